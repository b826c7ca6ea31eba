/*
 * Hands the bundled Table_2.pdf to an external PDF viewer as soon as the activity is created.
 * onCreate copies the asset into the app's files directory via copyFile, then starts an
 * ACTION_VIEW intent on that copy with the application/pdf type. If copying fails, the activity
 * finishes and nothing is launched. Without any PDF-capable app, an alert is shown and its OK
 * button finishes the activity.
 */
package in.melvezo.mlrc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Table_2 extends Activity {

	private Button mbtnprint, mbtncopy, mbtnaddtofavorite, mbtnsearch, mbtnshare, mbtnhome;
	private CheckBox mcheckBoxFavorite;
	private WebView mWebView;

	public Spanned NoPdfReader = Html.fromHtml("<font color='#FF0000'>Please Install PDF Reader Application First </font>");
	public Spanned AlertBoxTitle = Html.fromHtml("<font color='#A74AC7'>MLRC</font>");

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mWebView = (WebView) findViewById(R.id.pdftable);
		mcheckBoxFavorite = (CheckBox) findViewById(R.id.chkfav);
		mbtnshare = (Button) findViewById(R.id.btnNiyamShare);
		mbtnsearch = (Button) findViewById(R.id.btnNiyamSearch);
		mbtncopy = (Button) findViewById(R.id.btnNiyamCopy);
		mbtnhome = (Button) findViewById(R.id.btnNiyamhomepage);
		mbtnaddtofavorite = (Button) findViewById(R.id.btnNiyamaddtofav);

		AssetManager assetManager = getAssets();

		// open file from assets directory
		File file = new File(getFilesDir(), "Table_2.pdf");
		InputStream input = null;
		OutputStream out = null;
		try {
			input = assetManager.open("Table_2.pdf");
			// Every launch rewrites the copy in getFilesDir; the readable mode is what allows the
			// viewer app to open it by a plain file path.
			out = openFileOutput(file.getName(), Context.MODE_WORLD_READABLE);
			copyFile(input, out);
			input.close();
			out.flush();
			out.close();

		} catch (Exception e) {
			// If copying fails, no viewer is launched on a missing or partial file.
			Log.e("tag", e.getMessage());
			finish();
			return;
		} finally {
			// The streams are closed on every path, also when the copy fails midway.
			try {
				if (input != null) {
					input.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
		}
		// start activity for pdf app
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
		// Built from the same directory and name as the copy; if the two differ, the viewer
		// receives a missing file.
		intent.setDataAndType(Uri.parse("file://" + getFilesDir() + "/Table_2.pdf"), "application/pdf");
		try {
			// Throws ActivityNotFoundException when no installed app handles PDFs; after a
			// successful launch this activity stays open behind the viewer.
			startActivity(intent);
		}

		catch (ActivityNotFoundException e) {

			AlertDialog alertDialog = new AlertDialog.Builder(Table_2.this).create();
			alertDialog.setTitle(AlertBoxTitle);
			alertDialog.setMessage(NoPdfReader);
			alertDialog.setCancelable(false);
			alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {

					Table_2.this.finish();
				}
			});
			alertDialog.show();
		}
	}

	/**
	 * Copies 1024 bytes at a time until read returns -1, writing just the count read: a 2500-byte
	 * file is written as 1024, 1024 and 452 bytes. Both streams remain open for the caller to
	 * close.
	 */
	private void copyFile(InputStream input, OutputStream out) throws IOException {

		byte[] buffer = new byte[1024];
		int read;
		while ((read = input.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}
}
