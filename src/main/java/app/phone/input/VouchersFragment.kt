package app.phone.input

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.app.util.AppFlags
import app.callback.VoucherCallBack
import app.databinding.FragmentVouchersBinding
import app.ui.coupons.VouchersAdapter
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity
import com.telsanor.barbeque.model.VouchersLists
import java.util.ArrayList

/**
 * Lists vouchers from the activity-scoped MyBenefitsViewModel and opens a voucher's details in
 * CheckResult when one is tapped.
 */
class VouchersFragment : Fragment(), VoucherCallBack {

    private lateinit var binding : FragmentVouchersBinding
    /**
     * Shared with the host activity, so vouchers, gift results and the phone number outlive this
     * fragment.
     */
    private val viewModel: MyBenefitsViewModel by activityViewModels()
    var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVouchersBinding.inflate(inflater, container, false)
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

        viewModel.giftResult?.e(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    //Reset values
                    viewModel.giftRequest.phone_number = ""
                }
                is Resource.Failure -> {}
                is Resource.Loading -> {}
            }
        }

        viewModel.phoneNumber.e(viewLifecycleOwner) { }
    }

    companion object {
        /** Checks the number length for the dialling code and stores the expected length when it matches. */
        @JvmStatic
        fun isValidPhoneLength(length: Int, countryCode: Int): Boolean {
            // Only the listed dialling codes are accepted; any other code, or a length that does
            // not match, returns false and leaves AppFlags.phoneLength unchanged. For example,
            // code 65 with length 8 stores 8 and returns true, while code 65 with length 10
            // returns false.
            when (countryCode) {
                1 -> { /* United States */
                    if (length == 10) {
                        AppFlags.phoneLength = 10
                        return true
                    }
                }
                44 -> { /* United Kingdom */
                    if (length == 10) {
                        AppFlags.phoneLength = 10
                        return true
                    }
                }
                60 -> { /* Malaysia */
                    if (length == 9) {
                        AppFlags.phoneLength = 9
                        return true
                    }
                }
                65 -> { /* Singapore */
                    if (length == 8) {
                        AppFlags.phoneLength = 8
                        return true
                    }
                }
                91 -> { /* India */
                    if (length == 10) {
                        AppFlags.phoneLength = 10
                        return true
                    }
                }
                966 -> { /* Saudi Arabia */
                    if (length == 9) {
                        AppFlags.phoneLength = 9
                        return true
                    }
                }
                968 -> { /* Oman */
                    if (length == 8) {
                        AppFlags.phoneLength = 8
                        return true
                    }
                }
                971 -> { /* United Arab Emirates */
                    if (length == 9) {
                        AppFlags.phoneLength = 9
                        return true
                    }
                }
                977 -> { /* Nepal */
                    if (length == 10) {
                        AppFlags.phoneLength = 10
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

            val fragment: Fragment = CheckResult()
            val bundle = Bundle()
            bundle.putParcelable("voucher", lists)
            bundle.putStringArrayList("terms", terms)

            fragment.arguments = bundle
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.commit {
                replace(activity.getBinding().fragmentContainer.id, fragment)
                // A back stack entry lets Back return to this list from the details.
                addToBackStack(null)
            }
        }
    }

    override fun onPhoneNumberChanged(countryId: String) {
        viewModel.phoneNumber.i(countryId)
    }

    /**
     * partySize is ignored; a retry only signals refreshTrigger.
     */
    override fun onRetryRequested(partySize: String) {
        viewModel.refreshTrigger.i(true)
    }
}
