/*
 * Shows the coupons held in a view model shared with the host activity. The list is read only
 * once, when the view is created, so it must already be in place by then. With no coupons, the
 * message text shows instead of the list. A terms tap sets an event on the same shared view model,
 * and the activity handles it.
 */
package app.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.callback.VoucherCallBack
import app.databinding.FragmentCouponsBinding
import app.phone.input.MyBenefitsViewModel
import app.ui.coupons.CouponAdapter
import com.telsanor.barbeque.R

/**
 * Coupons tab of My benefits: lists the coupons the screen was opened with; a coupon's terms link
 * asks the activity for the terms sheet.
 */
class CouponsFragment : Fragment(), VoucherCallBack {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentCouponsBinding
    private val viewModel: MyBenefitsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupons, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coupons = viewModel.couponsList
        // A null list and an empty list both count as having no coupons.
        if (coupons.isNullOrEmpty()) {
            binding.messageText.visibility = View.VISIBLE
        } else {
            val adapter = CouponAdapter(this)
            adapter.couponsList = coupons
            binding.recyclerView.adapter = adapter
            binding.messageText.visibility = View.GONE
        }
    }

    override fun showTermsCondition(terms: String) {
        viewModel.showTermsEvent.value = true
    }
}
