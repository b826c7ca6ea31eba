/*
 * Robolectric tests of the home screen and the three static text screens. The first test starts
 * home from the package's launcher intent, taps each button or link, and checks the class of the
 * Activity it asks for. The second builds Desclaimer, Contact_us and Help directly and compares
 * their text with string resources or a phrase.
 */
package in.melvezo.mlrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherStartsHomeWhoseButtonsAndLinksOpenTheirScreens() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Starting from the launch intent checks that the manifest's launcher entry resolves to
		// MainActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity home = Screens.start(launch);
		assertTrue(home instanceof MainActivity);

		// ids and screens are parallel arrays: the view at ids[i] must start screens[i]. An added
		// button needs an entry at the same index in both.
		int[] ids = { R.id.buttonPrakaran, R.id.buttonsearch, R.id.buttonshowfavoritekalam, R.id.buttonParishishte,
				R.id.buttonniyam, R.id.buttonshowfavoriteniyam, R.id.textDesclaimer, R.id.textcontactus, R.id.texthelp };
		Class<?>[] screens = { ChapterTitle.class, Kalam_Niyam_Search.class, FavoriteKalamInfo.class, Parishishte_Title.class,
				Niyam_RuleTitle.class, FavoriteNiyamInfo.class, Desclaimer.class, Contact_us.class, Help.class };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void disclaimerContactAndHelpShowTheirText() {
		TextView desclaimer = Robolectric.buildActivity(Desclaimer.class).setup().get().findViewById(R.id.txtdesclaimer);
		assertEquals(desclaimer.getContext().getString(R.string.desclaimer_text), desclaimer.getText().toString());

		TextView contact = Robolectric.buildActivity(Contact_us.class).setup().get().findViewById(R.id.txtcontactus);
		assertEquals(contact.getContext().getString(R.string.contactus), contact.getText().toString());

		ViewGroup content = Robolectric.buildActivity(Help.class).setup().get().findViewById(android.R.id.content);
		// The help text is reached by position, as the first child of the ScrollView that is the
		// content root's first child. A change to that nesting breaks this line.
		TextView help = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
		assertTrue(help.getText().toString().contains("Add to Favorite"));
	}
}
