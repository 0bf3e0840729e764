/*
 * Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable). The library is
 * served but ships only device native code (libpl_droidsonroids_gif.so), which can't load on the
 * JVM, so it is not in the build; this file keeps its public name and single callback.
 */
package pl.droidsonroids.gif;

/**
 * Notified by this stub's GifDrawable once per finished loop, numbered from 0.
 */
public interface AnimationListener {
    /**
     * Called when a loop of the animation is completed.
     *
     * @param loopNumber 0-based number of the completed loop
     */
    void onAnimationCompleted(int loopNumber);
}
