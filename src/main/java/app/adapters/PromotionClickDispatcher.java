/*
 * Shared click handler whose mode, fixed at construction, selects how target and position are
 * used. Mode 0 treats target as a PromotionPagerAdapter and reports a promotion click. Any other
 * mode treats target as a PopularBankAdapter and reports the chosen bank code. The position is
 * captured when the listener is created, so it must still index the adapter's current list when
 * the click arrives.
 */
package app.adapters;

import android.util.Log;
import android.view.View;

import app.payment.ui.PopularBankAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Promotion;
import com.telsanor.barbeque.model.SupportedBank;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener;

import java.util.List;

public final class PromotionClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public PromotionClickDispatcher(int position, int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PromotionPagerAdapter adapter = (PromotionPagerAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
                String string = androidx.activity.ActivityHelper.getString(R.string.event_code_oi08);
                String string2 = androidx.activity.ActivityHelper.getString(R.string.event_name_oi08);
                String string3 = androidx.activity.ActivityHelper.getString(R.string.event_name_oi08);
                // Analytics is logged on every promotion click, even when no click listener is
                // set.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(string, string2, "value", string2, string3);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(string3));
                LandingPromotionVoucherClickListener listener = adapter.promotionClickListener;
                // Without a promotionClickListener, the click stops after logging. The listener
                // receives the adapter, the whole list, the promotion's id, its position and its
                // URL, with a null URL replaced by an empty string.
                if (listener != null) {
                    List list = adapter.promotions;
                    String promotionId = ((Promotion) list.get(position)).getPromotionId();
                    String promotionUrl = adapter.promotions.get(position).getPromotionUrl();
                    listener.landingPromotionClick(adapter, list, promotionId, position, promotionUrl == null ? "" : promotionUrl);
                    return;
                }
                return;
            }
            // Any mode other than 0 lands here, so the target must be a PopularBankAdapter.
            default: {
                PopularBankAdapter bankAdapter2 = (PopularBankAdapter) this.target;
                Intrinsics.checkNotNullParameter((Object) bankAdapter2, "this$0");
                String bankCode = null;
                List<SupportedBank> list = bankAdapter2.banks;
                SupportedBank bank;
                // A null banks list, a null entry or a bank without a code leaves bankCode null,
                // and checkNotNull then throws. As a result, onBankSelected only ever receives a
                // non-null code.
                if (list != null && (bank = list.get(this.position)) != null) {
                    bankCode = bank.getBankCode();
                }
                Intrinsics.checkNotNull(bankCode);
                bankAdapter2.onBankSelected.invoke(bankCode);
                return;
            }
        }
    }
}
