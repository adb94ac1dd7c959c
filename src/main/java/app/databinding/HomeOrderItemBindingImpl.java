package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstRunningOrder;

import kotlin.jvm.internal.Intrinsics;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import app.viewmodel.LandingViewModel;

/**
 * Binds the running-order status card. Bit 1 marks the view model, bit 2 marks the order, and bit
 * 4 marks the full rebind that attaches the click handler.
 */
public final class HomeOrderItemBindingImpl extends HomeOrderItemBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewsWithIds;
    public final OnClickListener clickHandler;
    public long dirtyFlags;
    public final RelativeLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_image_layout, 2);
        sparseIntArray.put(R.id.status_image, 3);
        sparseIntArray.put(R.id.arrowRight, 4);
        sparseIntArray.put(R.id.status_text, 5);
        sparseIntArray.put(R.id.status_time_unit, 6);
        sparseIntArray.put(R.id.status_time, 7);
        sparseIntArray.put(R.id.status_time_text, 8);
        sparseIntArray.put(R.id.otp_layout, 9);
        sparseIntArray.put(R.id.otp, 10);
        sparseIntArray.put(R.id.otp_value, 11);
        sparseIntArray.put(R.id.otp_layout_take_away, 12);
        sparseIntArray.put(R.id.otp_take_away, 13);
        sparseIntArray.put(R.id.otp_value_take_away, 14);
        sparseIntArray.put(R.id.status_text_description, 15);
        sparseIntArray.put(R.id.text_schedule_time, 16);
        sparseIntArray.put(R.id.track_order, 17);
        sparseIntArray.put(R.id.star_layout, 18);
        sparseIntArray.put(R.id.star_unselected_1, 19);
        sparseIntArray.put(R.id.star_unselected_2, 20);
        sparseIntArray.put(R.id.star_unselected_3, 21);
        sparseIntArray.put(R.id.star_unselected_4, 22);
        sparseIntArray.put(R.id.star_unselected_5, 23);
    }

    public HomeOrderItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewsWithIds));
    }

    // Takes the views mapped once from the inflated layout.
    private HomeOrderItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each cast index has to match the slot that viewsWithIds or the layout tags assign. A
        // mismatch throws ClassCastException or wires the wrong view.
        super(bindingComponent, view, (ImageView) views[4], (CardView) views[0], (MaterialTextView) views[10], (RelativeLayout) views[9], (RelativeLayout) views[12], (MaterialTextView) views[13], (MaterialTextView) views[11], (MaterialTextView) views[14], (LinearLayout) views[18], (ImageView) views[19], (ImageView) views[20], (ImageView) views[21], (ImageView) views[22], (ImageView) views[23], (ImageView) views[3], (MaterialTextView) views[5], (MaterialTextView) views[15], (MaterialTextView) views[7], (MaterialTextView) views[8], (MaterialTextView) views[6], (MaterialTextView) views[16]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) views[1];
        this.root = relativeLayout;
        relativeLayout.setTag(null);
        this.orderCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 comes back to onClick as i. The id is ignored because this binding has
        // only one click target.
        this.clickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // listeners.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i) {
        LstRunningOrder lstRunningOrder = this.mRunningOrder;
        LandingViewModel landingViewModel = this.mViewModel;
        if (landingViewModel != null) {
            // This check runs only once a view model is set. It fails when the order is null, so a
            // click before setRunningOrder throws instead of returning quietly.
            Intrinsics.checkNotNullParameter(lstRunningOrder, "order");
            // Scheduled deliveries never publish a selected order id, so a tap on them does
            // nothing.
            if (lstRunningOrder.is_schedule_delivery()) {
                return;
            }
            landingViewModel.getMessage().postValue(lstRunningOrder.getOrder_id());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on the full-rebind bit. Order and view model changes set
        // bits 2 and 1, which leave the listener alone, because onClick reads the current fields
        // at click time.
        if ((j & 4) != 0) {
            this.root.setOnClickListener(this.clickHandler);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is set to 4 rather than OR-ed, so any pending order or view-model bits are
            // dropped. That is harmless because executeBindings acts only on bit 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.HomeOrderItemBinding
    public final void setRunningOrder(LstRunningOrder lstRunningOrder) {
        this.mRunningOrder = lstRunningOrder;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override // app.databinding.HomeOrderItemBinding
    public final void setViewModel(LandingViewModel landingViewModel) {
        this.mViewModel = landingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
