/*
 * Error consumer that RetailerUploadTask passes to subscribe for the profile update. Whatever the
 * Throwable, it sends the something_wrong resource to the attached RetailerView through
 * FormUtils.sendResourceTextToSink.
 */
package app.retailer.pincode;

import app.form.utils.FormUtils;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.updateFennoNia.UpdateFennoNiaPresenter;

import io.reactivex.functions.Consumer;

public final class RetailerErrorConsumer<T> implements Consumer<Throwable> {
    public final UpdateFennoNiaPresenter presenter;


    public RetailerErrorConsumer(UpdateFennoNiaPresenter updateFennoNiaPresenter) {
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
