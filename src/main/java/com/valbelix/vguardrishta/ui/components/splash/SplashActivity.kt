/*
 * Shows a splash layout, waits 1.5 seconds, then reads a login flag from private shared
 * preferences to open the home or login screen before finishing itself. The injected presenter
 * supplies the context and hands control back to this activity through getView(), so each step
 * needs an attached view.
 */
package com.valbelix.vguardrishta.ui.components.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import app.shared.core.util.postDelayed

import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity

import app.auth.contract.BaseActivity
import app.mvp.contracts.third.MultiActionView

import javax.inject.Inject

class SplashActivity : BaseActivity<MultiActionView, Any>(), MultiActionView {
    @Inject
    lateinit var splashPresenter: SplashPresenter

    override fun createPresenter() = splashPresenter

    override fun finishView() {
        finish()
    }

    override fun navigateToHome() {
        val intent = Intent(this, CalnevikHomeActivity::class.java)
        // A negative request code means no result is returned, so this acts like a plain start.
        startActivityForResult(intent, -1, null)
    }

    override fun getLayoutResId() = R.layout.activity_splash

    override fun setupViews() {
        // splashPresenter is lateinit, so any read before this injection throws.
        getAppComponent().injectSplashActivity(this)
    }

    override fun initUI() {
        supportActionBar!!.hide()
        // After a short delay, route by the stored login state and close the splash screen
        postDelayed(1500L) {
            val presenter = splashPresenter
            val sharedPreferences: SharedPreferences =
                presenter.context.getSharedPreferences("Minda", Context.MODE_PRIVATE)!!
            // A missing key reads as false, so a fresh install goes to login.
            if (sharedPreferences.getBoolean("is_logged_in", false)) {
                presenter.getView()?.navigateToHome()
            } else {
                presenter.getView()?.navigateToSignInScreen()
            }
            // Finishing after either route keeps Back from returning to the splash.
            presenter.getView()?.finishView()
        }
    }

    // The splash shows no loader and routes from initUI, so these view actions have nothing to do.
    override fun execute() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun refresh() {}

    override fun navigateToSignInScreen() {
        val intent = Intent(this, LogInActivity::class.java)
        startActivityForResult(intent, -1, null)
    }
}
