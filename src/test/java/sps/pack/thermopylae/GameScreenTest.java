/*
 * Drives the whole game screen through Robolectric while its round thread runs. The tests cover
 * the deal, picking and dropping cards, passing, turn pointers and card counts, the end of a
 * round, the continue tap in each game mode, exit and help, and the leave dialogs. GameDriver
 * waits until the round thread hands the player a turn before a test acts. The @After stop ends
 * the threads, because ArenaActivity's state is static and would otherwise run into the next test.
 * Settings go into "MySettings" before open so the activity reads them when it is created.
 */
package sps.pack.thermopylae;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sps.pack.thermopylae.GameDriver.awaitYourTurn;
import static sps.pack.thermopylae.GameDriver.idle;
import static sps.pack.thermopylae.GameDriver.pick;
import static sps.pack.thermopylae.GameDriver.runUntil;
import static sps.pack.thermopylae.GameDriver.tap;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    private ArenaActivity arena;

    @After
    public void stopGame() throws Exception {
        GameDriver.stop();
    }

    /**
     * Mode 0 is MODE_PRIVATE; the tests put GameMode and the running total MyScorForNet in this
     * file.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySettings", 0);
    }

    private String text(int id) {
        return ((TextView) arena.findViewById(id)).getText().toString();
    }

    private int drawable(String name) {
        return arena.getResources().getIdentifier(name, "drawable", arena.getPackageName());
    }

    /**
     * Robolectric records which resource id built a drawable, so a shown card is compared by
     * resource id rather than by image.
     */
    private int shownCard(int id) {
        return shadowOf(((ImageView) arena.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int background(int id) {
        return shadowOf(arena.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Waits for a turn on which the player answers a play (the round thread waits for him). */
    private void awaitYourAnswerTurn() {
        awaitYourTurn(false);
        // nowPlayer 10 is the player's lead. Playing his first card as a single lets the computer
        // seats play, so the next wait ends on a turn where he answers.
        if (ArenaActivity.nowPlayer == 10) {
            pick(arena, ArenaActivity.PlayerA.get(0));
            tap(arena, R.id.drop);
            runUntil(GameDriver::yourTurn);
        }
    }

    /** Ends the round: the player leads his last card. */
    private void playYourLastCard() {
        awaitYourAnswerTurn();
        // Clearing the table and cutting the hand to one card makes a lead of that card both legal
        // and the one that empties the hand, which ends the round. The wait ends when the continue
        // view shows.
        ArenaActivity.TableCards.clear();
        String last = ArenaActivity.PlayerA.get(0);
        ArenaActivity.PlayerA.retainAll(Collections.singleton(last));
        pick(arena, last);
        tap(arena, R.id.drop);
        runUntil(() -> arena.findViewById(R.id.touch_here_to_continue).getVisibility() == View.VISIBLE);
    }

    /**
     * Each of the four hands gets 14 cards, 56 distinct in all. The player's hand is sorted
     * case-insensitively and shown slot by slot in imageView1 to imageView14. The holder of a3
     * starts: 10 for the player, or 1 to 3 for B to D.
     */
    @Test
    public void dealsFourHandsOfFourteenAndTheHolderOfEphialtesStarts() throws Exception {
        arena = GameDriver.open();
        ArrayList<String> all = new ArrayList<String>();
        for (ArrayList<String> hand : Arrays.asList(ArenaActivity.PlayerA, ArenaActivity.PlayerB,
                ArenaActivity.PlayerC, ArenaActivity.PlayerD)) {
            assertEquals(14, hand.size());
            all.addAll(hand);
        }
        assertEquals(56, new HashSet<String>(all).size());
        ArrayList<String> sorted = new ArrayList<String>(ArenaActivity.PlayerA);
        Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, ArenaActivity.PlayerA);
        idle();
        for (int i = 0; i < 14; i++) {
            int slot = arena.getResources().getIdentifier("imageView" + (i + 1), "id", arena.getPackageName());
            assertEquals(drawable(ArenaActivity.PlayerA.get(i)), shownCard(slot));
        }
        int starter = ArenaActivity.PlayerA.contains("a3") ? 10 : ArenaActivity.PlayerB.contains("a3") ? 1
                : ArenaActivity.PlayerC.contains("a3") ? 2 : 3;
        // Joining the deal thread makes sure it has set nowPlayer before the starter is checked.
        ArenaActivity.maingameThread.join();
        assertEquals(starter, ArenaActivity.nowPlayer);

        // Whoever was dealt Ephialtes, the player leads once it is his.
        GameDriver.stop();
        // a3 is swapped into the player's hand for his first card, so every hand stays at 14.
        // GameThread is then run directly on the test thread rather than started, and it must give
        // the player the lead with the paizete_protos message.
        for (ArrayList<String> hand : Arrays.asList(ArenaActivity.PlayerB, ArenaActivity.PlayerC, ArenaActivity.PlayerD)) {
            if (hand.remove("a3")) {
                hand.add(ArenaActivity.PlayerA.remove(0));
                ArenaActivity.PlayerA.add("a3");
            }
        }
        arena.new GameThread().run();
        assertEquals(10, ArenaActivity.nowPlayer);
        assertEquals(arena.getString(R.string.paizete_protos), text(R.id.textViewMessagePlace));
    }

    @Test
    public void tappingACardSelectsItAndTappingItAgainPutsItBack() throws Exception {
        arena = GameDriver.open();
        // The join leaves the hand as dealt before a card is picked from it.
        ArenaActivity.maingameThread.join();
        // Picking moves the card from PlayerA into Selected_cards and shows it in the first
        // selected slot, imageView1a, which makes the drop button visible. Tapping that slot
        // reverses all of this.
        String card = ArenaActivity.PlayerA.get(2);
        pick(arena, card);
        assertEquals(Arrays.asList(card), ArenaActivity.Selected_cards);
        assertFalse(ArenaActivity.PlayerA.contains(card));
        assertEquals(drawable(card), shownCard(R.id.imageView1a));
        assertEquals(View.VISIBLE, arena.findViewById(R.id.drop).getVisibility());

        tap(arena, R.id.imageView1a);
        assertTrue(ArenaActivity.Selected_cards.isEmpty());
        assertTrue(ArenaActivity.PlayerA.contains(card));
        assertEquals(14, ArenaActivity.PlayerA.size());
        assertEquals(View.GONE, arena.findViewById(R.id.imageView1a).getVisibility());
        assertEquals(View.GONE, arena.findViewById(R.id.drop).getVisibility());
    }

    @Test
    public void dropPlaysAnAcceptedSelectionRefusesAWrongOneAndWaitsForYourTurn() {
        arena = GameDriver.open();
        awaitYourTurn(true);
        String low = null;
        String other = null;
        // A letter in the second character marks a plain card, unlike codes such as a1. low is the
        // first plain card, and other is the first plain card of a different first letter, so the
        // two together make a mixed pair that must be refused.
        for (String card : ArenaActivity.PlayerA) {
            if (Character.isLetter(card.charAt(1))) {
                if (low == null) {
                    low = card;
                } else if (other == null && card.charAt(0) != low.charAt(0)) {
                    other = card;
                }
            }
        }
        pick(arena, low);
        pick(arena, other);
        tap(arena, R.id.drop);
        assertEquals(arena.getString(R.string.lanthasmenos_syndiasmos), ShadowToast.getTextOfLatestToast());
        assertTrue(ArenaActivity.TableCards.isEmpty());

        // Tapping the second selected slot puts other back, which leaves low alone. A single is
        // legal on the empty table, so it goes to the table slot imageView1c and the turn moves to
        // seat 1.
        tap(arena, R.id.imageView2a);
        tap(arena, R.id.drop);
        assertEquals(Arrays.asList(low), ArenaActivity.TableCards);
        assertFalse(ArenaActivity.PlayerA.contains(low));
        assertEquals(drawable(low), shownCard(R.id.imageView1c));
        assertEquals(1, ArenaActivity.nowPlayer);

        // Once the turn has left the player, drop is refused with the den_einai_seira_sas message.
        tap(arena, R.id.drop);
        assertEquals(arena.getString(R.string.den_einai_seira_sas), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passGivesTheTurnOnOrCollectsTheTableYouPlayedLast() {
        arena = GameDriver.open();
        awaitYourAnswerTurn();
        // LastPlayer 4 means the player made the table's last play, so Stand collects ba and bb
        // into his pile and clears the table. He then leads again, and his score line counts the
        // pile as ScorPlayerA plus 6.
        ArenaActivity.LastPlayer = 4;
        ArenaActivity.PlayerAMpaza.clear();
        ArenaActivity.TableCards.clear();
        ArenaActivity.TableCards.addAll(Arrays.asList("ba", "bb"));
        tap(arena, R.id.Stand);
        assertTrue(ArenaActivity.PlayerAMpaza.containsAll(Arrays.asList("ba", "bb")));
        assertTrue(ArenaActivity.TableCards.isEmpty());
        runUntil(GameDriver::yourTurn);
        assertEquals(arena.getString(R.string.parakalo_paikste), text(R.id.textViewMessagePlace));
        assertEquals(arena.getString(R.string.scor) + "  " + (ArenaActivity.ScorPlayerA + 6), text(R.id.textViewScor));

        // With another seat as last player, Stand passes the turn to seat 1 and hides itself.
        ArenaActivity.LastPlayer = 3;
        tap(arena, R.id.Stand);
        assertEquals(1, ArenaActivity.nowPlayer);
        assertEquals(View.INVISIBLE, arena.findViewById(R.id.Stand).getVisibility());
    }

    @Test
    public void turnPointersCardCountsAndTheLastPlayerFollowThePlay() {
        arena = GameDriver.open();
        awaitYourAnswerTurn();
        // During the player's answer turn, his pointer shows a_2 and the others b_1 and d_1.
        // Counts appear with D on the left, B on the right and C on top; the top count is trimmed
        // before parsing.
        assertEquals(R.drawable.a_2, background(R.id.pointerA));
        assertEquals(R.drawable.b_1, background(R.id.pointerB));
        assertEquals(R.drawable.d_1, background(R.id.pointerD));
        assertEquals("" + ArenaActivity.PlayerD.size(), text(R.id.textViewleftcardsNumber));
        assertEquals("" + ArenaActivity.PlayerB.size(), text(R.id.textViewrihgtcardsNumber));
        assertEquals(ArenaActivity.PlayerC.size(), Integer.parseInt(text(R.id.textViewTopcardsNumber).trim()));
        // Index 0 is unused so that LastPlayer 1 to 3 indexes B to D. For any other value the
        // second message line is empty.
        String[] names = {"", ArenaActivity.ScorPlayerB_NickName, ArenaActivity.ScorPlayerC_NickName,
                ArenaActivity.ScorPlayerD_NickName};
        int last = ArenaActivity.LastPlayer;
        assertEquals(last >= 1 && last <= 3 ? arena.getString(R.string.from_) + " " + names[last] : "",
                text(R.id.textViewMessagePlace2));
    }

    /**
     * After the player goes out he is LastPlayer 4 with at least 50 points. The result rows read
     * non-increasing from the top, and he heads the list with his own score.
     */
    @Test
    public void theFirstPlayerOutEndsTheRoundAndTheResultsListThePlayersByScore() {
        arena = GameDriver.open();
        playYourLastCard();
        assertEquals(4, ArenaActivity.LastPlayer);
        assertTrue(ArenaActivity.ScorPlayerA >= 50);
        assertEquals(View.VISIBLE, arena.findViewById(R.id.scorResults).getVisibility());
        int[] rows = {R.id.playerA_scor_reslts, R.id.playerB_scor_reslts, R.id.playerC_scor_reslts, R.id.playerD_scor_reslts};
        for (int i = 1; i < 4; i++) {
            assertTrue(Integer.parseInt(text(rows[i - 1])) >= Integer.parseInt(text(rows[i])));
        }
        assertEquals(arena.getString(R.string.you_), text(R.id.playerA_name_reslts));
        assertEquals("" + ArenaActivity.ScorPlayerA, text(R.id.playerA_scor_reslts));
    }

    /**
     * With GameMode true, the continue tap deals a new round: 14 cards, results hidden,
     * ScorPlayerA back to 0, and the round thread gives the player a turn again.
     */
    @Test
    public void tapHereInOneRoundModeDealsTheNextRound() {
        settings().edit().putBoolean("GameMode", true).commit();
        arena = GameDriver.open();
        playYourLastCard();
        tap(arena, R.id.touch_here_to_continue);
        assertEquals(14, ArenaActivity.PlayerA.size());
        assertEquals(View.INVISIBLE, arena.findViewById(R.id.scorResults).getVisibility());
        assertEquals(0, ArenaActivity.ScorPlayerA);
        runUntil(GameDriver::yourTurn);
    }

    /**
     * With GameMode false and a saved total of 100, the continue tap ends the game, stores 100
     * plus the round's score and hides horizontalScrollView3.
     */
    @Test
    public void tapHereAtTheLimitEndsTheGameAndAddsYourScoreToTheTotal() {
        settings().edit().putBoolean("GameMode", false).putInt("MyScorForNet", 100).commit();
        arena = GameDriver.open();
        playYourLastCard();
        int score = ArenaActivity.ScorPlayerA;
        tap(arena, R.id.touch_here_to_continue);
        assertEquals(100 + score, settings().getInt("MyScorForNet", 0));
        assertEquals(View.GONE, arena.findViewById(R.id.horizontalScrollView3).getVisibility());
        // Leaving after the game ended keeps the total: the game's score is added once.
        tap(arena, R.id.exit_game);
        assertEquals(100 + score, settings().getInt("MyScorForNet", 0));
    }

    /**
     * Help starts RulesActivity. Exit adds ScorPlayerA to the saved total (7 + 30 = 37) and
     * finishes the activity.
     */
    @Test
    public void exitSavesTheTotalAndHelpOpensTheRules() {
        settings().edit().putInt("MyScorForNet", 7).commit();
        arena = GameDriver.open();
        tap(arena, R.id.ButtonTableHelp);
        assertEquals(RulesActivity.class.getName(), shadowOf(arena).getNextStartedActivity().getComponent().getClassName());
        awaitYourTurn(false);
        ArenaActivity.ScorPlayerA = 30;
        tap(arena, R.id.exit_game);
        assertEquals(37, settings().getInt("MyScorForNet", 0));
        assertTrue(arena.isFinishing());
    }

    /**
     * Home shows the exodos_minima_2 dialog, and its negative button keeps the game open. The back
     * key is consumed and shows a dialog too, whose positive button finishes the activity and
     * clears ContinueGame.
     */
    @Test
    public void homeAndBackAskBeforeLeaving() {
        arena = GameDriver.open();
        awaitYourTurn(false);
        tap(arena, R.id.ButtonGoHome);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(arena.getString(R.string.exodos_minima_2), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(arena.isFinishing());

        assertTrue(arena.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(arena.isFinishing());
        assertFalse(ArenaActivity.ContinueGame);
    }
}
