/*
 * Screen contract driven by the schemes presenter's callbacks: toggle loading, deliver scheme
 * images, show an error message or reveal content.
 */
package app.schemes;

import com.valbelix.vguardrishta.models.SchemeImages;

import java.util.List;

import app.auth.contract.BaseView;

public interface SchemesAndOffersView extends BaseView {

    void showLoading();

    void hideLoading();

    void showSchemes(List<SchemeImages> listOfImages);

    void showError(String error);

    void showContent();
}
