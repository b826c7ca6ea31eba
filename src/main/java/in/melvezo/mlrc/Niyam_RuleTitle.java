/*
 * Lists the rules from the bundled niyam.xml asset and opens a detail screen for the one the user
 * taps. onCreate posts a Runnable that starts Assign_Make_listRule. Its background step
 * pull-parses the XML into the shared contents list behind a placeholder row, and onPostExecute
 * binds that list to the ListView. A row tap reads number, title and description from the row's
 * views and passes them as extras to Niyam_Rule_Description; the placeholder row shows a toast
 * instead.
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

public class Niyam_RuleTitle extends Activity {
	
	private String fileName,sectionTitle,rulePath,chapterName;
	private TextView txtRulePath;
	private ListView listViewRuleTitle;
	/**
	 * Replaced on the background thread at START_DOCUMENT and read on the UI thread in
	 * onPostExecute.
	 */
	private ArrayList<Niyam_Rule_Info> contents = new ArrayList<Niyam_Rule_Info>();
	Handler handler;
	Typeface tf;
	private Adapter_Niyam_Description adapter_niyam_info;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_niyam_rule_title);
		
		txtRulePath = (TextView) findViewById(R.id.txtRulePath);
		listViewRuleTitle = (ListView) findViewById(R.id.listViewRuleTitle);
		
		tf = Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
		txtRulePath.setTypeface(tf);
		
		handler = new Handler();
		// Posting defers the task start until the main thread has finished the current message,
		// which includes this onCreate.
		handler.post(new Runnable() {
			
			@Override
			public void run() 
			{
				
				new Assign_Make_listRule().execute("niyam.xml");
			    
			}
		});
		
		listViewRuleTitle.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				ProgressDialog dialog = ProgressDialog.show(Niyam_RuleTitle.this,"MLRC","Please wait...",true);
		        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		        dialog.setCancelable(false);
		    	
				TextView Text_No=(TextView)view.findViewById(R.id.text_niyam_no);
				TextView Text_Title=(TextView)view.findViewById(R.id.text_niyam_title);
				TextView Text_Desc=(TextView)view.findViewById(R.id.text_niyam_desc);
				// The placeholder row carries this exact text in its number view, so this
				// comparison finds it without using the position argument.
				if(Text_No.getText().toString().equals("नियम निवडा"))
				{
					Toast t = Toast.makeText(getApplicationContext(), "Please Select Niyam", Toast.LENGTH_SHORT);
	        		t.setGravity(Gravity.CENTER, 0, 0);
	        		t.show();
				}
				else
				{
					Intent intent=new Intent(getApplicationContext(),Niyam_Rule_Description.class);
					// The extras come from whatever the adapter wrote into the row's three views,
					// not from the contents list.
					intent.putExtra("ndescription",Text_Desc.getText().toString());
					intent.putExtra("nruleTitle",Text_Title.getText().toString());
					intent.putExtra("nrangeNo",Text_No.getText().toString());
					startActivity(intent);
				}
				if(dialog.isShowing()){
		    		dialog.dismiss();
		    	}
			}
		});
	}
	
//Rule title
	class Assign_Make_listRule extends AsyncTask<String , Void, String>{

		XmlPullParser parser;
		BufferedReader reader;
		StringBuffer readbuffer = new StringBuffer();
		private ProgressDialog progressDialog=new ProgressDialog(Niyam_RuleTitle.this);
		
		public Assign_Make_listRule(){
		progressDialog.setCancelable(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("please wait...");
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) 
		{
			InputStream in_s = null;
			try
			{
				XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
				parser = pullParserFactory.newPullParser();				
				// With FEATURE_PROCESS_NAMESPACES off, tag names come back with any prefix
				// included. A null encoding lets the parser detect it from the XML declaration.
				in_s = getAssets().open("niyam.xml");
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				parser.setInput(in_s, null);
			}
			catch (XmlPullParserException e) 
			{ 
				e.printStackTrace(); 
			} 
			catch (IOException e) 
			{ 
				e.printStackTrace(); 
			}
			
			try
			{
				int eventType = parser.getEventType();
				Niyam_Rule_Info current_Item = null;
				while (eventType != XmlPullParser.END_DOCUMENT){
					String name = null;
					switch (eventType){
					case XmlPullParser.START_DOCUMENT:
						// The placeholder sits at index 0, so the k-th Rule element in the file
						// lands at list position k; for example, the third rule is at position 3.
						contents = new ArrayList<Niyam_Rule_Info>();
						
						Niyam_Rule_Info details=new Niyam_Rule_Info();
						details.setText_Niyam_No("नियम निवडा");
						contents.add(details);
						
						break;
					case XmlPullParser.START_TAG:
						//REACHING TO START TAG
						name = parser.getName();
						// Names are compared ignoring case. Child tags met before the first Rule
						// are skipped because current_Item is still null.
						if(name.equalsIgnoreCase("Rule"))
						{
							//ITEM EVENT
							current_Item = new Niyam_Rule_Info();
						}
						else 
							if (current_Item != null)
							{
								try 
								{
									
									if (name.equalsIgnoreCase("SecTitle"))
									{
										// nextText returns the element's text and leaves the
										// parser on its END_TAG, so the next() below moves past
										// this child without the loop seeing that end event.
										current_Item.Text_Niyam_Title = parser.nextText();
									}
									
									else
										if (name.equalsIgnoreCase("rangeNo"))
										{
											current_Item.Text_Niyam_No = parser.nextText();
										}
									else
										if (name.equalsIgnoreCase("RuleTitle"))
										{
											current_Item.Text_Niyam_Name = parser.nextText();
										}
									
									else
										if (name.equalsIgnoreCase("Description"))
										{
											current_Item.Text_Niyam_desc = parser.nextText();
										} 
										
										}
								
							catch (Exception e) {
								// A failure while reading one child field is printed, and parsing
								// continues with that field left unset.
								System.out.println(e);
							}
						}
						
						break;
						
					case XmlPullParser.END_TAG:
						//ReACHING END TAG OF ITEM
						if (parser.getName().equalsIgnoreCase("Rule")&& current_Item != null)
						{
							// The item is appended only at its closing Rule tag, after all of its
							// children have been read.
							contents.add(current_Item);
						}
						
						
					default:
						break;
					} 
					eventType = parser.next();
			    } 
			}
			catch (XmlPullParserException e) 
			{ 
		        e.printStackTrace(); 
			}
			catch (IOException e) 
			{ 
		        e.printStackTrace(); 
			}
			finally
			{
				// The stream is closed whether parsing ended normally or through a caught
				// exception; an error while closing is ignored.
				if (in_s != null)
				{
					try
					{
						in_s.close();
					}
					catch (IOException e)
					{
					}
				}
			}
			return readbuffer.toString();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// Runs on the UI thread after doInBackground returns, so the adapter receives the
			// fully built list, placeholder included.
			adapter_niyam_info = new Adapter_Niyam_Description(contents,getApplicationContext());
			listViewRuleTitle.setAdapter(adapter_niyam_info);
			listViewRuleTitle.setClickable(true);
			
			if(progressDialog.isShowing()){
				progressDialog.dismiss();
			}
		}
	}
	
}
