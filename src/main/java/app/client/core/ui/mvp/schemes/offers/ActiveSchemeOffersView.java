/*
 * View contract for the active scheme offers screen: execute starts loading, and the presenter
 * answers through showOffers, showEmpty or showError.
 */
package app.client.core.ui.mvp.schemes.offers;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.DownloadData;

import java.util.List;

/** The active scheme offers: documents the member can open. */
public interface ActiveSchemeOffersView extends BaseView {

    /** Asks the presenter for the offers; called once the presenter is attached. */
    void execute();

    void showOffers(List<DownloadData> offers);

    void showEmpty();

    void showError(String message);
}
