/*
 * View contract driven by the product-wise earning callbacks: loading on and off, an error
 * message, an empty state, or a list of earnings.
 */
package app.elneno;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.ProductWiseEarning;

import java.util.List;

public interface ProductWiseEarningView extends BaseView {

    void showContent();

    void showEmpty();

    void showError(String message);

    void hideLoading();

    void showLoading();

    void showElneNo(List<ProductWiseEarning> elneNo);
}
