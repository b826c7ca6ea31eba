/*
 * Shows the disclaimer layout and sets its text view to the MANGAL.TTF font loaded from the app's
 * assets.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Desclaimer extends Activity
{
	private TextView mtxtDesclaimer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_desclaimer);
		mtxtDesclaimer = (TextView)findViewById(R.id.txtdesclaimer);
		// The font is read from assets again each time the activity is created.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
		mtxtDesclaimer.setTypeface(tf);
	}

}
