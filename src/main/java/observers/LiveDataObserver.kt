package observers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.RedeemSmilesBottomSheet
import app.booking.ui.ShareBottomSheet
import app.phone.input.VoucherGiftingFragment
import delivery.cart.ChangeNumberBottomSheet
import delivery.cart.CouponVoucherListFragment
import delivery.home.AddToCartBottomSheet
import delivery.home.PromoItemFragment

/**
 * One shared Observer whose behaviour is picked by `kind`: each
 * branch casts `owner` and the emitted value to the screen and payload that observe with it.
 * Kinds no branch lists are left unhandled (their LiveData has no producer in the tree).
 */
class LiveDataObserver(
    @JvmField val owner: Any,
    @JvmField val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // VoucherGiftingFragment.viewModel.errorMessage: the network error text
            2 -> {
                val fragment = owner as VoucherGiftingFragment
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
            // ShareBottomSheet.viewModel.directionsClicked: directions to the outlet in a maps app
            4 -> {
                val sheet = owner as ShareBottomSheet
                if (value as Boolean? == true) {
                    val uri = Uri.parse("http://maps.google.com/maps?daddr=${sheet.branchLat},${sheet.branchLong}")
                    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    sheet.requireContext().startActivity(intent)
                }
            }
            // RedeemSmilesBottomSheet.viewModel.fullSmilesSelected: every available smile is to be
            // redeemed; the choice buttons lock and the amount is shown
            9 -> {
                val sheet = owner as RedeemSmilesBottomSheet
                if (value as Boolean? == true) {
                    sheet.binding!!.labelView.isEnabled = false
                    sheet.viewModel.selectedSmiles = sheet.viewModel.smilesBalance
                    sheet.binding!!.emailView.visibility = View.VISIBLE
                    sheet.binding!!.emailView.text = String.format(
                        sheet.requireContext().getString(com.telsanor.barbeque.R.string.smiles_to_be_redeemed_1_s),
                        sheet.viewModel.smilesBalance.toString()
                    )
                }
            }
            // ChangeNumberBottomSheet.viewModel.successState: the close click (callback 1)
            14 -> {
                val sheet = owner as ChangeNumberBottomSheet
                if (value as Boolean? == true) {
                    sheet.dismiss()
                }
            }
            // CouponVoucherListFragment.viewModel.loading: progress dialog while the list loads
            15 -> {
                val fragment = owner as CouponVoucherListFragment
                if (value as Boolean? == true) {
                    fragment.customProgressBar.show()
                } else if (fragment.customProgressBar.isShowing) {
                    fragment.customProgressBar.dismiss()
                }
            }
            // PromoItemFragment.viewModel.loggedInEvent: AppState.selectedItemX is set, open the item sheet
            18 -> {
                val fragment = owner as PromoItemFragment
                if (value as Boolean? == true) {
                    val sheet = AddToCartBottomSheet()
                    sheet.itemAddedListener = fragment
                    sheet.cartListener = fragment
                    fragment.activity?.supportFragmentManager?.let { sheet.show(it, sheet.tag) }
                }
            }
            else -> {}
        }
    }
}
