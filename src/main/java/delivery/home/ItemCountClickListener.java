/*
 * Answers the two buttons of a dialog raised for a sub-category row: the positive button raises
 * the row's shown count by one and asks the holder's view model to add that item, and the negative
 * button hands the item to the adapter view model's addedItem instead.
 */
package delivery.home;


import app.dialog.DialogCallback;

import com.telsanor.barbeque.model.Item;

public final class ItemCountClickListener implements DialogCallback {

    public final SubCategoryAdapter.SubCategoryViewHolder holder;

    public final SubCategoryAdapter adapter;


    public ItemCountClickListener(SubCategoryAdapter.SubCategoryViewHolder holder, SubCategoryAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onPositiveClick() {
        // shown quantity plus one
        int quantity = Integer.parseInt(holder.binding.badgeView.quantityText.getText().toString()) + 1;
        holder.binding.badgeView.quantityText.setText(String.valueOf(quantity));
        holder.viewModel.incrementOrDecrementBoxItems(adapter.items.get(holder.getAdapterPosition()),true);
    }

    @Override
    public final void onNegativeClick() {
        DeliveryHomeViewModel viewModel = adapter.viewModel;
        Item item = adapter.items.get(holder.getAdapterPosition());
        // postValue hands the item to observers on the main thread later rather than at once.
        viewModel.addedItem.postValue(item);
    }

}
