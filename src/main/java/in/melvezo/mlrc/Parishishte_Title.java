/*
 * Loads appendix entries from a bundled XML asset on a background task, lists them, and opens a
 * description screen for a tapped entry. onCreate posts the task through a Handler. doInBackground
 * rebuilds the shared contents list: a placeholder first row, then one Parishishte_Info per Rule
 * element. onPostExecute binds that list to the adapter. A tap on a row passes the row's displayed
 * texts as extras, but the placeholder row only shows a toast.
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

public class Parishishte_Title extends Activity {

	Typeface tf;
	private ListView listViewParishishteTitle;
	private String chapterName;
	private TextView txtRulePath;
	private String rulePath;
	private String fileName;
	private String sectionTitle;
	/**
	 * Shared between the two threads: it is replaced and filled in doInBackground and read in
	 * onPostExecute once the task finishes.
	 */
	private ArrayList<Parishishte_Info> contents= new ArrayList<Parishishte_Info>();;
	private Adapter_Parishishte_Description adaapter_parishishte_info;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_parishishte_title);

		
		txtRulePath = (TextView) findViewById(R.id.txtRulePath);
		listViewParishishteTitle = (ListView) findViewById(R.id.listViewRuleTitle);
		tf = Typeface.createFromAsset(getAssets(),"fonts/MANGAL.TTF");
		txtRulePath.setTypeface(tf);

		handler = new Handler();
		// The Handler is created on the main thread, so the task starts from the main queue after
		// onCreate returns.
		handler.post(new Runnable(){
			@Override
			public void run() {
			
				// The argument is not read; doInBackground opens the same asset name itself.
				new Assign_Make_listParishishte().execute("parishishte.xml");
			}
		});

		
		listViewParishishteTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			public void onItemClick(AdapterView<?> parent, View convertview, int position, long id) { 

				
				   ProgressDialog dialog = new ProgressDialog(Parishishte_Title.this);
	                dialog.setCancelable(false);
	                
	                dialog.show();
	                // Extras come from the tapped row's views rather than from contents, so the
	                // adapter's row layout must contain these three ids.
	                View v = convertview;
					TextView text_No=(TextView) v.findViewById(R.id.text_pno);
					TextView text_Title=(TextView) v.findViewById(R.id.text_ptitle);
					TextView text_Desc=(TextView) v.findViewById(R.id.text_pdesc);
				// The placeholder row is recognised by its number text, which equals the label
				// stored at the start of parsing.
				if(text_No.getText().toString().equals("परिशिष्ट निवडा"))
				{

					Toast t = Toast.makeText(getApplicationContext(), "Please select Parishisht", Toast.LENGTH_SHORT);
					t.setGravity(Gravity.CENTER, 0, 0);
					t.show();
				}
				else{

					Intent tvintent = new Intent(getApplicationContext(), ParishishteDescription.class);
					tvintent.putExtra("pdescription", text_Desc.getText().toString());
					tvintent.putExtra("pruleTitle", text_Title.getText().toString());
					tvintent.putExtra("prangeNo", text_No.getText().toString());
					startActivity(tvintent);
				}if(dialog.isShowing())
	                dialog.dismiss();
			}

		});
		
	}//end oncreate

	class Assign_Make_listParishishte extends AsyncTask<String, Void, String>{

		private final StringBuffer readbuffer = new StringBuffer();
		private BufferedReader reader;
		// Progress dialog
		private final ProgressDialog progress;
		private XmlPullParser parser;

		public Assign_Make_listParishishte(){
			// The dialog is built with the activity as its context, so the task must be
			// constructed on the UI thread.
			this.progress = new ProgressDialog(Parishishte_Title.this);
			this.progress.setCancelable(false);
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			//Show the progress dialog	
			progress.setMessage("Please wait...");
			progress.show();
		}//end onPreexecute 

		@Override
		protected String doInBackground(String... params) {
			InputStream in_s = null;
			try{
				// initialize pull Parser 

			
				XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
				parser = pullParserFactory.newPullParser();

				//Creats input stream to read xml file.
				in_s = getAssets().open("parishishte.xml");

				// With namespace processing off, getName returns the tag name exactly as written,
				// so the tag comparisons below match it directly.
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				parser.setInput(in_s, null); 
			}catch (XmlPullParserException e){
				e.printStackTrace();

			}
			catch (IOException e) {
				e.printStackTrace();

			}

			// reading document step by step until eof is reached
			try{

				int eventType = parser.getEventType();
				Parishishte_Info currentItem = null;

				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType){
					case XmlPullParser.START_DOCUMENT:
						
						// START_DOCUMENT is seen once, so the list is reset and the placeholder
						// lands at position 0, ahead of every parsed entry.
						contents = new ArrayList<Parishishte_Info>();
						
						Parishishte_Info Detail = new Parishishte_Info();
						
						// The second setter call replaces this value, so the number field holds
						// the selection label that the click handler checks.
						Detail.setText_PNo("0");
						
						Detail.setText_PNo("परिशिष्ट निवडा");
						

						contents.add(Detail);
						
						break;
						
					case XmlPullParser.START_TAG:
						String name = parser.getName();
						// Child tags seen before the first Rule are ignored because currentItem is
						// still null.
						if (name.equalsIgnoreCase("Rule")){
							currentItem = new Parishishte_Info();

						}else if (currentItem != null){
							try{
							if (name.equalsIgnoreCase("SecTitle")) {

								// nextText returns the element's text and leaves the parser on
								// that child's end tag, so the END_TAG case below sees only tags
								// that were not consumed here.
								currentItem.Text_PTitle = parser.nextText();

							}
							else if (name.equalsIgnoreCase("rangeNo")) {

								currentItem.Text_PNo = parser.nextText();
							}
							else if (name.equalsIgnoreCase("RuleTitle")) {

								currentItem.Text_PName = parser.nextText();

							}
							else if (name.equalsIgnoreCase("Description")) {

								currentItem.Text_PDesc = parser.nextText();

							}
						}catch(Exception e){
							System.out.println(e);
						}

						
						}
						break;
					case XmlPullParser.END_TAG:

						// The entry is added when its Rule closes. currentItem is not cleared, so
						// child tags between one closing Rule and the next opening Rule write into
						// the entry already added.
						if (parser.getName().equalsIgnoreCase("Rule") && currentItem != null){
							contents.add(currentItem);
						}//end of if
						break;
					}//end switch

					// Advances one event; the loop stops when the parser reports END_DOCUMENT.
					eventType = parser.next();


				}//end while
			}catch (XmlPullParserException e) {
				e.printStackTrace();
			}catch (IOException e) {
				e.printStackTrace();
			}finally{
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (in_s != null) {
					try {
						in_s.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return readbuffer.toString();

		}//end doinbackground

		protected void onPostExecute(String result){
			super.onPostExecute(result);
			// Rebuilding the adapter from contents includes the placeholder row. For a file with
			// three Rule elements, the list shows four rows.
			adaapter_parishishte_info = new Adapter_Parishishte_Description(contents, getApplicationContext());
			listViewParishishteTitle.setAdapter(adaapter_parishishte_info);
			listViewParishishteTitle.setClickable(true);
			
			// Dismissed only if still showing, so a dialog that was already closed is not
			// dismissed again.
			if (progress.isShowing()) {
				progress.dismiss();
			}
			
		}//end onPostExecute
	}//end assing_make_list for xml

}
