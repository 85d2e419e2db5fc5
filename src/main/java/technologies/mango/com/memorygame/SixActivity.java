/*
 * Runs the memorize step for a level. The grid of passed images stays hidden until start is
 * pressed, then is shown while a CountDownTimer of time milliseconds counts down in one-second
 * steps. When the countdown ends, the grid is hidden and go appears. Go opens SixResult with the
 * same images and buttonclick value and a duration chosen from time. Only time values 10000, 8000
 * and 6000 are handled; the timer lives in a field so onDestroy can reach it.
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

public class SixActivity extends AppCompatActivity implements View.OnClickListener{
    SixAdapter adapter;
    GridView gridView;
    ArrayList<Integer> imagelist=new ArrayList<Integer>();
    /**
     * Null until start is pressed with a handled time; onDestroy checks for null before
     * cancelling.
     */
    private CountDownTimer countDownTimer;
    TextView timer;
    /**
     * Memorize length in milliseconds from the intent extra time; 0 when there are no extras,
     * which matches no branch.
     */
    int time;
    int button;
    ImageView img;
    Bundle bundle;
    /**
     * One Animation instance, loaded once and started on start, grid, timer, go and img.
     */
    Animation myanimation;
    Button start, go;
    AdView sixad;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six);
        sixad=findViewById(R.id.sixad);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        adRequest=new AdRequest.Builder().build();
        sixad.loadAd(adRequest);
        myanimation= AnimationUtils.loadAnimation(this,R.anim.transition);
        start = findViewById(R.id.start);
        go= findViewById(R.id.go);
        // Go stays hidden until a countdown finishes, so SixResult cannot be opened before the
        // images have been shown.
        go.setVisibility(View.INVISIBLE);
        start.startAnimation(myanimation);
        img= findViewById(R.id.img);

        gridView= findViewById(R.id.gridview);
        timer=findViewById(R.id.timer);
        timer.setVisibility(View.INVISIBLE);
        bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            imagelist=bundle.getIntegerArrayList("images");
            time=bundle.getInt("time");
            button=bundle.getInt("buttonclick");

        }
        adapter=new SixAdapter(imagelist,this);
        gridView.setAdapter(adapter);
        // The grid is filled now but kept invisible, so the images appear only once start begins
        // the countdown.
        gridView.setVisibility(View.INVISIBLE);
        start.setOnClickListener(this);
        go.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.start:
                // Hiding start first means it cannot be pressed again to build a second timer over
                // the running one.
                start.setVisibility(View.INVISIBLE);
                if (time==10000)
                {
                    // A 1000 ms interval gives one tick per second, and onTick shows whole seconds
                    // left by integer division: 7420 ms left shows 7. This branch pads the number
                    // with a leading space; the other two do not.
                    countDownTimer=new CountDownTimer(time,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(" "+ millisUntilFinished/1000);

                        }

                        @Override
                        public void onFinish() {
                            // On finish the images are hidden and replaced by img and go, both
                            // animated, ending the memorize step.
                            timer.setText("All The Best");
                            timer.setTextColor(getResources().getColor(R.color.colorPrimary));
                            img.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.INVISIBLE);
                            start.setVisibility(View.INVISIBLE);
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
                else if (time==8000)
                {
                    // Same flow as the 10000 branch, for an eight-second countdown.
                    countDownTimer=new CountDownTimer(time,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(""+millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            timer.setText("All The Best");
                            timer.setTextColor(getResources().getColor(R.color. colorPrimary));
                            img.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.INVISIBLE);
                            start.setVisibility(View.INVISIBLE);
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
                else if (time==6000)
                {
                    // Six-second variant; each handled time builds its own timer into the shared
                    // field.
                    countDownTimer=new CountDownTimer(time,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(""+millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            timer.setText("All The Best");
                            timer.setTextColor(getResources().getColor(R.color.colorPrimary));
                            img.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.INVISIBLE);
                            start.setVisibility(View.INVISIBLE);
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
                // Start is made visible again before leaving, so it shows if this activity is
                // returned to.
                start.setVisibility(View.VISIBLE);
                // Each time maps to the duration sent to SixResult: 10000 gives 60000, 8000 gives
                // 45000 and 6000 gives 30000. The checks are separate ifs, but time holds one
                // value, so at most one fires.
                if(time==10000)
                {
                    Intent i=new Intent(this,SixResult.class);
                    i.putExtra("duration",60000);
                    i.putExtra("images",imagelist);
                    i.putExtra("buttonclick",button);
                    startActivity(i);
                    // add slide_left transition animation
                    overridePendingTransition(R.anim.slide_left,R.anim.slide_out_left);

                }
                if(time==8000)
                {
                    Intent i=new Intent(this,SixResult.class);
                    i.putExtra("duration",45000);
                    i.putExtra("images",imagelist);
                    i.putExtra("buttonclick",button);
                    startActivity(i);
                    // add slide_left transition animation
                    overridePendingTransition(R.anim.slide_left,R.anim.slide_out_left);
                }
                if(time==6000)
                {
                    Intent i=new Intent(this,SixResult.class);
                    i.putExtra("duration",30000);
                    i.putExtra("images",imagelist);
                    i.putExtra("buttonclick",button);
                    startActivity(i);
                    // add slide_left transition animation
                    overridePendingTransition(R.anim.slide_left,R.anim.slide_out_left);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home,menu);
        return true;
    }
    // go back to the level screen when the home button is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home opens LevelActivity with a right-slide transition and reports the item as handled.
        switch (item.getItemId())
        {
            case R.id.home:
                Intent i = new Intent(this,LevelActivity.class);
                startActivity(i);
                // add slide_right transition animation
                overridePendingTransition(R.anim.slide_right,R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // close this screen when back is clicked

    @Override
    public void onBackPressed() {
        // Unlike the show screens, back finishes this activity, so the user returns to the
        // activity below it rather than a new LevelActivity.
        finish();
        // add slide_right transition animation
        overridePendingTransition(R.anim.slide_right,R.anim.slide_out_right);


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
