/*
 * Checks the difficulty screen, started with a board side under level. Each of easy, medium and
 * hard must open the memorise screen for that side with its memorise time, the level1 button id
 * and a board in which every image occurs an even number of times. Medium and hard must instead
 * toast and start nothing until preferences hold their unlock values. Without a buttonclick extra
 * the screen toasts and starts nothing.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** Pick a difficulty; MainActivity builds the board and opens the memorise screen. */
public class DifficultyTest extends AppTest {
    /**
     * size is the side of the square board: 4, 6 or 8 gives 16, 36 or 64 cells.
     */
    static MainActivity difficulty(int size) {
        return start(MainActivity.class,
                intent(MainActivity.class, "level", size, "buttonclick", R.id.level1));
    }

    static void assertOpensBoard(MainActivity main, int button, Class<?> screen, int time, int cells) {
        click(main, button);
        Intent intent = next(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(time, intent.getIntExtra("time", 0));
        assertEquals(R.id.level1, intent.getIntExtra("buttonclick", 0));
        ArrayList<Integer> board = intent.getIntegerArrayListExtra("images");
        assertEquals(cells, board.size());
        for (Integer image : board) {
            // An even count rather than exactly two is required, so one image may fill more than
            // one pair.
            assertEquals("each image stands in pairs", 0, Collections.frequency(board, image) % 2);
        }
    }

    @Test
    public void easyBuildsTheBoardOfEachSize() {
        // Easy gives 10000 ms at every side.
        assertOpensBoard(difficulty(4), R.id.easy, GridLayout.class, 10000, 16);
        assertOpensBoard(difficulty(6), R.id.easy, SixActivity.class, 10000, 36);
        assertOpensBoard(difficulty(8), R.id.easy, EightActivity.class, 10000, 64);
    }

    @Test
    public void mediumAndHardOpenOnlyWithTheirFlags() {
        // Each row holds the side, its memorise screen and cell count, then two key and value
        // pairs for store: the medium unlock and the hard unlock.
        Object[][] sizes = {
                {4, GridLayout.class, 16, "level2locked", "level1mediumunlocked", "l1hard", "level1hardunlocked"},
                {6, SixActivity.class, 36, "level1", "level2mediumunlocked", "l2hard", "level2hardunlocked"},
                {8, EightActivity.class, 64, "level2", "level3mediumunlocked", "l3hard", "level3hardunlocked"}};
        for (Object[] size : sizes) {
            MainActivity main = difficulty((Integer) size[0]);
            click(main, R.id.medium);
            // Keys stored for an earlier row differ from this row's, so each side still starts
            // locked here.
            assertEquals("Complete Easy Level", ShadowToast.getTextOfLatestToast());
            click(main, R.id.hard);
            assertEquals("Complete Medium Level", ShadowToast.getTextOfLatestToast());
            assertNull(next(main));

            store((String) size[3], (String) size[4], (String) size[5], (String) size[6]);
            // A fresh screen is started, so the check holds whether the flags are read at creation
            // or on click.
            main = difficulty((Integer) size[0]);
            assertOpensBoard(main, R.id.medium, (Class<?>) size[1], 8000, (Integer) size[2]);
            // Medium gives 8000 ms and hard 6000 ms, at every side.
            assertOpensBoard(main, R.id.hard, (Class<?>) size[1], 6000, (Integer) size[2]);
        }
    }

    @Test
    public void withoutALevelButtonNothingStarts() {
        // The intent carries no extras at all, and the screen must toast as soon as it starts.
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        assertEquals("invalid click", ShadowToast.getTextOfLatestToast());
        click(main, R.id.easy);
        assertNull(next(main));
    }
}
