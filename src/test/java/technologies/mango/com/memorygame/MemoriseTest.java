/*
 * Checks each memorise screen at each memorise time. The grid and go start hidden; start shows the
 * grid, the timer and every cell; once the time has passed the grid hides, the timer reads All The
 * Best and go and the image show. Go must then open the matching round screen with the round
 * duration tied to that memorise time, the same board and the level1 button.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;

/** Memorise the board during the countdown, then go on to the round. */
public class MemoriseTest extends AppTest {
    @Test
    public void countdownHidesTheBoardAndGoOpensTheRound() {
        // times holds pairs of memorise time and round duration; for example 16 cells with 8000 ms
        // must lead to a 25000 ms round.
        Object[][] cases = {
                {GridLayout.class, 16, ResultActivity.class, new int[] {10000, 30000, 8000, 25000, 6000, 20000}},
                {SixActivity.class, 36, SixResult.class, new int[] {10000, 60000, 8000, 45000, 6000, 30000}},
                {EightActivity.class, 64, EightResult.class, new int[] {10000, 90000, 8000, 60000, 6000, 45000}}};
        for (Object[] c : cases) {
            int[] times = (int[]) c[3];
            // t steps by 2 so times[t] is the memorise time and times[t + 1] its round duration.
            for (int t = 0; t < times.length; t += 2) {
                // Labels each failure with screen and time, as one test runs nine cases.
                String which = ((Class<?>) c[0]).getSimpleName() + " " + times[t];
                ArrayList<Integer> board = board((Integer) c[1]);
                Activity memorise = start((Class<? extends Activity>) c[0], intent((Class<?>) c[0],
                        "time", times[t], "images", board, "buttonclick", R.id.level1));
                GridView grid = memorise.findViewById(R.id.gridview);
                TextView timer = memorise.findViewById(R.id.timer);
                View go = memorise.findViewById(R.id.go);
                assertEquals(which, View.INVISIBLE, grid.getVisibility());
                assertEquals(which, View.INVISIBLE, go.getVisibility());

                click(memorise, R.id.start);
                assertEquals(which, View.VISIBLE, grid.getVisibility());
                assertEquals(which, View.VISIBLE, timer.getVisibility());
                // The adapter count must equal the board size, so every cell is on the grid.
                assertEquals(which, (int) (Integer) c[1], grid.getAdapter().getCount());

                // Idling exactly the memorise time must be enough for the countdown to finish.
                idle(times[t]);
                assertEquals(which, View.INVISIBLE, grid.getVisibility());
                assertEquals(which, "All The Best", timer.getText().toString());
                assertEquals(which, View.VISIBLE, go.getVisibility());
                assertEquals(which, View.VISIBLE, memorise.findViewById(R.id.img).getVisibility());

                click(memorise, R.id.go);
                Intent round = next(memorise);
                assertEquals(which, ((Class<?>) c[2]).getName(), round.getComponent().getClassName());
                assertEquals(which, times[t + 1], round.getIntExtra("duration", 0));
                assertEquals(which, board, round.getIntegerArrayListExtra("images"));
                assertEquals(which, R.id.level1, round.getIntExtra("buttonclick", 0));
            }
        }
    }
}
