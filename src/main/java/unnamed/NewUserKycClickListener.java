/*
 * Opens a stored File with FileUtils.openFile from NewUserKycFragment. Codes 0 to 3 share one
 * path: read the fragment's Context, throw NullPointerException when it is null, and otherwise
 * open the file with it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.base.listener.FileUtils;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserKycFragment;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class NewUserKycClickListener implements View.OnClickListener {
    /**
     * Valid range is 0 to 3; any other value throws NullPointerException from the default case.
     */
    public final int actionType;
    public final Object target;
    /**
     * Cast to File on each click and passed to openFile with no null check here.
     */
    public final Object file;

    public NewUserKycClickListener(int actionType, Object target, Object file) {
        this.actionType = actionType;
        this.target = target;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (actionType) {
            case 0:
                // A fragment with no Context, such as one that is not attached, makes the click
                // throw rather than do nothing.
                context = ((NewUserKycFragment) target).getContext();
                if (context != null) {
                    // Context is known non-null here, so this assertion never throws.
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    FileUtils.openFile(context, (File) file);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 1:
                // Cases 1 to 3 repeat case 0 step for step.
                context = ((NewUserKycFragment) target).getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    FileUtils.openFile(context, (File) file);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 2:
                context = ((NewUserKycFragment) target).getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    FileUtils.openFile(context, (File) file);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 3:
                context = ((NewUserKycFragment) target).getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    FileUtils.openFile(context, (File) file);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            default:
                throw null;
        }
    }
}
