/*
 * Builds the update log prefix for a DAO only when invoked; super(0) matches Function0's arity.
 */
package sdk.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UpdateMessage extends Lambda implements Function0 {
    public final BaseDao dao;

    public UpdateMessage(BaseDao dao) {
        super(0);
        this.dao = dao;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // getClass only makes a null dao fail fast; the method text comes first and the tag after
        // it.
        this.dao.getClass();
        return Intrinsics.stringPlus(" update() : ", "Core_BaseDao");
    }
}
