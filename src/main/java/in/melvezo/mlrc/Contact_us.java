/*
 * Shows the lay_contact_us layout and keeps a reference to its txtcontactus text view.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Contact_us extends Activity{
	
TextView mtxtcontactus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_contact_us);
		mtxtcontactus = (TextView) findViewById (R.id.txtcontactus);
		
		
	}

}
