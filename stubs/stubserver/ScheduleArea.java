/*
 * Part of the stand-in server (see PortalServer): the replies of one area of ENDPOINTS (Schedule / calendar).
 * Notes are stored per user and day (calendar; date kept as yyyy-MM-dd, whatever padding the app sends).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ScheduleArea {

    static void register(PortalServer s) {
        State st = s.state;
        List<Map<String, Object>> notes = st.table("calendar");
        Util.fixDates(notes);

        // (a) no params: the days that hold the session user's notes (month marks); (b) userId + date: that day's notes, the user's own
        // first, then the other colleagues' (shown read-only by the app); "false" when the user has none that day.
        s.route("/AjaxCalendar/Get.cspx", req -> {
            if (!req.params.containsKey("date")) {
                Map<String, Object> u = Util.user(req);
                if (u == null) return "false";
                Set<String> days = new LinkedHashSet<>();
                for (Map<String, Object> n : notes) {
                    if (State.s(n, "userId").equals(State.s(u, "userId"))) days.add(State.s(n, "date"));
                }
                List<Object> rows = new ArrayList<>();
                for (String d : days) rows.add(Util.map("date", d));
                return Util.ok(rows);
            }
            String day = day(req.p("date"));
            List<Object> own = new ArrayList<>(), others = new ArrayList<>();
            for (Map<String, Object> n : notes) {
                if (!State.s(n, "date").equals(day)) continue;
                (State.s(n, "userId").equals(req.p("userId")) ? own : others).add(Util.map("id", State.s(n, "id"),
                        "userId", State.s(n, "userId"), "date", State.s(n, "date"), "time", State.s(n, "time"),
                        "title", State.s(n, "title"), "fullname", State.s(n, "fullname"), "note", State.s(n, "note")));
            }
            if (own.isEmpty()) return "false";
            own.addAll(others);
            return Util.ok(own);
        });

        // Saves a note: an empty id adds one for userId, otherwise the note with that id is changed.
        s.route("/AjaxCalendar/Edit.cspx", req -> {
            String day = day(req.p("date"));
            if (day == null || !Util.has(req.p("userId"))) return "false";
            Map<String, Object> n;
            if (Util.has(req.p("id"))) {
                n = Util.find(notes, "id", req.p("id"));
                if (n == null) return "false";
            } else {
                int max = 0;
                for (Map<String, Object> x : notes) max = Math.max(max, Util.num(State.s(x, "id"), 0));
                n = Util.map("id", String.valueOf(max + 1));
                notes.add(n);
            }
            n.put("userId", req.p("userId"));
            n.put("date", day);
            n.put("time", req.p("time"));
            n.put("title", req.p("title"));
            n.put("note", req.p("note"));
            n.put("fullname", req.p("fullname"));
            return "true";
        });

        s.route("/AjaxCalendar/Delete.cspx", req -> notes.remove(Util.find(notes, "id", req.p("id"))) ? "true" : "false");
    }

    /** "2024-3-5" or "2024-03-05" as "2024-03-05"; null when not a date. */
    private static String day(String text) {
        Date d = Util.date(text);
        return d == null ? null : Util.fmt("yyyy-MM-dd", d);
    }
}
