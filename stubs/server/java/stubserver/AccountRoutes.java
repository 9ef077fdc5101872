// Stands in for the rider server (which can't be had): session, account, sign-up and contacts
// endpoints. PINs are checked, OTPs are generated per request, printed as the SMS the server would
// send, checked and used up; tokens are issued at login and dropped at logout.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.done;
import static stubserver.StubServer.l;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.pub;
import static stubserver.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;

final class AccountRoutes {
    private AccountRoutes() {}

    static void install(StubServer s) {
        s.postPublic("rider/login", r -> {
            JsonObject rider = registered(s, r.str("phone_number"));
            if (!r.str("pin").equals(s(rider, "_pin"))) throw new Fail(400, "The PIN you entered is incorrect.");
            if (b(rider, "_otp_on_login")) {
                s.sendOtp(s(rider, "mobile_number"), "login");
                return ok("A verification code has been sent to " + s(rider, "mobile_number"), null);
            }
            return ok("Welcome " + s(rider, "first_name"), session(s, rider));
        });
        s.postPublic("rider/login/verify-otp", r -> {
            JsonObject rider = registered(s, r.str("phone_number"));
            s.checkOtp(s(rider, "mobile_number"), r.strOpt("otp"), "login", true);
            return ok("Welcome " + s(rider, "first_name"), session(s, rider));
        });
        s.postPublic("rider/otp/resend", r -> {
            String phone = r.str("phone_number");
            String[] pending = s.otps.get(phone);
            if (pending == null) throw new Fail(400, "No code is pending for " + phone + ".");
            s.sendOtp(phone, pending[1]);
            return done("A new code has been sent to " + phone);
        });
        s.postPublic("rider/forget-pin", r -> {
            JsonObject rider = registered(s, r.str("phone_number"));
            s.sendOtp(s(rider, "mobile_number"), "forget");
            return done("A verification code has been sent to " + s(rider, "mobile_number"));
        });
        s.postPublic("rider/forget-pin/verify-otp", r -> {
            s.checkOtp(r.str("phone_number"), r.strOpt("otp"), "forget", false);
            return done("Code verified. Please set a new PIN.");
        });
        s.postPublic("rider/reset-pin", r -> {
            JsonObject rider = registered(s, r.str("phone_number"));
            String pin = pin(r.str("pin"));
            s.checkOtp(s(rider, "mobile_number"), r.strOpt("otp"), "forget", true);
            rider.addProperty("_pin", pin);
            return done("Your PIN has been reset. Please log in with the new PIN.");
        });
        s.post("rider/logout", r -> {
            s.tokens.values().removeIf(id -> id == r.riderId());
            String reason = r.strOpt("reason");
            if (reason != null) {
                r.rider.addProperty("_fair_usage_violation", reason);
                System.out.println("Rider " + r.riderId() + " logged out for fair-usage violation " + reason);
            }
            return done("You have been logged out.");
        });
        s.get("rider/profile", r -> ok(obj("rider", pub(r.rider))));
        s.post("rider/profile/email", r -> {
            String email = r.str("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email address.");
            r.rider.addProperty("email", email);
            return done("Your email has been updated.");
        });
        s.post("rider/profile/phone/otp", r -> {
            String phone = phone(r.str("phone_number"));
            if (s.rider(phone) != null) throw new Fail(400, "This number is already registered.");
            s.sendOtp(phone, "phone:" + r.riderId());
            return done("A verification code has been sent to " + phone);
        });
        s.post("rider/profile/phone", r -> {
            String phone = phone(r.str("phone_number"));
            s.checkOtp(phone, r.strOpt("otp"), "phone:" + r.riderId(), true);
            r.rider.addProperty("mobile_number", phone);
            return done("Your phone number has been updated.");
        });
        s.post("rider/profile/pin", r -> {
            if (!r.str("old_pin").equals(s(r.rider, "_pin"))) throw new Fail(400, "Your current PIN is incorrect.");
            r.rider.addProperty("_pin", pin(r.str("new_pin")));
            return done("Your PIN has been changed.");
        });
        s.post("rider/push-token", r -> {
            r.rider.addProperty("_push_token", r.str("push_token"));
            return done("Push token saved.");
        });
        s.getPublic("rider/configurations", r -> ok(s.db.get("configurations")));

        // Contacts gate: a "name,number" line per contact, as a file part.
        s.post("rider/contacts", r -> {
            if (r.files("contacts_file").isEmpty()) throw new Fail(400, "contacts file is required");
            JsonArray contacts = new JsonArray();
            for (String line : new String(r.files("contacts_file").get(0).bytes(), java.nio.charset.StandardCharsets.UTF_8).split("\r?\n")) {
                int comma = line.lastIndexOf(',');
                if (comma > 0) contacts.add(obj("name", line.substring(0, comma).trim(), "number", line.substring(comma + 1).trim()));
            }
            r.rider.add("_contacts", contacts);
            r.rider.addProperty("contacts_file_exists", true);
            return done(contacts.size() + " contacts uploaded.");
        });

        // Sign-up
        s.getPublic("rider/cities", r -> ok(s.db.get("cities")));
        s.getPublic("rider/relationships", r -> ok(s.db.get("relationships")));
        s.getPublic("rider/job-types", r -> ok(s.db.get("job_types")));
        s.postPublic("rider/photos", r -> {
            if (r.files("image").isEmpty()) throw new Fail(400, "image is required");
            s.saveFile(r.files("image").get(0));
            return ok("Photo uploaded.", obj("image_id", s.files.size() - 1));
        });
        s.postPublic("rider/sign-up/otp", r -> {
            String phone = phone(r.str("phone_number"));
            if (r.flag("check_duplicates") && s.rider(phone) != null) throw new Fail(400, "This number is already registered.");
            s.sendOtp(phone, "signup");
            return done("A verification code has been sent to " + phone);
        });
        s.postPublic("rider/sign-up/verify-otp", r -> {
            s.checkOtp(r.str("phone_number"), r.strOpt("otp"), "signup", false);
            return done("Your number has been verified.");
        });
        s.postPublic("rider/sign-up", r -> {
            String phone = phone(r.str("mobile_number"));
            if (s.rider(phone) != null) throw new Fail(400, "This number is already registered.");
            String pin = pin(r.str("pin"));
            long cityId = (long) r.num("city_id");
            if (s.where("cities", c -> l(c, "id") == cityId).isEmpty()) throw new Fail(400, "Please choose a city.");
            for (String key : new String[] {"profile_image_id", "nic_front_image_id", "nic_back_image_id"}) {
                int image = (int) r.num(key);
                if (image < 0 || image >= s.files.size()) throw new Fail(400, key.replace('_', ' ') + " is not an uploaded photo");
            }
            s.checkOtp(phone, r.strOpt("otp"), "signup", true);
            long id = s.newId();
            JsonObject rider = obj("id", id, "city_id", cityId, "referral_code", "RDR" + id, "nic", r.str("nic"),
                "email", r.strOpt("email") == null ? "" : r.strOpt("email"), "mobile_number", phone,
                "profile_image", s.url() + "files/" + (int) r.num("profile_image_id"),
                "first_name", r.str("first_name"), "last_name", r.str("last_name"), "address", r.str("address"),
                "contacts_file_exists", false, "job_model", "1", "job_type", "0", "_pin", pin, "_otp_on_login", true,
                "_referred_by", r.strOpt("referral_code"), "_sign_up", r.body.deepCopy());
            ((JsonObject) rider.get("_sign_up")).remove("pin");
            ((JsonObject) rider.get("_sign_up")).remove("otp");
            s.col("riders").add(rider);
            return done("Thank you " + r.str("first_name") + ", your application has been submitted.");
        });
    }

    private static JsonObject registered(StubServer s, String phone) {
        JsonObject rider = s.rider(phone);
        if (rider == null) throw new Fail(400, "No rider is registered with " + phone + ".");
        return rider;
    }

    private static JsonElement session(StubServer s, JsonObject rider) {
        return obj("rider", pub(rider), "token", s.newToken(rider));
    }

    private static String pin(String pin) {
        if (!pin.matches("\\d{4}")) throw new Fail(400, "The PIN must be 4 digits.");
        return pin;
    }

    private static String phone(String phone) {
        if (!phone.matches("03\\d{9}")) throw new Fail(400, "Please enter a valid mobile number (03XXXXXXXXX).");
        return phone;
    }
}
