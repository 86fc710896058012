/*
 * Switches the app's language by holding one chosen Locale. setLocale stores it and returns a new
 * context configured for it. wrapContext applies it again to an existing context's resources.
 */
package app.base.listener;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Forces the app's language, whatever the device's. */
public final class LocaleUtils {
    /**
     * Set to the device default when the class loads, so calling wrapContext before any setLocale
     * applies that default again.
     */
    private static Locale locale = Locale.getDefault();

    private LocaleUtils() {
    }

    /** Returns a context whose resources use the given language. */
    public static Context setLocale(Context context, String language) {
        locale = new Locale(language);
        Locale.setDefault(locale);
        // Works on a copy, so the passed context keeps its own configuration and only the returned
        // context uses the new language.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /** Applies the chosen language again, after a configuration change. */
    public static void wrapContext(Context context) {
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
