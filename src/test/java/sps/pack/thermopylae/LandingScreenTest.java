/*
 * Checks MainActivity's landing screen. On open it shows one interstitial ad and the saved total
 * as five digit images, and the three menu buttons start the game, rules and settings screens with
 * a click. button4 fades the social buttons in and out, and the social buttons send their intents
 * or, for share, an error dialog. Sounds switched off in Settings silence the click. setUp turns
 * sounds back on because SoundManager.sounds is static and one test turns it off.
 */
package sps.pack.thermopylae;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LandingScreenTest {

    /**
     * These are the buttons button4 fades in and out; before the first tap each sits at alpha 0.
     */
    private static final int[] SOCIAL = {R.id.button_facebook_like, R.id.button_email,
            R.id.button_rate, R.id.button_facebook_share, R.id.button_tweet};

    private MainActivity activity;

    @Before
    public void setUp() {
        SoundManager.sounds = true;
    }

    private MainActivity open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the next intent the activity started, or null if the tap started none.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The ad calls are checked through ShadowLog by counting one tag's messages that start with
     * the prefix.
     */
    private static long logCount(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    private int digit(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The saved 42 shows as 4, 2, 0, 0, 0 across imageView1 to imageView5. Pausing and resuming
     * loads a second ad, giving two onAdLoaded logs, but the show count stays at 1 once addShowed
     * is set.
     */
    @Test
    public void openShowsInterstitialOnceAndSavedScoreAsFiveDigits() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MySettings", 0).edit()
                .putInt("MyScorForNet", 42).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        assertTrue(activity.addShowed);
        assertEquals(1, logCount("PublisherInterstitialAd", "show:"));

        controller.pause().resume();
        idle();
        assertEquals(2, logCount("interstitialAd:", "onAdLoaded"));
        assertEquals(1, logCount("PublisherInterstitialAd", "show:"));

        assertEquals(R.drawable.m4, digit(R.id.imageView1));
        assertEquals(R.drawable.m2, digit(R.id.imageView2));
        assertEquals(R.drawable.m0, digit(R.id.imageView3));
        assertEquals(R.drawable.m0, digit(R.id.imageView4));
        assertEquals(R.drawable.m0, digit(R.id.imageView5));
    }

    @Test
    public void menuButtonsOpenTheirScreensWithClickSound() {
        open();
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
        Class<?>[] screens = {ArenaActivity.class, RulesActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Clearing the pool's record first means each check sees only this tap's sound.
            shadowOf(SoundManager.soundPool).clearPlayed();
            Intent started = tap(buttons[i]);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.click));
        }
    }

    @Test
    public void socialMenuFadesButtonsInAndOut() throws InterruptedException {
        open();
        for (int id : SOCIAL) assertEquals(0f, activity.findViewById(id).getAlpha(), 0f);

        tap(R.id.button4);
        // let the menu's settle thread (350 ms) post its moves before the next tap
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith(MainActivity.class.getName())) t.join(2000);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int id : SOCIAL) assertEquals(1f, activity.findViewById(id).getAlpha(), 0f);

        tap(R.id.button4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int id : SOCIAL) assertEquals(0f, activity.findViewById(id).getAlpha(), 0f);
    }

    /**
     * Like opens a page view, email goes through a chooser around a send with one address and the
     * app's subject string, rate opens the store page for this package, and tweet opens a page
     * view.
     */
    @Test
    public void socialButtonsSendTheirIntents() {
        open();
        Intent like = tap(R.id.button_facebook_like);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://www.facebook.com/123456789012345", like.getDataString());

        Intent chooser = tap(R.id.button_email);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.mail_from_app), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent rate = tap(R.id.button_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=sps.pack.thermopylae", rate.getDataString());

        Intent tweet = tap(R.id.button_tweet);
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        assertEquals("https://twitter.com/ExampleGameStudio", tweet.getDataString());
    }

    /**
     * With an app registered to resolve the page's fb scheme link, the like button sends that link
     * rather than the web address.
     */
    @Test
    public void likeKeepsFacebookAppLinkWhenTheAppIsInstalled() {
        open();
        ResolveInfo fbApp = new ResolveInfo();
        fbApp.activityInfo = new ActivityInfo();
        fbApp.activityInfo.packageName = "com.facebook.katana";
        fbApp.activityInfo.name = "com.facebook.katana.IntentUriHandler";
        fbApp.isDefault = true;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/123456789012345")), fbApp);

        assertEquals("fb://page/123456789012345", tap(R.id.button_facebook_like).getDataString());
    }

    /**
     * Share answers with a showing error dialog, not an intent.
     */
    @Test
    public void shareAnswersWithTheErrorDialog() {
        open();
        tap(R.id.button_facebook_share);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Error: Spartan!", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString()
                .contains("Facebook can't be reached from this device"));
    }

    /**
     * The settings toggle turns sounds off before back is pressed. button2 still starts its
     * screen, but no click is played.
     */
    @Test
    public void noClickSoundAfterSoundsAreTurnedOffInSettings() {
        open();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.toggleButtonOnOfSounds2).performClick();
        settings.findViewById(R.id.button_back).performClick();
        idle();

        shadowOf(SoundManager.soundPool).clearPlayed();
        assertNotNull(tap(R.id.button2));
        assertFalse(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.click));
    }
}
