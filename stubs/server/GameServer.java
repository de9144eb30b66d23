package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the game's server (app.game-service.example:9448), which can't be had here: a small
 * HTTP server on 127.0.0.1 at the port of the JVM's http.proxyPort setting, so that the app's
 * requests to the server's host name reach it through that proxy setting. Under /wlkpAct/ it
 * serves the event page, the event status, the payment switches and the prize exchanges, from
 * game-server.properties beside it. Each prize and redeem code is given once.
 */
public class GameServer {
	private static final Properties data = new Properties();
	private static final Set<String> taken = ConcurrentHashMap.newKeySet();
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		try (Reader in = new InputStreamReader(new FileInputStream("stubs/server/game-server.properties"), UTF_8)) {
			data.load(in);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
		server.createContext("/", GameServer::handle);
		server.start();
	}

	public static synchronized void stop() {
		server.stop(0);
		server = null;
	}

	static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] field = pair.split("=", 2);
			form.put(URLDecoder.decode(field[0], UTF_8), field.length > 1 ? URLDecoder.decode(field[1], UTF_8) : "");
		}
		String imsi = form.get("imsi");
		String answer;
		switch (exchange.getRequestURI().getPath()) {
			case "/wlkpAct/index.html":
				answer = data.getProperty("page");
				break;
			case "/wlkpAct/huodong/status.php":
				answer = data.getProperty("status");
				break;
			case "/wlkpAct/pay/switch.php":
				answer = data.getProperty("switches");
				break;
			case "/wlkpAct/eggs/isExchange.php":
				answer = prize("eggs." + imsi);
				break;
			case "/wlkpAct/award/isExchange.php":
				answer = prize("award." + imsi);
				break;
			case "/wlkpAct/Exchange/isExchange.php":
				answer = redeem("code." + form.get("awardCode"));
				break;
			default:
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
		}
		byte[] body = answer.getBytes(UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** The prize number held under key the first time, "0" when none is held or it is taken. */
	static String prize(String key) {
		String prize = data.getProperty(key);
		return prize != null && taken.add(key) ? prize : "0";
	}

	/** status 1 with the code's items the first time, 0 when it was used, -1 for an unknown code. */
	static String redeem(String key) {
		String items = data.getProperty(key);
		if (items == null) {
			return "{\"status\":-1}";
		}
		if (!taken.add(key)) {
			return "{\"status\":0}";
		}
		return "{\"status\":1,\"typeAndNumber\":\"" + items + "\"}";
	}
}
