// Part of the stand-in for the app's servers (not served here): documents, additional drivers,
// feedback, support requests (main and ERP API), notifications, promotions, invoices, the chat
// log, the Places stand-in and the app's logging endpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import stubs.backend.StubBackend.Fail;

final class Support {
    private Support() {}

    static JsonObject ok(Object data) {
        return Json.obj("status", true, "message", "", "data", data);
    }

    static void register(StubBackend b, State s) {
        // Logging, device and attribution endpoints: stored, answered with what was sent.
        for (String p : new String[] {"/rental/logerror", "/rental/notification-logs", "/rental/save_adjust_data", "/rental/customer_location",
                "/rental/firebase-data-save", "/rental/update-fuser-data", "/rental/GCMV2"}) {
            b.route("POST", p, r -> {
                JsonObject o = r.obj().deepCopy();
                o.addProperty("kind", p);
                s.log.add(o);
                JsonObject back = r.obj().deepCopy();
                back.addProperty("status", true);
                return back;
            });
        }

        // Documents: the list a city asks for, marked with what the user uploaded.
        b.route("POST", "/rental/UserDocumentsV4", r -> documents(s, r.obj()));
        b.route("POST", "/rental/DocumentRequiredV3", r -> documents(s, r.obj()));
        b.route("POST", "/rental/UserDocumentAvailableV4", r -> {
            JsonArray docs = documents(s, r.obj());
            boolean all = true;
            for (JsonObject d : Json.list(docs)) all &= !d.get("is_required").getAsBoolean() || Json.lng(d, "is_document_uploaded") == 1;
            return Json.obj("status", all ? "success" : "failed", "isDocumentAvailable", all);
        });
        b.route("GET", "/rental/user_documents", r -> Json.filter(Json.array(s.documents), d -> Json.lng(d, "user_id") == r.qLong("user_id")));
        b.route("POST", "/rental/user_documents", r -> upload(s, r.obj(), 0));
        b.route("PUT", "/rental/user_documents/*", r -> upload(s, r.obj(), Json.toLong(r.path.substring(r.path.lastIndexOf('/') + 1))));
        // The fields the user confirmed for each document (number, dates...), kept per user and document type.
        b.route("POST", "/rental/ocr_docs_v3", r -> {
            for (JsonObject d : Json.list(Json.arr(r.obj(), "documents"))) {
                JsonObject u = Accounts.need(s.user(Json.lng(d, "user_id")), "User not found");
                if (!u.has("ocr")) u.add("ocr", new JsonObject());
                u.getAsJsonObject("ocr").add(String.valueOf(Json.lng(d, "doc_id")), d.deepCopy());
            }
            return Json.obj("status", true, "message", "Document read");
        });
        b.route("GET", "/rental/get_professions", r -> {
            String q = r.q("search_text").toLowerCase();
            return ok(Json.filter(s.seedArr("professions"), p -> Json.str(p, "name").toLowerCase().contains(q)));
        });
        b.route("POST", "/rental/user-additional-information", r -> additionalInfo(s, r.obj(), Json.lng(r.obj(), "user_id")));
        b.route("PUT", "/rental/update_addition_user", r -> additionalInfo(s, r.obj(), r.qLong("user_id")));
        b.route("GET", "/rental/get_user_addintional_info", r -> {
            JsonObject u = Accounts.need(s.user(r.qLong("user_id")), "User not found");
            return u.has("additional_info") ? u.getAsJsonObject("additional_info") : Json.obj("user_id", r.qLong("user_id"));
        });

        // Additional drivers: other registered users that a customer adds to the account.
        b.route("GET", "/rental/check_user_existence", r -> {
            JsonObject u = s.userByEmail(r.q("email"));
            if (u == null) return Json.obj("status", false, "message", "No user with this email", "data", null);
            return ok(Json.obj("id", Json.lng(u, "id"), "first_name", Json.str(u, "first_name"), "last_name", Json.str(u, "last_name"),
                    "email", Json.str(u, "email"), "mobile", Json.str(u, "mobile")));
        });
        b.route("GET", "/rental/additional-driver-listV2", r -> ok(Json.filter(Json.array(s.drivers), d -> Json.lng(d, "parent_user_id") == r.qLong("parent_user_id"))));
        // The user's bookings, each with the additional drivers added to it.
        b.route("GET", "/rental/get_booking_additional_drivers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject bk : s.bookings) {
                if (Json.lng(bk, "owner_id") != r.qLong("user_id") || Json.lng(bk, "status") == Bookings.CANCELLED) continue;
                JsonArray drivers = new JsonArray();
                for (JsonObject d : Json.list(Json.arr(bk, "additional_drivers"))) {
                    long id = Math.max(Json.lng(d, "additional_driver_id"), Json.lng(d, "id"));
                    JsonObject known = Json.first(Json.array(s.drivers), x -> Json.lng(x, "id") == id);
                    drivers.add(Json.obj("id", id, "driver_name", known == null ? Json.str(d, "driver_name")
                            : (Json.str(known, "first_name") + " " + Json.str(known, "last_name")).trim()));
                }
                out.add(Json.obj("id", Json.lng(bk, "id"), "additional_drivers", drivers));
            }
            return ok(out);
        });
        // The documents a driver needs (by residency), with those the driver has uploaded.
        b.route("GET", "/rental/additional-driver-documents", r -> {
            JsonObject d = Json.first(Json.array(s.drivers), x -> Json.lng(x, "id") == r.qLong("additional_driver_id"));
            JsonArray out = new JsonArray();
            for (JsonObject t : Json.list(s.seedArr("document_types"))) {
                if (Json.lng(t, "city_id") > 0 && Json.lng(t, "city_id") != r.qLong("city_id")) continue;
                JsonObject up = d == null ? null : Json.first(Json.arr(d, "docs"), x -> Json.lng(x, "doc_id") == Json.lng(t, "document_id"));
                boolean required = Json.str(t, "required_for").isEmpty() || Json.str(t, "required_for").equals(r.q("is_resident"));
                out.add(Json.obj("doc_id", Json.lng(t, "document_id"), "id", Json.lng(t, "document_id"), "doc_name", Json.str(t, "name"),
                        "is_required", required ? 1 : 0, "is_document_uploaded", up != null, "document_path", up != null ? Json.str(up, "documents") : ""));
            }
            return ok(out);
        });
        // A new driver (driver_id 0) or an update; a registered user keeps the user's id.
        b.route("POST", "/rental/user-additional-driver-documentsV2", r -> {
            JsonObject o = r.obj();
            long driverId = Json.lng(o, "driver_id");
            long parent = Json.lng(o, "parent_user_id");
            if (Json.str(o, "driver_name").isBlank() || Json.str(o, "driving_license_no").isBlank()) throw new Fail(400, "Driver name and licence are required");
            JsonObject d = Json.first(Json.array(s.drivers), x -> Json.lng(x, "id") == driverId && Json.lng(x, "parent_user_id") == parent);
            if (d == null) {
                if (Json.first(Json.array(s.drivers), x -> Json.lng(x, "parent_user_id") == parent && Json.str(x, "email").equalsIgnoreCase(Json.str(o, "email"))) != null) {
                    return Json.obj("status", false, "message", "User already exists");
                }
                d = o.deepCopy();
                d.addProperty("id", driverId > 0 ? driverId : s.newId());
                s.drivers.add(d);
            } else {
                s.drivers.remove(d);
                JsonObject kept = d;
                d = o.deepCopy();
                d.addProperty("id", Json.lng(kept, "id"));
                if (Json.arr(o, "docs").isEmpty()) d.add("docs", Json.arr(kept, "docs"));
                s.drivers.add(d);
            }
            d.addProperty("is_active", 1);
            d.addProperty("phone_number", Json.str(o, "mobile"));
            d.addProperty("documents_uploaded", Json.arr(d, "docs").isEmpty() ? 0 : 1);
            return Json.obj("status", true, "message", "Driver saved");
        });
        b.route("POST", "/rental/remove-additional-driver", r -> {
            long id = Math.max(Json.lng(r.obj(), "additional_driver_id"), Json.lng(r.obj(), "id"));
            if (!s.drivers.removeIf(d -> Json.lng(d, "id") == id)) throw new Fail(404, "Driver not found");
            return Json.obj("status", true, "message", "Driver removed");
        });
        b.route("POST", "/rental/booking-additional-driverV2", r -> {
            JsonObject o = r.obj();
            JsonObject bk = Accounts.need(s.booking(Json.lng(o, "booking_id")), "Booking not found");
            long driverId = Json.lng(o, "additional_driver_id");
            JsonArray onBooking = Json.filter(Json.arr(bk, "additional_drivers"), d -> Json.lng(d, "additional_driver_id") != driverId);
            if (Json.lng(o, "delete_driver") != 1) {
                // The driver's days and their VAT, as the app priced them, are paid by card first.
                double due = 0;
                for (JsonObject c : Json.list(Json.arr(o, "charges"))) due += Json.dbl(c, "total_charge");
                due = Bookings.round(due);
                if (due > 0) {
                    s.log.add(Json.obj("kind", "charge", "user_id", Json.lng(bk, "owner_id"), "amount", due, "booking_id", Json.lng(bk, "id"),
                            "is_success", s.approvePayments ? "1" : "0"));
                    if (!s.approvePayments) throw new Fail(402, "Payment declined");
                }
                for (JsonObject c : Json.list(Json.arr(o, "charges"))) Json.arr(bk, "charges").add(c);
                bk.addProperty("final_amount", Bookings.round(Json.dbl(bk, "final_amount") + due));
                bk.addProperty("paid_amount", Bookings.round(Json.dbl(bk, "paid_amount") + due));
                JsonObject first = Json.first(Json.arr(o, "charges"), c -> true);
                onBooking.add(Json.obj("additional_driver_id", driverId, "from_date", Json.str(first, "from_date_addon"), "to_date", Json.str(first, "to_date_addon")));
            }
            bk.add("additional_drivers", onBooking);
            bk.addProperty("add_driver_active", onBooking.isEmpty() ? 0 : 1);
            return Json.obj("status", true, "message", "Driver added to booking", "data", null);
        });
        b.route("POST", "/rental/check_user_existence", r -> Json.obj("status", s.userByEmail(Json.str(r.obj(), "email")) != null, "message", ""));

        // Feedback.
        b.route("POST", "/rental/delivery-feedback-V2", r -> {
            JsonObject o = r.obj(), bk = Accounts.need(s.booking(Json.lng(o, "Booking_id")), "Booking not found");
            // A tip's card part is charged (declined unless a test approves payments), its wallet part debited.
            JsonObject pay = o.has("payment") && o.get("payment").isJsonObject() ? o.getAsJsonObject("payment") : new JsonObject();
            if (Json.dbl(pay, "amount") > 0 && !s.approvePayments) throw new Fail(402, "Payment declined");
            long userId = Json.lng(bk, "owner_id");
            double fromWallet = Math.min(Json.dbl(o, "wallet_debit_balance"), s.walletBalance(userId));
            if (fromWallet > 0) s.walletEntry(userId, 0, fromWallet, "Driver tip #" + Json.lng(bk, "id"), Json.lng(bk, "id"));
            bk.addProperty("Delivery_feedback", 1);
            feedback(s, "delivery", o);
            return o;
        });
        b.route("POST", "/rental/rental-nps-feedback", r -> {
            JsonObject bk = s.booking(Json.lng(r.obj(), "Booking_id"));
            if (bk != null) bk.addProperty("rental_end_feedback", 3);
            feedback(s, "nps", r.obj());
            return Json.obj("status", true, "message", "Thank you for your feedback");
        });
        b.route("GET", "/rental/nps_feedback_list_v2", r -> ok(s.seedArr("nps_feedback")));
        b.route("GET", "/rental/driver-tip", r -> Json.filter(s.seedArr("tips"), t -> Json.lng(t, "city_id") == r.qLong("city_id")));
        b.route("GET", "/rental/customer-service-survey", r -> {
            JsonObject f = null;
            for (JsonObject x : s.feedback) {
                if (Json.str(x, "kind").equals("call") && Json.lng(x, "user_id") == r.qLong("user_id") && !x.has("rating")) f = x;
            }
            return Json.obj("status", f != null, "message", "", "data", f);
        });
        b.route("PATCH", "/rental/customer-service-survey/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject f = s.feedback.stream().filter(x -> Json.str(x, "id").equals(id)).findFirst().orElse(null);
            Json.merge(Accounts.need(f, "Survey not found"), r.obj());
            return Json.obj("status", true, "message", "Thank you", "data", null);
        });

        // Support requests on the main API and on the ERP API.
        b.route("GET", "/rental/SupportRequest", r -> s.seedArr("issues"));
        b.route("POST", "/rental/UserHelp", r -> {
            JsonObject o = r.obj();
            if (Json.lng(o, "user_id") <= 0) throw new Fail(401, "Please login");
            if (Json.lng(o, "id") <= 0 && Json.lng(o, "reason_id") <= 0 && Json.str(o, "description").isBlank()) throw new Fail(400, "Please select any one issue to send request");
            JsonObject h = o.deepCopy();
            h.addProperty("request_id", s.newId());
            s.helpRequests.add(h);
            return Json.obj("status", "success", "message", "Request submitted", "id", Json.str(h, "request_id"));
        });
        b.route("POST", "/rental/send_dispute", r -> {
            if (Json.str(r.obj(), "description").isBlank()) throw new Fail(400, "Comment Is Required");
            s.helpRequests.add(r.obj());
            return Json.obj("status", true, "message", "Appeal submitted");
        });
        b.route("POST", "/rental/accident_report", r -> {
            if (!r.form.containsKey("file.filename") && r.form.keySet().stream().noneMatch(k -> k.endsWith(".filename"))) throw new Fail(400, "Image Is Required");
            if (r.form.getOrDefault("created_on", "").isBlank()) throw new Fail(400, "Date Is Required");
            JsonObject rep = Json.obj("booking_id", Json.toLong(r.form.getOrDefault("booking_id", "0")), "driver_id", Json.toLong(r.form.getOrDefault("driver_id", "0")),
                    "created_on", r.form.get("created_on"), "kind", "accident");
            s.helpRequests.add(rep);
            return Json.obj("status", true, "message", "Accident report submitted", "data", null);
        });
        b.route("GET", "/api/CustomerSupport/getIssuesAndSubIssues", r -> {
            JsonObject erp = s.seed.getAsJsonObject("erp_issues");
            return Json.obj("code", 200, "msg", "", "data", java.util.List.of(Json.obj("data", Json.arr(erp, "issues")), Json.obj("data", Json.arr(erp, "sub_issues"))));
        });
        b.route("POST", "/api/CustomerSupport/AddNewRequest_V3", r -> erpRequest(s, r));
        b.route("GET", "/api/CustomerSupport/getCurrentRequestStatus", r ->
                Json.obj("code", 200, "msg", "", "data", Json.filter(Json.array(s.erpRequests), x -> Json.lng(x, "user_id") == r.qLong("P_user_id"))));

        // Content: notifications, promotions, referral, help centre, popups.
        b.route("GET", "/rental/MessagesV1", r -> page(s, r.qLong("user_id"), (int) Math.max(1, r.qLong("page"))));
        b.route("GET", "/rental/GetUserNotificationDetails", r -> r.query.containsKey("page")
                ? page(s, r.qLong("user_id"), (int) Math.max(1, r.qLong("page")))
                : ok(summaries(messages(s, r.qLong("user_id")))));
        b.route("GET", "/rental/Messages", r -> messages(s, r.qLong("user_id")));
        b.route("GET", "/rental/get-promotions", r -> ok(Json.filter(s.seedArr("promotions"), p -> Json.lng(p, "country_id") == r.qLong("country_id"))));
        b.route("GET", "/rental/thirdparty_offers", r -> Json.filter(s.seedArr("third_party_offers"), p -> Json.lng(p, "country_id") == r.qLong("country_id")));
        b.route("GET", "/rental/get-referral-amount", r -> {
            JsonObject city = Accounts.need(s.city(r.qLong("city_id")), "City not found");
            double amount = Json.dbl(city, "referral_amount");
            String cur = Json.str(city, "currency");
            return ok(Json.obj("discount_amount", amount, "currency", cur,
                    "referrer_description", "Get " + cur + " " + Bookings.round(amount) + " in your wallet for each friend who signs up with your code and books.",
                    "referee_description", "Your friend gets " + cur + " " + Bookings.round(amount) + " off their first booking."));
        });
        // Help centre: the topics, each with its questions as children.
        b.route("GET", "/rental/help-center-queries", r -> {
            JsonArray topics = new JsonArray();
            for (JsonObject t : Json.list(s.seedArr("help_topics"))) {
                if (Json.lng(t, "parent_id") != 0 || Json.lng(t, "is_active") != 1) continue;
                JsonObject topic = t.deepCopy();
                topic.add("children", Json.filter(s.seedArr("help_topics"), c -> Json.lng(c, "parent_id") == Json.lng(t, "id") && Json.lng(c, "is_active") == 1));
                topics.add(topic);
            }
            return ok(topics);
        });
        b.route("GET", "/rental/Get_Non_Rental_Pop_up_Content", r -> ok(s.seedArr("non_rental_popup")));

        // Invoices: one per booking, and one more for its non-rental charges, made when it is listed.
        b.route("GET", "/rental/user-invoice-list", r -> {
            JsonArray rental = new JsonArray(), nonRental = new JsonArray();
            for (JsonObject bk : s.bookings) {
                if (Json.lng(bk, "owner_id") != r.qLong("user_id") || Json.lng(bk, "status") == Bookings.CANCELLED) continue;
                if (r.qLong("booking_id") > 0 && Json.lng(bk, "id") != r.qLong("booking_id")) continue;
                rental.add(invoice(bk, "INV-", Json.str(bk, "deliver_date"), "rental", 1));
                JsonArray charges = Json.arr(bk, "non_rental_charges");
                if (charges.size() > 0) nonRental.add(invoice(bk, "NR-", Json.str(charges.get(charges.size() - 1).getAsJsonObject(), "Date_created"), "non_rental", 0));
            }
            return Json.obj("status", true, "message", "", "3d_url", "", "data", Json.obj("name", "invoices", "rental", rental, "non_rental", nonRental));
        });
        b.route("GET", "/rental/user-invoice-detail", r -> Json.obj("status", true, "message", "", "3d_url", "", "data", Json.obj("name", r.q("invoice_id"))));
        b.route("POST", "/rental/get_new_invoice", r -> {
            String id = Json.str(r.obj(), "invoice_id");
            if (id.isEmpty()) throw new Fail(400, "Invoice not found");
            return ok(Json.obj("file_name", id + ".pdf", "invoice_id", id));
        });

        // Chat log (chat API) of one booking, as sent over the socket.
        b.route("GET", "/get_chat_logs", r -> Json.filter(Json.array(s.chats), c -> Json.lng(c, "booking_id") == r.qLong("booking_id")));

        // Places stand-in: searches the seeded locations.
        b.route("GET", "/places/autocomplete", r -> {
            String q = r.q("query").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject l : Json.list(s.seedArr("locations"))) {
                if (!q.isEmpty() && (Json.str(l, "name").toLowerCase().contains(q) || Json.str(l, "address").toLowerCase().contains(q))) out.add(place(l));
            }
            return out;
        });
        b.route("GET", "/places/details", r -> place(Accounts.need(Json.first(s.seedArr("locations"),
                l -> ("loc-" + Json.lng(l, "id")).equals(r.q("placeId"))), "Unknown place")));
    }

    private static JsonObject place(JsonObject l) {
        String[] ll = Json.str(l, "coordinates").split(",");
        return Json.obj("placeId", "loc-" + Json.lng(l, "id"), "name", Json.str(l, "name"), "address", Json.str(l, "address"),
                "lat", Double.parseDouble(ll[0].trim()), "lng", Double.parseDouble(ll[1].trim()));
    }

    private static JsonArray documents(State s, JsonObject o) {
        long userId = Json.toLong(Json.str(o, "user_id"));
        JsonObject u = s.user(userId);
        long city = Json.lng(o, "city_id") > 0 ? Json.lng(o, "city_id") : Json.lng(u, "renting_in");
        String resident = Json.str(o, "is_resident").isEmpty() ? Json.str(u, "is_resident") : Json.str(o, "is_resident");
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.list(s.seedArr("document_types"))) {
            if (Json.lng(t, "city_id") > 0 && Json.lng(t, "city_id") != city) continue;
            JsonObject d = t.deepCopy();
            d.addProperty("is_required", Json.str(t, "required_for").isEmpty() || Json.str(t, "required_for").equals(resident.isEmpty() ? "1" : resident));
            // The app reads the type as doc_id and the uploaded record's id as document_id.
            long type = Json.lng(t, "document_id");
            JsonObject up = Json.first(Json.array(s.documents), x -> Json.lng(x, "user_id") == userId && Json.lng(x, "doc_id") == type);
            JsonObject read = State.confirmed(u, type);
            if (read != null) for (String k : new String[] {"document_number", "issue_date", "expiry_date", "date_of_birth", "profession"}) d.addProperty(k, Json.str(read, k));
            d.addProperty("is_document_uploaded", up != null ? 1 : 0);
            d.addProperty("documents", up != null ? "/media/documents/" + Json.lng(up, "document_id") + ".jpg" : "");
            d.addProperty("doc_id", type);
            d.addProperty("document_id", up != null ? Json.lng(up, "document_id") : 0);
            d.addProperty("is_doc_expired", up != null && !Json.str(d, "expiry_date").isEmpty()
                    && Bookings.parseDate(Json.str(d, "expiry_date")).isBefore(LocalDateTime.now()));
            d.addProperty("user_id", String.valueOf(userId));
            out.add(d);
        }
        return out;
    }

    private static JsonObject upload(State s, JsonObject o, long docId) {
        long userId = Json.toLong(Json.str(o, "user_id"));
        if (s.user(userId) == null) throw new Fail(404, "User not found");
        if (Json.lng(o, "doc_id") <= 0) throw new Fail(400, "Document type is required");
        JsonObject d = docId > 0 ? Json.first(Json.array(s.documents), x -> Json.lng(x, "document_id") == docId) : null;
        if (docId > 0 && d == null) throw new Fail(404, "Document not found");
        s.documents.removeIf(x -> Json.lng(x, "user_id") == userId && Json.lng(x, "doc_id") == Json.lng(o, "doc_id"));
        JsonObject doc = o.deepCopy();
        doc.addProperty("document_id", docId > 0 ? docId : s.newId());
        doc.addProperty("user_id", String.valueOf(userId));
        doc.addProperty("isUploaded", true);
        doc.addProperty("isDocumentAvailable", true);
        s.documents.add(doc);
        s.user(userId).addProperty("is_document_uploaded", 1);
        return doc;
    }

    private static JsonObject additionalInfo(State s, JsonObject o, long userId) {
        JsonObject u = Accounts.need(s.user(userId), "User not found");
        if (Json.str(o, "business_name").isBlank() || Json.str(o, "business_address").isBlank() || Json.str(o, "residential_address").isBlank()) {
            throw new Fail(400, "Please enter data");
        }
        if (Json.str(o, "business_type").isBlank()) throw new Fail(400, "Please Select Job/Business type");
        JsonObject info = o.deepCopy();
        JsonObject before = u.has("additional_info") ? u.getAsJsonObject("additional_info") : null;
        info.addProperty("id", before != null ? Json.lng(before, "id") : s.newId());
        info.addProperty("user_id", userId);
        // The picture sent is kept as a file the app loads by its path; an edit without one keeps the earlier picture.
        if (!Json.str(o, "business_image").isEmpty()) info.addProperty("business_image", "/media/business/" + Json.lng(info, "id") + "-" + s.newId() + ".jpg");
        else if (before != null && before.has("business_image")) info.addProperty("business_image", Json.str(before, "business_image"));
        else throw new Fail(400, "Please upload the document picture");
        u.add("additional_info", info);
        return Json.obj("status", "success", "message", "Saved");
    }

    private static void feedback(State s, String kind, JsonObject o) {
        JsonObject f = o.deepCopy();
        f.addProperty("kind", kind);
        f.addProperty("id", String.valueOf(s.newId()));
        s.feedback.add(f);
    }

    /** An ERP request names an issue and, when the issue has any, one of its sub-issues. */
    private static JsonObject erpRequest(State s, StubBackend.Req r) {
        String issueId = r.form.getOrDefault("P_issue_id", "").trim();
        String subId = r.form.getOrDefault("P_sub_issue_id", "").trim();
        JsonObject erp = s.seed.getAsJsonObject("erp_issues");
        JsonObject issue = Json.first(Json.arr(erp, "issues"), i -> Json.str(i, "id").equals(issueId));
        if (issue == null) return Json.obj("code", 403, "msg", "Please Select Issue", "data", null);
        JsonArray subs = Json.filter(Json.arr(erp, "sub_issues"), i -> Json.str(i, "issue_type").equals(issueId));
        JsonObject sub = Json.first(subs, i -> Json.str(i, "id").equals(subId));
        if (!subs.isEmpty() && sub == null) return Json.obj("code", 403, "msg", "Please Select Sub Issue", "data", null);
        boolean hasFile = r.form.keySet().stream().anyMatch(k -> k.endsWith(".filename"));
        if (Json.lng(issue, "is_document_required") == 1 && !hasFile) return Json.obj("code", 403, "msg", "Image Required", "data", null);
        JsonObject req = Json.obj("user_id", Json.toLong(r.form.getOrDefault("P_user_id", "0")), "booking_id", Json.toLong(r.form.getOrDefault("P_booking_id", "0")),
                "status_id", 1, "ticket_status_name", "Open", "created_on", LocalDateTime.now().withNano(0).toString(),
                "customer_issue", Json.str(issue, "customer_issue"), "customer_sub_issue", sub == null ? "" : Json.str(sub, "customer_sub_issue"));
        s.erpRequests.add(req);
        return Json.obj("code", 200, "msg", "Request submitted", "data", new JsonArray());
    }

    private static JsonArray messages(State s, long userId) {
        return Json.filter(s.seedArr("messages"), m -> Json.lng(m, "user_id") == 0 || Json.lng(m, "user_id") == userId);
    }

    /** The inbox as MessagesAC reads it: summary, body and date of each message. */
    private static JsonArray summaries(JsonArray messages) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Json.list(messages)) {
            JsonObject v = m.deepCopy();
            v.addProperty("summary", Json.str(m, "subject"));
            v.addProperty("summary_ar", Json.str(m, "subject_ar"));
            v.addProperty("body", Json.str(m, "message"));
            v.addProperty("created_on", Json.str(m, "created_date"));
            out.add(v);
        }
        return out;
    }

    private static JsonObject page(State s, long userId, int page) {
        JsonArray all = messages(s, userId);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) items.add(all.get(i));
        return Json.obj("status", true, "message", "", "count", all.size(), "next", page * 10 < all.size() ? page + 1 : null, "data", items, "results", items);
    }

    private static JsonObject invoice(JsonObject bk, String prefix, String date, String action, int rental) {
        String id = prefix + Json.lng(bk, "id");
        return Json.obj("Bookingid", Json.lng(bk, "id"), "invoice_id", id, "invoice_date", date.isEmpty() ? ""
                : Bookings.parseDate(date).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "+0400",
                "action_type", action, "File_Type", "pdf", "Invoice_Number", id, "is_rental", rental);
    }
}
