/*
 * Handles a quantity dialog's answers for one search result row. A positive answer raises the
 * row's displayed count by one and tells the view model to increment that item. A negative answer
 * posts the item to the view model's selectedItem. The item is found in the adapter's items by the
 * holder's current adapter position.
 */
package delivery.home;

import app.dialog.DialogCallback;

import com.telsanor.barbeque.model.Item;

import kotlin.jvm.internal.Intrinsics;

public final class ItemQuantityCallback implements DialogCallback {
    public final SearchBoxAdapter.SearchBoxViewHolder holder;
    public final SearchBoxAdapter adapter;

    public ItemQuantityCallback(SearchBoxAdapter.SearchBoxViewHolder holder, SearchBoxAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onPositive() {
        // The displayed text is the running count, so it must hold an integer: "2" becomes "3",
        // and non-numeric text throws NumberFormatException.
        int quantity = Integer.parseInt(this.holder.binding.counter.quantityText.getText().toString()) + 1;
        this.holder.binding.counter.quantityText.setText((CharSequence)String.valueOf(quantity));
        SearchBottomSheetViewModel viewModel = this.holder.viewModel;
        Item item = this.adapter.items.get(this.holder.getAdapterPosition());
        // The true flag asks the view model for an increment.
        viewModel.incrementOrDecrementBoxItems(item, true);
    }

    @Override
    public void onNegative() {
        SearchBottomSheetViewModel viewModel = this.holder.viewModel;
        Item item = this.adapter.items.get(this.holder.getAdapterPosition());
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(item, "item");
        // posts the item so observers of selectedItem can handle it.
        viewModel.selectedItem.postValue(item);
    }
}
