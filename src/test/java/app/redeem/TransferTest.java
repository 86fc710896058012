/*
 * Covers redeeming points by bank transfer and by wallet transfer, the refusals the server gives,
 * the redemption history list, the track screen's back button and sharing the referral code. Each
 * test signs in a user with a known balance and works a screen. It then reads the result back
 * through a fresh ApiService, so what the screen shows is checked against what the server
 * recorded. transfersTheServerRefuses switches users partway by signing in again, which changes
 * whose data later service calls return.
 */
package app.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiService;
import app.network.ServiceFactory;
import app.testing.AppTestSupport;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.RedemptionHistory;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.paytm.PaytmTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory.RedemptionHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.referralCode.ReferralCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.trackRedemption.TrackRedemptionActivity;

import io.paperdb.Paper;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Redeeming points to the bank and Paytm, the redemption history, tracking, and the referral code. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /**
     * A new service is made on every call; what it returns belongs to whoever is signed in when
     * the call runs.
     */
    private static ApiService api() {
        return new ServiceFactory().createService();
    }

    /**
     * A missing id makes findViewById return null, and the cast then throws.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * Matches the latest toast exactly, so an earlier toast is missed if another replaces it
     * first.
     */
    private static void waitForToast(String expected) {
        AppTestSupport.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankTransferWithChequePhotoDebitsThePoints() {
        AppTestSupport.signIn("9876580001", "redeem123", "1");
        Activity screen = Robolectric.buildActivity(BankTransferActivity.class).setup().get();
        // The balance of 1000 and the saved account number and IFSC appear once the user loads.
        AppTestSupport.waitFor(() -> "1000".equals(text(screen, R.id.tvPointsBalance)));
        assertEquals("30012345678", text(screen, R.id.tvAccountNo));
        assertEquals("SBIN0001234", text(screen, R.id.tvIfsc));

        // The cheque photo opens a choice dialog, and item 0 must lead to the camera request
        // checked below.
        screen.findViewById(R.id.llCheckPhoto).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera activity is only created, not fully set up; RESULT_OK is supplied here, and
        // only the result intent is taken from the camera.
        Activity photo = Robolectric.buildActivity(CameraActivity.class, camera).create().get();
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, shadowOf(photo).getResultIntent());

        // Typing 100 points must fill the amount field with 100.
        type(screen, R.id.etPoints, "100");
        assertEquals("100", text(screen, R.id.etAmount));
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Rs. 100 will be credited to your bank account 30012345678.");
        // 1000 minus 100 leaves 900, both on screen and on the server.
        AppTestSupport.waitFor(() -> "900".equals(text(screen, R.id.tvPointsBalance)));
        assertEquals("900", api().getUserDetails().blockingFirst().getPointsBalance());
        // The bank history holds exactly this transfer, for 100 points.
        List<RedemptionHistory> bank = api().getRedemptionHistory("bank").blockingFirst();
        assertEquals(1, bank.size());
        assertEquals("100", bank.get(0).getPoints());
    }

    @Test
    public void paytmTransferDebitsThePoints() {
        AppTestSupport.signIn("9876580003", "redeem123", "1");
        Activity screen = Robolectric.buildActivity(PaytmTransferActivity.class).setup().get();
        // The wallet number typed is the user's own mobile, and the success toast repeats it.
        type(screen, R.id.etMobileNo, "9876580003");
        type(screen, R.id.etPoints, "50");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Rs. 50 will be credited to Paytm wallet 9876580003.");
        // A successful transfer clears the points field.
        assertEquals("", text(screen, R.id.etPoints));
        // A balance of 350 after the 50-point debit means this user started with 400.
        assertEquals("350", api().getUserDetails().blockingFirst().getPointsBalance());
        List<RedemptionHistory> paytm = api().getRedemptionHistory("paytm").blockingFirst();
        assertEquals(1, paytm.size());
        // For a wallet transfer the amount is checked rather than the points: 50.
        assertEquals("50", paytm.get(0).getAmount());
    }

    @Test
    public void transfersTheServerRefuses() {
        // No bank account on file: the dialog offers to update it.
        AppTestSupport.signIn("9876580002", "redeem123", "1");
        // This user has no bank account on file, so once the balance of 300 loads the screen shows
        // the dialog without any tap.
        Activity noBank = Robolectric.buildActivity(BankTransferActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "300".equals(text(noBank, R.id.tvPointsBalance)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's update button opens UpdateBankActivity and dismisses the dialog.
        dialog.findViewById(R.id.btnDialogUpdateBank).performClick();
        assertEquals("com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity",
                shadowOf(noBank).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!dialog.isShowing());

        // Paytm above the balance: an error, nothing debited.
        Activity paytm = Robolectric.buildActivity(PaytmTransferActivity.class).setup().get();
        type(paytm, R.id.etMobileNo, "9876580002");
        type(paytm, R.id.etPoints, "500");
        // 500 points against a balance of 300 is refused by the server, and the toast quotes the
        // balance.
        paytm.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Insufficient points balance: you have 300 points.");

        // A bank transfer above the balance: a warning, nothing debited.
        AppTestSupport.signIn("9876580004", "redeem123", "1");
        // Signs in as a different user, with 900 points, so a 5000-point request is over the
        // balance.
        Activity bank = Robolectric.buildActivity(BankTransferActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "900".equals(text(bank, R.id.tvPointsBalance)));
        type(bank, R.id.etPoints, "5000");
        bank.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Insufficient points balance: you have 900 points.");
        // Still 900, so nothing was debited.
        assertEquals("900", api().getUserDetails().blockingFirst().getPointsBalance());
        // Signing the first user in again shows their balance still at 300, and the empty history
        // confirms neither refusal left a record.
        AppTestSupport.signIn("9876580002", "redeem123", "1");
        assertEquals("300", api().getUserDetails().blockingFirst().getPointsBalance());
        assertTrue(api().getRedemptionHistory("").blockingFirst().isEmpty());
    }

    @Test
    public void redemptionHistoryListsTheRedemptions() {
        AppTestSupport.signIn("9876580004", "redeem123", "1");
        Activity screen = Robolectric.buildActivity(RedemptionHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcvRedemptionHistory);
        // This user has two redemptions; child 0 is the one named newest.
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("Paytm transfer", ((TextView) newest.findViewById(R.id.tvProductName)).getText().toString());
        // The points column shows the points with the word points added.
        assertEquals("150 points", ((TextView) newest.findViewById(R.id.tvRedeemedPoints)).getText().toString());
        assertEquals("Pending", ((TextView) newest.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("Processed", ((TextView) list.getChildAt(1).findViewById(R.id.tvStatus)).getText().toString());
        // Tapping a row toasts its reference.
        newest.performClick();
        assertEquals("PAYTM1002", ShadowToast.getTextOfLatestToast());
        // While rows are present, the no-data text stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void trackRedemptionOpensAndGoesBack() {
        // No sign-in is needed: the screen only shows its title and a back button.
        Activity screen = Robolectric.buildActivity(TrackRedemptionActivity.class).setup().get();
        // The toolbar's second child is taken to be the title text.
        assertTrue(((TextView) ((android.view.ViewGroup) screen.findViewById(R.id.customToolbar)).getChildAt(1))
                .getText().toString().equals(screen.getString(R.string.track_your_redemption)));
        screen.findViewById(R.id.ivBack).performClick();
        // The back icon finishes the activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void referralCodeShowsAndIsShared() {
        AppTestSupport.signIn("9876580001", "redeem123", "1");
        // ReferralCodeActivity reads the stored user, so the current details are written to Paper
        // before the screen is built.
        Paper.book().write("key_calnevik_user", api().getUserDetails().blockingFirst()); // as sign-in keeps it
        Activity screen = Robolectric.buildActivity(ReferralCodeActivity.class).setup().get();
        // The code shown is the one held for this user.
        assertEquals("KIRAN800", text(screen, R.id.tvReferralCode));
        screen.findViewById(R.id.btnShareCode).performClick();
        // Sharing starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must contain the code.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("KIRAN800"));
    }
}
