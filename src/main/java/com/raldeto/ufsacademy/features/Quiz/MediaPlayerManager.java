/*
 * Keeps one lazily created shared instance that owns at most one MediaPlayer, so starting a new
 * sound stops and frees the previous one. releasePlayer frees the current player when playback is
 * no longer wanted.
 */
package com.raldeto.ufsacademy.features.Quiz;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaPlayerManager {

    private MediaPlayer mMediaPlayer;

    private static MediaPlayerManager mManager;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager getInstance() {
        if (mManager == null) {
            mManager = new MediaPlayerManager();
        }
        return mManager;
    }

    private void setListener(MediaPlayer.OnCompletionListener completionListener, MediaPlayer.OnErrorListener errorListener) {
        this.mMediaPlayer.setOnCompletionListener(completionListener);
        this.mMediaPlayer.setOnErrorListener(errorListener);
    }

    public void play(Context context, int resourceId) {
        play(context, resourceId, null, null);
    }

    /**
     * Does nothing when no player exists, so repeated calls are harmless.
     */
    public void releasePlayer() {
        if (this.mMediaPlayer != null) {
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
    }

    /**
     * The player is created from the application context rather than the caller's. The public play
     * passes null listeners, which clears any earlier callbacks.
     */
    private void play(Context context, int resourceId, MediaPlayer.OnCompletionListener completionListener, MediaPlayer.OnErrorListener errorListener) {
        if (this.mMediaPlayer != null) {
            if (this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.stop();
            }
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
        this.mMediaPlayer = MediaPlayer.create(context.getApplicationContext(), resourceId);
        setListener(completionListener, errorListener);
        this.mMediaPlayer.start();
    }
}
