package delivery.home;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BoxBottomSheetOptionItemBinding;
import app.dialog.SpacingItemDecoration;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ItemDetail;
import com.telsanor.barbeque.model.Option;
import com.telsanor.barbeque.model.OptionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows each box option as a row that holds a nested list of that option's items. Each holder owns
 * its own OptionItemAdapter, and onBindViewHolder attaches it to the row's RecyclerView and
 * submits the option's items. The first bind of an option also adds one ItemDetail per item, with
 * quantity "1", to the view model's boxItems, so binding order decides when boxItems fills.
 * Holders are made non-recyclable in onCreateViewHolder.
 */
public final class OptionsAdapter extends RecyclerView.Adapter {
    public final BoxItemsBottomSheetViewModel viewModel;
    /**
     * Public and replaceable from outside; this class calls no notify method when it changes.
     */
    public List<Option> options;
    /**
     * Remembers which options have already added their items to boxItems. Membership follows
     * Option's equals and hashCode, so two equal options add items only once.
     */
    private final java.util.HashSet<Option> optionsAddedToBoxItems = new java.util.HashSet<>();

    public OptionsAdapter(BoxItemsBottomSheetViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.options = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        List<Option> list = this.options;
        // A null list shows no rows.
        if (list == null) {
            return 0;
        } else {
            Integer count;
            if (list != null) {
                count = list.size();
            } else {
                count = null;
            }

            Intrinsics.checkNotNull(count);
            return count;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionItemViewHolder optionHolder = (OptionItemViewHolder)holder;
        Intrinsics.checkNotNullParameter(optionHolder, "holder");
        Option option;
        if (this.options != null) {
            List<Option> list = this.options;
            option = list.get(position);
        } else {
            // With no list the row is bound to a null option and its nested list gets null.
            option = null;
        }

        BoxItemsBottomSheetViewModel viewModel = this.viewModel;

        BoxBottomSheetOptionItemBinding binding = optionHolder.binding;

        binding.setViewModel(viewModel);
        binding.setOption(option);

        RecyclerView recyclerView = binding.recyclerView;
        ListAdapter itemAdapter = optionHolder.optionItemAdapter;
        recyclerView.setAdapter(itemAdapter);

        MainApplication appContext = MainApplication.appContext;
        Resources resources = MainApplication.AppHelpers.getAppContext().getResources();
        DisplayMetrics metrics = null;
        if (resources != null) {
            metrics = resources.getDisplayMetrics();
        }

        // 10 is passed to dpToPx together with xdpi divided by 160, or null when display metrics
        // are missing.
        float spacing = 10;
        int spacingPx = android.support.v4.media.session.ScreenHelpers.dpToPx(metrics != null ? Float.valueOf(metrics.xdpi / 160) : null, spacing);
        // The decoration is added only on the first bind of a holder, so rebinding the same row
        // does not stack more spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(spacingPx, 1));
        }
        List<OptionItem> optionItems = option != null ? option.getOption_items() : null;

        viewModel.getClass();
        // The first bind of each option records its items; a later bind of it adds nothing.
        if (optionItems != null && optionsAddedToBoxItems.add(option)) {
            Iterator<OptionItem> iterator = optionItems.iterator();

            while(iterator.hasNext()) {
                OptionItem optionItem = iterator.next();
                String itemCode = optionItem.getItem_code();
                if (itemCode == null) {
                    // A missing item code is stored as an empty string, so every item still yields
                    // one ItemDetail.
                    itemCode = "";
                }

                ItemDetail detail = new ItemDetail(itemCode, "1");
                viewModel.boxItems.add(detail);
            }
        }

        List<OptionItem> submitted = option != null ? option.getOption_items() : null;
        // submitList diffs the new items against what this holder's adapter showed before.
        itemAdapter.submitList(submitted);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Object inflated = DataBindingUtil.inflate(inflater, R.layout.box_bottom_sheet_option_item, (ViewGroup)null, false, (androidx.databinding.DataBindingComponent) null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");

        RecyclerView.ViewHolder viewHolder = new OptionItemViewHolder((BoxBottomSheetOptionItemBinding)inflated, this.viewModel);
        // Non-recyclable holders are not put in the recycled pool, so a holder's nested adapter
        // and spacing decoration stay with it.
        viewHolder.setIsRecyclable(false);

        return viewHolder;
    }

    /**
     * Inner class holding one option row's binding and the nested adapter made for it, which
     * shares the outer view model.
     */
    public final class OptionItemViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemAdapter optionItemAdapter;
        public final BoxBottomSheetOptionItemBinding binding;

        public OptionItemViewHolder(BoxBottomSheetOptionItemBinding binding, BoxItemsBottomSheetViewModel viewModel) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.optionItemAdapter = new OptionItemAdapter(viewModel);
            this.binding = binding;
        }
    }
}
