/*
 * Checks the score screen. It shows the score; next, or closing the rewarded video, stores one
 * unlock value and opens the next screen: the difficulty screen after easy or medium, the level
 * screen after hard on levels 1 and 2, and the success screen after hard on level 3. Scores below
 * the minimum toast and start nothing, and try again reopens the round screen for the board side
 * with the same board and duration.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The score, the unlocks it earns, retry, and the end of the game. */
public class ScoreTest extends AppTest {
    /**
     * id is the board side, so board(id * id) has 16, 36 or 64 cells.
     */
    static ScoreActivity score(int id, int duration, int score) {
        return start(ScoreActivity.class, intent(ScoreActivity.class, "id", id, "duration", duration,
                "score", score, "images", board(id * id), "buttonclick", R.id.level1));
    }

    @Test
    public void nextStoresTheUnlockAndOpensTheNextScreen() throws Exception {
        // Each row holds side, duration, score, the key and value that must be stored and the
        // screen opened. The duration tells the difficulty, e.g. 30000, 25000 and 20000 ms are
        // easy, medium and hard on side 4, and each score is the minimum for its side.
        Object[][] cases = {
                {4, 30000, 5, "level2locked", "level1mediumunlocked", MainActivity.class},
                {4, 25000, 5, "l1hard", "level1hardunlocked", MainActivity.class},
                {4, 20000, 5, "levellocked", "level1completed", LevelActivity.class},
                {6, 60000, 10, "level1", "level2mediumunlocked", MainActivity.class},
                {6, 45000, 10, "l2hard", "level2hardunlocked", MainActivity.class},
                {6, 30000, 10, "mani2locked", "level2completed", LevelActivity.class},
                {8, 90000, 20, "level2", "level3mediumunlocked", MainActivity.class},
                {8, 60000, 20, "l3hard", "level3hardunlocked", MainActivity.class},
                {8, 45000, 20, "mani3locked", "level3completed", SuccessActivity.class}};
        // Each case runs twice, once through the next button and once through the video callback.
        for (Object[] c : cases) for (boolean afterAd : new boolean[] {false, true}) {
            // Cleared so each run starts with no progress and the key checked was written by this
            // run.
            prefs().edit().clear().commit();
            ScoreActivity score = score((Integer) c[0], (Integer) c[1], (Integer) c[2]);
            assertEquals(c[2].toString(), ((TextView) score.findViewById(R.id.count)).getText().toString());
            if (afterAd) {
                // Next behind a rewarded video: the unlock runs when the video is closed.
                score.onRewardedVideoAdClosed();
            } else {
                click(score, R.id.next);
            }
            assertEquals(c[4], prefs().getString((String) c[3], null));
            Intent intent = next(score);
            assertEquals(((Class<?>) c[5]).getName(), intent.getComponent().getClassName());
            // Only the difficulty screen must get the side and button extras.
            if (c[5] == MainActivity.class) {
                assertEquals(c[0], intent.getIntExtra("level", 0));
                assertEquals(R.id.level1, intent.getIntExtra("buttonclick", 0));
            }
            if (c[5] == SuccessActivity.class) {
                Activity done = follow(intent);
                // The success screen must have a content view that is shown.
                assertTrue(done.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
            }
        }
    }

    @Test
    public void tooFewPairsUnlockNothing() {
        // Progress is stored first, so the last check shows that a low score neither clears nor
        // adds keys.
        store("levellocked", "level1completed");
        // Each row holds side, duration, a score one below the minimum and the minimum the toast
        // must name: 5 of 8 pairs, 10 of 18, 20 of 32.
        int[][] cases = {{4, 30000, 4, 5}, {6, 60000, 9, 10}, {8, 90000, 19, 20}};
        for (int[] c : cases) {
            ScoreActivity score = score(c[0], c[1], c[2]);
            click(score, R.id.next);
            assertTrue(((TextView) score.findViewById(R.id.congo)).getText().toString().startsWith("Oops"));
            assertEquals("Minumum Score " + c[3], ShadowToast.getTextOfLatestToast());
            assertNull(next(score));
        }
        assertEquals("earlier progress stays", 1, prefs().getAll().size());
    }

    @Test
    public void retryReopensTheSameRound() {
        Object[][] cases = {{4, ResultActivity.class}, {6, SixResult.class}, {8, EightResult.class}};
        for (Object[] c : cases) {
            int id = (Integer) c[0];
            // Score 0 with 20000 ms: try again must work at any score and pass the duration back
            // unchanged.
            ScoreActivity score = score(id, 20000, 0);
            click(score, R.id.TryAgain);
            Intent round = next(score);
            assertEquals(((Class<?>) c[1]).getName(), round.getComponent().getClassName());
            assertEquals(board(id * id), round.getIntegerArrayListExtra("images"));
            assertEquals(20000, round.getIntExtra("duration", 0));
            assertEquals(R.id.level1, round.getIntExtra("buttonclick", 0));
        }
    }
}
