/*
 * Implements the raw Consumer, so accept takes any object. Only the presenter's view and context
 * are used, as in the bank and profession consumers.
 */
package app.newuser.callbacks;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser.NewUserRegPresenter;

import app.form.utils.FormUtils;
import io.reactivex.functions.Consumer;

/**
 * Reports any error as the generic something_wrong dialog, and the error itself is ignored. It is
 * skipped when no view is attached.
 */
public final class RegOtpErrorConsumer<T> implements Consumer {
    /**
     * Held for the life of the consumer; the view itself is not stored.
     */
    public final NewUserRegPresenter presenter;

    @Override
    public void accept(Object t) {
        // The view is looked up at the moment of the error, not when the consumer was built.
        NewUserRegView v = presenter.getView();
        if (v != null) {
            FormUtils.sendResourceTextToDialog(presenter.context, R.string.something_wrong, "context.getString(R.string.something_wrong)", v);
        }
    }

    public RegOtpErrorConsumer(NewUserRegPresenter presenter) {
        this.presenter = presenter;
    }

}
