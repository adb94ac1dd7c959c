/*
 * Shows the details of a coupon, a voucher ("Offer") or a happiness card passed in the fragment
 * arguments, in a bottom sheet sized to 90% of the screen height. The chosen item fills the logo,
 * title, description, barcode and HTML rule text, and two button views are shown or hidden by
 * used_in_mobile_app and enabled by matching the item's sales sub-type against the cart's.
 * CouponViewModel holds the selected item and its loading flags, which drive one progress dialog.
 * Any coupon, voucher or cart response closes the sheet.
 */
package delivery.cart

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.DeliveryViewDetailsFragmentBinding
import app.dialog.AlertDialogHelper
import app.dialog.DialogCallback
import app.session.AppSession
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Coupon
import com.telsanor.barbeque.model.VoucherXX
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.CouponVoucherViewDetailInterface

class CouponVoucherDetailSheet : BottomSheetDialogFragment() {

    lateinit var viewModel: CouponViewModel

    lateinit var binding: DeliveryViewDetailsFragmentBinding
    lateinit var progressDialog: Dialog
   /**
    * Declared lateinit, so reading it before it has been assigned throws.
    */
   lateinit var listener: CouponVoucherViewDetailInterface
    /**
     * The logo comes from viewModel.voucherCode rather than from the voucher, so that field must
     * be set before this call, as the argument handling does. used_in_mobile_app true hides
     * subtitleView, false hides titleView, and null leaves both visible.
     */
    fun showVoucher(voucher: VoucherXX?){
        val voucherCode = viewModel.voucherCode
        Glide.with(MainApplication.appContext).load(voucherCode).placeholder(R.drawable.dummy_img).fitCenter().into(binding.logoView)
        binding.termsView.text = voucher?.title
        binding.minimumView.text = voucher?.description
        binding.codeView.text = voucher?.barcode
        binding.subtitleView.visibility = if (voucher?.used_in_mobile_app == true) View.GONE else View.VISIBLE
        binding.titleView.visibility = if (voucher?.used_in_mobile_app == false) View.GONE else View.VISIBLE
        binding.discountView.text = Html.fromHtml(voucher?.rule_description ?: "", Html.FROM_HTML_MODE_COMPACT)

    }
    /**
     * Both buttons run no code of their own.
     */
    class InvalidCouponCallback : DialogCallback{
        override fun onConfirm() {
        }
        override fun onCancel() {
        }

    }
    class InvalidHappinessCardCallback : DialogCallback{
        override fun onConfirm() {
        }
        override fun onCancel() {
        }

    }

   /**
    * The match is exact and case-sensitive: only "VOUCHER" gets the happiness-card title, and
    * anything else, including null, is reported as an invalid coupon.
    */
   fun showInvalidDialog(type: String?, message: String?) {
       if(type == "VOUCHER") {
           AlertDialogHelper.showDialog(requireContext(), getString(R.string.invalid_happiness_card),
               message, getString(R.string.ok_text), getString(R.string.force_update_negative_button_text),

               InvalidHappinessCardCallback()
           )
       } else {
           AlertDialogHelper.showDialog(requireContext(), getString(R.string.invalid_coupon),
               message, getString(R.string.ok_text), getString(R.string.force_update_negative_button_text),

               InvalidCouponCallback()
           )
       }
    }

    /**
     * For a non-empty item sub-type only subtitleView changes. Example: item "Delivery" with cart
     * "Instant" enables it, while cart "Takeaway" disables it. Item "Instant" with cart "Schedule"
     * also disables it. An empty item sub-type enables titleView, and null or an unlisted value
     * changes nothing.
     */
    fun setButtonsEnabled(salesSubType: String?, enabledSubType: String?) {
       if(salesSubType == "Delivery") {
           binding.subtitleView.isEnabled = enabledSubType != "Takeaway"
       }
       else if(salesSubType == "Instant") {
           binding.subtitleView.isEnabled = enabledSubType == "Instant"
       } else if(salesSubType == "Schedule") {
           binding.subtitleView.isEnabled = enabledSubType == "Schedule"
       } else if(salesSubType == "Takeaway") {
           binding.subtitleView.isEnabled = enabledSubType == "Takeaway"
       } else if(salesSubType=="") {
           binding.titleView.isEnabled = true
       }
   }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // progress dialog built from the custom_progress_dialog layout
        val context = requireContext()
        val dialog = Dialog(context)
        android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0,
            com.google.android.gms.internal.auth.DialogHelpers.setContentAndGetWindow(context, R.layout.custom_progress_dialog, null, dialog,
                false), dialog, 131072, 131072)
        progressDialog = dialog
       // Throws ClassCastException if the host activity is not an AppCompatActivity.
       val compatActivity = activity as AppCompatActivity
        val layout = DisplayMetrics()
        // The sheet root takes the new height.
        val layoutParams = binding.rootLayout?.layoutParams
        // Fills heightPixels, which the next line needs. For example, 2000 px gives a sheet height
        // of 1800.
        compatActivity.windowManager.defaultDisplay.getMetrics(layout)
        // the sheet takes 90% of the screen height
       layoutParams?.height = (layout.heightPixels.times(0.9)).toInt()
        binding.rootLayout?.layoutParams = layoutParams
        viewModel = ViewModelProvider(this).get(CouponViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        if(arguments != null) {
            // A missing cart sub-type becomes "", which matches none of the enabling cases in
            // setButtonsEnabled except where the item's own type is "Delivery".
            val salesSubType = arguments?.getString("SALES_SUB_TYPE") ?: ""
            viewModel.couponCode = arguments?.getString("brandID") ?: ""
            // This value is what both the coupon branch and showVoucher load as the logo image.
            viewModel.voucherCode = arguments?.getString("brandLogo") ?: ""
            // "coupon" sets isApplied to false, while "voucher" and every other value set it to
            // true. A missing or unrecognised value is shown as a happiness card.
            if(arguments?.getString("coupon_voucher") == "coupon") {
                viewModel.isApplied = false
                binding.expiryView.setText(String.format(getString(R.string.formatted_details), "Coupon"))
                viewModel.selectedCoupon = arguments?.getParcelable<Coupon>("view_details")
                val voucherCode = viewModel.voucherCode
                Glide.with(MainApplication.appContext).load(voucherCode).placeholder(R.drawable.dummy_img).fitCenter().into(binding.logoView)
                binding.termsView.text = viewModel.selectedCoupon?.title
                binding.minimumView.text = viewModel.selectedCoupon?.description
                binding.codeView.text = viewModel.selectedCoupon?.barcode
               binding.subtitleView.visibility = if (viewModel.selectedCoupon?.used_in_mobile_app == true) View.GONE else View.VISIBLE
              binding.titleView.visibility = if (viewModel.selectedCoupon?.used_in_mobile_app == false) View.GONE else View.VISIBLE
                binding.discountView.text = Html.fromHtml(viewModel.selectedCoupon?.rule_description ?: "", Html.FROM_HTML_MODE_COMPACT)
                // The !! requires view_details to hold a Coupon; if it is absent, this throws.
                setButtonsEnabled(viewModel.selectedCoupon!!.sales_sub_type, salesSubType)
            } else if(arguments?.getString("coupon_voucher") == "voucher") {
                viewModel.isApplied = true

                binding.expiryView.setText(String.format(getString(R.string.formatted_details), "Offer"))
                viewModel.selectedVoucher = arguments?.getParcelable<VoucherXX>("view_details")
                showVoucher(viewModel.selectedVoucher)
                // view_details must hold a VoucherXX, here and in the happiness-card branch.
                setButtonsEnabled(viewModel.selectedVoucher!!.sales_sub_type, salesSubType)
            } else {
                viewModel.isApplied = true

                binding.expiryView.setText(String.format(getString(R.string.formatted_details), "Happiness Card"))
                viewModel.selectedVoucher = arguments?.getParcelable<VoucherXX>("view_details")
                showVoucher(viewModel.selectedVoucher)
                setButtonsEnabled(viewModel.selectedVoucher!!.sales_sub_type, salesSubType)
            }
        }

        viewModel.isVoucherLoading.observe(viewLifecycleOwner, Observer {
            if(it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
        val brandDetails = AppSession.instance.brand
        // Keeps the text before the first "|", or the whole string if there is none. For example,
        // "#FF0000|x" becomes "#FF0000".
        val colorCode = brandDetails?.colorCode?.let { it.substringBefore("|") }
        // Color.parseColor throws if colorCode cannot be parsed, so a colour the brand supplies
        // must be valid; a missing one keeps the default text colours.
        if (colorCode != null) {
            binding.titleView.setTextColor(Color.parseColor(colorCode))
            binding.subtitleView.setTextColor(Color.parseColor(colorCode))
        }
        // The same dialog as isVoucherLoading, so the last flag to change decides whether it is
        // shown.
        viewModel.isCouponLoading.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        // The safe call skips observing when the view model has no couponResponse; any value that
        // arrives closes the sheet.
        viewModel.couponResponse?.observe(viewLifecycleOwner, Observer {
           this.dismiss()
       })
        viewModel.voucherResponse?.observe(viewLifecycleOwner, Observer {

            this.dismiss()
        })

        // Closes on every cart response, whatever its content.
        viewModel.cartResponse.observe(viewLifecycleOwner, Observer {
            this.dismiss()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DeliveryViewDetailsFragmentBinding>(inflater, R.layout.delivery_view_details_fragment, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val MODE_NONE: Int = 0
    }
 }
