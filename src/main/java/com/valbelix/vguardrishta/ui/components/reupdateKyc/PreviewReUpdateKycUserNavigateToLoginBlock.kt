package com.valbelix.vguardrishta.ui.components.reupdateKyc

import android.content.Intent

/**
 * Singleton no-op block. Every login launch shares this one instance.
 */
internal object PreviewReUpdateKycUserNavigateToLoginBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The login intent gets no extras.
    }

}
