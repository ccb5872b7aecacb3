/*
 * Builds a screen that shows a passive-voice exercise sheet with its answers and places a banner
 * ad above or beside it. The whole screen is built in onCreate. The ad view is created and added
 * to the layout's ad container first, and then loadBanner asks getAdSize for a width-based
 * adaptive size and starts the request. onDestroy later tears that same view down. The heading and
 * the body are each built in a SpannableStringBuilder. Each piece of text is appended, and then
 * the range from the previous length mark to the new length gets a colour and style. Because of
 * this, the order of appends and spans decides how each piece looks.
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

public class PExer extends Activity
{
   /**
    * Holds this activity, so the null check in onCreate is true whenever it is reached and the ad
    * view is always built.
    */
   final Context context = this;
   TextView htv, tv;
   /**
    * Assigned only inside onCreate's ad branch; onDestroy calls destroy on it, so it relies on
    * that branch having run.
    */
   private AdView mAdView;
   private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        // The lookup comes after setContentView because the container lives in R.layout.text;
        // before the layout is set, nothing could be found.
        adContainerView = findViewById(R.id.ad_view_container);

        if(context != null) {
            // Create the banner view.
            mAdView = new AdView(this);
            // The unit id comes from a string resource and is set before loadBanner calls loadAd,
            // since a load needs both an id and a size.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);

            // Start loading the ad in the background.
            loadBanner();
        }

        htv = findViewById(R.id.headingTextView);
      tv = findViewById(R.id.textViewWithScroll);

      SpannableStringBuilder s1 = new SpannableStringBuilder("Passive Voice - Exercises\n");
      // The spans cover the whole heading including its trailing newline; "Passive Voice -
      // Exercises\n" has 26 characters, so start1 is 26 and both spans run over 0 to 26.
      int start1 = s1.length();
      s1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      s1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The underline comes from the TextView's paint flags rather than a span, so it applies to
      // all of htv's text regardless of the spans.
      htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
      htv.setText(s1) ;

      SpannableStringBuilder s2 = new SpannableStringBuilder("Fill in the correct passive form of the verb in parentheses.\n");
      // start marks the end of the instruction line; every later span begins at the mark left by
      // the segment before it, so the ranges never overlap or leave gaps.
      int start = s2.length();
      // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is appended at its end, so
      // the appends below do not inherit cyan or bold.
      s2.setSpan(new ForegroundColorSpan(Color.CYAN), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The loop body runs once, with i equal to 1; i is not read inside, so the block only groups
      // the appends.
      for (int i = 1; i < 2; i++)
        {
          s2.append("\n");
          s2.append("Examples: \n\n");
          s2.append("1. After the earthquake, aid was sent to the people of Haiti. (sent)\n\n");
          s2.append("2. The electricity was cut off because the bill had not been paid. (not pay)\n");

          // start2 is taken after both examples are appended, so one yellow bold span covers the
          // blank line, the Examples label and both sentences.
          int start2 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.YELLOW), start, start2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("Exercises: \n\n");
          s2.append("a) Penicillin _________ by Alexander Fleming in 1928. (discover)\n");

          // Every exercise item below gets its own mark and white bold span starting at the
          // previous mark, so each span also includes the newline appended just before its item.
          int start3 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start2, start3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start2, start3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("b) Statements _________ from all the witnesses at this moment. (take)\n");

          int start4 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start3, start4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start3, start4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("c) Whales _________ by an international ban on whaling. (must protect)\n");

          int start5 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start4, start5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start4, start5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("d) Both weddings _________ by Good Taste. (cater)\n");

          int start6 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start5, start6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start5, start6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("e) A Picasso _________ from the Metropolitan Museum of Art.(steal)\n");

          int start7 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start6, start7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start6, start7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("f) _________ this washing machine _________ in Germany? (make)\n");

          int start8 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start7, start8,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start7, start8,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("g) Tea _________ in China. (grow)\n");

          int start9 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start8, start9,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start8, start9,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("h) When we reached the airport, we found that all the flights _________ due to the storm. (cancel)\n");

          int start10 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start9, start10,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start9, start10,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("i) The fax _________ until tomorrow morning. (not send)\n");

          int start11 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start10, start11,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start10, start11,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("j) The soundtrack of a movie _________ always _________ after the filming is finished. (is/add)\n");

          int start12 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start11, start12,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start11, start12,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          s2.append("\n");
          s2.append("Answers :-\n");

          // The Answers label gets cyan bold, the same styling as the instruction line at the top.
          int start13 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.CYAN), start12, start13,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start12, start13,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          // All ten answers are appended before one mark is taken, so a single white bold span
          // from start13 to start14 covers the whole answer list.
          s2.append("\n");
          s2.append("a) was discovered\n\n");
          s2.append("b) are being taken\n\n");
          s2.append("c) must be protected\n\n");
          s2.append("d) were catered\n\n");
          s2.append("e) was stolen\n\n");
          s2.append("f) Was/made\n\n");
          s2.append("g) is grown\n\n");
          s2.append("h) had been cancelled\n\n");
          s2.append("i) won't be sent\n\n");
          // The extra newlines after the last answer leave empty lines at the bottom of the text,
          // and they fall inside the final span.
          s2.append("j) is/added\n\n\n\n\n\n");

          int start14 = s2.length();
          s2.setSpan(new ForegroundColorSpan(Color.WHITE), start13, start14,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          s2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start13, start14,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         }
      tv.setText(s2);
      // The spans from 0 up to start14 are contiguous and reach the end of s2, so every character
      // has its own foreground colour and this blue default shows on none of it.
      tv.setTextColor(Color.BLUE);
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the superclass call, so its resources are released while the
        // activity is still being torn down.
        mAdView.destroy();
        super.onDestroy();
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is worked out before setAdSize and loadAd because the ad view needs a size
        // before its first load.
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
        // getMetrics fills outMetrics in place; its pixel width and density are read right after.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives the width in density-independent pixels; for example,
        // 1080 pixels at density 2.625 is 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
 }
