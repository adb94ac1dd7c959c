/*
 * Fills a promo item row from an Item. setItem stores the item and marks bit 0x1, and
 * invalidateAll marks 0x4. When either bit is set, executeBindings copies the item's description,
 * promotion message and name into three text views. The views come in ready-made through the
 * constructor, not from a mapped bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.home.PromoItemViewModel;

public final class NewPromoItemBindingImpl extends NewPromoItemBinding {

    /**
     * Assigns ids of views without data expressions to fixed slots 5 to 14.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.telsanor.barbeque.R.id.number_picker_layout, 5);
        viewIdMap.put(com.telsanor.barbeque.R.id.veg_non_veg_icon, 6);
        viewIdMap.put(com.telsanor.barbeque.R.id.imageLayout, 7);
        viewIdMap.put(com.telsanor.barbeque.R.id.image_card, 8);
        viewIdMap.put(com.telsanor.barbeque.R.id.recommended_image, 9);
        viewIdMap.put(com.telsanor.barbeque.R.id.recommended_add, 10);
        viewIdMap.put(com.telsanor.barbeque.R.id.customizable, 11);
        viewIdMap.put(com.telsanor.barbeque.R.id.original_price, 12);
        viewIdMap.put(com.telsanor.barbeque.R.id.item_price, 13);
        viewIdMap.put(com.telsanor.barbeque.R.id.divider_line, 14);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false and no rebind happens until setItem or invalidateAll is called.
     */
    public long dirtyFlags;

    public NewPromoItemBindingImpl(@NonNull Object bindingComponent, @NonNull View root, @NonNull MaterialTextView countText, @NonNull MaterialTextView itemDescText, @NonNull RelativeLayout amountText, @NonNull MaterialTextView priceLabel, @NonNull QuantityStepperBinding2 subtitleText, @NonNull MaterialTextView countText2, @NonNull ConstraintLayout descriptionText, @NonNull MaterialTextView promotionText, @NonNull MaterialButton subtitleText2, @NonNull ImageView titleText, @NonNull MaterialTextView itemNameText, @NonNull ImageView recommendedImage) {
        super(bindingComponent, root, countText, itemDescText, amountText, priceLabel, subtitleText, countText2, descriptionText, promotionText, subtitleText2, titleText, itemNameText, recommendedImage);
    }

    @Override
    public final void setItem(Item Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setViewModel(PromoItemViewModel viewModel) {
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // 0x4 on its own passes the 0x5 mask in executeBindings, so a full invalidation
            // rewrites all three texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits together under the lock means a setItem that races
            // with binding causes another pass instead of being cleared unseen.
            this.dirtyFlags = 0;
        }
        String itemItem_name = null;
        String itemPromotion_message = null;
        String itemItem_desc = null;
        Item item = this.item;

        long dirtyFlagsItemJavaLangObjectNull = 0;

        // 0x5 combines the item bit 0x1 and the full bit 0x4. For example, after setItem, 0x1 &
        // 0x5 = 0x1 and the texts refresh; a null item writes null to all three.
        dirtyFlagsItemJavaLangObjectNull = (dirtyFlags & 0x5L);
        if (dirtyFlagsItemJavaLangObjectNull != 0) {
            if (item != null) {
                // read item.item_name
                itemItem_name = item.getItem_name();
                // read item.promotion_message
                itemPromotion_message = item.getPromotion_message();
                // read item.item_desc
                itemItem_desc = item.getItem_desc();
            }
        }
        if ((dirtyFlagsItemJavaLangObjectNull & 0x5L) != 0) {
            // subtitleText shows the description, countText the promotion message, and
            // descriptionText the item name.
            TextViewBindingAdapter.setText(this.subtitleText, itemItem_desc);
            TextViewBindingAdapter.setText(this.countText, itemPromotion_message);
            TextViewBindingAdapter.setText(this.descriptionText, itemItem_name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
