// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any reachable registry): only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the FCM SDK delivers messages and new registration tokens to. Nothing here talks to
 * Firebase: the hooks run only when something calls them (a test, or a stand-in push).
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
