package app.dining;

import pi.Lambda;
import oi.Function1;
import ai.Unit;

/**
 * Function that accepts a Boolean and ignores it, returning Unit; it gives an observer nothing to
 * do.
 */
public final class IgnoreBooleanFunction extends Lambda implements Function1 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction(1);

    public IgnoreBooleanFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails this cast.
        Boolean value = (Boolean) obj;
        return Unit.a;
    }
}
