/*
 * Turns a reminder broadcast into a notification showing its "msg" extra; tapping it opens the
 * main screen.
 */
package com.ac.englishtohindigujdictionary.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ac.englishtohindigujdictionary.R;
import com.ac.englishtohindigujdictionary.ui.PasMainActivity_New;

/**
 * Posts the reminder's words as a notification that opens the main screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("msg");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists leaves it in place, so doing this on every
        // broadcast makes sure the channel exists before notify.
        manager.createNotificationChannel(new NotificationChannel("reminder", "Daily words", NotificationManager.IMPORTANCE_DEFAULT));
        // Newer Android versions require a mutability flag on a PendingIntent. Request code 0 with
        // the same Intent yields the same PendingIntent each time.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, PasMainActivity_New.class),
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, "reminder")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(msg)
                .setStyle(new Notification.BigTextStyle().bigText(msg))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        // The fixed id 1 makes each reminder replace the previous one, so at most one is shown.
        manager.notify(1, notification);
    }
}
