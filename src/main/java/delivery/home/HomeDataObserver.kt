/*
 * Reacts to LiveData emissions for the delivery home screen, choosing its handling by kind: 0
 * takes a cart model, 1 takes a selected category, and any other value takes the full home model.
 * The home-model path fills the fragment's category, limited-offer, sticky-menu and offers
 * adapters from the model's image, box and text lists. It also copies serviceability and
 * delivery/takeaway flags into shared session state, then hides the loading indicators and applies
 * the brand colours. The category path reads the fragment's deliveryHomeModel, so the home-model
 * path must have stored it first. When the home model is null or lacks data and the device is
 * online, the second and later such emissions trigger a reload.
 */
package delivery.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.dialog.SpacingItemDecoration
import app.session.AppState
import flags.AppFlags
import app.session.AppSession
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Box
import com.telsanor.barbeque.model.CategoryModel
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.LimitedOffer
import com.telsanor.barbeque.model.Subcategory
import com.telsanor.barbeque.model.sticky.BoxData
import com.telsanor.barbeque.model.sticky.RecommendedData
import com.telsanor.barbeque.model.sticky.StickyHeader
import com.telsanor.barbeque.model.sticky.TextData
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl
import delivery.DeliveryCartHolder

/**
 * kind is fixed at construction, and each value is cast to the type that kind expects, so pairing
 * a kind with LiveData of another type throws ClassCastException on the first non-null emission.
 */
class HomeDataObserver(
    val fragment: DeliveryHomeFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val wrapped = value as DeliveryHomeScreenCartModel?
                if (wrapped != null) {
                    // Cart data goes into DeliveryCartHolder only when present, while the shimmer
                    // is hidden whenever the home model has already arrived, so a cart that loads
                    // after the home model still ends the placeholder.
                    if (wrapped.data != null) {
                        DeliveryCartHolder.updateHomeCartModel(wrapped)
                    }
                    if (fragment.deliveryHomeModel != null) {
                        fragment.hideShimmer()
                    }
                }
            }

            1 -> {
                val category = value as CategoryModel?
                if (category != null) {
                    val binding = fragment.binding
                    // The first category selection collapses the top list and frame container;
                    // later selections find them already hidden and skip this.
                    if (binding.topList.isVisible) {
                        binding.topList.isVisible = false
                        binding.frameContainer.isVisible = false
                    }
                    // The double-bang requires the home model and its data to be loaded before any
                    // category emission, otherwise this throws NullPointerException.
                    val payload = fragment.deliveryHomeModel?.data!!
                    fragment.populateBoxes(payload, category)
                    fragment.trackCategoryAndScroll(category)
                }
            }

            else -> {
                val homeModel = value as DeliveryHomeModel?
                if (homeModel != null && homeModel.data != null) {
                    val binding = fragment.binding
                    (fragment.activity as LandingActivity).refreshReservationData()
                    // Stored on the fragment so the cart and category branches can read it on
                    // later emissions.
                    fragment.deliveryHomeModel = homeModel
                    fragment.viewModel.isServiceable = homeModel.data!!.servicable
                    // The serviceable flag goes through the view model's isServiceable and is mirrored
                    // into global app state.
                    AppState.serviceable = fragment.viewModel.isServiceable
                    val modelData = homeModel.data!!
                    val upList = ArrayList<CategoryModel>()
                    val boxes = ArrayList<Box>()
                    // image, box and text must all be non-null here or the double-bang throws;
                    // empty lists are accepted.
                    for (img in modelData.image!!) boxes.add(img)
                    for (row in modelData.box!!) boxes.add(row)
                    for (txt in modelData.text!!) boxes.add(txt)
                    // Only the first category after sorting is marked active, so three boxes give
                    // active flags true, false, false.
                    for (curBox in boxes.sortedWith(BoxCategoryComparator<Any>())) {
                        val active = upList.isEmpty()
                        upList.add(
                            CategoryModel(
                                curBox.category_code, curBox.category_desc, active, "Box"
                            )
                        )
                    }
                    val c_adapter = fragment.viewModel.categoryAdapter
                    // The list is replaced wholesale and the adapter fully refreshed, so no stale
                    // tabs from an earlier model remain.
                    c_adapter.categories = upList
                    c_adapter.notifyDataSetChanged()


                    // The four limited-offer views are always shown or hidden together, depending
                    // on whether limited_offer has entries; limited_offer must be non-null.
                    if (!homeModel.data!!.limited_offer!!.isEmpty()) {
                        binding.sectionIcon.isVisible = true
                        binding.hintText.isVisible = true
                        binding.valueText.isVisible = true
                        binding.bottomList.isVisible = true
                        val limitedOfferList: List<LimitedOffer> = homeModel.data!!.limited_offer!!
                        val offerAdapter: PromotionAdapter =
                            fragment.viewModel.limitedOfferAdapter
                        offerAdapter.offers = limitedOfferList
                        offerAdapter.notifyDataSetChanged()
                    } else {
                        binding.sectionIcon.isVisible = false
                        binding.hintText.isVisible = false
                        binding.valueText.isVisible = false
                        binding.bottomList.isVisible = false
                    }
                    AppSession.instance.deliveryAvailable = homeModel.data!!.delivery
                    AppSession.instance.takeawayAvailable = homeModel.data!!.takeaway
                    // The sticky menu is rebuilt only when box or image has entries; a model with
                    // only text entries leaves the previous menu items in place.
                    if (homeModel.data!!.box!!.isNotEmpty() || homeModel.data!!.image!!.isNotEmpty()) {
                        val models = fragment.viewModel
                        val imagBlocks = homeModel.data!!.image
                        val boxRows = homeModel.data!!.box
                        val txtNodes = homeModel.data!!.text
                        val displayRows = ArrayList<StickyImpl>()
                        val wholeList = ArrayList<Box>()
                        // Each box is tagged with its source list so the merged, re-sorted list
                        // can still be rendered by type; the tag is written onto the model objects
                        // themselves.
                        if (!imagBlocks.isNullOrEmpty()) {
                            for (box in imagBlocks) {
                                box.categoryType = "IMAGE"
                                wholeList.add(box)
                            }
                        }
                        if (!boxRows.isNullOrEmpty()) {
                            for (box in boxRows) {
                                box.categoryType = "BOX"
                                wholeList.add(box)
                            }
                        }
                        if (!txtNodes!!.isEmpty()) {
                            for (box in txtNodes) {
                                box.categoryType = "TEXT"
                                wholeList.add(box)
                            }
                        }
                        if (!wholeList.isEmpty()) {
                            // broncher is the section index shared by a header and its rows; for
                            // an image box with two subcategories followed by a box with one, the
                            // rows are Header 0, Recommended 0, Recommended 0, Header 1, BoxData
                            // 1.
                            var broncher = 0
                            for (box in wholeList.sortedWith(BoxCategoryComparator2<Any>())) {
                                displayRows.add(StickyHeader(broncher, box.category_desc))
                                when (box.categoryType) {
                                    "IMAGE" -> {
                                        // A box with a null subcategory list makes the double-bang
                                        // throw, after its header has already been added.
                                        for (subcategory in box.subcategory!!) {
                                            displayRows.add(
                                                RecommendedData(
                                                    broncher,
                                                    box.category_desc,
                                                    Subcategory.SubToSubX(subcategory),
                                                    subcategory
                                                )
                                            )
                                        }
                                        broncher++
                                    }

                                    "TEXT" -> {
                                        for (subcategory in box.subcategory!!) {
                                            displayRows.add(
                                                TextData(
                                                    broncher,
                                                    box.category_desc,
                                                    Subcategory.SubToSubX(subcategory)
                                                )
                                            )
                                        }
                                        broncher++
                                    }

                                    "BOX" -> {
                                        for (subcategory in box.subcategory!!) {
                                            displayRows.add(
                                                BoxData(
                                                    broncher, box.category_desc, subcategory
                                                )
                                            )
                                        }
                                        broncher++
                                    }
                                }
                            }
                        }
                        val adapter = models.menuAdapter
                        Log.d(StickyImpl.STICKY_TAG, "updateData: " + displayRows.size)
                        adapter.items = displayRows
                        adapter.notifyDataSetChanged()
                        // The same list instance goes to the adapter and to cartItems, so a later
                        // change through either is seen by both.
                        models.cartItems = displayRows
                    }
                    if (homeModel.data!!.offers != null && !homeModel.data!!.offers!!.isEmpty()) {
                        val onItemClick = OfferSelectListener(fragment)
                        // A new adapter and click listener are built on every emission that
                        // carries offers.
                        val mAdapter = OffersAdapter(onItemClick)
                        mAdapter.setData(homeModel.data!!.offers!!)
                        binding.panelListTwo.adapter = mAdapter
                        // xdpi over DENSITY_DEFAULT (160) times five gives the spacing in pixels;
                        // an xdpi of 320 yields 2 × 5 = 10. A detached fragment with a null
                        // context makes the double-bang throw.
                        val item_space: Int =
                            (fragment.context?.resources?.displayMetrics?.xdpi?.div(DisplayMetrics.DENSITY_DEFAULT)!! * 5).toInt()
                        binding.panelListTwo.addItemDecoration(SpacingItemDecoration(item_space, 0))
                    }
                    // The progress dialog is cancelled only if still showing, so repeated
                    // emissions do not touch a closed dialog.
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.cancel()
                    }
                    // Hide the shimmer placeholder once the content is in
                    fragment.shimmerView?.hideShimmer()
                    fragment.shimmerView?.visibility = View.GONE
                    fragment.clearWindowFlag()
                    val brand = AppSession.instance.brand
                    val colorCode = brand?.colorCode
                    // colorCode is split on the first '|' into primary and secondary colours. With
                    // no '|', both halves get the whole string. A null brand or colour code
                    // becomes the text "null", which parseColor rejects, so the catch below skips
                    // all styling.
                    val primaryColor = colorCode?.substringBefore("|").toString()
                    val secondaryColor = colorCode?.substringAfter("|").toString()
                    val name = brand?.name
                    try {
                        val mainColor = Color.parseColor(primaryColor)
                        // Alpha 39 of 255 gives the primary colour at about 15% opacity for the
                        // light backgrounds.
                        val lightColor = ColorUtils.setAlphaComponent(mainColor, 39)
                        val complementryColor = Color.parseColor(secondaryColor)
                        binding.sectionLayout.setBackgroundTintList(ColorStateList.valueOf(mainColor))
                        binding.rootLayout.setBackgroundTintList(
                            ColorStateList.valueOf(
                                lightColor
                            )
                        )
                        binding.contentLayout.setBackgroundTintList(
                            ColorStateList.valueOf(
                                lightColor
                            )
                        )
                        val giftText = String.format(
                            MainApplication.appContext.getString(R.string.gift_a_brand),
                            name
                        )
                        val spannable = SpannableString(giftText)
                        // The coloured span starts two characters after the first '@' and runs to
                        // the end; if the text has no '@', indexOf returns -1 and the span starts
                        // at index 1.
                        spannable.setSpan(
                            ForegroundColorSpan(mainColor),
                            (giftText.indexOf('@') + 2),
                            giftText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.titleText.text = spannable
                        val deliveryText =
                            MainApplication.appContext.getString(R.string.schedule_a_delivery)
                        val spannable2 = SpannableString(deliveryText)
                        spannable2.setSpan(
                            ForegroundColorSpan(mainColor),
                            (deliveryText.indexOf('@') + 2),
                            deliveryText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.footerText.setText(spannable2)

                        binding.subtitleText.setBackgroundTintList(ColorStateList.valueOf(mainColor))
                        binding.subtitleText.setTextColor(complementryColor)

                        binding.sectionTitle.setBackgroundTintList(ColorStateList.valueOf(mainColor))
                        binding.sectionTitle.setTextColor(complementryColor)
                    } catch (e: Exception) {
                        // Any failure in parsing or styling stops the remaining steps, while tints
                        // already applied stay in place.
                        Log.e("Custom_tag", "onViewCreated: " + e.message)
                    }
                } else {
                    // Reached when the model or its data is null.
                    val context: Context? = fragment.context
                    if (context != null) {
                        // When offline, nothing changes: no reload and no retry-count change.
                        val cm: ConnectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                        val isConnected: Boolean = activeNetwork?.isConnected == true
                        if (isConnected) {
                            // The first empty result only bumps the counter; later ones reload
                            if (AppFlags.retryCount != 0) {
                                // A missing branch id stays null, so the fallback to the brand's
                                // first branch below runs.
                                val brancheId: String? = if (AppSession.instance.branch?.branch_id != null) {
                                    AppSession.instance.branch?.branch_id
                                } else {
                                    null
                                }
                                var id: String? = brancheId
                                if (id == null) {
                                    // The fallback takes the first branch of the brand's first
                                    // data entry; a missing brand, data or branches list throws on
                                    // the double-bang, and empty lists throw on get(0).
                                    id =
                                        AppSession.instance.brand!!.data!!.get(0).branches!!.get(0).branch_id
                                }
                                // The request pairs the chosen branch with the view model's
                                // current date string and the session coordinates, converted to
                                // text.
                                fragment.viewModel.catalogRequest = DeliveryHomeCatalogRequestBody(
                                    id!!, fragment.viewModel.currentDateString(),
                                    AppSession.instance.latitude.toString(), AppSession.instance.longitude.toString()
                                )
                                fragment.loadPromotion(id ?: "")
                            } else {
                                AppFlags.retryCount = AppFlags.retryCount + 1
                            }
                        }
                    }
                }
                // Runs after every home-model emission, so on success clearWindowFlag is called
                // twice.
                fragment.clearWindowFlag()
            }
        }
    }
}
