/*
 * Extends BaseView with one no-argument, void execute callback.
 */
package app.mvp.contracts.first;

import app.auth.contract.BaseView;

public interface PrimaryActionView extends BaseView {

    void execute();
}
