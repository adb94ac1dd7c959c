/*
 * Routes clicks from voucher, menu, help-and-support, voucher cart, signup and order screens to
 * the matching action, picked by caseId. Each instance carries a target, the adapter, fragment or
 * sheet whose state is read or changed, and data, the tapped item, view or helper, which are cast
 * to the types that case expects. Several cases change shared state on the target, such as a menu
 * list, a selected tag id or a voucher quantity, and then refresh the view or send a cart request.
 */
package app.ui.coupons;

import app.databinding.ChipListBinding;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.activity.ActivityHelper;
import androidx.recyclerview.widget.RecyclerView;

import delivery.OrderStatusFragment;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.AddCartResponseModel;
import com.telsanor.barbeque.model.HelpSupportTags;
import com.telsanor.barbeque.model.MenuOneImageViewInfo;
import com.telsanor.barbeque.model.OrderItem;
import com.telsanor.barbeque.model.Voucher;
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;
import com.telsanor.barbeque.model.VouchersLists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.booking.ui.MenuFragment;
import app.adapters.VoucherAdapter;
import app.flow.SignupBottomSheet;
import app.flow.SpinnerSelectionListener;
import app.help.HelpAndSupportFragment;

// Click listener shared by several screens; caseId selects the action to run.
public final class VoucherClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branches, and every other value takes the default branch that
     * opens a link on an order status fragment.
     */
    public final int caseId;
    public final Object target;
    public final Object data;

    public VoucherClickListener(int caseId, Object target, Object data) {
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
                String barcode = voucher.getBarcode();
                // A voucher without a barcode passes an empty string to the callback rather than
                // null.
                String text = barcode != null ? barcode : "";
                adapter.callback.onBarcodeClick(text);
                return;
            }

            case 1: {
                MenuFragment sheet = (MenuFragment) target;
                TextView filterButton = (Button) data;

                // Restore the full list before filtering again
                if (!sheet.isLoaded()) {
                    ArrayList<MenuOneImageViewInfo> menuOneList = sheet.menuOneList;
                    menuOneList.clear();
                    sheet.menuOneList.addAll(sheet.menuAllList);
                    RecyclerView recyclerView = sheet.recyclerView;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                // The loaded flag is true only while the filter runs and is set back to false at
                // the end, so the next click restores the full list again.
                sheet.setLoaded(true);
                String filter = filterButton.getText().toString();
                sheet.menuFilteredList = new ArrayList<>();

                for (MenuOneImageViewInfo menuOneImageViewInfo : sheet.menuOneList) {
                    // Matching is exact and case-sensitive against the button text. For example,
                    // if 3 of 10 items have filter text equal to the label, the list shows those
                    // 3, and the next button starts from all 10.
                    if (Objects.equals(menuOneImageViewInfo.getMenuOneFilters(), filter)) {
                        sheet.menuFilteredList.add(menuOneImageViewInfo);
                    }
                }

                sheet.menuOneList.clear();
                sheet.menuOneList.addAll(sheet.menuFilteredList);

                RecyclerView recyclerView = sheet.recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                sheet.setLoaded(false);
                // Clearing the filtered list after addAll does not empty menuOneList, which
                // already holds its own references to the items.
                sheet.menuFilteredList.clear();
                return;
            }

            case 2: {
                HelpAndSupportFragment fragment = (HelpAndSupportFragment) target;
                HelpSupportTags item = (HelpSupportTags) data;

                String eventCode = ActivityHelper.getString(R.string.event_code_hs02);
                String eventName = ActivityHelper.getString(R.string.event_name_hs02);
                String eventLabel = ActivityHelper.getString(R.string.event_name_hs02);

                // The event is logged on every tap, whether the tap selects or deselects a tag.
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);

                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                // Tapping the selected tag again deselects it
                if (Objects.equals(fragment.getSelectedId(), item.getId())) {
                    fragment.setTagSelected(item.getId(), false);
                    fragment.setSelectedId("");
                } else {
                    item.getTag_name();
                    fragment.setSelectedId(item.getId());
                    fragment.setTagSelected(item.getId(), true);
                }

                ChipListBinding binding = fragment.binding;
                // The footer is hidden after any tag tap, whichever way the selection changed.
                binding.footerLayout.setVisibility(View.GONE);
                return;
            }

            case 3: {
                VoucherAdapter adapter = (VoucherAdapter) target;
                VoucherAdapter.VoucherViewHolder holder = (VoucherAdapter.VoucherViewHolder) data;
                // A holder no longer bound to a position is ignored, so no quantity change or cart
                // update happens.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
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
                        // A quantity of 2 becomes 3, and 3 is the value sent in the update request
                        // below; a null quantity becomes null.
                        newQuantity = quantity.intValue() + 1;
                    } else {
                        newQuantity = null;
                    }
                    voucher.setQuantity(newQuantity);
                }

                // The order item id stays 0 if the cart has no items or none matches this voucher.
                Integer orderItemId = 0;
                AddCartResponseModel mCartData = adapter.cartResponse;
                if ((mCartData != null ? mCartData.getOrderItems() : null) != null) {
                    AddCartResponseModel cart = adapter.cartResponse;
                    List<OrderItem> orderItems;
                    if (cart != null) {
                        orderItems = cart.getOrderItems();
                    } else {
                        orderItems = null;
                    }

                    // Find the cart line that belongs to this voucher
                    for (OrderItem orderItem : orderItems) {
                        Integer productId = orderItem != null ? orderItem.getProductId() : null;
                        List<Voucher> cartVouchers = adapter.vouchers;
                        Voucher cartVoucher;
                        String voucherId;
                        Integer voucherIdValue;
                        if (cartVouchers != null && (cartVoucher = cartVouchers.get(holder.getAdapterPosition())) != null
                                && (voucherId = cartVoucher.getVoucherId()) != null) {
                            // The voucher id is parsed again for every cart line; a non-numeric id
                            // throws NumberFormatException.
                            voucherIdValue = Integer.parseInt(voucherId);
                        } else {
                            voucherIdValue = null;
                        }
                        if (Objects.equals(productId, voucherIdValue)) {
                            orderItemId = orderItem != null ? orderItem.getOrderItemId() : null;
                        }
                    }
                }

                AddCartResponseModel cartData = adapter.cartResponse;
                // Without a stored cart response the order id is null and is sent that way.
                Integer orderId = cartData != null ? cartData.getOrderId() : null;
                Integer updatedQuantity = null;
                List<Voucher> updatedVouchers = adapter.vouchers;
                if (updatedVouchers != null) {
                    Voucher updatedVoucher = updatedVouchers.get(holder.getAdapterPosition());
                    if (updatedVoucher != null) {
                        updatedQuantity = updatedVoucher.getQuantity();
                    }
                }

                // The request sends the new total quantity, not a change of one, so the cart line
                // is set to the number shown on the voucher.
                VoucherCartUpdateRequestBody voucherCartUpdateRequestBody = new VoucherCartUpdateRequestBody(orderId, orderItemId, updatedQuantity);
                adapter.cartClickListener.updateCartItem(voucherCartUpdateRequestBody);
                return;
            }

            case 4: {
                SignupBottomSheet sheet = (SignupBottomSheet) target;
                ArrayAdapter custom = (ArrayAdapter) data;

                // Only the field that has focus has its keyboard hidden, so the spinner is not
                // covered when it opens.
                if (sheet.getBinding().edtUserName.isFocused()) {
                    EditText userName = sheet.getBinding().edtUserName;
                    sheet.hideKeyboard(userName);
                }

                if (sheet.getBinding().userPhoneNumber.isFocused()) {
                    EditText phoneNumber = sheet.getBinding().userPhoneNumber;
                    sheet.hideKeyboard(phoneNumber);
                }

                // The spinner is opened before its selection listener is attached; the listener
                // wraps the sheet and the adapter passed in as data.
                sheet.getBinding().userTitle.performClick();
                SpinnerSelectionListener mSpinnerItemSelectedListener = new SpinnerSelectionListener(sheet, custom);
                sheet.getBinding().userTitle.setOnItemSelectedListener(mSpinnerItemSelectedListener);
                return;
            }

            default: {
                OrderStatusFragment fragment = (OrderStatusFragment) target;
                String url = (String) data;

                // Any caseId without its own branch lands here, and its target and data must be an
                // OrderStatusFragment and a String url.
                fragment.openVaccinationLink(url);
                return;
            }
        }
    }
}
