/*
 * Schedules a daily repeating broadcast that carries a message to a given receiver class.
 */
package com.ac.englishtohindigujdictionary.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationScheduler {

    /**
     * A daily alarm at hour:minute that hands msg to cls; each time of day keeps its own alarm.
     */
    public static void setReminderWithData(Context context, Class<?> cls, String msg, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // A time already past today moves to tomorrow. Called at 10:00, 9:40 first fires tomorrow
        // at 9:40, while 21:30 stays today.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        Intent intent = new Intent(context, cls).putExtra("msg", msg);
        // The request code is the minutes since midnight (9:40 gives 580, 21:30 gives 1290), so
        // different times get separate alarms. Calling again for the same time replaces that
        // alarm, and FLAG_UPDATE_CURRENT updates its message.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, hour * 60 + minute, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
