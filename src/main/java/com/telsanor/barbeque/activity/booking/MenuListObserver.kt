package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import android.util.Log
import com.telsanor.barbeque.R
import kotlin.jvm.internal.Lambda

/* Observes the buffet menu list: logs the menu event and fills the menu adapter. */
class MenuListObserverEffectSituation(
    @JvmField val fragment: BookLandingSheet
) : Lambda<Unit>(1), (MutableList<BuffetItem>) -> Unit {
    /**
     * Runs with the fragment as receiver, so binding, viewModel and getString resolve against it.
     */
    override fun invoke(map: MutableList<BuffetItem>) = with(fragment) {
        /* 1 bundle containing the event name and its value */
        val eventName = getString(R.string.event_code_r04)
        val eventCodeR4 = getString(R.string.event_name_r04, eventName)
        val eventNameR4 = getString(R.string.event_name_r04)
        val bundle = Bundle()
        bundle.putString(eventName, eventCodeR4)
        bundle.putString("value", eventCodeR4)

        /* 2. event logging */
        Log.d("FIREBASE_EVENTS", "setEvent: $eventNameR4")

        /* 3. set menu list to view. */
        val recyclerView = binding.secondaryView.titleView
        // The list's adapter must already be a BuffetMenuAdapter; the cast throws otherwise.
        val adapter = recyclerView.adapter as BuffetMenuAdapter
        val addressValue = viewModel.addressLiveData.value

        if(map.isNotEmpty()) {
            adapter.items = map
            adapter.notifyDataSetChanged()
        } else {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }

        // Runs for empty lists too, after the adapter has been updated.
        onBuffetCounterChanged(map, -1, null)
    }
}
