/*
 * Drives the push-message service under Robolectric with two data payloads, then checks the
 * notifications it posts and the screens their tap intents open. A payload with a title and body
 * gives a notification aimed at the announcements screen. A payload with a title, an image url, an
 * HTML message and a date gives a notification with a picture aimed at the news screen. That
 * screen is then launched with the very same intent. The image url points at the local server from
 * TestSupport.startServer.
 */
package com.almebex.almebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.almebex.almebex.Firebase.FirebaseMessageService;
import com.almebex.almebex.Firebase.NotificationNewsActivity;
import com.almebex.almebex.Viewer.Announcements.AnnouncementActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Reads back the intent wrapped in the notification's PendingIntent through Robolectric's
     * shadow, so the test can see which activity a tap would start.
     */
    private static Intent contentIntent(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void messagesPostNotificationsThatOpenTheirScreens() {
        String image = TestSupport.startServer().baseUrl() + "images/news1.png";
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        // Robolectric's shadow of the notification manager records every posted notification,
        // which is how the test sees what the service posted.
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Offices closed on Monday")
                .addData("body", "1").build());
        // The first message is checked at once: exactly one notification must exist as soon as
        // onMessageReceived returns.
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Offices closed on Monday", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AnnouncementActivity.class.getName(), contentIntent(posted.get(0)).getComponent().getClassName());

        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Mumbai marathon today")
                .addData("url", image).addData("message", "<p>Roads close at <b>six</b>.</p>")
                .addData("date", "2026-03-03T13:34:00").build());
        // The second notification is not read at once; the test polls until a second one is
        // recorded.
        TestSupport.waitUntil(() -> notifications.getAllNotifications().size() == 2);
        // Picks out the new notification by identity, so the order of getAllNotifications does not
        // matter.
        Notification news = notifications.getAllNotifications().stream().filter(n -> n != posted.get(0)).findFirst().get();
        assertEquals("Mumbai marathon today", news.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(news.extras.get(Notification.EXTRA_PICTURE));
        Intent intent = contentIntent(news);
        assertEquals(NotificationNewsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(image, intent.getStringExtra("image"));

        // Launching the news screen with the tap intent proves its extras are enough on their own:
        // the HTML markup must come out as plain text, and the date as a relative time ending in
        // "ago".
        NotificationNewsActivity screen = Robolectric.buildActivity(NotificationNewsActivity.class, intent).setup().get();
        assertEquals("Mumbai marathon today", ((TextView) screen.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Roads close at six.", ((TextView) screen.findViewById(R.id.notification_description)).getText().toString().trim());
        assertTrue(((TextView) screen.findViewById(R.id.notification_date)).getText().toString().endsWith("ago"));
    }
}
