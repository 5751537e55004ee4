/*
 * Shows one of four special cards with its value and description text, giving the chosen card's
 * button its highlighted image and the other three their normal images. The card id comes first
 * from the "SpecialCard" extra and is then replaced by taps on the four card buttons. Each tap
 * redraws through ChangeCard and also stores the id in value, which the wiki button reads to pick
 * the web page it opens. Analytics tracking starts in onStart and stops in onStop.
 */
package sps.pack.thermopylae;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class SpecialCardsActivity extends Activity {

	Button imageViewS1;
	Button imageViewS2;
	Button imageViewS3;
	Button imageViewS4;
	Button wikiS;
	TextView ValueS;
	TextView ValueSDes;
	/**
	 * Current card id: "a1", "a2", "a5" or "a3". It stays null until the extra or a card tap sets
	 * it.
	 */
	String value;
	@Override
	  public void onStart()
	  {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop()
	  {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Android requires the window feature to be requested before setContentView adds content,
		// so this call must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle extras = getIntent().getExtras();
		
		
		setContentView(R.layout.layout_special_cards);
		
		imageViewS1 = (Button)findViewById(R.id.imageViewS1);
		imageViewS2 = (Button)findViewById(R.id.imageViewS2);
		imageViewS3 = (Button)findViewById(R.id.imageViewS3);
		imageViewS4 = (Button)findViewById(R.id.imageViewS4);
		ValueS = (TextView)findViewById(R.id.textViewValueInPoint);
		ValueSDes = (TextView)findViewById(R.id.textViewDesc);
		wikiS = (Button)findViewById(R.id.buttonWiki);
		// The asset font is loaded once and applied to both text views, so the value and the
		// description match.
		Typeface font = Typeface.createFromAsset( getAssets(), "fonts/ObelixPro-cyr.ttf" );  
		ValueS.setTypeface(font);
		ValueSDes.setTypeface(font);
		
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
		 // With no extras, no card is drawn and value stays null until a tap, so the wiki button
		 // uses its default link.
		 if (extras != null) {
			 value = extras.getString("SpecialCard");
			 Log.d("SpecialCard",value);
			 ChangeCard(value);
		 }
		 wikiS.setOnClickListener(new View.OnClickListener()
		 {
		        @Override 
		        public void onClick(View v)
			        {
			        	SoundManager.playSound(1, 1);
			        	// Starts at the "a1" link, so any card id not matched below, or none,
			        	// opens that page.
			        	String link = getString(R.string.link_to_leo);
			        	// Calling equals on the literal means a null value just falls through to
			        	// the default link.
			        	if("a1".equals(value)) {
			        		link = getString(R.string.link_to_leo);
			        	} else if("a2".equals(value)) {
			        		link = getString(R.string.link_to_xerxis);
			        	} else if("a5".equals(value)) {
			        		link = getString(R.string.link_to_emortals);
			        	} else if("a3".equals(value)) {
			        		link = getString(R.string.link_to_efialtes);
			        	}
			        	Intent i = new Intent(Intent.ACTION_VIEW);
			        	i.setData(Uri.parse(link));
			        	startActivity(i);
			        }
		 });
			 
		  Button button_back = (Button)findViewById(R.id.button_back_);
	      button_back.setOnClickListener(new View.OnClickListener()
	      {
	            @Override 
	            public void onClick(View v)
	            {
	            	// Closes this screen, with no result returned.
	            	finish();
	            }
	       });
	      imageViewS1.setOnClickListener(new View.OnClickListener()
	      {
		        @Override 
		        public void onClick(View v)
			        {
			        	// The redraw runs before value is updated, and both happen in the same
			        	// tap, so the wiki link always matches the card on screen.
			        	SoundManager.playSound(1, 1);
			        	ChangeCard("a1");
			        	value = "a1";
			        }
		   });
	      
	      imageViewS2.setOnClickListener(new View.OnClickListener()
	      {
		        @Override 
		        public void onClick(View v)
			        {
			        	SoundManager.playSound(1, 1);
			        	ChangeCard("a2");
			        	value = "a2";
			        }
		   });
	      
	      imageViewS3.setOnClickListener(new View.OnClickListener()
	      {
		        @Override 
		        public void onClick(View v)
			        {
			        	SoundManager.playSound(1, 1);
			        	// The third button maps to id "a5", not "a3", and the wiki chain and
			        	// ChangeCard use the same mapping.
			        	ChangeCard("a5");
			        	value = "a5";
			        }
		   });
	      
	      imageViewS4.setOnClickListener(new View.OnClickListener()
	      {
		        @Override 
		        public void onClick(View v)
			        {
			        	SoundManager.playSound(1, 1);
			        	// The fourth button carries id "a3", which selects the Ephialtes images
			        	// and texts.
			        	ChangeCard("a3");
			        	value = "a3";
			        }
		   });
	      
	}
	
	/**
	 * Exactly one branch runs for a known id. It sets all four button backgrounds, so earlier
	 * highlights are cleared, and then fills both text views. An unknown id matches no branch and
	 * leaves the screen unchanged. For example, "a5" gives imageViewS3 the immortals image, sets
	 * the other three to their normal images, and shows importals_value and emortals_text.
	 */
	public void ChangeCard(String CardName) {
		
		  
		  if(CardName.equals("a1")) {
			  imageViewS1.setBackgroundResource(R.drawable.leonidas);
			  imageViewS2.setBackgroundResource(R.drawable.xerxes_normal);
			  imageViewS3.setBackgroundResource(R.drawable.immortals_normal);
			  imageViewS4.setBackgroundResource(R.drawable.ephialets_normal);
			  ValueS.setText(getString(R.string.leo_value));
			  ValueSDes.setText(getString(R.string.leo_text));
		  }
		  else if(CardName.equals("a2")) {
			  imageViewS1.setBackgroundResource(R.drawable.leonidas_normal);
			  imageViewS2.setBackgroundResource(R.drawable.xerxes);
			  imageViewS3.setBackgroundResource(R.drawable.immortals_normal);
			  imageViewS4.setBackgroundResource(R.drawable.ephialets_normal);
			  ValueS.setText(getString(R.string.xerxis_value));
			  ValueSDes.setText(getString(R.string.xerxis_text));
		  }
		  else if(CardName.equals("a5")) {
			  imageViewS1.setBackgroundResource(R.drawable.leonidas_normal);
			  imageViewS2.setBackgroundResource(R.drawable.xerxes_normal);
			  imageViewS3.setBackgroundResource(R.drawable.immortals);
			  imageViewS4.setBackgroundResource(R.drawable.ephialets_normal);
			  ValueS.setText(getString(R.string.importals_value));
			  ValueSDes.setText(getString(R.string.emortals_text));
		  }
		  else if(CardName.equals("a3")) {
			  imageViewS1.setBackgroundResource(R.drawable.leonidas_normal);
			  imageViewS2.setBackgroundResource(R.drawable.xerxes_normal);
			  imageViewS3.setBackgroundResource(R.drawable.immortals_normal);
			  imageViewS4.setBackgroundResource(R.drawable.ephialets);
			  ValueS.setText(getString(R.string.ephialtes_value));
			  ValueSDes.setText(getString(R.string.efialtes_text));
		  }
		  
		  
		  
	  }

}
