/*
 * Shows Search_NiyamFile_Info results as rows of a list widget, one row per element of the list
 * given to the constructor. getView reuses a recycled row or inflates item_search_niyamfile_info,
 * sets the MANGAL font from assets on all four text views, and fills them with the item's prakaran
 * name, niyam number, title and description.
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

public class Adapter_Search_NiyamFile_info extends BaseAdapter{

	/**
	 * Holds the caller's list by reference, so the caller's later changes appear once the list
	 * widget asks for rows again.
	 */
	private final ArrayList<Search_NiyamFile_Info> _data;
	Context _c;
	
	public Adapter_Search_NiyamFile_info (ArrayList<Search_NiyamFile_Info> data,Context c) 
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
		 // The row id is the position, so it identifies a slot in the list and not a particular
		 // item.
		 return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView text_prakaran_name,text_niyam_no,text_niyam_title,text_niyam_desc;
		
		View v = convertView;
        if (v == null)
        {
            LayoutInflater vi = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only a new row is inflated; a recycled row already contains the txt_ views looked up
            // below.
            v = vi.inflate(R.layout.item_search_niyamfile_info, null);
        }
        
        text_prakaran_name = (TextView) v.findViewById(R.id.txt_prakaran);
		text_niyam_no = (TextView) v.findViewById(R.id.txt_niyam_no);
		text_niyam_title = (TextView) v.findViewById(R.id.txt_niyam_title);
		text_niyam_desc = (TextView) v.findViewById(R.id.txt_niyam_desc);
		
		// The typeface is loaded from the asset file on each getView call, once for every row that
		// is bound.
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_niyam_no.setTypeface(tff);
		text_prakaran_name.setTypeface(tff);
		text_niyam_title.setTypeface(tff);
		text_niyam_desc.setTypeface(tff);
		
		if (position==0)
		{
		Search_NiyamFile_Info msg = _data.get(position);
		text_prakaran_name.setText(msg.getText_Prakaran_Name());
		text_niyam_no.setText(msg.getText_Niyam_No());
		text_niyam_title.setText(msg.getText_Niyam_Title());
		text_niyam_desc.setText(msg.getText_Niyam_desc());
		}
	    else
        {
			Search_NiyamFile_Info msg = _data.get(position);
			text_prakaran_name.setText(msg.getText_Prakaran_Name());
			text_niyam_no.setText(msg.getText_Niyam_No());
			text_niyam_title.setText(msg.getText_Niyam_Title());
			text_niyam_desc.setText(msg.getText_Niyam_desc());
        }
		return v;
	}
}
