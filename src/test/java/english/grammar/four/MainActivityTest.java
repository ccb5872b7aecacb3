/*
 * Robolectric tests for the main screen's drawer and its items. Before each test, startApp looks
 * up the launch intent from the manifest, checks that it names MainActivity and starts that
 * activity fully. Drawer moves are animated, so after each click or menu pick the test runs
 * settle, which steps the clock and draws frames until the slide is done. Menu picks go through
 * pick, and screens or links that are opened are read back one at a time with nextStarted.
 */
package english.grammar.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher entry names another activity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start, resume and the first layout, so the views and their sizes
        // exist after this.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Lets the drawer's slide run: the host draws no frames by itself, so they are drawn here. */
    private void settle() {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms advance the clock one second, drawing after each step so the
        // drawer's slide can move forward.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    private void pick(int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the item's action as a tap on it would, without opening the menu on screen.
        nav.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    private Intent nextStarted() {
        // Takes the oldest started intent off Robolectric's queue, or gives null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTitleAndOpenDrawer() {
        assertEquals("Grammar Voice Special", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The drawer is expected to be open as soon as the screen starts.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerButtonClosesAndOpensTheDrawer() {
        activity.findViewById(R.id.drawer_button).performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.drawer_button).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesDrawerThenAsksToExitAndBackCancels() {
        // The first Back only closes the open drawer and shows no dialog.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, Back shows the exit dialog instead of leaving the screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_dialog_exit));
        // The dialog's back button must dismiss the dialog.
        dialog.findViewById(R.id.btn_dialog_back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitItemAsksToExit() {
        pick(R.id.nav_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_dialog_back));
        // Picking Exit also closes the drawer behind the dialog.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareStartsChooserWithSubjectAndLink() {
        pick(R.id.nav_share);
        // The share item starts a chooser that wraps the real send intent, so that intent is read
        // from EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Grammar Voice Special - Android App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=english.grammar.four"));
    }

    @Test
    public void rateOpensMarketAndFallsBackToStorePage() {
        pick(R.id.nav_send);
        // Without checkActivities, Robolectric records any started intent, so the market link is
        // taken first.
        assertEquals(Uri.parse("market://details?id=english.grammar.four"), nextStarted().getData());

        // Where no app takes market: links, the store's web page is opened instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registers a handler only for the web link, so the fallback can start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=english.grammar.four")),
                new ResolveInfo());
        pick(R.id.nav_send);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=english.grammar.four"), nextStarted().getData());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // Each pick should start exactly one screen, read back here in the same order.
        pick(R.id.nav_categories);
        assertEquals(firstmenu.class.getName(), nextStarted().getComponent().getClassName());
        pick(R.id.nav_facts);
        assertEquals(facts.class.getName(), nextStarted().getComponent().getClassName());
        pick(R.id.nav_help);
        assertEquals(ExpandableListActivity.class.getName(), nextStarted().getComponent().getClassName());
        pick(R.id.nav_terms);
        assertEquals(Terms.class.getName(), nextStarted().getComponent().getClassName());
    }
}
