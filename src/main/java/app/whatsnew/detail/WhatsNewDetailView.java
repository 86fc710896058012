/*
 * View contract for a what's-new detail screen, with a single call that shows the detail.
 */
package app.whatsnew.detail;

import app.auth.contract.BaseView;

public interface WhatsNewDetailView extends BaseView {

    void showWhatsNewDetail();
}
