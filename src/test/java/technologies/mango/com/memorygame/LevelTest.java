/*
 * Checks the level screen. Level 1 always opens the difficulty screen with side 4; levels 2 and 3
 * toast and start nothing until preferences hold the values stored for a completed level, then
 * open sides 6 and 8. The exit menu item and the back key must each end the process with status 1
 * and kill it, which is seen by catching the exit with a temporary security manager.
 */
package technologies.mango.com.memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** Pick a level, and leave the app. */
public class LevelTest extends AppTest {
    /**
     * The level screen must pass the board side as level and the clicked button's own id as
     * buttonclick.
     */
    static void assertOpensDifficulty(LevelActivity level, int button, int size) {
        click(level, button);
        Intent intent = next(level);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(size, intent.getIntExtra("level", 0));
        assertEquals(button, intent.getIntExtra("buttonclick", 0));
    }

    @Test
    public void level1IsAlwaysOpen() {
        assertOpensDifficulty(start(LevelActivity.class, intent(LevelActivity.class)), R.id.level1, 4);
    }

    @Test
    public void laterLevelsOpenOnlyOnceTheLevelBeforeIsDone() {
        LevelActivity level = start(LevelActivity.class, intent(LevelActivity.class));
        click(level, R.id.level2);
        assertEquals("Please Complete Level1", ShadowToast.getTextOfLatestToast());
        click(level, R.id.level3);
        assertEquals("Please Complete Level2", ShadowToast.getTextOfLatestToast());
        assertNull(next(level));

        // These are the two pairs ScoreTest expects next to store after hard on level 1 and on
        // level 2.
        store("levellocked", "level1completed", "mani2locked", "level2completed");
        level = start(LevelActivity.class, intent(LevelActivity.class));
        assertOpensDifficulty(level, R.id.level2, 6);
        assertOpensDifficulty(level, R.id.level3, 8);
    }

    /**
     * Thrown from checkExit so that System.exit unwinds back to exitStatus with its status instead
     * of stopping the test run.
     */
    static class ExitSeen extends SecurityException {
        final int status;

        ExitSeen(int status) {
            this.status = status;
        }
    }

    /** Runs the action and returns the status that it ends the process with. */
    static int exitStatus(Runnable action) {
        // The previous manager is kept so finally can put it back; left in place, this one would
        // turn every later exit into an exception.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other check, so installing this manager and the action's own work are
            // not refused.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitSeen(status);
            }
        });
        try {
            action.run();
            // -1 means the action returned without asking to exit, which can never equal the
            // expected status 1.
            return -1;
        } catch (ExitSeen exit) {
            return exit.status;
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void exitAndBackEndTheProcess() {
        LevelActivity level = start(LevelActivity.class, intent(LevelActivity.class));
        // The exit menu item must both call exit with status 1 and kill the app's own process.
        assertEquals(1, exitStatus(() -> shadowOf(level).clickMenuItem(R.id.action_exit)));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Cleared so the back-key check cannot pass on the kill recorded by the menu item.
        ShadowProcess.clearKilledProcesses();
        assertEquals(1, exitStatus(level::onBackPressed));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
