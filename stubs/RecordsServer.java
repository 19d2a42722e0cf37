/*
 * Stand-in for the web records server (a game's server, not rebuilt here). Run it with
 * `java stubs/RecordsServer.java <port>`; it listens on 127.0.0.1. It answers the app's submit
 * request, /ac?..., from the request itself: the fields must be there, numbers where the app
 * sends numbers, and the signature must match the catch line. Accepted catches are kept in memory
 * and ranked by weight among those of the same species.
 */
package com.calvotra.fishin2go.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordsServer {
	private static final String[] TEXT_FIELDS = {"n", "nid", "id", "c", "a", "m", "b", "av"};
	private static final String[] INT_FIELDS = {"i0", "i1", "i2", "i3", "v", "d", "q"};

	private final Map<Integer, List<Double>> mWeightsBySpecies = new HashMap<>();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Records server listening on 127.0.0.1:" + args[0]);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		RecordsServer records = new RecordsServer();
		server.createContext("/ac", records::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String answer = answer(parse(exchange.getRequestURI().getRawQuery()));
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> fields = new HashMap<>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					fields.put(pair.substring(0, eq),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return fields;
	}

	synchronized String answer(Map<String, String> f) {
		for (String name : TEXT_FIELDS) {
			if (!f.containsKey(name)) {
				return error("missing field " + name);
			}
		}
		double weight;
		try {
			weight = Double.parseDouble(f.get("l"));
			for (String name : INT_FIELDS) {
				Integer.parseInt(f.get(name));
			}
		} catch (NullPointerException | NumberFormatException e) {
			return error("weight, ids, version, date and skill must be numbers");
		}
		String line = f.get("nid") + ":" + f.get("i0") + ":" + f.get("i1") + ":" + f.get("i2") + ":"
				+ f.get("q") + ":" + f.get("i3") + ":" + f.get("l") + ":" + f.get("d");
		if (!sha256(line).equals(f.get("a"))) {
			return error("signature does not match the catch");
		}
		int species = Integer.parseInt(f.get("i2"));
		List<Double> weights = mWeightsBySpecies.computeIfAbsent(species, k -> new ArrayList<>());
		weights.add(weight);
		int rank = 1;
		for (double other : weights) {
			if (other > weight) {
				rank++;
			}
		}
		return "{\"success\": \"Catch accepted: ranked #" + rank + " of " + weights.size()
				+ " for this species.\", \"url\": \"/species/" + species + "\"}";
	}

	private static String error(String message) {
		return "{\"error\": \"" + message + "\"}";
	}

	private static String sha256(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
