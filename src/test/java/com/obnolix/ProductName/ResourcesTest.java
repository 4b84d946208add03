/*
 * Robolectric tests that check the resource IDs in three generated R classes match the IDs found
 * by name at runtime, and that the manifest's application entry carries the expected label, icon,
 * banner, theme and Play services version.
 */
package com.obnolix.ProductName;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolves() throws Exception {
        // Each nested class's simple name, such as drawable, serves as the resource type, and
        // getInt(null) reads each static field's ID.
        for (Class<?> r : new Class<?>[] {R.class, com.obnolix.ProductName.resources.R.class, com.unity3d.ads.R.class})
            for (Class<?> type : r.getClasses())
                for (Field id : type.getFields())
                    assertEquals(id.getInt(null), app.getResources().getIdentifier(id.getName(), type.getSimpleName(), app.getPackageName()));
    }

    @Test
    public void manifestDeclaresApp() throws Exception {
        var pm = app.getPackageManager();
        // GET_META_DATA is needed to fill info.metaData; without it the last assertion would have
        // no metadata to read.
        var info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("ProductName", info.loadLabel(pm).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }
}
