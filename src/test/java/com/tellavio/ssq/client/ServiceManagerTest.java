package com.tellavio.ssq.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.tellavio.ssq.R;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.PushServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

	@Test
	public void pushedMessageIsShownAsNotification() throws Exception {
		Properties props = new Properties();
		// The path is relative to the working directory, so the test must run from the project
		// root.
		try (InputStream in = new FileInputStream("src/main/res/raw/androidpn.properties")) {
			props.load(in);
		}
		PushServerStandIn server = PushServerStandIn.start(Integer.parseInt(props.getProperty("xmppPort")));
		try {
			Application app = RuntimeEnvironment.getApplication();
			ServiceManager serviceManager = new ServiceManager(app);
			serviceManager.setNotificationIcon(R.drawable.notification);
			serviceManager.startService();
			// PushServerStandIn.send writes only to sockets already accepted, so sending before a
			// client connects would reach no one.
			waitFor(() -> server.clients() > 0);

			server.send("开奖公告", "双色球第12061期开奖号码已公布");

			ShadowNotificationManager nm = shadowOf((NotificationManager) app
					.getSystemService(Context.NOTIFICATION_SERVICE));
			waitFor(() -> nm.size() > 0);
			Notification n = nm.getAllNotifications().get(0);
			assertEquals(R.drawable.notification, n.getSmallIcon().getResId());
			assertEquals("开奖公告", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
			assertEquals("双色球第12061期开奖号码已公布", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		} finally {
			server.stop();
		}
	}

	/**
	 * Polls every 20 ms for up to 10 s. The last assert evaluates the condition once more, so a
	 * timeout fails the test instead of hanging it.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}
}
