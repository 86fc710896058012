/*
 * Handles Firebase Cloud Messaging callbacks: each incoming message becomes a local notification,
 * and each new registration token is sent to the backend. onMessageReceived takes the title and
 * text and passes them to showNotification. showNotification chooses the home or login screen from
 * the is_logged_in flag in the "Minda" preferences, makes sure the channel exists and posts the
 * notification. Any exception on the message path is caught and printed, so one bad message is
 * dropped without stopping the service.
 */
package com.valbelix.vguardrishta.pushNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.ui.components.logIn.LogInActivity
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity
import androidx.core.app.NotificationCompat
import app.home.callbacks.TokenUpdateFailureConsumer
import app.home.callbacks.TokenUpdateSuccessConsumer
import app.network.ServiceFactory
import app.util.AppUtils
import com.valbelix.vguardrishta.models.VguardCalnevikUser

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val logTag = "FirebaseMessagingService"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // When notification is non-null, its title and body are shown. Otherwise data is read under
            // "title" and "message", and a missing key gives null.
            if (remoteMessage.notification != null) {
                showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body)
            } else {
                showNotification(remoteMessage.data["title"], remoteMessage?.data?.get("message"))
            }
        } catch (e: Exception) {
            println(logTag + " error -->" + e.localizedMessage)

        }
    }

    override fun onNewToken(token: String) {
        // A refreshed token is registered with the backend, as home registers it on start.
        val user = VguardCalnevikUser()
        user.setFcmToken(token)
        // The returned subscription is not kept here; success and failure are handled only by the
        // two shared consumer objects.
        AppUtils.applySchedulers(ServiceFactory().createService().registerPushToken(user))
            .subscribe(TokenUpdateSuccessConsumer.INSTANCE, TokenUpdateFailureConsumer.INSTANCE)
    }

    fun showNotification(title: String?, body: String?) {
        val sharedpreferences = getSharedPreferences("Minda", MODE_PRIVATE)!!
        // A missing flag counts as logged out, so a fresh install opens the login screen.
        val isLoggedIn = sharedpreferences.getBoolean("is_logged_in", false)
        val intent = if (isLoggedIn)
            Intent(this, CalnevikHomeActivity::class.java)
        else
            Intent(this, LogInActivity::class.java)
        // If the target activity is already in the task, the activities above it are finished
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 is used for every notification; FLAG_ONE_SHOT makes the intent usable
        // once, and FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = getString(R.string.channel_id)
        val channelName: CharSequence = getString(R.string.channel_name)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one whose id already exists does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Below API 26 the channel id is ignored by NotificationCompat.
        val notificationBuilder = NotificationCompat.Builder(this,channelId)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(soundUri)
        notificationBuilder.setContentIntent(pendingIntent)
        // The id is always 0, so each new notification replaces the one still shown instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
}
