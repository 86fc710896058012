/*
 * Drives a KYC re-update form: it looks up pin codes and the cities of a chosen pin for the
 * permanent and current address sections, derives a state and district from the first city, and
 * merges them into the AppData master caches before pushing the lists to the view. submitUser
 * checks the whole form in a fixed order, shows the first failing message through
 * FormUtils.showMessage, and only on success writes the user to Paper and notifies the view. Bank
 * and profession lists are loaded through consumer classes, and submit hands the user to
 * FileUploadTask. Every request is added to the presenter's shared disposables, and each inline
 * callback re-reads getView() so that a detached view is skipped.
 */
package com.valbelix.vguardrishta.ui.components.reupdateKyc;

import android.content.Context;

import app.form.utils.FormUtils;
import app.ui.pincode.BankDetailsConsumer;
import app.ui.pincode.ErrorConsumer;
import app.ui.pincode.ProfessionErrorConsumer;
import app.ui.pincode.FileUploadTask;
import app.ui.pincode.HideProgressAction;
import app.ui.pincode.ProfessionHideProgressAction;
import app.ui.pincode.ProfessionListConsumer;
import app.ui.pincode.ShowProgressConsumer;
import app.ui.pincode.ProfessionShowProgressConsumer;
import app.auth.contract.Presenter;
import app.ui.pincode.ReUpdateKycView;
import app.auth.data.BankDetailsUseCase;
import app.auth.data.CityListUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.UserUseCase;
import app.auth.data.UserValidationUseCase;
import app.base.listener.AppSession.AppData;
import app.base.listener.IdValidator;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.BankDetail;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import kotlin.text.StringsKt;

/**
 * Each network call follows the same shape: progress is shown on subscribe and hidden in
 * doFinally, the result goes to the view, and any error becomes a generic message. Because the
 * view is fetched again inside every callback, a result that arrives after the view is gone still
 * runs its cache work but shows nothing.
 */
public final class ReUpdateKycPresenter extends BasePresenter<ReUpdateKycView> implements Presenter {
    /**
     * Looks up the pin codes for a typed code and the cities of a chosen pin, for both address
     * sections.
     */
    public final PincodeUseCase pincodeUseCase;


    public final UserValidationUseCase userValidationUseCase;
    /**
     * Supplies the bank list requested by loadBanks.
     */
    public final BankDetailsUseCase bankDetailsUseCase;

    /**
     * Supplies the profession list requested by loadProfessionOptions, filtered by its isService
     * argument.
     */
    public final ProfessionUseCase professionUseCase;
    /**
     * Used to read the cached masters from AppData and to resolve the message strings shown
     * through FormUtils.showMessage.
     */
    public final Context context;

    public ReUpdateKycPresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase, Context context,
                                PincodeUseCase pincodeUseCase, DistrictListUseCase districtListUseCase,
                                CityListUseCase cityListUseCase, UserValidationUseCase userValidationUseCase,
                                BankDetailsUseCase bankDetailsUseCase, ProfessionUseCase professionUseCase,
                                KycIdTypesUseCase kycIdTypesUseCase, UserUseCase updateUserUseCase) {
        // A null context is rejected with Kotlin's null-parameter exception before any field is
        // assigned, so a constructed presenter always holds a context.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.pincodeUseCase = pincodeUseCase;
        this.userValidationUseCase = userValidationUseCase;
        this.bankDetailsUseCase = bankDetailsUseCase;
        this.professionUseCase = professionUseCase;

    }


    /**
     * Looks up the pin codes matching pinCode for the permanent address and hands the list to
     * showPermanentPincodes. A null pinCode throws at once, before anything is subscribed.
     */
    public void checkPermPinCode(String pinCode) {
        if (pinCode == null) {
            Intrinsics.checkNotNullParameter(null, "pinCode");
            throw null;
        }
        // If disposables is null, nothing is requested: no progress, no result and no error
        // message. Otherwise the subscription joins the composite, so clearing or disposing the
        // composite cancels the lookup.
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            // doOnSubscribe shows progress when the request starts, and doFinally hides it after
            // success, error or disposal, so the spinner does not outlive the request.
            compositeDisposable.add(AppUtils.applySchedulers(pincodeUseCase.getPinCodes(pinCode)).doOnSubscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    ReUpdateKycView view = getView();
                    if (view != null) view.showProgress();
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    ReUpdateKycView view = getView();
                    if (view != null) view.hideProgress();
                }
            }).subscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    // The result is cast unchecked to a raw List; its element type is whatever
                    // getPinCodes emits.
                    List list = (List) obj;
                    ReUpdateKycView view = getView();
                    if (view != null) view.showPermanentPincodes(list);
                }
            }, new Consumer() {
                @Override
                public final void accept(Object obj) {
                    // Every failure collapses into the same something_wrong message, and the error
                    // object is never examined.
                    ReUpdateKycView view = getView();
                    if (view != null) FormUtils.showMessage(context, R.string.something_wrong,
                            "context.getString(R.string.something_wrong)", view);
                }
            }));
        }
    }

    /**
     * Same flow as checkPermPinCode, but the result goes to the current address callback.
     */
    public void checkCurrentPinCode(String pinCode) {
        if (pinCode == null) {
            Intrinsics.checkNotNullParameter(null, "pinCode");
            throw null;
        }
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            // Each call creates a new subscription, and nothing disposes an earlier one that is
            // still in flight. Two quick lookups can therefore both reach showCurrentPincodes, in
            // whatever order they finish.
            compositeDisposable.add(AppUtils.applySchedulers(pincodeUseCase.getPinCodes(pinCode)).doOnSubscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    ReUpdateKycView view = getView();
                    if (view != null) view.showProgress();
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    ReUpdateKycView view = getView();
                    if (view != null) view.hideProgress();
                }
            }).subscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    List list = (List) obj;
                    ReUpdateKycView view = getView();
                    // Only the current-address list is filled here, so the permanent picker keeps
                    // its last result.
                    if (view != null) view.showCurrentPincodes(list);
                }
            }, new Consumer() {
                @Override
                public final void accept(Object obj) {
                    ReUpdateKycView view = getView();
                    if (view != null) FormUtils.showMessage(context, R.string.something_wrong,
                            "context.getString(R.string.something_wrong)", view);
                }
            }));
        }
    }


    /**
     * Fetches the cities of a pin and shows them as the permanent city picker. It then derives a
     * state and a district from the first city and appends them, along with the cities, to the
     * cached master lists before showing those lists.
     */
    public void loadPermanentCities(String pinCodeId) {
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            // The cache merge in onNext runs while the spinner is still up, because doFinally
            // hides it only after the stream terminates.
            compositeDisposable.add(AppUtils.applySchedulers(pincodeUseCase.getCities(pinCodeId)).doOnSubscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    ReUpdateKycView view = getView();
                    if (view != null) view.showProgress();
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    ReUpdateKycView view = getView();
                    if (view != null) view.hideProgress();
                }
            }).subscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    // showPermanentCityList receives the raw result before the null check below. A
                    // null list therefore reaches the view first, and then the check throws and
                    // the rest of this callback is skipped.
                    List list = (List) obj;
                    ReUpdateKycView view = getView();
                    if (view != null) view.showPermanentCityList(list);
                    ReUpdateKycPresenter presenter = ReUpdateKycPresenter.this;
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    ArrayList newStates = new ArrayList();
                    ArrayList newDistricts = new ArrayList();
                    // An empty result skips the FormUtils helpers, so newStates and newDistricts
                    // stay empty and the cached masters are shown unchanged. Otherwise only
                    // list.get(0), together with the list and index 0, feeds the state and
                    // district derivation.
                    if (!list.isEmpty()) {
                        StateMaster stateMaster = new StateMaster();
                        CityMaster cityMaster = (CityMaster) FormUtils.selectState((CityMaster) list.get(0), stateMaster,
                                list, 0);
                        DistrictMaster districtMaster = FormUtils.addStateAndCreateDistrict(cityMaster, stateMaster, newStates, stateMaster);
                        FormUtils.addDistrict((CityMaster) FormUtils.selectDistrict((CityMaster) list.get(0), districtMaster, list, 0),
                                districtMaster, newDistricts, districtMaster);
                    }
                    // newStates is appended with addAll, with no check on ids, and the extended
                    // list is not written back through AppData here.
                    ArrayList<StateMaster> states = AppData.INSTANCE.getStates(context);
                    if (!newStates.isEmpty()) {
                        states.addAll(newStates);
                    }
                    // Each view call fetches getView again, so if the view detaches partway
                    // through, the remaining lists are not shown even though the list building
                    // continues.
                    ReUpdateKycView view2 = presenter.getView();
                    if (view2 != null) {
                        view2.showPermanentStates(states);
                    }
                    ArrayList<DistrictMaster> districts = AppData.INSTANCE.getDistricts(context);
                    if (!newDistricts.isEmpty()) {
                        districts.addAll(newDistricts);
                    }
                    ReUpdateKycView view3 = presenter.getView();
                    if (view3 != null) {
                        view3.showPermanentDistricts(districts);
                    }
                    // The permanent picker shown next holds the cached cities followed by every
                    // city from this lookup.
                    ArrayList cities = AppData.INSTANCE.getCities(context);
                    if (!list.isEmpty()) {
                        cities.addAll(list);
                    }

                    ReUpdateKycView view5 = presenter.getView();
                    if (view5 != null) {
                        view5.showPermanentCities(cities);
                    }
                }
            }, new Consumer() {
                @Override
                public final void accept(Object obj) {
                    ReUpdateKycView view = getView();
                    if (view != null) {
                        FormUtils.showMessage(context, R.string.something_wrong,
                                "context.getString(R.string.something_wrong)", view);
                    }
                }
            }));
        }
    }

    /**
     * Current-address counterpart of loadPermanentCities: it runs the same lookup and derivation,
     * but merges into the cached masters by id and saves each list back to AppData.
     */
    public void loadCurrentCities(String pinCodeId) {
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(AppUtils.applySchedulers(pincodeUseCase.getCities(pinCodeId)).doOnSubscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    ReUpdateKycView view = getView();
                    if (view != null) view.showProgress();
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    ReUpdateKycView view = getView();
                    if (view != null) view.hideProgress();
                }
            }).subscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    List list = (List) obj;
                    ReUpdateKycView view = getView();
                    // Unlike the permanent flow, the result is cast to ArrayList for
                    // showCityOptions, so a List of any other implementation would throw
                    // ClassCastException here.
                    if (view != null) view.showCityOptions((ArrayList) list);
                    ReUpdateKycPresenter presenter = ReUpdateKycPresenter.this;
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    ArrayList newStates = new ArrayList();
                    ArrayList newDistricts = new ArrayList();
                    if (!list.isEmpty()) {
                        StateMaster stateMaster = new StateMaster();
                        CityMaster cityMaster = (CityMaster) FormUtils.selectState((CityMaster) list.get(0), stateMaster, list, 0);
                        DistrictMaster districtMaster = FormUtils.addStateAndCreateDistrict(cityMaster, stateMaster, newStates, stateMaster);
                        FormUtils.addDistrict((CityMaster) FormUtils.selectDistrict((CityMaster) list.get(0), districtMaster, list, 0),
                                districtMaster, newDistricts, districtMaster);
                    }
                    ArrayList<StateMaster> states = AppData.INSTANCE.getStates(context);
                    if (!newStates.isEmpty()) {
                        // addReplacing is keyed by StateMaster::getId. The states are saved even
                        // when nothing was added, so the cache is rewritten on every successful
                        // lookup.
                        FormUtils.addReplacing(states, newStates, StateMaster::getId);
                    }
                    AppData.INSTANCE.saveStates(states);
                    ReUpdateKycView view2 = presenter.getView();
                    if (view2 != null) {
                        view2.showCurrentStates(states);
                    }
                    ArrayList<DistrictMaster> districts = AppData.INSTANCE.getDistricts(context);
                    if (!newDistricts.isEmpty()) {
                        // Districts follow the same merge-then-save order, keyed by
                        // DistrictMaster::getId, before showCurrentDistricts.
                        FormUtils.addReplacing(districts, newDistricts, DistrictMaster::getId);
                    }
                    AppData.INSTANCE.saveDistricts(districts);
                    ReUpdateKycView view3 = presenter.getView();
                    if (view3 != null) view3.showCurrentDistricts(districts);
                    ArrayList cities = AppData.INSTANCE.getCities(context);
                    if (!list.isEmpty()) {
                        // The whole city result is merged into the cached cities by
                        // CityMaster::getId, then saved and shown.
                        FormUtils.addReplacing(cities, list, CityMaster::getId);
                    }

                    AppData.INSTANCE.saveCities(cities);
                    ReUpdateKycView view5 = presenter.getView();
                    if (view5 != null) view5.showCurrentCities(cities);
                }
            }, new Consumer() {
                @Override
                public final void accept(Object obj) {
                    ReUpdateKycView view = getView();
                    if (view != null) FormUtils.showMessage(context, R.string.something_wrong,
                            "context.getString(R.string.something_wrong)", view);

                }
            }));
        }
    }


    /**
     * Runs the form checks in a fixed order and stops at the first failure: one message is shown
     * and the method returns without writing anything. Role "1" adds the personal, profession,
     * selfie, bank and nominee checks, and role "2" adds the PAN and GST checks. The address, ID
     * proof and ID number checks apply to every role.
     */
    public void submitUser(VguardCalnevikUser user) {
        // The role id is compared with areEqual, so a null role id matches neither "1" nor "2" and
        // gets only the shared checks.
        if (Intrinsics.areEqual(user.getRoleId(), "1")) {
            String genderPos = user.getGenderPos();
            if (genderPos == null || genderPos.length() == 0) {
                ReUpdateKycView view = getView();
                if (view != null) FormUtils.showMessage(context, R.string.select_gender,
                        "context.getString(R.string.select_gender)", view);
                return;
            }
            // A gender position of "0" is treated the same as no gender at all.
            if (Intrinsics.areEqual(user.getGenderPos(), "0")) {
                ReUpdateKycView view = getView();
                if (view != null) FormUtils.showMessage(context, R.string.select_gender,
                        "context.getString(R.string.select_gender)", view);
                return;
            }
            String dob = user.getDob();
            if (dob == null || dob.length() == 0) {
                ReUpdateKycView view = getView();
                if (view != null) FormUtils.showMessage(context, R.string.choose_dob,
                        "context.getString(R.string.choose_dob)", view);
                return;
            }
            // isWhatsAppSame must be answered (non-null), yet the WhatsApp number itself is
            // optional and is validated only when non-empty.
            if (user.isWhatsAppSame() == null) {
                ReUpdateKycView view = getView();
                if (view != null) FormUtils.showMessage(context, R.string.please_select_whats_app,
                        "context.getString(R.stri….please_select_whats_app)", view);
                return;
            }
            String whatsappNo = user.getWhatsappNo();
            // The number must be ten digits with a first digit from 3 to 9. "9876543210" passes,
            // while "1234567890" and "987654321" fail.
            if (whatsappNo != null && whatsappNo.length() != 0
                    && !FormUtils.matchesUppercase(String.valueOf(user.getWhatsappNo()),
                    "(this as java.lang.String).toUpperCase()", Pattern.compile("^[3-9][0-9]{9}$"))) {
                ReUpdateKycView view2 = getView();
                if (view2 != null) FormUtils.showMessage(context, R.string.please_enter_valid_whatsapp,
                        "context.getString(R.stri…ase_enter_valid_whatsapp)", view2);
                return;
            }
            String emailIdToCheck = user.getEmailId();
            // The email is optional; when present, it must match the pattern below.
            if (emailIdToCheck != null && emailIdToCheck.length() != 0) {
                String emailId = user.getEmailId();
                if (emailId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!FormUtils.matchesPattern("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$",
                        emailId)) {
                    ReUpdateKycView view3 =
                            getView();
                    if (view3 != null) FormUtils.showMessage(context, R.string.enter_valid_mail,
                            "context.getString(R.string.enter_valid_mail)", view3);
                    return;
                }
            }
        }


        // The permanent address is checked for every role in this order: address text, street,
        // pin, state, district, city.
        String permanentAddress = user.getPermanentAddress();
        if (permanentAddress == null || permanentAddress.length() == 0) {
            ReUpdateKycView view4 =
                    getView();
            if (view4 != null) FormUtils.showMessage(context, R.string.please_enter_perm_address,
                    "context.getString(R.stri…lease_enter_perm_address)", view4);
            return;
        }
        String streetAndLocality = user.getStreetAndLocality();
        if (streetAndLocality == null || streetAndLocality.length() == 0) {
            ReUpdateKycView view5 =
                    getView();
            if (view5 != null) FormUtils.showMessage(context, R.string.please_enter_street,
                    "context.getString(R.string.please_enter_street)", view5);
            return;
        }

        String pinCodeToCheck = user.getPinCode();
        if (pinCodeToCheck == null || pinCodeToCheck.length() == 0) {
            ReUpdateKycView view6 =
                    getView();
            if (view6 != null) FormUtils.showMessage(context, R.string.please_enter_pincode,
                    "context.getString(R.string.please_enter_pincode)", view6);
            return;
        } else {
            // The pin must be six digits that do not start with 0. "560001" passes, while "060001"
            // and "56001" fail.
            Pattern pattern = Pattern.compile("^[1-9][0-9]{5}$");
            String pinCode = user.getPinCode();
            if (pinCode == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!FormUtils.matchesUppercase(pinCode, "(this as java.lang.String).toUpperCase()", pattern)) {
                ReUpdateKycView view7 = getView();
                if (view7 != null) FormUtils.showMessage(context, R.string.enter_valid_pincode,
                        "context.getString(R.string.enter_valid_pincode)", view7);
                return;
            }
        }
        // A state id of null or "-1" counts as unselected; the district check below uses the same
        // rule.
        if (user.getStateId() == null || Intrinsics.areEqual(user.getStateId(), "-1")) {
            ReUpdateKycView view8 =
                    getView();
            if (view8 != null) FormUtils.showMessage(context, R.string.please_select_state,
                    "context.getString(R.string.please_select_state)", view8);
            return;
        }
        if (user.getDistId() == null || Intrinsics.areEqual(user.getDistId(), "-1")) {
            ReUpdateKycView view9 =
                    getView();
            if (view9 != null) FormUtils.showMessage(context, R.string.please_select_dist,
                    "context.getString(R.string.please_select_dist)", view9);
            return;
        }
        // The city is rejected only for "-1", so a null city id passes this step. A city id of
        // "-2" instead requires the free-text otherCity to be filled.
        if (Intrinsics.areEqual(user.getCityId(), "-1")) {
            ReUpdateKycView view10 =
                    getView();
            if (view10 != null) FormUtils.showMessage(context, R.string.select_city,
                    "context.getString(R.string.select_city)", view10);
            return;
        }
        if (Intrinsics.areEqual(user.getCityId(), "-2")) {
            String otherCity = user.getOtherCity();
            if (otherCity == null || otherCity.length() == 0) {
                ReUpdateKycView view11 = getView();
                if (view11 != null) FormUtils.showMessage(context, R.string.please_enter_other_city,
                        "context.getString(R.stri….please_enter_other_city)", view11);
                return;
            }
        }


        // getAddDiff() controls the current address. A value of 1 requires the full block below,
        // which uses the same rules as the permanent address; -1 stops with a prompt to answer the
        // question; any other value, such as 0, skips both.
        if (user.getAddDiff() == 1) {
            String currentAddress = user.getCurrentAddress();
            if (currentAddress == null || currentAddress.length() == 0) {
                ReUpdateKycView view12 = getView();
                if (view12 != null) FormUtils.showMessage(context, R.string.please_enter_curr_address,
                        "context.getString(R.stri…lease_enter_curr_address)", view12);
                return;
            }
            String currStreetAndLocality = user.getCurrStreetAndLocality();
            if (currStreetAndLocality == null || currStreetAndLocality.length() == 0) {
                ReUpdateKycView view13 = getView();
                if (view13 != null) FormUtils.showMessage(context, R.string.please_enter_street,
                        "context.getString(R.string.please_enter_street)", view13);
                return;
            }
            String currPinCodeToCheck = user.getCurrPinCode();
            if (currPinCodeToCheck == null || currPinCodeToCheck.length() == 0) {
                ReUpdateKycView view14 = getView();
                if (view14 != null) FormUtils.showMessage(context, R.string.please_enter_pincode,
                        "context.getString(R.string.please_enter_pincode)", view14);
                return;
            } else {
                Pattern pattern = Pattern.compile("^[1-9][0-9]{5}$");
                String currPinCode = user.getCurrPinCode();
                if (currPinCode == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!FormUtils.matchesUppercase(currPinCode, "(this as java.lang.String).toUpperCase()", pattern)) {
                    ReUpdateKycView view15 = getView();
                    if (view15 != null) FormUtils.showMessage(context, R.string.enter_valid_pincode,
                            "context.getString(R.string.enter_valid_pincode)", view15);
                    return;
                }
            }
            if (user.getCurrStateId() == null || Intrinsics.areEqual(user.getCurrStateId(), "-1")) {
                ReUpdateKycView view16 = getView();
                if (view16 != null) FormUtils.showMessage(context, R.string.please_select_state, "context.getString(R.string.please_select_state)", view16);
                return;
            }
            if (user.getCurrDistId() == null || Intrinsics.areEqual(user.getCurrDistId(), "-1")) {
                ReUpdateKycView view17 = getView();
                if (view17 != null) FormUtils.showMessage(context, R.string.please_select_dist,
                        "context.getString(R.string.please_select_dist)", view17);
                return;
            }
            if (Intrinsics.areEqual(user.getCurrCityId(), "-1")) {
                ReUpdateKycView view18 = getView();
                if (view18 != null) FormUtils.showMessage(context, R.string.select_city,
                        "context.getString(R.string.select_city)", view18);
                return;
            }
            if (Intrinsics.areEqual(user.getCurrCityId(), "-2")) {
                String otherCurrCity = user.getOtherCurrCity();
                if (otherCurrCity == null || otherCurrCity.length() == 0) {
                    ReUpdateKycView view19 = getView();
                    if (view19 != null) FormUtils.showMessage(context, R.string.please_enter_other_city,
                            "context.getString(R.stri….please_enter_other_city)", view19);
                    return;
                }
            }
        }
        if (user.getAddDiff() == -1) {
            ReUpdateKycView view20 = getView();
            if (view20 != null) FormUtils.showMessage(context, R.string.select_is_current_address_different, "context.getString(R.stri…urrent_address_different)", view20);
            return;
        }


        // The profession id is compared with -1 after unboxing, so the null test must come first;
        // otherwise a null id would throw.
        if (Intrinsics.areEqual(user.getRoleId(), "1")) {
            if (user.getProfessionId() == null || user.getProfessionId() == -1) {
                ReUpdateKycView view21 = getView();
                if (view21 != null) FormUtils.showMessage(context, R.string.select_profession,
                        "context.getString(R.string.select_profession)", view21);
                return;
            }
            if (user.getMaritalStatusId() == null) {
                ReUpdateKycView view22 =
                        getView();
                if (view22 != null) FormUtils.showMessage(context, R.string.select_marital_status,
                        "context.getString(R.string.select_marital_status)", view22);
                return;
            }
            // A selfie counts as present if kycDetails already holds a selfie value or a photo
            // file is held in AppData's KYC files; the submit stops only when both are missing.
            File userPhotoFile = AppData.INSTANCE.getKycFiles().getUserPhotoFile();
            String selfie = user.getKycDetails().getSelfie();
            if ((selfie == null || selfie.length() == 0) && userPhotoFile == null) {
                ReUpdateKycView view23 = getView();
                if (view23 != null) FormUtils.showMessage(context, R.string.please_click_your_selfie,
                        "context.getString(R.stri…please_click_your_selfie)", view23);
                return;
            }
        }

        // The ID proof front and back follow the same either-or rule for every role: an existing
        // value in kycDetails or a picked file.
        File idProofFileFront = AppData.INSTANCE.getKycFiles().getIdProofFileFront();
        String aadharOrVoterOrDLFront = user.getKycDetails().getAadharOrVoterOrDLFront();
        if ((aadharOrVoterOrDLFront == null || aadharOrVoterOrDLFront.length() == 0) && idProofFileFront == null) {
            ReUpdateKycView view24 =
                    getView();
            if (view24 != null) FormUtils.showMessage(context, R.string.upload_id_proof_front,
                    "context.getString(R.string.upload_id_proof_front)", view24);
            return;
        }
        File idProofBackFile = AppData.INSTANCE.getKycFiles().getIdProofBackFile();
        String aadharOrVoterOrDlBack = user.getKycDetails().getAadharOrVoterOrDlBack();
        if ((aadharOrVoterOrDlBack == null || aadharOrVoterOrDlBack.length() == 0) && idProofBackFile == null) {
            ReUpdateKycView view25 = getView();
            if (view25 != null) FormUtils.showMessage(context, R.string.upload_id_proof_back,
                    "context.getString(R.string.upload_id_proof_back)", view25);
            return;
        }


        // The ID number is required for every role and must pass IdValidator.isValidAadhar; no
        // other ID format is tried.
        String idNoToCheck = user.getKycDetails().getAadharOrVoterOrDlNo();
        if (idNoToCheck == null || idNoToCheck.length() == 0) {
            ReUpdateKycView view30 =
                    getView();
            if (view30 != null) FormUtils.showMessage(context, R.string.please_enter_id_no_manually,
                    "context.getString(R.stri…ase_enter_id_no_manually)", view30);
            return;
        } else {
            String aadharOrVoterOrDlNo = user.getKycDetails().getAadharOrVoterOrDlNo();
            if (aadharOrVoterOrDlNo == null) {
                Intrinsics.throwNpe();

                throw null;
            }
            if (!IdValidator.isValidAadhar(aadharOrVoterOrDlNo)) {
                ReUpdateKycView view31 = getView();
                if (view31 != null) FormUtils.showMessage(context, R.string.please_enter_valid_aadhar_no,
                        "context.getString(R.stri…se_enter_valid_aadhar_no)", view31);
                return;
            }
        }

        // The PAN front file is read for every role but is consulted only in the role "2" block.
        File panCardFrontFile = AppData.INSTANCE.getKycFiles().getPanCardFrontFile();


        // For role "2", both the PAN image (stored or picked) and the PAN number are required;
        // other roles may leave the PAN empty.
        if (Intrinsics.areEqual(user.getRoleId(), "2")) {
            String panCardFront = user.getKycDetails().getPanCardFront();
            if ((panCardFront == null || panCardFront.length() == 0) && panCardFrontFile == null) {
                ReUpdateKycView view32 = getView();
                if (view32 != null) FormUtils.showMessage(context, R.string.upload_pan_card_front,
                        "context.getString(R.string.upload_pan_card_front)", view32);
                return;
            }

            String panCardNo = user.getKycDetails().getPanCardNo();
            if (panCardNo == null || panCardNo.length() == 0) {
                ReUpdateKycView view34 =
                        getView();
                if (view34 != null) FormUtils.showMessage(context, R.string.please_enter_pannumber, "context.getString(R.string.please_enter_pannumber)", view34);
                return;
            }
        }

        // Whenever a PAN number is present, for any role, it must be five capital letters, four
        // digits and a capital letter, as in "ABCDE1234F". The raw matcher is used, so
        // "abcde1234f" fails.
        String panCardNoToCheck = user.getKycDetails().getPanCardNo();
        if (panCardNoToCheck != null && panCardNoToCheck.length() != 0) {
            String panCardNo = user.getKycDetails().getPanCardNo();
            if (panCardNo == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Intrinsics.checkExpressionValueIsNotNull(pattern, "Pattern.compile(regex)");
            Matcher matcher = pattern.matcher(panCardNo);
            Intrinsics.checkExpressionValueIsNotNull(matcher, "p.matcher(str)");
            if (!matcher.matches()) {
                ReUpdateKycView view35 = getView();
                if (view35 != null) FormUtils.showMessage(context, R.string.please_enter_valid_pan_no,
                        "context.getString(R.stri…lease_enter_valid_pan_no)", view35);
                return;
            }
        }

        // Role "1" only: other-scheme answers, annual business potential, the bank block and the
        // nominee block.
        if (Intrinsics.areEqual(user.getRoleId(), "1")) {
            // The brand and liked-about answers are required only when enrolledOtherScheme is 1;
            // null or any other value skips them.
            if (user.getEnrolledOtherScheme() != null) {
                if (user.getEnrolledOtherScheme() == 1) {
                    String otherSchemeBrand = user.getOtherSchemeBrand();
                    if (otherSchemeBrand == null || otherSchemeBrand.length() == 0) {
                        ReUpdateKycView view36 =
                                getView();
                        if (view36 != null) FormUtils.showMessage(context,
                                R.string.fill_if_yes_please_mention_scheme_and_brand_name, "context.getString(R.stri…on_scheme_and_brand_name)", view36);
                        return;
                    }
                    String abtOtherSchemeLiked = user.getAbtOtherSchemeLiked();
                    if (abtOtherSchemeLiked == null || abtOtherSchemeLiked.length() == 0) {
                        ReUpdateKycView view37 =
                                getView();
                        if (view37 != null) FormUtils.showMessage(context,
                                R.string.fill_if_yes_what_you_liked_about_the_program,
                                "context.getString(R.stri…_liked_about_the_program)", view37);
                        return;
                    }
                }
            }
            String annualBusinessPotential = user.getAnnualBusinessPotential();
            if (annualBusinessPotential == null || annualBusinessPotential.length() == 0) {
                ReUpdateKycView view36 = getView();
                if (view36 != null) {
                    FormUtils.showMessage(context, R.string.please_mention_your_annual_business_potential,
                            "context.getString(R.stri…nnual_business_potential)", view36);
                }
                return;
            }

            // Every bank field is read through a null-safe ternary, so a user with no BankDetail
            // counts as all-empty rather than throwing, apart from a cheque file that may have
            // been picked.
            BankDetail bankDetail = user.getBankDetail();
            CharSequence checkPhoto = bankDetail != null ? bankDetail.getCheckPhoto() : null;
            boolean hasChequePhoto = (checkPhoto != null && checkPhoto.length() != 0)
                    || AppData.INSTANCE.getKycFiles().getChequeBookPhotoFile() != null;
            CharSequence bankNameAndBranch = bankDetail != null ? bankDetail.getBankNameAndBranch() : null;
            CharSequence bankAccType = bankDetail != null ? bankDetail.getBankAccType() : null;
            CharSequence bankAccHolderName = bankDetail != null ? bankDetail.getBankAccHolderName() : null;
            CharSequence bankAccNo = bankDetail != null ? bankDetail.getBankAccNo() : null;
            CharSequence bankIfsc = bankDetail != null ? bankDetail.getBankIfsc() : null;
            boolean bankNameEmpty = bankNameAndBranch == null || bankNameAndBranch.length() == 0;
            boolean bankAccTypeEmpty = bankAccType == null || bankAccType.length() == 0;
            boolean bankAccHolderNameEmpty = bankAccHolderName == null || bankAccHolderName.length() == 0;
            boolean bankAccNoEmpty = bankAccNo == null || bankAccNo.length() == 0;
            boolean bankIfscEmpty = bankIfsc == null || bankIfsc.length() == 0;
            // Bank details are optional, but if any part is given, all of them (including the cheque photo) are required
            boolean noBankDetails = bankNameEmpty && bankAccTypeEmpty && bankAccHolderNameEmpty
                    && bankAccNoEmpty && bankIfscEmpty && !hasChequePhoto;
            boolean allBankDetails = !bankNameEmpty && !bankAccTypeEmpty && !bankAccHolderNameEmpty
                    && !bankAccNoEmpty && !bankIfscEmpty && hasChequePhoto;
            // For example, if only the IFSC is filled, noBankDetails is false (IFSC present) and
            // allBankDetails is false (the other fields are empty), so the message is shown. A
            // picked cheque file on its own triggers the message the same way.
            if (!noBankDetails && !allBankDetails) {
                ReUpdateKycView view38 =
                        getView();
                if (view38 != null) FormUtils.showMessage(context,
                        R.string.please_fill_your_complete_bank_details,
                        "context.getString(R.stri…ur_complete_bank_details)", view38);
                return;
            }


            // The nominee mobile is format-checked first, with the same ten-digit rule as
            // WhatsApp. An empty value passes this step but is caught by the completeness check
            // below.
            String nomineeMobileNoToCheck = bankDetail != null ? bankDetail.getNomineeMobileNo() : null;
            if (nomineeMobileNoToCheck != null && nomineeMobileNoToCheck.length() != 0) {
                Pattern pattern = Pattern.compile("^[3-9][0-9]{9}$");
                String nomineeMobileNo = bankDetail != null ? bankDetail.getNomineeMobileNo() : null;
                if (nomineeMobileNo == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!FormUtils.matchesUppercase(nomineeMobileNo, "(this as java.lang.String).toUpperCase()", pattern)) {
                    ReUpdateKycView view39 =
                            getView();
                    if (view39 != null) FormUtils.showMessage(context, R.string.enter_valid_mobileNo,
                            "context.getString(R.string.enter_valid_mobileNo)", view39);
                    return;
                }
            }
            String nomineeEmailToCheck = bankDetail != null ? bankDetail.getNomineeEmail() : null;
            // A nominee email, when given, must match the same pattern as the user's email.
            if (nomineeEmailToCheck != null && nomineeEmailToCheck.length() != 0) {
                String nomineeEmail = bankDetail != null ? bankDetail.getNomineeEmail() : null;
                if (nomineeEmail == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!FormUtils.matchesPattern("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$",
                        nomineeEmail)) {
                    ReUpdateKycView view40 =
                            getView();
                    if (view40 != null) FormUtils.showMessage(context, R.string.enter_valid_mail,
                            "context.getString(R.string.enter_valid_mail)", view40);
                    return;
                }
            }

            CharSequence nomineeName = bankDetail != null ? bankDetail.getNomineeName() : null;
            CharSequence nomineeDob = bankDetail != null ? bankDetail.getNomineeDob() : null;
            CharSequence nomineeMobile = bankDetail != null ? bankDetail.getNomineeMobileNo() : null;
            CharSequence nomineeAdd = bankDetail != null ? bankDetail.getNomineeAdd() : null;
            CharSequence nomineeRelation = bankDetail != null ? bankDetail.getNomineeRelation() : null;
            // All five nominee fields are mandatory for role "1", unlike the bank block, which may
            // be left wholly empty. A user with no BankDetail therefore always stops here.
            if (nomineeName == null || nomineeName.length() == 0
                    || nomineeDob == null || nomineeDob.length() == 0
                    || nomineeMobile == null || nomineeMobile.length() == 0
                    || nomineeAdd == null || nomineeAdd.length() == 0
                    || nomineeRelation == null || nomineeRelation.length() == 0) {
                ReUpdateKycView view41 =
                        getView();
                if (view41 != null) FormUtils.showMessage(context, R.string.please_fill_complete_nominee_details,
                        "context.getString(R.stri…complete_nominee_details)", view41);
                return;
            }
        }

        // Role "2" only: a GST photo and GST number are required when getGstYesNo equals "yess"
        // ignoring case, followed by a format check on the number.
        if (Intrinsics.areEqual(user.getRoleId(), "2")) {
            File gstFile = AppData.INSTANCE.getKycFiles().getGstFile();
            String gstYesNo = user.getGstYesNo();
            if (gstYesNo != null && gstYesNo.length() != 0) {
                if (StringsKt.equals(user.getGstYesNo(), "yess", false)) {
                    String gstPic = user.getGstPic();
                    // Either a stored GST picture or a picked GST file satisfies this check.
                    if ((gstPic == null || gstPic.length() == 0) && gstFile == null) {
                        ReUpdateKycView view42 =
                                getView();
                        if (view42 != null) FormUtils.showMessage(context, R.string.upload_gst_photo, "context.getString(R.string.upload_gst_photo)", view42);
                        return;

                    }
                }
            }
            if (gstYesNo != null && gstYesNo.length() != 0 && StringsKt.equals(user.getGstYesNo(), "yess", false)) {
                String gstNoToCheck = user.getGstNo();
                if (gstNoToCheck == null || gstNoToCheck.length() == 0) {
                    ReUpdateKycView view42 =
                            getView();
                    if (view42 != null) FormUtils.showMessage(context, R.string.please_enter_gst_no, "context.getString(R.string.please_enter_gst_no)", view42);
                    return;
                }
            }
            // Unless the answer is "no", a GST number must be present and match here. A null gstNo
            // leaves isValidGst false and shows the invalid-GST message.
            String gstNo = user.getGstNo();
            boolean isValidGst=false;
            // The pattern expects fifteen characters: two digits, five capitals, four digits, a
            // capital, one of 1-9 or A-Z, a literal Z, then a digit or capital, as in
            // "22ABCDE1234F1Z5".
            Pattern p = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
            if(gstNo!=null){
                Matcher m = p.matcher(gstNo);
                isValidGst=m.matches();
            }
            // The "no" comparison is exact and case-sensitive, while the earlier tests ignore
            // case. A null answer is not "no", so it also requires a valid GST number.
            if (!isValidGst && !"no".equals(user.getGstYesNo())) {
                ReUpdateKycView view42 =
                        getView();
                if (view42 != null) FormUtils.showMessage(context, R.string.valid_gst_no,
                        "context.getString(R.string.valid_gst_no)", view42);
                return;
            }
        }

        AppData appData = AppData.INSTANCE;
        // The user is written under "key_calnevik_user" only after every check above has passed.
        Paper.book().write("key_calnevik_user", user);

        // Role "1" ends with onDataLoaded and every other role with onSubmitSuccess. submitUser
        // itself uploads nothing; that is left to submit.
        if (Intrinsics.areEqual(user.getRoleId(), "1")) {
            ReUpdateKycView view43 = getView();
            if (view43 != null) view43.onDataLoaded();
        } else {
            ReUpdateKycView view44 = getView();
            if (view44 != null) view44.onSubmitSuccess();
        }
    }

    /** The banks for the form's bank list (BankDetailsConsumer). */
    public void loadBanks() {
        // Progress, result and failure are handled by separate consumer classes, each given this
        // presenter, in place of the inline callbacks used for the pincode lookups.
        disposables.add(AppUtils.applySchedulers(bankDetailsUseCase.fetchBankDetails())
                .doOnSubscribe(new ShowProgressConsumer(this)).doFinally(new HideProgressAction(this))
                .subscribe(new BankDetailsConsumer(this), new ErrorConsumer(this)));
    }

    /** The professions, of services (1) or not (0), for the form's profession list (ProfessionListConsumer). */
    public void loadProfessionOptions(int isService) {
        // isService is forwarded unchanged to fetchProfessions; the value is not limited to 0 or 1
        // here.
        disposables.add(AppUtils.applySchedulers(professionUseCase.fetchProfessions(isService))
                .doOnSubscribe(new ProfessionShowProgressConsumer(this)).doFinally(new ProfessionHideProgressAction(this))
                .subscribe(new ProfessionListConsumer(this), new ProfessionErrorConsumer(this)));
    }

    /** Sends the checked form: the picked photos are uploaded first (FileUploadTask). */
    public void submit(VguardCalnevikUser user) {
        // The user goes in through the task's constructor, and execute receives an empty argument
        // array.
        new FileUploadTask(this, user).execute(new Void[0]);
    }

    @Override
    public void onViewAttached() {
        // Attaching a view dismisses any dialog it shows. getView() may still return null, hence
        // the check.
        ReUpdateKycView view = getView();
        if (view != null) view.dismissDialog();
    }
}
