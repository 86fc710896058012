/*
 * Presenter for a member profile screen that shows an empty state when its view attaches and
 * fetches the profile on request. loadProfile calls UserUseCase.getUserDetails, wraps it with
 * AppUtils.applySchedulers and hands progress, completion, result and error to Profile* callback
 * objects, each built with this presenter. The subscription is added to the inherited disposables
 * and is skipped when disposables is null.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.profile;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.BankDetailsUseCase;
import app.auth.data.CityListUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.UserUseCase;
import app.auth.data.UserValidationUseCase;
import app.calnevik.profile.ProfileCompleteAction;
import app.calnevik.profile.ProfileErrorConsumer;
import app.calnevik.profile.ProfileProgressConsumer;
import app.calnevik.profile.ProfileUserConsumer;
import app.calnevik.profile.ProfileView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

public final class CalnevikUserProfilePresenter extends BasePresenter<ProfileView>implements Presenter{
    public final Context context;
    public final UserUseCase repository;

    /**
     * Keeps only the context and the user use case; the other use cases are accepted but not
     * stored.
     */
    public CalnevikUserProfilePresenter(Context context, UserUseCase repository,
                                      KycDetailsStatusUseCase kycDetailsStatusUseCase, PincodeUseCase pincodeUseCase, DistrictListUseCase districtListUseCase,
                                      CityListUseCase cityListUseCase, UserValidationUseCase userValidationUseCase, BankDetailsUseCase bankDetailsUseCase, ProfessionUseCase professionUseCase, KycIdTypesUseCase kycIdTypesUseCase) {
        this.context = context;
        this.repository=repository;
    }

    /**
     * An attached view starts in its empty state until loadProfile delivers data.
     */
    @Override
    public void onViewAttached() {
        ProfileView view =getView();
        if(view==null){
            return;
        }else{
            view.showEmptyState();
        }

    }


    /** Fetches the member's profile (user/userDetails) and shows it. */
    public void loadProfile() {
        // When disposables is null, no request is made and no callback runs.
        if (disposables != null) {
            disposables.add(AppUtils.applySchedulers(repository.getUserDetails())
                    .doOnSubscribe(new ProfileProgressConsumer<>(this))
                    .doFinally(new ProfileCompleteAction(this))
                    .subscribe(new ProfileUserConsumer<>(this), new ProfileErrorConsumer<>(this)));
        }
    }
}
