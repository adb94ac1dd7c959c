/*
 * A second multi-purpose observer for the delivery home fragment, selected by mostSelling. Value 0
 * shows loyalty points, 1 renders a chosen category, and any other value handles navigation
 * events. Each branch casts the Any? value and returns early on null, so an instance must observe
 * a source of the matching type.
 */
package delivery.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.CategoryModel
import com.telsanor.barbeque.model.DataX
import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel
import observers.UserSession

internal class LandingLiveDataObserver(
    private val homeFragment: DeliveryHomeFragment,
    private val mostSelling: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mostSelling) {
            0 -> {
                val loyaltyPointModel = value as GetLoyaltyPointsResponseModel? ?: return
                val activity = homeFragment.activity as LandingActivity
                // The points go into the activity's text view, if it has one, and are copied into
                // the cached profile's bbq_points. With no profile, only the text changes.
                activity.pointsText?.text = loyaltyPointModel.loyaltyPoints.toString()
                val rewardPoints = loyaltyPointModel.loyaltyPoints
                val profile = UserSession.profile
                if (profile != null) {
                    profile.bbq_points = rewardPoints
                }
            }
            1 -> {
                val categoryModel = value as CategoryModel? ?: return
                val binding1 = homeFragment.binding
                val topList = binding1.topList
                val homeFragmentView = topList
                // Unlike the toggle in HomeCartLiveDataObserver, this branch only hides the list
                // and never shows it again.
                if (homeFragmentView.visibility == View.VISIBLE) {
                    val binding = homeFragment.binding
                    binding.topList.visibility = View.GONE
                    binding.frameContainer.visibility = View.GONE
                }

                // The fragment's deliveryHomeModel and its data must already be loaded before a
                // category arrives. The category boxes are filled from them, then the fragment
                // tracks and scrolls to the category.
                val homeModel: DataX = homeFragment.deliveryHomeModel?.data!!

                homeFragment.populateBoxes(homeModel, categoryModel)
                homeFragment.trackCategoryAndScroll(categoryModel)
            }
            else -> {
                val navigationEvent = value as NavigationEvent? ?: return
                // Only ShowOfferItem events are handled, and only when the host is
                // LandingActivity. All other events are ignored.
                if (navigationEvent is NavigationEvent.ShowOfferItem && homeFragment.activity is LandingActivity) {
                    val targetActivity = homeFragment.activity as LandingActivity
                    val navEvent = navigationEvent as NavigationEvent.ShowOfferItem
                    val imageUrl = navEvent.imageUrl
                    // A missing offer id is passed as "0", while the image URL is passed even when
                    // null.
                    val cmsOfferId = navEvent.cmsOfferId ?: "0"
                    val fragment = PromoItemFragment()
                    fragment.arguments = Bundle().apply {
                        putString("cms_offer_url", imageUrl)
                        putString("cms_offer_id", cmsOfferId)
                    }
                    // The promo screen replaces the landing container and goes on the back stack,
                    // so Back returns to the home fragment.
                    targetActivity.supportFragmentManager.beginTransaction().apply {
                        replace(R.id.landingFragmentContainer, fragment, null)
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }
    }
}
