/*
 * A listener that, once the media player is prepared, sets the video scaling mode and starts
 * playback in the VideoView.
 */
package feature.vellenor;

import android.media.MediaPlayer;
import android.widget.VideoView;

import fr.lordatix.feature.vellenor.VellenorVideoViewActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Scale to fit with cropping
        mediaPlayer.setVideoScalingMode(2);
        // Playback starts here because the media is now prepared, so no separate start call is
        // needed once loading finishes.
        this.videoView.start();
    }
}
