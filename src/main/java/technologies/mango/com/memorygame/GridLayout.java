/*
 * Runs a timed preview of images received through the intent, then starts ResultActivity for the
 * recall round. onCreate reads the "images", "time" and "buttonclick" extras, binds the list to a
 * hidden SixAdapter grid and routes the start and go buttons to onClick. start runs a countdown of
 * "time" milliseconds with the grid shown, and when it ends the grid is hidden and go appears. go
 * maps previews of 10000, 8000 and 6000 ms to recall times of 30000, 25000 and 20000 ms. Back
 * simply finishes, and onDestroy cancels any running countdown.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * One click listener serves both buttons, so onClick tells them apart by view id.
 */
public class GridLayout extends AppCompatActivity implements View.OnClickListener{

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // start is hidden at once, so it cannot be tapped again while the countdown runs.
                start.setVisibility(View.INVISIBLE);
                // Only 10000, 8000 and 6000 ms previews are handled, and any other time, including
                // 0 when the extra is missing, starts no countdown.
                if(time==10000) {
                    // Ticks once a second and shows the remaining milliseconds as whole seconds,
                    // so 7600 ms left shows 7.
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(" " + millisUntilFinished / 1000);

                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the grid is hidden so the images cannot be
                            // studied longer. start stays hidden and go is revealed.
                            timer.setText("All The Best");
                            timer.setTextColor(getResources().getColor(R.color.colorPrimary));
                            gridView.setVisibility(View.INVISIBLE);
                            start.setVisibility(View.INVISIBLE);
                            img.setVisibility(View.VISIBLE);
                            go.setVisibility(View.VISIBLE);
                            go.startAnimation(myanimation);
                            img.startAnimation(myanimation);
                        }
                    };
                    // The timer and grid are shown and animated as the countdown starts.
                    timer.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                    gridView.setVisibility(View.VISIBLE);

                    gridView.startAnimation(myanimation);
                    timer.startAnimation(myanimation);
                }
                else if(time==8000)
                {
                    // Same countdown as above, without the leading space before the seconds.
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText("" + millisUntilFinished / 1000);

                        }

                        @Override
                        public void onFinish() {
                            timer.setText("All The Best");
                            timer.setTextColor(getResources().getColor(R.color.colorPrimary));
                            gridView.setVisibility(View.INVISIBLE);
                            start.setVisibility(View.INVISIBLE);
                            img.setVisibility(View.VISIBLE);
                            go.setVisibility(View.VISIBLE);
                            go.startAnimation(myanimation);
                            img.startAnimation(myanimation);
                        }
                    };
                    timer.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                    gridView.setVisibility(View.VISIBLE);

                    gridView.startAnimation(myanimation);
                    timer.startAnimation(myanimation);
                }
                else if(time==6000)
                {
                    // Same countdown again for a 6 s preview.
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText("" + millisUntilFinished / 1000);

                        }

                        @Override
                        public void onFinish() {
                            timer.setText("All The Best");
                            timer.setTextColor(getResources().getColor(R.color.colorPrimary));
                            gridView.setVisibility(View.INVISIBLE);
                            start.setVisibility(View.INVISIBLE);
                            img.startAnimation(myanimation);
                            img.setVisibility(View.VISIBLE);
                            go.setVisibility(View.VISIBLE);
                            go.startAnimation(myanimation);

                        }
                    };
                    timer.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                    gridView.setVisibility(View.VISIBLE);

                    gridView.startAnimation(myanimation);
                    timer.startAnimation(myanimation);
                }
                break;
            case R.id.go:
                // start is made visible again before leaving, so the preview can be rerun if the
                // user comes back here.
                start.setVisibility(View.VISIBLE);
                if(time==10000) {
                    Intent i = new Intent(this, ResultActivity.class);
                    // 30000 ms, so a 10 s preview gives 30 s to recall.
                    i.putExtra("duration", 30000);
                    // Images go on in grid order, so each position means the same image in
                    // ResultActivity.
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick",button);

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);

                }
                else if(time==8000)
                {
                    Intent i = new Intent(this, ResultActivity.class);
                    // 25000 ms, so an 8 s preview gives 25 s to recall.
                    i.putExtra("duration", 25000);
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick",button);

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                }
                else if(time==6000)
                {
                    Intent i = new Intent(this, ResultActivity.class);
                    // 20000 ms, so a 6 s preview gives 20 s to recall.
                    i.putExtra("duration", 20000);
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick",button);

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                }
        }
    }
    Animation myanimation;
    TextView timer;
    Button start,go;
    GridView gridView;
    Bundle bundle;
    /**
     * Empty until replaced by the intent's list in onCreate.
     */
    ArrayList<Integer> imagelist=new ArrayList<>();
    SixAdapter adapter;
    /**
     * Null until start is tapped, hence the null check in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Preview length in milliseconds. It is 0 without extras, and then start runs no countdown.
     */
    int time;
    /**
     * Passed through to ResultActivity and not used here otherwise.
     */
    int button;
    ImageView img;
    AdView gridad;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_layout);
        // Ads are initialised before the banner requests an ad.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        gridad=findViewById(R.id.gridad);
        adRequest=new AdRequest.Builder().build();
        gridad.loadAd(adRequest);

        myanimation = AnimationUtils.loadAnimation(this,R.anim.transition);
        start=findViewById(R.id.start);
        start.startAnimation(myanimation);
        go=findViewById(R.id.go);
        // go stays hidden until the countdown finishes.
        go.setVisibility(View.INVISIBLE);
        img=findViewById(R.id.img);
        gridView=findViewById(R.id.gridview);
        timer=findViewById(R.id.timer);
        timer.setVisibility(View.INVISIBLE);

        bundle=getIntent().getExtras();
        if (bundle != null) {
           imagelist = bundle.getIntegerArrayList("images");
            time = bundle.getInt("time");
            button = bundle.getInt("buttonclick");

        }
        // Built after the extras are read, so the grid shows the passed images.
        adapter=new SixAdapter(imagelist,GridLayout.this);
        gridView.setAdapter(adapter);
        // The grid stays hidden until start is tapped.
        gridView.setVisibility(View.INVISIBLE);
        start.setOnClickListener(this);
        go.setOnClickListener(this);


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
                // The home item always opens LevelActivity.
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
        // Back closes this screen and returns to whatever launched it, with the slide-right
        // transition.
        finish();
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // A countdown still running when this screen closes would go on changing its views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
