/*
 * Stand-in for the push server (androidpn's XMPP server) that com.tellavio.ssq.client.ServiceManager
 * connects to. The real server is not rebuilt: this one listens on 127.0.0.1 at the port of
 * src/main/res/raw/androidpn.properties and sends each message, one UTF-8 line "title\ttext\n",
 * to every connected client. main(): port = args[0] or xmppPort; each stdin line "title<TAB>text" is sent.
 */
package stubs;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PushServerStandIn {

	private final ServerSocket server;
	private final List<Socket> clients = new ArrayList<>();

	private PushServerStandIn(ServerSocket server) {
		this.server = server;
	}

	public static PushServerStandIn start(int port) throws IOException {
		ServerSocket ss = new ServerSocket();
		ss.setReuseAddress(true);
		ss.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		final PushServerStandIn s = new PushServerStandIn(ss);
		Thread t = new Thread(() -> {
			try {
				while (true) {
					Socket c = ss.accept();
					synchronized (s.clients) {
						s.clients.add(c);
					}
				}
			} catch (IOException e) {
				// closed by stop()
			}
		}, "push-stand-in");
		t.setDaemon(true);
		t.start();
		return s;
	}

	public int clients() {
		synchronized (clients) {
			return clients.size();
		}
	}

	public void send(String title, String text) {
		// Sends a bare text line, unlike an XMPP server, which sends stanzas after stream
		// negotiation and login.
		byte[] line = (title + "\t" + text + "\n").getBytes(StandardCharsets.UTF_8);
		synchronized (clients) {
			for (Socket c : new ArrayList<>(clients)) {
				try {
					OutputStream out = c.getOutputStream();
					out.write(line);
					out.flush();
				} catch (IOException e) {
					clients.remove(c);
				}
			}
		}
	}

	public void stop() {
		try {
			server.close();
		} catch (IOException e) {
		}
		synchronized (clients) {
			for (Socket c : clients) {
				try {
					c.close();
				} catch (IOException e) {
				}
			}
			clients.clear();
		}
	}

	public static void main(String[] args) throws IOException {
		int port;
		if (args.length > 0) {
			port = Integer.parseInt(args[0]);
		} else {
			Properties p = new Properties();
			try (InputStream in = new FileInputStream("src/main/res/raw/androidpn.properties")) {
				p.load(in);
			}
			port = Integer.parseInt(p.getProperty("xmppPort"));
		}
		PushServerStandIn s = start(port);
		System.out.println("push stand-in on 127.0.0.1:" + port + "; type title<TAB>text lines");
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = stdin.readLine()) != null) {
			String[] m = line.split("\t", 2);
			s.send(m[0], m.length > 1 ? m[1] : "");
			System.out.println("sent to " + s.clients() + " client(s): " + line);
		}
		s.stop();
	}
}
