/*
 * Shows the safety check page. onCreateView inflates the data binding. onActivityCreated, which
 * runs after it, makes the window touchable again, hides the landing activity's bottom navigation,
 * binds the view model, and observes safetyCheck twice: once to set the list layout and once
 * through a TaggedObserver.
 */
package delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.SafetyCheckBinding
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity

class SafetyCheckFragment() : Fragment() {
    var binding: SafetyCheckBinding? = null
    lateinit var viewModel: SafetyCheckViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the not-touchable flag so the page accepts touches even if the window was left
        // blocked.
        activity?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        (activity as LandingActivity).hideBottomNavigation()
        viewModel = ViewModelProvider(this).get(SafetyCheckViewModel::class.java)
        binding!!.run{
            viewModel = this@SafetyCheckFragment.viewModel
        }
        viewModel.safetyCheck.observe(viewLifecycleOwner, Observer {
                        // Every answer sets a fresh three-column vertical staggered grid on
                        // checksList.
                        safetyCheckResponse -> binding?.checksList?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                })
        // The page's texts and lists come from the answer (TaggedObserver case 10 fills them).
        viewModel.safetyCheck.observe(viewLifecycleOwner, androidx.lifecycle.TaggedObserver(this, 10))
        binding!!.backButton.setOnClickListener{
            (activity as LandingActivity).onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.safety_check_fragment, container, false)
        return binding!!.root
    }

}
