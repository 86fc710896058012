/*
 * Builds a fresh main-looper Handler on each call and returns nothing, so a post cannot be
 * cancelled.
 */
package app.shared.core.util

import android.os.Handler
import android.os.Looper

/** Runs the block on the main thread after delayMs milliseconds. */
fun postDelayed(delayMs: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
}
