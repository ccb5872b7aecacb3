/*
 * Shows a full-screen page of English subject-verb agreement rules with an adaptive banner ad in a
 * container at the top of the layout. onCreate inflates the layout, creates the AdView in code,
 * adds it to the container and calls loadBanner, which sizes it through getAdSize and starts the
 * request. It then builds a bold heading and a long body with SpannableStringBuilder, colouring
 * each paragraph as it is appended, and hands both to their TextViews. onDestroy releases the
 * AdView that onCreate created, so the two share the mAdView field and depend on onCreate having
 * run first.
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

public class Rules extends Activity {
   /**
    * Initialised to the activity itself when the instance is built, so it is never null inside
    * onCreate and the ad block below runs on every creation.
    */
   final Context context = this;
   /**
    * htv holds the heading view and tv the scrollable body view; both are looked up in onCreate
    * after the layout is inflated.
    */
   TextView htv,tv;
    /**
     * Created in onCreate and destroyed in onDestroy; onDestroy calls it without a null check, so
     * it relies on the onCreate branch having assigned it.
     */
    private AdView mAdView;

    /**
     * Layout container that receives the AdView; the ad is not declared in the layout file but
     * added here at runtime.
     */
    private FrameLayout adContainerView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById call, because until the layout is inflated those
		// lookups have no views to find and would return null.
		setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);

        if (context != null){
            // The view is built in code so the ad unit id can be read from a string resource and
            // set before any request is made; loadAd needs both the unit id and a size set first.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // The AdView is attached to the container before loadBanner runs, so the banner is
            // already in the view tree when its size and request are applied.
            adContainerView.addView(mAdView);
            loadBanner();
        }

       htv=findViewById(R.id.headingTextView);
       tv=findViewById(R.id.textViewWithScroll);
       // The trailing newline is part of the heading text, so the spans below also cover it.
       SpannableStringBuilder hsb=new SpannableStringBuilder("Rules Of Subject Verb Agreement\n");
       // hlen is the full heading length including the newline, so the spans run from index 0 to
       // the end of the text.
       int hlen=hsb.length();
       // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted exactly at either edge of the range
       // does not take on this span.
       hsb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, hlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       hsb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0,hlen,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       // Sets the underline flag on the view's paint, so the whole heading is drawn underlined
       // rather than just a spanned range.
       htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
       htv.setText(hsb);
       SpannableStringBuilder sb=new SpannableStringBuilder("While grammar is not as static a science as is typically assumed, there are some important rules of subject verb agreement that attempt to objectify part of the English language form. Most of the concepts of subject verb agreement are straightforward, yet some aspects of singular and plural usage in English grammar are more complicated.\n");
       // len always holds the builder's current length, which is where the next appended paragraph
       // will begin.
       int len=sb.length();
       // each appended paragraph is colored from the end of the previous one
       int start;
       // Colours the introductory paragraph yellow, from index 0 to its end.
       sb.setSpan(new ForegroundColorSpan(Color.YELLOW),0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       // The loop condition lets only i = 1 through, so the body runs exactly once and each
       // paragraph is appended a single time.
       for(int i=1;i<2;i++){
           // Every paragraph follows the same pattern: start takes the old length, a blank-line
           // separator and the text are appended, len becomes the new length, and a span covers
           // start to len. For example, if the intro is 330 characters long, the next span covers
           // 330 up to the new end, separator newline included.
           start=len;
           sb.append("\n");
           sb.append("Consider the second person plural pronoun y'all as it's used in the southern American dialect, for example. Addressing a group of people in the second person using standard English is inefficient and requires more words.\n");
           len=sb.length();
           // Because each span starts where the previous one ended, the coloured ranges sit next
           // to each other with no gap or overlap.
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("A sentence like I want to talk to all of you sitting at the table in standard English can be accomplished quite simply in southern American dialect with the sentence I want to talk to y'all.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Consequently, the rules of subject verb agreement will vary somewhat by dialect.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("What Are the Rules?\n");
           len=sb.length();
           // The section title is the only body paragraph shown in cyan, and it is also made bold
           // with a second span over the same range.
           sb.setSpan(new ForegroundColorSpan(Color.CYAN), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),start,len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           // Rule statements are coloured white, and the example line after each rule is coloured
           // yellow, so the two kinds of line alternate in colour.
           sb.append("1) Subjects and verbs must agree in number. This is the cornerstone rule that forms the background of the concept.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-The dog growls when he is angry. The dogs growl when they are angry.\n");
           len=sb.length();
           // Example lines reuse the start-then-len pattern; the span must be set after len is
           // updated, or it would miss the text just appended.
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("2) Do not get confused by the words that come between the subject and verb, they do not affect agreement.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-The dog, who is chewing on my jeans, is usually very good.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("3) Prepositional phrases between the subject and verb usually do not affect agreement.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-The colors of the rainbow are beautiful.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("4) When sentences start with 'there' or 'here,' the subject will always be placed after the verb, so care needs to be taken to identify it correctly.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-There is a problem with the balance sheet. Here are the papers you requested.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("5) Subjects don't always come before verbs in questions. Make sure you accurately identify the subject before deciding on the proper verb form to use.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Does Lefty usually eat grass? Where are the pieces of this puzzle.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("6) If two subjects are joined by and, they typically require a plural verb form.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-The cow and the pig are jumping over the moon.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("7) The verb is singular if the two subjects separated by and refer to the same person or thing.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Red beans and rice is my mom's favorite dish.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("8) If one of the words each, every, or no comes before the subject, the verb is singular.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-No smoking or drinking is allowed. Every man and woman is required to check in.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("9) If the subjects are both singular and are connected by the words or, nor, neither/nor, either/or, and not only/but also the verb is singular.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Jessica or Christian is to blame for the accident.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           // This rule is the longest paragraph, but its span is still worked out from the lengths
           // read before and after the append, so it needs no counted offsets.
           sb.append("10) The only time when the object of the preposition factors into the decision of plural or singular verb forms is when noun and pronoun subjects like some, half, none, more, all, etc. are followed by a prepositional phrase. In these sentences, the object of the preposition determines the form of the verb.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-All of the chicken is gone. All of the chickens are gone.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("11) The singular verb form is usually used for units of measurement or time.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Four quarts of oil was required to get the car running.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("12) If the subjects are both plural and are connected by the words or, nor, neither/nor, either/or, and not only/but also, the verb is plural.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Dogs and cats are both available at the pound.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("13) If one subject is singular and one plural and the words are connected by the words or, nor, neither/nor, either/or, and not only/but also, you use the verb form of the subject that is nearest the verb.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           // Both sample sentences sit in a single appended string, so one yellow span covers
           // them.
           sb.append("Ex:-Either the bears or the lion has escaped from the zoo. Neither the lion nor the bears have escaped from the zoo.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("14) Indefinite pronouns typically take singular verbs.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Everybody wants to be loved.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("15) Except for the pronouns (few, many, several, both, all, some) that always take the plural form.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Few were left alive after the flood.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("16) If two infinitives are separated by and they take the plural form of the verb.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-To walk and to chew gum require great skill.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("17) When gerunds are used as the subject of a sentence, they take the singular verb form of the verb, but, when they are linked by and, they take the plural form.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-Standing in the water was a bad idea. Swimming in the ocean and playing drums are my hobbies.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("18) Collective nouns like herd, senate, class, crowd, etc. usually take a singular verb form.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-The herd is stampeding.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("19) Titles of books, movies, novels, etc. are treated as singular and take a singular verb.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           sb.append("Ex:-The Burbs is a movie starring Tom Hanks.\n");
           len=sb.length();
           sb.setSpan(new ForegroundColorSpan(Color.YELLOW),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           start=len;
           sb.append("\n");
           // The extra trailing newlines add blank lines after the final rule, leaving empty space
           // at the bottom of the scrolled text.
           sb.append("20) Final Rule - Remember, only the subject affects the verb!\n\n\n\n\n\n");
           len=sb.length();
           // The last span reaches the very end of the builder, so the trailing newlines are
           // inside the white range too.
           sb.setSpan(new ForegroundColorSpan(Color.WHITE),start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       }
       // The builder is passed with its spans, so the colours and bold styling set above show up
       // in the view.
       tv.setText(sb);
       tv.setTextColor(Color.RED);
	}

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the activity's own teardown so the banner stops its work
        // while the activity is still being released.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Must run after mAdView exists and has its ad unit id. The size is set before loadAd so that
     * the request is made for a view whose dimensions are already fixed.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the ad size with width.
        AdSize adSize = getAdSize();

        // Set the adSize for the AdView.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Turns the screen width in pixels into density-independent pixels, which is the unit the
     * adaptive banner size call takes.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // The DisplayMetrics object is empty when created and is filled in by the next call; its
        // fields are read only after that.
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills the metrics for the default display, so the width read below is the full display
        // width and not the width of the ad container.
        display.getMetrics(outMetrics);

        // Both values are kept as float so the division keeps its fraction until the final cast.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing by density gives dp; for example, 1080 px at density 2.75 gives 392.7, which
        // the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
	}
