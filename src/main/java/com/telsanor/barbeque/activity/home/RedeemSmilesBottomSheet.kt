/*
 * Shows a bottom sheet that redeems a smiles balance, either all of it or a typed partial amount,
 * and then shows the resulting voucher in a dialog. The host passes the balance to setSmilesValue
 * before showing the sheet. onActivityCreated copies that balance into the view model and observes
 * its LiveData flags. Choosing all or partial sets smilesToBeRedeemed. The redeem flag then shows
 * a progress dialog and sends the request, and the response hides the progress dialog and opens
 * the voucher dialog.
 */
package com.telsanor.barbeque.activity.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import app.databinding.RedeemSmilesBottomSheetFragmentBinding
import app.databinding.RedeemedResponseLayoutBinding
import com.telsanor.barbeque.model.RedeemSmilesRequestBody
import com.telsanor.barbeque.model.RedeemSmilesResponse
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog

class RedeemSmilesBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read only once, in onActivityCreated, so it must be set before then or the sheet works with
     * 0.
     */
    var smilesCount: Int = 0

    private var _binding: RedeemSmilesBottomSheetFragmentBinding? = null
    /**
     * Throws if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: RedeemSmilesBottomSheetViewModel
    private lateinit var mProgressDialog: Dialog

    companion object {
        fun newInstance() = RedeemSmilesBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RedeemSmilesBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        CommonUtils.setBottomSheetHeightWrapContent(binding.rootLayout)
        viewModel = ViewModelProvider(this).get(RedeemSmilesBottomSheetViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is scoped to this fragment, so its balance comes only from this call.
        viewModel.setSmilesValue(smilesCount)

        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        binding.smilesValue.text = viewModel.smilesValue.toString()

        viewModel.redeemNow.observe(viewLifecycleOwner) {
            if (it) {
                // Stays at zero until use-all or a valid partial amount has set it, so pressing
                // redeem first only shows the toast.
                if (viewModel.smilesToBeRedeemed > 0) {
                    mProgressDialog.show()
                    // The same count fills two fields of the request, and the other arguments are
                    // fixed values.
                    val requestBody = RedeemSmilesRequestBody(viewModel.smilesToBeRedeemed, "INR", "COUPON_PURCHASED", viewModel.smilesToBeRedeemed, "2")
                    viewModel.redeemSmiles(requestBody)
                } else {
                    Toast.makeText(requireContext(), "Enter Smiles to be Redeemed", Toast.LENGTH_LONG).show()
                }
            }
        }

        viewModel.redeemResponse.observe(viewLifecycleOwner) {
            // Cancelled for every response, including null, so the progress dialog never stays up,
            // but only a non-null response opens the voucher dialog.
            mProgressDialog.cancel()
            if (it != null)
                showRedeemedResponseDialog(it)
        }

        viewModel.useAllSmiles.observe(viewLifecycleOwner) {
            if (it) {
                binding.useAllSmiles.isEnabled = false
                // Takes the count handed in through setSmilesValue, while the label below shows
                // the view model's copy of it.
                viewModel.smilesToBeRedeemed = smilesCount
                binding.smilesToBeRedeemed.visibility = View.VISIBLE
                binding.smilesToBeRedeemed.text = String.format(
                    requireContext().getString(R.string.smiles_to_be_redeemed_1_s), viewModel.smilesValue.toString()
                )
            }
        }

        viewModel.usePartialSmiles.observe(viewLifecycleOwner) {
            if (it) {
                // Disabling use-all once partial entry starts stops the two choices from both
                // setting smilesToBeRedeemed.
                binding.useAllSmiles.isEnabled = false
                binding.partialSmilesLayout.visibility = View.VISIBLE
            }
        }

        viewModel.applyPartialSmiles.observe(viewLifecycleOwner) {
            if (it) {
                if (binding.enterSmiles.text.toString().isNotEmpty()) {
                    // Text that is not numeric or overflows Int becomes Int.MAX_VALUE and so fails
                    // the check. With a balance of 500, "600" shows the toast and "300" is
                    // accepted. A negative entry passes here, but the redeem check then rejects
                    // it.
                    if ((binding.enterSmiles.text.toString().toIntOrNull() ?: Int.MAX_VALUE) <= viewModel.smilesValue) {
                        binding.partialSmilesLayout.visibility = View.GONE
                        // Parsing cannot fail here, because the check above only passes for text
                        // that toIntOrNull read as an Int.
                        viewModel.smilesToBeRedeemed = binding.enterSmiles.text.toString().toInt()
                        binding.smilesToBeRedeemed.visibility = View.VISIBLE
                        binding.smilesToBeRedeemed.text =
                            String.format(
                                requireContext().getString(R.string.smiles_to_be_redeemed_1_s),
                                binding.enterSmiles.text.toString()
                            )
                    } else
                        Toast.makeText(
                            requireContext(),
                            "Enter value less than or equal to available smiles",
                            Toast.LENGTH_LONG
                        ).show()

                } else {
                    Toast.makeText(requireContext(), "Enter Smiles to be Redeemed", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Only stores the value, and the view model reads it later in onActivityCreated.
     */
    fun setSmilesValue(smilesValue: Int) {
        smilesCount = smilesValue
    }

    @SuppressLint("SetTextI18n")
    private fun showRedeemedResponseDialog(model: RedeemSmilesResponse) {
        val dialogBinding = RedeemedResponseLayoutBinding.inflate(LayoutInflater.from(context))

        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setView(dialogBinding.root)

        // Set the data to the views in the layout
        dialogBinding.voucher = (model.data.first().vouchers.first())
        val data = model.data.first().vouchers.first()
        // Shows the amount redeemed, which may be less than the full available balance after a
        // partial redemption.
        dialogBinding.smilesUsedValue.text = viewModel.smilesToBeRedeemed.toString()
        // The denomination is placed into the rupee format string.
        dialogBinding.price.text =
            java.lang.String.format(requireContext().getString(R.string.formatted_rupee_symbol_string), data.denomination)

        // Create and show the AlertDialog
        val dialog = alertDialog.create()
        // Set on the created dialog, so back and outside taps cannot close it and the close button
        // is the only way out.
        dialog.setCancelable(false)
        alertDialog.setCancelable(false)
        val window = dialog.window
        // A transparent window background lets the layout's own background and shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // Dismisses the voucher dialog and this sheet, then casts the host to LandingActivity,
        // which throws if the sheet sits in any other activity.
        dialogBinding.close.setOnClickListener {
            dialog.dismiss()
            this.dismiss()
            (activity as LandingActivity).navigateToLoyaltyFragment()
        }
    }

}
