/*
 * Dialog click handler for a KYC photo on the new-user KYC fragment: item 0 launches the gallery
 * picker, and item 1 launches CameraActivity if the CAMERA permission is held or requests it
 * otherwise. Both launches go through the fragment with the stored request code, so the image
 * result reaches that fragment.
 */
package app.newuser.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserKycFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KycPhotoDialogListener implements DialogInterface.OnClickListener {
    public final NewUserKycFragment fragment;
    /**
     * Shared by the gallery and camera launches, so both results arrive at the fragment under one
     * code.
     */
    public final int requestCode;

    public KycPhotoDialogListener(NewUserKycFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    // 0 picks an image from the gallery, 1 takes a photo with the camera
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                fragment.startActivityForResult(new Intent("android.intent.action.PICK", uri), requestCode);
                break;
            case 1:
                Context context = fragment.getActivity();
                // Without an attached activity there is no context, and this path throws
                // NullPointerException.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "activity!!");
                // A value of zero means PackageManager.PERMISSION_GRANTED.
                if (context.checkCallingOrSelfPermission("android.permission.CAMERA") == 0) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    fragment.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The permission request uses code 1 rather than requestCode, and no camera
                    // launch follows here after the user answers.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1);
                }
                break;
            default:
                break;
        }
    }
}
