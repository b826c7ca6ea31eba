/*
 * Searches the XML rule files bundled as assets for a typed phrase and lists the entries that
 * match. Pressing search posts three background tasks: kalam, niyam and parishishte. Each task
 * parses its own list of asset files with a pull parser and keeps every Rule element whose
 * Description contains the phrase. When a task finishes, it puts its own adapter on the single
 * shared ListView and dismisses its own progress dialog. Row clicks read the clicked row's text
 * views and start a detail activity, passing those texts as extras.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Kalam_Niyam_Search extends Activity {

	private EditText editTextSearch;
	private ListView listViewSearch;
	Button buttonSearch, buttonClear;
	TextView mtxttip;
	String searchByItem;
	Context c;

	/**
	 * Matches found by the kalam task. doInBackground replaces this with a fresh list, so the
	 * clear button and the adapter work on whichever list the latest run created.
	 */
	public ArrayList<Search_File_Info> contents = new ArrayList<Search_File_Info>();
	public Adapter_Search_File_Info adapter_search_info;

	public ArrayList<Search_NiyamFile_Info> ncontents = new ArrayList<Search_NiyamFile_Info>();
	public Adapter_Search_NiyamFile_info adapter_niyam_search_info;

	public ArrayList<Search_ParishishteFile_Info> pcontents = new ArrayList<Search_ParishishteFile_Info>();
	public Adapter_Search_ParishishteFile_info adapter_parishishte_search_info;

	/**
	 * Assets scanned by the kalam task: the parishishte file plus sixteen prakaran files, 17 in
	 * all. Matches are collected in this file order.
	 */
	public String[] fileName = { "parishishte.xml", "prakaran1.xml",
			"prakaran2.xml", "prakaran3.xml", "prakaran4.xml", "prakaran5.xml",
			"prakaran6.xml", "prakaran7.xml", "prakaran8.xml", "prakaran9.xml",
			"prakaran10.xml", "prakaran11.xml", "prakaran12.xml",
			"prakaran13.xml", "prakaran14.xml", "prakaran15.xml",
			"prakaran16.xml" };

	/**
	 * 18 entries: the same files as fileName, with niyam.xml added second.
	 */
	public String[] nfileName = { "parishishte.xml", "niyam.xml",
			"prakaran1.xml", "prakaran2.xml", "prakaran3.xml", "prakaran4.xml",
			"prakaran5.xml", "prakaran6.xml", "prakaran7.xml", "prakaran8.xml",
			"prakaran9.xml", "prakaran10.xml", "prakaran11.xml",
			"prakaran12.xml", "prakaran13.xml", "prakaran14.xml",
			"prakaran15.xml", "prakaran16.xml" };

	/**
	 * Holds the same 18 names as nfileName; the parishishte task walks these files.
	 */
	public String[] pfileName = { "parishishte.xml", "niyam.xml",
			"prakaran1.xml", "prakaran2.xml", "prakaran3.xml", "prakaran4.xml",
			"prakaran5.xml", "prakaran6.xml", "prakaran7.xml", "prakaran8.xml",
			"prakaran9.xml", "prakaran10.xml", "prakaran11.xml",
			"prakaran12.xml", "prakaran13.xml", "prakaran14.xml",
			"prakaran15.xml", "prakaran16.xml" };

	/**
	 * Item being built while parsing. Each task sets its item at a Rule start tag, fills it from
	 * the child tags and adds it at the Rule end tag if it matched. These are activity fields, so
	 * they outlive a single run.
	 */
	public Search_File_Info currentItem = null;
	public Search_NiyamFile_Info ncurrentItem = null;
	public Search_ParishishteFile_Info pcurrentItem = null;
	private Handler handler, nhandler, phandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView; Android rejects the request
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search_text);

		editTextSearch = (EditText) findViewById(R.id.editTextSearch);
		listViewSearch = (ListView) findViewById(R.id.listViewSearch);
		buttonSearch = (Button) findViewById(R.id.buttonSearch);
		buttonClear = (Button) findViewById(R.id.buttonClear);
		mtxttip = (TextView) findViewById(R.id.txttip);

		// The font is loaded once from assets and applied to the input, the search button and the
		// tip text; the clear button keeps the default face.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/MANGAL.TTF");
		editTextSearch.setTypeface(tf);
		buttonSearch.setTypeface(tf);
		mtxttip.setTypeface(tf);

		buttonSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Trimming keeps surrounding spaces out of the match. An empty string still starts
				// all three searches, and because String.contains("") is true, every Rule that has
				// a Description then matches.
				final String s = editTextSearch.getText().toString().trim();
				// These handlers are created on the UI thread, so they bind to the main looper.
				// Each posted Runnable therefore runs later on the main thread, which is where
				// AsyncTask.execute and the task constructors that build dialogs have to run.
				handler = new Handler();
				nhandler = new Handler();
				phandler = new Handler();

				// Posts go on one looper, so execute is called in the order parishishte, niyam,
				// kalam. Each task later sets its own adapter, so the list shows the task that
				// finishes last.
				phandler.post(new Runnable() {
					@Override
					public void run() {
						new AsynchGetParishishteSearchInfo().execute(s);
					}
				});

				nhandler.post(new Runnable() {
					@Override
					public void run() {
						new AsynchGetNiyamSearchInfo().execute(s);
					}
				});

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

		// Only the kalam result list is cleared here, and its adapter, the one on the ListView after
		// a search, is told so that the rows go. The adapter is not replaced.
		buttonClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editTextSearch.setText("");
				contents.clear();
				if (adapter_search_info != null) {
					adapter_search_info.notifyDataSetChanged();
				}
			}
		});

		// The kalam results are the ones left on the list, so row clicks take the kalam handler:
		// they read the kalam view ids and open RulesDescription.
		displayInfo();
	}

	/**
	 * Replaces the list's click listener with one for parishishte rows. It starts
	 * ParishishteDescription with the chapter, number, title and description texts under
	 * p-prefixed keys. The ids it reads must exist in the row layout of the adapter currently on
	 * the list.
	 */
	private void displayparishishteInfo() {
		listViewSearch.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View convertview,
					int position, long id) {

				// convertview is the clicked row itself, so its text views hold that row's data,
				// not data looked up by position.
				View v = convertview;

				TextView text_prakaran_name = (TextView) v
						.findViewById(R.id.txt_prakaran);
				TextView text_parishishte_no = (TextView) v
						.findViewById(R.id.txt_p_no);
				TextView text_parishishte_title = (TextView) v
						.findViewById(R.id.txt_p_title);
				TextView text_parishishte_desc = (TextView) v
						.findViewById(R.id.txt_p_desc);

				Intent pintent = new Intent(getApplicationContext(),
						ParishishteDescription.class);
				pintent.putExtra("pchaptername", text_prakaran_name.getText()
						.toString());
				pintent.putExtra("pruleTitle", text_parishishte_title.getText()
						.toString());
				pintent.putExtra("prangeNo", text_parishishte_no.getText()
						.toString());
				pintent.putExtra("pdescription", text_parishishte_desc.getText()
						.toString());
				startActivity(pintent);
			}
		});

	}

	/**
	 * Installs the niyam variant of the row click: it reads the niyam row ids and starts
	 * Niyam_Rule_Description with n-prefixed keys. Only one listener is active at a time, so
	 * calling this replaces the kalam or parishishte one.
	 */
	private void displayniyamInfo() {
		listViewSearch.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View convertview,
					int position, long id) {

				View v = convertview;

				TextView text_prakaran_name = (TextView) v
						.findViewById(R.id.txt_prakaran);
				TextView text_niyam_no = (TextView) v
						.findViewById(R.id.txt_niyam_no);
				TextView text_niyam_title = (TextView) v
						.findViewById(R.id.txt_niyam_title);
				TextView text_niyam_desc = (TextView) v
						.findViewById(R.id.txt_niyam_desc);

				Intent nintent = new Intent(getApplicationContext(),
						Niyam_Rule_Description.class);
				nintent.putExtra("nchaptername", text_prakaran_name.getText()
						.toString());
				nintent.putExtra("nruleTitle", text_niyam_title.getText()
						.toString());
				nintent.putExtra("nrangeNo", text_niyam_no.getText().toString());
				nintent.putExtra("ndescription", text_niyam_desc.getText()
						.toString());
				startActivity(nintent);
			}
		});

	}

	/**
	 * Installs the kalam row click: it reads the four kalam text views by id and passes their
	 * texts to RulesDescription.
	 */
	private void displayInfo() {
		listViewSearch.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View ConvertView,
					int position, long id) {

				View v = ConvertView;

				TextView text_Prakaran_Name = (TextView) v
						.findViewById(R.id.text_prakan);
				TextView text_Kalam_No = (TextView) v
						.findViewById(R.id.text_kalam_no);
				TextView text_Kalam_Title = (TextView) v
						.findViewById(R.id.text_kalam_title);
				TextView text_Kalam_Desc = (TextView) v
						.findViewById(R.id.text_kalam_desc);

				// The intent is built with the application context only to name the component;
				// startActivity runs on the activity, so no new-task flag is required.
				Intent tvintent = new Intent(getApplicationContext(),
						RulesDescription.class);
				tvintent.putExtra("chaptername", text_Prakaran_Name.getText()
						.toString());
				tvintent.putExtra("ruleTitle", text_Kalam_Title.getText()
						.toString());
				tvintent.putExtra("rangeNo", text_Kalam_No.getText().toString());
				tvintent.putExtra("description", text_Kalam_Desc.getText()
						.toString());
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
	 * Kalam search task. The constructor runs inside the posted Runnable on the UI thread, so the
	 * dialog is created there. onPreExecute shows it, doInBackground parses every file in
	 * fileName, and onPostExecute installs a new adapter and dismisses the dialog.
	 */
	class AsynchGetSearchInfo extends AsyncTask<String, Void, String> {

		private String localDesc, StrFileName;

		private final StringBuffer readbuffer = new StringBuffer();

		private XmlPullParser parser;

		private BufferedReader reader;

		private final ProgressDialog progress;

		public AsynchGetSearchInfo() {
			super();
			progress = new ProgressDialog(Kalam_Niyam_Search.this);
			// Not cancelable, so the back key cannot close the dialog; it stays up until
			// onPostExecute dismisses it.
			progress.setCancelable(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Showing progress loader
			progress.setMessage("Please wait...");
			progress.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String searchString = params[0];
			int strLen = fileName.length;

			// A new list is assigned instead of clearing the old one, so an adapter from an
			// earlier search keeps its previous rows until onPostExecute replaces it.
			contents = new ArrayList<Search_File_Info>();

			for (int i = 0; i < strLen; i++) {

				StrFileName = fileName[i];
				InputStream in_s = null;

				try {
					// A fresh parser is created for each file, so no parsing state carries over
					// between assets.
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					parser = factory.newPullParser();

					AssetManager am = getAssets();

					in_s = am.open(StrFileName);
					// With namespace processing off, getName returns the raw tag name, which is
					// what the case-insensitive comparisons below check.
					parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
							false);
					// A null encoding lets the parser detect the encoding from the XML declaration
					// or byte order mark.
					parser.setInput(in_s, null);

				} catch (XmlPullParserException e) {

					e.printStackTrace();
				} catch (Exception e2) {

					e2.printStackTrace();
				}

				try {

					int eventType = parser.getEventType();

					while (eventType != XmlPullParser.END_DOCUMENT) {

						String name = null;
						switch (eventType) {

						case XmlPullParser.START_TAG:

							name = parser.getName();

							// Tag names match without regard to case. Child tags are read only
							// while an item exists, which starts with the first Rule start tag.
							if (name.equalsIgnoreCase("Rule")) {
								currentItem = new Search_File_Info();
							} else if (currentItem != null) {
								try {
									if (name.equalsIgnoreCase("SecTitle")) {
										// nextText returns the element's text and leaves the
										// parser on that element's end tag. The next() at the
										// bottom of the loop moves past it, so the END_TAG case
										// only ever acts on Rule.
										currentItem.Text_Prakaran_Name = parser
												.nextText();
									} else if (name.equalsIgnoreCase("rangeNo")) {
										currentItem.Text_kalam_No = parser
												.nextText();
									} else if (name
											.equalsIgnoreCase("RuleTitle")) {
										currentItem.Text_kalam_Title = parser
												.nextText();
									} else if (name
											.equalsIgnoreCase("Description")) {

										// The description is both stored and tested. For example,
										// with text "land revenue code", the search "revenue" sets
										// the flag true, while "Revenue" sets it false because the
										// test is case-sensitive.
										localDesc = parser.nextText();

										currentItem.setText_kalam_desc(localDesc);

										boolean retValue = Search_Text(
												localDesc, searchString);
										currentItem.Text_Boolean = retValue;
									}
								} catch (Exception e2) {
									System.out.println(e2);
								}
							}
							break;
						case XmlPullParser.END_TAG:

							name = parser.getName();
							// At a Rule end tag, only items whose flag is true are kept, so
							// contents follow file order and then document order.
							if (name.equalsIgnoreCase("Rule")
									&& currentItem != null) {
								if (currentItem.Text_Boolean == true) {
									contents.add(currentItem);
								}
							}
							break;
						}
						eventType = parser.next();
					}
				} catch (Exception e3) {
					// Any other parse failure stops the rest of this file; the outer loop
					// continues with the next file name.
					Log.e("Exception", "" + e3);
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (Exception e) {
						}
					}
					// The asset stream is closed for each file in finally, whether parsing
					// succeeded or failed.
					if (in_s != null) {
						try {
							in_s.close();
						} catch (Exception e) {
						}
					}
				}
			}
			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result) {
			// sets the adapter of the list view
			super.onPostExecute(result);
			try {
				// Runs on the UI thread, so swapping the ListView adapter is allowed here. The new
				// adapter wraps the list this run just filled.
				adapter_search_info = new Adapter_Search_File_Info(contents,
						getApplicationContext());

				if (contents.isEmpty()) {
					contents.clear();

					// The adapter is set even when nothing matched, so rows from an earlier search
					// disappear before the centred toast appears.
					listViewSearch.setAdapter(adapter_search_info);

					Toast myToast = Toast.makeText(getApplicationContext() ,
							"String is not found" , Toast.LENGTH_LONG);
					myToast.setGravity(Gravity.CENTER, 0, 0);
					myToast.show();

				} else {
					listViewSearch.setAdapter(adapter_search_info);

				}

				// Dismissed only if still showing, so a dialog that is already gone is not
				// dismissed twice.
				if (progress.isShowing()) {
					progress.dismiss();
				}

			} catch (Exception e) {
			}

		}

	}

	/**
	 * Performs a case-sensitive substring test and prints a trace line for either outcome. For
	 * example, "abc" with "bc" gives true and "abc" with "BC" gives false. A null argument throws
	 * NullPointerException, which the caller's inner catch prints.
	 */
	public boolean Search_Text(String localDesc, String searchString) {
		boolean retValue = false;
		boolean r = localDesc.contains(searchString);
		if (r == true) {
			System.out.println("TRUE  r  ::::::TRUE  r:::== " + r + "\n");
			retValue = true;
		} else {
			System.out.println("False::::::FALSE\n");
			retValue = false;
		}
		return retValue;
	}

	/**
	 * Niyam search task, following the kalam task's pattern over the 18 names in nfileName. The
	 * differences are that SecTitle goes into Text_Niyam_Title, rangeNo into Text_Niyam_No, and
	 * results fill ncontents.
	 */
	class AsynchGetNiyamSearchInfo extends AsyncTask<String, Void, String> {

		private String nlocalDesc, nStrFileName;

		private final StringBuffer nreadbuffer = new StringBuffer();

		private XmlPullParser nparser;

		private BufferedReader nreader;

		private final ProgressDialog nprogress;

		public AsynchGetNiyamSearchInfo() {
			super();
			nprogress = new ProgressDialog(Kalam_Niyam_Search.this);
			nprogress.setCancelable(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			nprogress.setMessage("Please wait...");
			nprogress.show();

		}

		@Override
		protected String doInBackground(String... params) {

			String nsearchString = params[0];
			int nstrLen = nfileName.length;

			// A fresh list is assigned here as well, so the previous niyam adapter keeps its rows
			// until onPostExecute.
			ncontents = new ArrayList<Search_NiyamFile_Info>();

			for (int i = 0; i < nstrLen; i++) {
				nStrFileName = nfileName[i];
				InputStream in_s = null;

				try {
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					nparser = factory.newPullParser();

					AssetManager am = getAssets();
					// A separate AssetManager stream is opened for each file; the finally block
					// below closes it.
					in_s = am.open(nStrFileName);
					nparser.setFeature(
							XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					nparser.setInput(in_s, null);

				} catch (XmlPullParserException e) {

					e.printStackTrace();
				} catch (Exception e2) {

					e2.printStackTrace();
				}

				try {

					int neventType = nparser.getEventType();

					while (neventType != XmlPullParser.END_DOCUMENT) {

						String nname = null;
						switch (neventType) {

						case XmlPullParser.START_TAG:

							nname = nparser.getName();

							if (nname.equalsIgnoreCase("Rule")) {
								ncurrentItem = new Search_NiyamFile_Info();
							} else if (ncurrentItem != null) {
								try {
									if (nname.equalsIgnoreCase("SecTitle")) {
										ncurrentItem.Text_Niyam_Title = nparser
												.nextText();
									} else if (nname.equalsIgnoreCase("rangeNo")) {
										ncurrentItem.Text_Niyam_No = nparser
												.nextText();
									} else if (nname
											.equalsIgnoreCase("RuleTitle")) {
										// rule titles are not collected here
									}

									else if (nname
											.equalsIgnoreCase("Description")) {

										nlocalDesc = nparser.nextText();

										ncurrentItem
												.setText_Niyam_desc(nlocalDesc);

										// This uses the niyam copy of the match test, which has
										// the same case-sensitive contains semantics as
										// Search_Text.
										boolean nretValue = Search_Niyam_Text(
												nlocalDesc, nsearchString);
										ncurrentItem.Text_Boolean = nretValue;
									}
								} catch (Exception e2) {
									System.out.println(e2);
								}
							}
							break;
						case XmlPullParser.END_TAG:

							nname = nparser.getName();
							if (nname.equalsIgnoreCase("Rule")
									&& ncurrentItem != null) {
								// Only Rule elements whose Description matched reach ncontents.
								if (ncurrentItem.Text_Boolean == true) {
									ncontents.add(ncurrentItem);
								}
							}
							break;
						}
						neventType = nparser.next();
					}
				} catch (Exception e3) {
					Log.e("Exception", "" + e3);
				} finally {
					if (nreader != null) {
						try {
							nreader.close();
						} catch (Exception e) {
						}
					}
					if (in_s != null) {
						try {
							in_s.close();
						} catch (Exception e) {
						}
					}
				}
			}
			return nreadbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result) {
			// sets the adapter of the list view
			super.onPostExecute(result);
			try {
				adapter_niyam_search_info = new Adapter_Search_NiyamFile_info(
						ncontents, getApplicationContext());

				// An empty result still replaces the adapter, which clears the list, then a toast
				// is shown.
				if (ncontents.isEmpty()) {
					ncontents.clear();

					listViewSearch.setAdapter(adapter_niyam_search_info);

					Toast myToast = Toast.makeText(getApplicationContext(),
							"String is not found", Toast.LENGTH_LONG);
					myToast.setGravity(Gravity.CENTER, 0, 0);
					myToast.show();
				} else {
					listViewSearch.setAdapter(adapter_niyam_search_info);
				}
				if (nprogress.isShowing()) {
					nprogress.dismiss();
				}

			} catch (Exception e) {
			}

		}

	}

	/**
	 * Works the same way as Search_Text: it returns whether nlocalDesc contains nsearchString, is
	 * case-sensitive, and gives true for an empty search string.
	 */
	public boolean Search_Niyam_Text(String nlocalDesc, String nsearchString) {
		boolean nretValue = false;
		boolean r = nlocalDesc.contains(nsearchString);
		if (r == true) {
			System.out.println("TRUE  r  ::::::TRUE  r:::== " + r + "\n");
			nretValue = true;
		} else {
			System.out.println("False::::::FALSE\n");
			nretValue = false;
		}
		return nretValue;
	}

	/**
	 * Parishishte search task, the third copy of the pattern, scanning the 18 names in pfileName.
	 * SecTitle goes into Text_P_Title, rangeNo into Text_P_No, and matches fill pcontents.
	 */
	class AsynchGetParishishteSearchInfo extends AsyncTask<String, Void, String> {

		private String plocalDesc, pStrFileName;

		private final StringBuffer preadbuffer = new StringBuffer();

		private XmlPullParser pparser;

		private BufferedReader preader;

		private final ProgressDialog pprogress;

		public AsynchGetParishishteSearchInfo() {
			super();
			pprogress = new ProgressDialog(Kalam_Niyam_Search.this);
			pprogress.setCancelable(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pprogress.setMessage("Please wait...");
			pprogress.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String psearchString = params[0];
			int pstrLen = pfileName.length;

			// A fresh list is assigned for each run, so results from repeated searches never pile
			// up.
			pcontents = new ArrayList<Search_ParishishteFile_Info>();

			for (int i = 0; i < pstrLen; i++) {
				pStrFileName = pfileName[i];
				InputStream in_s = null;

				try {
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					pparser = factory.newPullParser();

					AssetManager am = getAssets();
					in_s = am.open(pStrFileName);
					pparser.setFeature(
							XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					pparser.setInput(in_s, null);

				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}

				try {

					int peventType = pparser.getEventType();

					while (peventType != XmlPullParser.END_DOCUMENT) {

						String pname = null;
						switch (peventType) {

						case XmlPullParser.START_TAG:

							pname = pparser.getName();

							if (pname.equalsIgnoreCase("Rule")) {
								pcurrentItem = new Search_ParishishteFile_Info();
							} else if (pcurrentItem != null) {
								try {
									if (pname.equalsIgnoreCase("SecTitle")) {
										pcurrentItem.Text_P_Title = pparser
												.nextText();
									} else if (pname.equalsIgnoreCase("rangeNo")) {
										pcurrentItem.Text_P_No = pparser
												.nextText();
									} else if (pname
											.equalsIgnoreCase("RuleTitle")) {
										// rule titles are not collected here
									}

									else if (pname
											.equalsIgnoreCase("Description")) {

										plocalDesc = pparser.nextText();

										// The description is stored before the test, so every kept
										// item carries the full text that matched.
										pcurrentItem.setText_P_desc(plocalDesc);

										boolean pretValue = Search_Parishishte_Text(
												plocalDesc, psearchString);
										pcurrentItem.Text_Boolean = pretValue;
									}
								} catch (Exception e2) {
									System.out.println(e2);
								}
							}
							break;
						case XmlPullParser.END_TAG:

							pname = pparser.getName();
							if (pname.equalsIgnoreCase("Rule")
									&& pcurrentItem != null) {
								if (pcurrentItem.Text_Boolean == true) {
									pcontents.add(pcurrentItem);
								}
							}
							break;
						}
						// The loop advances one parser event at a time until END_DOCUMENT ends
						// this file.
						peventType = pparser.next();
					}
				} catch (Exception e3) {
					Log.e("Exception", "" + e3);
				} finally {
					if (preader != null) {
						try {
							preader.close();
						} catch (Exception e) {
						}
					}
					if (in_s != null) {
						try {
							in_s.close();
						} catch (Exception e) {
						}
					}
				}
			}
			return preadbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result) {
			// sets the adapter of the list view
			super.onPostExecute(result);
			try {
				adapter_parishishte_search_info = new Adapter_Search_ParishishteFile_info(
						pcontents, getApplicationContext());

				// With no matches the empty adapter still goes on the list, and the same toast as
				// the other tasks is shown.
				if (pcontents.isEmpty()) {
					pcontents.clear();

					listViewSearch.setAdapter(adapter_parishishte_search_info);

					Toast myToast = Toast.makeText(getApplicationContext(),
							"String is not found", Toast.LENGTH_LONG);
					myToast.setGravity(Gravity.CENTER, 0, 0);
					myToast.show();
				} else {
					listViewSearch.setAdapter(adapter_parishishte_search_info);
				}
				if (pprogress.isShowing()) {
					pprogress.dismiss();
				}

			} catch (Exception e) {
			}
		}

	}

	/**
	 * Works the same way as the other two match helpers: a case-sensitive substring test that is
	 * true when plocalDesc contains psearchString, for example "xyz" with "y".
	 */
	public boolean Search_Parishishte_Text(String plocalDesc,
			String psearchString) {

		boolean pretValue = false;
		boolean r = plocalDesc.contains(psearchString);
		if (r == true) {
			System.out.println("TRUE  r  ::::::TRUE  r:::== " + r + "\n");
			pretValue = true;
		} else {
			System.out.println("False::::::FALSE\n");
			pretValue = false;
		}
		return pretValue;
	}
}
