/*
 * Robolectric tests that walk the Kalam screens from the home screen: the chapter list, a
 * chapter's kalam list, one kalam's text, and the favourites list. Each test builds a fresh home
 * Activity and moves on through Screens, which starts the intent the last screen asked for. Each
 * step therefore depends on the click before it having started an Activity. The static helpers
 * home, text and openDefinitions are also imported by the Niyam and Parishishte tests. Favourites
 * are checked through toasts and by counting rows in DatabaseHandler.
 */
package in.melvezo.mlrc;

import static in.melvezo.mlrc.Screens.clickRow;
import static in.melvezo.mlrc.Screens.contextItem;
import static in.melvezo.mlrc.Screens.follow;
import static in.melvezo.mlrc.Screens.optionsItem;
import static in.melvezo.mlrc.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KalamTest {

	/**
	 * Expected description of the second kalam of the first chapter. The copy and share tests
	 * build their expected strings from it, so it must match the bundled text character for
	 * character.
	 */
	static final String DEFINITIONS = "या संहितेत संदर्भाने वेगळा अर्थ अपेक्षित नसेल तर, कृषी म्हणजे शेती, फलोद्यान व पशुपालन; आणि धारक म्हणजे जमीन ज्याच्या ताब्यात कायदेशीरपणे आहे ती व्यक्ती.";

	static Activity home() {
		// setup() takes the Activity through create, start and resume, so its views and click
		// listeners are ready when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(ListView list, int position, int id) {
		// Asks the adapter for a fresh row view (convertView null) instead of reading the
		// ListView's children, so the row at position has the text the adapter binds even if the
		// list has laid out no rows.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** Home, the first chapter, its second kalam. */
	static Activity openDefinitions() throws Exception {
		home().findViewById(R.id.buttonPrakaran).performClick();
		// Rows 1 and 2 are used because row 0 of each list is a placeholder that only toasts, as
		// the first test shows. So row 1 is the first chapter and row 2 its second kalam.
		clickRow((ListView) follow().findViewById(R.id.listViewChapter), 1);
		clickRow((ListView) follow().findViewById(R.id.listViewRuleTitle), 2);
		return follow();
	}

	@Test
	public void homeListsTheChaptersAfterThePlaceholderAndAChapterOpensItsKalams() throws Exception {
		home().findViewById(R.id.buttonPrakaran).performClick();
		ListView chapters = (ListView) follow().findViewById(R.id.listViewChapter);
		// 17 rows: the placeholder at 0 plus 16 chapters, the last one at position 16.
		assertEquals(17, chapters.getCount());
		assertEquals("संकीर्ण", text(chapters, 16, R.id.text_Name));

		// A placeholder tap shows a toast and starts nothing, so started() returns null.
		clickRow(chapters, 0);
		assertEquals("Please select chapter", ShadowToast.getTextOfLatestToast());
		assertNull(started());

		clickRow(chapters, 1);
		// The chapter row passes its name and an XML file name as extras, and the kalam list is
		// built from these two, as the next test relies on.
		Intent kalams = started();
		assertEquals(RuleTitle.class.getName(), kalams.getComponent().getClassName());
		assertEquals("प्रारंभिक", kalams.getStringExtra("chaptername"));
		assertEquals("prakaran1.xml", kalams.getStringExtra("filename"));

		Activity ruleTitle = Screens.start(kalams);
		// No kalam is chosen yet, so the path is the chapter name followed by a bare "/".
		assertEquals("प्रारंभिक/", text(ruleTitle, R.id.txtRulePath));
		ListView list = (ListView) ruleTitle.findViewById(R.id.listViewRuleTitle);
		// 3 rows: the placeholder plus two kalams of this chapter.
		assertEquals(3, list.getCount());
		clickRow(list, 0);
		assertEquals("Please select kalam", ShadowToast.getTextOfLatestToast());
		assertNull(started());
	}

	@Test
	public void kalamListKeepsOnlyTheRulesOfTheChapterNamed() throws Exception {
		Intent intent = new Intent(home(), RuleTitle.class);
		// Pairs the first chapter's name with a different file. The list then holds one row,
		// against the three the same name gives with prakaran1.xml.
		intent.putExtra("chaptername", "प्रारंभिक").putExtra("filename", "prakaran2.xml");
		assertEquals(1, ((ListView) Screens.start(intent).findViewById(R.id.listViewRuleTitle)).getCount());
	}

	@Test
	public void kalamShowsItsTextZoomsAndItsMenusAndLinksOpenTheirScreens() throws Exception {
		Activity kalam = openDefinitions();
		// The path joins the chapter name and the kalam number with "/".
		assertEquals("प्रारंभिक/२", text(kalam, R.id.txtRuleDescPath));
		assertEquals("२", text(kalam, R.id.txtKalam));
		assertEquals("व्याख्या", text(kalam, R.id.txtRuleDescTitle));
		TextView description = (TextView) kalam.findViewById(R.id.txtRuleDescription);
		assertEquals(DEFINITIONS, description.getText().toString());

		android.widget.ZoomControls zoom = (android.widget.ZoomControls) kalam.findViewById(R.id.zoomcontrol);
		// getChildAt(1) is the zoom-in button and getChildAt(0) zoom-out. Each tap moves the
		// horizontal scale by 0.1, so 1.0 goes to 1.1 and back to 1.0.
		zoom.getChildAt(1).performClick();
		assertEquals(1.1f, description.getScaleX(), 0.001f);
		zoom.getChildAt(0).performClick();
		assertEquals(1.0f, description.getScaleX(), 0.001f);

		// Home, Search and Show Favorite must open MainActivity, SearchText and FavoriteKalamInfo,
		// both from the long-press menu and from the options menu.
		Screens.assertMenusOpen(kalam, description, SearchText.class, FavoriteKalamInfo.class);

		contextItem(description, "Share");
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share wraps an ACTION_SEND intent in a chooser. Its text is number, title and
		// description joined with no separator: "२" + "व्याख्या" + DEFINITIONS.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("२व्याख्या" + DEFINITIONS, share.getStringExtra(Intent.EXTRA_TEXT));
		optionsItem(kalam, R.id.itemshare);
		assertEquals(Intent.ACTION_CHOOSER, started().getAction());

		kalam.findViewById(R.id.txtRuleLink).performClick();
		assertEquals(Niyam_RuleTitle.class.getName(), started().getComponent().getClassName());
		kalam.findViewById(R.id.txtParishishtlink).performClick();
		assertEquals(Parishishte_Title.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void copyPutsTheNumberTitleAndTextOnTheClipboard() throws Exception {
		Activity kalam = openDefinitions();
		ClipboardManager clipboard = (ClipboardManager) kalam.getSystemService(Context.CLIPBOARD_SERVICE);
		// Unlike Share, Copy lays the text out: six tabs, the number, a newline, one tab, the
		// title, a newline, then the description.
		String expected = "\t\t\t\t\t\t२\n\tव्याख्या\n" + DEFINITIONS;
		contextItem(kalam.findViewById(R.id.txtKalam), "Copy");
		assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text Copied to Clipboard", ShadowToast.getTextOfLatestToast());
		// The clipboard is emptied between the two routes, so the second check proves the options
		// item copies by itself.
		clipboard.setText("");
		optionsItem(kalam, R.id.itemcopy);
		assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void aKalamIsAddedToFavouritesOnce() throws Exception {
		Activity kalam = openDefinitions();
		contextItem(kalam.findViewById(R.id.txtRuleDescTitle), "Add to Favorite");
		assertEquals("Kalam is add in Favorite List", ShadowToast.getTextOfLatestToast());
		optionsItem(kalam, R.id.itemfavadd);
		assertEquals("Kalam Already Added", ShadowToast.getTextOfLatestToast());
		contextItem(kalam.findViewById(R.id.txtRuleDescTitle), "Add to Favorite");
		assertEquals("Kalam Already Added", ShadowToast.getTextOfLatestToast());
		// The first add gives the added toast, and any later add from either menu gives the
		// already-added toast. The database keeps exactly one row.
		assertEquals(1, new DatabaseHandler(kalam).getAllKalamInfo().size());
	}

	@Test
	public void favouriteKalamsAreListedAndOpenTheirText() throws Exception {
		// Adds through the options menu, then goes back to a new home Activity. The favourite is
		// read from the database, so it outlives the Activity that saved it.
		optionsItem(openDefinitions(), R.id.itemfavadd);
		Activity home = home();
		home.findViewById(R.id.buttonshowfavoritekalam).performClick();
		ListView favourites = (ListView) follow().findViewById(R.id.listViewShowFavoriteKalam);
		assertEquals(1, favourites.getCount());
		clickRow(favourites, 0);
		Activity kalam = follow();
		// Reopening from the favourites list gives the same path and text, so the saved row
		// carries enough to rebuild the screen.
		assertEquals("प्रारंभिक/२", text(kalam, R.id.txtRuleDescPath));
		assertEquals(DEFINITIONS, text(kalam, R.id.txtRuleDescription));
	}

	@Test
	public void noFavouriteKalamsGivesTheNotice() throws Exception {
		home().findViewById(R.id.buttonshowfavoritekalam).performClick();
		ListView favourites = (ListView) follow().findViewById(R.id.listViewShowFavoriteKalam);
		assertEquals(0, favourites.getCount());
		assertEquals("No kalam is in Favorite List", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removeDeletesTheKalamAndReopensTheList() throws Exception {
		Activity kalam = openDefinitions();
		optionsItem(kalam, R.id.itemfavadd);
		optionsItem(kalam, R.id.itemshowfav);
		ListView favourites = (ListView) follow().findViewById(R.id.listViewShowFavoriteKalam);
		// Clicks the remove button inside a freshly made row view. idle() lets posted work run
		// before the toast and the database are checked.
		favourites.getAdapter().getView(0, null, favourites).findViewById(R.id.imageButtonRemoveKalam).performClick();
		Screens.idle();
		assertEquals("Kalam is removed from Favorite List", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new DatabaseHandler(favourites.getContext()).getAllKalamInfo().size());
		// Removal asks for the favourites screen again, and following that intent shows an empty
		// list.
		assertEquals(0, ((ListView) follow().findViewById(R.id.listViewShowFavoriteKalam)).getCount());
	}
}
