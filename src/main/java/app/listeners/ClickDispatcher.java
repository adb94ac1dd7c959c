/*
 * Routes clicks from several screens through one View.OnClickListener. Each instance holds an
 * integer kind, the object the click acts on and one captured value, and onClick casts target and
 * payload to the types that kind expects before forwarding the click. The kinds cover picking an
 * album image, the location prompt button of BaseActivity, coupon terms, decrementing a cart
 * voucher, choosing a feedback question, a landing voucher, a vaccination link and, by default,
 * choosing a brand. Kind 3 writes the cart adapter's quantity field, and a target or payload of
 * the wrong class fails with ClassCastException only when the view is clicked.
 */
package app.listeners;

import app.adapters.FeedbackAdapter;
import app.adapters.FeedbackSheetListener;
import app.adapters.VoucherAdapter;
import app.databinding.LocationFragmentBinding;
import app.location.LocationBottomSheet;
import app.observers.LocationSettingsClickListener;
import app.session.AppSession;
import app.ui.coupons.CouponAdapter;
import cart.CartVoucherAdapter;
import delivery.AddressDialogFragment;
import delivery.OrderStatusFragment;
import delivery.cart.AddAddressFragment;
import delivery.home.BrandAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.BaseActivity;
import com.telsanor.barbeque.model.Brand;
import com.telsanor.barbeque.model.CouponsLists;
import com.telsanor.barbeque.model.FeedBackQuestionMaster;
import com.telsanor.barbeque.model.OrderItem;
import com.telsanor.barbeque.model.Voucher;
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody;
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener;
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener;
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and every other value,
     * negatives included, reaches the brand-selection default.
     */
    public final int kind;
    /**
     * Object whose fields or methods the chosen branch uses; its runtime class must match the cast
     * for that kind, e.g. ImageAlbumAdapter for 0 or BaseActivity for 1.
     */
    public final Object target;
    /**
     * Value captured when the listener was created, e.g. the Uri for kind 0, the button whose text
     * is tested for kind 1, or the view holder whose current position is read for kinds 3 to 5.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a mismatched kind, target or payload shows
     * up only on the first click.
     */
    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ImageAlbumAdapter adp = (ImageAlbumAdapter) target;
                Uri image = (Uri) payload;
                Intrinsics.checkNotNullParameter(adp, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                adp.pickerListener.onUriSelected(image); //Passes the Uri of the selected image to the picker callback
                return;
            }
            case 1: {
                BaseActivity baseAct = (BaseActivity) target;
                AppCompatButton setting_button = (AppCompatButton) payload;
                Intrinsics.checkNotNullParameter(baseAct, "this$0");
                // Looks up whatever fragment currently sits in landingFragmentContainer; the GPS
                // alert appears only when it is one of the two address screens, and every screen
                // then continues to the button handling below.
                Fragment addrFragment = baseAct.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
                if (addrFragment instanceof AddressDialogFragment || addrFragment instanceof AddAddressFragment) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(baseAct); //Create an alert dialog
                    builder.setTitle("Alert!!!");
                    builder.setMessage("Please Enable your location for delivery")
                            .setCancelable(false)
                            .setPositiveButton("Turn On GPS", new LocationSettingsClickListener(baseAct,0));
                    AlertDialog alert = builder.create();
                    Intrinsics.checkNotNullExpressionValue(alert, "create(...)");
                    alert.show();
                }
                // The button text decides the path: exactly "SETTINGS" opens this app's system
                // settings, while any other text stays in the app and closes the location dialog;
                // both paths empty the session locality.
                if (!Intrinsics.areEqual(setting_button.getText(), "SETTINGS")) {
                    AppSession instance = AppSession.INSTANCE;
                    LocationOutLetListener o_listener = instance.getLastListener();
                    // With no stored outlet listener the lookup is skipped, but the locality is
                    // still cleared and the dialog still dismissed.
                    if (o_listener != null) {
                        // A null argument is passed to the outlet listener, and the locality is
                        // cleared, before the location dialog is dismissed.
                        o_listener.getNearByOutletDetails(null);
                    }
                    instance.setLocality("");
                    androidx.appcompat.app.AlertDialog dialog = baseAct.locationDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    AppSession.INSTANCE.setLocality("");
                    //Opens this app's system settings page
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The "package" scheme with this app's package name and no fragment is the
                    // form the application-details settings action expects.
                    settingsIntent.setData(Uri.fromParts("package", baseAct.getApplicationContext().getPackageName(), null));
                    // Request code 99 is what the activity's onActivityResult receives when the
                    // user comes back from settings.
                    baseAct.startActivityForResult(settingsIntent, 99);
                }
                // A null locationFragment means it was never assigned; the Kotlin helper then
                // throws UninitializedPropertyAccessException naming the property instead of a
                // plain NullPointerException.
                Fragment locFragment = baseAct.locationFragment;
                if (locFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                    // Never reached, since the call above always throws; it only ends the branch
                    // for the compiler.
                    throw null;
                }
                // When the bottom sheet is not attached, the method returns here with its progress
                // bar untouched.
                if (locFragment.isAdded()) {
                    LocationBottomSheet locFragment2 = baseAct.locationFragment;
                    if (locFragment2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                        throw null;
                    }
                    LocationFragmentBinding binding = locFragment2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setProgress(0); //Resets the progress
                    LocationFragmentBinding binding2 = locFragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.progressBar.setVisibility(View.GONE); //Hide the progress bar
                    if (locFragment2.isAdded()) {
                        locFragment2.dismiss();
                    }
                }
                return;
            }
            case 2: {
                CouponAdapter cpnAdp = (CouponAdapter) target;
                CouponsLists coupon = (CouponsLists) payload;
                Intrinsics.checkNotNullParameter(cpnAdp, "this$0");
                Intrinsics.checkNotNullParameter(coupon, "$coupon");
                String termsCondition = coupon.getTermsCondition();
                // A coupon without terms passes an empty string, so the callback never receives
                // null.
                String terms = termsCondition != null ? termsCondition : "";
                cpnAdp.callBack.showTermsCondition(terms);
                return;
            }
            case 3: {
                CartVoucherAdapter cpnAdp = (CartVoucherAdapter) target;
                CartVoucherAdapter.VoucherViewHolder holder = (CartVoucherAdapter.VoucherViewHolder) payload;
                Intrinsics.checkNotNullParameter(cpnAdp, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The quantity is read from the item at the holder's current adapter position; a
                // null item list or null item leaves it null.
                List<OrderItem> items = cpnAdp.items;
                OrderItem item = items != null ? items.get(holder.getAdapterPosition()) : null;
                Integer currentQuantity = item != null ? item.getQuantity() : null;
                cpnAdp.quantity = currentQuantity;
                TextView count = holder.countView;
                // Decrements only when the stored quantity is not 0, writing the result back to
                // the adapter and the count view: 3 becomes 2 and the update branch sends 2, while
                // 1 becomes 0 and the delete branch runs.
                if (currentQuantity == null || currentQuantity.intValue() != 0) {
                    Integer quantity = cpnAdp.quantity;
                    cpnAdp.quantity = quantity != null ? quantity.intValue() - 1 : null;
                    if (count != null) {
                        count.setText(String.valueOf(cpnAdp.quantity));
                    }
                }
                //A count of zero removes the item, any other count updates it
                if (Intrinsics.areEqual(String.valueOf(count != null ? count.getText() : null), "0")) {
                    VoucherCartClickListenerInterface listener = cpnAdp.listener;
                    List<OrderItem> items2 = cpnAdp.items;
                    OrderItem item2 = items2 != null ? items2.get(holder.getAdapterPosition()) : null;
                    String id2 = String.valueOf(item2 != null ? item2.getProductId() : null);
                    // The delete body pairs the product id, converted to a string, with the fixed
                    // value "0".
                    VoucherCartDeleteRequestBody deleteItems = new VoucherCartDeleteRequestBody(id2, "0");
                    Integer max_quantity3 = cpnAdp.maxCount;
                    List<OrderItem> items3 = cpnAdp.items;
                    OrderItem item3 = items3 != null ? items3.get(holder.getAdapterPosition()) : null;
                    Integer order_item_id = item3 != null ? item3.getOrderItemId() : null;
                    List<OrderItem> items4 = cpnAdp.items;
                    // Besides the body, the listener gets maxCount, the order item id and the
                    // current number of items, which is null when the list is null.
                    listener.deleteCartItem(deleteItems, max_quantity3, order_item_id, items4 != null ? Integer.valueOf(items4.size()) : null);
                } else {
                    Integer max_quantity4 = cpnAdp.maxCount;
                    List<OrderItem> items5 = cpnAdp.items;
                    OrderItem item5 = items5 != null ? items5.get(holder.getAdapterPosition()) : null;
                    Integer order_item_id2 = item5 != null ? item5.getOrderItemId() : null;
                    // The update body carries maxCount, the order item id and the new count parsed
                    // from the view's text, e.g. "2" becomes 2.
                    VoucherCartUpdateRequestBody updateItems = new VoucherCartUpdateRequestBody(max_quantity4, order_item_id2, Integer.parseInt(String.valueOf(count != null ? count.getText() : null)));
                    VoucherCartClickListenerInterface listener2 = cpnAdp.listener;
                    listener2.updateCartItem(updateItems);
                }
                return;
            }
            case 4: {
                FeedbackAdapter fbAdp = (FeedbackAdapter) target;
                RecyclerView.ViewHolder holder = (FeedbackAdapter.QuestionViewHolder) payload;
                Intrinsics.checkNotNullParameter(fbAdp, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                // Any exception in this block, including the uninitialized-listener one below or
                // an out-of-range position, is caught, and the steps after the failing one are
                // skipped.
                try {
                    Object ques = fbAdp.questions.get(holder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(ques, "get(...)");

                    FeedBackQuestionMaster textQuestion = (FeedBackQuestionMaster) ques;

                    FeedbackSheetListener listener = fbAdp.sheetListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("feedbackQuestionListener");
                        throw null;
                    }
                    holder.getAdapterPosition();
                    // The sheet listener is notified before the adapter's callback receives the
                    // chosen question.
                    listener.onSelectionChanged();

                    fbAdp.callback.onFeedbackQuestionSelected(textQuestion);
                    Log.d("Clicked","Clicked item is"+textQuestion+", ");
                } catch (Exception e) {
                }
                return;
            }

            case 5:  {
                VoucherAdapter cpnAdp = (VoucherAdapter) target;
                VoucherAdapter.VoucherViewHolder holder = (VoucherAdapter.VoucherViewHolder) payload;
                // NO_POSITION (-1) means the holder is no longer bound to an item, e.g. while it
                // is being removed; returning here keeps get() from being called with -1.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intrinsics.checkNotNullParameter(cpnAdp, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                LandingPromotionVoucherClickListener voucherListener = cpnAdp.voucherListener;
                // Without a voucher listener the click is ignored.
                if (voucherListener != null) {
                    List<Voucher> voucherList = cpnAdp.vouchers;
                    String voucherId = null;
                    // voucherId stays null when the list or its element is null, and the listener
                    // is still called with those nulls.
                    if (voucherList != null) {
                        Voucher voucher = voucherList.get(holder.getAdapterPosition());
                        if (voucher != null) {
                            voucherId = voucher.getVoucherId();
                        }
                    }
                    voucherListener.landingVoucherClick(holder, voucherList, voucherId, holder.getAdapterPosition());
                }
                return;
            }
            case 6: {
                OrderStatusFragment orderSFrag = (OrderStatusFragment) target;
                String vac_url = (String) payload;
                Intrinsics.checkNotNullParameter(orderSFrag, "this$0");
                // The payload string is passed unchanged as the link to open.
                orderSFrag.openVaccinationLink(vac_url);
                return;
            }
            default: {
                BrandAdapter brndAdp = (BrandAdapter) target;
                Brand brand = (Brand) payload;
                Intrinsics.checkNotNullParameter(brndAdp, "this$0");
                Intrinsics.checkNotNullParameter(brand, "$brand");
                brndAdp.brandSelectAdapter.onBrandSelected(brand);
                return;
            }
        }
    }
}
