/*
 * Shows progress on the presenter's view each time it accepts a Disposable, the value RxJava's
 * doOnSubscribe hands over. It skips the call when no view is attached, and the Disposable itself
 * is unused.
 */
package app.updatebank.ui;

import com.valbelix.vguardrishta.ui.components.vguard.updateBank.UpdateBankPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class UploadProgressConsumer<T> implements Consumer<Disposable> {
    public final UpdateBankPresenter presenter;

    public UploadProgressConsumer(UpdateBankPresenter paramUpdateBankPresenter) {
        this.presenter = paramUpdateBankPresenter;
    }

    public final void accept(Disposable paramDisposable) {
        UpdateBankView localUpdateBankView = this.presenter.getView();
        if (localUpdateBankView != null) {
            localUpdateBankView.showProgress();
        }
    }
}
