/*
 * Loads the redemption history for one type and moves the view through its progress, list, empty
 * and error states. fetchHistory reaches the service through
 * historyRepository.dataRepository.model.createService() and wires in inner classes.
 * OnSubscribeConsumer shows progress, HistoryConsumer chooses between the list and the empty view,
 * and ErrorConsumer shows a generic message. An anonymous Action in doFinally hides progress after
 * success or error. Each inner class reads the view from the outer presenter when it runs, so a
 * view detached in the meantime is skipped.
 */
package com.valbelix.vguardrishta.ui.components.vguard.redemptionHistory;

import android.content.Context;

import app.redemption.history.RedemptionHistoryItemPresenter;
import app.redemption.history.RedemptionHistoryView;
import app.auth.data.RedemptionHistoryUseCase;
import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.RedemptionHistory;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class RedemptionHistoryPresenter extends BasePresenter<RedemptionHistoryView> implements RedemptionHistoryItemPresenter {
  public final Context context;
  public final RedemptionHistoryUseCase historyRepository;

  final class OnSubscribeConsumer implements Consumer {
    @Override
    public void accept(Object disposable) {
      RedemptionHistoryView view = RedemptionHistoryPresenter.this.getView();
      if (view != null) {
        view.showProgress();
      }
    }
  }

  /** Shows the loaded history, or the empty view when nothing came back. */
  final class HistoryConsumer implements Consumer {
    @Override
    public void accept(Object result) {
      List list = (List) result;
      // A null list and an empty list both end here; for example, an empty result shows the empty
      // view and never reaches showRedemptionHistory.
      if (list == null || list.isEmpty()) {
        RedemptionHistoryView view = RedemptionHistoryPresenter.this.getView();
        if (view != null) {
          view.showEmptyView();
          return;
        }
        return;
      }
      RedemptionHistoryView view2 = RedemptionHistoryPresenter.this.getView();
      if (view2 != null) {
        view2.showRedemptionHistory(list);
      }
    }
  }

  final class ErrorConsumer implements Consumer {
    @Override
    public void accept(Object error) {
      RedemptionHistoryView view = RedemptionHistoryPresenter.this.getView();
      if (view != null) {
        // The error itself is not shown; only the something_wrong resource string, read with the
        // presenter's context.
        String string = RedemptionHistoryPresenter.this.context.getString(R.string.something_wrong);
        view.showErrorMessage(string);
      }
    }
  }

  public RedemptionHistoryPresenter(Context context, RedemptionHistoryUseCase redemptionHistoryUseCase) {
    this.context = context;
    this.historyRepository = redemptionHistoryUseCase;
  }

  /**
   * The type string is passed unchanged to getRedemptionHistory.
   */
  public void fetchHistory(String type) {
    CompositeDisposable compositeDisposable = this.disposables;
    // With no disposables nothing is requested, so no progress is shown either.
    if (compositeDisposable != null) {
      compositeDisposable.add(AppUtils.applySchedulers(this.historyRepository.dataRepository.model.createService().getRedemptionHistory(type)).doOnSubscribe(new OnSubscribeConsumer()).doFinally(new Action() {
        @Override
        public final void run() {
          RedemptionHistoryView view = RedemptionHistoryPresenter.this.getView();
          if (view != null) {
            view.hideProgress();
          }
        }
      }).subscribe(new HistoryConsumer(), new ErrorConsumer()));
    }
  }

  @Override
  public void onViewAttached() {
    RedemptionHistoryView view = getView();
    if (view != null) {
      view.resetView();
    }
  }

  @Override
  public void showHistoryItem(RedemptionHistory redemptionHistory) {
    RedemptionHistoryView view = getView();
    if (view != null) {
      // A tap on a row only shows its order id in a toast.
      view.showToast(redemptionHistory.getOrderId());
    }
  }
}
