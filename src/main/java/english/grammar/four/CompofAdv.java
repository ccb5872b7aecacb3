/*
 * Shows a lesson screen on the degrees of comparison of adverbs, together with a banner ad.
 * onCreate inflates the layout, creates the AdView, adds it to its container and calls loadBanner.
 * loadBanner gets a width-based adaptive size from getAdSize and requests an ad. onCreate then
 * builds a styled heading and a long body, where each appended segment is colored by a span
 * running from the previous segment's end offset to the builder's new length. Heading-style lines
 * get yellow and bold, and body lines get white. onDestroy releases the AdView that onCreate made.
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
 * Every onCreate rebuilds the same content from literals, so recreating the activity produces the
 * same screen.
 */
public class CompofAdv extends Activity {
    /**
     * Scrolling body view that receives the full lesson as one spanned string.
     */
    TextView tv;
    /**
     * Heading view; its text carries its own spans and its paint carries an underline.
     */
    TextView htv;
    /**
     * Refers to this activity and is set at construction, so it is non-null by the time onCreate
     * checks it.
     */
    final Context context = this;
    /**
     * Created in onCreate and released in onDestroy; both loadBanner and onDestroy use it, so
     * creation must come first.
     */
    private AdView mAdView;
    /**
     * Container from the layout into which the banner is added.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Required first call of an Activity's onCreate; view setup depends on it having run.
        super.onCreate(savedInstanceState);
        // Uses the same text layout as the other lesson screens; it must provide the ad container
        // and both text views with these ids.
        setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // The banner is made in code so a runtime-computed size can be set before it loads.
            mAdView = new AdView(this);
            // The id is read from resources; it must be set before loadAd runs.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // Added to the container before loading so the ad can appear once it arrives.
            adContainerView.addView(mAdView);

            // Returns right after starting an asynchronous load, so the text below is built
            // without waiting.
            loadBanner();
        }


        // Views are found only after setContentView has inflated them.
        htv=findViewById(R.id.headingTextView);
        tv=findViewById(R.id.textViewWithScroll);

        String head="Comparison Of Adverbs";
        // A separate builder for the heading, so its offsets do not mix with the body's.
        SpannableStringBuilder pt = new SpannableStringBuilder(head);
        pt.append("\n");
        // len1 is 22 here: the 21 characters of the heading plus the appended newline; both
        // heading spans cover 0 to 22.
        int len1 = pt.length();
        // EXCLUSIVE_EXCLUSIVE spans do not expand to take in text inserted at their boundaries.
        pt.setSpan(new ForegroundColorSpan(Color.CYAN), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pt.setSpan(new StyleSpan(Typeface.BOLD), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline comes from the view's paint flags and applies to the whole heading view,
        // not just to a span.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(pt);

        String tpic="Adverbs, like adjectives, have three degrees of comparison - the positive, the comparative and the superlative. The different degrees of comparison are formed in different ways:";
        SpannableStringBuilder sb = new SpannableStringBuilder(tpic);
        sb.append("\n");
        // len2 ends the intro sentence plus newline and is the first start offset used inside the
        // loop.
        int len2 = sb.length();
        // White over [0, len2); every later span begins exactly where the previous one ended,
        // keeping the ranges contiguous.
        sb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Runs once, with i = 1; the index is not used, and the block just holds the segment
        // appends.
        for(int i=1;i<2;i++) {

            // The leading newline is appended after len2 was read, so it belongs to this segment's
            // range [len2, len3).
            sb.append("\n");
            sb.append("Short adverbs having just one syllable form the comparative and the superlative by the addition of -er and -est to the positive.\n");
            // Each lenN is captured right after its text is appended; moving an append past its
            // length read would leave that text outside the span.
            int len3 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len2, len3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The first line names the three degrees; the rest list only the three forms,
            // separated by blank lines.
            sb.append("Hard (positive), harder (comparative), hardest (superlative)");
            sb.append("\n\n");
            sb.append("Soon, sooner, soonest");
            sb.append("\n\n");
            sb.append("Fast, faster, fastest");
            sb.append("\n\n");
            sb.append("Late, later, latest");
            sb.append("\n\n");
            sb.append("Loud, louder, loudest");
            sb.append("\n\n");
            sb.append("Clean, cleaner, cleanest");
            sb.append("\n\n");
            sb.append("Clear, clearer, clearest");
            sb.append("\n\n");
            sb.append("Low, lower, lowest");
            sb.append("\n\n");
            sb.append("High, higher, highest\n");
            // One white span [len3, len4) covers all nine one-syllable examples.
            int len4 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len3, len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // This note is its own segment [len4, len5), with the same color as its neighbors.
            sb.append("Note that almost all adverbs which are also used as adjectives belong to this class.\n");
            int len5 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len4, len5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Subheading: yellow and bold share the range [len5, len6), which includes its leading
            // newline.
            sb.append("Adverbs ending in -ly\n");
            int len6 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len5, len6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len5,len6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Rule sentence for -ly adverbs, colored [len6, len7).
            sb.append("Adverbs which end in -ly take more for the comparative and most for the superlative.\n");
            int len7 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len6, len7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Ten -ly examples, all inside one white span [len7, len8); only the first labels the
            // degrees.
            sb.append("Softly (positive), more softly (comparative), most softly (superlative)");
            sb.append("\n\n");
            sb.append("Happily, more happily, most happily");
            sb.append("\n\n");
            sb.append("Swiftly, more swiftly, most swiftly");
            sb.append("\n\n");
            sb.append("Ably, more ably, most ably");
            sb.append("\n\n");
            sb.append("Truly, more truly, most truly");
            sb.append("\n\n");
            sb.append("Greedily, more greedily, most greedily");
            sb.append("\n\n");
            sb.append("Efficiently, more efficiently, most efficiently");
            sb.append("\n\n");
            sb.append("Certainly, more certainly, most certainly");
            sb.append("\n\n");
            sb.append("Painfully, more painfully, most painfully");
            sb.append("\n\n");
            sb.append("Joyfully, more joyfully, most joyfully\n");
            int len8 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len7, len8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Heading-style title over [len8, len9).
            sb.append("Exception\n");
            int len9 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len8, len9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len8,len9,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The early exception is told in two short segments, the statement and then its three
            // forms.
            sb.append("The adverb early is an exception to this rule.\n");
            int len10 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len9, len10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Early (positive), earlier (comparative), earliest (superlative)\n");
            int len11 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len10, len11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Lead-in to the irregular list, colored [len11, len12).
            sb.append("Some adverbs form their comparative and superlative degrees in an irregular manner:\n");
            int len12 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len11, len12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Lines with two forms list both alternatives, separated by commas, within the same
            // degree.
            sb.append("Far (positive), farther, further (comparative), farthest, furthest (superlative)");
            sb.append("\n\n");
            sb.append("Late (positive), later (comparative), last, latest (superlative)");
            sb.append("\n\n");
            sb.append("Well (positive), better (comparative), best (superlative)");
            sb.append("\n\n");
            sb.append("Badly, worse, worst");
            sb.append("\n\n");
            sb.append("Little, less, least");
            sb.append("\n\n");
            // The last irregular line ends with a single newline, which closes the [len12, len13)
            // range.
            sb.append("Much, more, most\n");
            int len13 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len12, len13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Notes heading; same yellow-and-bold pattern over [len13, len14).
            sb.append("Notes :-\n");
            int len14 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len13, len14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len13,len14,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("It should be noted that only adverbs of time, degree and manner have three degrees of comparison.\n");
            int len15 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len14, len15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // A list of adverbs without degrees, written as plain body text in range [len15,
            // len16).
            sb.append("Adverbs such as now, then, once, there, where, why, how, not, never, ever etc., cannot be compared and hence they do not have the three degrees of comparison.\n");
            int len16 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len15, len16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Section heading, spanned [len16, len17).
            sb.append("Some more comparison of Advers :-\n");
            int len17 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len16, len17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len16,len17,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Numbered examples use "1." labels and blank-line separators, unlike the lettered
            // items earlier.
            sb.append("1. Mr. Homer decided wisely.");
            sb.append("\n\n");
            sb.append("2. Mr. Plympton decided more wisely.");
            sb.append("\n\n");
            sb.append("3. The judge decided most wisely.\n");
            int len18 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len17, len18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("The above sentences show us that adverbs ending in ly may be compared by prefixing more and most to the positive to form the comparative and the superlative.\n");
            int len19 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len18, len19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // This summary sentence gets the heading style, yellow and bold, though it is a full
            // sentence rather than a title.
            sb.append("This is generally true of adverbs ending in ly.\n");
            int len20 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len19, len20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len19,len20,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Three numbered examples colored [len20, len21).
            sb.append("1. Fred started early.");
            sb.append("\n\n");
            sb.append("2. Henry started earlier.");
            sb.append("\n\n");
            sb.append("3. John started the earliest.\n");
            int len21 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len20, len21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The explanation that follows the examples is colored [len21, len22).
            sb.append("By a study of these sentences we see that some adverbs are compared by adding the suffixes er and est to the positive to form the comparative and the superlative.\n");
            int len22 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len21, len22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("We learn from the adverbs already compared that adverbs have three degrees of comparison, the positive, the comparative, and the superlative.\n");
            int len23 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len22, len23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Exercise prompt for the reader, colored as body text.
            sb.append("Write sentences containing the adverbs earnestly, sweetly, and often, in the positive, the comparative, and the superlative degrees.\n");
            int len24 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len23, len24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Introductory sentence styled as a heading over [len24, len25).
            sb.append("Some adverbs are irregular in their comparison. The following are illustrations.\n");
            int len25 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len24, len25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len24,len25,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Each degree triple puts its three lines one after another with single newlines, so a
            // triple reads as a compact block.
            sb.append("Positive - far");
            sb.append("\n");
            sb.append("Comparative - farther");
            sb.append("\n");
            sb.append("Superlative - farthest\n");
            int len26 = sb.length();
            // Each triple gets its own white span: this one is [len25, len26), and the next starts
            // at len26.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len25, len26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The positive form far appears twice, once for each comparative pair.
            sb.append("Positive - far");
            sb.append("\n");
            sb.append("Comparative - further");
            sb.append("\n");
            sb.append("Superlative - furthest\n");
            int len27 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len26, len27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Positive - ill");
            sb.append("\n");
            sb.append("Comparative - worse");
            sb.append("\n");
            sb.append("Superlative - worst\n");
            int len28 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len27, len28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Positive - late");
            sb.append("\n");
            sb.append("Comparative - later");
            sb.append("\n");
            // The superlative line lists two alternatives in one string.
            sb.append("Superlative - last or latest\n");
            int len29 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len28, len29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Positive - little");
            sb.append("\n");
            sb.append("Comparative - less");
            sb.append("\n");
            sb.append("Superlative - least\n");
            int len30 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len29, len30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Positive - much");
            sb.append("\n");
            sb.append("Comparative - more");
            sb.append("\n");
            sb.append("Superlative - most\n");
            int len31 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len30, len31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Positive - nigh or near");
            sb.append("\n");
            sb.append("Comparative - nearer");
            sb.append("\n");
            // Closes the nigh/near block; it is colored [len31, len32).
            sb.append("Superlative - next\n");
            int len32 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len31, len32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Positive - well");
            sb.append("\n");
            sb.append("Comparative - better");
            sb.append("\n");
            sb.append("Superlative - best\n");
            int len33 = sb.length();
            // The last degree triple ends at len33, where the closing prose begins.
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len32, len33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The closing paragraphs on parts of speech are separate white segments, len33 through
            // len42.
            sb.append("It is evident that some of these adverbial forms may be used as other parts of speech.\n");
            int len34 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len33, len34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("We should ever bear in mind the fact that the use of a word determines what part of speech it is.\n");
            int len35 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len34, len35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Write sentences using as many of the above forms as you can, both as adjectives and as adverbs.\n");
            int len36 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len35, len36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The example sentence starts with " - " and is followed by a blank line before its
            // explanation; both lie in [len36, len37).
            sb.append(" - The more you study, the more rapidly you will advance.");
            sb.append("\n\n");
            sb.append("In this sentence we find the used not as an article, but as an adverb.\n");
            int len37 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len36, len37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Three sentences using introductory there, colored [len37, len38).
            sb.append("1. There were giants in those days.");
            sb.append("\n\n");
            sb.append("2. There came a voice from heaven.");
            sb.append("\n\n");
            sb.append("3. There was a heavy fall of rain yesterday.\n");
            int len38 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len37, len38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("In these sentences there is not an adverb of place, but rather an introductory adverb, used to introduce the thought in each sentence.\n");
            int len39 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len38, len39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("The use of there in these sentences allows the subject to follow the verb, and thus emphasizes the thought.\n");
            int len40 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len39, len40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // A single example sentence as its own segment, explained by the next one.
            sb.append("I saw the vessel when it entered the port.\n");
            int len41 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len40, len41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("In this sentence when modifies the meaning of entered, and connects the clause with the principal statement. It is therefore a conjunctive adverb.\n");
            int len42 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len41, len42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Final definition; it has no trailing newline before the six padding newlines.
            sb.append("A conjunctive adverb is an adverb used also as a conjunction.");
            // The padding newlines fall inside the last white span.
            sb.append("\n\n\n\n\n\n");
            // len2 is reused as the final length; the last span runs from len42 to the end of the
            // text.
            len2 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len42, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The completed builder is set once, so its spans reach the view together.
        tv.setText(sb);
        // This default color shows only where no foreground span applies, and the contiguous spans
        // above cover every offset from 0 to the end.
        tv.setTextColor(Color.RED);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the base teardown; onCreate always assigns mAdView, so it is
        // non-null here.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Sets the banner's size from getAdSize and then starts a request with default targeting.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size must be on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds an anchored adaptive banner size for the current orientation from the display width
     * in dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics writes into the passed object; the fields read next come from that call.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Integer dp width, truncated: 720 px at density 2.0 gives exactly 360, and 1080 px at
        // 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
