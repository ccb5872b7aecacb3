/*
 * Robolectric tests for the information screens. The help screen must list nine headers "Step 1:"
 * to "Step 9:", each opening to one line of text, and must show a banner ad. The facts and Terms
 * screens must show their headings with a trailing newline and bodies in which every character has
 * exactly one colour span; this check is borrowed from LessonsTest.
 */
package english.grammar.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void helpListsNineStepsInOrderThatExpandToTheirText() {
        // setupActivity runs create, start and resume, so the adapter and the ad are already in
        // place when the checks start.
        ExpandableListActivity help = Robolectric.setupActivity(ExpandableListActivity.class);
        ExpandableListView list = help.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(9, adapter.getGroupCount());
        for (int group = 0; group < 9; group++) {
            // A null convertView makes the adapter build a fresh view, so the text checked is the
            // one for this group.
            View header = adapter.getGroupView(group, false, null, list);
            assertEquals("Step " + (group + 1) + ":", ((TextView) header).getText().toString());
            // Each step opens to exactly one line of text.
            assertEquals(1, adapter.getChildrenCount(group));
        }
        // expandGroup returns true only when the group actually changes from closed to open.
        assertTrue(list.expandGroup(2));
        assertTrue(list.isGroupExpanded(2));
        View child = adapter.getChildView(2, 0, true, null, list);
        // Group 2 is "Step 3:", and its line starts with this text.
        assertTrue(((TextView) child).getText().toString().startsWith("On clicking of [Grammar (Voice Special)] option"));
        // The last group, "Step 9:", holds the exit line in full.
        View exit = adapter.getChildView(8, 0, true, null, list);
        assertEquals("Exit Application will help the user to close this application.", ((TextView) exit).getText().toString());

        FrameLayout ads = help.findViewById(R.id.ad_view_container);
        // The banner must be the container's first child.
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void factsAndTermsShowTheirHeadingsAndBodies() {
        facts facts = Robolectric.setupActivity(facts.class);
        assertEquals("English Language Facts\n", ((TextView) facts.findViewById(R.id.headingTextView)).getText().toString());
        CharSequence factsBody = ((TextView) facts.findViewById(R.id.textViewWithScroll)).getText();
        assertTrue(factsBody.toString().contains("after Chinese and Spanish"));
        // Shared check: no character of the facts body is left uncoloured or coloured twice.
        LessonsTest.assertColouredOnce(factsBody);

        Terms terms = Robolectric.setupActivity(Terms.class);
        assertEquals("Terms & Conditions\n", ((TextView) terms.findViewById(R.id.headingTextView)).getText().toString());
        CharSequence termsBody = ((TextView) terms.findViewById(R.id.textViewWithScroll)).getText();
        assertTrue(termsBody.toString().contains("Privacy policy"));
        assertTrue(termsBody.toString().contains("Support"));
        LessonsTest.assertColouredOnce(termsBody);
    }
}
