/*
 * Lists an outlet's amenities, each row showing a name and an icon that Glide loads from the
 * amenity's image URL. Views are looked up once when a row is created and kept on the holder, and
 * binding only writes into those cached views. The public amenities list must be set before the
 * list asks for its count.
 */
package app.outlet.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.OutletAmenities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AmenitiesAdapter extends RecyclerView.Adapter {
    public List<OutletAmenities> amenities;

    @Override
    public final int getItemCount() {
        return this.amenities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AmenitiesAdapter.AmenityViewHolder amenityViewHolder = (AmenitiesAdapter.AmenityViewHolder) holder;
        Intrinsics.checkNotNullParameter(amenityViewHolder, "holder");
        OutletAmenities outletAmenities = this.amenities.get(i);
        Intrinsics.checkNotNullParameter(outletAmenities, "outletAmenities");
        // Each view is null-checked because findViewById returns null when the inflated layout
        // lacks that id. A missing view just leaves that part of the row unfilled.
        final TextView textView = amenityViewHolder.name;
        if (textView != null) {
            textView.setText(outletAmenities.getName());
        }

        ImageView icon = amenityViewHolder.image;
        if (icon != null) {
            // The icon request is made against the application context, not the hosting screen, so
            // it follows the application's lifecycle.
            MainApplication application = MainApplication.AppHelpers.getAppContext();
            com.bumptech.glide.Glide.with(application).load(outletAmenities.getImage()).into(icon);
        }

    }

    /**
     * The view type is ignored, so every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int view_Type) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNull(layoutInflater);

        AmenitiesAdapter.AmenityViewHolder amenityViewHolder = new AmenitiesAdapter.AmenityViewHolder(layoutInflater.inflate(R.layout.outlet_amenities_item, viewGroup, false));
        amenityViewHolder.name = (TextView) amenityViewHolder.itemView.findViewById(R.id.amenities_name);
        amenityViewHolder.image = (ImageView) amenityViewHolder.itemView.findViewById(R.id.amenities_icon);
        return amenityViewHolder;
    }

    public static final class AmenityViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView image;

        public AmenityViewHolder(View view) {
            super(view);
        }
    }
}
