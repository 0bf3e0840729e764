/*
 * Decodes image files in two passes (bounds first, then a downsampled decode), turns bitmaps
 * upright from the file's EXIF orientation, and PNG-compresses them into single-line Base64 text.
 * The synchronous helpers can be called directly. The two AsyncTask subclasses run the same steps
 * off the main thread and deliver the text through Base64ConverListener. For a file path the chain
 * is decodeSampled, then a scale-down to UPLOAD_MAX_SIDE, then rotation, then encoding. No state
 * is shared beyond constants, and each task instance can be executed only once, as with any
 * AsyncTask.
 */
package com.raldeto.ufsacademy.features.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Decoding, rotating and Base64-encoding of profile and team images. Uploads are sent as PNG
 * ("image/x-png").
 */
public final class BitmapUtils {

    private static final String TAG = "BitmapUtils";
    /**
     * Longest side, in pixels, of an image encoded straight from a file for upload.
     */
    private static final int UPLOAD_MAX_SIDE = 1024;

    private BitmapUtils() {
    }

    /**
     * Result of a Base64 conversion: the encoded image, or null/empty when it failed.
     */
    public interface Base64ConverListener {
        void updateBase64Image(String base64String);
    }

    /**
     * Decodes the file at the given path downsampled to about the requested size, so a large
     * photo is not loaded at full resolution. A size of 0 or less (a view not laid out yet) falls
     * back to the screen width. Returns null when the path is empty or the file is not an image.
     */
    public static Bitmap createInSampleSizeBitmap(Context context, String path, int reqWidth, int reqHeight) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // When context is null a non-positive size passes through unchanged, calculateInSampleSize
        // then returns 1, and the file is decoded at full resolution.
        if ((reqWidth <= 0 || reqHeight <= 0) && context != null) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Only the missing side is replaced, e.g. 0x300 on a 1080-pixel-wide screen becomes
            // 1080x300.
            reqWidth = reqWidth > 0 ? reqWidth : screenWidth;
            reqHeight = reqHeight > 0 ? reqHeight : screenWidth;
        }
        return decodeSampled(path, reqWidth, reqHeight);
    }

    /**
     * Turns the bitmap upright according to the EXIF orientation stored in the file it was read
     * from; without orientation data the bitmap is returned unchanged.
     */
    public static Bitmap captureOrSelectedImagesRotate(String path, Bitmap bitmap) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return bitmap;
        }
        int degrees;
        try {
            // Mirrored and transposed orientations fall to the default branch and are left
            // unrotated.
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        } catch (IOException e) {
            // An unreadable EXIF block is not fatal; the caller still gets the unrotated image.
            LogUtil.e(TAG, e.getMessage());
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 and 270 degrees the result has width and height swapped, and filtering smooths
        // the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * PNG-compresses the bitmap and encodes it as Base64 without line breaks; null for no bitmap.
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The same Options object serves both passes, so inJustDecodeBounds must be reset before the
     * second decode or it would return no pixels. An outWidth of 0 or less after the first pass
     * means the file is missing or not a decodable image.
     */
    private static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Largest power of two that keeps both sides at or above the requested size, e.g. 4000x3000
     * for 500x500 gives 4.
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        // Halving stops before either side would drop below the request. For example, 4000x3000
        // with 1024x1024 gives 2 (3000/4 = 750 < 1024), so the image decodes at 2000x1500.
        while ((height / (inSampleSize * 2)) >= reqHeight && (width / (inSampleSize * 2)) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Encodes off the main thread and hands the Base64 text (null when it failed) to the listener
     * on the main thread.
     */
    private abstract static class Base64ConvertTask<P> extends AsyncTask<P, Void, String> {
        /**
         * May be null, in which case the result is computed and then dropped.
         */
        private final Base64ConverListener listener;

        Base64ConvertTask(Base64ConverListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPostExecute(String result) {
            if (listener != null) {
                listener.updateBase64Image(result);
            }
        }
    }

    /**
     * Encodes the given bitmap.
     */
    public static class BitmapBase64ConvertAsync extends Base64ConvertTask<Bitmap> {

        public BitmapBase64ConvertAsync(Base64ConverListener listener) {
            super(listener);
        }

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            // Only the first bitmap is encoded; any further arguments are ignored.
            if (bitmaps == null || bitmaps.length == 0) {
                return null;
            }
            return convertBitmapToBase64(bitmaps[0]);
        }
    }

    /**
     * Encodes the image file at the given path, downsampled to UPLOAD_MAX_SIDE and turned upright;
     * null when the file cannot be read.
     */
    public static class ImageBase64ConvertAsync extends Base64ConvertTask<String> {

        public ImageBase64ConvertAsync(Base64ConverListener listener) {
            super(listener);
        }

        @Override
        protected String doInBackground(String... paths) {
            if (paths == null || paths.length == 0 || TextUtils.isEmpty(paths[0])) {
                return null;
            }
            Bitmap bitmap = decodeSampled(paths[0], UPLOAD_MAX_SIDE, UPLOAD_MAX_SIDE);
            // Sampling keeps both sides at or above the target, so the longest side is usually
            // still too large. For example, 2000x1500 gets scale 0.512 and becomes 1024x768.
            // Math.max(1, ...) keeps a very thin image from rounding a side to 0.
            if (bitmap != null && Math.max(bitmap.getWidth(), bitmap.getHeight()) > UPLOAD_MAX_SIDE) {
                float scale = (float) UPLOAD_MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            // Rotation runs after scaling so the matrix works on the smaller bitmap. A null bitmap
            // passes through rotation unchanged, and conversion then yields null.
            return convertBitmapToBase64(captureOrSelectedImagesRotate(paths[0], bitmap));
        }
    }
}
