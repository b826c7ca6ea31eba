/*
 * Robolectric tests of the four search screens, reached from the home button or from the "Search"
 * context item on a kalam, niyam or parishishte page. Each test types a word with search(), checks
 * how many rows match and which, clicks a row and checks the text on the page that opens, then
 * presses clear. The kalam and home screens use one set of view ids and the niyam and parishishte
 * screens another, so search() takes the ids as arguments.
 */
package in.melvezo.mlrc;

import static in.melvezo.mlrc.KalamTest.home;
import static in.melvezo.mlrc.KalamTest.openDefinitions;
import static in.melvezo.mlrc.KalamTest.text;
import static in.melvezo.mlrc.Screens.clickRow;
import static in.melvezo.mlrc.Screens.contextItem;
import static in.melvezo.mlrc.Screens.follow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/** Types the word into the box, presses the search button and returns the results list. */
	static ListView search(Activity screen, int box, int button, int list, String word) {
		((EditText) screen.findViewById(box)).setText(word);
		screen.findViewById(button).performClick();
		// Lets queued work run before the list is read, so the count checks see the filled
		// results.
		Screens.idle();
		return (ListView) screen.findViewById(list);
	}

	static Activity homeSearch() throws Exception {
		home().findViewById(R.id.buttonsearch).performClick();
		return follow();
	}

	@Test
	public void homeSearchListsEveryKalamWhoseTextHasTheWordAndOpensOne() throws Exception {
		Activity screen = homeSearch();
		ListView results = search(screen, R.id.editTextSearch, R.id.buttonSearch, R.id.listViewSearch, "जिल्हाधिकारी");
		// Three kalams contain the word, listed in kalam order 3, 8, 16, shown with Devanagari
		// digits.
		assertEquals(3, results.getCount());
		assertEquals("३", text(results, 0, R.id.text_kalam_no));
		assertEquals("८", text(results, 1, R.id.text_kalam_no));
		assertEquals("१६", text(results, 2, R.id.text_kalam_no));

		clickRow(results, 0);
		Activity kalam = follow();
		// The path is the chapter title, a slash, then the kalam number.
		assertEquals("महसूल क्षेत्रे व महसूल अधिकारी/३", text(kalam, R.id.txtRuleDescPath));
		assertEquals("महसुली विभाग, जिल्हे व तालुके", text(kalam, R.id.txtRuleDescTitle));

		screen.findViewById(R.id.buttonClear).performClick();
		assertEquals("", text(screen, R.id.editTextSearch));
		// The clear button also empties the same list view that was filled above, not only the
		// text box.
		assertEquals(0, results.getCount());
	}

	@Test
	public void aWordOnlyInATitleIsNotFound() throws Exception {
		// This word occurs only in a title, so matching looks at body text and finds nothing.
		ListView results = search(homeSearch(), R.id.editTextSearch, R.id.buttonSearch, R.id.listViewSearch, "व्याख्या");
		assertEquals(0, results.getCount());
		assertEquals("String is not found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void kalamSearchFindsTheChapterFilesAndOpensTheKalam() throws Exception {
		Activity kalam = openDefinitions();
		contextItem(kalam.findViewById(R.id.txtRuleDescription), "Search");
		Activity screen = follow();
		ListView results = search(screen, R.id.editTextSearch, R.id.buttonSearch, R.id.listViewSearch, "जिल्हाधिकारी");
		assertEquals(3, results.getCount());
		// Row 2 is kalam 16, in a different chapter from row 0's kalam 3, so results come from
		// more than one chapter file.
		clickRow(results, 2);
		assertEquals("शास्ती व अपराध/१६", text(follow(), R.id.txtRuleDescPath));
		screen.findViewById(R.id.buttonClear).performClick();
		assertEquals(0, results.getCount());

		// The same screen is reused after clear for a search that finds nothing.
		assertEquals(0, search(screen, R.id.editTextSearch, R.id.buttonSearch, R.id.listViewSearch, "व्याख्या").getCount());
		assertEquals("String is not found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void niyamSearchFindsTheRuleAndOpensIt() throws Exception {
		Activity niyam = NiyamTest.openNiyam(1);
		contextItem(niyam.findViewById(R.id.txtRuleDescription), "Search");
		Activity screen = follow();
		ListView results = search(screen, R.id.edttextsearch, R.id.btnsearch, R.id.listsearch, "मच्छीमारीचे");
		assertEquals(1, results.getCount());
		clickRow(results, 0);
		assertEquals("महाराष्ट्र जमीन महसूल (निस्तारपत्रक व मच्छीमारीचे नियमन)नियम १९७३", text(follow(), R.id.txtRuleDescTitle));
		screen.findViewById(R.id.btnclear).performClick();
		assertEquals(0, results.getCount());
	}

	@Test
	public void parishishteSearchFindsTheAppendixAndOpensIt() throws Exception {
		Activity parishishte = ParishishteTest.openPowers();
		contextItem(parishishte.findViewById(R.id.txtRuleDescription), "Search");
		Activity screen = follow();
		ListView results = search(screen, R.id.edttextsearch, R.id.btnsearch, R.id.listsearch, "तहसीलदार");
		assertEquals(1, results.getCount());
		clickRow(results, 0);
		// The opened appendix body must equal the text that openPowers showed.
		assertEquals(ParishishteTest.POWERS, text(follow(), R.id.txtRuleDescription));
		screen.findViewById(R.id.btnclear).performClick();
		assertEquals(0, results.getCount());
	}
}
