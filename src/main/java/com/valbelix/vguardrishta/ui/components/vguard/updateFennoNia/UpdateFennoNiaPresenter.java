/*
 * Backs a retailer profile form: it searches pincodes, loads the cities of a picked pincode,
 * fetches banks and product categories, and checks and submits the form. A picked pincode leads
 * through loadLocations (permanent address) or loadCities (current address) to one city fetch. The
 * state and district derived from its first city, together with the fetched cities, are merged
 * into the lists AppData keeps and sent to the view. Every stream passes through applySchedulers
 * and is added to the inherited disposables; nothing starts when those are null. Each callback
 * reads getView afresh and does nothing with no view attached. submit runs its checks in a fixed
 * order and hands a passing user to RetailerUploadTask.
 */
package com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia;

import android.content.Context;

import app.auth.data.BankDetailsUseCase;
import app.auth.data.CityListUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.RemoteProductListUseCase;
import app.auth.data.UserUseCase;
import app.auth.data.UserValidationUseCase;
import app.auth.contract.Presenter;
import app.retailer.pincode.RetailerBankListConsumer;
import app.retailer.pincode.RetailerCompleteAction;
import app.retailer.pincode.RetailerDataErrorConsumer;
import app.retailer.pincode.RetailerErrorConsumer;
import app.retailer.pincode.RetailerFinishAction;
import app.retailer.pincode.RetailerRefreshConsumer;
import app.retailer.pincode.RetailerCurrentPinCodeListConsumer;
import app.retailer.pincode.RetailerStartConsumer;
import app.retailer.pincode.RetailerUploadTask;
import app.retailer.pincode.RetailerView;
import app.updateprofile.ProfileRules;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFennoNiaPresenter extends BasePresenter<RetailerView> implements Presenter {
    public final UserUseCase userUseCase;
    public final Context context;
    public final BankDetailsUseCase bankDetailsUseCase;
    /**
     * Serves both pincode search and the city fetch for both addresses.
     */
    public final PincodeUseCase locationRepository;
    /**
     * Used only by loadCategories.
     */
    public final RemoteProductListUseCase retailerRepository;
    public final UserValidationUseCase userValidationUseCase;

    public UpdateFennoNiaPresenter(Context context,
            UserUseCase userUseCase,
            KycDetailsStatusUseCase kycDetailsStatusUseCase,
            PincodeUseCase pincodeUseCase,
            DistrictListUseCase districtListUseCase,
            CityListUseCase cityListUseCase,
            UserValidationUseCase userValidationUseCase,
            BankDetailsUseCase bankDetailsUseCase,
            ProfessionUseCase professionUseCase,
            KycIdTypesUseCase kycIdTypesUseCase,
            RemoteProductListUseCase remoteProductListUseCase) {
        // A null context makes the Kotlin null check throw with the parameter name, before any
        // field is set.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.userUseCase = userUseCase;
        this.locationRepository = pincodeUseCase;
        this.userValidationUseCase = userValidationUseCase;
        this.bankDetailsUseCase = bankDetailsUseCase;
        this.retailerRepository = remoteProductListUseCase;
    }

    /**
     * Current-address counterpart of loadLocations: the same getCities call, but the results go to
     * the view's current-address methods. They are appended to the stored lists with addAll, with
     * no id matching and no prepare step.
     */
    public void loadCities(String code) {
        CompositeDisposable compositeDisposable = this.disposables;
        // With no disposables the request never starts, and the view gets neither loading nor
        // results.
        if (compositeDisposable != null) {
            // Loading shows before the request starts; doFinally hides it after success, error or
            // disposal.
            compositeDisposable.add(AppUtils.applySchedulers(this.locationRepository.getCities(code)).doOnSubscribe(new Consumer() {
                public void accept(Object value) {
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        view.showLoading();
                    }
                }
            }).doFinally(new Action() {
                public final void run() {
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        view.hideLoading();
                    }
                }
            }).subscribe(new Consumer() {
                public void accept(Object value) {
                    List list = (List) value;
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        // The raw fetched list goes to the city picker first, before any merging
                        // below.
                        view.showCurrentCityOptions(list);
                    }
                    UpdateFennoNiaPresenter updateFennoNiaPresenter = UpdateFennoNiaPresenter.this;
                    // Throws on a null list. RxJava 2 routes an exception from this consumer to
                    // the error consumer below, so the view gets the generic error text instead.
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    if (updateFennoNiaPresenter != null) {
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
                        // Base lists are read anew from AppData on each result. The first city's
                        // state is appended to them as is.
                        ArrayList states = AppData.getStateList(updateFennoNiaPresenter.context);
                        if (!newStates.isEmpty()) {
                            states.addAll(newStates);
                        }
                        RetailerView stateView = updateFennoNiaPresenter.getView();
                        if (stateView != null) {
                            stateView.showCurrentStates(states);
                        }
                        ArrayList districts = AppData.getDistrictList(updateFennoNiaPresenter.context);
                        if (!newDistricts.isEmpty()) {
                            districts.addAll(newDistricts);
                        }
                        RetailerView districtView = updateFennoNiaPresenter.getView();
                        if (districtView != null) {
                            districtView.showCurrentDistricts(districts);
                        }
                        // All fetched cities are appended, not only the first.
                        ArrayList cities = AppData.getCityList(updateFennoNiaPresenter.context);
                        if (!list.isEmpty()) {
                            cities.addAll(list);
                        }
                        RetailerView cityView = updateFennoNiaPresenter.getView();
                        if (cityView != null) {
                            cityView.showCurrentCities(cities);
                            return;
                        }
                        return;
                    }
                    throw null;
                }
            }, new Consumer() {
                public void accept(Object value) {
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        // Any failure shows the same something_wrong text; the throwable itself is
                        // not shown.
                        FormUtils.sendResourceTextToSink(UpdateFennoNiaPresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                    }
                }
            }));
        }
    }

    /**
     * Pincode search for the permanent address; the matches go to view.showPincodes.
     */
    public void lookupPinCode(String pinCode) {
        // A null pinCode skips the request and reaches the Kotlin null check below, which throws
        // with the parameter name.
        if (pinCode != null) {
            CompositeDisposable compositeDisposable = this.disposables;
            if (compositeDisposable != null) {
                compositeDisposable.add(AppUtils.applySchedulers(this.locationRepository.getPinCodes(pinCode)).doOnSubscribe(new Consumer() {
                    public void accept(Object value) {
                        RetailerView view = UpdateFennoNiaPresenter.this.getView();
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                }).doFinally(new Action() {
                    public final void run() {
                        RetailerView view = UpdateFennoNiaPresenter.this.getView();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                }).subscribe(new Consumer() {
                    public void accept(Object value) {
                        List list = (List) value;
                        RetailerView view = UpdateFennoNiaPresenter.this.getView();
                        if (view != null) {
                            // Only checked when a view is attached; a null list then throws and
                            // ends in the error consumer.
                            Intrinsics.checkExpressionValueIsNotNull(list, "it");
                            view.showPincodes(list);
                        }
                    }
                }, new Consumer() {
                    public void accept(Object value) {
                        RetailerView view = UpdateFennoNiaPresenter.this.getView();
                        if (view != null) {
                            FormUtils.sendResourceTextToSink(UpdateFennoNiaPresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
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
     * Permanent-address city fetch for a picked pincode id. Unlike loadCities, it merges by id and
     * prepares each list before showing it.
     */
    public void loadLocations(String code) {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(AppUtils.applySchedulers(this.locationRepository.getCities(code)).doOnSubscribe(new Consumer() {
                public void accept(Object value) {
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        view.showLoading();
                    }
                }
            }).doFinally(new Action() {
                public final void run() {
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        view.hideLoading();
                    }
                }
            }).subscribe(new Consumer() {
                public void accept(Object value) {
                    List list = (List) value;
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        // The raw list goes to the picker first, as in loadCities.
                        view.showCityOptions(list);
                    }
                    UpdateFennoNiaPresenter updateFennoNiaPresenter = UpdateFennoNiaPresenter.this;
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    if (updateFennoNiaPresenter != null) {
                        ArrayList newStates = new ArrayList();
                        ArrayList newDistricts = new ArrayList();
                        // State and district of the first city are added to the default lists
                        if (!list.isEmpty()) {
                            StateMaster stateMaster = new StateMaster();
                            DistrictMaster districtMaster = FormUtils.addStateAndCreateDistrict((CityMaster) FormUtils.selectState((CityMaster) list.get(0), stateMaster, list, 0), stateMaster, newStates, stateMaster);
                            FormUtils.addDistrict((CityMaster) FormUtils.selectDistrict((CityMaster) list.get(0), districtMaster, list, 0), districtMaster, newDistricts, districtMaster);
                        }
                        ArrayList states = AppData.getStateList(updateFennoNiaPresenter.context);
                        if (!newStates.isEmpty()) {
                            // Keyed by getId, so the first city's state replaces a stored state
                            // with the same id rather than adding a second entry.
                            FormUtils.addReplacing(states, newStates, StateMaster::getId);
                        }
                        // Runs even when nothing new was added, so the view always gets the
                        // prepared form of the stored list.
                        AppData.prepareStateList(states);
                        RetailerView stateView = updateFennoNiaPresenter.getView();
                        if (stateView != null) {
                            stateView.showStates(states);
                        }
                        ArrayList districts = AppData.getDistrictList(updateFennoNiaPresenter.context);
                        if (!newDistricts.isEmpty()) {
                            // Same id-keyed merge for the first city's district.
                            FormUtils.addReplacing(districts, newDistricts, DistrictMaster::getId);
                        }
                        AppData.prepareDistrictList(districts);
                        RetailerView districtView = updateFennoNiaPresenter.getView();
                        if (districtView != null) {
                            districtView.showDistricts(districts);
                        }
                        ArrayList cities = AppData.getCityList(updateFennoNiaPresenter.context);
                        if (!list.isEmpty()) {
                            // Every fetched city is merged, each keyed by its id.
                            FormUtils.addReplacing(cities, list, CityMaster::getId);
                        }
                        AppData.prepareCityList(cities);
                        RetailerView cityView = updateFennoNiaPresenter.getView();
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
                    RetailerView view = UpdateFennoNiaPresenter.this.getView();
                    if (view != null) {
                        FormUtils.sendResourceTextToSink(UpdateFennoNiaPresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                    }
                }
            }));
        }
    }

    @Override
    public void onViewAttached() {
        RetailerView view = getView();
        if (view != null) {
            // With no view attached nothing happens.
            view.showEmptyState();
        }
    }

    /** A permanent-address pincode picked: its state, district and city. */
    public void onPinCodeSelected(String pinCodeId) {
        loadLocations(pinCodeId);
    }

    /** A current-address pincode picked: its state, district and city. */
    public void onCurrentPinCodeSelected(String pinCodeId) {
        loadCities(pinCodeId);
    }

    /** Searches the current address's pincodes for the typed prefix. */
    public void lookupCurrentPinCode(String pinCode) {
        // Current-address pincode search; unlike lookupPinCode, there is no null check on pinCode,
        // which goes straight to getPinCodes. Results and errors go through the consumer objects.
        if (disposables != null) {
            disposables.add(AppUtils.applySchedulers(locationRepository.getPinCodes(pinCode))
                    .doOnSubscribe(new RetailerStartConsumer<>(this)).doFinally(new RetailerCompleteAction(this))
                    .subscribe(new RetailerCurrentPinCodeListConsumer<>(this), new RetailerDataErrorConsumer<>(this)));
        }
    }

    /** The banks for the bank picker (banks/). */
    public void loadBanks() {
        if (disposables != null) {
            // Progress, results and errors are handled by consumer objects that receive this
            // presenter.
            disposables.add(AppUtils.applySchedulers(bankDetailsUseCase.fetchBankDetails())
                    .doOnSubscribe(new RetailerRefreshConsumer<>(this)).doFinally(new RetailerFinishAction(this))
                    .subscribe(new RetailerBankListConsumer<>(this), new RetailerErrorConsumer<>(this)));
        }
    }

    /** The product categories a retailer may deal in (product/retCategoryDealIn). */
    public void loadCategories() {
        if (disposables != null) {
            // No subscribe or finally hooks here, so the view's loading state is never touched by
            // this fetch.
            disposables.add(AppUtils.applySchedulers(retailerRepository.getRetailerCategoryDeals())
                    .subscribe(categories -> {
                        RetailerView view = getView();
                        if (view != null) {
                            view.showCategories(categories);
                        }
                    }, new RetailerErrorConsumer<>(this)));
        }
    }

    /**
     * Checks the form as the profile rules do (email, the permanent address, the current one when it
     * differs, the other scheme's brand when enrolled in one), then uploads the photos and sends it.
     */
    public void submit(VguardCalnevikUser user) {
        // With no view attached, the form is neither checked nor sent.
        RetailerView view = getView();
        if (view == null) {
            return;
        }
        // Each later check runs only while refusal is still null, so the first failing rule
        // decides the message. Example: with a bad email and an empty address, only the email
        // refusal is shown.
        Integer refusal = ProfileRules.email(user.getEmailId());
        if (refusal == null) {
            refusal = ProfileRules.address(user.getPermanentAddress(), user.getStreetAndLocality(), user.getPinCode(),
                    user.getStateId(), user.getDistId(), user.getCityId());
        }
        // The current address is checked only when getAddDiff() is 1; any other value skips it.
        if (refusal == null && user.getAddDiff() == 1) {
            refusal = ProfileRules.address(user.getCurrentAddress(), user.getCurrStreetAndLocality(), user.getCurrPinCode(),
                    user.getCurrStateId(), user.getCurrDistId(), user.getCurrCityId());
        }
        // Integer.valueOf(1).equals tolerates null, so a null enrolment flag counts as not
        // enrolled. When enrolled, a null or empty brand is refused.
        if (refusal == null && Integer.valueOf(1).equals(user.getEnrolledOtherScheme())
                && (user.getOtherSchemeBrand() == null || user.getOtherSchemeBrand().isEmpty())) {
            refusal = R.string.upd_other_scheme_brand;
        }
        if (refusal != null) {
            // refusal is a string resource id that is turned into text for the view.
            FormUtils.sendResourceTextToSink(context, refusal, "context.getString(refusal)", view);
        } else {
            // Reached only when every check passed.
            new RetailerUploadTask(this, user).execute();
        }
    }
}
