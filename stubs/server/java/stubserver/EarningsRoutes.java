// Stands in for the rider server (which can't be had): earnings, fuel, payout and performance
// figures, all computed from the stored records (earnings entries, orders, attendance, acceptance
// logs) that fall in the requested date range.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.d;
import static stubserver.StubServer.day;
import static stubserver.StubServer.dayStart;
import static stubserver.StubServer.inRange;
import static stubserver.StubServer.l;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.paged;
import static stubserver.StubServer.pubAll;
import static stubserver.StubServer.s;
import static stubserver.SupportRoutes.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;
import stubserver.StubServer.Req;

final class EarningsRoutes {
    private EarningsRoutes() {}

    static final Map<String, String> NAMES = Map.ofEntries(Map.entry("DP", "Drop-off pay"), Map.entry("PP", "Pickup pay"),
        Map.entry("DDP", "Distance pay"), Map.entry("PB", "Pickup distance bonus"), Map.entry("TP", "Tips"), Map.entry("OT", "Overtime"),
        Map.entry("MG", "Minimum guarantee"), Map.entry("PN", "Penalties"), Map.entry("FO", "Failed orders"),
        Map.entry("SBP", "Slab based pay"), Map.entry("FP", "Per order pay"), Map.entry("DCP", "Delivery charges share"),
        Map.entry("SD", "Security deposit"), Map.entry("INS", "Insurance"));

    /** Earnings types that are deducted from the rider's pay. */
    private static final String[] DEDUCTIONS = {"PN", "FO", "SD", "INS"};

    /** Rows of a date range: the rider's records, delivered / failed orders and attendance in it. */
    private record Range(String from, String to, List<JsonObject> earnings, List<JsonObject> delivered, List<JsonObject> failed,
                         List<JsonObject> attendance, List<JsonObject> acceptance) {
        double sum(String... types) {
            return earnings.stream().filter(e -> types.length == 0 || List.of(types).contains(s(e, "type"))).mapToDouble(e -> d(e, "amount")).sum();
        }
        double worked() { return hours(attendance.stream().filter(a -> !b(a, "is_missed")).toList()); }
        double scheduled() { return hours(attendance); }
        double distance() { return delivered.stream().mapToDouble(o -> d(o, "_distance_km")).sum(); }
    }

    private static Range range(StubServer s, long riderId, String from, String to) {
        List<JsonObject> orders = s.where("orders", o -> l(o, "_rider") == riderId && inRange(day(l(o, "created_date")), from, to));
        return new Range(from, to,
            s.where("earnings", e -> l(e, "_rider") == riderId && inRange(s(e, "date"), from, to)),
            orders.stream().filter(o -> "Delivered".equals(s(o, "status"))).toList(),
            orders.stream().filter(o -> "Failed".equals(s(o, "status"))).toList(),
            s.where("attendance", a -> l(a, "_rider") == riderId && inRange(day(l(a, "start_time")), from, to)),
            s.where("acceptance_logs", a -> l(a, "_rider") == riderId && inRange(s(a, "date"), from, to)));
    }

    private static Range range(StubServer s, Req r, String fromKey, String toKey) { return range(s, r.riderId(), r.q(fromKey), r.q(toKey)); }

    static void install(StubServer s) {
        s.get("rider/earnings/cumulative", r -> ok(cumulative(s, r, range(s, r, "start_date", "end_date"))));
        s.get("rider/earnings/fuel-earnings", r -> {
            Range x = range(s, r, "start_date", "end_date");
            double fuel = x.distance() * d(s.db, "fuel_rate_per_km");
            return ok(obj("total_orders", String.valueOf(x.delivered.size()), "total", money(fuel), "total_distance", x.distance(),
                "fuel_allowance", fuel, "delivered_orders_percent", pct(x.delivered.size(), x.delivered.size() + x.failed.size()),
                "hours", round(x.worked()), "hours_percent", pct(x.worked(), x.scheduled()),
                "earnings", List.of(obj("name", "Fuel allowance", "amount", fuel, "bonus", 0, "user_coverage", "", "criteria", "", "is_detail_available", false))));
        });
        s.get("rider/earnings/weekly", r -> {
            Range x = range(s, r, "start_date", "end_date");
            long bonus = weeklyBonus(s, x.delivered.size());
            // The order payout is what the orders earned; the earning is that, less deductions, plus the bonus.
            return ok(obj("start_date", x.from, "end_date", x.to, "earning", Math.round(x.sum() + bonus), "payout", Math.round(x.sum() - x.sum(DEDUCTIONS)),
                "net_hours", hhmm(x.worked()), "weekly_bonus", bonus, "total_orders", x.delivered.size(), "bonus_configurations", s.db.get("bonus_configurations")));
        });
        s.get("rider/earnings/payout-cycles", r -> {
            List<JsonObject> cycles = s.where("payout_cycles", c -> true);
            return obj("success", true, "message", "", "count", cycles.size(), "results", pubAll(cycles));
        });
        s.get("rider/earnings/all", r -> {
            JsonObject cycle = s.byId("payout_cycles", Long.parseLong(r.q("payout_cycle")));
            List<JsonObject> weeks = new ArrayList<>();
            double earned = 0, penalties = 0, hours = 0;
            long orders = 0;
            for (long start = dayStart(s(cycle, "start_date")); day(start).compareTo(s(cycle, "end_date")) <= 0; start += 7 * 86400) {
                String end = day(Math.min(start + 6 * 86400 + 3600, dayStart(s(cycle, "end_date")) + 3600));
                Range w = range(s, r.riderId(), day(start), end);
                long bonus = weeklyBonus(s, w.delivered.size());
                double weekFuel = w.distance() * d(s.db, "fuel_rate_per_km");
                weeks.add(obj("start_date", day(start), "end_date", end, "total_orders", w.delivered.size(), "earning", w.sum() + bonus,
                    "status", end.compareTo(day(now())) < 0 ? "Paid" : "In progress", "net_hours", hhmm(w.worked()), "penalty", 0 - w.sum("PN", "FO"),
                    "fuel_allowance", weekFuel, "weekly_bonus", bonus, "payout", w.sum() - w.sum(DEDUCTIONS)));
                earned += w.sum() + bonus;
                penalties -= w.sum("PN", "FO");
                hours += w.worked();
                orders += w.delivered.size();
            }
            Range x = range(s, r.riderId(), s(cycle, "start_date"), s(cycle, "end_date"));
            String period = s(cycle, "start_date") + " to " + s(cycle, "end_date");
            return ok(List.of(
                obj("name", "Total Earning", "description", period, "amount", earned),
                obj("name", "Total Order", "amount", orders),
                obj("name", "Worked Hours", "hours", hhmm(hours)),
                obj("name", "Penalties", "amount", penalties),
                obj("name", "KPI Bonus", "description", "Meet the KPI targets of the cycle to earn a bonus", "amount", kpi(s, x).get("total_incentive").getAsLong(),
                    "is_detail_available", true),
                obj("name", "Security Deposit", "description", "Deducted from the payout", "amount", 0 - x.sum("SD")),
                obj("name", "Insurance", "description", "Deducted from the payout", "amount", 0 - x.sum("INS")),
                obj("name", "Weekly Breakdown", "is_detail_available", true, "detail", weeks)));
        });
        s.get("rider/earnings/payout", r -> {
            Range x = range(s, r, "start_date", "end_date");
            Map<String, List<JsonObject>> byDay = new TreeMap<>();
            x.earnings.stream().filter(e -> !List.of(DEDUCTIONS).contains(s(e, "type"))).forEach(e -> byDay.computeIfAbsent(s(e, "date"), k -> new ArrayList<>()).add(e));
            List<JsonObject> days = new ArrayList<>();
            byDay.forEach((date, rows) -> {
                Map<String, Double> perOrder = new LinkedHashMap<>();
                rows.stream().filter(e -> s(e, "order") != null).forEach(e -> perOrder.merge(s(e, "order"), d(e, "amount"), Double::sum));
                List<JsonObject> orders = new ArrayList<>();
                perOrder.forEach((number, amount) -> orders.add(obj("order_number", number, "total_amount", amount)));
                days.add(obj("date", date, "order_count", orders.size(), "earning", rows.stream().mapToDouble(e -> d(e, "amount")).sum(),
                    "hours", hhmm(hours(x.attendance.stream().filter(a -> !b(a, "is_missed") && date.equals(day(l(a, "start_time")))).toList())),
                    "order_history", orders));
            });
            return ok(obj("earning", x.sum() - x.sum(DEDUCTIONS), "order_count", x.delivered.size(), "order_history", days));
        });
        s.get("rider/earnings/penalties", r -> {
            Range x = range(s, r, "start_date", "end_date");
            List<JsonObject> noShows = penalties(x, "No show"), reassigned = penalties(x, "Reassignment");
            return ok(obj("now_shows", obj("name", "No show", "amount", 0 - sum(noShows), "penalty_count", noShows.size(),
                    "is_detail_available", !noShows.isEmpty(), "action", "", "data", details(noShows)),
                "failed_order", obj("total_failed_orders", x.failed.size(), "total_amount", 0 - x.sum("FO")),
                "reassignment_orders", obj("total_amount", 0 - sum(reassigned), "re_assign_order_count", reassigned.size()),
                "total", Math.round(0 - x.sum("PN", "FO"))));
        });
        s.get("rider/earnings/work-hours", r -> {
            Range x = range(s, r, "start_date", "end_date");
            Map<String, Double> byDay = new TreeMap<>();
            x.attendance.stream().filter(a -> !b(a, "is_missed")).forEach(a -> byDay.merge(day(l(a, "start_time")), hours(List.of(a)), Double::sum));
            List<JsonObject> rows = new ArrayList<>();
            byDay.forEach((date, h) -> rows.add(obj("date", date, "hours", hhmm(h))));
            return ok(obj("hour_breakdown", rows, "total_hours", hhmm(x.worked())));
        });
        s.get("rider/earnings/kpi", r -> ok(kpi(s, range(s, r, "start_date", "end_date"))));
        s.get("rider/earnings/fuel", r -> {
            Range x = range(s, r, "start_date", "end_date");
            double rate = d(s.db, "fuel_rate_per_km"), total = x.distance() * rate;
            return ok(obj("earnings", List.of(obj("name", "Fuel allowance", "bonus", total, "user_coverage", "", "type", "FA")),
                "fuel_allowance", rate, "total_delivered_orders", x.delivered.size(),
                "delivered_orders_percent", pct(x.delivered.size(), x.delivered.size() + x.failed.size()), "total_distance", x.distance(), "total_allowance", total));
        });
        s.get("rider/earnings/fuel-details", r -> {
            String date = r.q("selected_date");
            Range x = range(s, r.riderId(), date, date);
            double rate = d(s.db, "fuel_rate_per_km");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : x.delivered) {
                double km = d(o, "_distance_km");
                orders.add(obj("order_number", s(o, "number"), "total_fuel_amount", km * rate, "total_distance_km", km, "distance_order",
                    List.of(obj("location", s(o.getAsJsonObject("destination"), "address"), "distance_KM", km, "amount", km * rate))));
            }
            return ok(obj("date", date, "total_fuel_amount", x.distance() * rate, "total_distance_km", x.distance(), "order's data", orders));
        });
        s.get("rider/earnings/details", r -> {
            Range x = range(s, r, "start_date", "end_date");
            String type = r.q("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : x.earnings) {
                if (!type.equals(s(e, "type"))) continue;
                JsonObject order = s.where("orders", o -> s(o, "number") != null && s(o, "number").equals(s(e, "order"))).stream().findFirst().orElse(new JsonObject());
                JsonObject pickup = order.has("pickup") ? order.getAsJsonObject("pickup") : new JsonObject();
                rows.add(obj("id", l(e, "id"), "log_type", type, "amount", money(d(e, "amount")), "created_at", dayStart(s(e, "date")) + 12 * 3600,
                    "rider", r.riderId(), "order", obj("id", l(order, "id"), "number", s(e, "order") == null ? "" : s(e, "order"),
                        "pickup_at", l(order, "_picked_at"), "delivered_distance", d(order, "_distance_km"), "pickup_distance", 0.0,
                        "total_distance", d(order, "_distance_km"), "pickup_bonus_distance", 0.0, "is_batched", false,
                        "is_cancelled", "Cancelled".equals(s(order, "status")), "is_failed", "Failed".equals(s(order, "status")),
                        "total_time", order.has("_delivered_at") ? hhmm((l(order, "_delivered_at") - l(order, "created_date")) / 3600.0) : "",
                        "pickup", obj("restaurant", s(pickup, "restaurant"), "address", s(pickup, "address"), "city", s(pickup, "city")))));
            }
            return paged(rows, r);
        });
        s.get("rider/earnings/penalty-details", r -> {
            Range x = range(s, r, "start_date", "end_date");
            Map<String, List<JsonObject>> byName = new LinkedHashMap<>();
            x.earnings.stream().filter(e -> "PN".equals(s(e, "type"))).forEach(e -> byName.computeIfAbsent(s(e, "penalty"), k -> new ArrayList<>()).add(e));
            x.earnings.stream().filter(e -> "FO".equals(s(e, "type"))).forEach(e -> byName.computeIfAbsent("Failed orders", k -> new ArrayList<>()).add(e));
            List<JsonObject> list = new ArrayList<>();
            byName.forEach((name, rows) -> list.add(obj("name", name, "amount", money(0 - sum(rows)), "penalty_count", rows.size(),
                "is_detail_available", true, "action", "", "data", details(rows))));
            return ok(obj("total_amount", Math.round(0 - x.sum("PN", "FO")), "penalties", list));
        });
        s.get("rider/earnings/overtime-details", r -> {
            Range x = range(s, r, "start_date", "end_date");
            List<JsonObject> rows = x.earnings.stream().filter(e -> "OT".equals(s(e, "type"))).toList();
            List<JsonObject> list = new ArrayList<>();
            rows.forEach(e -> list.add(obj("total_over_time", hhmm(d(e, "hours")), "over_time_pay", d(e, "amount"), "date", s(e, "date"))));
            return ok(obj("hours_spent", hhmm(rows.stream().mapToDouble(e -> d(e, "hours")).sum()), "over_time_earning", sum(rows), "over_time_data", list));
        });
        s.get("rider/earnings/failed-order-details", r -> {
            Range x = range(s, r, "start_date", "end_date");
            List<JsonObject> rows = x.earnings.stream().filter(e -> "FO".equals(s(e, "type"))).toList();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : rows) {
                JsonObject order = s.where("orders", o -> s(e, "order").equals(s(o, "number"))).stream().findFirst().orElse(new JsonObject());
                list.add(obj("vendor", s(order.getAsJsonObject("pickup"), "restaurant"), "order_number", s(e, "order"), "order_price", d(order, "price"),
                    "date", s(e, "date"), "reason", s(order, "_failed_reason")));
            }
            return ok(obj("failed_order_data", list, "total_amount", 0 - sum(rows), "total_failed_orders", rows.size()));
        });
        s.get("rider/earnings/minimum-guarantee", r -> {
            Range x = range(s, r, "start_date", "end_date");
            List<JsonObject> rows = new ArrayList<>();
            x.earnings.stream().filter(e -> "MG".equals(s(e, "type"))).forEach(e -> rows.add(obj("start_at", l(e, "start_at"), "close_at", l(e, "close_at"),
                "worked_hours", d(e, "worked_hours"), "guarantee_pay", money(d(e, "amount")))));
            return paged(rows, r);
        });

        // Performance
        s.get("rider/performance", r -> ok(performance(range(s, r, "date_from", "date_to"))));
        s.get("rider/performance/ranking", r -> {
            JsonObject top = new JsonObject();
            for (JsonObject rider : s.where("riders", o -> true)) {
                JsonObject p = performance(range(s, l(rider, "id"), r.q("date_from"), r.q("date_to")));
                for (String key : p.keySet()) {
                    double v = d(p, key);
                    String name = "top_" + key;
                    if (!top.has(name) || (key.equals("failed_rate") ? v < d(top, name) : v > d(top, name))) top.addProperty(name, v);
                }
            }
            return ok(top);
        });
        s.get("rider/performance/on-time", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : range(s, r, "date_from", "date_to").delivered) rows.add(summary(o));
            rows.forEach(o -> {
                o.addProperty("is_pick_up_on_time", l(o, "pick_up_time") <= l(o, "scheduled_pick_up"));
                o.addProperty("is_delivery_on_time", l(o, "delivered_time") <= l(o, "scheduled_drop_off"));
            });
            return paged(rows, r);
        });
        s.get("rider/performance/orders", r -> {
            Range x = range(s, r, "date_from", "date_to");
            List<JsonObject> rows = new ArrayList<>();
            x.delivered.forEach(o -> rows.add(summary(o)));
            x.failed.forEach(o -> rows.add(summary(o)));
            return paged(rows, r);
        });
        s.get("rider/performance/failed-orders", r -> {
            List<JsonObject> rows = new ArrayList<>();
            range(s, r, "date_from", "date_to").failed.forEach(o -> rows.add(summary(o)));
            return paged(rows, r);
        });
        s.get("rider/performance/acceptance", r -> paged(range(s, r, "date_from", "date_to").acceptance, r));
        s.get("rider/performance/attendance-hours", r -> paged(range(s, r, "date_from", "date_to").attendance, r));
    }

    private static JsonObject cumulative(StubServer s, Req r, Range x) {
        Map<String, Double> byType = new LinkedHashMap<>();
        x.earnings.forEach(e -> byType.merge(s(e, "type"), d(e, "amount"), Double::sum));
        List<JsonObject> earnings = new ArrayList<>();
        // Deductions are marked "Subtract"; tips have no detail screen.
        byType.forEach((type, amount) -> earnings.add(obj("name", NAMES.getOrDefault(type, type), "amount", amount, "bonus", amount, "user_coverage", "",
            "criteria", "", "action", List.of(DEDUCTIONS).contains(type) ? "Subtract" : "", "is_detail_available", !"TP".equals(type), "type", type)));
        String code = s(r.rider, "referral_code");
        List<JsonObject> referred = s.where("riders", o -> code != null && code.equals(s(o, "_referred_by")));
        long eligible = referred.stream().filter(o -> !s.where("orders", x2 -> l(x2, "_rider") == l(o, "id") && "Delivered".equals(s(x2, "status"))).isEmpty()).count();
        double salary = d(r.rider, "_monthly_salary");
        return obj("total_orders", String.valueOf(x.delivered.size()), "earnings", earnings, "hours", round(x.worked()),
            "total_distance", round(x.distance()), "delivered_orders_percent", String.valueOf(Math.round(pct(x.delivered.size(), x.delivered.size() + x.failed.size()))),
            "total", money(x.sum()), "hours_percent", String.valueOf(Math.round(pct(x.worked(), x.scheduled()))),
            "total_referred_riders", String.valueOf(referred.size()), "referral_eligible_riders", String.valueOf(eligible), "criteria", "1",
            "fuel_allowance", round(x.distance() * d(s.db, "fuel_rate_per_km")), "expected_salary", salary,
            "salary", round(x.scheduled() == 0 ? 0 : salary * Math.min(1, x.worked() / x.scheduled())));
    }

    /** KPI scores of a range against the configured targets, and the rewards of the targets met (each KPI's under its name). */
    private static JsonObject kpi(StubServer s, Range x) {
        JsonObject config = s.db.getAsJsonObject("kpi_config");
        JsonObject base = config.getAsJsonArray("base_config").get(0).getAsJsonObject();
        List<JsonObject> attended = x.attendance.stream().filter(a -> !b(a, "is_missed")).toList();
        double backToBase = pct(attended.stream().filter(a -> b(a, "_back_to_base_on_time")).count(), attended.size());
        double onTime = pct(x.delivered.stream().filter(o -> l(o, "_delivered_at") <= l(o, "promised_time")).count(), x.delivered.size());
        double handover = x.delivered.stream().mapToDouble(o -> Math.max(0, l(o, "_picked_at") - l(o, "pickup_time")) / 60.0).average().orElse(0);
        double wait = x.delivered.stream().filter(o -> o.has("_arrived_at_customer"))
            .mapToDouble(o -> Math.max(0, l(o, "_delivered_at") - l(o, "_arrived_at_customer")) / 60.0).average().orElse(0);
        Map<String, Boolean> met = Map.of("Back To Base", !attended.isEmpty() && backToBase >= d(base, "Back To Base"),
            "On Time Drop Off", !x.delivered.isEmpty() && onTime >= d(base, "On Time Drop Off"),
            "HandOver Time", !x.delivered.isEmpty() && handover <= d(base, "HandOver Time"),
            "Wait At Customer", !x.delivered.isEmpty() && wait <= d(base, "Wait At Customer"));
        Map<String, Long> earned = new LinkedHashMap<>();
        met.keySet().forEach(name -> earned.put(name, 0L));
        for (JsonElement reward : config.getAsJsonArray("reward_config"))
            for (Map.Entry<String, Boolean> target : met.entrySet())
                if (target.getValue() && s(reward.getAsJsonObject(), "description").contains(target.getKey())) earned.merge(target.getKey(), l(reward.getAsJsonObject(), "reward_amount"), Long::sum);
        long incentive = earned.values().stream().mapToLong(Long::longValue).sum();
        JsonObject scores = new JsonObject();
        Map<String, Object[]> rows = new LinkedHashMap<>();
        rows.put("Back To Base", new Object[] {backToBase, attended.size() + " shifts"});
        rows.put("On Time Drop Off", new Object[] {onTime, x.delivered.size() + " deliveries"});
        rows.put("HandOver Time", new Object[] {handover, "average minutes late at pickup"});
        rows.put("Wait At Customer", new Object[] {wait, "average minutes at the customer"});
        rows.forEach((name, row) -> {
            scores.addProperty(name, earned.get(name));
            scores.addProperty(name + " Desc", (String) row[1]);
            scores.addProperty(name + " Score", round((double) row[0]));
            scores.addProperty(name + " Criteria", d(base, name));
        });
        return obj("net_hours", hhmm(x.worked()), "total_incentive", incentive, "config", config, "incentive", scores);
    }

    private static JsonObject performance(Range x) {
        int delivered = x.delivered.size(), done = delivered + x.failed.size();
        long onTimePick = x.delivered.stream().filter(o -> l(o, "_picked_at") <= l(o, "pickup_time")).count();
        long onTimeDrop = x.delivered.stream().filter(o -> l(o, "_delivered_at") <= l(o, "promised_time")).count();
        long onTime = x.delivered.stream().filter(o -> l(o, "_picked_at") <= l(o, "pickup_time") && l(o, "_delivered_at") <= l(o, "promised_time")).count();
        List<JsonObject> attended = x.attendance.stream().filter(a -> !b(a, "is_missed")).toList();
        double customer = average(x.delivered, o -> d(o, "_customer_rating")), vendor = average(x.delivered, o -> d(o, "_vendor_rating"));
        return obj("overall_rating", round((customer + vendor) / 2), "customer_rating", round(customer), "vendor_rating", round(vendor),
            "completed_hours", round(x.worked()), "attendance_rate", pct(attended.size(), x.attendance.size()),
            "hours_worked_scheduled", pct(x.worked(), x.scheduled()), "app_on_rate", pct(x.worked(), x.scheduled()), "orders", delivered,
            "completion_rate", pct(delivered, done), "orders_per_hours", x.worked() == 0 ? 0 : round(delivered / x.worked()),
            "on_time_rate", pct(onTime, delivered), "failed_rate", pct(x.failed.size(), done),
            "acceptance_rate", pct(x.acceptance.stream().filter(a -> "Accepted".equals(s(a, "log_type"))).count(), x.acceptance.size()),
            "on_time_back_to_base_rate", pct(attended.stream().filter(a -> b(a, "_back_to_base_on_time")).count(), attended.size()),
            "on_time_pick_up_rate", pct(onTimePick, delivered), "on_time_drop_off_rate", pct(onTimeDrop, delivered));
    }

    private static JsonObject summary(JsonObject o) {
        return obj("scheduled_pick_up", l(o, "pickup_time"), "scheduled_drop_off", l(o, "promised_time"), "pick_up_time", o.has("_picked_at") ? l(o, "_picked_at") : null,
            "delivered_time", o.has("_delivered_at") ? l(o, "_delivered_at") : null, "order_number", s(o, "number"), "pick_up_location", s(o.getAsJsonObject("pickup"), "restaurant"),
            "order_status", s(o, "status"), "failed_reason", s(o, "_failed_reason"));
    }

    private static List<JsonObject> penalties(Range x, String name) {
        return x.earnings.stream().filter(e -> "PN".equals(s(e, "type")) && name.equals(s(e, "penalty"))).toList();
    }

    private static JsonArray details(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(e -> a.add(obj("updated_amount", 0 - d(e, "amount"), "created_date", s(e, "date"))));
        return a;
    }

    private static long weeklyBonus(StubServer s, int orders) {
        long bonus = 0;
        for (JsonElement c : s.db.getAsJsonArray("bonus_configurations"))
            if (orders >= l(c.getAsJsonObject(), "order_count_threshold")) bonus = Math.max(bonus, l(c.getAsJsonObject(), "bonus_amount"));
        return bonus;
    }

    private static double sum(List<JsonObject> rows) { return rows.stream().mapToDouble(e -> d(e, "amount")).sum(); }
    static double hours(List<JsonObject> attendance) { return attendance.stream().mapToDouble(a -> (l(a, "end_time") - l(a, "start_time")) / 3600.0).sum(); }
    static String hhmm(double hours) { long m = Math.round(hours * 60); return (m / 60) + ":" + String.format("%02d", m % 60); }
    static double pct(double part, double whole) { return whole == 0 ? 0 : round(part * 100 / whole); }
    static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static double average(List<JsonObject> rows, ToDoubleFunction<JsonObject> value) {
        return rows.stream().mapToDouble(value).filter(v -> v > 0).average().orElse(0);
    }
}
