/*
 * Displays the images passed by the previous screen in a grid and, on try again, opens SixResult
 * with those same images plus the duration and buttonclick values it received. The interstitial is
 * loaded up front. A press shows it when ready and lets its close callback start SixResult;
 * otherwise SixResult starts from the click itself. Two banners load from one shared request, and
 * the home menu item and back both open LevelActivity.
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

public class ShowSixActivity extends AppCompatActivity {
    /**
     * Empty default keeps the adapter from getting no list when the intent has no extras.
     */
    ArrayList<Integer> imagelist = new ArrayList<Integer>();
    GridView gridView;
    SixAdapter adapter;
    Button tryagain;
    Bundle bundle;
    TextView mango;
    /**
     * Forwarded untouched to SixResult; 0 when the intent has no extras.
     */
    int duration, button;
    AdView showad1,showad2;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_six);
        gridView = findViewById(R.id.gridview);
        tryagain = findViewById(R.id.tryagain);

        /* interstitial ads initialize*/
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_SHOW_SIX_INTERSTITIAL_AD_UNIT_ID");

        // For Loading interstitial ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        showad1=findViewById(R.id.showad1);
        // The same request instance is reused for the second banner.
        adRequest=new AdRequest.Builder().build();
        showad1.loadAd(adRequest);
        showad2=findViewById(R.id.showad2);
        showad2.loadAd(adRequest);

        mango=findViewById(R.id.mango);
        mango.setSelected(true);
        mango.setSingleLine(true);

        // Keys images, duration and buttonclick are the same names written again on the outgoing
        // intent.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            imagelist = bundle.getIntegerArrayList("images");
            duration=bundle.getInt("duration");
            button=bundle.getInt("buttonclick");

        }
        adapter = new SixAdapter(imagelist, this);
        gridView.setAdapter(adapter);

        tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //interstitial ad show onClick of tryagain
                if(mInterstitialAd.isLoaded())
                {
                    // show() only displays the ad; the move to SixResult waits for onAdClosed
                    // below.
                    mInterstitialAd.show();

                }
                else
                {
                    // Direct path, taken when the ad has not loaded; it carries the same extras as
                    // the close callback.
                    Intent intent = new Intent(ShowSixActivity.this, SixResult.class);
                    intent.putExtra("images", imagelist);
                    intent.putExtra("duration", duration);
                    intent.putExtra("buttonclick", button);
                    startActivity(intent);
                    // add slide_left transition animation
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_left);
                }

            }
        });

        // for interstitial ads
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Navigation after the interstitial is dismissed, so a shown ad still ends on
                // SixResult.
                Intent intent = new Intent(ShowSixActivity.this,SixResult.class);
                intent.putExtra("images", imagelist);
                intent.putExtra("duration", duration);
                intent.putExtra("buttonclick", button);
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
                // Home opens LevelActivity and returns true so the menu event is not handled
                // further.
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
        // Back starts LevelActivity with a right-slide transition instead of the default back
        // behavior.
        Intent i = new Intent(this,LevelActivity.class);
        startActivity(i);
        // add slide_right transition animation
        overridePendingTransition(R.anim.slide_right,R.anim.slide_out_right);


    }
}
