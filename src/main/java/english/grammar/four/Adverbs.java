/*
 * Shows a two-item list of adverb topics with a banner ad and opens the lesson for the tapped row:
 * position 0 opens AdvwExam and position 1 opens Comparative. The banner AdView is built in
 * onCreate, sized and loaded by loadBanner through getAdSize, and released in onDestroy.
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

public class Adverbs extends Activity {
	 private AdView mAdView;
	 
	 private FrameLayout adContainerView;
	 
	 final Context context = this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grammar);
		

		
		adContainerView = findViewById(R.id.ad_view_container);

	     	if(context != null) {
	     		  // The AdView is added to the layout's container before its ad is loaded.
	     		  mAdView = new AdView(this);

	     		mAdView.setAdUnitId(getString(R.string.admob_banner_id));
	     		adContainerView.addView(mAdView);
	     		loadBanner();
	     		
	     	}
		
     	// The order of rows from GetSearchResults must match the positions tested in the click
     	// listener; any other position does nothing.
     	ArrayList<ItemDetails> image_details = GetSearchResults();		
		final ListView lv1 = findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override
		        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		        	 if (position == 0) {

						    Intent in = new Intent().setClass(Adverbs.this, AdvwExam.class);
						    startActivity(in);

						   }
		        	 if (position == 1) {
		       		 
		        		Intent in = new Intent().setClass(Adverbs.this, Comparative.class);
						    startActivity(in);
		        	 
		        	 }


				}
		});


		}
		
	/**
	 * Builds two rows in display order, with imageNumber 1 and 2 for positions 0 and 1.
	 */
	private ArrayList<ItemDetails> GetSearchResults()
	{

		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

		ItemDetails item_details = new ItemDetails();
		item_details.setName("Adverbs With Examples");
		item_details.setImageNumber(1);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Comparative Adverbs");
		item_details.setImageNumber(2);
		results.add(item_details);

		
		return results;
	}
	
	@Override
	protected void onDestroy() {
		// Releases the banner created in onCreate before the base class teardown runs.
		mAdView.destroy();
		super.onDestroy();
	}

	 private void loadBanner() {
		 	// Create an ad request.
		 	AdRequest adRequest =
		 			new AdRequest.Builder().build();

		 	     // The size must be set on the AdView before loadAd starts the request.
		 	     AdSize adSize = getAdSize();
		 	     // Set the adaptive ad size on the ad view.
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
		 	    // The width in dp is pixels divided by density, truncated: 1440 pixels at density
		 	    // 3.5 gives 411.43, so 411.
		 	    int adWidth = (int) (widthPixels / density);
		 	    return AdSize
                     .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
}
}
