// Part of the stand-in for the app's servers (not served here): app start-up data, sign-in with
// one-time codes and passwords, registration and the user's profile.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.StubBackend.Fail;

/**
 * Registers the account routes on the StubBackend. Each handler reads the request's query, form or
 * JSON body and answers with Gson JSON built from the shared State, or throws Fail with a status
 * and message. One-time codes are made with newOtp and mostly checked with checkOtp.
 * mob_auth_configuration also files the code under the account's e-mail key, and
 * firebase_email_auth restores leading zeros the app drops. A negative is_active marks a blocked
 * or deleted user: deleting sets -1 and removes its tokens, and signedIn then answers an empty
 * list. Signup validates the fields before its duplicate checks, then adds a copy with a new id.
 */
final class Accounts {
    private Accounts() {}

    static void register(StubBackend b, State s) {
        b.route("GET", "/rental/AppSettings", r -> Json.array(java.util.List.of(s.settings())));
        b.route("GET", "/rental/AppVersion", r -> {
            // An entry back means the version is still supported; an empty list asks for an update.
            JsonArray out = new JsonArray();
            for (var v : s.seedArr("supported_versions")) {
                if (v.getAsString().equals(r.q("version"))) out.add(Json.obj("version", r.q("version")));
            }
            return out;
        });
        b.route("GET", "/rental/city-list", r -> cities(s));
        b.route("GET", "/rental/country-list-newV6", r -> {
            if (r.user != null && Json.lng(r.user, "is_active") < 0) throw new Fail(401, "User blocked");
            JsonArray cities = cities(s);
            JsonArray out = new JsonArray();
            for (JsonObject c : Json.list(s.seedArr("countries"))) {
                JsonObject o = c.deepCopy();
                o.add("cities", Json.filter(cities, city -> Json.lng(city, "CountryID") == Json.lng(c, "id")));
                out.add(o);
            }
            return out;
        });
        b.route("GET", "/rental/ContactDetail", r -> Json.array(java.util.List.of(contact(s, 0))));
        b.route("GET", "/rental/contact-details", r -> Json.array(java.util.List.of(contact(s, r.qLong("city_id")))));
        b.route("GET", "/rental/GetPaymentGateway", r -> {
            JsonObject u = s.user(r.qLong("user_id"));
            if (u != null && Json.lng(u, "is_active") < 0) throw new Fail(401, "USER_INACTIVE");
            return Json.obj("status", Json.str(s.seed, "payment_gateway"));
        });
        b.route("GET", "/rental/customer-profile-image", r -> profileImage(s, r.qLong("user_id")));
        b.route("POST", "/rental/customer-profile-image", r -> {
            JsonObject u = need(s.user(Json.lng(r.obj(), "user_id")), "User not found");
            // The picture sent is kept, and answered as the path of its file.
            u.addProperty("user_image_data", Json.str(r.obj(), "user_image"));
            u.addProperty("user_image", "/media/profile/" + Json.lng(u, "id") + "-" + s.newId() + ".jpg");
            return profileImage(s, Json.lng(u, "id"));
        });
        b.route("GET", "/rental/UserProfile", r -> s.view(need(s.user(r.qLong("user_id")), "User not found"), false));
        b.route("POST", "/rental/UserProfile", r -> updateUser(s, r.obj()));

        // One-time codes by SMS (backend service) and by e-mail.
        b.route("POST", "/rental/send-mobile-otp", r -> {
            String phone = Json.str(r.obj(), "phone_number");
            if (Json.digits(phone).length() < 5) throw new Fail(400, "Mobile Number is required");
            s.newOtp(phone, 6);
            return Json.obj("status", "success", "message", "OTP sent");
        });
        b.route("POST", "/rental/validate-mobile-otp", r -> {
            String phone = Json.str(r.obj(), "phone_number");
            if (!s.checkOtp(phone, Json.str(r.obj(), "otp"))) throw new Fail(400, "Invalid OTP");
            JsonObject u = s.userByMobile(phone);
            // A number without an account comes back with no mobile, which sends the app to sign-up.
            return Json.obj("status", true, "message", "OTP verified",
                    "data", u != null ? s.view(u, true) : Json.obj("id", 0, "mobile", ""));
        });
        b.route("POST", "/rental/mob_auth_configuration", r -> {
            String phone = Json.str(r.obj(), "mobile_number");
            JsonObject u = need(s.userByMobile(phone), "No account uses this mobile number");
            // The code goes to the account's e-mail and is checked against the number.
            String code = s.newOtp(phone, 6);
            s.otps.put(State.key(Json.str(u, "email")), code);
            return Json.obj("id", Json.lng(u, "id"), "email", Json.str(u, "email"), "mobile", Json.str(u, "mobile"));
        });
        b.route("POST", "/rental/firebase_email", r -> sendEmailCode(s, Json.str(r.obj(), "email"), false));
        b.route("POST", "/rental/message_api_email", r -> sendEmailCode(s, Json.str(r.obj(), "email"), true));
        b.route("POST", "/rental/firebase_email_auth", r -> {
            String email = Json.str(r.obj(), "email");
            // The app sends this code as a number, so a code's leading zeros don't come back.
            String code = Json.str(r.obj(), "code_number"), sent = s.otps.get(State.key(email));
            if (sent != null && sent.replaceFirst("^0+(?=\\d)", "").equals(code)) code = sent;
            if (!s.checkOtp(email, code)) {
                return Json.obj("status", "failed", "message", "Invalid code", "email", email);
            }
            JsonObject u = s.userByEmail(email);
            return Json.obj("status", "success", "message", "", "email", email,
                    "data", u != null ? s.view(u, true) : Json.obj("id", 0, "email", email));
        });
        b.route("POST", "/rental/mobile_api_email", r -> {
            String email = Json.str(r.obj(), "email");
            String code = Json.str(r.obj(), "code_number");
            if (!code.equals(s.otps.get(State.key(email)))) throw new Fail(400, "Invalid code");
            // The code stays valid for the password reset that follows.
            return Json.obj("status", "success", "message", "Code verified");
        });
        b.route("POST", "/rental/reset_password", r -> {
            JsonObject o = r.obj();
            String name = Json.str(o, "username");
            JsonObject u = need(s.userByEmail(name), "User not found");
            if (!s.checkOtp(name, Json.str(o, "auth_code"))) throw new Fail(400, "Invalid code");
            if (Json.str(o, "new_password").length() < 6) throw new Fail(400, "Password should be a minimum of 6 characters");
            u.addProperty("password", Json.str(o, "new_password"));
            return Json.obj("status", "success", "message", "Password changed");
        });
        b.route("POST", "/rental/auth_api", r -> {
            String email = Json.str(r.obj(), "p_value");
            boolean known = s.userByEmail(email) != null;
            return Json.obj("p_type", Json.lng(r.obj(), "p_type"), "p_value", email, "status", known ? 1 : 0,
                    "message", known ? "Email registered" : "Email not registered");
        });
        b.route("POST", "/rental/login", r -> {
            JsonObject u = s.userByEmail(Json.str(r.obj(), "username"));
            if (u == null || !Json.str(u, "password").equals(Json.str(r.obj(), "password"))) {
                throw new Fail(401, "Invalid email or password");
            }
            if (r.obj().has("fcm_key")) u.add("fcm_key", r.obj().get("fcm_key"));
            return s.view(u, true);
        });
        // The sign-in stand-ins hand over the verified phone number (phone auth) or e-mail (social
        // sign-in) as the token; an unknown one is a new user and gets an empty list.
        b.route("GET", "/rental/mobile_auth", r -> signedIn(s, s.userByMobile(r.q("token"))));
        b.route("GET", "/rental/social_auth", r -> signedIn(s, s.userByEmail(r.q("token"))));
        b.route("POST", "/rental/signup", r -> signup(s, r.obj()));
        b.route("POST", "/rental/VerifyCredentials", r -> {
            JsonObject u = s.userByEmail(Json.str(r.obj(), "email"));
            return signedIn(s, u != null ? u : s.userByMobile(Json.str(r.obj(), "mobile")));
        });
        b.route("POST", "/rental/delete-account-request", r -> {
            JsonObject u = need(s.user(Json.lng(r.obj(), "user_id")), "User not found");
            if (Json.lng(r.obj(), "reason_id") <= 0 && Json.lng(r.obj(), "id") <= 0) throw new Fail(400, "Please select any one reason to delete the account");
            u.addProperty("is_active", -1);
            s.tokens.values().removeIf(id -> id == Json.lng(u, "id"));
            return Json.obj("status", "success", "message", Json.str(s.settings(), "user_delettion_msg"));
        });
        b.route("POST", "/api/Accounts/editaccount", r -> {
            JsonObject u = need(s.user(Json.toLong(r.form.getOrDefault("Id", "0"))), "User not found");
            if (!r.form.getOrDefault("FirstName", "").isBlank()) u.addProperty("first_name", r.form.get("FirstName").trim());
            return s.view(u, false);
        });
        b.route("GET", "/rental/delete-account-reason", r -> s.seedArr("delete_reasons"));
    }

    static JsonObject need(JsonObject o, String message) {
        if (o == null) throw new Fail(404, message);
        return o;
    }

    static JsonArray cities(State s) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.list(s.seedArr("cities"))) {
            JsonObject o = c.deepCopy();
            JsonObject country = Json.first(s.seedArr("countries"), k -> Json.lng(k, "id") == Json.lng(c, "CountryID"));
            o.addProperty("CountryName", Json.str(country, "name"));
            o.addProperty("CountryCode", Json.str(country, "code"));
            for (JsonObject t : Json.list(Json.arr(o, "rental_types"))) Bookings.weekTimes(t);
            out.add(o);
        }
        return out;
    }

    private static JsonObject contact(State s, long cityId) {
        JsonObject c = s.settings().deepCopy();
        JsonObject city = s.city(cityId);
        if (city != null && city.has("contact")) Json.merge(c, city.getAsJsonObject("contact"));
        return c;
    }

    private static JsonObject profileImage(State s, long userId) {
        JsonObject u = s.user(userId);
        if (u == null) return Json.obj("status", "failed", "message", "User not found");
        boolean docs = !Json.filter(Json.array(s.documents), d -> Json.lng(d, "user_id") == userId).isEmpty();
        boolean card = !Json.filter(Json.array(s.cards), c -> Json.lng(c, "user_id") == userId).isEmpty();
        return Json.obj("status", "success", "user_id", userId, "user_image", Json.str(u, "user_image"),
                "documents", Json.str(u, "user_image"), "isDocumentAvailable", docs,
                "isAdditionalInfoAvailable", u.has("additional_info") ? 1 : 0, "isPaymentCardAdded", card ? 1 : 0);
    }

    private static JsonObject sendEmailCode(State s, String email, boolean mustExist) {
        if (!email.contains("@")) throw new Fail(400, "Enter valid email address");
        if (mustExist && s.userByEmail(email) == null) throw new Fail(404, "Email not registered");
        s.newOtp(email, 4);
        return Json.obj("status", "success", "message", "Code sent to " + email);
    }

    private static JsonArray signedIn(State s, JsonObject u) {
        JsonArray out = new JsonArray();
        if (u != null && Json.lng(u, "is_active") >= 0) out.add(s.view(u, true));
        return out;
    }

    private static JsonObject signup(State s, JsonObject o) {
        String email = Json.str(o, "email").trim();
        if (Json.str(o, "first_name").isBlank() || Json.str(o, "last_name").isBlank()) throw new Fail(400, "Enter first and last name");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Enter valid email address");
        if (Json.digits(Json.str(o, "mobile")).length() < 5) throw new Fail(400, "Enter mobile number");
        if (Json.str(o, "password").length() < 8) throw new Fail(400, "Password should be a minimum of 8 characters");
        if (s.userByEmail(email) != null) throw new Fail(409, "Email already registered");
        if (s.userByMobile(Json.str(o, "mobile")) != null) throw new Fail(409, "Mobile number already registered");
        JsonObject u = o.deepCopy();
        long id = s.newId();
        u.addProperty("id", id);
        u.addProperty("username", email);
        u.addProperty("referral_code", "REF" + id);
        JsonObject city = s.city(Json.lng(o, "renting_in"));
        if (Json.str(u, "currency").isEmpty()) u.addProperty("currency", city != null ? Json.str(city, "currency") : "AED");
        if (Json.str(u, "payment_currency").isEmpty()) u.addProperty("payment_currency", Json.str(u, "currency"));
        String ref = Json.str(o, "referrer_code");
        for (JsonObject other : s.users) {
            if (!ref.isEmpty() && ref.equalsIgnoreCase(Json.str(other, "referral_code"))) u.addProperty("referrer_id", Json.lng(other, "id"));
        }
        s.users.add(u);
        return Json.obj("status", true, "message", "Registered", "data", s.view(u, true));
    }

    private static JsonObject updateUser(State s, JsonObject o) {
        long id = Json.lng(o, "id") > 0 ? Json.lng(o, "id") : Json.lng(o, "user_id");
        JsonObject u = need(s.user(id), "User not found");
        String email = Json.str(o, "email");
        if (!email.isEmpty() && !email.contains("@")) throw new Fail(400, "Enter valid email address");
        JsonObject other = email.isEmpty() ? null : s.userByEmail(email);
        if (other != null && other != u) throw new Fail(409, "Email already registered");
        for (String k : o.keySet()) {
            // Identity, password and session fields are not changed through the profile.
            if (k.equals("id") || k.equals("user_id") || k.equals("password") || k.startsWith("extra_field")) continue;
            if (!o.get(k).isJsonNull() && !Json.str(o, k).isEmpty()) u.add(k, o.get(k).deepCopy());
        }
        if (!email.isEmpty()) u.addProperty("username", email);
        return s.view(u, false);
    }
}
