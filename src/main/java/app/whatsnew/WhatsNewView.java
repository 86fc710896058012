/*
 * View contract driven by the what's-new callbacks: loading on and off, an error message, an empty
 * state, or the list of items.
 */
package app.whatsnew;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.WhatsNew;

import java.util.List;

public interface WhatsNewView extends BaseView {

    void showContent();

    void showEmpty();

    void showError(String error);

    void hideLoading();

    void showLoading();

    void showWhatsNew(List<WhatsNew> whatsNew);
}
