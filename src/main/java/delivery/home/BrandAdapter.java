/*
 * Lists brands as rows, each with a logo loaded through Glide and the brand name, and gives a pink
 * rounded background to the row whose name matches the session's selected brand. The caller
 * replaces the public brands list, and the adapter counts and binds rows from it. Each row's tap
 * goes to a ClickDispatcher built with this adapter and that row's brand.
 */
package delivery.home;

import app.databinding.AdapterBrandItemBinding;
import app.listeners.ClickDispatcher;
import app.session.AppSession;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Brand;

import java.util.List;

import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAdapter extends RecyclerView.Adapter {

    /**
     * Starts as the empty list, so no rows show until a caller assigns a list. Assigning the field
     * does not notify the RecyclerView by itself.
     */
    @NotNull
    public List<Brand> brands;

    @NotNull
    public final BrandSelectListener brandSelectAdapter;

    public BrandAdapter(@NotNull BrandSelectListener brandSelectAdapter) {
        super();
        Intrinsics.checkNotNullParameter(brandSelectAdapter, "brandSelectAdapter");
        this.brandSelectAdapter = brandSelectAdapter;
        this.brands = EmptyList.INSTANCE;
    }

    public int getItemCount() {
        return this.brands.size();
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The parent is passed so the row root gets layout params from the list, while false
        // leaves attaching to the RecyclerView.
        AdapterBrandItemBinding binding = AdapterBrandItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) new BrandAdapter.BrandViewHolder(binding);
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        BrandAdapter.BrandViewHolder viewHolder = (BrandAdapter.BrandViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Brand brand = this.brands.get(position);
        Intrinsics.checkNotNullParameter(brand, "brand");
        // Glide is driven by the application context, so the request follows the app's lifetime
        // rather than a screen's. The placeholder shows until the logo has loaded.
        MainApplication application = MainApplication.AppAccessor.getAppContext();

        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(application).
                load(brand.getLogo()).
                placeholder(R.drawable.dummy_img)).
                centerCrop()).
                into(viewHolder.binding.avatarImage);

        // A new listener is built on each bind so it carries the brand now at this position, not
        // one left from a recycled row.
        viewHolder.binding.rootLayout.setOnClickListener(new ClickDispatcher(7, this, brand));

        Brand selected = AppSession.instance.getSelectedBrand();

        if (selected != null) {

            // Brands are matched by name rather than by object, so every row whose name equals the
            // selected brand's name is highlighted.
            if (Intrinsics.areEqual(brand.getName(), selected.getName())) {
                viewHolder.binding.rootLayout.setBackground(ContextCompat.getDrawable(MainApplication.AppAccessor.getAppContext(), R.drawable.bg_rounded_pink));
            } else {
                viewHolder.binding.rootLayout.setBackground(null);
            }

        }

        viewHolder.binding.nameText.setText(brand.getName());
    }

    /**
     * Inner holder that keeps the row binding, so binds reach the avatar, name and root views
     * without lookups.
     */
    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AdapterBrandItemBinding binding;

        public BrandViewHolder(@NotNull AdapterBrandItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
