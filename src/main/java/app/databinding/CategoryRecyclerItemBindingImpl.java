package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.CategoryModel;

import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * Binds a category row and routes its click to the handler channel that matches the category's
 * parent item.
 */
public final class CategoryRecyclerItemBindingImpl extends CategoryRecyclerItemBinding implements OnClickListener.Listener {
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final OnClickListener clickListener;

  public CategoryRecyclerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CategoryRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialTextView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 identifies the root layout click in the callback.
    clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The category is read without a null check, so a click with a handler set but no category
    // throws. An unmatched parent item value is ignored.
    CategoryModel category = this.category;
    delivery.home.DeliveryHomeViewModel handler = this.handler;
    if (handler != null) {
      String parentItem = category.getParentItem();
      // A switch on a null string throws, so the parent item must be non-null whenever a handler
      // is present.
      switch (parentItem) {
        case "Image":
          handler.imageCategory.postValue(category);
          break;
        case "Text":
          handler.textCategory.postValue(category);
          break;
        case "Box":
          handler.boxCategory.postValue(category);
          break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        int categoryIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String categoryCategoryName = null;
        CategoryModel category = this.category;
        // Bit 1 is the category and bit 4 is invalidate-all. For example, after setCategory alone
        // the flags are 0x1, which passes this 0x5 mask.
        long categoryFlags = dirtyFlags & 0x5L;

        if (categoryFlags != 0) {
                boolean categoryIsSelected;
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                    // read category.isSelected
                    categoryIsSelected = category.isSelected();
                }
                else {
                    // A null category counts as not selected, so the mark is hidden.
                    categoryIsSelected = false;
                }
            if(categoryFlags != 0) {
                if(categoryIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // Bits 0x10 and 0x8 record which branch of the selection was taken. They
                        // are not read again later.
                        dirtyFlags |= 0x8L;
                }
            }

                // read category.isSelected ? View.VISIBLE : View.GONE
                if (!categoryIsSelected) {
                    categoryIsSelectedViewVISIBLEViewGONE = View.GONE;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryCategoryName);
            this.iconView.setVisibility(categoryIsSelectedViewVISIBLEViewGONE);
        }
        // The click listener is set only on a full invalidation, and the handler bit 0x2 does not
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-invalidation bit and covers both the text and the click listener.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setCategory(@Nullable CategoryModel Category) {
    this.category = Category;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 14 and 52 are the generated ids for the category and handler properties.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void setHandler(@Nullable delivery.home.DeliveryHomeViewModel Handler) {
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
