/*
 * Lists the six documents held in the session's FileUploader, each as a label with its file name,
 * and submits the shared new-user record through the presenter. showRegistrationDone then returns
 * to sign-in.
 */
package app.newuser.callbacks;

import android.content.Intent;
import android.widget.TextView;

import app.base.listener.AppSession;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.FileUploader;
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.RegistrationStepFragment;

import java.io.File;

import unnamed.FragmentFileClickListener;

/**
 * Registration step 5: the documents picked in the earlier steps, each opened with a tap, and the
 * submission: the documents are uploaded, then the user is registered, and sign-in follows.
 */
public final class FileUploadFragment extends RegistrationStepFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_upload;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectFileUploadFragment(this);
        // Read from the session, where the earlier steps left the picked files; any of them may be
        // null.
        FileUploader files = AppSession.INSTANCE.getFileUploader();
        // The first argument is the index handed to FragmentFileClickListener, 0 to 5 in this
        // order.
        show(0, R.id.tvSelfie, R.string.reg_selfie, files.getUserPhotoFile());
        show(1, R.id.tvIdFront, R.string.reg_id_front, files.getIdProofFileFront());
        show(2, R.id.tvIdBack, R.string.reg_id_back, files.getIdProofBackFile());
        show(3, R.id.tvPanFront, R.string.reg_pan_front, files.getPanCardFrontFile());
        show(4, R.id.tvGstPic, R.string.reg_gst, files.getGstFile());
        show(5, R.id.tvChequePhoto, R.string.reg_cheque, files.getChequeBookPhotoFile());
        requireView().findViewById(R.id.btnSubmit).setOnClickListener(v -> presenter.registerUser(newUser()));
    }

    private void show(int action, int viewId, int label, File file) {
        TextView view = requireView().findViewById(viewId);
        // For a null file the name part is the reg_not_added text, so the row still shows its
        // label; otherwise it is the bare file name, without the folder.
        view.setText(getString(R.string.reg_document, getString(label), file == null ? getString(R.string.reg_not_added) : file.getName()));
        // Rows for missing documents get no tap listener.
        if (file != null) {
            view.setOnClickListener(new FragmentFileClickListener(action, this, file));
        }
    }

    /** Registered: back to sign-in, where the new user signs in with the password the server sends. */
    @Override
    public void showRegistrationDone() {
        // CLEAR_TOP removes any activities above an existing sign-in screen, and finish ends this
        // one, so Back does not lead into the registration steps.
        startActivity(new Intent(requireContext(), LogInActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        requireActivity().finish();
    }

}
