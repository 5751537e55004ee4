package sps.pack.thermopylae;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.HorizontalScrollView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

/**
 * All game state lives in static fields, so it is shared by every instance and kept for the life
 * of the process. Finishing the activity resets none of it except the two flags cleared on exit.
 */
public class ArenaActivity extends Activity {

    private static Activity ArenaActivity_2 = null;
    private static Context context;


    public static ArrayList<String> Gods = new ArrayList<String>();

    public static ArrayList<String> PlayerA = new ArrayList<String>();
    public static ArrayList<String> PlayerB = new ArrayList<String>();
    public static ArrayList<String> PlayerC = new ArrayList<String>();
    public static ArrayList<String> PlayerD = new ArrayList<String>();
    public static ArrayList<String> Selected_cards = new ArrayList<String>();

    public static ArrayList<String> PlayerAMpaza = new ArrayList<String>();
    public static ArrayList<String> PlayerBMpaza = new ArrayList<String>();
    public static ArrayList<String> PlayerCMpaza = new ArrayList<String>();
    public static ArrayList<String> PlayerDMpaza = new ArrayList<String>();


    public static boolean nextround;

    public static int nowPlayer;
    public static int nowPlayer_temp;
    public static int nowScor;
    /**
     * Player A has no default nickname and is null until it is assigned.
     */
    public static String ScorPlayerA_NickName;
    public static String ScorPlayerB_NickName = "JHON";
    public static String ScorPlayerC_NickName = "EYA";
    public static String ScorPlayerD_NickName = "MIKE";

    public static boolean PlayerA_finished = false;
    public static boolean PlayerB_finished = false;
    public static boolean PlayerC_finished = false;
    public static boolean PlayerD_finished = false;
    public static boolean KeepTraining;


    static Typeface face;
    public static int Players_count = 4;
    public static int ScorPlayerA = 0;
    public static int ScorPlayerB = 0;
    public static int ScorPlayerC = 0;
    public static int ScorPlayerD = 0;
    public static int WinsPlayerA = 0;
    public static int WinsPlayerB = 0;
    public static int WinsPlayerC = 0;
    public static int WinsPlayerD = 0;


    public static ArrayList<String> Monofilies = new ArrayList<String>();
    protected static int ib1;
    protected int ib2;
    protected int ib3;
    protected int ib4;
    protected int ib5;
    protected int ib6;
    protected int ib7;
    protected int ib8;
    protected int ib9;


    public static ArrayList<String> AllCardsStatic = new ArrayList<String>();
    public ArrayList<String> AllCards = new ArrayList<String>();
    public ArrayList<String> AllCardsForScorLabel = new ArrayList<String>();
    public ArrayList<String> Special_cards = new ArrayList<String>();
    public static ArrayList<String> TableCardsList = new ArrayList<String>();
    public static ArrayList<String> TableCards = new ArrayList<String>();

    static int GameMode = 0;

    static int iID = 0;
    int MyScorForNet = 0;
    int y_cord = 0;
    int y_cord_start = 0;
    static Thread RThread;
    public static HorizontalScrollView table;
    static Thread maingameThread;
    public static boolean ContinueGame;
    public static boolean Paso_local;
    protected int ib10;
    protected int ib11;
    protected int ib12;
    protected int ib13;
    protected int ib14;
    public static int LastPlayer;
    public static boolean FriestRound;

    @Override
    public void onStart() {
        super.onStart();
        // Tracking starts here and stops in onStop, so each tracked session matches the activity's
        // visible lifetime.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

    //we override onKeyDown in order to enable that when user hits back is running a dialog
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; all other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            // Returning true consumes the back press, so the activity closes only when the user
            // confirms in the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //this is the method that runs a dialog
    protected void showExitDialog() {
        // The negative button has no listener, so it only dismisses the dialog and leaves the game
        // state as it was.
        AlertDialog.Builder customBuilder = new AlertDialog.Builder(ArenaActivity.this)
                .setNegativeButton(getString(R.string.no1), null)
                .setPositiveButton(R.string.yes1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ContinueGame and nextround are static, so they outlive this activity;
                        // they are cleared before finish() so nothing left over from this session
                        // still reads as a running game or a pending round.
                        ContinueGame = false;
                        nextround = false;
                        finish();
                    }
                }).setMessage(R.string.exodos_minima_2);
        AlertDialog dialog = customBuilder.create();
        dialog.show();
    }


}
