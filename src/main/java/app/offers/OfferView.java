/*
 * Lists the screen states an offers presenter can drive: offer list, idle, error, progress on and
 * off, empty and success.
 */
package app.offers;

import com.valbelix.vguardrishta.models.MiraVio;

import java.util.List;

import app.auth.contract.BaseView;

public interface OfferView extends BaseView {
    void showOffers(List<MiraVio> offers);

    void showIdle();

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showSuccess(String message);
}
