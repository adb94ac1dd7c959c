package app.phone.input

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import flags.AppFlags
import app.callback.VoucherCallBack
import androidx.databinding.DataBindingUtil
import app.databinding.SimpleListBinding
import com.telsanor.barbeque.R
import app.ui.coupons.VouchersAdapter
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity
import com.telsanor.barbeque.model.VouchersLists
import java.util.ArrayList
import observers.DispatchingObserver

/**
 * Lists vouchers from the activity-scoped MyBenefitsViewModel and opens a voucher's details in
 * VoucherGiftingFragment when one is tapped.
 */
class VouchersFragment : Fragment(), VoucherCallBack {

    private lateinit var binding : SimpleListBinding
    /**
     * Shared with the host activity, so vouchers, gift results and the phone number outlive this
     * fragment.
     */
    val viewModel: MyBenefitsViewModel by activityViewModels()
    var giftDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vouchers, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = VouchersAdapter(this)
        binding.recyclerView.adapter = adapter

        val vouchers = viewModel.vouchers
        // A null list and an empty list both show the empty message, and the adapter keeps its
        // default data.
        if (vouchers.isNullOrEmpty()) {
            binding.emptyText.visibility = View.VISIBLE

        } else {
            adapter.vouchers = vouchers
            binding.emptyText.visibility = View.GONE
        }

        viewModel.giftResult?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    //Reset values
                    viewModel.giftRequest = viewModel.giftRequest.copy(mobileNumber = "")
                }
                is Resource.Failure -> {}
                is Resource.Loading -> {}
            }
        }

        viewModel.phoneNumber.observe(viewLifecycleOwner, DispatchingObserver(this, 3))
    }

    /** The gift form's "Select from contacts" asks with 9001; allowed, the picker opens. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        VoucherGiftingFragment.pickContact(this, requestCode, grantResults)
    }

    /** The picked contact's number and name fill the open gift form. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        VoucherGiftingFragment.fillFromContact(this, giftDialog, requestCode, resultCode, data)
    }

    companion object {
        /** Checks the number length for the dialling code and stores the expected length when it matches. */
        @JvmStatic
        fun isValidPhoneLength(length: Int, countryCode: Int): Boolean {
            // Only the listed dialling codes are accepted; any other code, or a length that does
            // not match, returns false and leaves AppFlags.phoneNumberLength unchanged. For example,
            // code 65 with length 8 stores 8 and returns true, while code 65 with length 10
            // returns false.
            when (countryCode) {
                1 -> { /* United States */
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        return true
                    }
                }
                44 -> { /* United Kingdom */
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        return true
                    }
                }
                60 -> { /* Malaysia */
                    if (length == 9) {
                        AppFlags.phoneNumberLength = 9
                        return true
                    }
                }
                65 -> { /* Singapore */
                    if (length == 8) {
                        AppFlags.phoneNumberLength = 8
                        return true
                    }
                }
                91 -> { /* India */
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        return true
                    }
                }
                966 -> { /* Saudi Arabia */
                    if (length == 9) {
                        AppFlags.phoneNumberLength = 9
                        return true
                    }
                }
                968 -> { /* Oman */
                    if (length == 8) {
                        AppFlags.phoneNumberLength = 8
                        return true
                    }
                }
                971 -> { /* United Arab Emirates */
                    if (length == 9) {
                        AppFlags.phoneNumberLength = 9
                        return true
                    }
                }
                977 -> { /* Nepal */
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        return true
                    }
                }
            }
            return false
        }
    }

    override fun onVoucherClicked(lists: VouchersLists) {
        // Only MyBenefitsActivity can host the detail screen; with any other host the click is
        // ignored.
        if (activity is MyBenefitsActivity) {
            val activity = activity as MyBenefitsActivity
            val terms: ArrayList<String> = ArrayList()
            // Copies the terms so the bundle gets its own list and not the activity's.
            terms.addAll(activity.termsAndCondition)

            val fragment: Fragment = VoucherGiftingFragment()
            val bundle = Bundle()
            bundle.putParcelable("voucher", lists)
            bundle.putStringArrayList("terms", terms)

            fragment.arguments = bundle
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.commit {
                replace(activity.binding.container.id, fragment)
                // A back stack entry lets Back return to this list from the details.
                addToBackStack(null)
            }
        }
    }

    /** The voucher's barcode goes to phoneNumber, whose observer opens the gift form for it. */
    override fun onBarcodeClick(barcode: String) {
        viewModel.phoneNumber.value = barcode
    }

    /**
     * The condition text is ignored; the activity shows the terms it was opened with.
     */
    override fun onConditionClick(condition: String) {
        viewModel.showTermsEvent.value = true
    }
}
