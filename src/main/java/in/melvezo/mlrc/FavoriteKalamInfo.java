/*
 * Lists the kalam entries returned by DatabaseHandler.getAllKalamInfo and opens RulesDescription
 * for a tapped row. onCreate posts a runnable that starts AsynchGetFavKalamInfo. That task shows a
 * progress dialog, loads the list into the shared contents field off the main thread, and then
 * binds it to the ListView through Adapter_Favorite_Kalam_Info. The row click handler, set in
 * displayInfo, passes the texts shown in the tapped row to the detail screen as intent extras.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class FavoriteKalamInfo extends Activity
{
	public ArrayList<Favorite_Kalam_Info_Db> contents = new ArrayList<Favorite_Kalam_Info_Db>();
	Favorite_Kalam_Info_Db LocallyStorePrakaran;
	public Adapter_Favorite_Kalam_Info adapter_favorite_kalam_info;
	public String LocallyStoreKalamNo;
	public String LocallyStoreKalamTitle;
	public String LocallyStoreKalamDesc;
	public ListView lstViewFavKalam;
	DatabaseHandler dh = new DatabaseHandler(this);
	private TextView txtFavTitle;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_favorite_kalam_info);

		lstViewFavKalam = (ListView)findViewById(R.id.listViewShowFavoriteKalam);
		txtFavTitle = (TextView)findViewById(R.id.txtFavTitle);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
		txtFavTitle.setTypeface(tf);

		// The Handler is created on the main thread in onCreate, so the posted runnable runs on
		// the main looper after onCreate returns, which is the thread AsyncTask.execute must be
		// called from.
		handler = new Handler();

		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					AsynchGetFavKalamInfo cneew = new AsynchGetFavKalamInfo();
					cneew.execute();

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});

		displayInfo();
	}

	private void displayInfo()
	{

		lstViewFavKalam.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View ConvertView, int position, long id)
			{
				View v = ConvertView;

				// Position and id are ignored; values come from the tapped row's own text views,
				// so every row layout must contain these four ids or getText fails on a null view.
				TextView text_Prakaran_Name = (TextView)v.findViewById(R.id.text_prakan);
				TextView text_Kalam_No = (TextView)v.findViewById(R.id.text_kalam_no);
				TextView text_Kalam_Title = (TextView)v.findViewById(R.id.text_kalam_title);
				TextView text_Kalam_Desc = (TextView)v.findViewById(R.id.text_kalam_desc);

				Intent tvintent = new Intent(getApplicationContext(), RulesDescription.class);
				// These extra keys must match the ones RulesDescription reads.
				tvintent.putExtra("chaptername", text_Prakaran_Name.getText().toString());
				tvintent.putExtra("ruleTitle", text_Kalam_Title.getText().toString());
				tvintent.putExtra("rangeNo", text_Kalam_No.getText().toString());
				tvintent.putExtra("description", text_Kalam_Desc.getText().toString());
				startActivity(tvintent);

			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_fav_menus, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// Home starts MainActivity and returns true to mark the item handled; other items fall
			// to the default handling.
			case R.id.itemhome:
				Intent favhome = new Intent(this, MainActivity.class);
				startActivity(favhome);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Its result string carries no data; doInBackground stores the list in the activity's contents
	 * field, and onPostExecute reads it from there.
	 */
	class AsynchGetFavKalamInfo extends AsyncTask<String, Void, String>
	{
		private final StringBuffer readbuffer = new StringBuffer();
		private final ProgressDialog progress = new ProgressDialog(FavoriteKalamInfo.this);
		private BufferedReader reader;
		private XmlPullParser parser;
		private String localTitle;
		private String localDesc;
		private String id;
		private String StrFileName;

		public AsynchGetFavKalamInfo()
		{
			// Not cancelable, so the back key cannot dismiss the dialog while the query runs.
			progress.setCancelable(false);
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progress.setMessage("Please wait...");
			progress.setProgressStyle(0);
			progress.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			// Replaces the shared list reference; AsyncTask runs onPostExecute on the main thread
			// after this returns, so the new list is seen there.
			contents = dh.getAllKalamInfo();
			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result)
		{
			if (progress.isShowing())
			{
				progress.dismiss();
			}
			try
			{
				adapter_favorite_kalam_info = new Adapter_Favorite_Kalam_Info(contents, getApplicationContext());
				// An empty result still gets an adapter, so the list is bound with zero rows, and
				// a centered short toast explains the blank screen.
				if (contents.isEmpty())
				{
					contents.clear();
					lstViewFavKalam.setAdapter(adapter_favorite_kalam_info);
					Toast toast = Toast.makeText(
							getApplicationContext(),
							"No kalam is in Favorite List", 
							Toast.LENGTH_SHORT);
					 
	                toast.setGravity(Gravity.CENTER, 0, 0);
	                toast.show();
				}
				else
				{
					lstViewFavKalam.setAdapter(adapter_favorite_kalam_info);
				}
			}
			catch (Exception e)
			{
			}

		}
	}

}
