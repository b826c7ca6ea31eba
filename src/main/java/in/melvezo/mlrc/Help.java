package in.melvezo.mlrc;

import android.app.Activity;
import android.os.Bundle;

/**
 * A static help screen on how to use the app's screens; its layout gives the text.
 */
public class Help extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_help);
	}

}
