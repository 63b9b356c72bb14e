/**
 * Stand-in for the permission request library, as this app calls it:
 * {@code k_2.j(activity).e(permissions...).f(callback)}. MANAGE_EXTERNAL_STORAGE counts as granted
 * when the app is the external storage manager, otherwise its settings screen opens; other
 * permissions are asked for through the activity result API. The callback hears the outcome.
 */
package g.c.a;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class k_2 {
    private static final AtomicInteger requests = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<?> launcher;

    private k_2(Activity activity) {
        this.activity = activity;
    }

    public static k_2 j(Activity activity) {
        return new k_2(activity);
    }

    public k_2 e(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void f(e_2 callback) {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            callback.a(permissions, true);
            return;
        }
        String key = "k_2#" + requests.incrementAndGet();
        // The activity must be a ComponentActivity, since the request goes through its
        // ActivityResultRegistry, while the permission library itself takes any Activity.
        ComponentActivity owner = (ComponentActivity) activity;
        // When all-files access is still missing, only its settings screen opens, and any other
        // denied permissions are not asked for in this round; answer() reports them as denied,
        // whereas the library goes on to ask for them.
        if (denied.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ActivityResultLauncher<Intent> settings = owner.getActivityResultRegistry()
                    .register(key, new ActivityResultContracts.StartActivityForResult(), result -> answer(callback));
            launcher = settings;
            settings.launch(settingsIntent(activity, true));
        } else {
            ActivityResultLauncher<String[]> ask = owner.getActivityResultRegistry()
                    .register(key, new ActivityResultContracts.RequestMultiplePermissions(), result -> answer(callback));
            launcher = ask;
            ask.launch(denied.toArray(new String[0]));
        }
    }

    /** Opens the settings screen where the user can grant the given permissions. */
    public static void h(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity,
                permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)));
    }

    private void answer(e_2 callback) {
        launcher.unregister();
        List<String> denied = denied();
        if (denied.isEmpty()) {
            callback.a(permissions, true);
            return;
        }
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.a(granted, false);
        boolean never = false;
        for (String permission : denied) {
            never |= !permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    && !activity.shouldShowRequestPermissionRationale(permission);
        }
        callback.b(denied, never);
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    ? Environment.isExternalStorageManager()
                    : activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) denied.add(permission);
        }
        return denied;
    }

    private static Intent settingsIntent(Activity activity, boolean storageManager) {
        return new Intent(storageManager ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
    }
}
