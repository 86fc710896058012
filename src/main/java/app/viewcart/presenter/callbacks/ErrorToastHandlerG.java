/*
 * Shows the fixed something_wrong resource text on the presenter's view for any Throwable, through
 * FormUtils. What the error says plays no part.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;

public final class ErrorToastHandlerG<T> implements Consumer<Throwable> {

    @Override
    public void accept(Throwable t) {
        ViewCartView view = presenter.getView();
        // Without an attached view, the call ends and the error goes unreported.
        if (view != null) {
            FormUtils.sendResourceTextToLabel(presenter.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", view);
        }
    }

    public ErrorToastHandlerG(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
