/*
 * Calls ArenaActivity's static rule methods directly on the test thread. These are the code a set
 * of cards gets, whether a selection may go on the table, single cards against the table or a
 * special card's score, the end-of-round scoring and result list, and one computer seat's move.
 * Every test starts from a stopped round: the threads are ended, nowPlayer is 4, nowScor is 0 and
 * the table is empty, so nothing moves under the calls. The state is static and carries over
 * between calls, so each helper sets only what the next assertion reads.
 */
package sps.pack.thermopylae;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The rules that the game screen's jobs rest on, checked on a quiet table. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    private ArenaActivity arena;

    /**
     * GameDriver.stop ends the threads that open started; only after that do the resets below stay
     * put instead of being overwritten by a running round.
     */
    @Before
    public void quietTable() throws Exception {
        arena = GameDriver.open();
        GameDriver.stop();
        ArenaActivity.nowPlayer = 4;
        ArenaActivity.nowScor = 0;
        ArenaActivity.TableCards.clear();
    }

    private static ArrayList<String> cards(String... cards) {
        return new ArrayList<String>(Arrays.asList(cards));
    }

    private static int code(String... cards) {
        return ArenaActivity.WhatSydiasmosIsMycards(cards(cards));
    }

    private static void table(String... cards) {
        ArenaActivity.TableCards.clear();
        ArenaActivity.TableCards.addAll(Arrays.asList(cards));
    }

    /**
     * The toast log is reset first so that assertRefusedWith sees only this call's message. In
     * these tests 1 means the cards went to the table, while 0 and 2 are refusals that leave it as
     * it was.
     */
    private static int play(String... cards) {
        ShadowToast.reset();
        return ArenaActivity.CheckSelectedCards(cards(cards));
    }

    private void assertRefusedWith(int message) {
        assertEquals(arena.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Traced codes: 0 empty, 1 plain single, 100 to 102 and 7 the four special singles, 2 pair, 3
     * three of a kind, 4 four, 14 two pairs, 5 three plus two, 6 five ranks in a row, 15 three
     * pairs in a row, 16 two triples, 20 a2 with a3, -1 not a combination. a3 fills in for a
     * missing card: a3 with ka is a pair, and a3 stands in for ga in the run. A run of e f g h j
     * skips i, so it gets -1.
     */
    @Test
    public void combinationCodes() {
        assertEquals(0, code());
        assertEquals(1, code("ma"));
        assertEquals(100, code("a1"));
        assertEquals(101, code("a2"));
        assertEquals(102, code("a5"));
        assertEquals(7, code("a3"));
        assertEquals(2, code("ma", "mb"));
        assertEquals(2, code("a3", "ka"));
        assertEquals(-1, code("ka", "ma"));
        assertEquals(20, code("a2", "a3"));
        assertEquals(3, code("ka", "kb", "kc"));
        assertEquals(3, code("a3", "ka", "kb"));
        assertEquals(4, code("ka", "kb", "kc", "kd"));
        assertEquals(14, code("ka", "kb", "la", "lb"));
        assertEquals(6, code("ea", "fa", "ga", "ha", "ia"));
        assertEquals(6, code("a3", "ea", "fa", "ha", "ia"));
        assertEquals(5, code("ea", "eb", "ec", "fa", "fb"));
        assertEquals(-1, code("ea", "fa", "ga", "ha", "ja"));
        assertEquals(15, code("ea", "eb", "fa", "fb", "ga", "gb"));
        assertEquals(16, code("ea", "eb", "ec", "fa", "fb", "fc"));
    }

    /**
     * A mixed pair (code -1) and a2 with a3 (code 20) are both refused, each with its own message,
     * and neither touches the table. kz is added to the hand first so the accepted single has a
     * card to move from PlayerA to the table.
     */
    @Test
    public void anEmptyTableTakesAnyCombinationButXerxesWithEphialtes() {
        assertEquals(2, play("ka", "ma"));
        assertRefusedWith(R.string.lanthasmenos_syndiasmos);
        assertEquals(2, play("a2", "a3"));
        assertRefusedWith(R.string.xerxis_and_efialtes_only_to_leonades);
        assertTrue(ArenaActivity.TableCards.isEmpty());

        ArenaActivity.PlayerA.add("kz");
        assertEquals(1, play("kz"));
        assertEquals(Arrays.asList("kz"), ArenaActivity.TableCards);
        assertTrue(!ArenaActivity.PlayerA.contains("kz"));
    }

    /**
     * Trace: ka kb beats ma mb and replaces it on the table. la lb cannot follow ka kb, and a
     * single aa against a pair is refused because the codes differ, so the table keeps ka kb.
     */
    @Test
    public void aPlayMustMatchTheTablesCombinationAndBeatIt() {
        table("ma", "mb");
        assertEquals(1, play("ka", "kb"));
        assertEquals(Arrays.asList("ka", "kb"), ArenaActivity.TableCards);
        assertEquals(2, play("la", "lb"));
        assertRefusedWith(R.string.lanthasmenos_syndiasmos);
        assertEquals(2, play("aa"));
        assertEquals(Arrays.asList("ka", "kb"), ArenaActivity.TableCards);
    }

    /**
     * Trace: a1 beats aa and becomes the table. a2 is refused against a1, but a2 with a3 is
     * accepted over it. On a pair, a5 is accepted. On a plain single ka, a2 with a3 is refused.
     */
    @Test
    public void specialCardsBeatSinglesAndXerxesWithEphialtesBeatsOnlyLeonidas() {
        table("aa");
        assertEquals(1, play("a1"));
        assertEquals(2, play("a2"));
        assertEquals(1, play("a2", "a3"));
        table("ka", "kb");
        assertEquals(1, play("a5"));
        table("ka");
        assertEquals(2, play("a2", "a3"));
    }

    /**
     * Trace: ka beats la, but la does not beat ka and returns 0 with the refusal toast. With a6 on
     * the table and nowScor 5, ja is refused and ia accepted. ChackThisIsMonofilia returns -1 for
     * a5 on a1 and for a3 or a6 on la. It returns 0 for a2 on la, setting nowScor to 3, and for a1
     * on aa, setting it to 22.
     */
    @Test
    public void aSingleMustScoreHigherThanTheTableOrTheScoreASpecialCardLeft() {
        table("la");
        assertEquals(1, play("ka"));
        assertEquals(Arrays.asList("ka"), ArenaActivity.TableCards);
        assertEquals(0, play("la"));
        assertRefusedWith(R.string.lanthasmenos_syndiasmos);

        table("a6");
        ArenaActivity.nowScor = 5;
        assertEquals(0, play("ja"));
        assertEquals(1, play("ia"));

        table("a1");
        assertEquals(-1, ArenaActivity.ChackThisIsMonofilia(cards("a5")));
        table("la");
        assertEquals(-1, ArenaActivity.ChackThisIsMonofilia(cards("a3")));
        assertEquals(-1, ArenaActivity.ChackThisIsMonofilia(cards("a6")));
        assertEquals(0, ArenaActivity.ChackThisIsMonofilia(cards("a2")));
        assertEquals(3, ArenaActivity.nowScor);
        table("aa");
        assertEquals(0, ArenaActivity.ChackThisIsMonofilia(cards("a1")));
        assertEquals(22, ArenaActivity.nowScor);
    }

    /**
     * LastPlayer 2 names seat C, which gets 74 points and one win; B gets 21, D 15 and A 0. The
     * result rows named playerA to playerD are rank slots, not seats: the top row shows C's name
     * and 74, and the bottom row shows the player with 0.
     */
    @Test
    public void theRoundScoresFirstOutSpecialCardsAndCardPointsAndListsThePlayersByScore() {
        ArenaActivity.GameMode = 1;
        ArenaActivity.ScorPlayerA = ArenaActivity.ScorPlayerB = ArenaActivity.ScorPlayerC = ArenaActivity.ScorPlayerD = 0;
        ArenaActivity.WinsPlayerC = 0;
        ArenaActivity.PlayerAMpaza.addAll(Arrays.asList("ma"));
        ArenaActivity.PlayerBMpaza.addAll(Arrays.asList("a2", "ba", "ca", "da", "ea"));
        ArenaActivity.PlayerCMpaza.addAll(Arrays.asList("a1", "aa"));
        ArenaActivity.PlayerDMpaza.addAll(Arrays.asList("a5", "a3"));
        ArenaActivity.LastPlayer = 2;
        ArenaActivity.Finished_round();
        // Finished_round posts its view updates to the main looper, so they are run before the
        // views are read.
        GameDriver.idle();

        assertEquals(74, ArenaActivity.ScorPlayerC);
        assertEquals(1, ArenaActivity.WinsPlayerC);
        assertEquals(21, ArenaActivity.ScorPlayerB);
        assertEquals(15, ArenaActivity.ScorPlayerD);
        assertEquals(0, ArenaActivity.ScorPlayerA);
        int[] names = {R.id.playerA_name_reslts, R.id.playerB_name_reslts, R.id.playerC_name_reslts, R.id.playerD_name_reslts};
        int[] scores = {R.id.playerA_scor_reslts, R.id.playerB_scor_reslts, R.id.playerC_scor_reslts, R.id.playerD_scor_reslts};
        String[] expected = {"EYA", "JHON", "MIKE", arena.getString(R.string.you_)};
        String[] points = {"74", "21", "15", "0"};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], ((TextView) arena.findViewById(names[i])).getText().toString());
            assertEquals(points[i], ((TextView) arena.findViewById(scores[i])).getText().toString());
        }
        assertEquals("1", ((TextView) arena.findViewById(R.id.playerA_wins_reslts)).getText().toString());
    }

    /**
     * Runs one AntFarm move for seat B (nowPlayer 1) at the easy and the hard level, both leading
     * and answering a single ma. Afterwards the turn must be on seat 2. If LastPlayer became 1, B
     * played a legal combination taken from its hand, and an answer scores above ma's 2. Otherwise
     * B passed, which is only accepted with cards on the table and a full hand of 14.
     */
    @Test
    public void aComputerSeatLeadsOrAnswersWithALegalPlayAtBothLevels() throws Exception {
        for (boolean easy : new boolean[] {true, false}) {
            for (String[] onTable : new String[][] {{}, {"ma"}}) {
                SoundManager.GameMode_level = easy;
                ArrayList<String> hand = cards("a2", "ba", "bb", "ca", "da", "ea", "eb", "fa", "ga", "ha", "ia", "ja", "ka", "la");
                ArenaActivity.PlayerB.clear();
                ArenaActivity.PlayerB.addAll(hand);
                table(onTable);
                ArenaActivity.nowPlayer = 1;
                ArenaActivity.LastPlayer = 3;
                AntFarm farm = new AntFarm(28, true, 0, 1);
                farm.mFarmThread.start();
                // join makes the move finish before the asserts, and idle then runs the view
                // updates the move posted.
                farm.mFarmThread.join();
                GameDriver.idle();

                assertEquals(2, ArenaActivity.nowPlayer);
                if (ArenaActivity.LastPlayer == 1) {
                    ArrayList<String> played = ArenaActivity.TableCards;
                    assertNotEquals(-1, ArenaActivity.WhatSydiasmosIsMycards(played));
                    assertTrue(hand.containsAll(played));
                    assertEquals(14 - played.size(), ArenaActivity.PlayerB.size());
                    if (onTable.length > 0) {
                        assertTrue(ArenaActivity.getScorFromTable(played.get(0)) > 2);
                    }
                } else {
                    assertTrue(onTable.length > 0 && ArenaActivity.Paso_local);
                    assertEquals(14, ArenaActivity.PlayerB.size());
                }
            }
        }
    }
}
