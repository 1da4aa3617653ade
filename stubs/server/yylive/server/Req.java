// Stand-in for the backend's request binding: one HTTP request of the app, its parameters gathered from
// the query string, a JSON body, a form body or a multipart body into one map.
package yylive.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Req {

    static class Part { String name, fileName, contentType; byte[] data; }

    final String method;
    final String path;          // decoded, repeated slashes folded
    final String host;          // "host:port" as the client addressed us
    final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<Part> files = new ArrayList<>();
    final String tokenHeader;
    Store.Member member;        // the caller, when its token names a member (Routes.identify)

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
        tokenHeader = ex.getRequestHeaders().getFirst("token");
        readForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("multipart/")) {
            readMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            readJson(text);
        } else {
            readForm(text);
        }
    }

    String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) { return params.containsKey(key); }

    int getInt(String key, int def) {
        try { return Integer.parseInt(get(key)); } catch (NumberFormatException e) { return def; }
    }

    /** The token of the caller: the `token` header, else a `token`/`Token` parameter. */
    String[] tokens() { return new String[]{tokenHeader, params.get("token")}; }

    /** Base for absolute links back to this server, e.g. "http://127.0.0.1:8080/". */
    String base() { return "http://" + host + "/"; }

    private void readForm(String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void readJson(String text) {
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject()) return;
        JsonObject o = root.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    /** Parts are split on the boundary; bytes are carried through ISO-8859-1, which maps them 1:1. */
    private void readMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (part.fileName != null) files.add(part);
            else if (part.name != null) params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
