package fr.lordatix.feature.vellenor

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import fr.lordatix.R
import feature.vellenor.VideoPreparedListener

/**
 * Activity to display a vellenor video.
 * Video player is based as standard android player.
 */
class VellenorVideoViewActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vellenor_video_activity)
        // Without a "vellenorUrl" extra, this is null and is still passed to Uri.parse.
        val urlToDisplay = this.intent.extras?.getString("vellenorUrl")

        findViewById<VideoView>(R.id.video_view)!!.apply {
            // The prepared listener is attached before setVideoURI starts loading, so the prepared
            // callback is not missed.
            setOnPreparedListener(VideoPreparedListener(this))
            setVideoURI(Uri.parse(urlToDisplay))
            setMediaController(MediaController(context))
            requestFocus()
        }
    }
}
