/*
 * Shows the fetched customer details when they carry a non-empty name, and otherwise shows the
 * localized customer-not-found message. Both paths are skipped when the presenter has no view
 * attached.
 */
package app.ui.registerproduct.handlers;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailsConsumer<T> implements Consumer<CustomerDetailsRegistration> {
    public final RegisterProductPresenter presenter;

    public CustomerDetailsConsumer(RegisterProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(CustomerDetailsRegistration cdr) {
        RegisterProductView presenterView;
        if (cdr != null && cdr.getName() != null) {
            String name = cdr.getName();
            if (name == null) {
                Intrinsics.throwNpe();
            }

            // A record counts as found only when its name has at least one character. For example,
            // a name of "" falls through to the not-found message below.
            if (name.length() > 0) {
                presenterView = presenter.getView();
                if (presenterView != null)
                    presenterView.showCustomerDetails(cdr);
                return;
            }

        }
        // Reached for a null record, a null name or an empty name.
        presenterView = presenter.getView();
        if (presenterView != null) {
            String string = presenter.context.getString(R.string.cust_detail_not_found);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.cust_detail_not_found)");
            presenterView.showError(string);
        }
    }
}
