/*
 * Contract the EvbeZa presenter drives through its Rx callbacks: progress, category and product
 * lists, messages, errors and single-item updates.
 */
package app.evbeza.rx;

import com.valbelix.vguardrishta.models.Category;
import com.valbelix.vguardrishta.models.ProductDetail;

import app.auth.contract.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface EvbeZaView extends BaseView {

    public void resetView();

    public void hideProgress();

    /**
     * The product consumers here call it with false after an empty load.
     */
    public void setEmptyState(boolean showEmptyState);

    public void showCategories(ArrayList<Category> categories);

    public void showFilteredProducts(ArrayList<ProductDetail> products);

    public void showMessage(String message);

    public void showProducts(List<ProductDetail> products);

    public void showError(String error);

    public void stopLoading();

    public void onProductsChanged();

    /**
     * Receives the whole list plus the index and the item that changed at that index.
     */
    public void updateProductAt(List<ProductDetail> products,int position,ProductDetail product);
}
