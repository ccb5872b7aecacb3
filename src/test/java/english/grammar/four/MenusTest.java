/*
 * Robolectric tests for the four list menus. checkRows builds each row directly from the adapter
 * and checks its name and that its picture differs from the row before. It then clicks the row and
 * checks which screen was started. The categories test also presses the Home button and expects
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package english.grammar.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Taps each row in turn and checks its name and the screen it opens. */
    private static void checkRows(Activity menu, String[] names, Class<?>... screens) {
        ListView list = menu.findViewById(R.id.listV_main);
        // The list must have exactly as many rows as screens are given.
        assertEquals(screens.length, list.getAdapter().getCount());
        // Starts at null so the first row's picture always counts as different.
        Drawable.ConstantState previous = null;
        for (int position = 0; position < screens.length; position++) {
            View row = list.getAdapter().getView(position, null, list);
            assertEquals(names[position], ((TextView) row.findViewById(R.id.item_name)).getText().toString());
            Drawable.ConstantState image = ((ImageView) row.findViewById(R.id.item_image)).getDrawable().getConstantState();
            // Only neighbouring rows are compared; rows 0 and 2 could share a picture and still
            // pass.
            assertNotEquals(previous, image);
            previous = image;
            // Calls the list's click listener with this position and id, as a tap would.
            list.performItemClick(row, position, position);
            // Each click is expected to start exactly one screen, read off Robolectric's queue.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[position].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void categoriesOpenTheFourTopicsAndHomeReturns() {
        firstmenu menu = Robolectric.setupActivity(firstmenu.class);
        checkRows(menu, new String[] {"Active and Passive Voice", "Subject Verb Agreement", "Adverbs", "Comparison Of Adverbs"},
                ActPassV.class, SubVAgr.class, Adverbs.class, CompofAdv.class);

        // The first child of the content frame is the root of the menu's own layout.
        ViewGroup screen = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        // The Home button is expected as the first view of that layout.
        Button home = (Button) screen.getChildAt(0);
        assertEquals("Home", home.getText().toString());
        home.performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masks out other flags, so only CLEAR_TOP being set is tested.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void activePassiveMenuOpensItsSixLessons() {
        ActPassV menu = Robolectric.setupActivity(ActPassV.class);
        checkRows(menu, new String[] {"Active-Passive Voice", "Passive Voice", "Passive Voice To Active Voice",
                        "Active-Passive Forms", "Passive Voice - Exercises", "Active And Passive Examples"},
                A_PV.class, PassiV.class, P2A.class, A_PF.class, PExer.class, APExam.class);
    }

    @Test
    public void subjectVerbMenuOpensItsThreeLessons() {
        SubVAgr menu = Robolectric.setupActivity(SubVAgr.class);
        checkRows(menu, new String[] {"Subject-Verb Agreement", "Subject-Verb Agreement Note", "Rules Of Subject Verb Agreement"},
                S_vA.class, SvAN.class, Rules.class);
    }

    @Test
    public void adverbsMenuOpensItsTwoLessons() {
        Adverbs menu = Robolectric.setupActivity(Adverbs.class);
        checkRows(menu, new String[] {"Adverbs With Examples", "Comparative Adverbs"}, AdvwExam.class, Comparative.class);
    }
}
