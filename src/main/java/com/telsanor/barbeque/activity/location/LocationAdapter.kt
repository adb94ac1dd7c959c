/*
 * Shows a list of cities as tappable rows and lets the list be narrowed by a typed prefix. Each
 * row shows a Data item's city_name, and tapping it hands that item and its branches to the
 * LocationSelection callback. The filter always searches originalList and publishes the matches
 * into locationList. Rows, counts and taps read only locationList, so a direct assignment to
 * locationList leaves later filtering searching the old items.
 */
package com.telsanor.barbeque.activity.location

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.Data
import com.telsanor.barbeque.sharedcode.Interfaces.LocationSelection
import java.util.Locale

class LocationAdapter(
    var locationList: List<Data>?,
    private val locationInterface: LocationSelection
) :
    RecyclerView.Adapter<LocationAdapter.LocationViewHolder>(),Filterable {

    /**
     * A copy of the starting list that every filter pass searches. Narrowing locationList never
     * shrinks this copy, so a shorter query can widen the results again. updateData replaces
     * it with a copy of the new list.
     */
    private var originalList: ArrayList<Data>? = locationList?.let { ArrayList<Data>(it) }

    inner class LocationViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.location_outlet_item, parent, false)) {

        private var mLocationText: TextView? = itemView.findViewById(R.id.location_recyclerText)

        init {

            mLocationText?.setOnClickListener {
                // adapterPosition is -1 when the row is no longer bound, and a filter pass may
                // have shortened locationList since the row was drawn, so the tap is ignored
                // unless the position falls inside the current list.
                if (adapterPosition in 0 until (locationList?.size ?: 0)) {

                    val branches = locationList?.get(adapterPosition)?.branches

                    locationList?.let {
                        it[adapterPosition]?.let { it2 ->
                            locationInterface.outlet(
                                it2,
                                branches
                            )
                        }
                    }
                }
            }
        }

        fun bind(location: Data?) {
            mLocationText?.text = location?.city_name
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationAdapter.LocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LocationViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return locationList!!.size
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val element = locationList?.get(position)
        holder.bind(element)
    }

    /**
     * Replaces both the displayed list and the search copy, so later filtering works on the new
     * items.
     */
    fun updateData(list: List<Data>) {
        locationList = list as ArrayList<Data>
        originalList = ArrayList<Data>(list)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
      var filter = object : Filter(){
          // Matches by a case-insensitive prefix of city_name in the default locale: with Pune,
          // Patna and Delhi, the query "pa" keeps only Patna, while an empty query keeps all three
          // because every name starts with the empty string.
          override fun performFiltering(constraint: CharSequence): FilterResults {
              val filterResult = FilterResults()
              var newItemList:ArrayList<Data> = ArrayList()

              if (originalList?.size!! > 0){
                  for(str in originalList!!){
                      if (str.city_name.lowercase(Locale.getDefault()).startsWith(constraint.toString().lowercase(
                              Locale.getDefault()
                          ))){
                          newItemList.add(str)
                      }
                  }
              }

              filterResult.values = newItemList
              return filterResult
          }
          // Swaps the matches in as the displayed list and redraws every row; originalList is left
          // untouched, so the next query searches all cities again.
          override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
              locationList = results?.values as ArrayList<Data>
              notifyDataSetChanged()
          }

      }
        return filter
    }

    fun getFilteredListSize(resultList: ArrayList<Data>): Int = resultList.size
}
