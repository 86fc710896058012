/*
 * Handles the server's answer to a selection toggle on one product. On code 200 it shows the
 * server message, flips the product's selected flag and writes it back into the list at the given
 * position. It then has the view update that row, sets the empty state to false, and raises
 * AppSession.dataChanged. Any other code only shows the message.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.Status;
import com.valbelix.vguardrishta.ui.components.vguard.evbeza.EvbeZaPresenter;

import app.base.listener.AppSession;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class ProductSelectStatusConsumer<T> implements Consumer<Status> {

    public final ArrayList products;
    public final ProductDetail product;
    public final int position;
    public final EvbeZaPresenter presenter;

    @Override
    public void accept(Status status) {
        if (status != null && status.getCode() == 200) {

            // Unlike ProductSelectConsumer, the message is shown before the flag flips and the row
            // is updated.
            EvbeZaView messageView = this.presenter.getView();
            if (messageView != null) {
                messageView.showMessage(status.getMessage());
            }

            ProductDetail selected = this.product;
            selected.setSelected(!selected.isSelected());
            // The list is changed in place; position must be within its size or ArrayList.set
            // throws IndexOutOfBoundsException.
            this.products.set(this.position, this.product);

            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                view.updateProductAt(this.products, this.position, this.product);
            }

            EvbeZaView stateView = this.presenter.getView();
            if (stateView != null) {
                // Passes false here, where ProductSelectConsumer passes true.
                stateView.setEmptyState(false);
            }

            AppSession.dataChanged = true;
        } else {

            EvbeZaView view = this.presenter.getView();
            if (view != null) {
                view.showMessage(status.getMessage());
            }

        }
    }

    public ProductSelectStatusConsumer(EvbeZaPresenter presenter, ProductDetail product, ArrayList products, int position) {
        this.presenter = presenter;
        this.product = product;
        this.products = products;
        this.position = position;
    }
}
