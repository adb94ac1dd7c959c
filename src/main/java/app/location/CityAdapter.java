/*
 * Shows a list of city name strings as rows, one row per entry, inflated from location_item with
 * the name in its text view. Each row holder installs its click listener once, when it is created,
 * and passes it both the adapter and the holder.
 */
package app.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.CateringActivity;

import java.util.List;

import app.booking.ui.CateringClickListener;

/**
 * The cities offered in the catering form's location overlay. A tap on a row hands the city back
 * to the form (CateringClickListener, city kind).
 */
public final class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    /**
     * Held by reference rather than copied. getItemCount and onBindViewHolder read it directly, so
     * changes appear only after the adapter is notified.
     */
    public final List<String> cities;
    public final CateringActivity activity;

    public CityAdapter(List<String> cities, CateringActivity activity) {
        this.cities = cities;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        holder.cityText.setText(cities.get(position));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final TextView cityText;

        public CityViewHolder(View view) {
            super(view);
            cityText = view.findViewById(R.id.location_recyclerText);
            // Set once per holder, not on each bind, so recycled rows keep a single listener.
            view.setOnClickListener(new CateringClickListener(CityAdapter.this, this, 2));
        }
    }
}
