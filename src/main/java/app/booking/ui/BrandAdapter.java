/*
 * Binds a list of brands into image-and-caption rows and picks each row's picture from the brand's
 * id and logo. The list and the click listener are public fields assigned from outside, and the
 * list must be set before the adapter is asked for its count. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder, which also attaches a click handler that
 * carries the brand.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Brand;

import java.util.ArrayList;

import app.databinding.ImageTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    /**
     * Read on every count and bind, so a null list makes getItemCount throw.
     */
    public ArrayList<Brand> brands;
    public BrandClickListener listener;

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(BrandViewHolder brandViewHolder, int position) {
        Intrinsics.checkNotNullParameter(brandViewHolder, "holder");
        Brand brand = (Brand) this.brands.get(position);
        Intrinsics.checkNotNullParameter(brand, "brand");
        // Images load through Glide with the application context, so requests follow the
        // application's lifecycle rather than a screen's.
        ImageTextBinding imageTextBinding = brandViewHolder.binding;
        // this brand id uses a bundled logo
        if (brand.getId() == 99) {
            (com.bumptech.glide.Glide.with(MainApplication.AppAccessor.getAppContext())).load(R.drawable.ic_atmosfire_logo)
                    .centerCrop()
                    .into(imageTextBinding.thumbnail);
        } else {
            // Logo selection order: id 99 wins over any logo. Otherwise an empty logo string falls
            // back to the default drawable, and any other value is passed to Glide as the image
            // source. For example, a brand with id 5 and logo "" shows the default drawable.
            if (Intrinsics.areEqual(brand.getLogo(), "")) {
                (com.bumptech.glide.Glide.with(MainApplication.AppAccessor.getAppContext())).load(R.drawable.bbqnewlogo)
                        .centerCrop()
                        .into(imageTextBinding.thumbnail);
            } else {
                (com.bumptech.glide.Glide.with(MainApplication.AppAccessor.getAppContext())).load(brand.getLogo())
                        .centerCrop()
                        .into(imageTextBinding.thumbnail);
            }
        }
        // The handler is rebuilt on every bind, so a recycled view never keeps the previous brand.
        imageTextBinding.thumbnail.setOnClickListener(new CateringClickListener(BrandAdapter.this, brand, 0));
        imageTextBinding.captionText.setText(brand.getName());
    }

    @Override
    public BrandAdapter.BrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageTextBinding itemBinding = ImageTextBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new BrandViewHolder(itemBinding);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;
        public BrandViewHolder(ImageTextBinding imageTextBinding) {
            super(imageTextBinding.getRoot());
            this.binding = imageTextBinding;
        }
    }
}
