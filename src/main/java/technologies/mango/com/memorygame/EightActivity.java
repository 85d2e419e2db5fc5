/*
 * Runs the timed preview for a grid of images received through the intent, then hands the same
 * images to EightResult for the recall round. onCreate reads the "images", "time" and
 * "buttonclick" extras, binds the list to a hidden SixAdapter grid and routes both buttons to
 * onClick. Tapping start runs a countdown of "time" milliseconds with the grid shown. When the
 * countdown finishes, the grid is hidden and the go button and image appear. Tapping go turns the
 * preview length into a recall duration and starts EightResult; onDestroy cancels any running
 * countdown.
 */
package technologies.mango.com.memorygame;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * The activity is the click listener for both its buttons, so onClick tells them apart by view id.
 */
public class EightActivity extends AppCompatActivity implements View.OnClickListener{
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // Hiding start right away keeps a second tap from building another timer while one
                // is running, because an invisible view takes no clicks.
                start.setVisibility(View.INVISIBLE);
                // Only preview lengths of 10000, 8000 and 6000 ms are handled, and any other
                // value, including 0 from a missing extra, starts nothing. The three branches
                // build the same countdown, and only this one pads the seconds with a leading
                // space.
                if(time==10000) {
                    // The countdown ticks once a second, and onTick gets the milliseconds left,
                    // which integer division turns into whole seconds. For example, 9400 ms left
                    // shows as 9.
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(" " + millisUntilFinished / 1000);

                        }

                        @Override
                        public void onFinish() {
                            // At the end the count is replaced by a message and the grid is
                            // hidden, so the images can no longer be studied.
                            timer.setText("All The Best");
                            timer.setTextColor(getResources().getColor(R.color.colorPrimary));
                            gridView.setVisibility(View.INVISIBLE);
                            Toast toast = Toast.makeText(EightActivity.this, "Let's Go", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            // start stays hidden, so go is the only way forward from here.
                            start.setVisibility(View.INVISIBLE);
                            img.setVisibility(View.VISIBLE);
                            go.setVisibility(View.VISIBLE);
                            go.startAnimation(myanimation);
                            img.startAnimation(myanimation);
                        }
                    };
                    // The timer and grid appear together as the countdown starts, and both run the
                    // shared transition animation.
                    timer.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                    gridView.setVisibility(View.VISIBLE);

                    gridView.startAnimation(myanimation);
                    timer.startAnimation(myanimation);
                }
                else if(time==8000)
                {
                    // Same countdown as the 10000 branch, without the leading space in the tick
                    // text.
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
                            Toast toast = Toast.makeText(EightActivity.this, "Let's Go", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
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
                            Toast toast = Toast.makeText(EightActivity.this, "Let's Go", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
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
                break;
            case R.id.go:
                // start is shown again before leaving, so if the user returns to this screen the
                // preview can be run again.
                start.setVisibility(View.VISIBLE);
                if(time==10000) {
                    Intent i = new Intent(this, EightResult.class);
                    // 90000 ms, so a 10 s preview gives 90 s to recall.
                    i.putExtra("duration", 90000);
                    // The list goes on in the same order the grid showed, so each position in
                    // EightResult holds the same image.
                    i.putExtra("images", imagelist);
                    // The button value is only passed through, and this screen never reads it.
                    i.putExtra("buttonclick",button);

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);

                }
                else if(time==8000)
                {
                    Intent i = new Intent(this, EightResult.class);
                    // 60000 ms, so an 8 s preview gives 60 s to recall.
                    i.putExtra("duration", 60000);
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick",button);

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                }
                else if(time==6000)
                {
                    Intent i = new Intent(this, EightResult.class);
                    // 45000 ms, so a 6 s preview gives 45 s to recall.
                    i.putExtra("duration", 45000);
                    i.putExtra("images", imagelist);
                    i.putExtra("buttonclick",button);

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
                }
        }
    }
    /**
     * One loaded transition animation is shared by every view that animates on this screen.
     */
    Animation myanimation;
    TextView timer;
    Button start,go;
    GridView gridView;
    Bundle bundle;
    /**
     * Starts empty and is replaced by the intent's list when extras are present.
     */
    ArrayList<Integer> imagelist=new ArrayList<>();
    SixAdapter adapter;
    ImageView img;
    /**
     * Preview length in milliseconds. It stays 0 when there are no extras, and then start runs no
     * countdown.
     */
    int time;
    int button;
    AdView eightad;
    AdRequest adRequest;
    /**
     * Stays null until start is tapped, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight);
        // Ads are initialised before the banner below asks for its first ad.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        myanimation = AnimationUtils.loadAnimation(this,R.anim.transition);
        eightad=findViewById(R.id.eightad);
        adRequest=new AdRequest.Builder().build();
        eightad.loadAd(adRequest);
        start=findViewById(R.id.start);
        go=findViewById(R.id.go);
        // go stays hidden until the countdown's onFinish shows it.
        go.setVisibility(View.INVISIBLE);
        img=findViewById(R.id.img);
        start.startAnimation(myanimation);
        gridView=findViewById(R.id.gridview);
        timer=findViewById(R.id.timer);
        timer.setVisibility(View.INVISIBLE);
        bundle=getIntent().getExtras();
        if (bundle != null) {
            imagelist = bundle.getIntegerArrayList("images");
            time = bundle.getInt("time");
            button = bundle.getInt("buttonclick");
        }
        // The adapter is built after the extras are read, so it holds the list that was passed in.
        adapter=new SixAdapter(imagelist,EightActivity.this);
        gridView.setAdapter(adapter);
        // The grid stays hidden until start is tapped, so the images cannot be seen before the
        // timer runs.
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
                // The home menu item always opens LevelActivity, whatever screen came before.
                Intent i = new Intent(this, LevelActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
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
