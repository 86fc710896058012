/*
 * Runs on subscription to the bank-update call in ChequeUploadTask and shows progress on the
 * presenter's view. The Disposable it receives is not used.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SaveProgressConsumer<T> implements Consumer<Disposable> {
    public final UpdateBankPresenter presenter;

    public SaveProgressConsumer(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void accept(Disposable paramDisposable) {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        // This shows progress again right after onPostExecute hid it, covering the network call.
        if (localUpdateBankView != null) {
            localUpdateBankView.showProgress();
        }
    }
}
