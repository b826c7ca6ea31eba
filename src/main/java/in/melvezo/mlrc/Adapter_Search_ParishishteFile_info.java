/*
 * Shows Search_ParishishteFile_Info results as rows of a list widget, one row per element of the
 * given list. getView reuses a recycled row or inflates item_search_parishishtefile_info, applies
 * the MANGAL font from assets to the four text views, and fills them with the prakaran name and
 * the item's number, title and description.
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

public class Adapter_Search_ParishishteFile_info extends BaseAdapter{

	/**
	 * Holds the caller's list by reference, so the caller's later changes appear once rows are
	 * requested again.
	 */
	private final ArrayList<Search_ParishishteFile_Info> _data;
	Context _c;
	
	public Adapter_Search_ParishishteFile_info (ArrayList<Search_ParishishteFile_Info> data,Context c) 
	{
		_data = data;
		_c = c;
	}

	@Override
	public int getCount() 
	{
		return _data.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		 // Returns the position as the id, so an id tracks the slot and not the item.
		 return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView text_prakaran_name,text_p_no,text_p_title,text_p_desc;
		
		View v = convertView;
        if (v == null) 
        {
            LayoutInflater vi = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only a new row is inflated; a recycled row already contains the txt_ views looked up
            // below.
            v = vi.inflate(R.layout.item_search_parishishtefile_info, null);
        }
        
        text_prakaran_name = (TextView) v.findViewById(R.id.txt_prakaran);
		text_p_no = (TextView) v.findViewById(R.id.txt_p_no);
		text_p_title = (TextView) v.findViewById(R.id.txt_p_title);
		text_p_desc = (TextView) v.findViewById(R.id.txt_p_desc);
		
		// The font is loaded from assets again for every row that is bound.
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_p_no.setTypeface(tff);
		text_prakaran_name.setTypeface(tff);
		text_p_title.setTypeface(tff);
		text_p_desc.setTypeface(tff);
		
		if (position==0)
		{
		Search_ParishishteFile_Info msg = _data.get(position);
		text_prakaran_name.setText(msg.getText_Prakaran_Name());
		text_p_no.setText(msg.getText_P_No());
		text_p_title.setText(msg.getText_P_Title());
		text_p_desc.setText(msg.getText_P_desc());
		}
	    else
        {
			Search_ParishishteFile_Info msg = _data.get(position);
			text_prakaran_name.setText(msg.getText_Prakaran_Name());
			text_p_no.setText(msg.getText_P_No());
			text_p_title.setText(msg.getText_P_Title());
			text_p_desc.setText(msg.getText_P_desc());
        }
		return v;
	}
}
