/*
 * Shows a reading page on turning passive voice into active voice: a banner ad, a white, bold,
 * underlined heading, and a body text built as one SpannableStringBuilder. The body is an intro
 * paragraph, a cyan bold subheading and thirteen tense blocks. Each block gives the tense, the
 * active and passive verb forms and an example sentence pair. Colour bands are laid down as text
 * is appended: after each block the current length is read, and a span runs from the previous mark
 * to it, so blocks alternate yellow and white. The banner follows the same create, size and load
 * path as in ExpandableListActivity and is released in onDestroy.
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

public class P2A extends Activity {
    TextView tv;
    TextView htv;
    final Context context = this;
    private AdView mAdView;
    private FrameLayout adContainerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        adContainerView = findViewById(R.id.ad_view_container);

        // Step 1 - Create an AdView and set the ad unit ID on it.
        if (context != null) {

            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);

            // Step 4 - Start loading the ad in the background.
            loadBanner();

        }
        htv=findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);
        // Heading text; the white and bold spans below cover it from 0 to its full length,
        // including the trailing newline.
        SpannableStringBuilder sb = new SpannableStringBuilder("Passive Voice To Active Voice\n");

        final ForegroundColorSpan fcs = new ForegroundColorSpan(Color.WHITE);
        // Set the text color for the whole heading
        sb.setSpan(fcs, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // make them also bold
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sets the paint flags to just the underline flag, so the whole heading is underlined on
        // top of its white bold spans.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(sb);
         // Intro paragraph; its length, captured next as startIndex, is where all later bands
         // begin.
         SpannableStringBuilder string = new SpannableStringBuilder("Sentences written in the active voice are easier to understand than sentences written in the passive voice. Switching the passive voice into the active voice is straightforward, but it requires a bit of practice. In the equivalency table below, notice that the tense of the verb to be in the passive voice is always the same as the tense of the main verb in the active voice. In order to use the active voice, you will have to make the subject of the action explicit.\n");
        final ForegroundColorSpan  fcsYellow = new ForegroundColorSpan(Color.YELLOW);
        // startIndex marks the end of the intro: the yellow span covers 0 to startIndex, and the
        // cyan subheading span starts there.
        int startIndex = string.length();
        // EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is appended at its end, so every
        // band stays on the text that existed when it was set.
        string.setSpan(fcsYellow, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // i runs only from 1 to 1, so the block is built exactly once.
        for(int i=1;i<2;i++)
        {
        // This newline is appended at startIndex, so it falls inside the cyan subheading span set
        // just below.
        string.append("\n");
        string.append("To Keep, active and passive voices :-"+"\n");

           final ForegroundColorSpan beautyColor = new ForegroundColorSpan(Color.CYAN);
            // endIndex is read after the subheading, so cyan and bold cover the blank line plus
            // the subheading text.
            int endIndex = string.length();
            string.setSpan(beautyColor, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Every tense block has the same shape: a blank line, five lines of tense, forms and
            // example pair, and then a span from the previous mark to the new length.
            string.append("\n");
            string.append("Tense - Simple present"+"\n");
            string.append("Active Voice - keep"+"\n");
            string.append("Passive Voice - is kept"+"\n");
            string.append("Active sentence - I keep the butter in the fridge."+"\n");
            string.append("Passive equivalent - The butter is kept in the fridge."+"\n");
            final ForegroundColorSpan  style = new ForegroundColorSpan(Color.YELLOW);
             // simple ends the first block: it is the end of this yellow band and the start of the
             // next white one. For example, if endIndex were 500 and this block added 180
             // characters, the band would be 500 to 680 and the next band would begin at 680.
             int simple=string.length();
            string.setSpan(style, endIndex, simple, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



            string.append("\n");
            string.append("Tense - Present continuous" + "\n");
            string.append("Active Voice - is keeping" + "\n");
            string.append("Passive Voice - is being kept" + "\n");
            string.append("Active sentence - John is keeping my house tidy." + "\n");
            string.append("Passive equivalent - My house is being kept tidy." + "\n");
            // Bands alternate yellow and white. A new block needs its own mark, with its span
            // starting at the previous mark, so that no gap or overlap appears.
            final ForegroundColorSpan  fcspresentcontinuous = new ForegroundColorSpan(Color.WHITE);
            int continuous=string.length();
            string.setSpan(fcspresentcontinuous, simple, continuous, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            string.append("\n");
            string.append("Tense - Simple past" + "\n");
            string.append("Active Voice - kept" + "\n");
            string.append("Passive Voice - was kept" + "\n");
            string.append("Active sentence - Mary kept her schedule meticulously." + "\n");
            string.append("Passive equivalent - Mary's schedule was kept meticulously." + "\n");
            final ForegroundColorSpan Simplepast = new ForegroundColorSpan(Color.YELLOW);
            // spast ends the yellow simple past band and is where the white past continuous band
            // begins.
            int spast=string.length();
            string.setSpan(Simplepast, continuous, spast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.append("\n");
            string.append("Tense - Past continuous" + "\n");
            string.append("Active Voice - was keeping" + "\n");
            string.append("Passive Voice - was being kept" + "\n");
            string.append("Active sentence - The theater was keeping a seat for you." + "\n");
            string.append("Passive equivalent - A seat was being kept for you." + "\n");
            final ForegroundColorSpan pastcontinuous = new ForegroundColorSpan(Color.WHITE);
            int pastcont=string.length();
            string.setSpan(pastcontinuous, spast, pastcont, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.append("\n");
            string.append("Tense - Present perfect"+"\n");
            string.append("Active Voice - have kept"+"\n");
            string.append("Passive Voice - have been kept"+"\n");
            string.append("Active sentence - I have kept all your old letters."+"\n");
            string.append("Passive equivalent - All your old letters have been kept."+"\n");
            final ForegroundColorSpan presentperfect = new ForegroundColorSpan(Color.YELLOW);
            // pperfect ends the yellow present perfect band; the white past perfect band starts
            // from it.
            int pperfect=string.length();
            string.setSpan(presentperfect, pastcont, pperfect, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.append("\n");
            string.append("Tense - Past perfect"+"\n");
            string.append("Active Voice - had kept"+"\n");
            string.append("Passive Voice - had been kept"+"\n");
            string.append("Active sentence - He had kept up his training regimen for a month."+"\n");
            string.append("Passive equivalent - His training regimen had been kept up for a month."+"\n");
            final ForegroundColorSpan pastperfect = new ForegroundColorSpan(Color.WHITE);
            int ppast=string.length();
            string.setSpan(pastperfect, pperfect, ppast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.append("\n");
            string.append("Tense - Simple Future"+"\n");
            string.append("Active Voice - will keep"+"\n");
            string.append("Passive Voice - will be kept"+"\n");
            string.append("Active sentence - Mark will keep the ficus."+"\n");
            string.append("Passive equivalent - The ficus will be kept."+"\n");
            final ForegroundColorSpan simplefuture = new ForegroundColorSpan(Color.YELLOW);
            int sfuture=string.length();
            string.setSpan(simplefuture, ppast, sfuture, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.append("\n");
            string.append("Tense - Conditional Present"+"\n");
            string.append("Active Voice - would keep"+"\n");
            string.append("Passive Voice - would be kept"+"\n");
            string.append("Active sentence - If you told me, I would keep your secret."+"\n");
            string.append("Passive equivalent - If you told me, your secret would be kept."+"\n");
            final ForegroundColorSpan Conditionalpresent = new ForegroundColorSpan(Color.WHITE);
            // condff closes the white conditional present band; the yellow conditional past band
            // starts there.
            int condff=string.length();
            string.setSpan(Conditionalpresent, sfuture, condff, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.append("\n");
            string.append("Tense - Conditional Past"+"\n");
            string.append("Active Voice - would have kept"+"\n");
            string.append("Passive Voice - would have been kept"+"\n");
            string.append("Active sentence - I would have kept your bicycle here if you had left it with me."+"\n");
            string.append("Passive equivalent - Your bicycle would have been kept here if you had left it with me."+"\n");
            final ForegroundColorSpan Conditionalpast  = new ForegroundColorSpan(Color.YELLOW);
            int condpf=string.length();
            string.setSpan(Conditionalpast , condff, condpf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.append("\n");
            string.append("Tense - Present Infinitive"+"\n");
            string.append("Active Voice - to keep"+"\n");
            string.append("Passive Voice - to be kept"+"\n");
            string.append("Active sentence - She wants to keep the book."+"\n");
            string.append("Passive equivalent - The book wants to be kept."+"\n");
            final ForegroundColorSpan presentinfine   = new ForegroundColorSpan(Color.WHITE);
            // pinfine closes the white present infinitive band and starts the yellow perfect
            // infinitive band.
            int pinfine=string.length();
            string.setSpan(presentinfine , condpf, pinfine, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.append("\n");
            string.append("Tense - Perfect Infinitive"+"\n");
            string.append("Active Voice - to have kept"+"\n");
            string.append("Passive Voice - to have been kept"+"\n");
            string.append("Active sentence - Judy was happy to have kept the puppy."+"\n");
            string.append("Passive equivalent - The puppy was happy to have been kept."+"\n");
            final ForegroundColorSpan presentfine    = new ForegroundColorSpan(Color.YELLOW);
            int premfine=string.length();
            string.setSpan(presentfine , pinfine, premfine, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            string.append("\n");
            string.append("Tense - Present Participle & Gerund"+"\n");
            string.append("Active Voice - keeping"+"\n");
            string.append("Passive Voice - being kept"+"\n");
            string.append("Active sentence - I have a feeling that you may be keeping a secret."+"\n");
            string.append("Passive equivalent - I have a feeling that a secret may be being kept."+"\n");
            final ForegroundColorSpan partgerund   = new ForegroundColorSpan(Color.WHITE);
            // pgerund closes the white participle and gerund band; the final yellow band starts
            // here.
            int pgerund=string.length();
            string.setSpan(partgerund , premfine, pgerund, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.append("\n");
            string.append("Tense - Perfect Participle"+"\n");
            string.append("Active Voice - having kept"+"\n");
            string.append("Passive Voice - having been kept"+"\n");
            string.append("Active sentence - Having kept the bird in a cage for so long, Jade wasn't sure it could survive in the wild."+"\n");
            // The last block ends with extra newlines, which leave blank lines at the bottom of
            // the body inside the final yellow span.
            string.append("Passive equivalent - The bird, having been kept in a cage for so long, might not survive in the wild."+"\n\n\n\n\n\n");
            final ForegroundColorSpan Perfectpartici   = new ForegroundColorSpan(Color.YELLOW);
            // pperficipi equals the full length, so the chain of spans covers every character of
            // the body from 0 to the end.
            int pperficipi=string.length();
            string.setSpan(Perfectpartici , pgerund, pperficipi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The finished spanned body is set in one call, after all appends and spans are in place.
        tv.setText(string);
        // Base text colour for the view; each ForegroundColorSpan above overrides it within its
        // own range.
        tv.setTextColor(Color.RED);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Requests a default ad, applies the adaptive size and then loads. The size has to be on the
     * AdView before loadAd is called.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);

        // Step 5 - Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }
    /**
     * Width for the adaptive banner in dp: the display width in pixels divided by the screen
     * density.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates: 720 px at density 2.0 gives 360 dp, while 1080 px at 2.625 gives
        // 411.43, which becomes 411.
        int adWidth = (int) (adWidthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
