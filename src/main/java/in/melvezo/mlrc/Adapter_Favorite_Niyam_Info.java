/*
 * Binds Favorite_Niyam_Info_Db records to rows of item_favorite_niyam_info, showing prakaran,
 * number, title and description in the MANGAL font, and gives each row a remove button. A click
 * reads the row's displayed title, passes it to Niyam_DBHandler.deleteFavNiyamInfo, shows a toast
 * and starts FavoriteNiyamInfo again to reload the list. The adapter's own list is held by
 * reference and is never altered here, so what the screen shows changes only through that restart.
 */
package in.melvezo.mlrc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Adapter_Favorite_Niyam_Info extends BaseAdapter {
	public ArrayList<Favorite_Niyam_Info_Db> contents = new ArrayList<Favorite_Niyam_Info_Db>();
	private final ArrayList<Favorite_Niyam_Info_Db> _data;
	Context _c;
	/**
	 * Replaced by a new Handler on each remove click, bound to the UI thread's looper because
	 * clicks arrive there.
	 */
	private Handler handler;
	public Adapter_Favorite_Niyam_Info(ArrayList<Favorite_Niyam_Info_Db> Item,Context c){
		_c=c;
		_data = Item;
		
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids are not stable across changes to the list.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		// Only a missing row is inflated; a recycled one keeps its old text until the setText
		// calls below overwrite it.
		if (view == null) {
			LayoutInflater _I = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 view = _I.inflate(R.layout.item_favorite_niyam_info, null);
		}
		TextView text_prakaran_name=(TextView) view.findViewById(R.id.txt_prakaran);
		TextView text_niyam_no=(TextView) view.findViewById(R.id.txt_niyam_no);
		TextView text_niyam_desc=(TextView) view.findViewById(R.id.txt_niyam_desc);
		TextView text_niyam_title=(TextView) view.findViewById(R.id.txt_niyam_title);
		ImageButton imgremoveniyam=(ImageButton) view.findViewById(R.id.imageButtonRemoveNiyam);
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_prakaran_name.setTypeface(tff);
		text_niyam_no.setTypeface(tff);
		text_niyam_title.setTypeface(tff);
		text_niyam_desc.setTypeface(tff);
		
		// The two branches bind identically, so the first row gets no special layout.
		if(position==0)
		{
			
			
			Favorite_Niyam_Info_Db msg = _data.get(position);
			text_prakaran_name.setText(msg.getPrakaran_No());
	        text_niyam_no.setText(msg.getNiyam_No());
	        text_niyam_title.setText(msg.getNiyam_Title());
	        text_niyam_desc.setText(msg.getNiyam_Desc());
	       
		}
		else
		{
			
			
			Favorite_Niyam_Info_Db msg = _data.get(position);
			text_prakaran_name.setText(msg.getPrakaran_No());
	        text_niyam_no.setText(msg.getNiyam_No());
	        text_niyam_title.setText(msg.getNiyam_Title());
	        text_niyam_desc.setText(msg.getNiyam_Desc());
			
			
		}
		// A new listener and Niyam_DBHandler are created on every getView call, replacing the one
		// a recycled row carried.
		imgremoveniyam.setOnClickListener(new View.OnClickListener(){
			Niyam_DBHandler dh=new Niyam_DBHandler(_c);
			@Override
			public void onClick(View v) {

				RelativeLayout layout=(RelativeLayout)v.getParent();
				// This adapter deletes by the title text in txt_niyam_title, not by number, so
				// rows with equal titles pass the same key to deleteFavNiyamInfo; the button's
				// parent must be a RelativeLayout holding that view.
				TextView tv=(TextView) layout.findViewById(R.id.txt_niyam_title);
				final String selectedNiyamTitle=tv.getText().toString();
				
				
				// An empty title means the row holds no favorite, so only a toast is shown.
				if(selectedNiyamTitle.equals("")){
				    
				   Toast toast2 =Toast.makeText(_c,"No Niyam in Favorite List", Toast.LENGTH_LONG); 
				    toast2.show();
				    
				}
				else{
					
					handler=new Handler();
					
					// Posting runs the delete, toast and screen restart after the click callback
					// has returned.
					handler.post(new Runnable(){
						
						public void run(){
							
							dh.deleteFavNiyamInfo(selectedNiyamTitle);
							Toast.makeText(_c,"Niyam is removed from Favorite List", Toast.LENGTH_SHORT).show(); 
						     Intent niyam=new Intent(_c, FavoriteNiyamInfo.class);
						     // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when _c is
						     // not an Activity; the restart is how the removed row disappears.
						     niyam.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						      _c.startActivity(niyam);
														
					}				
			});
				}	
			}
	});
		return view;
	}

}
