/*
 * Stand-in for the name analysis site (/xzy/: the analysis page of a name, with its wuge and sancai
 * numbers computed from the characters' strokes, and the naming-custom articles) and the names site
 * (/ming/: names for a surname and gender), built from chars.json, wuge.json and articles.json.
 * Not part of the app.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NameSite {
    private static final String[] GRIDS = {"天格", "人格", "地格", "外格", "总格"};
    /** The element of a number by its last digit. */
    private static final String ELEMENTS = "水木木火火土土金金水";

    static void analysis(HttpExchange ex, Map<String, String> query, File dataDir) throws IOException {
        Map<String, JsonObject> chars = chars(dataDir);
        JsonObject wuge = StandInServer.readData(dataDir, "wuge.json").getAsJsonObject();
        String name = query.getOrDefault("name", "");

        List<JsonObject> zi = new ArrayList<>();
        for (int cp : name.codePoints().toArray()) {
            JsonObject c = chars.get(Character.toString(cp));
            if (c == null) {
                StandInServer.notFound(ex);
                return;
            }
            zi.add(c);
        }
        if (zi.size() < 2) {
            StandInServer.notFound(ex);
            return;
        }

        int surname = strokes(zi.get(0));
        int given = 0;
        for (JsonObject c : zi.subList(1, zi.size())) {
            given += strokes(c);
        }
        int ren = surname + strokes(zi.get(1));
        boolean single = zi.size() == 2;
        int[] numbers = {surname + 1, ren, given + (single ? 1 : 0), single ? 2 : surname + given - ren + 1, surname + given};

        List<Integer> lucky = new ArrayList<>();
        for (JsonElement e : wuge.getAsJsonArray("lucky")) {
            lucky.add(e.getAsInt());
        }

        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(esc(name)).append("的姓名解析</title></head><body><h1>").append(esc(name)).append("</h1><ul class=\"ziyi\">");
        for (JsonObject c : zi) {
            html.append("<li><span>").append(esc(text(c, "zi"))).append("</span><span>").append(esc(text(c, "meaning"))).append("</span></li>");
        }
        html.append("</ul>");

        StringBuilder sancai = new StringBuilder();
        StringBuilder wglin = new StringBuilder();
        for (int i = 0; i < GRIDS.length; i++) {
            String grid = GRIDS[i];
            int n = numbers[i];
            String element = String.valueOf(ELEMENTS.charAt(n % 10));
            String jx = lucky.contains(n) ? "吉" : "凶";
            String gridNote = text(wuge.getAsJsonObject("grids"), grid);
            String elementNote = text(wuge.getAsJsonObject("elements"), element);

            html.append("<div class=\"wg-card\"><strong class=\"label\">").append(grid).append("</strong>")
                    .append("<div class=\"box-full\">").append(n).append("</div>")
                    .append("<div class=\"jx-r\">").append(jx).append("</div>")
                    .append("<p class=\"txtd-brown\">五行属").append(element).append("</p>")
                    .append("<p class=\"txtd-red\">").append(esc(text(wuge.getAsJsonObject("jx"), jx))).append("</p>")
                    .append("<div class=\"jiexi-box\"><p>").append(grid).append("数：").append(n).append("</p>")
                    .append("<p>五行：").append(element).append("</p>")
                    .append("<p>").append(esc(gridNote + elementNote)).append("</p></div></div>");
            if (i < 3) {
                sancai.append("<p><span>").append(grid).append("：").append(element).append("</span>")
                        .append(grid).append("数").append(n).append("，").append(esc(elementNote)).append("</p>");
            }
            wglin.append("<div class=\"wglin\"><span class=\"label\">").append(grid).append(n).append("</span>")
                    .append("五行属").append(element).append("，").append(jx).append("。").append(esc(gridNote)).append("</div>");
        }
        html.append("<fieldset class=\"col-box\"><legend>三才五格</legend><div class=\"jiexi-box\">").append(sancai)
                .append("</div>").append(wglin).append("</fieldset></body></html>");
        StandInServer.sendHtml(ex, html.toString());
    }

    static void article(HttpExchange ex, String href, File dataDir) throws IOException {
        JsonObject article = StandInServer.readData(dataDir, "articles.json").getAsJsonObject().getAsJsonObject(href);
        if (article == null) {
            StandInServer.notFound(ex);
            return;
        }
        String title = esc(text(article, "title"));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h1>").append(title).append("</h1><div class=\"atc-main\">");
        for (JsonElement p : article.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(esc(p.getAsString())).append("</p>");
        }
        StandInServer.sendHtml(ex, html.append("</div></body></html>").toString());
    }

    static void names(HttpExchange ex, Map<String, String> query, File dataDir) throws IOException {
        Map<String, JsonObject> chars = chars(dataDir);
        String gender = query.get("gender");
        JsonObject surname = chars.get(query.getOrDefault("fname", ""));

        List<JsonObject> given = new ArrayList<>();
        for (JsonObject c : chars.values()) {
            if (c.has("gender") && text(c, "gender").equals(gender)) {
                given.add(c);
            }
        }
        if (surname == null || !surname.has("surname") || given.isEmpty()) {
            StandInServer.notFound(ex);
            return;
        }

        // The first three characters alone, then the rest paired in turn (wrapping round).
        List<List<JsonObject>> names = new ArrayList<>();
        // Names here come only from the data file's order, not from meaning or wuge numbers. For
        // example, five matching characters A to E give A, B and C alone, then D with E, so the
        // same surname and gender always give the same list.
        for (int i = 0; i < Math.min(3, given.size()); i++) {
            names.add(List.of(surname, given.get(i)));
        }
        for (int i = 3; i < given.size(); i += 2) {
            names.add(List.of(surname, given.get(i), given.get((i + 1) % given.size())));
        }

        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(esc(text(surname, "zi"))).append("姓起名</title></head><body>");
        for (int i = 0; i < names.size(); i++) {
            StringBuilder full = new StringBuilder();
            for (JsonObject c : names.get(i)) {
                full.append(text(c, "zi"));
            }
            String name = esc(full.toString());
            html.append("<div id=\"namepane").append(i + 1).append("\" class=\"namepane\">\n")
                    .append("  <h3><a href=\"xmfx?name=").append(name).append("\">").append(name).append("</a></h3>\n")
                    .append("  <ul class=\"zi\">\n");
            for (JsonObject c : names.get(i)) {
                html.append("    <li><span class=\"zi\">").append(esc(text(c, "zi")))
                        .append("</span><span class=\"pinyin\">").append(esc(text(c, "pinyin")))
                        .append("</span><span class=\"wuxing\">").append(esc(text(c, "wuxing")))
                        .append("</span><span class=\"bushou\">").append(esc(text(c, "bushou")))
                        .append("</span><span class=\"yi\">").append(esc(text(c, "meaning"))).append("</span></li>\n");
            }
            html.append("  </ul>\n</div>\n");
        }
        StandInServer.sendHtml(ex, html.append("</body></html>").toString());
    }

    private static Map<String, JsonObject> chars(File dataDir) throws IOException {
        Map<String, JsonObject> chars = new LinkedHashMap<>();
        JsonArray array = StandInServer.readData(dataDir, "chars.json").getAsJsonArray();
        for (JsonElement e : array) {
            chars.put(text(e.getAsJsonObject(), "zi"), e.getAsJsonObject());
        }
        return chars;
    }

    private static int strokes(JsonObject c) {
        return c.get("strokes").getAsInt();
    }

    private static String text(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
