/*
 * Binds an item card to an Item and a DeliverySelectedItemViewModel handler. setItem sets bit 0x2,
 * setHandler sets 0x4 and invalidateAll sets 0x8, and a change in handler.priceLiveData arrives
 * through onFieldChange as bit 0x1. executeBindings snapshots these bits and updates only the
 * views whose inputs changed. Clicks reach _internalCallbackOnClick by source id. Id 1 posts to
 * the handler's loading LiveData. Id 2 looks up the selected item in the cart and then either
 * posts removeEnabled and launches a DeliveryAddItemsJob or posts addResult, depending on whether
 * currentItems equals maxItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DataXXX;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.ItemXX;
import com.telsanor.barbeque.model.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.home.DeliveryAddItemsJob;
import delivery.home.DeliverySelectedItemViewModel;

public final class FoodItemDetailBinding extends ItemCardBinding implements OnClickListener.Listener {
  /**
   * Slots 6 to 15 are found by these ids. Slots 0 to 5 come from the layout's binding tags.
   */
  @NonNull
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.imageCardView, 6);
    VIEWS_WITH_IDS.put(R.id.foodImageView, 7);
    VIEWS_WITH_IDS.put(R.id.header_layout, 8);
    VIEWS_WITH_IDS.put(R.id.veg_non_veg_icon, 9);
    VIEWS_WITH_IDS.put(R.id.selectedFoodRecyclerView, 10);
    VIEWS_WITH_IDS.put(R.id.progressLayout, 11);
    VIEWS_WITH_IDS.put(R.id.progress_text_view, 12);
    VIEWS_WITH_IDS.put(R.id.progressIndicator, 13);
    VIEWS_WITH_IDS.put(R.id.divider, 14);
    VIEWS_WITH_IDS.put(R.id.addItems, 15);
  }

  /**
   * Starts at -1 so that pending bindings are reported before the first invalidateAll.
   */
  public long dirtyFlags = -1L;

  /**
   * Uses source id 1 and is attached to badgeText.
   */
  @Nullable
  public final OnClickListener onAddClickListener;

  /**
   * Uses source id 2 and is attached to cardView.
   */
  @Nullable
  public final OnClickListener onRemoveClickListener;

  public FoodItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 16 because the highest index in VIEWS_WITH_IDS is 15.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEWS_WITH_IDS));
  }

  private FoodItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[4]
        , (ImageView) bindings[7]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (RecyclerView) bindings[10]
        , (MaterialTextView) bindings[5]
        , (ImageView) bindings[9]
        );
    this.cardView.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.badgeText.setTag(null);
    this.priceText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    onAddClickListener = new OnClickListener(this, 1);
    onRemoveClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Source id 1 takes the else branch. Any id other than 1 or 2 does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        DeliverySelectedItemViewModel handler = this.handler;
        if (handler != null) {
          DeliveryCartResponse handlerCartResponse = handler.cartResponse;
          DataXXX handlerCartResponseGetData;
          List<ItemXX> deliveryItem;
          // A null cart response or null data leaves deliveryItem null, which skips the cart
          // search.
          if (handlerCartResponse != null && (handlerCartResponseGetData = handlerCartResponse.getData()) != null) {
            deliveryItem = handlerCartResponseGetData.getItem();
          } else {
            deliveryItem = null;
          }
          // the cart entry of the selected item, kept only when exactly one entry matches
          ItemXX itemFound = null;
          if (deliveryItem != null) {
            boolean matched = false;
            for (ItemXX cartItem : deliveryItem) {
              Item selectedItem = handler.selectedItem;
              // Objects.equals treats two nulls as equal. For example, with no selected item,
              // every cart entry with a null item_id counts as a match.
              if (!Objects.equals(cartItem.getItem_id(), selectedItem != null ? selectedItem.getItem_code() : null)) {
                continue;
              }
              // A second match clears the result and stops the loop. For example, if two entries
              // share the selected code, itemFound ends up null.
              if (matched) {
                itemFound = null;
                break;
              }
              matched = true;
              itemFound = cartItem;
            }
          }
          if (itemFound != null) {
            // Throws NumberFormatException when the quantity is null or not a decimal integer,
            // which ends the click handling before any of the posts below.
            Integer.parseInt(itemFound.getQuantity());
          }
          Item handlerSelectedItem = handler.selectedItem;
          if (handlerSelectedItem != null) {
            List<Option> handlerSelectedItemGetOptions = handlerSelectedItem.getOptions();
            if (handlerSelectedItemGetOptions != null) {
              ArrayList<Option> existingOptionsForItem = new ArrayList<>();
              for (Option option : handlerSelectedItemGetOptions) {
                // Options whose threshold is the string "0" are left out. A null threshold is
                // kept, because Objects.equals(null, "0") is false.
                if (!Objects.equals(option.getThreshold(), "0")) {
                  existingOptionsForItem.add(option);
                }
              }
            }
          }
          // Equal counts take the first branch. For example, currentItems 3 and maxItems 3 post
          // removeEnabled and start the job, while 2 and 3 post addResult.
          if (handler.currentItems == handler.maxItems) {
            handler.removeEnabled.postValue(Boolean.TRUE);
            // A final copy, so the lambda can capture it.
            final DeliverySelectedItemViewModel addHandler = handler;
            // The job runs in the handler's viewModelScope.
            text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(handler), null, null,
                (scope, continuation) -> new DeliveryAddItemsJob(addHandler).run(continuation), 3);
          } else {
            handler.addResult.postValue(Boolean.TRUE);
          }
        }
      }
    } else {
      DeliverySelectedItemViewModel handler = this.handler;
      if (handler != null) {
        handler.loadingLiveData.postValue(Boolean.TRUE);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. Bits set after this block wait for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Item item = this.item;
    DeliverySelectedItemViewModel handler = this.handler;
    // Mask 0xa is the item bit 0x2 plus the invalidate bit 0x8. For example, setItem alone gives
    // 0x2 & 0xa = 0x2, so both texts rebind, while a price change alone (0x1) leaves them as they
    // are.
    long itemFlags = 0xaL & dirtyFlags;
    java.lang.String itemItemDesc = null;
    java.lang.String itemItemName = null;
    java.lang.String priceLiveDataValue = null;

    if (itemFlags != 0 && item != null) {
      // read item.item_name
      itemItemName = item.getItem_name();
      // read item.item_desc
      itemItemDesc = item.getItem_desc();
    }
    // Mask 0xd is the price bit 0x1, the handler bit 0x4 and the invalidate bit 0x8. For example,
    // a price change gives 0x1, so only priceText updates.
    long handlerFlags = 0xdL & dirtyFlags;
    if (handlerFlags != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> priceLiveData = null;
        if (handler != null) {
          // read handler.priceLiveData
          priceLiveData = handler.priceLiveData;
        }
        // Moves the observation at local field 0 to the current LiveData, or drops it when the
        // LiveData is null, so that later value changes reach onFieldChange.
        updateLiveDataRegistration(0, priceLiveData);

        if (priceLiveData != null) {
          // A null LiveData or a null value leaves the price text null.
          priceLiveDataValue = priceLiveData.getValue();
        }
    }
    // The listeners never change, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cardView.setOnClickListener(onRemoveClickListener);
      this.badgeText.setOnClickListener(onAddClickListener);
    }
    if (itemFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemItemDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemItemName);
    }
    if (handlerFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceLiveDataValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone is enough, because both the item mask and the handler mask include it.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is observed, so any other id is ignored.
    if (localFieldId != 0) {
      return false;
    }
    // local field 0 is handler.priceLiveData
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    // Returning true makes the framework schedule a rebind.
    return changed;
  }

  @Override
  public final void setItem(@Nullable Item Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x2 falls inside the item mask 0xa.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final void setHandler(@Nullable DeliverySelectedItemViewModel Handler) {
    this.handler = Handler;
    synchronized(this) {
      // Bit 0x4 falls inside the handler mask 0xd, so the LiveData registration is redone on the
      // next rebind.
      dirtyFlags |= 0x4L;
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
