/*
 * Part of a small working replacement of the app's booking back end and explore feed, for tests
 * and the local start. The employee calls: login, metadata, notification settings, seat and
 * area status, reservations (make, list, change, delete, confirm, refuse), services, colleague
 * search and the seat maps. JSON keys are the @SerializedName names of the app's request,
 * response and DTO classes.
 */
package backend;

import backend.State.Area;
import backend.State.AreaType;
import backend.State.Employee;
import backend.State.Floor;
import backend.State.MessageGroup;
import backend.State.Reservation;
import backend.State.Seat;
import backend.State.ServiceItem;
import backend.State.Site;
import backend.State.Slot;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Util.*;

final class Booking {

    private Booking() {}

    // ---- session ----

    static Object login(State s, JsonObject q) {
        String usr = str(q, "usr"), pwd = str(q, "pwd");
        Employee e = usr == null ? null : s.employee(usr);
        if (e == null && usr != null) e = s.employeeByEmail(usr);
        String kind = flag(q, "employee") ? "employee" : "consultant";
        if (e == null || e.password == null || !e.password.equals(pwd) || !kind.equals(e.kind)) {
            throw refuse("E001", "invalid login");
        }
        String token = UUID.randomUUID().toString();
        s.tokens.put(token, e.username);
        String frb = str(q, "frbtoken");
        if (frb != null) s.pushTokens.put(e.username, frb);
        return ok("detail", token);
    }

    /** The employee behind the request's token, or refusal E002. */
    static Employee auth(State s, JsonObject q) {
        String user = s.tokens.get(str(q, "token"));
        if (user == null) throw refuse("E002", "unknown token");
        return s.employee(user);
    }

    static boolean sees(Employee e, Area a) {
        return e.sites.contains(a.siteId);
    }

    // ---- metadata and settings ----

    static Object metadata(State s, JsonObject q) {
        Employee me = auth(s, q);
        List<Object> areas = new ArrayList<>(), types = new ArrayList<>(), sites = new ArrayList<>(), lunches = new ArrayList<>();
        for (Area a : s.areas) if (sees(me, a)) areas.add(areaDto(s, a));
        for (AreaType t : s.areaTypes) {
            boolean used = s.areas.stream().anyMatch(a -> a.typeId.equals(t.id) && sees(me, a));
            if (used) types.add(obj("idAreaType", t.id, "name", t.name, "order", t.order, "mainArea", t.mainArea,
                    "visible", t.visible, "isAccessoryService", t.accessoryService,
                    "slot_selection_by_time", t.slotSelectionByTime, "reservation_by_areatype", t.reservationByAreaType));
        }
        for (Site st : s.sites) if (me.sites.contains(st.id)) sites.add(obj("idSite", st.id, "sitedescr", st.description,
                "priority", st.priority, "endreservationlabel", st.endReservationLabel,
                "disclaimerendreservationflag", st.disclaimer, "disclaimerendreservationlabel", st.disclaimerLabel));
        for (State.Lunch l : s.lunches) if (me.sites.contains(l.siteId)) lunches.add(obj("id", l.id, "name", l.name, "siteId", l.siteId));
        return ok("areaTypes", types, "areas", areas, "lunches", lunches, "sites", sites,
                "messagesGroupSettings", groupsDto(s.settingsOf(me.username)),
                "user", obj("iduser", me.username, "fl_employee", "employee".equals(me.kind),
                        "fl_otherReservationEnabled", me.otherReservationEnabled));
    }

    static Map<String, Object> areaDto(State s, Area a) {
        List<Object> slots = new ArrayList<>();
        for (String id : a.slots) {
            Slot sl = s.slot(id);
            slots.add(obj("id", sl.id, "name", sl.name, "order", sl.order, "startTime", sl.startTime,
                    "endTime", sl.endTime, "description", sl.description));
        }
        Floor f = s.floor(a.floorId);
        return obj("idArea", a.id, "idTeam", a.teamId, "priority", a.priority, "idAreaType", a.typeId,
                "mainArea", a.mainArea, "description", a.description, "idFloor", a.floorId,
                "floordescr", f.description, "startInsertReservation", a.startInsertReservation,
                "endDeleteReservation", a.endDeleteReservation, "endModifyReservation", a.endModifyReservation,
                "lunchEnabled", a.lunchEnabled, "guestEnabled", a.guestEnabled, "showMapAllowed", a.showMapAllowed,
                "popupenabled", a.popupEnabled, "popupconfirmneeded", a.popupConfirmNeeded,
                "popuptitle", a.popupTitle, "popupdescr", a.popupDescription, "popupurl", a.popupUrl,
                "popupurltitle", a.popupUrlTitle, "slots", slots, "idSite", a.siteId,
                "sitedescr", s.site(a.siteId).description, "selectorLocationDescr", a.selectorLocationDescr,
                "slot_selection_by_time", a.slotSelectionByTime, "qrCodeRequired", a.qrCodeRequired,
                "qrCodeFree", a.qrCodeFree);
    }

    static List<Object> groupsDto(List<MessageGroup> groups) {
        List<Object> out = new ArrayList<>();
        for (MessageGroup g : groups) {
            List<Object> ch = new ArrayList<>();
            g.channels.forEach((id, on) -> ch.add(obj("idChannel", id, "enabled", on)));
            out.add(obj("idMsgGroup", g.id, "title", g.title, "descr", g.description,
                    "configEnabled", g.configEnabled, "order", g.order, "messageChannelSettings", ch));
        }
        return out;
    }

    static Object saveSettings(State s, JsonObject q) {
        Employee me = auth(s, q);
        JsonElement list = q.get("messagesGroupSettings");
        if (list == null || !list.isJsonArray()) throw refuse("E003", "missing messagesGroupSettings");
        List<MessageGroup> mine = s.settingsOf(me.username);
        Map<MessageGroup, Map<String, Boolean>> changes = new LinkedHashMap<>();
        for (JsonElement ge : list.getAsJsonArray()) {
            JsonObject go = ge.getAsJsonObject();
            String gid = need(go, "idMsgGroup");
            MessageGroup g = mine.stream().filter(x -> x.id.equals(gid)).findFirst()
                    .orElseThrow(() -> refuse("E003", "unknown group " + gid));
            Map<String, Boolean> c = new LinkedHashMap<>();
            JsonElement chs = go.get("messageChannelSettings");
            if (chs != null && chs.isJsonArray()) for (JsonElement ce : chs.getAsJsonArray()) {
                JsonObject co = ce.getAsJsonObject();
                String cid = need(co, "idChannel");
                if (!g.channels.containsKey(cid)) throw refuse("E003", "unknown channel " + cid);
                boolean on = flag(co, "enabled");
                if (!g.configEnabled && on != g.channels.get(cid)) throw refuse("E006", "group " + gid + " is locked");
                c.put(cid, on);
            }
            changes.put(g, c);
        }
        changes.forEach((g, c) -> g.channels.putAll(c));
        return ok();
    }

    // ---- status of seats, areas and slots ----

    /** The active reservation that holds the seat on that date in a slot overlapping the given one. */
    static Reservation holder(State s, String seatId, LocalDate d, Slot slot, Reservation except) {
        for (Reservation r : s.bookings) {
            if (r != except && r.isActive() && r.seatId.equals(seatId) && r.date.equals(d)
                    && s.slot(r.slotId).overlaps(slot)) return r;
        }
        return null;
    }

    static int freeSeats(State s, Area a, LocalDate d, Slot slot) {
        int n = 0;
        for (Seat st : a.seats) if (!st.suspended && holder(s, st.id, d, slot, null) == null) n++;
        return n;
    }

    /** null when booking on that date is open for the area, otherwise the refusal. */
    static Refusal window(Area a, LocalDate d) {
        LocalDate today = LocalDate.now();
        if (d.isBefore(today)) return refuse("R001", "date in the past");
        if (d.isAfter(today.plusDays(a.startInsertReservation))) return refuse("R002", "bookings for this date are not open");
        return null;
    }

    static Area visibleArea(State s, Employee me, String id) {
        Area a = s.area(id);
        if (a == null || !sees(me, a)) throw refuse("E003", "unknown area " + id);
        return a;
    }

    static Slot slotOf(State s, Area a, String id) {
        if (!a.slots.contains(id)) throw refuse("E003", "slot " + id + " not in area " + a.id);
        return s.slot(id);
    }

    static Object locationsStatus(State s, JsonObject q) {
        Employee me = auth(s, q);
        LocalDate d = date(q, "date");
        String slotId = need(q, "idslot");
        List<Area> areas = new ArrayList<>();
        if (str(q, "idarea") != null) {
            areas.add(visibleArea(s, me, str(q, "idarea")));
        } else {
            String type = need(q, "idareatype"), floor = need(q, "idfloor");
            for (Area a : s.areas) if (a.typeId.equals(type) && a.floorId.equals(floor) && sees(me, a)) areas.add(a);
            if (areas.isEmpty()) throw refuse("E003", "no area of type " + type + " on floor " + floor);
        }
        List<Object> list = new ArrayList<>();
        Refusal closed = null;
        for (Area a : areas) {
            Slot slot = slotOf(s, a, slotId);
            if (closed == null) closed = window(a, d);
            for (Seat st : a.seats) {
                Reservation r = holder(s, st.id, d, slot, null);
                list.add(location(s, me, a, st, r != null ? s.slot(r.slotId) : slot, d, r));
            }
        }
        return ok("reservationList", list, "areaStatus", closed == null
                ? obj("reservationAllowed", 1)
                : obj("reservationAllowed", 0, "reason", closed.code.equals("R001")
                        ? "Bookings in the past are not possible." : "Bookings for this date are not open yet."));
    }

    static Map<String, Object> areaStatus(State s, Area a, LocalDate d, Slot slot) {
        return obj("idArea", a.id, "idAreaType", a.typeId, "descrArea", a.description,
                "freeLocations", freeSeats(s, a, d, slot), "idFloor", a.floorId,
                "floordescr", s.floor(a.floorId).description,
                "areaStatus", obj("reservationAllowed", window(a, d) == null ? 1 : 0));
    }

    static Object areasStatus(State s, JsonObject q) {
        Employee me = auth(s, q);
        LocalDate d = date(q, "date");
        String site = need(q, "idsite");
        Slot slot = s.slot(need(q, "idslot"));
        if (slot == null) throw refuse("E003", "unknown slot");
        List<Object> out = new ArrayList<>();
        for (Area a : s.areas) {
            if (a.siteId.equals(site) && sees(me, a) && a.slots.contains(slot.id)) out.add(areaStatus(s, a, d, slot));
        }
        return ok("areas", out);
    }

    static Object slotsStatus(State s, JsonObject q) {
        Employee me = auth(s, q);
        LocalDate d = date(q, "date");
        String type = need(q, "idareatype"), site = need(q, "idsite");
        List<Slot> used = new ArrayList<>();
        for (Area a : s.areas) {
            if (a.typeId.equals(type) && a.siteId.equals(site) && sees(me, a)) {
                for (String id : a.slots) if (!used.contains(s.slot(id))) used.add(s.slot(id));
            }
        }
        used.sort(Comparator.comparingInt((Slot x) -> x.order).thenComparingInt(Slot::start));
        List<Object> out = new ArrayList<>();
        for (Slot sl : used) {
            List<Object> areas = new ArrayList<>();
            for (Area a : s.areas) {
                if (a.typeId.equals(type) && a.siteId.equals(site) && sees(me, a) && a.slots.contains(sl.id)) {
                    areas.add(areaStatus(s, a, d, sl));
                }
            }
            out.add(obj("slotInfo", obj("order", sl.order, "idslot", sl.id, "name", sl.name, "starthour", sl.startTime,
                    "endhour", sl.endTime, "description", sl.description), "areas", areas));
        }
        return ok("slots", out);
    }

    /** One LocationDto: a seat in a slot on a date, with the reservation that holds it if any. */
    static Map<String, Object> location(State s, Employee me, Area a, Seat st, Slot sl, LocalDate d, Reservation r) {
        Employee owner = r == null ? null : s.employee(r.owner), user = r == null ? null : s.employee(r.user);
        String service = null;
        if (r != null && r.serviceId != null && a.services != null) {
            for (ServiceItem i : a.services.items) if (i.id.equals(r.serviceId)) service = i.description;
        }
        boolean forMe = r != null && r.user.equals(me.username);
        String status = r == null ? "UNNEEDED" : r.status;
        return obj("idReservation", r == null ? 0 : r.id, "idLocation", st.id, "idSlot", sl.id, "idArea", a.id,
                "floor", a.floorId, "floordescr", s.floor(a.floorId).description, "descrArea", a.description,
                "nameSlot", sl.name, "descrSlot", sl.description,
                "startDate", d.atTime(LocalTime.parse(sl.startTime)).format(DATE_TIME),
                "endDate", d.atTime(LocalTime.parse(sl.endTime)).format(DATE_TIME),
                "startTimeSlot", sl.startTime, "endTimeSlot", sl.endTime, "descrService", service,
                "guestName", r == null ? null : r.guestName, "guestMail", r == null ? null : r.guestMail,
                "idSite", a.siteId, "sitedescr", s.site(a.siteId).description, "idAreaType", a.typeId,
                "descrAreaType", s.areaType(a.typeId).name,
                "userOwnerName", owner == null ? null : owner.fullName(), "userOwnerMail", owner == null ? null : owner.email,
                "userName", user == null ? null : user.fullName(), "userMail", user == null ? null : user.email,
                "reserved", r != null, "reservedByMe", r != null && r.owner.equals(me.username),
                "reservedForMe", forMe, "suspended", st.suspended, "confirmationStatus", status,
                "qrCodeEnabled", forMe && a.qrCodeRequired && (status.equals("UNNEEDED") || status.equals("CONFIRMED")));
    }

    // ---- reservations ----

    static Object reservations(State s, JsonObject q) {
        Employee me = auth(s, q);
        LocalDate today = LocalDate.now();
        List<Reservation> mine = new ArrayList<>();
        for (Reservation r : s.bookings) {
            if ((r.owner.equals(me.username) || r.user.equals(me.username)) && !r.date.isBefore(today)) mine.add(r);
        }
        mine.sort(Comparator.comparing((Reservation r) -> r.date).thenComparingInt(r -> s.slot(r.slotId).start())
                .thenComparingInt(r -> r.id));
        List<Object> out = new ArrayList<>();
        for (Reservation r : mine) {
            Area a = s.area(r.areaId);
            out.add(location(s, me, a, s.seat(a, r.seatId), s.slot(r.slotId), r.date, r));
        }
        return ok("reservationList", out);
    }

    /** Checks a booking of seatId (or any free seat) in area/slot/date for whom; returns the seat to take. */
    static Seat check(State s, Area a, Slot slot, LocalDate d, String seatId, String whom, String guestMail, Reservation except) {
        Refusal closed = window(a, d);
        if (closed != null) throw closed;
        for (Reservation r : s.bookings) {
            if (r == except || !r.isActive() || !r.date.equals(d) || !s.slot(r.slotId).overlaps(slot)) continue;
            if (!s.area(r.areaId).typeId.equals(a.typeId)) continue;
            boolean same = guestMail != null ? guestMail.equalsIgnoreCase(r.guestMail)
                    : r.guestMail == null && r.user.equals(whom);
            if (same) throw refuse("E008", "already booked in this slot");
        }
        if (seatId != null) {
            Seat st = s.seat(a, seatId);
            if (st == null || st.suspended || holder(s, st.id, d, slot, except) != null) {
                throw refuse("E009", "seat " + seatId + " is not available");
            }
            return st;
        }
        if (except != null && except.areaId.equals(a.id)) {
            Seat old = s.seat(a, except.seatId);
            if (!old.suspended && holder(s, old.id, d, slot, except) == null) return old;
        }
        for (Seat st : a.seats) if (!st.suspended && holder(s, st.id, d, slot, except) == null) return st;
        throw refuse("R004", "no free seat in " + a.id);
    }

    static String service(Area a, String serviceId) {
        if (serviceId == null) {
            if (a.services != null && a.services.mandatory && !a.services.items.isEmpty()) {
                throw refuse("E006", "a service must be chosen");
            }
            return null;
        }
        if (a.services == null || a.services.items.stream().noneMatch(i -> i.id.equals(serviceId))) {
            throw refuse("E014", "service " + serviceId + " not available");
        }
        return serviceId;
    }

    static Object reserve(State s, JsonObject q) {
        Employee me = auth(s, q);
        Area a = visibleArea(s, me, need(q, "idarea"));
        Slot slot = slotOf(s, a, need(q, "idslot"));
        LocalDate d = date(q, "date");
        String guest = str(q, "guest"), guestMail = str(q, "guestmail"), colleagueMail = str(q, "userEmail");
        Employee whom = me;
        if (colleagueMail != null && !colleagueMail.equalsIgnoreCase(me.email)) {
            if (!me.otherReservationEnabled) throw refuse("E006", "may not book for colleagues");
            whom = s.employeeByEmail(colleagueMail);
            if (whom == null) throw refuse("E003", "unknown colleague " + colleagueMail);
        }
        if (guest != null || guestMail != null) {
            if (!a.guestEnabled) throw refuse("E006", "no guests in " + a.id);
            if (guest == null || guestMail == null || whom != me) throw refuse("E003", "guest needs name and mail, and no colleague");
        }
        String service = service(a, str(q, "idservice"));
        Seat st = check(s, a, slot, d, str(q, "idlocation"), whom.username, guestMail, null);
        Reservation r = new Reservation();
        r.id = s.nextReservationId++;
        r.seatId = st.id;
        r.areaId = a.id;
        r.slotId = slot.id;
        r.date = d;
        r.owner = me.username;
        r.user = whom.username;
        r.guestName = guest;
        r.guestMail = guestMail;
        r.serviceId = service;
        r.status = whom == me ? "UNNEEDED" : "TO_CONFIRM";
        s.bookings.add(r);
        return ok("idlocation", st.id, "idreservation", String.valueOf(r.id));
    }

    static Reservation mine(State s, Employee me, int id) {
        Reservation r = s.reservation(id);
        if (r == null || !(r.owner.equals(me.username) || r.user.equals(me.username))) {
            throw refuse("E004", "no reservation " + id);
        }
        return r;
    }

    static Object change(State s, JsonObject q) {
        Employee me = auth(s, q);
        Reservation r = mine(s, me, integer(q, "idReservation"));
        if (!r.isActive()) throw refuse("E006", "reservation was refused");
        if (r.date.isBefore(LocalDate.now())) throw refuse("R001", "reservation in the past");
        Area a = visibleArea(s, me, need(q, "idarea"));
        Slot slot = slotOf(s, a, need(q, "idslot"));
        LocalDate d = date(q, "date");
        String serviceId = str(q, "idservice");
        if (serviceId == null && a.id.equals(r.areaId)) serviceId = r.serviceId;
        String service = service(a, serviceId);
        Seat st = check(s, a, slot, d, str(q, "idlocation"), r.user, r.guestMail, r);
        r.areaId = a.id;
        r.seatId = st.id;
        r.slotId = slot.id;
        r.date = d;
        r.serviceId = service;
        return ok("idlocation", st.id, "idreservation", String.valueOf(r.id));
    }

    static Object delete(State s, JsonObject q) {
        Employee me = auth(s, q);
        Reservation r = mine(s, me, integer(q, "idreservation"));
        if (r.date.isBefore(LocalDate.now())) throw refuse("R001", "reservation in the past");
        s.bookings.remove(r);
        return ok();
    }

    static Object answer(State s, JsonObject q, boolean confirm) {
        Employee me = auth(s, q);
        Reservation r = mine(s, me, integer(q, "idreservation"));
        if (!r.user.equals(me.username) || !"TO_CONFIRM".equals(r.status)) {
            throw refuse("E006", "reservation " + r.id + " is not waiting for your answer");
        }
        r.status = confirm ? "CONFIRMED" : "REJECTED";
        return ok();
    }

    // ---- services, colleagues, maps ----

    static Object services(State s, JsonObject q) {
        Employee me = auth(s, q);
        Area a = visibleArea(s, me, need(q, "idarea"));
        date(q, "date");
        if (a.services == null) return ok();
        State.ServiceList l = a.services;
        List<Object> items = new ArrayList<>();
        for (ServiceItem i : l.items) items.add(obj("idService", i.id, "description", i.description));
        return ok("serviceList", obj("idservicelist", l.id, "title", l.title, "secondTitle", l.secondTitle,
                "description", l.description, "url", l.url, "urlTitle", l.urlTitle, "isMandatory", l.mandatory,
                "services", items));
    }

    static Object colleagues(State s, JsonObject q) {
        Employee me = auth(s, q);
        String text = emptyIfNull(str(q, "searchValue")).toLowerCase();
        Area a = str(q, "idarea") == null ? null : s.area(str(q, "idarea"));
        Slot slot = str(q, "idslot") == null ? null : s.slot(str(q, "idslot"));
        LocalDate d = str(q, "date") == null ? null : date(q, "date");
        List<Object> out = new ArrayList<>();
        for (Employee e : s.employees) {
            if (e == me) continue;
            String all = (e.fullName() + " " + e.lastName + " " + e.firstName + " " + e.email + " " + e.username).toLowerCase();
            if (!all.contains(text)) continue;
            if (a != null && slot != null && d != null) {
                boolean booked = s.bookings.stream().anyMatch(r -> r.isActive() && r.user.equals(e.username)
                        && r.guestMail == null && r.date.equals(d) && s.slot(r.slotId).overlaps(slot)
                        && s.area(r.areaId).typeId.equals(a.typeId));
                if (booked) continue;
            }
            out.add(obj("id", e.username, "firstName", e.firstName, "lastName", e.lastName, "email", e.email,
                    "username", e.username));
        }
        return ok("users", out);
    }

    static Object graph(State s, JsonObject q) {
        Employee me = auth(s, q);
        List<Object> floors = new ArrayList<>(), areas = new ArrayList<>();
        for (Floor f : s.floors) {
            if (!me.sites.contains(f.siteId)) continue;
            List<Object> seats = new ArrayList<>();
            for (Area a : s.areas) {
                if (!a.floorId.equals(f.id) || !sees(me, a)) continue;
                for (Seat st : a.seats) seats.add(obj("id", st.id, "name", st.name, "x", st.rect[0], "y", st.rect[1],
                        "width", st.rect[2], "height", st.rect[3]));
            }
            floors.add(obj("id", f.id, "siteId", f.siteId, "image", f.image, "seats", seats));
        }
        for (Area a : s.areas) if (sees(me, a)) areas.add(obj("id", a.id, "image", a.image));
        return ok("version", s.graphVersion, "floors", floors, "areas", areas);
    }
}
