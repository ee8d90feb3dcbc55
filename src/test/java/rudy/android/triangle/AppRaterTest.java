/*
 * Checks the rating prompt end to end by starting TriangleActivity again and again under
 * Robolectric, so each start counts one launch against the same stored preferences. launch reports
 * whether a start opened a new dialog, and press answers the latest dialog.
 */
package rudy.android.triangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	// starts the app once more (a new activity, the same preferences); true when it asks for a rating
	private boolean launch() {
		// Only dialogs beyond those already shown count, so an earlier prompt in the same test
		// doesn't make a later launch look like it asked.
		int shown = ShadowDialog.getShownDialogs().size();
		Robolectric.buildActivity(TriangleActivity.class).setup();
		return ShadowDialog.getShownDialogs().size() > shown;
	}

	private void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void asks_from_fifth_launch_and_rate_opens_store_page_and_ends_prompting() {
		for (int i = 1; i < 5; i++)
			assertFalse("launch " + i, launch());
		assertTrue(launch());
		press(AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=rudy.android.triangle", store.getDataString());
		// Rate stored the stop flag, so the sixth launch asks nothing.
		assertFalse(launch());
	}

	@Test
	public void later_asks_again_and_no_thanks_ends_prompting() {
		for (int i = 1; i < 5; i++)
			launch();
		assertTrue(launch());
		press(AlertDialog.BUTTON_NEUTRAL);
		// Later stores nothing, so launch six, with its count still past five, asks again.
		assertTrue(launch());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(launch());
	}
}
