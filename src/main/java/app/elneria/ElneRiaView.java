/*
 * Display contract that ElneRiaPresenter's callbacks drive: loading on and off, an error text, an
 * empty state, and scheme images.
 */
package app.elneria;

import app.auth.contract.BaseView;
import com.valbelix.vguardrishta.models.SchemeImages;

import java.util.List;

public interface ElneRiaView extends BaseView {
    void hideLoading();

    void showEmptyState();

    void showError(String message);

    void showLoading();

    void showSchemes(List<SchemeImages> list);
}
