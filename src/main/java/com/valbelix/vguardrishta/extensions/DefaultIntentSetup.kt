/*
 * A shared (Intent) -> Unit that does nothing, for launches where the intent needs no setup.
 */
package com.valbelix.vguardrishta.extensions

import android.content.Intent

/**
 * Singleton no-op block. Every caller shares this one instance.
 */
internal object DefaultIntentSetup : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // Default setup: the launched intent gets no extras.
    }

}
