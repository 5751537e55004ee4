package sps.pack.thermopylae;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class ArenaActivity extends Activity {

	private static Activity ArenaActivity_2 = null;
	/**
	 * ib1 is static, so it is shared by every instance, unlike ib2 to ib14.
	 */
	protected static int ib1;
	protected int ib2,ib3,ib4,ib5,ib6,ib7,ib8,ib9,ib10,ib11,ib12,ib13,ib14;

	/**
	 * Εμφανίζει ταξινομημένα τα επιλεγμένα φύλλα και κρύβει τις άδειες θέσεις
	 */
	protected static void copyImageto() {
		AnimationUtils.loadAnimation(ArenaActivity_2, R.anim.anim_alpha);
		boolean show = false;

		// Needs ArenaActivity_2 to refer to an activity whose current layout contains all these
		// views.
		ImageView Image1a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView1a);
		ImageView Image2a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView2a);
		ImageView Image3a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView3a);
		ImageView Image4a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView4a);
		ImageView Image5a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView5a);
		ImageView Image6a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView6a);
		ImageView Image7a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView7a);
		ImageView Image8a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView8a);
		ImageView Image9a  = (ImageView) ArenaActivity_2.findViewById(R.id.imageView9a);
		ImageView Image10a = (ImageView) ArenaActivity_2.findViewById(R.id.imageView10a);
		ImageView Image11a = (ImageView) ArenaActivity_2.findViewById(R.id.imageView11a);
		ImageView Image12a = (ImageView) ArenaActivity_2.findViewById(R.id.imageView12a);
		ImageView Image13a = (ImageView) ArenaActivity_2.findViewById(R.id.imageView13a);
		ImageView Image14a = (ImageView) ArenaActivity_2.findViewById(R.id.imageView14a);
		ImageView drop     = (ImageView) ArenaActivity_2.findViewById(R.id.drop);

		// The list is sorted in place, so Selected_cards itself is left in display order. A single
		// card needs no sort.
		if (Selected_cards.size() > 1){
		   Selected_cards = Taxinomise(Selected_cards);
		}

		int size = Selected_cards.size();
		// With no selected cards, all fourteen slots are set GONE.
		if (size == 0){show = false;
		}else{
			show = true;
		}

		if (show){/*1*/
			Image1a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(0), null, null));
			Image1a.setVisibility(View.VISIBLE);
			// The drop view is made visible as soon as one card is shown. This method never hides
			// it.
			drop.setVisibility(View.VISIBLE);

			// Each shown slot lowers size by one. Once it reaches zero, show stays false and every
			// later slot is set GONE. For example, with 3 selected cards, slots 1 to 3 show them
			// and slots 4 to 14 are hidden. Entries beyond the fourteenth are never displayed.
			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image1a.setVisibility(View.GONE);
		}
		if (show){/*2*/
			Image2a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(1), null, null));
			Image2a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image2a.setVisibility(View.GONE);
		}
		if (show){/*3*/
			Image3a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(2), null, null));
			Image3a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image3a.setVisibility(View.GONE);
		}
		if (show){/*4*/
			Image4a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(3), null, null));
			Image4a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image4a.setVisibility(View.GONE);
		}
		if (show) {/*5*/
			Image5a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(4), null, null));
			Image5a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image5a.setVisibility(View.GONE);
		}
		if (show) {/*6*/
			Image6a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(5), null, null));
			Image6a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image6a.setVisibility(View.GONE);
		}
		if (show){/*7*/
			Image7a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(6), null, null));
			Image7a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image7a.setVisibility(View.GONE);
		}
		if (show){/*8*/
			Image8a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(7), null, null));
			Image8a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image8a.setVisibility(View.GONE);
		}
		if (show){/*9*/
			Image9a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(8), null, null));
			Image9a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image9a.setVisibility(View.GONE);
		}
		if (show){/*10*/
			Image10a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(9), null, null));
			Image10a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image10a.setVisibility(View.GONE);
		}
		if (show){/*11*/
			Image11a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(10), null, null));
			Image11a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image11a.setVisibility(View.GONE);
		}
		if (show){/*12*/
			Image12a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(11), null, null));
			Image12a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image12a.setVisibility(View.GONE);
		}
		if (show){/*13*/
			Image13a.setImageResource(ArenaActivity_2.getResources()
			.getIdentifier("sps.pack.thermopylae:drawable/"+Selected_cards.get(12), null, null));
			Image13a.setVisibility(View.VISIBLE);

			if ((size -= 1) == 0){
				show = false;
			}
		}else{
			Image13a.setVisibility(View.GONE);
		}
		if (show){/*14*/
			Image14a.setImageResource(ArenaActivity_2.getResources()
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

//-------- Πακέτο φύλλων --------------
public ArrayList<String> AllCards = new ArrayList<String>();

/**
 * Gods is static and refilled by CardsConstraktor, so its contents are shared across instances and
 * replaced on each rebuild.
 */
public static ArrayList<String> Gods = new ArrayList<String>();
public ArrayList<String> Special_cards = new ArrayList<String>();

/**
 * Builds 52 two-letter codes in AllCards and 4 special codes. Together they form the 56-card set
 * that DealCards splits into four hands of 14.
 */
private void CardsConstraktor() {
		// All three lists are cleared first, so repeated calls rebuild them instead of appending
		// duplicates.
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
		// AllCardsStatic is refilled on every call and ends up holding all 56 codes in sorted
		// order. Gods then receives a copy of that sorted set.
		AllCardsStatic = Taxinomise(AllCardsStatic);
		Log.e("log_tag", " AllCardsStatic: "+ AllCardsStatic);
		Gods.addAll(AllCardsStatic);
	}

	public static ArrayList<String> AllCardsStatic = new ArrayList<String>();
	public static ArrayList<String> Selected_cards = new ArrayList<String>();

public static ArrayList<String> PlayerA = new ArrayList<String>();
public static ArrayList<String> PlayerB = new ArrayList<String>();
public static ArrayList<String> PlayerC = new ArrayList<String>();
public static ArrayList<String> PlayerD = new ArrayList<String>();

	/**
	 * Μοιράζει τυχαία 14 φύλλα σε καθέναν από τους 4 παίκτες
	 */
private void DealCards() {
int i; int randInt; Random r = new Random();

		 PlayerA.clear();
		 PlayerB.clear();
		 PlayerC.clear();
		 PlayerD.clear();

		 // The deck must hold the 52 codes built by CardsConstraktor. With the 4 special cards
		 // added it holds 56, exactly 4 players times 14 draws. CardsConstraktor has to run again
		 // before every deal. The loop empties AllCards, so a second deal would start from only
		 // the 4 specials and reach nextInt(0), which throws IllegalArgumentException.
		 AllCards.addAll(Special_cards);

		 // Cards go round-robin to A, B, C and D, one per player per pass, over 14 passes.
		 for (i = 0; i < 14; i++){
			// Each drawn card is removed, so no card is dealt twice. The bound shrinks from 56
			// down to 1 over the whole loop.
			randInt = r.nextInt(0 + AllCards.size());
			PlayerA.add(AllCards.get(randInt));
			AllCards.remove(randInt);

			randInt = r.nextInt(0 + AllCards.size());
			PlayerB.add(AllCards.get(randInt));
			AllCards.remove(randInt);

			randInt = r.nextInt(0 + AllCards.size());
			PlayerC.add(AllCards.get(randInt));
			AllCards.remove(randInt);

			randInt = r.nextInt(0 + AllCards.size());
			PlayerD.add(AllCards.get(randInt));
			AllCards.remove(randInt);
		 }

	  Log.e("log_tag", " PlayerA:"+ PlayerA);
	  Log.e("log_tag", " PlayerB:"+ PlayerB);
	  Log.e("log_tag", " PlayerC:"+ PlayerC);
	  Log.e("log_tag", " PlayerD:"+ PlayerD);

	  // Sorting runs after the log lines. The log shows the hands in dealing order, while the
	  // screen shows them sorted.
	  PlayerA = Taxinomise(PlayerA);
	  PlayerB = Taxinomise(PlayerB);
	  PlayerC = Taxinomise(PlayerC);
	  PlayerD = Taxinomise(PlayerD);

		// Only PlayerA's hand is drawn on screen. The other three hands stay in their static
		// lists.
		showAllCardsToMe(PlayerA);

		HorizontalScrollView scroll = (HorizontalScrollView) ArenaActivity_2.findViewById(R.id.horizontalScrollView3);
		scroll.setVisibility(View.VISIBLE);

	}

/*Image1-14 - 14 Cards*/
	private void showAllCardsToMe(ArrayList<String> CurrentPlayerCards) {
		// Needs at least 14 entries in the list. Each code is looked up as a drawable in the app
		// package, and getIdentifier returns 0 when no such drawable exists.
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

		// Tags 0 to 13 match each view to the list index of the card it shows.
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
	 * Sorts the given list in place and returns that same list, so a caller's reassignment still
	 * refers to the original list. Lists with zero or one entry are returned untouched.
	 */
	public static ArrayList<String> Taxinomise(ArrayList<String> playerA) {
		if (playerA.size() > 1){
			// compareToIgnoreCase compares character by character, and digits come before letters.
			// So the specials "a1", "a2", "a3", "a5" sort ahead of "aa", and "ad" comes before
			// "ba".
			Collections.sort(playerA, new Comparator<String>() {
		    @Override
			public int compare(String s1, String s2) {
		        return  s1.compareToIgnoreCase(s2);
		    }
			});
		}
		return playerA;
	}
}
