/*
 * Stand-in for the IPTV panel the app logs in to and loads its lists from: a small HTTP server
 * on 127.0.0.1 answering every request from a JSON data file it is given. The app's requests
 * carry only hidden ("") keys, so they cannot be told apart: the file maps a request path to
 * its answer, {"/path": answer, ...}; any method and any parameters on that path get that answer.
 * An answer that is a JSON string is sent as that plain text (so a file can hold a non-JSON
 * answer), any other as JSON; a path the file lacks gets 404. The file is read on each request.
 * The last request's method, path, query and body are kept for whoever started it.
 * Start: java -cp <app classes>:<gson jar> panel.PanelServer <port> <data file>
 */
package panel;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PanelServer {
    private final HttpServer server;
    private final Path dataFile;
    public volatile String lastMethod;
    public volatile String lastPath;
    public volatile String lastQuery;
    public volatile String lastBody;

    public PanelServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        lastMethod = exchange.getRequestMethod();
        lastPath = exchange.getRequestURI().getPath();
        lastQuery = exchange.getRequestURI().getRawQuery();
        lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement answer = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject().get(lastPath);
        boolean text = answer == null || answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isString();
        byte[] body = (answer == null ? "no answer for " + lastPath : text ? answer.getAsString() : answer.toString())
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", text ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PanelServer panel = new PanelServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        panel.start();
        System.out.println("panel stand-in on http://127.0.0.1:" + panel.getPort() + "/ answering from " + args[1]);
    }
}
