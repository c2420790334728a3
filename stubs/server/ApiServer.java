// Stands in for the app's remote server: the three endpoints of network/ApiService, on loopback.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * A small HTTP server answering the keyword, splash-ad and feedback requests of the app.
 */
public class ApiServer {

    private static final int DEFAULT_PORT = 18089;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final File dataDir;
    private final List<String> words;
    private final byte[] adImage;

    private ApiServer(HttpServer http, File dataDir, List<String> words, byte[] adImage) {
        this.http = http;
        this.dataDir = dataDir;
        this.words = words;
        this.adImage = adImage;
    }

    /**
     * Runs the server until the process ends. Arguments: [port] [data folder] [word list].
     */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataDir = new File(args.length > 1 ? args[1] : "target/server");
        File words = new File(args.length > 2 ? args[2] : "stubs/server/words.txt");
        ApiServer server = start(port, dataDir, words);
        System.out.println("ApiServer listening on http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Starts a server on the loopback address; port 0 picks a free port.
     */
    public static ApiServer start(int port, File dataDir, File words) {
        try {
            List<String> entries = new ArrayList<>();
            for (String line : Files.readAllLines(words.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    entries.add(line.trim());
                }
            }
            if (!dataDir.isDirectory() && !dataDir.mkdirs()) {
                throw new IOException("Cannot create " + dataDir);
            }
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer server = new ApiServer(http, dataDir, entries, solidPng(360, 640, 0x3f7fbf));
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The port the server is bound to.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * Stops the server at once.
     */
    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = sendJson(exchange, 404, 404, "Not found");
        } else if ("/keywords.php".equals(path)) {
            status = keywords(exchange, query.get("key"));
        } else if ("/newsAd".equals(path)) {
            status = splashAd(exchange);
        } else if ("/feedback.php".equals(path)) {
            status = feedback(exchange, query);
        } else if ("/ad.png".equals(path)) {
            status = send(exchange, 200, "image/png", adImage);
        } else if ("/ad.html".equals(path)) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Ad</title></head>"
                    + "<body><h1>Stand-in ad</h1><p>This page is a stand-in ad served by the local test server.</p></body></html>";
            status = send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else {
            status = sendJson(exchange, 404, 404, "Not found");
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    /** Answers the entries of the word list that contain the key, ignoring case. */
    private int keywords(HttpExchange exchange, String key) throws IOException {
        List<String> found = new ArrayList<>();
        if (key != null && !key.isEmpty()) {
            String needle = key.toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (word.toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(word);
                }
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("data", found);
        return sendBody(exchange, 200, body);
    }

    /** Answers the image and page of the stand-in ad, on the address the request came to. */
    private int splashAd(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + port();
        }
        Map<String, String> msg = new LinkedHashMap<>();
        msg.put("img", "http://" + host + "/ad.png");
        msg.put("url", "http://" + host + "/ad.html");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("msg", msg);
        return sendBody(exchange, 200, body);
    }

    /** Stores one submission as a tab-separated line of feedback.txt. */
    private int feedback(HttpExchange exchange, Map<String, String> query) throws IOException {
        String problem = query.get("problem");
        String description = query.get("problemDescription");
        String contact = query.containsKey("contact") ? query.get("contact") : "";
        if (problem == null || problem.trim().isEmpty()) {
            return sendJson(exchange, 200, 400, "problem is required");
        }
        if (description == null || description.trim().isEmpty()) {
            return sendJson(exchange, 200, 400, "problemDescription is required");
        }
        String line = escape(problem) + "\t" + escape(description) + "\t" + escape(contact) + "\n";
        synchronized (this) {
            try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dataDir, "feedback.txt"), true), StandardCharsets.UTF_8)) {
                out.write(line);
            }
        }
        return sendJson(exchange, 200, 200, "Thank you for your feedback");
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\t", "\\t").replace("\r", "\\r").replace("\n", "\\n");
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!query.containsKey(name)) {
                query.put(name, value);
            }
        }
        return query;
    }

    private int sendJson(HttpExchange exchange, int status, int code, String msg) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return sendBody(exchange, status, body);
    }

    private int sendBody(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return send(exchange, status, "application/json; charset=utf-8", bytes);
    }

    private static int send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    /** Builds a PNG of one colour (RGB, 8 bits a channel). */
    private static byte[] solidPng(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) {
                zip.write(row);
            }
        }
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height);
        header.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
