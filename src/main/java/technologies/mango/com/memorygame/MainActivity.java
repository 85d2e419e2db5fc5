/*
 * Lets the player pick easy, medium or hard for a grid size handed over by the launching intent,
 * then starts the matching board activity with a shuffled list of drawable ids. Medium and hard
 * are gated on strings stored in shared preferences. onCreate reads the extras "level" (4, 6 or 8)
 * and "buttonclick", loads the unlock strings once, loads the banner and interstitial ads, and
 * attaches click listeners only for a known buttonclick. A click stores the button id in bid and
 * then either shows the interstitial or builds the board at once; if the ad is shown, onAdClosed
 * replays the same choice from bid, level and the unlock strings. fourarray, sixarray and
 * eightarray share manilist and gridlist, and every launch clears gridlist right after
 * startActivity.
 */
package technologies.mango.com.memorygame;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the click listener for its own three difficulty buttons. level picks the builder and
 * target activity; the clicked button picks the "time" extra (10000, 8000 or 6000) and which
 * unlock string must match.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
        Button easy,medium,hard;
        SharedPreferences sharedPreferences;
        /**
         * Name is the preferences file opened in onCreate; the constants below are keys inside
         * that file.
         */
        public static final String Name = "MyProf";
        /**
         * unlocked, unlocked2 and unlocked3 gate medium for levels 4, 6 and 8; each must equal its
         * exact "levelNmediumunlocked" string to pass.
         */
        public String unlocked, unlocked2, unlocked3;
        /**
         * locked2, locked3 and locked4 are the keys of the medium flags for levels 4, 6 and 8, and
         * lock2, lock3 and lock4 the keys of the hard flags. The key text does not follow the
         * level number (the level-6 medium flag sits under "level1"), so match keys by constant,
         * not by text.
         */
        public static final String locked2 = "level2locked" ;
        public static final String locked3 = "level1";
        public static final String locked4 = "level2";
        public static final String lock2 = "l1hard";
        public static final String lock3 = "l2hard";
        public static final String lock4 = "l3hard";
        private InterstitialAd mInterstitialAd;
        /**
         * bid keeps the id of the last clicked difficulty button, because onAdClosed gets no view
         * and needs it to replay the choice. buttonclick and level stay 0 when the intent carries
         * no extras.
         */
        int buttonclick, level, bid;
        TextView mango;
        Bundle bundle;
        /**
         * 33 drawable ids form the pool every board draws from. Draws are with replacement, so
         * even the 32 picks of eightarray do not need 32 distinct entries here.
         */
        Integer[] images = {R.drawable.mani1, R.drawable.mani2, R.drawable.mani3, R.drawable.mani4,
                            R.drawable.mani5, R.drawable.mani6, R.drawable.mani7, R.drawable.mani8, R.drawable.mani9, R.drawable.mani10,
                            R.drawable.mani11, R.drawable.mani12, R.drawable.mani14,
                            R.drawable.mani15, R.drawable.mani16, R.drawable.mani18, R.drawable.mani19,
                            R.drawable.mani20, R.drawable.mani21, R.drawable.mani22,
                            R.drawable.mani23, R.drawable.mani24, R.drawable.mani25, R.drawable.mani26,
                            R.drawable.mani28, R.drawable.mani29, R.drawable.mani30,
                            R.drawable.mani31, R.drawable.mani32, R.drawable.mani33, R.drawable.mani34,
                            R.drawable.mani35, R.drawable.mani36};

        /**
         * Mutable copy of the pool. The builders shuffle it in place, so its order changes between
         * calls and no code should rely on positions in it.
         */
        final ArrayList<Integer> imagelist = new ArrayList<>(Arrays.asList(images));
        /**
         * Holds the drawn pictures and is never cleared. Each builder inserts its picks with
         * add(i, ...) at indices 0 upward, pushing older picks back, so reading from index 0
         * always sees the current draw. Example: after a level-4 build it holds 8 entries; a
         * following level-6 build inserts 16 in front, leaving 24.
         */
        final ArrayList<Integer> manilist = new ArrayList<>();
        /**
         * Board cells handed to the next activity under "images". The builders only append, so the
         * list must be empty before each build; the removeAll after every startActivity keeps it
         * so.
         */
        final ArrayList<Integer> gridlist = new ArrayList<>();
        Random random = new Random();
        /**
         * Hard-mode flags for levels 4, 6 and 8; each must equal "levelNhardunlocked" for hard to
         * open.
         */
        public String un1 = "", un2 = "", un3 = "";
        AdView firstad, secondad;
        AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ads SDK is started before any ad below is loaded.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Unlock strings are read only here, so a flag written while this activity stays alive
        // takes effect only when onCreate runs again.
        sharedPreferences = getSharedPreferences(Name, MODE_PRIVATE);
        // Each default, such as "mango", differs from every string checked later. On a fresh
        // install medium and hard are therefore locked for every level, while easy needs no flag.
        unlocked = sharedPreferences.getString(locked2, "mango");
        un1 = sharedPreferences.getString(lock2, "l1hard");
        unlocked2 = sharedPreferences.getString(locked3, "mani");
        un2 = sharedPreferences.getString(lock3, "l2hard");
        unlocked3 = sharedPreferences.getString(locked4, "man");
        un3 = sharedPreferences.getString(lock4, "l3hard");

        // One interstitial is loaded up front. onClick shows it only when isLoaded() is true and
        // otherwise launches the board directly, so a slow or failed load never blocks play.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        firstad = findViewById(R.id.adView);
        secondad = findViewById(R.id.adView2);
        // One request object serves both banners.
        adRequest = new AdRequest.Builder().build();
        firstad.loadAd(adRequest);
        secondad.loadAd(adRequest);

        easy = findViewById(R.id.easy);
        medium = findViewById(R.id.medium);
        hard = findViewById(R.id.hard);

        mango = findViewById(R.id.mango);
        // Selected state lets a marquee-ellipsized TextView scroll without focus, and marquee
        // needs single-line text.
        mango.setSelected(true);
        mango.setSingleLine(true);

        // getExtras() is null when the activity starts without extras. buttonclick then keeps 0,
        // so buttonclicked shows "invalid click" and leaves the buttons without listeners.
        bundle = getIntent().getExtras();
        if(bundle != null)
        {
            buttonclick = bundle.getInt("buttonclick");
            // getInt returns 0 for a missing key, which matches none of 4, 6 or 8, so clicks would
            // then launch nothing.
            level = bundle.getInt("level");
        }

        // Runs after the three buttons are found above, since it sets listeners on them.
        buttonclicked(buttonclick);

        // Runs when the user closes the interstitial that onClick showed. It replays onClick's
        // choice without the ad check, so the board starts once the ad is gone, using bid, level
        // and the unlock strings as they are at close time.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                switch (bid)
                {

                    // Easy needs no unlock flag; only level decides the board: 4 goes to
                    // GridLayout, 6 to SixActivity, 8 to EightActivity, each with time 10000.
                    case R.id.easy:

                        if (level == 4)
                        {
                            // Fills gridlist with 16 shuffled ids. The return value is that same
                            // list, so the call is used for its side effect.
                            fourarray(manilist,gridlist);
                            Intent intent = new Intent(MainActivity.this,GridLayout.class);
                            intent.putExtra("time",10000);
                            intent.putExtra("images", gridlist);
                            // buttonclick is passed on unchanged so the board activity receives
                            // the same value this activity was started with.
                            intent.putExtra("buttonclick",buttonclick);
                            startActivity(intent);
                            // Clearing comes after the launch, so the next build starts from an
                            // empty list instead of adding to this board's cells.
                            gridlist.removeAll(gridlist);
                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                        }
                        else if (level == 6)
                        {
                            sixarray(manilist,gridlist);
                            Intent intent = new Intent(MainActivity.this,SixActivity.class);
                            intent.putExtra("time",10000);
                            intent.putExtra("images",gridlist);
                            intent.putExtra("buttonclick",buttonclick);
                            startActivity(intent);
                            gridlist.removeAll(gridlist);
                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                        }
                        else if (level == 8)
                        {
                            eightarray(manilist,gridlist);
                            Intent intent = new Intent(MainActivity.this,EightActivity.class);
                            intent.putExtra("time",10000);
                            intent.putExtra("images",gridlist);
                            intent.putExtra("buttonclick",buttonclick);
                            startActivity(intent);
                            gridlist.removeAll(gridlist);
                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                        }

                        break;

                    // Medium uses time 8000 and requires the level's medium flag; without it a
                    // toast appears and nothing launches.
                    case R.id.medium:

                        if (level == 4)
                        {
                            if (unlocked.equals("level1mediumunlocked"))
                            {
                                fourarray(manilist,gridlist);
                                Intent intent = new Intent(MainActivity.this,GridLayout.class);
                                intent.putExtra("time",8000);
                                intent.putExtra("images", gridlist);
                                intent.putExtra("buttonclick",buttonclick);
                                startActivity(intent);
                                gridlist.removeAll(gridlist);
                                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                            }
                            else
                            {
                                Toast.makeText(MainActivity.this,"Complete Easy Level",Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if (level == 6)
                        {
                            if (unlocked2.equals("level2mediumunlocked")) {
                                sixarray(manilist,gridlist);
                                Intent intent = new Intent(MainActivity.this,SixActivity.class);
                                intent.putExtra("time",8000);
                                intent.putExtra("images",gridlist);
                                intent.putExtra("buttonclick",buttonclick);
                                startActivity(intent);
                                gridlist.removeAll(gridlist);
                                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                            }
                            else
                            {
                                Toast.makeText(MainActivity.this,"Complete Easy Level",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (level == 8)
                        {
                            if (unlocked3.equals("level3mediumunlocked"))
                            {
                                eightarray(manilist,gridlist);
                                Intent intent = new Intent(MainActivity.this,EightActivity.class);
                                intent.putExtra("time",8000);
                                intent.putExtra("images",gridlist);
                                intent.putExtra("buttonclick",buttonclick);
                                startActivity(intent);
                                gridlist.removeAll(gridlist);
                                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                            }
                            else
                            {
                                Toast.makeText(MainActivity.this,"Complete Easy Level",Toast.LENGTH_SHORT).show();
                            }

                        }
                        break;

                    // Hard uses time 6000 and checks un1, un2 or un3 for levels 4, 6 and 8.
                    case R.id.hard:

                        if (level == 4)
                        {
                            if (un1.equals("level1hardunlocked")) {
                                fourarray(manilist,gridlist);
                                Intent intent = new Intent(MainActivity.this,GridLayout.class);
                                intent.putExtra("time",6000);
                                intent.putExtra("images", gridlist);
                                intent.putExtra("buttonclick",buttonclick);
                                startActivity(intent);
                                gridlist.removeAll(gridlist);
                                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                            }
                            else
                            {
                                Toast.makeText(MainActivity.this,"Complete Medium Level",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (level == 6)
                        {
                            if (un2.equals("level2hardunlocked"))
                            {
                                sixarray(manilist,gridlist);
                                Intent intent = new Intent(MainActivity.this,SixActivity.class);
                                intent.putExtra("time",6000);
                                intent.putExtra("images",gridlist);
                                intent.putExtra("buttonclick",buttonclick);
                                startActivity(intent);
                                gridlist.removeAll(gridlist);
                                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                            }
                            else
                            {
                                Toast.makeText(MainActivity.this,"Complete 22 Medium Level",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (level == 8)
                        {
                            if (un3.equals("level3hardunlocked"))
                            {
                                eightarray(manilist,gridlist);
                               Intent intent = new Intent(MainActivity.this,EightActivity.class);
                               intent.putExtra("time",6000);
                               intent.putExtra("images",gridlist);
                               intent.putExtra("buttonclick",buttonclick);
                               startActivity(intent);
                               gridlist.removeAll(gridlist);
                               overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);

                            }
                            else
                            {
                                Toast.makeText(MainActivity.this,"Complete Medium Level",Toast.LENGTH_SHORT).show();
                            }

                        }
                        break;
                }
            }
        });
    }

    /**
     * Attaches this activity as listener to all three buttons only when buttonclick equals the
     * level1, level2 or level3 id; the three branches do the same. Any other nonzero value
     * attaches nothing and shows no message, so the buttons do nothing when pressed.
     */
    private void buttonclicked(int buttonclick)
    {

        if (buttonclick == 0)
        {
            Toast.makeText(this, "invalid click", Toast.LENGTH_SHORT).show();
        }
        else if (buttonclick == R.id.level1)
        {
            easy.setOnClickListener(this);
            medium.setOnClickListener(this);
            hard.setOnClickListener(this);

        }
        else if (buttonclick == R.id.level2)
        {
            easy.setOnClickListener(this);
            medium.setOnClickListener(this);
            hard.setOnClickListener(this);
        }
        else if (buttonclick == R.id.level3)
        {
            easy.setOnClickListener(this);
            medium.setOnClickListener(this);
            hard.setOnClickListener(this);

        }
    }

    /**
     * Builds the level-4 board into gridlist and returns that same list. It draws 8 picks into
     * manilist, then lays out 2*4 + 4*2 = 16 cells from picks 0 to 5 and shuffles the cells.
     */
    public ArrayList<Integer> fourarray(ArrayList<Integer> manilist,ArrayList<Integer> gridlist)
    {

        Collections.shuffle(imagelist);

        // Picks go into positions 0 to 7, ahead of any picks left from earlier builds.
        for (int i=0;i<8;i++)
        {

            // nextInt draws with replacement, so two picks can be the same drawable and that
            // picture then fills more cells; for example, if picks 0 and 2 match, that image takes
            // 4 + 2 = 6 cells.
            int mrandom = random.nextInt(imagelist.size());
            manilist.add(i,imagelist.get(mrandom));

        }

        // the first two images fill four cells each, the next four two cells each

        int x,y,flag=0;

        for (x=0;x<6;x++)
        {
            // flag counts the four-copy pictures. It is 0 and then 1 for x = 0 and 1, so only
            // those two take this branch and every later x takes the two-copy branch.
            if (flag <= 1)
            {
                for (y=0;y<4;y++)
                {

                    gridlist.add(manilist.get(x));

                }

                flag++;

            } else {
                for (y=0;y<2;y++)
                {

                    gridlist.add(manilist.get(x));

                }
            }
        }

        // Before this shuffle, the copies of each picture sit next to each other in gridlist.
        Collections.shuffle(gridlist);

        return gridlist;
    }

    /**
     * Builds the level-6 board: 16 picks are drawn, and picks 0 to 14 fill 3*4 + 12*2 = 36 cells,
     * which are then shuffled into gridlist.
     */
    public ArrayList<Integer> sixarray(ArrayList<Integer> manilist,ArrayList<Integer> gridlist)
    {

        for (int i=0;i<16;i++)
        {
            // The pool is reshuffled before each of the 16 picks. The pick itself is still a
            // uniform random index with replacement, so repeats are possible.
            Collections.shuffle(imagelist);
            int mrandom = random.nextInt(imagelist.size());
            manilist.add(i,imagelist.get(mrandom));
        }

        // the first three images fill four cells each, the next twelve two cells each

        int x,y,flag=0;

        for (x=0;x<15;x++)
        {
            // flag < 3 holds only for x = 0, 1 and 2, which gives those three pictures four cells
            // each.
            if (flag < 3)
            {
                for (y=0;y<4;y++)
                {

                    gridlist.add(manilist.get(x));

                }

                flag++;

            } else {
                for (y=0;y<2;y++)
                {

                    gridlist.add(manilist.get(x));

                }
            }
        }

        Collections.shuffle(gridlist);

        return gridlist;
    }

    /**
     * Builds the level-8 board from 32 picks, each placed exactly twice (32*2 = 64 cells), then
     * shuffles. A repeated pick gives that picture four or more cells.
     */
    public ArrayList<Integer> eightarray(ArrayList<Integer> manilist,ArrayList<Integer> gridlist)
    {

        for (int i=0;i<32;i++)
        {

            Collections.shuffle(imagelist);
            int mrandom = random.nextInt(imagelist.size());
            manilist.add(i,imagelist.get(mrandom));

        }

        int k,l;

        for (k=0;k<32;k++)
        {
            for (l=0;l<2;l++)
            {
                gridlist.add(manilist.get(k));
            }
        }

        Collections.shuffle(gridlist);

        return gridlist;
    }

    @Override
    public void onBackPressed()
    {
        // overridePendingTransition must come directly after finish to apply the slide animation
        // to this close.
        finish();
        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v)
    {
                        // Saved before anything else so that, if the interstitial is shown,
                        // onAdClosed can tell which button started it.
                        bid = v.getId();

                        // Each case mirrors onAdClosed: the difficulty decides the time and the
                        // unlock check, and level decides the builder and activity. A level other
                        // than 4, 6 or 8 does nothing beyond setting bid.
                        switch (v.getId()) {

                            case R.id.easy:

                                if (level == 4)
                                {
                                    // When an ad is ready it is shown and the launch waits for
                                    // onAdClosed; otherwise the board is built and started here.
                                    if (mInterstitialAd.isLoaded())
                                    {
                                        mInterstitialAd.show();
                                    }
                                    else
                                    {
                                        fourarray(manilist,gridlist);
                                        Intent intent = new Intent(MainActivity.this,GridLayout.class);
                                        intent.putExtra("time",10000);
                                        intent.putExtra("images", gridlist);
                                        intent.putExtra("buttonclick",buttonclick);
                                        startActivity(intent);
                                        gridlist.removeAll(gridlist);
                                        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                    }
                                }
                                else if (level == 6)
                                {
                                    if (mInterstitialAd.isLoaded())
                                    {
                                        mInterstitialAd.show();
                                    } else {
                                        sixarray(manilist,gridlist);
                                        Intent intent = new Intent(MainActivity.this,SixActivity.class);
                                        intent.putExtra("time",10000);
                                        intent.putExtra("images",gridlist);
                                        intent.putExtra("buttonclick",buttonclick);
                                        startActivity(intent);
                                        gridlist.removeAll(gridlist);
                                        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                    }
                                }
                                else if (level == 8)
                                {
                                    if (mInterstitialAd.isLoaded())
                                    {
                                        mInterstitialAd.show();
                                    } else {
                                        eightarray(manilist,gridlist);
                                        Intent intent = new Intent(MainActivity.this,EightActivity.class);
                                        intent.putExtra("time",10000);
                                        intent.putExtra("images",gridlist);
                                        intent.putExtra("buttonclick",buttonclick);
                                        startActivity(intent);
                                        gridlist.removeAll(gridlist);
                                        overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                    }
                                }

                                break;

                            case R.id.medium:

                                if (level == 4)
                                {
                                    // The unlock check comes before the ad check, so a locked
                                    // choice shows only the toast and never triggers the
                                    // interstitial or onAdClosed.
                                    if (unlocked.equals("level1mediumunlocked")) {
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            fourarray(manilist,gridlist);
                                            Intent intent = new Intent(MainActivity.this,GridLayout.class);
                                            intent.putExtra("time",8000);
                                            intent.putExtra("images", gridlist);
                                            intent.putExtra("buttonclick",buttonclick);
                                            startActivity(intent);
                                            gridlist.removeAll(gridlist);
                                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(MainActivity.this,"Complete Easy Level",Toast.LENGTH_SHORT).show();
                                    }

                                }
                                else if (level == 6)
                                {
                                    if (unlocked2.equals("level2mediumunlocked"))
                                    {
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            sixarray(manilist,gridlist);
                                            Intent intent = new Intent(MainActivity.this,SixActivity.class);
                                            intent.putExtra("time",8000);
                                            intent.putExtra("images",gridlist);
                                            intent.putExtra("buttonclick",buttonclick);
                                            startActivity(intent);
                                            gridlist.removeAll(gridlist);
                                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(MainActivity.this,"Complete Easy Level",Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else if (level == 8)
                                {
                                    if (unlocked3.equals("level3mediumunlocked"))
                                    {
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            eightarray(manilist,gridlist);
                                            Intent intent = new Intent(MainActivity.this,EightActivity.class);
                                            intent.putExtra("time",8000);
                                            intent.putExtra("images",gridlist);
                                            intent.putExtra("buttonclick",buttonclick);
                                            startActivity(intent);
                                            gridlist.removeAll(gridlist);
                                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(MainActivity.this,"Complete Easy Level",Toast.LENGTH_SHORT).show();
                                    }

                                }

                                break;

                            case R.id.hard:

                                if (level == 4)
                                {
                                    // Same order as medium: a locked hard choice toasts and shows
                                    // no ad, so onAdClosed only ever replays an unlocked choice.
                                    if (un1.equals("level1hardunlocked"))
                                    {
                                        if (mInterstitialAd.isLoaded())
                                        {
                                            mInterstitialAd.show();
                                        }
                                        else
                                        {
                                            fourarray(manilist,gridlist);
                                            Intent intent = new Intent(MainActivity.this,GridLayout.class);
                                            intent.putExtra("time",6000);
                                            intent.putExtra("images", gridlist);
                                            intent.putExtra("buttonclick",buttonclick);
                                            startActivity(intent);
                                            gridlist.removeAll(gridlist);
                                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                        }

                                    }
                                    else
                                    {
                                        Toast.makeText(MainActivity.this,"Complete Medium Level",Toast.LENGTH_SHORT).show();
                                    }

                                }
                                else if (level == 6)
                                {
                                    if (un2.equals("level2hardunlocked"))
                                    {
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            sixarray(manilist,gridlist);
                                            Intent intent = new Intent(MainActivity.this,SixActivity.class);
                                            intent.putExtra("time",6000);
                                            intent.putExtra("images",gridlist);
                                            intent.putExtra("buttonclick",buttonclick);
                                            startActivity(intent);
                                            gridlist.removeAll(gridlist);
                                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(MainActivity.this,"Complete Medium Level",Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else if (level == 8)
                                {
                                    if (un3.equals("level3hardunlocked"))
                                    {
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            eightarray(manilist,gridlist);
                                            Intent intent = new Intent(MainActivity.this,EightActivity.class);
                                            intent.putExtra("time",6000);
                                            intent.putExtra("images",gridlist);
                                            intent.putExtra("buttonclick",buttonclick);
                                            startActivity(intent);
                                            gridlist.removeAll(gridlist);
                                            overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                                        }

                                    }
                                    else
                                    {
                                        Toast.makeText(MainActivity.this,"Complete Medium Level",Toast.LENGTH_SHORT).show();
                                    }

                                }

                                break;
                        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        // Returning true makes the menu from R.menu.home visible.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        boolean clickitem;

        switch (item.getItemId())
        {

            // The app's own R.id.home item opens LevelActivity on top of this one; this activity
            // is not finished and stays on the back stack.
            case R.id.home:

                Intent i = new Intent(MainActivity.this, LevelActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
                clickitem = true;
                break;

            default:

                // Any other item goes to the framework handler, whose result is returned.
                clickitem = super.onOptionsItemSelected(item);

        }

        return clickitem;

    }

}
