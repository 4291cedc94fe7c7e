/* Stand-in for the app's backend (which cannot be had): one parsed request and the answers it can get. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the handlers see it: verb, path, query, the body (JSON, form fields or multipart
 * parts), the session user, plus the envelope builders. The envelope uses the JSON names of the
 * app's HttpResponse classes: status, message, responseCode, entry, count, hasNext.
 */
final class Req {
    static final int OK = 200, FAILED = 400, NOT_LOGGED_IN = 401, NOT_FOUND = 404;

    final String method, path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> fields = new LinkedHashMap<>();       // form fields and multipart text parts
    final Map<String, byte[]> uploads = new LinkedHashMap<>();      // multipart file parts: file name -> bytes
    final Map<String, String> headers = new LinkedHashMap<>();      // lower-case names
    JsonElement body;                                              // JSON body, or null
    String session;                                                // value of the _us cookie
    Store.User user;                                               // user of that session, or null
    String setCookie;                                              // Set-Cookie to send back, if any

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    // ---- parsing ----

    void parseQuery(String raw) {
        parseForm(raw, query);
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads the body by its content type: JSON, url-encoded form or multipart/form-data. */
    void parseBody(String contentType, byte[] raw) {
        if (raw.length == 0) return;
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(type.contains("boundary=") ? contentType.substring(type.indexOf("boundary=") + 9) : "", raw);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8), fields);
        } else {
            try {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                body = null;
            }
        }
    }

    private void parseMultipart(String boundary, byte[] raw) {
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        // ISO-8859-1 keeps one char per byte, so part bodies can be cut out byte for byte.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                uploads.put(fileName, bytes);
            } else if (name != null) {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerParam(String head, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- reading parameters (JSON body first, then query, then form fields) ----

    JsonElement get(String key) {
        if (body != null && body.isJsonObject()) {
            JsonElement e = body.getAsJsonObject().get(key);
            if (e != null && !e.isJsonNull()) return e;
        }
        if (query.containsKey(key)) return new JsonPrimitive(query.get(key));
        if (fields.containsKey(key)) return new JsonPrimitive(fields.get(key));
        return null;
    }

    /** The first of the keys that is present, as text. */
    String str(String... keys) {
        for (String k : keys) {
            JsonElement e = get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    long num(String key, long def) {
        JsonElement e = get(key);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return new java.math.BigDecimal(e.getAsString().trim()).longValue();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    boolean bool(String key, boolean def) {
        JsonElement e = get(key);
        if (e == null || !e.isJsonPrimitive()) return def;
        String s = e.getAsString();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /** An array member of the body; with key null, the body itself when it is an array. */
    JsonArray arr(String key) {
        if (key == null) return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        JsonElement e = get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static long num(JsonObject o, String key, long def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    // ---- answers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> envelope(boolean status, String message, int code, Object entry, int count, boolean hasNext) {
        return map("status", status, "message", message, "responseCode", code, "entry", entry,
                "count", count, "hasNext", hasNext ? 1 : 0);
    }

    static Map<String, Object> ok(Object entry) {
        return envelope(true, "", OK, entry, 0, false);
    }

    static Map<String, Object> ok() {
        return ok(null);
    }

    static Map<String, Object> fail(String message) {
        return envelope(false, message, FAILED, null, 0, false);
    }

    static Map<String, Object> needLogin() {
        return envelope(false, "请先登录", NOT_LOGGED_IN, null, 0, false);
    }

    /** One page of `all` (pageNo from 1, pageSize from the request) as entry {list}; count = total. */
    Map<String, Object> page(List<?> all, int defaultSize) {
        int no = (int) Math.max(1, num("pageNo", 1));
        int size = (int) Math.max(1, num("pageSize", defaultSize));
        int from = Math.min(all.size(), (no - 1) * size);
        int to = Math.min(all.size(), from + size);
        return envelope(true, "", OK, map("list", new ArrayList<>(all.subList(from, to))), all.size(), to < all.size());
    }

    /** A reply that is not an envelope (a file, or a bare JSON bean). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
