/*
 * Shows an about screen inside the landing activity. onCreateView inflates the layout and binds
 * three required child views by hand, and onActivityCreated then uses that binding to set up the
 * list, the back button and a view-model observer. The home name is hidden while the fragment is
 * shown, and onDetach shows it again. Analytics receives an event when the fragment's activity is
 * created and a screen name on each resume.
 */
package app.about

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.FirebaseEvents
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ActivityHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AboutUs
import databinding.FragmentAboutBinding
import listener.IndexedClickListener
import observer.IndexedObserver
import androidx.viewbinding.ViewBindings
import app.viewmodel.AboutUsViewModel
import java.util.ArrayList

class AboutFragment : Fragment() {
/**
 * Set only by onCreateView, so it must run before onActivityCreated reads it.
 */
lateinit var binding : FragmentAboutBinding
val aboutUsList = ArrayList<AboutUs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_about, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.aboutUsBackBtn
        val aboutUsBackBtn = ViewBindings.findChildViewById(rootView, R.id.aboutUsBackBtn) as ImageView?
        if (aboutUsBackBtn != null) {
            // Each lookup first records its own id, so a failure reports the first view that is
            // absent.
            missingId = R.id.aboutus_list
            val aboutusList = ViewBindings.findChildViewById(rootView, R.id.aboutus_list) as RecyclerView?
            if (aboutusList != null) {
                missingId = R.id.user_name
                val userName = ViewBindings.findChildViewById(rootView, R.id.user_name) as TextView?
                if (userName != null) {
                    // The cast assumes the inflated root is a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    val layout = rootView as ConstraintLayout
                    binding = FragmentAboutBinding(layout, aboutUsBackBtn, aboutusList, userName, 1)
                    return layout
                }
            }
        }
        // If, for example, user_name is absent, missingId still holds R.id.user_name, and its
        // resource name goes into the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val eventCode = ActivityHelper.getString(R.string.event_code_au01)
        val eventName = ActivityHelper.getString(R.string.event_name_au01)
        val eventValue = ActivityHelper.getString(R.string.event_name_au01)
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
        (binding.aboutusList as RecyclerView).layoutManager = LinearLayoutManager(context)
        (activity as LandingActivity).setHomeNameVisibility(View.GONE)
        // The safe call skips observing when the LiveData is null; binding to viewLifecycleOwner
        // stops updates once the view is destroyed.
        ViewModelProvider(this).get(AboutUsViewModel::class.java).aboutUsList
            ?.observe(viewLifecycleOwner, IndexedObserver(this, 2))

        (binding.aboutUsBackBtn as ImageView).setOnClickListener(IndexedClickListener(this, 2))
        (activity as LandingActivity).setHomeNameVisibility(View.GONE)
    }



    /**
     * The cast runs before super.onDetach, while the activity is still attached, which restores
     * the home name hidden on creation.
     */
    override fun onDetach() {
        (activity as LandingActivity).setHomeNameVisibility(View.VISIBLE)
        super.onDetach()
    }
    override fun onResume() {
        super.onResume()
        // The let block skips screen reporting when no activity is attached.
        activity?.let {
            MainApplication.AppHelpers.getFirebaseAnalytics().setCurrentScreen(it, getString(R.string.firebabse_about_screen_name), AboutFragment::class.java.simpleName)
        }
    }
}
