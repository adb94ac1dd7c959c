/*
 * Shows Google Places autocomplete predictions in a RecyclerView and turns a tapped row into a
 * full Place. Text given to the Filter reaches getPredictions on a background thread. It waits up
 * to 60 seconds for the Places task and maps each prediction to a PlaceAutocomplete.
 * publishResults then swaps mResultList on the main thread and redraws the list. Binding, item
 * count and getItem all read that list. A row tap fetches the place's ID, name, location and
 * address and passes it to clickListener, which must be set by then or the non-null assertion
 * throws.
 */
package com.telsanor.barbeque.deliverymodule

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.BBQLocationManager

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlacesAutoCompleteAdapter(@JvmField val mContext: Context) : RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder>(),
    Filterable {
    @JvmField
    var clickListener: ClickListener? = null
    /**
     * Backing list for binding, count, getItem and clicks; it starts empty and is replaced as a
     * whole in publishResults, never mutated in place.
     */
    private var mResultList: ArrayList<PlaceAutocomplete>? = ArrayList()
    /**
     * Passed to the prediction text getters, but only plain text is kept, because each result is
     * turned into a String.
     */
    private val STYLE_BOLD: CharacterStyle = StyleSpan(Typeface.BOLD)
    private val STYLE_NORMAL: CharacterStyle = StyleSpan(Typeface.NORMAL)
    private val placesClient: PlacesClient

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                // Runs off the main thread. The new list is handed to publishResults, which
                // replaces the backing list on the main thread before notifying the adapter.
                val predictions = getPredictions(constraint)
                filterResults.values = predictions
                filterResults.count = predictions.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
                // The adapter is notified for empty results too, so rows from the last non-empty
                // search are cleared.
                @Suppress("UNCHECKED_CAST")
                mResultList = filterResults.values as? ArrayList<PlaceAutocomplete> ?: ArrayList()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a request limited to country code IN and tied to the shared place session token from
     * BBQLocationManager, then blocks until the response arrives.
     */
    private fun getPredictions(constraint: CharSequence): ArrayList<PlaceAutocomplete> {
        val resultList = ArrayList<PlaceAutocomplete>()
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setCountry("IN")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.ESTABLISHMENT)
                .setSessionToken(BBQLocationManager.instance.placeSessionToken)
                .setQuery(constraint.toString())
                .build()
        Log.d("CHECK", "PLACES API CALLED")
        val autocompletePredictions: Task<FindAutocompletePredictionsResponse> = placesClient
            .findAutocompletePredictions(request)
        // Tasks.await blocks the calling thread, so this must run off the main thread, as
        // performFiltering does; caught failures, interruptions and timeouts fall through to the
        // isSuccessful check and give an empty list.
        try {
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }
        if (autocompletePredictions.isSuccessful) {
            val findAutocompletePredictionsResponse = autocompletePredictions.result
            if (findAutocompletePredictionsResponse != null) {
                // Each prediction becomes one row: place ID, primary text as area, full text as
                // address.
                for (prediction in findAutocompletePredictionsResponse.autocompletePredictions) {
                    Log.i(TAG, prediction.placeId)
                    resultList.add(
                        PlaceAutocomplete(prediction.placeId,
                            prediction.getPrimaryText(STYLE_NORMAL).toString(),
                            prediction.getFullText(STYLE_BOLD).toString())
                    )
                }
            }
        }
        return resultList
    }

    /**
     * Inflates each row against the parent for layout params without attaching it; the
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionHolder {
        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val convertView = layoutInflater.inflate(R.layout.place_recycler_item_layout, parent, false)
        return PredictionHolder(convertView)
    }

    /**
     * The address view shows the full text and the area view shows the primary text of the same
     * entry.
     */
    override fun onBindViewHolder(holder: PredictionHolder, position: Int) {
        holder.address.setText(mResultList!![position].address)
        holder.area.setText(mResultList!![position].area)
    }

    override fun getItemCount(): Int {
        return mResultList!!.size
    }

    /**
     * Throws for a position outside the current list.
     */
    fun getItem(position: Int): PlaceAutocomplete {
        return mResultList!![position]
    }

    /**
     * Holds one row's views; the whole row view is registered as its own click listener.
     */
    inner class PredictionHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {
        @JvmField
        val area: TextView
        @JvmField
        val address: TextView
        private val mRow: LinearLayout
        override fun onClick(v: View) {
             // Skips taps whose position is beyond the current list, for example after
             // publishResults replaced it with a shorter one.
             if(mResultList != null && mResultList?.size?:0 > adapterPosition){
            val item = if(mResultList != null) mResultList?.get(adapterPosition) else null
            // Only a click on a view with id place_item_view starts the fetch; other ids do
            // nothing.
            when (v.id) {
                R.id.place_item_view -> {
                    // Specify the fields to return.
                    val placeFields =
                        listOf(Place.Field.ID, Place.Field.NAME,
                            Place.Field.LAT_LNG,Place.Field.ADDRESS)

                    // Construct a request object, passing the place ID and fields array.
                    val request = FetchPlaceRequest.builder("${item?.placeId}", placeFields).build()

                    // Runs asynchronously; on success the Place goes to clickListener, an
                    // ApiException shows its message in a short toast, and other failures are
                    // ignored.
                    placesClient.fetchPlace(request)
                        .addOnSuccessListener { fetchPlaceResponse ->
                            val place = fetchPlaceResponse.place
                            clickListener!!.click(place)
                        }
                        .addOnFailureListener{ exception: Exception ->
                            if (exception is ApiException) {
                                Toast.makeText(mContext,"${exception.message}",Toast.LENGTH_SHORT).show()
                            }
                        }
                }
            }
        }
        }

        /**
         * Looks up the row's views once per holder, so binding only sets text.
         */
        init {
            address = itemView.findViewById(R.id.place_address)
            area = itemView.findViewById(R.id.place_area)
            mRow = itemView.findViewById(R.id.place_item_view)
            itemView.setOnClickListener(this)
        }
    }

    /**
     * toString gives the primary text, so anything that prints an entry shows its area.
     */
    inner class PlaceAutocomplete(var placeId: CharSequence, var area: CharSequence, var address: CharSequence) {
        override fun toString(): String {
            return area.toString()
        }
    }

    interface ClickListener{
        fun click(place : Place)
    }

    companion object {
        private const val TAG = "PlacesAutoAdapter"
    }

    /**
     * One Places client is created per adapter and reused for every prediction and place fetch.
     */
    init {
        placesClient = Places.createClient(mContext)
    }
}
