/*
 * Answers the repeat-or-choose dialog opened from a recommended row's increment button. The
 * positive answer adds one to the row's displayed count and tells the view model to increment that
 * item. The negative answer goes to choosing again: through selectItem for items with
 * customize_price, otherwise through AppState.selectedItemX and the showCustomization event. The
 * row's item is found with the holder's binding adapter position when the button is pressed.
 */
package delivery.home;

import app.dialog.DialogCallback;
import app.session.AppState;
import app.databinding.QuantityStepperBinding;

import android.util.Log;

import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.ItemX;

public final class RecommendedDialogListener implements DialogCallback {
    public final RecommendedAdapter.ViewHolder holder;
    public final RecommendedAdapter adapter;

    public RecommendedDialogListener(RecommendedAdapter.ViewHolder viewHolder,
                                     RecommendedAdapter recommendedAdapter) {
        this.holder = viewHolder;
        this.adapter = recommendedAdapter;
    }

    @Override // app.dialog.DialogCallback
    public final void onPositiveButtonClicked() {
        RecommendedAdapter.ViewHolder viewHolder = RecommendedDialogListener.this.holder;
        // A non-numeric count stops before the text changes, while a missing position fails after
        // the text was raised; either way the exception is only logged at info level.
        try {
            int number = Integer.parseInt(viewHolder.binding.quantityControl.quantityText.getText().toString());
            QuantityStepperBinding badgeView = viewHolder.binding.quantityControl;
            badgeView.quantityText.setText(String.valueOf(number + 1));
            viewHolder.viewModel.addRecommendIncrementOrDecrement(
                    RecommendedDialogListener.this.adapter.itemXList.get(viewHolder.getBindingAdapterPosition())
                    , true);
        } catch (Exception e) {
            Log.i("RecommendedAdapter"
                    , "onPositiveButtonClicked: " + e.getMessage());
        }
    }

    @Override // app.dialog.DialogCallback
    public final void onNegativeButtonClicked() {
        ItemX itemX = RecommendedDialogListener.this.adapter.itemXList.get(RecommendedDialogListener.this.holder.getBindingAdapterPosition());
        // Customize-price items need both the ItemX and its Item from the two lists at the same
        // position.
        if (itemX.getCustomize_price()) {
            Item item = RecommendedDialogListener.this.adapter.itemList.get(RecommendedDialogListener.this.holder.getBindingAdapterPosition());
            RecommendedDialogListener.this.holder.viewModel.selectItem(itemX, item);
            return;
        }
        DeliveryHomeViewModel viewModel = RecommendedDialogListener.this.adapter.viewModel;
        AppState.selectedItemX = itemX;
        viewModel.showCustomization.postValue(Boolean.TRUE);
    }
}
