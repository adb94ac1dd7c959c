/*
 * Shows a swipeable series of welcome pages built from the WelcomeDatum list passed in the
 * launching intent, then sends the user on to the landing or login screen. onCreate binds the
 * layout and feeds the list to a WelcomePagerAdapter behind a ViewPager with a dots indicator. It
 * also registers a page listener that sets the title, toggles the progress bar and
 * AppFlags.isVideoPage, and resumes or pauses the page fragment's video. The progress bar sits in
 * the companion object so WelcomeItemFragment can reach it.
 */
package com.telsanor.barbeque.activity.welcome

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.login.LoginActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.WelcomeDatum
import app.databinding.ActivityWelcomeBinding
import flags.AppFlags
import welcome.WelcomePagerAdapter

class WelcomeActivity : AppCompatActivity(){
    /**
     * Assigned in onCreate; the page listener and click handlers read it later.
     */
    lateinit var binding:ActivityWelcomeBinding
    companion object {
        /**
         * Shared with WelcomeItemFragment as WelcomeActivity.mProgressBar; it is lateinit, so any
         * read before the first onCreate throws UninitializedPropertyAccessException, and each new
         * activity instance overwrites it.
         */
        lateinit var mProgressBar: ProgressBar
    }
    var welcomeData: ArrayList<WelcomeDatum> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: if the launching intent lacks "welcome_data", the !! throws
        // NullPointerException before any layout is set.
        welcomeData = intent.getParcelableArrayListExtra<WelcomeDatum>("welcome_data")!!
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        // Must come before any binding.* access below, since the views exist only after
        // setContentView inflates them.
        binding=  DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        mProgressBar=binding.testProgressBar
        val mPager:ViewPager = binding.viewpagerItems
        val welcomePagerAdapter= WelcomePagerAdapter(supportFragmentManager)
        // The adapter gets this same list, so pager positions index welcomeData directly in
        // onPageSelected.
        welcomePagerAdapter.listItems =welcomeData
        mPager.adapter = welcomePagerAdapter
        val indicator = binding.dotsIndicator
        indicator.setViewPager(mPager)
        binding.subtitleText.paint.isUnderlineText = true

        val pageChangeListener=object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageSelected(position: Int) {
                Log.d("LISTENER", "Page Change Listener called")
                // Guards the get calls; with 3 items, positions 0 to 2 pass.
                if (position < welcomeData.size) {
                    var serverTitle=welcomeData.get(position).welcomeText
                    binding.titleText.setText(serverTitle)
                    // A non-empty welcomeVideo selects the video path; isVideoPage is set here
                    // because the fragment's onPause and onResume read it to decide whether to
                    // play.
                    if (welcomeData.get(position).welcomeVideo != "") {
                        // This is where we play a welcome video
                        mProgressBar.visibility = View.VISIBLE
                        AppFlags.isVideoPage=true
                        val welcomeVideoAdapter = binding.viewpagerItems.adapter as WelcomePagerAdapter
                        val m2 = welcomeVideoAdapter.getFragment(position)
                        // The spinner stays up until playback is under way; a failure hides it
                        // through the fragment's onError.
                        if (!m2.binding!!.videoView.isPlaying) {
                            mProgressBar.visibility = View.VISIBLE
                        }
                        m2.binding!!.videoView.resume()
                        val welcomeBannerVideoAdapter = binding.viewpagerItems.adapter as WelcomePagerAdapter
                        welcomeBannerVideoAdapter.getFragment(position)
                    } else {
                        mProgressBar.visibility = View.GONE
                        AppFlags.isVideoPage=false
                        val welcomeVideoAdapter = binding.viewpagerItems.adapter as WelcomePagerAdapter
                        val mVideoView = welcomeVideoAdapter.getFragment(position)
                        if(mVideoView.binding!!.videoView!= null){
                            // Leaving for an image page pauses that fragment's video rather than
                            // releasing it, so a later resume can continue.
                            mVideoView.binding!!.videoView.pause()
                        }
                        val welcomeBannerVideoAdapter = binding.viewpagerItems.adapter as WelcomePagerAdapter
                        welcomeBannerVideoAdapter.getFragment(position)
                    }
                }
                // Only the last page swaps the underlined subtitle for the banner: with 3 items,
                // position 2 does. An empty list gives -1, which never matches.
                if ((welcomeData.size-1)== position) {
                    binding.subtitleText.visibility = View.GONE
                    binding.bannerImage.visibility = View.VISIBLE
                } else {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.bannerImage.visibility = View.GONE
                }
            }
        }


        // Registered before the posted call below, so swipes and the start-up state go through the
        // same handler.
        binding.viewpagerItems.addOnPageChangeListener(pageChangeListener)
        // Apply the state of the page shown at start
        binding.viewpagerItems.post { pageChangeListener.onPageSelected(binding.viewpagerItems.currentItem) }
        // Both the subtitle and the banner lead to the same exit.
        binding.subtitleText.setOnClickListener { openHomeOrLogin() }
        binding.bannerImage.setOnClickListener { openHomeOrLogin() }
    }
    public override fun onResume() {
        super.onResume()
        // Runs on each resume, so the screen name is reported again when the user returns to this
        // activity.
        MainApplication.AppHelpers.getFirebaseAnalytics()
            .setCurrentScreen(this, getString(R.string.firebabse_welcome_screen_name), "WelcomeActivity")
    }
    /**
     * Reads "log_in_status" with a default of false, so a missing key leads to login. finish()
     * takes the welcome screen off the back stack in both branches.
     */
    fun openHomeOrLogin(){
        val pref = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext())
        if(pref!=null && pref.getBoolean("log_in_status",false)){
            startActivity(Intent(applicationContext, LandingActivity::class.java))
            finish()
        }
        else{
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            finish()
        }
    }
}
