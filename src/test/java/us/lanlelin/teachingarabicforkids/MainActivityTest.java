/*
 * Checks the start screen under Robolectric. It covers the grid of ten lesson tiles, the lesson
 * each tile opens, the help button, the back-key dialog's exit and rate buttons, and the tracker
 * reports. Started activities are read back from the activity's shadow rather than run, and
 * dialogs are taken as the latest one shown. Ad shows and tracker calls are counted from log lines
 * under their tags.
 */
package us.lanlelin.teachingarabicforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Lesson classes in grid order, with DaysActivity at tile 5. Index i also picks the names
	 * list, card count and pack number checked below.
	 */
	private static final List<Class<? extends DaysActivity>> LESSONS = Arrays.asList(LetterActivity.class,
			NumbersActivity.class, ColorsActivity.class, ShapesActivity.class, MonthsActivity.class,
			DaysActivity.class, FruitsActivity.class, VegetablesActivity.class, AnimalsActivity.class,
			BodyPartsActivity.class);

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private GridView grid;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		grid = (GridView) activity.findViewById(R.id.gridView);
	}

	private TextView tileTitle(int position) {
		// Builds a fresh cell for the position, passing no recycled view.
		return (TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.item_text);
	}

	private Intent tapTile(int position) {
		// Clicks as the grid would for a touch, with the position doubling as the item id. The
		// lesson is only recorded, not launched, so the next started intent is returned.
		grid.performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private AlertDialog pressBack() {
		// onKeyDown must report the back key as handled.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs the main looper so work the button posts, such as finishing or starting an
		// activity, happens before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTenTitledTilesTheBannerAndTheHelpButton() {
		// Tile titles 1 and 9 are compared with fixed strings, so renaming a lesson's title
		// changes this test's outcome.
		assertEquals(10, grid.getCount());
		assertEquals("الأرقام", tileTitle(1).getText().toString());
		assertEquals("أعضاء الجسم", tileTitle(9).getText().toString());
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
		assertTrue(activity.getSupportActionBar().getCustomView().findViewById(R.id.btnSetting).isShown());
	}

	@Test
	public void eachTileOpensItsLessonWithItsOwnCardsListAndFirstSound() {
		int[] lists = { R.array.letter_list, R.array.number_list, R.array.color_list, R.array.shape_list,
				R.array.month_list, R.array.day_list, R.array.fruit_list, R.array.vegetable_list,
				R.array.animal_list, R.array.bodypart_list };
		// Cards by tile: 28 letters, 10 numbers, 8 colours, 8 shapes, 12 months and 7 days, then 8
		// each for fruits, vegetables, animals and body parts.
		int[] cards = { 28, 10, 8, 8, 12, 7, 8, 8, 8, 8 };
		for (int i = 0; i < 10; i++) {
			Intent intent = tapTile(i);
			assertEquals(LESSONS.get(i).getName(), intent.getComponent().getClassName());
			// The flags must be FLAG_ACTIVITY_CLEAR_TOP alone; any added flag fails here.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
			DaysActivity lesson = (DaysActivity) Robolectric.buildActivity(LESSONS.get(i), intent).setup().get();
			String[] names = lesson.getResources().getStringArray(lists[i]);
			assertEquals(cards[i], ((ViewPager) lesson.findViewById(R.id.view_pageralpha)).getAdapter().getCount());
			assertEquals(cards[i], ((Spinner) lesson.findViewById(R.id.spinner1)).getCount());
			assertEquals(names[0], ((TextView) lesson.findViewById(R.id.txtNumberset)).getText().toString());
			// Tile i's first sound is pack(i+1)s1. For example, tile 5, the Days lesson, uses
			// pack6s1.
			int first = lesson.getResources().getIdentifier("pack" + (i + 1) + "s1", "raw", lesson.getPackageName());
			shadowOf(lesson.mSoundPool).notifyResourceLoaded(first, true);
			assertTrue(shadowOf(lesson.mSoundPool).wasResourcePlayed(first));
		}
	}

	@Test
	public void helpButtonOpensTheHelpText() {
		activity.getSupportActionBar().getCustomView().findViewById(R.id.btnSetting).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(help.getString(R.string.help_text), text.getText().toString());
	}

	@Test
	public void backAsksFirstAndYesShowsTheLoadedInterstitialThenCloses() {
		AlertDialog dialog = pressBack();
		assertTrue(dialog.isShowing());
		// Back alone only asks; the activity keeps running until a choice is made.
		assertFalse(activity.isFinishing());
		ShadowLog.clear();
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// Yes shows exactly one interstitial and finishes the activity.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateOpensTheStoreAndTheWebPageWhenNoStoreHandlesIt() {
		String market = "market://details?id=" + activity.getPackageName();
		String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
		click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
		// The rate button first tries the store app's page for this package.
		assertEquals(Uri.parse(market), shadowOf(activity).getNextStartedActivity().getData());

		// With checkActivities(true), starting an intent that nothing resolves throws. Only the
		// web page gets a resolver, so the store intent fails and the next started intent must be
		// the web one.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
		click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Uri.parse(web), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void startAndStopAreReportedToTheTracker() {
		// Stopping after setup() must leave two tracker lines, start then stop, each naming
		// MainActivity's class.
		controller.stop();
		String screen = MainActivity.class.getName();
		assertEquals("activityStart " + screen, ShadowLog.getLogsForTag("EasyTracker").get(0).msg);
		assertEquals("activityStop " + screen, ShadowLog.getLogsForTag("EasyTracker").get(1).msg);
	}
}
