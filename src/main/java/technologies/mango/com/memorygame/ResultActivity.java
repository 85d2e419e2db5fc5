/*
 * Runs one timed memory-matching round and hands its outcome to other screens. The image list, the
 * duration in milliseconds and a button value arrive as intent extras. The grid starts with every
 * tile face down, and a start press shows it and begins the countdown. The click listener reveals
 * tiles two at a time, marking matches in both reslist and imagelist until reslist equals suclist.
 * Submit sends the pair count and the untouched copy of the images to ScoreActivity, while the
 * show button goes to ShowActivity, through a rewarded video when one is loaded.
 */
package technologies.mango.com.memorygame;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener {
    /**
     * The image behind each grid position; each entry is overwritten with the paired drawable once
     * its tile is matched.
     */
    ArrayList<Integer> reslist = new ArrayList<>();
    /**
     * What the grid shows at each position: the face-down drawable, the revealed image, or the
     * paired drawable.
     */
    ArrayList<Integer> imagelist = new ArrayList<>();
    ArrayList<Integer> suclist = new ArrayList<>();
    /**
     * Copy of the original images, taken before reslist is changed, so later screens get every
     * picture back.
     */
    ArrayList<Integer> showlist = new ArrayList<>();
    Button start, show;
    GridView gridView;
    SixAdapter adapter;
    TextView timer;
    Animation myanimation;
    ImageView excellent;
    Bundle bundle;
    /**
     * The duration is in milliseconds; the button value is only passed along to the next screen.
     */
    int duration, button;
    /**
     * -1 means no tile is waiting for a partner; otherwise it holds the position of the one
     * revealed tile.
     */
    int lastclicked = -1;
    TextView mango;
    /**
     * Counts matched pairs, so clearing a 12-tile grid gives 6.
     */
    int score_count = 0;
    AdView resultad;
    AdRequest adRequest;
    private RewardedVideoAd mRewardedVideoAd;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        resultad = findViewById(R.id.resultad);
        adRequest = new AdRequest.Builder().build();
        resultad.loadAd(adRequest);
        // The rewarded video is requested only here, and the show button checks whether it has
        // loaded before using it.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        myanimation = AnimationUtils.loadAnimation(this, R.anim.transition);
        gridView = findViewById(R.id.gridview);
        start = findViewById(R.id.start);
        start.startAnimation(myanimation);
        show = findViewById(R.id.show);
        timer = findViewById(R.id.timer);
        show.startAnimation(myanimation);
        mango = findViewById(R.id.mango);
        excellent = findViewById(R.id.ex);
        mango.setSelected(true);
        mango.setSingleLine(true);
        start.setOnClickListener(this);
        // The countdown text stays hidden until start is pressed.
        timer.setVisibility(View.INVISIBLE);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            reslist = bundle.getIntegerArrayList("images");
            duration = bundle.getInt("duration");
            // addAll copies the entries, so marking pairs in reslist later leaves showlist
            // unchanged.
            showlist.addAll(reslist);
            button = bundle.getInt("buttonclick");
        }
        // Ticks once a second across the given duration, which stays 0 when no extras arrived.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 4500 ms remaining shows as 4.
                timer.setText(" " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // The start button already reads submit here, so the pairs found so far can still
                // be sent on.
                timer.setText("Time Up");
                excellent.setImageResource(R.drawable.great);
                excellent.startAnimation(myanimation);
                excellent.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.INVISIBLE);
                timer.setTextColor(getResources().getColor(R.color.timeup));
            }
        };
        // Both lists have one entry per reslist entry, so a grid position indexes all three lists
        // alike, and suclist is exactly what reslist becomes once every tile is paired.
        for (int i = 0; i < reslist.size(); i++) {
            imagelist.add(R.drawable.kumar);
            suclist.add(R.drawable.suc);
        }
        adapter = new SixAdapter(imagelist, this);
        gridView.setAdapter(adapter);
        // The tiles stay hidden until start is pressed, so nobody can play before the timer runs.
        gridView.setVisibility(View.INVISIBLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first pick reveals a tile; the second pick either marks both as paired or hides them again.
                if (!adapter.getItem(position).equals(R.drawable.suc)) {
                    // A second tap on the tile already waiting only shows a toast and changes
                    // nothing.
                    if (position != lastclicked) {
                        if (lastclicked == -1) {
                            imagelist.set(position, reslist.get(position));
                            lastclicked = position;
                        } else {
                            imagelist.set(position, reslist.get(position));
                            // Two tiles match when reslist holds the same drawable id at both
                            // positions, so a 3 and a 7 that both hold one picture become a pair.
                            if (adapter.getItem(lastclicked).equals(imagelist.get(position))) {
                                imagelist.set(lastclicked, R.drawable.suc);
                                imagelist.set(position, R.drawable.suc);
                                // Marking reslist too is what lets the completion check below
                                // compare it with suclist.
                                reslist.set(lastclicked, R.drawable.suc);
                                reslist.set(position, R.drawable.suc);
                                score_count++;
                                lastclicked = -1;
                                if (reslist.equals(suclist)) {
                                    // The round is won, so the timer stops before it can show Time Up.
                                    countDownTimer.cancel();
                                    gridView.setVisibility(View.INVISIBLE);
                                    excellent.setImageResource(R.drawable.exe);
                                    excellent.setVisibility(View.VISIBLE);
                                    excellent.startAnimation(myanimation);
                                    start.setText("submit");
                                }
                            } else {
                                // On a mismatch both tiles turn face down and the next tap starts
                                // a new pair.
                                imagelist.set(lastclicked, R.drawable.kumar);
                                imagelist.set(position, R.drawable.kumar);
                                lastclicked = -1;
                            }
                        }
                    } else {
                        Toast.makeText(ResultActivity.this, "paired up", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs on every tap, including taps on paired tiles, which change nothing.
                adapter.notifyDataSetChanged();
            }
        });
        show.setOnClickListener(this);

    }

    /**
     * Asks for a new rewarded video; a failure only means isLoaded stays false, and the callback
     * for it does nothing.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // The button text acts as the round state: start begins play, and submit leaves
                // with the score.
                if (start.getText().equals("start")) {
                    start.setText("submit");
                    timer.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                } else if (start.getText().equals("submit")) {
                    // The original images travel with the score, because reslist now holds paired
                    // drawables.
                    Intent intent = new Intent(this, ScoreActivity.class);
                    intent.putExtra("score", score_count);
                    intent.putExtra("duration", duration);
                    intent.putExtra("images", showlist);
                    // Passes the fixed value 4 under the id key.
                    intent.putExtra("id", 4);
                    intent.putExtra("buttonclick", button);
                    startActivity(intent);
                    overridePendingTransition(R.anim.top_end, R.anim.top_anim);
                }
                break;
            case R.id.show:
                // Without a loaded video the user goes to ShowActivity at once, so the show button
                // works either way.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    Intent intent = new Intent(this, ShowActivity.class);
                    intent.putExtra("images", showlist);
                    intent.putExtra("duration", duration);
                    intent.putExtra("buttonclick", button);
                    startActivity(intent);
                    overridePendingTransition(R.anim.top_end, R.anim.top_anim);
                }
                break;
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing the video goes to the same screen with the same extras as the branch that skips
        // the video, whether or not a reward was given.
        Intent intent = new Intent(this, ShowActivity.class);
        intent.putExtra("images", showlist);
        intent.putExtra("duration", duration);
        intent.putExtra("buttonclick", button);
        startActivity(intent);
        overridePendingTransition(R.anim.top_end, R.anim.top_anim);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item opens LevelActivity; any other item falls back to the default handling.
        boolean clickitem = false;
        switch (item.getItemId()) {

            case R.id.home:
                Intent in = new Intent(this, LevelActivity.class);
                startActivity(in);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                clickitem = true;

                break;

            default:
                clickitem = super.onOptionsItemSelected(item);
                break;
        }
        return clickitem;
    }

    @Override
    public void onBackPressed() {
        // Instead of the default back handling, this opens MainActivity with a fixed level of 4
        // and the button value.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("level", 4);
        intent.putExtra("buttonclick", button);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // A countdown still running when this screen closes would go on changing its views, and
        // the rewarded video would keep this screen as its listener.
        countDownTimer.cancel();
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
