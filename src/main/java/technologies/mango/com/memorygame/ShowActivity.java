/*
 * Shows the image list passed in the launching intent as a grid through SixAdapter, with two
 * banner ads and a scrolling text view. Try again forwards the same images, duration and
 * buttonclick values to ResultActivity. An interstitial is requested in onCreate. If it has loaded
 * when try again is pressed, it is shown first and the move to ResultActivity waits until it
 * closes; otherwise the move is immediate. Home and back both start LevelActivity.
 */
package technologies.mango.com.memorygame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ShowActivity extends AppCompatActivity {
    /**
     * Starts as an empty list so the adapter has a list even when the intent carries no extras; it
     * is replaced by the passed list otherwise.
     */
    ArrayList<Integer> imagelist=new ArrayList<Integer>();
    GridView gridView;
    SixAdapter adapter;
    Button tryagain;
    Bundle bundle;
    TextView mango;
    /**
     * Read from the intent only so they can be forwarded unchanged to the result screen; both stay
     * 0 when no extras arrive.
     */
    int duration, button;
    AdView showad1,showad2;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mInterstitialAd.setAdUnitId("YOUR_SHOW_INTERSTITIAL_AD_UNIT_ID");

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        gridView= findViewById(R.id.gridview);
        tryagain=findViewById(R.id.tryagain);

        showad1=findViewById(R.id.showad1);
        // One request object is built and passed to both banners.
        adRequest=new AdRequest.Builder().build();
         showad1.loadAd(adRequest);
        showad2=findViewById(R.id.showad2);
        showad2.loadAd(adRequest);

        mango=findViewById(R.id.mango);
        // Selecting the view lets a single-line text scroll as a marquee without holding focus,
        // when the layout gives it marquee ellipsizing.
        mango.setSelected(true);
        mango.setSingleLine(true);
        bundle=getIntent().getExtras();
        if (bundle !=null)
        {
            imagelist=bundle.getIntegerArrayList("images");
            duration=bundle.getInt("duration");
            button=bundle.getInt("buttonclick");
        }
         adapter=new SixAdapter(imagelist,this);
         gridView.setAdapter(adapter);
        tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // check if interstitial ad was loaded
                if (mInterstitialAd.isLoaded()){
                    // show the Ad
                    mInterstitialAd.show();
                }
                else
                {

                    // Reached when the interstitial is still loading or did not load. These three
                    // extras must match the ones in onAdClosed so ResultActivity gets the same
                    // data on either path.
                    Intent intent=new Intent(ShowActivity.this,ResultActivity.class);
                    intent.putExtra("images",imagelist);
                    intent.putExtra("duration",duration);
                    intent.putExtra("buttonclick",button);
                    startActivity(intent);
                    // add slide_left transition animation
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_left);



                }

            }
        });
        // add for interstitial ad
        mInterstitialAd.setAdListener(new AdListener()
        {
            // once the ad is closed, continue to the result screen
            public void onAdClosed()
            {
                // Runs after the user dismisses the interstitial that try again showed, so the
                // navigation the click deferred happens here.
                Intent intent=new Intent(ShowActivity.this,ResultActivity.class);
                intent.putExtra("images",imagelist);
                intent.putExtra("duration",duration);
                intent.putExtra("buttonclick",button);
                startActivity(intent);
                // add slide_left transition animation
                overridePendingTransition(R.anim.slide_left, R.anim.slide_left);

            }
        });

    }


     @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.home:
                // The home menu item opens LevelActivity with the same right-slide transition as
                // back and reports the item as handled.
                Intent i = new Intent(this,LevelActivity.class);
                startActivity(i);
                // add slide_right transition animation
                overridePendingTransition(R.anim.slide_right,R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Opens LevelActivity in place of the default back behavior; this activity does not call
        // finish() here.
        Intent i = new Intent(this,LevelActivity.class);
        startActivity(i);
        // add slide_right transition animation
        overridePendingTransition(R.anim.slide_right,R.anim.slide_out_right);


    }
}
