/*
 * Part of the stand-in server (see PortalServer): the data it holds in memory. Each table is a list of rows
 * (maps whose keys are the JSON keys of the app's beans), seeded from stubs/stubserver/seed.json, whose
 * top-level keys are the table names.
 */
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {

    private final Map<String, List<Map<String, Object>>> tables;
    /** Mails the server "sent" (reset codes): kept and printed. */
    public final List<String> outbox = new ArrayList<>();

    State(Map<String, List<Map<String, Object>>> tables) {
        this.tables = tables;
    }

    static State load() throws IOException {
        File f = new File(System.getProperty("portal.seed", "stubs/stubserver/seed.json"));
        String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        Map<String, List<Map<String, Object>>> t = PortalServer.GSON.fromJson(json,
                new TypeToken<HashMap<String, List<Map<String, Object>>>>() { }.getType());
        return new State(t);
    }

    /** The rows of a table (made empty on first use when the seed has none). */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A row's value as text ("" when absent; whole numbers without ".0"). */
    public static String s(Map<String, Object> row, String key) {
        Object v = row.get(key);
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    public void mail(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("[outbox] " + to + ": " + text);
    }
}
