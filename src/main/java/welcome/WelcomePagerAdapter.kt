package welcome

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telsanor.barbeque.activity.welcome.WelcomeItemFragment
import com.telsanor.barbeque.model.WelcomeDatum

/**
 * The pages of the welcome carousel: one WelcomeItemFragment for each entry of [listItems], of
 * which only the page on screen is resumed. WelcomeActivity reaches a page's video through
 * [getFragment].
 */
class WelcomePagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var listItems: List<WelcomeDatum> = ArrayList()

    /** The page fragments the pager has attached, by position. */
    private val pages = SparseArray<WelcomeItemFragment>()

    override fun getItem(position: Int): WelcomeItemFragment {
        val fragment = WelcomeItemFragment()
        fragment.welcomeItem = listItems[position]
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as WelcomeItemFragment
        pages.put(position, fragment)
        return fragment
    }

    /** The fragment showing page [position]; a page the pager has not made yet is made now. */
    fun getFragment(position: Int): WelcomeItemFragment = pages.get(position) ?: getItem(position)

    override fun getCount(): Int = listItems.size
}
