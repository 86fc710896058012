/*
 * A selection listener whose item-selected handler does nothing, so selecting a state has no
 * effect here.
 */
package com.valbelix.vguardrishta.ui.components.vguard.fragment.newuser

import android.view.View
import android.widget.AdapterView
import app.base.listener.EmptySelectionListener

class StateSelectionListener : EmptySelectionListener() {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {}
}
