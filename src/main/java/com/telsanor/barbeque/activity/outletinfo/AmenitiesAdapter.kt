/*
 * Shows outlet amenities as rows, each with a name and an icon loaded through Glide.
 * onBindViewHolder passes the item at the position to the holder's bind. updateData swaps in a new
 * list and redraws every row.
 */
package com.telsanor.barbeque.activity.outletinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.OutletAmenities

/**
 * A var, so updateData can replace it. The adapter keeps the caller's list rather than a copy.
 */
class AmenitiesAdapter(private var amenitiesList: List<OutletAmenities>): RecyclerView.Adapter<AmenitiesAdapter.AmenitiesViewHolder>() {

    override fun getItemCount(): Int {
        return amenitiesList.size
    }

    override fun onBindViewHolder(holder: AmenitiesViewHolder, position: Int) {
        val amenityDataPresentation: OutletAmenities = amenitiesList[position]
        holder.bind(amenityDataPresentation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenitiesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AmenitiesViewHolder(inflater, parent)
    }

    fun updateData(outletAmenities: List<OutletAmenities>){
        this.amenitiesList = outletAmenities
        // Rebinds every visible row without item animations, since no finer change range is
        // reported.
        notifyDataSetChanged()
    }

    class AmenitiesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.outlet_amenities_item, parent, false)){

        /**
         * Both views are looked up once per holder. They are nullable, so a view missing from the
         * layout skips that field in bind.
         */
        private val amenityName: TextView? = itemView.findViewById(R.id.amenities_name)
        private val amenityImage: ImageView? = itemView.findViewById(R.id.amenities_icon)

        fun bind(outletAmenities: OutletAmenities){
            amenityName?.text = outletAmenities.name
            // Uses the application context, so the load is not bound to any activity's lifecycle.
            amenityImage?.let { Glide.with(MainApplication.appContext).load(outletAmenities.image).into(it) }
        }
    }

}
