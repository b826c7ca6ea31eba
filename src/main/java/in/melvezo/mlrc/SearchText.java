/*
 * Lets the user search the description text of rules stored in sixteen XML asset files and lists
 * the rules that match. The Search button posts an AsynchGetSearchInfo task. Its onPreExecute
 * shows a blocking progress dialog, its doInBackground pull-parses each file into the shared
 * contents list, and its onPostExecute wraps that list in an adapter, shows it and dismisses the
 * dialog. Tapping a result opens RulesDescription with the row's text as extras. Clear empties the
 * field and the list.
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

public class SearchText extends Activity {
	private EditText editTextSearch;
	private ListView listViewSearch;
	Button buttonSearch, buttonClear;
	private TextView mtxttip;
	String searchByItem;
	public ArrayList<Search_File_Info> contents = new ArrayList<Search_File_Info>();
	public Adapter_Search_File_Info adapter_search_info;
	/**
	 * Assets are opened in this order, so results list matches from prakaran1.xml first and,
	 * within a file, in document order.
	 */
	public String[] fileName = { "prakaran1.xml", "prakaran2.xml",
			"prakaran3.xml", "prakaran4.xml", "prakaran5.xml",
			"prakaran6.xml", "prakaran7.xml", "prakaran8.xml",
			"prakaran9.xml", "prakaran10.xml", "prakaran11.xml",
			"prakaran12.xml", "prakaran13.xml", "prakaran14.xml",
			"prakaran15.xml", "prakaran16.xml" };
	private Handler handler;
	/**
	 * Holds the rule being filled while parsing: a new instance is made at each Rule start tag,
	 * and its child tags write into it.
	 */
	public Search_File_Info currentItem = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search_text);
		editTextSearch = (EditText) findViewById(R.id.editTextSearch);
		listViewSearch = (ListView) findViewById(R.id.listViewSearch);
		buttonSearch = (Button) findViewById(R.id.buttonSearch);
		buttonClear = (Button) findViewById(R.id.buttonClear);
		mtxttip = (TextView) findViewById(R.id.txttip);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/akshar_unicode_regular.ttf");
		editTextSearch.setTypeface(tf);
		mtxttip.setTypeface(tf);
		buttonSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The query is trimmed, so "  kalam " searches for "kalam"; an empty query is
				// still sent.
				final String s = editTextSearch.getText().toString().trim();
				// The Handler is created on the UI thread inside the click, so the posted Runnable
				// also runs there, which is where AsyncTask.execute has to be called.
				handler = new Handler();
				handler.post(new Runnable() {
					@Override
					public void run() {
						try {
							new AsynchGetSearchInfo().execute(s);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		});
		buttonClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editTextSearch.setText("");
				// contents is cleared in place and the current adapter notified, so the list shows
				// empty without building a new adapter.
				contents.clear();
				if (adapter_search_info != null) {
					adapter_search_info.notifyDataSetChanged();
				}
			}
		});
		displayInfo();
	}

	/**
	 * Only installs the item-click listener; the list data arrives later in onPostExecute.
	 */
	private void displayInfo() {
		listViewSearch
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent,
							View ConvertView, int position, long id) {
						// Extras are read from the tapped row's own text views rather than from
						// contents, so the row layout must contain all four of these IDs.
						View v = ConvertView;
						TextView text_Prakaran_Name = (TextView) v
								.findViewById(R.id.text_prakan);
						TextView text_Kalam_No = (TextView) v
								.findViewById(R.id.text_kalam_no);
						TextView text_Kalam_Title = (TextView) v
								.findViewById(R.id.text_kalam_title);
						TextView text_Kalam_Desc = (TextView) v
								.findViewById(R.id.text_kalam_desc);
						Intent tvintent;
						tvintent = new Intent(getApplicationContext(),
								RulesDescription.class);
						tvintent.putExtra("chaptername", text_Prakaran_Name
								.getText().toString());
						tvintent.putExtra("ruleTitle", text_Kalam_Title
								.getText().toString());
						tvintent.putExtra("rangeNo", text_Kalam_No.getText()
								.toString());
						tvintent.putExtra("description", text_Kalam_Desc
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
	 * Case-sensitive substring test: "Rule 5 applies" with "5 app" gives true, but with "rule"
	 * gives false. An empty search string matches every description. The println calls only log
	 * each outcome.
	 */
	public boolean Search_Text(String localDesc, String searchString) {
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

	/**
	 * A new task is made for each search, and the non-cancelable dialog it owns blocks input until
	 * onPostExecute dismisses it.
	 */
	class AsynchGetSearchInfo extends AsyncTask<String, Void, String> {
		private final StringBuffer readbuffer = new StringBuffer();
		private final ProgressDialog progress = new ProgressDialog(
				SearchText.this);
		private String StrFileName;
		private BufferedReader reader;
		private String localDesc;
		private XmlPullParser parser;

		public AsynchGetSearchInfo() {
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
			String searchString = params[0];
			boolean retValue = false;
			int strLen = fileName.length;
			// A fresh list replaces contents on every search, so earlier results never mix with
			// new ones; onPostExecute builds its adapter from this new list.
			contents = new ArrayList<Search_File_Info>();
			for (int i = 0; i < strLen; i++) {
				StrFileName = fileName[i];
				InputStream in_s = null;

				try {
					// A new parser is made per file. A failure here is printed and the loop below
					// still runs; if that loop then throws, the error is logged and the next file
					// is tried.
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
							// Tag names compare case-insensitively, so <rule> and <RULE> both
							// start a new item.
							if (columnName.equalsIgnoreCase("Rule")) {
								currentItem = new Search_File_Info();
							} else if (currentItem != null) {
								try {
									if (columnName.equalsIgnoreCase("SecTitle")) {
										
										// nextText returns the element's text and leaves the
										// parser on its end tag, so the next() at the loop's end
										// moves past that element.
										currentItem.Text_Prakaran_Name = parser
												.nextText();

									} else if (columnName
											.equalsIgnoreCase("rangeNo")) {
										
										currentItem.Text_kalam_No = parser
												.nextText();

									} else if (columnName
											.equalsIgnoreCase("RuleTitle")) {
										
										currentItem.Text_kalam_Title = parser
												.nextText();

									} else if (columnName
											.equalsIgnoreCase("Description")) {
										
										// Matching uses only the Description text. For example,
										// <Rule><RuleTitle>A</RuleTitle><Description>x
										// kalam</Description></Rule> searched with "kalam" sets
										// Text_Boolean to true.
										localDesc = parser.nextText();
										currentItem.setText_kalam_desc(localDesc);
										retValue = Search_Text(localDesc,
												searchString);
										currentItem.Text_Boolean = retValue;
									}
								} catch (Exception e) {
									// A failure reading one child element is printed, and parsing
									// continues with the next event, leaving that field unset.
									System.out.println(e);
								}
							}
							break;
						case XmlPullParser.END_TAG:
							String tag1 = parser.getName();
							// A rule is kept only here, at its end tag, and only if its
							// Description matched; a rule with no Description keeps the default
							// false and is dropped.
							if (tag1.equalsIgnoreCase("Rule")) {
								if (currentItem != null) {
									if (currentItem.Text_Boolean == true) {
										contents.add(currentItem);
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
					// A parse error ends the current file early; matches already added from that
					// file stay in contents.
					Log.e("Exception", "" + e);
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e1) {
						}
					}
					// Each asset stream is closed before the next file is opened, whether or not
					// parsing succeeded.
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
				// The adapter is set in both branches, so a search with no hits replaces the
				// previous results with an empty list as well as showing the toast.
				adapter_search_info = new Adapter_Search_File_Info(contents,
						getApplicationContext());
				if (contents.isEmpty()) {
					
					contents.clear();
					listViewSearch.setAdapter(adapter_search_info);
					// A duration of 1 is the value of Toast.LENGTH_LONG.
					Toast toast= Toast.makeText(getApplicationContext(),
							"String is not found", 1);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else {
					listViewSearch.setAdapter(adapter_search_info);
				}
				if (progress.isShowing()) {
					progress.dismiss();
				}
			} catch (Exception e) {

			}

		}

	}

}
