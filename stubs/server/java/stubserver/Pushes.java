// Stands in for the rider server (which can't be had): what its command center and support staff
// do that reaches the rider as a push. Each call changes the stored state as the server would and
// returns the push it sends, as the FCM data map ({"data": json}) built by StubServer.push.
package stubserver;

import static stubserver.StubServer.l;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.push;
import static stubserver.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;

public final class Pushes {
    private Pushes() {}

    /** The command center posts an alert to a rider: stored, and pushed (ALERT). */
    public static Map<String, String> alert(StubServer s, String phone, String title, String description) {
        synchronized (s) {
            JsonObject alert = obj("id", s.newId(), "_rider", l(s.rider(phone), "id"), "title", title, "description", description,
                "updated_at", now(), "is_seen", false);
            s.col("alerts").add(alert);
            return push(7, title, obj("alert_data", alert));
        }
    }

    /** Support answers on a ticket: the comment is stored and pushed (BITRIX_COMMENT_ADDED). */
    public static Map<String, String> comment(StubServer s, long ticketId, String author, String text) {
        synchronized (s) {
            JsonObject ticket = s.byId("tickets", ticketId);
            if (!ticket.has("_comments")) ticket.add("_comments", new JsonArray());
            JsonObject comment = obj("id", s.newId(), "author_name", author, "comment", text, "created_at", now());
            ticket.getAsJsonArray("_comments").add(comment);
            JsonObject data = comment.deepCopy();
            data.add("task", ticket);
            return push(9, author + " commented on " + s(ticket, "title"), obj("alert_data", data));
        }
    }

    /** Support changes a ticket's status: stored and pushed (BITRIX_TASK_UPDATED). */
    public static Map<String, String> ticketStatus(StubServer s, long ticketId, String status) {
        synchronized (s) {
            JsonObject ticket = s.byId("tickets", ticketId);
            ticket.addProperty("status", status);
            return push(11, s(ticket, "title") + " is " + status, obj("alert_data", ticket));
        }
    }

    /** The command center finds the rider offline: marked, and pushed (RIDER_OFFLINE); the app acknowledges. */
    public static Map<String, String> riderOffline(StubServer s, String phone) {
        synchronized (s) {
            s.rider(phone).addProperty("_offline_since", now());
            return push(8, "You seem to be offline", new JsonObject());
        }
    }

    /**
     * Offers orders as one tiffin (or milk) cluster to a rider and returns the TIFFIN_ORDER (or MILK_ORDER) push; the
     * rider accepts the whole cluster.
     */
    public static Map<String, String> offerCluster(StubServer s, long clusterId, String phone, boolean milk, long... orderIds) {
        synchronized (s) {
            JsonObject first = null;
            for (long id : orderIds) {
                JsonObject order = s.order(id);
                order.addProperty("_cluster", clusterId);
                order.addProperty("_offered_to", l(s.rider(phone), "id"));
                if (first == null) first = order;
            }
            JsonObject pickup = first.getAsJsonObject("pickup");
            JsonObject cluster = obj("id", clusterId, "orders_count", orderIds.length, "status", 1, "rider", l(s.rider(phone), "id"),
                "vendor", obj("id", 1, "city", s(pickup, "city"), "type", 1, "restaurant", s(pickup, "restaurant"), "address", s(pickup, "address")));
            return push(milk ? 25 : 15, orderIds.length + " orders from " + s(pickup, "restaurant"),
                obj("reject_timer", 60, "force_assign", false, "order", cluster));
        }
    }

    /** The restaurant confirms an order of the rider's: pushed (CONFIRM_ORDER); the app reports it confirmed where the rider is. */
    public static Map<String, String> confirmOrder(StubServer s, long orderId) {
        synchronized (s) {
            JsonObject order = s.order(orderId);
            return push(28, "Order " + s(order, "number") + " was confirmed", obj("order", obj("id", orderId, "number", s(order, "number"),
                "qr_assignment", false, "amount_to_pay", StubServer.d(order, "price"), "category", s(order, "category"), "pickup", order.get("pickup"))));
        }
    }

    /** The command center gives a rider's order to another rider: moved, and the first rider pushed (REASSIGN_ORDER). */
    public static Map<String, String> reassignOrder(StubServer s, long orderId, String toPhone) {
        synchronized (s) {
            JsonObject order = s.order(orderId);
            order.addProperty("_rider", l(s.rider(toPhone), "id"));
            return push(24, "Order " + s(order, "number") + " was reassigned", obj("order", obj("id", orderId, "number", s(order, "number"))));
        }
    }

    /** The partner edits an order (e.g. its price): stored, and its rider pushed (EDIT_ORDER) to fetch the tasks again. */
    public static Map<String, String> editOrder(StubServer s, long orderId, String field, double value) {
        synchronized (s) {
            JsonObject order = s.order(orderId);
            order.addProperty(field, value);
            return push(5, "Order " + s(order, "number") + " was changed", obj("order", obj("id", orderId, "number", s(order, "number"))));
        }
    }

    /** The command center changes a rider's profile field: stored, and the rider pushed (REFRESH_APP_DATA). */
    public static Map<String, String> riderChanged(StubServer s, String phone, String field, boolean value) {
        synchronized (s) {
            JsonObject rider = s.rider(phone);
            rider.addProperty(field, value);
            return push(27, "Your profile was updated", obj("alert_data", rider));
        }
    }
}
