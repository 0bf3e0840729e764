/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable). The library is served but
 * decodes through device native code (libpl_droidsonroids_gif.so), which can't load on the JVM, so
 * it is not in the build. This Drawable reads the GIF's header and blocks (size, frame count, frame
 * delays, NETSCAPE loop count), shows the first frame, and "plays" on the main looper: after each
 * loop's total duration it calls every AnimationListener's onAnimationCompleted(loopNumber), and it
 * stops after the GIF's loop count (0 = forever), as the library does. It starts when created,
 * as the library's does; unlike the library it does not pause while hidden, because under
 * Robolectric a window never reports itself visible and the GIF would never end.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Parses the GIF's blocks once, summing the frame delays into one loop length. A single loopEnd
 * runnable on the main looper counts the loops and stops at the loop count. No frames after the
 * first are ever decoded.
 */
public class GifDrawable extends Drawable implements Animatable {

    /** Frames with no delay (0 or 1 hundredths) are shown for 100 ms, as decoders commonly do. */
    private static final int DEFAULT_FRAME_DURATION_MS = 100;

    private final CopyOnWriteArrayList<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final Bitmap firstFrame;
    private final int width;
    private final int height;
    /**
     * Read only by toString: unlike the library, which offers getNumberOfFrames and getLoopCount,
     * this stub has no public getter for the frame or loop count.
     */
    private final int numberOfFrames;
    private final int loopCount;
    private final long loopDurationMs;

    private boolean running;
    private int completedLoops;
    private long loopStartedAt;
    private long elapsedInLoop;

    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            int loopNumber = completedLoops++;
            elapsedInLoop = 0;
            boolean more = loopCount == 0 || completedLoops < loopCount;
            running = more;
            if (more) {
                scheduleLoopEnd();
            }
            for (AnimationListener listener : listeners) {
                listener.onAnimationCompleted(loopNumber);
            }
        }
    };

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        this(readAll(res.openRawResource(id)));
    }

    /**
     * In the library this byte-array constructor is public; here it is private, so a GIF can only
     * be loaded through the Resources constructor.
     */
    private GifDrawable(byte[] bytes) throws IOException {
        int[] info = parse(bytes);
        width = info[0];
        height = info[1];
        numberOfFrames = info[2];
        loopCount = info[3];
        loopDurationMs = Math.max(1, info[4]);
        firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The library starts animating as soon as the drawable exists.
        start();
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        if (running || (loopCount != 0 && completedLoops >= loopCount)) {
            return;
        }
        running = true;
        scheduleLoopEnd();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(loopEnd);
        elapsedInLoop += SystemClock.uptimeMillis() - loopStartedAt;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    private void scheduleLoopEnd() {
        loopStartedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(loopEnd);
        handler.postDelayed(loopEnd, Math.max(0, loopDurationMs - elapsedInLoop));
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) {
            Rect bounds = getBounds();
            canvas.drawBitmap(firstFrame, null, bounds, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public String toString() {
        return "GifDrawable{size=" + width + "x" + height + ", frames=" + numberOfFrames
                + ", loopCount=" + loopCount + ", loopDurationMs=" + loopDurationMs + "}";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Returns {width, height, frames, loopCount, loopDurationMs}. */
    private static int[] parse(byte[] b) throws IOException {
        if (b.length < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') {
            throw new IOException("Not a GIF");
        }
        int width = u16(b, 6);
        int height = u16(b, 8);
        int pos = 13 + colorTableSize(b[10]);
        int frames = 0;
        int loopCount = 1;
        long duration = 0;
        int delay = 0;
        try {
            while (pos < b.length) {
                int block = b[pos++] & 0xff;
                if (block == 0x3B) {
                    break;
                } else if (block == 0x21) {
                    int label = b[pos++] & 0xff;
                    if (label == 0xF9 && (b[pos] & 0xff) >= 4) {
                        delay = u16(b, pos + 2);
                    } else if (label == 0xFF && (b[pos] & 0xff) == 11
                            && "NETSCAPE2.0".equals(new String(b, pos + 1, 11, StandardCharsets.US_ASCII))
                            && (b[pos + 12] & 0xff) >= 3 && b[pos + 13] == 1) {
                        loopCount = u16(b, pos + 14);
                    }
                    pos = skipSubBlocks(b, pos);
                } else if (block == 0x2C) {
                    int packed = b[pos + 8];
                    pos += 9 + colorTableSize((byte) packed) + 1;
                    pos = skipSubBlocks(b, pos);
                    frames++;
                    duration += delay <= 1 ? DEFAULT_FRAME_DURATION_MS : delay * 10L;
                    delay = 0;
                } else {
                    break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException truncated) {
            // A truncated file plays the frames read so far.
        }
        if (frames == 0) {
            throw new IOException("GIF has no frames");
        }
        return new int[]{width, height, frames, loopCount, (int) Math.min(Integer.MAX_VALUE, duration)};
    }

    private static int colorTableSize(byte packed) {
        return (packed & 0x80) != 0 ? 3 * (1 << ((packed & 7) + 1)) : 0;
    }

    private static int skipSubBlocks(byte[] b, int pos) {
        while (pos < b.length) {
            int size = b[pos++] & 0xff;
            if (size == 0) {
                break;
            }
            pos += size;
        }
        return pos;
    }

    private static int u16(byte[] b, int pos) {
        return (b[pos] & 0xff) | ((b[pos + 1] & 0xff) << 8);
    }
}
