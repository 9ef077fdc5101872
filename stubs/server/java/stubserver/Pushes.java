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

    /** The command center changes a rider's profile field: stored, and the rider pushed (REFRESH_APP_DATA). */
    public static Map<String, String> riderChanged(StubServer s, String phone, String field, boolean value) {
        synchronized (s) {
            JsonObject rider = s.rider(phone);
            rider.addProperty(field, value);
            return push(27, "Your profile was updated", obj("alert_data", rider));
        }
    }
}
