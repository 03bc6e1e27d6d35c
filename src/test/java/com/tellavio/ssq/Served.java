package com.tellavio.ssq;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.robolectric.Robolectric;

import stubs.WebServiceStandIn;

/** The web service stand-in on the proxy port, and the app's start as the launcher does it. */
public class Served {

	private static WebServiceStandIn server;

	public static synchronized WebServiceStandIn server() throws Exception {
		if (server == null)
			server = WebServiceStandIn.start(Integer.getInteger("http.proxyPort"), new File("stubs/data/ssq_draws.txt"));
		return server;
	}

	/** Starts MainView and waits until its loading thread opens the next page; returns MainView, its started page still to be taken. */
	static MainView load() throws Exception {
		server();
		MainView main = Robolectric.buildActivity(MainView.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 400 && next == null; i++) {
			Thread.sleep(50);
			next = shadowOf(main).peekNextStartedActivity();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}
}
