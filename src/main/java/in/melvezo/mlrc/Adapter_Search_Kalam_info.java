/*
 * Shows a list of IG_List_Id_Name items as rows of a list widget, one row per element, reusing a
 * recycled row when one is passed in and inflating item_kalam_list otherwise. Each row's four text
 * views get the Akshar font from assets and are filled from the item at that position.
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

public class Adapter_Search_Kalam_info extends BaseAdapter{

	/**
	 * Holds the caller's list by reference, so the caller's later changes show up the next time
	 * the list widget asks for the count or a row.
	 */
	private final ArrayList<IG_List_Id_Name> _data;
	Context _c;
	
	public Adapter_Search_Kalam_info (ArrayList<IG_List_Id_Name> data,Context c) 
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
		 // The row id is the position itself, so an id names a slot in the list rather than a
		 // particular item.
		 return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView text_Name,text_Desc,text_Range,text_Id;
		
		View v = convertView;
        if (v == null) 
        {
            LayoutInflater vi = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only a fresh row is inflated; a recycled row already holds these four views, so the
            // lookups below work on both.
            v = vi.inflate(R.layout.item_kalam_list, null);
        }
        
        text_Range = (TextView) v.findViewById(R.id.text_kalam_no);
		text_Name = (TextView) v.findViewById(R.id.text_kalam_title);
		text_Desc = (TextView) v.findViewById(R.id.text_kalam_desc);
		text_Id = (TextView) v.findViewById(R.id.text_Kalam_Id);
		
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/akshar_unicode_regular.ttf");
		text_Range.setTypeface(tff);
		text_Name.setTypeface(tff);
		text_Desc.setTypeface(tff);
		text_Id.setTypeface(tff);
		
		
		
		if (position==0)
		{
		IG_List_Id_Name msg = _data.get(position);
		text_Range.setText(msg.getText_Range());
		text_Name.setText(msg.getText_Name());
		// The description view is filled from the item's Url field.
		text_Desc.setText(msg.getText_Url());
		text_Id.setText(msg.getText_Id());
		}
	    else
        {
			IG_List_Id_Name msg = _data.get(position);
	        text_Range.setText(msg.getText_Range());
			text_Name.setText(msg.getText_Name());
			text_Desc.setText(msg.getText_Url());
			text_Id.setText(msg.getText_Id());
        }
		return v;
	}
}
