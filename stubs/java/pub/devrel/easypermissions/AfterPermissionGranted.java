// Stand-in for EasyPermissions 1.x (not served; 3.x takes AndroidX types): marks the no-argument method to run once all its permissions are granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    /** The request code whose full grant runs the method. */
    int value();
}
