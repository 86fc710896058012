/*
 * Routes a loaded TdsData list to the TDS view. A null or empty list shows the empty state, and
 * any other list goes to showTdsList unchanged.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.models.TdsData;
import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class TdsListConsumer<T> implements Consumer<List<TdsData>> {
    public final TDSCertificatePresenter presenter;

    public TdsListConsumer(TDSCertificatePresenter tDSCertificatePresenter) {
        this.presenter = tDSCertificatePresenter;
    }

    @Override
    public final void accept(List<TdsData> list) {
        // A null list counts as empty here, so showTdsList never receives null or an empty list.
        if (list == null || list.isEmpty()) {
            TdsView tdsView = this.presenter.getView();
            if (tdsView != null) {
                tdsView.showEmptyState();
                return;
            }
            return;
        }
        TdsView tdsView2 = this.presenter.getView();
        if (tdsView2 != null) {
            tdsView2.showTdsList(list);
        }
    }
}
