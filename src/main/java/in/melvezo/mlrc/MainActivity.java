/*
 * Serves as the home screen. It hides the window title, inflates the main layout and styles its
 * controls. Each button and underlined text view gets a click handler that builds an explicit
 * Intent for one fixed activity class and starts it, leaving this activity underneath on the back
 * stack. All setup happens once in onCreate, and the handlers share no state beyond the view
 * references.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends Activity {

Button btnPrakaran,btnSearch,btnFavoriteKalam,btnNiyam,btnFavoriteNiyam,btnParishishte;
TextView txtMTittle,txtBookTitle;
TextView txtKhand;
TextView txtcompanylink, txtdesclaimer, txtcontactus, txthelp;
Context context;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// hide title bar.
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 
	// Must come after requestWindowFeature, because Android throws an AndroidRuntimeException when
	// a window feature is requested once content has been set.
	setContentView(R.layout.activity_main);
	
	// Each cast assumes the layout id names a view of that type. A mismatch throws
	// ClassCastException, and a missing id returns null, which fails later at the first method
	// call on it.
	btnPrakaran=(Button)findViewById(R.id.buttonPrakaran);
	btnSearch=(Button)findViewById(R.id.buttonsearch);
	btnFavoriteKalam=(Button) findViewById(R.id.buttonshowfavoritekalam);
	btnParishishte = (Button) findViewById(R.id.buttonParishishte);
	btnNiyam = (Button) findViewById(R.id.buttonniyam);
	btnFavoriteNiyam = (Button) findViewById(R.id.buttonshowfavoriteniyam);
	txtcompanylink = (TextView) findViewById(R.id.textViewCompanyName);
	txtdesclaimer = (TextView) findViewById(R.id.textDesclaimer);
	txtcontactus = (TextView) findViewById(R.id.textcontactus);
	txthelp = (TextView) findViewById(R.id.texthelp);
        //Underline text to the text view
	txtdesclaimer.setPaintFlags(txtdesclaimer.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	// The bitwise OR adds the underline flag while keeping whatever paint flags each view already
	// had.
	txtcontactus.setPaintFlags(txtcontactus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	txthelp.setPaintFlags(txthelp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	
	// One Typeface instance is loaded from assets and shared by all six buttons and the company
	// text view. The three underlined links keep their default typeface.
	Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/MANGAL.TTF");
	btnPrakaran.setTypeface(tf);
	btnSearch.setTypeface(tf);
	btnFavoriteKalam.setTypeface(tf);
	btnNiyam.setTypeface(tf);
	btnFavoriteNiyam.setTypeface(tf);
	btnParishishte.setTypeface(tf);
	txtcompanylink.setTypeface(tf);
	/* This button will call prakaran chapter title list.*/
	btnPrakaran.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			
			// MainActivity.this is used because plain this inside the anonymous listener refers to
			// the listener, which is not a Context.
			Intent i = new Intent(MainActivity.this,ChapterTitle.class);
			startActivity(i);
		}
	});
	
	
	
btnParishishte.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent iparishishte = new  Intent(MainActivity.this, Parishishte_Title.class);
			startActivity(iparishishte);
		}
	});
	
	
btnNiyam.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(MainActivity.this,Niyam_RuleTitle.class);
		startActivity(i);
	}
});
	
	btnSearch.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			
			Intent iSearch = new Intent(MainActivity.this,Kalam_Niyam_Search.class);
			startActivity(iSearch);
		}
	});
	
	btnFavoriteKalam.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent iShowFavKalam = new Intent(MainActivity.this,FavoriteKalamInfo.class);
			startActivity(iShowFavKalam);
		}
	});
	
	btnFavoriteNiyam.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intentshowFavNiyam = new Intent(MainActivity.this,FavoriteNiyamInfo.class);
			startActivity(intentshowFavNiyam);
		}
	});
	// The disclaimer, contact and help entries are plain text views; attaching a click listener
	// also makes them clickable.
	txtdesclaimer.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this,Desclaimer.class);
			startActivity(intent);
			
		}
	});
	txtcontactus.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this,Contact_us.class);
			startActivity(intent);
			
		}
	});
	txthelp.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this,Help.class);
			startActivity(intent);
			
		}
	});
}
}
