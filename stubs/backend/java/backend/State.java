/*
 * Part of a small working replacement of the app's booking back end and explore feed, for tests
 * and the local start. This file holds the in-memory state: the records read from the seed
 * (/backend/data.json) and the ones the calls create (tokens, reservations, visitors, contacts,
 * visits, notification settings). Everything has public fields so tests can look at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {

    // ---- seed (field names are the keys of data.json) ----
    public String graphVersion;
    public List<AppVersion> apps = new ArrayList<>();
    public List<Site> sites = new ArrayList<>();
    public List<Slot> slots = new ArrayList<>();
    public List<AreaType> areaTypes = new ArrayList<>();
    public List<Floor> floors = new ArrayList<>();
    public List<Area> areas = new ArrayList<>();
    public List<Lunch> lunches = new ArrayList<>();
    public List<Employee> employees = new ArrayList<>();
    public List<MessageGroup> messageGroups = new ArrayList<>();
    public List<Visitor> visitors = new ArrayList<>();
    public List<String> workstations = new ArrayList<>();
    public List<SeedReservation> reservations = new ArrayList<>();
    public List<JsonObject> explore = new ArrayList<>();
    public Map<String, String> images = new HashMap<>();

    // ---- runtime (transient: not read from the seed) ----
    /** token given by loginLDap → username. */
    public transient final Map<String, String> tokens = new HashMap<>();
    /** username → Firebase token sent at login. */
    public transient final Map<String, String> pushTokens = new HashMap<>();
    public transient final List<Reservation> bookings = new ArrayList<>();
    /** lower-case e-mail → visitor account. */
    public transient final Map<String, Visitor> visitorsByEmail = new LinkedHashMap<>();
    public transient final List<Visit> visits = new ArrayList<>();
    /** username → that user's copy of the message groups with their channel settings. */
    public transient final Map<String, List<MessageGroup>> settingsByUser = new HashMap<>();
    public transient int nextReservationId = 1001;
    public transient int nextVisitId = 501;
    public transient int nextRequestId = 1;

    public static final class AppVersion { public String os; public String version; public int build; }

    public static final class Site {
        public String id, description, endReservationLabel, disclaimerLabel;
        public int priority;
        public boolean disclaimer;
    }

    public static final class Slot {
        public String id, name, startTime, endTime, description;
        public int order;
        int start() { return LocalTime.parse(startTime).toSecondOfDay(); }
        int end() { return LocalTime.parse(endTime).toSecondOfDay(); }
        boolean overlaps(Slot o) { return start() < o.end() && o.start() < end(); }
    }

    public static final class AreaType {
        public String id, name;
        public int order;
        public boolean mainArea, visible, accessoryService, slotSelectionByTime, reservationByAreaType;
    }

    public static final class Floor { public String id, siteId, description, image; }

    public static final class Seat {
        public String id, name;
        /** x, y, width, height in the floor image's pixels. */
        public int[] rect;
        public boolean suspended;
    }

    public static final class ServiceItem { public String id, description; }

    public static final class ServiceList {
        public String id, title, secondTitle, description, url, urlTitle;
        public boolean mandatory;
        public List<ServiceItem> items = new ArrayList<>();
    }

    public static final class Area {
        public String id, typeId, floorId, siteId, description, teamId, selectorLocationDescr, image;
        public int priority, startInsertReservation, endDeleteReservation, endModifyReservation;
        public boolean mainArea, lunchEnabled, guestEnabled, showMapAllowed, slotSelectionByTime,
                qrCodeRequired, qrCodeFree, popupEnabled, popupConfirmNeeded;
        public String popupTitle, popupDescription, popupUrl, popupUrlTitle;
        /** ids of the slots that can be booked in this area. */
        public List<String> slots = new ArrayList<>();
        public List<Seat> seats = new ArrayList<>();
        public ServiceList services;
    }

    public static final class Lunch { public String id, name, siteId; }

    public static final class Employee {
        public String username, firstName, lastName, email, password, title;
        /** "employee" or "consultant"; people without a password are only in the directory. */
        public String kind;
        public List<String> sites = new ArrayList<>();
        public boolean otherReservationEnabled;
        public String fullName() { return firstName + " " + lastName; }
    }

    public static final class MessageGroup {
        public String id, title, description;
        public boolean configEnabled;
        public int order;
        /** channel id ("EMAIL", "PUSH_NOTIFICATION") → enabled. */
        public LinkedHashMap<String, Boolean> channels = new LinkedHashMap<>();

        MessageGroup copy() {
            MessageGroup g = new MessageGroup();
            g.id = id; g.title = title; g.description = description;
            g.configEnabled = configEnabled; g.order = order;
            g.channels = new LinkedHashMap<>(channels);
            return g;
        }
    }

    public static final class Contact {
        /** e-mail of the employee the visitor asked to connect with. */
        public String mail;
        /** "CONFIRMED" or "NOT_CONFIRMED". */
        public String status;
        public String requestId;
    }

    public static final class Visitor {
        public String email, firstName, lastName, company, kind, deviceId;
        public boolean enabled;
        /** activation mails sent (SetUser and ResendMail). */
        public int mailsSent;
        public List<Contact> contacts = new ArrayList<>();
        /** seed only: moved to State.visits at load. */
        public List<Visit> visits = new ArrayList<>();

        public Contact contact(String mail) {
            for (Contact c : contacts) if (c.mail.equalsIgnoreCase(mail)) return c;
            return null;
        }
    }

    public static final class Visit {
        public String id, visitorEmail, visitedKey, requestId, status, wsid;
        /** "dd/MM/yyyy HH:mm:ss", as the app sends and reads it. */
        public String intime;
        public int wifi, toPrint;
        public boolean present;
        /** the "visitorarray" the app sent: firstname, lastname, visitorkey, kind, company. */
        public List<Map<String, String>> visitors = new ArrayList<>();
        // seed only
        public int dayOffset;
        public String time;
    }

    public static final class SeedReservation {
        public String seat, slot, owner, user, guestName, guestMail, service, status;
        public int fromDay, toDay;
    }

    public static final class Reservation {
        public int id;
        public String seatId, areaId, slotId, serviceId, guestName, guestMail;
        public LocalDate date;
        /** username of who booked, and of whom the seat is for (the owner for own and guest bookings). */
        public String owner, user;
        /** "UNNEEDED", "TO_CONFIRM", "CONFIRMED" or "REJECTED". */
        public String status;

        public boolean isActive() { return !"REJECTED".equals(status); }
        public String getStatus() { return status; }
        public int getId() { return id; }
    }

    // ---- loading ----

    static State load(Gson gson) {
        try (Reader r = new InputStreamReader(
                State.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            State s = gson.fromJson(r, State.class);
            s.init();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /backend/data.json", e);
        }
    }

    private void init() {
        LocalDate today = LocalDate.now();
        for (SeedReservation sr : reservations) {
            Area a = areaOfSeat(sr.seat);
            for (int d = sr.fromDay; d <= sr.toDay; d++) {
                Reservation r = new Reservation();
                r.id = nextReservationId++;
                r.seatId = sr.seat;
                r.areaId = a.id;
                r.slotId = sr.slot;
                r.date = today.plusDays(d);
                r.owner = sr.owner;
                r.user = sr.user != null ? sr.user : sr.owner;
                r.guestName = sr.guestName;
                r.guestMail = sr.guestMail;
                r.serviceId = sr.service;
                r.status = sr.status != null ? sr.status : "UNNEEDED";
                bookings.add(r);
            }
        }
        for (Visitor v : visitors) {
            visitorsByEmail.put(v.email.toLowerCase(), v);
            for (Contact c : v.contacts) c.requestId = String.valueOf(nextRequestId++);
            for (Visit sv : v.visits) {
                sv.id = String.valueOf(nextVisitId++);
                sv.visitorEmail = v.email;
                sv.intime = today.plusDays(sv.dayOffset).format(Util.DMY) + " " + sv.time;
                Map<String, String> me = new LinkedHashMap<>();
                me.put("firstname", v.firstName);
                me.put("lastname", v.lastName);
                me.put("visitorkey", v.email);
                me.put("kind", v.kind);
                sv.visitors.add(me);
                visits.add(sv);
            }
            v.visits = new ArrayList<>();
        }
    }

    // ---- look-ups ----

    public Area area(String id) {
        for (Area a : areas) if (a.id.equals(id)) return a;
        return null;
    }

    public Area areaOfSeat(String seatId) {
        for (Area a : areas) for (Seat s : a.seats) if (s.id.equals(seatId)) return a;
        return null;
    }

    public Seat seat(Area a, String seatId) {
        for (Seat s : a.seats) if (s.id.equals(seatId)) return s;
        return null;
    }

    public Slot slot(String id) {
        for (Slot s : slots) if (s.id.equals(id)) return s;
        return null;
    }

    public AreaType areaType(String id) {
        for (AreaType t : areaTypes) if (t.id.equals(id)) return t;
        return null;
    }

    public Floor floor(String id) {
        for (Floor f : floors) if (f.id.equals(id)) return f;
        return null;
    }

    public Site site(String id) {
        for (Site s : sites) if (s.id.equals(id)) return s;
        return null;
    }

    public Employee employee(String username) {
        for (Employee e : employees) if (e.username.equalsIgnoreCase(username)) return e;
        return null;
    }

    public Employee employeeByEmail(String email) {
        for (Employee e : employees) if (e.email.equalsIgnoreCase(email)) return e;
        return null;
    }

    public Reservation reservation(int id) {
        for (Reservation r : bookings) if (r.id == id) return r;
        return null;
    }

    public Visitor visitor(String email) {
        return email == null ? null : visitorsByEmail.get(email.trim().toLowerCase());
    }

    public List<MessageGroup> settingsOf(String username) {
        return settingsByUser.computeIfAbsent(username, u -> {
            List<MessageGroup> copy = new ArrayList<>();
            for (MessageGroup g : messageGroups) copy.add(g.copy());
            return copy;
        });
    }
}
