/*
 * Fills rows of item_parishishte_list from Parishishte_Info records, showing number, title,
 * description and name in the MANGAL font. The caller's list is kept by reference and read by
 * position, and rows have no click handling, so this adapter only displays whatever the list holds
 * when it redraws.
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

public class Adapter_Parishishte_Description extends BaseAdapter {
	private final ArrayList<Parishishte_Info> _data;
	Context _c;
	public Adapter_Parishishte_Description(ArrayList<Parishishte_Info> msg, Context c){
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
		// Position is the id, so ids move when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View converview, ViewGroup parent) {
		View v=converview;
		// Recycled rows skip inflation, so each of the four fields is reset below to avoid stale
		// text.
		if(v==null){
			LayoutInflater _I=(LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v=_I.inflate(R.layout.item_parishishte_list, null);
		}
		TextView text_range=(TextView) v.findViewById(R.id.text_pno);
		TextView text_name=(TextView) v.findViewById(R.id.text_ptitle);
		TextView text_desc=(TextView) v.findViewById(R.id.text_pdesc);
		// text_pid is filled with the name from getText_PName rather than an id.
		TextView text_id=(TextView) v.findViewById(R.id.text_pid);
		Typeface tf = Typeface.createFromAsset(_c.getAssets(), "fonts/MANGAL.TTF");
		
		text_name.setTypeface(tf);
		text_range.setTypeface(tf);
		text_desc.setTypeface(tf);
		text_id.setTypeface(tf);
		
		// Both branches apply the same bindings, so the first row gets no special handling.
		if(position==0)
		{
			
			
			Parishishte_Info msg = _data.get(position);
	        text_range.setText(msg.getText_PNo());
	        text_name.setText(msg.getText_PTitle());
	        text_desc.setText(msg.getText_PDesc());
	        text_id.setText(msg.getText_PName());
		}
		else
		{
			
			
			Parishishte_Info msg = _data.get(position);
	        text_range.setText(msg.getText_PNo());
	        text_name.setText(msg.getText_PTitle());
	        text_desc.setText(msg.getText_PDesc());
	        text_id.setText(msg.getText_PName());
			
		}
		return v;
		
	}
	

}
