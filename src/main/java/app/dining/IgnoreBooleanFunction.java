/*
 * One-argument function that casts its input to Boolean and returns Unit, discarding the value;
 * the payment sheet uses INSTANCE to observe isAmountUpdated without reacting to it.
 */
package app.dining;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoreBooleanFunction extends Lambda implements Function1 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction(1);

    public IgnoreBooleanFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null input that is not a Boolean makes this cast throw ClassCastException.
        Boolean value = (Boolean) obj;
        return Unit.INSTANCE;
    }
}
