/*
 * Covers three forms that load a member's saved data, take edits and photos, and post them:
 * electrician KYC, retailer KYC and bank details. Each test signs in and opens a form with open(),
 * which waits until a loaded field matches a pattern. It then edits the form, attaches camera
 * photos through takePhoto and submits. Reopening the form and reading the profile over the app's
 * own service show what the backend kept. Taken photos live in AppSession.AppData until sent, so
 * what one form leaves behind could reach another.
 */
package app.kyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.listener.AppSession;
import app.network.ServiceFactory;
import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer.UpdateKycReatilerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Update KYC (electrician, retailer) and update bank details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateKycBankTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /** Opens the screen and waits until the field shows what was loaded (a regular expression). */
    private static <T extends Activity> T open(Class<T> screen, int loadedField, String loaded) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // The pattern is a regular expression, so fields with generated suffixes can be matched;
        // for example, Saved: .* matches any saved file.
        AppTestSupport.waitFor(() -> text(activity, loadedField).matches(loaded));
        return activity;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the view that asks for a photo, chooses the camera, and hands the camera's photo back. */
    static void takePhoto(Activity screen, int pickView) {
        screen.findViewById(pickView).performClick();
        // The photo source is chosen from the latest dialog's list; position 0 must be the camera,
        // which the next check confirms.
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        Intent photo = shadowOf(camera).getResultIntent();
        // The camera activity is built from the request so that it sets its result, and that
        // result is delivered to the form as its activity result.
        shadowOf(screen).receiveResult(request.intent, shadowOf(camera).getResultCode(), photo);
    }

    /** The member as the profile reads it (GET user/userDetails). */
    private static VguardCalnevikUser profile() {
        // blockingFirst waits for the service's first emission, so the profile is read
        // synchronously through the same network setup the app uses.
        return new ServiceFactory().createService().getUserDetails().blockingFirst();
    }

    private static void submitAndSee(Activity screen, String message) {
        screen.findViewById(R.id.btnSubmit).performClick();
        // The toast text is the only sign of success or refusal that these tests read.
        AppTestSupport.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void electricianUpdatesKycWithTwoPhotos() {
        AppTestSupport.signIn("9876540401", "kyc123", "1");
        // This first form's PAN back photo is never submitted; the reopened form later shows that
        // side as Not uploaded, so it did not leak into the second submit.
        takePhoto(open(UpdateKycActivity.class, R.id.etIDNo, "4321 8765 2109"), R.id.llUpdatePanBack); // left unsent
        UpdateKycActivity screen = open(UpdateKycActivity.class, R.id.etIDNo, "4321 8765 2109");
        Spinner idType = screen.findViewById(R.id.spIdType);
        // The ID-type list loads after the form: four entries, with position 1 holding the saved
        // type.
        AppTestSupport.waitFor(() -> idType.getCount() == 4 && idType.getSelectedItemPosition() == 1);
        idType.setSelection(2);
        type(screen, R.id.etIDNo, "5555 6666 7777");
        takePhoto(screen, R.id.llUpdateIdFront);
        takePhoto(screen, R.id.llUpdateSelfie);
        submitAndSee(screen, "Your KYC details are updated.");

        UpdateKycActivity again = open(UpdateKycActivity.class, R.id.etIDNo, "5555 6666 7777");
        AppTestSupport.waitFor(() -> ((Spinner) again.findViewById(R.id.spIdType)).getSelectedItemPosition() == 2);
        assertEquals("ABCPK1234L", text(again, R.id.etPanNo));
        // Saved photo names end in a number that changes with each upload, hence the \d+ in the
        // pattern.
        assertEquals(true, text(again, R.id.tvAadharVoterDlFront).matches("Saved: ID_CARD_FRONT_401_\\d+\\.jpg"));
        assertEquals(true, text(again, R.id.tvSelfie).matches("Saved: PROFILE_401_\\d+\\.jpg"));
        assertEquals("Not uploaded", text(again, R.id.tvPanCardBack));
        // The profile service confirms that the new ID number reached the backend, not just the
        // form.
        assertEquals("5555 6666 7777", profile().getKycDetails().getAadharOrVoterOrDlNo());
    }

    @Test
    public void retailerUpdatesPanCardPhoto() {
        AppTestSupport.signIn("9876540402", "kyc123", "2");
        UpdateKycReatilerActivity screen = open(UpdateKycReatilerActivity.class, R.id.etPanNo, "AAFPK4321Q");
        // Before the update, the saved PAN front name ends in _0, as loaded from the backend.
        assertEquals("Saved: PAN_CARD_FRONT_402_0.jpg", text(screen, R.id.tvPanCardFront));
        type(screen, R.id.etPanNo, "AAFPK5678R");
        takePhoto(screen, R.id.llUpdatePanFront);
        submitAndSee(screen, "Your KYC details are updated.");

        UpdateKycReatilerActivity again = open(UpdateKycReatilerActivity.class, R.id.etPanNo, "AAFPK5678R");
        assertEquals(true, text(again, R.id.tvPanCardFront).matches("Saved: PAN_CARD_FRONT_402_\\d+\\.jpg"));
    }

    @Test
    public void memberUpdatesBankAccountWithChequePhoto() {
        AppTestSupport.signIn("9876540401", "kyc123", "1");
        UpdateBankActivity screen = open(UpdateBankActivity.class, R.id.etAccountNumber, "30012345678");
        Spinner banks = screen.findViewById(R.id.spBanks);
        // Banks load after the form: four entries, with position 1 selected for the saved bank.
        AppTestSupport.waitFor(() -> banks.getCount() == 4 && banks.getSelectedItemPosition() == 1);
        assertEquals("Saved: CHEQUE_401_0.jpg", text(screen, R.id.tvChequePhoto));
        banks.setSelection(2);
        type(screen, R.id.etIfscCode, "HDFC0000240");
        type(screen, R.id.etAccountNumber, "50100123456789");
        takePhoto(screen, R.id.llCheckPhoto);
        // Before submitting, the photo field shows the local file name held in AppSession, not a
        // Saved: name.
        assertEquals(AppSession.AppData.getInstance().getChequeBookPhotoFile().getName(), text(screen, R.id.tvChequePhoto));
        submitAndSee(screen, "Your bank details are updated.");

        UpdateBankActivity again = open(UpdateBankActivity.class, R.id.etAccountNumber, "50100123456789");
        AppTestSupport.waitFor(() -> ((Spinner) again.findViewById(R.id.spBanks)).getSelectedItemPosition() == 2);
        assertEquals("HDFC0000240", text(again, R.id.etIfscCode));
        assertEquals("Kiran Patil", text(again, R.id.etAccountHolderName));
        assertEquals(true, text(again, R.id.tvChequePhoto).matches("Saved: CHEQUE_401_\\d+\\.jpg"));
        // The bank chosen at position 2 is stored as HDFC Bank, Andheri East.
        assertEquals("HDFC Bank, Andheri East", profile().getBankDetail().getBankNameAndBranch());
    }

    @Test
    public void missingNumbersAndUnreadablePhotosAreRefused() {
        AppTestSupport.signIn("9876540401", "kyc123", "1");
        UpdateKycActivity kyc = open(UpdateKycActivity.class, R.id.etPanNo, "ABCPK1234L");
        // A single space counts as no ID number.
        type(kyc, R.id.etIDNo, " ");
        submitAndSee(kyc, "Please enter your ID number.");
        type(kyc, R.id.etIDNo, "9999 8888 7777");
        takePhoto(kyc, R.id.llUpdatePanBack);
        // Deleting the taken photo before submitting makes the upload fail with File upload issue
        // instead of the success message.
        AppSession.AppData.getInstance().getPanCardBackFile().delete();
        submitAndSee(kyc, "File upload issue");

        UpdateBankActivity bank = open(UpdateBankActivity.class, R.id.etAccountHolderName, "Kiran Patil");
        type(bank, R.id.etAccountNumber, "");
        submitAndSee(bank, "Please enter your account number.");
        type(bank, R.id.etAccountNumber, "30012345678");
        takePhoto(bank, R.id.llCheckPhoto);
        AppSession.AppData.getInstance().getChequeBookPhotoFile().delete();
        submitAndSee(bank, "File upload issue");

        // Signing in again switches the session to the retailer; the earlier forms are not used
        // after this.
        AppTestSupport.signIn("9876540402", "kyc123", "2");
        // Any saved PAN front name shows that the form has loaded.
        UpdateKycReatilerActivity retailer = open(UpdateKycReatilerActivity.class, R.id.tvPanCardFront, "Saved: .*");
        type(retailer, R.id.etPanNo, "");
        submitAndSee(retailer, "Please enter your PAN number.");
    }
}
