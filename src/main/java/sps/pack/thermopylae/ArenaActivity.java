/*
 * Runs a four-seat card game on one screen: it builds a 56-card deck of names, deals fourteen to
 * each seat, shows the local seat's hand as image views and lets the user move cards into a
 * selected row and drop them as a play. CheckSelectedCards classifies each play with
 * WhatSydiasmosIsMycards and compares it with TableCards, moving accepted cards onto the table and
 * earlier table plays into TableCardsList. GameThread picks the seat holding a3 to lead, and
 * RoundThread then loops over turns, spinning on the volatile nextround flag while the UI handlers
 * or an AntFarm thread make the move. When a hand empties, Finished_round scores every seat's
 * collected pile, shows a ranked results table, and the continue label either deals again or banks
 * the local score in SharedPreferences. All game state is static and shared between the UI thread
 * and the game threads, and the static helpers reach views only through arenaActivity.
 */
package sps.pack.thermopylae;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

/**
 * All game state lives in static fields, so it is shared by every instance and kept for the life
 * of the process. Finishing the activity resets none of it except the two flags cleared on exit.
 *
 * All state is static and shared by every caller, so each check reads and changes one game table.
 * Every rejection and UI update goes through arenaActivity, which must be set before
 * CheckSelectedCards runs.
 *
 * Controls the Game.
 * The moves of the other Players are made by an AI that runs on a thread (AntFarm).
 * This class controls the UI elements and the turns of the Players.
 */
public class ArenaActivity extends Activity {

    /**
     * Every static helper reaches its views and the UI thread through this activity. It stays null
     * until assigned, so none of them may run before then; the nulls would surface as exceptions
     * inside the posted runnables.
     */
    private static Activity arenaActivity = null;
    /**
     * Set to the activity in onCreate and used only for getResources().getDrawable in the pointer
     * and results helpers, so those helpers need onCreate to have run first.
     */
    private static Context context;


    /**
     * Sorted list of every card name, rebuilt by CardsConstraktor. getScorFromTable finds a name's
     * index here and reads the rank at the same index of Monofilies, so both lists must keep the
     * same length and order. After sorting, the 56 names run a1, a2, a3, a5, aa, ab, ... md, which
     * lines up a1 with 22, a2 with 21, a3 with 15, a5 with 18, aa-ad with 14, and so on down to
     * ma-md with 2.
     */
    public static ArrayList<String> Gods = new ArrayList<String>();

    //-----------------------------------------------------
    public static ArrayList<String> PlayerA = new ArrayList<String>();
    /**
     * PlayerA, declared just above, is the local seat's hand (ids 4 and 10 in GetTableFromId);
     * PlayerB, PlayerC and PlayerD belong to seats 1, 2 and 3. These fields are reassigned to the
     * result of Taxinomise, which sorts in place and returns the same list, so each name keeps
     * referring to the same list object.
     */
    public static ArrayList<String> PlayerB = new ArrayList<String>();
    public static ArrayList<String> PlayerC = new ArrayList<String>();
    public static ArrayList<String> PlayerD = new ArrayList<String>();
    /**
     * Cards the local user has moved out of PlayerA toward the next play. copyImageto keeps it
     * sorted so that the selected-row view tagged n shows element n, and the selected-row click
     * handlers index it by that tag.
     */
    public static ArrayList<String> Selected_cards = new ArrayList<String>();

    /**
     * Collected piles, one per seat, which CalculateAllScors scores at the end of a round. Cards
     * reach a pile when its seat takes the table: TableCardsList plus TableCards are appended and
     * both table lists cleared. getPlayMpazaList maps seats 1-3 to B-D and 4 to A.
     */
    public static ArrayList<String> PlayerAMpaza = new ArrayList<String>();
    public static ArrayList<String> PlayerBMpaza = new ArrayList<String>();
    public static ArrayList<String> PlayerCMpaza = new ArrayList<String>();
    public static ArrayList<String> PlayerDMpaza = new ArrayList<String>();


    /**
     * Turn hand-off flag. RoundThread sets it true and spins until it turns false; the drop and
     * Stand handlers, Finished_round and the exit dialog clear it. volatile makes the spinning
     * thread see writes made on other threads.
     */
    public static volatile boolean nextround;

    /**
     * Whose turn it is: 1-3 are the AI seats and 4 is the local seat; 10 marks the local seat as
     * starter, so only 4 and 10 count as the human turns. The Stand handler sets it to 1 or 4.
     * RoundThread folds 5-9 back to 4, so incrementing from 3 reaches the local seat.
     */
    public static int nowPlayer;
    public static int nowPlayer_temp;
    /**
     * Rank the current table play counts as when the top table card is a special or marker name
     * (a1-a8) rather than a ranked card. ChackThisIsMonofilia compares singles against it in that
     * case and sets it when a2, a1 or a5 is accepted. Example: with a1 on top and nowScor at 22, a
     * single 'ab' (rank 14) is refused, since 14 is not above 22.
     */
    public static int nowScor;
    /**
     * Display names: A is replaced by the you_ string in onCreate; B, C and D label seats 1, 2 and
     * 3 in ShowLastPlayerName and in the results table.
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


    /**
     * Font loaded from assets in onCreate and reapplied to the result labels by ShowResultsToUser,
     * which therefore depends on onCreate having run.
     */
    static Typeface face;
    public static int Players_count = 4;
    /**
     * Running scores. At round end each is replaced by CalculateAllScors, which adds the pile
     * value to the previous total, so they accumulate across rounds until onCreate or the continue
     * handler zeroes them. A is the local seat (id 4), B-D are seats 1-3.
     */
    public static int ScorPlayerA = 0;
    public static int ScorPlayerB = 0;
    public static int ScorPlayerC = 0;
    public static int ScorPlayerD = 0;
    /**
     * Win counters, raised by FrestOutPlayer for the seat that ended the round, but only when
     * GameMode is 1.
     */
    public static int WinsPlayerA = 0;
    public static int WinsPlayerB = 0;
    public static int WinsPlayerC = 0;
    public static int WinsPlayerD = 0;


    /**
     * Ranks as decimal strings, index-aligned with Gods. RulesTablesConstraktor fills it with the
     * four special ranks first and then 14 down to 2, four times each, 56 entries in all.
     */
    public static ArrayList<String> Monofilies = new ArrayList<String>();
    /**
     * Scratch resource id: copyImagetoBack reuses this static field on the UI thread for every
     * slot it draws, and showAllCardsToMe uses it with ib2-ib14 for its fourteen slots.
     */
    protected static int ib1;
    protected int ib2;
    protected int ib3;
    protected int ib4;
    protected int ib5;
    protected int ib6;
    protected int ib7;
    protected int ib8;
    protected int ib9;


    /**
     * The 52 regular names plus the four special ones, sorted by Taxinomise; CardsConstraktor
     * copies it into Gods.
     */
    public static ArrayList<String> AllCardsStatic = new ArrayList<String>();
    //-------- Πακέτο φύλλων --------------
    public ArrayList<String> AllCards = new ArrayList<String>();
    public ArrayList<String> AllCardsForScorLabel = new ArrayList<String>();
    /**
     * The four special names; CardsConstraktor lists them and DealCards adds them to the deck so
     * that it holds 56 cards, fourteen per seat.
     */
    public ArrayList<String> Special_cards = new ArrayList<String>();
    /**
     * Cards that were on the table but have since been covered by a later play.
     * copyAllImagesToTable and CallLocalFunction push the old top play here; when a seat takes the
     * table, this list plus TableCards goes to that seat's pile.
     */
    public static ArrayList<String> TableCardsList = new ArrayList<String>();
    /**
     * The play currently on top of the table, which CheckSelectedCards compares against. It can
     * hold a marker name such as a6 or a7 in place of the cards played, and such names have no
     * rank in Gods.
     */
    public static ArrayList<String> TableCards = new ArrayList<String>();

    // 299: play up to a max score, 1: count wins
    static int GameMode = 0;

    static int iID = 0;
    /**
     * Lifetime score kept under the key MyScorForNet in the MySettings preferences.
     * ReadFromFileSettings loads it; the exit button and the game-over branch of the continue
     * handler add ScorPlayerA to it and commit.
     */
    int MyScorForNet = 0;
    /**
     * Raw Y of the latest move, stored as 480 when it is larger; y_cord_start holds the Y at
     * touch-down.
     */
    int y_cord = 0;
    int y_cord_start = 0;
    /**
     * Latest RoundThread: started by GameThread when an AI seat leads, or by
     * dropAllMySelectedCards after the local seat's opening play.
     */
    static Thread RThread;
    /**
     * Strip holding the fourteen table-card slots; many helpers show and hide it through
     * runOnUiThread.
     */
    public static HorizontalScrollView table;
    static Thread maingameThread;
    /**
     * Keeps RoundThread's loop running. GameThread sets it; Finished_round and the exit dialog
     * clear it, and the loop checks it only between turns.
     */
    public static boolean ContinueGame;
    /**
     * Set when Stand is pressed while the local seat's play is on top; RoundThread reads it
     * together with LastPlayer before an AI seat moves.
     */
    public static boolean Paso_local;
    protected int ib10;
    protected int ib11;
    protected int ib12;
    protected int ib13;
    protected int ib14;
    /**
     * Seat whose play is on top of the table. When the turn comes back to that seat, it takes the
     * table into its pile; when a round ends, it names the seat that gets FrestOutPlayer's
     * 50-point bonus.
     */
    public static int LastPlayer;
    // flag of the game played for first time
    public static boolean FriestRound;

	/**
	 * Sets up the screen and the first round. The deck and the rank table are built before
	 * arenaActivity is set, and arenaActivity must be set before DealCards, which looks up the
	 * hand view through it. GameThread then runs alongside the rest of onCreate, which wires every
	 * button and card view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept for the static helpers that load drawables.
		context = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_arena);

		TextView Message = (TextView) findViewById(R.id.textViewMessagePlace2);
		// The same Typeface object is kept in face so ShowResultsToUser can reuse it.
		face = Typeface.createFromAsset(getAssets(), "fonts/ObelixPro-cyr.ttf");
		Message.setTypeface(face);
		TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace);
		Message1.setTypeface(face);
		TextView Message2 = (TextView) findViewById(R.id.textViewleftcardsNumber);
		Message2.setTypeface(face);
		TextView Message3 = (TextView) findViewById(R.id.textViewTopcardsNumber);
		Message3.setTypeface(face);
		TextView Message4 = (TextView) findViewById(R.id.textViewrihgtcardsNumber);
		Message4.setTypeface(face);
		TextView Message5 = (TextView) findViewById(R.id.textViewScor);
		Message5.setTypeface(face);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Loads the stored total, the mode flags and GameMode before anything compares scores with
		// GameMode.
		ReadFromFileSettings();
		ScorPlayerA_NickName = getString(R.string.you_);

		// Piles and table lists are static and would otherwise carry over from an earlier game in
		// the same process.
		PlayerAMpaza.clear();
		PlayerBMpaza.clear();
		PlayerCMpaza.clear();
		PlayerDMpaza.clear();
		TableCards.clear();
		TableCardsList.clear();
		PlayerA_finished = false;
		PlayerB_finished = false;
		PlayerC_finished = false;
		PlayerD_finished = false;
		Players_count = 4;

		// Order matters: CardsConstraktor fills Gods and AllCards, RulesTablesConstraktor fills
		// the ranks that line up with Gods, and DealCards draws from AllCards.
		CardsConstraktor();
		RulesTablesConstraktor();
		// From here on the static helpers can reach this activity's views.
		arenaActivity = this;
		table = (HorizontalScrollView) arenaActivity.findViewById(R.id.horizontalScrollViewtable);
		DealCards();

		// Picks the leading seat on a background thread; when an AI seat holds a3, that thread
		// starts RoundThread after one second.
		maingameThread = new Thread(new GameThread());
		maingameThread.start();

		// Zeroes the running scores and wins for a new game; GameThread, already running, does not
		// read these fields.
		ScorPlayerA = 0;
		ScorPlayerB = 0;
		ScorPlayerC = 0;
		ScorPlayerD = 0;
		WinsPlayerA = 0;
		WinsPlayerB = 0;
		WinsPlayerC = 0;
		WinsPlayerD = 0;

		// The home button only asks for confirmation; the dialog's yes button stops the turn loop
		// and finishes.
		Button ButtonGoHome = (Button) findViewById(R.id.ButtonGoHome);
		ButtonGoHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ArenaActivity.this.showExitDialog();
			}
		});

		Button ButtonTableHelp = (Button) findViewById(R.id.ButtonTableHelp);
		ButtonTableHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(ArenaActivity.this, RulesActivity.class);
				ArenaActivity.this.startActivity(myIntent);
			}
		});

		// The drop image submits Selected_cards as the local seat's play.
		ImageView dropa = (ImageView) findViewById(R.id.drop);
		View.OnClickListener dropListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArenaActivity.this.dropAllMySelectedCards();
			}
		};
		dropa.setOnClickListener(dropListener);

		// Tapping the "continue" label starts the next round or ends the game
		TextView exit_anim = (TextView) findViewById(R.id.touch_here_to_continue);
		// Runs on the UI thread, so each runOnUiThread inside executes at once and in order
		// instead of being queued. The first block clears the table display; the second refills
		// and deals a new deck, redraws the hand and hides the results layout. Then either a new
		// GameThread starts or, once some score is above GameMode, the game ends and the local
		// score is banked.
		View.OnClickListener continueListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				arenaActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						TextView exit_anim = (TextView) arenaActivity.findViewById(R.id.touch_here_to_continue);
						exit_anim.clearAnimation();
						exit_anim.setVisibility(View.GONE);
						table.setVisibility(View.GONE);
						ResetTableImages();
					}
				});
				arenaActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						HorizontalScrollView myCardsPlace = (HorizontalScrollView) arenaActivity.findViewById(R.id.horizontalScrollView3);
						myCardsPlace.setVisibility(View.VISIBLE);
						// CardsConstraktor must run before DealCards: it refills AllCards with the
						// 52 regular names, and DealCards adds the four specials and draws all 56.
						ArenaActivity.this.CardsConstraktor();
						ArenaActivity.this.DealCards();
						copyImagetoBack(PlayerA);
						TextView Message = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace);
						Message.setText("");
						Message.setVisibility(View.VISIBLE);
						TextView Message1 = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace2);
						Message1.setText("");
						Message1.setVisibility(View.VISIBLE);
						ArenaActivity.this.updateScorLabels();
						((LinearLayout) ArenaActivity.this.findViewById(R.id.scorResults)).setVisibility(View.INVISIBLE);
					}
				});

				// Resets the per-round state that the game threads share.
				PlayerAMpaza.clear();
				PlayerBMpaza.clear();
				PlayerCMpaza.clear();
				PlayerDMpaza.clear();
				PlayerA_finished = false;
				PlayerB_finished = false;
				PlayerC_finished = false;
				PlayerD_finished = false;
				Players_count = 4;

				// Play continues only while every score is at most GameMode. With GameMode 299,
				// scores of 120, 310, 80 and 40 end the game because 310 is above 299.
				if (ScorPlayerA <= GameMode
						&& ScorPlayerB <= GameMode
						&& ScorPlayerC <= GameMode
						&& ScorPlayerD <= GameMode) {
					// Nobody passed the limit yet: play another round
					PlayerAMpaza.clear();
					PlayerBMpaza.clear();
					PlayerCMpaza.clear();
					PlayerDMpaza.clear();
					PlayerA_finished = false;
					PlayerB_finished = false;
					PlayerC_finished = false;
					PlayerD_finished = false;
					Players_count = 4;
					TableCards.clear();
					TableCardsList.clear();
					// A fresh GameThread chooses the leader from the new hands, which DealCards
					// has already filled because the runnables above ran immediately.
					maingameThread = new Thread(new GameThread());
					maingameThread.start();
				} else {
					// Both nested runOnUiThread calls execute at once on the UI thread, so the
					// score is banked before the mode check that follows can zero ScorPlayerA.
					arenaActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							arenaActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									table.setVisibility(View.INVISIBLE);
									// Adds this game's score to the stored total that
									// ReadFromFileSettings loaded into MyScorForNet. The score is
									// then zeroed, so the exit button does not add it again.
									ArenaActivity.this.MyScorForNet = ScorPlayerA
											+ ArenaActivity.this.MyScorForNet;
									ScorPlayerA = 0;
									TextView Skor_ = (TextView) arenaActivity.findViewById(R.id.textViewScor);
									Skor_.setVisibility(View.VISIBLE);
									((HorizontalScrollView) arenaActivity.findViewById(R.id.horizontalScrollView3))
											.setVisibility(View.GONE);
									// Writes the new total under the key ReadFromFileSettings
									// reads; commit writes synchronously.
									SharedPreferences settings = ArenaActivity.this.getSharedPreferences("MySettings",
											Context.MODE_PRIVATE);
									SharedPreferences.Editor editor = settings.edit();
									editor.putInt("MyScorForNet", ArenaActivity.this.MyScorForNet);
									editor.commit();
								}
							});
						}
					});
				}

				// Runs after either branch. When SoundManager.GameMode is true, every score and
				// win count goes back to 0, so in that mode the next round or game starts from
				// zero.
				if (SoundManager.GameMode) {
					ScorPlayerA = 0;
					ScorPlayerB = 0;
					ScorPlayerC = 0;
					ScorPlayerD = 0;
					WinsPlayerA = 0;
					WinsPlayerB = 0;
					WinsPlayerC = 0;
					WinsPlayerD = 0;
				}
			}
		};
		exit_anim.setOnClickListener(continueListener);

		// Adds ScorPlayerA as it stands. While a round is running this is the total from earlier
		// rounds only, because the field is updated at round end, not while piles grow.
		TextView exit_button = (TextView) findViewById(R.id.exit_game);
		exit_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ArenaActivity.this.MyScorForNet = ScorPlayerA + ArenaActivity.this.MyScorForNet;
				SharedPreferences settings = ArenaActivity.this.getSharedPreferences("MySettings", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt("MyScorForNet", ArenaActivity.this.MyScorForNet);
				editor.commit();
				ArenaActivity.this.finish();
			}
		});

		// Stand (PASO) button
		ImageView paso = (ImageView) findViewById(R.id.Stand);
		// Stand hands the turn on without playing. If the local seat's own play is still on top
		// (LastPlayer 4), the local seat takes the table into PlayerAMpaza and keeps the turn as
		// nowPlayer 4; otherwise the turn goes to seat 1. Clearing nextround releases RoundThread
		// from its wait.
		paso.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SoundManager.playSound(2, 1.0F);
				if (LastPlayer == 4) {
					// Player 4 played last: the table cards go to its pile
					Paso_local = true;
					// These sleeps run on the UI thread, holding the UI for half a second before
					// the hand-off.
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					nowPlayer = 4;
					// TableCards joins the covered cards first, so the pile receives every card
					// placed on the table since it was last cleared; getPlayMpazaList(4) is
					// PlayerAMpaza.
					TableCardsList.addAll(TableCards);
					getPlayMpazaList(nowPlayer).addAll(TableCardsList);
					TableCards.clear();
					TableCardsList.clear();
					// nowPlayer is set before nextround is cleared because RoundThread reads
					// nowPlayer as soon as its wait ends.
					nextround = false;
					arenaActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ImageView paso = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
							((TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace)).setText("");
							paso.setVisibility(View.INVISIBLE);
						}
					});
				} else {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Seat 1 is the next seat after the local one, as in dropAllMySelectedCards.
					nowPlayer = 1;
					nextround = false;
					arenaActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ImageView paso = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
							((TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace)).setText("");
							paso.setVisibility(View.INVISIBLE);
						}
					});
				}
			}
		});

		// Cards in hand: a click moves the card to the selected cards
		final ImageView Image0 = (ImageView) findViewById(R.id.imageView1);
		ImageView Image1 = (ImageView) findViewById(R.id.imageView2);
		ImageView Image2 = (ImageView) findViewById(R.id.imageView3);
		ImageView Image3 = (ImageView) findViewById(R.id.imageView4);
		ImageView Image4 = (ImageView) findViewById(R.id.imageView5);
		ImageView Image5 = (ImageView) findViewById(R.id.imageView6);
		ImageView Image6 = (ImageView) findViewById(R.id.imageView7);
		ImageView Image7 = (ImageView) findViewById(R.id.imageView8);
		ImageView Image8 = (ImageView) findViewById(R.id.imageView9);
		ImageView Image9 = (ImageView) findViewById(R.id.imageView10);
		ImageView Image10 = (ImageView) findViewById(R.id.imageView11);
		ImageView Image11 = (ImageView) findViewById(R.id.imageView12);
		ImageView Image12 = (ImageView) findViewById(R.id.imageView13);
		ImageView Image13 = (ImageView) findViewById(R.id.imageView14);

		// Hand views carry their position in PlayerA as tag 0-13, set by showAllCardsToMe and
		// copyImagetoBack after sorting. A click moves that card into Selected_cards, then both
		// rows are redrawn so the tags again match the shorter, sorted hand.
		Image0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// temp is an int, so remove(temp) below removes by position rather than by value;
				// an Integer here would select remove(Object) instead.
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		// Same body as the first hand listener; the clicked view's own tag picks the card.
		Image1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});

		// Selected cards: a click puts the card back into the hand
		ImageView Image0a = (ImageView) findViewById(R.id.imageView1a);
		ImageView Image1a = (ImageView) findViewById(R.id.imageView2a);
		ImageView Image2a = (ImageView) findViewById(R.id.imageView3a);
		ImageView Image3a = (ImageView) findViewById(R.id.imageView4a);
		ImageView Image4a = (ImageView) findViewById(R.id.imageView5a);
		ImageView Image5a = (ImageView) findViewById(R.id.imageView6a);
		ImageView Image6a = (ImageView) findViewById(R.id.imageView7a);
		ImageView Image7a = (ImageView) findViewById(R.id.imageView8a);
		ImageView Image8a = (ImageView) findViewById(R.id.imageView9a);
		ImageView Image9a = (ImageView) findViewById(R.id.imageView10a);
		ImageView Image10a = (ImageView) findViewById(R.id.imageView11a);
		ImageView Image11a = (ImageView) findViewById(R.id.imageView12a);
		ImageView Image12a = (ImageView) findViewById(R.id.imageView13a);
		ImageView Image13a = (ImageView) findViewById(R.id.imageView14a);

		// Selected-row tags are fixed at 0-13 because copyImageto fills these views from index 0
		// of the sorted Selected_cards.
		Image0a.setTag(Integer.valueOf(0));
		Image1a.setTag(Integer.valueOf(1));
		Image2a.setTag(Integer.valueOf(2));
		Image3a.setTag(Integer.valueOf(3));
		Image4a.setTag(Integer.valueOf(4));
		Image5a.setTag(Integer.valueOf(5));
		Image6a.setTag(Integer.valueOf(6));
		Image7a.setTag(Integer.valueOf(7));
		Image8a.setTag(Integer.valueOf(8));
		Image9a.setTag(Integer.valueOf(9));
		Image10a.setTag(Integer.valueOf(10));
		Image11a.setTag(Integer.valueOf(11));
		Image12a.setTag(Integer.valueOf(12));
		Image13a.setTag(Integer.valueOf(13));

		// Returns the clicked selected card to the hand. The hand is redrawn first, which re-sorts
		// PlayerA, then the selected row is redrawn from the shorter Selected_cards.
		Image0a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image1a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image2a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image3a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image4a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image5a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image6a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image7a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image8a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image9a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image10a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image11a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image12a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image13a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
	}

    /**
     * Records the vertical position of touches that reach the activity itself; the upward-swipe
     * branch only logs. Returning true consumes every such touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                y_cord_start = (int) event.getRawY();
                Log.i("ACTION_DOWN:", "y_cord_start: " + y_cord_start);
                break;

            case MotionEvent.ACTION_MOVE:
                y_cord = (int) event.getRawY();
                // Positions above 480 are stored as 480.
                if (y_cord > 480) {
                    y_cord = 480;
                }
                Log.i("ACTION_MOVE:", "y_cord: " + y_cord);
                Log.i("ACTION_MOVE:", "y_cord_start: " + y_cord_start);
                break;

            case MotionEvent.ACTION_UP:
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
        return true;
    }

    /**
     * Reads MySettings. Missing keys give 0 for the stored score and true for the three flags, so
     * a first run uses the 299 score-limit mode.
     */
    private void ReadFromFileSettings() {
        SharedPreferences settings = getSharedPreferences("MySettings", Context.MODE_PRIVATE);
        MyScorForNet = settings.getInt("MyScorForNet", 0);
        SoundManager.GameMode = settings.getBoolean("GameMode", true);
        SoundManager.GameMode_level = settings.getBoolean("GameMode_level", true);
        SoundManager.sounds = settings.getBoolean("sounds", true);

        // SoundManager.GameMode true selects a limit of 299; false selects 1, the value that makes
        // FrestOutPlayer count wins.
        if (SoundManager.GameMode == true) { //  max score
            GameMode = 299;
        } else { // wins
            GameMode = 1;

        }

    }

    /**
     * arenaActivity must be set before this runs, and context before ShowResultsToUser. Every
     * step below dereferences them.
     */
    public static void Finished_round() {
        // Clearing both flags ends RoundThread: its spin exits at once and its while loop stops at
        // the next check.
        ContinueGame = false;
        nextround = false;

        // TableCards is cleared before scoring; the drop and RoundThread paths that end a round
        // move the top play into a pile before calling here.
        TableCards.clear();

        // Id 4 resets all four turn pointers to their idle images; it also refreshes the from-name
        // label for LastPlayer.
        StartNextPOinter(4);

        arenaActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                ImageView paso = (ImageView) arenaActivity.findViewById(R.id.Stand);
                TextView Message = (TextView) arenaActivity.findViewById(R.id.textViewMessagePlace);
                Message.setText("");
                Message.setTextColor(Color.WHITE);
                paso.setVisibility(View.INVISIBLE);
                android.widget.HorizontalScrollView myCardsPlace = (HorizontalScrollView) arenaActivity.findViewById(R.id.horizontalScrollView3);
                myCardsPlace.setVisibility(View.GONE);

            }
        });
        arenaActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LinearLayout scorResults = (LinearLayout) arenaActivity.findViewById(R.id.scorResults);
                scorResults.setVisibility(View.VISIBLE);

            }
        });
        // Sleeps on whichever thread called: RoundThread when an AI seat empties its hand, the UI
        // thread when the local seat does.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }


        // Scoring runs after the pause and ends by posting the results table.
        StartCalculateScors();

    }

    /**
     * Gives the finishing bonus before the piles are counted, so it is part of the base each
     * CalculateAllScors call starts from. Example: LastPlayer 2 with ScorPlayerC at 30 and a pile
     * of a1 and cb gives 30 + 50 = 80, then +20 for a1 and +2 for the c card, 102.
     */
    private static void StartCalculateScors() {

        FrestOutPlayer(LastPlayer);

        // Seat ids map to fields as 1 to B, 2 to C, 3 to D and 4 to A.
        ScorPlayerB = CalculateAllScors(1);
        ScorPlayerC = CalculateAllScors(2);
        ScorPlayerD = CalculateAllScors(3);
        ScorPlayerA = CalculateAllScors(4);


        arenaActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                TextView Skor_ = (TextView) arenaActivity.findViewById(R.id.textViewScor);
                Skor_.setText(arenaActivity.getString(R.string.scor) + "  " + ScorPlayerA);

            }

        });

        ShowResultsToUser();

    }

    /**
     * Builds the results table on the UI thread. Scores, wins and names are copied into three
     * parallel lists, bubble-sorted together by ascending score and written out in reverse, so the
     * playerA_* result views get the highest entry. Example: A 40, B 120, C 70, D 10 sort to 10,
     * 40, 70, 120, so the playerA_* views show B with 120 and the playerD_* views show D with 10.
     * A second post picks the continue or restart image and starts its fade animation.
     */
    private static void ShowResultsToUser() {
        arenaActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView Player1scor = (TextView) arenaActivity.findViewById(R.id.playerA_scor_reslts);
                Player1scor.setTypeface(face);
                TextView Player2scor = (TextView) arenaActivity.findViewById(R.id.playerB_scor_reslts);
                Player2scor.setTypeface(face);
                TextView Player3scor = (TextView) arenaActivity.findViewById(R.id.playerC_scor_reslts);
                Player3scor.setTypeface(face);
                TextView Player4scor = (TextView) arenaActivity.findViewById(R.id.playerD_scor_reslts);
                Player4scor.setTypeface(face);

                TextView Player1 = (TextView) arenaActivity.findViewById(R.id.playerA_name_reslts);
                Player1.setTypeface(face);
                TextView Player2 = (TextView) arenaActivity.findViewById(R.id.playerB_name_reslts);
                Player2.setTypeface(face);
                TextView Player3 = (TextView) arenaActivity.findViewById(R.id.playerC_name_reslts);
                Player3.setTypeface(face);
                TextView Player4 = (TextView) arenaActivity.findViewById(R.id.playerD_name_reslts);
                Player4.setTypeface(face);

                TextView Player1wins = (TextView) arenaActivity.findViewById(R.id.playerA_wins_reslts);
                Player1wins.setTypeface(face);
                TextView Player2wins = (TextView) arenaActivity.findViewById(R.id.playerB_wins_reslts);
                Player2wins.setTypeface(face);
                TextView Player3wins = (TextView) arenaActivity.findViewById(R.id.playerC_wins_reslts);
                Player3wins.setTypeface(face);
                TextView Player4wins = (TextView) arenaActivity.findViewById(R.id.playerD_wins_reslts);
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
                temp_table_NickName.add(ScorPlayerA_NickName + "");
                temp_table_NickName.add(ScorPlayerB_NickName + "");
                temp_table_NickName.add(ScorPlayerC_NickName + "");
                temp_table_NickName.add(ScorPlayerD_NickName + "");

                // Bubble sort by ascending score, keeping wins and names aligned
                String tmp;
                String tmp2;
                boolean changed;
                // The strict > leaves equal scores where they are, so among ties the seat listed
                // earlier (A before B before C before D) ends up lower in the table.
                do {
                    changed = false;
                    // a stops at 2 because a + 1 must stay within the four entries.
                    for (int a = 0; a < 3; a++) {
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


                TextView Skor_ = (TextView) arenaActivity.findViewById(R.id.textViewScor);
                Skor_.setVisibility(View.GONE);

            }

        });
        arenaActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Animation animAlpha = AnimationUtils.loadAnimation(arenaActivity, R.anim.anim_alpha);
                TextView exit_anim = (TextView) arenaActivity.findViewById(R.id.touch_here_to_continue);
                // && binds tighter than ||, so this reads (all four scores at most GameMode) or
                // (GameMode is not 299). In win mode the first branch is taken and, since
                // ReadFromFileSettings set SoundManager.GameMode false together with GameMode 1,
                // the continue image shows; in score-limit mode the restart image shows on either
                // branch.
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

    /**
     * Returns the seat's stored score plus the value of its pile without storing it; callers
     * assign the result. Bonuses: a5 +10, a2 +15, a1 +20, a3 +5; then each pile card adds 4 for
     * aa-ad, 3 for a name starting with b, 2 for c, 1 for d, and nothing for any other name.
     * Example: stored 50 with pile a2, ac, bd, dd, kc gives 50 + 15 + 4 + 3 + 1 = 73.
     */
    private static int CalculateAllScors(int player) {

        // getPlayMpazaList returns null for ids other than 1-4, so player must be one of those.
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
            // indexOf only tests presence; each special name is in the deck once, so each bonus
            // counts at most once.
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

        for (int i = 0; i < mpaza.size(); i++) {
            temp = mpaza.get(i).toCharArray();
            // Reads the second character, so every pile name needs at least two; the deck and
            // marker names all have two. The a-prefixed specials have a digit there, so they earn
            // nothing beyond their bonus above.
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

    /**
     * Same seat-to-field mapping as StartCalculateScors; any other id, 10 included, gives 0.
     */
    private static int getScorForPlayer(int player) {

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

    /**
     * Adds the 50-point finishing bonus to the given seat, and one win when GameMode is 1; ids
     * outside 1-4 change nothing.
     */
    private static void FrestOutPlayer(int Player) {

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

    /**
     * Returns the seat holding a3: 10 for the local seat, marking it as the opening player rather
     * than 4, 1-3 for the others, and -1 if no hand holds it. After a full 56-card deal every
     * card, a3 included, is in some hand.
     */
    private int FindStarterPlayer(ArrayList<String> playerA2, ArrayList<String> playerB2, ArrayList<String> playerC2,
                                  ArrayList<String> playerD2) {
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

	// Checks a played set of cards against the cards on the table.
	// Returns 1 when the play is accepted, 2 when it is rejected, 0 otherwise.
	public static int CheckSelectedCards(ArrayList<String> Selected_cards2) {
		// check if cards are proto kiniti
		int syndiasmos = WhatSydiasmosIsMycards(Selected_cards2);
		// Both the selection and the table are classified; the selection is then judged against
		// the table. Accepted plays go through copyAllImagesToTable, CallLocalFunction or
		// ChackThisIsMonofilia, which move the old table play into TableCardsList, draw the new
		// one and take the cards out of nowPlayer's hand. Refused plays show a toast and change
		// nothing. nowPlayer must be 1-4 or 10, and the calling thread must allow Toast creation.
		Log.e("log_tag", " syndiasmos: " + syndiasmos);

		// The table is classified with the same rules; an empty table gives 0.
		int Table_syndiasmos = WhatSydiasmosIsMycards(TableCards);
		Log.e("log_tag", " tableSyndiasmos: " + Table_syndiasmos);

		// Three special singles are handled first: a lone a1 (code 100) over any one-card table
		// play, a lone a2 (101) over any one card but a lone a1, and a lone a5 (102) over any
		// table, an empty one included, that is not a lone a1 or a2. Example: a2 on a table
		// holding 'cb' is accepted here with no rank comparison.
		if (syndiasmos == 100 && TableCards.size() == 1) {// an einai protos
															// kiniti
			copyAllImagesToTable(Selected_cards2);
			return 1;
		} else if (syndiasmos == 101 && !(Table_syndiasmos == 100) && TableCards.size() == 1) {// an einai defteros kiniti

			copyAllImagesToTable(Selected_cards2);
			return 1;

		} else if (syndiasmos == 102 && !(Table_syndiasmos == 100) && !(Table_syndiasmos == 101)) {// an einai
																	// triths
																	// kiniti

			copyAllImagesToTable(Selected_cards2);
			return 1;

		} else {
			// check if Sydiasmos is accepted from table
			if (((nowPlayer == 10)) && !(syndiasmos == -1)) {
				// A valid play by the opening local seat clears the first-round flag before it is
				// judged.
				FriestRound = false;
			}

			// Empty table: a valid combination may lead, except a2 with a3 (code 20); -1 is
			// refused. An empty selection classifies as 0 and is not refused in this branch.
			if (TableCards.size() == 0) { // an einai o protos pros taksin
				if (syndiasmos != -1) {
					if (syndiasmos == 1) { // individual cards
						Runnable table_initi_visible = new Runnable() {
							@Override
							public void run() {
								table.setVisibility(View.VISIBLE);
							}
						};
						arenaActivity.runOnUiThread(table_initi_visible);
						if (Selected_cards2.get(0).compareTo("a1") == 0) {
							CallLocalFunction(Selected_cards2.get(0),
									Selected_cards2);
							copyImageToTable(Selected_cards2);
							nowScor = 22;
							return 1;
						} else if (Selected_cards2.get(0).compareTo("a2") == 0) {
							copyImageToTable(Selected_cards2);
							CallLocalFunction("a2", Selected_cards2);
							nowScor = 10;
							return 1; // alethis
						} else if (Selected_cards2.get(0).compareTo("a3") == 0) {
							copyImageToTable(Selected_cards2);
							CallLocalFunction("a3", Selected_cards2);
							nowScor = 1;
							return 1; // alethis
						} else if (Selected_cards2.get(0).compareTo("a5") == 0) {
							copyImageToTable(Selected_cards2);
							CallLocalFunction("a5", Selected_cards2);
							nowScor = 1;
							return 1; // alethis
						}
						// A plain single (code 1) becomes the table play as is.
						copyAllImagesToTable(Selected_cards2);
						return 1;
					} else if (syndiasmos == 10) {
						copyImageToTable(Selected_cards2);
						CallLocalFunction(Selected_cards2.get(0),
								Selected_cards2);
						nowScor = 3;
						return 1;
					} else if (syndiasmos == 11) {
						copyImageToTable(Selected_cards2);
						CallLocalFunction(Selected_cards2.get(0),
								Selected_cards2);
						nowScor = 2;
						return 1;
					} else if (syndiasmos == 20) { // Xerxis me Efialti
						Toast toast = Toast.makeText(
								arenaActivity.getApplicationContext(),
								R.string.xerxis_and_efialtes_only_to_leonades,
								Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					}
					// Every other valid code reaching here, pairs, triples, runs and the grouped
					// patterns, is accepted as a lead.
					copyAllImagesToTable(Selected_cards2);
					return 1;

				} else {
					// Code -1 on an empty table: refused with the invalid-combination toast.
					Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
							R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
					toast.show();
					return 2;
				}
			} else { // an den einai o protos
				// Occupied table: the codes must normally match; the branches below list the cases
				// where they differ.
				Table_syndiasmos = WhatSydiasmosIsMycards(TableCards);
				if (!(Table_syndiasmos == syndiasmos)) { // an syndiasmos
															// diaforetikos
					if (syndiasmos == 1 && (Selected_cards2.get(0)
							.compareTo("a5") == 0)) { // a5
														// eleftheri
														// kataxwrisi
						CallLocalFunction("a5", Selected_cards2);
						copyAllImagesToTable(Selected_cards2);
						return 1;
					} else if (syndiasmos == 20) { // Efialtes
						// a2 with a3 (code 20) may only be played over an a1 on top.
						if (TableCards.get(0).compareTo("a1") == 0) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (TableCards.get(0).compareTo("a1") == 0 && nowScor > 14) {
						// With a1 on top and nowScor above 14, a play of a different code is
						// refused.
						Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
								R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					} else if (syndiasmos == 4) {// an den einai dipla tote
													// sigoura den ginete
													// pragmata
						Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
								R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
						// Four equal cards (code 4) cannot go over a different combination.
						toast.show();
						return 2;
					} else if (Table_syndiasmos == 3 && !(syndiasmos == -1)) {
						if (syndiasmos == 10
								&& !(getScorFromTable(TableCards.get(1)) == 14)) {
							String card = "a6";
							copyAllImagesToTable(Selected_cards2);
							CallLocalFunction(card, Selected_cards2);
							TableCardsList.addAll(TableCards);
							GetTableFromId(nowPlayer).removeAll(Selected_cards2);
							TableCards.clear();
							TableCards.add(card);
							copyImageToTable(Selected_cards2);
							if (nowPlayer == 4 || nowPlayer == 10) {
								Selected_cards.clear();
								copyImageto();
								final ImageView dropa = (ImageView) arenaActivity.findViewById(R.id.drop);
								dropa.setVisibility(View.GONE);
							}
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 2 && !(syndiasmos == -1)) {
						if (syndiasmos == 11
								&& !(getScorFromTable(TableCards.get(1)) == 14)) {
							String card = "a7";
							copyAllImagesToTable(Selected_cards2);
							CallLocalFunction(card, Selected_cards2);
							TableCardsList.addAll(TableCards);
							GetTableFromId(nowPlayer).removeAll(Selected_cards2);
							TableCards.clear();
							TableCards.add(card);
							copyImageToTable(Selected_cards2);
							if (nowPlayer == 4 || nowPlayer == 10) {
								Selected_cards.clear();
								copyImageto();
								final ImageView dropa = (ImageView) arenaActivity.findViewById(R.id.drop);
								dropa.setVisibility(View.GONE);
							}
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 10 && !(syndiasmos == -1)
							&& (nowScor < 14)) {
						if (syndiasmos == 3
								&& (getScorFromTable(Selected_cards2.get(1)) > nowScor)) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 11 && !(syndiasmos == -1)
							&& (nowScor < 14)) {
						if (syndiasmos == 2
								&& (getScorFromTable(Selected_cards2.get(1)) > nowScor)) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 12 && !(syndiasmos == -1)) {
						if (syndiasmos == 5) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 13 && !(syndiasmos == -1)) {
						if (syndiasmos == 5) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else {
						// Any other pair of differing codes is refused.
						Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
								R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					}
				} else if ((Table_syndiasmos == syndiasmos && !(syndiasmos == -1))
						|| (Table_syndiasmos == 7 && !(syndiasmos == -1))) { // an
																		// malistoni
																		// i
																		// kataxwrisi
					if (syndiasmos == 1) {
						if (Selected_cards2.get(0).compareTo("a_adias") == 0) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else if ((Selected_cards2.get(0).compareTo("a_aposidonas") == 0)
								&& !(TableCards.get(0).compareTo("a_adias") == 0)) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else if ((Selected_cards2.get(0).compareTo("a_athina") == 0)
								&& !(TableCards.get(0).compareTo("a_adias") == 0)
								&& !(TableCards.get(0).compareTo("a_aposidonas") == 0)) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else if ((Selected_cards2.get(0).compareTo("a_baris") == 0)
								&& !(TableCards.get(0).compareTo("a_adias") == 0)
								&& !(TableCards.get(0).compareTo("a_aposidonas") == 0)
								&& !(TableCards.get(0).compareTo("a_athina") == 0)) {
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						}
					}

					// nothing else can be played over these cards
					if (TableCards.get(0).compareTo("a_adias") == 0
							|| TableCards.get(0).compareTo("a_aposidonas") == 0
							|| TableCards.get(0).compareTo("a_athina") == 0
							|| TableCards.get(0).compareTo("a_baris") == 0) {
						Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
								R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					}

					// Codes match here. Singles are judged by ChackThisIsMonofilia, which shows
					// its own toast; a refused single returns 0 here rather than 2, and
					// dropAllMySelectedCards and RoundThread test for 1, so both count as refused.
					if (syndiasmos == 1) { // Individual card
						int teleia = ChackThisIsMonofilia(Selected_cards2);
						if (teleia == -1) {
							return 0;
						} else {
							return 1;
						}
					} else if (syndiasmos == 2) { // Doubble
						// Pairs compare the rank at index 1. In a list sorted by Taxinomise, a3
						// sorts before every regular name, so index 1 holds a regular card even
						// when a3 fills the pair: for a3 with cb, index 1 is 'cb', rank 12.
						if (getScorFromTable(Selected_cards2.get(1)) > getScorFromTable(TableCards
								.get(1))) { // check card with card if is
												// grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 3) { // Triple
						// Triples compare index 2, which in a Taxinomise-sorted triple is a
						// regular card even when a3 fills one place.
						if (getScorFromTable(Selected_cards2.get(2)) > getScorFromTable(TableCards
								.get(2))) { // check card with card if is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 4) { // Four
						// Four equal cards compare index 1; any index would give the same rank.
						if (getScorFromTable(Selected_cards2.get(1)) > getScorFromTable(TableCards
								.get(1))) { // check card with card if is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 5) { // Five
						// Three-plus-two plays compare index 2. In a sorted list without a3 the
						// group of three always covers the middle position, as in ba bb bc ma mb
						// or ba bb ma mb mc, so the rank of the three decides.
						if (getScorFromTable(Selected_cards2.get(2)) > getScorFromTable(TableCards
								.get(2))) { // check card with card if is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 6) { // Six
						// Runs must have the table's length before their last, lowest cards are
						// compared. Example: fa gb hc id ja (9 down to 5) beats ga hb ic jd ka (8
						// down to 4) because 5 is above 4.
						if (Selected_cards2.size() != TableCards.size()) {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
						// The last element is the lowest rank because sorted lists run from high
						// rank to low.
						if (getScorFromTable(Selected_cards2.get(Selected_cards2.size() - 1)) > getScorFromTable(TableCards
								.get(TableCards.size() - 1))) { // check card
																// with card if
																// is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 14 || syndiasmos == 15
							|| syndiasmos == 16 || syndiasmos == 17
							|| syndiasmos == 18 || syndiasmos == 19
							|| syndiasmos == 21 || syndiasmos == 22
							|| syndiasmos == 23) {
						// The grouped patterns (codes 14-19 and 21-23, see WhatSydiasmosIsMycards)
						// also compare their last, lowest card.
						if (getScorFromTable(Selected_cards2.get(Selected_cards2.size() - 1)) > getScorFromTable(TableCards
								.get(TableCards.size() - 1))) { // check card
																// with card if
																// is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(arenaActivity.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else {
						// A matching code with no rule of its own returns 0 without a toast.
						return 0;
					}
				}
			}
		}

		return 0;
	}

	/**
	 * Checks the first selected card against the top table card and plays it if allowed. It
	 * returns 0 when accepted and -1 after showing the invalid combination toast. Both lists must
	 * be non-empty, since get(0) on an empty list throws, and arenaActivity must already be set.
	 */
	static int ChackThisIsMonofilia(ArrayList<String> mycardsMonofilia) {
		// tablScor is declared here without a value and set by the if-else below; only mycradsScor
		// receives the played card's rank.
		int tablScor,mycradsScor = getScorFromTable(mycardsMonofilia.get(0));
		// a special card on the table keeps the current score
		if ((TableCards.get(0)).compareTo("a1") == 0 || (TableCards.get(0)).compareTo("a2") == 0 || (TableCards.get(0)).compareTo("a3") == 0 || (TableCards.get(0)).compareTo("a4") == 0
				|| (TableCards.get(0)).compareTo("a5") == 0 || (TableCards.get(0)).compareTo("a6") == 0 || (TableCards.get(0)).compareTo("a7") == 0 || (TableCards.get(0)).compareTo("a8") == 0) {
			// A table play named a1-a8 counts as nowScor rather than a rank of its own; a4, a6, a7
			// and a8 have no rank in Gods at all.
			tablScor=nowScor;
			// A single a5 may not go over a1.
			if((mycardsMonofilia.get(0)).compareTo("a5") == 0) {
				if((TableCards.get(0)).compareTo("a1") == 0) {
					Toast.makeText(arenaActivity.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
					return -1;
				}
			}
		}
		else{
			// A regular top card counts at its rank from Gods.
			tablScor=getScorFromTable(TableCards.get(0));
		}
		// The marker names a6-a8 are refused as singles.
		if((mycardsMonofilia.get(0)).compareTo("a6") == 0 || (mycardsMonofilia.get(0)).compareTo("a7") == 0 || (mycardsMonofilia.get(0)).compareTo("a8") == 0) {//an exoume akirh syndiasmo
			Toast.makeText(arenaActivity.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
			return -1;
		}
		// a2 is allowed while tablScor is at most 20; nowScor is then set to the value it was
		// compared with.
		if((mycardsMonofilia.get(0)).compareTo("a2") == 0){
			if(tablScor>20){
				Toast.makeText(arenaActivity.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
				return -1;
			}
			nowScor=tablScor;
			CallLocalFunction("a6", mycardsMonofilia);
			copyAllImagesToTable(mycardsMonofilia);
			return 0;
		}
		// a1 is allowed while tablScor is at most 21. Over a 14 it sets nowScor to 22 and goes
		// through CallLocalFunction only, leaving a1 as the table play; otherwise nowScor keeps
		// the compared value and the card also passes through copyAllImagesToTable.
		if((mycardsMonofilia.get(0)).compareTo("a1") == 0){
			if(tablScor>21){
				Toast.makeText(arenaActivity.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
				return -1;
			}
			if(tablScor == 14){
				nowScor=22;
				CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);

			}
			else{
				nowScor=tablScor;
				CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
				copyAllImagesToTable(mycardsMonofilia);
			}
			return 0;
		}
		// A lone a3 is refused on an occupied table in this check.
		if((mycardsMonofilia.get(0)).compareTo("a3") == 0){
			Toast.makeText(arenaActivity.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
			return -1;
		}
		// a5 is accepted over any table play that passed the a1 test above, with nowScor kept at
		// the compared value.
		if((mycardsMonofilia.get(0)).compareTo("a5") == 0){
			nowScor=tablScor;
			CallLocalFunction("a5", mycardsMonofilia);
			copyAllImagesToTable(mycardsMonofilia);
			return 0;
		}
		else {
			// Regular singles need a strictly higher rank, over a5 as over anything else; accepted
			// ones go through CallLocalFunction alone.
			if ((TableCards.get(0)).compareTo("a5") == 0) {
				if(mycradsScor>tablScor) {
					CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
					return 0;
				}
				if(mycradsScor<=tablScor) {
					Toast.makeText(arenaActivity.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
					return -1;
				}
				CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
				return 0;
				
			} else {
				// Equal ranks are refused: over 'ea' (10), 'ca' (12) is accepted and 'eb' (10) is
				// not.
				if(mycradsScor<=tablScor) {
					Toast.makeText(arenaActivity.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
					return -1;
				} 
				else {
					CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
					return 0;
				}
			}
		}
	}

	/**
	 * Makes cards the new table play: the old play moves to TableCardsList, the new cards are
	 * copied into TableCards and drawn, and they leave the current seat's hand. For the local seat
	 * the drop button is hidden and the selection cleared. nowPlayer must be 1-4 or 10, because
	 * GetTableFromId returns null for anything else.
	 */
	static void copyAllImagesToTable(ArrayList<String> cards) {

		// The old play goes to the covered list before TableCards is replaced, so no card is lost
		// when the table is later taken.
		TableCardsList.addAll(TableCards);
		TableCards.clear();

		// addAll copies the elements, so TableCards keeps them even when cards is a hand or
		// Selected_cards that is emptied below.
		TableCards.addAll(cards);

		copyImageToTable(cards);
		if(nowPlayer == 4 || nowPlayer == 10){
			// Changes the drop view directly; for the local seat this runs from the drop handler
			// on the UI thread.
			ImageView drop = (ImageView) arenaActivity.findViewById(R.id.drop);
			drop.setVisibility(View.GONE);

		}

		// When cards is the hand list itself, as RoundThread passes it, removeAll leaves the hand
		// empty.
		GetTableFromId(nowPlayer).removeAll(cards);
		// Selected_cards is cleared only after copyImageToTable has copied it, so the table images
		// are unaffected.
		if(nowPlayer == 4 || nowPlayer == 10) {
			Selected_cards.clear();
			copyImageto();
		}

	}

	/**
	 * Clears the background drawable of all fourteen table slots. The views are looked up on the
	 * calling thread and changed in a runnable posted to the UI thread.
	 */
	public static void ResetTableImages () {
		ImageView Image0c = (ImageView) arenaActivity.findViewById(R.id.imageView1c);
		ImageView Image1c = (ImageView) arenaActivity.findViewById(R.id.imageView2c);
		ImageView Image2c = (ImageView) arenaActivity.findViewById(R.id.imageView3c);
		ImageView Image3c = (ImageView) arenaActivity.findViewById(R.id.imageView4c);
		ImageView Image4c = (ImageView) arenaActivity.findViewById(R.id.imageView5c);
		ImageView Image5c = (ImageView) arenaActivity.findViewById(R.id.imageView6c);
		ImageView Image6c = (ImageView) arenaActivity.findViewById(R.id.imageView7c);
		ImageView Image7c = (ImageView) arenaActivity.findViewById(R.id.imageView8c);
		ImageView Image8c = (ImageView) arenaActivity.findViewById(R.id.imageView9c);
		ImageView Image9c = (ImageView) arenaActivity.findViewById(R.id.imageView10c);
		ImageView Image10c = (ImageView) arenaActivity.findViewById(R.id.imageView11c);
		ImageView Image11c = (ImageView) arenaActivity.findViewById(R.id.imageView12c);
		ImageView Image12c = (ImageView) arenaActivity.findViewById(R.id.imageView13c);
		ImageView Image13c = (ImageView) arenaActivity.findViewById(R.id.imageView14c);//to teleytaio
		arenaActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				Image0c.setBackground(null);
				Image1c.setBackground(null);
				Image2c.setBackground(null);
				Image3c.setBackground(null);
				Image4c.setBackground(null);
				Image5c.setBackground(null);
				Image6c.setBackground(null);
				Image7c.setBackground(null);
				Image8c.setBackground(null);
				Image9c.setBackground(null);
				Image10c.setBackground(null);
				Image11c.setBackground(null);
				Image12c.setBackground(null);
				Image13c.setBackground(null);
			}
		});
	}

	/**
	 * Shows up to fourteen card names in the table slots with one posted runnable per slot: slot i
	 * gets card i while cards remain and every later slot is hidden. Example: three cards fill
	 * slots 0-2 and hide 3-13; more than fourteen show only the first fourteen. An empty list
	 * hides the table strip and resets its images.
	 */
	public static void copyImageToTable (ArrayList<String> cardsC) {
		// From a game thread the runnables run later, so they read this private copy; callers
		// clear or change the source list right after calling.
		final ArrayList<String> cards = new ArrayList<String>();
		cards.addAll(cardsC);

		ImageView Image0c = (ImageView) arenaActivity.findViewById(R.id.imageView1c);
		ImageView Image1c = (ImageView) arenaActivity.findViewById(R.id.imageView2c);
		ImageView Image2c = (ImageView) arenaActivity.findViewById(R.id.imageView3c);
		ImageView Image3c = (ImageView) arenaActivity.findViewById(R.id.imageView4c);
		ImageView Image4c = (ImageView) arenaActivity.findViewById(R.id.imageView5c);
		ImageView Image5c = (ImageView) arenaActivity.findViewById(R.id.imageView6c);
		ImageView Image6c = (ImageView) arenaActivity.findViewById(R.id.imageView7c);
		ImageView Image7c = (ImageView) arenaActivity.findViewById(R.id.imageView8c);
		ImageView Image8c = (ImageView) arenaActivity.findViewById(R.id.imageView9c);
		ImageView Image9c = (ImageView) arenaActivity.findViewById(R.id.imageView10c);
		ImageView Image10c = (ImageView) arenaActivity.findViewById(R.id.imageView11c);
		ImageView Image11c = (ImageView) arenaActivity.findViewById(R.id.imageView12c);
		ImageView Image12c = (ImageView) arenaActivity.findViewById(R.id.imageView13c);
		ImageView Image13c = (ImageView) arenaActivity.findViewById(R.id.imageView14c);//to teleytaio
		// stays true while there are cards left to show
		boolean Synexise = true;


		int count = cards.size();

		if(count == 0)Synexise= false;
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Log.e("log_manost","copyImageToTable cards2: "+cards);
					// A card name resolves to the drawable of the same name in the app package;
					// getIdentifier returns 0 when no such drawable exists.
					Image0c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(0), null, null));
					Image0c.setVisibility(View.VISIBLE);
					table.setVisibility(View.VISIBLE);
				}
			});
			// count and Synexise change on the calling thread; only the view work is deferred.
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					table.setVisibility(View.GONE);
					ResetTableImages();
					Image0c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image1c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(1), null, null));
					Image1c.setVisibility(View.VISIBLE);
				}
			});

			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image1c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image2c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(2), null, null));
					Image2c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image2c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Image3c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(3), null, null));
					Image3c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if (count == 0) Synexise = false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image3c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image4c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(4), null, null));
					Image4c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image4c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image5c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(5), null, null));
					Image5c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image5c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image6c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(6), null, null));
					Image6c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image6c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image7c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(7), null, null));
					Image7c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image7c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image8c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(8), null, null));
					Image8c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image8c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image9c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(9), null, null));
					Image9c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image9c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image10c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(10), null, null));
					Image10c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image10c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image11c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(11), null, null));
					Image11c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image11c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image12c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(12), null, null));
					Image12c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image12c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image13c.setImageResource(arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(13), null, null));
					Image13c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			arenaActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image13c.setVisibility(View.GONE);
				}
			});
		}
	}

    // Classifies the selected cards into a combination code; -1 when they form no valid combination.
    public static int WhatSydiasmosIsMycards(ArrayList<String> Selected_cards2){
        // Maps a list of card names to a pattern code, -1 meaning no pattern. The list is taken to
        // be sorted by Taxinomise, so ranks descend and a3 comes before every regular card. Ranks
        // come from getScorFromTable, and the rank-15 card a3 may stand in for a missing card.
        // Codes for six or more cards are found by classifying slices recursively and checking
        // that neighbouring groups are one rank apart.
        boolean founded;
        int Sydiasmos = -1;
        boolean notfounded;
        int temp;
        ArrayList<String> temp_table = new ArrayList<String>();
        // An empty list gives 0, not -1.
        if(Selected_cards2.size()==0){
            Sydiasmos = 0;
        }
        else if(Selected_cards2.size()==1){
            Sydiasmos = 1;
            // Singles: rank 22 (a1) gives 100, 21 (a2) gives 101, 18 (a5) gives 102 and 15 (a3)
            // gives 7; every other card, including an unknown name at rank -1, keeps code 1.
            Sydiasmos = getScorFromTable(Selected_cards2.get(0))==22?100:getScorFromTable(Selected_cards2.get(0))==21?101:getScorFromTable(Selected_cards2.get(0))==18?102:getScorFromTable(Selected_cards2.get(0))==15?7:Sydiasmos;
        }
        else if(Selected_cards2.size()==2){
            // Two cards are a pair (2) when their ranks match, or when a3 joins a card ranked
            // below 15, so a3 cannot pair with a1, a2 or a5. Example: a3 with 'kb' (rank 4) is a
            // pair.
            if (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(1)) || (Selected_cards2.get(0).equals("a3") && (getScorFromTable(Selected_cards2.get(1))<15)) || (getScorFromTable(Selected_cards2.get(0))<15 && Selected_cards2.get(1).equals("a3"))){
                Sydiasmos = 2;
            }
            else if(21==getScorFromTable(Selected_cards2.get(0)) && getScorFromTable(Selected_cards2.get(1))==15 || 15==getScorFromTable(Selected_cards2.get(0)) && getScorFromTable(Selected_cards2.get(1))==21){
                // a2 with a3, in either order, is code 20.
                Sydiasmos = 20;
            }
        }
        else if(Selected_cards2.size()==3){
            int j = -1;
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            int i = 0;
            while(true){
                if(i>=temp_table.size()){
                    break;
                }
                if(getScorFromTable(temp_table.get(i))==17){
                    j = i;
                    temp_table.remove(j);
                    break;
                }
                else{
                    i++;
                }
            }
            // Three cards give 3 when all ranks match or two match and the third is ranked 15.
            // Example: a3, da, db has ranks 15, 11, 11 and qualifies.
            if (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(1)) && (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(2))) || (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(1)) && (getScorFromTable(Selected_cards2.get(2))==15) || (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(2)) &&(getScorFromTable(Selected_cards2.get(1))==15)) || (getScorFromTable(Selected_cards2.get(1))==getScorFromTable(Selected_cards2.get(2)) &&(getScorFromTable(Selected_cards2.get(0))==15)))){
                Sydiasmos = 3;
            }
            else{
                j = -1;
                temp_table.clear();
                temp_table.addAll(Selected_cards2);
                i = 0;
                while(true){
                    if(i>=temp_table.size()){
                        break;
                    }
                    if(getScorFromTable(temp_table.get(i))==16){
                        j = i;
                        temp_table.remove(j);
                        break;
                    }
                    else{
                        i++;
                    }
                }
                if(j!=-1 && getScorFromTable(temp_table.get(0))==getScorFromTable(temp_table.get(1))){
                    Sydiasmos = 14;
                }
            }
        }
        else if(Selected_cards2.size()==4){
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            // Any four cards including the a8 name are refused.
            if(Selected_cards2.indexOf("a8")!=-1){
                Sydiasmos = -1;
            }
            else if (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(1)) && (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(2)) && (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(3))))){
                // Four equal ranks give 4.
                Sydiasmos = 4;
            }
            else if (getScorFromTable(Selected_cards2.get(0))==getScorFromTable(Selected_cards2.get(1)) && getScorFromTable(Selected_cards2.get(3))==getScorFromTable(Selected_cards2.get(2)) && (getScorFromTable(Selected_cards2.get(0))==(getScorFromTable(Selected_cards2.get(3))+1)) || getScorFromTable(Selected_cards2.get(0))==15 && (getScorFromTable(Selected_cards2.get(1))==getScorFromTable(Selected_cards2.get(2))) && getScorFromTable(Selected_cards2.get(2))==(getScorFromTable(Selected_cards2.get(3))+1) || (getScorFromTable(Selected_cards2.get(0))==15) && (getScorFromTable(Selected_cards2.get(2))==getScorFromTable(Selected_cards2.get(3))) && (getScorFromTable(Selected_cards2.get(1))==getScorFromTable(Selected_cards2.get(2))+1)){
                // Two pairs one rank apart give 14, as in ba bb ca cb (13, 13, 12, 12). A leading
                // rank-15 card may complete either pair, as in a3 ba ca cb (15, 13, 12, 12).
                Sydiasmos = 14;
            }
            else if(getScorFromTable(Selected_cards2.get(0))==20 && ((getScorFromTable(Selected_cards2.get(1))== getScorFromTable(Selected_cards2.get(2)) && getScorFromTable(Selected_cards2.get(2))==(getScorFromTable(Selected_cards2.get(3))+1)) || (getScorFromTable(Selected_cards2.get(2))==getScorFromTable(Selected_cards2.get(3)) && getScorFromTable(Selected_cards2.get(1))==(getScorFromTable(Selected_cards2.get(2)) +1)))){
                Sydiasmos = 14;
            }
        }
        else if(Selected_cards2.size()==5){
            // Five cards. Without a3, five descending consecutive ranks give 6 and a
            // three-plus-two split gives 5; with a3 set aside, a run that skips at most one rank
            // gives 6 and a three-plus-two missing one card gives 5.
            int i2;
            int Current;
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            // order is the index of the first rank-15 card, or -1 when there is none.
            int order = FindHercules(Selected_cards2);
            int n = 0;
            int size= Selected_cards2.size();
            if(order==-1) {
                int i = 0;
                // Current starts at the first rank and drops by one per card; n counts how long
                // the run holds. Example: ea fb gc hd ia gives 10, 9, 8, 7, 6, so n reaches 5 and
                // the code is 6.
                Current = getScorFromTable(temp_table.get(0));
                while(i<size && getScorFromTable(temp_table.get(i))== Current){
                    Current--;
                    n++;
                    i++;
                }
                if(n==size){
                    Sydiasmos=6;
                }
                else {
                    // Three-plus-two test: remove up to two cards matching the first card's rank,
                    // then the first card itself. n is 2 for a leading three and 1 for a leading
                    // pair. Example: ba bb ma mb mc removes bb (n = 1), then ba, leaving ma mb mc,
                    // which are equal, so 5.
                    int i3 = 1;
                    n = 0;
                    while (true) {
                        if (getScorFromTable(temp_table.get(0)) == getScorFromTable(temp_table.get(i3))) {
                            temp_table.remove(i3);
                            n++;
                            i3 = 0;
                        }
                        if (n == 2 || i3 == temp_table.size() - 1) {
                            temp_table.remove(0);
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // A leading three needs the last two to pair.
                    if (n == 2 && getScorFromTable(temp_table.get(0)) == getScorFromTable(temp_table.get(1))) {
                        Sydiasmos = 5;
                    }
                    else if (n == 1&& getScorFromTable(temp_table.get(0))==getScorFromTable(temp_table.get(1)) && getScorFromTable(temp_table.get(0))==getScorFromTable(temp_table.get(2))) {
                        Sydiasmos = 5;
                    }
                    else {
                        Sydiasmos = -1;
                    }
                }
            }
            else{
                // The run and group tests below use the four cards other than a3.
                temp_table.remove(order);
                size = temp_table.size();
                i2 = 0;
                temp = getScorFromTable(temp_table.get(0));
                notfounded = true;
                // descending run that may skip one value, filled by the Hercules card
                while(i2<size) {
                    // One rank mismatch may be bridged by stepping temp down once more, which
                    // stands for the a3; a second mismatch ends the run. Example: a3 ea fb hd ia
                    // leaves 10, 9, 7, 6; the 7 fits after 8 is skipped, so n reaches 4 and the
                    // code is 6.
                    if (getScorFromTable(temp_table.get(i2)) != temp) {
                        if (!notfounded) {
                            break;
                        }
                        temp--;
                        if (getScorFromTable(temp_table.get(i2)) != temp) {
                            break;
                        } else {
                            notfounded = false;
                        }
                    }
                    n++;
                    temp--;
                    i2++;
                }
                if(n==size){
                    Sydiasmos=6;
                }
                else{
                    i2 = 1;
                    n = 0;
                    // Same removal as in the case without a3, on the four other cards.
                    while (true) {
                        if (getScorFromTable(temp_table.get(0)) == getScorFromTable(temp_table.get(i2))) {
                            temp_table.remove(i2);
                            n++;
                            i2 = 0;
                        }
                        if (n == 2 || i2 == temp_table.size() - 1) {
                            temp_table.remove(0);
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // With a3 as the fifth card, a three plus one card, two pairs, or one card
                    // plus a three all give 5, the a3 completing the smaller group.
                    if (n == 2) {
                        Sydiasmos = 5;
                    }
                    else if (n == 1 && getScorFromTable(temp_table.get(0))==getScorFromTable(temp_table.get(1))) {
                        Sydiasmos = 5;
                    }
                    else if(n == 0&&WhatSydiasmosIsMycards(temp_table)==3){
                        Sydiasmos=5;
                    }
                    else {
                        Sydiasmos = -1;
                    }
                }
            }
        }
        else if(Selected_cards2.size()>5){
            // Six or more cards.
            int i2;
            int Current;
            int n = 0;
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            // temp_table is sorted here, but each size block below clears it and refills it from
            // slices of Selected_cards2.
            temp_table = Taxinomise(temp_table);
            int order = FindHercules(Selected_cards2);
             int size = Selected_cards2.size();
            if(order==-1) {

                // Six without a3: a pair followed by two pairs one rank apart, with the first pair
                // one rank above them, gives 15, as in ba bb ca cb da db; two threes one rank
                // apart give 16, as in ba bb bc ca cb cc.
                if (size == 6) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 14) {
                            temp = getScorFromTable(Selected_cards2.get(2));
                            temp++;
                            if (getScorFromTable(Selected_cards2.get(1)) == temp) {
                                return 15;
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 3) {
                            temp = getScorFromTable(Selected_cards2.get(4));
                            temp++;
                            if (getScorFromTable(Selected_cards2.get(0)) == temp) {
                                return 16;
                            }
                        }
                    }
                }
                // Eight without a3: windows 0-3, 4-7 and 2-5 must each be code 14, which chains
                // four pairs one rank apart into 17.
                if (size == 8) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table.add(Selected_cards2.get(3));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 14) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 14) {
                            temp_table.clear();
                            temp_table.add(Selected_cards2.get(2));
                            temp_table.add(Selected_cards2.get(3));
                            temp_table.add(Selected_cards2.get(4));
                            temp_table.add(Selected_cards2.get(5));
                            temp_table = Taxinomise(temp_table);
                            if (WhatSydiasmosIsMycards(temp_table) == 14) {
                                return 17;
                            }
                        }
                    }
                }
                // Nine without a3: three threes, each one rank below the previous one, give 18;
                // indexes 1, 4 and 8 sample the three groups.
                if (size == 9) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 3) {
                            temp_table.clear();
                            temp_table.add(Selected_cards2.get(6));
                            temp_table.add(Selected_cards2.get(7));
                            temp_table.add(Selected_cards2.get(8));
                            temp_table = Taxinomise(temp_table);
                            if (WhatSydiasmosIsMycards(temp_table) == 3) {
                                if (getScorFromTable(Selected_cards2.get(1)) == getScorFromTable(Selected_cards2.get(4)) + 1 && getScorFromTable(Selected_cards2.get(4)) == getScorFromTable(Selected_cards2.get(8)) + 1) {
                                    return 18;
                                }
                            }
                        }
                    }
                }
                // Ten without a3: every four-card window starting at an even index (0, 2, 4, 6)
                // must be code 14, chaining five pairs into 21.
                if (size == 10) {
                    founded = true;
                    for (i2 = 0; i2 < 8; i2 = i2 + 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(i2));
                        temp_table.add(Selected_cards2.get(i2 + 1));
                        temp_table.add(Selected_cards2.get(i2 + 2));
                        temp_table.add(Selected_cards2.get(i2 + 3));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) != 14) {
                            founded = false;
                            break;
                        }
                    }
                    if (founded) {
                        return 21;
                    }
                }
                // Twelve without a3: six chained pairs, windows starting at 0-8, give 22;
                // otherwise four threes one rank apart, sampled at indexes 1, 4, 7 and 11, give
                // 19.
                if (size == 12) {
                    founded = true;
                    for (i2 = 0; i2 < 10; i2 = i2 + 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(i2));
                        temp_table.add(Selected_cards2.get(i2 + 1));
                        temp_table.add(Selected_cards2.get(i2 + 2));
                        temp_table.add(Selected_cards2.get(i2 + 3));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) != 14) {
                            founded = false;
                            break;
                        }
                    }
                    if (founded) {
                        return 22;
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 3) {
                            temp_table.clear();
                            temp_table.add(Selected_cards2.get(6));
                            temp_table.add(Selected_cards2.get(7));
                            temp_table.add(Selected_cards2.get(8));
                            temp_table = Taxinomise(temp_table);
                            if (WhatSydiasmosIsMycards(temp_table) == 3) {
                                temp_table.clear();
                                temp_table.add(Selected_cards2.get(9));
                                temp_table.add(Selected_cards2.get(10));
                                temp_table.add(Selected_cards2.get(11));
                                temp_table = Taxinomise(temp_table);
                                if (WhatSydiasmosIsMycards(temp_table) == 3) {
                                    if (getScorFromTable(Selected_cards2.get(1)) == getScorFromTable(Selected_cards2.get(4)) + 1 && getScorFromTable(Selected_cards2.get(4)) == getScorFromTable(Selected_cards2.get(7)) + 1 && getScorFromTable(Selected_cards2.get(7)) == getScorFromTable(Selected_cards2.get(11)) + 1) {
                                        return 19;
                                    }
                                }
                            }
                        }
                    }
                }
                // Fourteen without a3: seven chained pairs give 23.
                if (size == 14) {
                    founded = true;
                    for (i2 = 0; i2 < 12; i2 = i2 + 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(i2));
                        temp_table.add(Selected_cards2.get(i2 + 1));
                        temp_table.add(Selected_cards2.get(i2 + 2));
                        temp_table.add(Selected_cards2.get(i2 + 3));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) != 14) {
                            founded = false;
                            break;
                        }
                    }
                    if (founded) {
                        return 23;
                    }
                }
                // When no grouped pattern matched, a plain run of consecutive descending ranks
                // gives 6 and anything else -1. Example: ea fb gc hd ia jb (10 down to 5) gives 6.
                n = 0;
                temp_table.clear();
                temp_table.addAll(Selected_cards2);
                i2 = 0;
                temp = getScorFromTable(temp_table.get(0));
                while (i2 < size && getScorFromTable(temp_table.get(i2)) == temp) {
                    temp--;
                    n++;
                    i2++;
                }
                if (n == size) {
                    Sydiasmos = 6;
                } else {
                    Sydiasmos = -1;
                }

            }
            else{
                // Six with a3: after a3 is removed, the five others match one of three shapes of
                // three pairs one rank apart with one card short, such as 13 12 12 11 11, 13 13 12
                // 11 11 or 13 13 12 12 11; a3 completes the lone card, giving 15.
                if(size==6){
                    temp_table.clear();
                    temp_table.addAll(Selected_cards2);
                    temp_table.remove(order);
                    size = temp_table.size();
                    if((getScorFromTable(temp_table.get(1))==getScorFromTable(temp_table.get(2)) && getScorFromTable(temp_table.get(3))==getScorFromTable(temp_table.get(4)) && getScorFromTable(temp_table.get(0))==getScorFromTable(temp_table.get(1))+1 && getScorFromTable(temp_table.get(2))==getScorFromTable(temp_table.get(3))+1) || (getScorFromTable(temp_table.get(0))==getScorFromTable(temp_table.get(1)) && getScorFromTable(temp_table.get(3))==getScorFromTable(temp_table.get(4)) && getScorFromTable(temp_table.get(1))==getScorFromTable(temp_table.get(2))+1 && getScorFromTable(temp_table.get(2))==getScorFromTable(temp_table.get(3))+1) || (getScorFromTable(temp_table.get(0))==getScorFromTable(temp_table.get(1)) && getScorFromTable(temp_table.get(2))==getScorFromTable(temp_table.get(3)) &&getScorFromTable(temp_table.get(1))==getScorFromTable(temp_table.get(2))+1 && getScorFromTable(temp_table.get(3))==getScorFromTable(temp_table.get(4))+1)){
                        return 15;
                    }
                    else{
                        // Otherwise cards 1-5 must be a three-plus-two whose ranks differ by one,
                        // a3 completing the smaller group, giving 16. These index slices take a3
                        // to be at index 0, where Taxinomise puts it unless a1 or a2 is also
                        // present.
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(1));
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==5) {
                            Current = getScorFromTable(Selected_cards2.get(5));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 16;
                            }
                        }
                    }
                }
                // Eight with a3: either cards 1-2 pair and a3 with cards 3-7 forms code 15, or
                // cards 2-7 form code 15 alone and a3 completes card 1; in both, card 1 must be
                // one rank above card 3, giving 17.
                if(size==8){
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==15) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 17;
                            }
                        }
                    }
                    else{
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==15) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 17;
                            }
                        }

                    }
                }
                // Nine with a3: a three at 1-3 followed by a three-plus-two that a3 completes, or
                // a pair at 1-2 that a3 completes followed by two threes (code 16), each group one
                // rank below the last, gives 18.
                if(size==9){
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table.add(Selected_cards2.get(3));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==5) {
                            Current = getScorFromTable(Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                Current= getScorFromTable(Selected_cards2.get(8));
                                Current++;
                                if(getScorFromTable(Selected_cards2.get(4))==Current){
                                    return 18;
                                }
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==16) {
                            Current = getScorFromTable(Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                Current= getScorFromTable(Selected_cards2.get(8));
                                Current++;
                                if(getScorFromTable(Selected_cards2.get(4))==Current){
                                    return 18;
                                }
                            }
                        }
                    }
                }
                // Ten with a3: the eight-card approach one level up, with code 17 as the remainder
                // and 21 as the result.
                if(size==10){
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==17) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 21;
                            }
                        }
                    }
                    else {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==17) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 21;
                            }
                        }
                    }
                }
                // Twelve with a3: 22 from a pair plus the ten-card chained pattern, or 19 from a
                // three, or a pair that a3 completes, followed by the nine-card code 18.
                if(size==12) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==21) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 22;
                            }
                        }
                    }
                    else {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==21) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 22;
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table.add(Selected_cards2.get(3));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==18) {
                            Current = getScorFromTable(Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 19;
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==18) {
                            Current = getScorFromTable(Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 19;
                            }
                        }
                    }
                }
                // Fourteen with a3: a pair plus the twelve-card chained-pair pattern gives 23.
                if(size==14) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table.add(Selected_cards2.get(12));
                        temp_table.add(Selected_cards2.get(13));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==22) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 23;
                            }
                        }
                    }
                    else {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table.add(Selected_cards2.get(12));
                        temp_table.add(Selected_cards2.get(13));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==22) {
                            Current = getScorFromTable(Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable(Selected_cards2.get(1))==Current){
                                return 23;
                            }
                        }
                    }

                }
                // Last resort with a3: a descending run that may skip one rank, filled by a3,
                // gives 6; otherwise the code stays -1.
                n=0;
                temp_table.clear();
                temp_table.addAll(Selected_cards2);
                temp_table.remove(order);
                size = temp_table.size();
                i2 = 0;
                temp = getScorFromTable(temp_table.get(0));
                notfounded = true;
                while(i2<size) {
                    if (getScorFromTable(temp_table.get(i2)) != temp) {
                        if (!notfounded) {
                            break;
                        }
                        temp--;
                        if (getScorFromTable(temp_table.get(i2)) != temp) {
                            break;
                        } else {
                            notfounded = false;
                        }
                    }
                    n++;
                    temp--;
                    i2++;
                }
                if(n==size){
                    Sydiasmos=6;
                }
            }
        }
        return Sydiasmos;
    }

	// ASPADES              "w14", "w13", "w12", "w11", "w10", "w9", "w8", "w6", "w7", "w5", "w4", "w3", "w2",  MONOFILIES VALUE    2-14   
	// HERTZ                "j14", "j13", "j12", "j11", "j10", "j9", "j8", "j6", "j7", "j5", "j4", "j3", "j2"
	// NTAMPAS              "i14", "i13", "i12", "i11", "i10", "i9", "i8", "i6", "i7", "i5", "i4", "i3", "i2"
	// SPASTA               "b14", "b13", "b12", "b11", "b10", "b9", "b8", "b6", "b7", "b5", "b4", "b3", "b2"
	// XARIA                "n22","n21","n15","n18"

	private static int FindHercules(ArrayList<String> selectedCards) {
		// Returns the index of the first card ranked 15 (a3 in the current rank table), or -1.
		for (int y = 0; y < selectedCards.size(); y++) {
			if (getScorFromTable(selectedCards.get(y)) == 15)
				return y;
		}
		return -1;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	static void CallLocalFunction(final String cardName, final ArrayList<String> cards) {

		// Records cardName as the whole table play. Only the first old table card goes to
		// TableCardsList and only cards.get(0) leaves the current seat's hand, which suits
		// single-card plays. The posted runnable draws cards, then overwrites slot 0 with
		// cardName's image.
		if (TableCards.size() > 0)
			TableCardsList.add(TableCards.get(0));
		GetTableFromId(nowPlayer).remove(cards.get(0));

		// From the UI thread this runs at once, before Selected_cards is cleared below, so the
		// drawing sees the cards even when cards is Selected_cards; from another thread it runs
		// later and reads cards at that time.
		arenaActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	copyImageToTable(cards);

				ImageView Image1c = (ImageView) arenaActivity.findViewById(R.id.imageView1c);
				Image1c.setImageResource(arenaActivity.getResources().getIdentifier(
									"sps.pack.thermopylae:drawable/" + cardName,
									null, null));
				Image1c.setVisibility(View.VISIBLE);
		    }
		});
		// TableCards ends up holding only cardName, which may be a marker such as a6 rather than a
		// dealt card; ChackThisIsMonofilia counts such a name as nowScor.
		TableCards.clear();
		TableCards.add(cardName);

		if ((nowPlayer == 4) || (nowPlayer == 10)) {
			Selected_cards.clear();
			copyImageto();
			ImageView dropMove = (ImageView) arenaActivity.findViewById(R.id.drop);
			dropMove.setVisibility(View.GONE);
		}
	}

	//---------------------------------------------------------------------------------------------------------------------------

	public static int getScorFromTable(String card) {
		// Linear scan of Gods: a name found there gets the rank at the same index of Monofilies,
		// any other name gets -1. Examples: 'ab' gives 14, 'a5' 18, 'md' 2, 'a6' -1.
		// CardsConstraktor and RulesTablesConstraktor must both have run.
		int scor = -1;
		for (int i = 0; i < Gods.size(); i++) {
			if (Gods.get(i).compareTo(card) == 0) {
				scor = Integer.parseInt(Monofilies.get(i));
			}
		}		
		return scor;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	 
	//---------------------------------------------------------------------------------------------------------------------------
    private void RulesTablesConstraktor(){
    	// The order must match the sorted Gods: the four special ranks for a1, a2, a3 and a5, then
    	// each rank from 14 down to 2 four times, one for each suffix a-d of the letters a through
    	// m.
    	Monofilies.clear();
    	Monofilies.add("22");
    	Monofilies.add("21");
    	Monofilies.add("15");
    	Monofilies.add("18");
    	for (int i=14; i>1; i--){
    		Monofilies.add(""+i);
    		Monofilies.add(""+i);
    		Monofilies.add(""+i);
    		Monofilies.add(""+i);
    	}

    	AllCardsForScorLabel.clear();
    	for (int i=14; i>1; i--){
    		AllCardsForScorLabel.add("w"+i);
    		AllCardsForScorLabel.add("w"+i);
    		AllCardsForScorLabel.add("w"+i);
    		AllCardsForScorLabel.add("w"+i);
    	}

    }

   

	//---------------------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------------------
	protected void AddToSelectedCards() {

		// Ends with Selected_cards empty and the selected row redrawn, with PlayerA sorted along
		// the way.
		Selected_cards.clear();
		Selected_cards.addAll(PlayerA);

		if (PlayerA.size() > 1) 
			PlayerA = Taxinomise(PlayerA);
		Boolean notfound = true;
		if (PlayerA.size() == 14) {
			Selected_cards.clear();
		} else if (PlayerA.size() > 0) {
			for (int i = 0; i < PlayerA.size(); i++) {
				int j = 0;
				while (notfound) {
					if (Selected_cards.get(j).compareTo(PlayerA.get(i)) == 0) {
						Selected_cards.remove(j);
						notfound = false;
					}
					j++;
				}
				notfound = true;
			}
		}
		
		Selected_cards.clear();
		copyImageto();
	}

	//---------------------------------------------------------------------------------------------------------------------------
	protected void dropAllMySelectedCards() {
		
		// Submits the local selection. nowPlayer 10 is the opening play: once accepted, the turn
		// passes to seat 1 and a RoundThread starts here, since GameThread starts none when the
		// local seat leads. nowPlayer 4 is a later turn: RoundThread is already waiting and is
		// released by clearing nextround. Any other value only shows the not-your-turn toast. A
		// refused play leaves the hand, selection and turn as they were.
		if (nowPlayer == 10) {  // Human round selection
			KeepTraining = false;
			// Half-second pause on the UI thread before the play is judged.
			try {
				Thread.sleep(500);		
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int control = CheckSelectedCards(Selected_cards);
			if ( control == 1) {// it is allright
 				LastPlayer = 4; // for the take from the table
				nowPlayer = 1;
				nextround = false;
				arenaActivity.runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
						ImageView stand = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
				    	TextView message = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace);
						message.setText("");
						message.setVisibility(View.VISIBLE);
						TextView message2 = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace2);
						message2.setText("");
						message2.setVisibility(View.VISIBLE);
						stand.setVisibility(View.INVISIBLE);		
				    }
				});
				
				// The new RoundThread starts with nowPlayer 1 and LastPlayer 4.
				RThread = new Thread(new RoundThread());
				RThread.start();
				
				try {
					Thread.sleep(500);		
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				FriestRound = false;
				SoundManager.playSound(3, 1.0F);
			}
		} else if (nowPlayer == 4) {  // Human round selection
			KeepTraining = false;
			try {
				Thread.sleep(500);		
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			//--------------------------
			int control = CheckSelectedCards(Selected_cards);
			if ( control == 1) {// it is allright
				SoundManager.playSound(3, 1.0F);
				LastPlayer = 4; // for the take from the table
				nowPlayer = 1;
				// An empty hand ends the round. The table and covered cards go to the local pile
				// first, because Finished_round clears TableCards, and scoring then runs on this
				// UI thread.
				if (PlayerA.isEmpty()) {
					TableCardsList.addAll(TableCards);
					getPlayMpazaList(LastPlayer).addAll(TableCardsList);
					TableCards.clear();
					TableCardsList.clear();

					Finished_round();
				} else
				{
					// Otherwise seat 1 moves next; clearing nextround releases RoundThread's wait.
					nowPlayer = 1;
					nextround = false;
					arenaActivity.runOnUiThread(new Runnable() {
					    @Override
					    public void run() {
							ImageView stand = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
							TextView message = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace);
							message.setText("");
							stand.setVisibility(View.INVISIBLE);		
					    }
					});
				}
			}
		} else {
			Toast.makeText(getApplicationContext(), R.string.den_einai_seira_sas, Toast.LENGTH_SHORT).show();
		}
	}

	//---------------------------------------------------------------------------------------------------------------------------
	protected static void copyImagetoBack(ArrayList<String> cards) {
		
	 	// Redraws the fourteen hand slots from cards, which is PlayerA at every call here, and
	 	// re-tags them with their positions. The lists are sorted in place before the copy, so
	 	// slot i shows the card at index i of the sorted hand, the index the hand listeners read
	 	// back from the tag.
	 	final ImageView Image1 = (ImageView) arenaActivity.findViewById(R.id.imageView1);
    	final ImageView Image2 = (ImageView) arenaActivity.findViewById(R.id.imageView2);
    	final ImageView Image3 = (ImageView) arenaActivity.findViewById(R.id.imageView3);
    	final ImageView Image4 = (ImageView) arenaActivity.findViewById(R.id.imageView4);
    	final ImageView Image5 = (ImageView) arenaActivity.findViewById(R.id.imageView5);
    	final ImageView Image6 = (ImageView) arenaActivity.findViewById(R.id.imageView6);
    	final ImageView Image7 = (ImageView) arenaActivity.findViewById(R.id.imageView7);
    	final ImageView Image8 = (ImageView) arenaActivity.findViewById(R.id.imageView8);
    	final ImageView Image9 = (ImageView) arenaActivity.findViewById(R.id.imageView9);
    	final ImageView Image10 = (ImageView) arenaActivity.findViewById(R.id.imageView10);
    	final ImageView Image11 = (ImageView) arenaActivity.findViewById(R.id.imageView11);
    	final ImageView Image12 = (ImageView) arenaActivity.findViewById(R.id.imageView12);
    	final ImageView Image13 = (ImageView) arenaActivity.findViewById(R.id.imageView13);
    	final ImageView Image14 = (ImageView) arenaActivity.findViewById(R.id.imageView14);

 		Image1.setTag(0);
 		Image2.setTag(1);
 		Image3.setTag(2);
 		Image4.setTag(3);
 		Image5.setTag(4);
 		Image6.setTag(5);
 		Image7.setTag(6);
 		Image8.setTag(7);
 		Image9.setTag(8);
 		Image10.setTag(9);
 		Image11.setTag(10);
 		Image12.setTag(11);
 		Image13.setTag(12);
 		Image14.setTag(13);
		// Taxinomise sorts in place and returns the same list, so these assignments keep the
		// static fields pointing at the same objects.
		if (cards.size() > 1) 
			cards = Taxinomise(cards);
		if (Selected_cards.size() > 1)  
			Selected_cards = Taxinomise(Selected_cards);
		if (PlayerA.size() > 1) 
			PlayerA = Taxinomise(PlayerA);
		
		// Snapshot for the UI runnable, which may run after the hand has changed.
		final ArrayList<String> cardsCopy = new ArrayList<String>();
		cardsCopy.addAll(cards);
		
		// With nothing selected, the drop button is hidden.
		if (Selected_cards.size() == 0) {
			arenaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ImageView dropMove = (ImageView) arenaActivity.findViewById(R.id.drop);
					dropMove.setVisibility(View.GONE);
				}
			});
		}
		
		arenaActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				boolean next = true;
				// Slots fill from the front while cards remain and the rest are hidden. Example: a
				// hand of 9 shows the first nine slots and hides the last five.
				int count = cardsCopy.size();
				
				if (count == 0 ) {
					next = false;
				}
				String cardName = ""; 
				
				if (next) {
					cardName = cardsCopy.get(0);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image1.setImageResource(ib1);
					Image1.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else {
					Image1.setVisibility(View.GONE);
				}
							
				if (next) {
					cardName = cardsCopy.get(1);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image2.setImageResource(ib1); 
					Image2.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image2.setVisibility(View.GONE);
				
				if (next) {	
					cardName = cardsCopy.get(2);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image3.setImageResource(ib1); 
					Image3.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image3.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(3);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image4.setImageResource(ib1); 
					Image4.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image4.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(4);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image5.setImageResource(ib1); 
					Image5.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image5.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(5);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image6.setImageResource(ib1); 
					Image6.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image6.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(6);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image7.setImageResource(ib1); 
					Image7.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image7.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(7);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image8.setImageResource(ib1); 
					Image8.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image8.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(8);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image9.setImageResource(ib1); 
					Image9.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image9.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(9);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image10.setImageResource(ib1); 
					Image10.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image10.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(10);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image11.setImageResource(ib1);
					Image11.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image11.setVisibility(View.GONE);
				if (next) {
					cardName = cardsCopy.get(11);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image12.setImageResource(ib1);
					Image12.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image12.setVisibility(View.GONE);
				if (next) {
					cardName = cardsCopy.get(12);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image13.setImageResource(ib1); 
					Image13.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image13.setVisibility(View.GONE);
				if (next) {
					cardName = cardsCopy.get(13);
					ib1 = arenaActivity.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image14.setImageResource(ib1); 
					Image14.setVisibility(View.VISIBLE);
				} else 
				Image14.setVisibility(View.GONE);

			}
		});
	}

	/**
	 * Εμφανίζει ταξινομημένα τα επιλεγμένα φύλλα και κρύβει τις άδειες θέσεις
	 */
	protected static void copyImageto() {
		// Changes views directly, so it belongs on the UI thread; the calls that reach it come
		// from click handlers or from paths limited to the local seat.
		boolean show = false;

		// Needs arenaActivity to refer to an activity whose current layout contains all these
		// views.
		ImageView Image1a  = (ImageView) arenaActivity.findViewById(R.id.imageView1a);
		ImageView Image2a  = (ImageView) arenaActivity.findViewById(R.id.imageView2a);
		ImageView Image3a  = (ImageView) arenaActivity.findViewById(R.id.imageView3a);
		ImageView Image4a  = (ImageView) arenaActivity.findViewById(R.id.imageView4a);
		ImageView Image5a  = (ImageView) arenaActivity.findViewById(R.id.imageView5a);
		ImageView Image6a  = (ImageView) arenaActivity.findViewById(R.id.imageView6a);
		ImageView Image7a  = (ImageView) arenaActivity.findViewById(R.id.imageView7a);
		ImageView Image8a  = (ImageView) arenaActivity.findViewById(R.id.imageView8a);
		ImageView Image9a  = (ImageView) arenaActivity.findViewById(R.id.imageView9a);
		ImageView Image10a = (ImageView) arenaActivity.findViewById(R.id.imageView10a);
		ImageView Image11a = (ImageView) arenaActivity.findViewById(R.id.imageView11a);
		ImageView Image12a = (ImageView) arenaActivity.findViewById(R.id.imageView12a);
		ImageView Image13a = (ImageView) arenaActivity.findViewById(R.id.imageView13a);
		ImageView Image14a = (ImageView) arenaActivity.findViewById(R.id.imageView14a);
		ImageView drop     = (ImageView) arenaActivity.findViewById(R.id.drop);

		// Sorting first keeps selected-row position n equal to list index n, which the
		// selected-row listeners rely on.
		if (Selected_cards.size() > 1){
		   Selected_cards = Taxinomise(Selected_cards);
		}

		int size = Selected_cards.size();
		if (size == 0){show = false;
		}else{
			show = true;
		}

		if (show){/*1*/
			Image1a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(0), null, null));
			Image1a.setVisibility(View.VISIBLE);
			// The drop button appears with the first selected card; copyImagetoBack and the table
			// helpers hide it again once the selection is empty.
			drop.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image1a.setVisibility(View.GONE);
		}
		if (show){/*2*/
			Image2a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(1), null, null));
			Image2a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image2a.setVisibility(View.GONE);
		}
		if (show){/*3*/
			Image3a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(2), null, null));
			Image3a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image3a.setVisibility(View.GONE);
		}
		if (show){/*4*/
			Image4a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(3), null, null));
			Image4a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image4a.setVisibility(View.GONE);
		}
		if (show) {/*5*/
			Image5a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(4), null, null));
			Image5a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image5a.setVisibility(View.GONE);
		}
		if (show) {/*6*/
			Image6a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(5), null, null));
			Image6a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image6a.setVisibility(View.GONE);
		}
		if (show){/*7*/
			Image7a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(6), null, null));
			Image7a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image7a.setVisibility(View.GONE);
		}
		if (show){/*8*/
			Image8a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(7), null, null));
			Image8a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image8a.setVisibility(View.GONE);
		}
		if (show){/*9*/
			Image9a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(8), null, null));
			Image9a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image9a.setVisibility(View.GONE);
		}
		if (show){/*10*/
			Image10a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(9), null, null));
			Image10a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image10a.setVisibility(View.GONE);
		}
		if (show){/*11*/
			Image11a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(10), null, null));
			Image11a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image11a.setVisibility(View.GONE);
		}
		if (show){/*12*/
			Image12a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(11), null, null));
			Image12a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image12a.setVisibility(View.GONE);
		}
		if (show){/*13*/
			Image13a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(12), null, null));
			Image13a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image13a.setVisibility(View.GONE);
		}
		if (show){/*14*/
			Image14a.setImageResource(arenaActivity.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(13), null, null));
			Image14a.setVisibility(View.VISIBLE);
		}else{
			Image14a.setVisibility(View.GONE);
		}
	}

    @Override
    protected void onDestroy() {
       super.onDestroy();
    }

/**
 * Rebuilds the 52 regular names (letters a-m, each with suffixes a-d) in AllCards, the four
 * specials, and the sorted AllCardsStatic and Gods lists. It must run before every DealCards call,
 * because DealCards leaves AllCards empty.
 */
private void CardsConstraktor() {
		AllCards.clear();
		Gods.clear();
		Special_cards.clear();

		AllCards.add("ma");
		AllCards.add("mb");
		AllCards.add("mc");
		AllCards.add("md");

		AllCards.add("la");
		AllCards.add("lb");
		AllCards.add("lc");
		AllCards.add("ld");

		AllCards.add("ka");
		AllCards.add("kb");
		AllCards.add("kc");
		AllCards.add("kd");

		AllCards.add("ja");
		AllCards.add("jb");
		AllCards.add("jc");
		AllCards.add("jd");

		AllCards.add("ia");
		AllCards.add("ib");
		AllCards.add("ic");
		AllCards.add("id");

		AllCards.add("ha");
		AllCards.add("hb");
		AllCards.add("hc");
		AllCards.add("hd");

		AllCards.add("ga");
		AllCards.add("gb");
		AllCards.add("gc");
		AllCards.add("gd");

		AllCards.add("fa");
		AllCards.add("fb");
		AllCards.add("fc");
		AllCards.add("fd");

		AllCards.add("ea");
		AllCards.add("eb");
		AllCards.add("ec");
		AllCards.add("ed");

		AllCards.add("da");
		AllCards.add("db");
		AllCards.add("dc");
		AllCards.add("dd");

		AllCards.add("ca");
		AllCards.add("cb");
		AllCards.add("cc");
		AllCards.add("cd");

		AllCards.add("ba");
		AllCards.add("bb");
		AllCards.add("bc");
		AllCards.add("bd");

		AllCards.add("aa");
		AllCards.add("ab");
		AllCards.add("ac");
		AllCards.add("ad");

		Special_cards.add("a3");
		Special_cards.add("a2");
		Special_cards.add("a1");
		Special_cards.add("a5");

		Log.e("log_tag", " *****************************");
		AllCardsStatic.clear();
		AllCardsStatic.addAll(AllCards);
		AllCardsStatic.addAll(Special_cards);
		// Sorting puts a1, a2, a3 and a5 first, since digits come before letters, then aa, ab ...
		// md, the order RulesTablesConstraktor's ranks follow.
		AllCardsStatic = Taxinomise(AllCardsStatic);
		Log.e("log_tag", " AllCardsStatic: "+ AllCardsStatic);
		Gods.addAll(AllCardsStatic);
	}

	/**
	 * Μοιράζει τυχαία 14 φύλλα σε καθέναν από τους 4 παίκτες
	 */
private void DealCards() {
// Draws without replacement from the 56-card deck: each of 14 passes takes one random card for
// each of the four hands, so the deck ends empty. Without a refill by CardsConstraktor first,
// nextInt would in time be called with 0 and throw.
int i; int randInt; Random r = new Random();

		 // The hand lists are cleared rather than replaced, so existing references to them stay
		 // valid.
		 PlayerA.clear();
		 PlayerB.clear();
		 PlayerC.clear();
		 PlayerD.clear();

		 // Adds the four specials to the 52 names from CardsConstraktor: 56 = 4 × 14.
		 AllCards.addAll(Special_cards);

		 for (i = 0; i < 14; i++){
			// The bound shrinks by one with each draw, from 56 down to 1.
			randInt = r.nextInt(AllCards.size());
			PlayerA.add(AllCards.get(randInt));
			AllCards.remove(randInt);

			randInt = r.nextInt(AllCards.size());
			PlayerB.add(AllCards.get(randInt));
			AllCards.remove(randInt);

			randInt = r.nextInt(AllCards.size());
			PlayerC.add(AllCards.get(randInt));
			AllCards.remove(randInt);

			randInt = r.nextInt(AllCards.size());
			PlayerD.add(AllCards.get(randInt));
			AllCards.remove(randInt);
		 }

	  Log.e("log_tag", " PlayerA:"+ PlayerA);
	  Log.e("log_tag", " PlayerB:"+ PlayerB);
	  Log.e("log_tag", " PlayerC:"+ PlayerC);
	  Log.e("log_tag", " PlayerD:"+ PlayerD);

	  // Sorted hands put higher ranks first, the order the combination checks and the hand views
	  // expect.
	  PlayerA = Taxinomise(PlayerA);
	  PlayerB = Taxinomise(PlayerB);
	  PlayerC = Taxinomise(PlayerC);
	  PlayerD = Taxinomise(PlayerD);

		// Must follow the sort so that view tags 0-13 match hand positions.
		showAllCardsToMe(PlayerA);

		// Goes through arenaActivity, so onCreate sets it before the first deal.
		HorizontalScrollView scroll = (HorizontalScrollView) arenaActivity.findViewById(R.id.horizontalScrollView3);
		scroll.setVisibility(View.VISIBLE);

	}

/*Image1-14 - 14 Cards*/
	private void showAllCardsToMe(ArrayList<String> CurrentPlayerCards) {
		// Reads indexes 0-13, so the list needs at least fourteen cards; a fresh deal gives
		// exactly fourteen.
		ib1 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(0), null, null);
		ib2 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(1), null, null);
		ib3 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(2), null, null);
		ib4 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(3), null, null);
		ib5 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(4), null, null);
		ib6 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(5), null, null);
		ib7 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(6), null, null);
		ib8 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(7), null, null);
		ib9 =  getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(8), null, null);
		ib10 = getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(9), null, null);
		ib11 = getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(10), null, null);
		ib12 = getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(11), null, null);
		ib13 = getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(12), null, null);
		ib14 = getResources().getIdentifier
			("sps.pack.thermopylae:drawable/"+CurrentPlayerCards.get(13), null, null);

		 ImageView Image1  = (ImageView) findViewById(R.id.imageView1);
		 ImageView Image2  = (ImageView) findViewById(R.id.imageView2);
		 ImageView Image3  = (ImageView) findViewById(R.id.imageView3);
		 ImageView Image4  = (ImageView) findViewById(R.id.imageView4);
		 ImageView Image5  = (ImageView) findViewById(R.id.imageView5);
		 ImageView Image6  = (ImageView) findViewById(R.id.imageView6);
		 ImageView Image7  = (ImageView) findViewById(R.id.imageView7);
		 ImageView Image8  = (ImageView) findViewById(R.id.imageView8);
		 ImageView Image9  = (ImageView) findViewById(R.id.imageView9);
		 ImageView Image10 = (ImageView) findViewById(R.id.imageView10);
		 ImageView Image11 = (ImageView) findViewById(R.id.imageView11);
		 ImageView Image12 = (ImageView) findViewById(R.id.imageView12);
		 ImageView Image13 = (ImageView) findViewById(R.id.imageView13);
		 ImageView Image14 = (ImageView) findViewById(R.id.imageView14);

		Image1.setImageResource(ib1);
		Image2.setImageResource(ib2);
		Image3.setImageResource(ib3);
		Image4.setImageResource(ib4);
		Image5.setImageResource(ib5);
		Image6.setImageResource(ib6);
		Image7.setImageResource(ib7);
		Image8.setImageResource(ib8);
		Image9.setImageResource(ib9);
		Image10.setImageResource(ib10);
		Image11.setImageResource(ib11);
		Image12.setImageResource(ib12);
		Image13.setImageResource(ib13);
		Image14.setImageResource(ib14);

		// Tags are the hand positions read back by the hand click listeners.
		Image1.setTag(0);
		Image2.setTag(1);
		Image3.setTag(2);
		Image4.setTag(3);
		Image5.setTag(4);
		Image6.setTag(5);
		Image7.setTag(6);
		Image8.setTag(7);
		Image9.setTag(8);
		Image10.setTag(9);
		Image11.setTag(10);
		Image12.setTag(11);
		Image13.setTag(12);
		Image14.setTag(13);
	}

	/**
	 * Sorts in place by case-insensitive name order and returns the same list. For regular names
	 * this is descending rank, since aa-ad rank 14 and ma-md rank 2, and the specials a1, a2, a3,
	 * a5 come first. Lists of 0 or 1 cards come back untouched.
	 */
	public static ArrayList<String> Taxinomise(ArrayList<String> cards) {
		if (cards.size() > 1){
			Collections.sort(cards, new Comparator<String>() {
		    @Override
			public int compare(String s1, String s2) {
		        return  s1.compareToIgnoreCase(s2);
		    }
			});
		}
		return cards;
	}

	/**
	 * Seat id to hand: 4 and 10 both mean the local seat, 1-3 the others; any other id gives null,
	 * so callers that use the result need a valid id.
	 */
	public static ArrayList<String> GetTableFromId(int numb) {
		if (numb == 4 || numb == 10)
			return PlayerA;
		else if (numb == 1)
			return PlayerB;
		else if (numb == 2)
			return PlayerC;
		else if (numb == 3)
			return PlayerD;
		return null;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Shows whose turn it is with the four pointer images: 1, 2 or 3 set that seat's pointer to
	 * its _2 image and the previous seat's back to _1, and any other id resets all four. It also
	 * refreshes the from-name label for LastPlayer. Nothing changes below API level 11.
	 */
	public static void StartNextPOinter(int now) {
		ShowLastPlayerName(LastPlayer);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			if (now == 1) {
				arenaActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) arenaActivity
								.findViewById(R.id.pointerA);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.a_1));

						ImageView pointer1 = (ImageView) arenaActivity
								.findViewById(R.id.pointerB);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.b_2));

					}
				});
			} else if (now == 2) {
				arenaActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) arenaActivity
								.findViewById(R.id.pointerB);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.b_1));

						ImageView pointer1 = (ImageView) arenaActivity
								.findViewById(R.id.pointerC);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.c_2));
					}
				});
			} else if (now == 3) {
				arenaActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) arenaActivity
								.findViewById(R.id.pointerC);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.c_1));

						ImageView pointer1 = (ImageView) arenaActivity
								.findViewById(R.id.pointerD);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.d_2));
					}
				});
			} else {
				arenaActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) arenaActivity
								.findViewById(R.id.pointerA);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.a_1));

						ImageView pointer1 = (ImageView) arenaActivity
								.findViewById(R.id.pointerB);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.b_1));

						ImageView pointer2 = (ImageView) arenaActivity
								.findViewById(R.id.pointerC);
						pointer2.setBackground(context.getResources().getDrawable(
								R.drawable.c_1));

						ImageView pointer3 = (ImageView) arenaActivity
								.findViewById(R.id.pointerD);
						pointer3.setBackground(context.getResources().getDrawable(
								R.drawable.d_1));
					}
				});
			}
		}
	}

	/**
	 * Labels the table play with the seat that made it: 1-3 show the from_ text and that seat's
	 * name; the local seat and any other value clear the label.
	 */
	public static void ShowLastPlayerName(int now) {
		if (now == 1) {
			arenaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) arenaActivity
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText(arenaActivity.getString(R.string.from_) + " "
							+ ScorPlayerB_NickName);
				}
			});

		} else if (now == 2) {
			arenaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) arenaActivity
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText(arenaActivity.getString(R.string.from_) + " " + ScorPlayerC_NickName);
				}
			});

		} else if (now == 3) {
			arenaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) arenaActivity
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText(arenaActivity.getString(R.string.from_) + " " + ScorPlayerD_NickName);
				}
			});

		} else {

			arenaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) arenaActivity
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText("");
				}
			});
		}
	}

	/**
	 * Shows how many cards each AI seat holds: PlayerD in the left label, PlayerB in the right,
	 * PlayerC in the top one.
	 */
	public void updateScorLabels() {


		arenaActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TextView Message = (TextView) findViewById(R.id.textViewleftcardsNumber);
				Message.setText("" + PlayerD.size());

				TextView Message1 = (TextView) findViewById(R.id.textViewrihgtcardsNumber);
				Message1.setText("" + PlayerB.size());

				TextView Message2 = (TextView) findViewById(R.id.textViewTopcardsNumber);
				// The top count gets a leading space when it has one digit.
				if (PlayerC.size() > 9) {
					Message2.setText("" + PlayerC.size());
				} else
					Message2.setText(" " + PlayerC.size());
			}
		});

	}

	/**
	 * Marks the local seat's turn: D's pointer goes back to idle and A's shows its _2 image.
	 */
	public void stopPointerAnim() {
		arenaActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (android.os.Build.VERSION.SDK_INT > 10) {
					ImageView pointer = (ImageView) arenaActivity
							.findViewById(R.id.pointerD);
					pointer.setBackground(context.getResources().getDrawable(
							R.drawable.d_1));
					ImageView pointer1 = (ImageView) arenaActivity
							.findViewById(R.id.pointerA);
					pointer1.setBackground(context.getResources().getDrawable(
							R.drawable.a_2));

				}
			}
		});
	}

	/**
	 * Seat id to collected pile: 1-3 for B-D and 4 for A; 10 and any other id give null, which is
	 * why the local-seat callers pass 4.
	 */
	public static ArrayList<String> getPlayMpazaList(int Player) {
		if (Player == 1)
			return PlayerBMpaza;
		else if (Player == 2)
			return PlayerCMpaza;
		else if (Player == 3)
			return PlayerDMpaza;
		else if (Player == 4)
			return PlayerAMpaza;
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the stored total and the mode settings whenever the activity returns to the
		// foreground, for example after the rules screen.
		ReadFromFileSettings();
	}

	/**
	 * Starts the Game: selects the Starter Player and, unless the local
	 * player starts, runs the RoundThread on a new Thread.
	 */
	public class GameThread implements Runnable {
		@Override
		public void run() {
			try {
				TableCards.clear();
				Selected_cards.clear();

				// findViewById only finds the view here; the view is changed later inside a UI
				// runnable.
				final ImageView paso = (ImageView) findViewById(R.id.Stand);
				ContinueGame = true;

				//Select the Starter Player
				nowPlayer = FindStarterPlayer(PlayerA, PlayerB, PlayerC, PlayerD);
				FriestRound = true;

				// When the local seat holds a3 no thread starts here; the user's first accepted
				// drop starts RoundThread.
				if (nowPlayer == 10) {
					arenaActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
							Message.setText(getString(R.string.paizete_protos));

							TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace2);
							Message1.setText("");

							paso.setVisibility(View.INVISIBLE);
						}
					});
				} else {
					// An AI seat leads after a one-second pause.
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}


					arenaActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace2);
							Message1.setText("");
						}
					});

					RThread = new Thread(new RoundThread());
					RThread.start();
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Controls the UI  and the Move of the current player.
	 * The Centrol Loop of the game.
	 */
	public class RoundThread implements Runnable {
		@Override
		public void run() {

			// Gives this thread a Looper so that Toast.makeText, reached through
			// CheckSelectedCards when a play is refused, can be called on it.
			Looper.prepare();

			try {

				// One pass per turn. Both the local turn and an AI turn end by spinning on
				// nextround until another thread clears it; after each pass the local running
				// score label is refreshed.
				while (ContinueGame) {
					ShowLastPlayerName(LastPlayer);
					try {
						Thread.sleep(100);
					} catch (InterruptedException ex2) {
						ex2.printStackTrace();
					}
					arenaActivity.runOnUiThread(new Runnable() {
						@Override

						public void run() {
							TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
							Message.setText("");
							table.setVisibility(View.VISIBLE);
						}
					});
					boolean Call = true;

					Log.e("log_tag nowPlayer", "nowPlayer1:  =======================================   "
							+ nowPlayer + " ==================================");
					Log.e("log_tag MY", "PlayerA: " + PlayerA);
					Log.e("log_tag MY", "TableCards: " + TableCards);

					if (nowPlayer > 4 && nowPlayer < 10)
						nowPlayer = 4;

					Log.d("LastPlayer:", LastPlayer + " nowPlayer:" + nowPlayer);

					// Resets all pointers at the start of each turn; the AI branch then highlights
					// its own seat.
					StartNextPOinter(4);
					if (nowPlayer == 4 || nowPlayer == 10) {
						stopPointerAnim();
						updateScorLabels();
						// The turn has come back to the seat whose play is on top, so that seat
						// takes the table: covered cards plus the top play go to PlayerAMpaza and
						// the table is hidden.
						if (LastPlayer == nowPlayer) {
							TableCardsList.addAll(TableCards);

							PlayerAMpaza.addAll(TableCardsList);
							TableCards.clear();
							TableCardsList.clear();
							arenaActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									final ImageView paso = (ImageView) findViewById(R.id.Stand);
									TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
									Message.setText(getString(R.string.parakalo_paikste));

									TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace2);
									Message1.setText("");

									paso.setVisibility(View.INVISIBLE);
									table.setVisibility(View.INVISIBLE);
								}
							});
						} else {
							// Stand is offered only while there is a play on the table to pass on.
							arenaActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									final ImageView paso = (ImageView) findViewById(R.id.Stand);
									TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
									Message.setText(getString(R.string.parakalo_paikste));

									if (TableCards.size() > 0)
										paso.setVisibility(View.VISIBLE);
								}
							});
						}
						// Waits here until the drop or Stand handler clears nextround, keeping
						// this thread busy the whole time.
						if (Call) {
							nextround = true;
							while (nextround) {

							}
						}
						FriestRound = false;


					} else {
						StartNextPOinter(nowPlayer);
						updateScorLabels();
						try {
							Thread.sleep(500);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}
						// An AI seat takes the table when its own play is on top and Paso_local is
						// set.
						if (LastPlayer == nowPlayer && Paso_local) {
							TableCardsList.addAll(TableCards);
							getPlayMpazaList(nowPlayer).addAll(TableCardsList);
							TableCards.clear();
							TableCardsList.clear();
							arenaActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									table.setVisibility(View.INVISIBLE);
								}
							});
						}

						ArrayList<String> hand = GetTableFromId(nowPlayer);
						int AntCount = 0;
						int control = 0;

						// Leading on an empty table, the AI first tries its whole hand as one
						// play. The hand list itself is passed, so when copyAllImagesToTable
						// accepts it, its removeAll empties the hand and the isEmpty test below
						// ends the round.
						if (TableCards.isEmpty()) {
							if (WhatSydiasmosIsMycards(hand) != -1) {
								if (CheckSelectedCards(hand) == 1) {
									LastPlayer = nowPlayer;

									if (GetTableFromId(nowPlayer).isEmpty()) {
										TableCardsList.addAll(TableCards);
										getPlayMpazaList(LastPlayer).addAll(TableCardsList);
										TableCards.clear();
										TableCardsList.clear();
										Finished_round();

									} else {
										// Otherwise the next seat moves; 3 becomes 4, the local
										// seat.
										nowPlayer++;
										nextround = false;
									}
								}

							} else {
								// AntCount and control are handed to AntFarm. With an empty table
								// and a hand of n cards that is not one play, n > 1 gives n + n²
								// with control 1, and a single card gives 1 with control 0.
								// Example: 5 cards give 5 + 25 = 30.
								if (hand.size() > 1) {
									AntCount = hand.size() + hand.size() * hand.size();
									control = 1;
								} else {
									AntCount = hand.size();
									control = 0;
								}
							}
						} else {

							// With a play on the table: more table cards than hand cards gives the
							// hand size with control 2, equal sizes give n + 1 with control 3,
							// otherwise n + table × n with control 0. Example: a 2-card table and
							// a 7-card hand give 7 + 14 = 21.
							if (TableCards.size() > hand.size()) {
								AntCount = hand.size();
								control = 2;
							} else if (TableCards.size() == hand.size()) {
								AntCount = hand.size() + 1;
								control = 3;
							} else {
								AntCount = hand.size() + TableCards.size() * hand.size();
							}
						}
						if (Call) {

							// Call is never set false, so an AntFarm starts on every AI pass.
							// FriestRound is passed in and then cleared, so at most the first
							// AntFarm after GameThread sees it true.
							AntFarm mAntFarm = new AntFarm(AntCount, FriestRound, control, nowPlayer);
							FriestRound = false;
							mAntFarm.mFarmThread.start();

							// Then waits until another thread clears nextround.
							nextround = true;
							while (nextround) {

							}
						}
					}
					// Shows the local seat's stored score plus its current pile value; this call
					// does not change ScorPlayerA.
					arenaActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							TextView SkorNow_ = (TextView) arenaActivity.findViewById(R.id.textViewScor);
							SkorNow_.setText(arenaActivity.getString(R.string.scor) + "  " + CalculateAllScors(4));
						}
					});
				}
			} catch (Exception ex) {
				// Any exception ends the turn loop after being printed.
				ex.printStackTrace();
			}


		}
	}

    /**
     * Reports the activity's start and stop to the EasyTracker analytics instance.
     */
    @Override
    public void onStart() {
        super.onStart();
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //this is the method that runs a dialog
    protected void showExitDialog() {
        // No dismisses the dialog; yes stops the turn loop and finishes without adding ScorPlayerA
        // to the stored total.
        AlertDialog.Builder customBuilder = new AlertDialog.Builder(ArenaActivity.this)
                .setNegativeButton(getString(R.string.no1), null)
                .setPositiveButton(R.string.yes1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing both flags lets RoundThread leave its spin and then its loop.
                        ContinueGame = false;
                        nextround = false;
                        finish();
                    }
                }).setMessage(R.string.exodos_minima_2);
        AlertDialog dialog = customBuilder.create();
        dialog.show();
    }


}
