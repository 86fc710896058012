/*
 * Dashboard screen that gets its presenter injected in setupViews and hands it to BaseActivity
 * through createPresenter. DashboardPresenter calls execute from onViewAttached. execute turns on
 * the action bar's up button and builds a "please wait" dialog from the progress layout.
 */
package com.valbelix.vguardrishta.ui.components.dashboard;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.auth.contract.BaseActivity;
import app.auth.contract.Presenter;
import app.mvp.contracts.first.PrimaryActionView;

import com.valbelix.vguardrishta.R;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardActivity extends BaseActivity<PrimaryActionView, Object> implements PrimaryActionView {
    public DashboardPresenter dashboardPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews() {
        // Injection sets dashboardPresenter. If this has not run before createPresenter,
        // createPresenter throws.
        getAppComponent().injectLegacyDashboardActivity(this);
    }

    @Override
    public Presenter createPresenter() {
        DashboardPresenter dashboardPresenter = this.dashboardPresenter;
        if (dashboardPresenter != null) {
            return dashboardPresenter;
        }
        // Kotlin lateinit check: it throws UninitializedPropertyAccessException naming the field,
        // so the following throw null is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("dashboardPresenter");
        throw null;
    }

    @Override // app.mvp.contracts.first.PrimaryActionView
    public void execute() {
        // The dialog is built only when getSupportActionBar() returns non-null. Otherwise the method ends with a
        // thrown exception.
        androidx.appcompat.app.ActionBar aVar = getSupportActionBar();
        if (aVar != null) {
            aVar.setDisplayHomeAsUpEnabled(true);
            // With a null parent, the root's layout params in the progress layout are not resolved
            // against any container.
            View inflate = LayoutInflater.from(this).inflate(R.layout.progress, null);
            if (inflate != null) {
                // If the layout has no R.id.text, the dialog still gets the inflated view, only
                // without the wait message.
                TextView textView = (TextView) inflate.findViewById(R.id.text);
                if (textView != null) {
                    textView.setText(R.string.please_wait);
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(inflate);
            AlertDialog create = builder.create();
            // Throws if create() returned null. Otherwise the method returns with the dialog
            // built.
            Intrinsics.checkExpressionValueIsNotNull(create, "builder.create()");
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
