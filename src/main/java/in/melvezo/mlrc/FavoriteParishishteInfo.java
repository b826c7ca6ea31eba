/*
 * Lists the parishishte entries returned by Parishishte_DBHandler.getallparishishteinfo and opens
 * ParishishteDescription for a tapped row. onCreate posts a runnable that launches
 * AsynchGetFavParishishteInfo. That task shows a non-cancelable spinner dialog, fills the shared
 * contents field from a worker thread, and then attaches Adapter_Favorite_Parishishte_Info to the
 * ListView. The row listener, set in displayInfo, forwards the four texts displayed in the tapped
 * row as intent extras.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class FavoriteParishishteInfo extends Activity
{
	ArrayList<Favorite_Parishishte_Info_Db> contents = new ArrayList<Favorite_Parishishte_Info_Db>();
	Parishishte_DBHandler dh = new Parishishte_DBHandler(FavoriteParishishteInfo.this);
	private Handler handler;
	private ListView listfavparishishte;
	Adapter_Favorite_Parishishte_Info adapter_Favorite_Parishishte_Info;
	Favorite_Parishishte_Info_Db LocallyStorePrakaran;
	public String LocallyStorePNo;
	public String LocallyStorePTitle;
	public String LocallyStorePDesc;
	Context c;
	private TextView txtfavtitle;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_favorite_parishishteinfo);
		listfavparishishte = (ListView)findViewById(R.id.listfavadded);
		 txtfavtitle = (TextView)findViewById(R.id.txtfavtitle);
		 
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
		txtfavtitle.setTypeface(tf);

		handler = new Handler();
		// The task starts from a runnable on the main-thread Handler, so execute is called on the
		// main thread once onCreate has finished.
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				new AsynchGetFavParishishteInfo().execute();
			}
		});
		displayInfo();
	}

	private void displayInfo()

	{

		listfavparishishte.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View convertview, int position, long id)
			{

				View v = convertview;
				// Values are taken from the tapped row's views by id; position and id are not
				// used, so a row lacking any of these ids makes getText fail on null.
				TextView text_prakaran_name = (TextView)v.findViewById(R.id.txt_prakaran);
				TextView text_p_no = (TextView)v.findViewById(R.id.txt_p_no);
				TextView text_p_titile = (TextView)v.findViewById(R.id.txt_p_title);
				TextView text_p_desc = (TextView)v.findViewById(R.id.txt_p_desc);

				Intent pintent = new Intent(getApplicationContext(), ParishishteDescription.class);
				// The p-prefixed keys are the contract with ParishishteDescription, which must
				// read the same names.
				pintent.putExtra("pchaptername", text_prakaran_name.getText().toString());
				pintent.putExtra("pruleTitle", text_p_titile.getText().toString());
				pintent.putExtra("prangeNo", text_p_no.getText().toString());
				pintent.putExtra("pdescription", text_p_desc.getText().toString());
				startActivity(pintent);

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{

		// Inflates the same menu resource as the other favorite screens, so it also contains the
		// itemhome entry.
		getMenuInflater().inflate(R.menu.show_fav_menus, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.itemhome:
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				// Home launches MainActivity, then falls out of the switch so the superclass
				// result is returned.
				break;
		}
		return super.onOptionsItemSelected(item);

	}

	class AsynchGetFavParishishteInfo extends AsyncTask<String, Void, String>
	{
		private final StringBuffer readbuffer = new StringBuffer();
		private final ProgressDialog progress = new ProgressDialog(FavoriteParishishteInfo.this);
		private BufferedReader reader;
		private XmlPullParser parser;
		private String localTitle;
		private String localDesc;
		private String id;
		private String StrFileName;

		public AsynchGetFavParishishteInfo()
		{
			// Prevents the back key from cancelling the dialog during the database read.
			progress.setCancelable(false);
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progress.setMessage("Please wait...");
			// Style 0 is ProgressDialog's spinner style.
			progress.setProgressStyle(0);
			progress.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			// The only work off the main thread; it replaces the list reference, which
			// onPostExecute then reads on the main thread.
			contents = dh.getallparishishteinfo();

			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			// The list is bound only when the dialog is still showing at completion, because
			// adapter creation sits inside this check.
			if (progress.isShowing())
			{
				progress.dismiss();

				adapter_Favorite_Parishishte_Info = new Adapter_Favorite_Parishishte_Info(contents, getApplicationContext());
				// An empty result still binds an adapter with no rows and shows a centered short
				// toast.
				if (contents.isEmpty())
				{
					contents.clear();
					listfavparishishte.setAdapter(adapter_Favorite_Parishishte_Info);
					Toast toast = Toast.makeText(
							getApplicationContext(),
							"No Parishisht is in Favorite List", 
							Toast.LENGTH_SHORT);
					 
	                toast.setGravity(Gravity.CENTER, 0, 0);
	                toast.show();
				}
				else
				{
					listfavparishishte.setAdapter(adapter_Favorite_Parishishte_Info);
					return;
				}
			}
		}

	}
}
