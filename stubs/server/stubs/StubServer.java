// Stand-in for the servers that can't be had here. It listens on 127.0.0.1:8089, where the proxy setting of the
// tests and the start sends every request the app makes, and answers GET http://<host>/<path> from the file
// stubs/files/<host>/<path> (404 when there is none).
// Tests and the start run it in-process (StubServer.start()); by hand: java stubs/server/stubs/StubServer.java
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {

	public static final int PORT = 8089;

	private static HttpServer running;

	/** Starts the server once per JVM, serving files from stubs/files. */
	public static synchronized void start() throws IOException {
		if (running == null) {
			running = start(PORT, Paths.get("stubs/files"));
		}
	}

	public static HttpServer start(int port, Path files) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				serveFile(exchange, files.toAbsolutePath().normalize());
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	private static void serveFile(HttpExchange exchange, Path root) throws IOException {
		String host = exchange.getRequestURI().getHost();
		if (host == null) {
			host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		}
		Path file = root.resolve(host).resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		if (!file.startsWith(root) || !Files.isRegularFile(file)) {
			answer(exchange, 404, "Not found".getBytes("UTF-8"));
			return;
		}
		answer(exchange, 200, Files.readAllBytes(file));
	}

	static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(PORT, Paths.get(args.length > 0 ? args[0] : "stubs/files"));
		System.out.println("Stand-in server on 127.0.0.1:" + PORT);
	}
}
