/*
 * Stateless fill callback whose body matches PrimaryFillDrawer and SecondaryFillDrawer. It passes
 * the same fixed packed ARGB value to w0.f_2.P on every call.
 */
package app.referral;

import androidx.activity.ShareAndColorHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Fills the whole canvas with a solid colour.
public final class TertiaryFillDrawer extends Lambda implements Function1 {
    /**
     * Shared single instance, because invoke keeps no state between calls.
     */
    public static final TertiaryFillDrawer instance = new TertiaryFillDrawer(1);

    @Override
    public final Object invoke(Object p1) {
        w0.f_2 $this$Canvas = (w0.f_2) p1;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        w0.f_2.P($this$Canvas, ShareAndColorHelpers.colorOfArgb(4293547549L), 0.0f, 0L, 126);
        return Unit.INSTANCE;
    }

    public TertiaryFillDrawer(int arity) {
        super(arity);
    }
}
