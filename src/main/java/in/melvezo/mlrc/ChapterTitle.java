/*
 * Lists chapters read from the chapter_title.xml asset and opens RuleTitle for the chapter that is
 * tapped. onCreate posts the start of the Assign_Make_list task to the main thread. The task
 * parses the XML into the contents field in the background while a progress dialog is shown, then
 * builds the list adapter from contents on the UI thread. The first list row is a label row;
 * tapping it shows a toast instead of opening a chapter.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChapterTitle extends Activity 
{
	ListView listViewChapterTitle;
	private Handler handler;
	String search;
	EditText editTextSearch;
	Button buttonSearch;
	/**
	 * The parser replaces this list when the document starts, so the adapter always gets the
	 * freshly parsed list.
	 */
	private ArrayList<IG_List_Id_Name> contents = new ArrayList<IG_List_Id_Name>();
	private Adapter_List_Id_Name adapter_prakaran_title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chapter_title);
		
		
		listViewChapterTitle= (ListView) findViewById(R.id.listViewChapter);
		
		// Posting to a Handler created on the main thread runs the task start after onCreate has
		// returned.
		handler = new Handler();
		
		handler.post(new Runnable() 
		{
			@Override
			public void run()
			{
				try
				{
					new Assign_Make_list().execute();
				} 
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		
	listViewChapterTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View ConvertView, int position, long id)
		{
			
			View v = ConvertView;
		    // These views are looked up in the tapped row, so the chapter name and file name come
		    // from what that row shows.
		    final TextView text_name = (TextView) v.findViewById(R.id.text_Name);
		    final TextView text_Url = (TextView) v.findViewById(R.id.text_URL);
		    
		    // Compares against the text of the label row that the parser puts first in contents.
		    if (text_name.getText().toString().equals("प्रकरण निवडा"))
		    {
		    	Toast toast =Toast.makeText(getApplicationContext(),"Please select chapter",Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
		    }
		    else
		    {
		    Intent tvintent = new Intent(getApplicationContext(), RuleTitle.class);
	    	// RuleTitle receives the row's shown name as "chaptername" and its URL text as
	    	// "filename".
	    	tvintent.putExtra("chaptername", text_name.getText().toString());
	    	tvintent.putExtra("filename", text_Url.getText().toString());
	    	
	    	startActivity(tvintent);
		    }
		}
	    });	
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.chapter_title, menu);
		return true;
	}

	/**
	 * Parses the chapter asset off the UI thread into contents, showing a progress dialog until
	 * onPostExecute builds the adapter.
	 */
	class Assign_Make_list extends AsyncTask<String, Void, String> 
	{
		private final StringBuffer readbuffer = new StringBuffer();
		private BufferedReader reader;
		private final ProgressDialog progress;
		private XmlPullParser parser;
		
		public Assign_Make_list() 
			{
				progress = new ProgressDialog(ChapterTitle.this);
				// The dialog cannot be dismissed by the user, so the list stays blocked until
				// onPostExecute dismisses it.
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
			InputStream in_s = null;
			try 
			{
				final XmlPullParserFactory pullParserFactory;
				pullParserFactory = XmlPullParserFactory.newInstance();
				parser = pullParserFactory.newPullParser();
		
		// The stream is opened here and closed in the finally block after parsing.
		in_s = getAssets().open("chapter_title.xml");
			
			// With namespace processing off, getName returns the tag name as written, and the
			// case-insensitive compares below match on it.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(in_s, null);
			}
			catch (XmlPullParserException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			try
			{
			// If the parser or the asset could not be set up above, parser may be null or have no
			// input; the call then throws into the catch below, and contents stays as it was.
			int eventType = parser.getEventType();
            IG_List_Id_Name currentItem = null;
		
            while (eventType != XmlPullParser.END_DOCUMENT) 
            {
            	
            	
                switch (eventType)
                {
                // if we are at START_DOCUMENT that means we have just
                // started reading the document
                
                case XmlPullParser.START_DOCUMENT: // start document
                    // Each parse starts a new list whose first entry has Id "0" and the label text
                    // the click handler checks.
                    contents = new ArrayList<IG_List_Id_Name>();
                    IG_List_Id_Name Detail = new IG_List_Id_Name();
                    Detail.setText_Id("0");
                    Detail.setText_Name("प्रकरण निवडा");
                    contents.add(Detail);
                    break;

                case XmlPullParser.START_TAG:  //start tag
                    String name = parser.getName();
                    // Document elements are skipped, Row starts a new item, and any other tag is
                    // read only once a Row has begun.
                    if ((!name.equalsIgnoreCase("Document")))
                    {
                        if (name.equalsIgnoreCase("Row")) 
                        {
                            currentItem = new IG_List_Id_Name();
                        }
                        else 
                        {
                            if (currentItem != null) 
                            {
                                try 
                                {
	                                if (name.equalsIgnoreCase("chapter")) 
	                                {
	                                    // The chapter text serves as both the id and the displayed
	                                    // name.
	                                    currentItem.Text_Id=parser.nextText();
	                                    currentItem.Text_Name=currentItem.Text_Id;
	                                }
	                                
	                                if (name.equalsIgnoreCase("rangeNo")) 
	                                {
	                                    currentItem.Text_Range=parser.nextText();
	                                }
	                                
	                                // The file name is stored in Text_Url.
	                                if (name.equalsIgnoreCase("filename"))
	                                    currentItem.Text_Url =parser.nextText();
	                            } 
                                catch (Exception e)
	                            {
	                                System.out.println(e);
	                            }
                        	}
                        }
                    }
                    
                    
                    break;
                case XmlPullParser.END_TAG: // end tag
                    name = parser.getName();
                    // An item is appended when a Row or a chaptertitle element closes; for one Row
                    // holding chapter, rangeNo and filename, one item with those three values is
                    // added.
                    if (name.equalsIgnoreCase("Row") && currentItem != null) 
                    {
                        contents.add(currentItem);
                    }
                    
                    if (name.equalsIgnoreCase("chaptertitle") && currentItem != null) 
                    {
                        contents.add(currentItem);
                    }
                    
                    break;
                	} // end switch
            	// After nextText the parser sits on the child's end tag, so next() moves on to the
            	// following event.
            	eventType = parser.next();
            } // end while
	    } 
		catch (Exception e)
		{
			Log.e("Exception", "" + e);  
		}
		
		finally 
		{
            if (reader != null)
            {
                try 
                {
                    reader.close();
                }
                catch (Exception ignored) 
                {
                	// do nothing
                }
            }
            if (in_s != null)
            {
                try 
                {
                    in_s.close();
                }
                catch (Exception ignored) 
                {
                	// do nothing
                }
            }
        }
	    
	return readbuffer.toString();
	}

	@Override
	protected void onPostExecute(String result)
	{
	super.onPostExecute(result);
	try 
	{
		// Runs on the UI thread after doInBackground has finished filling contents.
		adapter_prakaran_title = new Adapter_List_Id_Name(contents, getApplicationContext());
		listViewChapterTitle.setAdapter(adapter_prakaran_title);
		
	 	// The dialog is dismissed only when the adapter was set without an exception.
	 	if (progress.isShowing())
	 	{
	 	progress.dismiss();
	 	}
	}
	catch( Exception e)
	{

	}
	}
	}

}
