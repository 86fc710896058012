/*
 * Opens one of two KYC update screens from a dialog on CalnevikHomeFragment. Each action takes the
 * fragment's host activity and launches the screen through it, with EmptyIntentAction applied to
 * the Intent. It then dismisses the stored AlertDialog whether or not a launch happened.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbelix.vguardrishta.ui.components.vguard.fragment.home.CalnevikHomeFragment;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.EmptyIntentAction;
import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;
import com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer.UpdateKycReatilerActivity;

/**
 * Click handler for the KYC dialog on CalnevikHomeFragment. Case 0 opens UpdateKycReatilerActivity
 * and case 1 opens UpdateKycActivity.
 */
public final class CalnevikHomeKycDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value throws NullPointerException from the default case.
     */
    public final int actionType;
    /**
     * Cast to CalnevikHomeFragment on each click, so another type fails with ClassCastException.
     */
    public final Object target;
    /**
     * Cast to androidx AlertDialog and dismissed last in both actions.
     */
    public final Object dialog;

    public CalnevikHomeKycDialogClickListener(int actionType, Object target, Object dialog) {
        this.actionType = actionType;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                CalnevikHomeFragment calnevikHomeFragment = (CalnevikHomeFragment) target;
                // If getActivity() returns null, no screen opens, but the dialog is still dismissed below.
                Activity activity = calnevikHomeFragment.getActivity();
                if (activity != null) {
                    EmptyIntentAction configure = EmptyIntentAction.INSTANCE;
                    Intent intent = new Intent(activity, UpdateKycReatilerActivity.class);
                    configure.invoke(intent);
                    // The screen is started from the activity, not the fragment, so any result
                    // would go to the activity; with request code -1, none is delivered.
                    activity.startActivityForResult(intent, -1, null);
                }
                ((androidx.appcompat.app.AlertDialog) dialog).dismiss();
                return;
            case 1:
                CalnevikHomeFragment calnevikHomeFragment2 = (CalnevikHomeFragment) target;
                // Same rule as action 0: a fragment with no activity opens nothing, yet the dialog
                // still closes.
                Activity activity2 = calnevikHomeFragment2.getActivity();
                if (activity2 != null) {
                    EmptyIntentAction configure2 = EmptyIntentAction.INSTANCE;
                    Intent intent2 = new Intent(activity2, UpdateKycActivity.class);
                    configure2.invoke(intent2);
                    activity2.startActivityForResult(intent2, -1, null);
                }
                ((androidx.appcompat.app.AlertDialog) dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
