/*
 * Keeps the views of an advance-payment screen in step with an AdvancePayViewModel. Seven LiveData
 * fields feed the text and visibility of two inputs and two text views, and two click listeners
 * call back into the model. A change to any registered LiveData, or a new view model, sets a bit
 * in mDirtyFlags through onFieldChange or setViewModel. requestRebind later leads to
 * executeBindings, which takes and clears those bits under the lock and updates only the views
 * whose masks they hit. invalidateAll must run once, as the constructor does, so the first pass
 * registers every LiveData and attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;

import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.viewmodel.AdvancePayViewModel;

public final class AdvancePaymentBindingImpl extends AdvancePaymentBinding implements OnClickListener.Listener{

    /**
     * Assigns slots 5 to 8 of the bindings array to views that are found by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x40 mark changes to the LiveData fields in this order: amount, balance-hidden,
     * pay-in-full, minimum-amount, note, note-visible, amount-visible. Bit 0x80 marks a new view
     * model and 0x100 a full invalidate. Each method reads and writes it only inside synchronized
     * (this).
     */
    public long mDirtyFlags = -1;
    /**
     * Built with id 1 and attached to balanceView, so a tap on that view reaches case 1 of
     * _internalCallbackOnClick.
     */
    @NonNull
    public final OnClickListener payClickListener;
    /**
     * Built with id 2 and attached to dueView, so a tap on that view reaches case 2.
     */
    @NonNull
    public final OnClickListener cancelClickListener;

    static { 
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telsanor.barbeque.R.id.headerview, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.titleAdvancePay, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.buttonPay, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.cancelCreateBooking, 8);
    }

    public AdvancePaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array: the slots named in
        // sViewsWithIds by view id, the rest from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AdvancePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root,
               (AppCompatButton) bindings[7],
               (TextView) bindings[8],
               (EditText) bindings[2],
               (EditText) bindings[4],
               (TextView) bindings[1],
               (TextView) bindings[3]);
        // Once the views are held, their binding tags are cleared.
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.balanceView.setTag(null);
        this.dueView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance.
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // The ids passed here must match the cases in _internalCallbackOnClick: 1 submits the payment, 2
        // switches to full payment.
        payClickListener = new OnClickListener(this, 1);
        cancelClickListener = new OnClickListener(this, 2);
        // Sets mDirtyFlags to 0x100 and schedules the first pass. Because 0x100 is in every mask,
        // that pass reads all seven LiveData fields and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int index) {
        switch (index) {
            case 2: {
            AdvancePayViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // These setValue calls run on the click's main thread, as setValue requires. Once
                // a pass has registered these LiveData fields, each call sets its dirty bit. The
                // next pass then rewrites the text of dueView and balanceView, hides amountInput
                // and shows noteInput.
                viewModel.payInFullLiveData.setValue(MainApplication.BaseAccess.getAppContext().getString(com.telsanor.barbeque.R.string.pay_in_full));
                viewModel.minimumAmountLiveData.setValue(MainApplication.BaseAccess.getAppContext().getString(com.telsanor.barbeque.R.string.tap_minimum_amount));
                viewModel.amountVisibleLiveData.setValue(Boolean.FALSE);
                viewModel.noteVisibleLiveData.setValue(Boolean.TRUE);
                // paymentMode is assigned before fullPayRequestedLiveData is set. setValue calls
                // active observers at once, so any observer of that LiveData already sees
                // MODE_FULL.
                viewModel.paymentMode = AdvancePayViewModel.PaymentMode.MODE_FULL;

                    viewModel.fullPayRequestedLiveData.setValue(Boolean.TRUE);
                }
            }
            break;
            case 1: {
            AdvancePayViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                    // The binding only forwards the tap; what a payment does is decided by the
                    // view model.
                    viewModel.submitPayment();
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so every section of this pass works on the same view model.
        AdvancePayViewModel viewModel = this.viewModel;

        // Each local keeps its default (null, false or 0) when its section is skipped or the view
        // model is null. The writes below use a value only under the same mask that computed it.
        MutableLiveData<String> viewModelAmountLiveData = null;
        int viewModelIsBalanceHidden8ViewGONEInt41024VISIB = 0;
        MutableLiveData<Boolean> viewModelIsBalanceHidden = null;
        MutableLiveData<String> viewModelPayInFullLiveData = null;
        MutableLiveData<String> viewModelMinimumAmountLiveData = null;
        MutableLiveData<String> viewModelNoteLiveData = null;
        boolean viewModelIsBalanceHidden8 = false;
        boolean viewModelIsNoteVisible64 = false;
        boolean viewModelIsAmountVisible128 = false;
        int viewModelIsNoteVisible64ViewGONEViewVISIBLE = 0;
        int viewModelIsAmountVisible128ViewGONEViewVISIBLE = 0;
        MutableLiveData<Boolean> viewModelIsNoteVisible = null;
        MutableLiveData<Boolean> viewModelIsAmountVisible = null;
        String viewModelPayInFullLiveDataGetValue = null;
        String viewModelMinimumAmountLiveDataGetValue = null;
        String viewModelAmountLiveDataGetValue = null;
        String viewModelNoteLiveDataGetValue = null;

        // 0x1ff is the union of all change bits 0x1 to 0x100; if none is set, no LiveData is read
        // or re-registered.
        long dirtyFlagsOr1ff = dirtyFlags & 0x1ffL;
        if (dirtyFlagsOr1ff != 0L) {


            // Example: amountLiveData changes, so only 0x1 is set. 0x1 & 0x181 is nonzero, so this
            // section re-reads the value and later only amountInput's text is written. The masks
            // 0x182 to 0x1c0 and 0x100 all test zero.
            long dirtyFlagsOr181 = dirtyFlags & 0x181L;
            if (dirtyFlagsOr181 != 0L) {

                    if (viewModel != null) {
                        viewModelAmountLiveData = viewModel.amountLiveData;
                    }
                    // Registering under local id 0 makes a change to amountLiveData come back
                    // through onFieldChange case 0 and set bit 0x1; passing null unregisters.
                    updateLiveDataRegistration(0, viewModelAmountLiveData);

                if (viewModelAmountLiveData != null) {
                    viewModelAmountLiveDataGetValue = viewModelAmountLiveData.getValue();
                }
            }
            long dirtyFlagsOr182 = dirtyFlags & 0x182L;
            if (dirtyFlagsOr182 != 0L) {


                    if (viewModel != null) {
                        viewModelIsBalanceHidden = viewModel.balanceHiddenLiveData;
                    }
                    updateLiveDataRegistration(1, viewModelIsBalanceHidden);

                if (viewModelIsBalanceHidden != null) {
                    // Boolean.TRUE.equals turns a null value into false, so an unset
                    // balanceHiddenLiveData leaves balanceView VISIBLE.
                    viewModelIsBalanceHidden8 = Boolean.TRUE.equals(viewModelIsBalanceHidden.getValue());
                }
                if(dirtyFlagsOr182 != 0) {
                    if(viewModelIsBalanceHidden8) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.balanceHiddenLiveData.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsBalanceHidden8ViewGONEInt41024VISIB = (viewModelIsBalanceHidden8) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            long dirtyFlagsOr184 = dirtyFlags & 0x184L;
            if (dirtyFlagsOr184 != 0L) {


                    if (viewModel != null) {
                        viewModelPayInFullLiveData = viewModel.payInFullLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelPayInFullLiveData);

                if (viewModelPayInFullLiveData != null) {
                    viewModelPayInFullLiveDataGetValue = viewModelPayInFullLiveData.getValue();
                }
            }
            long dirtyFlagsOr188 = dirtyFlags & 0x188L;
            if (dirtyFlagsOr188 != 0L) {


                    if (viewModel != null) {
                        viewModelMinimumAmountLiveData = viewModel.minimumAmountLiveData;
                    }
                    updateLiveDataRegistration(3, viewModelMinimumAmountLiveData);

                if (viewModelMinimumAmountLiveData != null) {
                    viewModelMinimumAmountLiveDataGetValue = viewModelMinimumAmountLiveData.getValue();
                }
            }
            long dirtyFlagsOr190 = dirtyFlags & 0x190L;
            if (dirtyFlagsOr190 != 0L) {


                    if (viewModel != null) {
                        viewModelNoteLiveData = viewModel.noteLiveData;
                    }
                    updateLiveDataRegistration(4, viewModelNoteLiveData);

                if (viewModelNoteLiveData != null) {
                    viewModelNoteLiveDataGetValue = viewModelNoteLiveData.getValue();
                }
            }
            long dirtyFlagsOr1a0 = dirtyFlags & 0x1a0L;
            if (dirtyFlagsOr1a0 != 0L) {


                    if (viewModel != null) {
                        viewModelIsNoteVisible = viewModel.noteVisibleLiveData;
                    }
                    updateLiveDataRegistration(5, viewModelIsNoteVisible);

                if (viewModelIsNoteVisible != null) {
                    // A null value counts as false here, so noteInput stays GONE until
                    // noteVisibleLiveData holds TRUE.
                    viewModelIsNoteVisible64 = Boolean.TRUE.equals(viewModelIsNoteVisible.getValue());
                }
                if(dirtyFlagsOr1a0 != 0) {
                    if(viewModelIsNoteVisible64) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.noteVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsNoteVisible64ViewGONEViewVISIBLE = (viewModelIsNoteVisible64) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            long dirtyFlagsOr1c0 = dirtyFlags & 0x1c0L;
            if (dirtyFlagsOr1c0 != 0L) {


                    if (viewModel != null) {
                        viewModelIsAmountVisible = viewModel.amountVisibleLiveData;
                    }
                    updateLiveDataRegistration(6, viewModelIsAmountVisible);

                if (viewModelIsAmountVisible != null) {
                    // Same null rule: amountInput is GONE unless amountVisibleLiveData holds TRUE,
                    // the reverse of balanceView's default.
                    viewModelIsAmountVisible128 = Boolean.TRUE.equals(viewModelIsAmountVisible.getValue());
                }
                if(dirtyFlagsOr1c0 != 0) {
                    if(viewModelIsAmountVisible128) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.amountVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsAmountVisible128ViewGONEViewVISIBLE = (viewModelIsAmountVisible128) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.amountInput.setVisibility(viewModelIsAmountVisible128ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, viewModelNoteLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.noteInput.setVisibility(viewModelIsNoteVisible64ViewGONEViewVISIBLE);
        }
        // The listeners use no model data, so they are attached only on a full invalidate (0x100),
        // not on a view model change. At click time they read whichever viewModel is current.
        if ((dirtyFlags & 0x100L) != 0) {

            this.balanceView.setOnClickListener(payClickListener);
            this.dueView.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // balanceView's text follows minimumAmountLiveData, while dueView's text below follows
            // payInFullLiveData.
            TextViewBindingAdapter.setText(this.balanceView, viewModelMinimumAmountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.balanceView.setVisibility(viewModelIsBalanceHidden8ViewGONEInt41024VISIB);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.dueView, viewModelPayInFullLiveDataGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAmountLiveData((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelIsBalanceHidden((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelPayInFullLiveData((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeViewModelMinimumAmountLiveData((MutableLiveData<String>) object, fieldId);
        case 4 :
            return onChangeViewModelNoteLiveData((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeViewModelIsNoteVisible((MutableLiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelIsAmountVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData registrations report fieldId 0, so each change of amountLiveData sets 0x1 and
     * returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelAmountLiveData(MutableLiveData<String> ViewModelAmountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, which in the next pass reruns only the balance-hidden section and
     * balanceView.setVisibility.
     */
    private boolean onChangeViewModelIsBalanceHidden(MutableLiveData<Boolean> ViewModelIsBalanceHidden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which in the next pass updates dueView's text.
     */
    private boolean onChangeViewModelPayInFullLiveData(MutableLiveData<String> ViewModelPayInFullLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which in the next pass updates balanceView's text.
     */
    private boolean onChangeViewModelMinimumAmountLiveData(MutableLiveData<String> ViewModelMinimumAmountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, which in the next pass updates noteInput's text.
     */
    private boolean onChangeViewModelNoteLiveData(MutableLiveData<String> ViewModelNoteLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20, which in the next pass updates noteInput's visibility.
     */
    private boolean onChangeViewModelIsNoteVisible(MutableLiveData<Boolean> ViewModelIsNoteVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40, which in the next pass updates amountInput's visibility.
     */
    private boolean onChangeViewModelIsAmountVisible(MutableLiveData<Boolean> ViewModelIsAmountVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AdvancePayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
