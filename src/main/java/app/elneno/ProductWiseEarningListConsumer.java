package app.elneno;

import com.valbelix.vguardrishta.ui.components.vguard.elneNo.ProductWiseEarningPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ProductWiseEarningListConsumer<T> implements Consumer {
    public final ProductWiseEarningPresenter presenter;

    public ProductWiseEarningListConsumer(ProductWiseEarningPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        // The empty check comes first: null or empty lists show the empty state, and anything else
        // goes to showElneNo. Without a view the result is dropped.
        List elneNo = (List) result;
        if (elneNo == null || elneNo.isEmpty()) {
            ProductWiseEarningView view = this.presenter.getView();
            if (view != null) {
                view.showEmpty();
                return;
            }
            return;
        }
        ProductWiseEarningView view = this.presenter.getView();
        if (view != null) {
            view.showElneNo(elneNo);
        }
    }
}
