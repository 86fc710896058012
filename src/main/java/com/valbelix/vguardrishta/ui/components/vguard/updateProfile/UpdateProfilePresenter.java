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
import app.updateprofile.UpdateProfileView;
import app.main.core.util.master.AppData;
import app.util.AppUtils;
import app.form.utils.FormUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import y.o.b.Intrinsics;

/**
 * Runs pincode and city lookups for the profile form and pushes results to the attached view.
 * Every callback reads getView again because the view may have detached while a request was
 * running.
 */
public final class UpdateProfilePresenter extends BasePresenter<UpdateProfileView> implements Presenter {
    public final BankDetailsUseCase addressRepository;
    public final KycIdTypesUseCase cityRepository;
    public final Context context;
    public final ProfessionUseCase districtRepository;
    public final PincodeUseCase locationRepository;
    public final UserValidationUseCase pinCodeRepository;

    public UpdateProfilePresenter(KycDetailsStatusUseCase kycDetailsStatusUseCase,
            Context context,
            PincodeUseCase pincodeUseCase,
            DistrictListUseCase districtListUseCase,
            CityListUseCase cityListUseCase,
            UserValidationUseCase userValidationUseCase,
            BankDetailsUseCase bankDetailsUseCase,
            ProfessionUseCase professionUseCase,
            KycIdTypesUseCase kycIdTypesUseCase) {
        // A null context throws here, before any field is set.
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        this.context = context;
        this.locationRepository = pincodeUseCase;
        this.pinCodeRepository = userValidationUseCase;
        this.addressRepository = bankDetailsUseCase;
        this.districtRepository = professionUseCase;
        this.cityRepository = kycIdTypesUseCase;
    }

    /**
     * A null pinCode throws at the end of this method; a non-null one starts the lookup.
     */
    public void lookupPinCode(String pinCode) {
        if (pinCode != null) {
            CompositeDisposable compositeDisposable = this.disposables;
            // With no disposables container nothing is subscribed and the call returns quietly.
            // Adding the subscription to the container means clearing it cancels a lookup still in
            // flight.
            if (compositeDisposable != null) {
                // Loading is shown on subscribe, and doFinally hides it after success, error or
                // disposal alike, so the indicator is not left on.
                compositeDisposable.add(AppUtils.applySchedulers(this.locationRepository.getPinCodes(pinCode)).doOnSubscribe(new Consumer() {
                    public void accept(Object value) {
                        Disposable disposable = (Disposable) value;
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                }).doFinally(new Action() {
                    public final void run() {
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                }).subscribe(new Consumer() {
                    public void accept(Object value) {
                        List list = (List) value;
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            // The fetched pincode list goes straight to the view without merging
                            // into any master list.
                            Intrinsics.checkExpressionValueIsNotNull(list, "it");
                            view.showPincodes(list);
                        }
                    }
                }, new Consumer() {
                    // Any failure shows only the generic something_wrong text; the throwable
                    // itself is not passed on.
                    public void accept(Object value) {
                        Throwable throwable = (Throwable) value;
                        UpdateProfileView view = UpdateProfilePresenter.this.getView();
                        if (view != null) {
                            FormUtils.sendResourceTextToView(UpdateProfilePresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                        }
                    }
                }));
                return;
            }
            return;
        }
        Intrinsics.throwParameterIsNullException("pinCode");
        throw null;
    }

    /**
     * Fetches cities for the code, offers the raw result as options, then merges it into the
     * state, district and city lists from AppData.
     */
    public void loadLocations(String code) {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(AppUtils.applySchedulers(this.locationRepository.getCities(code)).doOnSubscribe(new Consumer() {
                public void accept(Object value) {
                    Disposable disposable = (Disposable) value;
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        view.showLoading();
                    }
                }
            }).doFinally(new Action() {
                public final void run() {
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        view.hideLoading();
                    }
                }
            }).subscribe(new Consumer() {
                public void accept(Object value) {
                    List list = (List) value;
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        // The raw list is shown as options before merging, so the options never
                        // include the AppData defaults.
                        view.showCityOptions(list);
                    }
                    UpdateProfilePresenter updateProfilePresenter = UpdateProfilePresenter.this;
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    if (updateProfilePresenter != null) {
                        ArrayList newStates = new ArrayList();
                        ArrayList newDistricts = new ArrayList();
                        // State and district of the first city are added to the default lists
                        if (!list.isEmpty()) {
                            StateMaster stateMaster = new StateMaster();
                            DistrictMaster districtMaster = FormUtils.addStateAndCreateDistrict((CityMaster) FormUtils.selectState((CityMaster) list.get(0), stateMaster, list, 0), stateMaster, newStates, stateMaster);
                            FormUtils.addDistrict((CityMaster) FormUtils.selectDistrict((CityMaster) list.get(0), districtMaster, list, 0), districtMaster, newDistricts, districtMaster);
                        }
                        // Extra states are appended to the AppData list, and prepareStateList runs
                        // after the append so it sees them.
                        ArrayList states = AppData.getStateList(updateProfilePresenter.context);
                        // An empty response leaves only the AppData defaults.
                        if (!newStates.isEmpty()) {
                            states.addAll(newStates);
                        }
                        AppData.prepareStateList(states);
                        UpdateProfileView stateView = updateProfilePresenter.getView();
                        if (stateView != null) {
                            stateView.showStates(states);
                        }
                        // Districts follow the same order: append first, then prepare, then show.
                        ArrayList districts = AppData.getDistrictList(updateProfilePresenter.context);
                        if (!newDistricts.isEmpty()) {
                            districts.addAll(newDistricts);
                        }
                        AppData.prepareDistrictList(districts);
                        UpdateProfileView districtView = updateProfilePresenter.getView();
                        if (districtView != null) {
                            districtView.showDistricts(districts);
                        }
                        ArrayList cities = AppData.getCityList(updateProfilePresenter.context);
                        // Every fetched city is appended, not just the first. For example, 10
                        // default cities and a 3-city response give 13 entries before
                        // prepareCityList. No duplicates are removed at this step.
                        if (!list.isEmpty()) {
                            cities.addAll(list);
                        }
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
                    Throwable throwable = (Throwable) value;
                    UpdateProfileView view = UpdateProfilePresenter.this.getView();
                    if (view != null) {
                        // Errors take the same generic message as the pincode lookup.
                        FormUtils.sendResourceTextToView(UpdateProfilePresenter.this.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
                    }
                }
            }));
        }
    }

    @Override
    public void onViewAttached() {
        UpdateProfileView updateProfileView = (UpdateProfileView) getView();
        // On attach, any progress indicator left visible is hidden.
        if (updateProfileView != null) {
            updateProfileView.hideProgress();
        }
    }
}
