// Stand-in for the GeoWSclient web service server (and the GEOLOC_WEB GET), for runs and tests only.
// JDK HttpServer on 127.0.0.1; data from stubs/geows/seed.json (system property geows.seed), kept in memory.
package geows;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class GeoWsServer {
	private final JSONObject data;

	private GeoWsServer(JSONObject seed) {
		data = seed;
	}

	/** Starts the server (port 0: any free port, read it with getAddress().getPort()). */
	public static HttpServer start(int port) throws IOException, JSONException {
		GeoWsServer s = new GeoWsServer(new JSONObject(Files.readString(Path.of(System.getProperty("geows.seed", "stubs/geows/seed.json")))));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", s::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("GeoWsServer on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort());
	}

	private void handle(HttpExchange x) throws IOException {
		int code = 200;
		String type = "application/json; charset=utf-8", body;
		try {
			if ("GET".equals(x.getRequestMethod())) {
				String q = x.getRequestURI().getRawQuery();
				body = x.getRequestURI().getPath().startsWith("/GEOLOC_WEB/FR") && q != null && q.contains("commande=GET_AGENCE")
						? list("agences", param(q, "_code_bank")).toString() : null;
				if (body == null)
					code = 404;
			} else {
				Element env = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(x.getRequestBody()).getDocumentElement();
				String ns = env.getNamespaceURI();
				type = (ns.contains("2003") ? "application/soap+xml" : "text/xml") + "; charset=utf-8";
				Element op = first(first(env, "Body"), null);
				String result = null, fault = null;
				try {
					result = call(op.getLocalName(), op).toString();
				} catch (Exception e) {
					code = 500;
					fault = String.valueOf(e.getMessage());
				}
				body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope xmlns:s=\"" + ns + "\"><s:Body>" + (result == null
						? "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + esc(fault) + "</faultstring></s:Fault>"
						: "<" + op.getLocalName() + "Response xmlns=\"urn:GeoWSclient\"><" + op.getLocalName() + "Result>" + esc(result)
								+ "</" + op.getLocalName() + "Result></" + op.getLocalName() + "Response>") + "</s:Body></s:Envelope>";
			}
		} catch (Exception e) {
			code = 400;
			body = String.valueOf(e);
		}
		byte[] b = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		try (OutputStream o = x.getResponseBody()) {
			o.write(b);
		}
	}

	private JSONObject call(String op, Element req) throws JSONException {
		switch (op) {
		case "geo_authentification":
			JSONArray agents = data.getJSONArray("agents");
			for (int i = 0; i < agents.length(); i++) {
				JSONObject a = new JSONObject(agents.getJSONObject(i).toString());
				if (a.remove("login").equals(arg(req, "login")) && a.remove("password").equals(arg(req, "password")))
					return reply("1", "", new JSONArray().put(a));
			}
			return reply("0", "Login ou mot de passe incorrect", new JSONArray());
		case "geo_get_agence":
			return list("agences", arg(req, "code_bank"));
		case "geo_get_dab":
			return list("dabs", arg(req, "code_bank"));
		case "geo_crud":
			return crud(arg(req, "type"), new JSONObject(arg(req, "data")));
		}
		throw new IllegalArgumentException("Unknown operation " + op);
	}

	private JSONObject list(String kind, String bank) throws JSONException {
		JSONArray items = data.getJSONObject(kind).optJSONArray(bank);
		return items == null ? reply("0", "Banque inconnue : " + bank, new JSONArray()) : reply("1", "", items);
	}

	/** Updates the members the item already has with the values sent (numbers stay numbers). */
	private JSONObject crud(String type, JSONObject in) throws JSONException {
		JSONObject banks = type.startsWith("AGENCE") ? data.getJSONObject("agences") : type.startsWith("DAB") ? data.getJSONObject("dabs") : new JSONObject();
		String code = in.optString("_code");
		for (java.util.Iterator<String> k = banks.keys(); k.hasNext();) {
			JSONArray items = banks.getJSONArray(k.next());
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				if (!item.optString("_code").equals(code))
					continue;
				for (java.util.Iterator<String> m = in.keys(); m.hasNext();) {
					String key = m.next();
					if (item.has(key) && !key.equals("_i") && !key.equals("_code"))
						item.put(key, item.get(key) instanceof Number ? in.optDouble(key, 0) : in.optString(key));
				}
				return new JSONObject().put("state", 1).put("_message", "Mise à jour effectuée").put("sDataitem", code).put("dataitem", code);
			}
		}
		return new JSONObject().put("state", 0).put("_message", "Code inconnu : " + code).put("sDataitem", "").put("dataitem", "");
	}

	private static JSONObject reply(String state, String message, JSONArray items) throws JSONException {
		return new JSONObject().put("state", state).put("_message", message).put("dataitem", items);
	}

	/** First child element with that local name (null: any). */
	private static Element first(Element e, String name) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && (name == null || name.equals(n.getLocalName())))
				return (Element) n;
		throw new IllegalArgumentException("no element " + name);
	}

	private static String arg(Element op, String name) {
		return first(op, name).getTextContent();
	}

	private static String param(String query, String name) {
		for (String p : query.split("&"))
			if (p.startsWith(name + "="))
				return URLDecoder.decode(p.substring(name.length() + 1), StandardCharsets.UTF_8);
		return "";
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
