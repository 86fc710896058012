/*
 * Maps a Status reply to feedback on the presenter's view. Code 200 shows its message as success
 * and code 400 shows it as an error. A null Status shows the problem_occurred resource text
 * through FormUtils.sendResourceTextToLabel.
 */
package app.viewcart.presenter.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.viewcart.ViewCartPresenter;
import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;

public final class StatusHandler<T> implements Consumer<Status> {

    @Override
    public void accept(Status t) {
        ViewCartView view;
        // Null is tested first so getCode is never called on a null Status.
        if (t == null) {
            view = presenter.getView();
            if (view != null) {
                FormUtils.sendResourceTextToLabel(presenter.context, R.string.problem_occurred, "context.getString(R.string.problem_occurred)", view);
            }
        } else if (t.getCode() == 200) {
            view = presenter.getView();
            if (view != null) {
                view.showSuccess(t.getMessage());
            }
        } else if (t.getCode() == 400) {
            // Reached only for code 400. Any other code, such as 500 or 404, matches no branch,
            // and the view shows nothing for it.
            view = presenter.getView();
            if (view != null) {
                view.showError(t.getMessage());
            }
        }
    }

    public StatusHandler(ViewCartPresenter viewCartPresenter) {
        this.presenter = viewCartPresenter;
    }

    public final ViewCartPresenter presenter;

}
