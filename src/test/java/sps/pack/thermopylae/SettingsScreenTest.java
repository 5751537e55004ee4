/*
 * Robolectric tests for the settings screen, which keeps three boolean choices (sounds, GameMode,
 * GameMode_level) in the "MySettings" shared preferences. Each test stores those values before
 * building the activity, so the screen starts from them. It then checks which drawable each of the
 * six paired buttons was inflated from, what each tap writes back, and the matching static flags
 * on SoundManager. The two buttons of each pair always show opposite _1/_2 variants. The last test
 * checks that both the back button and the back key close the screen.
 */
package sps.pack.thermopylae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Set by open(), so the helpers below act on the most recently built screen.
     */
    private SettingsActivity activity;

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. The file name and keys must match those SettingsActivity
        // reads and writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySettings", 0);
    }

    private SettingsActivity open(boolean gameMode, boolean level, boolean sounds) {
        // commit() finishes the write before returning, so the values are stored before the
        // activity is built.
        prefs().edit().putBoolean("GameMode", gameMode).putBoolean("GameMode_level", level)
                .putBoolean("sounds", sounds).commit();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return activity;
    }

    /** Asserts the backgrounds of the three pairs: sounds on/off, one round/till limit, easy/hard. */
    private void assertPainted(int on, int off, int oneRound, int tillLimit, int easy, int hard) {
        int[] ids = {R.id.toggleButtonOnOfSounds, R.id.toggleButtonOnOfSounds2,
                R.id.toggleButtonOnOfGameType, R.id.toggleButtonOnOfGameType2,
                R.id.toggleButtonGameMode, R.id.toggleButtonGameMode2};
        int[] expected = {on, off, oneRound, tillLimit, easy, hard};
        for (int i = 0; i < ids.length; i++) {
            // The drawable's shadow records the resource id it was created from, which identifies
            // the image the button shows.
            int actual = shadowOf(activity.findViewById(ids[i]).getBackground()).getCreatedFromResId();
            // The first argument, the button's own entry name, is the failure message, so a
            // mismatch names the button that was painted wrongly.
            assertEquals(activity.getResources().getResourceEntryName(ids[i]),
                    activity.getResources().getResourceEntryName(expected[i]),
                    activity.getResources().getResourceEntryName(actual));
        }
    }

    private void tap(int id, String key, boolean stored) {
        activity.findViewById(id).performClick();
        // Reading with the opposite of the expected value as the default means a missing key fails
        // as well as a wrong value. For example, tap(..., "sounds", false) reads
        // getBoolean("sounds", true), which passes only if false was stored.
        assertEquals(key, stored, prefs().getBoolean(key, !stored));
    }

    @Test
    public void opensWithStoredSettingsPainted() {
        open(false, true, false);
        assertPainted(R.drawable.on_1, R.drawable.off_2, R.drawable.one_round_2,
                R.drawable.play_till_500_1, R.drawable.play_easy_1, R.drawable.play_hard_2);
        // Opening the screen, with no tap, already copies the stored flags into SoundManager's
        // static fields.
        assertEquals("GameMode", false, SoundManager.GameMode);
        assertEquals("GameMode_level", true, SoundManager.GameMode_level);
    }

    @Test
    public void opensWithOppositeStoredSettingsPainted() {
        // Every stored value is flipped, so each of the six buttons shows its other variant and
        // both images of every button are covered.
        open(true, false, true);
        assertPainted(R.drawable.on_2, R.drawable.off_1, R.drawable.one_round_1,
                R.drawable.play_till_500_2, R.drawable.play_easy_2, R.drawable.play_hard_1);
    }

    @Test
    public void eachToggleStoresRepaintsAndSetsItsFlag() {
        // Everything starts true, so tapping the second button of each pair turns that setting off
        // and tapping the first turns it back on.
        open(true, true, true);

        tap(R.id.toggleButtonOnOfSounds2, "sounds", false);
        tap(R.id.toggleButtonOnOfGameType2, "GameMode", false);
        tap(R.id.toggleButtonGameMode2, "GameMode_level", false);
        // The sound and game-type pairs now match the first test, where both were stored false.
        // Easy/hard shows play_easy_2/play_hard_1, the opposite of the first test, because there
        // GameMode_level was true.
        assertPainted(R.drawable.on_1, R.drawable.off_2, R.drawable.one_round_2,
                R.drawable.play_till_500_1, R.drawable.play_easy_2, R.drawable.play_hard_1);
        assertEquals("sounds", false, SoundManager.sounds);
        assertEquals("GameMode", false, SoundManager.GameMode);
        assertEquals("GameMode_level", false, SoundManager.GameMode_level);

        tap(R.id.toggleButtonOnOfSounds, "sounds", true);
        tap(R.id.toggleButtonOnOfGameType, "GameMode", true);
        tap(R.id.toggleButtonGameMode, "GameMode_level", true);
        assertPainted(R.drawable.on_2, R.drawable.off_1, R.drawable.one_round_1,
                R.drawable.play_till_500_2, R.drawable.play_easy_1, R.drawable.play_hard_2);
        assertEquals("sounds", true, SoundManager.sounds);
        assertEquals("GameMode", true, SoundManager.GameMode);
        assertEquals("GameMode_level", true, SoundManager.GameMode_level);
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreen() {
        // open returns the new activity and also keeps it in the field that the assertion reads.
        open(true, true, true).findViewById(R.id.button_back).performClick();
        assertTrue(activity.isFinishing());

        // A fresh activity is built because the first one is already finishing.
        open(true, true, true);
        // onKeyDown must return true for the back key, consuming the event as well as finishing
        // the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}
