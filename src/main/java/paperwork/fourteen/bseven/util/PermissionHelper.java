/*
 * Runtime permission flow split across two calls. requestPermissions asks only for the permissions
 * not yet granted and parks the callback in a static field. The hosting activity must forward its
 * onRequestPermissionsResult here, and the parked callback runs only if every requested permission
 * is granted.
 */
package paperwork.fourteen.bseven.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：全部已授予时立即回调，否则说明用途后申请，授予后回调
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();
    }

    private static final int REQUEST_CODE = 1001;
    /**
     * Holds a single pending callback; a second request before the first result replaces it, and
     * the first callback is then never run.
     */
    private static PermissionCallback pendingCallback;

    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String reason, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also lands here: nothing is missing, so the callback runs at
        // once.
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * 由 Activity 的 onRequestPermissionsResult 转交
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        // Cleared before use, so each parked callback runs at most once even if a result arrives
        // again.
        pendingCallback = null;
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // counts as denied; otherwise every entry must be granted, e.g. {GRANTED, DENIED} gives
        // false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            Toast.makeText(activity, "权限被拒绝，无法使用该功能", Toast.LENGTH_SHORT).show();
        }
    }
}
