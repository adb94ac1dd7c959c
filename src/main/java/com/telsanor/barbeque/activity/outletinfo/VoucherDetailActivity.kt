package com.telsanor.barbeque.activity.outletinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.adapters.TimingAdapter
import app.booking.ui.OfferBottomSheet
import app.databinding.VoucherDetailBinding
import app.outlet.info.VoucherDetailBinder
import app.session.SessionManager
import app.viewmodel.VoucherDetailViewModel
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import observers.DispatchingObserver

/**
 * Voucher (happiness card) detail screen. Started with the extra "voucherId"; loads GET
 * voucher-details/{id} and adds one of the voucher to the cart (POST cart); View cart returns to
 * the calling screen, which then opens the voucher cart. Its result carries
 * "Navigating_back_from": true when the user only went back, false when adding needs a login.
 */
class VoucherDetailActivity : AppCompatActivity() {

    lateinit var binding: VoucherDetailBinding
    lateinit var viewModel: VoucherDetailViewModel
    @JvmField
    var timingAdapter: TimingAdapter? = null
    var voucherProductId: Int? = null
    var addCartResponse: AddCartResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoucherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(VoucherDetailViewModel::class.java)

        binding.backButton.setOnClickListener { finishWith(true) }
        binding.addButton.setOnClickListener { addToCart() }
        binding.viewCartButton.setOnClickListener { viewCart() }

        viewModel.voucherDetails.observe(this, FunctionObserver(VoucherDetailBinder(this)))
        viewModel.addCartResponse?.observe(this, DispatchingObserver(this, 10))
        // The screen returned to (home or the offer sheet) shows the top bar's cart icon on resume
        viewModel.addCartResponse?.observe(this) { if (it != null) OfferBottomSheet.cartIconPending = true }
        viewModel.clearCartResponse?.observe(this, DispatchingObserver(this, 10))

        voucherProductId = intent.getStringExtra("voucherId")?.toIntOrNull()
        val voucherId = voucherProductId
        if (voucherId != null) {
            viewModel.getVoucherDetailData(voucherId)
            if (isLoggedIn()) viewModel.getVouchersAddedToCart()
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    private fun isLoggedIn() = !SessionManager.getAccessToken().isNullOrEmpty()

    private fun addToCart() {
        if (!isLoggedIn()) {
            finishWith(false)
            return
        }
        viewModel.addCartRequest = VoucherCartAddRequestBody(voucherProductId, 1)
        viewModel.addVoucherItemToCart()
    }

    /** The screen returned to opens the voucher cart on resume. */
    private fun viewCart() {
        OfferBottomSheet.navigateToCartPending = true
        finish()
    }

    private fun finishWith(navigatingBack: Boolean) {
        setResult(RESULT_OK, Intent().putExtra("Navigating_back_from", navigatingBack))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWith(true)
    }
}
