/*
 * Shows an About screen as a fragment: it inflates a layout, hides the activity's home name bar
 * while attached, and fills a RecyclerView from the AboutUsViewModel's LiveData through
 * AboutListAdapter. Each list emission is appended into aboutList, and a new adapter is built over
 * that same list object. The back icon hands off to the hosting LandingActivity's back handling,
 * and onDetach shows the home name bar again.
 */
package com.telsanor.barbeque.activity.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.AboutUs
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.AboutUsViewModel

class AboutFragment  : Fragment() {

    private lateinit var viewModel: AboutUsViewModel

    /**
     * Backing list passed to the adapter, which reads these same AboutUs objects and changes their
     * isExpanded flags.
     */
    private val aboutList =  ArrayList<AboutUs>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }
    private inline fun FragmentManager.inTransaction(
        func: FragmentTransaction.() -> Unit
    ) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val aboutus_list = requireView().findViewById<RecyclerView>(R.id.aboutus_list)
        aboutus_list.layoutManager = LinearLayoutManager(context)
        val homeNameLayout = requireActivity().findViewById<View>(R.id.homeNameLayout)
        homeNameLayout.visibility = View.GONE
        // The ViewModel is scoped to this fragment, so it is shared by later calls made with the
        // same owner.
        viewModel = ViewModelProvider(this).get(AboutUsViewModel::class.java)
        // Tied to the view lifecycle owner, so updates stop once the view is destroyed. A null
        // emission leaves the current list and adapter unchanged.
        viewModel.getAboutUsData()?.observe(viewLifecycleOwner, object : Observer<List<AboutUs?>?> {
            override fun onChanged(aboutUsLst: List<AboutUs?>?) {
                if(aboutUsLst!= null){
                    createAboutUsList(aboutUsLst.toList() as List<AboutUs>)
                    requireView().findViewById<RecyclerView>(R.id.aboutus_list).adapter = AboutListAdapter(context,aboutList,requireView().findViewById<RecyclerView>(R.id.aboutus_list))
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.aboutUsBackBtn).setOnClickListener( object : View.OnClickListener{
            override  fun onClick(view: View?) {
                (requireActivity() as LandingActivity).onBackPressed()
            }
        })
        val homeNameView = requireActivity().findViewById<View>(R.id.homeNameLayout)
        homeNameView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Records the screen name each time the fragment resumes, and only while it is attached to
        // an activity.
        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(it,
                getString(R.string.firebabse_about_screen_name), AboutFragment::class.java.simpleName
            )
        }
    }

    /**
     * Appends rather than replaces, so aboutList grows with each call.
     */
    private fun createAboutUsList(abtList: List<AboutUs>) {
        abtList.forEach { x ->
            aboutList.add(x)
        }
    }

    companion object{
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    override fun onDetach() {
        // Undoes the hiding done in onActivityCreated so the home name bar returns when this
        // screen leaves.
        val homeNameView = requireActivity().findViewById<View>(R.id.homeNameLayout)
        homeNameView.visibility = View.VISIBLE
        super.onDetach()
    }
}
