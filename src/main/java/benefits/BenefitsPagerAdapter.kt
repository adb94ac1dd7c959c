package benefits

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.booking.ui.CouponsFragment
import app.phone.input.LoyaltyFragment
import app.phone.input.VouchersFragment

/**
 * Pages of My benefits, in tab order: coupons, smiles, vouchers (the "TabPosition" extra picks one).
 */
class BenefitsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CouponsFragment()
        1 -> LoyaltyFragment()
        else -> VouchersFragment()
    }
}
