package in.melvezo.mlrc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import java.util.List;

public class ParishishteDescription extends Activity {

	//textfield declaration
	private TextView txtPDescription, txtPDescPath, txtPDescTitle, txtPNo, mtxtPkalam, mtxtniyam;
	private String pchapterName,pruleNo, pruleTitle, pdescription, fullPath;
	private ZoomControls btnzoom;
	private EditText medtsearch;
	
	
	private List<Favorite_Parishishte_Info_Db> Parishisht_Count;
	Context context;
	int sdk = Build.VERSION.SDK_INT;
	Parishishte_DBHandler dh = new Parishishte_DBHandler(this);

	
	/**
	 * The launching intent must carry the extras read below; getExtras() returns null when it has
	 * none, and the first read then throws.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_parishishte_description);
		txtPDescription = (TextView) findViewById(R.id.txtRuleDescription);
		txtPDescPath = (TextView) findViewById(R.id.txtRuleDescPath);
		txtPDescTitle = (TextView) findViewById(R.id.txtRuleDescTitle);
		txtPNo = (TextView) findViewById(R.id.txtKalam);
		mtxtPkalam=(TextView)findViewById(R.id.txtkalam);
		mtxtniyam=(TextView)findViewById(R.id.txtniyam);
		
		
		// Zoom controls for the description text
		btnzoom=(ZoomControls)findViewById(R.id.zoomcontrol);
		

		// Zoom In Button to increase Zoom of the Text
		btnzoom.setOnZoomInClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Each press adds 0.10 to both axes, so three presses from 1.0 give 1.3. Only the
				// description view is scaled.
				float x = txtPDescription.getScaleX();
				float y = txtPDescription.getScaleY();
				
				
				// this will increase the scale. setScaleX() first changes the x achsis of Object value of view
				txtPDescription.setScaleX(x + .10f);
				
				//After changing the y achsis
				txtPDescription.setScaleY(y + .10f);
				
				
				
			}
		});

		// Zoom Out button to decrease Zoom of the Text
		btnzoom.setOnZoomOutClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Each press takes 0.10 off both axes down to 0.10, so the text never vanishes or
				// turns mirrored.
				float x = txtPDescription.getScaleX();
				float y = txtPDescription.getScaleY();
				
				// this will decrease the scale. setScaleX() first changes the x achsis of Object value of view
				txtPDescription.setScaleX(Math.max(x - .10f, .10f));
				
				//After changing the y achsis
				txtPDescription.setScaleY(Math.max(y - .10f, .10f));
				
				
			}
		});

		// Long-pressing any of these four views opens the menu built in onCreateContextMenu.
		registerForContextMenu(txtPDescription);
		registerForContextMenu(txtPDescPath);
		registerForContextMenu(txtPDescTitle);
		registerForContextMenu(txtPNo);

		//setting intent param valued;
		pchapterName=getIntent().getExtras().getString("pchaptername");
		// The rule number comes from the "prangeNo" extra, and the favorite duplicate check keys
		// on this value.
		pruleNo = getIntent().getExtras().getString("prangeNo");
		pruleTitle = getIntent().getExtras().getString("pruleTitle");
		pdescription = getIntent().getExtras().getString("pdescription");
		
		//font definition
		Typeface tf =Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
				
				
				//underline the TexStrings
		mtxtPkalam.setPaintFlags(mtxtPkalam.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		mtxtniyam.setPaintFlags(mtxtniyam.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			
		
		
		
		// The path view and the number view both show the rule number.
		fullPath = pruleNo;

		// setting the selected Items in description screen
		txtPDescPath.setText(fullPath);
		txtPNo.setText(pruleNo);
		txtPDescTitle.setText(pruleTitle);
		txtPDescription.setText(pdescription);

		Log.d("Description tag", "" + txtPDescription);

		//setting the font for the text views
		txtPDescPath.setTypeface(tf);
		txtPNo.setTypeface(tf);
		txtPDescTitle.setTypeface(tf);
		txtPDescription.setTypeface(tf);
		mtxtPkalam.setTypeface(tf);
		mtxtniyam.setTypeface(tf);
		
		
		//text view click listener function to go to select chapter class
		//function for kalan text view click leadind to chapters list
		mtxtPkalam.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent kalamintent=new Intent(getApplicationContext(),ChapterTitle.class);
				startActivity(kalamintent);
			
				
			}
		});
			
		
		mtxtniyam.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent niyamintent = new Intent(getApplicationContext(), Niyam_RuleTitle.class);
				startActivity(niyamintent);
			
			}
		});
		
	}
		

	// Creating Context Menu To Switch TO Other Activities

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {

		// Every item uses the pressed view's id, so onContextItemSelected can tell them apart only
		// by title. A title changed here must also change there.
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Select Option");
		menu.add(0, v.getId(), 0, "Home");
		menu.add(0, v.getId(), 0, "Search");	
		menu.add(0, v.getId(), 0, "Copy");
		menu.add(0, v.getId(), 0, "Share");
		menu.add(0, v.getId(), 0, "Add to Favorite");
		menu.add(0, v.getId(), 0, "Show Favorite");
		
	}
	
	

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		/******context menu item click selector *****/
		
		//goto home selector
		
		if(item.getTitle()=="Home"){
			Intent niyamhome=new Intent(this, MainActivity.class);
			startActivity(niyamhome);
			
			//goto parishishte search selector
		}else if(item.getTitle()=="Search") {
			Intent parishishtesearch=new Intent(this, Search_Parishishte_Text.class);
			startActivity(parishishtesearch);
			
			//goto copy to selecter
		}else if (item.getTitle() == "Copy") {
			copyText();
			
		
		} else if (item.getTitle() == "Share") {
			// Number, title and text are joined with no separators. For example, "5" + "Title" +
			// "Body" gives "5TitleBody".
			String CopyText = pruleNo+pruleTitle+txtPDescription.getText().toString();

			// Share Text

			Intent intent2 = new Intent();
			intent2.setAction(Intent.ACTION_SEND);
			intent2.setType("text/plain");
			intent2.putExtra(Intent.EXTRA_TEXT, CopyText);
			startActivity(Intent.createChooser(intent2, "Share Via"));

			
			//add to favorite unless the parishisht is already there
			
		}else if(item.getTitle()=="Add to Favorite"){
			
			// The duplicate check looks at the rule number only; the title and description passed
			// in are not compared.
			boolean tr=dh.CheckIsDataAlreadyInDBorNot(pruleNo,pruleTitle,pdescription);
			if(tr){
			
			Toast toast = Toast.makeText(getApplicationContext(),"Parishisht Already Added",Toast.LENGTH_SHORT);
			toast.show();

		} else {
			
			
			String isFavorite ="Y";
			// The chapter name goes into the PrakaranId column, and "Y" is stored as the favorite
			// flag.
			dh.addfavparishishteinfo(new Favorite_Parishishte_Info_Db(pchapterName,pruleNo, pruleTitle, pdescription,isFavorite));
			Toast t = Toast.makeText(getApplicationContext(),
					"Parishisht is Added in Favorite List",
					Toast.LENGTH_SHORT);
			t.show();
		}
			
			
			
		} else if (item.getTitle() == "Show Favorite") {
			Intent parishishteddtofav = new Intent(this,
					FavoriteParishishteInfo.class);
			startActivity(parishishteddtofav);

		} else {
			return false;
		}
		return true;

	}

	// Function to check for network connectivity
	public boolean isNetworkAvailable() {
		// A null active network, or one that is not connected, both count as unavailable.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean isAvailable = false;

		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			Log.e("Network Testing", "***Available***");
			isAvailable = true;
		} else {
			Log.e("Network Testing", "***Not Available***");
			isAvailable = false;
		}

		return isAvailable;
	}

	
	// Add menu items in option menu click on
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Getting the menu inflater to inflate the menu items.
		MenuInflater mif = getMenuInflater();

		// Inflating the menu items in option menu
		mif.inflate(R.menu.main, menu);

		return true;
	}

	// add option menu items click listener
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handling item selection
		switch (item.getItemId()) {
		case R.id.itemhome:
			Intent niyamhome = new Intent(
					this,
					MainActivity.class);
			startActivity(niyamhome);
			break;
			
	

		case R.id.itemsearch:
			Intent parishishtesearch = new Intent(this, Search_Parishishte_Text.class);
			startActivity(parishishtesearch);
			break;

		case R.id.itemcopy:
			copyText();
			break;

		case R.id.itemshare:
			String CopyText = pruleNo+ pruleTitle+txtPDescription.getText().toString();

			// Share Text

			Intent intent2 = new Intent();
			intent2.setAction(Intent.ACTION_SEND);
			intent2.setType("text/plain");
			intent2.putExtra(Intent.EXTRA_TEXT, CopyText);
			startActivity(Intent.createChooser(intent2, "Share Via"));

			break;

		case R.id.itemfavadd:
		

	// Same duplicate check and insert as the "Add to Favorite" context item. Keep the two in step.
	boolean tr=dh.CheckIsDataAlreadyInDBorNot(pruleNo,pruleTitle,pdescription);
	if(tr){
		
		Toast toast = Toast.makeText(getApplicationContext(),"Parishisht Already Added",Toast.LENGTH_SHORT);
		toast.show();

	} else {
		
		
		String isFavorite ="Y";
		dh.addfavparishishteinfo(new Favorite_Parishishte_Info_Db(pchapterName,pruleNo, pruleTitle, pdescription,isFavorite));
		Toast t = Toast.makeText(getApplicationContext(),
				"Parishisht is Added in Favorite List",
				Toast.LENGTH_SHORT);
		t.show();
	}
	
			

			

			break;

		case R.id.itemshowfav:
			Intent parishishteddtofav = new Intent(this,
					FavoriteParishishteInfo.class);
			startActivity(parishishteddtofav);
			break;

		

		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	// Function to copy text in clipboard

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void copyText() {
		// This layout differs from the share text: six leading tabs, the number, a newline, a tab,
		// the title, a newline, then the description.
		String CopyText="\t\t\t"+"\t\t\t"+ txtPNo.getText().toString()+"\n"+	"\t" +txtPDescTitle.getText().toString()+"\n" + txtPDescription.getText().toString();

		txtPDescription.setSelected(true);
		txtPNo.setSelected(true);
		txtPDescTitle.setSelected(true);

		if (CopyText.length() != 0) {
			// android.content.ClipboardManager and ClipData only exist from Honeycomb on. Older
			// devices use the text-only android.text.ClipboardManager.
			if (sdk < Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(CopyText);
				Toast t = Toast.makeText(getApplicationContext(),
						"Text Copied to Clipboard", Toast.LENGTH_SHORT);
				t.show();
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData
						.newPlainText("Clip", CopyText);
				Toast.makeText(getApplicationContext(),
						"Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
				clipboard.setPrimaryClip(clip);
			}

		} else {
			Toast.makeText(getApplicationContext(), "Nothing to Copy",
					Toast.LENGTH_SHORT).show();
		}

	}

	

}
