/*
 * Presenter for a retailer profile screen that looks up locations by pin code, searches pin codes
 * and loads the user's profile, pushing each result to an attached FennoNiaView. Each request is
 * wrapped with AppUtils.applySchedulers and added to the inherited disposables collection. Every
 * view call is preceded by a getView() check, because the view can be gone by the time a callback
 * runs. The two location loaders turn the first returned city into a state and a district through
 * FormUtils, merge these with lists read from AppData, and show states, districts and cities in
 * that order. Only loadFilteredLocations writes the merged lists back.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.BankDetailsUseCase;
import app.auth.data.CityListUseCase;
import app.auth.data.DistrictListUseCase;
import app.auth.data.KycDetailsStatusUseCase;
import app.auth.data.KycIdTypesUseCase;
import app.auth.data.ProfessionUseCase;
import app.auth.data.PincodeUseCase;
import app.auth.data.RemoteProductListUseCase;
import app.auth.data.UserUseCase;
import app.auth.data.UserValidationUseCase;
import app.base.listener.AppSession.AppData;
import app.form.utils.FormUtils;
import fennonia.callbacks.FennoNiaView;
import fennonia.callbacks.PincodeListConsumer;
import fennonia.callbacks.RetailerCloseAction;
import fennonia.callbacks.RetailerCompleteAction;
import fennonia.callbacks.RetailerErrorConsumer;
import fennonia.callbacks.RetailerFailureConsumer;
import fennonia.callbacks.RetailerLoadConsumer;
import fennonia.callbacks.RetailerSuccessConsumer;
import fennonia.callbacks.RetailerUserConsumer;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Only the view's visible behaviour is driven from here; data comes from the use cases passed to
 * the constructor.
 */
public final class RetailerUserProfilePresenter extends BasePresenter<FennoNiaView>implements Presenter{
    /**
     * Used to read string resources for error messages and to fetch stored location lists from
     * AppData.
     */
    public final Context context;
    /**
     * Supplies the profile through getUserDetails in loadProfile.
     */
    public final UserUseCase repository;

    /**
     * Of the many use cases accepted, only the user use case and the pincode use case are stored
     * as fields.
     */
    public RetailerUserProfilePresenter(Context context, UserUseCase repository,
                                        KycDetailsStatusUseCase kycDetailsStatusUseCase, PincodeUseCase pincodeUseCase, DistrictListUseCase districtListUseCase,
                                        CityListUseCase cityListUseCase, UserValidationUseCase userValidationUseCase, BankDetailsUseCase bankDetailsUseCase, ProfessionUseCase professionUseCase, KycIdTypesUseCase kycIdTypesUseCase,
                                        RemoteProductListUseCase remoteProductListUseCase) {
        this.context = context;
        this.repository=repository;
        // The pincode use case is kept as the source for both city lookups and pin-code searches.
        this.locationService =pincodeUseCase;
    }

    public final PincodeUseCase locationService;

    /**
     * Shows the loading state as soon as a view is attached; it does nothing if no view is
     * present.
     */
    @Override
    public void onViewAttached() {
        FennoNiaView view =getView();
        if(view==null){
            return;
        }else{
            view.showLoading();
        }

    }


    /*Loads the cities of a pin code and fills the state, district and city lists from them*/
    public void loadLocations(String pinCode){
        // When disposables is null, no request is made and the view receives no callbacks at all.
        if(disposables!=null){
            // getCities(pinCode) emits the list of cities for that pin code, and the subscription
            // is kept in disposables.
            disposables.add(AppUtils.applySchedulers(locationService.getCities(pinCode))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                view.hideLoading();
                        }
                        }
                    })
                    .doFinally( new Action() {
                        @Override
                        public final void run() {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                view.onRequestFinished();
                            }

                        }
                    })
                    .subscribe(new Consumer<List<? extends CityMaster>>() {
                        @Override
                        public void accept(List<? extends CityMaster> list) {
                            FennoNiaView view =getView();
                            if(view==null){

                            }else{
                                view.showCurrentCities(list);
                            }
                                // Fresh lists are built on each call; they stay empty when the
                                // lookup returns no cities, and then nothing is added to the
                                // stored lists.
                                ArrayList<StateMaster> states=new ArrayList<StateMaster>();
                                ArrayList<DistrictMaster> districts = new ArrayList<DistrictMaster>();
                                StateMaster state = null;
                                DistrictMaster district = null;
                                // The state and district are taken from the first city
                                if(!list.isEmpty()){
                                    state= new StateMaster();
                                    // The result of selectState is cast back to CityMaster and
                                    // passed, with the states list, to addStateAndCreateDistrict.
                                    // That call returns the district, which selectDistrict and
                                    // addDistrict then complete from the same first city.
                                    CityMaster city =(CityMaster) FormUtils.selectState(list.get(0),state,list, 0);
                                    district =FormUtils.addStateAndCreateDistrict(city, state, states, state);
                                    city =(CityMaster) FormUtils.selectDistrict(list.get(0), district, list, 0);
                                    FormUtils.addDistrict(city, district, districts, district);
                                }
                                // The new state is appended to the AppData list with addAll, so
                                // looking up the same pin code twice appends it again. No AppData
                                // update method is called in this method.
                                ArrayList<StateMaster> storedStates= AppData.getStateList(context);
                                if(!states.isEmpty()){
                                    storedStates.addAll(states);
                                }
                                // The view is re-read and checked before each show call, because
                                // the earlier null branch falls through instead of returning.
                                view=getView();
                                if(view!=null){
                                    view.showCurrentStates(storedStates);
                                }
                                ArrayList<DistrictMaster> storedDistricts= AppData.getDistrictList(context);
                                if(!districts.isEmpty()){
                                    storedDistricts.addAll(districts);
                                }
                                view=getView();
                                if(view!=null){
                                    view.showCurrentDistricts(storedDistricts);
                                }
                                ArrayList<CityMaster> cities=AppData.getCityList(context);
                                // All returned cities, not just the first one, are appended to the
                                // stored city list before it is shown as the permanent cities.
                                if(!list.isEmpty()) {
                                    cities.addAll(list);
                                }
                                view=getView();
                                if(view!=null){
                                    view.showPermanentCities(cities);
                                }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                String msg =context.getString(R.string.something_wrong);
                                view.showError(msg);
                        }
                        }
                    }))

            ;
        }

    }

    /*Searches pin codes for the given input*/
    public void searchByPinCode(String pinCode){
        if(disposables!=null){
            // searchPinCodes(pinCode) emits matching pin codes as a raw List, which is handed
            // unchanged to showPincodes.
            disposables.add(AppUtils.applySchedulers(locationService.searchPinCodes(pinCode))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                // As in loadLocations, subscribing hides the loading indicator.
                                view.hideLoading();
                        }
                        }
                    })
                    .doFinally( new Action() {
                        @Override
                        public final void run() {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                // Reached after success, error or disposal.
                                view.onRequestFinished();
                            }

                        }
                    })
                    .subscribe(new Consumer<List>() {
                        @Override
                        public void accept(List list) {
                            FennoNiaView view =getView();
                            if(view==null){

                            }else{
                               view.showPincodes(list);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                String msg =context.getString(R.string.something_wrong);
                                view.showError(msg);
                        }
                        }
                    }))

            ;
        }

    }

    /*Loads the cities of a pin code, fills the state, district and city lists and stores them*/
    public void loadFilteredLocations(String pinCode){
        // Same lookup as loadLocations, but the found entries replace stored ones with the same id
        // and the lists are written back through AppData, so repeating a pin code adds nothing.
        if(disposables!=null){
            disposables.add(AppUtils.applySchedulers(locationService.getCities(pinCode))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                view.hideLoading();
                        }
                        }
                    })
                    .doFinally( new Action() {
                        @Override
                        public final void run() {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                view.onRequestFinished();
                            }

                        }
                    })
                    .subscribe(new Consumer<List<? extends CityMaster>>() {
                        @Override
                        public void accept(List<? extends CityMaster> list) {
                            FennoNiaView view =getView();
                            if(view==null){

                            }else{
                                // Uses showCityList here, while loadLocations uses
                                // showCurrentCities for the same data.
                                view.showCityList(list);
                            }
                            ArrayList<StateMaster> states=new ArrayList<StateMaster>();
                            ArrayList<DistrictMaster> districts = new ArrayList<DistrictMaster>();
                            StateMaster state = null;
                            DistrictMaster district = null;
                            // The state and district are taken from the first city
                            if(!list.isEmpty()){
                                state= new StateMaster();
                                CityMaster city =(CityMaster) FormUtils.selectState(list.get(0),state,list, 0);
                                district =FormUtils.addStateAndCreateDistrict(city, state, states, state);
                                city =(CityMaster) FormUtils.selectDistrict(list.get(0), district, list, 0);
                                FormUtils.addDistrict(city, district, districts, district);
                            }
                            ArrayList<StateMaster> storedStates=AppData.getStateList(context);
                            if(!states.isEmpty()){
                                FormUtils.addReplacing(storedStates, states, StateMaster::getId);
                            }
                            // The state list is written back even when no new state was found, so
                            // the stored list is re-saved unchanged in that case.
                            AppData.updateStateList(storedStates);
                            view=getView();
                            if(view!=null){
                                view.showStates(storedStates);
                            }
                            ArrayList<DistrictMaster> storedDistricts= AppData.getDistrictList(context);
                            if(!districts.isEmpty()){
                                FormUtils.addReplacing(storedDistricts, districts, DistrictMaster::getId);
                            }
                            // The same write-back applies to districts, even when the districts
                            // list is empty.
                            AppData.updateDistrictList(storedDistricts);
                            view=getView();
                            if(view!=null){
                                view.showDistricts(storedDistricts);
                            }
                            ArrayList<CityMaster> cities=AppData.getCityList(context);
                            if(!list.isEmpty()) {
                                // Cities are merged by CityMaster::getId, so every returned city
                                // is taken into the stored list under its id.
                                FormUtils.addReplacing(cities, list, CityMaster::getId);
                            }
                            // The cities are written back before they are shown, so the stored
                            // list is updated even if the view has detached.
                            AppData.updateCityList(cities);
                            view=getView();
                            if(view!=null){
                                view.showCities(cities);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            FennoNiaView view =getView();
                            if(view==null){
                                return;
                            }else{
                                String msg =context.getString(R.string.something_wrong);
                                // Any failure becomes the generic something_wrong message.
                                view.showError(msg);
                            }
                        }
                    }))

            ;
        }

    }

    /** Fetches the retailer's profile (user/userDetails) and shows it. */
    public void loadProfile() {
        // The same null guard as the other loaders applies. The start, end, result and error steps
        // are delegated to callback objects, each built with this presenter so they can reach its
        // view.
        if (disposables != null) {
            disposables.add(AppUtils.applySchedulers(repository.getUserDetails())
                    .doOnSubscribe(new RetailerLoadConsumer<>(this))
                    .doFinally(new RetailerCompleteAction(this))
                    .subscribe(new RetailerUserConsumer<>(this), new RetailerErrorConsumer<>(this)));
        }
    }

    /** Searches the current address's pincodes for the typed prefix. */
    public void loadCurrentPinCode(String pinCode) {
        // Runs the same searchPinCodes request as searchByPinCode, but its callbacks are separate
        // classes that take this presenter.
        if (disposables != null) {
            disposables.add(AppUtils.applySchedulers(locationService.searchPinCodes(pinCode))
                    .doOnSubscribe(new RetailerSuccessConsumer<>(this))
                    .doFinally(new RetailerCloseAction(this))
                    .subscribe(new PincodeListConsumer<>(this), new RetailerFailureConsumer<>(this)));
        }
    }

}
