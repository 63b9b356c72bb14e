/**
 * Stand-in for the app's config server: answers POST /m/api/queryConfigByKey (form field "key")
 * from a JSON data file keyed by config key, on 127.0.0.1. The API base is
 * http://127.0.0.1:<port>/m/.
 */
package configserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject configs = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/api/queryConfigByKey", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String key = null;
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("key")) {
                    key = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
            JsonObject entry = key == null ? null : configs.getAsJsonObject(key);
            JsonObject reply = new JsonObject();
            if (entry != null) {
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("closeAd", entry.get("closeAd"));
                reply.add("vacation", entry.get("vacation"));
                reply.add("obj", entry.get("obj"));
            } else {
                reply.addProperty("code", 404);
                reply.addProperty("msg", "no config for key");
                reply.addProperty("closeAd", 0);
                reply.addProperty("vacation", 0);
                reply.add("obj", JsonNull.INSTANCE);
            }
            // JsonObject.toString() writes nulls too, so "obj":null is sent.
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String dataFile = args.length > 1 ? args[1] : "stubs/configserver/configs.json";
        HttpServer server = start(port, dataFile);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }
}
