/*
 * Lets the user search delivery menu items taken from AppState.deliveryHomeModel inside a bottom
 * sheet, and add them to the cart from there. onActivityCreated collects the box, image and text
 * sections into allItems, shows the box items as the default list and registers every LiveData
 * observer. Each edit of the input goes to the view model, whose searchResults query string
 * triggers ItemFilter; publishResults then switches between three views and passes the matches to
 * viewModel.updateList. Cart events open further sheets with this fragment as their listener, and
 * each cart refresh re-runs the filter with the stored searchQuery. onCreateView must have set
 * binding before onActivityCreated runs.
 */
package delivery.home

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.session.AppState
import app.databinding.SearchBottomSheetFragmentBinding
import app.dialog.SpacingItemDecoration
import app.dialog.hideKeyboard
import app.dialog.logFirebaseEvent
import app.dialog.showLoginBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ImageItemBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.SearchBottomSheetInterface
import delivery.DeliveryCartHolder
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Hands itself (through key below) to the child sheets it opens, so their cart and item-added
 * callbacks come back into this fragment's view model.
 */
class SearchBottomSheetFragment : BottomSheetDialogFragment(), Filterable, LoginGlobalCallback,
    FetchDeliveryHomeCartItems, ImageItemBottomSheetInterface {

    /**
     * Assigned only in onActivityCreated, so fetchDeliveryHomeCart or onImageItemAdded called
     * before then would throw UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchBottomSheetViewModel

    /**
     * Set in onCreateView and read with !! everywhere else, so no code here may touch it before
     * that.
     */
    @JvmField var binding: SearchBottomSheetFragmentBinding? = null

    /**
     * Every item from the box, image and text sections; ItemFilter always searches this list,
     * never the veg-filtered one.
     */
    val allItems = ArrayList<Item>()
    /**
     * Box-section items only, used as the default list before any query is typed.
     */
    val boxItems = ArrayList<Item>()

    /**
     * Asked to refreshPage when the view model reports loading and again on every dismiss.
     */
    @JvmField var listener: SearchBottomSheetInterface? = null

    // Progress dialog shown while a search is being filtered
    @JvmField
    var dialog: Dialog? = null

    /**
     * Only requests both carts; the results come back through the cartModel and
     * deliveryHomeCartModel observers, which refresh the badge and the filtered list.
     */
    override fun fetchDeliveryHomeCart() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModelForCart()
    }

    /**
     * Gives a new filter on each call; the fragment itself builds ItemFilter directly rather than
     * going through this method.
     */
    override fun getFilter(): Filter {

        return ItemFilter()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(SearchBottomSheetViewModel::class.java)
        binding!!.setAddressModel(viewModel)


        // Shown when a non-empty query starts filtering and cancelled at the start of
        // publishResults.
        dialog = Dialog(requireContext())
            .apply {
                setContentView(
                    LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false)
                )
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Passing FLAG_ALT_FOCUSABLE_IM as both value and mask changes only that one
                // window flag.
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }


        // Logs the open-search event once per onActivityCreated.
        var eventCode =
            MainApplication.appContext.resources.getString(R.string.event_code_ds01);
        var eventValue = MainApplication.appContext.resources.getString(R.string.event_name_ds01)
        var eventName = MainApplication.appContext.getResources().getString(R.string.event_name_ds01);
        logFirebaseEvent(eventCode, eventValue, eventName);

        val landingActivity: LandingActivity = activity as LandingActivity

        // Stretches the container to 90% of the screen height, e.g. 2000 px tall gives 1800 px.
        val layoutParams: ViewGroup.LayoutParams? = binding!!.container?.layoutParams

        val display: DisplayMetrics = DisplayMetrics()

        landingActivity.windowManager.defaultDisplay.getMetrics(display)
        layoutParams?.height = (display.heightPixels * 0.9).toInt()

        binding!!.container?.layoutParams = layoutParams

        val key = this

        val data = AppState.deliveryHomeModel
        viewModel.deliveryHomeModel = data
        viewModel.isSearching = AppState.isSearching

        // Tags are written onto the Item objects shared with AppState, so the tag stays on them
        // after this sheet closes; box items are the only ones added to both lists.
        data?.data?.box?.forEach { box ->
            box.subcategory.forEach { subCat ->

                subCat.items.forEach { item ->
                    item.item_tag = "Box"
                }

                allItems.addAll(subCat.items)
                boxItems.addAll(subCat.items)
            }
        }


        viewModel.deliveryHomeModel?.data?.image?.forEach { image ->
            image.subcategory.forEach { subCat ->
                subCat.items.forEach { item ->
                    item.item_tag = "Image"
                }
                allItems.addAll(subCat.items)
            }
        }

        viewModel.deliveryHomeModel?.data?.text?.forEach { text ->
            text.subcategory.forEach { subCat ->
                subCat.items.forEach { item ->
                    item.item_tag = "Text"
                }
                allItems.addAll(subCat.items)
            }
        }


        // Spacing is 15 units scaled by horizontal dpi over 160, e.g. xdpi 320 gives 320/160*15 =
        // 30 px.
        binding!!.addressList.addItemDecoration(
            SpacingItemDecoration(
                requireContext().resources.displayMetrics.xdpi.div(160)
                    .times(15).roundToInt(), 0
            )
        )

        val searchResultsAdapter = viewModel.searchResultsAdapter

        // Veg-only mode keeps box items whose food_type is exactly "0"; this applies to the
        // default list only.
        if (AppState.isVegOnly) {
            val filteredBoxItems = ArrayList<Item>()

            boxItems.forEach { item ->
                if (item.food_type == "0") {
                    filteredBoxItems.add(item)
                }
            }

            searchResultsAdapter.items = filteredBoxItems
            searchResultsAdapter.notifyDataSetChanged()
        } else {
            searchResultsAdapter.items = boxItems
            searchResultsAdapter.notifyDataSetChanged()
        }

        // Seeds the view model's list with all items before any search result replaces it.
        viewModel.updateList(allItems)

        // An empty query restores the default list without filtering. A non-empty one is saved in
        // searchQuery for later re-filtering, shows the progress dialog and runs an asynchronous
        // filter.
        viewModel.searchResults.observe(this) {
            val item = it as String
            Log.d("CUSTOM_TAG", "onActivityCreated: $item")

            var eventCode =
                MainApplication.appContext.resources.getString(R.string.event_code_ds02);
            var eventValue = MainApplication.appContext.resources.getString(R.string.event_name_ds02)
            var eventName =
                MainApplication.appContext.getResources().getString(R.string.event_name_ds02);
            val params = bundleOf(eventCode to eventValue, "value" to eventValue)
            MainApplication.getFirebaseAnalytics().logEvent(eventName, params)
            Log.d("FIREBASE_EVENTS", "setEvent: $eventName")
            if (item.isEmpty()) {
                viewModel.searchQuery = ""
                binding!!.addressList.visibility = View.VISIBLE
                binding!!.titleView.visibility = View.GONE
                binding!!.suggestionList.visibility = View.GONE

            } else {
                viewModel.searchQuery = item
                dialog?.show()

                val itemFilter = ItemFilter()
                itemFilter.filter(item)

            }
        }




        // Sends the full text after every edit; the query reaches the filter only through
        // searchResults.
        binding!!.addressInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.searchQueryInput.value = p0.toString()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        // Opens the option sheet only on true; if the activity is gone, return@observe skips
        // showing it.
        viewModel.cartUpdated.observe(viewLifecycleOwner
        ) {
            val item = it as Boolean
            if (item) {
                val bottomSheet = OptionSelectionSheet().apply {
                    cartListener = key
                }
                bottomSheet.show(activity?.supportFragmentManager ?: return@observe, bottomSheet.tag)


            }
        }
        // One selection opens one sheet: an item priced by customisation opens the price sheet
        // below, any other item this item sheet.
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner
        ) {
            val item = it as Boolean
            if (item && AppState.selectedItem?.customize_price != true) {

                val bottomSheet = AddToCartBottomSheet().apply {
                    itemAddedListener = key
                    cartListener = key
                }
                bottomSheet.show(
                    activity?.supportFragmentManager ?: return@observe,
                    bottomSheet.tag
                )
            }
        }

        // Shares the event with the observer above; the customize_price checks are opposite, so at
        // most one sheet opens per true value.
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner
        ) {
            val item = it as Boolean
            if (item && AppState.selectedItem?.customize_price == true) {


                val deliverySelectedItemFragment = DeliverySelectedItemFragment().apply {
                    cartItemsListener = key
                }
                deliverySelectedItemFragment.show(
                    activity?.supportFragmentManager ?: return@observe,
                    deliverySelectedItemFragment.tag
                )

            }
        }
        // Acts only when the response carries data: it shows any non-empty offer text, logs the
        // add event, stores the response globally and switches from the default list to the
        // suggestion list.
        viewModel.cartResponse.observe(viewLifecycleOwner) {

            val response = it as DeliveryCartResponse?
            val dataX = response?.data
            if (dataX != null) {
                val desc = dataX.last_offer_display
                if (desc != null) {
                    if (desc.isNotEmpty()) {
                        MainApplication.showBogoDialog(requireContext(), desc)
                    }
                }

                var eventCode = getString(R.string.event_code_d06)
                var eventValue = getString(R.string.event_name_d06)
                var eventName = getString(R.string.event_name_d06)

                val params = bundleOf(eventCode to eventValue, "value" to eventValue)

                MainApplication.getFirebaseAnalytics().logEvent(eventName, params)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventName")

                DeliveryCartHolder.cartResponse = response
                binding!!.addressList.visibility = View.GONE
                if (binding!!.titleView.visibility == View.VISIBLE) {
                    binding!!.titleView.visibility = View.VISIBLE
                }
                binding!!.suggestionList.visibility = View.VISIBLE
            }

        }

        // Passes this fragment as the login callback, whose methods do nothing here, then closes
        // the sheet.
        viewModel.notLoggedInEvent.observe(viewLifecycleOwner) {
            val item = it as Boolean
            if (item) {
                //if the user is not logged in
                showLoginBottomSheet(requireContext(), this)
                dismiss()
            }
        }


        // Re-filters with the saved query after the holder is updated. With searchQuery "" every
        // name contains "", so all items show in the suggestion list.
        viewModel.deliveryHomeCartModel.observe(viewLifecycleOwner) {
            val cartModel = it as DeliveryHomeScreenCartModel?
            if (cartModel?.data != null) {
                DeliveryCartHolder.updateHomeCartModel(cartModel)
                val itemFilter = ItemFilter()
                itemFilter.filter(viewModel.searchQuery)
            }
        }

        // A true value hides the keyboard, logs, asks the listener to refresh and closes the
        // sheet.
        viewModel.loading.observe(viewLifecycleOwner) {

            val item = it as Boolean
            if (item) {
                hideKeyboard()

                var eventCode =
                    MainApplication.appContext.resources.getString(R.string.event_code_ds07);
                var eventValue = MainApplication.appContext.resources.getString(R.string.event_name_ds07)
                var eventName =
                    MainApplication.appContext.getResources().getString(R.string.event_name_ds07);
                val params = bundleOf(eventCode to eventValue, "value" to eventValue)
                MainApplication.getFirebaseAnalytics().logEvent(eventName, params)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventName")
                listener?.refreshPage()

                dismiss()

            }
        }

        // Updates the activity badge from total_item_count, stores the model and re-runs the
        // current search so the results reflect the new cart.
        viewModel.cartModel.observe(viewLifecycleOwner) {
            val item = it as DeliveryHomeScreenCartModel?
            if (item?.data != null) {


                (activity as LandingActivity).setCartBadgeCount(item.data!!.total_item_count)

                DeliveryCartHolder.updateHomeCartModel(item)

                val itemFilter = ItemFilter()
                itemFilter.filter(viewModel.searchQuery)

            }
        }

        // Any non-null selection goes straight to addItemToCart; null values are ignored.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            val item = it as Item?
            if (item != null) {
                viewModel.addItemToCart(item)
            }
        }




        // Starting state: the default list is visible and both search views are hidden until a
        // query produces results.
        binding!!.addressList.visibility = View.VISIBLE
        binding!!.titleView.visibility = View.GONE
        binding!!.suggestionList.visibility = View.GONE


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.search_bottom_sheet_fragment, container, false)

        return binding!!.root
    }

    override fun onLoginSuccess() {

    }

    override fun onLoginFailed() {
    }

    /**
     * Same two requests as fetchDeliveryHomeCart, triggered after an image item is added from a
     * child sheet.
     */
    override fun onImageItemAdded() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModelForCart()
    }

    /**
     * Hides the keyboard using this fragment's view token, then asks the listener to refresh the
     * page behind the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            val inputMethodManager =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
        listener?.refreshPage()

        dismiss()


    }


    /**
     * Inner class, so it reads allItems, dialog, binding and viewModel of the fragment. Per
     * android.widget.Filter, performFiltering runs on a worker thread and publishResults on the
     * main thread.
     */
    inner class ItemFilter : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {

            val filterResults = FilterResults()

            val filteredList: ArrayList<Item> = arrayListOf()
            // Iterates a copy of allItems taken when filtering starts.
            val listItems = ArrayList(allItems)


            if (listItems.size > 0) {
                // Case-insensitive substring match in the default locale, e.g. "Paneer Tikka"
                // matches "TIK"; an empty constraint matches every item, and the order of allItems
                // is kept.
                listItems.forEach { item ->
                    if (item.item_name.lowercase(Locale.getDefault()).contains(
                            constraint.toString().lowercase(Locale.getDefault())
                        )
                    ) {
                        filteredList.add(item)
                    }
                }
            }

            filterResults.values = filteredList

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {



            // Cancels the progress dialog before any branch, so it closes even when the cast below
            // fails.
            dialog?.cancel()
            try {

                // If results or its values is null, this cast throws; the catch below then shows
                // titleView and hides the suggestion list.
                val catParam = results?.values as ArrayList<Item>

                // Zero matches log the no-result event and leave only titleView visible; otherwise
                // the found event is logged and only the suggestion list shows.
                if (catParam.size == 0) {
                    var eventCode =
                        MainApplication.appContext?.getResources()?.getString(R.string.event_code_ds02b);
                    var eventValue =
                        MainApplication.appContext?.getResources()?.getString(R.string.event_name_ds02b)
                    var eventName =
                        MainApplication.appContext?.getResources()?.getString(R.string.event_name_ds02b);

                    val params = bundleOf(eventCode!! to eventValue, "value" to eventValue)
                    MainApplication.getFirebaseAnalytics().logEvent(eventName!!, params)
                    Log.d("FIREBASE_EVENTS", "setEvent: $eventName")
                    binding!!.titleView.visibility = View.VISIBLE
                    binding!!.suggestionList.visibility = View.GONE
                    binding!!.addressList.visibility = View.GONE
                } else {
                    var eventCode =
                        MainApplication.appContext?.getResources()?.getString(R.string.event_code_ds02a);
                    var eventValue =
                        MainApplication.appContext?.getResources()?.getString(R.string.event_name_ds02a)
                    var eventName =
                        MainApplication.appContext?.getResources()?.getString(R.string.event_name_ds02a);

                    val params = bundleOf(eventCode!! to eventValue, "value" to eventValue)
                    MainApplication.getFirebaseAnalytics().logEvent(eventName!!, params)
                    Log.d("FIREBASE_EVENTS", "setEvent: $eventName")

                    binding!!.suggestionList.visibility = View.VISIBLE
                    binding!!.titleView.visibility = View.GONE
                    binding!!.addressList.visibility = View.GONE
                }


                // Runs for zero matches too, so the view model then receives an empty list.
                viewModel.updateList(catParam)
            } catch (e: Exception) {
                Log.d("CUSTOM_TAG", "publishResults: ${e.message}")

                binding!!.titleView.visibility = View.VISIBLE
                binding!!.suggestionList.visibility = View.GONE
            }


        }

    }

}
