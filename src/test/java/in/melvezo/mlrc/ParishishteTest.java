/*
 * Robolectric tests of the Parishishte screens, reached from home the same way as the kalam and
 * niyam ones. They cover the list with its placeholder row, one entry's text, zoom-out, the menus
 * and links, copy, and favourites. openPowers opens list position 2, whose number, title and text
 * the tests compare with POWERS and its title. Favourites are checked by toast and by counting
 * rows in Parishishte_DBHandler.
 */
package in.melvezo.mlrc;

import static in.melvezo.mlrc.KalamTest.home;
import static in.melvezo.mlrc.KalamTest.text;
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
import android.widget.ZoomControls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParishishteTest {

	/**
	 * Expected description of the entry at list position 2. The share and copy checks build their
	 * strings from it.
	 */
	static final String POWERS = "संहितेतील कोणते अधिकार कोणत्या महसूल अधिकाऱ्याला वापरता येतात याचा तक्ता. उदाहरणार्थ, अतिक्रमणाची नोटीस तहसीलदार देतो.";

	static Activity openPowers() throws Exception {
		home().findViewById(R.id.buttonParishishte).performClick();
		clickRow((ListView) follow().findViewById(R.id.listViewRuleTitle), 2);
		return follow();
	}

	@Test
	public void homeListsTheParishishteAfterThePlaceholderAndOneOpensItsText() throws Exception {
		home().findViewById(R.id.buttonParishishte).performClick();
		ListView list = (ListView) follow().findViewById(R.id.listViewRuleTitle);
		// 4 rows: the placeholder at 0 and three entries.
		assertEquals(4, list.getCount());
		clickRow(list, 0);
		assertEquals("Please select Parishisht", ShadowToast.getTextOfLatestToast());
		assertNull(started());

		clickRow(list, 2);
		Activity parishishte = follow();
		assertEquals("२", text(parishishte, R.id.txtKalam));
		assertEquals("महसूल अधिकाऱ्यांचे अधिकार", text(parishishte, R.id.txtRuleDescTitle));
		assertEquals(POWERS, text(parishishte, R.id.txtRuleDescription));
	}

	@Test
	public void parishishteTextZoomsAndItsMenusAndLinksOpenTheirScreens() throws Exception {
		Activity parishishte = openPowers();
		TextView description = (TextView) parishishte.findViewById(R.id.txtRuleDescription);
		((ZoomControls) parishishte.findViewById(R.id.zoomcontrol)).getChildAt(0).performClick();
		assertEquals(0.9f, description.getScaleX(), 0.001f);

		Screens.assertMenusOpen(parishishte, description, Search_Parishishte_Text.class, FavoriteParishishteInfo.class);

		contextItem(description, "Share");
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		// Share joins number, title and description with no separator.
		assertEquals("२महसूल अधिकाऱ्यांचे अधिकार" + POWERS, share.getStringExtra(Intent.EXTRA_TEXT));

		// On this screen the links lead to the chapter list (txtkalam) and the niyam list
		// (txtniyam).
		parishishte.findViewById(R.id.txtkalam).performClick();
		assertEquals(ChapterTitle.class.getName(), started().getComponent().getClassName());
		parishishte.findViewById(R.id.txtniyam).performClick();
		assertEquals(Niyam_RuleTitle.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void copyPutsTheNumberTitleAndTextOnTheClipboard() throws Exception {
		Activity parishishte = openPowers();
		optionsItem(parishishte, R.id.itemcopy);
		ClipboardManager clipboard = (ClipboardManager) parishishte.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy puts six tabs before the number, one tab before the title, and a newline after
		// each.
		assertEquals("\t\t\t\t\t\t२\n\tमहसूल अधिकाऱ्यांचे अधिकार\n" + POWERS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void aParishishteNumberIsAddedToFavouritesOnce() throws Exception {
		Activity parishishte = openPowers();
		contextItem(parishishte.findViewById(R.id.txtRuleDescTitle), "Add to Favorite");
		assertEquals("Parishisht is Added in Favorite List", ShadowToast.getTextOfLatestToast());
		Intent sameNumber = new Intent(parishishte, ParishishteDescription.class);
		// The second entry has the same number but an empty title and text, and it is refused. A
		// duplicate is therefore judged by number.
		sameNumber.putExtra("prangeNo", "२").putExtra("pruleTitle", "").putExtra("pdescription", "");
		optionsItem(Screens.start(sameNumber), R.id.itemfavadd);
		assertEquals("Parishisht Already Added", ShadowToast.getTextOfLatestToast());
		assertEquals(1, new Parishishte_DBHandler(parishishte).getallparishishteinfo().size());
	}

	@Test
	public void favouriteParishishteAreListedOpenTheirTextAndAreRemoved() throws Exception {
		Activity parishishte = openPowers();
		optionsItem(parishishte, R.id.itemshowfav);
		// Show Favorite before any add opens an empty list and gives the notice toast.
		assertEquals(0, ((ListView) follow().findViewById(R.id.listfavadded)).getCount());
		assertEquals("No Parishisht is in Favorite List", ShadowToast.getTextOfLatestToast());

		optionsItem(parishishte, R.id.itemfavadd);
		optionsItem(parishishte, R.id.itemshowfav);
		ListView favourites = (ListView) follow().findViewById(R.id.listfavadded);
		assertEquals(1, favourites.getCount());
		clickRow(favourites, 0);
		assertEquals(POWERS, text(follow(), R.id.txtRuleDescription));

		// Removes the only row through a fresh row view. idle() lets posted work run before the
		// toast is checked.
		favourites.getAdapter().getView(0, null, favourites).findViewById(R.id.imageButtonRemoveparishishte).performClick();
		Screens.idle();
		assertEquals("Parishishte is removed from Favorite List", ShadowToast.getTextOfLatestToast());
		// Removal asks for the favourites screen again, and following it shows an empty list.
		assertEquals(0, ((ListView) follow().findViewById(R.id.listfavadded)).getCount());
	}
}
