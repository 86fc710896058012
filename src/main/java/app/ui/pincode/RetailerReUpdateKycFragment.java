/*
 * Tailors the shared KYC update form for retailers by overriding three hooks of
 * ReUpdateKycFragment: the role id it reports, the listener built for each pin code field, and
 * which layout sections stay visible after the base setup.
 */
package app.ui.pincode;

import android.view.View;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.RetailerReUpdateKycCurrentPincodeListener;
import com.valbelix.vguardrishta.ui.components.reupdateKyc.RetailerReUpdateKycPermPincodeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The retailer's KYC update form: the same form without the personal details, profession, other
 * schemes and bank sections, and with the GST details.
 */
public final class RetailerReUpdateKycFragment extends ReUpdateKycFragment {

    @Override
    protected String roleId() {
        return "2";
    }

    @Override
    protected Function1<String, Unit> pincodeListener(boolean perm) {
        // perm picks the permanent-address listener, otherwise the current-address one; either way
        // the listener is given this fragment.
        return perm ? new RetailerReUpdateKycPermPincodeListener(this) : new RetailerReUpdateKycCurrentPincodeListener(this);
    }

    @Override
    public void initViews() {
        // The base setup runs first, so the visibility changes below are applied last and win over
        // whatever it set for these sections.
        super.initViews();
        for (int id : new int[] {R.id.llUserInfoDet, R.id.llOtherSchemeEnrolledDetails, R.id.llBankDetails}) {
            requireView().findViewById(id).setVisibility(View.GONE);
        }
        requireView().findViewById(R.id.llRetGstDet).setVisibility(View.VISIBLE);
    }
}
