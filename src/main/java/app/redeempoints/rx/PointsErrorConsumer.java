/*
 * Handles a failed redeem-points request by showing the generic something_wrong text, resolved
 * from the presenter's context, on the view if one is attached; the Throwable is ignored.
 */
package app.redeempoints.rx;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.redeempoints.RedeemPointPresenter;

import io.reactivex.functions.Consumer;

public final class PointsErrorConsumer<T> implements Consumer<Throwable> {
    public final RedeemPointPresenter presenter;

    public PointsErrorConsumer(RedeemPointPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Throwable throwable) {
            RedeemPointView view = presenter.getView();
            if(view!=null){
                view.showError(presenter.context.getString(R.string.something_wrong));
            }
    }
}
