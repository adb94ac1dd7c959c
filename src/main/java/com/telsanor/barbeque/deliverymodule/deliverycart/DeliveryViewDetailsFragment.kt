/*
 * Shows a bottom sheet with the details of either a coupon or a happiness-card voucher taken from
 * the fragment arguments, and lets the user apply it. The "coupon_voucher" argument picks the
 * branch: the parcelable is stored on DeliveryViewDetailsViewModel and rendered into the binding,
 * and isVoucherViewDetailsSelected later routes the apply action. Applying shows a progress dialog
 * and asks the view model to verify; a success response starts a payment update, whose result
 * hides the progress dialog and either closes the sheet or shows an alert. A listener set through
 * setInterface is told of every dismissal.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryViewDetailsFragmentBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Coupon
import com.telsanor.barbeque.model.VoucherXX
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.CouponVoucherViewDetailInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class DeliveryViewDetailsFragment : BottomSheetDialogFragment() {

    private var _binding: DeliveryViewDetailsFragmentBinding? = null
    /**
     * Throws while _binding is null, so it is usable only from onCreateView onward.
     */
    private val binding get() = _binding!!
    /**
     * Created in onActivityCreated; the safe calls mean a show or hide before then does nothing.
     */
    private var mProgressBar: Dialog? = null
    private lateinit var viewModel : DeliveryViewDetailsViewModel
    private var viewDetailsInterface : CouponVoucherViewDetailInterface?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DeliveryViewDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Optional: with no listener set, onDismiss simply skips the callback.
     */
    fun setInterface(couponVoucherDetailInterface: CouponVoucherViewDetailInterface){
        this.viewDetailsInterface = couponVoucherDetailInterface
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mProgressBar = CustomProgressDialog.progressDialog(requireContext())
        CommonUtils.setBottomSheetHeight90(activity as AppCompatActivity, binding.rootLayout)
        viewModel = ViewModelProvider(this).get(DeliveryViewDetailsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // With no arguments neither branch runs, so the sheet keeps the layout defaults and the
        // flag keeps the view model's initial value.
        if (arguments != null){
            // Any value other than "coupon", including a missing key, takes the voucher branch;
            // for example "voucher" gives the "Happiness Card" header.
            if (arguments?.getString("coupon_voucher") == "coupon"){
                viewModel.isVoucherViewDetailsSelected = false
                binding.screenHeader.text = String.format(getString(R.string.formatted_details), "Coupon")
                viewModel.couponSelected = arguments?.getParcelable("view_details")
                setCouponData(viewModel.couponSelected)
            }else{
                viewModel.isVoucherViewDetailsSelected = true
                binding.screenHeader.text = String.format(getString(R.string.formatted_details), "Happiness Card")
                viewModel.voucherSelected = arguments?.getParcelable("view_details")
                setVoucherData(viewModel.voucherSelected)
            }
        }

        // Only a true value closes the sheet, so posting false has no effect.
        viewModel.crossClicked.observe(viewLifecycleOwner,{
            if (it)
                dismiss()
        })

        // The flag set above decides which verify call runs; the progress dialog stays up until a
        // verify failure or the payment-update result hides it.
        viewModel.applyClicked.observe(viewLifecycleOwner,{
            if (it){
                if (viewModel.isVoucherViewDetailsSelected) {
                    mProgressBar?.show()
                    viewModel.applyVoucher()
                }else{
                    mProgressBar?.show()
                    viewModel.applyCoupon()
                }
            }
        })

        // Safe call: if verifyCoupon is null, no observer is attached and coupon results are never
        // handled.
        viewModel.verifyCoupon?.observe(viewLifecycleOwner,{ couponVoucherResponse ->
            if (couponVoucherResponse != null){
                // The match ignores case, so "SUCCESS" also counts; the progress dialog is
                // deliberately left showing on this path because the payment update follows.
                if (couponVoucherResponse.message_type.equals("success", ignoreCase = true)) {
                    CommonUtils.setEvent(getString(R.string.delivery_coupon_verify_success),
                        getString(R.string.delivery_coupon_verify_success), getString(R.string.delivery_coupon_verify_success))
                    // The barcode and denomination come from the verify response, not from the
                    // coupon passed in.
                    viewModel.updateCouponPayment(couponVoucherResponse.data.barcode, couponVoucherResponse.data.denomination)
                }else{
                    CommonUtils.setEvent(getString(R.string.delivery_coupon_verify_fail),
                        getString(R.string.delivery_coupon_verify_fail), getString(R.string.delivery_coupon_verify_fail))
                    mProgressBar?.hide()
                    showAlertDialog("COUPON", couponVoucherResponse.message?:"")
                }
            }
        })

        // Mirrors the coupon observer, but calls updateVoucherPayment and uses the voucher alert
        // title on failure.
        viewModel.verifyVoucher?.observe(viewLifecycleOwner, { couponVoucherResponse ->
            if (couponVoucherResponse != null){
                if (couponVoucherResponse.message_type.equals("success", ignoreCase = true)) {
                    CommonUtils.setEvent(getString(R.string.delivery_voucher_verify_success),
                        getString(R.string.delivery_voucher_verify_success), getString(R.string.delivery_voucher_verify_success))
                    viewModel.updateVoucherPayment(couponVoucherResponse.data.barcode, couponVoucherResponse.data.denomination)
                }else{
                    CommonUtils.setEvent(getString(R.string.delivery_voucher_verify_fail),
                        getString(R.string.delivery_voucher_verify_fail), getString(R.string.delivery_voucher_verify_fail))
                    mProgressBar?.hide()
                    showAlertDialog("VOUCHER", couponVoucherResponse.message?:"")
                }

            }
        })

        // One LiveData serves both coupon and voucher payment updates; a non-null value is success
        // and closes the sheet, while null shows the "VOUCHER" alert with an empty message.
        viewModel.updateVoucherCouponPayment.observe(viewLifecycleOwner,{
            mProgressBar?.hide()
            if (it != null){
                CommonUtils.setEvent(getString(R.string.delivery_voucher_update_payment_success),
                    getString(R.string.delivery_voucher_update_payment_success), getString(R.string.delivery_voucher_update_payment_success))
                dismiss()
            }else{
                CommonUtils.setEvent(getString(R.string.delivery_voucher_update_payment_fail),
                    getString(R.string.delivery_voucher_update_payment_fail), getString(R.string.delivery_voucher_update_payment_fail))
                showAlertDialog("VOUCHER", "")
            }
        })
    }

    /**
     * Fires for every dismissal, whether from the cross button, a successful payment or a swipe.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewDetailsInterface?.onDismissBottomSheet()
    }
    private fun setCouponData(coupon: Coupon?){
        GlideApp.with(MainApplication.appContext)
            .load(coupon?.logo)
            .placeholder(R.drawable.dummy_img)
            .fitCenter()
            .into(binding.logoImage)
        binding.voucherTitle.text = coupon?.title
        binding.voucherDescription.text = coupon?.description
        binding.barcode.text = coupon?.barcode
        // used_in_mobile_app is a nullable flag: true shows only appliedCard, false shows only
        // applyCard, and null (or a null coupon) makes both cards visible.
        binding.applyCard.visibility = if(coupon?.used_in_mobile_app == true) View.GONE else View.VISIBLE
        binding.appliedCard.visibility = if(coupon?.used_in_mobile_app != false) View.VISIBLE else View.GONE
        // A null rule_description is shown as empty text.
        binding.termsDetail.text = Html.fromHtml(coupon?.rule_description ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Same rendering as setCouponData, applied to a VoucherXX, including the three-way visibility
     * rule for the apply and applied cards.
     */
    private fun setVoucherData(voucher: VoucherXX?){
        GlideApp.with(MainApplication.appContext)
            .load(voucher?.logo)
            .placeholder(R.drawable.dummy_img)
            .fitCenter()
            .into(binding.logoImage)
        binding.voucherTitle.text = voucher?.title
        binding.voucherDescription.text = voucher?.description
        binding.barcode.text = voucher?.barcode
        binding.applyCard.visibility = if(voucher?.used_in_mobile_app == true) View.GONE else View.VISIBLE
        binding.appliedCard.visibility = if(voucher?.used_in_mobile_app != false ) View.VISIBLE else View.GONE
        binding.termsDetail.text = Html.fromHtml(voucher?.rule_description ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The key only picks the title: "VOUCHER" uses the invalid happiness card string, and any
     * other value uses the invalid coupon string. Both button callbacks are empty, so nothing
     * further happens in this fragment when either button is pressed.
     */
    private fun showAlertDialog(tenderKey: String, message: String){
        if (tenderKey == "VOUCHER")
            CustomAlertDialog.showDeliveryDialog(requireContext(), getString(R.string.invalid_happiness_card), message, getString(R.string.ok_text),
                getString(R.string.force_update_negative_button_text), object : DefaultDialogListener {
                    override fun onNegativeButtonClicked() {
                    }

                    override fun onPositiveButtonClicked() {
                    }
                }, false, false)
        else
            CustomAlertDialog.showDeliveryDialog(requireContext(), getString(R.string.invalid_coupon), message, getString(R.string.ok_text),
                getString(R.string.force_update_negative_button_text), object : DefaultDialogListener {
                    override fun onNegativeButtonClicked() {
                    }

                    override fun onPositiveButtonClicked() {
                    }
                }, false, false)
    }


}
