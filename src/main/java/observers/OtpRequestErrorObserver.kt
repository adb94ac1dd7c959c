package observers

import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * The OTP-request outcomes of UpdateMobileFragment, picked by kind: 0 the request failed
 * (viewModel.otpLoading), 1 the server refused the number with a message (viewModel.otpErrorVisible).
 * Either way the progress dialog closes; kind 1 also shows the message.
 */
class OtpRequestErrorObserver(
    private val fragment: UpdateMobileFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value as Boolean? != true) return
        when (kind) {
            0 -> fragment.progressDialog.cancel()
            else -> {
                fragment.progressDialog.cancel()
                Toast.makeText(fragment.context, fragment.viewModel.otpErrorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
