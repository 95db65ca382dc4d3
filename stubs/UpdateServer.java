/*
 * Stand-in for the app's update server, which can't be had here: a small working replacement.
 * Run: java stubs/UpdateServer.java PORT DATAFILE
 * DATAFILE holds one update a line, a JSON object that starts with its id: {"id":N,"date":..,"artists":[..],"songs":[..]}.
 * GET /upgrades?since=N answers the JSON array of the updates whose id is above N.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class UpdateServer {
    private static final Pattern ID = Pattern.compile("^\\{\\s*\"id\"\\s*:\\s*(\\d+)");

    public static void main(String[] args) throws Exception {
        List<String> updates = Files.readAllLines(Path.of(args[1])).stream().filter(l -> !l.isBlank())
                .collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/upgrades", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            long since = query != null && query.startsWith("since=") ? Long.parseLong(query.substring(6)) : 0;
            String body = updates.stream().filter(u -> id(u) > since).collect(Collectors.joining(",", "[", "]"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("update server on port " + server.getAddress().getPort());
    }

    private static long id(String update) {
        Matcher m = ID.matcher(update);
        if (!m.find()) {
            throw new IllegalArgumentException("an update must start with its id: " + update);
        }
        return Long.parseLong(m.group(1));
    }
}
