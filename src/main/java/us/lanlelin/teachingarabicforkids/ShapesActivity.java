/*
 * Supplies the Shapes lesson's content through DaysActivity's fields. It is set during
 * construction, before the activity's lifecycle begins.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Shapes lesson: eight shapes, on the screen of DaysActivity.
 */
public class ShapesActivity extends DaysActivity {

	{
		// Both arrays share one order: picture n goes with sound n.
		mThumbId = new Integer[] { R.drawable.pack4d1, R.drawable.pack4d2, R.drawable.pack4d3,
				R.drawable.pack4d4, R.drawable.pack4d5, R.drawable.pack4d6, R.drawable.pack4d7,
				R.drawable.pack4d8 };
		mSoundId = new int[] { R.raw.pack4s1, R.raw.pack4s2, R.raw.pack4s3, R.raw.pack4s4,
				R.raw.pack4s5, R.raw.pack4s6, R.raw.pack4s7, R.raw.pack4s8 };
		mListId = R.array.shape_list;
	}
}
