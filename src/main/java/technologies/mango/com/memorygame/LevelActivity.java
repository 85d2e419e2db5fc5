/*
 * Shows a level-selection screen with three level buttons, two banner ads and an interstitial ad,
 * and starts MainActivity with a "level" extra of 4, 6 or 8 plus the clicked button's id. Unlock
 * state is read once in onCreate from the "MyProf" preferences. onClick records the clicked id in
 * bid and, when the interstitial is loaded, shows the ad instead of launching; the ad listener's
 * onAdClosed then uses bid to start the chosen level. Back and the exit menu item both send the
 * task to the background and end the process.
 */
package technologies.mango.com.memorygame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LevelActivity extends AppCompatActivity implements View.OnClickListener
{
    AdView firstad,secondad;
    AdRequest adRequest;
    Button level1,level2,level3;
    TextView mango;
    public static final String Name="MyProf";
    /**
     * Preference key whose value must be "level2completed" for level three to open.
     */
    public static final String mani2="mani2locked";
    /**
     * Preference key whose value must be "level1completed" for level two to open.
     */
    public static final String locked="levellocked";
    /**
     * Assigned only in onCreate, so these hold the preference values as they were when the
     * activity was created.
     */
    public String unlocked,man2;
    SharedPreferences sharedPreferences;
    /**
     * Id of the last clicked level button, kept so onAdClosed knows which level the user picked
     * before the ad appeared.
     */
    int bid;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        sharedPreferences=getSharedPreferences(Name,Context.MODE_PRIVATE);
        // The default "yes" keeps level two locked until some other code stores "level1completed"
        // under this key.
        unlocked=sharedPreferences.getString(locked,"yes");
        // The default is the key name itself, so any value other than "level2completed" keeps
        // level three locked.
        man2=sharedPreferences.getString(mani2,"mani2locked");
        //for add
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading is asynchronous: isLoaded stays false until it finishes, so a click before then
        // launches the level directly with no ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        firstad=findViewById(R.id.first);
        secondad=findViewById(R.id.second);
        // One request object is shared by both banners.
        adRequest=new AdRequest.Builder().build();
        firstad.loadAd(adRequest);
        secondad.loadAd(adRequest);
        level1=findViewById(R.id.level1);
        level2=findViewById(R.id.level2);
        level3=findViewById(R.id.level3);
        mango=findViewById(R.id.mango);
        //for marquee
        mango.setSelected(true);
        mango.setSingleLine(true);
        level1.setOnClickListener(this);
        level2.setOnClickListener(this);
        level3.setOnClickListener(this);
        // Only onAdClosed has a body; the other callbacks do nothing.
        mInterstitialAd.setAdListener(new AdListener()
        {
            public void onAdLoaded() {

            }

            public void onAdFailedToLoad(int errorCode) {

            }

            public void onAdOpened() {

            }
            public void onAdLeftApplication() {

            }
            // Runs when the user dismisses the interstitial. For example, tapping level2 with a
            // loaded ad stores its id in bid and shows the ad, and closing the ad starts
            // MainActivity with level 6.
            public void onAdClosed() {
                // start the level whose button opened the ad
                switch (bid)
                {
                    case R.id.level1:
                        // Level 4 is launched from here only when no loaded interstitial is
                        // available; otherwise the ad is shown again.
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();

                        }
                        else
                        {
                            Intent levelintent=new Intent(LevelActivity.this,MainActivity.class);
                            levelintent.putExtra("level",4);
                            levelintent.putExtra("buttonclick",bid);
                            startActivity(levelintent);
                            overridePendingTransition(R.anim.top_anim,R.anim.top_end);
                        }
                        break;
                    case R.id.level2:

                        // Re-checks the unlock flag, so a locked level two shows a toast instead
                        // of launching.
                        if (unlocked.equals("level1completed"))
                        {
                                Intent levelintent2=new Intent(LevelActivity.this,MainActivity.class);
                                levelintent2.putExtra("level",6);
                                levelintent2.putExtra("buttonclick",bid);

                                startActivity(levelintent2);
                                overridePendingTransition(R.anim.top_anim,R.anim.top_end);
                        }else
                        {
                            Toast.makeText(LevelActivity.this, "complete level1", Toast.LENGTH_SHORT).show();
                        }
                    break;
                    // Level three is launched without rechecking man2; the check happens in
                    // onClick before the ad is shown.
                    case R.id.level3:
                        Intent levelintent3=new Intent(LevelActivity.this,MainActivity.class);
                        levelintent3.putExtra("level",8);
                        levelintent3.putExtra("buttonclick",bid);
                        startActivity(levelintent3);
                        overridePendingTransition(R.anim.top_anim,R.anim.top_end);
                        break;
                }
            }

        });

    }
    @Override
    public void onClick(View v)
    {

        // Stored before any branch so the ad listener sees the same id if an ad is shown.
        bid=v.getId();
       switch (v.getId())
       {
           case R.id.level1:
               // Level one is never locked; it is gated only on whether an ad is ready.
               if (mInterstitialAd.isLoaded())
               {
                   mInterstitialAd.show();

               }
               else
               {
                   Intent levelintent=new Intent(this,MainActivity.class);
                   levelintent.putExtra("level",4);
                   levelintent.putExtra("buttonclick",v.getId());
                   startActivity(levelintent);
                   overridePendingTransition(R.anim.top_anim,R.anim.top_end);
               }
               break;
           case R.id.level2:
               // Level two opens only after level one is recorded as completed; otherwise a toast
               // is shown and nothing starts.
               if (unlocked.equals("level1completed"))
               {
                   if (mInterstitialAd.isLoaded())
                   {
                        mInterstitialAd.show();
                   }

                   else
                   {
                       Intent i=new Intent(this,MainActivity.class);
                       i.putExtra("level",6);
                       i.putExtra("buttonclick",v.getId());
                       startActivity(i);
                       overridePendingTransition(R.anim.top_anim,R.anim.top_end);

                   }
               }else
               {
                   Toast.makeText(this, "Please Complete Level1", Toast.LENGTH_SHORT).show();
               }
               break;
           case R.id.level3:
               // Level three opens only after level two is recorded as completed.
               if (man2.equals("level2completed"))
               {
                   if (mInterstitialAd.isLoaded())
                   {
                       mInterstitialAd.show();
                   }

                   else
                   {
                       Intent i=new Intent(this,MainActivity.class);
                       i.putExtra("level",8);
                       i.putExtra("buttonclick",v.getId());
                       startActivity(i);
                       overridePendingTransition(R.anim.top_anim,R.anim.top_end);
                   }
               }else
               {
                   Toast.makeText(this, "Please Complete Level2", Toast.LENGTH_SHORT).show();

               }
               break;
       }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.exit, menu);

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.action_exit:
                // Exit hides the task, then kills this app's own process, so no further activity
                // code runs.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                break;
            // Items other than exit are handled by the superclass.
            default: return super.onOptionsItemSelected(item);
        }

        return true;
    }
    @Override
    public void onBackPressed()
    {
        // Back does not return to a previous screen; it ends the app the same way as the exit menu
        // item.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

}
