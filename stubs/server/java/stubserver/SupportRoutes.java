// Stands in for the rider server (which can't be had): alerts, support issues, tickets, leaves,
// equipment, expenses, wallet and loyalty points, kept per rider and changed by the calls.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.d;
import static stubserver.StubServer.day;
import static stubserver.StubServer.done;
import static stubserver.StubServer.inRange;
import static stubserver.StubServer.l;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.paged;
import static stubserver.StubServer.pubAll;
import static stubserver.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

final class SupportRoutes {
    private SupportRoutes() {}

    static void install(StubServer s) {
        // Alerts
        s.get("rider/alerts", r -> {
            List<JsonObject> alerts = newestFirst(r.mine("alerts"), "updated_at");
            return ok(obj("alerts", pubAll(alerts), "pagination_info", obj("page", 1, "total_page_count", 1)));
        });
        s.post("rider/alerts/acknowledge", r -> {
            List<JsonObject> alerts = new ArrayList<>();
            for (long id : ids(r, "alert_ids")) alerts.add(r.mineById("alerts", id, "Alert " + id + " not found."));
            alerts.forEach(a -> a.addProperty("is_seen", true));
            return done("Marked as read.");
        });

        // Support issues and tickets
        s.get("rider/support-issues", r -> ok(s.db.get("support_issues")));
        s.post("rider/support-issues", r -> {
            long type = (long) r.num("issue_type");
            if (s.where("support_issues", i -> l(i, "id") == type).isEmpty()) throw new Fail(400, "Please choose an issue.");
            s.col("rider_issues").add(obj("_rider", r.riderId(), "issue_type", type, "description", r.str("description"), "at", now()));
            return done("Your issue has been sent to the command center.");
        });
        s.get("rider/tickets", r -> {
            String status = r.qOpt("status");
            return ok(pubAll(newestFirst(r.mine("tickets"), "created_date").stream()
                .filter(t -> status == null || status.isEmpty() || status.equalsIgnoreCase(s(t, "status"))).toList()));
        });
        s.get("rider/tickets/{id}/comments", r -> ok(ticket(r).getAsJsonArray("_comments")));
        s.post("rider/tickets/{id}/comments", r -> {
            JsonObject ticket = ticket(r);
            ticket.getAsJsonArray("_comments").add(obj("id", s.newId(), "author_name",
                (s(r.rider, "first_name") + " " + s(r.rider, "last_name")).trim(), "comment", r.str("comment"), "created_at", now()));
            return done("Comment added.");
        });
        s.post("rider/tickets", r -> {
            String description = r.part("description");
            long subtype = Long.parseLong(r.part("issue_subtype"));
            String title = null;
            for (JsonObject issue : s.where("support_issues", i -> true))
                for (JsonElement sub : issue.has("active_subtypes") ? issue.getAsJsonArray("active_subtypes") : new JsonArray())
                    if (l(sub.getAsJsonObject(), "id") == subtype) title = s(sub.getAsJsonObject(), "description");
            if (title == null) throw new Fail(400, "Please choose an issue type.");
            JsonArray images = new JsonArray();
            for (Part photo : r.files("receipt_image")) images.add(s.saveFile(photo));
            long id = s.newId();
            s.col("tickets").add(obj("id", id, "_rider", r.riderId(), "title", title, "description", description, "status", "opened",
                "created_date", now(), "feedback", null, "is_feedback_submitted", "False", "_subtype", subtype, "_images", images,
                "_comments", new JsonArray()));
            return done("Ticket #" + id + " has been created.");
        });
        s.post("rider/tickets/{id}/reopen", r -> {
            JsonObject ticket = ticket(r);
            if (!"closed".equals(s(ticket, "status"))) throw new Fail(400, "Only a closed ticket can be reopened.");
            ticket.addProperty("status", "opened");
            ticket.addProperty("is_feedback_submitted", "False");
            ticket.remove("feedback");
            return done("Ticket #" + r.id() + " has been reopened.");
        });
        s.post("rider/tickets/{id}/feedback", r -> {
            JsonObject ticket = ticket(r);
            if (!"closed".equals(s(ticket, "status"))) throw new Fail(400, "Feedback can be given once the ticket is closed.");
            if ("True".equals(s(ticket, "is_feedback_submitted"))) throw new Fail(400, "Feedback has already been given.");
            ticket.addProperty("feedback", r.str("feedback"));
            ticket.addProperty("is_feedback_submitted", "True");
            return done("Thank you for your feedback.");
        });

        // Leaves (off days)
        s.get("rider/off-days", r -> {
            String month = String.format("%04d-%02d", Integer.parseInt(r.q("year")), Integer.parseInt(r.q("month")));
            String today = day(now());
            List<JsonObject> leaves = new ArrayList<>();
            for (JsonObject leave : r.mine("off_days"))
                if (s(leave, "off_date").startsWith(month)) leaves.add(leave.deepCopy());
            leaves.sort(Comparator.comparing(o -> s(o, "off_date")));
            leaves.forEach(o -> { o.addProperty("rider", r.riderId()); o.addProperty("leaveCalenderDayStatus", "LEAVE"); });
            JsonArray disabled = new JsonArray();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(StubServer.dayStart(month + "-01") * 1000);
            for (String d = day(c.getTimeInMillis() / 1000); d.startsWith(month) && d.compareTo(today) < 0; d = day(c.getTimeInMillis() / 1000)) {
                disabled.add(d);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            long allowed = monthlyLeaves(r.rider);
            return ok(obj("disable_days", disabled, "leaves", pubAll(leaves), "monthly_leaves", allowed,
                "past_leaves", pubAll(leaves.stream().filter(o -> s(o, "off_date").compareTo(today) < 0).toList()),
                "upcoming_leaves", pubAll(leaves.stream().filter(o -> s(o, "off_date").compareTo(today) >= 0).toList()),
                "remaining_leaves", Math.max(0, allowed - leaves.size()), "taken_leaves", leaves.size()));
        });
        s.post("rider/off-days", r -> {
            if (r.get("off_days") == null || r.get("off_days").getAsJsonArray().isEmpty()) throw new Fail(400, "Please choose at least one day.");
            List<String> days = new ArrayList<>();
            for (JsonElement e : r.get("off_days").getAsJsonArray()) {
                String date = e.getAsString();
                day(StubServer.dayStart(date));
                if (date.compareTo(day(now())) < 0) throw new Fail(400, date + " has already passed.");
                if (days.contains(date) || r.mine("off_days").stream().anyMatch(o -> date.equals(s(o, "off_date"))))
                    throw new Fail(400, "You already have a leave on " + date + ".");
                days.add(date);
            }
            for (String date : days) {
                String month = date.substring(0, 7);
                long taken = r.mine("off_days").stream().filter(o -> s(o, "off_date").startsWith(month)).count()
                    + days.stream().filter(x -> x.startsWith(month)).count();
                if (taken > monthlyLeaves(r.rider)) throw new Fail(400, "You can take only " + monthlyLeaves(r.rider) + " leaves in a month.");
            }
            for (String date : days) s.col("off_days").add(obj("id", s.newId(), "_rider", r.riderId(), "off_date", date, "created_at", day(now())));
            return done(days.size() == 1 ? "Your leave has been added." : days.size() + " leaves have been added.");
        });
        s.route("DELETE", "rider/off-days/{id}", true, r -> {
            JsonObject leave = r.mineById("off_days", r.id(), "Leave not found.");
            if (s(leave, "off_date").compareTo(day(now())) < 0) throw new Fail(400, "A past leave cannot be cancelled.");
            s.col("off_days").remove(leave);
            return done("Your leave has been cancelled.");
        });

        // Equipment
        s.get("rider/equipments", r -> ok(s.db.get("equipments")));
        s.get("rider/equipments/mine", r -> {
            JsonObject mine = r.rider.getAsJsonObject("_equipment");
            List<JsonObject> items = new ArrayList<>();
            if (mine != null) for (JsonElement id : mine.getAsJsonArray("equipment")) items.add(s.byId("equipments", id.getAsLong()));
            return ok(obj("is_company_bike", mine == null ? null : mine.get("is_company_bike"), "equipment", pubAll(items)));
        });
        s.post("rider/equipments/mine", r -> {
            List<Long> chosen = ids(r, "equipment");
            for (long id : chosen) s.byId("equipments", id);
            for (JsonObject item : s.where("equipments", e -> b(e, "is_required")))
                if (!chosen.contains(l(item, "id"))) throw new Fail(400, s(item, "name") + " is required.");
            JsonArray ids = new JsonArray();
            chosen.forEach(ids::add);
            r.rider.add("_equipment", obj("is_company_bike", r.get("is_company_bike"), "equipment", ids, "marked_at", now()));
            return done("Your equipment has been saved.");
        });

        // Expenses
        s.get("rider/expenses/types", r -> ok(s.db.get("expense_types")));
        s.get("rider/expenses", r -> ok(pubAll(newestFirst(r.mine("expenses"), "created_at"))));
        s.post("rider/expenses", r -> {
            int amount = Integer.parseInt(r.part("amount"));
            if (amount <= 0) throw new Fail(400, "Please enter the amount.");
            long type = Long.parseLong(r.part("expense_type"));
            if (s.where("expense_types", t -> l(t, "pk") == type).isEmpty()) throw new Fail(400, "Please choose an expense type.");
            if (r.files("receipt_image").isEmpty()) throw new Fail(400, "Please attach a photo of the receipt.");
            JsonObject shift = TaskRoutes.startedShift(s, r.rider);
            s.col("expenses").add(obj("_rider", r.riderId(), "amount", String.valueOf(amount), "created_at", now(), "new_expense_type", type,
                "receipt_image", s.saveFile(r.files("receipt_image").get(0)), "rider", r.riderId(), "shift", shift == null ? 0 : l(shift, "id")));
            return done("Your expense claim has been submitted.");
        });

        // Wallet
        s.get("rider/wallet", r -> {
            List<JsonObject> orders = s.where("orders", o -> l(o, "_rider") == r.riderId() && "Delivered".equals(s(o, "status"))
                && "Cash On Delivery".equals(s(o, "payment_method")) && !b(o, "_settled"));
            return ok(obj("total_init_amount", money(orders.stream().mapToDouble(o -> d(o, "price")).sum()),
                "amount_to_receive", money(orders.stream().mapToDouble(o -> d(o, "_received_amount")).sum()), "orders", pubAll(orders)));
        });
        s.get("rider/wallet/transactions", r -> {
            String type = r.qOpt("transaction_type") == null ? "" : r.qOpt("transaction_type");
            List<JsonObject> all = r.mine("wallet_logs");
            double cash = all.stream().mapToDouble(o -> ("d".equals(s(o, "transaction_type")) ? -1 : 1) * d(o, "amount")).sum();
            List<JsonObject> logs = newestFirst(all.stream().filter(o -> inRange(s(o, "date"), r.q("start_date"), r.q("end_date"))
                && (type.isEmpty() || type.equals(s(o, "transaction_type")))).toList(), "date");
            int page = Math.max(1, r.qInt("page_number", 1));
            return ok(obj("total_pages", (logs.size() + 9) / 10, "cash_in_hand", cash,
                "cash_logs", pubAll(logs.stream().skip((page - 1) * 10L).limit(10).map(o -> {
                    // The app reads a log's date as a date and time.
                    JsonObject log = o.deepCopy();
                    if (!s(log, "date").contains("T")) log.addProperty("date", s(log, "date") + "T12:00:00");
                    return log;
                }).toList())));
        });

        // Loyalty
        s.get("rider/loyalty", r -> {
            List<JsonObject> points = r.mine("loyalty_points");
            long lifetime = points.stream().mapToLong(p -> Math.max(0, l(p, "points"))).sum();
            Calendar c = Calendar.getInstance();
            String thisMonth = day(now()).substring(0, 7);
            c.add(Calendar.MONTH, -1);
            String lastMonth = day(c.getTimeInMillis() / 1000).substring(0, 7);
            long tier = 0;
            for (JsonObject t : s.where("loyalty_tiers", t -> l(t, "points_required") <= lifetime)) tier = Math.max(tier, l(t, "id"));
            return ok(obj("id", r.riderId(), "lifetime_points", lifetime, "prev_month_points", monthPoints(points, lastMonth),
                "curr_month_points", monthPoints(points, thisMonth), "points_balance", points.stream().mapToLong(p -> l(p, "points")).sum(),
                "rider", r.riderId(), "curr_tier", tier));
        });
        // A log's event time is when it was recorded unless the record says otherwise.
        s.get("rider/loyalty/history", r -> paged(newestFirst(r.mine("loyalty_points"), "created_at").stream().map(p -> {
            JsonObject log = p.deepCopy();
            if (!log.has("event_occurred_at")) log.add("event_occurred_at", log.get("created_at"));
            return log;
        }).toList(), r));
        s.get("rider/loyalty/tiers", r -> paged(s.where("loyalty_tiers", t -> true), r));
        s.get("rider/loyalty/orders/{orderNo}", r -> paged(r.mine("loyalty_breakdown").stream().filter(o -> l(o, "order") == r.id()).toList(), r));
        s.get("rider/loyalty/redeem-options", r -> pubAll(s.where("redeem_options", o -> b(o, "is_active"))));
        s.post("rider/loyalty/redeem", r -> {
            long id = (long) r.num("redeem_option_id");
            JsonObject option = s.where("redeem_options", o -> l(o, "id") == id && b(o, "is_active")).stream().findFirst()
                .orElseThrow(() -> new Fail(404, "This option is no longer available."));
            long balance = r.mine("loyalty_points").stream().mapToLong(p -> l(p, "points")).sum();
            if (balance < l(option, "points")) throw new Fail(400, "You need " + l(option, "points") + " points; you have " + balance + ".");
            s.col("loyalty_points").add(obj("id", s.newId(), "_rider", r.riderId(), "points", -l(option, "points"),
                "log_type", "Points Redeemed", "created_at", now(), "event_occurred_at", now(), "rider", r.riderId()));
            s.col("redeem_requests").add(obj("_rider", r.riderId(), "option", id, "status", "pending", "at", now()));
            return done("Your request to redeem " + l(option, "points") + " points has been sent.");
        });
        s.get("rider/loyalty/redeem-requests", r -> obj("success", true, "message", "",
            "count", r.mine("redeem_requests").stream().filter(q -> "pending".equals(s(q, "status"))).count()));
    }

    private static JsonObject ticket(Req r) {
        JsonObject ticket = r.mineById("tickets", r.id(), "Ticket " + r.id() + " not found.");
        if (!ticket.has("_comments")) ticket.add("_comments", new JsonArray());
        return ticket;
    }

    private static List<Long> ids(Req r, String key) {
        List<Long> ids = new ArrayList<>();
        if (r.get(key) != null) for (JsonElement e : r.get(key).getAsJsonArray()) ids.add(e.getAsLong());
        return ids;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list, String key) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> {
            JsonElement x = a.get(key), y = b.get(key);
            if (x != null && y != null && x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber())
                return Long.compare(y.getAsLong(), x.getAsLong());
            return String.valueOf(y).compareTo(String.valueOf(x));
        });
        return sorted;
    }

    private static long monthlyLeaves(JsonObject rider) { return rider.has("_monthly_leaves") ? l(rider, "_monthly_leaves") : 4; }

    private static long monthPoints(List<JsonObject> points, String month) {
        return points.stream().filter(p -> day(l(p, "created_at")).startsWith(month)).mapToLong(p -> Math.max(0, l(p, "points"))).sum();
    }

    static String money(double amount) { return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format("%.2f", amount); }
}
