/*
 * Binds a delivery cart screen. It maps 85 views from the inflated layout into the parent binding,
 * writes branch, smiles and break-up text from a DataXXX, fills five RecyclerViews with adapters
 * read from a DeliveryCartViewModel, and turns clicks into calls on that view model. setData and
 * setPresenter record what changed as bits in dirtyFlags (1 for data, 2 for presenter, 4 for a
 * full refresh) and then ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views that depend on them. Every click listener reports a numeric source id,
 * and _internalCallbackOnClick routes that id to the view model, reading or writing the shared
 * AppFlags.isDeliverySelected flag and reading DeliveryCartHolder state.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DataXXX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.session.AppSession;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import kotlin.jvm.internal.Intrinsics;
import delivery.DeliveryCartHolder;
import delivery.cart.DeliveryCartItemAdapter;
import delivery.cart.SuggestionAdapter;
import delivery.cart.DeliveryBillAdapter;
import delivery.cart.DeliveryCartViewModel;
import delivery.cart.OfferTenderAdapter;
import delivery.cart.PayNowContinuation;
import delivery.cart.PayNowJob;
import delivery.cart.TenderListAdapter;
import flags.AppFlags;
import text.CoroutineLauncher;

/**
 * Implements OnClickListener.Listener so that each generated OnClickListener created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public final class DeliveryCartBinding extends OrderSummaryBinding implements OnClickListener.Listener {
    /**
     * Filled once in the static block below, before any instance is built. It places each listed
     * view id at a fixed slot from 25 to 84 in the array that mapBindings returns.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4. It is
     * read and written only while holding the lock on this binding.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener is created once in the constructor with a source id. What a click does depends
     * only on that id, through the switch in _internalCallbackOnClick, and not on the field's name
     * or on the view it is attached to.
     */
    public final OnClickListener onBackClickListener;
    public final OnClickListener onLocationClickListener;
    public final OnClickListener onOrderingForClickListener;
    public final OnClickListener onScheduleClickListener;
    public final OnClickListener onDeliveryToggleClickListener;
    public final OnClickListener onCouponClickListener;
    public final OnClickListener onTakeawayClickListener;
    public final OnClickListener onDeliveryClickListener;
    public final OnClickListener onBillDetailsClickListener;
    public final OnClickListener onSmilesClickListener;
    public final OnClickListener onTakeawayToggleClickListener;
    public final OnClickListener onVoucherClickListener;
    public final OnClickListener onRemoveSmilesClickListener;
    public final OnClickListener onPayClickListener;
    public final OnClickListener onVoucherRemoveClickListener;

    public DeliveryCartBinding(DataBindingComponent component, View root) {
        // Asks mapBindings for 85 slots, which is one more than the highest index in
        // viewIdIndexes. The resulting array is then handed to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 85, null, viewIdIndexes));
    }

    // The bound views have to be mapped before the super constructor can receive them
    private DeliveryCartBinding(DataBindingComponent component, View root, Object[] allBoundViews) {
        // Each slot is cast to the view type that the parent constructor expects at that argument
        // position, so this order must match OrderSummaryBinding's parameter list. A slot that
        // holds a view of another type fails with a ClassCastException when the layout is
        // inflated.
        super(component, root, (MaterialButton) allBoundViews[31], (ImageView) allBoundViews[23],
                (ImageButton) allBoundViews[26], (RecyclerView) allBoundViews[17], (LinearLayout) allBoundViews[77],
                (MaterialTextView) allBoundViews[4], (MaterialTextView) allBoundViews[3],
                (RecyclerView) allBoundViews[6], (MaterialTextView) allBoundViews[19], (ImageView) allBoundViews[57],
                (RelativeLayout) allBoundViews[60], (RecyclerView) allBoundViews[14],
                (RelativeLayout) allBoundViews[13], (MaterialTextView) allBoundViews[22],
                (MaterialTextView) allBoundViews[21], (LinearLayout) allBoundViews[37],
                (MaterialTextView) allBoundViews[1], (View) allBoundViews[56], (ImageView) allBoundViews[78],
                (ImageView) allBoundViews[5], (LinearLayout) allBoundViews[39], (LinearLayout) allBoundViews[42],
                (MaterialTextView) allBoundViews[72], (ConstraintLayout) allBoundViews[33],
                (MaterialTextView) allBoundViews[29], (RelativeLayout) allBoundViews[28],
                (RelativeLayout) allBoundViews[70], (ImageView) allBoundViews[36], (LinearLayout) allBoundViews[50],
                (MaterialTextView) allBoundViews[24], (MaterialTextView) allBoundViews[84],
                (ImageView) allBoundViews[80], (LinearLayout) allBoundViews[79], (RelativeLayout) allBoundViews[51],
                (MaterialTextView) allBoundViews[53], (MaterialTextView) allBoundViews[20],
                (ImageView) allBoundViews[8], (RelativeLayout) allBoundViews[74], (RelativeLayout) allBoundViews[49],
                (MaterialTextView) allBoundViews[55], (MaterialTextView) allBoundViews[9],
                (MaterialTextView) allBoundViews[10], (RecyclerView) allBoundViews[7],
                (LinearLayoutCompat) allBoundViews[45], (MaterialTextView) allBoundViews[2],
                (ImageView) allBoundViews[38], (MaterialTextView) allBoundViews[18],
                (MaterialTextView) allBoundViews[41], (MaterialTextView) allBoundViews[40],
                (MaterialTextView) allBoundViews[44], (MaterialTextView) allBoundViews[43],
                (MaterialTextView) allBoundViews[81], (MaterialTextView) allBoundViews[12],
                (MaterialTextView) allBoundViews[11], (RecyclerView) allBoundViews[16],
                (ImageView) allBoundViews[62], (RelativeLayout) allBoundViews[15]);

        // Clears the tag on each view that this binding writes to, including the root
        // RelativeLayout in slot 0. After this, the tags hold no value left over from mapping.
        logoImage.setTag(null);
        itemsRecycler.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailsRecycler.setTag(null);
        amountText.setTag(null);
        addonsRecycler.setTag(null);
        footerLayout.setTag(null);
        totalText.setTag(null);
        discountText.setTag(null);
        taxText.setTag(null);
        editIcon.setTag(null);
        ((RelativeLayout) allBoundViews[0]).setTag(null);
        timeText.setTag(null);
        balanceText.setTag(null);
        walletIcon.setTag(null);
        serviceText.setTag(null);
        feesText.setTag(null);
        itemsList.setTag(null);
        tipText.setTag(null);
        refundText.setTag(null);
        supportText.setTag(null);
        policyText.setTag(null);
        historyRecycler.setTag(null);
        footerBar.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, which is how data binding
        // finds an existing binding for an inflated view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that the listener passes back on a click. For
        // example, a click on a view holding onBackClickListener arrives as sourceId 14 and ends
        // in presenter.goBack().
        onBackClickListener = new OnClickListener(this, 14);
        onLocationClickListener = new OnClickListener(this, 8);
        onOrderingForClickListener = new OnClickListener(this, 15);
        onScheduleClickListener = new OnClickListener(this, 9);
        onDeliveryToggleClickListener = new OnClickListener(this, 3);
        onCouponClickListener = new OnClickListener(this, 6);
        onTakeawayClickListener = new OnClickListener(this, 7);
        onDeliveryClickListener = new OnClickListener(this, 1);
        onBillDetailsClickListener = new OnClickListener(this, 13);
        onSmilesClickListener = new OnClickListener(this, 4);
        onTakeawayToggleClickListener = new OnClickListener(this, 2);
        onVoucherClickListener = new OnClickListener(this, 5);
        onRemoveSmilesClickListener = new OnClickListener(this, 10);
        onPayClickListener = new OnClickListener(this, 12);
        onVoucherRemoveClickListener = new OnClickListener(this, 11);
        // Must run after every listener field is assigned. The pass it schedules attaches the
        // listeners to their views under bit 4.
        invalidateAll();
    }

    static {
        // Ids listed here are found by mapBindings and stored at the given index. Indexes 25 to 84
        // together with the 85-slot request give the array its size.
        viewIdIndexes.put(R.id.backButtonLayout, 25);
        viewIdIndexes.put(R.id.backButton, 26);
        viewIdIndexes.put(R.id.ubq_by_barbeque_nation, 27);
        viewIdIndexes.put(R.id.no_items_in_cart_layout, 28);
        viewIdIndexes.put(R.id.no_items_in_cart, 29);
        viewIdIndexes.put(R.id.empty_cart_image, 30);
        viewIdIndexes.put(R.id.add_some_now, 31);
        viewIdIndexes.put(R.id.scroll_layout, 32);
        viewIdIndexes.put(R.id.new_delivery_cart_layout, 33);
        viewIdIndexes.put(R.id.delivery_takeaway_layout, 34);
        viewIdIndexes.put(R.id.branch_address_layout, 35);
        viewIdIndexes.put(R.id.outer_image_view, 36);
        viewIdIndexes.put(R.id.delivery_schedule_layout, 37);
        viewIdIndexes.put(R.id.time_image, 38);
        viewIdIndexes.put(R.id.lytInstant, 39);
        viewIdIndexes.put(R.id.txt_instant_day, 40);
        viewIdIndexes.put(R.id.txt_instant_date, 41);
        viewIdIndexes.put(R.id.lyt_select_schedule, 42);
        viewIdIndexes.put(R.id.txt_schedule_day, 43);
        viewIdIndexes.put(R.id.txt_schedule_date, 44);
        viewIdIndexes.put(R.id.suggestions_layout, 45);
        viewIdIndexes.put(R.id.offers_layout, 46);
        viewIdIndexes.put(R.id.offers_text, 47);
        viewIdIndexes.put(R.id.smiles_parent_layout, 48);
        viewIdIndexes.put(R.id.smiles_not_applied_layout, 49);
        viewIdIndexes.put(R.id.partial_smiles_all_smiles_layout, 50);
        viewIdIndexes.put(R.id.smiles_applied_layout, 51);
        viewIdIndexes.put(R.id.image_smiles_applied, 52);
        viewIdIndexes.put(R.id.smiles_applied_value, 53);
        viewIdIndexes.put(R.id.smiles_applied_text, 54);
        viewIdIndexes.put(R.id.smiles_remove_text_view, 55);
        viewIdIndexes.put(R.id.divider_line, 56);
        viewIdIndexes.put(R.id.coupon_logo, 57);
        viewIdIndexes.put(R.id.apply_coupon_text, 58);
        viewIdIndexes.put(R.id.chevron_right, 59);
        viewIdIndexes.put(R.id.coupon_voucher_applied_layout, 60);
        viewIdIndexes.put(R.id.divider_line_coupon, 61);
        viewIdIndexes.put(R.id.voucher_logo, 62);
        viewIdIndexes.put(R.id.apply_voucher_text, 63);
        viewIdIndexes.put(R.id.chevron_right_voucher, 64);
        viewIdIndexes.put(R.id.voucher_applied_layout, 65);
        viewIdIndexes.put(R.id.billDetailsLayout, 66);
        viewIdIndexes.put(R.id.billDetails, 67);
        viewIdIndexes.put(R.id.bill_detail_divider, 68);
        viewIdIndexes.put(R.id.to_pay, 69);
        viewIdIndexes.put(R.id.ordering_for_layout, 70);
        viewIdIndexes.put(R.id.ordering_for, 71);
        viewIdIndexes.put(R.id.name_number, 72);
        viewIdIndexes.put(R.id.smiles_message_barrier, 73);
        viewIdIndexes.put(R.id.smiles_message_layout, 74);
        viewIdIndexes.put(R.id.smiles_image, 75);
        viewIdIndexes.put(R.id.redeem_message, 76);
        viewIdIndexes.put(R.id.bottom_layout, 77);
        viewIdIndexes.put(R.id.home_image, 78);
        viewIdIndexes.put(R.id.schedule_delivery_info, 79);
        viewIdIndexes.put(R.id.schedule_delivery_image, 80);
        viewIdIndexes.put(R.id.txt_selected_date, 81);
        viewIdIndexes.put(R.id.pay_divider, 82);
        viewIdIndexes.put(R.id.bill_total, 83);
        viewIdIndexes.put(R.id.rupeeText, 84);
    }


    @Override
    public final void executeBindings() {
        // Copies and clears the flags in a single locked step. A setter that runs on another
        // thread during this pass then sets bits in the cleared field and triggers another pass,
        // so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals default to null or false. When data is null they stay that way, so the four
        // text views are cleared and footerBar is hidden.
        String dataSmilesOnOrder = null;
        String dataFinalBreakUp = null;
        String dataBranchAddress = null;
        String dataBranchName = null;
        DataXXX data = this.data;
        DeliveryCartViewModel presenter = this.presenter;
        boolean dataVisibleApplyVoucher = false;
        String featuresRefundTextResourcesGetStringRFormattedRupeeSymbolStringDataFinalBreakUp = null;
        int footerBarVisibility = 0;

        // Bit 1 comes from setData and bit 4 from invalidateAll. For example, flags 1 give 1 & 5 =
        // 1, so this block runs, while 1 & 6 = 0 skips the adapter block.
        if ((dirtyFlags & 5L) != 0) {


            if (data != null) {
                // read data.smiles_on_order
                dataSmilesOnOrder = data.getSmiles_on_order();
                // read data.final_break_up
                dataFinalBreakUp = data.getFinal_break_up();
                // read data.visible_apply_voucher
                dataVisibleApplyVoucher = data.getVisible_apply_voucher();
                // read data.branch_address
                dataBranchAddress = data.getBranch_address();
                // read data.branch_name
                dataBranchName = data.getBranch_name();
            }

            if ((dirtyFlags & 5L) != 0) {
                if (dataVisibleApplyVoucher) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // format data.final_break_up with the rupee symbol string
            featuresRefundTextResourcesGetStringRFormattedRupeeSymbolStringDataFinalBreakUp = String.format(refundText.getResources().getString(R.string.formatted_rupee_symbol_string), dataFinalBreakUp);
            // read data.visible_apply_voucher ? View.VISIBLE : View.GONE
            footerBarVisibility = (dataVisibleApplyVoucher) ? View.VISIBLE : View.GONE;
        }

        TenderListAdapter presenterVoucherAdapter = null;
        SuggestionAdapter presenterSuggestionAdapter = null;
        DeliveryBillAdapter presenterCartHelper = null;
        DeliveryCartItemAdapter presenterCartItemAdapter = null;
        OfferTenderAdapter presenterCouponAdapter = null;
        // Bit 2 comes from setPresenter and bit 4 from invalidateAll. With a null presenter, all
        // five adapters stay null.
        if ((dirtyFlags & 6L) != 0) {


            if (presenter != null) {
                // read presenter.voucherAdapter
                presenterVoucherAdapter = presenter.voucherAdapter;
                // read presenter.suggestionAdapter
                presenterSuggestionAdapter = presenter.suggestionAdapter;
                // read presenter.billAdapter
                presenterCartHelper = presenter.billAdapter;
                // read presenter.cartItemAdapter
                presenterCartItemAdapter = presenter.cartItemAdapter;
                // read presenter.couponAdapter
                presenterCouponAdapter = presenter.couponAdapter;
            }
        }
        // Only bit 4 attaches listeners. Because the listener fields are final, attaching them
        // once after invalidateAll is enough, and later setData or setPresenter calls never
        // reattach them.
        if ((dirtyFlags & 4L) != 0) {

            // The pairing of views and listeners decides which source id each view reports. For
            // example, a tap on discountText reports 12 and a tap on timeText reports 15.
            this.logoImage.setOnClickListener(this.onBackClickListener);
            this.amountText.setOnClickListener(this.onVoucherRemoveClickListener);
            this.footerLayout.setOnClickListener(this.onScheduleClickListener);
            this.totalText.setOnClickListener(this.onBillDetailsClickListener);
            this.discountText.setOnClickListener(this.onPayClickListener);
            this.taxText.setOnClickListener(this.onDeliveryClickListener);
            this.editIcon.setOnClickListener(this.onDeliveryToggleClickListener);
            this.timeText.setOnClickListener(this.onOrderingForClickListener);
            this.walletIcon.setOnClickListener(this.onSmilesClickListener);
            this.serviceText.setOnClickListener(this.onVoucherClickListener);
            this.feesText.setOnClickListener(this.onCouponClickListener);
            this.tipText.setOnClickListener(this.onTakeawayToggleClickListener);
            this.supportText.setOnClickListener(this.onLocationClickListener);
            this.policyText.setOnClickListener(this.onTakeawayClickListener);
            this.footerBar.setOnClickListener(this.onRemoveSmilesClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {

            // Passing null here when the presenter is null or has no adapter leaves that
            // RecyclerView without an adapter, so it shows no rows.
            this.itemsRecycler.setAdapter(presenterCartHelper);
            this.detailsRecycler.setAdapter(presenterCartItemAdapter);
            this.addonsRecycler.setAdapter(presenterCouponAdapter);
            this.itemsList.setAdapter(presenterSuggestionAdapter);
            this.historyRecycler.setAdapter(presenterVoucherAdapter);
        }
        if ((dirtyFlags & 5L) != 0) {

            // titleText receives the branch address and subtitleText receives the branch name.
            TextViewBindingAdapter.setText(this.titleText, dataBranchAddress);
            TextViewBindingAdapter.setText(this.subtitleText, dataBranchName);
            TextViewBindingAdapter.setText(this.balanceText, dataSmilesOnOrder);
            TextViewBindingAdapter.setText(this.refundText, featuresRefundTextResourcesGetStringRFormattedRupeeSymbolStringDataFinalBreakUp);
            // Runs in the same block as the texts, so footerBar's visibility is refreshed each
            // time the data or a full invalidate is bound.
            this.footerBar.setVisibility(footerBarVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use. Any set
        // bit, including bits set before the first pass, means a rebind is still waiting.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the value, so any bits set earlier are replaced. Because 4
            // is in both masks, 5 and 6, every block in executeBindings runs on the next pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setData(DataXXX Data) {
        // The field is written before the flag is set, so the pass that the flag triggers sees the
        // new value.
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers are notified first. requestRebind then schedules executeBindings instead of
        // running it immediately, so several setter calls in a row can be handled by one pass.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setPresenter(DeliveryCartViewModel Presenter) {
        // Sets bit 2, which rebinds only the five adapters. The texts and the listeners are left
        // alone unless another bit is set as well.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always returning false means no observable inside data or presenter triggers a rebind.
        // Views change only after a setter call or invalidateAll.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Every case first reads presenter into a local and does nothing when it is null, so
        // clicks that arrive before setPresenter are ignored.
        switch (sourceId) {
            case 14: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.goBack();
                }
                break;
            }
            case 8: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.showOffers();
                }
                break;
            }
            case 15: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    // Records the c17 analytics event, passing the event name both as the name and
                    // as the value under the key value, and writes the same value to the debug
                    // log.
                    MainApplication context = MainApplication.appContext;
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_c17);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_c17);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_c17);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                    // This global flag is set to true by case 1 and to false by case 2, so the
                    // branch taken here follows the last toggle that succeeded.
                    boolean boolGETDELIVERY = AppFlags.isDeliverySelected;

                    if (boolGETDELIVERY) {
                        // Starting from an empty string means a missing response, data or address
                        // all fall through to addressMissing.
                        String str = "";
                        if (!(presenter.cartResponse == null ||
                                presenter.cartResponse.getData() == null ||
                                presenter.cartResponse.getData().getDelivery_address() == null)) {
                            str = presenter.cartResponse.getData().getDelivery_address();
                        }
                        // An address that is null or empty goes to addressMissing, and no payment
                        // is started.
                        if (str != null && str.length() != 0) {

                            // This condition holds only when cartResponse and its data are both
                            // present and getDelivery() returns false. For example, with an
                            // address present and getDelivery() false, an empty selected time
                            // posts deliverySlotMissing, while a non-empty time starts PayNowJob.
                            if (!(presenter.cartResponse == null ||
                                    (presenter.cartResponse.getData() == null ||
                                            presenter.cartResponse.getData().getDelivery()))) {

                                // An empty selected time means no slot was picked, so deliverySlotMissing
                                // is raised instead of starting payment.
                                if (!Intrinsics.areEqual(DeliveryCartHolder.scheduleData.getSelectedTime(), "")) {
                                    // PayNowJob runs in the presenter's viewModelScope, so the job
                                    // is cancelled if the view model is cleared.
                                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(presenter), null, null, (scope, continuation) -> new PayNowJob(presenter).run(continuation), 3);
                                } else {
                                    presenter.deliverySlotMissing.postValue(true);
                                }
                            } else {
                                // Reached when cartResponse or its data is null or getDelivery()
                                // is true. In that case payment starts without any check of the
                                // selected time.
                                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(presenter), null, null, (scope, continuation) -> new PayNowJob(presenter).run(continuation), 3);
                            }
                        } else {
                            presenter.addressMissing.postValue(true);
                        }
                    } else {

                        // With no takeaway selection, takeawayTimeMissing is raised instead of starting
                        // payment.
                        if (DeliveryCartHolder.takeawayTime.length() == 0) {
                            presenter.takeawayTimeMissing.postValue(true);
                        } else {
                            // The takeaway path starts payment through PayNowContinuation instead
                            // of PayNowJob, also within the presenter's viewModelScope.
                            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(presenter), null, null, new PayNowContinuation(presenter, null), 3);
                        }

                    }
                }
                break;
            }
            case 9: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    // Case 9 calls chooseSchedule with true, and case 10 below calls it with
                    // false.
                    presenter.chooseSchedule(true);
                }
                break;
            }
            case 13: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    // Source ids 12, 13 and 14 all end in goBack. Source ids 4, 5, 6 and 8 all end
                    // in showOffers.
                    presenter.goBack();
                }
                break;
            }
            case 5: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.showOffers();
                }
                break;
            }
            case 4: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.showOffers();
                }
                break;
            }
            case 6: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.showOffers();
                }
                break;
            }
            case 2: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    MainApplication context = MainApplication.appContext;
                    // Records the c09 event before the availability check, so the event is logged
                    // even when takeaway is unavailable and only the toast appears.
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_c09);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_c09);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_c09);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                    // Switches to takeaway only when the session reports it is available. It
                    // updates both the global flag that case 15 reads and the presenter's
                    // LiveData.
                    if (AppSession.getInstance().getTakeawayAvailable()) {
                        AppFlags.isDeliverySelected = false;
                        // setValue updates the LiveData synchronously on the calling thread, which
                        // is the main thread for a click. The other cases use postValue, which
                        // delivers later.
                        presenter.isDeliverySelected.setValue(false);
                    } else {
                        // Shows a long toast using the application context from AppAccessor
                        // instead of a view context.
                        Toast.makeText(MainApplication.AppAccessor.getAppContext(), MainApplication.AppAccessor.getAppContext().getString(R.string.take_away_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                break;
            }
            case 10: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.chooseSchedule(false);
                }
                break;
            }
            case 11: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    // postValue delivers true to isNoItems asynchronously on the main thread, so
                    // observers see it after this handler returns.
                    presenter.isNoItems.postValue(true);
                }
                break;
            }
            case 12: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.goBack();
                }
                break;
            }
            case 3: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.isAddressValid.postValue(true);
                }
                break;
            }
            case 1: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    MainApplication context = MainApplication.appContext;
                    // This mirrors case 2. When the session reports delivery as available, it sets
                    // the global flag and the LiveData to true. Otherwise it shows the
                    // delivery_not_available toast and leaves both unchanged.
                    if (AppSession.getInstance().getDeliveryAvailable()) {
                        AppFlags.isDeliverySelected = true;
                        presenter.isDeliverySelected.setValue(true);
                    } else {
                        Toast.makeText(MainApplication.AppAccessor.getAppContext(), MainApplication.AppAccessor.getAppContext().getString(R.string.delivery_not_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                break;
            }
            case 7: {
                DeliveryCartViewModel presenter = this.presenter;
                if (presenter != null) {
                    MainApplication context = MainApplication.appContext;
                    // Records the c10b event and then posts true to isCheckoutEnabled. No
                    // availability check is made first.
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_c10b);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_c10b);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_c10b);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                    presenter.isCheckoutEnabled.postValue(true);
                }
                break;
            }
        }
    }

    /**
     * Returning false tells any generic caller that the variable was not accepted, so setData and
     * setPresenter must be called directly for anything to bind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
