/*
 * Handles the two buttons of an AlertDialog shown over BankTransferActivity, with actionType,
 * fixed at construction, choosing the branch. Action 0 dismisses the dialog and finishes the
 * activity. Action 1 launches UpdateBankActivity from the activity and then dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.base.listener.AppSession;
import com.valbelix.vguardrishta.ui.components.vguard.bankTransfer.BankTransferActivity;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.profile.EmptyIntentAction;
import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BankTransferDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value reaches the default case and throws
     * NullPointerException.
     */
    public final int actionType;
    /**
     * Cast to BankTransferActivity in both actions, so it must be that activity or the click fails
     * with ClassCastException.
     */
    public final Object target;
    public final Object dialog;

    public BankTransferDialogClickListener(int actionType, Object target, Object dialog) {
        this.actionType = actionType;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                ((androidx.appcompat.app.AlertDialog) dialog).dismiss();
                ((BankTransferActivity) target).finish();
                return;
            case 1:
                androidx.fragment.app.FragmentActivity activity;
                Intent intent;
                Function1 configure;
                // Both results of the role check build the same launch: UpdateBankActivity with
                // EmptyIntentAction applied to the Intent.
                if (Intrinsics.areEqual(AppSession.AppData.getLoginDetails().getRoleId(), "1")) {
                    activity = (BankTransferActivity) target;
                    configure = EmptyIntentAction.INSTANCE;
                    intent = new Intent(activity, UpdateBankActivity.class);
                } else {
                    activity = (BankTransferActivity) target;
                    configure = EmptyIntentAction.INSTANCE;
                    intent = new Intent(activity, UpdateBankActivity.class);
                }
                configure.invoke(intent);
                // Request code -1 is negative, so no result comes back to onActivityResult.
                activity.startActivityForResult(intent, -1, null);
                ((androidx.appcompat.app.AlertDialog) dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
