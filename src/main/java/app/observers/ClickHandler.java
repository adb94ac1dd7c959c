/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, choosing the
 * behaviour by the `type` fixed at construction. Each case casts `target` and `owner` to the types
 * that case expects, so a wrong type/object pairing fails with ClassCastException only when the
 * click happens. Cases 0 to 6 handle, in turn: a location-permission dialog button, a reward
 * header toast, a voucher quantity increment that pushes a cart update, an attachment removal, an
 * upcoming-booking tap, a saved UPI selection and an offer tap. Every other type value runs a
 * dialog callback and then closes that dialog.
 */
package app.observers;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.activity.ActivityHelper;

import app.adapters.AttachmentAdapter;
import app.adapters.UpcomingBookingAdapter;
import app.dialog.DialogCallback;
import app.payment.ui.SavedUpiAdapter;
import app.session.AppSession;

import cart.CartVoucherAdapter;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.BaseActivity;
import com.telsanor.barbeque.model.Offers;
import com.telsanor.barbeque.model.OrderItem;
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener;

import delivery.home.OffersAdapter;



import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 6 have their own case and any other value falls
     * to the default.
     */
    public final int type;
    /**
     * Meaning depends on `type`, for example the button in case 0 or the adapter in cases 2, 3 and
     * 6.
     */
    public final Object target;
    /**
     * Second per-case object, for example the activity in case 0 or the view holder in cases 2 and
     * 3.
     */
    public final Object owner;

    public ClickHandler(int type, Object target, Object owner) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless case 2 finds a count view to read back.
        CharSequence charSequence = null;
        int type = this.type;
        Object owner = this.owner;
        Object target = this.target;
        switch (type) {
            case 0:
                AppCompatButton clickedView = (AppCompatButton) target;
                BaseActivity activity = (BaseActivity) owner;
                // Throws before any work if the activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A button whose text is not the settings label asks for both location permissions
                // again; a button showing that label sends the user to the app's settings instead.
                // Both branches use request code 99, so one result handler serves either path.
                if (!Intrinsics.areEqual(clickedView.getText(), activity.getString(R.string.seeting_pop_up))) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 99);
                } else {
                    // The locality is cleared before leaving for settings so it is re-read on
                    // return.
                    AppSession.instance.setLocality("");
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package Uri with this app's own package name opens the detail page for
                    // this app, not for another one.
                    intent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                    activity.startActivityForResult(intent, 99);
                }
                // The dialog is closed after either branch; when it was never created there is
                // nothing to close.
                androidx.appcompat.app.AlertDialog locationDialog = activity.locationDialog;
                if (locationDialog != null) {
                    locationDialog.dismiss();
                    return;
                }
                return;
            case 1:
                TextView couponHeader = (TextView) target;
                ViewGroup parent = (ViewGroup) owner;
                Intrinsics.checkNotNullParameter(couponHeader, "$couponHeader");
                Intrinsics.checkNotNullParameter(parent, "$parent");
                String clickedRewardType = couponHeader.getText().toString();
                // A header reading "Gold" shows the toast "Clicked Gold image".
                Toast.makeText(parent.getContext(), "Clicked " + clickedRewardType + " image", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                CartVoucherAdapter cartAdapter = (CartVoucherAdapter) target;
                CartVoucherAdapter.VoucherViewHolder voucherHolder = (CartVoucherAdapter.VoucherViewHolder) owner;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(voucherHolder, "this$1");
                String eventCode = ActivityHelper.getString(R.string.event_code_hc03);
                String eventName = ActivityHelper.getString(R.string.event_name_hc03);
                String eventValue = ActivityHelper.getString(R.string.event_name_hc03);
                // The analytics event is logged before the quantity changes, so it is sent even if
                // the later steps fail.
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                List<OrderItem> mVoucher = cartAdapter.items;
                // The item is found from the holder's current adapter position; a null item list
                // leaves the quantity null.
                OrderItem orderItem = mVoucher != null ? mVoucher.get(voucherHolder.getAdapterPosition()) : null;
                Integer quantity = orderItem != null ? orderItem.getQuantity() : null;
                cartAdapter.quantity = quantity;
                // Increments the stored quantity, for example 2 becomes 3, and the adapter keeps
                // the new value in place of the old one.
                Integer newQuantity = quantity != null ? quantity.intValue() + 1 : null;
                cartAdapter.quantity = newQuantity;
                TextView textView = voucherHolder.countView;
                if (textView != null) {
                    textView.setText(String.valueOf(newQuantity));
                }
                Integer maxCount = cartAdapter.maxCount;
                List<OrderItem> currentVouchers = cartAdapter.items;
                // The item is looked up again at the same position to get its id for the update
                // request.
                OrderItem orderItem2 = currentVouchers != null ? currentVouchers.get(voucherHolder.getAdapterPosition()) : null;
                Integer orderItemId = orderItem2 != null ? orderItem2.getOrderItemId() : null;
                if (textView != null) {
                    charSequence = textView.getText();
                }
                // The request quantity is parsed back from the count view's text, so it matches
                // the number just shown to the user, for example 3.
                VoucherCartUpdateRequestBody voucherCartUpdateRequestBody = new VoucherCartUpdateRequestBody(maxCount, orderItemId, Integer.parseInt(String.valueOf(charSequence)));
                cartAdapter.listener.updateCartItem(voucherCartUpdateRequestBody);
                return;
            case 3:
                AttachmentAdapter attachmentAdapter = (AttachmentAdapter) target;
                AttachmentAdapter.AttachmentViewHolder attachmentHolder = (AttachmentAdapter.AttachmentViewHolder) owner;
                Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(attachmentHolder, "this$1");
                // A position below zero means the holder is no longer bound, so nothing is
                // removed.
                int bindingAdapterPosition = attachmentHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition < 0) {
                    return;
                }
                ArrayList<String> arrayList = attachmentAdapter.getPaths();
                // Removes the path at the clicked row; the listener then receives the shortened
                // list and the whole list is redrawn.
                arrayList.remove(bindingAdapterPosition);
                attachmentAdapter.listener.onItemsSelected(arrayList);
                attachmentAdapter.notifyDataSetChanged();
                return;
            case 4:
                UpcomingBookingAdapter.UpcomingBookingViewHolder bookingHolder = (UpcomingBookingAdapter.UpcomingBookingViewHolder) target;
                UpcomingBookingAdapter bookingAdapter = (UpcomingBookingAdapter) owner;
                Intrinsics.checkNotNullParameter(bookingHolder, "this$0");
                Intrinsics.checkNotNullParameter(bookingAdapter, "this$1");
                int adapterPosition = bookingHolder.getAdapterPosition();
                // A holder with no position (-1 while a layout is pending) opens nothing.
                if (adapterPosition < 0) {
                    return;
                }
                // With no listener set, the tap is ignored.
                LandingPromotionVoucherClickListener landingPromotionVoucherClickListener = bookingAdapter.voucherClickListener;
                if (landingPromotionVoucherClickListener != null) {
                    // Passes the full booking list and the tapped index, so the listener picks the
                    // booking itself.
                    landingPromotionVoucherClickListener.landingUpcomingReservation(bookingAdapter.bookings, adapterPosition);
                    return;
                }
                return;
            case 5:
                SavedUpiAdapter.ViewHolder upiHolder = (SavedUpiAdapter.ViewHolder) target;
                SavedUpiAdapter savedUpiAdapter = (SavedUpiAdapter) owner;
                Intrinsics.checkNotNullParameter(upiHolder, "$holder");
                Intrinsics.checkNotNullParameter(savedUpiAdapter, "this$0");
                // Checks this row's radio button, then rebinds every row through a full data-set
                // refresh.
                upiHolder.radioButton.setChecked(true);
                savedUpiAdapter.notifyDataSetChanged();
                return;
            case 6:
                OffersAdapter offersAdapter = (OffersAdapter) target;
                Offers offers = (Offers) owner;
                Intrinsics.checkNotNullParameter(offersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(offers, "$offers");
                String offerId = offers.getOffer_id();
                String offer_name = offers.getOffer_name();
                // Hands the offer's id and name to the adapter's click callback.
                offersAdapter.onItemClick.invoke(offerId, offer_name);
                return;
            // Reached for any type outside 0 to 6; the callback runs first and the dialog is
            // dismissed after it.
            default:
                DialogCallback listener = (DialogCallback) target;
                AlertDialog dialog = (AlertDialog) owner;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onButtonClick();
                dialog.dismiss();
                return;
        }
    }
}
