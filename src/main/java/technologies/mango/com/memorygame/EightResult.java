/*
 * Runs the recall round: the images from the intent are laid out face down, and the player turns
 * up two at a time to find matching pairs before "duration" milliseconds run out. reslist holds
 * each cell's true image and imagelist what the grid draws. A matched pair is set to
 * R.drawable.suc in both lists, and the round is won when reslist equals the all-suc suclist. The
 * start button starts the timer, then as submit sends the score and an untouched copy of the
 * images to ScoreActivity. The show button plays a rewarded video when one is loaded and otherwise
 * opens ShowEightActivity directly; closing the video also opens it.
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

/**
 * The activity handles its two buttons and every rewarded-video callback itself.
 */
public class EightResult extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener {
    /**
     * Created in onCreate before anything can start it, so it is set by the time onDestroy cancels
     * it.
     */
    private CountDownTimer countDownTimer;
    TextView timer,mango;
    GridView gridView;
    /**
     * The true image of each cell. Matched cells are overwritten with R.drawable.suc.
     */
    ArrayList<Integer> reslist=new ArrayList<>();
    /**
     * The list the adapter draws. Changing its entries and then calling notifyDataSetChanged is
     * what flips cards on screen.
     */
    ArrayList<Integer> imagelist= new ArrayList<>();
    Bundle bundle;
    SixAdapter adapter;
    /**
     * One R.drawable.suc per cell, the target that reslist must equal for the round to be won.
     */
    ArrayList<Integer> suclist=new ArrayList<>();
    Animation myanimation;
    Button start;
    /**
     * -1 means no card is waiting for its partner; otherwise it is the position of the first card
     * of the current pair.
     */
    int lastclicked=-1;
    /**
     * Counts matched pairs, and this count is the score sent on submit.
     */
    int score_count=0;
    ImageView excellent;
    int button;
    AdRequest adRequest;
    /**
     * Recall time in milliseconds from the intent, 0 if the extra is absent.
     */
    int duration;
    Button show;
    /**
     * A copy of the original images taken before any matches overwrite reslist, so the score and
     * show screens get the real faces.
     */
    ArrayList<Integer> showlist=new ArrayList<>();

    AdView reseightad;
    private RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight_result);
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        // The rewarded video is requested as soon as the screen opens, so it may be ready by the
        // time show is tapped.
        mRewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        myanimation = AnimationUtils.loadAnimation(this,R.anim.transition);
        reseightad=findViewById(R.id.reseightad);
        adRequest=new AdRequest.Builder().build();
        reseightad.loadAd(adRequest);

        gridView=findViewById(R.id.gridview);
        start=findViewById(R.id.start);
        show=findViewById(R.id.show);
        excellent=findViewById(R.id.ex);
        start.startAnimation(myanimation);

        show.startAnimation(myanimation);
        start.setOnClickListener(this);
        timer=findViewById(R.id.timer);
        timer.setVisibility(View.INVISIBLE);
        mango=findViewById(R.id.mango);
        // Selected and single-line, which a TextView needs before it can scroll a marquee.
        mango.setSelected(true);
        mango.setSingleLine(true);
        bundle=getIntent().getExtras();
        if(bundle!=null) {
            reslist = bundle.getIntegerArrayList("images");
            duration = bundle.getInt("duration");
            // Copied here because reslist itself is changed as pairs are matched.
            showlist.addAll(reslist);
            button=bundle.getInt("buttonclick");

        }
        // Built here but started only when start is tapped.
        countDownTimer=new CountDownTimer(duration,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText(" " + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                timer.setText("Time Up");
                excellent.setImageResource(R.drawable.great);
                excellent.startAnimation(myanimation);
                excellent.setVisibility(View.VISIBLE);
                timer.setTextColor(getResources().getColor(R.color.timeup));
                gridView.setVisibility(View.INVISIBLE);

            }
        };
        // One face-down card and one suc entry per image, so all three lists have the same length
        // and positions line up.
        for(int i=0;i<reslist.size();i++)
        {
            imagelist.add(R.drawable.kumar);
            suclist.add(R.drawable.suc);
        }
        adapter=new SixAdapter(imagelist,EightResult.this);
        gridView.setAdapter(adapter);
        gridView.setVisibility(View.INVISIBLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a solved cell changes nothing beyond the refresh at the end.
                if (!adapter.getItem(position).equals(R.drawable.suc)) {

                    // Tapping the card already turned up, instead of a second card, only shows the
                    // "paired up" toast.
                    if (position != lastclicked) {
                        // The first card of a pair is turned up and its position remembered.
                        if (lastclicked == -1) {
                            imagelist.set(position, reslist.get(position));
                            lastclicked = position;

                        } else {
                            // The second card is turned up before comparing. The first card is
                            // face up, so the adapter's item at lastclicked is its true image. For
                            // example, if cells 2 and 5 both hold image X, they match.
                            imagelist.set(position, reslist.get(position));
                            // second card of a pair: mark both as solved on a match, otherwise hide both again
                            if (adapter.getItem(lastclicked).equals(imagelist.get(position))) {
                                imagelist.set(lastclicked, R.drawable.suc);
                                imagelist.set(position, R.drawable.suc);
                                reslist.set(lastclicked, R.drawable.suc);
                                reslist.set(position, R.drawable.suc);
                                // One point per matched pair, and lastclicked is reset so the next
                                // tap starts a new pair.
                                score_count++;
                                lastclicked = -1;
                                // reslist equals suclist only once every cell has been matched.
                                if (reslist.equals(suclist)) {
                                    // The round is won, so the timer stops before it can show Time Up.
                                    countDownTimer.cancel();
                                    gridView.setVisibility(View.INVISIBLE);
                                    excellent.setImageResource(R.drawable.exe);
                                    excellent.setVisibility(View.VISIBLE);
                                    excellent.startAnimation(myanimation);
                                    // The label already reads submit after start, and setting it
                                    // again keeps the next tap on the submit path.
                                    start.setText("submit");
                                }


                            } else {
                                // On a mismatch both cards go back to face down, and the next tap
                                // starts a new pair.
                                imagelist.set(lastclicked, R.drawable.kumar);
                                imagelist.set(position, R.drawable.kumar);

                                lastclicked = -1;

                            }

                        }
                    } else {

                        Toast.makeText(EightResult.this, "paired up", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every tap so the grid redraws from imagelist.
                adapter.notifyDataSetChanged();
            }
        });
        show.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // The button's label decides what it does. It reads "start" before the round
                // begins and "submit" once the timer is running.
                if (start.getText().equals("start")) {
                    start.setText("submit");
                    timer.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.VISIBLE);
                    // The recall timer begins only here, so no time runs out before the player is
                    // ready.
                    countDownTimer.start();


                } else if (start.getText().equals("submit")) {
                    // Sends the matched-pair count, level id 8, the recall duration, the original
                    // images and the passed-through button value.
                    Intent intent = new Intent(EightResult.this, ScoreActivity.class);
                    intent.putExtra("score", score_count);
                    intent.putExtra("id", 8);
                    intent.putExtra("duration", duration);
                    intent.putExtra("images",showlist);
                    intent.putExtra("buttonclick",button);

                    startActivity(intent);
                    overridePendingTransition(R.anim.top_end, R.anim.top_anim);
                }
                break;

            case R.id.show:
                // The rewarded video plays only if it has loaded. Otherwise the answer screen
                // opens straight away.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    Intent intent=new Intent(EightResult.this,ShowEightActivity.class);
                    intent.putExtra("images",showlist);
                    intent.putExtra("duration",duration);
                    intent.putExtra("buttonclick",button);
                    startActivity(intent);
                    overridePendingTransition(R.anim.top_end, R.anim.top_anim);
                }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    /**
     * Requests the rewarded video, and its result comes back through the listener methods below.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Opens the answer screen whenever the video closes, whether or not onRewarded was called.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Intent intent=new Intent(EightResult.this,ShowEightActivity.class);
        intent.putExtra("images",showlist);
        intent.putExtra("duration",duration);
        intent.putExtra("buttonclick",button);
        startActivity(intent);
        overridePendingTransition(R.anim.top_end, R.anim.top_anim);
    }

    @Override
    public void onRewarded(RewardItem reward) {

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
        switch (item.getItemId()) {
            case R.id.home:
                Intent i = new Intent(this, LevelActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen: it starts MainActivity with level 8 and the
        // button value.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("level", 8);
        i.putExtra("buttonclick",button);

        startActivity(i);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

    }

    @Override
    protected void onDestroy() {
        // A countdown still running when this screen closes would go on changing its views, and
        // the rewarded video would keep this screen as its listener.
        countDownTimer.cancel();
        // Releases the rewarded video this screen registered itself as listener for.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
