package sps.pack.thermopylae;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ArenaActivity extends Activity {

    public static boolean nextround = false;


    public static ArrayList<String> PlayerA = new ArrayList<String>();
    public static ArrayList<String> PlayerB = new ArrayList<String>();
    public static ArrayList<String> PlayerC = new ArrayList<String>();
    public static ArrayList<String> PlayerD = new ArrayList<String>();

    public static String ScorPlayerA_NickName, ScorPlayerB_NickName = "JHON", ScorPlayerC_NickName = "EYA", ScorPlayerD_NickName = "MIKE";

    public static int ScorPlayerA = 0;
    public static int ScorPlayerB = 0;
    public static int ScorPlayerC = 0;
    public static int ScorPlayerD = 0;

    public static int WinsPlayerA = 0;
    public static int WinsPlayerB = 0;
    public static int WinsPlayerC = 0;
    public static int WinsPlayerD = 0;

    public static ArrayList<String> TableCards = new ArrayList<String>();


    public static boolean ContinueGame = false;

    public static int LastPlayer;

    // 299: play up to a max score, 1: count wins
    static int GameMode = 0;

    static int iID = 0;
    int MyScorForNet = 0;

    static Typeface face = null;

    int y_cord = 0;
    int y_cord_start = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                y_cord_start = (int) event.getRawY();
                Log.i("ACTION_DOWN:", "y_cord_start: " + y_cord_start);
                break;

            case MotionEvent.ACTION_MOVE:
                int x_cord = (int) event.getRawX();
                y_cord = (int) event.getRawY();
                // The end point is clamped to 480, so any release lower on the screen counts as
                // 480.
                if (y_cord > 480) {
                    y_cord = 480;
                }
                Log.i("ACTION_MOVE:", "y_cord: " + y_cord);
                Log.i("ACTION_MOVE:", "y_cord_start: " + y_cord_start);
                break;

            case MotionEvent.ACTION_UP:
                // Raw screen y grows downward, so a start below the end point means the finger
                // moved up. If no ACTION_MOVE arrived, y_cord still holds the previous gesture's
                // value.
                if (y_cord_start > y_cord) {   //Swipe Up.
                    Log.d("Swipe Up", "");


                }
                Log.i("ACTION_UP:", "iID: " + iID);
                Log.i("ACTION_UP:", "y_cord: " + y_cord);
                Log.i("ACTION_UP:", "y_cord_start: " + y_cord_start);
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the ACTION_MOVE and ACTION_UP
        // events after ACTION_DOWN.
        return true;
    }


    private void ReadFromFileSettings() {
        SharedPreferences settings = getSharedPreferences("MySettings", Context.MODE_PRIVATE);
        MyScorForNet = settings.getInt("MyScorForNet", 0);
        SoundManager.GameMode = settings.getBoolean("GameMode", true);
        SoundManager.GameMode_level = settings.getBoolean("GameMode_level", true);
        SoundManager.sounds = settings.getBoolean("sounds", true);

        // The stored preference defaults to true, which selects the 299 max-score mode; false
        // selects win counting.
        if (SoundManager.GameMode == true) { //  max score
            GameMode = 299;
        } else { // wins
            GameMode = 1;

        }

    }

    /**
     * ArenaActivity_2 must be set before this runs, and context before ShowResultsToUser. Every
     * step below dereferences them.
     */
    public static void Finished_round() {
        ContinueGame = false;
        nextround = false;

        // The table and round flags are reset before the scoring step, so a round is never scored
        // twice from leftover table cards.
        TableCards.clear();

        StartNextPOinter(4);

        // View changes are posted through runOnUiThread, so this method can be called from any
        // thread.
        ArenaActivity_2.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                ImageView paso = (ImageView) ArenaActivity_2.findViewById(R.id.Stand);
                TextView Message = (TextView) ArenaActivity_2.findViewById(R.id.textViewMessagePlace);
                Message.setText("");
                Message.setTextColor(Color.WHITE);
                paso.setVisibility(View.INVISIBLE);
                android.widget.HorizontalScrollView mpaza_scroll_hor = (HorizontalScrollView) ArenaActivity_2.findViewById(R.id.horizontalScrollView3);
                mpaza_scroll_hor.setVisibility(View.GONE);

            }
        });
        ArenaActivity_2.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LinearLayout scorResults = (LinearLayout) ArenaActivity_2.findViewById(R.id.scorResults);
                scorResults.setVisibility(View.VISIBLE);

            }
        });
        try {
            // This blocks the calling thread for one second between showing the results panel and
            // computing the scores.
            Thread.sleep(1000);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }


        StartCalculateScors();

    }

    private static void StartCalculateScors() {

        // This must run before the CalculateAllScors calls, because each call starts from the
        // player's current static score. Only then is the +50 for the last player included.
        FrestOutPlayer(LastPlayer);

        // Each call reads and writes only its own player's score, so the order among these four
        // lines does not matter.
        ScorPlayerB = CalculateAllScors(1);
        ScorPlayerC = CalculateAllScors(2);
        ScorPlayerD = CalculateAllScors(3);
        ScorPlayerA = CalculateAllScors(4);


        ArenaActivity_2.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                TextView Skor_ = (TextView) ArenaActivity_2.findViewById(R.id.textViewScor);
                Skor_.setText(ArenaActivity_2.getString(R.string.scor) + "  " + ScorPlayerA);

            }

        });

        ShowResultsToUser();

    }

    private static void ShowResultsToUser() {
        ArenaActivity_2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView Player1scor = (TextView) ArenaActivity_2.findViewById(R.id.playerA_scor_reslts);
                Player1scor.setTypeface(face);
                TextView Player2scor = (TextView) ArenaActivity_2.findViewById(R.id.playerB_scor_reslts);
                Player2scor.setTypeface(face);
                TextView Player3scor = (TextView) ArenaActivity_2.findViewById(R.id.playerC_scor_reslts);
                Player3scor.setTypeface(face);
                TextView Player4scor = (TextView) ArenaActivity_2.findViewById(R.id.playerD_scor_reslts);
                Player4scor.setTypeface(face);

                TextView Player1 = (TextView) ArenaActivity_2.findViewById(R.id.playerA_name_reslts);
                Player1.setTypeface(face);
                TextView Player2 = (TextView) ArenaActivity_2.findViewById(R.id.playerB_name_reslts);
                Player2.setTypeface(face);
                TextView Player3 = (TextView) ArenaActivity_2.findViewById(R.id.playerC_name_reslts);
                Player3.setTypeface(face);
                TextView Player4 = (TextView) ArenaActivity_2.findViewById(R.id.playerD_name_reslts);
                Player4.setTypeface(face);

                TextView Player1wins = (TextView) ArenaActivity_2.findViewById(R.id.playerA_wins_reslts);
                Player1wins.setTypeface(face);
                TextView Player2wins = (TextView) ArenaActivity_2.findViewById(R.id.playerB_wins_reslts);
                Player2wins.setTypeface(face);
                TextView Player3wins = (TextView) ArenaActivity_2.findViewById(R.id.playerC_wins_reslts);
                Player3wins.setTypeface(face);
                TextView Player4wins = (TextView) ArenaActivity_2.findViewById(R.id.playerD_wins_reslts);
                Player4wins.setTypeface(face);


                ArrayList<String> temp_table_Scor = new ArrayList<String>();
                ArrayList<String> temp_table_Wins = new ArrayList<String>();
                ArrayList<String> temp_table_NickName = new ArrayList<String>();

                temp_table_Scor.add(ScorPlayerA + "");
                temp_table_Scor.add(ScorPlayerB + "");
                temp_table_Scor.add(ScorPlayerC + "");
                temp_table_Scor.add(ScorPlayerD + "");
                temp_table_Wins.add(WinsPlayerA + "");
                temp_table_Wins.add(WinsPlayerB + "");
                temp_table_Wins.add(WinsPlayerC + "");
                temp_table_Wins.add(WinsPlayerD + "");
                // Appending "" turns each value into a String; a null nickname becomes the text
                // "null".
                temp_table_NickName.add(ScorPlayerA_NickName + "");
                temp_table_NickName.add(ScorPlayerB_NickName + "");
                temp_table_NickName.add(ScorPlayerC_NickName + "");
                temp_table_NickName.add(ScorPlayerD_NickName + "");

                // Bubble sort by ascending score, keeping wins and names aligned
                String tmp;
                String tmp2;
                boolean changed;
                // Only strictly greater neighbours are swapped, so equal scores keep their A,B,C,D
                // order.
                do {
                    changed = false;
                    for (int a = 0; a < 3; a++) {
                        // The strings were built from ints just above, so parseInt cannot fail
                        // here.
                        if (Integer.parseInt(temp_table_Scor.get(a)) > Integer.parseInt(temp_table_Scor.get(a + 1))) {
                            tmp = temp_table_Scor.get(a); // we want to swap a and b
                            tmp2 = temp_table_Scor.get(a + 1); // we want to swap a and b
                            temp_table_Scor.remove(a); // get rid of first element
                            temp_table_Scor.add(a, tmp2); // add element 2
                            temp_table_Scor.remove(a + 1); // remove element 2
                            temp_table_Scor.add(a + 1, tmp); // add element 1

                            tmp = temp_table_Wins.get(a); // we want to swap a and b
                            tmp2 = temp_table_Wins.get(a + 1); // we want to swap a and b
                            temp_table_Wins.remove(a); // get rid of first element
                            temp_table_Wins.add(a, tmp2); // add element 2
                            temp_table_Wins.remove(a + 1); // remove element 2
                            temp_table_Wins.add(a + 1, tmp); // add element 1

                            tmp = temp_table_NickName.get(a); // we want to swap a and b
                            tmp2 = temp_table_NickName.get(a + 1); // we want to swap a and b
                            temp_table_NickName.remove(a); // get rid of first element
                            temp_table_NickName.add(a, tmp2); // add element 2
                            temp_table_NickName.remove(a + 1); // remove element 2
                            temp_table_NickName.add(a + 1, tmp); // add element 1

                            changed = true; // we modified the array!
                        }
                    }
                } while (changed);

                // The lists are ascending, so index 3 goes to the top row and the highest score is
                // shown first. On a tie, D appears above A.
                Player1scor.setText(temp_table_Scor.get(3));
                Player2scor.setText(temp_table_Scor.get(2));
                Player3scor.setText(temp_table_Scor.get(1));
                Player4scor.setText(temp_table_Scor.get(0));

                Player1wins.setText(temp_table_Wins.get(3));
                Player2wins.setText(temp_table_Wins.get(2));
                Player3wins.setText(temp_table_Wins.get(1));
                Player4wins.setText(temp_table_Wins.get(0));

                Player1.setText(temp_table_NickName.get(3));
                Player2.setText(temp_table_NickName.get(2));
                Player3.setText(temp_table_NickName.get(1));
                Player4.setText(temp_table_NickName.get(0));


                TextView Skor_ = (TextView) ArenaActivity_2.findViewById(R.id.textViewScor);
                Skor_.setVisibility(View.GONE);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {


                    public void run() {

                    }

                }, 4000);

            }

        });
        ArenaActivity_2.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Animation animAlpha = AnimationUtils.loadAnimation(ArenaActivity_2, R.anim.anim_alpha);
                TextView exit_anim = (TextView) ArenaActivity_2.findViewById(R.id.touch_here_to_continue);
                // && binds tighter than ||, so outside max-score mode the first branch is always
                // taken. In max-score mode it is taken only while every score is at most 299; a
                // single 300 falls to the else branch.
                if (ScorPlayerA <= GameMode && ScorPlayerB <= GameMode && ScorPlayerC <= GameMode && ScorPlayerD <= GameMode || GameMode != 299) {

                    if (SoundManager.GameMode) { // restart game level max score
                        exit_anim.setBackground(context.getResources().getDrawable(R.drawable.tap_here_to_restart));
                    } else {
                        exit_anim.setBackground(context.getResources().getDrawable(R.drawable.tap_here_to_continue));
                    }

                } else {
                    exit_anim.setBackground(context.getResources().getDrawable(R.drawable.tap_here_to_restart));
                }

                exit_anim.setVisibility(View.VISIBLE);
                exit_anim.startAnimation(animAlpha);

            }
        });

    }

    private static int CalculateAllScors(int player) {

        ArrayList<String> temp_tables_mnaos = new ArrayList<String>();

        temp_tables_mnaos.clear();

        int scor_ = getScorForPlayer(player);
        ArrayList<String> mpaza = getPlayMpazaList(player);

        Log.e("log_tag mpaza Mnaos:", "player: " + player + " mpaza: " + mpaza + " scor: " + scor_);
        Log.e("log_tag", " monofila: WeWPlayerA: " + PlayerA);
        Log.e("log_tag", " monofila: WeWPlayerB: " + PlayerB);
        Log.e("log_tag", " monofila: WeWPlayerC: " + PlayerC);
        Log.e("log_tag", " monofila: WeWPlayerD: " + PlayerD);
        Log.e("log_tag", " monofila: getPlayMpazaList 1: " + getPlayMpazaList(1));
        Log.e("log_tag", " monofila: getPlayMpazaList 2: " + getPlayMpazaList(2));
        Log.e("log_tag", " monofila: getPlayMpazaList 3: " + getPlayMpazaList(3));
        Log.e("log_tag", " monofila: getPlayMpazaList 4: " + getPlayMpazaList(4));
        // Bonus points for special cards
        if (-1 != mpaza.indexOf("a5")) {
            scor_ = scor_ + 10;
        }// Barela
        if (-1 != mpaza.indexOf("a2")) {
            scor_ = scor_ + 15;
        }// Spathi

        if (-1 != mpaza.indexOf("a1")) {
            scor_ = scor_ + 20;
        }// priori

        if (-1 != mpaza.indexOf("a3")) {
            scor_ = scor_ + 5;
        }// 20aki


        char[] temp;

        // Each card adds points by its first letter: 4 for "aa".."ad", 3 for b, 2 for c, 1 for d.
        // For example, ["a2","b7","ac"] adds 15 + 3 + 4 = 22. Cards like "a2" get no per-card
        // points, because their second char is not a-d.
        for (int i = 0; i < mpaza.size(); i++) {
            temp = mpaza.get(i).toCharArray();
            // Every card string starting with 'a' must have at least two chars, or temp[1] throws.
            if (temp[0] == 'a' && (temp[1] == 'a' || temp[1] == 'b' || temp[1] == 'c' || temp[1] == 'd')) {
                scor_ = scor_ + 4; //tripla as
            } else if (temp[0] == 'b') {
                scor_ = scor_ + 3;
            } else if (temp[0] == 'c') {
                scor_ = scor_ + 2;
            } else if (temp[0] == 'd') {
                scor_ = scor_ + 1;
            }

        }

        return scor_;

    }

    private static int getScorForPlayer(int player) {

        // Player numbers map 1->B, 2->C, 3->D, 4->A. Any other value scores from 0.
        if (player == 1) {
            return ScorPlayerB;
        } else if (player == 2) {
            return ScorPlayerC;
        } else if (player == 3) {
            return ScorPlayerD;
        } else if (player == 4) {
            return ScorPlayerA;
        }

        return 0;
    }

    private static void FrestOutPlayer(int Player) {

        // Same 1->B, 2->C, 3->D, 4->A mapping. For example, LastPlayer 2 adds 50 to ScorPlayerC
        // and, in win-count mode, one win to WinsPlayerC. Other values change nothing.
        if (Player == 1) {
            ScorPlayerB = ScorPlayerB + 50;
            if (GameMode == 1) {
                WinsPlayerB = WinsPlayerB + 1;
            }
        } else if (Player == 2) {
            ScorPlayerC = ScorPlayerC + 50;
            if (GameMode == 1) {
                WinsPlayerC = WinsPlayerC + 1;
            }
        } else if (Player == 3) {
            ScorPlayerD = ScorPlayerD + 50;
            if (GameMode == 1) {
                WinsPlayerD = WinsPlayerD + 1;
            }
        } else if (Player == 4) {
            ScorPlayerA = ScorPlayerA + 50;
            if (GameMode == 1) {
                WinsPlayerA = WinsPlayerA + 1;
            }
        }

    }


    private int FindStarterPlayer(ArrayList<String> playerA2, ArrayList<String> playerB2, ArrayList<String> playerC2,
                                  ArrayList<String> playerD2) {
        // Returns 10 when A holds "a3", and 1, 2 or 3 for B, C or D. It returns -1 when no hand
        // has it. A is checked first, so it wins if two hands hold the card.
        int StarterPlayer = -1;

        if (-1 != playerA2.lastIndexOf("a3")) {
            StarterPlayer = 10;
        } else if (-1 != playerB2.lastIndexOf("a3")) {
            StarterPlayer = 1;
        } else if (-1 != playerC2.lastIndexOf("a3")) {
            StarterPlayer = 2;
        } else if (-1 != playerD2.lastIndexOf("a3")) {
            StarterPlayer = 3;
        }

        return StarterPlayer;

    }

    /**
     * This is shared by every static method here and stays null until assigned. The nulls would
     * surface as exceptions inside the posted runnables.
     */
    private static Activity ArenaActivity_2 = null;

    private static Context context;


}
