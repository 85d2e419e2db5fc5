/*
 * Checks moving between screens. The home menu item must open the level screen from each listed
 * screen. Back on a round screen must reopen the difficulty screen for its board side, back on an
 * answers screen must open the level screen, and back on the difficulty and memorise screens must
 * finish them.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/** The home menu item and the back key. */
public class MoveTest extends AppTest {
    /**
     * Every screen gets the union of the extras any of them reads, so one helper serves all; the
     * values fit a 4 by 4 game.
     */
    static Activity open(Class<? extends Activity> screen) {
        return start(screen, intent(screen, "level", 4, "buttonclick", R.id.level1, "time", 10000,
                "duration", 30000, "id", 4, "images", board(16)));
    }

    /**
     * The from screen's name labels a failure, as the callers loop over many screens.
     */
    static void assertOpens(Activity from, Class<?> screen) {
        assertEquals(from.getClass().getSimpleName(), screen.getName(),
                next(from).getComponent().getClassName());
    }

    @Test
    public void homeOpensTheLevelScreen() {
        Class<?>[] screens = {MainActivity.class, GridLayout.class, SixActivity.class, EightActivity.class,
                ResultActivity.class, SixResult.class, EightResult.class, ScoreActivity.class,
                ShowActivity.class, ShowSixActivity.class, ShowEightActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = open((Class<? extends Activity>) screen);
            // clickMenuItem returns true only when the screen reports the item as handled.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.home));
            assertOpens(activity, LevelActivity.class);
        }
    }

    @Test
    public void backOnARoundOpensItsDifficultyScreen() {
        // Each round screen must send its own side, 4, 6 or 8, though open always passes level 4.
        Object[][] cases = {{ResultActivity.class, 4}, {SixResult.class, 6}, {EightResult.class, 8}};
        for (Object[] c : cases) {
            Activity round = open((Class<? extends Activity>) c[0]);
            round.onBackPressed();
            Intent main = next(round);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(c[1], main.getIntExtra("level", 0));
            assertEquals(R.id.level1, main.getIntExtra("buttonclick", 0));
        }
    }

    @Test
    public void backOnAnswersOpensLevelsAndClosesTheOtherScreens() {
        for (Class<?> screen : new Class<?>[] {ShowActivity.class, ShowSixActivity.class, ShowEightActivity.class}) {
            Activity answers = open((Class<? extends Activity>) screen);
            answers.onBackPressed();
            assertOpens(answers, LevelActivity.class);
        }
        for (Class<?> screen : new Class<?>[] {MainActivity.class, GridLayout.class, SixActivity.class, EightActivity.class}) {
            Activity activity = open((Class<? extends Activity>) screen);
            activity.onBackPressed();
            // isFinishing is true once finish has been called, so back must finish these screens.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
