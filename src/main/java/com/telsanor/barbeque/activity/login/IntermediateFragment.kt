/*
 * Shows a success screen with a title and a redirect message, then waits for the view model's
 * onNavigate to emit true and routes the user accordingly. Callers pass the texts and a BookCancel
 * listener through setListener, which must happen before onActivityCreated for the texts to be
 * shown. When navigation fires, the fragment notifies the listener and removes itself, or opens
 * LandingActivity and finishes the host, depending on the arguments and the host context.
 */
package com.telsanor.barbeque.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import app.booking.ui.BookingHistoryFragment2
import com.telsanor.barbeque.activity.booking.SuccessActivity
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import app.viewmodel.IntermediateActivityViewModel

class IntermediateFragment : Fragment() {

    private lateinit var viewModel: IntermediateActivityViewModel

    private lateinit var roortView: View
    private var bookCancel: BookCancel? = null

    private var titleText: String? = null
    private var descrptionText: String? = null

    companion object {
        fun newInstance() = Fragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        roortView = inflater.inflate(R.layout.fragment_intermediate, container, false)
        return roortView
    }

    override fun onDestroy() {
        // Removes the view model's pending runnable from its handler so it cannot run after this
        // fragment is destroyed.
        viewModel.mDelayHandler?.removeCallbacks(viewModel.mRunnable)
        super.onDestroy()
    }

    /**
     * The listener and texts are only stored here; they reach the screen in onActivityCreated.
     */
    fun setListener(
        bookConfirmationActivity: BookCancel,
        title: String,
        message: String
    ) {
        this.bookCancel = bookConfirmationActivity
        titleText = title
        descrptionText = message
    }

    interface BookCancel {
        fun cancelled()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(IntermediateActivityViewModel::class.java)
        // Custom texts apply only when both title and message were supplied.
        if (titleText != null && descrptionText != null) {
            roortView.findViewById<TextView>(R.id.txt_sucess).text = titleText
            roortView.findViewById<TextView>(R.id.txt_redirect).text = descrptionText
        }
        // The argument flags overwrite any texts from setListener, and "cart" wins over
        // "delivery_cart" when both are true.
        if (arguments?.getBoolean("cart") == true) {
            roortView.findViewById<TextView>(R.id.txt_sucess).text =
                getString(R.string.purchase_successful)
            roortView.findViewById<TextView>(R.id.txt_redirect).text =
                getString(R.string.payment_booking_success)
        } else if (arguments?.getBoolean("delivery_cart") == true) {
            roortView.findViewById<TextView>(R.id.txt_sucess).text =
                getString(R.string.order_placed_delivery)
            roortView.findViewById<TextView>(R.id.txt_redirect).text =
                getString(R.string.payment_booking_success)
        }
        // Bound to the view lifecycle; a false emission does nothing.
        viewModel.onNavigate.observe(viewLifecycleOwner, { isVerifiedUser ->
            if (isVerifiedUser) {
                // Checked in order: the cancel marker name, then a login or landing host, then the
                // SuccessActivity name, and otherwise just the listener callback.
                if (arguments?.getString("fragment_name")
                        ?.equals(BookingHistoryFragment2.CancelSuccessMarker::class.java.name)!!
                ) {
                    bookCancel?.cancelled()
                    // Detaches this fragment from the host after the listener has been told.
                    activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
                } else if (context is LoginActivity || context is LandingActivity) {
                    startActivity(
                        Intent(
                            MainApplication.appContext,
                            LandingActivity::class.java
                        )
                    )
                    // Finishing the host keeps the user from going back to this screen.
                    activity?.finish()
                } else if (arguments?.getString("fragment_name")
                        ?.equals(SuccessActivity::class.java.name)!!
                ) {
                    startActivity(
                        Intent(
                            MainApplication.appContext,
                            LandingActivity::class.java
                        )
                    )
                    activity?.finish()
                } else {
                    bookCancel?.cancelled()
                }
            }
        })

    }


}
