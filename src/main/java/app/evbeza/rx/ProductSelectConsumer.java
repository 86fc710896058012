/*
 * Applies the server's answer to a selection toggle on one product. On code 200 it flips the
 * product's selected flag and stores it back in the list at the given position. It then has the
 * view update that row, show the server message and set the empty state to true, and raises the
 * global AppSession.dataChanged flag. Any other code only shows the server message.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import app.base.listener.AppSession;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class ProductSelectConsumer<T> implements Consumer<Status> {
    public final EvbeZaPresenter presenter;
    public final ProductDetail product;
    public final ArrayList products;
    public final int position;

    @Override
    public void accept(Status status) {
        // Only exactly 200 counts as success; a code such as 201 goes to the else branch and
        // leaves the product unchanged.
        if (status != null && status.getCode() == 200) {
            ProductDetail selected = this.product;
            selected.setSelected(!selected.isSelected());
            // The list passed in is changed in place; position must lie within its size or
            // ArrayList.set throws IndexOutOfBoundsException.
            this.products.set(this.position, this.product);

            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                view.updateProductAt(this.products, this.position, this.product);
            }

            EvbeZaView messageView = this.presenter.getView();
            if (messageView != null) {
                messageView.showMessage(status.getMessage());
            }

            EvbeZaView stateView = this.presenter.getView();
            if (stateView != null) {
                stateView.setEmptyState(true);
            }

            // Static flag that SaveUserConsumer clears after it writes the user.
            AppSession.dataChanged = true;
        } else {
            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                view.showMessage(status.getMessage());
            }
        }
    }

    public ProductSelectConsumer(EvbeZaPresenter presenter, ProductDetail product, ArrayList products, int position) {
        this.presenter = presenter;
        this.product = product;
        this.products = products;
        this.position = position;
    }

}
