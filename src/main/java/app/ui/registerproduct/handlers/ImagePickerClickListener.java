/*
 * Acts on the item chosen in an image-source dialog for the product photo fragment. Item 0 opens
 * the system picker for external images. Item 1 opens the square camera activity, or requests the
 * camera permission if it is not yet granted. Both launches report back to the fragment under the
 * given request code. Any exception while starting either one is printed and swallowed, so the
 * click cannot crash the screen.
 */
package app.ui.registerproduct.handlers;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.core.app.ActivityCompat;

import com.desmond.squarecamera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerClickListener implements DialogInterface.OnClickListener {
    public final ProductPhotoFragment fragment;
    /**
     * Passed unchanged to startActivityForResult so the fragment can tell this result apart from
     * its other requests.
     */
    public final int requestCode;

    public ImagePickerClickListener(ProductPhotoFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent;
        // Item indices other than 0 and 1 match no case and do nothing.
        switch (which) {
            case 0:
                try {
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    intent = new Intent(Intent.ACTION_PICK, uri);
                    this.fragment.startActivityForResult(intent, this.requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    Context context = fragment.getActivity();
                    if (context != null) {
                        Intrinsics.checkExpressionValueIsNotNull(context, "activity!!");
                        //Cam permission
                        if (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // The camera is launched only when the permission check above
                                // returned PERMISSION_GRANTED.
                                fragment.startActivityForResult(new Intent(activity, CameraActivity.class)
                                        , requestCode);
                            } else {
                                // A missing activity raises a NullPointerException here, which the
                                // surrounding catch prints.
                                Intrinsics.throwNpe();
                            }
                        } else {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                String[] strArr = new String[]{Manifest.permission.CAMERA};
                                // The permission result comes back under request code 1, not
                                // requestCode, and this branch does not open the camera.
                                ActivityCompat.requestPermissions(activity, strArr, 1);
                            } else {
                                Intrinsics.throwNpe();
                            }

                        }
                    } else {
                        // Thrown inside the try, so a detached fragment only produces a printed
                        // stack trace.
                        Intrinsics.throwNpe();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
