/*
 * Checks, under Robolectric, that the pinned resource-id tables agree with the generated R classes
 * and that pinned ids load real resources. The first test walks TABLES pair by pair. For each
 * static int field of the table class, it reads the value by reflection and compares it with the R
 * field of the same name. The second test resolves a few pinned ids through the application's
 * Resources: a string, drawables, a font and a navigation graph.
 */
package app.res.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.core.content.ContextCompat;

import app.bridator.navigation.LotteryNavigationIds;
import app.resources.DrawableResources;

import com.teldadex.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

    /** Each table of the tree with the R class whose ids it fixes. */
    private static final Class<?>[][] TABLES = {
            {StringResources.class, R.string.class},
            {app.resources3.StringIds.class, R.string.class},
            {app.resources4.StringResources.class, R.string.class},
            {app.resources6.StringResources.class, R.string.class},
            {app.resources8.StringResources.class, R.string.class},
            {app.navigation.StringResources.class, R.string.class},
            {app.bridator.navigation.StringResources.class, R.string.class},
            {app.ui2.StringIds.class, R.string.class},
            {config.StringRes.class, R.string.class},
            {app.hms.resources.HmsResourceIds.class, R.string.class},
            {app.theme.ThemeResources.class, R.string.class},
            {DrawableResources.class, R.drawable.class},
            {FontResourceIds.class, R.font.class},
            {MiscResourceIds.class, R.bool.class},
            {MotionResourceIds.class, R.integer.class},
            {app.ui2.MenuIds.class, R.menu.class},
            {LotteryNavigationIds.class, R.navigation.class},
            {app.resources.MaterialResources.class, R.plurals.class},
    };

    @Test
    public void everyTableIdIsTheIdThatRGivesTheName() throws Exception {
        int checked = 0;
        for (Class<?>[] table : TABLES) {
            for (Field field : table[0].getDeclaredFields()) {
                // Only static int fields count. Other constants and instance fields are skipped,
                // and getInt(null) below needs a static field.
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                int pinned = field.getInt(null);
                // If the table has a name that R lacks, getField throws NoSuchFieldException,
                // which ends the test with an error instead of skipping the field.
                int generated = table[1].getField(field.getName()).getInt(null);
                assertEquals(table[0].getName() + "." + field.getName(), pinned, generated);
                checked++;
            }
        }
        // Guards against a vacuous pass: if reflection found few or no fields, the loop would skip
        // every comparison and still succeed.
        assertTrue(checked > 1300);
    }

    @Test
    public void pinnedIdsResolveThroughResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The string takes two format arguments, and 5 and 2 fill its placeholders in that order.
        assertEquals("Alinamayan biletler 5 2",
                context.getString(app.bridator.navigation.StringResources.alinamayan_biletler, 5, 2));
        assertNotNull(ContextCompat.getDrawable(context, R.drawable.ic_info));
        assertNotNull(ContextCompat.getDrawable(context, DrawableResources.abc_ic_ab_back_material));
        assertNotNull(context.getResources().getFont(FontResourceIds.oswald_bold));

        // The graph is an xml resource that the navigation id names.
        XmlResourceParser graph = context.getResources().getXml(LotteryNavigationIds.lottery_navigation);
        // Steps past START_DOCUMENT and anything before the root tag, so getName reads the graph's
        // root element.
        int event = graph.next();
        while (event != XmlPullParser.START_TAG) {
            event = graph.next();
        }
        assertEquals("navigation", graph.getName());
        // The root's android:id must resolve to R.id.lottery_navigation. An absent attribute
        // yields the default 0, which fails the check.
        assertEquals(R.id.lottery_navigation,
                graph.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0));
    }
}
