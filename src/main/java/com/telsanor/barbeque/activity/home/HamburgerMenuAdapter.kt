/*
 * Fills the side menu in a RecyclerView and adjusts each entry at bind time from login,
 * saved-location and profile state. Bind writes the entry's menu string and dims the transactions
 * and outlet entries when there is an empty token or no saved location. It also turns the login
 * entry into logout when a token is present and puts the user's first name into the promotions
 * entry. Taps go to the listener given to setHamburgerMenuClickListener. Until one is set, a tap
 * is only logged.
 */
package com.telsanor.barbeque.activity.home

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.HamburgerMenu
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.HamburgerClickListener
import com.telsanor.barbeque.sharedcode.UserManager

class HamburgerMenuAdapter(private var hamburgerMenuList: List<HamburgerMenu>) :
    RecyclerView.Adapter<HamburgerMenuAdapter.HamburgerViewHolder>() {
    private var menuClickListener: HamburgerClickListener? = null

    /**
     * Declared inner so that its click handler can read the adapter's current list and listener.
     */
    inner class HamburgerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.hamburger_menu_item,
                parent,
                false
            )
        ) {
        private val mMenuItem: TextView? =
            itemView.findViewById<TextView>(R.id.hamburger_recyclerText)

        /**
         * The listener is attached once per holder and reads adapterPosition at tap time, so it
         * reports the row's current position rather than the position it was first bound at.
         */
        init {
            mMenuItem?.setOnClickListener {
                // The list lookup runs before the listener call. If the position is invalid, for
                // example NO_POSITION (-1) during a redraw, the lookup throws and the tap is
                // dropped with nothing sent to the listener.
                try {
                    val data: HamburgerMenu = hamburgerMenuList[adapterPosition]
                    menuClickListener?.clickListener(adapterPosition)
                    Log.d("Clicked", "Clicked item is$data")
                } catch (exception: Exception) {

                }
            }
        }

        fun bind(hamburger: HamburgerMenu) {
            mMenuItem?.text = hamburger.menu

            // Entries are recognised by comparing their text with string resources. The
            // transactions entry gets alpha 0.6 when the decrypted token is an empty string, and
            // 1.0 otherwise, a null token included.
            if (UserManager.instance.decryptAccessToken()?.isEmpty() == true) {
                if (hamburger.menu == MainApplication.appContext
                        .getString(R.string.my_transaction)
                ) {
                    mMenuItem?.alpha = alphaValue
                }
            } else {
                if (hamburger.menu == MainApplication.appContext
                        .getString(R.string.my_transaction)
                ) {
                    mMenuItem?.alpha = normalAlphaValue
                }
            }
            // The outlet info entry is dimmed only while no location has been saved, and is shown
            // at full opacity once one exists.
            if (BBQLocationManager.instance.getSavedLocation() == null) {
                if (hamburger.menu == MainApplication.appContext
                        .getString(R.string.outlet_info)
                ) {
                    mMenuItem?.alpha = alphaValue
                }
            } else {
                if (hamburger.menu == MainApplication.appContext
                        .getString(R.string.outlet_info)
                ) {
                    mMenuItem?.alpha = normalAlphaValue
                }
            }

            // Here a null or empty token both count as signed out, and the login entry keeps its
            // login label. Any other token relabels it as logout.
            if (UserManager.instance.decryptAccessToken() == null || UserManager.instance.decryptAccessToken()?.isEmpty() == true) {
                if (hamburger.menu == MainApplication.appContext
                        .getString(R.string.txt_login)
                ) {
                    mMenuItem?.text = MainApplication.appContext
                        .getString(R.string.txt_login)
                }
            } else {
                if (hamburger.menu == MainApplication.appContext
                        .getString(R.string.txt_login)
                ) {
                    mMenuItem?.text = MainApplication.appContext
                        .getString(R.string.logout)
                }
            }
            // Promotions gets the first name only when a token is present and the profile has a
            // name. Otherwise it keeps the text set at the top of bind.
            if (UserManager.instance.decryptAccessToken() != null && !UserManager.instance.decryptAccessToken()?.isEmpty()!!) {
                if (hamburger.menu == MainApplication.appContext
                        .getString(R.string.promotions_and_offers)
                ) {
                    if (UserProfileSingleton.getUserProfileInstance().userProfileData?.name != null) {
                        val userName: String =
                            UserProfileSingleton.getUserProfileInstance().userProfileData?.name!!
                        // Takes the part before the first space, so "ab cd" gives "ab". A name
                        // that starts with a space gives an empty first word.
                        val firstName: String = userName.split(" ").get(0)

                        mMenuItem?.text = String.format(
                            MainApplication.appContext
                                .getString(R.string.promotion_offers_with_placeholder), firstName
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HamburgerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HamburgerViewHolder(
            inflater,
            parent
        )

    }

    override fun getItemCount(): Int {
        return hamburgerMenuList.size
    }

    override fun onBindViewHolder(holder: HamburgerViewHolder, position: Int) {
        val hamburger = hamburgerMenuList[position]
        holder.bind(hamburger)
    }

    /**
     * Replaces the list and redraws every row without diffing, so each row runs through bind again
     * against the current login and location state.
     */
    fun updateData(hamburger: List<HamburgerMenu>) {
        this.hamburgerMenuList = hamburger

        this.notifyDataSetChanged()
    }

    fun setHamburgerMenuClickListener(clickListener: HamburgerClickListener) {
        this.menuClickListener = clickListener
    }

    /**
     * Opacity used for dimmed entries, and the full opacity that restores them.
     */
    companion object {
        const val alphaValue = 0.6f
        const val normalAlphaValue = 1.0f
    }
}
