/*
 * Builds a screen that explains the passive voice, with coloured explanations and examples, and
 * places a banner ad in the layout's ad container. onCreate first creates the ad view, adds it to
 * the container and starts loading it through loadBanner, which uses getAdSize to size the banner
 * to the screen width. onDestroy later releases that same view. The body text is built in one
 * SpannableStringBuilder as a chain of segments. After each append, the code takes the new length
 * as a mark and styles the range from the previous mark. Explanation paragraphs are white and
 * plain, examples are yellow and bold, and section labels are cyan and bold.
 */
package english.grammar.four;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

public class PassiV extends Activity
{
    /**
     * Set to this activity, so the null check in onCreate always passes and the ad view is always
     * created.
     */
    final Context context = this;
    TextView htv, tv;
    /**
     * Created only in onCreate's ad branch and destroyed in onDestroy, so onDestroy depends on
     * that branch having run first.
     */
    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        // This lookup, and the later ones for the two TextViews, come after setContentView because
        // the views belong to R.layout.text.
        adContainerView = findViewById(R.id.ad_view_container);

        if(context != null) {
            // Create the banner view.
            mAdView = new AdView(this);
            // The ad unit id is read from resources; loadBanner then supplies the size, and both
            // must be set before loadAd is called.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);

            // Start loading the ad in the background.
            loadBanner();
        }

        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        SpannableStringBuilder s1 = new SpannableStringBuilder("Passive Voice\n");
        // start1 is the full length of "Passive Voice\n", which is 14, so the cyan and bold spans
        // cover characters 0 to 14 including the newline.
        int start1 = s1.length();
        s1.setSpan(new ForegroundColorSpan(Color.CYAN), 0, start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline is a paint flag on the whole TextView, not a span, so it does not depend
        // on s1's ranges.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(s1) ;

        SpannableStringBuilder s2 = new SpannableStringBuilder("Passive voice is used when the focus is on the action. It is not important or not known, however, who or what is performing the action.\n");
        // The introductory paragraph gets only a white colour span and no bold, which sets it
        // apart from the bold examples and labels that follow.
        int start = s2.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from extending over text appended at its end,
        // which is what lets each later segment take its own colour.
        s2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The body runs only once, for i equal to 1, and never reads i; it just encloses the
        // segment appends.
        for (int i = 1; i < 2; i++) {

            s2.append("\n");
            s2.append("Example: My bike was stolen.\n");

            // start2 is taken after the blank line and the example, so the yellow bold span from
            // start covers both.
            int start2 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start, start2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("In the example above, the focus is on the fact that my bike was stolen. I do not know, however, who did it.\n\n");
            s2.append("Sometimes a statement in passive is more polite than active voice, as the following example shows:\n");

            // This white span takes in two paragraphs at once, since both are appended before the
            // mark is taken.
            int start3 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start2, start3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Example: A mistake was made.\n");

            // Each example follows the same pattern: append a newline and the example, take a
            // mark, then colour yellow and make bold the range from the previous mark.
            int start4 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start3, start4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start3, start4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("In this case, I focus on the fact that a mistake was made, but I do not blame anyone (e.g. You have made a mistake.).\n");

            int start5 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start4, start5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Form of Passive :\n");

            // Section labels such as this one are cyan and bold, like the example segments are
            // bold, but in a different colour.
            int start6 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.CYAN), start5, start6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start5, start6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Subject + finite form of to be + Past Participle (3rd column of irregular verbs)\n");

            // The formula line is plain white text; only the colour span is applied, so it is not
            // bold.
            int start7 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start6, start7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Example: A letter was written.\n");

            int start8 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start7, start8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start7, start8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("When rewriting active sentences in passive voice, note the following:\n");

            int start9 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.CYAN), start8, start9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start8, start9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("\u2022 The object of the active sentence becomes the subject of the passive sentence\n\n");
            s2.append("\u2022 The finite form of the verb is changed (to be + past participle)\n\n");
            s2.append("\u2022 The subject of the active sentence becomes the object of the passive sentence (or is dropped)\n");

            int start10 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start9, start10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Personal and Impersonal Passive :\n");

            // The second section label uses the same cyan bold styling as the Form of Passive
            // label.
            int start11 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.CYAN), start10, start11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start10, start11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Personal Passive simply means that the object of the active sentence becomes the subject of the passive sentence. So every verb that needs an object (transitive verb) can form a personal passive.\n");

            int start12 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start11, start12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Example: They build houses. - Houses are built.\n");

            int start13 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start12, start13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start12, start13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Verbs without an object (intransitive verb) normally cannot form a personal passive sentence (as there is no object that can become the subject of the passive sentence). If you want to use an intransitive verb in passive voice, you need an impersonal construction - therefore this passive is called Impersonal Passive.\n");

            int start14 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start13, start14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Example: he says - it is said\n");
            // start15 closes the yellow span for this short example, which starts at start14 right
            // after the preceding white paragraph.
            int start15 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start14, start15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start14, start15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Impersonal Passive is not as common in English as in some other languages (e.g. German, Latin). In English, Impersonal Passive is only possible with verbs of perception (e. g. say, think, know).\n");

            int start16 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start15, start16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Example: They say that women live longer than men. - It is said that women live longer than men.\n");

            int start17 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start16, start17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start16, start17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Although Impersonal Passive is possible here, Personal Passive is more common.\n");

            int start18 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start17, start18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("Example: They say that women live longer than men. - Women are said to live longer than men.\n");
            int start19 = s2.length();
            // This second version of the same example gets its own yellow bold span, separate from
            // the earlier one at start16 to start17.
            s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start18, start19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start18, start19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            s2.append("The subject of the subordinate clause (women) goes to the beginning of the sentence, the verb of perception is put into passive voice. The rest of the sentence is added using an infinitive construction with 'to' (certain auxiliary verbs and that are dropped).\n");

            int start20 = s2.length();
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start19, start20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s2.append("\n");
            // The final paragraph ends with several newlines, which leave blank lines at the end
            // of the scrolled text inside the last white span.
            s2.append("Sometimes the term Personal Passive is used in English lessons if the indirect object of an active sentence is to become the subject of the passive sentence.\n\n\n\n\n\n");

            int start21 = s2.length();
            // start21 equals the full length of s2, so the spans from 0 through start21 cover
            // every character with no gap.
            s2.setSpan(new ForegroundColorSpan(Color.WHITE), start20, start21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(s2);
        // Because every character already has a foreground span, this white default has no visible
        // effect on s2's text.
        tv.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view before the superclass teardown, while the view is still attached to
        // the activity.
        mAdView.destroy();
        super.onDestroy();
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // getAdSize is called on each load, so the banner width follows the display metrics at the
        // time onCreate runs.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The metrics object is filled in place by getMetrics and then read for width and density.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width to density-independent units and truncates it; for example, 720
        // pixels at density 2.0 gives an adWidth of 360.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
