/*
 * Lists the niyam entries returned by Niyam_DBHandler.getAllNIyamInfo and opens
 * Niyam_Rule_Description for a tapped row. onCreate posts a runnable that starts
 * AsynchGetFavNiyamInfo. That task shows a non-cancelable progress dialog, loads the list into the
 * shared contents field on a worker thread, and then binds it to the ListView through
 * Adapter_Favorite_Niyam_Info. The click handler, set in dispalyinfo, sends the texts displayed in
 * the tapped row as intent extras.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class FavoriteNiyamInfo extends Activity
{

	ArrayList<Favorite_Niyam_Info_Db> contents = new ArrayList<Favorite_Niyam_Info_Db>();
	Niyam_DBHandler dh = new Niyam_DBHandler(FavoriteNiyamInfo.this);
	private Handler handler;
	private ListView listfavniyam;
	public Adapter_Favorite_Niyam_Info adapter_Favorite_Niyam_Info;
	Favorite_Niyam_Info_Db LocallyStorePrakaran;
	public String LocallyStoreNiyamNo;
	public String LocallyStoreNiyamTitle;
	public String LocallyStoreNiyamDesc;
	private TextView txtfavtitle;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_favorite_niyaminfo);
		listfavniyam = (ListView)findViewById(R.id.listfavadded);
		 txtfavtitle = (TextView)findViewById(R.id.txtfavtitle);
		 ImageButton imageBtnRemoveNiyam = (ImageButton)findViewById(R.id.imageButtonRemoveNiyam);
		 
		 Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
		 txtfavtitle.setTypeface(tf);

		handler = new Handler();
		// Posting from the main-thread Handler delays execute until onCreate has returned, and it
		// still runs on the main thread as AsyncTask requires.
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				new AsynchGetFavNiyamInfo().execute();
			}
		});
		
		dispalyinfo();
	}

	private void dispalyinfo()
	{
		listfavniyam.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View convertview, int position, long id)
			{
				// The extras come from the tapped row's text views rather than from contents, so
				// each row layout must hold these four ids, or getText fails on a null view.
				View v = convertview;
				TextView text_prakaran_name = (TextView)v.findViewById(R.id.txt_prakaran);
				TextView text_niyam_no = (TextView)v.findViewById(R.id.txt_niyam_no);
				TextView text_niyam_title = (TextView)v.findViewById(R.id.txt_niyam_title);
				TextView text_niyam_Desc = (TextView)v.findViewById(R.id.txt_niyam_desc);
				ImageButton imageBtnRemoveNiyam = (ImageButton)findViewById(R.id.imageButtonRemoveNiyam);

				Intent tvintent = new Intent(getApplicationContext(), Niyam_Rule_Description.class);
				// The keys carry an n prefix, and Niyam_Rule_Description must read the same names.
				tvintent.putExtra("nchaptername", text_prakaran_name.getText().toString());
				tvintent.putExtra("nruleTitle", text_niyam_title.getText().toString());
				tvintent.putExtra("nrangeNo", text_niyam_no.getText().toString());
				tvintent.putExtra("ndescription", text_niyam_Desc.getText().toString());
				startActivity(tvintent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{

		getMenuInflater().inflate(R.menu.show_fav_menus, menu);

		// The menu is inflated first; the superclass result then decides whether it is shown.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{

			case R.id.itemhome:
				Intent favhome = new Intent(this, MainActivity.class);
				startActivity(favhome);
				// After starting MainActivity the switch breaks rather than returning, so the
				// result still comes from the superclass.
				break;

		}
		return super.onOptionsItemSelected(item);
	}

	//--------------------------------ASYNC--------------------------------------------
	class AsynchGetFavNiyamInfo extends AsyncTask<String, Void, String>
	{
		private final StringBuffer readbuffer = new StringBuffer();
		private final ProgressDialog progress = new ProgressDialog(FavoriteNiyamInfo.this);
		private BufferedReader reader;
		private XmlPullParser parser;
		private String localTitle;
		private String localDesc;
		private String id;
		private String StrFileName;

		public AsynchGetFavNiyamInfo()
		{
			// The user cannot cancel the dialog with the back key while the load runs.
			progress.setCancelable(false);
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progress.setMessage("Please wait...");
			progress.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			// Runs off the main thread and swaps the whole list reference; onPostExecute sees it
			// because AsyncTask calls it on the main thread after this returns.
			contents = dh.getAllNIyamInfo();

			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			// The adapter is built and set only inside this branch, so the list is filled only if
			// the dialog shown in onPreExecute is still showing when the task ends.
			if (progress.isShowing())
			{
				progress.dismiss();

				adapter_Favorite_Niyam_Info = new Adapter_Favorite_Niyam_Info(contents, getApplicationContext());
				// With no rows an empty adapter is still bound, and a short centered toast reports
				// the empty list.
				if (contents.isEmpty())
				{
					contents.clear();
					listfavniyam.setAdapter(adapter_Favorite_Niyam_Info);
					
					Toast toast = Toast.makeText(
							getApplicationContext(),
							"No Niyam is in Favorite List", 
							Toast.LENGTH_SHORT);
					 
	                toast.setGravity(Gravity.CENTER, 0, 0);
	                toast.show();
				}
				else
				{
					listfavniyam.setAdapter(adapter_Favorite_Niyam_Info);
					// The early return ends onPostExecute; nothing follows in either branch.
					return;

				}
			}
		}
	}
}
