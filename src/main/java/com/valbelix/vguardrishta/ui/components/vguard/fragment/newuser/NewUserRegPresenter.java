/*
 * Backs the new-user registration flow. Each public method starts one backend request, wraps it
 * with AppUtils.applySchedulers, adds it to the inherited disposables and reports to the
 * NewUserRegView through consumers or inline callbacks. The two pincode lookups show the progress
 * dialog through onRegistrationSuccess and hide it in doFinally. A city lookup also merges the
 * cities, and the first city's state and district, into the lists cached in AppSession.
 * registerUser uploads up to six documents in a fixed order before it submits the user; of the
 * nine constructor arguments, seven are kept.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser;

import android.content.Context;

import app.newuser.callbacks.NewUserRegView;
import app.auth.contract.Presenter;
import app.auth.data.BankDetailsUseCase;
import app.auth.data.CityListUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.UserRegistrationUseCase;
import app.auth.data.UserVerificationUseCase;
import app.base.listener.AppSession;
import app.util.AppUtils;
import app.form.utils.FormUtils;
import app.newuser.callbacks.BankDetailListConsumer;
import app.newuser.callbacks.KycIdTypeListConsumer;
import app.newuser.callbacks.NewUserCompleteAction;
import app.newuser.callbacks.NewUserErrorConsumer;
import app.newuser.callbacks.NewUserFailureConsumer;
import app.newuser.callbacks.NewUserRegisteredConsumer;
import app.newuser.callbacks.ProfessionListConsumer;
import app.newuser.callbacks.SubProfessionListConsumer;
import app.newuser.callbacks.RefereeNameConsumer;
import app.newuser.callbacks.RegErrorConsumer;
import app.newuser.callbacks.RegOtpErrorConsumer;
import app.newuser.callbacks.RegProfessionErrorConsumer;
import app.newuser.callbacks.RegSubProfessionErrorConsumer;
import app.newuser.callbacks.RegBankErrorConsumer;
import app.newuser.callbacks.StatusResultConsumer;
import app.newuser.callbacks.StatusResultNextConsumer;
import app.base.listener.FileUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.FileUploader;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;


import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

/**
 * Presenter for new-user registration; both location lookups go through pincodeUseCase, which is a
 * PincodeUseCase.
 */
public final class NewUserRegPresenter extends BasePresenter<NewUserRegView> implements Presenter {
    /**
     * Used for the error and upload-failure texts and to read the lists cached in AppSession.
     */
    public final Context context;
    public final UserVerificationUseCase userVerificationUseCase;
    public final KycIdTypesUseCase kycIdTypesUseCase;
    public final UserRegistrationUseCase userRegistrationUseCase;
    public final PincodeUseCase pincodeUseCase;
    public final BankDetailsUseCase bankDetailsUseCase;
    public final ProfessionUseCase professionUseCase;

    @Override
    public void onViewAttached() {
        NewUserRegView view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    /**
     * Looks up the details for a pin code and hands the list to setPincodes. A null pin code
     * throws before any request is made.
     */
    public void fetchPinCodeDetails(String pinCode) {
        if (pinCode == null) {
            Intrinsics.checkNotNullParameter(null, "pinCode");
            throw null;
        }
        // Without disposables, no request is made and none of the callbacks ever run.
        if (this.disposables != null) {
            // In the activity, onRegistrationSuccess shows the progress dialog, so it runs here on
            // subscribe; hideProgress runs in doFinally after success, error or disposal.
            this.disposables.add(AppUtils.applySchedulers(pincodeUseCase.getPinCodes(pinCode)).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object disposable) {

                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        view.onRegistrationSuccess();
                    }
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        view.hideProgress();
                    }
                }
            }).subscribe(new Consumer() {
                @Override
                public void accept(Object result) {
                    // The result is taken as a raw List and passed on without any check of its
                    // element type.
                    List pinCodeDetails = (List) result;

                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        view.setPincodes(pinCodeDetails);
                    }
                }
            }, new Consumer() {
                @Override
                public void accept(Object throwable) {

                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        // Every failure shows the same something_wrong message, whatever its
                        // cause; the throwable itself is never inspected.
                        FormUtils.sendResourceTextToDialog(
                                NewUserRegPresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                    }
                }
            }));
        }

    }

    /**
     * Loads the cities for a pin code id, shows them, and then merges them into the cached state,
     * district and city lists. A null id throws, naming the parameter pinCodeId.
     */
    public void loadLocationsByPinCodeId(String pinId) {
        if (pinId == null) {
            Intrinsics.checkNotNullParameter(null, "pinCodeId");
            throw null;
        }
        if (this.disposables != null) {
            this.disposables.add(AppUtils.applySchedulers(pincodeUseCase.getCities(pinId)).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object disposable) {

                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        view.onRegistrationSuccess();
                    }
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        view.hideProgress();
                    }
                }
            }).subscribe(new Consumer() {
                @Override
                public void accept(Object result) {
                    List cityMasters = (List) result;

                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        view.showCities(cityMasters);
                    }
                    // The merge runs after showCities whether or not a view is attached, so the
                    // AppSession caches are updated even when there is no view.
                    NewUserRegPresenter.this.updateStatesCities(cityMasters);
                }
            }, new Consumer() {
                @Override
                public void accept(Object throwable) {

                    NewUserRegView view = NewUserRegPresenter.this.getView();
                    if (view != null) {
                        FormUtils.sendResourceTextToDialog(
                                NewUserRegPresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                    }
                }
            }));
        }
    }

    /** Step 1: the mobile must not be registered yet; the server then sends it an OTP. */
    public void validateMobile(VguardCalnevikUser user) {
        subscribe(userVerificationUseCase.validateNewMobileNo(user), new StatusResultConsumer<>(this), new RegErrorConsumer<>(this));
    }

    /** Step 1: checks the OTP sent to the mobile (loginOtpUserName, otp). */
    public void validateOtp(VguardCalnevikUser user) {
        subscribe(userVerificationUseCase.validateNewUserOtp(user), new StatusResultConsumer<>(this), new RegOtpErrorConsumer<>(this));
    }

    /**
     * Like the lookups around it, this goes through the private subscribe helper, so only its
     * result and error consumers differ from one request to the next.
     */
    public void getProfessions(int isService) {
        subscribe(professionUseCase.fetchProfessions(isService), new ProfessionListConsumer<>(this), new RegProfessionErrorConsumer<>(this));
    }

    public void getSubProfessions(String professionId) {
        subscribe(professionUseCase.fetchSubProfessions(professionId), new SubProfessionListConsumer<>(this), new RegSubProfessionErrorConsumer<>(this));
    }

    public void getBanks() {
        subscribe(bankDetailsUseCase.fetchBankDetails(), new BankDetailListConsumer<>(this), new RegBankErrorConsumer<>(this));
    }

    public void getKycIdTypes() {
        subscribe(kycIdTypesUseCase.fetchKycIdTypes(), new KycIdTypeListConsumer<>(this), new NewUserErrorConsumer<>(this));
    }

    /**
     * Resolves a referral code to the referee's name. Failures go to NewUserFailureConsumer rather
     * than to the registration error consumer.
     */
    public void getReferralName(String referralCode) {
        subscribe(userVerificationUseCase.getReferralName(referralCode), new RefereeNameConsumer<>(this), new NewUserFailureConsumer<>(this));
    }

    /**
     * Uploads the picked documents, puts their stored names into the user, then registers the
     * user. If an upload fails, nothing is registered and "File upload issue" is shown.
     */
    public void registerUser(VguardCalnevikUser user) {
        // fromCallable runs the uploads only once the request is subscribed, and an exception
        // thrown there reaches RegErrorConsumer. flatMap then emits either the registration
        // response or the upload-failure Status built locally, and both of these reach
        // StatusResultNextConsumer.
        subscribe(Observable.fromCallable(() -> uploadDocuments(user))
                        .flatMap(uploaded -> uploaded ? userRegistrationUseCase.registerUser(user) : Observable.just(uploadIssue())),
                new StatusResultNextConsumer<>(this), new RegErrorConsumer<>(this));
    }

    /**
     * Uploads each picked document in a fixed order and returns false at the first empty stored
     * name, leaving later files unsent and the user untouched. A missing file is skipped and
     * leaves its slot null.
     */
    private boolean uploadDocuments(VguardCalnevikUser user) {
        FileUploader files = AppSession.INSTANCE.getFileUploader();
        // documents, types and names share one index: 0 is the profile photo, 1 the cheque, 2 and
        // 3 the ID card front and back, 4 the PAN card and 5 the GST file. Reordering one array
        // without the others would store names under the wrong fields.
        String[] names = new String[6];
        File[] documents = {files.getUserPhotoFile(), files.getChequeBookPhotoFile(), files.getIdProofFileFront(),
                files.getIdProofBackFile(), files.getPanCardFrontFile(), files.getGstFile()};
        String[] types = {"PROFILE", "CHEQUE", "ID_CARD_FRONT", "ID_CARD_BACK", "PAN_CARD_FRONT", "GST"};
        for (int i = 0; i < documents.length; i++) {
            if (documents[i] != null) {
                names[i] = FileUtils.uploadFile(documents[i], types[i], "");
                if (TextUtils.isEmpty(names[i])) {
                    return false;
                }
            }
        }
        // Reached only after every present file has uploaded, so a slot left null, such as the GST
        // file when none was picked, sets that field to null. The user must already carry
        // KycDetails and BankDetail objects for these calls to succeed.
        user.getKycDetails().setSelfie(names[0]);
        user.getBankDetail().setCheckPhoto(names[1]);
        user.getKycDetails().setAadharOrVoterOrDLFront(names[2]);
        user.getKycDetails().setAadharOrVoterOrDlBack(names[3]);
        user.getKycDetails().setPanCardFront(names[4]);
        user.setGstPic(names[5]);
        return true;
    }

    /**
     * Builds the failure reply by hand with code 400 and the reg_file_upload_issue text, so the
     * result consumer receives it just as it would a server Status.
     */
    private Status uploadIssue() {
        Status status = new Status();
        status.setCode(400);
        status.setMessage(context.getString(R.string.reg_file_upload_issue));
        return status;
    }

    // Runs the request with the progress dialog shown while it is under way (onRegistrationSuccess
    // shows it, hideProgress hides it, as for the pincode look-ups).
    private void subscribe(Observable<?> request, Consumer next, Consumer error) {
        // With no disposables, the request is neither started nor kept.
        if (this.disposables != null) {
            this.disposables.add(AppUtils.applySchedulers(request)
                    .doOnSubscribe(new NewUserRegisteredConsumer<>(this))
                    .doFinally(new NewUserCompleteAction(this))
                    .subscribe(next, error));
        }
    }

    // Adds the state and district of the first city, and the cities themselves, to the cached lists and shows them.
    private void updateStatesCities(List<CityMaster> list) {
        // Only the first city is used to derive the new state and district. If the cities of a pin
        // code lie in two districts, only the first city's district is added.
        ArrayList<StateMaster> newStates = new ArrayList<>();
        ArrayList<DistrictMaster> newDistricts = new ArrayList<>();
        // With an empty list no new state or district is made, but the cached lists are still
        // written back and pushed to the view.
        if (!list.isEmpty()) {
            StateMaster state = new StateMaster();
            DistrictMaster district = FormUtils.addStateAndCreateDistrict(
                    (CityMaster) FormUtils.selectState(list.get(0), state, list, 0), state, newStates, state);
            FormUtils.addDistrict(
                    (CityMaster) FormUtils.selectDistrict(list.get(0), district, list, 0), district, newDistricts, district);
        }
        // The cached list is fetched for the context, the new entries are merged in by id, and the
        // result is stored and shown. The same three steps are repeated for districts and for
        // cities.
        ArrayList<StateMaster> states = AppSession.INSTANCE.getStates(this.context);
        if (!newStates.isEmpty()) {
            // A state already listed is replaced, so repeating a lookup for the same pin code adds
            // nothing; districts and cities behave the same way.
            FormUtils.addReplacing(states, newStates, StateMaster::getId);
        }
        AppSession.INSTANCE.setStates(states);
        NewUserRegView view = getView();
        if (view != null) {
            view.setStates(states);
        }

        ArrayList<DistrictMaster> districts = AppSession.INSTANCE.getDistricts(this.context);
        if (!newDistricts.isEmpty()) {
            FormUtils.addReplacing(districts, newDistricts, DistrictMaster::getId);
        }
        AppSession.INSTANCE.setDistricts(districts);
        NewUserRegView view2 = getView();
        if (view2 != null) {
            view2.setDistricts(districts);
        }
        ArrayList<CityMaster> cities = AppSession.INSTANCE.getCities(this.context);
        // For cities, the whole looked-up list is merged, not only its first entry.
        if (!list.isEmpty()) {
            FormUtils.addReplacing(cities, list, CityMaster::getId);
        }
        AppSession.INSTANCE.setCities(cities);
        NewUserRegView view3 = getView();
        if (view3 != null) {
            view3.setCities(cities);
        }
    }

    /**
     * The kept use cases are stored without null checks, so a null use case fails only when its
     * request method is called.
     */
    public NewUserRegPresenter(Context context,
                               UserVerificationUseCase userVerificationUseCase,
                               KycIdTypesUseCase kycIdTypesUseCase,
                               UserRegistrationUseCase userRegistrationUseCase,
                               PincodeUseCase pincodeUseCase,
                               DistrictListUseCase districtListUseCase,
                               CityListUseCase cityListUseCase,
                               BankDetailsUseCase bankDetailsUseCase,
                               ProfessionUseCase professionUseCase) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.userVerificationUseCase = userVerificationUseCase;
        this.kycIdTypesUseCase = kycIdTypesUseCase;
        this.userRegistrationUseCase = userRegistrationUseCase;
        this.pincodeUseCase = pincodeUseCase;
        this.bankDetailsUseCase = bankDetailsUseCase;
        this.professionUseCase = professionUseCase;
    }

}
