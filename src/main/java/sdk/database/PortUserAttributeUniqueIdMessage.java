/*
 * Builds the log prefix for the user-attribute unique-id port step only when invoked; super(0)
 * sets an arity of 0 to match Function0.
 */
package sdk.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PortUserAttributeUniqueIdMessage extends Lambda implements Function0 {
    public final DatabaseUtilityHelper utilityHelper;

    public PortUserAttributeUniqueIdMessage(DatabaseUtilityHelper utilityHelper) {
        super(0);
        this.utilityHelper = utilityHelper;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // getClass only makes a null helper fail fast; stringPlus joins the method text with the
        // tag after it.
        this.utilityHelper.getClass();
        return Intrinsics.stringPlus(" portUserAttributeUniqueId() : ", "Core_DatabaseUtilityHelper");
    }
}
