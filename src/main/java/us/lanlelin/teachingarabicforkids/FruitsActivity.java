/*
 * Supplies the Fruits lesson's content through DaysActivity's fields. It is assigned during
 * construction, ahead of the activity's creation.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Fruits lesson: eight fruits, on the screen of DaysActivity.
 */
public class FruitsActivity extends DaysActivity {

	{
		// Both arrays keep one order, so picture n pairs with sound n.
		mThumbId = new Integer[] { R.drawable.pack7d1, R.drawable.pack7d2, R.drawable.pack7d3,
				R.drawable.pack7d4, R.drawable.pack7d5, R.drawable.pack7d6, R.drawable.pack7d7,
				R.drawable.pack7d8 };
		mSoundId = new int[] { R.raw.pack7s1, R.raw.pack7s2, R.raw.pack7s3, R.raw.pack7s4,
				R.raw.pack7s5, R.raw.pack7s6, R.raw.pack7s7, R.raw.pack7s8 };
		mListId = R.array.fruit_list;
	}
}
