/*
 * Shows the score from a finished memory-game round and decides where the player goes next. The
 * launching intent's extras (game id 4, 6 or 8, a duration, the score, an image list and a button
 * value) are read once in onCreate into fields that every click handler and ad callback then
 * reads. Retry sends the same extras back to that game's result screen, either directly or after
 * an interstitial ad closes. Next checks a per-game minimum score and, for three exact durations
 * per game, saves one progress value to SharedPreferences and opens MainActivity, LevelActivity or
 * SuccessActivity. When a rewarded video is ready, that same progression logic runs from
 * onRewardedVideoAdClosed instead of the click handler.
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
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

/**
 * Implementing RewardedVideoAdListener makes this activity the receiver of the rewarded video's
 * callbacks, which is how closing the video leads on to the next screen.
 */
public class ScoreActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * count shows the score, congo is rewritten with a failure message when the score is too low,
     * and mango is set up to scroll in onCreate.
     */
    TextView count, mango, congo;
    Button tryagain, next;
    /**
     * Starts as an empty list but is replaced by the "images" extra when extras exist, so it can
     * become null if that key was not sent; it is only forwarded to the result screens and never
     * read here.
     */
    ArrayList<Integer> imagelist = new ArrayList<>();
    /**
     * Round score from the "score" extra; compared against 5, 10 or 20 depending on id, and stays
     * 0 when there are no extras.
     */
    int score_count;
    /**
     * id picks the game (only 4, 6 and 8 lead anywhere), duration must equal one of that game's
     * three fixed values to select a branch, and button is passed on unchanged to the next screen.
     */
    int duration, button, id;
    Bundle bundle;
    //Preference file name and keys
    public static final String Name = "MyProf";
    /**
     * Name is the preferences file and the other constants are its keys; each key is written by
     * exactly one id and duration branch, in both the Next handler and onRewardedVideoAdClosed.
     */
    public static final String locked = "levellocked";
    public static final String locked2 = "level2locked";
    public static final String lock2 = "l1hard";
    public static final String lock3 = "l2hard";
    public static final String lock4 = "l3hard";
    public static final String locked3 = "level1";
    public static final String locked4 = "level2";
    public static final String mani2 = "mani2locked";
    public static final String mani3 = "mani3locked";
    /**
     * Reassigned to the same file in every progression branch, so the field always refers to the
     * Name preferences.
     */
    SharedPreferences sharedPreferences;
    /**
     * Loaded once in onCreate and never reloaded, so once it has been shown a later Retry press
     * takes the direct branch.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Also loaded only once; after it has been shown, isLoaded is no longer true and Next runs the
     * progression logic directly.
     */
    private RewardedVideoAd mRewardedVideoAd;
    AdRequest adRequest;
    AdView scoread1, scoread2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        // The Mobile Ads SDK is initialised before any banner, interstitial or rewarded request is
        // made below.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        //Banner Ads for Score Activity
        scoread1 = findViewById(R.id.scoread1);
        scoread2 = findViewById(R.id.scoread2);
        // One request object is built and shared by both banners.
        adRequest = new AdRequest.Builder().build();
        scoread1.loadAd(adRequest);
        scoread2.loadAd(adRequest);


        // The listener is registered before loading, so the callbacks, above all
        // onRewardedVideoAdClosed, reach this activity.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        //Initialize SharedPreferences
        sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
        //Default lock values
        SharedPreferences.Editor spEditor = sharedPreferences.edit();
        spEditor.apply();
        spEditor.putString(locked, "yes");
        spEditor.putString(locked2, "mango");
        spEditor.putString(locked3, "mani");
        spEditor.putString(locked4, "man");
        spEditor.putString(lock2, "l1hard");
        spEditor.putString(lock3, "l2hard");
        spEditor.putString(lock4, "l3hard");
        spEditor.putString(mani2, "mani2locked");
        spEditor.putString(mani3, "mani3locked");

        // Its listener is attached further down; that still works because the ad can only be shown
        // from a later Retry click.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //Ids
        tryagain = findViewById(R.id.TryAgain);
        next = findViewById(R.id.next);
        mango = findViewById(R.id.mango);
        congo = findViewById(R.id.congo);

        // A TextView only runs a marquee while it is selected and single-line, so both calls are
        // needed for the text to scroll if the layout asks for a marquee.
        mango.setSelected(true);
        mango.setSingleLine(true);

        //Bundle values
        bundle = getIntent().getExtras();
        // Without extras every field keeps its default, so score shows 0 and id is 0, which makes
        // both buttons do nothing beyond ad display.
        if (bundle != null) {
            // getIntegerArrayList returns null when the key is missing, replacing the empty list
            // set at the field.
            imagelist = bundle.getIntegerArrayList("images");
            duration = bundle.getInt("duration");
            score_count = bundle.getInt("score");
            id = bundle.getInt("id");
            button = bundle.getInt("buttonclick");
        }

        //Score Values
        count = findViewById(R.id.count);
        // Appending "" turns the int into a String; passing the int straight to setText would be
        // read as a string resource id.
        count.setText(score_count + "");


        //Retry Button
        tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the ad replaces navigation here; the move to the result screen then
                // happens in onAdClosed, so the player reaches the same screen either way.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    //Intent1
                    if (id == 4) {
                        // Each result screen gets back the duration, images and button value this
                        // screen received, so the retry is started with the previous round's
                        // settings.
                        Intent i = new Intent(ScoreActivity.this, ResultActivity.class);
                        i.putExtra("duration", duration);
                        i.putExtra("images", imagelist);
                        i.putExtra("buttonclick", button);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                    }
                    //Intent2
                    else if (id == 6) {
                        Intent i = new Intent(ScoreActivity.this, SixResult.class);
                        i.putExtra("duration", duration);
                        i.putExtra("images", imagelist);
                        i.putExtra("buttonclick", button);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                    }
                    //Intent3
                    else if (id == 8) {
                        Intent i = new Intent(ScoreActivity.this, EightResult.class);
                        i.putExtra("duration", duration);
                        i.putExtra("images", imagelist);
                        i.putExtra("buttonclick", button);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                    }
                }
            }
        });

        // Same id-to-screen mapping as the Retry handler's no-ad branch; a change to one must be
        // made in the other too.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Any id other than 4, 6 or 8 matches no branch and the ad simply closes back to
                // this screen.
                if (id == 4) {
                    Intent i = new Intent(ScoreActivity.this, ResultActivity.class);
                    i.putExtra("duration", duration);
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick", button);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);

                }
                //Intent2
                else if (id == 6) {
                    Intent i = new Intent(ScoreActivity.this, SixResult.class);
                    i.putExtra("duration", duration);
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick", button);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);

                }
                //Intent3
                else if (id == 8) {
                    Intent i = new Intent(ScoreActivity.this, EightResult.class);
                    i.putExtra("duration", duration);
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick", button);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);

                }
            }
        });
        //Next Button
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a loaded video this press only shows it; the progression logic below then
                // runs from onRewardedVideoAdClosed, whether or not onRewarded fired.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
                else {
                    //Next Button-Game1
                    if (id == 4) {
                        // Game 4 needs at least 5 points; the three ifs on id are separate, but id
                        // has a single value, so at most one of them runs.
                        if (score_count >= 5) {
                            //Medium Level Unlock Response
                            if (duration == 30000) {
                                // Example: score 7 and duration 30000 pass the checks, locked2
                                // becomes "level1mediumunlocked", and MainActivity opens with
                                // level 4.
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(locked2, "level1mediumunlocked");
                                // commit writes synchronously on the main thread before the next
                                // activity starts; its boolean result is ignored.
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, "Medium Level Unlocked", Toast.LENGTH_SHORT).show();
                                // MainActivity gets the game id as "level" plus the button value,
                                // but not the duration or images.
                                Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                                i.putExtra("level", id);
                                i.putExtra("buttonclick", button);

                                startActivity(i);

                            }
                            //Hard Level Unlock Response
                            else if (duration == 25000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(lock2, "level1hardunlocked");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, "Hard Level Unlocked", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                                i.putExtra("level", id);
                                i.putExtra("buttonclick", button);

                                startActivity(i);
                            }
                            //Level Completed Response
                            else if (duration == 20000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(locked, "level1completed");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, "Level1 Completed", Toast.LENGTH_SHORT).show();
                                // Completing game 4 returns to LevelActivity with no extras.
                                Intent i = new Intent(ScoreActivity.this, LevelActivity.class);
                                startActivity(i);
                            }

                        } else {
                            // This message differs from the one onRewardedVideoAdClosed sets for
                            // the same case.
                            congo.setText("Oops!!! Try Again");
                            Toast.makeText(ScoreActivity.this, "Minumum Score 5", Toast.LENGTH_SHORT).show();

                        }

                    }
                    //Next Button-game2
                    if (id == 6) {

                        // Game 6 needs 10 points; its durations are 60000 (locked3), 45000 (lock3)
                        // and 30000 (mani2). Example: score 12 with 45000 stores
                        // "level2hardunlocked" under lock3.
                        if (score_count >= 10) {
                            //Medium Level Unlock Response
                            if (duration == 60000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(locked3, "level2mediumunlocked");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, " Medium Level Unlocked", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                                i.putExtra("level", id);
                                i.putExtra("buttonclick", button);

                                startActivity(i);

                            }
                            //Hard Level Unlock Response
                            else if (duration == 45000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(lock3, "level2hardunlocked");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, "Hard Level Unlocked", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                                i.putExtra("level", id);
                                i.putExtra("buttonclick", button);

                                startActivity(i);
                            }
                            //Level2 Completed Response
                            else if (duration == 30000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(mani2, "level2completed");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, "Level2 Completed", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ScoreActivity.this, LevelActivity.class);
                                startActivity(i);
                            }
                        } else {
                            congo.setText("Oops");
                            Toast.makeText(ScoreActivity.this, "Minumum Score 10", Toast.LENGTH_SHORT).show();

                        }

                    }
                    //Next Button-game3
                    if (id == 8) {

                        // Game 8 needs 20 points; its durations are 90000 (locked4), 60000 (lock4)
                        // and 45000 (mani3).
                        if (score_count >= 20) {
                            //Medium Level Unlock Response
                            if (duration == 90000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(locked4, "level3mediumunlocked");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, " Medium Level Unlocked", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                                i.putExtra("level", id);
                                i.putExtra("buttonclick", button);
                                startActivity(i);

                            }
                            //Hard Level Unlock Response
                            else if (duration == 60000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(lock4, "level3hardunlocked");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, "Hard Level Unlocked", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                                i.putExtra("level", id);
                                i.putExtra("buttonclick", button);

                                startActivity(i);
                            }
                            //Level3 Completed Response
                            else if (duration == 45000) {
                                sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                                SharedPreferences.Editor spEditor = sharedPreferences.edit();
                                spEditor.putString(mani3, "level3completed");
                                spEditor.commit();
                                Toast.makeText(ScoreActivity.this, "Level3 Completed", Toast.LENGTH_SHORT).show();
                                // Completing game 8 opens SuccessActivity rather than
                                // LevelActivity.
                                Intent i = new Intent(ScoreActivity.this, SuccessActivity.class);
                                startActivity(i);
                            }
                        } else {
                            congo.setText("Oops");
                            Toast.makeText(ScoreActivity.this, "Minumum Score 20", Toast.LENGTH_SHORT).show();

                        }

                    }

                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu from R.menu.home supplies the item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for R.id.home marks the item as handled; every other item falls through
        // to the default handling.
        switch (item.getItemId()) {
            case R.id.home:
                // Goes to LevelActivity with no extras, whatever the round result was.
                Intent i = new Intent(ScoreActivity.this, LevelActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadRewardedVideoAd() {
        // Called once from onCreate after the listener is set; onRewardedVideoAdLoaded does
        // nothing, so readiness is only checked through isLoaded in the Next handler.
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }

    /**
     * Progression does not depend on this callback; it runs entirely in onRewardedVideoAdClosed.
     */
    @Override
    public void onRewarded(RewardItem reward) {



    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Repeats the Next button's no-video logic with the same thresholds, durations, keys and
     * targets, so both copies must change together; only the game 4 failure text differs ("Oops"
     * here).
     */
    @Override
    public void onRewardedVideoAdClosed() {
        //Game1
        if (id == 4) {
            // Example: id 4, score 3 fails the 5-point minimum, so congo shows "Oops" and a toast
            // appears, and the screen stays so the player can retry.
            if (score_count >= 5) {
                //Medium Level Unlock Response
                if (duration == 30000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(locked2, "level1mediumunlocked");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, "Medium Level Unlocked", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                    i.putExtra("level", id);
                    i.putExtra("buttonclick", button);

                    startActivity(i);

                }
                //Hard Level Unlock Response
                else if (duration == 25000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(lock2, "level1hardunlocked");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, "Hard Level Unlocked", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                    i.putExtra("level", id);
                    i.putExtra("buttonclick", button);

                    startActivity(i);
                }
                //Level Completed Response
                else if (duration == 20000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(locked, "level1completed");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, "Level1 Completed", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, LevelActivity.class);
                    startActivity(i);
                }

            } else {
                congo.setText("Oops");
                Toast.makeText(ScoreActivity.this, "Minumum Score 5", Toast.LENGTH_SHORT).show();
            }

        }

        // Not an else-if, but id matches at most one of 4, 6 and 8, so a single block runs at
        // most.
        if (id == 6) {

            if (score_count >= 10) {
                //Medium Level Unlock Response
                if (duration == 60000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(locked3, "level2mediumunlocked");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, " Medium Level Unlocked", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                    i.putExtra("level", id);
                    i.putExtra("buttonclick", button);

                    startActivity(i);

                }
                //Hard Level Unlock Response
                else if (duration == 45000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(lock3, "level2hardunlocked");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, "Hard Level Unlocked", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                    i.putExtra("level", id);
                    i.putExtra("buttonclick", button);

                    startActivity(i);
                }
                //Level2 Completed Response
                else if (duration == 30000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(mani2, "level2completed");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, "Level2 Completed", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, LevelActivity.class);
                    startActivity(i);
                }
            } else {
                congo.setText("Oops");
                Toast.makeText(ScoreActivity.this, "Minumum Score 10", Toast.LENGTH_SHORT).show();
            }
        }
        //Game3
        if (id == 8) {

            // Example: score 25 with duration 60000 passes the 20-point check and saves
            // "level3hardunlocked" under lock4 before opening MainActivity with level 8.
            if (score_count >= 20) {
                //Medium Level Unlock Response
                if (duration == 90000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(locked4, "level3mediumunlocked");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, " Medium Level Unlocked", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                    i.putExtra("level", id);
                    i.putExtra("buttonclick", button);
                    startActivity(i);

                }
                //Hard Level Unlock Response
                else if (duration == 60000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(lock4, "level3hardunlocked");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, "Hard Level Unlocked", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ScoreActivity.this, MainActivity.class);
                    i.putExtra("level", id);
                    i.putExtra("buttonclick", button);

                    startActivity(i);
                }
                //Level3 Completed Response
                else if (duration == 45000) {
                    sharedPreferences = getSharedPreferences(Name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor spEditor = sharedPreferences.edit();
                    spEditor.putString(mani3, "level3completed");
                    spEditor.commit();
                    Toast.makeText(ScoreActivity.this, "Level3 Completed", Toast.LENGTH_SHORT).show();
                    // As on the direct button path, finishing level 3 opens SuccessActivity.
                    Intent i = new Intent(ScoreActivity.this, SuccessActivity.class);
                    startActivity(i);
                }
            } else {
                congo.setText("Oops");
                Toast.makeText(ScoreActivity.this, "Minumum Score 20", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * A failed load leaves isLoaded false, so Next falls back to running the progression logic
     * directly.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    protected void onDestroy() {
        // The rewarded video would otherwise keep this screen as its listener.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
