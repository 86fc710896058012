/*
 * Small static helpers that screens share for threading, delayed work, fragment swaps and toasts;
 * none of them keeps state between calls.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared helpers for screens and presenters. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Runs the request on the I/O scheduler and delivers its results on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        // The subscription work runs on an I/O thread, and every later operator and the subscriber
        // run on the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the block on the main thread after delayMs milliseconds. */
    public static void runDelayed(long delayMs, final Function0<Unit> block) {
        // A fresh Handler on the main looper is made on each call, so this can be called from any
        // thread; the block's Unit result is ignored.
        new Handler(Looper.getMainLooper()).postDelayed(block::invoke, delayMs);
    }

    /** Shows the fragment in the activity's container, in place of the one there, under the tag. */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, int containerId, String tag) {
        // commitNow applies the swap before returning and adds no back-stack entry, so Back won't
        // restore the old fragment.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitNow();
    }

    /** Shows a short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
