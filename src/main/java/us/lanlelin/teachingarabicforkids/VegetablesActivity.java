/*
 * Sets DaysActivity's fields to the Vegetables lesson's pictures, sounds and names. This happens
 * at construction, before any lifecycle call reads them.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Vegetables lesson: eight vegetables, on the screen of DaysActivity.
 */
public class VegetablesActivity extends DaysActivity {

	{
		// Picture n and sound n below belong to the same vegetable.
		mThumbId = new Integer[] { R.drawable.pack8d1, R.drawable.pack8d2, R.drawable.pack8d3,
				R.drawable.pack8d4, R.drawable.pack8d5, R.drawable.pack8d6, R.drawable.pack8d7,
				R.drawable.pack8d8 };
		mSoundId = new int[] { R.raw.pack8s1, R.raw.pack8s2, R.raw.pack8s3, R.raw.pack8s4,
				R.raw.pack8s5, R.raw.pack8s6, R.raw.pack8s7, R.raw.pack8s8 };
		mListId = R.array.vegetable_list;
	}
}
