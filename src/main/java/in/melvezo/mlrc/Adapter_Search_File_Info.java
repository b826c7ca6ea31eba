/*
 * Shows Search_File_Info results as rows of item_search_file_info, setting prakaran name, kalam
 * number, title and description in the MANGAL font. It holds the caller's list by reference and
 * reads it by position, and, unlike the favorite adapters, its rows carry no remove button or
 * click handling, so it is display-only.
 */
package in.melvezo.mlrc;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter_Search_File_Info extends BaseAdapter {
	private final ArrayList<Search_File_Info> _data;
	Context _c;

	public Adapter_Search_File_Info(ArrayList<Search_File_Info> Item,Context c){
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
		// The id is the position, so it is not stable across changes to the result list.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		// A recycled row is reused as is; all four fields are set again below so no earlier
		// result's text remains.
		if (view == null) {
			LayoutInflater _I = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 view = _I.inflate(R.layout.item_search_file_info, null);
		}
		TextView text_Prakaran_Name=(TextView) view.findViewById(R.id.text_prakan);
		TextView text_Kalam_No=(TextView) view.findViewById(R.id.text_kalam_no);
		TextView text_Kalam_Title=(TextView) view.findViewById(R.id.text_kalam_title);
		TextView text_Kalam_Desc=(TextView) view.findViewById(R.id.text_kalam_desc);
		
		// The font is loaded from assets on each call and applied to all four text views.
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_Prakaran_Name.setTypeface(tff);
		text_Kalam_No.setTypeface(tff);
		text_Kalam_Title.setTypeface(tff);
		text_Kalam_Desc.setTypeface(tff);
		
		// Both branches bind the same getters, so the first result looks like the rest.
		if(position==0)
		{
			
			
			Search_File_Info msg = _data.get(position);
			text_Prakaran_Name.setText(msg.getText_Prakaran_Name());
	        text_Kalam_No.setText(msg.getText_kalam_No());
	        text_Kalam_Title.setText(msg.getText_kalam_Title());
	        text_Kalam_Desc.setText(msg.getText_kalam_desc());
	       
		}
		else
		{
			
			
			Search_File_Info msg = _data.get(position);
			text_Prakaran_Name.setText(msg.getText_Prakaran_Name());
	        text_Kalam_No.setText(msg.getText_kalam_No());
	        text_Kalam_Title.setText(msg.getText_kalam_Title());
	        text_Kalam_Desc.setText(msg.getText_kalam_desc());
			
		}
		
		return view;
	}

}
