/*
 * Base view contract extended with a single KYC-completed callback.
 */
package app.kyc.view;

import app.auth.contract.BaseView;

public interface KycBaseView extends BaseView {
    void onKycCompleted();
}
