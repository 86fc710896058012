/*
 * RxJava completion callback for loading MiraVio details. When the stream finishes, it hides the
 * loading indicator on the presenter's view.
 */
package app.miravio;

import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailPresenter;

import io.reactivex.functions.Action;

public final class MiraVioCompleteAction implements Action {

    public final MiraVioDetailPresenter presenter;

    public MiraVioCompleteAction(MiraVioDetailPresenter miraVioDetailPresenter) {
        this.presenter = miraVioDetailPresenter;
    }

    @Override
    public final void run() {
        MiraVioView miraVioView = this.presenter.getView();
        // Skipped when getView returns null, so a late completion with no view attached does
        // nothing.
        if (miraVioView != null) {
            miraVioView.hideLoading();
        }
    }
}
