/*
 * Shows one rule passed in by the launching intent (its number, title and description) in a font
 * loaded from the app's assets, and lets the reader resize, copy, share or bookmark it. onCreate
 * reads the extras into fields that the menu handlers, copyText and the pinch listener use later,
 * so it must run before any of them. Text size has two paths: the zoom buttons change the view's
 * drawing scale, while pinches change the real text size in fixed steps and save it in the
 * activity's preferences, where the next onCreate reads it back. The same actions are reachable
 * from a long-press context menu on four views and from the options menu, and favourites go
 * through Niyam_DBHandler, which also decides whether a rule is already saved. Three underlined
 * links open other screens, and one of those screens is chosen by the rule-set title.
 */
package in.melvezo.mlrc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import java.util.List;

public class Niyam_Rule_Description extends Activity {
	
	private TextView txtRuleDescription,txtRuleDescPath,txtRuleDescTitle,txtNiyamNo,mtxtniyamtable;
	private TextView mtxtkalam,mtxtparishishte;
	private List<Favorite_Niyam_Info_Db> Niyam_Count;
	/**
	 * Read by copyText to choose between the old and new clipboard APIs.
	 */
	int sdk = android.os.Build.VERSION.SDK_INT;
	/**
	 * Built with this activity as its context while the fields initialise, so it exists before
	 * onCreate runs.
	 */
	Niyam_DBHandler dh = new Niyam_DBHandler(this);
	private String fullPath;
	private String nchapterName;
	private String nruleNo;
	private String nruleTitle;
	private String ndescription;
	private ZoomControls btnzoom;
	private ScaleGestureDetector scaleGestureDetector;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_rules_description);
		
		txtRuleDescription = (TextView) findViewById(R.id.txtRuleDescription);
		txtRuleDescPath = (TextView) findViewById(R.id.txtRuleDescPath);
		txtRuleDescTitle = (TextView)findViewById(R.id.txtRuleDescTitle);
		txtNiyamNo = (TextView)findViewById(R.id.txtKalam);
		mtxtniyamtable = (TextView)findViewById(R.id.txttable);
		mtxtkalam = (TextView)findViewById(R.id.txtkalam);
		mtxtparishishte = (TextView)findViewById(R.id.txtparishishte);
		btnzoom = (ZoomControls)findViewById(R.id.zoomcontrol);
		
		btnzoom.setOnZoomInClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Adds 0.1 to both scale axes per tap with no upper limit, e.g. 1.0 → 1.1; this
				// scales the drawn view, not its text size, so the size saved by a pinch is
				// untouched.
				float x = txtRuleDescription.getScaleX();
				float y = txtRuleDescription.getScaleY();
				txtRuleDescription.setScaleX(x+.1F);
				txtRuleDescription.setScaleY(y+.1F);
			}
		});
		
		// Each tap subtracts 0.1 from both axes, e.g. 1.2 → 1.1, down to 0.1.
		btnzoom.setOnZoomOutClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				float x = txtRuleDescription.getScaleX();
				float y = txtRuleDescription.getScaleY();
				txtRuleDescription.setScaleX(Math.max(x-.1F, .1F));
				txtRuleDescription.setScaleY(Math.max(y-.1F, .1F));
				
			}
		});
		
		// Long-pressing any of these four views opens the menu built in onCreateContextMenu; the
		// three link views are not registered.
		registerForContextMenu(txtNiyamNo);
		registerForContextMenu(txtRuleDescPath);
		registerForContextMenu(txtRuleDescription);
		registerForContextMenu(txtRuleDescTitle);
		
		// The launching intent must carry these four string extras, with the rule number under the
		// key "nrangeNo"; if there is no extras bundle at all, getExtras() returns null and this
		// line throws.
		nchapterName = getIntent().getExtras().getString("nchaptername");
		nruleNo = getIntent().getExtras().getString("nrangeNo");
		nruleTitle= getIntent().getExtras().getString("nruleTitle");
		ndescription = getIntent().getExtras().getString("ndescription");
		
		// OR-ing the underline flag into the existing paint flags keeps the other flags, so these
		// three views draw as underlined links.
		mtxtniyamtable.setPaintFlags(mtxtniyamtable.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
		mtxtkalam.setPaintFlags(mtxtkalam.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
		mtxtparishishte.setPaintFlags(mtxtparishishte.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
		
		String lipiurl = "fonts/MANGAL.TTF";
		Typeface tf = Typeface.createFromAsset(getAssets(), lipiurl);

		// The path label and the number label both show only the rule number.
		fullPath = nruleNo;
		txtRuleDescPath.setText(fullPath);
		txtNiyamNo.setText(nruleNo);
		txtRuleDescTitle.setText(nruleTitle);
		txtRuleDescription.setText(ndescription);
		// The size the last pinch stored under "TXTSIZE" is applied when the screen opens.
		txtRuleDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPreferences(MODE_PRIVATE).getFloat("TXTSIZE", txtRuleDescription.getTextSize()));
		scaleGestureDetector = new ScaleGestureDetector(this, new simpleOnScaleGestureListener());
		
		txtRuleDescPath.setTypeface(tf);
		txtNiyamNo.setTypeface(tf);
		txtRuleDescTitle.setTypeface(tf);
		txtRuleDescription.setTypeface(tf);
		mtxtniyamtable.setTypeface(tf);
		mtxtkalam.setTypeface(tf);
		mtxtparishishte.setTypeface(tf);
		
		Niyam_Count = dh.checkIsRecordExist(nruleNo);
		mtxtkalam.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the chapter list screen; nothing from this rule is passed along.
				Intent kintent = new Intent(Niyam_Rule_Description.this,ChapterTitle.class);
				startActivity(kintent);
			}
		});
		
		mtxtparishishte.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Niyam_Rule_Description.this,Parishishte_Title.class);
				startActivity(intent);
			}
		});
		mtxtniyamtable.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Picks the table screen by exact title text, ignoring case: seven rule-set titles
				// each open their own Table_ activity, and any other title only shows a toast.
				if(txtRuleDescTitle.getText().toString().equalsIgnoreCase("महाराष्ट्र जमीन महसूल (दुमाला जमिनीचे नोंदणी पुस्तक) नियम, १९६७"))
				{
					mtxtniyamtable.setVisibility(View.VISIBLE);
					Intent niyamtableshowlinkt17 = new Intent(Niyam_Rule_Description.this,Table_17.class);
					startActivity(niyamtableshowlinkt17);
				}
				else if(txtRuleDescTitle.getText().toString().equalsIgnoreCase("महाराष्ट्र जमीन महसूल (गाव, नगर व शहर भू - मापन) नियम, १९६९"))
				{
					mtxtniyamtable.setVisibility(View.VISIBLE);
					Intent niyamtableshowlinkt31 = new Intent(Niyam_Rule_Description.this,Table_31.class);
					startActivity(niyamtableshowlinkt31);
				}
				else if(txtRuleDescTitle.getText().toString().equalsIgnoreCase("महाराष्ट्र जमीन महसूल (सरकारी जमिनीची विल्हेवाट  लावणे) नियम, १९७१"))
				{
						mtxtniyamtable.setVisibility(View.VISIBLE);
						Intent niyamtableshowlinkt15 = new Intent(Niyam_Rule_Description.this,Table_15.class);
						startActivity(niyamtableshowlinkt15);
				}
				else if(txtRuleDescTitle.getText().toString().equalsIgnoreCase("महाराष्ट्र जमीन महसूल (शेतजमिनीवरील जमीन महसुलाची आकारणी व जमाबंदी) नियम, १९७०"))
				{
						mtxtniyamtable.setVisibility(View.VISIBLE);
						Intent niyamtableshowlinkt21 = new Intent(Niyam_Rule_Description.this,Table_21.class);
						startActivity(niyamtableshowlinkt21);
				}
				else if(txtRuleDescTitle.getText().toString().equalsIgnoreCase("महाराष्ट्र जमीन महसूल (निस्तारपत्रक व मच्छीमारीचे नियमन)नियम १९७३"))
				{
						mtxtniyamtable.setVisibility(View.VISIBLE);
						Intent niyamtableshowlinkt23 = new Intent(Niyam_Rule_Description.this,Table_23.class);
						startActivity(niyamtableshowlinkt23);
				}
				else if(txtRuleDescTitle.getText().toString().equalsIgnoreCase("मुंबई शहर महसूल आकारणी नियम, १९८९"))
				{
						mtxtniyamtable.setVisibility(View.VISIBLE);
						Intent niyamtableshowlink2 = new Intent(Niyam_Rule_Description.this,Table_2.class);
						startActivity(niyamtableshowlink2);
				}
				else if(txtRuleDescTitle.getText().toString().equalsIgnoreCase("महाराष्ट्र जमीन महसूल अधिकार अभिलेख आणि नोंदवह्मा (तयार करणे व सुस्थितीत ठेवणे) नियम, १९७१"))
				{
						mtxtniyamtable.setVisibility(View.VISIBLE);
						Intent niyamtableshowlinkt34 = new Intent(Niyam_Rule_Description.this,Table_34.class);
						startActivity(niyamtableshowlinkt34);
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Table is Not Present for this Niyam", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch of the screen reaches the pinch detector before the views.
		scaleGestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Select Option");
		// All six items share group 0, the clicked view's id and order 0, so onContextItemSelected
		// can tell them apart only by title.
		menu.add(0, v.getId(), 0, "Home");
		menu.add(0, v.getId(), 0, "Search");
		menu.add(0, v.getId(), 0, "Copy");
		menu.add(0, v.getId(), 0, "Share");
		menu.add(0, v.getId(), 0, "Add to Favorite");
		menu.add(0, v.getId(), 0, "Show Favorite");
		}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Each title added in onCreateContextMenu leads to one action; any other item returns
		// false before the super call is reached.
		if (item.getTitle() == "Home") {
			Intent niyamhome = new Intent(this, MainActivity.class);
			startActivity(niyamhome);
		} else if (item.getTitle() == "Search") {
			Intent niyamsearch = new Intent(this,	Search_Niyam_Text.class);
			startActivity(niyamsearch);
		} else if (item.getTitle() == "Copy") {
			copyText();
		} else if (item.getTitle() == "Share") {
			// The parts are joined with no separator, e.g. number "5", title "T" and text "Body"
			// give "5TBody".
			String CopyText = nruleNo+ nruleTitle +txtRuleDescription.getText().toString();
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, CopyText);
			startActivity(Intent.createChooser(intent, "Share Via"));
		}
		 else if (item.getTitle()== "Add to Favorite")
			{
				// The handler checks number, title and description together, and only when that
				// returns false is a new row stored, with the chapter name and the flag "Y";
				// repeating the command then shows "Niyam Already Added".
				boolean tr = dh.CheckIsDataAlreadyInDBorNot(nruleNo,nruleTitle,ndescription);
				if(tr == true)
				{
			 	Toast toast = Toast.makeText(getApplicationContext(),
						"Niyam Already Added" , Toast.LENGTH_SHORT);
				toast.show();
				}
				else
				{
					String isFavorite = "Y";

					dh.addFavNiyamInfo(new Favorite_Niyam_Info_Db(nchapterName, nruleNo, nruleTitle, ndescription,isFavorite));
				    
					Toast t = Toast.makeText(getApplicationContext(),
							"Niyam is Added in Favorite List", Toast.LENGTH_SHORT);
					t.show();
				}
			}
		else if (item.getTitle() == "Show Favorite") 
		{
			Intent niyanaddtofav = new Intent(this, FavoriteNiyamInfo.class);
			startActivity(niyanaddtofav);
		} 
		else {
			return false;
		}
		return super.onContextItemSelected(item);

	}
	
	/**
	 * Returns true only when an active network exists and is connected; both outcomes are logged
	 * at error level.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			Log.e("Network Testing", "***Available***");
			return true;
		}
		Log.e("Network Testing", "***Not Available***");
		return false;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		// Inflates R.menu.main; onOptionsItemSelected maps its item ids to the same actions as the
		// context menu.
		menuInflater.inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.itemhome:
			Intent niyamhome = new Intent(this, MainActivity.class);
			startActivity(niyamhome);
			return true;
		case R.id.itemsearch:
			Intent niyamsearch = new Intent(this, Search_Niyam_Text.class);
			startActivity(niyamsearch);
			return true;
		case R.id.itemcopy:
			copyText();
			return true;

		case R.id.itemshare:
			// Same joined text as the context menu's Share, e.g. "5TBody".
			String CopyText = nruleNo
					+ nruleTitle + txtRuleDescription.getText().toString();
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, CopyText);
			startActivity(Intent.createChooser(intent, "Share Via"));
			return true;
		case R.id.itemfavadd:
			// Same duplicate check and insert as the context menu's Add to Favorite; the case
			// returns true in both branches.
			boolean tr = dh.CheckIsDataAlreadyInDBorNot(nruleNo,nruleTitle,ndescription);
			if(tr == true)
			{
		 	Toast toast = Toast.makeText(getApplicationContext(),
					"Niyam Already Added" , Toast.LENGTH_SHORT);
			toast.show();
			}
			else
			{
				String isFavorite = "Y";

				dh.addFavNiyamInfo(new Favorite_Niyam_Info_Db(nchapterName, nruleNo, nruleTitle, ndescription,isFavorite));
			    
				Toast t = Toast.makeText(getApplicationContext(),
						"Niyam is Added in Favorite List", Toast.LENGTH_SHORT);
				t.show();
				
			}
			return true;

		case R.id.itemshowfav:
			Intent niyanaddtofav = new Intent(this, FavoriteNiyamInfo.class);
			startActivity(niyanaddtofav);
			return true;
		default:
			// Ids not listed above go to the platform's default handling.
			return super.onOptionsItemSelected(item);
		}
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.HONEYCOMB) protected void copyText()
	{
		// Builds six tabs, the number, a newline, a tab, the title, a newline and then the
		// description, e.g. number "5", title "T" and body "B" give "\t\t\t\t\t\t5\n\tT\nB".
		String CopyText = "\t\t\t\t\t\t"+txtNiyamNo.getText()
				.toString()+"\n"
				+"\t"+txtRuleDescTitle.getText().toString()+"\n"+
				txtRuleDescription.getText().toString();
				
				txtRuleDescription.setSelected(true);
				txtNiyamNo.setSelected(true);
				txtRuleDescTitle.setSelected(true);
				
		if (CopyText.length()!=0){
		// Below API 11 (Honeycomb) only the older android.text.ClipboardManager exists, so the
		// text goes through setText; from API 11 on, a ClipData labelled "Clip" is set as the
		// primary clip.
		if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(CopyText);
		         Toast t = Toast.makeText(getApplicationContext(),"Text Copied to Clipboard", Toast.LENGTH_SHORT);
		         t.show();
		} else {
		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
				
				getSystemService(CLIPBOARD_SERVICE);
		android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", CopyText);
		Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
		clipboard.setPrimaryClip(clip);
		}}
		else 
		{
			Toast.makeText(getApplicationContext(), "Nothing to Copy", Toast.LENGTH_SHORT).show();
							
		}
		
	}
	/**
	 * Attached through scaleGestureDetector, which dispatchTouchEvent feeds with every touch on
	 * the screen.
	 */
	public class simpleOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) 
		{
			float size = txtRuleDescription.getTextSize();
			float d = detector.getScaleFactor();
			float sized;

			// Only the direction of the scale factor counts: any spread adds 2 px and any pinch
			// removes 2 px, e.g. 40 px with a factor of 1.3 or 1.01 becomes 42 px, and a factor of
			// exactly 1 keeps the size.
			if (d > 1)
				 sized =  size + 2;
			else if (d < 1)
				 sized = size - 2;
			 else
				sized = size;

			txtRuleDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, sized);
			try {
				// Sleeping 200 ms on the thread that delivers touch events delays later scale
				// events, so the size steps at most about five times a second.
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			//Shared Preference Code starts from here. This code will store zoom
			//value in shared preference and preference will store latest zoom size
			
			SharedPreferences sp = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor ed = sp.edit();
			ed.putFloat("TXTSIZE", sized);

			// commit() writes before returning, so the size just set is what the next onCreate
			// reads back under "TXTSIZE".
			ed.commit();
	
			// Returning true tells the detector the event was handled, so the next scale factor is
			// measured from this point rather than from the start of the gesture.
			return true;
		}
	}
}
