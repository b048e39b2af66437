/*
 * Stand-in for the four servers the app calls and that can't be reached here: the ad config server
 * (prefix /m/), the video server (/video/), the name analysis site (/xzy/) and the names site
 * (/ming/). All answers are computed from the data files in stubs/server/data and the request.
 * Serves on 127.0.0.1 only. Not part of the app.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 4;
    private static final Pattern IMAGE = Pattern.compile("/video/img/(\\d+)(-[123d])?\\.png");

    public static HttpServer start(int port, File dataDir) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.createContext("/", ex -> handle(ex, dataDir));
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = start(port, dataDir);
        System.out.println("stand-in servers on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange ex, File dataDir) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        try {
            Matcher image = IMAGE.matcher(path);
            if (path.equals("/m/api/queryConfigByKey")) {
                config(ex, dataDir);
            } else if (path.equals("/video/taiDrama/v1/video/list")) {
                videoList(ex, query, dataDir);
            } else if (path.equals("/video/taiDrama/v1/video/details")) {
                videoDetails(ex, query, dataDir);
            } else if (image.matches() && findVideo(dataDir, Integer.parseInt(image.group(1))) != null) {
                send(ex, 200, "image/png", placeholderPng());
            } else if (path.equals("/xzy/xmfx")) {
                NameSite.analysis(ex, query, dataDir);
            } else if (path.startsWith("/xzy/qiming/")) {
                NameSite.article(ex, path.substring("/xzy/qiming/".length()), dataDir);
            } else if (path.equals("/ming/showname.html")) {
                NameSite.names(ex, query, dataDir);
            } else {
                notFound(ex);
            }
        } catch (IOException e) {
            send(ex, 500, "text/plain; charset=utf-8", ("数据文件读取失败: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void config(HttpExchange ex, File dataDir) throws IOException {
        JsonObject stored = readData(dataDir, "config.json").getAsJsonObject();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String key = parseForm(body).get("key");
        JsonObject entry = key == null ? null : stored.getAsJsonObject(key);

        JsonObject out = new JsonObject();
        if (entry == null) {
            out.addProperty("code", 0);
            out.addProperty("msg", "未找到该配置");
            out.addProperty("closeAd", 1);
        } else {
            out.addProperty("code", 200);
            out.addProperty("msg", "ok");
            out.add("closeAd", entry.get("closeAd"));
            out.add("obj", entry.get("obj"));
        }
        sendJson(ex, out);
    }

    private static void videoList(HttpExchange ex, Map<String, String> query, File dataDir) throws IOException {
        JsonArray videos = readData(dataDir, "videos.json").getAsJsonArray();
        Integer type = toInt(query.get("type"));
        String imageBase = imageBase(ex);

        JsonArray found = new JsonArray();
        for (JsonElement e : videos) {
            JsonObject video = e.getAsJsonObject();
            if (type != null && video.get("type").getAsInt() == type) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "title", "actor", "year", "numberOfEpisode", "star_level", "is_vip"}) {
                    item.add(key, video.get(key));
                }
                item.addProperty("image", imageBase + video.get("id").getAsInt() + ".png");
                found.add(item);
            }
        }

        JsonObject out = new JsonObject();
        out.addProperty("code", found.size() == 0 ? 1 : 0);
        out.addProperty("message", found.size() == 0 ? "暂无该分类的视频" : "");
        if (type != null && type >= 5 && type <= 8) {
            out.add("data", found);
        } else if (found.size() > 0) {
            Integer page = toInt(query.get("page"));
            int current = page == null ? 1 : page;
            JsonArray lists = new JsonArray();
            for (int i = Math.max(0, (current - 1) * PAGE_SIZE); i < Math.min(current * PAGE_SIZE, found.size()); i++) {
                lists.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("current_page", current);
            data.addProperty("last_page", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            data.add("lists", lists);
            // Both page links are always empty strings here, so paging has to go by current_page
            // and last_page. For example, with 9 matches the pages run 1 to 3, and page 3 holds
            // one video.
            data.addProperty("next_page_url", "");
            data.addProperty("last_page_url", "");
            out.add("data", data);
        }
        sendJson(ex, out);
    }

    private static void videoDetails(HttpExchange ex, Map<String, String> query, File dataDir) throws IOException {
        Integer id = toInt(query.get("id"));
        JsonObject video = id == null ? null : findVideo(dataDir, id);

        JsonObject out = new JsonObject();
        if (video == null) {
            out.addProperty("code", 1);
            out.addProperty("message", "视频不存在");
        } else {
            String image = imageBase(ex) + id;
            JsonObject details = video.deepCopy();
            details.remove("type");
            details.addProperty("image", image + ".png");
            details.addProperty("insertionImageOne", image + "-1.png");
            details.addProperty("insertionImageTwo", image + "-2.png");
            details.addProperty("insertionImageThree", image + "-3.png");
            details.addProperty("details_image", image + "-d.png");
            JsonObject data = new JsonObject();
            data.add("details", details);
            out.addProperty("code", 0);
            out.addProperty("message", "");
            out.add("data", data);
        }
        sendJson(ex, out);
    }

    private static JsonObject findVideo(File dataDir, int id) throws IOException {
        for (JsonElement e : readData(dataDir, "videos.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String imageBase(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host + "/video/img/";
    }

    /** A plain solid-colour poster placeholder. */
    private static byte[] placeholderPng() throws IOException {
        int width = 90;
        int height = 120;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, 0x9EB3C8);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static JsonElement readData(File dataDir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(dataDir, name).toPath()));
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static Integer toInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static void sendHtml(HttpExchange ex, String html) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/html; charset=utf-8", "<html><body><h1>404 Not Found</h1></body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
