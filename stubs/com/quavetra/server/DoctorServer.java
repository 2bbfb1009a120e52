// Replacement of the app's server for local runs and tests: an HTTP server on 127.0.0.1 that answers ApiService's endpoints from an in-memory store.
package com.quavetra.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: started on a free port of 127.0.0.1, it serves "/v1/..." (the path prefix of the app's base URL).
 * Requests are form fields (x-www-form-urlencoded or multipart) and query parameters; the header `token` names the user.
 * Answers are JSON with HTTP status 200 and a `code` of 200 (success) or 422 (refused, with a `message`).
 */
public class DoctorServer {

    /** The data file used when none is given: relative to the project directory, the working directory of tests. */
    public static final String DEFAULT_DATA_FILE = "stubs/com/quavetra/server/data.json";
    private static final String PREFIX = "/v1/";

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "doctor-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Backend backend;

    private DoctorServer(JsonObject data) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend = new Backend(data, "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on the default data file. */
    public static DoctorServer start() throws IOException {
        return start(DEFAULT_DATA_FILE);
    }

    /** Starts a server on the given data file (a path; null for the default one). */
    public static DoctorServer start(String dataFile) throws IOException {
        try (InputStream in = new FileInputStream(dataFile == null ? DEFAULT_DATA_FILE : dataFile)) {
            return start(in);
        }
    }

    /** Starts a server on the data read from the stream (JSON, UTF-8). */
    public static DoctorServer start(InputStream data) throws IOException {
        return new DoctorServer(new JsonParser().parse(new InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** "http://127.0.0.1:PORT/v1/", the value for the system property doctor.api.url. */
    public String baseUrl() {
        return backend.base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code issued to the phone (the SMS stand-in delivers nothing), or null. */
    public String lastSmsCode(String phone) {
        return backend.lastSmsCode(phone);
    }

    /** Marks an order paid, as the billing service would after a WeChat/Alipay payment; false for an unknown order. */
    public boolean markPaid(String orderNo) {
        return backend.markPaid(orderNo);
    }

    /** Adds the amount to the account's balance (the app has no top-up: tests fund new accounts, which start at 0); false for an unknown phone. */
    public boolean topUp(String phone, double amount) {
        return backend.topUp(phone, amount);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.replaceFirst("^/", "");
            if (path.startsWith("files/")) {
                Backend.Upload upload = backend.file(path.substring("files/".length()));
                if (upload == null) {
                    reply(exchange, 404, "text/plain", new byte[0]);
                } else {
                    reply(exchange, 200, upload.type, upload.bytes);
                }
                return;
            }
            Backend.Call call = new Backend.Call(exchange.getRequestHeaders().getFirst("token"));
            parseForm(exchange.getRequestURI().getRawQuery(), call);
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), call);
            }
            reply(exchange, 200, "application/json; charset=utf-8", backend.handle(path, call).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("message", String.valueOf(e));
            reply(exchange, 200, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Backend.Call call) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            call.add(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Multipart parts: text parts become parameters, parts with a filename become uploaded files. */
    private static void parseMultipart(byte[] body, String boundary, Backend.Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Map<String, String> disposition = new LinkedHashMap<>();
            for (String item : headers.split(";")) {
                int eq = item.indexOf('=');
                if (eq > 0) disposition.put(item.substring(0, eq).trim(), item.substring(eq + 1).trim().replace("\"", ""));
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (disposition.containsKey("filename")) {
                String contentType = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                call.files.add(new Backend.Upload(contentType.equals(headers) ? "application/octet-stream" : contentType.trim(), bytes));
            } else if (disposition.containsKey("name")) {
                call.add(disposition.get("name"), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
