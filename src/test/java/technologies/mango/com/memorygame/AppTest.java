package technologies.mango.com.memorygame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the tests: start a screen from an intent and follow what it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static Intent intent(Class<?> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) value);
            } else {
                intent.putIntegerArrayListExtra((String) extras[i], (ArrayList<Integer>) value);
            }
        }
        return intent;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyProf", Context.MODE_PRIVATE);
    }

    static void store(String... pairs) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < pairs.length; i += 2) {
            editor.putString(pairs[i], pairs[i + 1]);
        }
        editor.commit();
    }

    /** The intent that a launcher sends to start the app. */
    static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("technologies.mango.com.memorygame");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the intent names, as the system does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A board of the given size in which cell i and cell i + cells / 2 hold the same image. */
    static ArrayList<Integer> board(int cells) {
        int[] faces = {R.drawable.mani1, R.drawable.mani2, R.drawable.mani3, R.drawable.mani4,
                R.drawable.mani5, R.drawable.mani6, R.drawable.mani7, R.drawable.mani8};
        ArrayList<Integer> board = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            board.add(faces[i % (cells / 2) % faces.length]);
        }
        return board;
    }

    static void tap(GridView grid, int position) {
        grid.performItemClick(null, position, position);
    }

    /** Taps every pair of a round's board, as a player who knows the board would. */
    static void playAll(GridView grid, List<Integer> images) {
        boolean[] done = new boolean[images.size()];
        for (int i = 0; i < done.length; i++) {
            for (int j = i + 1; j < done.length && !done[i]; j++) {
                if (!done[j] && images.get(i).equals(images.get(j))) {
                    tap(grid, i);
                    tap(grid, j);
                    done[i] = done[j] = true;
                }
            }
        }
    }
}
