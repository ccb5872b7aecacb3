/*
 * Shows one grammar lesson screen: a styled heading, a long colour-coded lesson body in a
 * scrolling text view, and an adaptive banner ad in a container from the layout. onCreate first
 * builds the ad view, adds it to its container and loads it through loadBanner, which asks
 * getAdSize for an anchored size based on the screen width; onDestroy later releases that same ad
 * view. The lesson body is assembled in one SpannableStringBuilder. A running end offset lets each
 * appended piece receive its own colour span: cyan and bold for section headers, white for their
 * bodies.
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

public class S_vA extends Activity {

    /**
     * Holds this activity itself, so it is non-null for the life of the instance; the ad setup in
     * onCreate tests it before building the banner.
     */
    final Context context = this;
    /**
     * Heading view that receives the bold, underlined title; assigned in onCreate after the ad
     * setup.
     */
    TextView htv;
    /**
     * Banner created in onCreate and destroyed in onDestroy; loadBanner and onDestroy both call it
     * without a null check, so it must be assigned before either runs.
     */
    private AdView mAdView;
    /**
     * Scrolling view that receives the full spanned lesson text at the end of onCreate.
     */
    TextView tv;
    /**
     * Frame from the layout that hosts the banner; the ad view is added to it before any ad is
     * requested.
     */
    private FrameLayout adContainerView;

    /**
     * Inflates the text layout first, because the findViewById calls that follow only find views
     * after setContentView; it then sets up the banner, the heading and the lesson body, in that
     * order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        if(context != null)
        {
            // Reached on every creation because context is initialized to this activity, which
            // onDestroy relies on for mAdView to be assigned.
            mAdView = new AdView(this);
            // The unit ID is set before the view is attached and loaded, because the banner needs
            // it before it can request an ad.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));

            adContainerView.addView(mAdView);
            // Sizing and the request itself happen in loadBanner; the view is already in its
            // container at this point.
            loadBanner();
        }


        htv=findViewById(R.id.headingTextView);
        tv = findViewById(R.id.textViewWithScroll);

        //*****SPANNABLE CODE TO HELP WITH TEXT TOP
        SpannableStringBuilder word = new SpannableStringBuilder("Subject-Verb Agreement\n" );
        // White colour over the whole heading, including its trailing newline.
        word.setSpan(new ForegroundColorSpan(Color.WHITE), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length2=word.length();
        // length2 equals word.length() here because nothing was appended after the colour span, so
        // bold covers exactly the same range.
        word.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underlines the heading through the view's paint rather than through a span, so it
        // applies to every line the view draws.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(word);

        //*****SCROLLING TEXT
        SpannableStringBuilder introText = new SpannableStringBuilder("Subjects and verbs must AGREE with one another in number (singular or plural). Thus, if a subject is singular, its verb must also be singular, if a subject is plural, its verb must also be plural.\n" );
        // The intro paragraph is yellow; leng then records where it ends, so the first section's
        // header span starts right after it.
        introText.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, introText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each section is coloured from the end of the previous one up to the current length
        int leng=introText.length();
        // Start offset of the piece being styled; it is always set to the previous leng just
        // before leng is advanced to the new length.
        int start;


        // The loop runs exactly once, with i equal to 1, so the sections below are appended a
        // single time.
        for(int i=1; i<2; i++)
        {
            // The separating newline is appended before start is taken from the old leng, so it
            // falls inside the header span; this way consecutive spans sit back to back with no
            // gap or overlap.
            introText.append("\n");
            introText.append("a) When the subject follows the verb\n");
            start=leng;
            leng=introText.length();
            // For the first header, the appended text is one newline plus a 37-character line, so
            // if the intro ends at offset L, the cyan span runs from L to L + 38.
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold uses the same start and leng as the colour, so both styles cover identical
            // ranges.
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("When the subject follows the verb (especially in sentences beginning with the expletives " +
                    "'there is' or 'there are'), special care is needed to determine the subject and to make certain that the verb agrees with it.\n\n");
            introText.append("On the wall were several posters.\n\n");
            introText.append("There are many possible candidates.\n\n");
            introText.append("There is only one good candidate.\n");
            start=leng;
            leng=introText.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing when later text is appended at
            // its end, so this white body span stops exactly where the next header's newline
            // begins.
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Sections b) to h) repeat the same pattern: append a newline and header and mark them
            // cyan and bold, then append the body and mark it white.
            introText.append("\n");
            introText.append("b) When words like 'each' are the subject\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("When used as subjects, words such as\n\n");
            introText.append("i) each, either, neither\n");
            introText.append("ii) another\n");
            introText.append("iii) anyone, anybody, anything\n");
            introText.append("iv) someone, somebody, something\n");
            introText.append("v) one, everyone\n");
            introText.append("vi) everybody, everything\n");
            introText.append("vii) no one, nobody, nothing\n\n");
            introText.append("take singular verbs.\n\n");
            introText.append("Do not be confused by prepositional phrases which come between a subject and its verb. "+
                    "They do not change the number of the subject.\n\n");
            introText.append("Each takes her turn at rowing.\n\n");
            introText.append("Neither likes the friends of the other.\n\n");
            introText.append("Everyone in the fraternity has his own set of prejudices.\n\n");
            introText.append("Each of the rowers takes her turn at rowing.\n\n");
            introText.append("Every one of the fraternity members has his own set of prejudices.\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            introText.append("\n");
            introText.append("c) When words like 'none' are the subject\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("Other words such as\n\n");
            introText.append("i) none, any, all\n");
            introText.append("ii) more, most, some\n\n");
            introText.append("may take either singular or plural verbs, depending on the context.\n\n");
            introText.append("Some of the dollar was spent.\n\n");
            introText.append("Some of the dollars were spent.\n\n" );
            introText.append("[Note: here the prepositional phrase does affect the subject. It tells you whether you" +
                    " are talking about a part of one thing (singular) or about a number of things (plural).]\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            introText.append("\n");
            introText.append("d) When the subjects are joined by 'and'\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("Subjects joined by 'and' take plural verbs.\n\n");
            introText.append("Be aware: phrases such as 'in addition to,' 'as well as,' and 'along with' do not " +
                    "mean the same thing as 'and.' When inserted between the subject and the verb, these " +
                    "phrases do not change the number of the subject.\n\n");
            introText.append("Both Tom and Jane have English 167 papers due on Tuesday.\n\n");
            introText.append("Tom, as well as Jane, has an English 207 paper due Tuesday.\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            introText.append("\n");
            introText.append("e) When singular subjects are joined by words like 'or'\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("Singular subjects joined by 'or,' 'nor,' 'either . . . or,' or 'neither. . . nor' " +
                    "take a singular verb.\n\n");
            introText.append("Either the man or his wife knows the truth of the matter.\n\n");
            introText.append("Neither money nor power was important any longer.\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            introText.append("\n");
            introText.append("f) When one subject is singular and one plural\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("If one subject is singular and one is plural, the verb agrees with the nearer subject.\n\n");
            introText.append("Neither the television nor the radios work.\n\n");
            introText.append("Neither the radios nor the television works.\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            introText.append("\n");
            introText.append("g) When a linking verb is used\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("A linking verb ('is,' 'are,' 'was,' 'were,' 'seem' and others) agrees with its " +
                    "subject, not its complement.\n\n");
            introText.append("Joe's favorite dessert is blueberry muffins.\n\n");
            introText.append("Blueberry muffins are Joe's favorite dessert.\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            introText.append("\n");
            introText.append("h) When a collective noun is used\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("When regarded as a unit, collective nouns, as well as noun phrases denoting " +
                    "quantity, take singular verbs.\n\n");
            introText.append("The whole family is active.\n");
            introText.append("(Family is a collective noun regarded as a unit.)\n\n");
            introText.append("The family have met their various obligations.\n");
            introText.append("(The individuals of the family are regarded separately.)\n\n");
            introText.append("A thousand bushels is a good yield.\n");
            introText.append("(a quantity or unit)\n\n");
            introText.append("A thousand bushels were crated.\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            introText.append("\n");
            introText.append("i) When a relative pronoun is used as a subject of an adjective clause\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("A relative pronoun ('who,' 'which,' or 'that') used as a subject of an adjective " +
                    "clause takes either a singular or plural verb in order to agree with its antecedent.\n\n");
            introText.append("A vegetable that contains DDT can be harmful.\n");
            introText.append("(Adjective clause modifying the singular noun 'vegetable.')\n\n");
            introText.append("Vegetables that contain DDT can be harmful.\n");
            introText.append("(Adjective clause modifying the plural noun 'vegetables.')\n\n");
            introText.append("Mary is one of the students who have done honor to the college.\n");
            introText.append("(Adjective clause modifies the plural noun 'students.' 'Students' is the" +
                    " antecedent of 'who.'\n\n");
            introText.append("In the above sentence Mary is just one of the students. So at least two students " +
                    "have done honor to the college.\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Section i) splits its body into three white pieces, separated by cyan bold 'Compare'
            // lines, using the same start and leng hand-off as the sections above.
            introText.append("\n");
            introText.append("Compare that to:\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("Mary is the only one of our students who has achieved national recognition.\n\n");
            introText.append("In this case, 'one,' not 'students,' is the antecedent of 'who.'\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            introText.append("Compare to the sentence above:\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.CYAN), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            introText.append("\n");
            // The trailing newlines belong to the last white span and leave blank lines after the
            // final sentence.
            introText.append("Of all our students, Mary is the only one who has achieved national recognition.\n\n\n\n\n\n");
            start=leng;
            leng=introText.length();
            introText.setSpan(new ForegroundColorSpan(Color.WHITE),  start, leng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Spans, not the view's own colour, set what is drawn for each range they cover.
        tv.setText(introText);
        // Every character of introText lies inside some foreground colour span, so this view-wide
        // black is overridden everywhere in the lesson text.
        tv.setTextColor(Color.BLACK);
    }



    /**
     * Releases the banner before the activity's own teardown; mAdView was assigned in onCreate,
     * which always runs before this callback.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Requires mAdView to exist with its unit ID already set; the size is applied before loadAd
     * because the ad view must know its size before it requests an ad.
     */
    private  void loadBanner() {
        //Create an Ad Request
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size depends on the current screen width and orientation, so it is computed at load
        // time rather than taken from the layout.
        AdSize adSize = getAdSize();

        //Set the Adaptiv Banner AdSize
        mAdView.setAdSize(adSize);

        //Start loading ad in the background
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units, which is the unit the
     * adaptive banner API takes. For example, 1080 pixels at density 2.75 gives 392.7, which the
     * int cast truncates to 392.
     */
    private  AdSize getAdSize() {
        //Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        // Starts empty; getMetrics fills it in place on the next line.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // widthPixels reflects the current orientation, so rotating the screen changes the width
        // requested at the next load.
        float adWidthPixels = outMetrics.widthPixels;

        //Calculate the width to request the adaptive banner ad size

        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored banner size for the current orientation, as wide as adWidth, with
        // the height chosen by the ads SDK for that width.
        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
