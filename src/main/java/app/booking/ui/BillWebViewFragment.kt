/*
 * Shows an invoice inside a WebView by loading the URL passed as the "invoice_url" argument
 * through an embedded online document viewer. onCreateView inflates the binding first, and
 * onActivityCreated then relies on it. That second step hides the host activity's top bar, bottom
 * navigation and home name, attaches the view model, loads the page and wires the view model's
 * back event.
 */
package app.booking.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telsanor.barbeque.R
import app.databinding.BillWebViewFragmentBinding
import com.telsanor.barbeque.activity.home.LandingActivity
import app.observers.ScreenObserver
import androidx.lifecycle.ViewModelProvider

class BillWebViewFragment : Fragment() {
    private lateinit var viewModel: BillWebViewModel
    private lateinit var binding : BillWebViewFragmentBinding
    private var invoiceUrl: String? = ""

    /**
     * Requires the host to be a LandingActivity; any other host fails on these casts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity?)!!.hideTopBarContainer()
        (activity as LandingActivity).hideBottomNavigation()
        (activity as LandingActivity?)!!.hideHomeNameLayout()
        viewModel=ViewModelProvider(this).get(BillWebViewModel::class.java)
        binding.data = viewModel
        // Without arguments nothing is loaded and the WebView stays blank.
        if (arguments != null) {
            invoiceUrl = arguments?.getString("invoice_url")
            binding.webView.settings.javaScriptEnabled = true
            // The invoice URL is encoded into the viewer's url parameter, so its own
            // query characters stay part of that one value.
            binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(invoiceUrl)}")
        }
        // Bound to viewLifecycleOwner, so the observer stops when the fragment's view is
        // destroyed.
        viewModel.backClicked.observe(viewLifecycleOwner, ScreenObserver(this, 1))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         binding = DataBindingUtil.inflate(inflater, R.layout.bill_web_view_fragment, container, false)
        val view=binding.root
        return view
    }
}
