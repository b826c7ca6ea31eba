/*
 * Binds Favorite_Parishishte_Info_Db records to rows of item_favorite_parishishte_info, showing
 * prakaran, number, title and description in the MANGAL font, and adds a remove button to each
 * row. Clicking it reads the number displayed in the same row's txt_p_no view and passes it to
 * Parishishte_DBHandler.deletefavparishishteinfo. It then shows a toast and starts
 * FavoriteParishishteInfo again. Because the adapter keeps the caller's list by reference and
 * never edits it, the removal shows only through that restarted screen.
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

public class Adapter_Favorite_Parishishte_Info extends BaseAdapter{
		public ArrayList<Favorite_Parishishte_Info_Db> contents = new ArrayList<Favorite_Parishishte_Info_Db>();	
		private final ArrayList<Favorite_Parishishte_Info_Db> _data;
		Context _c;
		/**
		 * Overwritten with a new Handler on each remove click; the handler posts to the UI
		 * thread's looper, where clicks are delivered.
		 */
		Handler handler;
		
		public Adapter_Favorite_Parishishte_Info(ArrayList<Favorite_Parishishte_Info_Db> Item,Context c){
			
			_data=Item;
			_c=c;			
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
			// The id is just the position, so it changes whenever rows before it are added or
			// removed.
			return position;
		}

		@Override
		public View getView(int position, View converview, ViewGroup parent) {
		View v=converview;
		// A recycled row is reused as is, so every text field is set again below to avoid showing
		// a previous row's values.
		if(v==null){
			LayoutInflater _I=(LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v=_I.inflate(R.layout.item_favorite_parishishte_info, null);
			
		}
		
		TextView text_prakaran_name=(TextView) v.findViewById(R.id.txt_prakaran);
		TextView text_parishishte_no=(TextView) v.findViewById(R.id.txt_p_no);
		TextView text_parishishte_title=(TextView) v.findViewById(R.id.txt_p_title);
		TextView text_parishishte_desc=(TextView) v.findViewById(R.id.txt_p_desc);
		ImageButton imgbtnremoveparishishte=(ImageButton) v.findViewById(R.id.imageButtonRemoveparishishte);
		Typeface tfp = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_prakaran_name.setTypeface(tfp);
		text_parishishte_no.setTypeface(tfp);
		text_parishishte_title.setTypeface(tfp);
		text_parishishte_desc.setTypeface(tfp);
		
		// Both branches apply the same bindings, so position 0 is shown like the rest.
		if(position==0)
		{
			
			
			Favorite_Parishishte_Info_Db msg = _data.get(position);
			text_prakaran_name.setText(msg.getPrakaran_No());
			text_parishishte_no.setText(msg.getP_No());
			text_parishishte_title.setText(msg.getP_Title());
			text_parishishte_desc.setText(msg.getP_Desc());
	       
		}
		else
		{
			
			Favorite_Parishishte_Info_Db msg = _data.get(position);
			text_prakaran_name.setText(msg.getPrakaran_No());
			text_parishishte_no.setText(msg.getP_No());
			text_parishishte_title.setText(msg.getP_Title());
			text_parishishte_desc.setText(msg.getP_Desc());
			
			
		}
		
		// Every getView call builds a new listener with its own Parishishte_DBHandler, replacing
		// the recycled row's listener.
		imgbtnremoveparishishte.setOnClickListener(new View.OnClickListener(){
			Parishishte_DBHandler dh=new Parishishte_DBHandler(_c);
			@Override
			public void onClick(View v) {

				// The number is taken from the row's screen text instead of _data, which requires
				// the button's direct parent to be a RelativeLayout containing txt_p_no.
				RelativeLayout layout=(RelativeLayout)v.getParent();
				TextView tp=(TextView) layout.findViewById(R.id.txt_p_no);
				final String selectedparishishteno=tp.getText().toString();
				
				
				// An empty number means the row shows no favorite; only a toast appears and no
				// delete is attempted.
				if(selectedparishishteno.equals("")){
				    Toast toast2 =Toast.makeText(_c,"No Parishishte is in Favorite List", Toast.LENGTH_LONG); 
				    toast2.show();
				    
				}
				else{
					
					handler=new Handler();
					
					// The delete, toast and restart run in a posted task, after the click callback
					// returns.
					handler.post(new Runnable(){
						public void run(){
							
							dh.deletefavparishishteinfo(selectedparishishteno);
							Toast toast=Toast.makeText(_c,"Parishishte is removed from Favorite List", Toast.LENGTH_SHORT); 
						     toast.show();
						     Intent intent =new Intent(_c, FavoriteParishishteInfo.class);
						       // FLAG_ACTIVITY_NEW_TASK lets startActivity work when _c is not an
						       // Activity; restarting the screen is what reloads the shortened
						       // list.
						       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						       _c.startActivity(intent);
														
					}				
			});
				}	
			}
	});
		return v;
	}
	
}//END
