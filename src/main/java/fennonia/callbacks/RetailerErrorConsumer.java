package fennonia.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.fennoNia.RetailerUserProfilePresenter;

import y.o.b.o;
import w.a.w.g;

/**
 * Handles an error by showing the generic something_wrong text; the error object is not read.
 */
public final class RetailerErrorConsumer<T> implements g {
    public final RetailerUserProfilePresenter presenter;

    public RetailerErrorConsumer(RetailerUserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // The text is resolved only when a view is attached to show it.
        FennoNiaView view = this.presenter.getView();
        if (view != null) {
            String string = this.presenter.context.getString(R.string.something_wrong);
            o.b(string, "context.getString(R.string.something_wrong)");
            view.showError(string);
        }
    }
}
