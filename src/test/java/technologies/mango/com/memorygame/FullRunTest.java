/*
 * Walks one game from the launcher intent: level 1, easy, the memorise countdown, a round with
 * every pair matched, submit, next on the score screen and then medium. Each step starts the
 * screen named by the intent the previous screen started. Medium must now open the 4 by 4 memorise
 * screen with 8000 ms and 16 cells.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;

/** One run from the start: level 1 easy, played to the end, opens medium. */
public class FullRunTest extends AppTest {
    @Test
    public void winningLevel1EasyOpensMedium() throws Exception {
        Activity level = follow(launcher());
        click(level, R.id.level1);
        Activity main = follow(next(level));
        click(main, R.id.easy);
        Activity memorise = follow(next(main));
        click(memorise, R.id.start);
        // Easy gives 10000 ms, so idling that long ends the countdown and lets go start the round.
        idle(10000);
        click(memorise, R.id.go);
        Activity round = follow(next(memorise));
        click(round, R.id.start);
        // The board is read from the round's own intent, since the app built it and the test does
        // not know it.
        playAll((GridView) round.findViewById(R.id.gridview), round.getIntent().getIntegerArrayListExtra("images"));
        // With every pair matched the start button reads submit, so this second click opens the
        // score screen.
        click(round, R.id.start);
        Activity score = follow(next(round));
        click(score, R.id.next);
        Activity unlocked = follow(next(score));
        click(unlocked, R.id.medium);
        Intent medium = next(unlocked);
        assertEquals(GridLayout.class.getName(), medium.getComponent().getClassName());
        assertEquals(8000, medium.getIntExtra("time", 0));
        assertEquals(16, medium.getIntegerArrayListExtra("images").size());
    }
}
