package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import io.reactivex.functions.Consumer;

/**
 * Unlike StatusHandler, only code 200 counts as success. Every other code, 400 or not, shows the
 * status message as an error; a null status shows the problem_occurred text.
 */
public final class StatusCodeHandler<T> implements Consumer<Status> {

    @Override
    public void accept(Status t) {
        ViewCartView view;
        if (t != null && t.getCode() == 200) {
            view = presenter.getView();
            if (view != null) {
                view.showSuccess(t.getMessage());
            }
        } else {
            view = presenter.getView();
            if (view != null) {
                view.showError(t != null ? t.getMessage() : presenter.context.getString(R.string.problem_occurred));
            }
        }
    }

    public StatusCodeHandler(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
