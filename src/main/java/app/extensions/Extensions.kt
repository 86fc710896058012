/*
 * Two Kotlin extension shortcuts for common chores: request scheduling and toasts.
 */
package app.extensions

import android.content.Context
import android.widget.Toast
import app.util.AppUtils
import io.reactivex.Observable

/** AppUtils.applySchedulers as an extension: the request on the I/O thread, its answer on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = AppUtils.applySchedulers(this)

/** Shows the message in a long toast. */
fun Context.toast(message: String) {
    // Uses the receiver Context itself, so an Activity or the application context works alike.
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
