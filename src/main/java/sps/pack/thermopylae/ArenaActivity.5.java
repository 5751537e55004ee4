package sps.pack.thermopylae;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

public class ArenaActivity extends Activity {
	public static int nowPlayer=0;
	private static Activity ArenaActivity_2 = null;
	/**
	 * The selected cards, shared through static state. They are cleared after a play only for
	 * nowPlayer 4 or 10.
	 */
	public static ArrayList<String> Selected_cards=new ArrayList<String>();
	public static ArrayList<String> TableCardsList=new ArrayList<String>();
	public static ArrayList<String> TableCards=new ArrayList<String>();
	/**
	 * This is the score a play must beat. It carries over while a special card lies on top of the
	 * table.
	 */
	public static int nowScor= 0;
	public static HorizontalScrollView table;

	/**
	 * Checks the first selected card against the top table card and plays it if allowed. It
	 * returns 0 when accepted and -1 after showing the invalid combination toast. Both lists must
	 * be non-empty, since get(0) on an empty list throws, and ArenaActivity_2 must already be set.
	 */
	static int ChackThisIsMonofilia(ArrayList<String> mycardsMonofilia) {
		// Only mycradsScor gets a value here. tablScor is set in both branches of the next if, so
		// every later read of it is defined.
		int tablScor,mycradsScor = getScorFromTable(mycardsMonofilia.get(0));
		// a special card on the table keeps the current score
		if ((TableCards.get(0)).compareTo("a1") == 0 || (TableCards.get(0)).compareTo("a2") == 0 || (TableCards.get(0)).compareTo("a3") == 0 || (TableCards.get(0)).compareTo("a4") == 0
				|| (TableCards.get(0)).compareTo("a5") == 0 || (TableCards.get(0)).compareTo("a6") == 0 || (TableCards.get(0)).compareTo("a7") == 0 || (TableCards.get(0)).compareTo("a8") == 0) {
			// With a special card on top, the score to beat stays nowScor, the value left by
			// earlier plays, and not the special card's own score.
			tablScor=nowScor;
			// This check comes before the general special-card rules because "a5" played on "a1"
			// is rejected even though "a5" is otherwise always accepted.
			if((mycardsMonofilia.get(0)).compareTo("a5") == 0) {
				if((TableCards.get(0)).compareTo("a1") == 0) {
					Toast.makeText(ArenaActivity_2.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
					return -1;
				}
			}
		}
		else{
			tablScor=getScorFromTable(TableCards.get(0));
		}
		if((mycardsMonofilia.get(0)).compareTo("a6") == 0 || (mycardsMonofilia.get(0)).compareTo("a7") == 0 || (mycardsMonofilia.get(0)).compareTo("a8") == 0) {//an exoume akirh syndiasmo
			Toast.makeText(ArenaActivity_2.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
			return -1;
		}
		if((mycardsMonofilia.get(0)).compareTo("a2") == 0){
			// The limit is one lower than the "a1" limit below. For a table score of 21, "a1" is
			// accepted and "a2" is rejected.
			if(tablScor>20){
				Toast.makeText(ArenaActivity_2.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
				return -1;
			}
			nowScor=tablScor;
			// "a2" is passed on as "a6", not under its own name, while the played cards themselves
			// still go to the table.
			CallLocalFunction("a6", mycardsMonofilia);
			copyAllImagesToTable(mycardsMonofilia);
			return 0;
		}
		if((mycardsMonofilia.get(0)).compareTo("a1") == 0){
			if(tablScor>21){
				Toast.makeText(ArenaActivity_2.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
				return -1;
			}
			// On a table score of exactly 14, "a1" raises nowScor to 22 and is not copied to the
			// table. Any other score up to 21 carries over unchanged and the card is placed.
			if(tablScor == 14){
				nowScor=22;
				CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
				ArenaActivity_2.runOnUiThread(new Runnable(){
					@Override
					public void run() {
					}
				});

			}
			else{
				nowScor=tablScor;
				CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
				copyAllImagesToTable(mycardsMonofilia);
			}
			return 0;
		}
		if((mycardsMonofilia.get(0)).compareTo("a3") == 0){
			Toast.makeText(ArenaActivity_2.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
			return -1;
		}
		// "a5" is accepted on any table score except on an "a1", which was rejected above. The
		// score carries over unchanged.
		if((mycardsMonofilia.get(0)).compareTo("a5") == 0){
			nowScor=tablScor;
			CallLocalFunction("a5", mycardsMonofilia);
			copyAllImagesToTable(mycardsMonofilia);
			return 0;
		}
		else {
			if ((TableCards.get(0)).compareTo("a5") == 0) {
				// An ordinary card must score strictly higher, so equal scores are rejected. For
				// example, 9 on 9 gives -1 and 10 on 9 gives 0. This path updates neither nowScor
				// nor TableCards.
				if(mycradsScor>tablScor) {
					CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
					ArenaActivity_2.runOnUiThread(new Runnable(){
						@Override
						public void run() {
						}
					});
					return 0;
				}
				if(mycradsScor<=tablScor) {
					Toast.makeText(ArenaActivity_2.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
					return -1;
				}
				CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
				ArenaActivity_2.runOnUiThread(new Runnable(){
					@Override
					public void run() {
					}
				});
				return 0;
				
			} else {
				if(mycradsScor<=tablScor) {
					Toast.makeText(ArenaActivity_2.getApplicationContext(), R.string.lanthasmenos_syndiasmos, Toast.LENGTH_SHORT).show();
					return -1;
				} 
				else {
					CallLocalFunction(mycardsMonofilia.get(0), mycardsMonofilia);
					ArenaActivity_2.runOnUiThread(new Runnable(){
						@Override
						public void run() {
						}
					});
					return 0;
				}
			}
		}
	}
	/**
	 * Moves the current table cards into the TableCardsList history, makes the played cards the
	 * new table, draws them, and removes them from the hand returned by GetTableFromId(nowPlayer).
	 */
	static void copyAllImagesToTable(ArrayList<String> cards) {

		// This must come before the clear below, or the outgoing table cards would be lost from
		// the history.
		TableCardsList.addAll(TableCards);
		TableCards.clear();

		// addAll copies the elements, so the removeAll and the clear of Selected_cards below leave
		// TableCards unchanged.
		TableCards.addAll(cards);

		copyImageToTable(cards);
		// The drop view is hidden and the selection cleared only when nowPlayer is 4 or 10.
		if(nowPlayer == 4 || nowPlayer == 10){
			ImageView drop = (ImageView) ArenaActivity_2.findViewById(R.id.drop);
			drop.setVisibility(View.GONE);

		}

		GetTableFromId(nowPlayer).removeAll(cards);
		if(nowPlayer == 4 || nowPlayer == 10) {
			Selected_cards.clear();
			Selected_cards.clear();
			copyImageto();
		}

	}
	/**
	 * Clears only the backgrounds of the 14 slots. Their image resources and visibility are left
	 * for the caller to change.
	 */
	public static void ResetTableImages () {
		ImageView Image0c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView1c);
		ImageView Image1c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView2c);
		ImageView Image2c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView3c);
		ImageView Image3c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView4c);
		ImageView Image4c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView5c);
		ImageView Image5c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView6c);
		ImageView Image6c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView7c);
		ImageView Image7c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView8c);
		ImageView Image8c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView9c);
		ImageView Image9c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView10c);
		ImageView Image10c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView11c);
		ImageView Image11c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView12c);
		ImageView Image12c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView13c);
		ImageView Image13c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView14c);//to teleytaio
		ArenaActivity_2.runOnUiThread(new Runnable(){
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
	 * Shows the cards in the 14 table slots, imageView1c to imageView14c, with card i in slot i.
	 * Slots past the card count are hidden, and any cards after the fourteenth are not shown. For
	 * example, 3 cards fill slots 0 to 2 and hide slots 3 to 13.
	 */
	public static void copyImageToTable (ArrayList<String> cardsC) {
		// The card names are copied because every slot update below runs later on the UI thread,
		// and a caller that clears its own list afterwards, as copyAllImagesToTable does with
		// Selected_cards, would otherwise leave the queued updates reading an emptied list.
		final ArrayList<String> cards = new ArrayList<String>();
		cards.addAll(cardsC);

		ImageView Image0c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView1c);
		ImageView Image1c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView2c);
		ImageView Image2c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView3c);
		ImageView Image3c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView4c);
		ImageView Image4c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView5c);
		ImageView Image5c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView6c);
		ImageView Image6c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView7c);
		ImageView Image7c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView8c);
		ImageView Image8c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView9c);
		ImageView Image9c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView10c);
		ImageView Image10c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView11c);
		ImageView Image11c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView12c);
		ImageView Image12c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView13c);
		ImageView Image13c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView14c);//to teleytaio
		// stays true while there are cards left to show
		boolean Synexise = true;


		int count = cards.size();

		// An empty list hides the whole table and clears every slot's background, then falls
		// through so that each remaining slot is hidden as well.
		if(count == 0)Synexise= false;
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Log.e("log_manost","copyImageToTable cards2: "+cards);
					// Each card name must match a drawable resource name in this package, since
					// the image is looked up by name at run time.
					Image0c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(0), null, null));
					Image0c.setVisibility(View.VISIBLE);
					// The table container is made visible only when at least one card is shown.
					table.setVisibility(View.VISIBLE);
				}
			});
			// count is the number of cards still to place. The slot after the one holding the last
			// card is hidden, and all later slots follow.
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					table.setVisibility(View.GONE);
					ResetTableImages();
					Image0c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image1c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(1), null, null));
					Image1c.setVisibility(View.VISIBLE);
				}
			});

			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image1c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image2c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(2), null, null));
					Image2c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image2c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Image3c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(3), null, null));
					Image3c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if (count == 0) Synexise = false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image3c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image4c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(4), null, null));
					Image4c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image4c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image5c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(5), null, null));
					Image5c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image5c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image6c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(6), null, null));
					Image6c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image6c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image7c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(7), null, null));
					Image7c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image7c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image8c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(8), null, null));
					Image8c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image8c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image9c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(9), null, null));
					Image9c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image9c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image10c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(10), null, null));
					Image10c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image10c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image11c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(11), null, null));
					Image11c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image11c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image12c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(12), null, null));
					Image12c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image12c.setVisibility(View.GONE);
				}
			});
		}
		if (Synexise == true) {
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Image13c.setImageResource(ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/" + cards.get(13), null, null));
					Image13c.setVisibility(View.VISIBLE);
				}
			});
			count--;
			if(count == 0)Synexise= false;
		}
		else{
			ArenaActivity_2.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					ArenaActivity_2.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							Image13c.setVisibility(View.GONE);
						}
					});
				}
			});
		}
	}
}
