/*
 * Posts a notification that opens a PDF file through a FileProvider content URI when tapped.
 * createNotification builds the URI and a view intent and wraps the intent in a PendingIntent. It
 * then fills a NotificationCompat builder and, on Android O and later, registers a high-importance
 * channel before notifying. The builder and manager fields are overwritten on each call.
 */
package com.lanvaria.conference463383.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.lanvaria.conference463383.R
import java.io.File
import java.util.Random

class NotificationHelper(private val mContext: Context) {

    private var mNotificationManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null


    companion object {
        /**
         * The channel and the builder both use this ID on O and later, so every notification from
         * this class goes to one channel.
         */
        const val NOTIFICATION_CHANNEL_ID = "10001"
    }

    /**
     * Create the notification
     */
    fun createNotification(title: String?, videoTitle: String, file: File, largeIcon: Bitmap) {
        try {
            // nextInt(8999) gives 0 to 8998, so IDs range from 1000 to 9998 and successive
            // notifications usually do not replace one another.
            val notificationId = Random().nextInt(8999) + 1000

            // The authority is the package name plus ".fileProvider". A file outside that
            // provider's configured paths makes this call throw, and the catch below absorbs the
            // exception.
            val apkURI = FileProvider.getUriForFile(
                mContext, mContext.packageName + ".fileProvider", file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(apkURI, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            val resultIntent = Intent()
            resultIntent.action = Intent.ACTION_VIEW
            resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            resultIntent.setDataAndType(apkURI, "application/pdf")
            resultIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION


            val pendingIntent = PendingIntent.getActivity(
                mContext, 0,
                resultIntent,0
            );


            mBuilder = NotificationCompat.Builder(mContext)
            mBuilder!!.setSmallIcon(R.drawable.ic_ezhire_logo)


            mBuilder!!
                .setContentTitle(title)
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent)
            mBuilder!!.setContentText(videoTitle)
            mBuilder!!.setLargeIcon(largeIcon)

            mNotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26; creating one again with an existing ID
            // is allowed, so repeated calls reuse the same channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance =
                    NotificationManager.IMPORTANCE_HIGH //Set the importance level
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "NOTIFICATION_CHANNEL_NAME",
                    importance
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                // Alternates off and on durations in milliseconds, starting with a 100 ms wait.
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID)
                mNotificationManager!!.createNotificationChannel(
                    notificationChannel
                )
            }

            mNotificationManager!!.notify(notificationId, mBuilder!!.build())


        } catch (e: Exception) {
            // Only reads the stack trace, so any failure ends the call silently, with nothing
            // logged and no notification posted.
            e.stackTrace
        }
    }
}
