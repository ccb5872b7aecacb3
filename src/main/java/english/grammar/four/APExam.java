/*
 * Shows a screen with an underlined heading and a scrolling list of active and passive sentence
 * pairs for each tense, then for infinitive, participle and gerund forms and for modal and
 * semi-modal verbs, with an adaptive banner ad above or below them as the layout places it.
 * onCreate loads the layout, creates the banner, and calls loadBanner, which sizes it through
 * getAdSize and starts the load. It then builds one SpannableStringBuilder block by block,
 * recording the builder length after each block so the next spans start where the last one ended.
 * onDestroy releases the banner that onCreate created.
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

public class APExam extends Activity {

    /**
     * htv receives the heading and tv the long body text; both are found only after
     * setContentView, so they are unset until onCreate reaches that point.
     */
    TextView htv,tv;
    /**
     * Bound to this activity when the instance is constructed, before onCreate runs.
     */
    final Context context = this;

    /**
     * Created in onCreate, sized and loaded by loadBanner, and destroyed in onDestroy; those
     * methods all assume it has been assigned.
     */
    private AdView mAdView;
    /**
     * Frame from the layout that receives the banner as a child view.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below; it has to contain
        // ad_view_container, headingTextView and textViewWithScroll, or the lookups return null
        // and the following calls fail.
        setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);

        if (context != null) {
            // The banner is built in code rather than in the layout so that its size can be
            // computed from the screen width at run time in getAdSize.
            mAdView = new AdView(APExam.this);
            // An AdView needs its ad unit id and its size before loadAd; the id is set here and
            // the size inside loadBanner.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));


            // The banner joins the view hierarchy before loading begins, so it shows in the
            // container once an ad arrives.
            adContainerView.addView(mAdView);

            loadBanner();

        }


        htv = findViewById(R.id.headingTextView) ;
        tv = findViewById(R.id.textViewWithScroll) ;

        // The heading spans run from 0 to the full length; for this string that is 28 characters,
        // counting the trailing newline.
        String str_1 =  "Active And Passive Examples\n";
        SpannableStringBuilder builder_1 = new SpannableStringBuilder(str_1);
        int end_1 = builder_1.length();
        builder_1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder_1.setSpan(new StyleSpan(Typeface.BOLD), 0, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline comes from the view's paint flags, so it applies to the whole heading view
        // rather than to a span range; setPaintFlags sets the flag value as given rather than
        // adding to the existing flags.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);// to underline the text
        htv.setText(builder_1);


        // The intro paragraph is cyan and bold; its length, stored in end, becomes the start of
        // the first example block.
        String str = "The table below shows example sentences in active and passive voice for the basic tenses as well as various other verb forms, including infinitives and participles.\n";

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.CYAN), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With i starting at 1 and the test i < 2, the body runs exactly once.
        for (int  i=1 ; i<2 ; i++) {


            // Each block is a blank line, a heading, an active sentence and a passive sentence.
            // SPAN_EXCLUSIVE_EXCLUSIVE spans do not grow when text is appended at their end, so
            // every appended block needs its own color and bold spans.
            builder.append("\n");
            builder.append("Tense - Present Simple\n");
            builder.append("Active - How does one pronounce his name?\n");
            builder.append("Passive - How is his name pronounced?\n");
            // end_2 marks the end of this block. The yellow range end..end_2 includes the leading
            // newline, so no character is left outside a span.
            int end_2 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end, end_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end, end_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Present Continuous\n");
            builder.append("Active - Ati's helping Tara.\n");
            builder.append("Passive - Tara's being helped by Ati.\n");
            int end_3 = builder.length();
            // Block colors alternate yellow and white, starting with yellow. Inserting or removing
            // a block means renaming the following end_ variables, because each span pair starts
            // at the end index of the block before it, and swapping the colors of later blocks to
            // keep the alternation.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_2, end_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_2, end_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Present Perfect\n");
            builder.append("Active - Kid has served dinner.\n");
            builder.append("Passive - Dinner has been served.\n");
            int end_4 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_3, end_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_3, end_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Present Perfect Continuous\n");
            builder.append("Active - The police have been watching that house for weeks.\n");
            builder.append("Passive - That house has been being watched for weeks.\n");
            int end_5 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_4, end_5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_4, end_5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Past Simple\n");
            builder.append("Active - They didn't fix my phone yesterday.\n");
            builder.append("Passive - My phone wasn't fixed yesterday.\n");
            int end_6 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_5, end_6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_5, end_6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Past Continuous\n");
            builder.append("Active - They were interrogating him when I called.\n");
            builder.append("Passive - He was being interrogated when I called.\n");
            int end_7 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_6, end_7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_6, end_7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Past Perfect\n");
            builder.append("Active - I wondered why they had not invited me.\n");
            builder.append("Passive - I wondered why I had not been invited.\n");
            int end_8 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_7, end_8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_7, end_8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Past Perfect Continuous\n");
            builder.append("Active - She was not sure how long they'd been following her.\n");
            builder.append("Passive - She was not sure how long she'd been being followed.*\n");
            int end_9 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_8, end_9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_8, end_9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Future Simple\n");
            builder.append("Active - They will hang him at dawn.\n");
            builder.append("Passive - He will be hanged at dawn.\n");
            int end_10 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_9, end_10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_9, end_10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Future Continuous\n");
            builder.append("Active - They won't be questioning him when you get there.\n");
            builder.append("Passive - He won't be being questioned when you get there.\n");
            int end_11 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_10, end_11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_10, end_11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Future Perfect\n");
            builder.append("Active - They will have repaired your car by 7pm.\n");
            builder.append("Passive - Your car will have been repaired by 7pm.\n");
            int end_12 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_11, end_12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_11, end_12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - Future Perfect Continuous\n");
            builder.append("Active - They will have been treating her for exactly three months tomorrow.\n");
            builder.append("Passive - She will have been being treated for exactly three months tomorrow.*\n");
            int end_13 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_12, end_13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_12, end_13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            // From this block on, the headings name verb forms instead of tenses, though the
            // "Tense - " prefix is kept for the next five blocks.
            builder.append("Tense - infinitive\n");
            builder.append("Active - I dont want anyone to disturb me.\n");
            builder.append("Passive - I do not want to be disturbed.\n");
            int end_14 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_13, end_14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_13, end_14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - perfect infitive\n");
            builder.append("Active - They seem to have taken it.\n");
            builder.append("Passive - It seems to have been taken.\n");
            int end_15 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_14, end_15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_14, end_15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - participle\n");
            builder.append("Active - I saw the cat eating it.\n");
            builder.append("Passive - I saw it being eaten by the cat.\n");
            int end_16 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_15, end_16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_15, end_16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - perfect participle\n");
            builder.append("Active - Having finished my work, I went home.\n");
            builder.append("Passive - My work having been finished, I went home.\n");
            int end_17 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_16, end_17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_16, end_17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Tense - gerund\n");
            builder.append("Active - I insisted on them paying me.\n");
            builder.append("Passive - I insisted on being paid.\n");
            int end_18 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_17, end_18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_17, end_18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            // From here the headings give only the verb form, without the "Tense - " prefix used
            // above.
            builder.append("going to\n");
            builder.append("Active - Is he going to sing Thriller at the party?\n");
            builder.append("Passive - Is Thriller going to be sung at the party?\n");
            int end_19 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_18, end_19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_18, end_19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("used to\n");
            builder.append("Active - Ram used to take care of everything.\n");
            builder.append("Passive - Everything used to be taken care of by Ram.\n");
            int end_20 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_19, end_20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_19, end_20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("can\n");
            builder.append("Active - They can question him for six hours.\n");
            builder.append("Passive - He can be questioned for six hours.\n");
            int end_21 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_20, end_21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_20, end_21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("could\n");
            builder.append("Active - It could have badly hurt you.\n");
            builder.append("Passive - You could have been badly hurt.\n");
            int end_22 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_21, end_22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_21, end_22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("may\n");
            builder.append("Active - The papers say they may release him.\n");
            builder.append("Passive - The papers say he may be released.\n");
            int end_23 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_22, end_23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_22, end_23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("might\n");
            builder.append("Active - Somebody might buy it.\n");
            builder.append("Passive - It might be bought.\n");
            int end_24 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_23, end_24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_23, end_24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("must\n");
            builder.append("Active - Passengers must wear seat belts.\n");
            builder.append("Passive - Seat belts must be worn.\n");
            int end_25 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_24, end_25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_24, end_25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("should\n");
            builder.append("Active - You should have told me.\n");
            builder.append("Passive - I should have been told.\n");
            int end_26 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_25, end_26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_25, end_26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("ought to\n");
            builder.append("Active - They ought to forgive him.\n");
            // The five trailing newlines leave empty lines after the last example when the text is
            // scrolled to the end.
            builder.append("Passive - He ought to be forgiven.\n\n\n\n\n\n");
            // end_1 is reused to hold the final length; its earlier value, the heading length, is
            // no longer needed because builder_1 already has its spans.
            end_1 = builder.length();
            // This last span reaches the builder's full length, so the spans cover every character
            // from 0 to the end in contiguous ranges.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_26, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_26, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The builder is passed as a CharSequence, so the TextView keeps its spans when it
        // displays the text.
        tv.setText(builder);
        // ForegroundColorSpan ranges take precedence over this view-wide text color for the
        // characters they cover.
        tv.setTextColor(Color.CYAN);

    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy(), so it is released while the activity
        // is still being torn down.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Runs after onCreate has created mAdView, set its ad unit id and added it to the container.
     * The size must be applied before loadAd, because an AdView cannot load without one. The
     * request is built with the builder's defaults.
     */
    private void loadBanner() {
        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent pixels, the unit the adaptive
     * banner API expects, and returns a banner size for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place with the default display's width and density.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1080 pixels at density 2.75 gives 392.7, and the int cast truncates it to
        // 392.
        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depends on the orientation (landscape or portrait).
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
