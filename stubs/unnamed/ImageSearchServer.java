package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlinx.serialization.json.Json;

/**
 * Stand-in for the cover search's web service, which can't be had here: a small image-search server on the JDK's HTTP
 * server, on this machine's loopback address. SearchService's request, {@code GET i.js?q=<query>}, is answered with the
 * images of its folder whose file names hold each of the query's words (case aside), each served from its own url under
 * {@code images/}; any other request, or an image that is not in the folder, is answered 404.
 */
public final class ImageSearchServer implements AutoCloseable {
    private final File folder;
    private final HttpServer server;

    public ImageSearchServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base url of the search, which the setting voice.imageSearchUrl points SearchService's client at. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] names = folder.list();
        List<String> files = names == null ? List.of() : Arrays.asList(names);
        byte[] body = null;
        if (path.equals("/i.js")) {
            List<ImageSearchResult> results = new ArrayList<>();
            String query = query(exchange.getRequestURI().getRawQuery());
            for (String name : files.stream().sorted().toList()) {
                if (holdsWords(name, query)) {
                    String image = url() + "images/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
                    results.add(new ImageSearchResult(image, url()));
                }
            }
            body = Json.Default.encodeToString(ImageSearchResponse.Companion.serializer(), new ImageSearchResponse(results))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (path.startsWith("/images/") && files.contains(path.substring("/images/".length()))) {
            body = Files.readAllBytes(new File(folder, path.substring("/images/".length())).toPath());
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** The q parameter of the query string, decoded; empty where it is missing. */
    private static String query(String rawQuery) {
        for (String parameter : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (parameter.startsWith("q=")) {
                return URLDecoder.decode(parameter.substring(2), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static boolean holdsWords(String name, String query) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\W+")) {
            if (!word.isEmpty() && !lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
