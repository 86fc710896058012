/*
 * Shows the member's referral code and shares it as plain text through the system chooser. The
 * code is read from the login details in AppSession.AppData each time resetView runs and on each
 * share tap. It is not requested from the server here, and onRetry simply runs resetView again.
 */
package com.valbelix.vguardrishta.ui.components.vguard.referralCode;

import android.content.Intent;
import android.widget.TextView;

import app.auth.contract.BaseActivity;
import app.base.listener.AppSession;
import app.redemption.retry.RedemptionRetryView;

import com.valbelix.vguardrishta.R;

/** The member's own referral code, and a button that shares it. */
public final class ReferralCodeActivity extends BaseActivity<RedemptionRetryView, Object> implements RedemptionRetryView {
    public ReferralCodePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_referral_code;
    }

    @Override
    public void setupViews() {
        getAppComponent().injectReferralCodeActivity(this);
        findViewById(R.id.btnShareCode).setOnClickListener(v -> {
            // Read at tap time, so the shared code matches the session as it is when the user
            // taps.
            String code = AppSession.AppData.getLoginDetails().getReferralCode();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_text, code));
            // The chooser lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(send, getString(R.string.share_code)));
        });
    }

    @Override
    public Object createPresenter() {
        return presenter;
    }

    /** Shows the code of the profile read at sign-in. */
    @Override
    public void resetView() {
        ((TextView) findViewById(R.id.tvReferralCode)).setText(AppSession.AppData.getLoginDetails().getReferralCode());
    }

    @Override
    public void onRetry() {
        resetView();
    }
}
