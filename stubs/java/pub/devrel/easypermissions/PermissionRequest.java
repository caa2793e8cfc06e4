// Stand-in for EasyPermissions 1.x (not served; 3.x takes AndroidX types): one permission request and its rationale dialog texts.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * A request made by an Activity or a support Fragment. The rationale is shown first only when
 * the system says it should be (the user denied before without "don't ask again").
 */
public final class PermissionRequest {
    final Activity activity;
    final Fragment fragment;
    final int requestCode;
    final String[] perms;
    String rationale;
    String positiveButtonText;
    String negativeButtonText;

    private PermissionRequest(Activity activity, Fragment fragment, int requestCode, String[] perms) {
        this.activity = activity;
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.perms = perms.clone();
    }

    /** The Activity or Fragment that receives the result. */
    Object host() {
        return fragment != null ? fragment : activity;
    }

    Activity activity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    public static final class Builder {
        private final PermissionRequest request;

        public Builder(Activity activity, int requestCode, String... perms) {
            request = new PermissionRequest(activity, null, requestCode, perms);
        }

        public Builder(Fragment fragment, int requestCode, String... perms) {
            request = new PermissionRequest(null, fragment, requestCode, perms);
        }

        public Builder setRationale(String rationale) {
            request.rationale = rationale;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            request.positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            request.negativeButtonText = text;
            return this;
        }

        public PermissionRequest build() {
            return request;
        }
    }
}
