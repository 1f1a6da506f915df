// Part of the stand-in for the app's servers (not served here): the in-memory state, seeded from
// seed.json. Every answer is computed from it and from what the app sent.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {
    final JsonObject seed;
    final List<JsonObject> users;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final List<JsonObject> bookings = new ArrayList<>();
    final List<JsonObject> cards = new ArrayList<>();
    final List<JsonObject> wallet = new ArrayList<>();
    final List<JsonObject> documents = new ArrayList<>();
    final List<JsonObject> helpRequests = new ArrayList<>();
    final List<JsonObject> erpRequests = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> drivers = new ArrayList<>();
    final List<JsonObject> log = new ArrayList<>();
    boolean approvePayments;
    private long nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    private State(JsonObject seed) {
        this.seed = seed;
        this.users = Json.list(Json.arr(seed, "users"));
        this.wallet.addAll(Json.list(Json.arr(seed, "wallet")));
        this.cards.addAll(Json.list(Json.arr(seed, "cards")));
        this.bookings.addAll(Json.list(Json.arr(seed, "bookings")));
        this.documents.addAll(Json.list(Json.arr(seed, "documents")));
    }

    static State load(Path file) throws IOException {
        return new State(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The app settings the start path reads (AppSettings); a test may change them. */
    public JsonObject settings() {
        return seed.getAsJsonObject("settings");
    }

    /** Switches the maintenance notice that the launcher routes on. */
    public synchronized void setMaintenance(boolean on) {
        settings().addProperty("maintenance_status", on);
    }

    /** Names the payment gateway GetPaymentGateway answers ("checkout" as seeded, or "payfort"). */
    public synchronized void setPaymentGateway(String gateway) {
        seed.addProperty("payment_gateway", gateway);
    }

    /** Moves a booking to another status (e.g. 10 = driver on the way, 9 = completed). */
    /** The help requests received (issues, refunds, invoice requests, appeals, accident reports). */
    public synchronized JsonArray helpRequests() {
        return Json.array(helpRequests);
    }

    /** The feedback received (kind delivery, nps or call), and the call surveys waiting for a rating. */
    public synchronized JsonArray feedback() {
        return Json.array(feedback);
    }

    /** A support call the user had with an agent, to be rated in the customer-service survey. */
    public synchronized long supportCall(long userId, String agent) {
        long id = newId();
        JsonArray wrong = new JsonArray(), well = new JsonArray();
        wrong.add(Json.obj("id", 1, "rating_flag", 0, "reason", "Not solved", "is_active", true));
        well.add(Json.obj("id", 2, "rating_flag", 1, "reason", "Friendly", "is_active", true));
        feedback.add(Json.obj("kind", "call", "id", id, "user_id", userId, "caller_name", agent,
            "went_wrong", wrong, "went_well", well));
        return id;
    }

    public synchronized void setBookingStatus(long bookingId, int status) {
        JsonObject b = booking(bookingId);
        if (b == null) throw new IllegalArgumentException("no booking " + bookingId);
        b.addProperty("status", status);
    }

    /** Ends a user's sessions, as an operator signing the user out does: the app's token is refused (401). */
    public synchronized void endSessions(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** A session token for a user, as the login answer hands out (extra_field2). */
    public synchronized String session(long userId) {
        return Json.str(view(user(userId), true), "extra_field2");
    }

    JsonArray seedArr(String name) {
        return Json.arr(seed, name);
    }

    long newId() {
        return ++nextId;
    }

    String newOtp(String to, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        otps.put(key(to), sb.toString());
        return sb.toString();
    }

    /** Checks a one-time code; a code is used once. */
    boolean checkOtp(String to, String code) {
        String k = key(to);
        if (code == null || code.isEmpty() || !code.equals(otps.get(k))) return false;
        otps.remove(k);
        return true;
    }

    /** E-mail addresses are matched without case, phone numbers by their digits. */
    static String key(String to) {
        String t = to == null ? "" : to.trim();
        return t.contains("@") ? t.toLowerCase() : Json.digits(t);
    }

    JsonObject user(long id) {
        for (JsonObject u : users) if (Json.lng(u, "id") == id) return u;
        return null;
    }

    /** The fields a user confirmed for a document type (ocr_docs_v3), or null. */
    static JsonObject confirmed(JsonObject user, long docType) {
        return user != null && user.has("ocr") ? user.getAsJsonObject("ocr").getAsJsonObject(String.valueOf(docType)) : null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users) {
            if (!email.isBlank() && (Json.str(u, "email").equalsIgnoreCase(email.trim())
                    || Json.str(u, "username").equalsIgnoreCase(email.trim()))) return u;
        }
        return null;
    }

    /** A phone number matches when one number's digits end with the other's (with or without code). */
    JsonObject userByMobile(String phone) {
        String d = Json.digits(phone);
        if (d.length() < 5) return null;
        for (JsonObject u : users) {
            String m = Json.digits(Json.str(u, "mobile"));
            String full = Json.digits(Json.str(u, "country_code")) + m;
            if (!m.isEmpty() && (d.equals(m) || d.equals(full) || d.endsWith(m) && d.length() - m.length() <= 4)) return u;
        }
        return null;
    }

    JsonObject userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : user(id);
    }

    /** The user as the app sees it: no password, and a fresh session token when logging in. */
    JsonObject view(JsonObject u, boolean login) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.addProperty("user_id", Json.lng(u, "id"));
        if (login) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, Json.lng(u, "id"));
            v.addProperty("extra_field2", token);
        }
        return v;
    }

    /** A booking as the backend holds it (tests read its state). */
    public JsonObject booking(long id) {
        for (JsonObject b : bookings) if (Json.lng(b, "id") == id) return b;
        return null;
    }

    JsonObject city(long id) {
        return Json.first(seedArr("cities"), c -> Json.lng(c, "id") == id);
    }

    double walletBalance(long userId) {
        double sum = 0;
        for (JsonObject t : wallet) {
            if (Json.lng(t, "user_id") == userId) sum += Json.dbl(t, "src_credit") - Json.dbl(t, "src_debit");
        }
        return Math.round(sum * 100) / 100.0;
    }

    void walletEntry(long userId, double credit, double debit, String note, long bookingId) {
        wallet.add(Json.obj("id", newId(), "user_id", userId, "src_credit", credit, "src_debit", debit,
                "booking_id", bookingId, "comments", note, "date", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                "time", java.time.LocalTime.now().withNano(0).toString(), "currency", "AED"));
    }
}
