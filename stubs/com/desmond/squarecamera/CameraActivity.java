// Stand-in for SquareCamera's CameraActivity (com.github.boxme:squarecamera, jCenter only, not served by any reachable registry): a camera is a device, so this "takes" a placeholder photo.
package com.desmond.squarecamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * As SquareCamera does once the user takes and saves a photo: writes a square JPEG and finishes with
 * RESULT_OK and the photo's file Uri as the result Intent's data. The photo is a solid grey
 * placeholder, saved in the cache dir. If it cannot be written the result is RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    /** Side of the square placeholder photo, in pixels. */
    private static final int PHOTO_SIZE = 64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No preview or shutter is shown; the result is set and the activity finishes within
        // onCreate, unlike SquareCamera, which waits for the user to take and confirm a photo.
        Uri photoUri = savePlaceholderPhoto();
        if (photoUri != null) {
            Intent data = new Intent();
            data.setData(photoUri);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri savePlaceholderPhoto() {
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_SIZE, PHOTO_SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            out.flush();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // the photo is already written or already failed
                }
            }
        }
        return Uri.fromFile(file);
    }
}
