/*
 * Loads one of three document lists for the downloads screen and routes the result to its view.
 * loadDownloads picks the request by type, runs it through AppUtils.applySchedulers and registers
 * it in the inherited disposables. Its start, finish, success and error steps are separate
 * callback classes, each given this presenter. handleDownloads maps a null or empty list to the
 * view's empty state and any other list to showDownloads.
 */
package com.valbelix.vguardrishta.ui.components.vguard.downloads;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.CategoryListUseCase;
import app.auth.data.DownloadUseCase;
import app.downloads.DownloadsLoadErrorConsumer;
import app.downloads.DownloadsLoadFinishedAction;
import app.downloads.DownloadsLoadStartedConsumer;
import app.downloads.DownloadsLoadedConsumer;
import app.downloads.DownloadsView;
import app.network.ApiService;
import app.util.AppUtils;
import com.valbelix.vguardrishta.models.DownloadData;
import io.reactivex.Observable;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsPresenter extends BasePresenter<DownloadsView>
        implements Presenter {

    public final Context context;
    public final DownloadUseCase downloadRepository;

    public DownloadsPresenter(Context context, CategoryListUseCase repository, DownloadUseCase downloadRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.downloadRepository = downloadRepository;
    }

    @Override
    public void onViewAttached() {
        DownloadsView view = getView();
        if (view != null) {
            view.initView();
        }
    }


    public static final void handleDownloads(DownloadsPresenter pre, List downloads) {
        // Null and an empty list are treated alike: an empty response shows the empty state rather
        // than an empty list.
        boolean isEmpty;
        if (downloads != null && (!downloads.isEmpty()))
            isEmpty = false;
        else
            isEmpty = true;

        DownloadsView view = pre.getView();
        if (isEmpty) {
            if (view != null) {
                view.showEmpty();
            }
        } else if (view != null) {
            view.showDownloads(downloads);
        }
    }

    /** One of the three document lists, by the tile picked: "catalog", "info" or the downloads. */
    public final void loadDownloads(String type) {
        ApiService api = downloadRepository.dataRepository.model.createService();
        // Matching is exact and case-sensitive. Any other type, including null or "Catalog", falls
        // back to getDownloadsData.
        Observable<List<DownloadData>> request = "catalog".equals(type) ? api.getVguardProdCatalog()
                : "info".equals(type) ? api.getInfoDownloads() : api.getDownloadsData();
        // The subscription joins the inherited disposables so it can be disposed together with the
        // presenter's other work.
        disposables.add(AppUtils.applySchedulers(request)
                .doOnSubscribe(new DownloadsLoadStartedConsumer<>(this))
                .doFinally(new DownloadsLoadFinishedAction(this))
                .subscribe(new DownloadsLoadedConsumer<>(this), new DownloadsLoadErrorConsumer<>(this)));
    }
}
