package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Item;

import delivery.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.session.SessionManager;

/**
 * Binding for a menu item card. Dirty bits: 1 means item changed, 2 means viewModel changed, 4 is
 * the one-time setup that invalidateAll sets.
 */
public final class BudgetFriendlyBoxesItemBindingImpl extends BudgetFriendlyBoxesItemBinding implements OnClickListener.Listener {
    /**
     * Maps layout ids to slots in the bindings array, so the slot numbers here must match the
     * casts in the private constructor.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags;
    public final OnClickListener mClickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.number_picker_layout, 6);
        sViewIdMap.put(R.id.budgetFriendlyMealImage, 7);
        sViewIdMap.put(R.id.promotion_message, 8);
        sViewIdMap.put(R.id.veg_non_veg_icon, 9);
        sViewIdMap.put(R.id.more_description, 10);
        sViewIdMap.put(R.id.price, 11);
        sViewIdMap.put(R.id.item_price, 12);
        sViewIdMap.put(R.id.customizable, 13);
    }

    public BudgetFriendlyBoxesItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the size of the bindings array, which must cover the highest slot (13) plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewIdMap));
    }

    private BudgetFriendlyBoxesItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 6 holds an included layout, so it is wrapped with QuantityStepperBinding.bind, and passed as
        // null when that view is absent.
        super(dataBindingComponent, view, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (ImageView) bindings[7], (MaterialTextView) bindings[13], (MaterialButton) bindings[5], (MaterialCardView) bindings[1], (MaterialTextView) bindings[12], (TextView) bindings[10], bindings[6] != null ? QuantityStepperBinding.bind((View) bindings[6]) : null, (MaterialTextView) bindings[11], (MaterialTextView) bindings[8], (ImageView) bindings[9]);
        // All bits are set until invalidateAll narrows them, so hasPendingBindings reports true
        // during construction.
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.addButton.setTag(null);
        this.cardView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[4]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 is passed back to onClick; this class ignores the id because it has only one
        // handler.
        this.mClickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // ee.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i) {
        // Values are read into locals first, so a concurrent setItem or setViewModel cannot change
        // them partway through the handler.
        Item item = this.item;
        DeliveryHomeViewModel deliveryHomeViewModel = this.viewModel;
        if (deliveryHomeViewModel != null) {
            // Nothing happens while isServiceable is false or the view model is null. With a non-empty
            // access token the item is posted to removedItem; with a null or empty token a
            // login is requested instead.
            if (deliveryHomeViewModel.isServiceable) {
                String accessToken = SessionManager.getAccessToken();
                if (accessToken != null && accessToken.length() != 0) {
                    deliveryHomeViewModel.removedItem.postValue(item);
                } else {
                    deliveryHomeViewModel.requestLogin();
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        // Flags are read and cleared under the lock, so any change made after this point schedules
        // another pass rather than being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Item item = this.item;
        DeliveryHomeViewModel deliveryHomeViewModel = this.viewModel;
        // Mask 5 is item (1) or setup (4). A null item clears both texts to null.
        if ((5 & j) == 0 || item == null) {
            str = null;
            str2 = null;
        } else {
            str = item.getItem_name();
            str2 = item.getItem_desc();
        }
        boolean z = false;
        // Mask 6 is viewModel (2) or setup (4). A null view model leaves the add button disabled.
        if ((6 & j) != 0 && deliveryHomeViewModel != null) {
            z = deliveryHomeViewModel.isServiceable;
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 6) != 0) {
            this.addButton.setEnabled(z);
        }
        // The click listener is attached only on the setup pass, because the handler object never
        // changes.
        if ((j & 4) != 0) {
            this.cardView.setOnClickListener(this.mClickHandler);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the setup bit. executeBindings reaches the item and view model branches
            // through masks 5 and 6, which both include 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.BudgetFriendlyBoxesItemBinding
    public final void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 26 and 52 are generated BR ids for the item and viewModel properties; the same ids are
        // used in the other bindings.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override // app.databinding.BudgetFriendlyBoxesItemBinding
    public final void setViewModel(DeliveryHomeViewModel deliveryHomeViewModel) {
        this.viewModel = deliveryHomeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
