/*
 * Builds the address pickers' lists from the states, districts and cities cached in
 * AppSession.AppData and appends the member's saved entries. It also records a newly taken selfie
 * or cheque photo. The constructor fills the three public lists once. keepPhoto stores the file in
 * the session's user details before decoding it into the matching view.
 */
package app.updateprofile;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.base.listener.AppSession;

import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;

import java.io.File;
import java.util.ArrayList;

/**
 * What an address's pickers offer before a look-up: the states, districts and cities looked up so
 * far, and the member's saved ones last.
 */
public final class SavedAddress {
    /** The photo request codes of the profile forms. */
    public static final int SELFIE = 1;
    public static final int CHEQUE = 2;

    public final ArrayList<StateMaster> states;
    public final ArrayList<DistrictMaster> districts;
    public final ArrayList<CityMaster> cities;

    public SavedAddress(Context context, String stateId, String state, String distId, String dist, String cityId, String city) {
        states = AppSession.AppData.getStateList(context);
        districts = AppSession.AppData.getDistrictList(context);
        cities = AppSession.AppData.getCityList(context);
        // If any id is null, nothing saved is added. A saved entry that is already in a looked-up
        // list still gets appended, so it shows twice.
        if (stateId != null && distId != null && cityId != null) {
            StateMaster savedState = new StateMaster();
            // Long.valueOf throws NumberFormatException for an id that isn't a whole number, which
            // aborts the constructor.
            savedState.setId(Long.valueOf(stateId));
            savedState.setStateName(state);
            states.add(savedState);
            DistrictMaster savedDistrict = new DistrictMaster();
            savedDistrict.setId(Long.valueOf(distId));
            savedDistrict.setDistrictName(dist);
            districts.add(savedDistrict);
            CityMaster savedCity = new CityMaster();
            savedCity.setId(Long.valueOf(cityId));
            savedCity.setCityName(city);
            cities.add(savedCity);
        }
    }

    /** A photo taken for the selfie or the cheque: kept in the session for the upload, and shown. */
    public static void keepPhoto(int requestCode, File photo, ImageView selfie, ImageView cheque) {
        // Other request codes change nothing. An undecodable file makes decodeFile return null,
        // which clears the view.
        if (requestCode == SELFIE) {
            AppSession.AppData.getUserDetails().setUserPhotoFile(photo);
            selfie.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        } else if (requestCode == CHEQUE) {
            AppSession.AppData.getUserDetails().setChequeBookPhotoFile(photo);
            cheque.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        }
    }
}
