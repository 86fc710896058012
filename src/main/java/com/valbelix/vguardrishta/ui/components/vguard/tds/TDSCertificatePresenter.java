/*
 * Loads TDS data for TdsView in two stages. Attaching a view fetches the assessment years, and the
 * view then calls loadCertificates with a year picked from them. Both stages get the API service
 * through repository.dataRepository.model and run through AppUtils.applySchedulers. They hand the
 * subscribe, finally, success and error events to consumer objects built around this presenter,
 * and add each subscription to disposables.
 */
package com.valbelix.vguardrishta.ui.components.vguard.tds;

import android.content.Context;

import app.auth.data.WhatsNewUseCase;
import app.tds.actions.TdsCompleteHideLoadingAction;
import app.tds.actions.TdsErrorConsumer;
import app.tds.actions.TdsFileNamesConsumer;
import app.tds.actions.TdsHideLoadingAction;
import app.tds.actions.TdsListConsumer;
import app.tds.actions.TdsRetryErrorConsumer;
import app.tds.actions.TdsRetryLoadingConsumer;
import app.tds.actions.TdsStartLoadingConsumer;
import app.tds.actions.TdsView;
import app.util.AppUtils;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/** TDS certificates: the assessment years, then the certificate files of the year picked. */
public final class TDSCertificatePresenter extends BasePresenter<TdsView> {
    public final WhatsNewUseCase repository;
    public final Context context;

    public TDSCertificatePresenter(WhatsNewUseCase repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void onViewAttached() {
        loadYears();
    }

    public void loadYears() {
        // The years stage uses the Retry-named consumers for start and error, unlike
        // loadCertificates.
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getAccessmentYears())
                .doOnSubscribe(new TdsRetryLoadingConsumer<>(this))
                .doFinally(new TdsCompleteHideLoadingAction(this))
                .subscribe(new TdsFileNamesConsumer<>(this), new TdsRetryErrorConsumer<>(this)));
    }

    public void loadCertificates(String year) {
        // Each year selection adds another subscription; earlier ones stay in disposables until it
        // is cleared.
        disposables.add(AppUtils.applySchedulers(repository.dataRepository.model.createService().getTdsCertificate(year))
                .doOnSubscribe(new TdsStartLoadingConsumer<>(this))
                .doFinally(new TdsHideLoadingAction(this))
                .subscribe(new TdsListConsumer<>(this), new TdsErrorConsumer<>(this)));
    }
}
