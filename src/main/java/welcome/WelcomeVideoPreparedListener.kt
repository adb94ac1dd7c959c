package welcome

import android.media.MediaPlayer
import android.view.View
import com.telsanor.barbeque.activity.welcome.WelcomeActivity
import com.telsanor.barbeque.activity.welcome.WelcomeItemFragment

/**
 * Starts a welcome page's video once it is prepared: the video loops, and its buffering and
 * first-frame events clear the white cover and drive WelcomeActivity's shared progress bar.
 */
class WelcomeVideoPreparedListener(private val fragment: WelcomeItemFragment) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        val player = mediaPlayer ?: return
        player.isLooping = true
        player.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    fragment.binding?.videoView?.setBackgroundColor(0)
                    WelcomeActivity.mProgressBar.visibility = View.GONE
                    true
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    fragment.binding?.videoView?.setBackgroundColor(0)
                    WelcomeActivity.mProgressBar.visibility = View.VISIBLE
                    true
                }
                // Other info codes are left to the default handling.
                else -> false
            }
        }
        fragment.binding?.videoView?.start()
    }
}
