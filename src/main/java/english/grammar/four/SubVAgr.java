/*
 * Shows a three-entry menu for the subject-verb agreement topic together with an adaptive banner
 * ad, and opens a lesson screen for the tapped entry. onCreate sets up the banner through
 * loadBanner and getAdSize, builds the entries in GetSearchResults and hands them to an
 * ItemListBaseAdapter. It then maps list positions 0, 1 and 2 to S_vA, SvAN and Rules. onDestroy
 * releases the banner created in onCreate.
 */
package english.grammar.four;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SubVAgr extends Activity {
    final Context context = this;
    private AdView mAdView;
    private FrameLayout adContainerView;


    /**
     * The click mapping depends on the entry order in GetSearchResults, so positions 0, 1 and 2
     * must stay aligned with the first, second and third entries added there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grammar);

        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        if(context != null)
        {
            // context is initialized to this activity, so the banner is created on every creation,
            // which onDestroy relies on.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));

            adContainerView.addView(mAdView);
            loadBanner();
        }

        ArrayList<ItemDetails> itemDetailsArrayList;
        itemDetailsArrayList = GetSearchResults();

        ListView lv = findViewById(R.id.listV_main);
        lv.setAdapter(new ItemListBaseAdapter(this, itemDetailsArrayList));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Positions outside 0 to 2 match no branch and the tap does nothing; at most one
            // branch runs because position has a single value.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    Intent intent = new Intent().setClass(SubVAgr.this, S_vA.class);
                    startActivity(intent);
                }

                if(position==1){
                    Intent intent = new Intent().setClass(SubVAgr.this, SvAN.class);
                    startActivity(intent);
                }

                if(position==2){
                    Intent intent = new Intent().setClass(SubVAgr.this, Rules.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Builds a fresh list on each call. The order of the adds sets the list positions the click
     * listener maps to screens, and each entry gets its own image number, from 1 to 3, for the
     * adapter.
     */
    private ArrayList<ItemDetails> GetSearchResults() {
        ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

        ItemDetails item_details = new ItemDetails();
        item_details.setName("Subject-Verb Agreement");
        item_details.setImageNumber(1);
        results.add(item_details);

        item_details = new ItemDetails();
        item_details.setName("Subject-Verb Agreement Note");
        item_details.setImageNumber(2);
        results.add(item_details);

        item_details = new ItemDetails();
        item_details.setName("Rules Of Subject Verb Agreement");
        item_details.setImageNumber(3);
        results.add(item_details);

        return results;
    }

    /**
     * Destroys the banner created in onCreate before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    private  void loadBanner() {
        //Create an Ad Request
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        //Set the Adaptiv Banner AdSize
        mAdView.setAdSize(adSize);

        //Start loading ad in the background
        mAdView.loadAd(adRequest);
    }

    /**
     * Uses the same pixel-to-dp width conversion as the lesson screen: for example, 720 pixels at
     * density 2.0 gives an adWidth of 360.
     */
    private  AdSize getAdSize() {
        //Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        //Calculate the width to request the adaptive banner ad size

        int adWidth = (int) (adWidthPixels / density);

        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
