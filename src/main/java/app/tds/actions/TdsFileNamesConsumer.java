/*
 * Copies a list of file names into a new ArrayList and passes it to the TDS view. A null or empty
 * list yields an empty list, so showFileNames always receives a non-null list.
 */
package app.tds.actions;

import com.valbelix.vguardrishta.ui.components.vguard.tds.TDSCertificatePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TdsFileNamesConsumer<T> implements Consumer<List<? extends String>> {
    public final TDSCertificatePresenter presenter;

    public TdsFileNamesConsumer(TDSCertificatePresenter tDSCertificatePresenter) {
        this.presenter = tDSCertificatePresenter;
    }

    @Override
    public final void accept(List<? extends String> list) {
        // The presenter must hold a context; if it does not, an exception is thrown before
        // anything is shown.
        if (this.presenter.context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        ArrayList<String> fileNames = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            fileNames.addAll(list);
        }
        TdsView tdsView = this.presenter.getView();
        if (tdsView != null) {
            tdsView.showFileNames(fileNames);
        }
    }
}
