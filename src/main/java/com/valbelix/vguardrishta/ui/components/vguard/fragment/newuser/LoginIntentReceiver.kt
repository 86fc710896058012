/*
 * Accepts an Intent and ignores it, returning Unit.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser

import android.content.Intent

object LoginIntentReceiver : (Intent) -> Unit {
    override fun invoke(intent: Intent) = Unit
}
