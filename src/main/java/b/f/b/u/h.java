package b.f.b.u;

import android.view.View;

import app.util.AppUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Statics that R8 merged into one class: n is Dagger's Preconditions.checkNotNull, g the app's
 * applySchedulers, d0 the app's runDelayed; x is unidentified.
 */
public final class h {

    private h() {
    }

    /** dagger.internal.Preconditions.checkNotNull(T, String): the reference, or an NPE with the message. */
    public static <T> T n(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> Observable<T> g(Observable<T> observable) {
        return AppUtils.applySchedulers(observable);
    }

    public static void d0(long delayMs, Function0<Unit> block) {
        AppUtils.runDelayed(delayMs, block);
    }

    /**
     * Unidentified: its one call follows hideSoftInputFromWindow in FormUtils.hideKeyboard, which
     * nothing calls. Does nothing.
     */
    public static void x(View view) {
    }
}
