/*
 * Hosts the home screen: a toolbar, a navigation drawer that starts open, and an interstitial ad
 * loaded in the background. When the categories item starts firstmenu, the interstitial is shown
 * if it is ready. onCreate initialises the ad SDKs and sets up the interstitial with a listener
 * that requests a fresh ad after each close. It then wires the toolbar, the drawer button and the
 * drawer menu. Menu picks arrive in onNavigationItemSelected, which opens a screen, shares a store
 * link, opens the store listing or asks for exit confirmation, and then closes the drawer. The
 * back key closes an open drawer first and otherwise shows the same exit dialog.
 */
package english.grammar.four;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

public  class MainActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener {
    final Context context = this;
    /**
     * A single interstitial is reused for the whole activity; requestNewInterstitial reloads it
     * after each close.
     */
    private InterstitialAd interstitial;
    /**
     * Shared by the drawer button listener and onBackPressed, which both test and change the
     * drawer's open state.
     */
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppLovinSdk.initializeSdk(this);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        if (context != null) {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // A shown interstitial cannot be shown again, so after it closes the listener loads
            // the next one for the following categories tap.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });
            requestNewInterstitial();

        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // setSupportActionBar has to come before getSupportActionBar below, which returns null
        // until a toolbar is installed here.
        setSupportActionBar(toolbar);
        // The toolbar's title is copied into the custom title TextView. The built-in title is
        // hidden next so the title is not drawn twice.
        toolbarTitle.setText(toolbar.getTitle());
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawer = findViewById(R.id.drawer_layout);
        // The drawer is opened on every create, so the menu is the first thing the user sees.
        drawer.openDrawer(GravityCompat.START);

        findViewById(R.id.drawer_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The custom button toggles the drawer on its START edge, checking the current
                // state so one button both opens and closes it.
                if (drawer.isDrawerOpen(GravityCompat.START))
                {
                    drawer.closeDrawer(GravityCompat.START);
                }
                else
                {
                    drawer.openDrawer(GravityCompat.START);
                }

            }

        });

        // Disabling the indicator leaves drawer_button to toggle the drawer from the toolbar. The
        // toggle is still registered as a drawer listener and synced to the drawer's current
        // state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setDrawerIndicatorEnabled(false);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        // Restyles only the communicate item: a span covering its whole title applies the
        // CommunicateTextStyle text appearance.
        MenuItem menuItem = menu.findItem(R.id.communicate);
        SpannableString spanString = new SpannableString(menuItem.getTitle());
        spanString.setSpan(new TextAppearanceSpan(this, R.style.CommunicateTextStyle), 0, spanString.length(), 0);
        menuItem.setTitle(spanString);
        navigationView.setNavigationItemSelectedListener(this);
    }


    /**
     * Returns early while an ad is loading or already loaded, so calls from onCreate and
     * onAdClosed never start a second load or replace a ready ad.
     */
    private void requestNewInterstitial() {
        if (interstitial.isLoading() || interstitial.isLoaded()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }



    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; the exit dialog appears only when the drawer is
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }

        else {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialogscreen);
            Button click = dialog.findViewById(R.id.btn_dialog_back);
            click.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });


            Button yes = dialog.findViewById(R.id.btn_dialog_exit);
            yes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    System.exit(0);
                    dialog.cancel();
                }
            });

            // Non-cancelable, so the back key and taps outside do not dismiss the dialog and the
            // user must press one of its two buttons. The transparent window background lets the
            // dialogscreen layout draw its own shape.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Dispatches on the menu item id. Every branch, including an unmatched id, falls through to
     * close the drawer and return true.
     */
    @Override
    public boolean onNavigationItemSelected( MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.nav_categories) {

            // Both branches open firstmenu. When an interstitial is ready, it is shown right after
            // the activity start request.
            if (interstitial != null && interstitial.isLoaded()) {
                startActivity(new Intent(MainActivity.this, firstmenu.class));
                interstitial.show();
            } else {
                startActivity(new Intent(MainActivity.this, firstmenu.class));
            }
        }
        else if (id == R.id.nav_facts) {
            startActivity(new Intent(MainActivity.this, facts.class));
        }
        else if (id == R.id.nav_help) {
            startActivity(new Intent(MainActivity.this, ExpandableListActivity.class));
        }
        else if (id == R.id.nav_terms) {
            startActivity(new Intent(MainActivity.this, Terms.class));
        }
        else if (id == R.id.nav_exit) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialogscreen);
            Button click = dialog.findViewById(R.id.btn_dialog_back);
            click.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.cancel();

                }
            });

            Button yes = dialog.findViewById(R.id.btn_dialog_exit);
            yes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    System.exit(0);
                    dialog.cancel();

                }
            });

            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();


        }

        else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Grammar Voice Special - Android App");

            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Hey, I like this app and I am sharing"

                    + " with you the following app link. Try it out...\n\n"

                    + "https://play.google.com/store/apps/details?id="
                    + "english.grammar.four");

            // createChooser makes the system show its app picker titled Share via each time,
            // instead of going straight to a default app.
            startActivity(Intent.createChooser(sendIntent, "Share via"));

        }


        else if (id == R.id.nav_send) {

            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);


            // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK with
            // NEW_DOCUMENT opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Reached when no app handles the market: scheme; the same listing is then opened
                // as an http URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }



        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true reports the item as handled, so the navigation view shows it as selected.
        return true;
    }

}
