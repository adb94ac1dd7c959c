/*
 * Shows the items of one option group as checkbox rows and tracks the selected positions,
 * mirroring each change into DeliverySelectedItemViewModel through addItem, removeItem and its
 * currentItems counter. Selection is capped at maxSelections: checking another row once the cap is
 * reached drops the oldest selected position, removes its item and posts a DeferredItemRefresh to
 * redraw that row 200 ms later. On bind, the first row is selected if nothing is, and checkbox
 * state is restored from selectedPositions while the listener is detached. OptionGroupAdapter sets
 * maxSelections and optionItems.
 */
package delivery.home;

import app.click.ClickDispatcher;
import app.databinding.SelectedItemInnerRecyclerItemBinding;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.OptionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItemsAdapter extends RecyclerView.Adapter {
  /**
   * Positions of checked rows in the order they were checked, so index 0 holds the oldest and is
   * the one replaced at the cap. The values are boxed Integers, so removing by value must pass an
   * Integer.
   */
  public final ArrayList selectedPositions;
  public final DeliverySelectedItemViewModel viewModel;
  /**
   * Set by OptionGroupAdapter from the group's threshold; it is 0 when the group has none.
   */
  public int maxSelections;
  /**
   * DeferredItemRefresh skips its redraw while this is true; onBindViewHolder resets it to false.
   */
  public boolean updating;
  public List<OptionItem> optionItems;

    /**
     * No bounds check: an out-of-range position throws IndexOutOfBoundsException.
     */
    public final OptionItem getOptionItem(int position) {
    return this.optionItems.get(position);
  }
  
  @Override
  public int getItemCount() {
    return this.optionItems.size();
  }
 
  public final class OptionItemViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    public final SelectedItemInnerRecyclerItemBinding binding;
    public final DeliverySelectedItemViewModel viewModel;
    /**
     * Index of the oldest entry in selectedPositions.
     */
    public static final int DEFAULT_INDEX = 0;

    public OptionItemViewHolder(SelectedItemInnerRecyclerItemBinding binding, DeliverySelectedItemViewModel viewModel) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
      this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
      if (compoundButton != null) {
        boolean isChecked = compoundButton.isChecked();
        DeliverySelectedItemViewModel itemViewModel = this.viewModel;
        OptionItemsAdapter adapter = OptionItemsAdapter.this;
        if (isChecked) {
          // Below the cap, the position is recorded, counted and its item added. For example, with
          // a cap of 2 and [0] selected, checking row 3 gives [0, 3].
          if (adapter.selectedPositions.size() < adapter.maxSelections) {
            adapter.selectedPositions.add(this.getBindingAdapterPosition());
            itemViewModel.currentItems++;
            itemViewModel.addItem(adapter.getOptionItem(this.getBindingAdapterPosition()));
            return;
          }

          // Limit reached: the oldest selection is replaced and its row refreshed later
          int oldestPosition = ((Number) adapter.selectedPositions.get(DEFAULT_INDEX)).intValue();
          ArrayList positions = adapter.selectedPositions;
          Intrinsics.checkNotNullParameter(positions, "<this>");
          if (positions.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
          }
          positions.remove(DEFAULT_INDEX);
          // For example, with a cap of 2 and [0, 3] selected, checking row 5 removes row 0's item
          // and leaves [3, 5]. currentItems stays the same, because one item goes out and one
          // comes in.
          itemViewModel.removeItem(adapter.getOptionItem(oldestPosition));
          adapter.selectedPositions.add(this.getBindingAdapterPosition());
          itemViewModel.addItem(adapter.getOptionItem(this.getBindingAdapterPosition()));
          (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new DeferredItemRefresh(adapter, oldestPosition)), 200L);
          return;
        }

        // Unchecking has an effect only if the position was recorded, which keeps currentItems and
        // the view model in step with selectedPositions.
        if (adapter.selectedPositions.contains(this.getBindingAdapterPosition())) {
          itemViewModel.currentItems--;
          ArrayList selected = adapter.selectedPositions;
          // Boxed so that remove(Object) deletes the value; remove(int) would delete by index
          // instead. For example, with [3, 5], unchecking row 5 must remove the value 5, not index
          // 5.
          Integer position = (this.getBindingAdapterPosition());
          selected.remove(position);
          itemViewModel.removeItem(adapter.getOptionItem(this.getBindingAdapterPosition()));
        }

      }
    }
  }
  public OptionItemsAdapter(DeliverySelectedItemViewModel viewModel, RecyclerView recyclerView) {
    super();
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
    this.selectedPositions = new ArrayList();
    this.optionItems = new ArrayList();
  }
  
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    OptionItemsAdapter.OptionItemViewHolder viewHolder = (OptionItemsAdapter.OptionItemViewHolder) holder;
    final OptionItem option = this.getOptionItem(i);
    SelectedItemInnerRecyclerItemBinding binding = viewHolder.binding;
    DeliverySelectedItemViewModel viewModel = viewHolder.viewModel;
    binding.setViewModel(viewModel);
    binding.setOption(option);
    binding.selectedCheckbox.setVisibility(View.VISIBLE);
    OptionItemsAdapter outerAdapter = this;
    // Nothing selected yet: the first option is selected, while its own row is bound, so that
    // its checkbox below shows it
    if (i == 0 && outerAdapter.selectedPositions.isEmpty()) {                
      viewModel.currentItems++;
      outerAdapter.selectedPositions.add(0);
      viewModel.addItem(outerAdapter.getOptionItem(0));
    }

    binding.getRoot().setOnClickListener(new ClickDispatcher(viewHolder,16));

    // A food type of "0" picks the veg icon; any other value, or a null option, shows the non-veg
    // icon.
    boolean isVeg = Intrinsics.areEqual(option != null ? option.getFood_type() : null, "0");
    ImageView iconView = binding.mboundView3;
    if(isVeg) {                
      iconView.setImageResource(R.drawable.ic_delivery_icon_veg); 
    } else {
      iconView.setImageResource(R.drawable.ic_delivery_icon_non_veg); 
    }

    // The saved selection is set while no listener is attached (a reused row still holds the one
    // from its last bind), so restoring the checkbox does not trigger the listener again.
    binding.selectedCheckbox.setOnCheckedChangeListener(null);
    binding.selectedCheckbox.setChecked(outerAdapter.selectedPositions.contains(i));
    // A default-selected or null option is shown checked whatever selectedPositions holds. With
    // the listener detached, this neither records the position nor adds the item to the view
    // model.
    if (option == null || option.getDefault_select()) {           
      binding.selectedCheckbox.setChecked(true);
    }
    binding.selectedCheckbox.setOnCheckedChangeListener(viewHolder);
    // Clears the flag so that a pending DeferredItemRefresh can redraw its row.
    outerAdapter.updating = false;
  }

 

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int position) {
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    
    // Inflated with a null parent, so the row root takes no layout params from the RecyclerView.
    SelectedItemInnerRecyclerItemBinding inflate = androidx.databinding.DataBindingUtil
            .inflate(layoutInflater, R.layout.selected_item_inner_recycler_item, null, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");	
    return new OptionItemViewHolder(inflate, this.viewModel);	
  }


}
