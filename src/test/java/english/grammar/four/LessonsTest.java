/*
 * Robolectric tests for the twelve lesson screens. Each row of LESSONS names a screen class, its
 * heading, and the first and last lines of its body. The test opens each screen in turn and checks
 * that the heading has a trailing newline and is underlined, that the trimmed body starts and ends
 * with the given lines, and that one AdView fills the ad container. assertColouredOnce is
 * package-visible so that InfoScreensTest can run the same colour check on the facts and Terms
 * screens.
 */
package english.grammar.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /** The screen, its heading, and the first and last lines of its body. */
    private static final Object[][] LESSONS = {
            {A_PV.class, "Active-Passive Voice", "What is Active and Passive Voice?",
                    "Because the subject is being 'acted upon' (or is passive), such sentences are said to be in the passive voice."},
            {PassiV.class, "Passive Voice", "Passive voice is used when the focus is on the action.",
                    "the indirect object of an active sentence is to become the subject of the passive sentence."},
            {P2A.class, "Passive Voice To Active Voice", "Sentences written in the active voice are easier to understand",
                    "Passive equivalent - The bird, having been kept in a cage for so long, might not survive in the wild."},
            {A_PF.class, "Active-Passive Forms", "Sentences can be active or passive.", "by John - doing action"},
            {PExer.class, "Passive Voice - Exercises", "Fill in the correct passive form of the verb in parentheses.", "j) is/added"},
            {APExam.class, "Active And Passive Examples", "The table below shows example sentences in active and passive voice",
                    "Passive - He ought to be forgiven."},
            {S_vA.class, "Subject-Verb Agreement", "Subjects and verbs must AGREE with one another in number",
                    "Of all our students, Mary is the only one who has achieved national recognition."},
            {SvAN.class, "Subject-Verb Agreement Note", "We will use the standard of underlining subjects once and verbs twice.",
                    "The subjunctive mood is losing ground in spoken English but should still be used in formal speech and writing."},
            {Rules.class, "Rules Of Subject Verb Agreement", "While grammar is not as static a science as is typically assumed",
                    "20) Final Rule - Remember, only the subject affects the verb!"},
            {AdvwExam.class, "Adverbs With Examples", "What is an Adverb?", "Answer: B. It's time to go now."},
            {Comparative.class, "Comparative Adverbs", "Perhaps you have never given it much thought",
                    "with these simple rules you can tackle comparative adverb use more confidently."},
            {CompofAdv.class, "Comparison Of Adverbs", "Adverbs, like adjectives, have three degrees of comparison",
                    "A conjunctive adverb is an adverb used also as a conjunction."},
    };

    /** Every character is coloured by exactly one span, so no text falls back to the view's colour. */
    static void assertColouredOnce(CharSequence text) {
        // The cast needs styled text; a plain String from getText would throw ClassCastException.
        Spanned spanned = (Spanned) text;
        // One counter per character, holding how many colour spans cover it.
        int[] cover = new int[text.length()];
        for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            // Span ends are exclusive, so a span from 0 to 5 counts characters 0 to 4.
            for (int i = spanned.getSpanStart(span); i < spanned.getSpanEnd(span); i++) {
                cover[i]++;
            }
        }
        // Example: in the facts body, a title covering 0 to 37 and its text covering 37 onwards
        // give every counter 1; a gap would leave 0 and an overlap would give 2. Empty text has no
        // counters and passes.
        for (int i = 0; i < cover.length; i++) {
            assertEquals("colour spans over character " + i, 1, cover[i]);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachLessonShowsItsWholeColouredTextAndABanner() {
        for (Object[] lesson : LESSONS) {
            // The cast is unchecked because LESSONS holds untyped Objects; each entry's first
            // column must be an Activity class.
            Activity screen = Robolectric.setupActivity((Class<Activity>) lesson[0]);
            TextView heading = screen.findViewById(R.id.headingTextView);
            // Screens add a newline after the heading, so the expected text has one too.
            assertEquals(lesson[1] + "\n", heading.getText().toString());
            // The underline is a paint flag on the whole view, not a span, so it is tested on the
            // view.
            assertTrue((heading.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
            assertColouredOnce(heading.getText());

            TextView body = screen.findViewById(R.id.textViewWithScroll);
            // Trimmed because the body starts with a newline before its first title and ends with
            // one after its last line.
            String text = body.getText().toString().trim();
            assertTrue(lesson[0] + " begins", text.startsWith((String) lesson[2]));
            assertTrue(lesson[0] + " ends", text.endsWith((String) lesson[3]));
            assertColouredOnce(body.getText());

            FrameLayout ads = screen.findViewById(R.id.ad_view_container);
            // Exactly one child: a second banner added to the container would fail here.
            assertEquals(1, ads.getChildCount());
            assertTrue(ads.getChildAt(0) instanceof AdView);
        }
    }
}
