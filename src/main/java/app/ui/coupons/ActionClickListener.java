/*
 * Routes a click from one of several voucher, offer, date, occasion, menu, payment and order
 * screens to the action that screen needs, chosen by caseId. Each instance holds a target, usually
 * the adapter, fragment or sheet that owns the callback, and a data value, usually the tapped item
 * or its view holder. onClick casts both to the types its case expects and then calls back into
 * the target or updates it. The caller must pair each caseId with matching target and data types,
 * or the casts throw ClassCastException.
 */
package app.ui.coupons;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import delivery.OrderStatusFragment;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.DatePickerDialogFragment;
import com.telsanor.barbeque.model.CelebrationFor;
import com.telsanor.barbeque.model.CorporateVouchers;
import com.telsanor.barbeque.model.HamburgerMenu;
import com.telsanor.barbeque.model.Price;
import com.telsanor.barbeque.model.Voucher;
import com.telsanor.barbeque.model.VoucherCartAddRequestBody;
import com.telsanor.barbeque.model.VouchersLists;
import com.telsanor.barbeque.sharedcode.Interfaces.HamburgerClickListener;

import app.session.SessionManager;
import app.booking.ui.SpecialInstructionsSheet;
import app.booking.ui.CorporateOffersAdapter;
import app.adapters.HamburgerMenuAdapter;
import app.adapters.VoucherAdapter;
import app.payment.ui.SavedUpiAdapter;
import app.dialog.AppUtilsKt;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import java.util.Collections;

import app.network.MoeHelper;

// Click listener shared by several screens; caseId selects the action to run.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 6 each have their own branch, and any other value, negative ones included, falls
     * to the default branch that opens a link.
     */
    public final int caseId;
    /**
     * Both target and data are typed as Object, so the caseId alone decides how they are read;
     * nothing is checked before the cast.
     */
    public final Object target;
    public final Object data;

    public ActionClickListener(int caseId, Object target, Object data) {
        this.caseId = caseId;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0: {
                VouchersAdapter adapter = (VouchersAdapter) target;
                VouchersLists voucher = (VouchersLists) data;
                String condition = voucher.getCondition();
                // A voucher without a condition sends an empty string to the callback rather than
                // null.
                String text = condition == null ? "" : condition;
                adapter.callback.onConditionClick(text);
                return;
            }

            case 1: {
                CorporateOffersAdapter adapter = (CorporateOffersAdapter) target;
                CorporateVouchers corporateItem = (CorporateVouchers) data;
                adapter.callback.onCorporateVoucherClick(corporateItem);
                return;
            }

            case 2: {
                String check = (String) target;
                DatePickerDialogFragment fragment = (DatePickerDialogFragment) data;

                // Objects.equals is null-safe, so a null target string takes the else branch
                // instead of throwing.
                if (Objects.equals(check, "Profile")) {
                    Date selectedDate = fragment.selectedDate;
                    if (selectedDate != null) {
                        // The profile screen gets a numeric year-month-day string, while every
                        // other caller gets the day of month, short month name and full weekday
                        // name from the format on the else branch.
                        String mDate = DateFormat.format("yyyy-MM-dd", selectedDate.getTime()).toString();
                        DatePickerDialogFragment.DateSelectionListener listener = fragment.listener;
                        if (listener != null) {
                            // The listener receives both the formatted text and the raw Date, so
                            // it does not have to parse the string back.
                            listener.onDateSelected(mDate, fragment.selectedDate);
                        }
                    }
                } else {
                    Date selectedDate = fragment.selectedDate;
                    if (selectedDate != null) {
                        String mDate = DateFormat.format("dd MMM, EEEE", selectedDate.getTime()).toString();
                        DatePickerDialogFragment.DateSelectionListener listener = fragment.listener;
                        if (listener != null) {
                            listener.onDateSelected(mDate, fragment.selectedDate);
                        }
                    }
                }

                // The dialog is dismissed even when no date was selected or no listener is set, so
                // the tap always closes it.
                fragment.dismiss();
                return;
            }

            case 3: {
                CelebrationFor list = (CelebrationFor) target;
                SpecialInstructionsSheet sheet = (SpecialInstructionsSheet) data;

                // The occasion id is stored as text and is parsed here; a non-numeric id throws
                // NumberFormatException before the sheet changes.
                int mRequestId = Integer.parseInt(list.getOccasion_id());

                // Tapping the selected occasion again clears the selection
                if (sheet.getRequestCode() == mRequestId) {
                    // A request code of -1 marks that no occasion is selected. For example,
                    // tapping occasion 4 while 4 is selected sets -1, and tapping 5 sets 5.
                    sheet.setRequestCode(-1);
                } else {
                    sheet.setRequestCode(mRequestId);
                }

                // The occasion name is stored even when the tap cleared the selection, so the
                // sheet keeps the last tapped name.
                sheet.setInstructionId(list.getOccasion_name());
                return;
            }

            case 4: {
                HamburgerMenuAdapter adapter = (HamburgerMenuAdapter) target;
                HamburgerMenuAdapter.MenuViewHolder holder = (HamburgerMenuAdapter.MenuViewHolder) data;

                try {
                    // The position is read at click time rather than captured at bind time, so the
                    // lookup follows items that have moved since binding.
                    HamburgerMenu menu = adapter.menus.get(holder.getAdapterPosition());
                    HamburgerClickListener clickListener = adapter.clickListener;
                    if (clickListener != null) {
                        clickListener.clickListener(menu.getId());
                    }

                    Log.d("Clicked", "Clicked item is" + menu);
                } catch (Exception e) {
                }
                return;
            }

            case 5: {
                VoucherAdapter adapter = (VoucherAdapter) target;
                VoucherAdapter.VoucherViewHolder holder = (VoucherAdapter.VoucherViewHolder) data;
                // A holder that has been removed or not yet laid out reports NO_POSITION, and the
                // click is ignored before any event is logged.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                String voucherName = null;

                String eventCode = adapter.context.getString(R.string.event_code_h08);
                String eventName = adapter.context.getString(R.string.event_name_h08_buy);
                String eventLabel = adapter.context.getString(R.string.event_name_h08_buy);
                // The analytics event is logged before the login check, so taps from logged-out
                // users are counted too.
                AppUtilsKt.logFirebaseEvent(eventCode, eventName, eventLabel);

                String accessToken = SessionManager.getAccessToken();
                View buyNow = holder.buyNow;
                // An empty access token means nobody is logged in: the buy button stops taking
                // clicks and the login sheet opens instead of adding to the cart.
                if (accessToken != null && accessToken.length() == 0) {
                    if (buyNow != null) {
                        buyNow.setClickable(false);
                    }
                    Context mContext = adapter.context;
                    AppUtilsKt.showLoginBottomSheet(mContext, holder);
                } else {
                    if (buyNow != null) {
                        // After a buy tap the button is swapped for the quantity picker, so
                        // further changes go through the picker.
                        buyNow.setVisibility(View.GONE);
                    }
                    View numberPicker = holder.numberPicker;
                    if (numberPicker != null) {
                        numberPicker.setVisibility(View.VISIBLE);
                    }

                    List<Voucher> vouchers = adapter.vouchers;
                    Voucher voucher;
                    if (vouchers != null) {
                        voucher = vouchers.get(holder.getAdapterPosition());
                    } else {
                        voucher = null;
                    }

                    if (voucher != null) {
                        List<Voucher> vouchers2 = adapter.vouchers;
                        Voucher currentVoucher;
                        Integer quantity;
                        Integer newQuantity;
                        if (vouchers2 != null && (currentVoucher = vouchers2.get(holder.getAdapterPosition())) != null
                                && (quantity = currentVoucher.getQuantity()) != null) {
                            // The quantity goes up by one. For example, a voucher at 0 becomes 1
                            // and is then sent to the cart as an add of one unit.
                            newQuantity = quantity.intValue() + 1;
                        } else {
                            newQuantity = null;
                        }
                        voucher.setQuantity(newQuantity);
                    }

                    List<Voucher> pricedVouchers = adapter.vouchers;
                    if (pricedVouchers != null) {
                        Voucher pricedVoucher = pricedVouchers.get(holder.getAdapterPosition());
                        if (pricedVoucher != null) {
                            Price price = pricedVoucher.getPrice();
                            if (price != null) {
                                price.getNumber();
                            }
                        }
                    }

                    List<Voucher> cartVouchers = adapter.vouchers;
                    Voucher cartVoucher;
                    String voucherId;
                    Integer productId;
                    if (cartVouchers != null && (cartVoucher = cartVouchers.get(holder.getAdapterPosition())) != null
                            && (voucherId = cartVoucher.getVoucherId()) != null) {
                        // The voucher id is a string while the cart request wants an integer
                        // product id, so a non-numeric id throws NumberFormatException here.
                        productId = Integer.parseInt(voucherId);
                    } else {
                        productId = null;
                    }

                    // The request always adds one unit, matching the single increment made to the
                    // local quantity above.
                    VoucherCartAddRequestBody voucherCartAdd = new VoucherCartAddRequestBody(productId, 1);
                    adapter.cartClickListener.addToCartItem(voucherCartAdd);

                    List<Voucher> updatedVouchers = adapter.vouchers;
                    Voucher updatedVoucher;
                    Integer updatedQuantity;
                    if (updatedVouchers != null && (updatedVoucher = updatedVouchers.get(holder.getAdapterPosition())) != null) {
                        updatedQuantity = updatedVoucher.getQuantity();
                    } else {
                        updatedQuantity = null;
                    }
                    // A voucher whose quantity was null ends up with null after the increment, and
                    // this throws before the cart icon or picker text is updated.
                    Objects.requireNonNull(updatedQuantity);
                    holder.updateCartIcon(updatedQuantity);
                    if (numberPicker != null) {
                        ((TextView) numberPicker.findViewById(R.id.quantity_tv)).setText(String.valueOf(updatedQuantity));
                    }

                    Context context = adapter.context;
                    List<Voucher> namedVouchers = adapter.vouchers;
                    if (namedVouchers != null) {
                        Voucher namedVoucher = namedVouchers.get(holder.getAdapterPosition());
                        if (namedVoucher != null) {
                            voucherName = namedVoucher.getVoucherName();
                        }
                    }
                    // String.valueOf turns a missing name into the text "null" rather than passing
                    // null on to the tracker.
                    String title = String.valueOf(voucherName);

                    // The tracking call runs only on the logged-in path, after the cart request
                    // has been sent.
                    MoeHelper.INSTANCE.trackEvent(context, "Happinesscard_Added",
                            Collections.singletonMap(title, "Happiness_Card_Title"));

                    Log.d("MoeHelper", "trackedEvents: ".concat("Happinesscard_Added"));
                }
                return;
            }

            case 6: {
                SavedUpiAdapter adapter = (SavedUpiAdapter) target;
                SavedUpiAdapter.ViewHolder holder = (SavedUpiAdapter.ViewHolder) data;

                // The payment address is taken from the text shown in the row, not from the
                // adapter's data list.
                String vpa = holder.vpaText.getText().toString();
                adapter.onPayClick.invoke(vpa);
                return;
            }

            default: {
                OrderStatusFragment fragment = (OrderStatusFragment) target;
                String link = (String) data;

                // The default branch covers every caseId not handled above, so an unexpected id
                // expects an OrderStatusFragment and a String link.
                fragment.openVaccinationLink(link);
                return;
            }
        }
    }
}
