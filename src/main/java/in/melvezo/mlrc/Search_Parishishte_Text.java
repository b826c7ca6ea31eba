/*
 * Searches the rule descriptions in the bundled parishishte.xml asset for the text typed into the
 * search box and lists the rules that match. The search button passes the trimmed text to an
 * Asynchgetsearchinfo task. Its background step walks the XML with a pull parser, builds one
 * Search_ParishishteFile_Info per Rule element in currentitem, and keeps that item in contents
 * only when its Description contains the text. The UI-thread step then wraps contents in a new
 * adapter and shows a toast when nothing matched. Tapping a row opens ParishishteDescription, and
 * the clear button empties the field and the list.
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
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Search_Parishishte_Text extends Activity {

	String Searchbyitem;
	private EditText edtsearch;
	private ListView listviewsearch;
	private Button btnsearch, btnclear;
	public Adapter_Search_ParishishteFile_info adapter_Search_ParishishteFile_info;
	private TextView mtxttip;
	private Handler handler;

	/**
	 * Each search's background step replaces this list with a new one, which then goes to the
	 * adapter; the clear button empties it in place.
	 */
	public ArrayList<Search_ParishishteFile_Info> contents = new ArrayList<Search_ParishishteFile_Info>();

	/**
	 * Asset names read one after another per search; matches from every file collect in the same
	 * list.
	 */
	public String[] fileName = { "parishishte.xml" };

	/**
	 * The rule the parser is currently filling; it stays null until the first Rule start tag, so
	 * child tags before it are ignored.
	 */
	public Search_ParishishteFile_Info currentitem = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_parishishte_search_text);
		edtsearch = (EditText) findViewById(R.id.edttextsearch);
		listviewsearch = (ListView) findViewById(R.id.listsearch);
		btnsearch = (Button) findViewById(R.id.btnsearch);
		btnclear = (Button) findViewById(R.id.btnclear);
		mtxttip = (TextView) findViewById(R.id.txttip);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/akshar_unicode_regular.ttf");
		edtsearch.setTypeface(tf);
		mtxttip.setTypeface(tf);

		btnsearch.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Trimmed so that leading or trailing spaces take no part in the match; an empty
				// result matches every description, since any string contains the empty string.
				final String s = edtsearch.getText().toString().trim();
				// A new task object is created on each click because an AsyncTask can be executed
				// only once.
				handler = new Handler();
				handler.post(new Runnable() {

					public void run() {
						new Asynchgetsearchinfo().execute(s);

					}
				});

			}
		});

		btnclear.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				edtsearch.setText("");
				contents.clear();
				if (adapter_Search_ParishishteFile_info != null) {
					adapter_Search_ParishishteFile_info.notifyDataSetChanged();
				}

			}
		});

		displayinfo();

	}

	private void displayinfo() {
		// Values are read back from the tapped row's own views rather than from contents, so the
		// detail screen gets exactly the text the row displayed.
		listviewsearch.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View convertview, int position, long id) {

				View v = (View) convertview; // get the clicked item view

				TextView text_p_no = (TextView) v.findViewById(R.id.txt_p_no);
				TextView text_prakaran_name = (TextView) v.findViewById(R.id.txt_prakaran);
				TextView text_p_title = (TextView) v.findViewById(R.id.txt_p_title);
				TextView text_p_desc = (TextView) v.findViewById(R.id.txt_p_desc);

				// Launching new Activity on selecting single List Item
				Intent tvintent = new Intent(getApplicationContext(), ParishishteDescription.class);
				// sending data to new activity
				tvintent.putExtra("pchaptername", text_prakaran_name.getText().toString());
				tvintent.putExtra("pruleTitle", text_p_title.getText().toString());
				tvintent.putExtra("prangeNo", text_p_no.getText().toString());
				tvintent.putExtra("pdescription", text_p_desc.getText().toString());

				startActivity(tvintent);

			}
		});
	}

	/**
	 * Case-sensitive substring test: for the description "Rule of the land", a search for "land"
	 * returns true but "Land" returns false. Each call also prints its outcome to standard output.
	 */
	public boolean SearchParishishteText(String localDesc, String searchString) {

		boolean r = localDesc.contains(searchString);
		if (r) {

			System.out.println("TRUE  r  ::::::TRUE  r:::== " + r + "\n");
			return true;
		}

		else {

			System.out.println("False::::::FALSE\n");
			return false;

		}

	}

	class Asynchgetsearchinfo extends AsyncTask<String, Void, String> {

		private final StringBuffer readbuffer = new StringBuffer();
		/**
		 * The user cannot dismiss this dialog while parsing runs; onPostExecute dismisses it.
		 */
		private final ProgressDialog progress = new ProgressDialog(Search_Parishishte_Text.this);

		private String StrFileName;
		XmlPullParser parser;
		private BufferedReader reader;
		private String localDesc;

		public Asynchgetsearchinfo() {

			progress.setCancelable(false);
		}

		protected void onPreExecute() {

			super.onPreExecute();
			progress.setMessage("Please wait...");
			progress.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String searchstring = params[0];
			int strlen = fileName.length;
			// A fresh list per search keeps earlier matches out of the new results.
			contents = new ArrayList<Search_ParishishteFile_Info>();
			for (int i = 0; i < strlen; i++) {
				StrFileName = fileName[i];
				InputStream inputStream = null;
				try {
					XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
					parser = pullParserFactory.newPullParser();
					inputStream = getAssets().open(StrFileName);
					// With namespace processing off, getName returns tag names as written; the
					// null encoding in setInput lets the parser detect it from the document.
					parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					parser.setInput(inputStream, null);
				} catch (XmlPullParserException e) {

					e.printStackTrace();
				} catch (IOException e) {

					e.printStackTrace();
				}

				try {
					int eventType = parser.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						switch (eventType) {
						case XmlPullParser.START_DOCUMENT:
							break;
						case XmlPullParser.START_TAG:
							String name = parser.getName();
							// Tag names are compared ignoring case, so Rule, RULE and rule all
							// start a new item.
							if (name.equalsIgnoreCase("Rule")) {
								currentitem = new Search_ParishishteFile_Info();
							} else if (currentitem != null) {
								if (name.equalsIgnoreCase("SecTitle")) {
									// nextText returns the element's text and leaves the parser on
									// its end tag, so the following next() moves past that tag.
									currentitem.Text_P_Title = parser.nextText();
								} else if (name.equalsIgnoreCase("rangeNo")) {
									currentitem.Text_P_No = parser.nextText();
								} else if (name.equalsIgnoreCase("RuleTitle")) {

								} else if (name.equalsIgnoreCase("Description")) {
									// Description is the only field searched; its match result is
									// stored on the item and decides at the Rule end tag whether
									// the item is kept.
									localDesc = parser.nextText();
									currentitem.setText_P_desc(localDesc);
									boolean retValue = SearchParishishteText(localDesc, searchstring);
									currentitem.Text_Boolean = retValue;
								}

							}
							break;
						case XmlPullParser.END_TAG:
							String name1 = parser.getName();
							if (name1.equalsIgnoreCase("Rule") && currentitem != null) {

								if (currentitem.Text_Boolean) {
									contents.add(currentitem);
								}
							}

							break;
						}
						eventType = parser.next();
					}
				} catch (XmlPullParserException e) {

					e.printStackTrace();
				} catch (IOException e) {

					e.printStackTrace();
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
						}
					}
				}

			}
			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);

			// Runs on the UI thread after parsing finishes, so the adapter and the list view are
			// touched only here.
			adapter_Search_ParishishteFile_info = new Adapter_Search_ParishishteFile_info(contents, getApplicationContext());
			// With no matches the empty adapter is still set, so an earlier search's results
			// disappear before the toast appears.
			if (contents.isEmpty()) {
				contents.clear();
				listviewsearch.setAdapter(adapter_Search_ParishishteFile_info);
				Toast toast = Toast.makeText(getApplicationContext(), "String is not found", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

			} else {
				listviewsearch.setAdapter(adapter_Search_ParishishteFile_info);

			}

			if (progress.isShowing()) {
				progress.dismiss();
			}

		}
	}
}
