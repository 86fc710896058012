/*
 * Opens a stored File with FileUtils.openFile on behalf of FileUploadFragment. Codes 0 to 5 all
 * run the same steps: read the fragment's Context, throw NullPointerException if it is null, and
 * otherwise pass that Context and the file to openFile. The code chosen at construction only needs
 * to fall in that range.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.newuser.callbacks.FileUploadFragment;
import app.base.listener.FileUtils;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentFileClickListener implements View.OnClickListener {
    /**
     * Any value from 0 to 5 gives the same behavior; values outside that range reach the default
     * case and throw NullPointerException.
     */
    public final int actionType;
    /**
     * Must be a FileUploadFragment; each case casts it afresh, so another type fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Cast to File at click time and handed to openFile without a null check here.
     */
    public final Object file;

    public FragmentFileClickListener(int actionType, Object target, Object file) {
        this.actionType = actionType;
        this.target = target;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (actionType) {
            case 0:
                // When getContext() returns null, this branch ends in throw null, so openFile never gets a
                // null context.
                context = ((FileUploadFragment) target).getContext();
                if (context != null) {
                    // Context was just tested non-null, so this assertion cannot throw.
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    FileUtils.openFile(context, (File) file);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 1:
                // Cases 1 to 4 test for null and throw first, while cases 0 and 5 test for
                // non-null and return first; the outcome is the same.
                FileUploadFragment fileUploadFragment = (FileUploadFragment) target;
                Context context2 = fileUploadFragment.getContext();
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                FileUtils.openFile(context2, (File) file);
                return;
            case 2:
                FileUploadFragment fileUploadFragment2 = (FileUploadFragment) target;
                Context context3 = fileUploadFragment2.getContext();
                if (context3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context3, "context!!");
                FileUtils.openFile(context3, (File) file);
                return;
            case 3:
                FileUploadFragment fileUploadFragment3 = (FileUploadFragment) target;
                Context context4 = fileUploadFragment3.getContext();
                if (context4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context4, "context!!");
                FileUtils.openFile(context4, (File) file);
                return;
            case 4:
                FileUploadFragment fileUploadFragment4 = (FileUploadFragment) target;
                Context context5 = fileUploadFragment4.getContext();
                if (context5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context5, "context!!");
                FileUtils.openFile(context5, (File) file);
                return;
            case 5:
                // A fragment with no Context, such as one not yet attached, makes the click throw
                // instead of doing nothing.
                context = ((FileUploadFragment) target).getContext();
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
