package com.valbelix.vguardrishta.ui.components.vguard.fragment.profile

import android.content.Intent

/**
 * Fits any (Intent) -> Unit parameter when the intent needs no changes.
 */
object EmptyIntentAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // No-op: the intent is left unchanged
    }
}
