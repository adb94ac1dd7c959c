/*
 * Shows a restaurant's branches as tappable rows, each labelled with branch_name. A tap records
 * the chosen Branche in shared state through the BBQLocationManager instance, the user profile
 * singleton and LocationFragment's flag, then shows the row's check mark and hands control back to
 * the host screen. When activity is set, the LandingActivity path runs and activityOther is
 * ignored; otherwise OutletInfoActivity is refreshed.
 */
package com.telsanor.barbeque.activity.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.sharedcode.BBQLocationManager

class OutletAdapter(
    private val outletList: List<Branche>?,
    private val activity: LandingActivity?,
    private val activityOther: OutletInfoActivity?
) : RecyclerView.Adapter<OutletAdapter.OutletViewHolder>() {

    inner class OutletViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.location_outlet_item, parent, false)) {
        private var mlocation: TextView? = itemView.findViewById(R.id.location_recyclerText)
        var mCheckedImage: ImageView? = itemView.findViewById(R.id.chechedImageView)
        private var mConstraintLayout: RelativeLayout? =
            itemView.findViewById(R.id.location_recycler_constraint)

        init {
            // All shared selection state is written before either host callback runs. If both
            // activity and activityOther are null, the tap updates only that state and the check
            // mark.
            mlocation?.setOnClickListener {
                LocationFragment.islocationSelected = true
                val actualSelectedProfile = outletList?.get(adapterPosition)
                outletList.let { it -> outletList?.get(adapterPosition)?.let { it1 -> BBQLocationManager.getInstance().savedLocation(it1) } }

                UserProfileSingleton.getUserProfileInstance().selectedBranch = actualSelectedProfile
                BBQLocationManager.getInstance().isOutletSelectedByUser = true
                mCheckedImage?.visibility = View.VISIBLE
                if (activity != null) {
                    // LandingActivity receives the branch itself before dismissFragment is called,
                    // while OutletInfoActivity gets no branch argument and is only told to
                    // refresh.
                    activity.selectedOutlet = actualSelectedProfile
                    activity.dismissFragment()
                } else if (activityOther != null) {
                    activityOther.refreshDataWithNewlySelectedRestaurant()
                    activityOther.dismissFragment()
                }
            }
        }

        fun bind(outletlocation: Branche) {
            mlocation?.text = outletlocation.branch_name

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OutletViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return outletList!!.size
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        val element = outletList?.get(position)
        element?.let { holder.bind(it) }
    }

}
