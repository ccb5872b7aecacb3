/*
 * Shows a lesson screen that explains active and passive sentence forms, with a heading, a
 * scrolling body and an adaptive banner ad. onCreate loads the layout and starts the banner
 * through loadBanner and getAdSize, then builds the body in one SpannableStringBuilder. It records
 * the length after each section so the next span starts where the previous one ended. Section
 * labels are yellow and bold, while explanations and examples are white without bold. onDestroy
 * releases the banner created in onCreate.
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

public class A_PF extends Activity {
    TextView htv, tv;
    final Context context = this;

    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first and must contain the three ids looked up below, or
        // findViewById returns null.
        setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);

        if (context != null) {
            mAdView = new AdView(A_PF.this);
            // The ad unit id is set here and the size in loadBanner; both are needed before
            // loadAd.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));


            adContainerView.addView(mAdView);

            loadBanner();

        }


        htv = findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        // The heading is 21 characters including its newline, so its cyan and bold spans cover
        // 0..21.
        String str_1 = "Active-Passive Forms\n";
        SpannableStringBuilder builder_1 = new SpannableStringBuilder(str_1);
        int end_1 = builder_1.length();
        builder_1.setSpan(new ForegroundColorSpan(Color.CYAN), 0, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder_1.setSpan(new StyleSpan(Typeface.BOLD), 0, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline is a paint flag on the whole heading view, not a span over part of the
        // text.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);// to underline the text
        htv.setText(builder_1);


        String str = "Sentences can be active or passive. Therefore, tenses also have 'active forms' and 'passive forms.' You must learn to recognize the difference to successfully speak English.\n";

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int end = builder.length();
        // The intro paragraph is white but not bold, unlike the section labels that follow.
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The loop body runs once, since i starts at 1 and the test is i < 2.
        for (int i = 1; i < 2; i++) {


            // Spans use SPAN_EXCLUSIVE_EXCLUSIVE and do not widen over appended text, so each
            // appended section gets its own spans starting at the previous end index.
            builder.append("\n");
            builder.append("a) Active Form\n");
            int end_2 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end, end_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end, end_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("In active sentences, the thing doing the action is the subject of the sentence and the thing receiving the action is the object. Most sentences are active.\n\n");
            builder.append("[Thing doing action] + [verb] + [thing receiving action]\n");
            int end_3 = builder.length();
            // Explanations and formula lines get a color span only, so they stay regular weight
            // next to the bold labels.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_2, end_3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("Examples :\n");
            int end_4 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_3, end_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_3, end_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("i) The professor teaches the students.\n");
            builder.append("The professor - subject doing action\n");
            builder.append("teaches - verb\n");
            builder.append("the students - object receiving action.\n");
            int end_5 = builder.length();
            // Adjacent example blocks each get a separate white span, so editing one block's text
            // only requires updating its own end index and the start of the next span.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_4, end_5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("ii) John washes the dishes.\n");
            builder.append("John - subject doing action\n");
            builder.append("washes - verb\n");
            builder.append("the dishes - object receiving action\n");
            int end_6 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_5, end_6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("b) Passive Form\n");
            int end_7 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), end_6, end_7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), end_6, end_7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("In passive sentences, the thing receiving the action is the subject of the sentence and the thing doing the action is optionally included near the end of the sentence. You can use the passive form if you think that the thing receiving the action is more important or should be emphasized. You can also use the passive form if you do not know who is doing the action or if you do not want to mention who is doing the action.\n\n");
            builder.append("[Thing receiving action] + [be] + [past participle of verb] + [by] + [thing doing action]\n");
            int end_8 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_7, end_8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("i) The students are taught by the professor.\n");
            builder.append("The students - subject receiving action\n");
            builder.append("are taught - passive verb\n");
            builder.append("by the professor - doing action\n");
            int end_9 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_8, end_9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("\n");
            builder.append("ii) The dishes are washed by John.\n");
            builder.append("The dishes - subject receiving action\n");
            builder.append("are washed - passive verb\n");
            // Five trailing newlines leave empty space after the last example when scrolled to the
            // bottom.
            builder.append("by John - doing action\n\n\n\n\n\n");
            // end_1 is reused for the final length; the last white span reaches it, so the spans
            // cover every character from 0 to the end.
            end_1 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), end_9, end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        tv.setText(builder);
        tv.setTextColor(Color.BLUE);

    }

    @Override
    protected void onDestroy() {
        // mAdView must have been assigned in onCreate; it is released before the superclass
        // teardown.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * The size must be set on the ad view before loadAd, which is why getAdSize is called first.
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

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The pixel width divided by density gives the width in density-independent pixels; for
        // example, 720 pixels at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depends on the orientation (landscape or portrait).
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
