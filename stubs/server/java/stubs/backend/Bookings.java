// Part of the stand-in for the app's servers (not served here): cities' cars and rates, delivery
// and self-pickup locations, add-ons, promo codes, and bookings from quote to return.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import stubs.backend.StubBackend.Fail;

final class Bookings {
    private Bookings() {}

    static final int BOOKED = 1, CONFIRMED = 2, COLLECTION_REQUESTED = 4, IN_RENTAL = 5, CANCELLED = 8, COMPLETED = 9;

    static void register(StubBackend b, State s) {
        b.route("GET", "/rental/get-vehicles", r -> vehicles(s, r.qLong("city_id")));
        b.route("GET", "/rental/rental-cars", r -> vehicles(s, r.qLong("city_id")));
        b.route("GET", "/rental/get-cars", r -> vehicles(s, r.qLong("city_id")));
        b.route("GET", "/rental/get-millage-rates", r -> {
            JsonObject car = Accounts.need(car(s, r.qLong("car_id")), "Car not found");
            return Json.obj("car_id", r.qLong("car_id"), "millages", Json.arr(car, "millages"));
        });
        b.route("GET", "/rental/car_area", r -> locations(s, r.qLong("city_id"), 0));
        b.route("GET", "/rental/get_car_area_v2", r -> {
            JsonArray all = locations(s, r.qLong("city_id"), r.qLong("category_id"));
            if (!r.query.containsKey("vendor_id")) return Json.obj("status", true, "message", "", "data", all);
            // Asked for a vendor's booking (the return step): airports and self-return points apart.
            return Json.obj("status", true, "message", "", "data", Json.obj(
                    "airport", Json.filter(all, l -> Json.lng(l, "IS_Airport") == 1),
                    "locations", Json.filter(all, l -> Json.lng(l, "IS_Airport") != 1 && Json.lng(l, "self_return_enabled") == 1)));
        });
        b.route("GET", "/rental/blocked_cities", r -> Json.obj("status", true, "message", "", "data", s.seedArr("no_go_areas")));
        b.route("GET", "/rental/check_city", r -> {
            String name = r.q("city_name").trim();
            JsonObject city = Json.first(s.seedArr("cities"), c -> !name.isEmpty()
                    && (name.toLowerCase().contains(Json.str(c, "name").toLowerCase()) || Json.str(c, "name").equalsIgnoreCase(name)));
            return Json.obj("status", city != null ? "success" : "failed", "city", city != null ? Json.str(city, "name") : "");
        });
        b.route("GET", "/rental/get-addons-v2", r -> addons(s, r.qLong("city_id"), r.qLong("rental_type_id")));
        b.route("GET", "/rental/ChargeType", r -> s.seedArr("addons"));
        b.route("GET", "/rental/charges_loc_wise", r -> Json.filter(s.seedArr("city_charges"), c -> Json.lng(c, "city_id") == r.qLong("city_id")));
        b.route("GET", "/rental/get-surge-charge-V2", r -> surge(s, r));
        b.route("GET", "/rental/get-dynamic-buffertime", r -> {
            JsonObject car = car(s, r.qLong("car_id"));
            if (car == null) return Json.obj("status", false, "message", "Car not found", "data", null);
            JsonObject city = s.city(Json.lng(car, "city_id"));
            return Json.obj("status", true, "message", "", "data", Json.obj("id", Json.lng(car, "id"),
                    "daily_buffer_minutes", Json.lng(city, "buffer_minutes"), "weekly_buffer_minutes", Json.lng(city, "buffer_minutes"),
                    "monthly_buffer_minutes", Json.lng(city, "buffer_minutes"), "buffer_radius_km", 50));
        });
        b.route("GET", "/rental/rental-hours", r -> s.seedArr("rental_hours"));
        b.route("GET", "/rental/cancel_reason", r -> s.seedArr("cancel_reasons"));
        b.route("POST", "/rental/ValidatePromoV4", r -> promo(s, r.obj(), false));
        b.route("POST", "/rental/ValidatePromoV3", r -> promo(s, r.obj(), true));

        b.route("POST", "/rental/validate-booking", r -> {
            JsonObject q = quote(s, r.obj());
            return Json.obj("status", true, "message", "", "3d_url", "", "data", q);
        });
        b.route("POST", "/rental/bookingV6", r -> save(s, r.obj()));
        b.route("POST", "/rental/create-booking", r -> save(s, r.obj()));
        b.route("GET", "/rental/bookingV6", r -> {
            if (r.query.containsKey("booking_id")) return view(s, Accounts.need(s.booking(r.qLong("booking_id")), "Booking not found"));
            return view(s, current(s, r.qLong("user_id")));
        });
        b.route("GET", "/rental/get-lastbookingdetail-byuser", r -> {
            JsonObject last = null;
            for (JsonObject x : s.bookings) if (Json.lng(x, "owner_id") == r.qLong("user_id")) last = x;
            return Json.obj("status", last != null, "message", "", "data", last);
        });
        b.route("GET", "/rental/BookingHistroy", r -> history(s, r.qLong("user_id")));
        b.route("GET", "/rental/BookingDetailsV2", r -> {
            JsonObject bk = Accounts.need(s.booking(r.qLong("booking_id")), "Booking not found");
            // What is still due: the total less what the wallet and the card have paid.
            double due = round(Json.dbl(bk, "final_amount") - Json.dbl(bk, "wallet_debit_amount") - Json.dbl(bk, "paid_amount"));
            return Json.obj("charges", withTotal(bk), "non_rental_payments", Json.arr(bk, "non_rental_payments"),
                    "non_rental_charges", Json.arr(bk, "non_rental_charges"), "rental_charges", Json.obj("final_total", due));
        });
        b.route("GET", "/rental/BookingDetails", r -> Json.arr(Accounts.need(s.booking(r.qLong("booking_id")), "Booking not found"), "charges"));
        b.route("GET", "/rental/total-charge", r -> {
            JsonObject bk = Accounts.need(s.booking(r.qLong("booking_id")), "Booking not found");
            return Json.obj("booking_id", Json.lng(bk, "id"), "type", "Total", "amount", Json.dbl(bk, "final_amount"),
                    "total_charge", Json.dbl(bk, "final_amount"), "currency", currency(bk));
        });
        b.route("POST", "/rental/cancelBooking", r -> {
            JsonObject bk = own(s, r.obj());
            int st = (int) Json.lng(bk, "status");
            if (st != BOOKED && st != CONFIRMED) throw new Fail(400, "This booking can no longer be cancelled");
            if (Json.lng(r.obj(), "cancel_reason_id") <= 0 && Json.lng(r.obj(), "reason_id") <= 0) {
                throw new Fail(400, "Please select any one reason to cancel the booking");
            }
            bk.addProperty("status", CANCELLED);
            bk.addProperty("cancel_reason_id", Math.max(Json.lng(r.obj(), "cancel_reason_id"), Json.lng(r.obj(), "reason_id")));
            // What was taken from the wallet or paid goes back to the wallet.
            double back = Json.dbl(bk, "wallet_debit_amount") + Json.dbl(bk, "paid_amount");
            if (back > 0) s.walletEntry(Json.lng(bk, "owner_id"), back, 0, "Booking cancelled #" + Json.lng(bk, "id"), Json.lng(bk, "id"));
            return Json.obj("status", "success", "message", "Booking cancelled", "id", String.valueOf(Json.lng(bk, "id")));
        });
        b.route("POST", "/rental/ConfirmDelivery", r -> {
            JsonObject bk = own(s, r.obj());
            bk.addProperty("delivery_confirmed", 0);
            bk.addProperty("delivery_comment", Json.str(r.obj(), "description"));
            return Json.obj("status", "success", "message", "Our team will contact you");
        });
        b.route("POST", "/rental/update_attribution", r -> {
            own(s, r.obj()).addProperty("confirmed_attribution", 1);
            return Json.obj("status", "success");
        });
        b.route("POST", "/rental/ExtendBookingV6", r -> extend(s, r.obj()));
        b.route("POST", "/rental/extend-booking", r -> extend(s, r.obj()));
        b.route("POST", "/rental/booking-collectionV6", r -> collect(s, r.obj()));
        b.route("POST", "/rental/collect-booking-process", r -> collect(s, r.obj()));
        b.route("POST", "/rental/booking_collect_calculation_v2", r -> returnCharges(s, r.obj()));
        b.route("POST", "/rental/add-early-returnV2", r -> earlyReturn(s, r.obj()));
        b.route("POST", "/rental/early-return-process", r -> earlyReturn(s, r.obj()));
        b.route("POST", "/rental/CancelCollectionRequest", r -> {
            JsonObject bk = own(s, r.obj());
            if (Json.lng(bk, "status") != COLLECTION_REQUESTED) return Json.obj("status", "failed", "message", "No collection request to cancel");
            bk.addProperty("status", IN_RENTAL);
            return Json.obj("status", "success", "message", "Collection request cancelled");
        });
        b.route("GET", "/rental/validate-extension-discount", r -> {
            JsonObject bk = Accounts.need(s.booking(r.qLong("booking_id")), "Booking not found");
            long extra = daysBetween(Json.str(bk, "return_date"), r.q("collection_date"));
            JsonObject city = s.city(Json.lng(bk, "city_id"));
            double pct = extra >= 7 ? Json.dbl(city, "extension_discount_percent") : 0;
            return Json.obj("status", pct > 0, "message", pct > 0 ? "Extend and save " + pct + "%" : "", "discount_percent", pct, "days", extra);
        });
        b.route("POST", "/rental/extention-discount-pop-up-logs", r -> { s.log.add(r.obj()); return Json.obj("status", true); });
        b.route("POST", "/rental/check_doc_expiry", r -> {
            // The app sends owner_id (extension, collection) and no date: documents must be valid today.
            long userId = Math.max(Json.lng(r.obj(), "user_id"), Json.lng(r.obj(), "owner_id"));
            String until = Json.str(r.obj(), "return_date").isEmpty() ? LocalDate.now().toString() : Json.str(r.obj(), "return_date");
            List<String> expired = new ArrayList<>();
            long first = 0;
            JsonObject u = s.user(userId);
            for (JsonObject d : s.documents) {
                // The expiry the user confirmed for the document (ocr_docs_v3) is its expiry; else the record's own.
                JsonObject read = State.confirmed(u, Json.lng(d, "doc_id"));
                String exp = Json.str(read != null ? read : d, "expiry_date");
                if (Json.lng(d, "user_id") == userId && !exp.isEmpty() && !until.isEmpty() && parseDate(exp).isBefore(parseDate(until))) {
                    expired.add(Json.str(d, "document_name"));
                    if (first == 0) first = Json.lng(d, "doc_id");
                }
            }
            return Json.obj("status", expired.isEmpty(), "message", expired.isEmpty() ? "" : " Sorry expired document! please renew these document to proceed.", "data", expired, "doc_id", first);
        });
        b.route("GET", "/rental/get-shift-kilometers", r ->
                Json.filter(s.seedArr("shifts"), x -> Json.lng(x, "booking_id") == r.qLong("booking_id")));
        // The checklist the driver filled at delivery (out) and collection (in).
        b.route("GET", "/rental/get_checklist_data_by_car", r -> {
            JsonObject bk = s.booking(r.qLong("booking_id"));
            JsonObject c = bk == null || !bk.has("checklist") ? null : bk.getAsJsonObject("checklist").deepCopy();
            if (c != null) {
                c.addProperty("car_id", r.qLong("car_id"));
                c.addProperty("booking_id", r.qLong("booking_id"));
            }
            return Json.obj("status", c != null, "message", c != null ? "" : "No checklist", "data", c);
        });
        b.route("GET", "/rental/Get_rental_Agreement", r -> agreement(s, r));
        b.route("GET", "/rental/Get-Check-List", r -> checklistReport(s, r));
        b.route("GET", "/rental/get-subscription-payments", r -> {
            JsonObject bk = Accounts.need(s.booking(r.qLong("booking_id")), "Booking not found");
            return Json.obj("status", true, "message", "", "data", Json.arr(bk, "subscription_payments"));
        });
        b.route("GET", "/rental/get_change_location_configuration", r -> s.seed.getAsJsonObject("change_location"));
        b.route("POST", "/rental/change_location", r -> {
            JsonObject o = r.obj();
            JsonObject bk = Accounts.need(s.booking(Json.lng(o, "booking_id")), "Booking not found");
            // Charge type 51 changes the delivery point, 52 the collection point (top level, or on the charge lines).
            JsonArray lines = Json.arr(o, "charges");
            long type = Json.lng(o, "charge_type_id") > 0 || lines.isEmpty() ? Json.lng(o, "charge_type_id") : Json.lng(lines.get(0).getAsJsonObject(), "charge_type_id");
            boolean delivery = type != 52;
            if (Json.lng(o, "is_charge") == 1) {
                // The change costs the city's configured charge plus VAT, paid by card.
                JsonObject cfg = Json.first(Json.arr(s.seed.getAsJsonObject("change_location"), "data"), c -> Json.lng(c, "city_id") == Json.lng(bk, "city_id"));
                if (cfg == null) throw new Fail(400, "Location change is not available in this city");
                if (!s.approvePayments) return Json.obj("status", false, "message", "Payment declined");
                double charge = Json.dbl(cfg, "charge_amount"), vat = round(charge * Json.dbl(s.city(Json.lng(bk, "city_id")), "vat_rate") / 100);
                Json.arr(bk, "charges").add(line(delivery ? "Delivery Location Change" : "Collection Location Change", "location_change", charge, 1, currency(bk)));
                Json.arr(bk, "charges").add(line("VAT", "vat", vat, 1, currency(bk)));
                bk.addProperty("final_amount", round(Json.dbl(bk, "final_amount") + charge + vat));
                bk.addProperty("paid_amount", round(Json.dbl(bk, "paid_amount") + charge + vat));
            }
            bk.addProperty(delivery ? "delivery_location" : "collection_location", Json.str(o, "address"));
            bk.addProperty(delivery ? "delivery_location_lat" : "return_location_lat", Json.str(o, "lat"));
            bk.addProperty(delivery ? "delivery_location_lng" : "return_location_lng", Json.str(o, "lng"));
            return Json.obj("status", true, "message", "Location changed");
        });
        b.route("GET", "/rental/inter-city-chargeV2", r -> {
            JsonObject c = Json.first(s.seedArr("inter_city"), x -> Json.lng(x, "from") == r.qLong("from") && Json.lng(x, "to") == r.qLong("to"));
            double amount = c == null || r.qLong("from") == r.qLong("to") ? 0 : Json.dbl(c, "amount");
            return Json.obj("type", "inter_city", "type_name", "Inter-city charge", "amount", amount, "total_charge", amount);
        });
        b.route("GET", "/rental/get-inter-city-charge", r ->
                Json.filter(s.seedArr("inter_city"), x -> Json.lng(x, "from") == r.qLong("from")));
        b.route("GET", "/rental/long_distance_charges", r -> {
            // Beyond the city's free radius each started kilometre is charged.
            JsonObject city = Accounts.need(s.city(r.qLong("city_id")), "City not found");
            double km = distanceKm(Json.dbl(city, "lat"), Json.dbl(city, "lng"), Double.parseDouble(r.q("lat")), Double.parseDouble(r.q("long")));
            double extra = Math.max(0, Math.ceil(km - Json.dbl(city, "free_radius_km")));
            JsonArray out = new JsonArray();
            if (extra > 0) out.add(line("Long distance", "long_distance", round(extra * Json.dbl(city, "long_distance_rate")), 1, Json.str(city, "currency")));
            return out;
        });
        b.route("GET", "/rental/get_driver_arrival_time", r -> {
            JsonObject bk = Accounts.need(s.booking(r.qLong("booking_id")), "Booking not found");
            return Json.obj("status", true, "message", "", "data", Json.obj("arrival_time", Json.str(bk, "delivery_feedback_time")));
        });
    }

    static JsonObject car(State s, long id) {
        return Json.first(s.seedArr("cars"), c -> Json.lng(c, "id") == id);
    }

    private static boolean inCity(JsonObject car, long cityId) {
        for (String c : Json.str(car, "city_id").split(",")) if (Json.toLong(c) == cityId) return true;
        return false;
    }

    /** CarListNew: the city's rental types, each with its categories and the cars in them. */
    static JsonObject vehicles(State s, long cityId) {
        JsonObject city = Accounts.need(s.city(cityId), "City not found");
        JsonArray types = new JsonArray();
        for (JsonObject t : Json.list(Json.arr(city, "rental_types"))) {
            JsonObject type = t.deepCopy();
            JsonArray cats = new JsonArray();
            for (JsonObject cat : Json.list(s.seedArr("categories"))) {
                JsonArray cars = Json.filter(s.seedArr("cars"), c -> inCity(c, cityId) && Json.lng(c, "cat_id") == Json.lng(cat, "id")
                        && Json.arr(c, "rental_type_ids").contains(Json.of(Json.lng(t, "id"))));
                for (JsonElement c : cars) c.getAsJsonObject().addProperty("available", available(s, c.getAsJsonObject()) ? 1 : 0);
                if (!cars.isEmpty()) cats.add(Json.obj("id", Json.lng(cat, "id"), "cat_name", Json.str(cat, "cat_name"), "cars", cars));
            }
            type.add("categories", cats);
            types.add(type);
        }
        return Json.obj("rental_types", types, "city_wise_charges",
                Json.filter(s.seedArr("city_charges"), c -> Json.lng(c, "city_id") == cityId));
    }

    /** A car is available while fewer of its units are booked than the fleet holds. */
    private static boolean available(State s, JsonObject car) {
        int busy = 0;
        for (JsonObject bk : s.bookings) {
            long st = Json.lng(bk, "status");
            if (Json.lng(bk, "car_available_id") == Json.lng(car, "id") && st != CANCELLED && st != COMPLETED) busy++;
        }
        return Json.lng(car, "booking_allowed") == 1 && busy < Math.max(1, Json.lng(car, "units"));
    }

    /** Locations as the app reads them: latitude in "coordinates", longitude in "coordinates2". */
    static JsonArray locations(State s, long cityId, long categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.filter(s.seedArr("locations"), l -> Json.lng(l, "city_id") == cityId
                && (categoryId <= 0 || Json.str(l, "car_ids").isEmpty() || categoryOk(s, l, categoryId)))) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            String[] ll = Json.str(l, "coordinates").split(",");
            if (ll.length == 2) {
                l.addProperty("coordinates", ll[0].trim());
                l.addProperty("coordinates2", ll[1].trim());
            }
            weekTimes(l);
            out.add(l);
        }
        return out;
    }

    /** Opening hours per weekday (fri..thur_open_time / _close_time), as the app reads them, from open_time / close_time. */
    static void weekTimes(JsonObject o) {
        for (String d : new String[] {"friday", "sat", "sun", "mon", "tues", "wed", "thur"}) {
            if (Json.str(o, d + "_open_time").isEmpty()) o.addProperty(d + "_open_time", Json.str(o, "open_time"));
            if (Json.str(o, d + "_close_time").isEmpty()) o.addProperty(d + "_close_time", Json.str(o, "close_time"));
        }
    }

    private static boolean categoryOk(State s, JsonObject loc, long categoryId) {
        for (String id : Json.str(loc, "car_ids").split(",")) {
            JsonObject c = car(s, Json.toLong(id));
            if (c != null && Json.lng(c, "cat_id") == categoryId) return true;
        }
        return false;
    }

    static JsonArray addons(State s, long cityId, long rentalType) {
        return Json.filter(s.seedArr("addons"), a -> Json.lng(a, "city_id") == cityId
                && (rentalType <= 0 || Json.lng(a, "rental_type_id") == 0 || Json.lng(a, "rental_type_id") == rentalType));
    }

    /** Day-by-day rates of a category from the given date, with the weekend surge of the city. */
    private static JsonObject surge(State s, StubBackend.Req r) {
        JsonObject city = Accounts.need(s.city(r.qLong("city_id")), "City not found");
        double dr = Double.MAX_VALUE, wr = 0, mr = 0;
        for (JsonObject c : Json.list(s.seedArr("cars"))) {
            if (inCity(c, r.qLong("city_id")) && Json.lng(c, "cat_id") == r.qLong("cat_id") && Json.dbl(c, "dr") < dr) {
                dr = Json.dbl(c, "dr");
                wr = Json.dbl(c, "wr");
                mr = Json.dbl(c, "mr");
            }
        }
        if (dr == Double.MAX_VALUE) return Json.obj("status", false, "message", "No cars in this category", "data", new JsonArray());
        LocalDate from = parseDate(r.q("date").isEmpty() ? LocalDate.now().toString() : r.q("date")).toLocalDate();
        JsonArray days = new JsonArray();
        for (int i = 0; i < 30; i++) {
            LocalDate d = from.plusDays(i);
            int surge = d.getDayOfWeek().getValue() >= 5 ? (int) Json.lng(city, "weekend_surge_percent") : 0;
            double f = 1 + surge / 100.0;
            days.add(Json.obj("day_id", d.getDayOfWeek().getValue(), "day_name", d.toString(), "rent", round(dr * f),
                    "weekly_rent", round(wr * f), "monthly_rent", round(mr * f), "airport_rent", round(dr * f),
                    "timings", List.of(Json.obj("open_time", Json.str(city, "open_time"), "close_time", Json.str(city, "close_time"),
                            "surge_percent", surge, "airport_rent", 0, "delivry_charge", Json.dbl(city, "delivery_charge")))));
        }
        return Json.obj("status", true, "message", "", "data", days);
    }

    /** ValidatePromo: an empty "status" means valid; otherwise it holds the reason. */
    static JsonObject promo(State s, JsonObject o, boolean extension) {
        String code = Json.str(o, "promo_code").trim();
        JsonObject p = Json.first(s.seedArr("promos"), x -> Json.str(x, "promo_code").equalsIgnoreCase(code));
        String why = "";
        if (p == null) why = "Invalid promo code";
        else if (Json.lng(p, "city_id") > 0 && Json.lng(o, "city_id") > 0 && Json.lng(p, "city_id") != Json.lng(o, "city_id")) why = "Promo code is not valid in this city";
        else if (Json.lng(p, "car_category_id") > 0 && Json.lng(p, "car_category_id") != Json.lng(o, "car_category_id")) why = "Promo code is not valid for this car";
        else if (Json.dbl(p, "booking_days") > 0 && Json.dbl(o, "booking_days") < Json.dbl(p, "booking_days")) why = "Promo code needs at least " + Json.lng(p, "booking_days") + " days";
        else if (extension && Json.lng(p, "is_extension") != 1) why = "Promo code is not valid for extensions";
        else if (!extension && Json.lng(p, "is_only_for_extension") == 1) why = "Promo code is only valid for extensions";
        else if (Json.lng(p, "once_per_user") == 1 && usedPromo(s, Json.lng(o, "user_id"), code)) why = "Promo code already used";
        JsonObject out = p == null ? new JsonObject() : p.deepCopy();
        out.addProperty("status", why);
        out.addProperty("promo_code", code);
        out.addProperty("user_id", Json.lng(o, "user_id"));
        return out;
    }

    private static boolean usedPromo(State s, long userId, String code) {
        for (JsonObject bk : s.bookings) {
            if (Json.lng(bk, "owner_id") == userId && code.equalsIgnoreCase(Json.str(bk, "Promo_Code")) && Json.lng(bk, "status") != CANCELLED) return true;
        }
        return false;
    }

    /** Prices a booking: rent by days (daily, weekly or monthly rate), delivery, add-ons, promo, VAT. */
    static JsonObject quote(State s, JsonObject o) {
        long carId = Json.lng(o, "car_available_id");
        if (carId <= 0 && o.has("carSelected")) carId = Json.lng(o.getAsJsonObject("carSelected"), "id");
        JsonObject car = car(s, carId);
        if (car == null) throw new Fail(404, "Car not found");
        long cityId = Json.lng(o, "city_id") > 0 ? Json.lng(o, "city_id") : Json.toLong(Json.str(car, "city_id").split(",")[0]);
        JsonObject city = Accounts.need(s.city(cityId), "City not found");
        LocalDateTime from = when(o, "deliver");
        LocalDateTime to = when(o, "return");
        // A booking with a driver by the hour returns the same day, its hours after delivery.
        if (from != null && to != null && !to.isAfter(from) && Json.lng(o, "booking_hour") > 0) to = from.plusHours(Json.lng(o, "booking_hour"));
        long days = Json.lng(o, "days");
        if (from != null && to != null) {
            if (!to.isAfter(from)) throw new Fail(400, "Please select the delivery and return dates");
            days = (Duration.between(from, to).toMinutes() + 24 * 60 - 1 - Json.lng(city, "grace_minutes")) / (24 * 60);
        }
        days = Math.max(Math.max(1, days), Json.lng(car, "minimum_days"));
        // dr, wr and mr are per-day rates (as the app prices them): a week or more at wr, 30 days or more at mr.
        double rent = (days >= 30 ? Json.dbl(car, "mr") : days >= 7 ? Json.dbl(car, "wr") : Json.dbl(car, "dr")) * days;
        rent = round(rent);
        JsonArray charges = new JsonArray();
        charges.add(line("Rent", "rent", rent, days, Json.str(city, "currency")));
        double total = rent;
        // A monthly subscription goes on from a running rental: the car is with the customer already.
        if (Json.lng(o, "self_pickup_status") != 1 && Json.lng(o, "monthly_subscription") != 1) {
            total += Json.dbl(city, "delivery_charge");
            charges.add(line("Delivery", "delivery", Json.dbl(city, "delivery_charge"), 1, Json.str(city, "currency")));
        }
        for (JsonObject want : Json.list(Json.arr(o, "charges"))) {
            JsonObject a = Json.first(addons(s, cityId, Json.lng(o, "rental_type_id")), x -> Json.str(x, "type").equals(Json.str(want, "type"))
                    || Json.lng(x, "id") > 0 && Json.lng(x, "id") == Json.lng(want, "id"));
            if (a == null) continue;
            double amount = Json.dbl(a, "frequency") == 1 ? Json.dbl(a, "amount") * days : Json.dbl(a, "amount");
            total += amount;
            charges.add(line(Json.str(a, "type_name"), Json.str(a, "type"), round(amount), Json.dbl(a, "frequency") == 1 ? days : 1, Json.str(city, "currency")));
        }
        double discount = 0;
        String code = Json.str(o, "Promo_Code");
        if (!code.isEmpty()) {
            JsonObject p = promo(s, Json.obj("promo_code", code, "city_id", cityId, "car_category_id", Json.lng(car, "cat_id"),
                    "booking_days", days, "user_id", Json.lng(o, "owner_id")), false);
            if (!Json.str(p, "status").isEmpty()) throw new Fail(400, Json.str(p, "status"));
            discount = Json.lng(p, "Percent_type") == 1 ? rent * Json.dbl(p, "Discount_Value") / 100 : Json.dbl(p, "Discount_Value");
            if (Json.dbl(p, "max_discount") > 0) discount = Math.min(discount, Json.dbl(p, "max_discount"));
            discount = round(Math.min(discount, total));
            charges.add(line("Discount", "discount", -discount, 1, Json.str(city, "currency")));
        }
        double vat = round((total - discount) * Json.dbl(city, "vat_rate") / 100);
        if (vat > 0) charges.add(line("VAT", "vat", vat, 1, Json.str(city, "currency")));
        double finalAmount = round(total - discount + vat);
        JsonObject q = o.deepCopy();
        if (from != null) q.addProperty("deliver_date", from.toLocalDate().toString());
        if (to != null) q.addProperty("return_date", to.toLocalDate().toString());
        q.addProperty("car_available_id", carId);
        q.addProperty("cat_id", Json.lng(car, "cat_id"));
        q.addProperty("car_name", Json.str(car, "car_name"));
        q.addProperty("car_number_plate", Json.str(car, "car_number_plate"));
        q.addProperty("car_image", Json.str(car, "picture"));
        q.addProperty("city_id", cityId);
        q.addProperty("days", days);
        q.addProperty("dr", Json.dbl(car, "dr"));
        q.addProperty("wr", Json.dbl(car, "wr"));
        q.addProperty("mr", Json.dbl(car, "mr"));
        // The monthly subscription rate per day (the app's MRG).
        q.addProperty("mrg", Json.dbl(car, "mr"));
        // The additional-driver add-on's per-day price, which the app prices a driver added later with.
        JsonObject driver = Json.first(addons(s, cityId, Json.lng(o, "rental_type_id")), x -> Json.str(x, "type").equals("extra_driver"));
        for (String k : new String[] {"driver_dr", "driver_wr", "driver_mr"}) q.addProperty(k, driver == null ? 0 : Json.dbl(driver, "amount"));
        q.addProperty("total_charge", round(total));
        q.addProperty("discount", discount);
        q.addProperty("vat_rate", Json.dbl(city, "vat_rate"));
        q.addProperty("amount", finalAmount);
        q.addProperty("final_amount", finalAmount);
        // The app reads a booking's "currency" as the city's charge settings (ChargeType).
        JsonObject cc = Json.first(s.seedArr("city_charges"), c -> Json.lng(c, "city_id") == Json.lng(city, "id"));
        q.add("currency", cc != null ? cc.deepCopy() : Json.obj("curr", Json.str(city, "currency"), "payment_currency", Json.str(city, "currency")));
        q.add("charges", charges);
        return q;
    }

    private static JsonObject line(String name, String type, double amount, long days, String currency) {
        return Json.obj("type_name", name, "type", type, "amount", amount, "total_charge", amount,
                "frequency", days, "currency", currency, "is_paid", 0, "active", 1);
    }

    /** saveBooking / createbooking: checks the car and the self-pickup point, prices, takes the wallet part. */
    private static JsonObject save(State s, JsonObject o) {
        long userId = Json.lng(o, "owner_id");
        if (s.user(userId) == null) throw new Fail(401, "Please login to book");
        JsonObject car = car(s, Json.lng(o, "car_available_id"));
        if (car == null || !available(s, car)) return Json.obj("status", false, "message", "Car unavailable", "3d_url", "", "data", null);
        if (Json.lng(o, "self_pickup_status") == 1) {
            // An airport counter comes as self_pickup_id 0 with its airport_id.
            long pickup = Json.lng(o, "self_pickup_id") > 0 ? Json.lng(o, "self_pickup_id") : Json.lng(o, "airport_id");
            JsonObject loc = Json.first(s.seedArr("locations"), l -> Json.lng(l, "id") == pickup);
            if (loc == null || Json.lng(loc, "self_collection_enabled") != 1) {
                return Json.obj("status", false, "message", "Self-pickup unavailable", "3d_url", "", "data", null);
            }
        }
        JsonObject bk = quote(s, o);
        long id = s.newId();
        double fromWallet = Math.min(Math.min(Json.dbl(o, "wallet_debit_amount"), s.walletBalance(userId)), Json.dbl(bk, "final_amount"));
        // A card payment carried with the booking (checkout token) is charged first; declined, no booking is made.
        JsonObject pay = o.has("payment") && o.get("payment").isJsonObject() ? o.getAsJsonObject("payment") : new JsonObject();
        double due = round(Json.dbl(bk, "final_amount") - fromWallet);
        boolean card = Json.lng(o, "payment_type_id") != 1 && !Json.str(pay, "token").isEmpty() && due > 0;
        if (card && !s.approvePayments) {
            s.log.add(Json.obj("kind", "charge", "user_id", userId, "amount", due, "is_success", "0"));
            return Json.obj("status", false, "message", "Payment declined", "3d_url", "", "data", null);
        }
        bk.addProperty("id", id);
        bk.addProperty("status", BOOKED);
        bk.addProperty("rental_end_feedback", 0);
        bk.addProperty("wallet_debit_amount", round(fromWallet));
        if (fromWallet > 0) s.walletEntry(userId, 0, fromWallet, "Booking #" + id, id);
        bk.addProperty("due_amount", due);
        if (card) {
            String payId = String.valueOf(s.newId());
            s.log.add(Json.obj("kind", "charge", "id", payId, "user_id", userId, "amount", due, "booking_id", id, "is_success", "1"));
            bk.addProperty("paid_amount", due);
            bk.addProperty("due_amount", 0);
        }
        // Nothing left to pay, or cash on delivery: the booking is confirmed at once.
        if (Json.dbl(bk, "due_amount") <= 0 || Json.lng(o, "payment_type_id") == 1) bk.addProperty("status", CONFIRMED);
        s.bookings.add(bk);
        return Json.obj("status", true, "message", "", "3d_url", "", "data", bk);
    }

    /** The booking the user has running, or one that waits for rental-end feedback, or an empty one. */
    static JsonObject current(State s, long userId) {
        JsonObject found = null;
        for (JsonObject bk : s.bookings) {
            if (Json.lng(bk, "owner_id") != userId) continue;
            long st = Json.lng(bk, "status");
            if (st != CANCELLED && st != COMPLETED) return bk;
            if (st == COMPLETED && Json.lng(bk, "rental_end_feedback") == 2) found = bk;
        }
        return found != null ? found : Json.obj("id", 0);
    }

    /**
     * A booking as the status screens read it: its charges end with the total (charge type -1), and
     * the waiting charges carry the driver's arrival time once the driver has arrived.
     */
    private static JsonObject view(State s, JsonObject bk) {
        if (Json.lng(bk, "id") <= 0) return bk;
        JsonObject v = bk.deepCopy();
        v.add("charges", withTotal(bk));
        JsonObject city = s.city(Json.lng(bk, "city_id"));
        // Whether the city offers its rental type as a monthly subscription.
        JsonObject type = Json.first(Json.arr(city, "rental_types"), t -> Json.lng(t, "id") == Json.lng(bk, "rental_type_id"));
        v.addProperty("monthly_enabled", type == null ? 0 : Json.lng(type, "is_monthly_subscription_enabled"));
        v.add("waiting_charges", Json.obj("city_id", Json.lng(bk, "city_id"), "rental_type_id", Json.lng(bk, "rental_type_id"),
                "arrival_time", Json.str(bk, "driver_arrival_time"), "deliver_buffer_time", Json.lng(city, "buffer_minutes"),
                "collection_buffer_time", Json.lng(city, "buffer_minutes")));
        return v;
    }

    /** A booking's charges followed by its total (charge type -1), where the app reads the total. */
    private static JsonArray withTotal(JsonObject bk) {
        JsonArray charges = Json.arr(bk, "charges").deepCopy();
        JsonObject total = line("Total", "total", Json.dbl(bk, "final_amount"), 1, currency(bk));
        total.addProperty("charge_type_id", -1);
        charges.add(total);
        return charges;
    }

    private static JsonArray history(State s, long userId) {
        JsonArray out = new JsonArray();
        for (JsonObject bk : s.bookings) {
            if (Json.lng(bk, "owner_id") != userId) continue;
            out.add(Json.obj("id", Json.lng(bk, "id"), "amount", Json.dbl(bk, "final_amount"), "car_id", Json.lng(bk, "car_available_id"),
                    "driver_id", Json.lng(bk, "driver_id"), "status", Json.lng(bk, "status"), "deliver_date", listDate(Json.str(bk, "deliver_date")),
                    "deliver_time_string", Json.str(bk, "deliver_time_string"), "return_date", listDate(Json.str(bk, "return_date")),
                    "return_time_string", Json.str(bk, "return_time_string"), "currency", currency(bk),
                    "is_subscription", Json.lng(bk, "is_subscription"), "rental_type_id", Json.lng(bk, "rental_type_id"),
                    "contract_end_date", Json.str(bk, "contract_end_date"),
                    "cars", List.of(Json.obj("car_id", Json.lng(bk, "car_available_id"), "car_name", Json.str(bk, "car_name")))));
        }
        return out;
    }

    /** The history lists dates as "Jan 05 2024". */
    private static String listDate(String date) {
        return date.isEmpty() ? "" : parseDate(date).format(DateTimeFormatter.ofPattern("MMM dd yyyy", java.util.Locale.ENGLISH));
    }

    /** The rental agreement of a booking, as the PDF the app downloads. */
    private static JsonObject agreement(State s, StubBackend.Req r) {
        JsonObject bk = s.booking(r.qLong("booking_id"));
        if (bk == null || Json.lng(bk, "owner_id") != r.qLong("user_id")) throw new Fail(404, "Agreement not found");
        JsonObject u = s.user(Json.lng(bk, "owner_id"));
        return Json.obj("pdf", List.of("Rental agreement", "Booking #" + Json.lng(bk, "id"),
                "Customer: " + Json.str(u, "first_name") + " " + Json.str(u, "last_name"), "Car: " + Json.str(bk, "car_name"),
                "From " + Json.str(bk, "deliver_date") + " " + Json.str(bk, "deliver_time_string") + " to " + Json.str(bk, "return_date") + " " + Json.str(bk, "return_time_string"),
                "Amount: " + currency(bk) + " " + Json.dbl(bk, "final_amount")));
    }

    /** The checklist report of a booking, as the PDF the app downloads. */
    private static JsonObject checklistReport(State s, StubBackend.Req r) {
        JsonObject bk = s.booking(r.qLong("booking_id"));
        if (bk == null || Json.lng(bk, "owner_id") != r.qLong("user_id") || !bk.has("checklist")) throw new Fail(404, "Checklist not found");
        JsonObject c = bk.getAsJsonObject("checklist");
        List<String> lines = new ArrayList<>(List.of("Vehicle checklist", "Booking #" + Json.lng(bk, "id"), "Car: " + Json.str(c, "car_name") + " " + Json.str(c, "plate_number")));
        for (String side : new String[] {"out", "in"}) {
            JsonObject x = c.getAsJsonObject("check_list_" + side);
            lines.add("Check-" + side + ": " + Json.str(x, "date_" + side) + " " + Json.str(x, "time_" + side) + ", km " + Json.str(x, "km_" + side) + ", fuel " + Json.str(x, "fuel_" + side));
            for (JsonObject d : Json.list(Json.arr(x, "check_list_damage"))) {
                for (JsonObject dm : Json.list(Json.arr(d, "damages"))) lines.add("  Damage: " + Json.str(dm, "side_name") + " " + Json.str(dm, "damage_name"));
            }
        }
        return Json.obj("pdf", lines);
    }

    private static JsonObject own(State s, JsonObject o) {
        long id = Json.lng(o, "booking_id") > 0 ? Json.lng(o, "booking_id") : Json.lng(o, "id");
        return Accounts.need(s.booking(id), "Booking not found");
    }

    /**
     * Extension by "extended_days" (as the app sends it): the extra days at the rate of the whole new
     * length, less an extension promo code, plus VAT. The wallet part the app asks for comes from the
     * wallet; the rest is charged, which is declined unless a test approves payments.
     */
    private static JsonObject extend(State s, JsonObject o) {
        JsonObject bk = own(s, o);
        long st = Json.lng(bk, "status");
        if (st == CANCELLED || st == COMPLETED) throw new Fail(400, "This booking can not be extended");
        long more = Json.lng(o, "extended_days");
        if (more <= 0 && Json.lng(o, "monthly_subscription") == 1) return Json.obj("status", "true", "message", "Subscription requested", "3d_url", "");
        if (more <= 0) throw new Fail(400, "Please select a later return date");
        long total = Json.lng(bk, "days") + more;
        double rate = total >= 30 ? Json.dbl(bk, "mr") : total >= 7 ? Json.dbl(bk, "wr") : Json.dbl(bk, "dr");
        double rent = round(rate * more);
        double discount = 0;
        String code = Json.str(o, "Promo_Code");
        if (!code.isEmpty()) {
            JsonObject p = promo(s, Json.obj("promo_code", code, "city_id", Json.lng(bk, "city_id"), "car_category_id", Json.lng(bk, "cat_id"),
                    "booking_days", total, "user_id", Json.lng(bk, "owner_id")), true);
            if (!Json.str(p, "status").isEmpty()) return Json.obj("status", "false", "message", Json.str(p, "status"), "3d_url", "");
            discount = Json.lng(p, "Percent_type") == 1 ? rent * Json.dbl(p, "Discount_Value") / 100 : Json.dbl(p, "Discount_Value");
            if (Json.dbl(p, "max_discount") > 0) discount = Math.min(discount, Json.dbl(p, "max_discount"));
            discount = round(Math.min(discount, rent));
        }
        double extra = round((rent - discount) * (1 + Json.dbl(bk, "vat_rate") / 100));
        long userId = Json.lng(bk, "owner_id");
        double fromWallet = round(Math.min(Math.min(Json.dbl(o, "wallet_debit_amount"), s.walletBalance(userId)), extra));
        if (extra - fromWallet > 0 && !s.approvePayments) return Json.obj("status", "false", "message", "Payment declined", "3d_url", "");
        if (fromWallet > 0) s.walletEntry(userId, 0, fromWallet, "Extension #" + Json.lng(bk, "id"), Json.lng(bk, "id"));
        // With payfort the app charges the card after the extension (ChargeCustomer), which adds what it paid.
        if (!Json.str(s.seed, "payment_gateway").contains("payfort")) bk.addProperty("paid_amount", round(Json.dbl(bk, "paid_amount") + extra - fromWallet));
        LocalDateTime end = when(bk, "return").plusDays(more);
        bk.addProperty("return_date", end.toLocalDate().toString());
        bk.addProperty("return_date_string", end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        bk.addProperty("days", total);
        bk.addProperty("extended_days", Json.lng(bk, "extended_days") + more);
        bk.addProperty("final_amount", round(Json.dbl(bk, "final_amount") + extra));
        Json.arr(bk, "charges").add(line("Extension", "extension", extra, more, currency(bk)));
        return Json.obj("status", "true", "message", "Booking extended", "3d_url", "", "id", String.valueOf(Json.lng(bk, "id")));
    }

    private static JsonObject collect(State s, JsonObject o) {
        JsonObject bk = own(s, o);
        if (Json.lng(bk, "status") == CANCELLED || Json.lng(bk, "status") == COMPLETED) throw new Fail(400, "This booking is closed");
        if (Json.str(o, "collection_location").isEmpty() && Json.lng(o, "self_return_id") <= 0) throw new Fail(400, "Please select return location first");
        // A card payment carried with the request is charged first; declined, nothing changes.
        JsonObject pay = o.has("payment") && o.get("payment").isJsonObject() ? o.getAsJsonObject("payment") : new JsonObject();
        if (!Json.str(pay, "token").isEmpty() && Json.dbl(pay, "amount") > 0) {
            s.log.add(Json.obj("kind", "charge", "user_id", Json.lng(bk, "owner_id"), "amount", Json.dbl(pay, "amount"),
                    "booking_id", Json.lng(bk, "id"), "is_success", s.approvePayments ? "1" : "0"));
            if (!s.approvePayments) return Json.obj("status", "Declined", "message", "Payment declined", "3d_url", "");
            bk.addProperty("paid_amount", round(Json.dbl(bk, "paid_amount") + Json.dbl(pay, "amount")));
        }
        for (String k : new String[] {"collection_location", "return_at", "self_return_id", "self_return_status", "return_date", "return_time", "return_date_string", "return_time_string"}) {
            if (o.has(k) && !Json.str(o, k).isEmpty()) bk.add(k, o.get(k));
        }
        bk.addProperty("status", COLLECTION_REQUESTED);
        return Json.obj("status", "Success", "message", "Collection requested", "3d_url", "");
    }

    /**
     * booking_collect_calculation_v2: what a return at another date and time changes. The rent is
     * re-priced for the new length (per-day rate of its tier); the difference and its VAT are the new
     * charges (negative for days not used). booking_data carries what add-early-returnV2 needs back.
     */
    private static JsonObject returnCharges(State s, JsonObject o) {
        JsonObject old = o.has("old_booking_data") && o.get("old_booking_data").isJsonObject() ? o.getAsJsonObject("old_booking_data") : new JsonObject();
        JsonObject bk = Accounts.need(s.booking(Json.lng(old, "id")), "Booking not found");
        LocalDateTime start = when(bk, "deliver");
        LocalDateTime end = parseDate(Json.str(o, "new_return_date")).with(parseTime(Json.str(o, "new_return_time")));
        if (!end.isAfter(start)) throw new Fail(400, "Please select a return after the delivery");
        JsonObject city = s.city(Json.lng(bk, "city_id"));
        long newDays = Math.max(1, (Duration.between(start, end).toMinutes() + 24 * 60 - 1 - Json.lng(city, "grace_minutes")) / (24 * 60));
        long oldDays = Json.lng(bk, "days");
        double diff = round(rate(bk, newDays) * newDays - rate(bk, oldDays) * oldDays);
        JsonArray lines = new JsonArray();
        if (diff != 0) lines.add(line(diff > 0 ? "Extra days" : "Days not used", "rent", diff, newDays - oldDays, currency(bk)));
        double vat = round(diff * Json.dbl(city, "vat_rate") / 100);
        if (vat != 0) lines.add(line("VAT", "vat", vat, 1, currency(bk)));
        String date = end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), time = end.toLocalTime().toString();
        return Json.obj("charges", Json.obj("new_charges", lines, "old_charges", Json.arr(bk, "charges")), "new_days", newDays, "old_days", oldDays,
                "date_object", Json.obj("old_return_date", Json.str(bk, "return_date_string"), "new_return_date", date, "old_return_time", Json.str(bk, "return_time_string"),
                        "new_return_time", time, "city_id", Json.lng(bk, "city_id"), "self_return_id", Json.lng(o, "self_return_id")),
                "booking_data", Json.obj("new_return_date", date, "new_return_time", time, "self_return_id", Json.lng(o, "self_return_id"),
                        "return_city_id", Json.lng(o, "return_city_id"), "old_booking_data", Json.obj("id", Json.lng(bk, "id"), "city_id", Json.lng(bk, "city_id"))),
                "payment_type_id", Json.lng(bk, "payment_type_id"), "is_extra_day", newDays > oldDays ? 1 : 0, "extended_amount", round(diff + vat));
    }

    /**
     * add-early-returnV2 / early-return-process: the return moves to the new date (priced again, not
     * taken from what the app sends). What is due is paid from the wallet part and then the card
     * (declined unless a test approves payments); days not used go back to the wallet.
     */
    private static JsonObject earlyReturn(State s, JsonObject o) {
        JsonObject data = o.has("booking_data") && o.get("booking_data").isJsonObject() ? o.getAsJsonObject("booking_data") : new JsonObject();
        JsonObject old = data.has("old_booking_data") && data.get("old_booking_data").isJsonObject() ? data.getAsJsonObject("old_booking_data") : new JsonObject();
        JsonObject bk = Accounts.need(s.booking(Json.lng(old, "id")), "Booking not found");
        if (Json.lng(bk, "status") == CANCELLED || Json.lng(bk, "status") == COMPLETED) throw new Fail(400, "This booking is closed");
        JsonObject q = returnCharges(s, Json.obj("old_booking_data", Json.obj("id", Json.lng(bk, "id")), "new_return_date", Json.str(data, "new_return_date"),
                "new_return_time", Json.str(data, "new_return_time"), "self_return_id", Json.lng(data, "self_return_id")));
        double due = Json.dbl(q, "extended_amount");
        long userId = Json.lng(bk, "owner_id");
        double fromWallet = round(Math.max(0, Math.min(Math.min(Json.dbl(o, "wallet_debit_amount"), s.walletBalance(userId)), due)));
        if (due - fromWallet > 0 && !s.approvePayments) return Json.obj("status", false, "message", "Payment declined", "3d_url", "");
        if (fromWallet > 0) s.walletEntry(userId, 0, fromWallet, "Return #" + Json.lng(bk, "id"), Json.lng(bk, "id"));
        // With payfort the app charges the card after the return (ChargeCustomer), which adds what it paid.
        if (due > fromWallet && !Json.str(s.seed, "payment_gateway").contains("payfort")) bk.addProperty("paid_amount", round(Json.dbl(bk, "paid_amount") + due - fromWallet));
        if (due < 0) s.walletEntry(userId, -due, 0, "Days not used #" + Json.lng(bk, "id"), Json.lng(bk, "id"));
        LocalDateTime end = parseDate(Json.str(data, "new_return_date")).with(parseTime(Json.str(data, "new_return_time")));
        bk.addProperty("return_date", end.toLocalDate().toString());
        bk.addProperty("return_date_string", Json.str(q.getAsJsonObject("date_object"), "new_return_date"));
        bk.addProperty("return_time_string", end.toLocalTime().toString());
        bk.addProperty("days", Json.lng(q, "new_days"));
        bk.addProperty("final_amount", round(Json.dbl(bk, "final_amount") + due));
        for (JsonObject l : Json.list(q.getAsJsonObject("charges").getAsJsonArray("new_charges"))) Json.arr(bk, "charges").add(l);
        if (Json.lng(data, "self_return_id") > 0) bk.addProperty("self_return_id", Json.lng(data, "self_return_id"));
        bk.addProperty("early_return", Json.lng(q, "new_days") < Json.lng(q, "old_days"));
        bk.addProperty("status", COLLECTION_REQUESTED);
        return Json.obj("status", true, "message", "Return requested", "3d_url", "");
    }

    private static double rate(JsonObject bk, long days) {
        return days >= 30 ? Json.dbl(bk, "mr") : days >= 7 ? Json.dbl(bk, "wr") : Json.dbl(bk, "dr");
    }

    /** The currency code of a booking, whose "currency" holds the city's charge settings. */
    static String currency(JsonObject bk) {
        JsonElement c = bk.get("currency");
        return c != null && c.isJsonObject() ? Json.str(c.getAsJsonObject(), "curr") : Json.str(bk, "currency");
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A booking's delivery or return moment from its "*_date" / "*_date_string" and "*_time" fields. */
    static LocalDateTime when(JsonObject o, String prefix) {
        String d = Json.str(o, prefix + "_date");
        if (d.isEmpty()) d = Json.str(o, prefix + "_date_string");
        if (d.isEmpty()) return null;
        LocalDateTime t = parseDate(d);
        String time = Json.str(o, prefix + "_time");
        if (time.isEmpty()) time = Json.str(o, prefix + "_time_string");
        if (!time.isEmpty() && !d.contains("T") && !d.contains(" ")) t = t.with(parseTime(time));
        return t;
    }

    static LocalDateTime parseDate(String s) {
        String v = s.trim();
        // The booking wizard writes deliver_date / return_date as "yyyy-MM-dd'T'HH:mm:ss.SSSZ".
        for (String f : new String[] {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy"}) {
            try {
                DateTimeFormatter fmt = DateTimeFormatter.ofPattern(f);
                return f.contains("HH") ? LocalDateTime.parse(v, fmt) : LocalDate.parse(v, fmt).atStartOfDay();
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        throw new Fail(400, "Invalid date: " + s);
    }

    private static LocalTime parseTime(String s) {
        String v = s.trim().toUpperCase();
        for (String f : new String[] {"HH:mm:ss", "HH:mm", "hh:mm a", "h:mm a"}) {
            try {
                return LocalTime.parse(v, DateTimeFormatter.ofPattern(f, java.util.Locale.US));
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        return LocalTime.MIDNIGHT;
    }

    private static long daysBetween(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) return 0;
        return Duration.between(parseDate(a), parseDate(b)).toDays();
    }
}
