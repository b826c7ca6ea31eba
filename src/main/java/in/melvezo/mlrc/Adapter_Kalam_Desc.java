/*
 * Displays Rule_Info records as rows of item_kalam_list, setting the kalam number, title,
 * description and prakaran name in the MANGAL font. It keeps the caller's list by reference and
 * offers no click handling, so it only reflects the list's current contents when the view redraws.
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

public class Adapter_Kalam_Desc extends BaseAdapter {
	private final ArrayList<Rule_Info> _data;
	
	Context _c;
	public Adapter_Kalam_Desc(ArrayList<Rule_Info> msg,Context c)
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
		// Position is returned as the id, so ids are not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		// Only a missing row is inflated; recycled rows rely on the setText calls below to replace
		// their old values.
		if (view == null) {
			LayoutInflater _I = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 view = _I.inflate(R.layout.item_kalam_list, null);
		}
		TextView text_Range=(TextView) view.findViewById(R.id.text_kalam_no);
		TextView text_Name=(TextView) view.findViewById(R.id.text_kalam_title);
		TextView text_Desc=(TextView) view.findViewById(R.id.text_kalam_desc);
		// The text_Kalam_Id view is filled with the prakaran name, not an id.
		TextView text_Id=(TextView) view.findViewById(R.id.text_Kalam_Id);
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_Range.setTypeface(tff);
		text_Name.setTypeface(tff);
		text_Desc.setTypeface(tff);
		text_Id.setTypeface(tff);
		
		
		
		// Both branches bind the same four fields, so the first row is not treated differently.
		if(position==0)
		{
			
			
			Rule_Info msg = _data.get(position);
	        text_Range.setText(msg.getText_kalam_No());
	        text_Name.setText(msg.getText_kalam_Title());
	        text_Desc.setText(msg.getText_kalam_desc());
	        text_Id.setText(msg.getText_Prakaran_Name());
	       
		}
		else
		{
			
			
			Rule_Info msg = _data.get(position);
	        text_Range.setText(msg.getText_kalam_No());
	        text_Name.setText(msg.getText_kalam_Title());
	        text_Desc.setText(msg.getText_kalam_desc());
	        text_Id.setText(msg.getText_Prakaran_Name());
			
		}
		return view;
	}

}
