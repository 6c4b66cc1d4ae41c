// Stand-in for the servers that can't be had here. It listens on 127.0.0.1:8089, where the proxy setting of the
// tests and the start sends every request the app makes, and answers GET http://<host>/<path> from the file
// stubs/files/<host>/<path> (404 when there is none), and stands in for the SOAP web service (POST, SOAP 1.1):
// ProcessData4 computes the book updates from stubs/files/soap-host.example/catalogue.txt (one book a line, eight
// "|"-separated fields, bookSysID first) against the bookSysIDs the request sends as "A|B|": the ids it holds that
// the catalogue lacks joined by "_" + "DEL_TOKEN", then the rows it lacks joined by "-#-"; Register, the
// registration side, always refuses with a SOAP fault.
// Tests and the start run it in-process (StubServer.start()); by hand: java stubs/server/stubs/StubServer.java
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class StubServer {

	public static final int PORT = 8089;

	/** Where the running server is kept: the JVM's properties, which every Robolectric sandbox shares. */
	private static final String RUNNING = "stubs.StubServer";

	/** Starts the server once per JVM, serving files from stubs/files. */
	public static synchronized void start() throws IOException {
		if (System.getProperties().get(RUNNING) == null) {
			System.getProperties().put(RUNNING, start(PORT, Paths.get("stubs/files")));
		}
	}

	public static synchronized void stop() {
		HttpServer running = (HttpServer) System.getProperties().remove(RUNNING);
		if (running != null) {
			running.stop(0);
		}
	}

	public static HttpServer start(int port, Path files) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				if ("POST".equals(exchange.getRequestMethod())) {
					soap(exchange, files.toAbsolutePath().normalize());
				} else {
					serveFile(exchange, files.toAbsolutePath().normalize());
				}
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

	private static void soap(HttpExchange exchange, Path root) throws IOException {
		String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
		String method = action.substring(action.lastIndexOf('/') + 1);
		String value;
		try {
			value = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagName("Value").item(0).getTextContent();
		} catch (Exception e) {
			fault(exchange, "soap:Client", "Unreadable request");
			return;
		}
		if (!"ProcessData4".equals(method)) {
			fault(exchange, "soap:Client", "Register".equals(method) ? "Registration refused" : "Unknown method " + method);
			return;
		}
		List<String> held = new ArrayList<String>(Arrays.asList(value.split("\\|")));
		held.remove("");
		List<String> lacking = new ArrayList<String>();
		List<String> catalogued = new ArrayList<String>();
		for (String row : Files.readAllLines(root.resolve("soap-host.example/catalogue.txt"), StandardCharsets.UTF_8)) {
			if (row.isEmpty()) {
				continue;
			}
			String id = row.substring(0, row.indexOf('|'));
			catalogued.add(id);
			if (!held.contains(id)) {
				lacking.add(row);
			}
		}
		held.removeAll(catalogued);
		String result = (held.isEmpty() ? "" : String.join("_", held) + "DEL_TOKEN") + String.join("-#-", lacking);
		envelope(exchange, 200, "<" + method + "Response xmlns=\"http://voucher-service.example/\"><" + method + "Result>"
				+ result.replace("&", "&amp;").replace("<", "&lt;") + "</" + method + "Result></" + method + "Response>");
	}

	private static void fault(HttpExchange exchange, String code, String reason) throws IOException {
		envelope(exchange, 500, "<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + reason + "</faultstring></soap:Fault>");
	}

	private static void envelope(HttpExchange exchange, int status, String body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		answer(exchange, status, ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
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
