/*
 * Gives dialogs a form's views by id and a way to reset it; the static resetFields simply
 * delegates to the handler's resetView.
 */
package app.ui.registerproduct.handlers;

import android.view.View;

/**
 * A product registration form, as its dialogs' buttons (unnamed.DialogDismissClickListener) reach
 * it: its fields by id, and resetFields to start the form again.
 */
public interface ProductRegisterHandler {
    View findViewById(int id);

    void resetView();

    static void resetFields(ProductRegisterHandler handler) {
        handler.resetView();
    }
}
