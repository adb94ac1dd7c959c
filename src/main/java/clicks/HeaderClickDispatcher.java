package clicks;

import android.content.Intent;
import android.view.View;

import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.model.VoucherCouponData;
import com.telsanor.barbeque.model.VoucherCouponResponse;

/**
 * Click listener of the home screen's benefits header, chosen by the case number it is built with.
 * Case 9: the coupons counter opens My Benefits on its first tab, Coupons, once the coupon data has loaded.
 */
public final class HeaderClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public HeaderClickDispatcher(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 9) {
            LandingFragment fragment = (LandingFragment) owner;
            VoucherCouponResponse response = fragment.viewModel.getCouponResponse().getValue();
            VoucherCouponData data = response != null ? response.getData() : null;
            if (data != null) {
                Intent intent = new Intent(fragment.getActivity(), MyBenefitsActivity.class);
                intent.putExtra("VoucherCouponData", data);
                intent.putExtra("TermsAndCondition", response.getTermsConditions());
                intent.putExtra("TabPosition", 0);
                fragment.startActivity(intent);
            }
        }
    }
}
