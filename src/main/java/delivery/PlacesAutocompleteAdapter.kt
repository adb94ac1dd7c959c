/*
 * Shows address suggestions for typed text in a RecyclerView and hands the chosen place to a
 * listener. Filtering asks the Places client for autocomplete predictions limited to India, waits
 * for the answer on the filter's worker thread, and turns each prediction into a PlacePrediction.
 * publishResults then swaps that list into predictions and refreshes the rows. Tapping a row
 * fetches the full place (id, name, coordinates and address) by its place id and passes it to
 * listener.
 */
package delivery

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.telsanor.barbeque.R
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlacesAutocompleteAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private val placesClient = Places.createClient(context)
    /**
     * Rows come from this list. It starts empty, and publishResults replaces it or falls back to a
     * new empty list, so getItemCount and onBindViewHolder read it with !!.
     */
    private var predictions : ArrayList<PlacePrediction>? = ArrayList()
    private val boldStyle = StyleSpan(Typeface.BOLD)
    private val normalStyle = StyleSpan(Typeface.NORMAL)
    var listener: OnPlaceSelectedListener? = null

    /**
     * A new PlacesFilter is built on each call. It keeps no state of its own and writes into this
     * adapter's predictions.
     */
    override fun getFilter(): Filter {
        return PlacesFilter()
    }

    /**
     * Fills a row: the full description goes to the address view and the main part goes to the
     * area view.
     */
    override fun onBindViewHolder(mPredictionHolder: RecyclerView.ViewHolder, position: Int) {
        mPredictionHolder as PlaceViewHolder
        mPredictionHolder.addressView.text = predictions!![position].fullText
        mPredictionHolder.areaView.text = predictions!![position].primaryText
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, vt: Int): RecyclerView.ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = inflater.inflate(R.layout.place_recycler_item_layout, viewGroup, false)
        return PlaceViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return predictions!!.size
    }

    /**
     * One suggestion row: the id used for the place fetch on tap, the main text, and the full
     * description.
     */
    inner class PlacePrediction {
            var placeId: CharSequence? = null
        var primaryText: CharSequence? = null
        var fullText: CharSequence? = null

        /**
         * Returns the main text; a null primaryText gives the text "null".
         */
        override fun toString(): String {
            return primaryText.toString()
        }
    }

    interface OnPlaceSelectedListener {
        fun onPlaceSelected(place: Place?)
    }

    /**
     * Holds a row's views and handles its taps; init sets the click listener on the whole row.
     */
    inner class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var placeItem: LinearLayout
        val addressView: TextView
        val areaView: TextView
        override fun onClick(v: View) {
            // Skips taps when the list is gone or the row's position is past its end, as can
            // happen after publishResults replaces the list with a shorter one.
            if (predictions == null || predictions!!.size <= adapterPosition) return
            val place = predictions!![adapterPosition]
            if (v.id == R.id.place_item_view) {
                // Only these four fields are requested, so the Place given to the listener carries
                // just the id, name, coordinates and address.
                val placeRequest = FetchPlaceRequest.builder(place.placeId.toString(), listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)).build()
                placesClient.fetchPlace(placeRequest)
                        .addOnSuccessListener { response: FetchPlaceResponse ->
                            val selectedPlace = response.place
                            listener!!.onPlaceSelected(selectedPlace)
                        }.addOnFailureListener { exception: Exception? ->
                            Log.i("XXXZZZ", exception.toString())
                        }
            }
        }

        init {
            placeItem = itemView.findViewById<View>(R.id.place_item_view) as LinearLayout
            addressView = itemView.findViewById<View>(R.id.place_address) as TextView
            areaView = itemView.findViewById<View>(R.id.place_area) as TextView
            itemView.setOnClickListener(this)
        }
    }

    private inner class PlacesFilter : Filter() {
        /**
         * Runs on the filter's worker thread, which is why it can block on the Places task with
         * Tasks.await.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val filteredList = ArrayList<PlacePrediction>()
            val token = null

// Use the builder to create a FindAutocompletePredictionsRequest.
            val request = FindAutocompletePredictionsRequest.builder()
                    .setCountry("IN")
                    .setTypeFilter(TypeFilter.ADDRESS)
                    .setTypeFilter(TypeFilter.ESTABLISHMENT)
                    .setSessionToken(token)
                    .setQuery(constraint.toString())
                    .build()
            Log.d("CHECK","PLACES API CALLED")
            // Waits up to 60 seconds. Failures, interrupts and timeouts are only printed, and the
            // isSuccessful check below then decides the outcome, so any of them yields an empty
            // list.
            val autocompleteTaskResult = placesClient.findAutocompletePredictions(request)
            try {
                Tasks.await(autocompleteTaskResult, 60, TimeUnit.SECONDS)
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: TimeoutException) {
                e.printStackTrace()
            }
            if (autocompleteTaskResult.isSuccessful) {
                val findAutocompletePredictionsResponse = autocompleteTaskResult.result
                if (findAutocompletePredictionsResponse != null) {
                    // Each prediction becomes one PlacePrediction, in the order the response gives
                    // them.
                    for (prediction in findAutocompletePredictionsResponse.autocompletePredictions) {
                        Log.i("PlacesAutoAdapter", prediction.placeId)
                        val placeId = prediction.placeId
                        val primaryText = prediction.getPrimaryText(normalStyle).toString()
                        val fullText = prediction.getFullText(boldStyle).toString()
                        val placePrediction = PlacePrediction()
                        placePrediction.placeId = placeId
                        placePrediction.primaryText = primaryText
                        placePrediction.fullText = fullText
                        filteredList.add(placePrediction)
                    }
                }
            }
            // The new list is handed to publishResults, which replaces the predictions on the
            // main thread before notifyDataSetChanged.
            filterResults.values = filteredList
            filterResults.count = filteredList.size
            return filterResults
        }

        /**
         * Runs on the main thread. If values is null or not an ArrayList, the safe cast falls back
         * to an empty list.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // An empty result refreshes too, so rows from the previous query are cleared.
            @Suppress("UNCHECKED_CAST")
            predictions = results.values as? ArrayList<PlacePrediction> ?: ArrayList()
            notifyDataSetChanged()
        }
    }
}
