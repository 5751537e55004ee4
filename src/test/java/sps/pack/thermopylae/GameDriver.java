package sps.pack.thermopylae;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Opens the game screen and drives its threads the way the main looper would. */
class GameDriver {

    private static ArenaActivity arena;

    static ArenaActivity open() {
        ArenaActivity.nextround = false;
        arena = Robolectric.buildActivity(ArenaActivity.class).setup().get();
        return arena;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the game did not get there");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }

    /** The round thread waits for the player once it has asked him to play. */
    static boolean yourTurn() {
        idle();
        TextView message = (TextView) arena.findViewById(R.id.textViewMessagePlace);
        return ArenaActivity.nowPlayer == 10 && !ArenaActivity.maingameThread.isAlive()
                || ArenaActivity.nowPlayer == 4 && ArenaActivity.nextround
                && message.getText().toString().equals(arena.getString(R.string.parakalo_paikste));
    }

    /** Waits for the player's turn; with an empty table the player leads. */
    static void awaitYourTurn(boolean emptyTable) {
        runUntil(GameDriver::yourTurn);
        if (emptyTable) {
            ArenaActivity.TableCards.clear();
        }
    }

    /** Taps the hand slot that shows the card. */
    static void pick(ArenaActivity arena, String card) {
        int slot = ArenaActivity.PlayerA.indexOf(card) + 1;
        arena.findViewById(arena.getResources().getIdentifier("imageView" + slot, "id", arena.getPackageName()))
                .performClick();
        idle();
    }

    static void tap(ArenaActivity arena, int id) {
        View view = arena.findViewById(id);
        view.performClick();
        idle();
    }

    /** Lets any computer move in flight finish, then ends the round's threads. */
    static void stop() throws InterruptedException {
        ArenaActivity.maingameThread.join(5000);
        runUntil(() -> yourTurn() || !ArenaActivity.ContinueGame && !alive(ArenaActivity.RThread));
        ArenaActivity.ContinueGame = false;
        ArenaActivity.nextround = false;
        if (ArenaActivity.RThread != null) {
            ArenaActivity.RThread.join(5000);
        }
        idle();
    }

    private static boolean alive(Thread thread) {
        return thread != null && thread.isAlive();
    }
}
