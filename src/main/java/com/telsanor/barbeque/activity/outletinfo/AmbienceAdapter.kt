/*
 * Shows a list of image strings as pictures in a RecyclerView, one per row. onCreateViewHolder
 * inflates a holder that fixes the image height, and onBindViewHolder hands the string at the
 * position to bind, which loads it through Glide. getItemViewType splits even and odd positions
 * into two types. The holder inflates the same layout for both, so the split only keeps
 * RecyclerView from reusing a holder between even and odd rows.
 */
package com.telsanor.barbeque.activity.outletinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication

class AmbienceAdapter(private val ambienceList: List<String>): RecyclerView.Adapter<AmbienceAdapter.AmbienceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmbienceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AmbienceViewHolder(inflater, viewType = viewType, parent)
    }

    class AmbienceViewHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup):
            RecyclerView.ViewHolder(inflater.inflate(R.layout.outlet_ambience_item, parent, false)){

        private var ambienceImage: ImageView? = null

        init {
            ambienceImage = itemView.findViewById(R.id.ambienceImage)
            // Replaces the XML layout params with full width and a height of 550 raw pixels, not
            // dp, so the physical height changes with screen density.
            itemView.findViewById<ImageView>(R.id.ambienceImage).layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 550)
        }

        fun bind(outletAmbience: String){
            // The load uses the application context, so it is not tied to an activity's lifecycle.
            // If the layout has no ambienceImage view, the null check skips the load.
            ambienceImage?.let { Glide.with(MainApplication.appContext).load(outletAmbience).into(it) }
        }
    }

    override fun getItemCount(): Int {
        return ambienceList.size
    }

    override fun onBindViewHolder(holder: AmbienceViewHolder, position: Int) {
        val amenityDataPresentation: String = ambienceList[position]
        holder.bind(amenityDataPresentation)
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions give 1 and odd positions give 2, so position 3 gives 2.
        if (position % 2 == 0) return 1 else return 2
    }

}
