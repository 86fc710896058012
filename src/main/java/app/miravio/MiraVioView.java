/*
 * View contract driven by the MiraVio callbacks: loading on and off, an error message, an empty
 * state, or a list of details.
 */
package app.miravio;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.MiraVioDetail;

import java.util.List;

public interface MiraVioView extends BaseView {

    void showContent();

    void showEmpty();

    void showError(String message);

    void hideLoading();

    void showLoading();

    void showMiraVio(List<MiraVioDetail> miraVioDetail);
}
