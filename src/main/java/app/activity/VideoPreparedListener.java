package app.activity;

import android.media.MediaPlayer;

import com.brameza.onecleaner.activity.LaunchActivity;

/**
 * Keeps the prepared splash player in the activity, loops it and starts it.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LaunchActivity activity;

    public VideoPreparedListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.mediaPlayer = mediaPlayer;
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
