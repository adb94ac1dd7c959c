/*
 * Shows one welcome page in a pager, either a looping video or an image, chosen from the
 * WelcomeDatum stored by setData. onActivityCreated builds the page, and the media player's
 * prepare, info and error callbacks drive a progress bar that all pages share through
 * WelcomeActivity's companion. onError records a failure so onResume can show the error text
 * instead of restarting playback. onPause acts only when AppConfig.IS_IN_VIDEO_SCREEN is false and
 * onResume restarts only when it is true. setMediaController and removeMediaController resume or
 * pause this page's video on request.
 */
package com.telsanor.barbeque.activity.welcome

import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.welcome.WelcomeActivity.Companion.mProgressBar
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.WelcomeDatum
import com.telsanor.barbeque.util.helpers.CommonUtils

class WelcomePagerFragment : Fragment(), MediaPlayer.OnErrorListener {
    /** Travels in the arguments, so a page the fragment manager re-creates shows its item again. */
    var welcomeItem: WelcomeDatum?
        get() = arguments?.getParcelable("welcome_item")
        set(value) { arguments = Bundle().apply { putParcelable("welcome_item", value) } }
    /**
     * Set to true by onError; onResume then shows the error text rather than starting the video
     * again.
     */
    private var isVideoError = false
    var position = 0
    var mediaController: MediaController? = null

    private var isVideoVisible: Boolean = false

    /**
     * Must run before the view is built, since onActivityCreated reads welcomeItem; the item goes
     * into the arguments, while the position stays a plain field.
     */
    fun setData(data: WelcomeDatum, position: Int) {
        welcomeItem = data
        this.position = position
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.welcome_item, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // The page must be hosted by WelcomeActivity, or this cast throws ClassCastException.
        val activity = activity as WelcomeActivity
        mediaController = MediaController(activity)


        // Entered for any video that is not exactly the empty string, including a null item or
        // null video, since null != "" is true in Kotlin.
        if (welcomeItem?.welcomeVideo!="") {
            requireView().findViewById<ImageView>(R.id.image_welcome_item).visibility = View.GONE
            requireView().findViewById<VideoView>(R.id.video_welcome_item).visibility = View.VISIBLE
            CommonUtils.setDeviceWidth(activity as AppCompatActivity, requireView().findViewById(R.id.video_welcome_item))
            // The URI is set only when the video string is non-null.
            welcomeItem?.welcomeVideo?.let {
                val uri = Uri.parse(it)
                requireView().findViewById<VideoView>(R.id.video_welcome_item).setVideoURI(uri)
            }
            mediaController?.setAnchorView(requireView().findViewById(R.id.video_welcome_item))
            // The white background covers the video surface until the first frame renders; the
            // info listener below clears it.
            requireView().findViewById<VideoView>(R.id.video_welcome_item).setBackgroundColor(Color.WHITE)
            requireView().findViewById<VideoView>(R.id.video_welcome_item).setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    // Keeps the prepared player in the field declared further down; looping makes
                    // the video repeat without any completion handling.
                    mediaPlayer = mp
                    mediaPlayer!!.isLooping = true
                    mediaPlayer!!.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                        override fun onInfo(mediaPlayer: MediaPlayer?, i: Int, i1: Int): Boolean {
                            // i is the info code: the three codes below toggle the shared progress
                            // bar and return true as handled, and any other code returns false.
                            when (i) {
                                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                                    // Colour 0 is fully transparent, so the rendered frames show
                                    // through the view from here on.
                                    requireView().findViewById<VideoView>(R.id.video_welcome_item).setBackgroundColor(0)
                                    mProgressBar.visibility = View.GONE
                                    return true
                                }
                                // A buffering stall shows the shared spinner again until
                                // BUFFERING_END hides it.
                                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                                    requireView().findViewById<VideoView>(R.id.video_welcome_item).setBackgroundColor(0)
                                    mProgressBar.visibility = View.VISIBLE
                                    return true
                                }
                                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                                    requireView().findViewById<VideoView>(R.id.video_welcome_item).setBackgroundColor(0)
                                    mProgressBar.visibility = View.GONE
                                    return true
                                }
                            }
                            return false
                        }
                    })

                    // Playback begins as soon as preparation finishes, whether or not this page is
                    // the one on screen.
                    requireView().findViewById<VideoView>(R.id.video_welcome_item).start()
                }
            }
            )
            // Routes playback errors to onError below.
            requireView().findViewById<VideoView>(R.id.video_welcome_item).setOnErrorListener(this)
        }

        // Checked after the video block, so an item with both a video and a non-empty image ends
        // up as an image page; a null image also enters here.
        if (welcomeItem?.welcomeImage != "") {
            requireView().findViewById<ImageView>(R.id.image_welcome_item).visibility = View.GONE
            requireView().findViewById<VideoView>(R.id.video_welcome_item).visibility = View.VISIBLE

            // Strips any controller from the video view so no playback controls appear over an
            // image page.
            requireView().findViewById<VideoView>(R.id.video_welcome_item).setMediaController(null)


            val circularProgressDrawable = CircularProgressDrawable(MainApplication.appContext)
            circularProgressDrawable.strokeWidth = 10f
            circularProgressDrawable.centerRadius = 45f
            // LIGHTEN keeps the lighter value of each colour channel, blending the spinner with
            // the main app colour.
            circularProgressDrawable.setColorFilter(
                ContextCompat.getColor(MainApplication.appContext!!, R.color.main_app_color),
                PorterDuff.Mode.LIGHTEN
            )
            circularProgressDrawable.start()

            // These are the visibilities that stand for an image page: the image shown and the
            // video view hidden.
            requireView().findViewById<ImageView>(R.id.image_welcome_item).visibility = View.VISIBLE
            requireView().findViewById<VideoView>(R.id.video_welcome_item).visibility = View.GONE

            // The spinner shows until the image arrives and is then scaled to fit; using the
            // application context ties the request to the app's lifecycle rather than this
            // fragment's.
            GlideApp.with(MainApplication.appContext).load(welcomeItem?.welcomeImage)
                .placeholder(circularProgressDrawable).fitCenter()
                .into(requireView().findViewById<ImageView>(R.id.image_welcome_item))

        }

    }

    /**
     * Returning true marks the error handled, so VideoView shows no error dialog of its own; the
     * flag keeps onResume from restarting the video.
     */
    override fun onError(mediaPlayer: MediaPlayer?, i: Int, i1: Int): Boolean {
        isVideoError = true
        mProgressBar.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.error_welcome_item).visibility = View.VISIBLE
        return true
    }

    fun startPlayBack() {
    }

    fun stopPlayBack() {
    }

    /**
     * Null until the video has prepared; then holds the player passed to onPrepared.
     */
    private var mediaPlayer: MediaPlayer? = null
    override fun onPause() {
        super.onPause()
        // In video screen mode the video and error text are left as they are on pause; otherwise a
        // playing video pauses and the error text hides.
        if (!AppConfig.IS_IN_VIDEO_SCREEN) {
            if (requireView().findViewById<VideoView>(R.id.video_welcome_item).isPlaying) {
                requireView().findViewById<VideoView>(R.id.video_welcome_item).pause()
            }
            requireView().findViewById<TextView>(R.id.error_welcome_item).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // A video that is already playing needs no spinner.
        if (requireView().findViewById<VideoView>(R.id.video_welcome_item).isPlaying) {
            mProgressBar.visibility = View.GONE
        }
        // Only in video screen mode does resuming restart playback, behind a white cover and
        // spinner that the info listener clears once frames render; after an error the error text
        // shows instead.
        if (AppConfig.IS_IN_VIDEO_SCREEN) {
            if (isVideoError) {
                mProgressBar.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.error_welcome_item).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.error_welcome_item).visibility = View.GONE
                mProgressBar.visibility = View.VISIBLE
                requireView().findViewById<VideoView>(R.id.video_welcome_item).setBackgroundColor(Color.WHITE)
                requireView().findViewById<VideoView>(R.id.video_welcome_item).start()
            }
        }
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // The branch rests only on whether the item has a video, not on visible, which only
        // reaches the superclass; a null item takes the resume path.
        if (welcomeItem?.welcomeVideo != "") {
            isVideoVisible = true
            requireView().findViewById<VideoView>(R.id.video_welcome_item).resume()
        } else {
            isVideoVisible = false
            requireView().findViewById<VideoView>(R.id.video_welcome_item).pause()
        }
    }

    /**
     * Marks the video visible, shows the shared spinner if the video is not yet playing, then
     * resumes it.
     */
    fun setMediaController() {
        isVideoVisible = true
        // requireView throws if the fragment has no view, and findViewById returns null only if
        // the layout lacks the id.
        if (requireView().findViewById<VideoView>(R.id.video_welcome_item) != null) {
            if (!requireView().findViewById<VideoView>(R.id.video_welcome_item).isPlaying) {
                mProgressBar.visibility = View.VISIBLE
            }
        }
        if (requireView().findViewById<VideoView>(R.id.video_welcome_item) != null) {
            requireView().findViewById<VideoView>(R.id.video_welcome_item).resume()
        }
    }

    /**
     * Pauses this page's video and marks it not visible; the shared spinner is left as it is.
     */
    fun removeMediaController() {
        isVideoVisible = false
        if (requireView().findViewById<VideoView>(R.id.video_welcome_item) != null) {
            requireView().findViewById<VideoView>(R.id.video_welcome_item).pause()
        }
    }
}
