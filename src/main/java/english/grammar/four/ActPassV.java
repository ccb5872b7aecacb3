/*
 * Shows a list of six active and passive voice topics and opens a lesson activity for the tapped
 * row, alongside a banner ad and two interstitial ad sources. onCreate starts an AppLovin
 * interstitial load whose callback stores the ad in loadedAd and creates the AppLovin dialog. It
 * also sets up an AdMob interstitial that requests a new ad after each close, and loads the
 * banner. The click listener maps list positions to activities: position 1 may show the AdMob
 * interstitial and position 4 the AppLovin one, and both open their lesson whether or not an ad is
 * ready.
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

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ActPassV extends Activity {
	 private AdView mAdView;
	 
	 /**
	  * AdMob interstitial created in onCreate, loaded through requestNewInterstitial and shown
	  * from the click on position 1.
	  */
	 private InterstitialAd interstitial;
	 
	 private FrameLayout adContainerView;
	 
	 /**
	  * Holds the last ad delivered by an AppLovin load callback, whether the load came from
	  * onCreate or from a tap on position 4; a failed load leaves it unchanged.
	  */
	 private AppLovinAd loadedAd;
	 
	 /**
	  * AppLovin dialog used to check readiness and render loadedAd; position 4 replaces it with a
	  * new dialog on every tap.
	  */
	 private AppLovinInterstitialAdDialog interstitialApplovinAd;
    
	 final Context context = this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grammar);
		
		adContainerView = findViewById(R.id.ad_view_container);

	     	if(context != null) {
	     		
	     		//Applovin AD Starts    Loading Applovin Interstitial
	     		
	     		AppLovinSdk.getInstance( this).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
	     		{
	     		    @Override
	     		    public void adReceived( AppLovinAd ad ) { loadedAd = ad; }

	     		    @Override
	     		    public void failedToReceiveAd( int errorCode ) { }
	     		});

	     	//   Get a reference to the interstitial ad object
	     		interstitialApplovinAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(this), this );
	     	
	     		//Applovin AD Ends  
	     	
	     		 // Create the InterstitialAd and set the adUnitId.  &  Adding Interstitial Ad
	     		   interstitial = new InterstitialAd(this);
	     		   // Insert the Ad Unit ID
	     		   interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

	     		   // Requests the next ad once a shown one is closed, so a later tap on position 1
	     		   // can show another.
	     		   interstitial.setAdListener(new AdListener() {
	     		       @Override
	     		       public void onAdClosed() {
	     		           // Load the next interstitial.
	     		           requestNewInterstitial();
	     		       }

	     		   });
	     	
	     		   // This is the first request; after it, new requests come only from onAdClosed.
	     		   requestNewInterstitial();
	     		   
	     		  mAdView = new AdView(this);

	     		mAdView.setAdUnitId(getString(R.string.admob_banner_id));
	     		adContainerView.addView(mAdView);
	     		loadBanner();
	     		
	     	}
		
     	// GetSearchResults returns the items in a fixed order, and the click listener relies on
     	// it: position 0 is the first item, through position 5 for the sixth.
     	ArrayList<ItemDetails> image_details = GetSearchResults();		
		final ListView lv1 = findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override
		        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		        	 // Each position is tested in its own if, so a position outside 0 to 5 matches
		        	 // none of them and the tap does nothing.
		        	 if (position == 0) {

						    Intent in = new Intent().setClass(ActPassV.this, A_PV.class);
						    startActivity(in);

						   }
		        	 if (position == 1) {
		        		 
		        		//Show Interstitial Add
								if (interstitial != null && interstitial.isLoaded()) {
	        		    	 
	        		    	   // When the AdMob ad is loaded, PassiV is started and the
	        		    	   // interstitial is shown right after; otherwise only PassiV is
	        		    	   // started.
	        		    	   Intent in = new Intent().setClass(ActPassV.this, PassiV.class);
	        		   		   startActivity(in);
	        		   		   interstitial.show();
	        		    	   
	        		    	  }else{

	        		    	   Intent in = new Intent().setClass(ActPassV.this, PassiV.class);
	        		   		   startActivity(in);
	        		  }
		        	   
		        	   
		        	    }
		        	 if (position == 2) {

						    Intent in = new Intent().setClass(ActPassV.this, P2A.class);
						    startActivity(in);

						   }
		        	 if (position == 3) {

						    Intent in = new Intent().setClass(ActPassV.this, A_PF.class);
						    startActivity(in);

						   }
		        	 // Every tap here starts another AppLovin load, whose callback later
		        	 // overwrites loadedAd, and creates a new dialog to show it.
		        	 if (position == 4) {
		        		
		        		 //Applovin AD Starts    Loading Applovin Interstitial
		        			 AppLovinSdk.getInstance( ActPassV.this).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
		        		     {
		        		         @Override
		        		         public void adReceived( AppLovinAd ad ) { loadedAd = ad; }

		        		         @Override
		        		         public void failedToReceiveAd( int errorCode ) { }
		        		     });

		        		// Get a reference to the interstitial ad object
		        		 interstitialApplovinAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(ActPassV.this), ActPassV.this );
		        		
		        		//Applovin AD Ends 
		        		 
		        		//Show Interstitial Add
		        	   if (( ActPassV.this).interstitialApplovinAd.isAdReadyToDisplay())
		        	   	{
                      	
		        		   
		        		   // With a ready ad, PExer is started and then loadedAd is rendered in
		        		   // the dialog; without one, only PExer is started.
		        		   Intent in = new Intent().setClass( ActPassV.this, PExer.class);
			   		       startActivity(in);
			   		       
				 	          ( ActPassV.this).interstitialApplovinAd.showAndRender( loadedAd );
				 	          
		        	   }else {
		        		   Intent in = new Intent().setClass( ActPassV.this, PExer.class);
			   		       startActivity(in);   
		        	   }
		        	   
				 	          
				 }
		        	 
		        	 if (position == 5) {

						    Intent in = new Intent().setClass( ActPassV.this, APExam.class);
						    startActivity(in);

						   }
		        
		        	
				}
		});


		}
	 /**
	  * Returns early while a request is in flight or an ad is already loaded, so repeated calls do
	  * not start duplicate loads.
	  */
	 private void requestNewInterstitial() {
		 	   // Don't make a new request if there is already a pending request.
		 	   if (interstitial.isLoading())
		 	   {
		 		   return;
		 	   }
	
		 	   // Don't make a new request if an ad is already loaded.
		 	   if (interstitial.isLoaded())
		 	   {
		 		   return;
		 	   }
	
		 	   AdRequest adRequest =
		 			   new AdRequest.Builder().build();
		 	   interstitial.loadAd(adRequest);
		 	}
		
	/**
	 * Builds the six rows in display order, with imageNumber running from 1 to 6, always one more
	 * than the row's position.
	 */
	private ArrayList<ItemDetails> GetSearchResults()
	{

		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

		ItemDetails item_details = new ItemDetails();
		item_details.setName("Active-Passive Voice");
		item_details.setImageNumber(1);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Passive Voice");
		item_details.setImageNumber(2);
		results.add(item_details);
		
		item_details = new ItemDetails();
		item_details.setName("Passive Voice To Active Voice");
		item_details.setImageNumber(3);
		results.add(item_details);
		
		item_details = new ItemDetails();
		item_details.setName("Active-Passive Forms");
		item_details.setImageNumber(4);
		results.add(item_details);
		
		item_details = new ItemDetails();
		item_details.setName("Passive Voice - Exercises");
		item_details.setImageNumber(5);
		results.add(item_details);
		
		item_details = new ItemDetails();
		item_details.setName("Active And Passive Examples");
		item_details.setImageNumber(6);
		results.add(item_details);
		
		return results;
	}
	
	@Override
	protected void onDestroy() {
		// Releases the banner view created in onCreate before the base class finishes tearing
		// down.
		mAdView.destroy();
		super.onDestroy();
	}

	 /**
	  * The size from getAdSize is set on the AdView before the load starts, so the request is made
	  * for the width-based banner.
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
	 private AdSize getAdSize() {
		 	    // Determine the screen width (less decorations) to use for the ad width.
		 	    Display display = getWindowManager().getDefaultDisplay();
		 	    DisplayMetrics outMetrics = new DisplayMetrics();
		 	    display.getMetrics(outMetrics);

		 	    float widthPixels = outMetrics.widthPixels;
		 	    float density = outMetrics.density;
		 	    // For example, a screen 720 pixels wide at density 2.0 gives a banner width of 360
		 	    // dp, and the cast drops any fraction.
		 	    int adWidth = (int) (widthPixels / density);
		 	    return AdSize
                     .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
}
}
