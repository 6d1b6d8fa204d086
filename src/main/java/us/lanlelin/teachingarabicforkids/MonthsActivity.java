/*
 * Fills DaysActivity's fields with the Months lesson's twelve pictures, twelve sounds and names
 * list. They are assigned at construction, so they are ready before the activity is created.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Months lesson: the twelve months, on the screen of DaysActivity.
 */
public class MonthsActivity extends DaysActivity {

	{
		// Pictures and sounds run in the same month order, so twelve cards show.
		mThumbId = new Integer[] { R.drawable.pack5d1, R.drawable.pack5d2, R.drawable.pack5d3,
				R.drawable.pack5d4, R.drawable.pack5d5, R.drawable.pack5d6, R.drawable.pack5d7,
				R.drawable.pack5d8, R.drawable.pack5d9, R.drawable.pack5d10, R.drawable.pack5d11,
				R.drawable.pack5d12 };
		mSoundId = new int[] { R.raw.pack5s1, R.raw.pack5s2, R.raw.pack5s3, R.raw.pack5s4,
				R.raw.pack5s5, R.raw.pack5s6, R.raw.pack5s7, R.raw.pack5s8, R.raw.pack5s9,
				R.raw.pack5s10, R.raw.pack5s11, R.raw.pack5s12 };
		mListId = R.array.month_list;
	}
}
