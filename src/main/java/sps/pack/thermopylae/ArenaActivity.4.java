package sps.pack.thermopylae;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * All state is static and shared by every caller, so each check reads and changes one game table.
 * Every rejection and UI update goes through ArenaActivity_2, which must be set before
 * CheckSelectedCards runs.
 */
public class ArenaActivity extends Activity {
	private static Activity ArenaActivity_2 = null;

	public static boolean FriestRound;

	public static ArrayList<String> Selected_cards = new ArrayList<String>();
	public static ArrayList<String> TableCardsList = new ArrayList<String>();

	public static HorizontalScrollView table;
	public static ArrayList<String> TableCards = new ArrayList<String>();

	public static int nowPlayer = 0;
	public static int nowScor = 0;

	// Checks a played set of cards against the cards on the table.
	// Returns 1 when the play is accepted, 2 when it is rejected, 0 otherwise.
	public static int CheckSelectedCards(ArrayList<String> Selected_cards2) {
		int thisIsEttxwra = 0;

		// check if cards are proto kiniti
		int syndiasmos = WhatSydiasmosIsMycards(Selected_cards2);
		Log.e("log_tag", " syndiasmos: " + syndiasmos);

		int Table_syndiasmos = WhatSydiasmosIsMycards(TableCards);
		Log.e("log_tag", " tableSyndiasmos: " + Table_syndiasmos);

		// These three codes are checked before anything else, so they skip the FriestRound update
		// and every rule below. Only 100 and 101 need exactly one card on the table.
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
				FriestRound = false;
			}

			// With an empty table, every code except -1 and 20 is accepted. Code 20 can be
			// accepted only over a table whose first card is "a1".
			if (TableCards.size() == 0) { // an einai o protos pros taksin
				if (syndiasmos != -1) {
					if (syndiasmos == 1) { // individual cards
						Runnable table_initi_visible = new Runnable() {
							@Override
							public void run() {
								table.setVisibility(View.VISIBLE);
							}
						};
						// runOnUiThread lets this check run on any thread. Touching the view
						// directly from a worker thread would throw.
						ArenaActivity_2.runOnUiThread(table_initi_visible);
						// Only the first selected card decides the opener, so the list must not be
						// empty.
						if (Selected_cards2.get(0).compareTo("a1") == 0) {
							CallLocalFunction(Selected_cards2.get(0),
									Selected_cards2);
							copyImageToTable(Selected_cards2);
							// These scores gate later plays of a different combination. After an
							// "a1" opener, nowScor is 22, which is above 14, so such plays over
							// "a1" are rejected unless they are a single "a5" or code 20.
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
								ArenaActivity_2.getApplicationContext(),
								R.string.xerxis_and_efialtes_only_to_leonades,
								Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					}
					copyAllImagesToTable(Selected_cards2);
					return 1;

				} else {
					Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
							R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
					toast.show();
					return 2;
				}
			} else { // an den einai o protos
				Table_syndiasmos = WhatSydiasmosIsMycards(TableCards);
				// The order of this chain matters. The single "a5" and code 20 are checked before
				// the nowScor > 14 rejection, so only they can get past it.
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
						if (TableCards.get(0).compareTo("a1") == 0) {

							Runnable xerxesefialtesdialog = new Runnable() {
								public void run() {

								}
							};
							ArenaActivity_2.runOnUiThread(xerxesefialtesdialog);
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (TableCards.get(0).compareTo("a1") == 0 && nowScor > 14) {
						Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
								R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					} else if (syndiasmos == 4) {// an den einai dipla tote
													// sigoura den ginete
													// pragmata
						Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
								R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					} else if (Table_syndiasmos == 3 && !(syndiasmos == -1)) {
						// The table must hold at least two cards here. If the second one scores
						// 14, the replacement below is refused.
						if (syndiasmos == 10
								&& !(getScorFromTable(TableCards.get(1)) == 14)) {
							String card = "a6";
							copyAllImagesToTable(Selected_cards2);
							CallLocalFunction(card, Selected_cards2);
							// The old table cards are archived before the clear, or they would be
							// lost. The played cards leave the current player's hand, and the
							// table restarts as the single card "a6".
							TableCardsList.addAll(TableCards);
							GetTableFromId(nowPlayer).removeAll(Selected_cards2);
							TableCards.clear();
							TableCards.add(card);
							copyImageToTable(Selected_cards2);
							// Only players 4 and 10 get their selection and the drop view reset
							// here.
							if (nowPlayer == 4 || nowPlayer == 10) {
								Selected_cards.clear();
								Selected_cards.clear();
								copyImageto();
								final ImageView dropa = (ImageView) ArenaActivity_2.findViewById(R.id.drop);
								Animation fadeOut = AnimationUtils.loadAnimation(
										ArenaActivity_2, R.anim.anim_alpha);
								fadeOut.cancel();
								fadeOut.reset();
								dropa.setVisibility(View.GONE);
							}
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 2 && !(syndiasmos == -1)) {
						if (syndiasmos == 11
								&& !(getScorFromTable(TableCards.get(1)) == 14)) {
							// This mirrors the table-code-3 branch, but it needs code 11 over code
							// 2 and restarts the table as "a7".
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
								Selected_cards.clear();
								copyImageto();
								final ImageView dropa = (ImageView) ArenaActivity_2.findViewById(R.id.drop);
								Animation fadeOut = AnimationUtils.loadAnimation(
										ArenaActivity_2, R.anim.anim_alpha);
								fadeOut.cancel();
								fadeOut.reset();
								dropa.setVisibility(View.GONE);
							}
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 10 && !(syndiasmos == -1)
							&& (nowScor < 14)) {
						// The second selected card is compared with nowScor. For example, after a
						// code-10 opener sets nowScor to 3, a triple is accepted only if that card
						// scores above 3.
						if (syndiasmos == 3
								&& (getScorFromTable(Selected_cards2.get(1)) > nowScor)) {
							copyAllImagesToTable(Selected_cards2);
							Runnable minoas = new Runnable() {
								public void run() {

								}
							};
							ArenaActivity_2.runOnUiThread(minoas);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 11 && !(syndiasmos == -1)
							&& (nowScor < 14)) {
						if (syndiasmos == 2
								&& (getScorFromTable(Selected_cards2.get(1)) > nowScor)) {
							copyAllImagesToTable(Selected_cards2);
							Runnable Arxiteles = new Runnable() {
								public void run() {

								}
							};
							ArenaActivity_2.runOnUiThread(Arxiteles);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 12 && !(syndiasmos == -1)) {
						if (syndiasmos == 5) {
							Runnable adrastos = new Runnable() {
								public void run() {

								}
							};
							ArenaActivity_2.runOnUiThread(adrastos);
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (Table_syndiasmos == 13 && !(syndiasmos == -1)) {
						if (syndiasmos == 5) {
							Runnable Evopos = new Runnable() {
								public void run() {

								}
							};
							ArenaActivity_2.runOnUiThread(Evopos);
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else {
						Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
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
						// These single cards rank a_adias > a_aposidonas > a_athina > a_baris.
						// Each one beats the table unless a higher-ranked one is the first card
						// there.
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
						Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
								R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
						toast.show();
						return 2;
					}

					if (syndiasmos == 1) { // Individual card
						int teleia = ChackThisIsMonofilia(Selected_cards2);
						if (teleia == -1) {
							return 0;
						} else {
							return 1;
						}
					} else if (syndiasmos == 2) { // Doubble
						// The index compared depends on the combination: 1 for doubles and fours,
						// 2 for triples and fives, and the last card for six and codes 14–23. Both
						// lists must be at least that long.
						if (getScorFromTable(Selected_cards2.get(1)) > getScorFromTable(TableCards
								.get(1))) { // check card with card if is
												// grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 3) { // Triple
						if (getScorFromTable(Selected_cards2.get(2)) > getScorFromTable(TableCards
								.get(2))) { // check card with card if is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 4) { // Four
						if (getScorFromTable(Selected_cards2.get(1)) > getScorFromTable(TableCards
								.get(1))) { // check card with card if is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 5) { // Five
						if (getScorFromTable(Selected_cards2.get(2)) > getScorFromTable(TableCards
								.get(2))) { // check card with card if is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 6) { // Six
						// Six compares last cards, so the sizes must match. Otherwise the
						// comparison would pit cards in different positions.
						if (Selected_cards2.size() != TableCards.size()) {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
						if (getScorFromTable(Selected_cards2.get(Selected_cards2.size() - 1)) > getScorFromTable(TableCards
								.get(TableCards.size() - 1))) { // check card
																// with card if
																// is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else if (syndiasmos == 14 || syndiasmos == 15
							|| syndiasmos == 16 || syndiasmos == 17
							|| syndiasmos == 18 || syndiasmos == 19
							|| syndiasmos == 21 || syndiasmos == 22
							|| syndiasmos == 23) {
						if (getScorFromTable(Selected_cards2.get(Selected_cards2.size() - 1)) > getScorFromTable(TableCards
								.get(TableCards.size() - 1))) { // check card
																// with card if
																// is grater
							copyAllImagesToTable(Selected_cards2);
							return 1; // alethis
						} else {
							Toast toast = Toast.makeText(ArenaActivity_2.getApplicationContext(),
									R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT);
							toast.show();
							return 2;
						}
					} else {
						return 0;
					}
				}
			}
		}

		// This is reached only when the table is not empty and both the selection and the table
		// evaluate to -1.
		return thisIsEttxwra;
	}

}
