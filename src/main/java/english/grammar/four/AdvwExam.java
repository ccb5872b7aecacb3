/*
 * Shows one long, scrolling lesson on adverbs with a banner ad above or below it, all set up in
 * onCreate. onCreate first puts an AdView in the layout's ad container and loads it through
 * loadBanner. loadBanner asks getAdSize for an adaptive banner size based on the screen width in
 * dp. onCreate then builds two SpannableStringBuilder texts: an underlined cyan heading for htv
 * and the lesson body for tv. The body's colour and bold ranges are chained by recording the
 * builder's length after each block. mAdView is created in onCreate, loaded in loadBanner and
 * destroyed in onDestroy, so those calls must run in that order.
 */
package english.grammar.four;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Holds no lesson data of its own; every string is built inline in onCreate, so changing the
 * lesson means editing the append and setSpan calls there.
 */
public class AdvwExam extends Activity {
    /**
     * Set to the activity itself at construction, so it is never null by the time onCreate runs,
     * and the ad check below always passes.
     */
    final Context context = this;
    /**
     * htv receives the styled heading and tv receives the styled body; both are looked up in
     * onCreate after the layout is set.
     */
    TextView tv,htv;
                            //Banner

    private FrameLayout adContainerView;

    /**
     * Created in onCreate and used by loadBanner and onDestroy, so those two rely on onCreate
     * having run first.
     */
    private AdView mAdView;

    /**
     * Builds the whole screen in one pass: it inflates the layout, starts the banner ad, then
     * builds and assigns both styled texts. No saved state is read back from the bundle.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {

        // The framework requires the superclass call before the activity does its own setup.
        super.onCreate(savedInstanceState);

        // Must come before any findViewById call below, because those lookups search this inflated
        // layout and would find nothing without it.
        setContentView(R.layout.text);

        // Is the FrameLayout that hosts the banner; the ad view is added to it as a child rather
        // than being declared in the layout.
        adContainerView = findViewById(R.id.ad_view_container);
        // context holds this, so the condition is true on every run and the ad view is always
        // created and loaded.
        if (context!=null){

            // Is built in code with the activity as its context, so its size and unit ID can be
            // set before loading.
            mAdView = new AdView(this);

            // The Mobile Ads SDK needs the ad unit ID set before loadAd is called, so this must
            // stay ahead of loadBanner.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));

            // Attaches the ad view before loading, so the banner appears in the container as soon
            // as the request fills.
            adContainerView.addView(mAdView);

            // Sets the adaptive size and starts the request. The size comes from the full display
            // width, not from adContainerView's measured width.
            loadBanner();

        }

        // Looks up the two text views after setContentView; both ids must exist in R.layout.text
        // or the setText calls below fail.
        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);
        // The heading text ends with "\n", and both spans below cover it, since headingEndIndex is
        // the full length.
        SpannableStringBuilder str = new SpannableStringBuilder("Adverbs With Examples\n");
        int headingEndIndex = str.length();
        // For this heading the length is 22 (21 visible characters plus the newline), so the cyan
        // colour spans indices 0 to 22.
        str.setSpan(new ForegroundColorSpan(Color.CYAN), 0,headingEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Adds bold over the same 0 to 22 range; colour and style are separate spans, so each can
        // be changed without touching the other.
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, headingEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underlines the whole heading view. setPaintFlags assigns the full flag value instead of
        // adding one flag to the current set.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The span-carrying builder is passed straight to the view, so the cyan, bold styling
        // shows together with the underline.
        htv.setText(str);
        // Holds the whole lesson body. The title text is added first, so its spans can start at
        // index 0.
        SpannableStringBuilder str1 = new SpannableStringBuilder("What is an Adverb?\n");
        // titleEndIndex marks where the yellow title ends. The first white body span starts
        // exactly here, so the title and body neither overlap nor leave a gap.
        int titleEndIndex = str1.length();
        // "What is an Adverb?\n" has length 19, so this yellow span covers 0 to 19.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at index 19 out of it, and the same holds
        // for every span that follows.
        str1.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, titleEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold uses the same 0 to 19 bounds, so the title is yellow and bold while the body after
        // it is neither.
        str1.setSpan(new StyleSpan(Typeface.BOLD), 0, titleEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The body runs exactly once, with i = 1, and i is not read inside, so the text is built a
        // single time.
        for (int i = 1; i < 2; i++) {
            // The separator newline sits at index 19 and lands inside the white span that starts
            // at titleEndIndex, so it is not yellow.
            str1.append("\n");
            str1.append("An adverb is a word that is used to change or qualify the meaning of an adjective, a verb, a clause, another adverb, or any other type of word or phrase with the exception of determiners and adjectives that directly modify nouns. In other words, An adverb is a part of speech used to describe a verb, adjective, clause, or another adverb. It simply tells the readers how, where, when, or the degree at which something was done.\n");
            // Records where the definition paragraph ends. Each endIndexN is both the end of one
            // span and the start of the next, so the ranges chain end to end with no gaps.
            int endIndex = str1.length();
            // Colours everything from the title's end through the definition paragraph white,
            // including the separator newline.
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), titleEndIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Examples:\n");
            // Taken after "Examples:\n", so endIndex2 is endIndex + 11: one separator newline,
            // nine visible characters and a trailing newline.
            int endIndex2 = str1.length();
            // Yellow and bold over those 11 characters mark "Examples:" as a subheading. The blank
            // line before it is part of the same range.
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Brackets in the example sentences are plain characters; no span highlights the
            // bracketed words, and the explanations tell the reader to look at the brackets.
            str1.append("a) The manager accepted the challenge [very] [nicely].\n\n");
            str1.append("The first square bracket word is an adverb that describes nicely, which is another adverb.\n");
            int endIndex3 = str1.length();
            // One white span covers both the example sentence and its explanation, because the
            // length is only read after both appends.
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex2, endIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("b) Tears began to fall as he saw the [completely] [lifeless] body of his wife.\n\n");
            str1.append("The adverb in this sentence is completely, which describes the adjective lifeless.\n");
            int endIndex4 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex3, endIndex4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("c) [Surprisingly], the cubicles of the public restroom are clean.\n\n");
            str1.append("Surprisingly is the adverb in this sentence. It modifies the clause that comes right after it.\n");
            int endIndex5 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex4, endIndex5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Follows the pattern used throughout: a newline separator, then the text, then a
            // length reading and a span from the previous reading.
            str1.append("Even though all of the sample sentences above have one-word adverbs, adverbs are not limited to a single word. Sometimes, adverbs come in phrases. Take a look at the example below.\n");
            int endIndex6 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex5, endIndex6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The bracketed phrase here is several words long, matching the paragraph before it,
            // but it is styled like the one-word examples.
            str1.append("[At 4 a.m.,] a stray cat jumped into the open window.\n");
            int endIndex7 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex6, endIndex7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("At 4 a.m., the square bracket word part is a prepositional phrase with an adverbial function. It tells when the event occurred.\n");
            int endIndex8 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex7, endIndex8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Subheadings like this one are the yellow, bold ranges; white ranges hold body text,
            // lists and example sentences.
            str1.append("Some more Examples of Adverbs :-\n");
            int endIndex9 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex8, endIndex9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex8, endIndex9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Appended after the separator, so the white span from endIndex9 to endIndex10 covers
            // this paragraph and the newline before it.
            str1.append("As you read each of the following adverb examples, note that the adverbs have been mentioned in brackets for easy identification. Consider how replacing the existing adverbs with different ones would change the meaning of each sentence.\n");
            int endIndex10 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex9, endIndex10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The five sentences are appended back to back, each ending in a blank line. A single
            // white span set after the last of them covers them all.
            str1.append("a) She was walking [rapidly].\n\n");
            str1.append("b) The kids love playing [together] in the sandbox.\n\n");
            str1.append("c) Please come inside [now].\n\n");
            str1.append("d) His jokes are always [very] funny.\n\n");
            str1.append("e) You don't [really] care, do you?\n\n");
            int endIndex11 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex10, endIndex11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Top-level sections such as this one use cyan and bold, the same colour as the screen
            // heading, to stand apart from the yellow subheadings.
            str1.append("What are the Different Kinds of Adverbs?\n");
            int endIndex12 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.CYAN), endIndex11, endIndex12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex11, endIndex12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Introduces the four subsections that follow in this order: manner, place, time and
            // degree. Each one reuses the yellow-title, white-body pattern.
            str1.append("Basically, there are four kinds of adverbs, they are Manner, Place, Time and Degree.\n");
            int endIndex13 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex12, endIndex13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The bullet is a literal character in the text, not a list span, so it is coloured
            // along with the title.
            str1.append("• Adverbs of Manner\n");
            int endIndex14 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex13, endIndex14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex13, endIndex14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("This kind of adverb describes the manner by which something was done or something happened. Adverbs of manner answer the question 'How?'\n");
            int endIndex15 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex14, endIndex15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Examples:\n");
            int endIndex16 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex15, endIndex16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex15, endIndex16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Each lettered example and its parenthetical note are appended before the length is
            // read, so they share one white span.
            str1.append("a) The students measured the volume of the chemicals [accurately].\n");
            str1.append("(The square bracket adverb describes the verb 'measured.')\n");
            int endIndex17 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex16, endIndex17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("b) She walks [gracefully].\n");
            str1.append("(Gracefully modifies the verb 'walks.')\n");
            int endIndex18 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex17, endIndex18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Some more examples :\n");
            int endIndex19 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex18, endIndex19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex18, endIndex19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Certain adverbs called adverbs of manner tell us about the way in which something was done.\n");
            int endIndex20 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex19, endIndex20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Bullet items start with a space, which indents them slightly from the section
            // bullet. All five fall in one white span ending at endIndex21.
            str1.append(" • Briskly\n");
            str1.append(" • Cheerfully\n");
            str1.append(" • Expectantly\n");
            str1.append(" • Randomly\n");
            str1.append(" • Willingly\n");
            int endIndex21 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex20, endIndex21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The subsection title ends at endIndex22, which is also where the next white body
            // span begins.
            str1.append("• Adverbs of Place\n");
            int endIndex22 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex21, endIndex22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex21, endIndex22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Adverbs of place simply answer the question 'Where?' Some adverbs tell us where the action happened. These are known as adverbs of place. Here are some examples:\n");
            int endIndex23 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex22, endIndex23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Six plain bullet lines are appended, and they are only coloured once endIndex24 is
            // taken after the last one.
            str1.append(" • Everywhere\n");
            str1.append(" • Here\n");
            str1.append(" • Inside\n");
            str1.append(" • There\n");
            str1.append(" • Underground\n");
            str1.append(" • Upstairs\n");
            int endIndex24 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex23, endIndex24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Some more examples of adverbs of place in detail:-\n");
            int endIndex25 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex24, endIndex25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex24, endIndex25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The note line after each example belongs to the same white range as the example
            // itself.
            str1.append("a) Heisenberg looked [away] from the dead body.\n");
            str1.append("(The adverb away answers the question, 'Where did Heisenberg look?')\n");
            int endIndex26 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex25, endIndex26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("b) They built a huge toy factory [nearby].\n");
            str1.append("(The adverb nearby answers the question, 'Where did they build the huge toy factory?')\n");
            int endIndex27 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex26, endIndex27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("You will notice based on these examples that adverbs of place can be placed right after the verb or after the object of the verb.\n");
            int endIndex28 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex27, endIndex28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Repeats the subsection layout used for manner and place: title, description,
            // "Examples", two examples, "Some more examples", then a bullet list.
            str1.append("• Adverbs of Time\n");
            int endIndex29 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex28, endIndex29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex28, endIndex29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Aside from answering when an event occurred, adverbs of time also answer questions like, 'How long?' and 'How often?'\n");
            int endIndex30 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex29, endIndex30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Examples :\n");
            int endIndex31 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex30, endIndex31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex30, endIndex31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("a) Syndra lived in Germany [for a year].\n");
            // Nested parentheses are just text here; they have no effect on the span bounds, which
            // depend only on the lengths.
            str1.append("(For a year tells how long something happened (how long Syndra lived in Germany).)\n");
            int endIndex32 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex31, endIndex32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("b) I am going to the dentist [tomorrow].\n");
            str1.append("(The adverb tomorrow indicates when something will be done.)\n");
            int endIndex33 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex32, endIndex33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Some more examples :\n");
            int endIndex34 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex33, endIndex34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex33, endIndex34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Certain adverbs let us know when or how often the action happened. These are known as adverbs of time.\n");
            int endIndex35 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex34, endIndex35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Seven time adverbs are appended before endIndex36 is read, so one white span covers
            // the whole list.
            str1.append(" • After\n");
            str1.append(" • Always\n");
            str1.append(" • Before\n");
            str1.append(" • Later\n");
            str1.append(" • Now\n");
            str1.append(" • Today\n");
            str1.append(" • Yesterday\n");
            int endIndex36 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex35, endIndex36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The last of the four subsections; its layout mirrors the three before it.
            str1.append("• Adverbs of Degree\n");
            int endIndex37 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex36, endIndex37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex36, endIndex37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("This kind of adverb indicates the degree at which something will be done. It tells something about the intensity.\n");
            int endIndex38 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex37, endIndex38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Examples :\n");
            int endIndex39 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex38, endIndex39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex38, endIndex39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("a) You did not try [hard enough].\n");
            str1.append("(Hard enough is an adverb pertaining to the verb, 'try.')\n");
            int endIndex40 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex39, endIndex40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("b) The temperature of the room was [extremely] high.\n");
            str1.append("(Extremely describes the adjective, 'high.')\n");
            int endIndex41 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex40, endIndex41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Some more examples :\n");
            int endIndex42 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex41, endIndex42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex41, endIndex42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Appended on its own, so the white span from endIndex42 to endIndex43 holds just this
            // paragraph and its separator newline.
            str1.append("Certain adverbs let us know when or how often the action happened. These are known as adverbs of frequency. Many adverbs tell us the extent of the action.\n");
            int endIndex43 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex42, endIndex43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append(" • Almost\n");
            str1.append(" • Enough\n");
            str1.append(" • So\n");
            str1.append(" • Too\n");
            str1.append(" • Quite\n");
            str1.append(" • Rather\n");
            str1.append(" • Very\n");
            int endIndex44 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex43, endIndex44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Gets its own white span separate from the lists around it, though all three ranges
            // show in the same colour.
            str1.append("Some adverbs are used as intensifiers.\n");
            int endIndex45 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex44, endIndex45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append(" • Absolutely\n");
            str1.append(" • Certain\n");
            str1.append(" • Completely\n");
            str1.append(" • Heartily\n");
            // The doubled newline after the last item, together with the separator on the next
            // line, leaves extra space before the cyan section title.
            str1.append(" • Really\n\n");
            int endIndex46 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex45, endIndex46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Cyan and bold mark this as a top-level section. The range starts at endIndex46, so
            // it also includes that separator newline.
            str1.append("What are the Most Important Tips for Using Adverbs?\n");
            int endIndex47 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.CYAN), endIndex46, endIndex47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex46, endIndex47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Sometimes, students know what adverbs are but do not know how to use them properly. So here are the most useful tips that you should keep in mind:\n");
            int endIndex48 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex47, endIndex48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The tip text and "Example (from above):" are both appended before endIndex49 is
            // read, so the whole tip and its label are yellow and bold.
            str1.append("1) In writing an adverb of manner, you must never write the adverb in between the verb and the object of the verb.\n\n");
            str1.append("Example (from above):\n");
            int endIndex49 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex48, endIndex49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex48, endIndex49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Both the wrong and correct sentences sit in one white span; the "(wrong)" and
            // "(correct)" labels are plain text with no distinct colour.
            str1.append("i) The students measured accurately the volume of the chemicals. (wrong)\n\n");
            str1.append("ii) The students measured the volume of the chemicals accurately. (correct)\n");
            int endIndex50 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex49, endIndex50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("The first sentence is wrong because the adverb is located somewhere between 'measured' (verb) and 'volume' (object of the verb).\n");
            int endIndex51 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex50, endIndex51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // As with tip 1, the tip text and its "Examples :" label share one yellow, bold range
            // ending at endIndex52.
            str1.append("2) Know when to use the comparative or superlative forms of adverbs. Words like more or less are added to the main adverb when comparing two things. Most or least are used if there are three or more things to compare.\n\n");
            str1.append("Examples :\n");
            int endIndex52 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex51, endIndex52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex51, endIndex52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("most often, more frequently etc.\n");
            int endIndex53 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex52, endIndex53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Unlike tips 1, 2 and 4, this whole tip paragraph is in the yellow, bold range, and
            // the word list that follows is white.
            str1.append("3) Not all words ending in -ly are adverbs. This is pretty obvious, but some students assume that a word is an adverb just because it ends in -ly. Example of those adverbs end in '-ly'. This makes it very easy to spot the adverbs in most sentences.\n");
            int endIndex54 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex53, endIndex54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex53, endIndex54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Sixteen bullet words are appended before endIndex55 is read, so the list forms one
            // white block.
            str1.append(" • Abruptly\n");
            str1.append(" • Boldly\n");
            str1.append(" • Carefully\n");
            str1.append(" • Deliberately\n");
            str1.append(" • Excitedly\n");
            str1.append(" • Financially\n");
            str1.append(" • Horribly\n");
            str1.append(" • Mildly\n");
            str1.append(" • Naughtily\n");
            str1.append(" • Openly\n");
            str1.append(" • Poorly\n");
            str1.append(" • Quickly\n");
            str1.append(" • Sadly\n");
            str1.append(" • Terribly\n");
            str1.append(" • Willingly\n");
            str1.append(" • Yearly\n");
            int endIndex55 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex54, endIndex55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The tip and its "Examples :" label again form one yellow, bold range, as in tips 1
            // and 2.
            str1.append("4) Do not overly use adverbs. If there are single alternative words, you can use those.\n\n");
            str1.append("Examples :\n");
            int endIndex56 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex55, endIndex56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex55, endIndex56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Each replacement pair ends in a blank line. The arrow is plain text, and both lines
            // share the white span ending at endIndex57.
            str1.append("i) Instead of [walk heavily] -> trudge\n\n");
            str1.append("ii) Instead of [ate hurriedly] -> gobbled\n\n");
            int endIndex57 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex56, endIndex57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The exercises section is the last cyan, bold title. The question, options and answer
            // blocks after it repeat five times.
            str1.append("Adverbs Exercises :\n");
            int endIndex58 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.CYAN), endIndex57, endIndex58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex57, endIndex58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("The following exercises will help you gain greater understanding about how adverbs work. Choose the best answer to complete each sentence.\n");
            int endIndex59 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex58, endIndex59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Each question stem is yellow and bold. Its range runs from the end of the previous
            // block, so for question 1 it starts at endIndex59.
            str1.append("1. The driver stopped the bus _______________.\n");
            int endIndex60 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex59, endIndex60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex59, endIndex60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The four options are appended before the length is read and coloured white as one
            // block.
            str1.append("A. Financially\n");
            str1.append("B. Exactly\n");
            str1.append("C. Abruptly\n");
            str1.append("D. Now\n");
            int endIndex61 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex60, endIndex61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Answer lines are white and bold: two spans over the same endIndex61 to endIndex62
            // range, which sets them apart from the white options above.
            str1.append("Answer: C. The driver stopped the bus abruptly.\n");
            int endIndex62 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex61, endIndex62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex61, endIndex62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // From here on, each question uses the pattern above: a yellow, bold stem, white
            // options, then a white, bold answer. Each range starts where the last one ended.
            str1.append("2. During autumn, colorful leaves can be seen falling ______________ from trees.\n");
            int endIndex63 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex62, endIndex63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex62, endIndex63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("A. Everywhere\n");
            str1.append("B. Very\n");
            str1.append("C. Gently\n");
            str1.append("D. Loudly\n");
            int endIndex64 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex63, endIndex64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // Its bold and white spans run from endIndex64 to endIndex65, and that end becomes the
            // start of question 3's yellow range.
            str1.append("Answer: C. During autumn, colorful leaves can be seen falling gently from trees.\n");
            int endIndex65 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex64, endIndex65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex64, endIndex65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("3. My grandmother always smiled _______________.\n");
            int endIndex66 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex65, endIndex66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex65, endIndex66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("A. Cheerfully\n");
            str1.append("B. Sadly\n");
            str1.append("C. Never\n");
            str1.append("D. Yesterday\n");
            int endIndex67 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex66, endIndex67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Answer: A. My grandmother always smiled cheerfully.\n");
            int endIndex68 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex67, endIndex68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex67, endIndex68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The fourth question keeps the same three-range layout, and its ranges continue from
            // endIndex68.
            str1.append("4. After the party, confetti was strewn _________________.\n");
            int endIndex69 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex68, endIndex69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex68, endIndex69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("A. Blandly\n");
            str1.append("B. Everywhere\n");
            str1.append("C. Later\n");
            str1.append("D. Carefully\n");
            int endIndex70 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex69, endIndex70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("Answer: B. After the party, confetti was strewn everywhere.\n");
            int endIndex71 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex70, endIndex71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex70, endIndex71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("5. It's time to go ____________.\n");
            int endIndex72 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW), endIndex71, endIndex72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex71, endIndex72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            str1.append("A. Before\n");
            str1.append("B. Now\n");
            str1.append("C. Yesterday\n");
            str1.append("D. Lightly\n");
            int endIndex73 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex72, endIndex73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.append("\n");
            // The six trailing newlines add blank lines after the final answer. They fall inside
            // the last white, bold span, which ends at the builder's full length.
            str1.append("Answer: B. It's time to go now.\n\n\n\n\n\n");
            int endIndex74 = str1.length();
            str1.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex73, endIndex74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD), endIndex73, endIndex74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Because the spans chain from 0 to the final length, every character of the body carries
        // a colour span when it is handed to the view.
        tv.setText(str1);
        // A ForegroundColorSpan overrides the view's text colour within its range. With the spans
        // covering the whole body, this red would show only on text that no span covers.
        tv.setTextColor(Color.RED);
    }

    /**
     * Releases the banner created in onCreate before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        // Destroying the AdView stops its loading and refreshing. mAdView is always assigned in
        // onCreate, since the null check there always passes.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Is called only from onCreate, after mAdView exists with its unit ID and has been added to
     * the container. It sets the size and then sends one request.
     */
    private void loadBanner() {

        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder().build();

        // The SDK requires the size to be set before loadAd, so this call has to stay ahead of the
        // load below.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.

        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.

        mAdView.loadAd(adRequest);

    }

    /** Determine the adaptive banner ad size to use. */

    private AdSize getAdSize() {

        // Determine the screen width of the display in dp.

        Display display = getWindowManager().getDefaultDisplay();

        // Is a fresh metrics object that getMetrics fills in; its fields are empty until the next
        // call.
        DisplayMetrics outMetrics = new DisplayMetrics();

        // Fills in the size of the default display in pixels along with its density.
        display.getMetrics(outMetrics);

        // Is the full display width, so the banner is sized to the screen rather than to
        // adContainerView.
        float widthPixels = outMetrics.widthPixels;

        // Is the scale from dp to pixels, for example 2.75 on a high-density phone.
        float density = outMetrics.density;

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.727, which the int
        // cast cuts to 392, the width passed to the SDK.
        int adWidth = (int) (widthPixels / density);

        // Get the anchored adaptive banner size for the current orientation at that width.

        AdSize adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The SDK picks the banner height for that dp width in the current orientation. loadBanner
        // uses the size once, when it sets it on mAdView.
        return adaptiveAdSize;

    }
}
