package com.tellavio.ssq;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;

import stubs.WebServiceStandIn;

/** The web service stand-in on the proxy port, and the app's start as the launcher does it. */
public class Served {

	/**
	 * Started once per JVM and shared by every test, so its advices list accumulates.
	 */
	private static WebServiceStandIn server;

	public static synchronized WebServiceStandIn server() throws Exception {
		// Requires the http.proxyPort system property: the port the app's HTTP traffic is proxied
		// to.
		if (server == null)
			server = WebServiceStandIn.start(Integer.getInteger("http.proxyPort"), new File("stubs/data/ssq_draws.txt"));
		return server;
	}

	/**
	 * Read at class load, before through() changes it, so through() can always restore it.
	 */
	private static final String PORT = System.getProperty("http.proxyPort");
	private static Integer acrossTheYear;

	/** Runs job with the app's proxy setting pointed at port, so another stand-in (or none) answers; then points it back. */
	public static void through(int port, Job job) throws Exception {
		System.setProperty("http.proxyPort", String.valueOf(port));
		try {
			job.run();
		} finally {
			System.setProperty("http.proxyPort", PORT);
		}
	}

	/** A port where nothing listens. */
	public static int unreachable() throws IOException {
		// Port 0 asks for a free port. Once the socket closes, nothing listens there.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/** The port of a stand-in serving the shipped draws renumbered across a new year: 12120..12154, then 13001..13015. */
	static synchronized int acrossTheYear() throws IOException {
		if (acrossTheYear == null) {
			List<String> lines = new ArrayList<String>();
			for (String line : Files.readAllLines(Path.of("stubs/data/ssq_draws.txt")))
				if (!line.startsWith("#"))
					lines.add((lines.size() < 35 ? 12120 + lines.size() : 13001 + lines.size() - 35) + line.substring(5));
			File draws = File.createTempFile("draws", ".txt");
			draws.deleteOnExit();
			Files.write(draws.toPath(), lines);
			acrossTheYear = unreachable();
			WebServiceStandIn.start(acrossTheYear, draws);
		}
		// Built once. Later calls reuse the same port and server.
		return acrossTheYear;
	}

	public interface Job {
		void run() throws Exception;
	}

	/** Runs job; returns how many web service calls the app made meanwhile on the main thread. */
	static int callsOnMainThread(Job job) throws Exception {
		final ProxySelector system = ProxySelector.getDefault();
		final Thread main = Thread.currentThread();
		final AtomicInteger calls = new AtomicInteger();
		// The app's connections ask the default ProxySelector for a route, so each call made from
		// the main thread is counted here.
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				if (Thread.currentThread() == main)
					calls.incrementAndGet();
				return system.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
				system.connectFailed(uri, sa, e);
			}
		});
		try {
			job.run();
		} finally {
			ProxySelector.setDefault(system);
		}
		return calls.get();
	}

	/** Starts MainView and waits until its loading thread opens the next page; returns MainView, its started page still to be taken. */
	static MainView load() throws Exception {
		server();
		MainView main = Robolectric.buildActivity(MainView.class).setup().get();
		Intent next = null;
		// Waits up to 400 × 50 ms = 20 s. peek leaves the intent for the caller's
		// getNextStartedActivity, which gets null if none was started.
		for (int i = 0; i < 400 && next == null; i++) {
			Thread.sleep(50);
			next = shadowOf(main).peekNextStartedActivity();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}
}
