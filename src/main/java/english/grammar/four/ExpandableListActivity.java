/*
 * Shows a help screen with a banner ad and an expandable list of nine numbered steps, each of
 * which opens to one line of text. onCreate inflates the layout and creates the AdView inside its
 * container. It then hands off to loadBanner, which asks getAdSize for a width-matched adaptive
 * size before loading the ad. setItems builds the group headers and their child lists and binds
 * them to the list through MonthAdapter. The AdView made in onCreate is released in onDestroy.
 */
package english.grammar.four;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListActivity extends Activity {
    private static List<Month> Months;
    final  Context context = this;

    private MonthAdapter adapter;
    private ExpandableListView expandableListView;
    private AdView mAdView;
    private FrameLayout adContainerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        adContainerView = findViewById(R.id.ad_view_container);

        // Step 1 - Create an AdView and set the ad unit ID on it.
        if (context != null) {

          mAdView = new AdView(this);
            // The ad unit ID, read from a string resource, has to be on the AdView before
            // loadBanner calls loadAd.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));

            adContainerView.addView(mAdView);

            // Step 4 - Start loading the ad in the background.
            loadBanner();

        }

        expandableListView = findViewById(R.id.expandableListView);
        // Passing null removes the default expand/collapse arrow drawn beside each group.
        expandableListView.setGroupIndicator(null);

        // setItems sets the adapter on expandableListView, so the view has to be looked up first.
        setItems();
        setListener();
    }

    void setItems() {

// Array list for header
        ArrayList<String> header = new ArrayList<String>();

        List<String> child1 = new ArrayList<String>();
        List<String> child2 = new ArrayList<String>();
        List<String> child3 = new ArrayList<String>();
        List<String> child4 = new ArrayList<String>();
        List<String> child5 = new ArrayList<String>();
        List<String> child6 = new ArrayList<String>();
        List<String> child7 = new ArrayList<String>();
        List<String> child8 = new ArrayList<String>();
        List<String> child9 = new ArrayList<String>();


        Map<String, List<String>> hashMap = new HashMap<String, List<String>>();
// Builds the nine headers Step 1: through Step 9:. Because i runs from 1 to 9, header.get(0) holds
// Step 1:.
for(int i=1;i<10;i++)
{
    header.add("Step "+i+":");
}
        // Adding data to child lists
        child1.add("Splash screen will appear for few moments.");
        child2.add("Welcome page will come with options such as Grammar (Voice Special), English Language Facts, Help & Support, Terms & Conditions, Share, Rate and Exit Application.");
        child3.add("On clicking of [Grammar (Voice Special)] option, user will be navigated to this page where user can find four options such as, Active and Passive Voice, Subject Verb Agreement, Adverbs and the last one is Comparison Of Adverbs which will give a list of information with various types of finest examples to improve your english grammar to make you smartest ever and to impress with your unique styles to your friends, colleagues, family members and your near and dear ones. You will find some exercise to practice thoroughly.");
        child4.add("English Language Facts will describe some of the important facts regarding the third largest popular after chinese, spanish and maximum countries official language, English.");
        child5.add("Help & Support option will describe briefly about the application functionality.");
        child6.add("Terms & Conditions option will provide privacy policy details and the support information of this company.");
        child7.add("Share option will help the user to share this application with friends, families, relatives, colleagues and etc..");
        child8.add("Rate option will help the user to provide their valuable comments or feedback for this application.");
        child9.add("Exit Application will help the user to close this application.");



        // Each child list is keyed by its header's exact text. The header list keeps the step
        // order, which the HashMap does not. Changing the number of steps means changing the loop
        // bound, the child lists and these puts together.
        hashMap.put(header.get(0), child1); // Header, Child data
        hashMap.put(header.get(1), child2);   // Header, Child data
        hashMap.put(header.get(2), child3);
        hashMap.put(header.get(3), child4);
        hashMap.put(header.get(4), child5);
        hashMap.put(header.get(5), child6);
        hashMap.put(header.get(6), child7);
        hashMap.put(header.get(7), child8);
        hashMap.put(header.get(8), child9);

        // The adapter receives both the ordered headers and the map from each header to its
        // one-line child list.
        adapter = new MonthAdapter(this, header, hashMap);
        expandableListView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity is destroyed.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Builds a default ad request, sizes the banner for the current width, and then starts the
     * load. The size has to be set on the AdView before loadAd is called.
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
     * Finds the ad width in density-independent pixels, the unit the adaptive size call expects,
     * from the display's pixel width and density.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates: 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

void setListener() {
}
}
