/*
 * Turns a View into a JPEG, then either shares it or stores it where the gallery can list it. Both
 * paths draw the view at its current size onto an ARGB_8888 bitmap and compress it at quality 100.
 * shareView saves through saveBitmapToCache and opens a share chooser. saveToGallery writes
 * through MediaStore and reports the result through a callback instead of throwing.
 */
package app.device;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageSharer {
    public final Context context;
    public final String mimeType;
    public final File imageDir;
    public final int authorityResId;

    public ImageSharer(Context context) {
        this.context = context;
        this.mimeType = "image/*";
        this.imageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getIdentifier yields 0 when no string resource has this name, and in that case
        // shareView's getString throws Resources.NotFoundException.
        this.authorityResId = context.getResources().getIdentifier("file_provider_authorities", "string", context.getPackageName());
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw
     * IllegalArgumentException. The method returns the written file's path.
     */
    public final String saveBitmapToCache(View shareView) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        shareView.draw(new Canvas(bitmap));
        // The file is named after the current time in milliseconds, so a time of 1000 gives
        // <imageDir>/1000.jpg. Two calls in the same millisecond write to the same file.
        String picturePath = this.imageDir + "/" + System.currentTimeMillis() + ".jpg";
        FileOutputStream fos = new FileOutputStream(picturePath);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        return picturePath;
    }

    /**
     * The saved file goes through FileProvider.getUriForFile, using the authority from resources, and
     * the result is attached as EXTRA_STREAM. Any failure reaches the caller unchanged.
     */
    public final void shareView(View shareView) throws IOException {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(this.mimeType);
        try {
            String pictureFileName = saveBitmapToCache(shareView);
            String pictureFileAuthorities = this.context.getResources().getString(this.authorityResId);
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this.context, pictureFileAuthorities, new File(pictureFileName)));
            context.startActivity(Intent.createChooser(shareIntent, "\uacf5\uc720"));
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The outcome is reported only through callback: true once the image is stored and registered,
     * false after any exception, which is swallowed. The shared exception object is thrown only to
     * jump to that catch. If the callback itself throws on true, it is called again with false.
     * Only closing the stream can throw out of this method.
     */
    public final void saveToGallery(View shareView, final Function1<? super Boolean, Unit> callback) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        shareView.draw(new Canvas(bitmap));
        String filename = System.currentTimeMillis() + ".jpg";
        OutputStream output = null;
        Exception exception = new Exception("Failed to save image");

        try {
            // The RELATIVE_PATH column exists from Android 10 (Q). Older systems instead write the
            // file directly and register its absolute path through the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = this.context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Exercite");

                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uri == null) {
                    throw exception;
                } else {
                    output = resolver.openOutputStream(uri);
                    if (output == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) {
                        throw exception;
                    }
                }
            } else {
                File dir = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Exercite");
                dir.mkdirs();
                File file = new File(dir, filename);
                output = new FileOutputStream(file);

                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) {
                    throw exception;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                    contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

                    if (this.context.getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) == null) {
                        throw exception;
                    }
                }
            }
            if (callback != null) {
                callback.invoke(true);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke(false);
            }
        } finally {
            if (output != null) {
                output.close();
            }
        }
    }
}
