/*
 * Part of a small working replacement of the app's booking back end and explore feed, for tests
 * and the local start. The visitor calls: registration and activation, contacts, visits and the
 * presence check. A visitor is known by the e-mail the app sends as "visitorkey"; the device id
 * ("deviceid") is recorded with it.
 */
package backend;

import backend.State.Contact;
import backend.State.Employee;
import backend.State.Visit;
import backend.State.Visitor;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Util.*;

final class Visitors {

    private Visitors() {}

    static Visitor known(State s, JsonObject q) {
        Visitor v = s.visitor(str(q, "visitorkey"));
        if (v == null) throw refuse("E005", "unknown visitor");
        String device = str(q, "deviceid");
        if (device != null) v.deviceId = device;
        return v;
    }

    static Visitor active(State s, JsonObject q) {
        Visitor v = known(s, q);
        if (!v.enabled) throw refuse("E007", "visitor not activated");
        return v;
    }

    static Object setUser(State s, JsonObject q) {
        String email = need(q, "visitorkey");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw refuse("E003", "bad e-mail");
        String first = need(q, "firstname"), last = need(q, "lastname");
        Visitor v = s.visitor(email);
        if (v == null) {
            v = new Visitor();
            v.email = email;
            s.visitorsByEmail.put(email.toLowerCase(), v);
        }
        v.firstName = first;
        v.lastName = last;
        v.company = str(q, "company");
        v.deviceId = str(q, "deviceid");
        if (!v.enabled) v.mailsSent++;
        return ok();
    }

    static Object isEnabled(State s, JsonObject q) {
        return ok("isEnabled", known(s, q).enabled);
    }

    static Object resendMail(State s, JsonObject q) {
        Visitor v = known(s, q);
        if (!v.enabled) v.mailsSent++;
        return ok();
    }

    static Object cancel(State s, JsonObject q) {
        if (str(q, "visitorkey") == null) return ok(); // nothing registered on this device
        Visitor v = known(s, q);
        s.visitorsByEmail.remove(v.email.toLowerCase());
        s.visits.removeIf(x -> x.visitorEmail.equalsIgnoreCase(v.email));
        return ok();
    }

    static Object contacts(State s, JsonObject q) {
        Visitor v = active(s, q);
        Map<String, Object> list = new LinkedHashMap<>();
        int i = 1;
        for (Contact c : v.contacts) {
            Employee e = s.employeeByEmail(c.mail);
            list.put(String.valueOf(i++), obj("mail", e.email, "firstname", e.firstName, "lastname", e.lastName,
                    "title", e.title, "status", c.status));
        }
        return ok("personlist", list);
    }

    static Object askConnection(State s, JsonObject q) {
        Visitor v = active(s, q);
        String mail = need(q, "visitedkey");
        Employee e = s.employeeByEmail(mail);
        if (e == null) throw refuse("E011", "nobody with e-mail " + mail);
        if (str(q, "kind") != null) v.kind = str(q, "kind");
        if (str(q, "company") != null) v.company = str(q, "company");
        Contact c = v.contact(e.email);
        if (c == null) {
            c = new Contact();
            c.mail = e.email;
            c.status = "NOT_CONFIRMED";
            c.requestId = String.valueOf(s.nextRequestId++);
            v.contacts.add(c);
        }
        return ok("firstname", e.firstName, "lastname", e.lastName, "visitedkey", e.email, "visitid", c.requestId);
    }

    static boolean involves(Visit x, Visitor v) {
        if (x.visitorEmail.equalsIgnoreCase(v.email)) return true;
        for (Map<String, String> p : x.visitors) if (v.email.equalsIgnoreCase(p.get("visitorkey"))) return true;
        return false;
    }

    static Object visits(State s, JsonObject q) {
        Visitor v = active(s, q);
        List<Object> out = new ArrayList<>();
        for (Visit x : s.visits) {
            if (involves(x, v)) out.add(obj("visitedkey", emptyIfNull(x.visitedKey), "id", x.id, "intime", x.intime,
                    "status", x.status));
        }
        return ok("personlist", out);
    }

    static Object createVisit(State s, JsonObject q) {
        Visitor v = active(s, q);
        String intime = need(q, "intime");
        try {
            LocalDateTime.parse(intime, DMY_TIME);
        } catch (RuntimeException e) {
            throw refuse("E003", "bad intime " + intime);
        }
        String host = str(q, "visitedkey");
        if (host != null) {
            Contact c = v.contact(host);
            if (c == null || !"CONFIRMED".equals(c.status)) throw refuse("E006", host + " is not a confirmed contact");
        }
        Visit x = new Visit();
        x.id = String.valueOf(s.nextVisitId++);
        x.visitorEmail = v.email;
        x.visitedKey = host;
        x.intime = intime;
        x.requestId = str(q, "requestid");
        x.wifi = flag(q, "wifi") ? 1 : 0;
        x.toPrint = flag(q, "toprint") ? 1 : 0;
        x.status = "CONFIRMED";
        List<JsonElement> people = new ArrayList<>();
        JsonElement arr = q.get("visitorarray"), map = q.get("visitorlist");
        if (arr != null && arr.isJsonArray()) arr.getAsJsonArray().forEach(people::add);
        else if (map != null && map.isJsonObject()) map.getAsJsonObject().entrySet().forEach(e -> people.add(e.getValue()));
        for (JsonElement pe : people) {
            if (!pe.isJsonObject()) continue;
            JsonObject p = pe.getAsJsonObject();
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : new String[]{"firstname", "lastname", "visitorkey", "kind", "company"}) m.put(k, str(p, k));
            x.visitors.add(m);
        }
        s.visits.add(x);
        return ok("visitid", Integer.parseInt(x.id));
    }

    static Object present(State s, JsonObject q) {
        Visitor v = active(s, q);
        String id = need(q, "requestid");
        Visit x = s.visits.stream().filter(y -> y.id.equals(id) && involves(y, v)).findFirst()
                .orElseThrow(() -> refuse("E004", "no visit " + id));
        if (!"CONFIRMED".equals(x.status)) throw refuse("E006", "visit not confirmed");
        String ws = str(q, "wsid");
        if (!LocalDateTime.parse(x.intime, DMY_TIME).toLocalDate().equals(LocalDate.now()) || ws == null
                || !s.workstations.contains(ws)) {
            throw refuse("E013", "not the day of the visit or unknown reception code");
        }
        x.present = true;
        x.wsid = ws;
        return ok();
    }
}
