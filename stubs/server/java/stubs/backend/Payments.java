// Part of the stand-in for the app's servers (not served here): cards, charges, the wallet and
// loyalty points. Every charge and card check is declined unless a test approves payments.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.UUID;
import stubs.backend.StubBackend.Fail;

final class Payments {
    private Payments() {}

    static void register(StubBackend b, State s) {
        b.route("POST", "/rental/ChargeCustomer", r -> charge(s, r.obj()));
        b.route("POST", "/rental/ChargeCustomerCheckOut", r -> {
            JsonObject out = r.obj().deepCopy();
            JsonObject result = charge(s, r.obj());
            Json.merge(out, result);
            // The app reads this answer's status in lower case and the charge's id as pay_id.
            if (Json.str(result, "status").equals("Success")) out.addProperty("status", "success");
            out.addProperty("pay_id", Json.str(result, "id"));
            return out;
        });
        b.route("POST", "/FortAPI/paymentApi", r -> s.approvePayments
                ? Json.obj("sdk_token", "sdk-" + UUID.randomUUID(), "response_message", "Success", "status", "22")
                : Json.obj("sdk_token", "", "response_message", "Payment declined", "status", "00"));
        b.route("GET", "/rental/charge_customer", r -> Json.filter(Json.array(s.log), x -> Json.str(x, "kind").equals("charge")
                && Json.lng(x, "user_id") == r.qLong("user_id")));
        b.route("POST", "/rental/merchant_reference", r -> Json.obj("id", s.newId(), "user_id", Json.lng(r.obj(), "id")));
        b.route("POST", "/rental/payment-log", r -> {
            s.log.add(r.obj());
            return Json.obj("status", "success");
        });

        // Cards: saving one means checking it with the card network, which declines here.
        b.route("GET", "/rental/multiCardViewV3", r -> cards(s, r.qLong("user_id"), false));
        b.route("GET", "/rental/GetCardInfo", r -> cards(s, r.qLong("user_id"), true));
        // A card token (tok_<last four digits>_<id>) starts a 3-D Secure session; the page the app opens
        // for it lands on checkout_success, and verifying the session saves the card.
        b.route("POST", "/rental/add-checkout-card", r -> {
            if (!s.approvePayments) return Json.obj("status", "Declined", "message", "Card declined");
            String session = threeDs(s, Json.obj("user_id", Json.lng(r.obj(), "user_id"), "token", Json.str(r.obj(), "token")));
            return Json.obj("status", "success", "message", "Card authentication", "3d_url", successUrl(b, session));
        });
        b.route("GET", "/rental/verfiy-checkout-card", r -> {
            JsonObject pending = session(s, r.q("session_id"), r.qLong("user_id"));
            if (!s.approvePayments || pending == null) return Json.obj("status", "Declined", "message", "Card verification failed");
            String token = Json.str(pending, "token");
            String[] parts = token.split("_");
            JsonObject card = addCard(s, Json.obj("user_id", r.qLong("user_id"), "card_name", "Card", "token_name", token,
                    "token_bank", token, "card_number", parts.length > 2 ? parts[1] : "0000", "is_checkout", 1,
                    "type", "visa", "expiry_date", "12/30"), false);
            return Json.obj("status", "success", "message", "Card verified", "card_token", Json.str(card, "token_name"));
        });
        b.route("POST", "/rental/AddCard", r -> {
            if (!s.approvePayments) throw new Fail(402, "Card declined");
            // A card saved again (same token) is kept once.
            if (Json.first(cards(s, Json.lng(r.obj(), "user_id"), false), c -> !Json.str(r.obj(), "token_name").isEmpty()
                    && Json.str(c, "token_name").equals(Json.str(r.obj(), "token_name"))) == null) addCard(s, r.obj(), false);
            return cards(s, Json.lng(r.obj(), "user_id"), false);
        });
        b.route("POST", "/rental/card_info", r -> {
            if (!s.approvePayments) return Json.obj("status", "Declined", "message", "Card declined");
            addCard(s, r.obj(), true);
            return Json.obj("status", "success", "message", "Card added");
        });
        b.route("POST", "/rental/delete_card_info", r -> removeCard(s, r.obj()));
        b.route("POST", "/rental/InactivePaymentCard", r -> removeCard(s, r.obj()));
        b.route("POST", "/rental/update_default_card", r -> {
            long id = Math.max(Json.lng(r.obj(), "id"), Json.lng(r.obj(), "card_id"));
            JsonObject hit = null;
            for (JsonObject c : s.cards) {
                if (Json.lng(c, "user_id") != r.qLong("user_id")) continue;
                c.addProperty("default", Json.lng(c, "id") == id ? "1" : "0");
                if (Json.lng(c, "id") == id) hit = c;
            }
            Accounts.need(hit, "Card not found");
            return Json.obj("status", "success", "message", "Default card changed");
        });

        // Wallet: the balance is the sum of its entries.
        b.route("GET", "/rental/wallet-balance", r -> Json.obj("user_id", r.qLong("user_id"),
                "balance", s.walletBalance(r.qLong("user_id")), "currency", currency(s, r.qLong("user_id"), r.q("currency"))));
        b.route("GET", "/rental/get_user_wallet_balance", r -> {
            long id = r.qLong("user_id");
            double refundable = refundable(s, id);
            JsonArray requests = Json.filter(Json.array(s.log), x -> Json.str(x, "kind").equals("refund") && Json.lng(x, "user_id") == id);
            return Json.obj("status", true, "message", "", "data", Json.obj("request_list", requests, "balance",
                    Json.obj("wallet_balance", s.walletBalance(id), "refundable", refundable,
                            "non_refundable", Bookings.round(s.walletBalance(id) - refundable))));
        });
        // An entry names the card that paid it (card_number), or null.
        b.route("GET", "/rental/wallet-transactionsV2", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : s.wallet) {
                if (Json.lng(t, "user_id") != r.qLong("user_id")) continue;
                JsonObject v = t.deepCopy();
                if (!v.has("card_number")) v.add("card_number", com.google.gson.JsonNull.INSTANCE);
                out.add(v);
            }
            return out;
        });
        b.route("POST", "/rental/wallet-transactionsV2", r -> topUp(b, s, r.obj()));
        b.route("POST", "/rental/add-wallet-balance", r -> topUp(b, s, r.obj()));
        b.route("GET", "/checkout_success", r -> Json.obj("status", "success", "session_id", r.q("cko-session-id")));
        b.route("POST", "/rental/add-promo-balanceV2", r -> {
            JsonObject o = r.obj();
            long userId = Json.lng(o, "user_id");
            String code = Json.str(o, "promo_code").trim();
            JsonObject p = Json.first(s.seedArr("wallet_promos"), x -> Json.str(x, "code").equalsIgnoreCase(code));
            if (p == null) throw new Fail(400, "Invalid promo code");
            for (JsonObject t : s.wallet) {
                if (Json.lng(t, "user_id") == userId && ("Promo " + Json.str(p, "code")).equals(Json.str(t, "comments"))) throw new Fail(400, "Promo code already used");
            }
            s.walletEntry(userId, Json.dbl(p, "amount"), 0, "Promo " + Json.str(p, "code"), 0);
            return Json.obj("status", "Success", "message", "Wallet credited");
        });
        b.route("POST", "/rental/refund_requests", r -> {
            if (r.user == null) throw new Fail(401, "Please login");
            long id = Json.lng(r.user, "id");
            double amount = Json.dbl(r.obj(), "requested_amount");
            if (amount <= 0 || amount > refundable(s, id)) throw new Fail(400, "Requested amount is more than the refundable balance");
            s.walletEntry(id, 0, amount, "Refund request", 0);
            s.log.add(Json.obj("kind", "refund", "id", s.newId(), "user_id", id, "requested_amount", amount, "refunded_amount", 0,
                    "status", 1, "status_name", "Pending", "created_on", java.time.OffsetDateTime.now().withNano(0)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxx"))));
            return Json.obj("status", true, "message", "Refund requested");
        });

        // Payment requests the office raised against the user (fines, damages…). One is paid when the
        // charge the app names (fort_id) went through for its amount.
        b.route("GET", "/rental/PaymentRequest", r -> Json.filter(s.seedArr("payment_requests"), p -> Json.lng(p, "user_id") == r.qLong("user_id")));
        b.route("POST", "/rental/PaymentRequest", r -> {
            JsonObject p = Accounts.need(Json.first(s.seedArr("payment_requests"), x -> Json.lng(x, "id") == Json.lng(r.obj(), "id")), "Payment not found");
            String fortId = Json.str(r.obj(), "fort_id");
            if (Json.first(Json.array(s.log), x -> Json.str(x, "kind").equals("charge") && Json.str(x, "is_success").equals("1")
                    && !fortId.isEmpty() && Json.str(x, "id").equals(fortId) && Json.dbl(x, "amount") >= Json.dbl(p, "amount")) != null) {
                p.addProperty("paid", 1);
                p.addProperty("fort_id", fortId);
            }
            return Json.filter(s.seedArr("payment_requests"), x -> Json.lng(x, "user_id") == Json.lng(p, "user_id"));
        });

        // Loyalty points: earned on completed bookings, redeemed into the wallet.
        b.route("GET", "/rental/redeem_loyalty_point", r -> {
            long id = r.qLong("user_id");
            JsonObject cfg = s.seed.getAsJsonObject("loyalty");
            return Json.obj("status", true, "message", "", "data", Json.obj("config", cfg, "history", points(s, id)));
        });
        b.route("POST", "/rental/redeem_loyalty_point", r -> {
            long id = Json.lng(r.obj(), "user_id");
            JsonObject cfg = s.seed.getAsJsonObject("loyalty");
            long total = 0;
            for (JsonObject p : Json.list(points(s, id))) if (Json.lng(p, "is_redeemed") == 0 && !p.get("is_expired").getAsBoolean()) total += Json.lng(p, "points");
            if (total < Json.lng(cfg, "points_threshold_range")) throw new Fail(400, "Not enough points to redeem");
            s.walletEntry(id, Bookings.round(total * Json.dbl(cfg, "aed_rate")), 0, "Loyalty points", 0);
            for (JsonObject bk : s.bookings) if (Json.lng(bk, "owner_id") == id) bk.addProperty("points_redeemed", 1);
            return Json.obj("status", true, "message", "Points redeemed");
        });
    }

    private static JsonObject charge(State s, JsonObject o) {
        long userId = Json.lng(o, "user_id");
        double amount = Json.dbl(o, "amount");
        if (!s.approvePayments) {
            s.log.add(Json.obj("kind", "charge", "user_id", userId, "amount", amount, "is_success", "0"));
            return Json.obj("status", "Declined", "message", "Payment declined");
        }
        String id = String.valueOf(s.newId());
        // The card charged: the checkout token, or the saved card's token name.
        String token = Json.str(o, "token").isEmpty() ? Json.str(o, "token_name") : Json.str(o, "token");
        // No card network is asked here. When payments are approved, any token is captured,
        // including an empty one or one that matches no saved card. A real gateway would reject an
        // unknown card.
        s.log.add(Json.obj("kind", "charge", "id", id, "user_id", userId, "amount", amount, "booking_id", Json.lng(o, "booking_id"),
                "is_success", "1", "token", token));
        JsonObject bk = s.booking(Json.lng(o, "booking_id"));
        if (bk != null) {
            bk.addProperty("paid_amount", Bookings.round(Json.dbl(bk, "paid_amount") + amount));
            if (Json.lng(bk, "status") == Bookings.BOOKED) bk.addProperty("status", Bookings.CONFIRMED);
        } else if (Json.str(o, "payment_action").toLowerCase().contains("wallet")) {
            s.walletEntry(userId, amount, 0, "Card top-up", 0);
        }
        return Json.obj("status", "Success", "message", "Payment captured", "id", id);
    }

    /**
     * A card top-up ("true"/"false", as the app reads it). With url3ds the card holder first passes
     * 3-D Secure; the app then sends the session back (session_id) and the wallet is credited.
     */
    private static JsonObject topUp(StubBackend b, State s, JsonObject o) {
        long userId = Json.lng(o, "user_id");
        if (!Json.str(o, "session_id").isEmpty()) {
            JsonObject pending = session(s, Json.str(o, "session_id"), userId);
            if (pending == null || !s.approvePayments) return Json.obj("status", "false", "message", "Payment declined", "3d_url", "");
            s.walletEntry(userId, Json.dbl(pending, "amount"), 0, "Card top-up", 0);
            s.wallet.get(s.wallet.size() - 1).add("card_number", pending.get("card_number"));
            return Json.obj("status", "true", "message", "Wallet credited", "3d_url", "");
        }
        // The app sends the amount in the currency's minor units, as the card gateway takes it.
        double amount = Json.dbl(o, "src_credit") / minorUnits(currency(s, userId, ""));
        if (amount < 1) throw new Fail(400, "Please enter an amount");
        String token = Json.str(o, "token");
        JsonObject card = Json.first(Json.array(s.cards), c -> !token.isEmpty() && Json.lng(c, "user_id") == userId
                && (token.equals(Json.str(c, "token_bank")) || token.equals(Json.str(c, "token_name"))));
        if (card == null) throw new Fail(400, "Please select a card");
        if (!s.approvePayments) return Json.obj("status", "false", "message", "Payment declined", "3d_url", "");
        if (Json.lng(o, "url3ds") == 1) {
            String session = threeDs(s, Json.obj("user_id", userId, "amount", amount, "card_number", Json.str(card, "card_number")));
            return Json.obj("status", "true", "message", "Card authentication", "3d_url", successUrl(b, session));
        }
        s.walletEntry(userId, amount, 0, "Card top-up", 0);
        s.wallet.get(s.wallet.size() - 1).addProperty("card_number", Json.str(card, "card_number"));
        return Json.obj("status", "true", "message", "Wallet credited", "3d_url", "");
    }

    static double minorUnits(String currency) {
        return java.util.Set.of("BHD", "IQD", "JOD", "KWD", "LYD", "OMR", "TND").contains(currency) ? 1000 : 100;
    }

    /** Opens a 3-D Secure session for what is to be paid or saved. */
    private static String threeDs(State s, JsonObject what) {
        // Unlike real 3-D Secure, where the card holder's bank authenticates them before any
        // success redirect, this stub only records the session in the payment log. The URL it
        // hands back leads straight to checkout_success, so no bank step stands between opening a
        // session and verifying it.
        String id = "sid_" + UUID.randomUUID().toString().replace("-", "");
        what.addProperty("kind", "3ds");
        what.addProperty("session_id", id);
        s.log.add(what);
        return id;
    }

    /** A session is used once, by the user it was opened for. */
    private static JsonObject session(State s, String id, long userId) {
        JsonObject p = Json.first(Json.array(s.log), x -> Json.str(x, "kind").equals("3ds") && Json.str(x, "session_id").equals(id)
                && Json.lng(x, "user_id") == userId);
        if (p != null) s.log.removeIf(x -> Json.str(x, "kind").equals("3ds") && Json.str(x, "session_id").equals(id));
        return p;
    }

    /** The page the card holder's bank sends them to once 3-D Secure passed. */
    private static String successUrl(StubBackend b, String session) {
        return b.httpUrl() + "/checkout_success?cko-session-id=" + session;
    }

    private static JsonArray cards(State s, long userId, boolean local) {
        return Json.filter(Json.array(s.cards), c -> Json.lng(c, "user_id") == userId && (Json.lng(c, "local") == 1) == local);
    }

    private static JsonObject addCard(State s, JsonObject o, boolean local) {
        JsonObject c = o.deepCopy();
        long id = s.newId();
        c.addProperty("id", id);
        c.addProperty("card_id", String.valueOf(id));
        c.addProperty("local", local ? 1 : 0);
        String number = Json.digits(Json.str(o, "card_number"));
        // Deposit cards show their masked number; payment cards keep the last four digits, which the app formats.
        String last4 = number.substring(Math.max(0, number.length() - 4));
        if (!number.isEmpty()) c.addProperty("card_number", local ? "**** " + last4 : last4);
        c.remove("cvv");
        if (Json.str(c, "token_name").isEmpty()) c.addProperty("token_name", "tok_" + id);
        if (!local && Json.str(c, "token_bank").isEmpty()) c.addProperty("token_bank", Json.str(c, "token_name"));
        boolean first = cards(s, Json.lng(o, "user_id"), local).isEmpty();
        c.addProperty("default", first ? "1" : "0");
        s.cards.add(c);
        return c;
    }

    private static JsonObject removeCard(State s, JsonObject o) {
        long id = Math.max(Json.lng(o, "id"), Json.toLong(Json.str(o, "card_id")));
        if (!s.cards.removeIf(c -> Json.lng(c, "id") == id)) throw new Fail(404, "Card not found");
        return Json.obj("status", "success", "message", "Card deleted");
    }

    private static String currency(State s, long userId, String asked) {
        JsonObject u = s.user(userId);
        return !asked.isEmpty() ? asked : u != null && !Json.str(u, "currency").isEmpty() ? Json.str(u, "currency") : "AED";
    }

    /** What came in from cards and refunds can be refunded; promo credit and cashback can not. */
    private static double refundable(State s, long userId) {
        double sum = 0;
        for (JsonObject t : s.wallet) {
            if (Json.lng(t, "user_id") != userId) continue;
            if (!Json.str(t, "comments").startsWith("Promo") && !Json.str(t, "comments").startsWith("Loyalty")) sum += Json.dbl(t, "src_credit");
            sum -= Json.dbl(t, "src_debit");
        }
        return Math.max(0, Math.min(Bookings.round(sum), s.walletBalance(userId)));
    }

    /** One entry per completed booking: points = whole currency units paid, earned at its return and valid for the seed's years. */
    private static JsonArray points(State s, long userId) {
        JsonArray out = new JsonArray();
        java.time.format.DateTimeFormatter at = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        JsonObject cfg = s.seed.getAsJsonObject("loyalty");
        for (JsonObject bk : s.bookings) {
            if (Json.lng(bk, "owner_id") != userId || Json.lng(bk, "status") != Bookings.COMPLETED) continue;
            java.time.LocalDateTime earned = Bookings.when(bk, "return"), expiry = earned.plusYears(Json.lng(cfg, "validity_years"));
            out.add(Json.obj("id", Json.lng(bk, "id"), "booking_id", Json.lng(bk, "id"), "booking_amount", Json.dbl(bk, "final_amount"),
                    "booking_days", Json.lng(bk, "days"), "points", (long) Json.dbl(bk, "final_amount"), "currency", Bookings.currency(bk),
                    "earned_amount", Bookings.round((long) Json.dbl(bk, "final_amount") * Json.dbl(cfg, "aed_rate")),
                    "is_redeemed", Json.lng(bk, "points_redeemed"), "is_expired", expiry.isBefore(java.time.LocalDateTime.now()), "created_on", earned.format(at), "expiry_date", expiry.format(at)));
        }
        return out;
    }
}
