/*
 * Reacts to the two answers of a dialog tied to one row of SearchItemAdapter. The positive answer
 * raises the row's quantity text by one and tells the row's SearchBottomSheetViewModel to add the
 * item. The negative answer stores the row's item in AppState and posts an event for the view
 * model's observers. Both find the item through the holder's current adapter position in the
 * adapter's items list.
 */
package delivery.home;

import app.dialog.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import app.session.AppState;


import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.ItemX;

public final class ItemActionListener implements DialogCallback {
    public final SearchItemAdapter.ViewHolder holder;
    public final SearchItemAdapter adapter;

    public ItemActionListener(SearchItemAdapter.ViewHolder viewHolder, SearchItemAdapter cartItemAdapter) {
        this.holder = viewHolder;
        this.adapter = cartItemAdapter;
    }

    @Override // app.dialog.DialogCallback
    public final void onPositiveButtonClicked() {
        SearchItemAdapter.ViewHolder viewHolder = this.holder;
        // current quantity plus one
        int count = Integer.parseInt(viewHolder.binding.ratingView.quantityText.getText().toString()) + 1;
        // If the text was "2", parseInt gives 2 and the field now shows "3"; non-numeric text
        // makes parseInt throw before anything changes.
        viewHolder.binding.ratingView.quantityText.setText(String.valueOf(count));
        Item item = this.adapter.items.get(viewHolder.getAdapterPosition());
        viewHolder.viewModel.addRecommendIncrementOrDecrement(item, true);
    }

    @Override // app.dialog.DialogCallback
    public final void onNegativeButtonClicked() {
        // Any exception ends the handler without posting an event, for example get(-1) when the
        // holder has no binding position.
        try {
            SearchItemAdapter.ViewHolder viewHolder = this.holder;
            Item item = this.adapter.items.get(viewHolder.getBindingAdapterPosition());
            boolean customizePrice = item.getCustomize_price();
            SearchBottomSheetViewModel searchBottomSheetViewModel = viewHolder.viewModel;
            // Items with customize_price go through AppState.selectedItem and itemSelectedEvent;
            // all others are converted to ItemX and go through AppState.selectedItemX and
            // cartUpdated.
            if (customizePrice) {
                AppState.selectedItem = item;
                searchBottomSheetViewModel.itemSelectedEvent.postValue(Boolean.TRUE);
                return;
            }
            ItemX itemX = Item.Companion.ItemToItemX(item);
            Intrinsics.checkNotNullParameter(itemX, "textSelectedItem");
            AppState.selectedItemX = itemX;
            searchBottomSheetViewModel.cartUpdated.postValue(Boolean.TRUE);
        } catch (Exception e) {
            // failures here are ignored
        }
    }
}
