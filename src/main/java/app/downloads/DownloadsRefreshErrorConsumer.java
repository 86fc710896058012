/*
 * Error callback with the same handling as the load error consumer: any Throwable leads to the
 * something_wrong string resource, read through the presenter's context, being shown on the view.
 */
package app.downloads;

import android.content.Context;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.downloads.DownloadsPresenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadsRefreshErrorConsumer<T> implements Consumer<Throwable> {
    public final DownloadsPresenter presenter;

    public DownloadsRefreshErrorConsumer(DownloadsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable error) {
        DownloadsView view = this.presenter.getView();
        // Nothing is looked up or shown when getView returns null, so the error is dropped
        // silently.
        if (view != null) {
            Context context = this.presenter.context;
            String message = context.getString(R.string.something_wrong);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.something_wrong)");
            view.showError(message);
        }

    }
}
