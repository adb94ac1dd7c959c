package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewbinding.NumberPickerBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemX;
import delivery.home.DeliveryHomeViewModel;

/**
 * Binding for a delivery item row; name and description follow the item, and the add button's
 * enabled state follows the view model.
 */
public final class SoupsVegetablesStartersItemBindingImpl extends SoupsVegetablesStartersItemBinding {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 4 to 7 are found by id; 1 to 3 come from binding tags, and 0 is the root.
        viewIds.put(R.id.number_picker_layout, 4);
        viewIds.put(R.id.veg_non_veg_icon, 5);
        viewIds.put(R.id.price, 6);
        viewIds.put(R.id.item_price, 7);
    }

    public SoupsVegetablesStartersItemBindingImpl(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));

    }


    private static NumberPickerBinding bindNumberPicker(Object pickerRoot) {
        // The number picker layout is bound by hand; a missing child view is reported by its resource name.
        NumberPickerBinding numberPicker;
        numberPickerLookup:
        {
            // With no picker root, the picker is null; with a root, all three children must exist
            // or construction fails.
            if (pickerRoot != null) {
                View pickerView = (View) pickerRoot;
                // missingId is advanced before each lookup so the exception names the first child
                // not found.
                int missingId = R.id.decrement;
                AppCompatTextView decrement = (AppCompatTextView) ViewBindings.findChildViewById(pickerView, R.id.decrement);
                if (decrement != null) {
                    missingId = R.id.increment;
                    AppCompatTextView increment = (AppCompatTextView) ViewBindings.findChildViewById(pickerView, R.id.increment);
                    if (increment != null) {
                        missingId = R.id.quantity_tv;
                        TextView quantity = (TextView) ViewBindings.findChildViewById(pickerView, R.id.quantity_tv);
                        if (quantity != null) {
                            numberPicker = new NumberPickerBinding((LinearLayout) pickerView, decrement, increment, quantity);
                            break numberPickerLookup;
                        }
                    }
                }
                String resourceName = pickerView.getResources().getResourceName(missingId);
                // Fails fast rather than building a picker with null children.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            numberPicker = null;
        }
        return numberPicker;
    }

    private SoupsVegetablesStartersItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {

        super(bindingComponent, view, (MaterialTextView) boundViews[2], (MaterialTextView) boundViews[7],
                bindNumberPicker(boundViews[4]), (MaterialTextView) boundViews[6],
                (MaterialButton) boundViews[3], (MaterialTextView) boundViews[1], (ImageView) boundViews[5]);
        MaterialTextView description = (MaterialTextView) boundViews[2];
        MaterialTextView itemPrice = (MaterialTextView) boundViews[7];



        // Slot 3 is the add button and slot 1 the name, as the tag clears below assume.


        // All bits set so the first pass rebinds everything.
        this.mDirtyFlags = -1;


        this.description.setTag(null);


        ((RelativeLayout) boundViews[0]).setTag(null);


        this.addButton.setTag(null);


        this.name.setTag(null);


        view.setTag(R.id.dataBinding, this);


        invalidateAll();

    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        String itemDesc;
        String itemName;
        boolean enabled;
        synchronized (this) {


            dirtyFlags = this.mDirtyFlags;


            this.mDirtyFlags = 0;


        }


        ItemX itemX = this.mItem;


        DeliveryHomeViewModel deliveryHomeViewModel = this.mViewModel;


        // Mask 5 is item bit 1 plus full-rebind bit 4; a null item clears both texts.
        if ((dirtyFlags & 5) == 0 || itemX == null) {


            itemDesc = null;


            itemName = null;


        } else {


            itemName = itemX.getItem_name();


            itemDesc = itemX.getItem_desc();


        }


        // Mask 6 is view-model bit 2 plus bit 4; a null view model leaves the button disabled.
        if ((dirtyFlags & 6) == 0 || deliveryHomeViewModel == null) {


            enabled = false;


        } else {


            // The button is enabled while isServiceable is true, exactly as read, with no negation.
            enabled = deliveryHomeViewModel.isServiceable;


        }


        if ((dirtyFlags & 5) != 0) {


            TextViewBindingAdapter.setText(this.description, itemDesc);


            TextViewBindingAdapter.setText(this.name, itemName);


        }


        if ((dirtyFlags & 6) != 0) {


            this.addButton.setEnabled(enabled);


        }


    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {


            if (this.mDirtyFlags != 0) {


                return true;


            }


            return false;


        }


    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {


            // Bit 4 is included in both masks, so one full rebind refreshes every view.
            this.mDirtyFlags = 4;


        }


        requestRebind();


    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void setItem(ItemX itemX) {

        this.mItem = itemX;


        synchronized (this) {


            // Bit 1 marks the item as changed, so only the texts rebind.
            this.mDirtyFlags = this.mDirtyFlags | 1;


        }


        notifyPropertyChanged(51);


        requestRebind();


    }

    @Override
    public final void setViewModel(DeliveryHomeViewModel deliveryHomeViewModel) {

        this.mViewModel = deliveryHomeViewModel;


        synchronized (this) {


            // Bit 2 marks the view model as changed, so only the button state rebinds.
            this.mDirtyFlags = this.mDirtyFlags | 2;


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
