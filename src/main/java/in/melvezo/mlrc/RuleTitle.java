/*
 * Shows the rules of one chapter as a list. The chapter name and an XML asset file name arrive as
 * intent extras. A background task parses that asset and keeps only the rules whose section title
 * equals the chapter name, and the result is bound to the list through Adapter_Kalam_Desc. The
 * task is started through a posted Runnable, fills the shared contents field off the UI thread,
 * and onPostExecute then hands that list to the adapter. Tapping a row opens RulesDescription with
 * the row's number, title and description; tapping the first, placeholder row only shows a toast.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class RuleTitle extends Activity {

	private TextView txtRulePath;
	private ListView listViewRuleTitle;

	/**
	 * Replaced with a fresh list when parsing reaches the start of the document; if parsing never
	 * starts, this empty list is what the adapter receives, so no rows appear.
	 */
	private ArrayList<Rule_Info> contents = new ArrayList<Rule_Info>();
	private String rulePath, fileName, chapterName;
	private String sectionTitle;
	private Adapter_Kalam_Desc adapter_kalam_info;
	private Handler handler;

	public Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rule_title);

		txtRulePath = (TextView) findViewById(R.id.txtRulePath);
		listViewRuleTitle = (ListView) findViewById(R.id.listViewRuleTitle);

		// Both extras are read from getExtras() without a check, so the caller must start this
		// activity with a bundle that holds "filename" and "chaptername".
		fileName = getIntent().getExtras().getString("filename");
		chapterName = getIntent().getExtras().getString("chaptername");

		tf = Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
		// A chapter "Ch1" is shown as the path "Ch1/"; RulesDescription later appends the rule
		// number to the same chapter name.
		rulePath = chapterName + "/";

		txtRulePath.setText(rulePath);
		txtRulePath.setTypeface(tf);

		handler = new Handler();
		// The posted Runnable runs after the current main-thread work, onCreate included, has
		// finished, so the task starts once the views are set up.
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					new Assign_Make_listRule().execute(fileName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		listViewRuleTitle
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						final ProgressDialog progressRuleTitle = new ProgressDialog(
								RuleTitle.this);
						progressRuleTitle.setMessage("please wait...");
						progressRuleTitle.setProgressStyle( 0 );
						progressRuleTitle.show();
						progressRuleTitle.setCancelable(false);

						// The values passed on are read back from the tapped row's text views
						// rather than from contents, so the next screen gets exactly the text
						// displayed in that row.
						View v = view;
						TextView text_No = (TextView) v
								.findViewById(R.id.text_kalam_no);
						TextView text_Title = (TextView) v
								.findViewById(R.id.text_kalam_title);
						TextView text_Desc = (TextView) v
								.findViewById(R.id.text_kalam_desc);
						// the first row is only a "select kalam" placeholder
						if (text_No.getText().toString().equals("कलम निवडा")) {
							Toast t = Toast.makeText(
									getApplicationContext(),
									"Please select kalam", Toast.LENGTH_SHORT);
							t.setGravity(Gravity.CENTER, 0, 0);
							t.show();
						}

						else {
							Intent tvintent = new Intent(
									getApplicationContext(),
									RulesDescription.class);

							// These keys must match the ones RulesDescription reads:
							// "chaptername", "rangeNo", "ruleTitle" and "description".
							tvintent.putExtra("chaptername", chapterName);
							tvintent.putExtra("sectionTitle", sectionTitle);
							tvintent.putExtra("description", text_Desc.getText()
									.toString());
							tvintent.putExtra("ruleTitle", text_Title.getText()
									.toString());
							tvintent.putExtra("rangeNo", text_No.getText()
									.toString());
							startActivity(tvintent);
						}
						// The dialog is shown and dismissed within this one click handler, before
						// it returns.
						if (progressRuleTitle.isShowing())
							progressRuleTitle.dismiss();
					}

				});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.rule_title, menu);
		return true;
	}

	/**
	 * Parses the asset named by fileName into Rule_Info rows for the chosen chapter, with a
	 * non-cancelable progress dialog shown from onPreExecute until onPostExecute.
	 */
	class Assign_Make_listRule extends AsyncTask<String, Void, String> {
		private final StringBuffer readbuffer = new StringBuffer();
		private XmlPullParser parser;
		private BufferedReader reader;
		private final ProgressDialog progress;

		public Assign_Make_listRule() {
			progress = new ProgressDialog(RuleTitle.this);
			progress.setCancelable(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			this.progress.setMessage("Please wait...");
			this.progress.show();
		}

		@Override
		protected String doInBackground(String... params) {
			InputStream in_s = null;
			try {
				XmlPullParserFactory pullParserFactory;
				pullParserFactory = XmlPullParserFactory.newInstance();
				parser = pullParserFactory.newPullParser();

				// Opens the fileName field directly; execute() is called with that same string, so
				// params[0] holds the same value.
				in_s = getAssets().open(fileName);
				// With namespace processing off, getName() returns the element name exactly as
				// written, which is what the equalsIgnoreCase checks below compare.
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
						false);
				parser.setInput(in_s, null);
			} catch (XmlPullParserException e1) {
				e1.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			try {
				// If the factory or the asset open failed, parser may still be null; the exception
				// is then caught below and contents stays as it was.
				int eventType = parser.getEventType();
				Rule_Info currentItem = null;
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						contents = new ArrayList<Rule_Info>();
						Rule_Info Detail = new Rule_Info();
						Detail.setText_kalam_No("0");
						Detail.setText_kalam_No("कलम निवडा");
						contents.add(Detail);
						break;
					case XmlPullParser.START_TAG:
						String name = parser.getName();
						// A Rule element starts a new item; child elements met before the first
						// Rule are ignored because currentItem is still null.
						if (name.equalsIgnoreCase("Rule")) {
							currentItem = new Rule_Info();
						} else if (currentItem != null) {
							try {
								// nextText() reads the element's text and moves to its end tag; if
								// that throws, the error is printed and the field keeps its
								// earlier value.
								if (name.equalsIgnoreCase("SecTitle")) {
									currentItem.Text_Prakaran_Name = parser
											.nextText();

								} else if (name.equalsIgnoreCase("rangeNo")) {
									currentItem.Text_kalam_No = parser
											.nextText();

								} else if (name.equalsIgnoreCase("RuleTitle")) {
									currentItem.Text_kalam_Title = parser
											.nextText();

								} else if (name.equalsIgnoreCase("Description")) {
									currentItem.Text_kalam_desc = parser
											.nextText();
								}

							} catch (Exception e) {
								System.out.println(e);

							}
						}
						break;

					case XmlPullParser.END_TAG:
						// keep only the rules of the selected chapter
						if (parser.getName().equalsIgnoreCase("Rule")) {
							if (currentItem != null) {
								// With chapterName "A", a Rule whose SecTitle is "A" is added and
								// one with "B" is dropped. A Rule without a SecTitle has a null
								// name here; the resulting exception is caught by the outer catch,
								// parsing stops, and the rows gathered so far are kept.
								if (currentItem.Text_Prakaran_Name.equals(chapterName)) {
									contents.add(currentItem);
								}

							}
						}

					}

					// next() moves to the following event; the loop ends when it returns
					// END_DOCUMENT.
					eventType = parser.next();

				}

			} catch (Exception e1) {
				Log.e("Exception", "" + e1);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (Exception e1) {
					}
				}
				if (in_s != null) {
					try {
						in_s.close();
					} catch (Exception e1) {
					}
				}

			}
			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(final String result) {
			super.onPostExecute(result);
			try {
				// Runs on the UI thread after doInBackground has returned, so contents here is the
				// finished list, placeholder row first.
				adapter_kalam_info = new Adapter_Kalam_Desc(contents,
						getApplicationContext());
				listViewRuleTitle.setAdapter(adapter_kalam_info);
				listViewRuleTitle.setClickable(true);
				if (progress.isShowing())
					progress.dismiss();
			} catch (Exception e) {
			}
		}
	}
}
