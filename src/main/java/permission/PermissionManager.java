/*
 * Provides static helpers for permissions: one reports whether the app's notifications are
 * enabled, one tests a single runtime permission, and one creates a PermissionRequester for an
 * activity.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * 通知权限及权限请求工具类
 */
public class PermissionManager {
    public static boolean notificationsEnabled(@NonNull Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static PermissionRequester newPermissionRequester(@NonNull FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // Only PERMISSION_GRANTED counts as held; any other result gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
