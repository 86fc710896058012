/*
 * Screen contract for solve-nor earnings that adds an empty-state callback, which the list handler
 * calls when no earnings come back.
 */
package app.solvenor;

import com.valbelix.vguardrishta.models.SolveNor;

import java.util.List;

import app.auth.contract.BaseView;

public interface SolveNorView extends BaseView {

    void showLoading();

    void hideLoading();

    void showSchemeEarnings(List<SolveNor> response);

    void showContent();

    void showError(String message);

    void showEmptyState();
}
