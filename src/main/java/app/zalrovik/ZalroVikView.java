/*
 * Contract for the ZalroVik screen: current and previous winners lists, error text, progress, and
 * an empty state. The loaded consumer calls showWinners.
 */
package app.zalrovik;

import app.auth.contract.BaseView;

import com.valbelix.vguardrishta.models.ZalroVik;

import java.util.List;

public interface ZalroVikView extends BaseView {
    void showWinners(List<ZalroVik> winners);

    void initView();

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showPreviousWinners(List<ZalroVik> winners);
}
