/*
 * Prepares the loaded ZalroVik list for display. It builds a new list whose first entry is a
 * header row, appends every loaded item in its original order, and passes the result to the
 * presenter's view through showWinners.
 */
package app.zalrovik;

import android.content.Context;


import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ZalroVik;
import com.valbelix.vguardrishta.ui.components.vguard.zalroVik.ZalroVikPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ZalroVikLoadedConsumer<T> implements Consumer<List<ZalroVik>> {
    public final ZalroVikPresenter presenter;

    public ZalroVikLoadedConsumer(ZalroVikPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<ZalroVik> it) {
        Context context = this.presenter.context;
        // A null presenter context fails at once with a Kotlin null-parameter exception, before
        // anything is built.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // The first row holds the column header.
        ArrayList zalroVikList = new ArrayList();
        ZalroVik zalroVik = new ZalroVik();
        // The header row is a ZalroVik whose date field holds the localized column title.
        String string = context.getString(R.string.date);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.date)");
        zalroVik.setDate(string);
        zalroVikList.add(zalroVik);
        // Three loaded items give a four-entry list: the header at index 0 and the items at
        // indexes 1 to 3. An empty input still yields a list with the header alone, and showEmpty
        // is not called.
        zalroVikList.addAll(it);
        ZalroVikView view = this.presenter.getView();
        // If getView returns null, the list is built but never shown.
        if (view != null) {
            view.showWinners(zalroVikList);
        }
    }
}
