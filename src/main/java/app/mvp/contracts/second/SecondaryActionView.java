/*
 * Same shape as PrimaryActionView: BaseView plus one void execute method.
 */
package app.mvp.contracts.second;

import app.auth.contract.BaseView;

public interface SecondaryActionView extends BaseView {

    void execute();
}
