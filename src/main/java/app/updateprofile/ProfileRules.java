/*
 * Static form checks that map input to a string resource id to show, or to null when the input
 * passes; address checks its fields in a fixed order and returns at the first failure.
 */
package app.updateprofile;

import app.form.utils.FormUtils;

import com.valbelix.vguardrishta.R;

/** The profile form's rules (as the KYC re-update form writes them): each returns the refusal's message, or null. */
public final class ProfileRules {
    private static final String EMAIL = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
    /**
     * Six digits, the first not zero: 110001 passes; 012345 and 11000 fail.
     */
    private static final String PINCODE = "^[1-9][0-9]{5}$";

    private ProfileRules() {
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** An email is optional; one given must be well formed. */
    public static Integer email(String email) {
        return !empty(email) && !FormUtils.matchesPattern(EMAIL, email) ? Integer.valueOf(R.string.upd_valid_mail) : null;
    }

    /** An address: house, street, a valid pincode, and the state, district and city picked. */
    public static Integer address(String address, String street, String pinCode, String stateId, String distId, String cityId) {
        if (empty(address)) return R.string.upd_perm_address;
        if (empty(street)) return R.string.upd_street;
        if (empty(pinCode)) return R.string.upd_pincode;
        if (!FormUtils.matchesPattern(PINCODE, pinCode)) return R.string.upd_valid_pincode;
        if (stateId == null || "-1".equals(stateId)) return R.string.upd_select_state;
        if (distId == null || "-1".equals(distId)) return R.string.upd_select_dist;
        if ("-1".equals(cityId)) return R.string.upd_select_city;
        return null;
    }
}
