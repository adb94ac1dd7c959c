/*
 * Shows up to four cities as buttons labelled with city_name, and a tap passes that city's Data
 * and its branches to LocationSelection.outlet, as LocationAdapter does.
 */
package com.telsanor.barbeque.activity.location

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.Data
import com.telsanor.barbeque.sharedcode.Interfaces.LocationSelection

class PopularCityListAdapter(
    var popularList: List<Data>?,
    private val locationInterface: LocationSelection
) : RecyclerView.Adapter<PopularCityListAdapter.PopularCityViewHolder>() {
    inner class PopularCityViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(R.layout.popular_city_radio_layout, parent, false)
        ) {

        private var mRadioButton: Button? = itemView.findViewById(R.id.radioPopular)
        init {
            mRadioButton?.setOnClickListener {
                // The Data and its branches are both looked up by adapterPosition, and either may
                // reach the callback as null when popularList or the entry is null.
                locationInterface.outlet(popularList?.get(adapterPosition), popularList?.get(adapterPosition)?.branches)
            }
        }

        fun bind(location: Data) {
            mRadioButton?.text = location.city_name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularCityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PopularCityViewHolder(inflater, parent)
    }

    /**
     * The count caps the list rather than trimming it: seven cities give 4 rows showing positions
     * 0 to 3, two cities give 2, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        if (popularList ==null){
            return 0
        }
        // Show at most four popular cities
        if ((popularList?.size ?: 0)>=4){
           return  4
        }else{
            return popularList!!.size
        }
    }

    override fun onBindViewHolder(holder: PopularCityViewHolder, position: Int) {
        val element = popularList?.get(position)
        element?.let { holder.bind(it) }
    }
}
