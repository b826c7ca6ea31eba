/*
 * Turns a list of IG_List_Id_Name records into rows of item_custom_list, each showing id, name,
 * url and range text in the MANGAL font. The caller's list is held by reference and read by
 * position in getCount, getItem and getView, and rows carry no click handling of their own.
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

public class Adapter_List_Id_Name extends BaseAdapter {
	private final ArrayList<IG_List_Id_Name> _data;
	Context _c;
	public Adapter_List_Id_Name(ArrayList<IG_List_Id_Name> msg,Context c)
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
		// The id is the row position, so it shifts whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		
		View view = v;
		// A recycled row is reused without inflating, so all four fields are rewritten below on
		// each call.
		if (view == null) {
			LayoutInflater _I = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 view = _I.inflate(R.layout.item_custom_list, null);
		}
		TextView text_Id=(TextView) view.findViewById(R.id.text_ID);
		TextView text_name=(TextView) view.findViewById(R.id.text_Name);
		TextView text_Url=(TextView) view.findViewById(R.id.text_URL);
		TextView text_Range=(TextView) view.findViewById(R.id.text_Rang);
		
		// The font is loaded from assets on every call and applied to all four views.
		Typeface tff = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		text_Id.setTypeface(tff);
		text_name.setTypeface(tff);
		text_Url.setTypeface(tff);
		text_Range.setTypeface(tff);
		
		// Both branches set the same four values, so row 0 looks like every other row.
		if(position==0)
		{
			
			
			IG_List_Id_Name msg = _data.get(position);
	        text_Range.setText(msg.getText_Range());
	        text_Id.setText(msg.getText_Id());
	        text_name.setText(msg.getText_Name());
	        text_Url.setText(msg.getText_Url());
		}
		else
		{
			IG_List_Id_Name msg = _data.get(position);
	        text_Range.setText(msg.getText_Range());
	        text_Id.setText(msg.getText_Id());
	        text_name.setText(msg.getText_Name());
	        text_Url.setText(msg.getText_Url());
			
			
			
		}
		return view;
	}

}
