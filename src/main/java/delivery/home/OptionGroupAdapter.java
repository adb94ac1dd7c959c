/*
 * Lists a menu item's option groups, each row holding a nested RecyclerView with its own
 * OptionItemsAdapter. Binding a group passes the shared DeliverySelectedItemViewModel to the row
 * binding, gives the inner adapter the group's threshold as its selection limit and the group's
 * items, and adds a 10 dp spacing decoration to the inner list. Each view holder creates its own
 * inner adapter, so the inner adapter stays with the holder when rows are recycled.
 */
package delivery.home;

import app.databinding.SelectedItemOuterRecyclerviewItemBinding;
import app.dialog.SpacingItemDecoration;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Option;
import com.telsanor.barbeque.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionGroupAdapter extends RecyclerView.Adapter {
	public final DeliverySelectedItemViewModel viewModel;
	public List<Option> options;
	@Override
	public int getItemCount() {
		// Returns 0 when options is null; the constructor sets an empty list, but the public field
		// can be reassigned.
		Integer itemCount = null;
		if (this.options != null) {
			itemCount = this.options.size(); 
		}
		return itemCount != null ? itemCount : 0;
	}

	/**
	 * Inner class, so each holder builds one OptionItemsAdapter that it reuses on every bind.
	 */
	public final class OptionGroupViewHolder extends RecyclerView.ViewHolder {

		public final OptionItemsAdapter itemsAdapter;
		public final SelectedItemOuterRecyclerviewItemBinding binding;

		public OptionGroupViewHolder(SelectedItemOuterRecyclerviewItemBinding binding, DeliverySelectedItemViewModel viewModel) {
			super(binding.getRoot());
			RecyclerView itemsRecyclerView = binding.optionList;
			Intrinsics.checkNotNullExpressionValue(itemsRecyclerView, "itemsRecyclerview");
			// The inner RecyclerView is passed in, but the shown OptionItemsAdapter constructor
			// does not keep it; the adapter is attached to the list in onBindViewHolder.
			this.itemsAdapter = new OptionItemsAdapter(viewModel, itemsRecyclerView);
			this.binding = binding;
		}
	}

	public OptionGroupAdapter(DeliverySelectedItemViewModel viewModel) {
		super();
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		this.viewModel = viewModel;
		this.options = new ArrayList();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		OptionGroupViewHolder optionHolder = (OptionGroupViewHolder) holder;
		Option option = null;
		if (this.options != null) {
			Option itemPosition = this.options.get(position);
			option = itemPosition;
		}

		DeliverySelectedItemViewModel viewModel = this.viewModel;
		SelectedItemOuterRecyclerviewItemBinding binding = optionHolder.binding;
		// The binding's adapter variable receives the view model, not a RecyclerView adapter.
		binding.setAdapter(viewModel);
		binding.setOption(option);
		RecyclerView itemsRecyclerView = binding.optionList;
		itemsRecyclerView.setAdapter(optionHolder.itemsAdapter);

		Resources resources = MainApplication.AppHelpers.getAppContext().getResources();
		DisplayMetrics displayMetrics = null;
		if(resources != null) {
			displayMetrics = resources.getDisplayMetrics();
		}
		Float dpScale = null;
		if(displayMetrics != null) {
			// xdpi divided by 160 gives the scale handed to dpToPx; for example, an xdpi of 320
			// gives 2.0. If resources or metrics are missing, the scale stays null.
			dpScale = displayMetrics.xdpi/160;
		}
		int spacingInPx = android.support.v4.media.session.ScreenHelpers.dpToPx(dpScale, 10f);
		// Added only on the first bind, so a recycled holder keeps a single spacing decoration.
		if (itemsRecyclerView.getItemDecorationCount() == 0) {
			itemsRecyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPx, 1));
		}
		String threshold=null;
		if (option != null) {
			threshold = option.getThreshold();
		}
		// The threshold limits how many options may be selected at once
		int maxitems=0;
		if(threshold !=null) {
			// A missing option or threshold leaves the limit at 0; a non-numeric threshold throws
			// NumberFormatException here.
			maxitems= Integer.parseInt(threshold);
		}
		optionHolder.itemsAdapter.maxSelections = maxitems;
		// A group without items gets an empty list, because the inner adapter's getItemCount calls
		// size() without a null check.
		List<OptionItem> optionItems = option != null ? option.getOption_items() : null;
		if (optionItems == null) {
			optionItems = new ArrayList<>();
		}
		optionHolder.itemsAdapter.optionItems = optionItems;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// Inflated with a null parent, so the row root gets no layout params from the RecyclerView
		// at inflation.
		SelectedItemOuterRecyclerviewItemBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.selected_item_outer_recyclerview_item, null, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new OptionGroupViewHolder(binding, this.viewModel);
	}
}
