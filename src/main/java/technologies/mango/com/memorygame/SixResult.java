/*
 * Runs one round of a memory matching game on a grid of face-down tiles, timed by a countdown that
 * starts when the start button is pressed. The tile order arrives in the intent extras as
 * "images", and reslist holds the hidden face for each position. imagelist holds what the grid
 * shows, and taps flip tiles in pairs until every pair is matched or time runs out. Submit then
 * passes the score and the untouched original order to ScoreActivity. The show button plays a
 * rewarded video if one is loaded and then opens ShowSixActivity with the same round data.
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

public class SixResult extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener{
/**
 * Hidden face of each grid position; matched positions are overwritten with R.drawable.suc, so the
 * original order is kept separately in showlist.
 */
ArrayList<Integer> reslist=new ArrayList<>();
    /**
     * What the grid currently displays per position: R.drawable.kumar for face down, the real face
     * while flipped, or R.drawable.suc once matched.
     */
    ArrayList<Integer> imagelist=new  ArrayList<>();
    /**
     * One R.drawable.suc per tile, used only as the target that reslist equals once every pair is
     * found.
     */
    ArrayList<Integer> suclist=new ArrayList<>();
    //to get last clicked value

    int lastclicked=-1;
    /**
     * Number of pairs matched; one point per pair.
     */
    int score_count=0;
    GridView gridView;
    Button start,show;
    private CountDownTimer countDownTimer;
    TextView timer,mango;
    ImageView excellent;
    SixAdapter adapter;
    AdRequest adRequest;
    AdView ressixad;
    private RewardedVideoAd mRewardedVideoAd;


    Animation myanimation;
    /**
     * Copy of the incoming order, filled before any match changes reslist, so later edits to
     * reslist leave it unchanged.
     */
    ArrayList<Integer> showlist=new ArrayList<>();
    Bundle bundle;
int duration;
/**
 * Value received as "buttonclick" and passed on unchanged to every screen this one opens.
 */
int button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_result);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Loading starts at creation so a video may be ready by the time show is tapped; if not,
        // the show button navigates without one.
        loadRewardedVideoAd();
ressixad=findViewById(R.id.ressixad);
adRequest=new AdRequest.Builder().build();
ressixad.loadAd(adRequest);
        myanimation= AnimationUtils.loadAnimation(this,R.anim.transition);
        gridView=findViewById(R.id.gridview);

        start=findViewById(R.id.start);
        show=findViewById(R.id.show);
        start.startAnimation(myanimation);
        show.startAnimation(myanimation);
        start.setOnClickListener(this);
        timer=findViewById(R.id.timer);
        timer.setVisibility(View.INVISIBLE);
        mango=findViewById(R.id.mango);
        mango.setSelected(true);
        mango.setSingleLine(true);
        excellent=findViewById(R.id.ex);
        // Without extras, reslist stays empty and duration stays 0, so the grid has no tiles and
        // the timer finishes at once when started.
        bundle=getIntent().getExtras();
        if(bundle!=null){
            reslist=bundle.getIntegerArrayList("images");
            duration=bundle.getInt("duration");
            showlist.addAll(reslist);
            button=bundle.getInt("buttonclick");

        }

        // The countdown runs for the duration from the extras, ticking once a second, and only
        // starts on the first start tap.
        countDownTimer=new CountDownTimer(duration,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops partial seconds, e.g. 29500 ms remaining shows " 29".
                timer.setText(" "+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                timer.setText("Time Up");

                // Time running out hides the grid and shows the great image, but the score so far
                // is still submitted normally.
                excellent.setImageResource(R.drawable.great);
                excellent.startAnimation(myanimation);
                excellent.setVisibility(View.VISIBLE);
                timer.setTextColor(getResources().getColor(R.color.timeup));
                gridView.setVisibility(View.INVISIBLE);

                Toast.makeText(SixResult.this, "click submit", Toast.LENGTH_SHORT).show();
            }
        }   ;

        // Builds one face-down entry and one matched entry per hidden tile so all three lists
        // share the same positions.
        for(int i=0;i<reslist.size();i++){
            imagelist.add(R.drawable.kumar);
            suclist.add(R.drawable.suc);
        }

       adapter=new SixAdapter(imagelist,  this);
        gridView.setAdapter(adapter);

        // Tiles stay hidden until start is pressed, so the player cannot flip anything before the
        // countdown begins.
        gridView.setVisibility(View.INVISIBLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on tiles already shown as R.drawable.suc do nothing apart from the redraw
                // below.
                if(!adapter.getItem(position).equals(R.drawable.suc) )

                {
                    // Tapping the tile that is already flipped does not count as its own pair and
                    // only shows a toast.
                    if(position!=lastclicked)
                    {
                        // No tile is waiting, so this tap reveals the first tile of a pair and
                        // remembers it.
                        if(lastclicked==-1)
                        {
                            imagelist.set(position,reslist.get(position));
                            // set last clicked value
                            lastclicked=position;
                        }

                        else{

                            // Second tile of a pair: it is revealed, then compared with the
                            // adapter's item at the waiting position.
                            imagelist.set(position,reslist.get(position));
                            // Example: reslist [A,B,A,B], tap 0 then 2; both hold A, so positions
                            // 0 and 2 become R.drawable.suc in both lists and score_count becomes
                            // 1.
                            if(adapter.getItem(lastclicked).equals(imagelist.get(position)))
                            {

                                imagelist.set(lastclicked,R.drawable.suc);
                                imagelist.set(position,R.drawable.suc);
                                reslist.set(lastclicked,R.drawable.suc);
                                reslist.set(position,R.drawable.suc);
                                score_count=score_count+1;
                                lastclicked=-1;

                                // Matched positions are written into reslist too, so it equals
                                // suclist only after the last pair is found.
                                if(reslist.equals(suclist))
                                {
                                    // The round is won, so the timer stops before it can show Time Up.
                                    countDownTimer.cancel();
                                    gridView.setVisibility(View.INVISIBLE);
                                    excellent.setVisibility(View.VISIBLE);
                                    excellent.setImageResource(R.drawable.exe);
                                    excellent.startAnimation(myanimation);

                                    start.setText("submit");
                                    Toast.makeText(SixResult.this, "click submit", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else{
                                // On a mismatch both tiles go face down at once and the next tap
                                // starts a fresh pair.
                                imagelist.set(lastclicked,R.drawable.kumar);
                                imagelist.set(position,R.drawable.kumar);
                                lastclicked=-1;
                            }
                        }
                    }
                    else{
                        Toast.makeText(SixResult.this, "paired up", Toast.LENGTH_SHORT).show();
                    }
                }
                // Redraws the grid after every tap so it reflects the changes made to imagelist.
                adapter.notifyDataSetChanged();
            }
        });
        show.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch(view.getId())
        {
            // The same button both starts and submits: while it reads start, a tap relabels it
            // submit, shows the timer and grid, and starts the countdown.
            case R.id.start:if(start.getText().equals("start")){
                start.setText("submit");

                timer.setVisibility(View.VISIBLE);

                gridView.setVisibility(View.VISIBLE);
                countDownTimer.start();
            }
            else
            if(start.getText().equals("submit")){

                // Submit reports the pairs found; id 6 and the other extras go along with the
                // score.
                Intent intent=new Intent(this,ScoreActivity.class);
                intent.putExtra("score",score_count);
                intent.putExtra("id",6);
                intent.putExtra("duration",duration);
                // Sends the original order rather than reslist, whose matched positions are
                // already overwritten.
                intent.putExtra("images",showlist);
                intent.putExtra("buttonclick",button);
                startActivity(intent);
                overridePendingTransition(R.anim.top_end,R.anim.top_anim);
            }
                break;
            // Either branch reaches ShowSixActivity: directly when no video is loaded, or through
            // onRewardedVideoAdClosed after one plays.
            case R.id.show: if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
            else {
                Intent intent = new Intent(this, ShowSixActivity.class);
                intent.putExtra("images", showlist);
                intent.putExtra("duration", duration);
                intent.putExtra("buttonclick", button);
                startActivity(intent);
                overridePendingTransition(R.anim.top_end, R.anim.top_anim);
            }
                break;

        }
    }

  private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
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


            // Runs whenever a video is closed, whether or not onRewarded was called, and sends the
            // same extras as the direct show path.
            Intent intent = new Intent(this, ShowSixActivity.class);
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
        // Inflates the home menu whose item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.home:
                // The home item opens LevelActivity with a slide transition.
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
        // Back is replaced by opening MainActivity with level 6 and the received button value;
        // super.onBackPressed is not called.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("level",6);
        i.putExtra("buttonclick",button);
        startActivity(i);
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
