/*
 * Shows IG_List_Id_Name items as rows of a list widget, reusing a recycled row or inflating
 * item_parishishte_list. Its four text views get the Akshar font from assets and are filled with
 * the item's range, name, Url field and id.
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

public class Adapter_Search_Parishishte_Info extends BaseAdapter{

	/**
	 * Holds the caller's list by reference; changes to it appear after the list widget next asks
	 * for rows.
	 */
	private final ArrayList<IG_List_Id_Name> _data;
	Context _c;
	
	public Adapter_Search_Parishishte_Info (ArrayList<IG_List_Id_Name> data,Context c) 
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
		TextView text_range,text_name,text_desc,text_id;
		
		View v = convertView;
        if (v == null) 
        {
            LayoutInflater vi = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row already holds the text_p views, so only a new row is inflated here.
            v = vi.inflate(R.layout.item_parishishte_list, null);
        }
        
        text_range = (TextView) v.findViewById(R.id.text_pno);
		text_name = (TextView) v.findViewById(R.id.text_ptitle);
		text_desc = (TextView) v.findViewById(R.id.text_pdesc);
		text_id = (TextView) v.findViewById(R.id.text_pid);
		
		Typeface tf = Typeface.createFromAsset(_c.getAssets(), "fonts/akshar_unicode_regular.ttf");
		text_range.setTypeface(tf);
		text_name.setTypeface(tf);
		text_desc.setTypeface(tf);
		text_id.setTypeface(tf);
		
		
		
		if (position==0)
		{
		IG_List_Id_Name msg = _data.get(position);
		text_range.setText(msg.getText_Range());
		text_name.setText(msg.getText_Name());
		// The text_pdesc view shows the item's Url field.
		text_desc.setText(msg.getText_Url());
		text_id.setText(msg.getText_Id());
		}
	    else
        {
			IG_List_Id_Name msg = _data.get(position);
	        text_range.setText(msg.getText_Range());
	        text_name.setText(msg.getText_Name());
	        text_desc.setText(msg.getText_Url());
	        text_id.setText(msg.getText_Id());
        }
		return v;
	}
}
