/*
 * Backs the profile update form. It searches pincodes, loads a picked pincode's cities together
 * with a derived state and district, and fetches banks, KYC id types, professions and
 * sub-professions. It also checks and submits the form. Every stream passes through
 * applySchedulers and is added to the inherited disposables; nothing starts when those are null.
 * The pincode and city fetches show loading on subscribe and call hideProgress in doFinally. The
 * other loads use consumer and action objects that receive this presenter. Failures here are shown
 * as toasts. submitProfile applies its checks in a fixed order, and the first refusal stops the
 * send; a passing user goes to UpdateProfileUploadTask.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateProfile;

import android.content.Context;

import app.auth.data.BankDetailsUseCase;
import app.auth.data.CityListUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.UserValidationUseCase;
import app.auth.contract.Presenter;
import app.updateprofile.ProfileBankDetailsConsumer;
import app.updateprofile.ProfileBankErrorConsumer;
import app.updateprofile.ProfileCancelAction;
import app.updateprofile.ProfileErrorConsumer;
import app.updateprofile.ProfileKycErrorConsumer;
import app.updateprofile.ProfileKycTypesConsumer;
import app.updateprofile.ProfileLoadErrorConsumer;
import app.updateprofile.ProfileProfessionConsumer;
import app.updateprofile.ProfileProfessionsListConsumer;
import app.updateprofile.ProfileReloadConsumer;
import app.updateprofile.ProfileRetryAction;
import app.updateprofile.ProfileRetryConsumer;
import app.updateprofile.ProfileRules;
import app.updateprofile.ProfileStatesConsumer;
import app.updateprofile.ProfileSyncAction;
import app.updateprofile.ProfileSyncConsumer;
import app.updateprofile.ProfileUpdateAction;
import app.updateprofile.UpdateProfileUploadTask;
import app.updateprofile.UpdateProfileView;
import app.base.listener.AppSession.AppData;
import app.util.AppUtils;
import app.form.utils.FormUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfilePresenter extends BasePresenter<UpdateProfileView> implements Presenter {
    public final BankDetailsUseCase bankDetailsUseCase;
    public final KycIdTypesUseCase kycIdTypesUseCase;
    public final Context context;
    public final ProfessionUseCase professionUseCase;
    /**
     * Serves both pincode search and the city fetch in loadLocations.
     */
    public final PincodeUseCase pincodeUseCase;
    public final UserValidationUseCase userValidationUseCase;

    public UpdateProfilePresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            PincodeUseCase pincodeUseCase,
            DistrictListUseCase districtListUseCase,
            CityListUseCase cityListUseCase,
            UserValidationUseCase userValidationUseCase,
            BankDetailsUseCase bankDetailsUseCase,
            ProfessionUseCase professionUseCase,
            KycIdTypesUseCase kycIdTypesUseCase) {
        // A null context makes the Kotlin null check throw with the parameter name, before any
        // field is set.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.pincodeUseCase = pincodeUseCase;
        this.userValidationUseCase = userValidationUseCase;
        this.bankDetailsUseCase = bankDetailsUseCase;
        this.professionUseCase = professionUseCase;
        this.kycIdTypesUseCase = kycIdTypesUseCase;
    }

    /**
     * Pincode search for the form; the matches go to view.showPincodes.
     */
    public void lookupPinCode(String pinCode) {
        // A null pinCode skips the request and reaches the Kotlin null check below, which throws
        // with the parameter name.
        if (pinCode != null) {
            CompositeDisposable compositeDisposable = this.disposables;
            if (compositeDisposable != null) {
                // Loading shows before the request starts; doFinally calls hideProgress after
                // success, error or disposal.
                compositeDisposable.add(AppUtils.applySchedulers(this.pincodeUseCase.getPinCodes(pinCode)).doOnSubscribe(new Consumer() {
                    public void accept(Object value) {
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                }).doFinally(new Action() {
                    public final void run() {
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            view.hideProgress();
                        }
                    }
                }).subscribe(new Consumer() {
                    public void accept(Object value) {
                        List list = (List) value;
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            // Only checked when a view is attached; a null list then throws, and
                            // RxJava 2 routes that to the error consumer, which shows the toast.
                            Intrinsics.checkExpressionValueIsNotNull(list, "it");
                            view.showPincodes(list);
                        }
                    }
                }, new Consumer() {
                    public void accept(Object value) {
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            // Any failure shows the same something_wrong toast; the throwable
                            // itself is not shown.
                            FormUtils.sendResourceTextToToast(UpdateProfilePresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                        }
                    }
                }));
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "pinCode");
        throw null;
    }

    /**
     * City fetch for a picked pincode id. The raw list fills the pincode's city picker, and the
     * first city's state and district plus all cities are then merged by id into the lists AppData
     * keeps.
     */
    public void loadLocations(String code) {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(AppUtils.applySchedulers(this.pincodeUseCase.getCities(code)).doOnSubscribe(new Consumer() {
                public void accept(Object value) {
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        view.showLoading();
                    }
                }
            }).doFinally(new Action() {
                public final void run() {
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        view.hideProgress();
                    }
                }
            }).subscribe(new Consumer() {
                public void accept(Object value) {
                    List list = (List) value;
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        view.showCitiesForPincode(list);
                    }
                    UpdateProfilePresenter updateProfilePresenter = UpdateProfilePresenter.this;
                    // A null list throws here. That happens after showCitiesForPincode has already
                    // been called with it, and the exception ends in the error toast.
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    if (updateProfilePresenter != null) {
                        ArrayList newStates = new ArrayList();
                        ArrayList newDistricts = new ArrayList();
                        // State and district of the first city are added to the default lists
                        if (!list.isEmpty()) {
                            StateMaster stateMaster = new StateMaster();
                            // The district returned here is the object handed to addDistrict on
                            // the next line, so the district step builds on this state step.
                            DistrictMaster districtMaster = FormUtils.addStateAndCreateDistrict((CityMaster) FormUtils.selectState((CityMaster) list.get(0), stateMaster, list, 0), stateMaster, newStates, stateMaster);
                            FormUtils.addDistrict((CityMaster) FormUtils.selectDistrict((CityMaster) list.get(0), districtMaster, list, 0), districtMaster, newDistricts, districtMaster);
                        }
                        // Base lists are read anew from AppData on each result.
                        ArrayList states = AppData.getStateList(updateProfilePresenter.context);
                        if (!newStates.isEmpty()) {
                            // Keyed by getId, so the first city's state replaces a stored state
                            // with the same id rather than adding a second entry.
                            FormUtils.addReplacing(states, newStates, StateMaster::getId);
                        }
                        // Runs even when nothing new was added, so the view always gets the
                        // prepared form of the stored list.
                        AppData.prepareStateList(states);
                        UpdateProfileView stateView = updateProfilePresenter.getView();
                        if (stateView != null) {
                            stateView.showStates(states);
                        }
                        ArrayList districts = AppData.getDistrictList(updateProfilePresenter.context);
                        if (!newDistricts.isEmpty()) {
                            // Same id-keyed merge for the first city's district.
                            FormUtils.addReplacing(districts, newDistricts, DistrictMaster::getId);
                        }
                        AppData.prepareDistrictList(districts);
                        UpdateProfileView districtView = updateProfilePresenter.getView();
                        if (districtView != null) {
                            districtView.showDistricts(districts);
                        }
                        ArrayList cities = AppData.getCityList(updateProfilePresenter.context);
                        // Every fetched city is appended, not just the first, in place of a stored
                        // city with the same id.
                        if (!list.isEmpty()) {
                            FormUtils.addReplacing(cities, list, CityMaster::getId);
                        }
                        // Prepared after the merge, so the fetched cities are prepared along with
                        // the stored ones.
                        AppData.prepareCityList(cities);
                        UpdateProfileView cityView = updateProfilePresenter.getView();
                        if (cityView != null) {
                            cityView.showCities(cities);
                            return;
                        }
                        return;
                    }
                    throw null;
                }
            }, new Consumer() {
                public void accept(Object value) {
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        FormUtils.sendResourceTextToToast(UpdateProfilePresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                    }
                }
            }));
        }
    }

    @Override
    public void onViewAttached() {
        UpdateProfileView updateProfileView = getView();
        // On attach, the view fills its form from the member.
        if (updateProfileView != null) {
            updateProfileView.fillForm();
        }
    }

    /** The banks for the bank picker (banks/). */
    public void loadBanks() {
        if (disposables != null) {
            // Progress, results and errors are handled by consumer and action objects that receive
            // this presenter.
            disposables.add(AppUtils.applySchedulers(bankDetailsUseCase.fetchBankDetails())
                    .doOnSubscribe(new ProfileReloadConsumer<>(this)).doFinally(new ProfileCancelAction(this))
                    .subscribe(new ProfileBankDetailsConsumer<>(this), new ProfileBankErrorConsumer<>(this)));
        }
    }

    /** The KYC id types (user/kycIdTypes). */
    public void loadKycIdTypes() {
        if (disposables != null) {
            // The cast types the stream as lists of KycIdTypes; generics are erased at run time,
            // so the element type is not checked here.
            disposables.add(AppUtils.applySchedulers((io.reactivex.Observable<List<com.valbelix.vguardrishta.models.KycIdTypes>>) kycIdTypesUseCase.fetchKycIdTypes())
                    .doOnSubscribe(new ProfileRetryConsumer<>(this)).doFinally(new ProfileRetryAction(this))
                    .subscribe(new ProfileKycTypesConsumer<>(this), new ProfileKycErrorConsumer<>(this)));
        }
    }

    /** The professions (user/getProfession/{isService}). */
    public void loadProfessions(int isService) {
        if (disposables != null) {
            // isService is passed as is to the profession fetch.
            disposables.add(AppUtils.applySchedulers(professionUseCase.fetchProfessions(isService))
                    .doOnSubscribe(new ProfileSyncConsumer<>(this)).doFinally(new ProfileSyncAction(this))
                    .subscribe(new ProfileProfessionsListConsumer<>(this), new ProfileLoadErrorConsumer<>(this)));
        }
    }

    /** The sub-professions of a profession (user/getSubProfession/{professionId}). */
    public void loadSubProfessions(String professionId) {
        if (disposables != null) {
            // professionId is passed as is, null included; there is no check here.
            disposables.add(AppUtils.applySchedulers(professionUseCase.fetchSubProfessions(professionId))
                    .doOnSubscribe(new ProfileStatesConsumer<>(this)).doFinally(new ProfileUpdateAction(this))
                    .subscribe(new ProfileProfessionConsumer<>(this), new ProfileErrorConsumer<>(this)));
        }
    }

    /**
     * Checks the form as the profile rules do (gender, date of birth, WhatsApp number, email,
     * address, pincode, state, district, city, profession), then uploads the photos and sends it.
     */
    public void submitProfile(VguardCalnevikUser user) {
        // With no view attached, the form is neither checked nor sent.
        UpdateProfileView view = getView();
        if (view == null) {
            return;
        }
        // Each later check runs only while refusal is still null, so the first failing rule
        // decides the message.
        Integer refusal = null;
        // A null, empty or "0" gender position is refused.
        if (user.getGenderPos() == null || user.getGenderPos().isEmpty() || "0".equals(user.getGenderPos())) {
            refusal = R.string.upd_select_gender;
        } else if (user.getDob() == null || user.getDob().isEmpty()) {
            refusal = R.string.upd_choose_dob;
        } else if (user.getWhatsappNo() != null && !user.getWhatsappNo().isEmpty()
                && !Pattern.compile("^[3-9][0-9]{9}$").matcher(user.getWhatsappNo()).matches()) {
            refusal = R.string.upd_valid_whatsapp;
        }
        if (refusal == null) {
            // Reached only when gender, date of birth and WhatsApp all passed.
            refusal = ProfileRules.email(user.getEmailId());
        }
        if (refusal == null) {
            // Only the permanent address is checked; this form has no current-address check.
            refusal = ProfileRules.address(user.getPermanentAddress(), user.getStreetAndLocality(), user.getPinCode(),
                    user.getStateId(), user.getDistId(), user.getCityId());
        }
        // A null profession, or one of -1, is refused.
        if (refusal == null && (user.getProfessionId() == null || user.getProfessionId() == -1)) {
            refusal = R.string.upd_select_profession;
        }
        if (refusal != null) {
            // refusal is a string resource id, shown as a toast.
            FormUtils.sendResourceTextToToast(context, refusal, "context.getString(refusal)", view);
        } else {
            // Reached only when every check passed; the task runs outside disposables.
            new UpdateProfileUploadTask(this, user).execute();
        }
    }
}
