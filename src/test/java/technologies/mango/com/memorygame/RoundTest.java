/*
 * Checks a round screen. Tiles show a face-down image until tapped; a tapped tile shows its board
 * image, tapping it again toasts paired up, a mismatch turns both back and a match marks both.
 * With every pair found the grid hides, ex shows and start becomes submit, which opens the score
 * screen with the pairs found; when time runs out the timer reads Time Up instead.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Play the round against the timer. */
public class RoundTest extends AppTest {
    /**
     * Starts the round with the extras go on the memorise screen sends: duration, board and button
     * id.
     */
    static Activity round(Class<? extends Activity> screen, ArrayList<Integer> board, int duration) {
        return start(screen, intent(screen, "duration", duration, "images", board,
                "buttonclick", R.id.level1));
    }

    @Test
    public void tapsRevealMatchAndTurnBackTiles() {
        ArrayList<Integer> board = board(16);
        Activity round = round(ResultActivity.class, board, 30000);
        GridView grid = round.findViewById(R.id.gridview);
        assertEquals(View.INVISIBLE, grid.getVisibility());
        click(round, R.id.start);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, round.findViewById(R.id.timer).getVisibility());
        // kumar is the face-down image each cell shows before it is tapped.
        assertEquals(R.drawable.kumar, grid.getAdapter().getItem(0));

        tap(grid, 0);
        assertEquals(board.get(0), grid.getAdapter().getItem(0));
        // Tapping the same tile twice must toast paired up and not count as a match.
        tap(grid, 0);
        assertEquals("paired up", ShadowToast.getTextOfLatestToast());
        // board(16) puts different images at cells 0 and 1, so this is a mismatch and both turn
        // back to kumar.
        tap(grid, 1);
        assertEquals(R.drawable.kumar, grid.getAdapter().getItem(0));
        assertEquals(R.drawable.kumar, grid.getAdapter().getItem(1));

        // Cells 0 and 8 both hold mani1, since 0 % 8 and 8 % 8 are both 0, so they match and both
        // show suc.
        tap(grid, 0);
        tap(grid, 8);
        assertEquals(R.drawable.suc, grid.getAdapter().getItem(0));
        assertEquals(R.drawable.suc, grid.getAdapter().getItem(8));
        // A matched tile stays suc when tapped again.
        tap(grid, 8);
        assertEquals(R.drawable.suc, grid.getAdapter().getItem(8));
    }

    @Test
    public void everyRoundScreenPlaysToItsEndOrToTimeUp() {
        // Each row holds the screen, its cell count, the id the score screen must get (the board
        // side) and the round duration.
        Object[][] cases = {{ResultActivity.class, 16, 4, 30000}, {SixResult.class, 36, 6, 60000},
                {EightResult.class, 64, 8, 90000}};
        for (Object[] c : cases) {
            Class<? extends Activity> screen = (Class<? extends Activity>) c[0];
            int cells = (Integer) c[1];
            ArrayList<Integer> board = board(cells);
            Activity round = round(screen, board, (Integer) c[3]);
            GridView grid = round.findViewById(R.id.gridview);
            click(round, R.id.start);
            playAll(grid, board);
            assertEquals(View.INVISIBLE, grid.getVisibility());
            assertEquals(View.VISIBLE, round.findViewById(R.id.ex).getVisibility());
            assertEquals("submit", ((Button) round.findViewById(R.id.start)).getText().toString());

            click(round, R.id.start);
            Intent score = next(round);
            assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
            // The score is the number of pairs found: 16 cells give 8.
            assertEquals(cells / 2, score.getIntExtra("score", 0));
            assertEquals(c[2], score.getIntExtra("id", 0));
            assertEquals(c[3], score.getIntExtra("duration", 0));
            // The expected board is freshly built, so the check holds even if the round changed
            // the list it was given.
            assertEquals(board(cells), score.getIntegerArrayListExtra("images"));
            assertEquals(R.id.level1, score.getIntExtra("buttonclick", 0));

            // The won round marked its board's cells as matched, so time up gets a fresh board.
            round = round(screen, board(cells), (Integer) c[3]);
            grid = round.findViewById(R.id.gridview);
            click(round, R.id.start);
            // Cells 0 and cells / 2 always hold the same image in board(), e.g. 0 and 18 of 36, so
            // one pair is found before time runs out.
            tap(grid, 0);
            tap(grid, cells / 2);
            // Idling the full duration runs the countdown out.
            idle((Integer) c[3]);
            assertEquals("Time Up", ((TextView) round.findViewById(R.id.timer)).getText().toString());
            assertEquals(View.INVISIBLE, grid.getVisibility());
            assertEquals(View.VISIBLE, round.findViewById(R.id.ex).getVisibility());
        }
    }
}
