/*
 * Drives the Days lesson under Robolectric. Each test presses the arrows, spinner, hide, play and
 * pause controls, then checks the pager position, the label text and which samples the activity's
 * SoundPool played. Time is advanced on the main looper instead of waited for. After each advance,
 * computeScroll() lets the pager finish its scroll before the checks read it.
 */
package us.lanlelin.teachingarabicforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DaysActivityTest {

	private DaysActivity activity;
	private ViewPager pager;
	private TextView label;
	private String[] days;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(DaysActivity.class).setup().get();
		pager = (ViewPager) activity.findViewById(R.id.view_pageralpha);
		label = (TextView) activity.findViewById(R.id.txtNumberset);
		days = activity.getResources().getStringArray(R.array.day_list);
	}

	/** Lets the given time pass, then scrolls the pager as the next frame's draw does. */
	private void pass(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
		pager.computeScroll();
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
		// One second of looper time lets the click's posted work run before the checks.
		pass(Duration.ofSeconds(1));
	}

	private boolean played(int resId) {
		// Reads the activity's mSoundPool field directly, so that field must stay reachable from
		// this package.
		return shadowOf(activity.mSoundPool).wasResourcePlayed(resId);
	}

	@Test
	public void theFirstCardsSoundPlaysWhenItsSampleHasLoaded() {
		// Nothing plays before loading. A loaded sample for another card must not start the first
		// card's sound.
		assertFalse(played(R.raw.pack6s1));
		shadowOf(activity.mSoundPool).notifyResourceLoaded(R.raw.pack6s2, true);
		assertFalse(played(R.raw.pack6s1));
		shadowOf(activity.mSoundPool).notifyResourceLoaded(R.raw.pack6s1, true);
		assertTrue(played(R.raw.pack6s1));
	}

	@Test
	public void arrowsStepWrapAtBothEndsAndPlayTheCardsSound() {
		// Prev from card 0 wraps to card 6, the last of seven, and the label and sound follow it.
		tap(R.id.imageView1_prevbtn);
		assertEquals(6, pager.getCurrentItem());
		assertEquals(days[6], label.getText().toString());
		assertTrue(played(R.raw.pack6s7));
		tap(R.id.imageView2_nextbtn);
		assertEquals(0, pager.getCurrentItem());
		tap(R.id.imageView2_nextbtn);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(days[1], label.getText().toString());
		assertTrue(played(R.raw.pack6s2));
	}

	@Test
	public void spinnerMovesThePagerToTheChosenCard() {
		Spinner spinner = (Spinner) activity.findViewById(R.id.spinner1);
		assertEquals(7, spinner.getCount());
		// Choosing index 4 moves the pager there once the looper has run.
		spinner.setSelection(4);
		pass(Duration.ofSeconds(1));
		assertEquals(4, pager.getCurrentItem());
		assertEquals(days[4], label.getText().toString());
	}

	@Test
	public void hideKeepsTheLabelAwayAndShowResyncsItToTheCardShown() {
		tap(R.id.btnHide);
		assertEquals(View.GONE, label.getVisibility());
		tap(R.id.imageView2_nextbtn);
		tap(R.id.imageView2_nextbtn);
		// While hidden, the label is not updated: after two taps of Next it still reads the first
		// day.
		assertEquals(days[0], label.getText().toString());
		tap(R.id.btnHide);
		assertEquals(View.VISIBLE, label.getVisibility());
		// Showing it again rewrites it from the current card, index 2.
		assertEquals(days[2], label.getText().toString());
	}

	@Test
	public void playAdvancesEveryTwoSecondsAndStopHaltsIt() {
		View next = activity.findViewById(R.id.imageView2_nextbtn);
		tap(R.id.btnPlay);
		assertEquals(View.INVISIBLE, next.getVisibility());
		pass(Duration.ofSeconds(2));
		pass(Duration.ofSeconds(2));
		// After five seconds in all (one from the tap, then two and two), the pager stands on card
		// 1. After seven it is on card 2.
		assertEquals(1, pager.getCurrentItem());
		assertEquals(days[1], label.getText().toString());
		pass(Duration.ofSeconds(2));
		assertEquals(2, pager.getCurrentItem());
		tap(R.id.btnPause);
		assertEquals(View.VISIBLE, next.getVisibility());
		// Ten more seconds after Pause leave the pager on card 2.
		pass(Duration.ofSeconds(10));
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void everyFifthTapOfNextShowsAnInterstitialLoadedAgainAfterTheLastClosed() {
		ShadowLog.clear();
		for (int i = 0; i < 10; i++) {
			tap(R.id.imageView2_nextbtn);
			// Each show logs one line under this tag, so after tap i+1 the count is (i+1)/5 in
			// integer division. Taps 1 to 4 give 0, tap 5 gives 1 and tap 10 gives 2. The second
			// show counts only if the ad was loaded again after the first closed, since show()
			// does nothing when not loaded.
			assertEquals((i + 1) / 5, ShadowLog.getLogsForTag("InterstitialAd").size());
		}
	}
}
