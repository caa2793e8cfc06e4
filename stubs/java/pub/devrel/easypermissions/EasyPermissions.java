// Stand-in for EasyPermissions 1.x (not served; 3.x takes AndroidX types): checks, requests and dispatches runtime permissions.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions through ActivityCompat or the support Fragment. The host forwards its
 * onRequestPermissionsResult here, which calls the PermissionCallbacks and, when every
 * permission was granted, the receiver's @AfterPermissionGranted methods for that code.
 */
public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        requestPermissions(new PermissionRequest.Builder(host, requestCode, perms).setRationale(rationale).build());
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        requestPermissions(new PermissionRequest.Builder(host, requestCode, perms).setRationale(rationale).build());
    }

    /**
     * Asks the system directly, or first shows the rationale when the system says so. Declining
     * the rationale reports every permission as denied.
     */
    public static void requestPermissions(final PermissionRequest request) {
        // Unlike EasyPermissions itself, this stub does not first check whether all the
        // permissions are already held. The library reports already held permissions as granted
        // through onRequestPermissionsResult without asking the system. Here they still go to the
        // rationale dialog or the system request.
        boolean showRationale = false;
        for (String perm : request.perms) {
            showRationale |= shouldShowRationale(request.activity, request.fragment, perm);
        }
        if (!showRationale) {
            ask(request);
            return;
        }
        Activity activity = request.activity();
        new AlertDialog.Builder(activity)
                .setMessage(request.rationale)
                .setCancelable(false)
                .setPositiveButton(request.positiveButtonText != null ? request.positiveButtonText
                        : activity.getString(android.R.string.ok), (dialog, which) -> ask(request))
                .setNegativeButton(request.negativeButtonText != null ? request.negativeButtonText
                        : activity.getString(android.R.string.cancel), (dialog, which) -> {
                    int[] results = new int[request.perms.length];
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                    onRequestPermissionsResult(request.requestCode, request.perms, results, request.host());
                })
                .show();
    }

    /** True when one of the denied permissions may no longer be asked for ("don't ask again"). */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> deniedPerms) {
        return somePermanentlyDenied(host, null, deniedPerms);
    }

    public static boolean somePermissionPermanentlyDenied(Fragment host, List<String> deniedPerms) {
        return somePermanentlyDenied(null, host, deniedPerms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static void ask(PermissionRequest request) {
        if (request.fragment != null) {
            request.fragment.requestPermissions(request.perms, request.requestCode);
        } else {
            ActivityCompat.requestPermissions(request.activity, request.perms, request.requestCode);
        }
    }

    private static boolean shouldShowRationale(Activity activity, Fragment fragment, String perm) {
        return fragment != null ? fragment.shouldShowRequestPermissionRationale(perm)
                : ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
    }

    private static boolean somePermanentlyDenied(Activity activity, Fragment fragment, List<String> perms) {
        for (String perm : perms) {
            if (!shouldShowRationale(activity, fragment, perm)) {
                return true;
            }
        }
        return false;
    }

    /** Runs every no-argument method annotated with this code, of any visibility, in the app's classes. */
    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> c = receiver.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                // An annotated method that takes parameters is silently skipped in this stub.
                // EasyPermissions throws a RuntimeException for such a method instead.
                if (ann != null && ann.value() == requestCode && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException("cannot run " + method, e);
                    }
                }
            }
        }
    }
}
