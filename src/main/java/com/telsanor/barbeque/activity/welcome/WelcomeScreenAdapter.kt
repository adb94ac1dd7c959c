/*
 * Builds welcome pages as plain views for a ViewPager, one per list entry, each showing a looping
 * video or an image. instantiateItem inflates the page, wires the video player or a Glide image
 * load, adds the view to the container and returns that same view as the page key.
 * isViewFromObject matches on that key, and destroyItem stops the page's playback and removes it.
 * Each page gets a progress dialog of its own, which the video's buffering callbacks show and
 * hide.
 */
package com.telsanor.barbeque.activity.welcome

import android.app.Dialog
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.WelcomeDatum
import com.telsanor.barbeque.util.helpers.CustomProgressDialog

class WelcomeScreenAdapter(
    private val listItems: List<WelcomeDatum?>,
    private val activity: WelcomeActivity
) : PagerAdapter() {
    private var progressBar: Dialog? = null

    override fun getCount(): Int {
        return listItems.size
    }

    /**
     * instantiateItem returns the page view itself, so key and view are the same object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as View).findViewById<VideoView>(R.id.video_welcome_item)?.stopPlayback()
        container.removeView(obj)
    }

    /**
     * A null entry skips the video branch but still enters the image branch, loading a null image.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {


        val data = listItems[position]
        // Inflated without attaching; the page is added to the container by hand at the end, as
        // PagerAdapter requires.
        val view_welcome_item = LayoutInflater.from(container.context).inflate(R.layout.welcome_item, container, false)

        val image_welcome_item = view_welcome_item.findViewById<ImageView>(R.id.image_welcome_item)
        val video_welcome_item = view_welcome_item.findViewById<VideoView>(R.id.video_welcome_item)
        // Each page holds its own dialog, so creating a new page does not replace the dialog used
        // by earlier pages' listeners.
        val progressBar = CustomProgressDialog.progressDialog(activity)

        // One controller per page, anchored below to that page's video view.
        val mediaController = MediaController(activity)

        // A null entry or a null video is skipped by this check.
        if (!data?.welcomeVideo.isNullOrEmpty()) {
            image_welcome_item.visibility = View.GONE
            video_welcome_item.visibility = View.VISIBLE

            val uri = Uri.parse(data?.welcomeVideo)
            mediaController.setAnchorView(video_welcome_item)
            video_welcome_item.setVideoURI(uri)
            // Places the video surface above the window so it is drawn over the other views.
            video_welcome_item.setZOrderOnTop(true)
            video_welcome_item.setMediaController(mediaController)

            // The dialog is cancelled and playback starts as soon as the video is prepared; only a
            // later buffering stall shows it again.
            video_welcome_item.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true

                mediaPlayer.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                    override fun onInfo(mediaPlayer: MediaPlayer?, i: Int, i1: Int): Boolean {
                        when (i) {
                            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                                if (progressBar != null) {
                                    progressBar?.cancel()
                                }
                                return true
                            }
                            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                                if (progressBar != null) {
                                    progressBar?.show()
                                }
                                return true
                            }
                            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                                if (progressBar != null) {
                                    progressBar?.cancel()
                                }
                                return true
                            }
                        }
                        return false
                    }
                })
                if (progressBar != null) {
                    progressBar?.cancel()
                }
                video_welcome_item.start()
            }
        }

        // Only the exact empty string fails this check, so a null image passes too; an image page
        // also drops the controller attached above and hides the video view.
        if (data?.welcomeImage != "") {
            if (progressBar != null) {
                progressBar?.cancel()
            }
            image_welcome_item.visibility = View.GONE
            video_welcome_item.visibility = View.VISIBLE
            video_welcome_item.setMediaController(null)

            val circularProgressDrawable = CircularProgressDrawable(MainApplication.appContext)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()

            // These are the visibilities that stand for an image page.
            image_welcome_item.visibility = View.VISIBLE
            video_welcome_item.visibility = View.GONE

            // The spinner shows until the image arrives; the application context ties the request
            // to the app's lifecycle, not the activity's.
            GlideApp.with(MainApplication.appContext).load(data?.welcomeImage)
                .placeholder(circularProgressDrawable).fitCenter()
                .into(image_welcome_item)

        }

        // This same view is what isViewFromObject and destroyItem later receive as the page
        // object.
        container.addView(view_welcome_item)
        return view_welcome_item
    }
}
