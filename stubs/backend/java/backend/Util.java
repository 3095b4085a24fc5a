/*
 * Part of a small working replacement of the app's booking back end and explore feed, for tests
 * and the local start. Small helpers shared by the calls: reading request fields, building
 * answers, the refusal with its error code, and the date formats of the wire.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class Util {

    static final String OK = "__OK__";
    static final String KO = "__KO__";
    /** Date fields the app reads as java.util.Date. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Visit times ("intime"), as the meeting screens write and read them. */
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter DMY_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private Util() {}

    /** A refused call: answered as {"result":"__KO__","description":code}, code as MessageForErrorCodeProvider knows it. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Refusal(String code, String why) {
            super(code + ": " + why);
            this.code = code;
        }
    }

    static Refusal refuse(String code, String why) {
        return new Refusal(code, why);
    }

    /** Map of key/value pairs in order; null values are left out of the JSON. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = obj("result", OK);
        m.putAll(obj(kv));
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    static String need(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) throw refuse("E003", "missing " + key);
        return s;
    }

    static int integer(JsonObject o, String key) {
        try {
            return Integer.parseInt(need(o, key));
        } catch (NumberFormatException e) {
            throw refuse("E003", key + " is not a number");
        }
    }

    static boolean flag(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    /** Reads a request date: "yyyy-MM-dd" (time part ignored), "dd/MM/yyyy", "yyyyMMdd" or epoch millis. */
    static LocalDate date(JsonObject o, String key) {
        String s = need(o, key);
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{2}/\\d{2}/\\d{4}.*")) return LocalDate.parse(s.substring(0, 10), DMY);
            if (s.matches("\\d{8}")) return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
            if (s.matches("\\d{10,}")) {
                return Instant.ofEpochMilli(Long.parseLong(s)).atZone(ZoneId.systemDefault()).toLocalDate();
            }
        } catch (RuntimeException ignored) {
            // falls through to the refusal
        }
        throw refuse("E003", "bad date " + s);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
