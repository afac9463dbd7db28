/*
 * Receives Firebase Cloud Messaging data messages and turns each into a system notification. A
 * message whose data has a "body" key becomes an announcement notification that opens
 * AnnouncementActivity. Any other message is handled off the main thread, where its "url" image is
 * downloaded and shown as a big-picture news notification whose tap opens NotificationNewsActivity
 * with the title, image URL, description and date as extras. Both paths register the same "Mumbai
 * Press" channel on Android O and later and post with an id taken from the clock, so each message
 * adds a notification instead of replacing the last.
 */
package com.almebex.almebex.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.almebex.almebex.R;
import com.almebex.almebex.Viewer.Announcements.AnnouncementActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

public class FirebaseMessageService extends FirebaseMessagingService {
    /**
     * Holds the data payload of the most recent message and is overwritten on every delivery.
     */
    Map<String, String> data = null;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){

        data = remoteMessage.getData();
        if (data != null) {
            // Only the presence of "body" chooses the path; its value is not used, and the
            // announcement shows the "title" value.
            if(data.get("body") != null){
                String message_title= data.get("title");
                Intent intent = new Intent(getApplicationContext(),AnnouncementActivity.class);
                sendAnnouncementNotification(intent,message_title);

            }else {
                showNotification(data);
            }
        }

    }

    private  void showNotification(final Map<String, String> data){
        // The image download is network I/O, which Android forbids on the main thread, so both
        // fetching and posting run on the AsyncTask worker.
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... voids) {

                String message_title= data.get("title");
                String message_url= data.get("url");
                String description= data.get("message");
                String date_time= data.get("date");

                // Null when the download or decoding fails; the notification is still built with
                // that value.
                Bitmap bitmap = getBitmapfromUrl(message_url);

                sendNotification(message_title, bitmap, description, message_url,date_time);
                return null;
            }
        }.execute();
    }

    private void sendNotification(String message_title, Bitmap bitmap, String description, String url, String date_time){
        // The opened activity receives the message fields under the keys "message", "image",
        // "description" and "datetime", so the receiving side must read the same keys.
        Intent intent  = new Intent(this, NotificationNewsActivity.class);
        intent.putExtra("message",message_title);
        intent.putExtra("image",url);
        intent.putExtra("description",description);
        intent.putExtra("datetime",date_time);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random request code keeps pending intents from different messages apart; with a shared
        // code, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier notification still on
        // screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(543254) /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Android O and later need a channel; creating one whose id already exists does not
        // duplicate it, so this runs on every message.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("Mumbai Press", "Mumbai Press", NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("News Notification");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(this, "Mumbai Press")
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Breaking News")
                    .setContentText(message_title)
                    .setAutoCancel(true)
                    .setChannelId("Mumbai Press")
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setContentIntent(pendingIntent);

            // Casting the millisecond clock to int keeps its low 32 bits, which differ between
            // messages posted at different times, so notifications stack rather than replace each
            // other.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());


        } else {
            // Before O there are no channels, so the sound is set on the builder itself.
            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(this)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Breaking News")
                    .setContentText(message_title)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());


        }
    }

    /**
     * Blocks while downloading, so it must run off the main thread; any failure, including a
     * malformed URL, is caught and returns null.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            // Releases the connection whether the download succeeded or not.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * Uses the framework Notification.Builder with a one-line inbox layout; the caller's
     * AnnouncementActivity intent is sent without extras.
     */
    private void sendAnnouncementNotification(Intent intent, String message_title) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(543254) /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("Mumbai Press", "Mumbai Press", NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("News Notification");
            channel.enableLights(true);
            // This channel shares its id with the news path; once a channel exists, the system
            // keeps the light settings it was first created with, so this color applies only if
            // this path creates it first.
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);

            notificationManager.createNotificationChannel(channel);

            Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
            Notification.Builder builder = new Notification.Builder(this, "Mumbai Press");
            builder.setContentTitle(message_title);
            builder.setContentText("Announcement");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setAutoCancel(true);
            builder.setChannelId("Mumbai Press");


            inboxStyle.setBigContentTitle(message_title);
            inboxStyle.addLine("Announcement");
            builder.setStyle(inboxStyle);
            builder.setContentIntent(pendingIntent);
            notificationManager.notify((int) System.currentTimeMillis(), builder.build());
        } else {
            // Only the pre-O path sets the default sound itself; on O and later the
            // high-importance channel supplies the sound.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentTitle(message_title);
            builder.setContentText("Announcement");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setAutoCancel(true);
            builder.setSound(defaultSoundUri);


            inboxStyle.setBigContentTitle(message_title);
            inboxStyle.addLine("Announcement");
            builder.setStyle(inboxStyle);

            builder.setContentIntent(pendingIntent);

            notificationManager.notify((int) System.currentTimeMillis(), builder.build());
        }


    }

}
