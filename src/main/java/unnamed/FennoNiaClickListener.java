/*
 * Opens a profile document for RetailerUserProfileFragment, either as a local file or as a remote
 * URL. Action 0 prefers the user photo held in AppSession. When one exists, it is previewed in the
 * ivSelfie view and opened with FileUtils.openFile; only otherwise is the String payload opened
 * with FileUtils.openUrl. Actions 1 and 2 open the payload URL directly. Each handled action needs
 * the fragment's Context and throws NullPointerException when there is none.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ViewIds;
import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfileFragment;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FennoNiaClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    /**
     * Read as a String URL; actions 0 and 2 throw NullPointerException when it is null, before
     * openUrl is reached.
     */
    public final Object payload;

    public FennoNiaClickListener(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // A non-null photo file wins even when a URL payload is also set.
                File userPhotoFile = AppSession.AppData.getUserDetails().getUserPhotoFile();
                if (userPhotoFile != null) {
                    if (!(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                        ImageView imageView = (ImageView) ((RetailerUserProfileFragment) target).findCachedView(ViewIds.ivSelfie);
                        Uri uri = Uri.fromFile(userPhotoFile);
                        imageView.setImageURI(uri);
                    } else {
                        ImageView imageView2 = (ImageView) ((RetailerUserProfileFragment) target).findCachedView(ViewIds.ivSelfie);
                        Uri uri = Uri.parse(userPhotoFile.toString());
                        imageView2.setImageURI(uri);
                    }
                    // The preview is set before this check, so the ImageView is already updated
                    // when a missing Context throws.
                    Context context = ((RetailerUserProfileFragment) target).getContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    FileUtils.openFile(context, userPhotoFile);
                } else {
                    Context context2 = ((RetailerUserProfileFragment) target).getContext();
                    if (context2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                    String url = (String) payload;
                    if (url == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    FileUtils.openUrl(context2, url);
                }
                return;
            case 1:
                Context context3 = ((RetailerUserProfileFragment) target).getContext();
                if (context3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context3, "context!!");
                // Unlike actions 0 and 2, the payload reaches openUrl without a null check.
                FileUtils.openUrl(context3, (String) payload);
                return;
            case 2:
                Context context4 = ((RetailerUserProfileFragment) target).getContext();
                if (context4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context4, "context!!");
                String url2 = (String) payload;
                if (url2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                FileUtils.openUrl(context4, url2);
                return;
            default:
                // Codes other than 0 to 2 throw NullPointerException.
                throw null;
        }
    }
}
