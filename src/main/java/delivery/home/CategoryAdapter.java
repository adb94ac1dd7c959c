/*
 * Binds category rows through data binding, giving each row its CategoryModel and the shared
 * DeliveryHomeViewModel as its handler. It also tints each row title with the colour of the
 * session's selected brand. The caller assigns the categories list, and the view model given to
 * the constructor is handed to every view holder created.
 */
package delivery.home;

import kotlin.text.StringsKt;

import app.databinding.CategoryRecyclerItemBinding;
import app.session.AppSession;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.model.Brand;
import com.telsanor.barbeque.model.CategoryModel;

import java.util.List;

import kotlin.collections.EmptyList;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {

    @NotNull
    public List<CategoryModel> categories;

    @NotNull
    public final DeliveryHomeViewModel viewModel;

    public CategoryAdapter(@NotNull DeliveryHomeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.categories = EmptyList.INSTANCE;
    }

    public int getItemCount() {
        return this.categories.size();
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // No parent is given to the inflater, so the root's layout attributes are not resolved
        // against the list at this point.
        CategoryRecyclerItemBinding binding = CategoryRecyclerItemBinding.inflate(layoutInflater, (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) new CategoryAdapter.CategoryViewHolder(binding, this.viewModel);
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        CategoryModel categoryItem = this.categories.get(position);
        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        categoryViewHolder.binding.setCategory(categoryItem);
        // Every row gets the same view model as its handler, so any event handlers the layout
        // declares on it all reach that one object.
        categoryViewHolder.binding.setHandler(categoryViewHolder.viewModel);

        // A missing selected brand makes checkNotNull throw, and Color.parseColor throws on a code
        // it cannot read. Both land in the catch, which only prints the message, so the title
        // keeps whatever colour it already had.
        try {
            Brand singularBrand = AppSession.instance.getSelectedBrand();
            Intrinsics.checkNotNull(singularBrand);
            // Keeps the text before the first '|', or the whole code when there is none. For
            // example, "#E53935|#FFFFFF" gives "#E53935", and "#E53935" stays as it is.
            String colorCode = StringsKt.substringBefore(singularBrand.getColorCode(), '|', singularBrand.getColorCode());
            categoryViewHolder.binding.titleText.setTextColor(Color.parseColor(colorCode));

        } catch (Exception e) {
            System.out.print(
                    (Object) e.getMessage()
            );
        }
    }

    /**
     * Static holder that stores the binding and the view model handed in when the row is created.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final CategoryRecyclerItemBinding binding;
        @NotNull
        public final DeliveryHomeViewModel viewModel;

        public CategoryViewHolder(@NotNull CategoryRecyclerItemBinding binding, @NotNull DeliveryHomeViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
