/*
 * Loads the app's compiled resources under Robolectric and checks them three ways: every public id
 * in the app's R class and the library R classes maps back to its own type and entry name, the
 * translucent theme variant sets windowIsTranslucent while the base theme does not, and chosen
 * flags, drawable widths and the file-paths XML read back with expected values. All tests share
 * the context and resources fields.
 */
package games.fun.free.top.action.arcade.racing.game.race.FREESkateMadness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyRFieldNamesAPackedResourceOfItsType() throws Exception {
        Class<?>[] rClasses = {
            R.class,
            com.android.vending.billing.R.class,
            com.zenbevio.purchasing.R.class,
            com.zenbevio.purchasing.googleplay.R.class,
        };
        for (Class<?> rClass : rClasses) {
            for (Class<?> type : rClass.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // getInt with a null receiver reads the static id; a non-static or non-int
                    // public field would throw here.
                    int id = field.getInt(null);
                    // R turns the dots of style names into underscores, so field
                    // UnityThemeSelector_Translucent must match entry
                    // UnityThemeSelector.Translucent; other types keep the field name as is.
                    String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                    // where is passed as the assertion message, so a mismatch names the exact R
                    // field.
                    String where = rClass.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(where, name, resources.getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void onlyTheTranslucentThemeGivesATranslucentWindow() {
        assertTrue(isTranslucent(R.style.UnityThemeSelector_Translucent));
        assertFalse(isTranslucent(R.style.UnityThemeSelector));
    }

    private boolean isTranslucent(int theme) {
        TypedArray values = new ContextThemeWrapper(context, theme).obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            // The default false is returned when no style in the theme chain sets the attribute,
            // so a missing attribute counts as not translucent.
            return values.getBoolean(0, false);
        } finally {
            // recycle sits in finally so the TypedArray is released even if getBoolean throws.
            values.recycle();
        }
    }

    @Test
    public void flagsArtAndFilePathsLoad() throws Exception {
        assertTrue(resources.getBoolean(R.bool.ga_autoActivityTracking));
        assertTrue(resources.getBoolean(R.bool.ga_reportUncaughtExceptions));
        // Intrinsic widths are in pixels at the test's configured density, so 48 and 320 depend on
        // which density the drawables resolve from.
        assertEquals(48, resources.getDrawable(R.drawable.app_icon, null).getIntrinsicWidth());
        assertEquals(320, resources.getDrawable(R.drawable.app_banner, null).getIntrinsicWidth());

        XmlResourceParser paths = resources.getXml(R.xml.file_paths);
        // A fresh parser sits before the document, so next() first yields START_DOCUMENT; each
        // nextTag then skips whitespace to the root paths element and its first child.
        assertEquals(XmlPullParser.START_DOCUMENT, paths.next());
        assertEquals(XmlPullParser.START_TAG, paths.nextTag());
        assertEquals("paths", paths.getName());
        assertEquals(XmlPullParser.START_TAG, paths.nextTag());
        assertEquals("external-path", paths.getName());
        assertEquals("external_files", paths.getAttributeValue(null, "name"));
        paths.close();
    }
}
