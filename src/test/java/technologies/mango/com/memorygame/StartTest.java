/*
 * Checks that the launcher intent names the level screen and that, once started, that screen shows
 * all three level buttons, has its title view selected and holds an AdView in both banner slots.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherOpensTheLevelScreen() throws Exception {
        // The launch intent comes from the package's manifest, so this checks which screen the app
        // opens with.
        Intent launch = launcher();
        assertEquals(LevelActivity.class.getName(), launch.getComponent().getClassName());
        Activity level = follow(launch);
        for (int id : new int[] {R.id.level1, R.id.level2, R.id.level3}) {
            assertEquals(View.VISIBLE, level.findViewById(id).getVisibility());
        }
        TextView title = level.findViewById(R.id.mango);
        assertTrue(title.isSelected());
        assertTrue(level.findViewById(R.id.first) instanceof AdView);
        assertTrue(level.findViewById(R.id.second) instanceof AdView);
    }
}
