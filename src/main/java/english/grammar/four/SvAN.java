/*
 * Shows a scrollable note on subject-verb agreement under an underlined heading, with an adaptive
 * banner ad placed in a container from the same layout. onCreate inflates the layout, creates and
 * loads the banner, and then builds the heading and the body as SpannableStringBuilder text. Color
 * and bold spans are set section by section while the text is appended. mAdView is shared state:
 * onCreate builds it, loadBanner sizes and loads it, and onDestroy releases it. The banner width
 * comes from the current display width, converted to density-independent pixels.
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

public class SvAN extends Activity {
	
	/**
	 * Holds a reference to this activity, assigned during construction and so before onCreate
	 * runs.
	 */
	final Context context = this;
	TextView contentView;
	TextView headingView;
	/**
	 * Container found in R.layout.text, into which the AdView built in onCreate is inserted.
	 */
	private FrameLayout adContainerView;
	/**
	 * Shared by onCreate, loadBanner and onDestroy; it stays null until onCreate creates it.
	 */
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    // The layout must be set before the findViewById calls below, because they look views up
	    // in the inflated content.
	    setContentView(R.layout.text);
	    
	    adContainerView = findViewById(R.id.ad_view_container);
	    
		if (context != null) {
			// The AdView is built in code and gets its unit id from string resources before it is
			// added to the container and loaded.
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);
			// By the time loadBanner runs, the view is already in the container, so the loaded ad
			// appears in that container.
			loadBanner();
		}
	    headingView =  findViewById(R.id.headingTextView);
	    contentView = findViewById(R.id.textViewWithScroll);
	    
	    // The heading ends with a newline, giving 28 characters, so both spans below cover indices
	    // 0 to 28.
	    SpannableStringBuilder heading = new SpannableStringBuilder("Subject-Verb Agreement Note\n");
        int headingLength= heading.length();
        heading.setSpan(new ForegroundColorSpan(Color.WHITE),0,headingLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        heading.setSpan(new StyleSpan(Typeface.BOLD),0,headingLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        //add text view properties
        headingView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        headingView.setText(heading);
	    
	    SpannableStringBuilder sb = new SpannableStringBuilder("We will use the standard of underlining subjects once and verbs twice.\n\n");
	    sb.append("Being able to find the right subject and verb will help you correct errors of subject-verb agreement.\n");
	    // length marks the end of the introduction and becomes the start index of the first rule
	    // heading span; it is reused near the end to hold the full text length.
	    int length = sb.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE stops a span from growing when text is later appended at its
        // end. This is what lets each section be appended after the previous span was set without
        // inheriting that span's color or bold style.
        sb.setSpan(new ForegroundColorSpan(Color.CYAN),0,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD),0,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    // The body runs exactly once, with i equal to 1, and i is not read inside it.
	    for (int i = 1; i < 2; i++) {  // single pass that appends all rule sections
            // This separating newline is appended before the title and falls inside the title
            // span, because that span starts at the previous end index.
            sb.append("\n");
	    sb.append("Basic Rule.\n");
	    // The heading range runs from length to subheadingLength. With the newline above plus the
	    // 12 characters of Basic Rule. and its newline, it covers 13 characters, all yellow and
	    // bold.
	    int subheadingLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),length,subheadingLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),length,subheadingLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("A singular subject (she, Bill, car) takes a singular verb (is, goes, shines), whereas a plural subject takes a plural verb.\n\n");
	    sb.append("Example: The list of items is/are on the desk.\n");
	    sb.append("If you know that list is the subject, then you will choose is for the verb.\n");
	    // Body spans start where the title ended and set only a color, so body text stays at
	    // regular weight in white.
	    int paraLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),subheadingLength,paraLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    // Every rule repeats one pattern: append a newline and the title, record the end, set a
	    // yellow bold span from the previous body end, then append the body and set a white span
	    // from the title end. The end index of each section is the start of the next, so the spans
	    // tile the text with no gaps or overlaps. Any new section must start its title span at the
	    // last recorded end.
	    sb.append("\n");
	    sb.append("Rule 1.\n");
	    int ruleOneLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),paraLength,ruleOneLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),paraLength,ruleOneLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    // The body starts with a newline appended after the title span was set, so that blank line
	    // is white rather than bold yellow.
	    sb.append("A subject will come before a phrase beginning with of. This is a key rule for understanding subjects. The word of is the culprit in many, perhaps most, subject-verb mistakes.\n\n");
	    sb.append("Hasty writers, speakers, readers, and listeners might miss the all-too-common mistake in the following sentence:\n\n");
	    sb.append("Incorrect: A bouquet of yellow roses lend color and fragrance to the room.\n\n");
	    sb.append("Correct: A bouquet of yellow roses lends . . . (bouquet lends, not roses lend)\n");
	    int ruleOneParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleOneLength,ruleOneParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 2.\n");
	    int ruleTwoLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleOneParaLength,ruleTwoLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleOneParaLength,ruleTwoLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("Two singular subjects connected by or, either/or, or neither/nor require a singular verb.\n\n");
	    sb.append("Examples:\n\n");
	    sb.append("My aunt or my uncle is arriving by train today.\n");
	    sb.append("Neither Juan nor Carmen is available.\n");
	    sb.append("Either Kiana or Casey is helping today with stage decorations.\n");
	    int ruleTwoParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleTwoLength,ruleTwoParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 3.\n");
	    int ruleThreeLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleTwoParaLength,ruleThreeLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleTwoParaLength,ruleThreeLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("The verb in an or, either/or, or neither/nor sentence agrees with the noun or pronoun closest to it.\n\n");
	    sb.append("Examples:\n\n");
	    sb.append("Neither the plates nor the serving bowl goes on that shelf.\n");
	    sb.append("Neither the serving bowl nor the plates go on that shelf.\n\n");
	    sb.append("This rule can lead to bumps in the road. For example, if I is one of two (or more) subjects, it could lead to this odd sentence:\n\n");
	    sb.append("Awkward: Neither she, my friends, nor I am going to the festival.\n\n");
	    sb.append("If possible, it's best to reword such grammatically correct but awkward sentences.\n\n");
	    sb.append("Better:\n");
	    sb.append("Neither she, I, nor my friends are going to the festival.\n");
	    sb.append("OR\n");
	    sb.append("She, my friends, and I are not going to the festival.\n");
	    int ruleThreeParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleThreeLength,ruleThreeParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 4.\n");
	    int ruleFourLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleThreeParaLength,ruleFourLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleThreeParaLength,ruleFourLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("As a general rule, use a plural verb with two or more subjects when they are connected by and.\n\n");
	    sb.append("Example: A car and a bike are my means of transportation.\n\n");
	    sb.append("But note these exceptions:\n\n");
	    sb.append("Exceptions:\n");
	    sb.append("Breaking and entering is against the law.\n");
	    sb.append("The bed and breakfast was charming.\n\n");
	    sb.append("In those sentences, breaking and entering and bed and breakfast are compound nouns.\n");
	    int ruleFourParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleFourLength,ruleFourParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    // Rules 5a and 5b continue the same chain. A section inserted here would take
	    // ruleFourParaLength as its title start, and the next title span would then have to start
	    // at that section's body end.
	    sb.append("Rule 5a.\n");
	    int ruleFiveALength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleFourParaLength,ruleFiveALength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleFourParaLength,ruleFiveALength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("Sometimes the subject is separated from the verb by such words as along with, as well as, besides, not, etc. These words and phrases are not part of the subject. Ignore them and use a singular verb when the subject is singular.\n\n");
	    sb.append("Examples:\n");
	    sb.append("The politician, along with the newsmen, is expected shortly.\n");
	    sb.append("Excitement, as well as nervousness, is the cause of her shaking.\n");
	    int ruleFiveAParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleFiveALength,ruleFiveAParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 5b.\n");
	    int ruleFiveBLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleFiveAParaLength,ruleFiveBLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleFiveAParaLength,ruleFiveBLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("Parentheses are not part of the subject.\n\n");
	    sb.append("Example: Joe (and his trusty mutt) was always welcome.\n\n");
	    sb.append("If this seems awkward, try rewriting the sentence.\n");
	    int ruleFiveBParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleFiveBLength,ruleFiveBParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 6.\n");
	    int ruleSixLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleFiveBParaLength,ruleSixLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleFiveBParaLength,ruleSixLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("In sentences beginning with here or there, the true subject follows the verb.\n\n");
	    sb.append("Examples:\n");
	    sb.append("There are four hurdles to jump.\n");
	    sb.append("There is a high hurdle to jump.\n");
	    sb.append("Here are the keys.\n\n");
	    sb.append("Note :-\n\n");
	    sb.append("The word there's, a contraction of there is, leads to bad habits in informal sentences like There's a lot of people here today, because it's easier to say 'there's' than 'there are.' Take care never to use there's with a plural subject.\n");
	    int ruleSixParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleSixLength,ruleSixParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 7.\n");
	    int ruleSevenLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleSixParaLength,ruleSevenLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleSixParaLength,ruleSevenLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("Use a singular verb with distances, periods of time, sums of money, etc., when considered as a unit.\n\n");
	    sb.append("Examples:\n");
	    sb.append("Three miles is too far to walk.\n");
	    sb.append("Five years is the maximum sentence for that offense.\n");
	    sb.append("Ten dollars is a high price to pay.\n");
	    sb.append("BUT\n");
	    sb.append("Ten dollars (i.e., dollar bills) were scattered on the floor.\n");
	    int ruleSevenParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleSevenLength,ruleSevenParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 8.\n");
	    int ruleEightLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleSevenParaLength,ruleEightLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleSevenParaLength,ruleEightLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    // The body text refers to Rule 1 by its title, so renumbering the rules means editing this
	    // text as well.
	    sb.append("With words that indicate portions-e.g., a lot, a majority, some, all-Rule 1 given earlier in this section is reversed, and we are guided by the noun after of. If the noun after of is singular, use a singular verb. If it is plural, use a plural verb.\n\n");
	    sb.append("Examples:\n");
	    sb.append("A lot of the pie has disappeared.\n");
	    sb.append("A lot of the pies have disappeared.\n");
	    sb.append("A third of the city is unemployed.\n");
	    sb.append("A third of the people are unemployed.\n");
	    sb.append("All of the pie is gone.\n");
	    sb.append("All of the pies are gone.\n");
	    sb.append("Some of the pie is missing.\n");
	    sb.append("Some of the pies are missing.\n\n");
	    sb.append("Note :-\n\n");
	    sb.append("In recent years, the SAT testing service has considered none to be strictly singular. However, according to Merriam-Webster's Dictionary of English Usage: 'Clearly none has been both singular and plural since Old English and still is. The notion that it is singular only is a myth of unknown origin that appears to have arisen in the 19th century. If in context it seems like a singular to you, use a singular verb, if it seems like a plural, use a plural verb. Both are acceptable beyond serious criticism.' When none is clearly intended to mean 'not one,' it is followed by a singular verb.\n");
	    int ruleEightParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleEightLength,ruleEightParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    sb.append("\n");
	    sb.append("Rule 9.\n");
	    // Each recorded end index is read immediately after its text is appended, so it equals the
	    // builder length at that point and never points past the text.
	    int ruleNineLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleEightParaLength,ruleNineLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleEightParaLength,ruleNineLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("With collective nouns such as group, jury, family, audience, population, the verb might be singular or plural, depending on the writer's intent.\n\n");
	    sb.append("Examples:\n");
	    sb.append("All of my family has arrived OR have arrived.\n");
	    sb.append("Most of the jury is here OR are here.\n");
	    sb.append("A third of the population was not in favor OR were not in favor of the bill.\n\n");
	    sb.append("Note :-\n\n");
	    sb.append("Anyone who uses a plural verb with a collective noun must take care to be accurate-and also consistent. It must not be done carelessly. The following is the sort of flawed sentence one sees and hears a lot these days:\n\n");
	    sb.append("The staff is deciding how they want to vote.\n");
	    sb.append("Careful speakers and writers would avoid assigning the singular is and the plural they to staff in the same sentence.\n\n");
	    sb.append("Consistent: The staff are deciding how they want to vote.\n\n");
	    sb.append("Rewriting such sentences is recommended whenever possible. The preceding sentence would read even better as:\n\n");
	    sb.append("The staff members are deciding how they want to vote.\n");
	    int ruleNineParaLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleNineLength,ruleNineParaLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    sb.append("\n");
	    sb.append("Rule 10.\n");
	    int ruleTenLength = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.YELLOW),ruleNineParaLength,ruleTenLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.setSpan(new StyleSpan(Typeface.BOLD),ruleNineParaLength,ruleTenLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sb.append("\n");
	    sb.append("The word were replaces was in sentences that express a wish or are contrary to fact:\n\n");
	    sb.append("Example: If Joe were here, you'd be sorry.\n\n");
	    sb.append("Shouldn't Joe be followed by was, not were, given that Joe is singular? But Joe isn't actually here, so we say were, not was. The sentence demonstrates the subjunctive mood, which is used to express things that are hypothetical, wishful, imaginary, or factually contradictory. The subjunctive mood pairs singular subjects with what we usually think of as plural verbs.\n\n");
	    sb.append("Examples:\n");
	    sb.append("I wish it were Friday.\n");
	    sb.append("She requested that he raise his hand.\n\n");
	    sb.append("In the first example, a wishful statement, not a fact, is being expressed; therefore, were, which we usually think of as a plural verb, is used with the singular subject I.\n\n");
	    sb.append("Normally, he raise would sound terrible to us. However, in the second example, where a request is being expressed, the subjunctive mood is correct.\n\n");
	    sb.append("Note:\n\n");
	    // The trailing blank lines add space after the last section, and they fall inside the
	    // final white span because length is read after them.
	    sb.append("The subjunctive mood is losing ground in spoken English but should still be used in formal speech and writing.\n\n\n\n\n\n");
	    // length is overwritten with the full text length; its earlier value, the end of the
	    // introduction, was used only by spans that are already set.
	    length = sb.length();
	    sb.setSpan(new ForegroundColorSpan(Color.WHITE),ruleTenLength,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    }
	    
	    
	    
	    // The TextView receives the spanned builder itself, so the spans set above control the
	    // color and weight of each character.
	    contentView.setText(sb);
	    // On the characters they cover, ForegroundColorSpan colors take precedence over this
	    // default text color.
	    contentView.setTextColor(Color.RED);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the superclass call, so it releases its resources while
		// the activity is still alive.
		mAdView.destroy();
		super.onDestroy();
	}

	/**
	 * Builds a default request and sets the adaptive size before loadAd, because an AdView needs
	 * its size set before it loads.
	 */
	private void loadBanner() {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		mAdView.setAdSize(adSize);

		mAdView.loadAd(adRequest);
	}
	
	/**
	 * Converts the screen width from pixels to density-independent pixels and asks for an anchored
	 * adaptive banner of that width in the current orientation. For example, 1080 px at density
	 * 2.75 gives 392.7, which is truncated to 392.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		// getMetrics fills outMetrics in place, and the width used is the width of the default
		// display, not the width of the ad container.
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The cast drops the fractional part, so the requested width is never more than the screen
		// width in density-independent pixels.
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
}
