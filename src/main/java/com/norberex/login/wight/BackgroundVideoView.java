/*
 * A muted, endlessly looping VideoView used as a background. It starts itself once the media is
 * prepared and pauses while its window is hidden. Every constructor reaches initVideo, which makes
 * the view start invisible and keeps the MediaPlayer passed to the prepared callback.
 * onWindowVisibilityChanged relies on that stored player before resuming.
 */
package com.norberex.login.wight;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class BackgroundVideoView extends VideoView {

    public MediaPlayer mediaPlayer;

    public BackgroundVideoView(Context context) {
        this(context, null);
    }

    public BackgroundVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideo();
    }

    public final void initVideo() {
        setVisibility(View.INVISIBLE);
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Until this runs, mediaPlayer stays null, and onWindowVisibilityChanged then does
                // not try to start playback.
                mediaPlayer = mp;
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0, 0);
                if (!isPlaying()) {
                    mediaPlayer.start();
                }
            }
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }


    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a suggested size of 0, getDefaultSize takes the spec's size for AT_MOST and
        // EXACTLY, so the video fills the offered box instead of keeping its aspect ratio.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            if (mediaPlayer != null && !isPlaying()) {
                // Resumes a video that was paused when the window was hidden, but only once
                // preparation has supplied a player.
                start();
            }
        } else {
            if (isPlaying()) {
                pause();
            }
        }
    }

}
