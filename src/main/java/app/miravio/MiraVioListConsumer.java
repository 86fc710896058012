package app.miravio;

import com.valbelix.vguardrishta.ui.components.vguard.productWiseOfferDetail.MiraVioDetailPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class MiraVioListConsumer<T> implements Consumer {
    public final MiraVioDetailPresenter presenter;

    public MiraVioListConsumer(MiraVioDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        // Null or empty lists show the empty state, and any other list goes to
        // showMiraVio. When no view is attached, the result is dropped in both cases.
        List miraVioList = (List) result;
        if (miraVioList == null || miraVioList.isEmpty()) {
            MiraVioView view = this.presenter.getView();
            if (view != null) {
                view.showEmpty();
                return;
            }
            return;
        }
        MiraVioView view = this.presenter.getView();
        if (view != null) {
            view.showMiraVio(miraVioList);
        }
    }
}
