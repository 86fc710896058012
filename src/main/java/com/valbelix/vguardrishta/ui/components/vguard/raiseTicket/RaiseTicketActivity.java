/*
 * Collects a support ticket from a spinner type, a trimmed description and an optional photo, and
 * hands the ticket to the presenter. Tapping the photo area offers camera or gallery through
 * TicketDialogClickListener, which is given the activity and ISSUE_PHOTO. openCamera and
 * openGallery start a picker with a request code. onActivityResult copies the chosen image into
 * the cache directory and stores that file in AppSession. The photo travels in the session, not in
 * the RaiseTicket object. After a successful submit, clear empties the form and the session photo
 * and reloads the types.
 */
package com.valbelix.vguardrishta.ui.components.vguard.raiseTicket;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.spinner.GenericSpinnerAdapter;
import app.ticket.TicketDialogClickListener;
import app.ticket.TicketView;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.RaiseTicket;
import com.valbelix.vguardrishta.models.TicketType;
import com.valbelix.vguardrishta.ui.components.vguard.ticketHistory.TicketHistoryActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** Raise a ticket: its type, a description and an optional photo of the issue; the history from here. */
public final class RaiseTicketActivity extends BaseActivity<TicketView, Object> implements TicketView {
    /** Request code for the issue photo, from the camera or the gallery. */
    private static final int ISSUE_PHOTO = 7;

    /**
     * Injected in setupViews and returned by createPresenter.
     */
    public RaiseTicketPresenter presenter;
    private Spinner spIssueType;
    private EditText etIssueDisc;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_raise_ticket;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectRaiseTicketActivity(this);
        spIssueType = findViewById(R.id.spIssueType);
        etIssueDisc = findViewById(R.id.etIssueDisc);
        findViewById(R.id.llIssueTypePic).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.camera), getString(R.string.gallery)}, new TicketDialogClickListener(this, ISSUE_PHOTO))
                .show());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            RaiseTicket ticket = new RaiseTicket();
            // getSelectedItem is null when the spinner has no adapter or no items, for example
            // before showTicketTypes has run.
            TicketType type = (TicketType) spIssueType.getSelectedItem();
            // When no type is selected, the ticket is sent with -1 instead of being blocked here.
            ticket.setIssueTypeId(type == null ? -1 : type.getIssueTypeId());
            // Trimmed, so a description of only spaces is sent as an empty string.
            ticket.setDescription(etIssueDisc.getText().toString().trim());
            presenter.submitTicket(ticket);
        });
        findViewById(R.id.btnTicketHistory).setOnClickListener(v -> startActivity(new Intent(this, TicketHistoryActivity.class)));
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /**
     * Static and taking the activity, so a listener that holds only the activity can start the
     * square-camera capture screen; the result returns to onActivityResult under requestCode.
     */
    public static void openCamera(RaiseTicketActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    public static void openGallery(RaiseTicketActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled pickers and results that carry no Uri.
        if (requestCode != ISSUE_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri picked = data.getData();
        // Named by the current time in milliseconds, so each pick gets its own cache file instead
        // of overwriting the last.
        File photo = new File(getCacheDir(), "issue_" + System.currentTimeMillis() + ".jpg");
        // file Uris are opened as plain paths and every other scheme goes through the content
        // resolver; try-with-resources closes the stream in both cases.
        try (InputStream in = "file".equals(picked.getScheme()) ? new FileInputStream(picked.getPath()) : getContentResolver().openInputStream(picked)) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            showError(getString(R.string.something_wrong));
            return;
        }
        // The session is updated only after a full copy, so it never points at a half-written
        // photo.
        AppSession.INSTANCE.getAppData().setIssuePhotoFile(photo);
        ((ImageView) findViewById(R.id.ivIssuePic)).setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
    }

    /** A fresh form: no photo, no description, the ticket types loaded again. */
    @Override
    public void clear() {
        AppSession.INSTANCE.getAppData().setIssuePhotoFile(null);
        ((ImageView) findViewById(R.id.ivIssuePic)).setImageDrawable(null);
        etIssueDisc.setText("");
        // Reloading the types rebuilds the spinner adapter, which puts the selection back on the
        // first type.
        presenter.loadTicketTypes();
    }

    @Override
    public void showTicketTypes(List<TicketType> ticketTypes) {
        spIssueType.setAdapter(new GenericSpinnerAdapter(this, android.R.layout.simple_spinner_item, ticketTypes.toArray(), "ticketType"));
    }

    @Override
    public void showProgress() {
        // Disabling the submit button during a request stops the same ticket from being sent
        // twice.
        findViewById(R.id.btnSubmit).setEnabled(false);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.btnSubmit).setEnabled(true);
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Only success clears the form; showFailure and showError keep what the user typed.
        clear();
    }

    @Override
    public void showFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
