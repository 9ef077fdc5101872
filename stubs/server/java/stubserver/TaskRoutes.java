// Stands in for the rider server (which can't be had): tasks, orders, location, shifts, rider
// status, problems and audits. rider/tasks is derived from the stored shifts and orders; order and
// shift calls change them.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.d;
import static stubserver.StubServer.day;
import static stubserver.StubServer.done;
import static stubserver.StubServer.l;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.pubAll;
import static stubserver.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class TaskRoutes {
    private TaskRoutes() {}

    static final Set<String> STATUSES = Set.of("Unverified", "Acknowledge", "Confirmed", "Pending", "Processing",
        "Ready for pickup", "Arrive", "Picked up", "Assigned", "Invalid", "Failed", "Problem", "Arrived for delivery",
        "Delivered", "Cancelled", "ReAssigned");
    static final Set<String> TERMINAL = Set.of("Delivered", "Cancelled", "Failed", "Invalid", "ReAssigned");
    static final Set<String> PICKED = Set.of("Picked up", "Arrived for delivery");

    static void install(StubServer s) {
        s.get("rider/tasks", r -> ok(tasks(s, r.rider)));

        // Orders
        s.post("rider/orders/{id}/status", r -> {
            setStatus(s, r, own(s, r, r.id()), r.str("status"));
            return done("Order updated.");
        });
        s.post("rider/orders/status", r -> {
            List<JsonObject> orders = new ArrayList<>();
            if (r.get("order_ids") == null) throw new Fail(400, "order ids is required");
            for (JsonElement id : r.get("order_ids").getAsJsonArray()) orders.add(own(s, r, id.getAsLong()));
            for (JsonObject order : orders) setStatus(s, r, order, r.str("status"));
            return done(orders.size() + " orders updated.");
        });
        s.post("rider/clusters/{id}/accept", r -> {
            List<JsonObject> orders = cluster(s, r);
            for (JsonObject order : orders) setStatus(s, r, order, "Acknowledge");
            return done("Orders accepted.");
        });
        s.post("rider/clusters/{id}/acknowledge", r -> {
            cluster(s, r).forEach(o -> o.addProperty("_cluster_acknowledged", now()));
            return done("Acknowledged.");
        });
        s.post("rider/orders/{id}/recon", r -> {
            JsonObject order = own(s, r, r.id());
            if (!PICKED.contains(s(order, "status"))) throw new Fail(400, "Order " + s(order, "number") + " has not been picked up.");
            double received = r.num("received_amount");
            order.addProperty("_received_amount", received);
            order.addProperty("_recon_comments", r.strOpt("comments"));
            setStatus(s, r, order, "Delivered");
            if (r.get("timestamp") != null) order.addProperty("_delivered_at", r.get("timestamp").getAsLong());
            if (received > 0) s.col("wallet_logs").add(obj("_rider", r.riderId(), "transaction_type", "c", "amount", received,
                "date", day(now()), "title", "Cash collected for order " + s(order, "number")));
            return done("Order " + s(order, "number") + " delivered.");
        });
        s.get("rider/orders/{id}/placed", r -> ok(obj("is_placed", b(own(s, r, r.id()), "placed_at_resturant"))));
        s.post("rider/orders/{id}/place", r -> {
            JsonObject order = own(s, r, r.id());
            order.addProperty("placed_at_resturant", true);
            order.addProperty("_commission_received", r.flag("is_commission_received"));
            return ok("Order placed.", obj("is_placed", true));
        });
        s.post("rider/orders/{id}/receipt", r -> {
            JsonObject order = own(s, r, r.id());
            if (order.has("_receipt")) throw new Fail(409, "A receipt has already been uploaded for this order.");
            if (!r.part("order_number").equals(s(order, "number"))) throw new Fail(400, "The order number does not match.");
            int amount = Integer.parseInt(r.part("receipt_amount"));
            if (r.files("receipt_image").isEmpty()) throw new Fail(400, "Please attach a photo of the receipt.");
            // The reason is sent blank when the amount matched the order.
            String reason = r.files("reason").stream().map(StubServer.Part::text).filter(t -> !t.isEmpty()).findFirst().orElse(null);
            order.add("_receipt", obj("amount", amount, "reason", reason,
                "image", s.saveFile(r.files("receipt_image").get(0))));
            return done("Receipt uploaded.");
        });
        s.post("rider/orders/{id}/location-feedback", r -> {
            own(s, r, r.id()).addProperty("is_customer_pin_correct", r.flag("is_customer_pin_correct"));
            return done("Thank you for your feedback.");
        });
        s.post("rider/orders/{id}/delivery-feedback", r -> {
            JsonObject order = own(s, r, r.id());
            JsonArray chosen = r.get("feedback_options") == null ? new JsonArray() : r.get("feedback_options").getAsJsonArray();
            for (JsonElement id : chosen)
                if (s.where("feedback_options", f -> l(f, "pk") == id.getAsLong()).isEmpty()) throw new Fail(400, "Unknown feedback option " + id);
            order.add("_delivery_feedback", chosen);
            return done("Thank you for your feedback.");
        });
        s.post("rider/orders/{id}/alfalah-qr", r -> {
            JsonObject order = own(s, r, r.id());
            if (b(order, "paid")) throw new Fail(409, "Order " + s(order, "number") + " has already been paid.");
            String text = "ALFALAH-QR|" + s(order, "number") + "|PKR " + d(order, "price") + "|" + now();
            order.addProperty("_qr", text);
            // The app draws the QR code from this payload (Base64 of its text).
            return ok("Ask the customer to scan the code.", obj("qr_code_data",
                Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        });
        s.post("rider/orders/{id}/received", r -> {
            own(s, r, r.id()).addProperty("_received_at", now());
            return done("Order marked as received.");
        });
        s.post("rider/orders/{id}/cnic-age", r -> {
            own(s, r, r.id()).addProperty("_customer_eighteen", r.flag("is_eighteen_or_older"));
            return done("Saved.");
        });
        s.post("rider/orders/{id}/state-log", r -> {
            JsonObject order = own(s, r, r.id());
            if (!order.has("_state_log")) order.add("_state_log", new JsonArray());
            order.getAsJsonArray("_state_log").add(obj("state", r.str("state"), "at", now()));
            return done("Logged.");
        });
        s.post("rider/orders/{id}/reject", r -> {
            JsonObject order = own(s, r, r.id());
            if (order.has("_picked_at")) throw new Fail(400, "A picked-up order cannot be rejected.");
            order.remove("_offered_to");
            order.remove("_rider");
            logAcceptance(s, r.rider, order, r.flag("auto_rejection") ? "Auto Rejected" : "Rejected");
            return done("Order " + s(order, "number") + " rejected.");
        });
        s.post("rider/order-notes", r -> {
            String number = r.str("order_number");
            JsonObject order = s.where("orders", o -> number.equals(s(o, "number"))).stream().findFirst()
                .orElseThrow(() -> new Fail(404, "Order " + number + " not found."));
            if (!order.has("_notes")) order.add("_notes", new JsonArray());
            order.getAsJsonArray("_notes").add(obj("note_type", r.strOpt("note_type"), "order_type", r.strOpt("order_type"), "rider", r.riderId(), "at", now()));
            return done("Note added.");
        });
        s.post("rider/orders/scan", r -> {
            if (startedShift(s, r.rider) == null) throw new Fail(400, "Please start your shift before taking an order.");
            JsonObject order = byNumber(s, r.str("order"));
            claim(s, r, order);
            order.addProperty("qr_assignment", r.flag("is_qr_code"));
            return done("Order " + s(order, "number") + " has been assigned to you.");
        });
        s.post("rider/window-assignment", r -> {
            if (startedShift(s, r.rider) == null) throw new Fail(400, "Please start your shift before taking an order.");
            String window = r.str("window_id");
            List<JsonObject> orders = new ArrayList<>();
            if (r.get("order_numbers") == null) throw new Fail(400, "order numbers is required");
            for (JsonElement n : r.get("order_numbers").getAsJsonArray()) orders.add(checkClaim(r, byNumber(s, n.getAsString())));
            if (orders.isEmpty()) throw new Fail(400, "Please scan at least one order.");
            JsonArray pushed = new JsonArray();
            for (JsonObject order : orders) {
                claim(s, r, order);
                order.addProperty("is_window_assignment", true);
                order.addProperty("status", "Ready for pickup");
                order.addProperty("_window", window);
                pushed.add(obj("id", l(order, "id"), "number", s(order, "number"), "qr_assignment", b(order, "qr_assignment"),
                    "amount_to_pay", d(order, "price"), "pickup", order.get("pickup")));
            }
            return ok("Orders assigned from window " + window + ".", obj("reject_timer", 60, "order", pushed, "force_assign", true,
                "alert", orders.size() + " orders assigned from window " + window));
        });
        s.get("rider/feedback-options", r -> ok(s.db.get("feedback_options")));

        // Location
        s.post("rider/location", r -> {
            JsonArray locations = r.get("locations") == null ? new JsonArray() : r.get("locations").getAsJsonArray();
            if (locations.size() > 0) r.rider.add("_location", locations.get(locations.size() - 1));
            r.rider.addProperty("_locations_received", l(r.rider, "_locations_received") + locations.size());
            r.rider.addProperty("_is_moving", r.flag("is_moving"));
            return done("Location saved.");
        });
        s.get("rider/hotspots", r -> ok(s.db.get("hotspots")));
        s.post("rider/back-to-base", r -> {
            JsonObject shift = startedShift(s, r.rider);
            if (shift == null) throw new Fail(400, "You have no shift in progress.");
            JsonObject hotspot = hotspot(s, shift);
            double meters = distance(r.num("latitude"), r.num("longitude"), d(hotspot, "latitude"), d(hotspot, "longitude"));
            if (meters > d(hotspot, "radius") + d(r.body, "location_accuracy"))
                throw new Fail(400, "You are " + Math.round(meters) + " m away from " + s(hotspot, "area_name") + ".");
            r.rider.addProperty("_at_base", true);
            return done("You have reached " + s(hotspot, "area_name") + ".");
        });
        s.post("rider/reached-target", r -> {
            int action = (int) r.num("task_action");
            if (action == 6) own(s, r, l(r.body, "order_id")).addProperty("_returned", true);
            s.col("reached_targets").add(obj("_rider", r.riderId(), "task_action", action, "order_id", l(r.body, "order_id"), "at", now()));
            if (action == 4) r.rider.addProperty("_at_base", true);
            return done("Saved.");
        });

        // Shifts
        s.get("rider/shifts", r -> {
            List<String> statuses = r.query.getOrDefault("status", List.of());
            long from = utc(r.q("from")), to = r.qOpt("to") == null ? Long.MAX_VALUE : utc(r.qOpt("to"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rs : r.mine("rider_shifts")) {
                JsonObject shift = s.byId("shifts", l(rs, "shift"));
                if (!b(rs, "is_dropped") && statuses.contains(s(rs, "status")) && l(shift, "close_at") > from && l(shift, "start_at") < to)
                    list.add(riderShift(s, rs, r.rider));
            }
            list.sort((a, b) -> Long.compare(l(a, "start_at"), l(b, "start_at")));
            return ok(pubAll(list));
        });
        s.get("rider/shifts/available", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject shift : s.where("shifts", o -> b(o, "is_published") && l(o, "expiry_date") > now())) {
                JsonObject taken = takenBy(s, shift, r.riderId());
                JsonObject out = shift.deepCopy();
                out.addProperty("hotspot_name", s(hotspot(s, shift), "area_name"));
                out.addProperty("available_slots", freeSlots(s, shift));
                out.addProperty("status", taken == null ? "3" : s(taken, "status"));
                out.addProperty("is_active", true);
                list.add(out);
            }
            return ok(pubAll(list));
        });
        s.post("rider/shifts/{id}/take", r -> {
            JsonObject shift = s.byId("shifts", r.id());
            if (!b(shift, "is_published")) throw new Fail(404, "Shift not found.");
            if (takenBy(s, shift, r.riderId()) != null) throw new Fail(400, "You have already taken this shift.");
            if (now() >= l(shift, "expiry_date")) throw new Fail(400, "This shift can no longer be taken.");
            if (freeSlots(s, shift) <= 0) throw new Fail(400, "This shift is full.");
            for (JsonObject rs : r.mine("rider_shifts")) {
                JsonObject other = s.byId("shifts", l(rs, "shift"));
                if (!b(rs, "is_dropped") && l(other, "start_at") < l(shift, "close_at") && l(shift, "start_at") < l(other, "close_at"))
                    throw new Fail(400, "You already have a shift at that time.");
            }
            s.col("rider_shifts").add(obj("id", s.newId(), "shift", l(shift, "id"), "_rider", r.riderId(), "status", "1"));
            return done("Shift taken.");
        });
        s.post("rider/shifts/{id}/start", r -> {
            JsonObject rs = ownShift(s, r);
            JsonObject shift = s.byId("shifts", l(rs, "shift"));
            if ("0".equals(s(rs, "status"))) throw new Fail(400, "This shift has already started.");
            if (startedShift(s, r.rider) != null) throw new Fail(400, "You already have a shift in progress.");
            if (now() < l(shift, "start_at")) throw new Fail(400, "This shift has not started yet.");
            if (now() >= l(shift, "close_at")) throw new Fail(400, "This shift has ended.");
            long min = l(s.db, "min_buffer_cash");
            if ("General".equals(s(shift, "category")) && r.num("buffer_cash") < min)
                throw new Fail(400, "Please carry at least Rs " + min + " buffer cash.");
            JsonObject hotspot = hotspot(s, shift);
            rs.addProperty("status", "0");
            rs.addProperty("_started_at", now());
            rs.addProperty("_buffer_cash", r.num("buffer_cash"));
            r.rider.addProperty("_at_base", distance(r.num("latitude"), r.num("longitude"), d(hotspot, "latitude"), d(hotspot, "longitude")) <= d(hotspot, "radius"));
            return done("Your shift has started.");
        });
        s.post("rider/shifts/{id}/drop", r -> {
            JsonObject rs = ownShift(s, r);
            if (!"1".equals(s(rs, "status"))) throw new Fail(400, "A started shift cannot be dropped.");
            rs.addProperty("_drop_reason", r.str("reason"));
            rs.addProperty("is_dropped", true);
            return done("Your shift has been dropped.");
        });
        s.get("rider/shifts/pause-stats", r -> {
            long allowed = pauseAllowed(r.rider), taken = pauseTaken(r.rider);
            return ok(obj("minutes_allowed", String.valueOf(allowed), "remaining", Math.max(0, allowed - taken), "taken", taken, "total_time", allowed));
        });
        // Asked again while paused (the paused screen does), it answers the time left of that pause.
        s.post("rider/shifts/pause", r -> {
            if (startedShift(s, r.rider) == null) throw new Fail(400, "You have no shift in progress.");
            boolean paused = r.rider.has("_paused_at");
            if (!paused && !activeOrders(s, r.rider).isEmpty()) throw new Fail(400, "Please finish your current order before pausing.");
            long left = Math.max(0, pauseAllowed(r.rider) * 60 - storedPause(r.rider) * 60 - (paused ? now() - l(r.rider, "_paused_at") : 0));
            if (!paused && left == 0) throw new Fail(400, "You have used all your pause time for today.");
            if (!paused) r.rider.addProperty("_paused_at", now());
            return ok(paused ? "Your shift is already paused." : "Your shift is paused.",
                obj("time_left", (left / 3600) + ":" + (left / 60 % 60) + ":" + (left % 60)));
        });
        s.post("rider/shifts/resume", r -> {
            if (!r.rider.has("_paused_at")) throw new Fail(400, "Your shift is not paused.");
            long minutes = (now() - l(r.rider, "_paused_at") + 59) / 60;
            r.rider.addProperty("_pause_taken", storedPause(r.rider) + minutes);
            r.rider.remove("_paused_at");
            return done("Your shift has resumed.");
        });

        // Status, problems, audits
        s.get("rider/problem-status", r -> ok(obj("in_problem", b(r.rider, "_in_problem"), "is_shift_paused", r.rider.has("_paused_at"))));
        s.post("rider/problem-status/resolve", r -> {
            r.rider.addProperty("_in_problem", false);
            return done("Glad it is sorted.");
        });
        s.get("rider/problems", r -> ok(s.db.get("problems")));
        s.post("rider/problems", r -> {
            long choice = (long) r.num("problem_choice");
            if (s.where("problems", p -> l(p, "pk") == choice).isEmpty()) throw new Fail(400, "Please choose a problem.");
            List<JsonObject> orders = activeOrders(s, r.rider);
            if (orders.isEmpty()) throw new Fail(400, "You have no order in progress.");
            JsonArray ids = new JsonArray();
            orders.forEach(o -> ids.add(l(o, "id")));
            s.col("problem_reports").add(obj("_rider", r.riderId(), "problem_choice", choice, "problem_text", r.strOpt("problem_text"), "orders", ids, "at", now()));
            r.rider.addProperty("_in_problem", true);
            return done("Your problem has been reported. The command center will contact you.");
        });
        s.post("rider/offline-acknowledgement", r -> {
            r.rider.addProperty("_offline_acknowledged_at", now());
            return done("Acknowledged.");
        });
        s.post("rider/performance-audits/{id}", r -> {
            JsonObject audit = r.mineById("performance_audits", r.id(), "Audit not found.");
            if (audit.has("_answer")) throw new Fail(400, "This audit has already been answered.");
            long option = (long) r.num("selected_option");
            boolean known = false;
            for (JsonElement o : audit.getAsJsonArray("alert_options")) known |= l(o.getAsJsonObject(), "id") == option;
            if (!known) throw new Fail(400, "Please choose one of the options.");
            audit.addProperty("_answer", option);
            return done("Thank you.");
        });
    }

    // ---- tasks ----

    static JsonObject tasks(StubServer s, JsonObject rider) {
        JsonObject shift = startedShift(s, rider);
        JsonObject current = null, next = null;
        List<JsonObject> returns = s.where("orders", o -> l(o, "_rider") == l(rider, "id") && "Cancelled".equals(s(o, "status"))
            && o.has("_picked_at") && !b(o, "_returned"));
        List<JsonObject> active = activeOrders(s, rider);
        List<JsonObject> toPick = active.stream().filter(o -> !PICKED.contains(s(o, "status"))).toList();
        List<JsonObject> toDeliver = active.stream().filter(o -> PICKED.contains(s(o, "status"))).toList();
        if (!returns.isEmpty()) current = orderTask("Order Return", returns, "pickup");
        else if (!toPick.isEmpty()) current = orderTask("Pickup", toPick, "pickup");
        else if (!toDeliver.isEmpty()) {
            current = orderTask("Delivery", toDeliver.subList(0, 1), "destination");
            if (toDeliver.size() > 1) next = orderTask("Delivery", toDeliver.subList(1, 2), "destination");
        } else if (shift != null) {
            JsonObject hotspot = hotspot(s, shift);
            double lat = d(hotspot, "latitude"), lng = d(hotspot, "longitude"), radius = d(hotspot, "radius");
            double dLat = radius / 111320, dLng = radius / (111320 * Math.cos(Math.toRadians(lat)));
            JsonArray polygon = new JsonArray();
            for (double[] c : new double[][] {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}}) {
                JsonArray point = new JsonArray();
                point.add(lng + c[0] * dLng);
                point.add(lat + c[1] * dLat);
                polygon.add(point);
            }
            long delivered = s.where("orders", o -> l(o, "_rider") == l(rider, "id") && l(o, "_delivered_at") >= l(shift, "_started_at")).size();
            JsonObject at = rider.getAsJsonObject("_location");
            current = obj("action", b(rider, "_at_base") ? "Rider is at base location" : "Return to Base", "orders", new JsonArray(),
                "task_id", l(shift, "id") * 100 + delivered, "latitude", lat, "longitude", lng, "location", s(hotspot, "area_name"),
                "back_to_base_geofence", radius, "polygon", polygon, "bypass_polygon", false,
                "time_to_hotspot", at == null ? null : Math.round(distance(d(at, "latitude"), d(at, "longitude"), lat, lng) / 1000 / 20 * 3600));
        }
        List<JsonObject> audits = s.where("performance_audits", a -> l(a, "_rider") == l(rider, "id") && !a.has("_answer"));
        return obj("current_task", current, "next_task", next, "shift", shift == null ? null : riderShift(s, shift, rider),
            "performance_audit_alerts", pubAll(audits), "min_buffer_cash", l(s.db, "min_buffer_cash"));
    }

    private static JsonObject orderTask(String action, List<JsonObject> orders, String place) {
        JsonObject at = orders.get(0).getAsJsonObject(place);
        return obj("action", action, "orders", pubAll(orders), "latitude", d(at, "latitude"), "longitude", d(at, "longitude"),
            "location", s(at, place.equals("pickup") ? "restaurant" : "address"));
    }

    static List<JsonObject> activeOrders(StubServer s, JsonObject rider) {
        return s.where("orders", o -> l(o, "_rider") == l(rider, "id") && !TERMINAL.contains(s(o, "status")));
    }

    // ---- orders ----

    /** The rider's order (or one offered to the rider); 404 otherwise, as the app expects. */
    static JsonObject own(StubServer s, Req r, long id) {
        return s.where("orders", o -> l(o, "id") == id && (l(o, "_rider") == r.riderId() || l(o, "_offered_to") == r.riderId()))
            .stream().findFirst().orElseThrow(() -> new Fail(404, "Order " + id + " is not assigned to you."));
    }

    private static void setStatus(StubServer s, Req r, JsonObject order, String status) {
        if (!STATUSES.contains(status)) throw new Fail(400, "Unknown order status " + status + ".");
        if ("Cancelled".equals(s(order, "status")) && !"Cancelled".equals(status)) throw new Fail(404, "Order " + s(order, "number") + " has been cancelled.");
        if (order.has("_picked_at") && !PICKED.contains(status) && !TERMINAL.contains(status))
            throw new Fail(400, "Order " + s(order, "number") + " has already been picked up.");
        if ("Delivered".equals(status) && !order.has("_picked_at")) throw new Fail(400, "Order " + s(order, "number") + " has not been picked up.");
        if (l(order, "_offered_to") == r.riderId()) {
            order.remove("_offered_to");
            order.addProperty("_rider", r.riderId());
            order.addProperty("assigned_at", day(now()));
            r.rider.addProperty("_at_base", false);
            logAcceptance(s, r.rider, order, "Accepted");
        }
        order.addProperty("status", status);
        if ("Picked up".equals(status) && !order.has("_picked_at")) order.addProperty("_picked_at", now());
        if ("Arrived for delivery".equals(status)) order.addProperty("arrived_for_delivery_at", day(now()));
        if ("Delivered".equals(status)) order.addProperty("_delivered_at", r.get("timestamp") != null ? r.get("timestamp").getAsLong() : now());
    }

    private static JsonObject checkClaim(Req r, JsonObject order) {
        if (l(order, "_rider") == r.riderId()) throw new Fail(400, "Order " + s(order, "number") + " is already assigned to you.");
        if (order.has("_rider") || TERMINAL.contains(s(order, "status")))
            throw new Fail(400, "Order " + s(order, "number") + " cannot be assigned to you.");
        return order;
    }

    private static void claim(StubServer s, Req r, JsonObject order) {
        checkClaim(r, order);
        order.remove("_offered_to");
        order.addProperty("_rider", r.riderId());
        order.addProperty("assigned_at", day(now()));
        if (Set.of("Unverified", "Pending", "Confirmed", "Acknowledge").contains(s(order, "status"))) order.addProperty("status", "Assigned");
        r.rider.addProperty("_at_base", false);
        logAcceptance(s, r.rider, order, "Accepted");
    }

    private static JsonObject byNumber(StubServer s, String text) {
        String number = text.trim();
        return s.where("orders", o -> number.equalsIgnoreCase(s(o, "number")) || number.equals(String.valueOf(l(o, "id"))))
            .stream().findFirst().orElseThrow(() -> new Fail(404, "Order " + number + " not found."));
    }

    private static List<JsonObject> cluster(StubServer s, Req r) {
        List<JsonObject> orders = s.where("orders", o -> l(o, "_cluster") == r.id()
            && (l(o, "_offered_to") == r.riderId() || l(o, "_rider") == r.riderId()));
        if (orders.isEmpty()) throw new Fail(404, "Cluster " + r.id() + " is not assigned to you.");
        return orders;
    }

    static void logAcceptance(StubServer s, JsonObject rider, JsonObject order, String type) {
        s.col("acceptance_logs").add(obj("_rider", l(rider, "id"), "date", day(now()), "order_number", s(order, "number"),
            "pick_up_location", s(order.getAsJsonObject("pickup"), "restaurant"), "scheduled_pick_up", l(order, "pickup_time"), "log_type", type));
    }

    // ---- shifts ----

    static JsonObject startedShift(StubServer s, JsonObject rider) {
        return s.where("rider_shifts", rs -> l(rs, "_rider") == l(rider, "id") && "0".equals(s(rs, "status")) && !b(rs, "is_dropped"))
            .stream().findFirst().orElse(null);
    }

    static JsonObject hotspot(StubServer s, JsonObject shiftOrRiderShift) {
        JsonObject shift = shiftOrRiderShift.has("hotspot_id") ? shiftOrRiderShift : s.byId("shifts", l(shiftOrRiderShift, "shift"));
        return s.byId("hotspots", l(shift, "hotspot_id"));
    }

    static JsonObject riderShift(StubServer s, JsonObject rs, JsonObject rider) {
        JsonObject shift = s.byId("shifts", l(rs, "shift"));
        return obj("id", l(rs, "id"), "shift", l(shift, "id"), "rider", l(rider, "id"), "area_id", l(shift, "hotspot_id"),
            "area_name", s(hotspot(s, shift), "area_name"), "start_at", l(shift, "start_at"), "close_at", l(shift, "close_at"),
            "expiry_date", l(shift, "expiry_date"), "is_active", true, "slots", l(shift, "slots"), "category", s(shift, "category"),
            "is_dropped", b(rs, "is_dropped"), "available_slots", freeSlots(s, shift), "status", s(rs, "status"),
            "type", "2".equals(s(rider, "job_model")) ? "1" : "3");
    }

    private static JsonObject takenBy(StubServer s, JsonObject shift, long riderId) {
        return s.where("rider_shifts", rs -> l(rs, "shift") == l(shift, "id") && l(rs, "_rider") == riderId && !b(rs, "is_dropped"))
            .stream().findFirst().orElse(null);
    }

    private static long freeSlots(StubServer s, JsonObject shift) {
        return l(shift, "slots") - s.where("rider_shifts", rs -> l(rs, "shift") == l(shift, "id") && !b(rs, "is_dropped")).size();
    }

    /** The rider's shift by rider-shift id (or by the roster shift's id). */
    private static JsonObject ownShift(StubServer s, Req r) {
        long id = r.id();
        return r.mine("rider_shifts").stream().filter(rs -> !b(rs, "is_dropped") && (l(rs, "id") == id || l(rs, "shift") == id))
            .findFirst().orElseThrow(() -> new Fail(404, "This shift is not yours."));
    }

    private static long pauseAllowed(JsonObject rider) { return rider.has("_pause_minutes_allowed") ? l(rider, "_pause_minutes_allowed") : 30; }

    /** Pause minutes used today (the pause in progress included). */
    private static long pauseTaken(JsonObject rider) {
        long running = rider.has("_paused_at") ? (now() - l(rider, "_paused_at")) / 60 : 0;
        return storedPause(rider) + running;
    }

    private static long storedPause(JsonObject rider) {
        if (!day(now()).equals(s(rider, "_pause_day"))) {
            rider.addProperty("_pause_day", day(now()));
            rider.addProperty("_pause_taken", 0);
        }
        return l(rider, "_pause_taken");
    }

    private static long utc(String dateTime) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(dateTime.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.ENGLISH);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(dateTime).getTime() / 1000;
        } catch (Exception e) {
            throw new Fail(400, "Invalid date: " + dateTime);
        }
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
