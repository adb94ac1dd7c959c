/*
 * Lists the option groups of an item, and each row holds its own nested OptionSelectionAdapter for
 * that group's choices. All rows share one CartViewModel. On bind, the row gets its Option and the
 * view model through data binding, and the nested adapter gets the group's threshold as its limit.
 * The nested adapter's count is reset when the row moves to another group, and a runnable for that
 * row and option is posted 250 ms later. Updates go through ListAdapter diffing keyed on option
 * code.
 */
package delivery.home;

import app.databinding.TextOptionSelectionListItemBinding;
import app.dialog.SpacingItemDecoration;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Option;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends ListAdapter<Option, OptionAdapter.OptionViewHolder> {

    /**
     * Shared with every row's nested adapter, so selections from all groups collect in one view
     * model.
     */
    public final CartViewModel viewModel;

    public OptionAdapter(CartViewModel viewModel) {
        super(new OptionDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item1 = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item1, "getItem(...)");
        Option item = (Option) item1;
        // A row bound to another group starts that group's selection count again.
        if (!Intrinsics.areEqual(holder.binding.option, item)) holder.optionAdapter.selectedCount = 0;
        holder.binding.setOption(item);
        holder.binding.setListener(holder.viewModel);
        // The threshold string becomes the nested adapter's limit and is parsed only when a box is
        // checked. A null threshold leaves that group with no cap.
        String maxSelection = item.getThreshold();
        // Handler() with no looper uses the calling thread's looper, so the runnable posted next
        // runs on the thread doing the bind, 250 ms after it.
        holder.optionAdapter.maxSelection = maxSelection;
        (new Handler()).postDelayed(
                new androidx.fragment.app.OptionItemsRunnable(3, holder, item), 250L
        );
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CartViewModel viewModel = this.viewModel;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextOptionSelectionListItemBinding binding = TextOptionSelectionListItemBinding.inflate(inflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        // Created once per row view rather than per bind. A recycled row keeps its nested adapter
        // and that adapter's count, which is why bind resets the count when the group changes.
        OptionSelectionAdapter optionSelectionAdapter = new OptionSelectionAdapter(viewModel);
        Context context = parent.getContext();
        Resources resources;
        DisplayMetrics displayMetrics;
        // Without a context or resources, the density factor stays null, and dpToPx receives null
        // in place of a number.
        if (context != null && (resources = context.getResources()) != null) {
            displayMetrics = resources.getDisplayMetrics();
        } else {
            displayMetrics = null;
        }
        // xdpi / 160 is a float division. For example, an xdpi of 480 passes 3.0 to dpToPx
        // together with 10f.
        SpacingItemDecoration decoration = new SpacingItemDecoration(
                android.support.v4.media.session.ScreenHelpers.dpToPx(displayMetrics != null
                        ? Float.valueOf(displayMetrics.xdpi / 160) : null, 10f), 1
        );
        RecyclerView recyclerView = binding.recyclerView;
        // Added here rather than in bind, so a recycled row does not gain another decoration each
        // time it is bound.
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(optionSelectionAdapter);

        OptionAdapter.OptionViewHolder viewHolder = new OptionAdapter.OptionViewHolder(binding, viewModel, optionSelectionAdapter);
        return viewHolder;
    }

    @Override
    public void submitList(@Nullable List<Option> list) {
        // Each call submits a copy, so the adapter always gets a new list instance. ListAdapter
        // ignores a list identical to the one it holds, so a caller that edits and resubmits the
        // same list would otherwise see no update. A null list clears the rows.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextOptionSelectionListItemBinding binding;
        public final CartViewModel viewModel;
        public final OptionSelectionAdapter optionAdapter;

        public OptionViewHolder(@NotNull TextOptionSelectionListItemBinding binding, CartViewModel viewModel, OptionSelectionAdapter optionSelectionAdapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            this.optionAdapter = optionSelectionAdapter;
        }
    }

    /**
     * Two rows are the same group when their option codes match; their contents differ whenever
     * Option.equals says so.
     */
    public static final class OptionDiffCallback extends DiffUtil.ItemCallback<Option> {
        @Override
        public boolean areItemsTheSame(@NonNull Option oldItem, @NonNull Option newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getOption_code(), newItem.getOption_code());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Option oldItem, @NonNull Option newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
