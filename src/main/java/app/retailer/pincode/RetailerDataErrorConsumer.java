/*
 * Error consumer for UpdateFennoNiaPresenter streams. It ignores the Throwable and sends the
 * something_wrong resource to the attached RetailerView through FormUtils.sendResourceTextToSink.
 * Nothing happens if no view is attached.
 */
package app.retailer.pincode;

import app.form.utils.FormUtils;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import io.reactivex.functions.Consumer;

public final class RetailerDataErrorConsumer<T> implements Consumer<Throwable> {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerDataErrorConsumer(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
        this.presenter = updateFennoNiaPresenter;
    }

    @Override
    public void accept(Throwable it) {
        RetailerView view = presenter.getView();
        if (view != null) {
            FormUtils.sendResourceTextToSink(presenter.context, R.string.something_wrong,
                    "context.getString(R.string.something_wrong)", view);
        }
    }
}
