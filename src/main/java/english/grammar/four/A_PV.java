/*
 * Shows one fixed lesson page on active and passive voice together with an adaptive banner ad.
 * onCreate attaches a code-built AdView to the layout's container and loads it through loadBanner,
 * which asks getAdSize for a width-based size first. It then styles a heading and builds the
 * lesson body in one SpannableStringBuilder, where each section appends its text and colors only
 * the range it just added. onDestroy releases the AdView that onCreate created.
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

public class A_PV extends Activity {
	
	 /**
	  * Banner view created in onCreate, sized and loaded by loadBanner, and released in onDestroy.
	  */
	 private AdView mAdView;
	 
	 private FrameLayout adContainerView;
   
	 final Context context = this;
	
	TextView htv, tv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide the ad container, heading and scrolling text views looked up
		// below, and findViewById only finds them after this call.
		setContentView(R.layout.text);  
		
		  adContainerView = findViewById(R.id.ad_view_container);

	     	if(context != null) {
	     		
	     		  // The AdView is built in code, given its unit id from string resources and added
	     		  // to the container before loadBanner runs, since loadBanner sets the size on
	     		  // mAdView and loads it.
	     		  mAdView = new AdView(this);
	   
	     		mAdView.setAdUnitId(getString(R.string.admob_banner_id));
	     		adContainerView.addView(mAdView);
	     		loadBanner();
	     		
	     	}
		
     	
     	
        htv = findViewById(R.id.headingTextView);	
		tv = findViewById(R.id.textViewWithScroll);	
		
		// The heading's color and bold spans cover the whole string, including its trailing
		// newline, from 0 to its length.
		SpannableStringBuilder ssb = new SpannableStringBuilder("Active-Passive Voice" + "\n");
		       
	        //Set Color
	        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ssb.length(),
	                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	        //Set font Style
	        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(),
	                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        
	        //Set Underline
	        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
	        
	        // The underline comes from a paint flag on the whole heading view rather than from a
	        // span, so it would also apply to any other text later set on htv.
	        htv.setText(ssb);


		// The body opens with a yellow bold question, and each later section adds its own spans,
		// so these first spans stay on the question only.
		SpannableStringBuilder sb = new SpannableStringBuilder("What is Active and Passive Voice?" + "\n");
		
        //Set Color
        sb.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Set font Style
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
// The loop body runs exactly once, with i taking only the value 1.
for(int i = 1; i<2;i++)
{ 
        // Each section's spans start where the previous section ended
        int start = sb.length();
        // Because start is captured before the leading newline is appended, the blank line falls
        // inside the section's span range. Example: the question is 34 characters with its
        // newline, so start is 34, and after the newline and "a) Active Voice :-\n" the length is
        // 54, so the cyan and bold spans cover 34 to 54.
        sb.append("\n");
        sb.append("a) Active Voice :-" +"\n");
        
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its end, so
        // the sections appended after this one do not pick up its cyan or bold style.
        sb.setSpan(new ForegroundColorSpan(Color.CYAN), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // start is refreshed before every append, because an older value would make the new color
        // span cover earlier sections as well.
        start = sb.length();
        sb.append("\n");
        sb.append("In most English sentences with an action verb, the subject performs the action denoted by the verb. These examples show that the subject is " +" doing the verb's action.\n");
        
        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        start = sb.length();
        sb.append("\n");
        sb.append("Examples :-" +"\n");
        
        sb.setSpan(new ForegroundColorSpan(Color.CYAN), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        start = sb.length();
        sb.append("\n");
        // The sentence and its explanation are appended together, so one white span covers the
        // example, the blank line after it and the explanation.
        sb.append("i) The man must have eaten five hamburgers." +"\n\n");
        sb.append("Here, in this sentence, man is the subject and eating is the verb as here, The man is doing the eating.\n");

        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = sb.length();
        sb.append("\n");
        sb.append("ii) Marilyn mailed the letter." +"\n\n");
        sb.append("Here, in this sentence, Marilyn is the subject and mailing is the verb as here, Marilyn is doing the mailing.\n");

        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = sb.length();
        sb.append("\n");
        sb.append("iii) Colorful parrots live in the reinforests." +"\n\n");
        sb.append("Here, in this sentence, Parrots is the subject and living is the verb as here, Parrots are doing the living.\n");

        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        start = sb.length();
        sb.append("\n");
        sb.append("Because the subject does or 'acts upon' the verb in such sentences, the sentences are said to be in the active voice.\n");

        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
        // The passive-voice half repeats the same pattern: a cyan bold heading, a white paragraph,
        // a cyan bold "Examples" label and white example blocks.
        start = sb.length();
        sb.append("\n");
        sb.append("b) Passive Voice :-" +"\n");
        
        sb.setSpan(new ForegroundColorSpan(Color.CYAN), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        start = sb.length();
        sb.append("\n");
        sb.append("One can change the normal word order of many active sentences (those with a direct object) so that the subject is no longer active, but is, instead, being acted upon by the verb - or passive. Note in these examples how the subject-verb relationship has changed.\n");
        
        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        start = sb.length();
        sb.append("\n");
        sb.append("Examples :-" +"\n");
        
        sb.setSpan(new ForegroundColorSpan(Color.CYAN), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        start = sb.length();
        sb.append("\n");
        sb.append("i) Five hamburgers must have been eaten by the man." +"\n\n");
        sb.append("Here, in this sentence, Hamburgers is the subject and eaten is the verb as here, Hamburgers are being eaten.\n");

        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = sb.length();
        sb.append("\n");
        sb.append("ii) The letter was mailed by Marilyn." +"\n\n");
        sb.append("Here, in this sentence, letter is the subject and mailed is the verb as here, The letter was being mailed.\n");

        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        start = sb.length();
        sb.append("\n");
        // The closing paragraph ends with extra newlines, which leave blank lines after the last
        // sentence inside the white span.
        sb.append("Because the subject is being 'acted upon' (or is passive), such sentences are said to be in the passive voice.\n\n\n\n\n\n");

        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  
   }	       
        // The builder is passed as spanned text, so the per-range colors and bold styles built
        // above are displayed.
        tv.setText(sb);
        
        // This default color shows only on characters that no ForegroundColorSpan covers.
        tv.setTextColor(Color.CYAN );
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	 /**
	  * getAdSize supplies the size, and it is set on the AdView before loadAd is called, as the
	  * Google Mobile Ads AdView requires.
	  */
	 private void loadBanner() {
		 	// Create an ad request.
		 	AdRequest adRequest =
		 			new AdRequest.Builder().build();

		 	     AdSize adSize = getAdSize();
		 	     // Set the adaptive ad size on the ad view.
		 	     mAdView.setAdSize(adSize);
		 	    // Start loading the ad in the background.
		 	     mAdView.loadAd(adRequest);
     }
	 /**
	  * Converts the display width from pixels to density-independent units and asks for an
	  * anchored adaptive banner of that width in the current orientation.
	  */
	 private AdSize getAdSize() {
		 	    // Determine the screen width (less decorations) to use for the ad width.
		 	    Display display = getWindowManager().getDefaultDisplay();
		 	    DisplayMetrics outMetrics = new DisplayMetrics();
		 	    display.getMetrics(outMetrics);

		 	    float widthPixels = outMetrics.widthPixels;
		 	    float density = outMetrics.density;
		 	    // The cast truncates the fraction. For example, 1080 pixels at density 2.625 gives
		 	    // 411.43, so adWidth is 411.
		 	    int adWidth = (int) (widthPixels / density);
		 	    return AdSize
                        .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
}
