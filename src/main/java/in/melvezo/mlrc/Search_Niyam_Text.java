/*
 * Searches the description text of rules in the single asset niyam.xml and lists the matches. The
 * Search button posts an Asynchgetsearchinfo task: onPreExecute shows a progress dialog,
 * doInBackground pull-parses the file into the shared contents list, and onPostExecute shows that
 * list through a new adapter and dismisses the dialog. Tapping a result opens
 * Niyam_Rule_Description with extras whose keys all start with "n". Clear empties the field and
 * the list.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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

public class Search_Niyam_Text extends Activity {

	private EditText edtsearch;
	private ListView listviewSearch;
	Button btnsearch, btnclear;
	private TextView mtxttip;
	String Searchbyitem;
	public ArrayList<Search_NiyamFile_Info> contents = new ArrayList<Search_NiyamFile_Info>();
	public Adapter_Search_NiyamFile_info adapter_Search_NiyamFile_info;
	/**
	 * Only one asset is searched, so results follow its document order.
	 */
	public String[] fileName = { "niyam.xml"};
	private Handler handler;
	/**
	 * Rule currently being filled; it is replaced at every Rule start tag.
	 */
	public Search_NiyamFile_Info currentitem = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_niyam_search_text);
		edtsearch = (EditText) findViewById(R.id.edttextsearch);
		listviewSearch = (ListView) findViewById(R.id.listsearch);
		btnsearch = (Button) findViewById(R.id.btnsearch);
		btnclear = (Button) findViewById(R.id.btnclear);
		mtxttip = (TextView) findViewById(R.id.txttip);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/akshar_unicode_regular.ttf");
		edtsearch.setTypeface(tf);
		mtxttip.setTypeface(tf);
		btnsearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimmed before searching; an empty result is still sent and matches every read
				// description.
				final String s = edtsearch.getText().toString().trim();
				// Created on the UI thread, so the posted Runnable runs there too, which is where
				// AsyncTask.execute has to be called.
				handler = new Handler();
				handler.post(new Runnable() {
					@Override
					public void run() {
						try {
							new Asynchgetsearchinfo().execute(s);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		});
		btnclear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				edtsearch.setText("");
				// Emptying the list in place and notifying the existing adapter clears the screen
				// without waiting for a new search.
				contents.clear();
				if (adapter_Search_NiyamFile_info != null) {
					adapter_Search_NiyamFile_info.notifyDataSetChanged();
				}
			}
		});
		displayInfo();
	}

	private void displayInfo() {
		listviewSearch
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent,
							View ConvertView, int position, long id) {
						// Values come from the tapped row's text views, so the row layout must
						// have all four of these IDs.
						View v = ConvertView;
						TextView text_niyam_no = (TextView) v
								.findViewById(R.id.txt_niyam_no);
						TextView text_prakaran_name = (TextView) v
								.findViewById(R.id.txt_prakaran);
						TextView text_niyam_title = (TextView) v
								.findViewById(R.id.txt_niyam_title);

						TextView text_niyam_desc = (TextView) v
								.findViewById(R.id.txt_niyam_desc);
						Intent tvintent;
						tvintent = new Intent(getApplicationContext(),
								Niyam_Rule_Description.class);
						tvintent.putExtra("nchaptername", text_prakaran_name
								.getText().toString());
						tvintent.putExtra("nruleTitle", text_niyam_title
								.getText().toString());
						tvintent.putExtra("nrangeNo", text_niyam_no.getText()
								.toString());
						tvintent.putExtra("ndescription", text_niyam_desc
								.getText().toString());
						startActivity(tvintent);
					}
				});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.search_text, menu);
		return true;
	}

	/**
	 * Plain, case-sensitive String.contains: the description "Niyam 3" with the search "niyam"
	 * gives false.
	 */
	public boolean SearchNiyamText(String localDesc, String searchString) {
		boolean retValue = false;
		boolean r = localDesc.contains(searchString);
		if (r) {
			System.out.println("TRUE  r  ::::::TRUE  r:::== " + r + "\n");
			retValue = true;
		} else {
			retValue = false;
			System.out.println("False::::::FALSE\n");
		}
		return retValue;

	}

	class Asynchgetsearchinfo extends AsyncTask<String, Void, String> {

		private final StringBuffer readbuffer = new StringBuffer();
		/**
		 * The dialog cannot be dismissed by the user, so it stays up until onPostExecute closes
		 * it.
		 */
		private final ProgressDialog progress = new ProgressDialog(
				Search_Niyam_Text.this);
		private String StrFileName;
		private BufferedReader reader;
		private String localDesc;
		private XmlPullParser parser;

		public Asynchgetsearchinfo() {
			progress.setCancelable(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progress.setMessage("Please wait...");
			progress.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String searchstring = params[0];
			boolean retValue = false;
			int strlen = fileName.length;
			// A new list per search, so a second search never shows hits from the first.
			contents = new ArrayList<Search_NiyamFile_Info>();
			for (int i = 0; i < strlen; i++) {
				StrFileName = fileName[i];
				InputStream in_s = null;

				try {
					// A failure while building the parser or opening the asset is printed, and the
					// parse loop below still runs; if that loop throws, its catch logs the error.
					XmlPullParserFactory pullParserFactory = XmlPullParserFactory
							.newInstance();
					parser = pullParserFactory.newPullParser();
					in_s = getAssets().open(StrFileName);
					parser.setFeature(
							XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					parser.setInput(in_s, null);

				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				int eventType;
				try {

					eventType = parser.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						switch (eventType) {
						case XmlPullParser.START_DOCUMENT:
							break;
						case XmlPullParser.START_TAG:
							// columnName contains name of every tag from xml
							// file.
							String columnName = parser.getName();
							// Matching ignores case, so <Rule> and <rule> both begin a new item.
							if (columnName.equalsIgnoreCase("Rule")) {
								currentitem = new Search_NiyamFile_Info();
							} else if (currentitem != null) {
								try {
									if (columnName.equalsIgnoreCase("SecTitle")) {
										// The SecTitle text becomes the item's title, and nextText
										// leaves the parser on the element's end tag before the
										// next() below.
										currentitem.Text_Niyam_Title = parser
												.nextText();
									} else if (columnName
											.equalsIgnoreCase("rangeNo")) {
										currentitem.Text_Niyam_No = parser
												.nextText();
									} else if (columnName
											.equalsIgnoreCase("RuleTitle")) {
										// RuleTitle is not read here
									} else if (columnName
											.equalsIgnoreCase("Description")) {
										// Only the Description text is searched; this is where
										// Text_Boolean is decided for the current rule.
										localDesc = parser.nextText();
										currentitem.setText_Niyam_desc(localDesc);
										retValue = SearchNiyamText(localDesc,
												searchstring);
										currentitem.Text_Boolean = retValue;
									}
								} catch (Exception e) {
									// An error in one child element is printed, and parsing
									// carries on with that field left unset.
									System.out.println(e);
								}
							}
							break;
						case XmlPullParser.END_TAG:
							String tag1 = parser.getName();
							// Items are added at the Rule end tag only when flagged; a rule
							// without a Description stays false and is skipped.
							if (tag1.equalsIgnoreCase("Rule")) {
								if (currentitem != null) {
									if (currentitem.Text_Boolean == true) {
										contents.add(currentitem);
									}
								}
							}
							break;
						}
						// After every event of xml parser moves to next
						// event.
						eventType = parser.next();
					}
				} catch (Exception e) {
					// A parse error stops this file early, but items added before it stay in
					// contents.
					Log.e("Exception", "" + e);
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e1) {
						}
					}
					if (in_s != null) {
						try {
							in_s.close();
						} catch (IOException e1) {
						}
					}
				}
			}
			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				// Built even when nothing matched, so the list is replaced by an empty one and the
				// "String is not found" toast is shown.
				adapter_Search_NiyamFile_info = new Adapter_Search_NiyamFile_info(
						contents, getApplicationContext());
				if (contents.isEmpty()) {
					contents.clear();
					listviewSearch
							.setAdapter(adapter_Search_NiyamFile_info);
					Toast toast = Toast.makeText(getApplicationContext(),
							"String is not found", 1);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else {
					listviewSearch
							.setAdapter(adapter_Search_NiyamFile_info);
				}
				if (progress.isShowing()) {
					progress.dismiss();
				}
			} catch (Exception e) {
			}
		}
	}

}
