/*
 * Shows the user's benefits in a three-tab pager of coupons, smiles and vouchers, fed by intent
 * extras. The coupon and voucher lists from the parcelled VoucherCouponData go into the
 * activity-scoped MyBenefitsViewModel, while the terms list stays on the activity. When
 * showTermsEvent emits true, the terms are joined into one message and shown in a
 * TermsBottomSheet.
 */
package com.telsanor.barbeque.activity.benefits

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.BaseActivity
import com.telsanor.barbeque.model.VoucherCouponData
import app.databinding.ActivityMyBenefitsBinding
import benefits.BenefitsPagerAdapter
import app.phone.input.MyBenefitsViewModel
import app.phone.input.TermsBottomSheet

class MyBenefitsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TAB_POSITION = 0
        /**
         * Matches the index of R.string.vouchers in the tab title array, so the page-change
         * callback can recognise the Vouchers page.
         */
        const val VOUCHERS_TAB_POSITION = 2
    }

    lateinit var binding: ActivityMyBenefitsBinding
    lateinit var termsAndCondition: ArrayList<String>
    private val viewModel: MyBenefitsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_benefits)

        var myBenefitsData = intent.getParcelableExtra<VoucherCouponData>("VoucherCouponData") as VoucherCouponData

        // Each list is copied only when non-null, so a missing list leaves the view model's
        // current value unchanged.
        myBenefitsData.couponsLists?.let {
            viewModel.couponsList = myBenefitsData.couponsLists
        }

        myBenefitsData.vouchersLists?.let {
            viewModel.vouchers = myBenefitsData.vouchersLists
        }
        termsAndCondition = intent.getStringArrayListExtra("TermsAndCondition") as ArrayList<String>

        var adapter = BenefitsPagerAdapter(this)
        binding.pager.adapter = adapter
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.pager.isUserInputEnabled = false
        var tabLayoutMediator =
            TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
                tab.text = getString(intArrayOf(R.string.coupons, R.string.smiles, R.string.vouchers)[position])
            }
        tabLayoutMediator.attach()
        (binding.tabs.getChildAt(0) as? LinearLayout)?.apply {
            // The tab strip's first child holds the tab views; this draws a 2x1 px black divider
            // between adjacent tabs, inset by 10 px.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(this@MyBenefitsActivity.resources.getColor(R.color.black))
            drawable.setSize(2, 1)
            dividerPadding = 10
            dividerDrawable = drawable
        }
        val tabPosition: Int = intent.getIntExtra("TabPosition", DEFAULT_TAB_POSITION)
        // Jumps straight to the requested tab, defaulting to Coupons; the callback is registered
        // afterwards, so this first selection never pops the back stack.
        binding.pager.setCurrentItem(tabPosition, false)
        // A card's detail (VouchersFragment) lies in the container over the Vouchers page only: another tab closes it.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position != VOUCHERS_TAB_POSITION) supportFragmentManager.popBackStack()
            }
        })
        binding.icon.setOnClickListener { onBackPressed() }

        viewModel.showTermsEvent.observe(this) { showTerm ->
            if (!showTerm) return@observe
            // Each term becomes its own bulleted line, e.g. ["A", "B"] gives "- A\n- B\n"; an
            // empty list gives an empty message.
            var tncMessage = ""
            termsAndCondition.forEachIndexed { index, message ->
                tncMessage += "- " + message + "\n"
            }
            val tncSheet = TermsBottomSheet(tncMessage)
            tncSheet.show(supportFragmentManager, tncSheet.tag)
        }
    }

    override fun onResume() {
        super.onResume()

    }
}
