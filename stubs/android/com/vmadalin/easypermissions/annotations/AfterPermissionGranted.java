// Stand-in for easypermissions' AfterPermissionGranted (com.vmadalin.easypermissions): the served
// easypermissions-ktx 1.0.0 declares its callbacks in Kotlin with List<String>, so the app's
// MutableList<String> overrides do not compile against it; this Java stand-in takes both.
package com.vmadalin.easypermissions.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method that EasyPermissions.onRequestPermissionsResult runs on its receiver
 * once every permission asked with this request code is granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
