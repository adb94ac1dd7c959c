/*
 * Answers the repeat-order dialog for a customizable promo item: repeating raises the row's shown
 * count by one and asks the view model to add the same item, while choosing again converts the
 * item to ItemX, stores it in AppState.selectedItemX and posts it to itemWithOptions for option
 * selection.
 */
package delivery.home;


import app.session.AppState;
import app.dialog.DialogCallback;

import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.ItemX;

public final class RepeatOrderClickListener implements DialogCallback {

    public final PromoItemAdapter.PromoItemViewHolder holder;

    public final PromoItemAdapter adapter;


    public RepeatOrderClickListener(PromoItemAdapter.PromoItemViewHolder holder, PromoItemAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onPositiveClick() {
        // shown quantity plus one
        int quantity = Integer.parseInt(holder.binding.ratingView.quantityText.getText().toString()) + 1;
        holder.binding.ratingView.quantityText.setText(String.valueOf(quantity));
        holder.viewModel.incrementOrDecrementBoxItems(adapter.items.get(holder.getAdapterPosition()),true);
    }

    @Override
    public final void onNegativeClick() {
        PromoItemViewModel viewModel = holder.viewModel;
        // Follows the same option path as a customizable add in PromoItemViewHolder.onClick.
        ItemX itemX = Item.Companion.ItemToItemX(adapter.items.get(holder.getAdapterPosition()));
        AppState.selectedItemX = itemX;
        viewModel.itemWithOptions.postValue(itemX);
    }
}
