/*
 * Robolectric tests of the Niyam screens: the niyam list opened from home, one niyam's text with
 * its zoom, menus, links and table, the PDF table screens, favourites, and pinch zoom. niyamList
 * and openNiyam start from a fresh home each time, so every openNiyam call builds a new chain of
 * Activities. Table Activities are checked by the intent they start. One test turns on activity
 * checking so that no PDF viewer resolves. touch() builds MotionEvents by hand to drive a
 * two-finger pinch.
 */
package in.melvezo.mlrc;

import static in.melvezo.mlrc.KalamTest.home;
import static in.melvezo.mlrc.KalamTest.text;
import static in.melvezo.mlrc.Screens.clickRow;
import static in.melvezo.mlrc.Screens.contextItem;
import static in.melvezo.mlrc.Screens.follow;
import static in.melvezo.mlrc.Screens.optionsItem;
import static in.melvezo.mlrc.Screens.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ZoomControls;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NiyamTest {

	/**
	 * Expected title of the niyam at list position 1. The copy, share and favourite tests build on
	 * it.
	 */
	static final String DUMALA = "महाराष्ट्र जमीन महसूल (दुमाला जमिनीचे नोंदणी पुस्तक) नियम, १९६७";

	static ListView niyamList() throws Exception {
		home().findViewById(R.id.buttonniyam).performClick();
		return (ListView) follow().findViewById(R.id.listViewRuleTitle);
	}

	static Activity openNiyam(int position) throws Exception {
		clickRow(niyamList(), position);
		return follow();
	}

	@Test
	public void homeListsTheNiyamsAfterThePlaceholderAndOneOpensItsText() throws Exception {
		ListView list = niyamList();
		// 9 rows: the placeholder at 0 and eight niyams at positions 1 to 8, as the table test
		// uses them.
		assertEquals(9, list.getCount());
		clickRow(list, 0);
		assertEquals("Please Select Niyam", ShadowToast.getTextOfLatestToast());
		assertNull(started());

		clickRow(list, 1);
		Activity niyam = follow();
		assertEquals("१", text(niyam, R.id.txtKalam));
		assertEquals(DUMALA, text(niyam, R.id.txtRuleDescTitle));
		assertTrue(text(niyam, R.id.txtRuleDescription).startsWith("प्रत्येक तालुक्यात दुमाला"));
	}

	@Test
	public void niyamTextZoomsAndItsMenusAndLinksOpenTheirScreens() throws Exception {
		Activity niyam = openNiyam(1);
		TextView description = (TextView) niyam.findViewById(R.id.txtRuleDescription);
		((ZoomControls) niyam.findViewById(R.id.zoomcontrol)).getChildAt(1).performClick();
		assertEquals(1.1f, description.getScaleX(), 0.001f);

		Screens.assertMenusOpen(niyam, description, Search_Niyam_Text.class, FavoriteNiyamInfo.class);

		contextItem(description, "Copy");
		ClipboardManager clipboard = (ClipboardManager) niyam.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy and share follow the kalam screen's layout: tabs and newlines in the copy, plain
		// concatenation in the share.
		assertEquals("\t\t\t\t\t\t१\n\t" + DUMALA + "\n" + description.getText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		optionsItem(niyam, R.id.itemshare);
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("१" + DUMALA + description.getText(), share.getStringExtra(Intent.EXTRA_TEXT));

		contextItem(description, "Add to Favorite");
		assertEquals("Niyam is Added in Favorite List", ShadowToast.getTextOfLatestToast());

		// The lower-case ids txtkalam and txtparishishte are this screen's links to the chapter
		// list and the parishishte list.
		niyam.findViewById(R.id.txtkalam).performClick();
		assertEquals(ChapterTitle.class.getName(), started().getComponent().getClassName());
		niyam.findViewById(R.id.txtparishishte).performClick();
		assertEquals(Parishishte_Title.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void eachRuleSetOpensItsTableAndOneWithoutSaysSo() throws Exception {
		// tables[i] is the Activity that the niyam at position i+1 opens. The order follows the
		// list, not the class number; for example, position 2 opens Table_31.
		Class<?>[] tables = { Table_17.class, Table_31.class, Table_15.class, Table_21.class, Table_23.class, Table_2.class, Table_34.class };
		for (int i = 0; i < tables.length; i++) {
			openNiyam(i + 1).findViewById(R.id.txttable).performClick();
			assertEquals(tables[i].getName(), started().getComponent().getClassName());
		}
		// Position 8 has no table: nothing starts, and a toast says so.
		openNiyam(8).findViewById(R.id.txttable).performClick();
		assertNull(started());
		assertEquals("Table is Not Present for this Niyam", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tableCopiesItsPdfAndHandsItToAViewer() throws Exception {
		// Position 1 opens Table_17, as the previous test pins. The check expects asset
		// Niyam_17.pdf copied byte for byte into getFilesDir(), the same pattern Table_31 and
		// Table_34 follow with their own names.
		openNiyam(1).findViewById(R.id.txttable).performClick();
		Activity table = follow();
		File copy = new File(table.getFilesDir(), "Niyam_17.pdf");
		try (InputStream asset = table.getAssets().open("Niyam_17.pdf")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		Intent view = started();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals("file://" + copy.getPath(), view.getDataString());
	}

	@Test
	public void withNoPdfViewerTheTableSaysSoAndOkClosesIt() throws Exception {
		// With checkActivities on, startActivity throws ActivityNotFoundException when no Activity
		// resolves the intent. That is the branch in Table_34 that shows the alert.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity table = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Table_34.class));
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Please Install PDF Reader Application First ", shadowOf(alert).getMessage().toString());
		// setButton(CharSequence, listener) binds the Ok button to BUTTON_POSITIVE. Clicking it
		// runs the listener, which finishes the table Activity.
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertTrue(table.isFinishing());
	}

	@Test
	public void aNiyamTitleIsAddedToFavouritesOnce() throws Exception {
		Activity niyam = openNiyam(1);
		optionsItem(niyam, R.id.itemfavadd);
		assertEquals("Niyam is Added in Favorite List", ShadowToast.getTextOfLatestToast());
		Intent sameTitle = new Intent(niyam, Niyam_Rule_Description.class);
		// A second niyam with a different number but the same title is refused, so a duplicate is
		// judged by title. Only one row stays in Niyam_DBHandler.
		sameTitle.putExtra("nrangeNo", "९").putExtra("nruleTitle", DUMALA).putExtra("ndescription", "");
		optionsItem(Screens.start(sameTitle), R.id.itemfavadd);
		assertEquals("Niyam Already Added", ShadowToast.getTextOfLatestToast());
		assertEquals(1, new Niyam_DBHandler(niyam).getAllNIyamInfo().size());
	}

	@Test
	public void favouriteNiyamsAreListedOpenTheirTextAndAreRemoved() throws Exception {
		home().findViewById(R.id.buttonshowfavoriteniyam).performClick();
		// With nothing saved, the list is empty and a notice toast is shown.
		assertEquals(0, ((ListView) follow().findViewById(R.id.listfavadded)).getCount());
		assertEquals("No Niyam is in Favorite List", ShadowToast.getTextOfLatestToast());

		Activity niyam = openNiyam(2);
		optionsItem(niyam, R.id.itemfavadd);
		optionsItem(niyam, R.id.itemshowfav);
		ListView favourites = (ListView) follow().findViewById(R.id.listfavadded);
		assertEquals(1, favourites.getCount());
		clickRow(favourites, 0);
		// The favourite reopens with the same description as the niyam it was saved from.
		assertEquals(text(niyam, R.id.txtRuleDescription), text(follow(), R.id.txtRuleDescription));

		// Removes the only row through a fresh row view. After idle() the favourites screen is
		// asked for again, and it shows an empty list.
		favourites.getAdapter().getView(0, null, favourites).findViewById(R.id.imageButtonRemoveNiyam).performClick();
		Screens.idle();
		assertEquals("Niyam is removed from Favorite List", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) follow().findViewById(R.id.listfavadded)).getCount());
	}

	/**
	 * Builds a touchscreen MotionEvent with one finger per x value, all at y 200, with pointer ids
	 * 0, 1, … in order. The caller puts any pointer index into action.
	 */
	private static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 200;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	@Test
	public void pinchingOutEnlargesTheTextAndTheSizeStaysOnReopening() throws Exception {
		Activity niyam = openNiyam(1);
		TextView description = (TextView) niyam.findViewById(R.id.txtRuleDescription);
		float size = description.getTextSize();
		niyam.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
		// The second finger goes down at x 300. Its index, 1, is shifted into the action's
		// pointer-index bits.
		niyam.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300));
		// The fingers spread from 200 apart, to 300 apart, then to 350 apart.
		niyam.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 350));
		niyam.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 25, 375));
		// After the spread, the description's text size is 2 larger than before.
		assertEquals(size + 2, description.getTextSize(), 0.01f);

		// Starting the same intent again builds a new Activity that still shows the larger size,
		// so the size is kept outside the Activity instance.
		Activity reopened = Screens.start(niyam.getIntent());
		assertEquals(size + 2, ((TextView) reopened.findViewById(R.id.txtRuleDescription)).getTextSize(), 0.01f);
	}
}
