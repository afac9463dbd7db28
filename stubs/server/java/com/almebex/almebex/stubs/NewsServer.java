/*
 * Stand-in for the app's news backend: WordPress-style posts per language (English at the root,
 * Hindi under hindi/, Urdu under urdu/), category menus, announcements, important links, the news
 * paper, videos, reporters and their uploads. The tests and the start command run it in-process.
 * It answers every call of Network.NetworkService from stubs/server/data.json (read once at start,
 * never written) and keeps uploaded news, their files and reporter applications in memory.
 */
package com.almebex.almebex.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class NewsServer {
    private static final Path DIR = Paths.get("stubs", "server");
    private static final Pattern WORDPRESS = Pattern.compile("(hindi/|urdu/)?wp-json/(menus/v1/menus/categories|wp/v2/posts)");
    private static final Pattern STATIC = Pattern.compile("(images|files)/(\\w[\\w.-]*)");
    private static final Pattern EMAIL = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+");
    private static final List<String> REQUIRED = List.of("name", "email", "number", "gender", "qualification", "languages", "about");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static NewsServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final String baseUrl;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, Object>> applications = new CopyOnWriteArrayList<>();

    /** A part of a multipart/form-data body; filename is null for a text field. */
    private record Part(String name, String filename, byte[] body) {
        String text() {
            return new String(body, UTF_8).trim();
        }
    }

    /** Starts the server on 127.0.0.1:port (0: any free port) once per JVM; later calls return it. */
    public static synchronized NewsServer start(int port) {
        if (running == null) {
            try {
                running = new NewsServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    private NewsServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(DIR.resolve("data.json"), UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // Started from a daemon thread, so that its dispatcher thread (which runs every exchange, one at
        // a time) is a daemon too and never keeps the JVM alive.
        Thread starter = new Thread(server::start, "news-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The stored reporter applications: field name -> value, "references" and "files" (stored names). */
    public List<Map<String, Object>> applications() {
        return List.copyOf(applications);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            boolean get = ex.getRequestMethod().equals("GET"), post = ex.getRequestMethod().equals("POST");
            Matcher m;
            if (get && (m = WORDPRESS.matcher(path)).matches()) {
                String lang = m.group(1) == null ? "en" : m.group(1).equals("hindi/") ? "hi" : "ur";
                json(ex, 200, m.group(2).startsWith("menus") ? data.getAsJsonObject("categories").get(lang) : posts(lang, query));
            } else if (get && path.equals("api/announcements")) {
                json(ex, 200, Map.of("msg", "SUCCESS", "data", data.get("announcements")));
            } else if (get && path.equals("api/important_links")) {
                json(ex, 200, Map.of("importantLinks", data.get("importantLinks")));
            } else if (get && path.equals("api/videos")) {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("videos")) {
                    videos.add(absolute(e.getAsJsonObject().deepCopy(), "thumbnail"));
                }
                json(ex, 200, videos);
            } else if (get && path.equals("api/newspaper")) {
                List<String> pages = new ArrayList<>();
                data.getAsJsonArray("newspaper").forEach(e -> pages.add(absolute(e.getAsString())));
                json(ex, 200, pages);
            } else if (post && path.equals("api/reporter/login")) {
                login(ex, form(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            } else if (get && path.equals("api/reporter/news")) {
                json(ex, 200, reporterNews(reporter(query.get("mrp_id"))));
            } else if (post && path.equals("api/reporter/news")) {
                uploadNews(ex, multipart(ex));
            } else if (post && path.equals("api/reporter/apply")) {
                apply(ex, multipart(ex));
            } else if (get && (m = STATIC.matcher(path)).matches()) {
                Path file = DIR.resolve(m.group(1)).resolve(m.group(2));
                byte[] bytes = m.group(1).equals("files") ? uploads.get(m.group(2)) : null;
                if (bytes == null && Files.isRegularFile(file)) {
                    bytes = Files.readAllBytes(file);
                }
                String type = URLConnection.guessContentTypeFromName(m.group(2));
                send(ex, bytes == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        bytes == null ? "Not found".getBytes(UTF_8) : bytes);
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", e.toString().getBytes(UTF_8));
        }
    }

    /** The language's posts, filtered by sticky, categories (ids, comma separated) and search, newest first. */
    private List<JsonObject> posts(String lang, Map<String, String> query) {
        String sticky = query.get("sticky"), categories = query.get("categories"), search = query.get("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("posts").getAsJsonArray(lang)) {
            JsonObject post = e.getAsJsonObject();
            boolean isSticky = post.has("sticky") && post.get("sticky").getAsBoolean();
            if ((sticky == null || isSticky == Boolean.parseBoolean(sticky))
                    && (categories == null || inCategory(post, categories))
                    && (search == null || text(post).contains(search.toLowerCase(Locale.ROOT)))) {
                found.add(post);
            }
        }
        found.sort(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
        // Without per_page every matching post comes back in one answer, and a page parameter is
        // ignored, unlike the WordPress posts endpoint, which returns ten posts per page by
        // default and pages with page.
        int limit = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : found.size();
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject post : found.subList(0, Math.min(limit, found.size()))) {
            JsonObject copy = post.deepCopy();
            if (copy.has("better_featured_image")) {
                absolute(copy.getAsJsonObject("better_featured_image"), "source_url");
            }
            answer.add(copy);
        }
        return answer;
    }

    private static boolean inCategory(JsonObject post, String ids) {
        for (JsonElement category : post.getAsJsonArray("categories")) {
            if (Arrays.stream(ids.split(",")).anyMatch(id -> id.trim().equals(category.getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /** A post's title and content, without HTML tags, in lower case. */
    private static String text(JsonObject post) {
        String html = post.getAsJsonObject("title").get("rendered").getAsString() + " "
                + post.getAsJsonObject("content").get("rendered").getAsString();
        return html.replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
    }

    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        for (JsonElement e : data.getAsJsonArray("reporters")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("email").getAsString().equals(form.get("email")) && r.get("password").getAsString().equals(form.get("password"))) {
                Map<String, String> profile = new LinkedHashMap<>();
                for (String key : List.of("mrpId", "mrpName", "mrpProfilePic", "mrpNewsLanguage", "mrp_upload_limit")) {
                    profile.put(key, r.get(key).getAsString());
                }
                profile.put("mrpProfilePic", absolute(profile.get("mrpProfilePic")));
                json(ex, 200, Map.of("data", "success", "msg", List.of(profile)));
                return;
            }
        }
        json(ex, 200, Map.of("data", "failed", "msg", List.of()));
    }

    private JsonObject reporter(String id) {
        for (JsonElement e : data.getAsJsonArray("reporters")) {
            if (e.getAsJsonObject().get("mrpId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The reporter's news, newest first, with file addresses made absolute; none for no reporter. */
    private List<JsonObject> reporterNews(JsonObject reporter) {
        List<JsonObject> news = new ArrayList<>();
        if (reporter != null) {
            for (JsonElement e : reporter.getAsJsonArray("news")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.getAsJsonArray("files").forEach(f -> absolute(f.getAsJsonObject(), "uri"));
                news.add(item);
            }
        }
        news.sort(Comparator.comparing((JsonObject n) -> n.get("createdTime").getAsString()).reversed());
        return news;
    }

    private void uploadNews(HttpExchange ex, List<Part> parts) throws IOException {
        JsonObject reporter = reporter(text(parts, "mrp_id"));
        String headline = text(parts, "headline"), news = text(parts, "news");
        if (reporter == null || headline.isEmpty() || news.isEmpty()) {
            json(ex, 400, Map.of("data", "failed"));
            return;
        }
        JsonArray files = new JsonArray();
        for (Part part : parts) {
            if (part.name().equals("files[]") && part.filename() != null) {
                JsonObject file = new JsonObject();
                file.addProperty("title", part.filename());
                file.addProperty("uri", "/files/" + store(part));
                files.add(file);
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("headline", headline);
        item.addProperty("news", news);
        item.addProperty("createdTime", LocalDateTime.now().format(TIME));
        item.add("files", files);
        reporter.getAsJsonArray("news").add(item);
        json(ex, 200, Map.of("data", "success"));
    }

    private void apply(HttpExchange ex, List<Part> parts) throws IOException {
        for (String field : REQUIRED) {
            String value = text(parts, field);
            if (value.isEmpty() || field.equals("email") && !EMAIL.matcher(value).matches()) {
                json(ex, 400, Map.of("data", "failed", "msg", field));
                return;
            }
        }
        Map<String, Object> application = new LinkedHashMap<>();
        Map<String, List<String>> references = new HashMap<>();
        List<String> files = new ArrayList<>();
        for (Part part : parts) {
            if (part.filename() != null) {
                files.add(store(part));
            } else if (part.name().startsWith("reference_")) {
                references.computeIfAbsent(part.name().substring("reference_".length()), k -> new ArrayList<>()).add(part.text());
            } else {
                application.putIfAbsent(part.name(), part.text());
            }
        }
        List<Map<String, String>> referenceList = new ArrayList<>();
        List<String> types = references.getOrDefault("type", List.of()), names = references.getOrDefault("name", List.of()),
                numbers = references.getOrDefault("number", List.of());
        for (int i = 0; i < Math.min(types.size(), Math.min(names.size(), numbers.size())); i++) {
            referenceList.add(Map.of("type", types.get(i), "name", names.get(i), "number", numbers.get(i)));
        }
        application.put("references", List.copyOf(referenceList));
        application.put("files", List.copyOf(files));
        applications.add(Collections.unmodifiableMap(application));
        json(ex, 200, Map.of("data", "success"));
    }

    /** Keeps an uploaded file in memory under its (cleaned) name, numbered when the name is taken. */
    private String store(Part part) {
        String clean = part.filename().replaceAll("[^\\w.-]", "_").replaceFirst("^(?!\\w)", "file"), name = clean;
        for (int n = 2; uploads.containsKey(name) || Files.exists(DIR.resolve("files").resolve(name)); n++) {
            name = n + "-" + clean;
        }
        uploads.put(name, part.body());
        return name;
    }

    private static String text(List<Part> parts, String name) {
        return parts.stream().filter(p -> p.name().equals(name) && p.filename() == null).findFirst().map(Part::text).orElse("");
    }

    /** The parts of a multipart/form-data request body (binary safe: files are kept as bytes). */
    private static List<Part> multipart(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        List<Part> parts = new ArrayList<>();
        if (!boundary.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(ISO_8859_1), blank = "\r\n\r\n".getBytes(ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 2 <= body.length && body[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2, next = indexOf(body, delimiter, start), headersEnd = indexOf(body, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, UTF_8);
            Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("[;\\s]filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.add(new Part(name.group(1), filename.find() ? filename.group(1) : null,
                        Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2))));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A query string or form-urlencoded body as name -> value (the first of repeated names). */
    private static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                values.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return values;
    }

    private String absolute(String path) {
        return path.startsWith("/") ? baseUrl + path.substring(1) : path;
    }

    private JsonObject absolute(JsonObject object, String key) {
        object.addProperty(key, absolute(object.get(key).getAsString()));
        return object;
    }

    private void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(value).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
