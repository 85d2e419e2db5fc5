/*
 * Checks the answers screen reached from each round screen's show button. The show intent must
 * name the matching answers screen and carry the board, the 30000 ms duration and the level2
 * button id. The answers grid must list the board in order, and try again must send the same three
 * extras back to the round screen.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import java.util.ArrayList;

/** See the board's answers and try the round again, with the level button handed on. */
public class AnswersTest extends AppTest {
    /**
     * Passes only if the intent names screen and carries board, 30000 and R.id.level2; an int
     * extra that is missing reads as 0 and fails.
     */
    static void assertCarries(Intent intent, Class<?> screen, ArrayList<Integer> board) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(board, intent.getIntegerArrayListExtra("images"));
        assertEquals(30000, intent.getIntExtra("duration", 0));
        assertEquals(R.id.level2, intent.getIntExtra("buttonclick", 0));
    }

    @Test
    public void showOpensTheAnswersAndTryAgainTheSameRound() throws Exception {
        // Each row pairs a round screen with the answers screen its show button opens and the
        // board size: 16, 36 or 64 cells.
        Object[][] cases = {{ResultActivity.class, ShowActivity.class, 16},
                {SixResult.class, ShowSixActivity.class, 36}, {EightResult.class, ShowEightActivity.class, 64}};
        for (Object[] c : cases) {
            ArrayList<Integer> board = board((Integer) c[2]);
            Class<? extends Activity> roundScreen = (Class<? extends Activity>) c[0];
            // A button id other than level1 is passed in, so handing it on can be told apart from
            // a fixed level1.
            Activity round = start(roundScreen, intent(roundScreen, "duration", 30000, "images", board,
                    "buttonclick", R.id.level2));
            click(round, R.id.show);
            Intent show = next(round);
            assertCarries(show, (Class<?>) c[1], board);

            Activity answers = follow(show);
            GridView grid = answers.findViewById(R.id.gridview);
            for (int i = 0; i < board.size(); i++) {
                assertEquals(board.get(i), grid.getAdapter().getItem(i));
            }
            // Only the first cell's drawable is checked; it must be created from board.get(0).
            ImageView cell = grid.getChildAt(0).findViewById(R.id.imgvi);
            assertEquals((int) board.get(0), shadowOf(cell.getDrawable()).getCreatedFromResId());
            click(answers, R.id.tryagain);
            assertCarries(next(answers), roundScreen, board);
        }
    }
}
