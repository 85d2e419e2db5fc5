/*
 * Takes the images, duration and buttonclick values from the launching intent, shows the images in
 * a grid and forwards all three, unchanged, to EightResult. Each press either shows the loaded
 * interstitial and leaves navigation to onAdClosed, or navigates at once when the ad is not ready.
 * Two banners share one request, and the home menu item and back both lead to LevelActivity.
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

/**
 * Shows the passed images with SixAdapter. Try again leads to EightResult, after the
 * interstitial if it has loaded.
 */
public class ShowEightActivity extends AppCompatActivity {
    ArrayList<Integer> imagelist = new ArrayList<Integer>();
    GridView gridView;
    SixAdapter adapter;
    Button tryagain;
    Bundle bundle;
    TextView mango;
    int duration, button;
    AdView showad1,showad2;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_eight);
        gridView = findViewById(R.id.gridview);
        tryagain = findViewById(R.id.tryagain);

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_SHOW_EIGHT_INTERSTITIAL_AD_UNIT_ID");

        //load to show ad
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        showad1=findViewById(R.id.showad1);
        adRequest=new AdRequest.Builder().build();
        showad1.loadAd(adRequest);
        showad2=findViewById(R.id.showad2);
        showad2.loadAd(adRequest);
        // scrolling banner text
        mango=findViewById(R.id.mango);
        mango.setSelected(true);
        mango.setSingleLine(true);

        // When no extras arrive, the list stays empty and duration and button stay 0, and those
        // defaults are what gets forwarded.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            imagelist = bundle.getIntegerArrayList("images");
            duration=bundle.getInt("duration");
            button=bundle.getInt("buttonclick");

        }
        // SixAdapter draws one cell per integer in the list, each treated as a drawable resource
        // id.
        adapter = new SixAdapter(imagelist, this);
        gridView.setAdapter(adapter);
        tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isLoaded is false while the request is still pending or after it failed, and
                // then the click goes straight to EightResult.
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();

                }else
                {
                    // The extra keys here are the same ones this screen reads in onCreate, so the
                    // values pass through under unchanged names.
                    Intent intent = new Intent(ShowEightActivity.this, EightResult.class);
                    intent.putExtra("images", imagelist);
                    intent.putExtra("duration", duration);
                    intent.putExtra("buttonclick", button);
                    startActivity(intent);
                    // add slide_left transition animation
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_left);
                }

            }
        });
        // Registered later than the click listener but still inside onCreate, so it is in place
        // before any click can call show().
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                Intent intent = new Intent(ShowEightActivity.this, EightResult.class);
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
                // Home goes to LevelActivity with a right-slide transition and consumes the menu
                // event.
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
        // Back also opens LevelActivity rather than returning to the previous screen; this
        // activity is not finished here.
        Intent i = new Intent(this,LevelActivity.class);
        startActivity(i);
        // add slide_right transition animation
        overridePendingTransition(R.anim.slide_right,R.anim.slide_out_right);


    }
}
