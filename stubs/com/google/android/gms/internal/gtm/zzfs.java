// Stand-in for Google Analytics' internal tracker-XML reader (com.google.android.gms.internal.gtm; play-services-analytics is not served by any reachable registry): only the members this app calls.
package com.google.android.gms.internal.gtm;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Reads a tracker configuration XML resource (res/xml, as Google Analytics' global_tracker.xml). */
public class zzfs {
    private final Context context;

    public zzfs(Context context) {
        this.context = context;
    }

    /**
     * Parses the XML resource resId into a zzft: string, bool and integer elements named ga_trackingId,
     * ga_sampleFrequency, ga_sessionTimeout, ga_autoActivityTracking, ga_reportUncaughtExceptions,
     * ga_anonymizeIp, and screenName elements. Returns null when the resource is missing or unreadable.
     */
    public Object zza(int resId) {
        XmlResourceParser parser;
        try {
            parser = context.getResources().getXml(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        zzft config = new zzft();
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    String name = parser.getAttributeValue(null, "name");
                    if (name != null && ("string".equals(tag) || "bool".equals(tag)
                            || "integer".equals(tag) || "screenName".equals(tag))) {
                        String text = parser.nextText();
                        text = text == null ? "" : text.trim();
                        apply(config, tag, name.trim(), text);
                    }
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            return null;
        } finally {
            parser.close();
        }
        return config;
    }

    private static void apply(zzft config, String tag, String name, String text) {
        if ("screenName".equals(tag)) {
            config.screenNames.put(name, text);
        } else if ("ga_trackingId".equals(name)) {
            config.trackingId = text;
        } else if ("ga_sampleFrequency".equals(name)) {
            try {
                config.sampleRate = Double.parseDouble(text);
            } catch (NumberFormatException ignored) {
                // a malformed rate leaves the setting unset
            }
        } else if ("ga_sessionTimeout".equals(name)) {
            try {
                config.sessionTimeout = Integer.parseInt(text);
            } catch (NumberFormatException ignored) {
                // a malformed timeout leaves the setting unset
            }
        } else if ("ga_autoActivityTracking".equals(name)) {
            config.autoActivityTracking = Boolean.parseBoolean(text);
        } else if ("ga_reportUncaughtExceptions".equals(name)) {
            config.reportUncaughtExceptions = Boolean.parseBoolean(text);
        } else if ("ga_anonymizeIp".equals(name)) {
            config.anonymizeIp = Boolean.parseBoolean(text);
        }
    }
}
