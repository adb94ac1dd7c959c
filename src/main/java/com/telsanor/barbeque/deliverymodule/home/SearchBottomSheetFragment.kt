/*
 * Shows a bottom sheet that searches every item on the delivery home screen by name and keeps the
 * cart in step with it. When the activity is created, the items are loaded from SaveSelectedItem
 * and the box, image and text sections are flattened into one Item list. That list is handed to
 * the view model. Each keystroke runs the Filter, and its results replace the view model's list.
 * LiveData observers save cart responses and home-screen cart updates to
 * DeliveryCartResponseSingleton. Tapping the cross or dismissing the sheet hides the keyboard and
 * asks the host to refresh its page.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.databinding.SearchBottomSheetFragmentBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.toItem
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.SearchBottomSheetInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import java.util.ArrayList
import java.util.Locale

class SearchBottomSheetFragment : BottomSheetDialogFragment(), Filterable {

    private var _binding: SearchBottomSheetFragmentBinding? = null

    /**
     * This works only after onCreateView has set _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: SearchBottomSheetViewModel

    /**
     * Holds every home-screen item. The filter always searches this full set, not the view model's
     * current list, so widening a query after narrowing it brings the dropped items back.
     */
    private var listOfItems: MutableList<Item> = ArrayList()

    /**
     * Set by the host through setInterface. If it is still null, closing the sheet skips the page
     * refresh.
     */
    private var searchInterface: SearchBottomSheetInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SearchBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SearchBottomSheetViewModel::class.java)
        binding.viewModel = viewModel

        (activity as LandingActivity).let {
            // The sheet must be hosted by LandingActivity, or this cast throws ClassCastException.
            CommonUtils.setBottomSheetHeight90(it, binding.rootLayout)
        }

        // If this returns null, or any section is missing, the safe calls below skip it and the
        // list may stay empty.
        viewModel.deliveryHomeModel = SaveSelectedItem.fetchAllItems()

        viewModel.deliveryHomeModel?.data?.box?.forEach { box ->
            box.subcategory.forEach { category ->
                listOfItems.addAll(category.items)
            }
        }

        // Image and text sections hold a different item type, so toItem converts them and all
        // three sections can share one Item list.
        viewModel.deliveryHomeModel?.data?.image?.forEach { image ->
            image.subcategory.forEach { category ->
                listOfItems.addAll(category.items.map { it.toItem() })
            }
        }

        viewModel.deliveryHomeModel?.data?.text?.forEach { text ->
            text.subcategory.forEach { category ->
                listOfItems.addAll(category.items.map { it.toItem() })
            }
        }

        // Shows the full item list before anything is typed.
        viewModel.updateList(listOfItems)

        binding.itemEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Unused
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Unused
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on the whole current text rather than the changed characters, so
                // deleting characters widens the results again.
                filter.filter(s.toString())
            }
        })

        viewModel.getCart.observe(viewLifecycleOwner, object :
            Observer<DeliveryCartResponse> {

            override fun onChanged(response: DeliveryCartResponse?) {
                // Only a response with data is logged as an event and cached; null responses and
                // empty ones are ignored.
                if (response?.data != null) {
                    val eventCode = getString(R.string.event_code_d06)
                    val eventName = getString(R.string.event_name_d06)
                    val payload = getString(R.string.event_name_d06)
                    CommonUtils.setEvent(eventCode, eventName, payload)
                    DeliveryCartResponseSingleton.saveDeliveryCartResponse(response)
                }
            }

        })

        viewModel.deliveryHomeScreenCartModelCartUpdate.observe(
            viewLifecycleOwner,
            DeliveryHomeScreenCartObserver
        )

        viewModel.onCrossClicked.observe(viewLifecycleOwner, object : Observer<Boolean> {

            override fun onChanged(isClicked: Boolean) {
                // Only a true value closes the sheet. The host refresh runs before dismiss, while
                // the fragment is still attached.
                if (isClicked) {
                    CommonUtils.hideKeyboard(this@SearchBottomSheetFragment)
                    if (searchInterface != null) {
                        searchInterface!!.refreshPage()
                    }
                    dismiss()
                }
            }

        })
    }

    /**
     * Closing by swipe, back or tapping outside does the same cleanup as the cross button, so the
     * keyboard never stays open over the host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CommonUtils.hideKeyboard(this@SearchBottomSheetFragment)
        if (searchInterface != null) {
            searchInterface!!.refreshPage()
        }
        dismiss()
    }

    fun setInterface(bottomSheetInterface: SearchBottomSheetInterface) {
        this.searchInterface = bottomSheetInterface
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches by a case-insensitive substring test on item_name. For example, the query
             * "chi" matches "Chicken Wings" because both are lowercased first. An empty query
             * matches every item, since every string contains the empty string.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val filteredList = arrayListOf<Item>()
                if (listOfItems.toMutableList().size > 0) {
                    listOfItems.toMutableList().forEach {
                        if (it.item_name.lowercase(Locale.getDefault())
                                .contains(charSequence.toString().lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(it)
                        }
                    }
                }
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Switches between the results list and the empty-state view depending on whether any
             * item matched, then pushes the matches to the view model.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                try {
                    val list = filterResults!!.values as ArrayList<Item>
                    if (list.size == 0) {
                        binding.searchResultRecyclerview.visibility = View.GONE
                        binding.noSearchResult.visibility = View.VISIBLE
                    } else {
                        binding.searchResultRecyclerview.visibility = View.VISIBLE
                        binding.noSearchResult.visibility = View.GONE
                    }
                    viewModel.updateList(list)
                } catch (e: Exception) {
                    // If reading the results fails, the empty-state view is shown and the list
                    // keeps its previous contents.
                    binding.noSearchResult.visibility = View.VISIBLE
                }
            }
        }
    }
}
