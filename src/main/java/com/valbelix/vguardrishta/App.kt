/*
 * Sets up app-wide state as the Android process starts. attachBaseContext hands the framework the
 * context returned by LocaleUtils.setLocale for "en", and onCreate stores the companion fields,
 * initialises Paper storage and keeps the GoogleAnalytics singleton. The Dagger ScreenComponent is
 * built from AppModule and AppApiModule with ApiService.baseUrl. getTracker builds its tracker
 * only once onCreate has stored GoogleAnalytics; before that it returns null.
 */
package com.valbelix.vguardrishta

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.internal.gtm.zzfs
import com.google.android.gms.internal.gtm.zzft
import app.base.listener.LocaleUtils
import app.di.component.DaggerScreenComponent
import app.di.provider.AppApiModule
import app.di.provider.AppModule
import app.network.ApiService
import io.paperdb.Paper
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class App : Application() {

    /**
     * Built on the first getApplicationComponent call. NONE means no locking, so that first call
     * must come from a single thread.
     */
    // Its own JVM name, so that the getter of this delegated property and getApplicationComponent() differ.
    @get:JvmName("lazyApplicationComponent")
    private val applicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        DaggerScreenComponent
            .builder()
            .appModule(AppModule(this))
            .appApiModule(AppApiModule(ApiService.baseUrl))
            .build()
    }

    /**
     * Stays null until a getTracker call finds tagManager set, and is then reused by every later
     * call.
     */
    private var tracker: Tracker? = null
    private var tagManager: GoogleAnalytics? = null

    // Creates the tracker from the global_tracker configuration on first use.
    @Synchronized
    fun getTracker(): Tracker? {
        if (tracker == null) {
            val analytics: GoogleAnalytics? = tagManager
            // A call made before onCreate leaves tracker null, so the next call tries again.
            tracker = if (analytics != null) {
                synchronized(analytics) {
                    val newTracker = Tracker(analytics.d, null, null)
                    val config = zzfs(analytics.d).zza(R.xml.global_tracker) as zzft?
                    if (config != null) {
                        newTracker.h(config)
                    }
                    newTracker.zzW()
                    newTracker
                }
            } else {
                null
            }
        }
        return tracker

    }

    companion object {
        /**
         * Set only in onCreate, so reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        lateinit var appContext: Context
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        appContext = this
        super.onConfigurationChanged(newConfig)
        LocaleUtils.wrapContext(this)
    }

    fun getApplicationComponent() = applicationComponent
    override fun attachBaseContext(newBase: Context?) {
        appContext = this
        // newBase!! throws NullPointerException if the framework passes null.
        super.attachBaseContext(LocaleUtils.setLocale(newBase!!, "en"))
    }
    private var locale: Locale? = null
    override fun onCreate() {
        super.onCreate()
        appContext=this
        instance = this
        // Paper must be initialised here before any other code reads or writes through it.
        Paper.init(this)

        tagManager = GoogleAnalytics.getInstance(this)

        val resources = resources
    }

}
