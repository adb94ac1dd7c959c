/*
 * Shows Data entries by city name in a RecyclerView and filters them by a text query. allLocations
 * holds a copy of the list given at construction, and every search runs against that copy, so
 * narrowing and then widening a query brings entries back. publishResults replaces locations with
 * the matches and redraws the whole list. Each row's text view gets a CateringClickListener built
 * from this adapter, its holder and 1.
 */
package app.location

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.CateringClickListener
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.Data
import com.telsanor.barbeque.sharedcode.Interfaces.LocationSelection
import java.util.ArrayList
import java.util.Locale

class LocationAdapter(
    var locations: List<Data>?, val listener: LocationSelection
) : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>(), Filterable {
    /**
     * Copied once, so filter results later assigned to locations never shrink the set that
     * searches run on; null when built with a null list.
     */
    private val allLocations: ArrayList<Data>? = locations?.let { ArrayList(it) }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val filterdList = ArrayList<Data>()
                // The !! throws if the adapter was built with a null list; an empty list yields an
                // empty result.
                if (allLocations?.size!! > 0) {
                    for (item in allLocations!!) {
                        // Case-insensitive substring match in the default locale: the query "del"
                        // matches "New Delhi", and an empty query matches every city.
                        if (item.city_name.lowercase(Locale.getDefault())
                                .contains(constraint.toString().lowercase(Locale.getDefault()))
                        ) {
                            filterdList.add(item)
                        }
                    }
                }
                filterResults.values = filterdList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering always stores an ArrayList<Data> in values, which is what this
                // cast relies on.
                locations = results?.values as ArrayList<Data>
                notifyDataSetChanged()
            }
        }
    }



    override fun getItemCount(): Int {
        return locations?.size ?: 0
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = locations?.let { it[position] }
        holder.locationText?.text = item?.city_name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LocationViewHolder(this, inflater, parent)
    }

    class LocationViewHolder(
        adapter: LocationAdapter, inflater: LayoutInflater, parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.location_item, parent, false)) {
        val locationText: TextView? = itemView.findViewById(R.id.location_recyclerText)

        init {
            locationText?.setOnClickListener(
                CateringClickListener(
                    adapter, this, 1
                )
            )
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
