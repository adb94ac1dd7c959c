/*
 * Looks up the views of a profile header layout and builds a binding that keeps thirteen of them.
 * bind searches under the root for each required ID in a fixed order and stops at the first one
 * that is not found, throwing with that ID's resource name. Only when all nineteen lookups succeed
 * does it call the constructor, which stores the kept references. The root is cast to
 * ConstraintLayout. The four logo images and the refer coin count are looked up only to require
 * that they exist; the binding does not keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding {

    /**
     * The root View handed to bind, cast to ConstraintLayout there.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final TextView helloText;
    @NonNull
    public final LinearLayoutCompat myBenefitsLayout;
    @NonNull
    public final TextView pointsLabel;
    @NonNull
    public final LinearLayout referLayout;
    @NonNull
    public final LinearLayout smileLayout;
    @NonNull
    public final TextView coinCountText;
    @NonNull
    public final TextView couponCountText;
    @NonNull
    public final TextView voucherCountText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final LinearLayout voucherLayout;

    /**
     * Arguments arrive in bind's lookup order; several are TextViews, so mixing up two of them
     * compiles but binds the wrong texts.
     */
    public ProfileHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView countText,
            @NonNull RelativeLayout couponBenifitLayout,
            @NonNull LinearLayout couponLayout,
            @NonNull TextView helloText,
            @NonNull LinearLayoutCompat myBenefitsLayout,
            @NonNull TextView pointsLabel,
            @NonNull LinearLayout referLayout,
            @NonNull LinearLayout smileLayout,
            @NonNull TextView coinCountText,
            @NonNull TextView couponCountText,
            @NonNull TextView voucherCountText,
            @NonNull TextView userNameText,
            @NonNull RelativeLayout voucherBenifitLayout,
            @NonNull LinearLayout voucherLayout) {
        this.rootView = rootView;
        this.countText = countText;
        this.couponLayout = couponLayout;
        this.helloText = helloText;
        this.myBenefitsLayout = myBenefitsLayout;
        this.pointsLabel = pointsLabel;
        this.referLayout = referLayout;
        this.smileLayout = smileLayout;
        this.coinCountText = coinCountText;
        this.couponCountText = couponCountText;
        this.voucherCountText = voucherCountText;
        this.userNameText = userNameText;
        this.voucherLayout = voucherLayout;
    }

    /**
     * Expects rootView to be the root of an already inflated header layout; this method inflates
     * nothing.
     */
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // id always holds the resource ID of the lookup in progress, so when a lookup returns null
        // the throw after the nested checks can name the missing view.
        int id = R.id.count;
        // ViewBindings.findChildViewById searches the root's children rather than the root itself,
        // and returns null when no matching view is found, which is what each if below tests.
        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.count);
        // Each check encloses the next lookup, so the first missing view ends the chain with id
        // still set to that view's ID. Example: if couponLayout is absent, id has just been set to
        // R.id.couponLayout, every enclosing if falls through and the message names that resource.
        if (countText != null) {
            // id is set before each lookup, not after a failure, so all nineteen checks share a
            // single throw site.
            id = R.id.couponBenifitLayout;
            RelativeLayout couponBenifitLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.couponBenifitLayout);
            if (couponBenifitLayout != null) {
                id = R.id.couponLayout;
                LinearLayout couponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.couponLayout);
                if (couponLayout != null) {
                    id = R.id.hi;
                    TextView helloText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hi);
                    if (helloText != null) {
                        id = R.id.img_coin_logo;
                        // These logo images, and refer_logo below, are fetched only so that a
                        // missing one raises the exception; none of them is passed to the
                        // constructor.
                        ImageView imgCoinLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_coin_logo);
                        if (imgCoinLogo != null) {
                            id = R.id.img_coupon_logo;
                            ImageView imgCouponLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_coupon_logo);
                            if (imgCouponLogo != null) {
                                id = R.id.img_voucher_logo;
                                ImageView imgVoucherLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_voucher_logo);
                                if (imgVoucherLogo != null) {
                                    id = R.id.myBenefitsLayout;
                                    LinearLayoutCompat myBenefitsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.myBenefitsLayout);
                                    if (myBenefitsLayout != null) {
                                        id = R.id.pointsLabel;
                                        TextView pointsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.pointsLabel);
                                        if (pointsLabel != null) {
                                            id = R.id.refer_coin_count;
                                            // Required in the same way: a missing view fails bind,
                                            // but the view is not passed on.
                                            TextView referCoinCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.refer_coin_count);
                                            if (referCoinCount != null) {
                                                id = R.id.referLayout;
                                                LinearLayout referLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.referLayout);
                                                if (referLayout != null) {
                                                    id = R.id.refer_logo;
                                                    ImageView referLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.refer_logo);
                                                    if (referLogo != null) {
                                                        id = R.id.smileLayout;
                                                        LinearLayout smileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.smileLayout);
                                                        if (smileLayout != null) {
                                                            id = R.id.txt_coin_count;
                                                            // The txt_coin_count, txt_coupon_count and
                                                            // txt_voucher_count views become coinCountText,
                                                            // couponCountText and voucherCountText. The separate
                                                            // count view found first becomes countText.
                                                            TextView txtCoinCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_coin_count);
                                                            if (txtCoinCount != null) {
                                                                id = R.id.txt_coupon_count;
                                                                TextView txtCouponCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_coupon_count);
                                                                if (txtCouponCount != null) {
                                                                    id = R.id.txt_voucher_count;
                                                                    TextView txtVoucherCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_voucher_count);
                                                                    if (txtVoucherCount != null) {
                                                                        id = R.id.userName;
                                                                        TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.userName);
                                                                        if (userName != null) {
                                                                            id = R.id.voucherBenifitLayout;
                                                                            RelativeLayout voucherBenifitLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.voucherBenifitLayout);
                                                                            if (voucherBenifitLayout != null) {
                                                                                id = R.id.voucherLayout;
                                                                                LinearLayout voucherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.voucherLayout);
                                                                                if (voucherLayout != null) {
                                                                                    // Reached only when every lookup has succeeded; the
                                                                                    // cast throws ClassCastException if the layout's
                                                                                    // root is a different view type.
                                                                                    return new ProfileHeaderBinding((ConstraintLayout) rootView, countText,
                                                                                            couponBenifitLayout, couponLayout, helloText, myBenefitsLayout,
                                                                                            pointsLabel, referLayout, smileLayout, txtCoinCount, txtCouponCount,
                                                                                            txtVoucherCount, userName, voucherBenifitLayout, voucherLayout);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // package:type/name form for the message, and the NullPointerException propagates to the
        // caller of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
