/*
 * Displays a single rule whose chapter, number, title and description arrive as intent extras from
 * RuleTitle, using a bundled Devanagari font. Zoom controls scale the description text, and two
 * underlined links open the Niyam_RuleTitle and Parishishte_Title screens. The same actions (home,
 * search, copy, share, add favorite, show favorites) are reached both from a long-press context
 * menu on the four rule text views and from the options menu, so a change to one action must be
 * made in both handlers. Favorites go through DatabaseHandler, which is first asked whether the
 * rule is already stored and only adds it when it is not.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import java.util.List;

public class RulesDescription extends Activity {

    private TextView txtKalamNo, txtRuleDescPath, txtRuleDescription, txtRuleDescTitle;
    private TextView txtniyamlink, txtparishishtlink;
    private String chapterName, ruleNo, ruleTitle, description, fullPath;
    /**
     * Read once when the activity is created; copyText compares it with HONEYCOMB to choose
     * between the two clipboard APIs.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;
    String prakarn_No, kalam_No, kalam_Title, kalam_Desc, is_Favorite;
    boolean Kalamexists;
    private ZoomControls btnzoom;

    List<Favorite_Kalam_Info_Db> kalamCount;

    /**
     * Built during field initialization with this activity as its context; every favorite lookup
     * and insert in this class goes through it.
     */
    DatabaseHandler dh = new DatabaseHandler(RulesDescription.this);
    Favorite_Kalam_Info_Db fkid = new Favorite_Kalam_Info_Db(prakarn_No,
            kalam_No, kalam_Title, kalam_Desc, is_Favorite);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_rules_description);

        txtRuleDescPath = (TextView) findViewById(R.id.txtRuleDescPath);
        txtKalamNo = (TextView) findViewById(R.id.txtKalam);
        txtRuleDescTitle = (TextView) findViewById(R.id.txtRuleDescTitle);
        txtRuleDescription = (TextView) findViewById(R.id.txtRuleDescription);

        txtniyamlink = (TextView) findViewById(R.id.txtRuleLink);
        txtparishishtlink = (TextView) findViewById(R.id.txtParishishtlink);

        // All extras come from the intent RuleTitle builds; rangeNo, ruleTitle and description are
        // kept in fields because share and favorite use them later, not the views.
        ruleNo = getIntent().getExtras().getString("rangeNo");
        ruleTitle = getIntent().getExtras().getString("ruleTitle");
        description = getIntent().getExtras().getString("description");
        btnzoom = (ZoomControls) findViewById(R.id.zoomcontrol);

        // Only these four views get a context menu; the two link views are left out so a tap on
        // them keeps opening their screens.
        this.registerForContextMenu(txtKalamNo);
        this.registerForContextMenu(txtRuleDescPath);
        this.registerForContextMenu(txtRuleDescription);
        this.registerForContextMenu(txtRuleDescTitle);
        // OR-ing in the underline flag keeps the paint flags already set and adds the underline,
        // so the two links look clickable.
        txtniyamlink.setPaintFlags(txtniyamlink.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        txtparishishtlink.setPaintFlags(txtparishishtlink.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        chapterName = getIntent().getExtras().getString("chaptername");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/MANGAL.TTF");
        // Chapter "Ch1" and rule "5" give the path "Ch1/5", extending the "Ch1/" path shown on the
        // list screen.
        fullPath = chapterName + "/" + ruleNo;
        txtRuleDescPath.setText(fullPath);
        txtKalamNo.setText(ruleNo);
        txtRuleDescTitle.setText(ruleTitle);
        txtRuleDescription.setText(description);
        txtRuleDescPath.setTypeface(tf);
        txtKalamNo.setTypeface(tf);
        txtRuleDescTitle.setTypeface(tf);
        txtRuleDescription.setTypeface(tf);
        txtniyamlink.setTypeface(tf);
        txtparishishtlink.setTypeface(tf);
        // Looked up once on create for this rule number.
        kalamCount = dh.checkIsRecordExist(ruleNo);

        btnzoom.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap changes both axes by 0.1: 1.0 becomes 1.1, then 1.2. Scaling is about
                // the view's pivot and leaves its layout size unchanged. Zoom out stops at 0.1;
                // zoom in has no bound.
                float x = txtRuleDescription.getScaleX();
                float y = txtRuleDescription.getScaleY();
                txtRuleDescription.setScaleX(x + 0.1F);
                txtRuleDescription.setScaleY(y + 0.1F);
            }
        });
        btnzoom.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                float x = txtRuleDescription.getScaleX();
                float y = txtRuleDescription.getScaleY();
                // Each axis is clamped on its own: a scale of 0.15 becomes 0.1, not 0.05.
                txtRuleDescription.setScaleX(Math.max(x - 0.1F, 0.1F));
                txtRuleDescription.setScaleY(Math.max(y - 0.1F, 0.1F));
            }
        });

        /**
         * here clicking the niyam it linked to next view.
         **/
        txtniyamlink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent niyamintent;
                niyamintent = new Intent(RulesDescription.this,
                        Niyam_RuleTitle.class);
                startActivity(niyamintent);

            }
        });
        txtparishishtlink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent pintent;
                pintent = new Intent(RulesDescription.this,
                        Parishishte_Title.class);
                startActivity(pintent);
            }
        });

    }

    /**
     * All six items use group 0, order 0 and the id of the pressed view, so their ids do not tell
     * them apart; onContextItemSelected picks the action by title, and the titles here must stay
     * identical to the ones it tests.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        menu.setHeaderTitle("Select Option");
        menu.add(0, v.getId(), 0, "Home");
        menu.add(0, v.getId(), 0, "Search");
        menu.add(0, v.getId(), 0, "Copy");
        menu.add(0, v.getId(), 0, "Share");
        menu.add(0, v.getId(), 0, "Add to Favorite");
        menu.add(0, v.getId(), 0, "Show Favorite");

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Each title is compared with the literal used in onCreateContextMenu; renaming an item
        // means changing both places.
        if (item.getTitle() == "Home") {

            Intent iMainMenu = new Intent(RulesDescription.this,
                    MainActivity.class);
            startActivity(iMainMenu);
        } else if (item.getTitle() == "Search") {
            Intent isearch = new Intent(RulesDescription.this, SearchText.class);
            startActivity(isearch);
        } else if (item.getTitle() == "Copy") {
            copyText();
        } else if (item.getTitle() == "Share") {
            // The parts are joined with no separator: rule "5", title "Fees" and text "Rate..."
            // give "5FeesRate...". The number and title come from the fields, while the body is
            // read from the view.
            String CopyText;
            CopyText = ruleNo + ruleTitle
                    + txtRuleDescription.getText().toString();
            Intent intent2 = new Intent();
            intent2.setAction(Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.putExtra(android.content.Intent.EXTRA_TEXT, CopyText);
            startActivity(Intent.createChooser(intent2, "Share via"));
        } else if (item.getTitle() == "Add to Favorite") {

            // If the database reports that this number, title and description are already stored,
            // nothing is written; otherwise a record with the chapter name and flag "Y" is added.
            boolean t = dh.CheckIsDataAlreadyInDBorNot(ruleNo, ruleTitle,
                    description);
            if (t) {
                Toast toast = Toast.makeText(getApplicationContext(),
                        "Kalam Already Added", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                String isFavorite = "Y";
                dh.addFavKalamInfo(new Favorite_Kalam_Info_Db(chapterName,
                        ruleNo, ruleTitle, description, isFavorite));
                Toast toast = Toast.makeText(getApplicationContext(),
                        "Kalam is add in Favorite List", Toast.LENGTH_SHORT);
                toast.show();

            }

        } else if (item.getTitle() == "Show Favorite") {
            Intent iFavoriteKalamList = new Intent(RulesDescription.this,
                    FavoriteKalamInfo.class);
            startActivity(iFavoriteKalamList);
        }
        // super is called after any matching action has run, and its result is what this method
        // returns.
        return super.onContextItemSelected(item);
    }

    /**
     * Copies the number, title and description in one block: six tabs before the number, a tab
     * before the title, and a newline after the number and after the title.
     */
    protected void copyText() {
        String CopyText = "";
        CopyText = "\t\t\t\t\t\t" + txtKalamNo.getText().toString() + "\n\t"
                + txtRuleDescTitle.getText().toString() + "\n"
                + txtRuleDescription.getText().toString();

        txtRuleDescription.setSelected(true);
        txtKalamNo.setSelected(true);
        txtRuleDescTitle.setSelected(true);

        if (CopyText.length() != 0) {
            // Below HONEYCOMB only the android.text ClipboardManager with setText exists; from
            // HONEYCOMB on, the text is wrapped in a plain-text ClipData labelled "Clip" and set
            // as the primary clip.
            if (sdk < Build.VERSION_CODES.HONEYCOMB) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(CopyText);
                Toast.makeText(getApplicationContext(),
                        "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData
                        .newPlainText("Clip", CopyText);
                Toast.makeText(getApplicationContext(),
                        "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);
            }
        } else
            Toast.makeText(getApplicationContext(), "Nothing to Copy",
                    Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This screen uses the shared main menu resource; onOptionsItemSelected handles its items
        // by id.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        Intent iMainMenu;
        Intent isearch;
        // Each case repeats the matching context-menu action; every handled case returns true so
        // the event is not passed on.
        switch (item.getItemId()) {

            case R.id.itemhome:
                iMainMenu = new Intent(RulesDescription.this, MainActivity.class);
                startActivity(iMainMenu);
                result = true;
                break;
            case R.id.itemsearch:
                isearch = new Intent(RulesDescription.this, SearchText.class);
                startActivity(isearch);
                result = true;
                break;
            case R.id.itemcopy:
                copyText();
                result = true;
                break;
            case R.id.itemshare:
                String CopyText;
                CopyText = ruleNo + ruleTitle
                        + txtRuleDescription.getText().toString();
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                intent2.putExtra(android.content.Intent.EXTRA_TEXT, CopyText);
                startActivity(Intent.createChooser(intent2, "Share via"));

                result = true;
                break;
            case R.id.itemfavadd:
                boolean t = dh.CheckIsDataAlreadyInDBorNot(ruleNo, ruleTitle,
                        description);
                if (t) {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Kalam Already Added", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    String isFavorite = "Y";
                    dh.addFavKalamInfo(new Favorite_Kalam_Info_Db(chapterName,
                            ruleNo, ruleTitle, description, isFavorite));
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Kalam is add in Favorite List", Toast.LENGTH_SHORT);
                    toast.show();

                }
                result = true;
                break;
            case R.id.itemshowfav:
                Intent iFavoriteKalamList = new Intent(RulesDescription.this,
                        FavoriteKalamInfo.class);
                startActivity(iFavoriteKalamList);
                result = true;
                break;

            default:
                // Ids this screen does not handle are passed to Activity so the default behaviour
                // still applies.
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

}
