// Stand-in for easypermissions' EasyPermissions (com.vmadalin.easypermissions): see
// annotations/AfterPermissionGranted.java for why the served easypermissions-ktx is not used.
// Written from this app's callers (PermissionUtils, AppSupportActivity, the permission callbacks).
package com.vmadalin.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.vmadalin.easypermissions.annotations.AfterPermissionGranted;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EasyPermissions {

    /** Told which of the asked permissions were granted and which denied. */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Asks the system for perms; the answer comes to host's onRequestPermissionsResult. If they are
     * all held already, host hears that at once. If the system says to explain first, a dialog
     * shows the rationale before asking (cancelling it counts as a denial).
     */
    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        boolean explain = false;
        for (String perm : perms) explain |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        request(host, host, explain, rationale, requestCode, perms,
                () -> ActivityCompat.requestPermissions(host, perms, requestCode));
    }

    @SuppressWarnings("deprecation")
    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        boolean explain = false;
        for (String perm : perms) explain |= host.shouldShowRequestPermissionRationale(perm);
        request(host.requireContext(), host, explain, rationale, requestCode, perms,
                () -> host.requestPermissions(perms, requestCode));
    }

    private static void request(Context context, Object host, boolean explain, String rationale,
            int requestCode, String[] perms, Runnable ask) {
        if (hasPermissions(context, perms)) {
            int[] results = new int[perms.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(requestCode, perms, results, host);
        } else if (explain) {
            int[] denied = new int[perms.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            new AlertDialog.Builder(context)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask.run())
                    .setNegativeButton(android.R.string.cancel,
                            (dialog, which) -> onRequestPermissionsResult(requestCode, perms, denied, host))
                    .setCancelable(false)
                    .show();
        } else {
            ask.run();
        }
    }

    /**
     * Splits a permission result into granted and denied and tells each receiver that is a
     * PermissionCallbacks; when all were granted, also runs each receiver's
     * AfterPermissionGranted(requestCode) methods.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
            Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                if (!denied.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
            }
            if (!granted.isEmpty() && denied.isEmpty()) runAnnotatedMethods(receiver, requestCode);
        }
    }

    /** Whether the user chose "don't ask again" for any of perms (the system offers no rationale). */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> perms) {
        for (String perm : perms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) return true;
        }
        return false;
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> type = receiver.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                if (annotation == null || annotation.value() != requestCode) continue;
                if (method.getParameterTypes().length > 0) {
                    throw new IllegalStateException("AfterPermissionGranted method " + method.getName() + " takes arguments");
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot run " + method.getName(), e);
                }
            }
        }
    }
}
