/*
 * Boots the app under Robolectric from its merged manifest, then checks that the package name,
 * label, theme, icon and banner match the generated resources, and that the C2D_MESSAGE permission
 * is both defined with signature protection and requested by the package.
 */
package games.fun.free.top.action.arcade.racing.game.race.FREESkateMadness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromItsManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        assertEquals("games.fun.free.top.action.arcade.racing.game.race.FREESkateMadness", app.getPackageName());

        ApplicationInfo info = app.getApplicationInfo();
        // The label is loaded through the package manager, so a manifest label given as a string
        // reference resolves to text before it is compared.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(packageManager).toString());
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);

        // getPermissionInfo throws NameNotFoundException when the manifest defines no such
        // permission.
        PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        // Defining a permission and requesting it are separate manifest entries, so the request
        // list is checked on its own.
        String[] requested = packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }
}
