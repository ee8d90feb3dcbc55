/*
 * Exercises the triangle solver screen as a user would: each test starts the activity from the
 * launcher intent, types into fields by their FIELDS position, presses buttons and answers
 * dialogs, then reads back the screen text and the latest toast. Every click idles the main looper
 * so the activity's handlers finish before the assertions. Entered text stays as typed, while
 * calculated values show two decimals.
 */
package rudy.android.triangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TriangleActivityTest {

	/**
	 * The order fixes the positions solve and assertShown use: indexes 0 to 5 are a, b, c, A, B,
	 * C, and index 6 is the area, which no test types into.
	 */
	private static final int[] FIELDS = { R.id.lengtha, R.id.lengthb, R.id.lengthc,
			R.id.anglea, R.id.angleb, R.id.anglec, R.id.area };

	private ActivityController<TriangleActivity> controller;
	private TriangleActivity activity;

	@Before
	public void start() {
		// As the launcher starts the app: the manifest's MAIN/LAUNCHER entry
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(TriangleActivity.class.getName(), launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(TriangleActivity.class, launch).setup();
		activity = controller.get();
	}

	// enters a, b, c, A, B, C (null leaves a field as it is) and presses Solve
	private void solve(String... values) {
		// Fewer than six values leave the later fields alone, and null keeps what an earlier step
		// left, so a test can solve again after a dialog or a toast.
		for (int i = 0; i < values.length; i++)
			if (values[i] != null)
				field(FIELDS[i]).setText(values[i]);
		click(R.id.solve);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private TextView field(int id) {
		return (TextView) activity.findViewById(id);
	}

	// a, b, c, A, B, C, area as the screen shows them
	private void assertShown(String... expected) {
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], field(FIELDS[i]).getText().toString());
	}

	private void assertToast(String start) {
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(start));
	}

	private void pressDialog(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start_shows_version_and_empty_fields_and_resume_clears() {
		assertEquals("1.0", field(R.id.textVersion).getText().toString());
		assertTrue(activity.findViewById(R.id.show_info).isShown());
		assertShown("", "", "", "", "", "", "");
		field(R.id.lengtha).setText("3");
		// Pausing and resuming blanks the typed 3, so the activity clears its fields on resume.
		controller.pause().resume();
		assertShown("", "", "", "", "", "", "");
	}

	@Test
	public void three_sides() {
		solve("3", "4", "5");
		// From sides 3, 4 and 5, C comes out at 90.00 and the area at 3 times 4 over 2, which is
		// 6.00; the calculated C shows in blue and bold.
		assertShown("3", "4", "5", "36.87", "53.13", "90.00", "6.00");
		assertEquals(Color.BLUE, field(R.id.anglec).getCurrentTextColor());
		assertEquals(Typeface.BOLD, field(R.id.anglec).getTypeface().getStyle());
	}

	@Test
	public void two_sides_and_angle_between() {
		solve(null, "3", "4", "90");
		// With A of 90 between b and c, a is the square root of 9 plus 16, which is 5.00.
		assertShown("5.00", "3", "4", "90", "36.87", "53.13", "6.00");
		// two sides with two angles: the third angle is the one between them
		click(R.id.clear);
		solve("5", "5", null, "60", "60");
		assertShown("5", "5", "5.00", "60", "60", "60.00", "10.83");
	}

	@Test
	public void one_side_and_two_angles() {
		solve("5", null, null, null, "60", "60");
		assertShown("5", "5.00", "5.00", "60.00", "60", "60", "10.83");
	}

	@Test
	public void angle_opposite_longer_side_has_one_solution() {
		solve("5", "3", null, "40");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// a is 5, longer than b at 3, so the angle A opposite it allows only one triangle and no
		// dialog opens.
		assertShown("5", "3", "6.91", "40", "22.69", "117.31", "6.66");
	}

	@Test
	public void angle_opposite_shorter_side_asks_then_gives_smaller_side() {
		solve("3", "5", null, "30");
		// With a at 3, shorter than b at 5, and 5 times sin 30 only 2.5, two triangles fit;
		// declining leaves the unknown fields blank, the entered angle included.
		pressDialog(AlertDialog.BUTTON_NEGATIVE);
		assertShown("3", "5", "", "", "", "", "");
		solve(null, null, null, "30");
		pressDialog(AlertDialog.BUTTON_POSITIVE);
		// Accepting takes B as 180 minus 56.44, which is 123.56, then C as 26.44 and c as 3 times
		// sin 26.44 over sin 30, which is 2.67.
		assertShown("3", "5", "2.67", "30", "123.56", "26.44", "3.34");
	}

	@Test
	public void input_checks() {
		click(R.id.solve);
		assertToast("At least one side's length must be entered.");
		solve("3", "4");
		assertToast("Invalid combo. When two sides");
	}

	@Test
	public void side_rules_refuse_equal_sum_and_correct_obtuse_angle() {
		// 1 plus 2 equals 3, and a sum equal to the third side is refused, so the other fields
		// stay empty.
		solve("1", "2", "3");
		assertToast("Invalid lengths.");
		assertShown("1", "2", "3", "", "", "", "");
		solve("3", "4", "6");
		// cos C is 9 plus 16 minus 36, all over 24, which is negative, so C is obtuse at 117.28
		// and still accepted.
		assertShown("3", "4", "6", "26.38", "36.34", "117.28", "5.33");
	}

	@Test
	public void angle_rules() {
		solve("5", null, null, "60", "60", "50");
		assertToast("Invalid angles. The sum of the three");
		// Blanking A while a stays at 5 leaves B and C at 90 each, already 180 between two angles.
		solve(null, null, null, "", "90", "90");
		assertToast("Invalid angles. The two angles");
		solve(null, null, null, "", "", "60");
		assertToast("Invalid combo. When a single length");
		assertShown("5", "", "", "", "", "60", "");
	}

	@Test
	public void second_solve_ignores_calculated_fields() {
		solve("5", null, null, null, "60", "60");
		solve("10");
		// The b, c and A from the first solve were marked as calculated, so only a of 10 with B
		// and C of 60 count, giving sides of 10.00 and an area of 43.30.
		assertShown("10", "10.00", "10.00", "60.00", "60", "60", "43.30");
	}

	@Test
	public void clear_resets_fields_and_calculated_flags() {
		solve("3", "4", "5");
		click(R.id.clear);
		for (int id : FIELDS) {
			assertEquals("", field(id).getText().toString());
			assertEquals(Color.GRAY, field(id).getCurrentTextColor());
			Typeface plain = field(id).getTypeface();
			assertFalse(plain != null && plain.isBold());
		}
		// the angles calculated before count as input again
		solve("5", null, null, null, "60", "60");
		assertShown("5", "5.00", "5.00", "60.00", "60", "60", "10.83");
	}

	@Test
	public void right_triangle_mode() {
		CheckBox box = (CheckBox) activity.findViewById(R.id.cb_righttriangle);
		ImageView picture = (ImageView) activity.findViewById(R.id.imageView1);
		click(R.id.cb_righttriangle);
		assertTrue(box.isChecked());
		assertFalse(field(R.id.angleb).isEnabled());
		assertEquals(R.drawable.righttriangle, shadowOf(picture.getDrawable()).getCreatedFromResId());
		// In this mode B is held at 90, so a of 3 and c of 4 give b as the hypotenuse, 5.00.
		solve("3", null, "4");
		assertShown("3", "5.00", "4", "36.87", "90", "53.13", "6.00");
		click(R.id.cb_righttriangle);
		assertTrue(field(R.id.angleb).isEnabled());
		assertShown("", "", "", "", "", "", "");
		assertEquals(R.drawable.triangle, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void how_to_dialog() {
		click(R.id.show_info);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("How to", shadowOf(dialog).getTitle().toString());
		pressDialog(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
	}
}
