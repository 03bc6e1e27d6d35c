/*
 * Reads the push host and port from a raw properties resource in the constructor. startService
 * then opens a socket on a new thread and turns each received line into a notification. The icon
 * field is read each time a notification is built, so it should be set before lines arrive. The
 * thread ends when the stream closes or an IOException occurs.
 */
package com.tellavio.ssq.client;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.tellavio.ssq.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Properties;

/**
 * 推送客户端：连接 res/raw/androidpn.properties 中的推送服务器，
 * 服务器每推送一行 "标题\t内容"，就显示一条通知。
 */
public class ServiceManager {

	private Context context;
	private String xmppHost;
	private int xmppPort;
	private int notificationIcon;

	public ServiceManager(Context context) {
		this.context = context;
		Properties props = new Properties();
		try {
			InputStream in = context.getResources().openRawResource(R.raw.androidpn);
			props.load(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		xmppHost = props.getProperty("xmppHost");
		// The port is parsed from the loaded properties; if loading failed, props is empty at this
		// point.
		xmppPort = Integer.parseInt(props.getProperty("xmppPort"));
	}

	public void setNotificationIcon(int iconId) {
		this.notificationIcon = iconId;
	}

	public void startService() {
		new Thread() {
			@Override
			public void run() {
				NotificationManager nm = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				int id = 0;
				try (Socket socket = new Socket(xmppHost, xmppPort)) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							socket.getInputStream(), "UTF-8"));
					String line;
					while ((line = reader.readLine()) != null) {
						// A split limit of 2 keeps any later tabs inside the text. A line with no
						// tab becomes a title with empty text.
						String[] message = line.split("\t", 2);
						Notification notification = new Notification.Builder(context)
								.setSmallIcon(notificationIcon)
								.setContentTitle(message[0])
								.setContentText(message.length > 1 ? message[1] : "")
								.build();
						// Pre-incrementing gives each line a new id starting at 1, so
						// notifications stack instead of replacing one another.
						nm.notify(++id, notification);
					}
				} catch (IOException e) {
					// 推送服务器连不上或连接断开：关闭连接，客户端安静地结束
				}
			}
		}.start();
	}
}
