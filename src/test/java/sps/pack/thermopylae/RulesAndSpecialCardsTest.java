/*
 * Robolectric tests that drive the rules screen and the special-card screen through their real
 * layouts. They click buttons, read the intents Robolectric records in place of starting
 * activities, and compare the shown texts and the drawable resource each card button was inflated
 * from. The rules test checks that each of four buttons starts SpecialCardsActivity with a card
 * code in the "SpecialCard" extra. The card tests open that activity with such an extra, then
 * switch cards by clicking the image buttons. They check that only the selected button shows its
 * non-"_normal" drawable and that the wiki button opens the selected card's link.
 */
package sps.pack.thermopylae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesAndSpecialCardsTest {

    /**
     * The four image buttons in the order that assertShows takes backgrounds: Leonidas, Xerxes,
     * Immortals, Ephialtes, as the per-button drawables in the tests show.
     */
    private static final int[] CARD_BUTTONS =
            {R.id.imageViewS1, R.id.imageViewS2, R.id.imageViewS3, R.id.imageViewS4};

    @Before
    public void setUp() {
        // SoundManager.sounds is static, so its value carries over between tests in one JVM (the
        // settings tests set it to false). Setting it here gives every test the same starting
        // state.
        SoundManager.sounds = true;
    }

    private static SpecialCardsActivity openCard(String card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCardsActivity.class)
                .putExtra("SpecialCard", card);
        // setup() runs create, start, resume and visible, so the layout is inflated and its
        // listeners are attached before the test touches any view.
        return Robolectric.buildActivity(SpecialCardsActivity.class, intent).setup().get();
    }

    private static String text(SpecialCardsActivity a, int id) {
        // The id must name a TextView in the current layout; otherwise the cast throws, or a null
        // from findViewById gives a NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asserts the card shown: value and description texts, and the four buttons' backgrounds. */
    private static void assertShows(SpecialCardsActivity a, int value, int desc, int... backgrounds) {
        assertEquals(a.getString(value), text(a, R.id.textViewValueInPoint));
        assertEquals(a.getString(desc), text(a, R.id.textViewDesc));
        for (int i = 0; i < CARD_BUTTONS.length; i++) {
            // Robolectric's shadow of the drawable records the resource id it was loaded from,
            // which lets the test tell which image a button carries; backgrounds must hold at
            // least four entries.
            int actual = shadowOf(a.findViewById(CARD_BUTTONS[i]).getBackground()).getCreatedFromResId();
            // Comparing entry names rather than raw ids makes a failure print names such as
            // leonidas_normal instead of numbers.
            assertEquals(a.getResources().getResourceEntryName(backgrounds[i]),
                    a.getResources().getResourceEntryName(actual));
        }
    }

    private static String wikiLink(SpecialCardsActivity a) {
        a.findViewById(R.id.buttonWiki).performClick();
        // Robolectric records the intent without starting anything, and getNextStartedActivity
        // returns and removes the oldest recorded one. Calling it after each click therefore
        // checks only that click's intent.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test
    public void rulesShowTextAndOpenEachSpecialCard() {
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        // The content view's first child is the inflated layout root, and the rules text is the
        // first child of that root's first child. This lookup breaks if that nesting in the layout
        // changes.
        ViewGroup root = (ViewGroup) ((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0);
        TextView rulesText = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals(rules.getString(R.string.rules_text), rulesText.getText().toString());

        int[] buttons = {R.id.button_leonidas, R.id.button_xerxes, R.id.button_immortals, R.id.button_ephialtes};
        // Card codes are paired by index with the buttons: Ephialtes is a3 and Immortals is a5, so
        // the codes do not follow button order.
        String[] cards = {"a1", "a2", "a5", "a3"};
        for (int i = 0; i < buttons.length; i++) {
            rules.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(rules).getNextStartedActivity();
            // Only the target class and the extra are checked; flags and other extras are not.
            assertEquals(SpecialCardsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(cards[i], started.getStringExtra("SpecialCard"));
        }

        rules.findViewById(R.id.button_back).performClick();
        // isFinishing becomes true once finish() is called, even though the activity is not
        // destroyed here.
        assertTrue(rules.isFinishing());
    }

    @Test
    public void specialCardsOpenOnExtraAndEachButtonShowsItsCard() {
        // Opening with a2 must show Xerxes at once, so the first card shown comes from the extra.
        SpecialCardsActivity a = openCard("a2");
        assertShows(a, R.string.xerxis_value, R.string.xerxis_text, R.drawable.leonidas_normal,
                R.drawable.xerxes, R.drawable.immortals_normal, R.drawable.ephialets_normal);

        // The clicks go S1, S3, S4 and then back to S2. This shows that a card can be selected
        // again after others and that each earlier highlight returns to its normal image.
        a.findViewById(R.id.imageViewS1).performClick();
        assertShows(a, R.string.leo_value, R.string.leo_text, R.drawable.leonidas,
                R.drawable.xerxes_normal, R.drawable.immortals_normal, R.drawable.ephialets_normal);

        a.findViewById(R.id.imageViewS3).performClick();
        assertShows(a, R.string.importals_value, R.string.emortals_text, R.drawable.leonidas_normal,
                R.drawable.xerxes_normal, R.drawable.immortals, R.drawable.ephialets_normal);

        a.findViewById(R.id.imageViewS4).performClick();
        assertShows(a, R.string.ephialtes_value, R.string.efialtes_text, R.drawable.leonidas_normal,
                R.drawable.xerxes_normal, R.drawable.immortals_normal, R.drawable.ephialets);

        a.findViewById(R.id.imageViewS2).performClick();
        assertShows(a, R.string.xerxis_value, R.string.xerxis_text, R.drawable.leonidas_normal,
                R.drawable.xerxes, R.drawable.immortals_normal, R.drawable.ephialets_normal);
    }

    @Test
    public void wikiOpensTheLinkOfTheCardOnScreenAndBackCloses() {
        SpecialCardsActivity a = openCard("a2");
        // The link follows whichever card is on screen, both for the card from the extra and after
        // each click.
        assertEquals(a.getString(R.string.link_to_xerxis), wikiLink(a));

        a.findViewById(R.id.imageViewS3).performClick();
        assertEquals(a.getString(R.string.link_to_emortals), wikiLink(a));
        a.findViewById(R.id.imageViewS4).performClick();
        assertEquals(a.getString(R.string.link_to_efialtes), wikiLink(a));
        a.findViewById(R.id.imageViewS1).performClick();
        assertEquals(a.getString(R.string.link_to_leo), wikiLink(a));

        // With no extra at all, the screen falls back to Leonidas and opens his link.
        SpecialCardsActivity noCard = Robolectric.buildActivity(SpecialCardsActivity.class).setup().get();
        assertEquals(noCard.getString(R.string.link_to_leo), wikiLink(noCard));

        a.findViewById(R.id.button_back_).performClick();
        // Runs any work queued on the main looper, so the assertion also holds if the back button
        // finishes the activity through a posted task.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
