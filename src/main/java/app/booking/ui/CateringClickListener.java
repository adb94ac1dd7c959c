/*
 * One click listener class serves three adapters, chosen by kind. Kind 0 forwards a brand to the
 * brand adapter's listener. Kind 1 reports the clicked location and its branches to the location
 * adapter's listener. Any other value puts the clicked city in the catering screen's search box
 * and hides the city list. The adapter and item fields are cast according to kind, so the creator
 * must pair a brand adapter with a Brand, or a location or city adapter with its own view holder;
 * otherwise the cast throws ClassCastException.
 */
package app.booking.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.activity.home.CateringActivity;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.Brand;
import com.telsanor.barbeque.model.Data;

import java.util.List;

import app.location.CityAdapter;
import app.location.LocationAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CateringClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public CateringClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                BrandAdapter brandAdapter = (BrandAdapter) adapter;
                Brand brand = (Brand) item;
                Intrinsics.checkNotNullParameter(brandAdapter, "this$0");
                Intrinsics.checkNotNullParameter(brand, "$brand");
                brandAdapter.listener.onBrandClick(brand);
                return;
            }
            case 1: {
                LocationAdapter locationAdapter = (LocationAdapter) adapter;
                RecyclerView.ViewHolder viewHolder = (LocationAdapter.LocationViewHolder) item;
                Intrinsics.checkNotNullParameter(locationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                List<Data> list = locationAdapter.getLocations();
                // The guard rejects a position at or past the size, and the -1 that a holder
                // with no position gives, so get stays in bounds.
                if (viewHolder.getAdapterPosition() >= 0 && (list != null ? list.size() : 0) > viewHolder.getAdapterPosition()) {
                    // The locations list is read again at each step rather than once. If the entry
                    // at the position is null, branches becomes null and no outlet call is made.
                    List<Data> list2 = locationAdapter.getLocations();
                    Data data;
                    List<Branche> branches;
                    // For a list of 3 and a holder at position 2, the third Data and its branches
                    // go to outlet. At position 3 the guard above skips everything.
                    if (list2 != null && (data = list2.get(viewHolder.getAdapterPosition())) != null) {
                        branches = data.getBranches();
                    } else {
                        branches = null;
                    }
                    List<Data> list3 = locationAdapter.getLocations();
                    if (list3 != null) {
                        Data data2 = list3.get(viewHolder.getAdapterPosition());
                        if (data2 != null) {
                            locationAdapter.getListener().outlet(data2, branches);
                        }
                    }
                }
                return;
            }
            default: {
                CityAdapter cityAdapter = (CityAdapter) adapter;
                RecyclerView.ViewHolder viewHolder = (CityAdapter.CityViewHolder) item;
                Intrinsics.checkNotNullParameter(cityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                String city = cityAdapter.cities.get(absoluteAdapterPosition);
                CateringActivity cateringActivity = cityAdapter.activity;
                cateringActivity.getClass();
                Intrinsics.checkNotNullParameter(city, "city");
                cateringActivity.hideKeyboard();
                cateringActivity.getBinding().autocompleteInput.setText(city);
                cateringActivity.getBinding().blurView.blurController.reset();
                // INVISIBLE, so the city list keeps its layout space after a choice.
                cateringActivity.getBinding().constraintContainer.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }
}
