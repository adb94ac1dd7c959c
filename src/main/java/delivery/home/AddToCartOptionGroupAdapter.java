/*
 * Shows a list of option groups, and each row holds a nested RecyclerView that lists that group's
 * option items through its own BottomSheetOptionAdapter. onCreateViewHolder inflates the row,
 * builds the nested adapter and its spacing decoration, and hands both to the holder.
 * onBindViewHolder binds the Option and the CartViewModel, then after a 250 ms delay submits the
 * group's option items to the nested adapter. One CartViewModel, given at construction, is shared
 * by this adapter, every holder and every nested adapter.
 */
package delivery.home;

import app.databinding.ImageItemOptionRecyclerItemBinding;
import app.dialog.SpacingItemDecoration;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.model.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * This adapter handles options and the each of the option group holds
 * the list of options related to that option group.
 *
 * @see [Option]
 */
public final class AddToCartOptionGroupAdapter extends ListAdapter<Option, AddToCartOptionGroupAdapter.OptionGroupViewHolder> {

    /**
     * Shared with every row holder and passed into each nested BottomSheetOptionAdapter, so both
     * list levels bind against the same view model.
     */
    public final CartViewModel viewModel;

    public AddToCartOptionGroupAdapter(@NonNull CartViewModel viewModel) {
        // Groups are matched by option code and compared with Option.equals to decide between
        // moving, rebinding or inserting rows.
        super(new OptionGroupDiffCallback());
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public OptionGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ImageItemOptionRecyclerItemBinding binding = ImageItemOptionRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()));

        // One nested adapter per view holder; it stays with the holder when the row is recycled,
        // so a rebind only replaces its list.
        BottomSheetOptionAdapter optionAdapter = new BottomSheetOptionAdapter(viewModel);

        // Falls back to null when the context or its resources are missing, and that null goes on
        // to dpToPx in place of a scale.
        DisplayMetrics metrics = parent.getContext() != null && parent.getContext().getResources() != null
                ? parent.getContext().getResources().getDisplayMetrics() : null;
        // The scale passed is the horizontal dpi over the default density of 160, e.g. 320 xdpi
        // gives 2.0, with 10 as the second argument; the result is the decoration spacing.
        int margin = android.support.v4.media.session.ScreenHelpers.dpToPx(
                metrics != null ? Float.valueOf(metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT) : null, 10);

        // Added once at creation; adding it in onBindViewHolder would stack another decoration on
        // every rebind of a recycled row.
        binding.optionList.addItemDecoration(new SpacingItemDecoration(margin, 1));
        binding.optionList.setAdapter(optionAdapter);

        return new OptionGroupViewHolder(binding, viewModel, optionAdapter);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionGroupViewHolder holder, int position) {
        final Option option = getItem(position);

        holder.binding.setOption(option);
        holder.binding.setSelection(holder.viewModel);

        // The runnable captures this bind's holder and option, so if the holder is rebound within
        // the 250 ms, the runnable posted later submits last.
        new Handler().postDelayed(() -> {
            // The instanceof test also fails on a null adapter. A null item list submits null,
            // which empties the nested list; otherwise the items are copied into an unmodifiable
            // list.
            if (holder.binding.optionList.getAdapter() instanceof BottomSheetOptionAdapter) {
                ((BottomSheetOptionAdapter) holder.binding.optionList.getAdapter()).submitList(option.getOption_items() != null
                        ? Objects.requireNonNull(option.getOption_items()).stream().collect(Collectors.toUnmodifiableList()) : null);
            }
        }, 250);
    }

    @Override
    public void submitList(List<Option> list) {
        // Copies the list so each call hands ListAdapter a new instance; resubmitting the caller's
        // same list, even after changing it, would otherwise be skipped without a diff.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    public static final class OptionGroupViewHolder extends RecyclerView.ViewHolder {
        public final ImageItemOptionRecyclerItemBinding binding;
        public final CartViewModel viewModel;
        public final BottomSheetOptionAdapter adapter;

        public OptionGroupViewHolder(@NonNull ImageItemOptionRecyclerItemBinding binding,
                                     @NonNull CartViewModel viewModel,
                                     @NonNull BottomSheetOptionAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            this.adapter = adapter;
        }

        public static final int viewType = 0;
    }

    public static final class OptionGroupDiffCallback extends DiffUtil.ItemCallback<Option> {

        @Override
        public boolean areItemsTheSame(@NonNull Option oldItem, @NonNull Option newItem) {

            // Two groups are the same row when their option codes are equal, and two null codes
            // also count as equal.
            return Objects.equals(oldItem.getOption_code(), newItem.getOption_code());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Option oldItem, @NonNull Option newItem) {

            return Objects.equals(oldItem, newItem);
        }
    }
}
