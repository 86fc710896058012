/*
 * Opens profile documents from UpdateFennoNiaActivity, either a local photo file or a URL. Action
 * 0 uses the user photo held in AppSession when one exists, previewing it in the ivSelfie view
 * before opening it with FileUtils.openFile. With no photo it falls back, like actions 1 to 4, to
 * opening the payload with FileUtils.openUrl. Each branch tests the activity reference for null
 * and throws NullPointerException when it is missing.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ViewIds;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for UpdateFennoNiaActivity. The activity itself is the context passed to
 * FileUtils. actionType 0 to 4 are handled, and payload is read as a String URL.
 */
public final class UpdateFennoNiaClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 4 reach the default case and throw NullPointerException.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;

    public UpdateFennoNiaClickListener(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // The photo decides the branch: the payload is read only when no photo file is
                // held.
                File userPhotoFile = AppSession.AppData.getUserDetails().getUserPhotoFile();
                if (userPhotoFile != null) {
                    if (!(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                        ImageView imageView = (ImageView) ((UpdateFennoNiaActivity) target).findCachedView(ViewIds.ivSelfie);
                        Uri uri = Uri.fromFile(userPhotoFile);
                        imageView.setImageURI(uri);
                    } else {
                        ImageView imageView2 = (ImageView) ((UpdateFennoNiaActivity) target).findCachedView(ViewIds.ivSelfie);
                        Uri uri = Uri.parse(userPhotoFile.toString());
                        imageView2.setImageURI(uri);
                    }
                    UpdateFennoNiaActivity updateFennoNiaActivity = (UpdateFennoNiaActivity) target;
                    // For example, with a photo at /x/p.jpg, the preview is set and openFile
                    // receives that file; the payload is not read.
                    if (updateFennoNiaActivity != null) {
                        // The photo is previewed first and opened second, so the ImageView keeps
                        // the preview whatever openFile does.
                        FileUtils.openFile(updateFennoNiaActivity, userPhotoFile);
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // Reached only when no photo file exists.
                UpdateFennoNiaActivity updateFennoNiaActivity2 = (UpdateFennoNiaActivity) target;
                if (updateFennoNiaActivity2 != null) {
                    // Here a null payload throws NullPointerException instead of opening anything.
                    String url = (String) payload;
                    if (url != null) {
                        FileUtils.openUrl(updateFennoNiaActivity2, url);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            case 1:
                // Actions 1, 2 and 4 test both the activity and the payload before calling
                // openUrl.
                UpdateFennoNiaActivity updateFennoNiaActivity3 = (UpdateFennoNiaActivity) target;
                if (updateFennoNiaActivity3 != null) {
                    String url2 = (String) payload;
                    if (url2 != null) {
                        FileUtils.openUrl(updateFennoNiaActivity3, url2);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            case 2:
                // Identical to action 1.
                UpdateFennoNiaActivity updateFennoNiaActivity4 = (UpdateFennoNiaActivity) target;
                if (updateFennoNiaActivity4 != null) {
                    String url3 = (String) payload;
                    if (url3 != null) {
                        FileUtils.openUrl(updateFennoNiaActivity4, url3);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            case 3:
                UpdateFennoNiaActivity updateFennoNiaActivity5 = (UpdateFennoNiaActivity) target;
                if (updateFennoNiaActivity5 != null) {
                    // Action 3 tests only the activity, so the payload reaches openUrl even when
                    // null.
                    FileUtils.openUrl(updateFennoNiaActivity5, (String) payload);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 4:
                // Identical to actions 1 and 2.
                UpdateFennoNiaActivity updateFennoNiaActivity6 = (UpdateFennoNiaActivity) target;
                if (updateFennoNiaActivity6 != null) {
                    String url4 = (String) payload;
                    if (url4 != null) {
                        FileUtils.openUrl(updateFennoNiaActivity6, url4);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            default:
                throw null;
        }
    }
}
