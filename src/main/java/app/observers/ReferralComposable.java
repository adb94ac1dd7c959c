/*
 * Composable content lambda that takes the composer and the change flags, then renders the
 * referral bottom sheet for one referral data object. It uses the fragment's context and passes a
 * ToastMessageHandler bound to the same fragment as the callback for shared text.
 */
package app.observers;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.telsanor.barbeque.model.ReferralResponse;

import e0.b0_2;
import e0.b0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.referral.ReferralBottomSheetKt;

public final class ReferralComposable extends Lambda implements Function2 {
    /**
     * The bottom sheet fragment that supplies the context and the text-sharing callback.
     */
    public final ReferralBottomSheet $this_apply;
    /**
     * The referral data shown in the sheet; it must be non-null by the time invoke runs.
     */
    public final ReferralResponse.Data $it;

    public ReferralComposable(ReferralBottomSheet fragment, ReferralResponse.Data data) {
        super(2);
        this.$this_apply = fragment;
        this.$it = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            b0_2$b runtimeMarker = b0_2.a_5;
            ReferralBottomSheet fragment = this.$this_apply;
            Context context = fragment.getContext();
            ReferralResponse.Data data = this.$it;
            // Throws before rendering if the captured data is null.
            Intrinsics.checkNotNullExpressionValue(data, "$it");
            ReferralBottomSheetKt.ReferralBottomSheet(context, data, false, new ToastMessageHandler(fragment), composer, 72, 4);
        }
        // Returns Unit in both paths, as the two-argument function contract requires.
        return Unit.INSTANCE;
    }
}
