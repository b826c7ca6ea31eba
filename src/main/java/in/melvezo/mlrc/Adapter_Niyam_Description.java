/*
 * Renders Niyam_Rule_Info records as rows of item_niyam_list, showing number, title, description
 * and name. The adapter holds the caller's list by reference, reads it by position and has no
 * click handling, so changes to that list appear on the next redraw.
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

public class Adapter_Niyam_Description extends BaseAdapter {
	private final ArrayList<Niyam_Rule_Info> _data;
	Context _c;
	public Adapter_Niyam_Description(ArrayList<Niyam_Rule_Info> msg,Context c)
	{
		_data=msg;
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
		// Ids are simply positions and are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		// A recycled row keeps its views and only has its text replaced below; inflation happens
		// only for a missing row.
		if (view == null) {
			LayoutInflater _I = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 view = _I.inflate(R.layout.item_niyam_list, null);
		}
		TextView text_Range=(TextView) view.findViewById(R.id.text_niyam_no);
		TextView text_Name=(TextView) view.findViewById(R.id.text_niyam_title);
		TextView text_Desc=(TextView) view.findViewById(R.id.text_niyam_desc);
		// The text_niyam_id view receives the name from getText_Niyam_Name, not an id.
		TextView text_Id=(TextView) view.findViewById(R.id.text_niyam_id);
		Typeface tf = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		
		// Only title, description and name get MANGAL; text_Range keeps whatever typeface the
		// layout gives it.
		text_Name.setTypeface(tf);
		text_Desc.setTypeface(tf);
		text_Id.setTypeface(tf);
		
		// Both branches bind identically, so position 0 is displayed like all others.
		if(position==0)
		{
			
			
			Niyam_Rule_Info msg = _data.get(position);
	        text_Range.setText(msg.getText_Niyam_No());
	        text_Name.setText(msg.getText_Niyam_Title());
	        text_Desc.setText(msg.getText_Niyam_desc());
	        text_Id.setText(msg.getText_Niyam_Name());
		}
		else
		{
			
			
			Niyam_Rule_Info msg = _data.get(position);
	        text_Range.setText(msg.getText_Niyam_No());
	        text_Name.setText(msg.getText_Niyam_Title());
	        text_Desc.setText(msg.getText_Niyam_desc());
	        text_Id.setText(msg.getText_Niyam_Name());
			
		}
		return view;
	}


}
