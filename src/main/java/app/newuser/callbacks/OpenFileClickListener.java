/*
 * Click listener that opens the given file through FileUtils.openFile, using the bank and nominee
 * fragment's context.
 */
package app.newuser.callbacks;

import android.content.Context;
import android.view.View;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.BankNomineeDetailsFragment;

import java.io.File;

import app.base.listener.FileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFileClickListener implements View.OnClickListener {
    public final BankNomineeDetailsFragment fragment;
    /**
     * The file is fixed at construction, so each click opens this same file.
     */
    public final File file;

    public OpenFileClickListener(BankNomineeDetailsFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.getContext();
        // If the fragment is not attached to a context, this throws NullPointerException instead
        // of opening the file.
        if(context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            FileUtils.openFile(context, file);
        }
    }
}
