/*
 * Shows a lesson screen on comparative adverbs, with an adaptive banner ad above or beside the
 * text. onCreate inflates the layout and creates the AdView. It adds the AdView to its container
 * and calls loadBanner, which sizes the banner through getAdSize before requesting an ad. It then
 * builds a styled heading and one long styled body, and hands each to its TextView. The body is a
 * chain of segments, each colored by a span from the previous segment's end to the builder's new
 * length. onDestroy releases the AdView that onCreate created.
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
 * Every onCreate rebuilds the same content from string literals, so a recreated activity shows the
 * same screen without saved state.
 */
public class Comparative extends Activity {
    /**
     * Scrolling body view; it receives the whole lesson text as one spanned string.
     */
    TextView tv;
    /**
     * Heading view; it gets the title with its own spans plus an underline paint flag.
     */
    TextView htv;
    /**
     * Holds this activity itself and is assigned at construction, so it is already set when
     * onCreate tests it.
     */
    final Context context = this;
    /**
     * Created in onCreate and released in onDestroy; loadBanner and onDestroy both dereference it,
     * so it must exist before either runs.
     */
    private AdView mAdView;
    /**
     * Layout container that hosts the banner as its only added child.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run first, as Activity requires, before the content view is set or any view is
        // looked up.
        super.onCreate(savedInstanceState);
        // The layout must contain ad_view_container, headingTextView and textViewWithScroll, or
        // the lookups below return null and later calls on them fail.
        setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // Building the AdView in code lets setAdSize take a size computed at runtime, which
            // has to happen before loadAd.
            mAdView = new AdView(this);
            // The ad unit id comes from a string resource and has to be set before the ad is
            // loaded.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // The banner is attached to its container before loading, so a loaded ad has a place
            // on screen.
            adContainerView.addView(mAdView);

            // Loading is asynchronous, so the text setup below runs without waiting for the ad.
            loadBanner();
        }


        // Both views are looked up only after setContentView; before it they would not be found.
        htv=findViewById(R.id.headingTextView);
        tv=findViewById(R.id.textViewWithScroll);

        String head="Comparative Adverbs";
        // The heading gets its own builder so its spans stay separate from the body's offsets.
        SpannableStringBuilder pt = new SpannableStringBuilder(head);
        pt.append("\n");
        // len1 counts the title plus the newline: the 19 characters of the title + 1 = 20, so the
        // spans below cover offsets 0 to 20.
        int len1 = pt.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either of
        // its edges.
        pt.setSpan(new ForegroundColorSpan(Color.CYAN), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pt.setSpan(new StyleSpan(Typeface.BOLD), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline is set on the view's paint, so it applies to everything the view draws,
        // not to a span range.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(pt);

        String tpic="Perhaps you have never given it much thought but adjectives and adverbs have two things in common. They both modify another word and they both can show degrees of comparison. Adjectives are used to modify a noun or pronoun. Adverbs modify the meanings of verbs, adjectives and other adverbs. But what about comparative adverbs? What are they and when do you use them? Read on to find out more.";
        SpannableStringBuilder sb = new SpannableStringBuilder(tpic);
        sb.append("\n");
        // len2 marks the end of the intro paragraph and its newline; it is the start offset of the
        // first segment inside the loop.
        int len2 = sb.length();
        // White over [0, len2); each later span starts at the previous length and ends at the new
        // one, so the ranges abut with no gap or overlap.
        sb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The body runs once, with i = 1; i is never read, and the block only groups the
        // segment-building steps.
        for(int i=1;i<2;i++) {

            String head1="What are Comparative Adverbs?";
            // This separating newline is appended after len2 was taken, so it falls inside the
            // heading's span range.
            sb.append("\n");
            sb.append(head1);
            sb.append("\n");
            // len3 is read right after the heading is appended; reading a length before its
            // appends finish would cut the span short.
            int len3 = sb.length();
            // Headings get yellow plus bold over the same range; body segments get only a white
            // color span.
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len2, len3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len2,len3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("As is the case of regular adverbs, comparative adverbs modify. But in this case they show a degree of comparison. You use them when you want to compare two people, places, or things. They're formed just like a comparative adjective is created. If it's a short word, adding an -er to the end will transform a regular adverb into a comparative one. Like this:\n");
            // Each segment's end is the builder length at that moment and becomes the next
            // segment's start.
            int len4 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len3, len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Examples are split by blank lines, and only the last one ends in a single newline,
            // which stays inside this segment's span.
            sb.append("a) Lance runs fast but Matt runs faster.");
            sb.append("\n\n");
            sb.append("b) The cat is quick but the mouse is quicker.");
            sb.append("\n\n");
            sb.append("c) I came home early but Steven arrived earlier than I\n");
            int len5 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len4, len5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("\n");
            // Paragraph on forming the comparative with more and less; it is colored [len5, len6).
            sb.append("Other times the words more and less will need to precede the adverb to form the comparative. This is the case with adverbs that end in -ly.\n");
            int len6 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len5, len6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("a) With her new computer, she could work more efficiently at her tasks.");
            sb.append("\n\n");
            sb.append("b) He skied less confidently after the accident on the slopes.\n");
            int len7 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len6, len7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // A one-line rule segment; it gets its own span [len7, len8) even though it has the
            // same color as its neighbors.
            sb.append("To show comparisons of equality, the word as is used.\n");
            int len8 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len7, len8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("a) I sing as well as David.");
            sb.append("\n\n");
            sb.append("b) I run as fast as Megan.\n");
            int len9 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len8, len9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The list of adverbs without comparative forms is plain body text, not a styled
            // heading.
            sb.append("There are some adverbs that do not have a comparative form, such as sometimes, never, here, there, now, then, first, again, yesterday, and daily.\n");
            int len10 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len9, len10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // This lead-in text belongs to [len10, len11); the two examples that follow get their
            // own range.
            sb.append("Adverbs do not always stand alone. Another point to understand is that comparative adverbs can be combined with phrases or clauses. For example:\n");
            int len11 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len10, len11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("a) He plays better in front of the fans than he does in practice.");
            sb.append("\n\n");
            sb.append("b) We drove faster when we were headed to the beach than we did when we were on the way home.\n");
            int len12 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len11, len12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            sb.append("\n");
            // Second heading, styled yellow and bold over [len12, len13) in the same pattern as
            // the first.
            sb.append("Examples of Comparative Adverbs :-\n");
            int len13 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len12, len13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len12,len13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Below is the list of a few regular adverbs with their comparative forms.\n");
            int len14 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len13, len14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // All twelve bullet items share one white span [len14, len15); the bullet is a literal
            // character, not a list style.
            sb.append("• fast - faster");
            sb.append("\n\n");
            sb.append("• slow - slower");
            sb.append("\n\n");
            sb.append("• quick - quicker");
            sb.append("\n\n");
            sb.append("• early - earlier");
            sb.append("\n\n");
            sb.append("• bright - brighter");
            sb.append("\n\n");
            sb.append("• high - higher");
            sb.append("\n\n");
            sb.append("• recently - more recently");
            sb.append("\n\n");
            sb.append("• effectively - more effectively");
            sb.append("\n\n");
            sb.append("• carefully - more carefully");
            sb.append("\n\n");
            sb.append("• completely - more completely");
            sb.append("\n\n");
            sb.append("• gracefully - more gracefully");
            sb.append("\n\n");
            sb.append("• horribly - more horribly\n");
            int len15 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len14, len15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // Third heading, over [len15, len16).
            sb.append("Sentence Examples :-\n");
            int len16 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len15, len16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len15,len16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Want to see some sentences? Here are a few examples of how comparative adverbs are used in sentences.\n");
            int len17 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len16, len17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("a) This house was constructed more recently than the one across the street.");
            sb.append("\n\n");
            sb.append("b) Sarah drives more carefully now.");
            sb.append("\n\n");
            sb.append("c) After a few weeks of lessons I could dance more gracefully than before.");
            sb.append("\n\n");
            sb.append("d) The kite flew higher and higher as the wind picked up.");
            sb.append("\n\n");
            // Example e joins two sentences in one item; it is still one entry of the [len17,
            // len18) segment.
            sb.append("e) The course teaches you how to more effectively manage your time. The sun shines brighter when you are around!");
            sb.append("\n\n");
            sb.append("f) Carl was even more horribly suited for the position than Tim.\n");
            int len18 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len17, len18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            sb.append("\n");
            // The last heading; its yellow and bold ranges both start at len18.
            sb.append("Irregular Forms\n");
            int len19 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), len18, len19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD),len18,len19,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Some adverbs exist in irregular forms. They do not take on the suffix -er nor do they need the words more or less. The comparative forms of these adverbs have totally different spellings. You will find examples of these and how they are used in sentences below.\n");
            int len20 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len19, len20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            // The irregular pairs are written inline with a sample sentence in parentheses rather
            // than as a table.
            sb.append("a) Well- better (I feel better now)");
            sb.append("\n\n");
            sb.append("b) Much- more (I feel much better now)");
            sb.append("\n\n");
            sb.append("c) Badly - worse (I feel worse than ever now)\n");
            int len21 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len20, len21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append("\n");
            sb.append("Understanding comparative adverbs really is not too difficult. Keep in mind they are used to compare two people, places, or things and they are formed by adding the suffix - er to the regular form of a one-syllable adverb. In addition, they may have the word more or less preceding them. You will have to memorize the irregular forms, but with these simple rules you can tackle comparative adverb use more confidently.");
            // Six trailing newlines pad the end of the text; they lie inside the final white span.
            sb.append("\n\n\n\n\n\n");
            // len2 is reused to hold the final length, the end of the last span, which starts at
            // len21.
            len2 = sb.length();
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), len21, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Set once after the builder is complete, so the view gets every span in one assignment.
        tv.setText(sb);
        // Foreground spans override this default color in the ranges they cover, and the chained
        // ranges above run from 0 to the end with no gap.
        tv.setTextColor(Color.RED);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy so the banner is released while the activity is still
        // being torn down; onCreate always assigns mAdView.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Applies the computed size to the banner created in onCreate and then issues a default ad
     * request.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is applied before loadAd, because the AdView needs a size to request an ad.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, based on the display
     * width in dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place; the object is only a holder for the values read
        // below.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates: a 1080 px wide display at density 2.75 gives 392.7,
        // which casts to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
