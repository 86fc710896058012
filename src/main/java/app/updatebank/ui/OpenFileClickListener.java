/*
 * Opens the file at the stored path through FileUtils.openFile when the bound view is clicked,
 * passing the stored activity along.
 */
package app.updatebank.ui;

import android.view.View;

import app.base.listener.FileUtils;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFileClickListener implements View.OnClickListener {
    public final UpdateBankActivity activity;
    public final String path;

    public OpenFileClickListener(UpdateBankActivity paramUpdateBankActivity, String paramString) {
        this.activity = paramUpdateBankActivity;
        this.path = paramString;
    }

    public void onClick(View paramView) {
        UpdateBankActivity localActivity = this.activity;
        // Both the activity and the path are checked at click time, not at construction. If either
        // is null, Intrinsics.throwNpe throws a NullPointerException.
        if (localActivity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String localPath = this.path;
        if (localPath == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FileUtils.openFile(localActivity, localPath);
    }
}
