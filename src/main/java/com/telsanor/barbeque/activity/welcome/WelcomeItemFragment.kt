/*
 * Renders one welcome page, either a video or an image, from the WelcomeDatum kept in its
 * arguments. onCreateView inflates the layout and builds WelcomeItemBinding from three required
 * child views. onActivityCreated then sets the video URI or loads the image through Glide, and the
 * lifecycle callbacks start or pause the video or show its error text. It works with
 * WelcomeActivity through the shared WelcomeActivity.mProgressBar and AppFlags.isVideoPage, which
 * the activity's page listener sets. Playback failures are stored in videoError, so a later
 * onResume shows the error instead of restarting.
 */
package com.telsanor.barbeque.activity.welcome

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewbinding.ViewBindings
import bindings.WelcomeItemBinding
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.WelcomeDatum
import flags.AppFlags
import welcome.WelcomeVideoPreparedListener

// Stretches the view to the full display width
private fun Activity.resizeVideoView(view: View?) {
    // getMetrics fills this object in place; widthPixels is read only after that call.
    val metrics = DisplayMetrics()
    val layoutParams = view?.layoutParams
    windowManager.defaultDisplay.getMetrics(metrics)
    // A null view leaves layoutParams null, so both assignments do nothing; only the width
    // changes, and the height keeps its layout value.
    layoutParams?.width = metrics.widthPixels
    view?.layoutParams = layoutParams
}

/**
 * Implements OnErrorListener so it can register itself on its own VideoView.
 */
class WelcomeItemFragment : Fragment(), MediaPlayer.OnErrorListener {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Null until onCreateView runs; every binding!! below assumes the view has been created.
     */
    var binding: WelcomeItemBinding? = null
    /** Travels in the arguments, so a page the fragment manager re-creates shows its item again. */
    var welcomeItem:WelcomeDatum?
        get() = arguments?.getParcelable("welcome_item")
        set(value) { arguments = Bundle().apply { putParcelable("welcome_item", value) } }
    var mediaController: MediaController?=null
    /**
     * Set by onError and read by onResume to choose between showing the error and starting
     * playback.
     */
    var videoError:Boolean= false
    /**
     * Runs after onCreateView, so binding is already set here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mediaController = MediaController(activity as WelcomeActivity)
        // A null item or null video also takes this branch, since null differs from the empty
        // string.
        if (welcomeItem?.welcomeVideo != "") {
            binding!!.imageView.visibility= View.GONE
            binding!!.videoView.visibility= View.VISIBLE
            (activity as WelcomeActivity).resizeVideoView(binding!!.videoView)
            welcomeItem?.welcomeVideo?.let {
                val uri = Uri.parse(it)
                binding!!.videoView.setVideoURI(uri)
            }
            mediaController?.setAnchorView(binding!!.videoView)
            binding!!.videoView.setBackgroundColor(Color.WHITE)
            // Preparation handling is passed to WelcomeVideoPreparedListener with this fragment.
            binding!!.videoView.setOnPreparedListener(WelcomeVideoPreparedListener(this))
            binding!!.videoView.setOnErrorListener(this)
        }
        // This block runs after the video block. When both fields are non-empty, the image is
        // shown and the video hidden, because the visibility lines here come last.
        if (welcomeItem?.welcomeImage != "") {
            binding!!.imageView.visibility= View.GONE
            binding!!.videoView.visibility= View.VISIBLE
            binding!!.videoView.setMediaController(null)
            // A spinner drawable serves as Glide's placeholder until the image arrives;
            // strokeWidth and centerRadius are in pixels.
            val circularProgressDrawable = CircularProgressDrawable(MainApplication.AppHelpers.getAppContext())
            circularProgressDrawable.strokeWidth = 10f
            circularProgressDrawable.centerRadius = 45f
            circularProgressDrawable.setColorFilter(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.main_app_color), PorterDuff.Mode.LIGHTEN)
            circularProgressDrawable.start()
            binding!!.imageView.visibility= View.VISIBLE
            binding!!.videoView.visibility= View.GONE
            // Loading with the application context ties the request to the application's
            // lifecycle, not to this fragment's.
            Glide.with(MainApplication.AppHelpers.getAppContext()).load(welcomeItem?.welcomeImage)
                .placeholder(circularProgressDrawable).fitCenter()
                .into(binding!!.imageView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.welcome_item, container, false)
        // Each required view is looked up in turn; the first one missing throws
        // NullPointerException naming its resource.
        val errorView = ViewBindings.findChildViewById<TextView>(rootView, R.id.error_welcome_item)
        if (errorView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.error_welcome_item)
            )
        }
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_welcome_item)
        if (imageView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.image_welcome_item)
            )
        }
        val videoView = ViewBindings.findChildViewById<VideoView>(rootView, R.id.video_welcome_item)
        if (videoView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.video_welcome_item)
            )
        }
        // A layout whose root is not a RelativeLayout throws ClassCastException here.
        val viewRoot = rootView as RelativeLayout

        binding= WelcomeItemBinding(viewRoot,errorView,
            imageView,videoView)

        return viewRoot
    }

    /**
     * Returning true marks the error as handled, so VideoView shows no error dialog and skips its
     * completion callback.
     */
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        videoError=true
        WelcomeActivity.mProgressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.VISIBLE
        return true
    }

    override fun onPause() {
        super.onPause()
        // On a video page, pausing leaves playback and the error text as they are.
        if(!AppFlags.isVideoPage){
            if (binding!!.videoView.isPlaying) {
                binding!!.videoView.pause()
            }
            binding!!.errorView.visibility = View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // Hides the activity-wide spinner if the video is already playing.
        if(binding!!.videoView.isPlaying){
            WelcomeActivity.mProgressBar.visibility = View.GONE
        }
        if(AppFlags.isVideoPage){
            // A recorded error shows the error text instead of trying again; otherwise playback
            // starts with the spinner shown.
            if(videoError){
                WelcomeActivity.mProgressBar.visibility = View.GONE
                binding!!.errorView.visibility = View.VISIBLE
            }
            else{
                binding!!.errorView.visibility = View.GONE
                WelcomeActivity.mProgressBar.visibility = View.VISIBLE
                binding!!.videoView.setBackgroundColor(Color.WHITE)
                binding!!.videoView.start()
            }
        }
    }

    /**
     * Uses only the item's welcomeVideo, not isVisibleToUser, to decide between resume and pause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (welcomeItem?.welcomeVideo != "") {
            binding!!.videoView.resume()
        }
        else{
           binding!!.videoView.pause()
        }
    }
}
