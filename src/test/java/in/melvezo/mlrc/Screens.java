package in.melvezo.mlrc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the screens as a person does: each screen is started from the intent that the screen
 * before it started, and the background loads finish before the test looks.
 */
final class Screens {

	private Screens() {
	}

	/** Starts the screen with this intent, runs its background load and returns it. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		// The loads run on the calling thread, their results are posted to the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** The intent that the app started last, by an Activity or by the application context. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the screen that the app asked for last. */
	static Activity follow() throws ClassNotFoundException {
		return start(started());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps row position of the list, with the row view that its adapter makes. */
	static void clickRow(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
		idle();
	}

	/** Long-presses the view and picks the context menu item with this title. */
	static void contextItem(View view, String title) {
		view.performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView items = menu.getListView();
		for (int i = 0; i < items.getCount(); i++) {
			if (title.equals(String.valueOf(((android.view.MenuItem) items.getItemAtPosition(i)).getTitle()))) {
				items.performItemClick(null, i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("no context menu item " + title);
	}

	/** Picks the options menu item with this id from the menu that the screen inflates. */
	static void optionsItem(Activity activity, int id) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(id));
		idle();
	}

	/** Home, Search and Show Favorite, from the view's context menu and from the options menu, open their screens. */
	static void assertMenusOpen(Activity activity, View view, Class<?> search, Class<?> favourites) {
		String[] titles = { "Home", "Search", "Show Favorite" };
		int[] items = { R.id.itemhome, R.id.itemsearch, R.id.itemshowfav };
		Class<?>[] screens = { MainActivity.class, search, favourites };
		for (int i = 0; i < titles.length; i++) {
			contextItem(view, titles[i]);
			assertEquals(screens[i].getName(), started().getComponent().getClassName());
			optionsItem(activity, items[i]);
			assertEquals(screens[i].getName(), started().getComponent().getClassName());
		}
	}
}
