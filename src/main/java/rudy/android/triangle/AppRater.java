package rudy.android.triangle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/*
 * Counts the app's launches and, from LAUNCHES_UNTIL_PROMPT on, asks the user to rate the app
 * until the user rates it or declines for good.
 */
public class AppRater {

	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(final Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false))
			return;

		final SharedPreferences.Editor editor = prefs.edit();

		// count this launch
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		editor.commit();

		if (launch_count < LAUNCHES_UNTIL_PROMPT)
			return;

		AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
		alertbox.setTitle("Rate Triangle Solver");
		alertbox.setMessage("If you enjoy using Triangle Solver, please take a moment to rate it. " +
				"Thanks for your support!");

		alertbox.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + mContext.getPackageName())));
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
		});

		// "Later" only closes the dialog; the next launch asks again
		alertbox.setNeutralButton("Later", null);

		alertbox.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
		});

		alertbox.show();
	}
}
