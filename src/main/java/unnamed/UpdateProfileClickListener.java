/*
 * Shows and opens two profile images for UpdateProfileActivity: the user photo for action 0 and
 * the cheque book photo for action 4. Each of those reads its file from AppSession. A file that
 * exists is previewed in its ImageView and opened with FileUtils.openFile; otherwise the String
 * payload is opened as a URL. Actions 1 to 3 only open the payload URL. The activity is the
 * Context for every FileUtils call, and a null payload on any URL path throws
 * NullPointerException.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ViewIds;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import com.valbelix.vguardrishta.ui.components.vguard.updateProfile.UpdateProfileActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileClickListener implements View.OnClickListener {
    /**
     * 0 to 4 are handled; any other value throws NullPointerException from the default case.
     */
    public final int actionType;
    public final Object target;
    /**
     * Read as a String only on URL paths; ignored when the matching photo file exists.
     */
    public final Object payload;

    public UpdateProfileClickListener(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // A non-null photo file wins over the payload.
                File userPhotoFile = AppSession.AppData.getUserDetails().getUserPhotoFile();
                if (userPhotoFile != null) {
                    if (!(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                        ImageView imageView = (ImageView) ((UpdateProfileActivity) target).findCachedView(ViewIds.ivSelfie);
                        Uri uri = Uri.fromFile(userPhotoFile);
                        imageView.setImageURI(uri);
                    } else {
                        ImageView imageView2 = (ImageView) ((UpdateProfileActivity) target).findCachedView(ViewIds.ivSelfie);
                        Uri uri = Uri.parse(userPhotoFile.toString());
                        imageView2.setImageURI(uri);
                    }
                    // The preview is set before openFile runs, so it stays even if openFile
                    // throws.
                    FileUtils.openFile((UpdateProfileActivity) target, userPhotoFile);
                } else {
                    UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity) target;
                    String url = (String) payload;
                    // No photo and no payload means the click throws NullPointerException.
                    if (url == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    FileUtils.openUrl(updateProfileActivity, url);
                }
                return;
            case 1:
                // Actions 1 to 3 run the same null-checked openUrl call.
                UpdateProfileActivity updateProfileActivity2 = (UpdateProfileActivity) target;
                String url2 = (String) payload;
                if (url2 != null) {
                    FileUtils.openUrl(updateProfileActivity2, url2);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 2:
                UpdateProfileActivity updateProfileActivity3 = (UpdateProfileActivity) target;
                String url3 = (String) payload;
                if (url3 != null) {
                    FileUtils.openUrl(updateProfileActivity3, url3);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 3:
                UpdateProfileActivity updateProfileActivity4 = (UpdateProfileActivity) target;
                String url4 = (String) payload;
                if (url4 != null) {
                    FileUtils.openUrl(updateProfileActivity4, url4);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 4:
                // Same steps as action 0, but with the cheque book photo and the ivChequePhoto
                // view.
                File chequeBookPhotoFile = AppSession.AppData.getUserDetails().getChequeBookPhotoFile();
                if (chequeBookPhotoFile != null) {
                    if (!(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                        ImageView imageView3 = (ImageView) ((UpdateProfileActivity) target).findCachedView(ViewIds.ivChequePhoto);
                        Uri uri = Uri.fromFile(chequeBookPhotoFile);
                        imageView3.setImageURI(uri);
                    } else {
                        ImageView imageView4 = (ImageView) ((UpdateProfileActivity) target).findCachedView(ViewIds.ivChequePhoto);
                        Uri uri = Uri.parse(chequeBookPhotoFile.toString());
                        imageView4.setImageURI(uri);
                    }
                    // For example, a cheque photo at /x/c.jpg fills ivChequePhoto and is opened;
                    // the payload is not read.
                    FileUtils.openFile((UpdateProfileActivity) target, chequeBookPhotoFile);
                } else {
                    UpdateProfileActivity updateProfileActivity5 = (UpdateProfileActivity) target;
                    String url5 = (String) payload;
                    // Without a cheque photo, a null payload throws here.
                    if (url5 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    FileUtils.openUrl(updateProfileActivity5, url5);
                }
                return;
            default:
                throw null;
        }
    }
}
