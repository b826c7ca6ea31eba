/*
 * Binds a list of Favorite_Kalam_Info_Db records to rows of item_favorite_kalam_info, showing four
 * text fields in the MANGAL font, and wires a remove button into each row. A click reads the
 * number shown in that row's own text_kalam_no view and asks DatabaseHandler to delete that
 * favorite. It then shows a toast and starts FavoriteKalamInfo again so the list is rebuilt. The
 * adapter never changes its own list, and the list given to the constructor is held by reference,
 * so the caller's changes show on the next redraw.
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

public class Adapter_Favorite_Kalam_Info extends BaseAdapter {
	public ArrayList<Favorite_Kalam_Info_Db> contents = new ArrayList<Favorite_Kalam_Info_Db>();
	/**
	 * Read by index in getCount, getItem and getView, so a position past its size throws from
	 * ArrayList.get.
	 */
	private final ArrayList<Favorite_Kalam_Info_Db> _data;
	Context _c;
	/**
	 * Replaced by a new Handler on every remove click; it posts to the looper of the thread that
	 * built it, which is the UI thread for click callbacks.
	 */
	private Handler handler;
	
	public Adapter_Favorite_Kalam_Info(ArrayList<Favorite_Kalam_Info_Db> Item,Context c){
		_data = Item;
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
		// The row index serves as the id, so ids shift when rows are added or removed and do not
		// identify a record.
		return position;
	}
	
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		// A recycled row is reused as it is, and only a missing row is inflated, so every field
		// below must be set on each call or it keeps an earlier row's text.
		if (view == null) {
			LayoutInflater _I = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 view = _I.inflate(R.layout.item_favorite_kalam_info, null);
		}
		TextView text_Prakaran_Name=(TextView) view.findViewById(R.id.text_prakan);
		TextView text_Kalam_No=(TextView) view.findViewById(R.id.text_kalam_no);
		TextView text_Kalam_Title=(TextView) view.findViewById(R.id.text_kalam_title);
		TextView text_Kalam_Desc=(TextView) view.findViewById(R.id.text_kalam_desc);
		ImageButton buttonRemoveKalam=(ImageButton) view.findViewById(R.id.imageButtonRemoveKalam);
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_Prakaran_Name.setTypeface(tff);
		text_Kalam_No.setTypeface(tff);
		text_Kalam_Title.setTypeface(tff);
		text_Kalam_Desc.setTypeface(tff);
		
		// Both branches bind the same four getters, so row 0 looks like every other row.
		if(position==0)
		{
			
			Favorite_Kalam_Info_Db msg = _data.get(position);
			
			text_Prakaran_Name.setText(msg.getPrakarn_No());
			text_Kalam_No.setText(msg.getKalam_No());
			text_Kalam_Title.setText(msg.getKalam_Title());
			text_Kalam_Desc.setText(msg.getKalam_Desc());
			
	       
		}
		else
		{
			
			Favorite_Kalam_Info_Db msg = _data.get(position);
			text_Prakaran_Name.setText(msg.getPrakarn_No());
			text_Kalam_No.setText(msg.getKalam_No());
			text_Kalam_Title.setText(msg.getKalam_Title());
			text_Kalam_Desc.setText(msg.getKalam_Desc());
			
			
		}
		
		// Each getView call attaches a new listener, and with it a new DatabaseHandler, replacing
		// whatever a recycled row held.
		buttonRemoveKalam.setOnClickListener(new View.OnClickListener(){
			DatabaseHandler dh=new DatabaseHandler(_c);
			@Override
			public void onClick(View v) {

				// The key comes from the clicked row's on-screen text, not from _data, so the
				// button's direct parent must be a RelativeLayout that contains text_kalam_no.
				RelativeLayout layout=(RelativeLayout)v.getParent();
				TextView tv=(TextView) layout.findViewById(R.id.text_kalam_no);
				final String selectedKalamNo=tv.getText().toString();
				
				// An empty number means the row shows no favorite, so only a toast appears and
				// nothing is deleted.
				if(selectedKalamNo.equals("")){
				    
				   Toast toast2 =Toast.makeText(_c,"No Kalam in Favorite List", Toast.LENGTH_LONG); 
				    toast2.show();
				    
				}
				else{
					
					handler=new Handler();
					
					handler.post(new Runnable(){
						public void run(){
							
							// Any exception from the delete, toast or restart is printed and
							// dropped, so a failed delete shows no toast and leaves the screen
							// unchanged.
							try{
								dh.deleteFavKalamInfo(selectedKalamNo);
								Toast toast=Toast.makeText(_c,"Kalam is removed from Favorite List", Toast.LENGTH_SHORT); 
							     toast.show();
							     // Restarting the favorites screen is what makes the removal
							     // visible; FLAG_ACTIVITY_NEW_TASK lets startActivity work even
							     // when _c is not an Activity.
							     Intent intent =new Intent(_c,FavoriteKalamInfo.class);
							       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							       _c.startActivity(intent);
							}catch (Exception e){
								
								e.printStackTrace();
							}//end of catch										
																	
						}					
						
					}); // End of Post					
					
				}// END of ELSE
				
				
				
			}//END of OVerride void
			
		});//end of OnClickListener
		return view;		
	}//END OF GetView

}//END
