/*
 * Screen for re-updating KYC details, implementing ReUpdateKycView. The presenter is injected in
 * setupViews and returned from createPresenter. Most view callbacks have empty bodies in this
 * class: progress, the profession, bank, state, district, city and pincode lists, and the
 * data-loaded and submit events. Error messages are shown as toasts. dismissDialog replaces the
 * content container with a new SendOtpForReVerifyFragment, and the container is found through a
 * per-activity view cache.
 */
package com.valbelix.vguardrishta.ui.components.reupdateKyc;

import android.view.View;
import android.widget.FrameLayout;

import app.databinding.ViewIds;
import app.auth.contract.BaseActivity;
import app.auth.contract.Presenter;
import app.ui.pincode.ReUpdateKycView;
import app.core.main.ui.screens.fragments.account.reverify.SendOtpForReVerifyFragment;

import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.Profession;
import com.valbelix.vguardrishta.models.StateMaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReUpdateKycActivity extends BaseActivity<ReUpdateKycView, Object> implements ReUpdateKycView {
    public ReUpdateKycPresenter reUpdateKycPresenter;
    /**
     * Maps boxed view ids to the View found for each. It is created lazily on the first
     * findCachedView call.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reupdate_kyc;
    }

    @Override
    public void setupViews() {
        // Sets reUpdateKycPresenter. If this has not run, createPresenter throws.
        getAppComponent().injectReUpdateKycActivity(this);
    }

    @Override
    public Presenter createPresenter() {
        ReUpdateKycPresenter reUpdateKycPresenter = this.reUpdateKycPresenter;
        if (reUpdateKycPresenter != null) {
            return reUpdateKycPresenter;
        }
        // Kotlin lateinit check. It throws naming the field, so throw null is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("reUpdateKycPresenter");
        throw null;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProfessions(ArrayList<Profession> professionList) {
    }

    @Override
    public void showProfessionOptions(ArrayList<Profession> professionList) {
    }

    @Override
    public void showBankDetails(ArrayList<BankDetail> bankDetailList) {
    }

    @Override
    public void showCurrentStates(ArrayList<StateMaster> stateList) {
    }

    @Override
    public void showCurrentPincodes(List<PincodeDetails> pincodesList) {
    }

    @Override
    public void showPermanentPincodes(List<PincodeDetails> pincodesList) {
    }

    @Override
    public void showCurrentCities(List<CityMaster> citiesList) {
    }

    @Override
    public void showPermanentCities(ArrayList<CityMaster> citiesList) {
    }

    @Override
    public void showPermanentCityList(List<CityMaster> citiesList) {
    }

    @Override
    public void showCityOptions(ArrayList<CityMaster> citiesList) {
    }

    @Override
    public void showPermanentStates(ArrayList<StateMaster> stateList) {
    }

    @Override
    public void showCurrentDistricts(ArrayList<DistrictMaster> districtsList) {
    }

    @Override
    public void showPermanentDistricts(ArrayList<DistrictMaster> districtsList) {
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void showErrorMessage(String msg) {
        // A null msg throws Kotlin's parameter check instead of showing a toast.
        if (msg != null) {
            AppUtils.showToast(this, msg);
        } else {
            Intrinsics.checkNotNullParameter(null, "msg");
            throw null;
        }
    }



    @Override
    public void showSuccessMessage(String message) {
        // Only checks that message is non-null. A non-null message produces no output here.
        if (message != null) {

        } else {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    @Override
    public void dismissDialog() {
        // A new fragment instance is built on every call, so each call puts a fresh
        // SendOtpForReVerifyFragment in the container.
        SendOtpForReVerifyFragment replaceFragment = new SendOtpForReVerifyFragment();
        FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.content);
        // Throws if no view with that id exists in the current layout, before any fragment
        // transaction starts.
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "content");
        // The container id is read back from the found view, so it equals ViewIds.content.
        AppUtils.replaceFragment(this, replaceFragment, frameLayout.getId(), "");
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int i) {
        // Created on first use, so the activity holds no map until a view is looked up.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed so that keys from different calls match by equals. For example, a
        // first lookup of content misses and searches the hierarchy; a second lookup returns the
        // stored view directly.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null from findViewById is stored too, but a stored null looks like a miss here. An id
        // that is not present is searched for again on each call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
