/*
 * Sets the lesson fields that DaysActivity reads. The instance initializer runs at construction,
 * so the Animals pictures, sounds and names are in place before the activity starts.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Animals lesson: eight animals, on the screen of DaysActivity.
 */
public class AnimalsActivity extends DaysActivity {

	{
		// Pictures and sounds are listed in the same order: picture n goes with sound n.
		mThumbId = new Integer[] { R.drawable.pack9d1, R.drawable.pack9d2, R.drawable.pack9d3,
				R.drawable.pack9d4, R.drawable.pack9d5, R.drawable.pack9d6, R.drawable.pack9d7,
				R.drawable.pack9d8 };
		mSoundId = new int[] { R.raw.pack9s1, R.raw.pack9s2, R.raw.pack9s3, R.raw.pack9s4,
				R.raw.pack9s5, R.raw.pack9s6, R.raw.pack9s7, R.raw.pack9s8 };
		mListId = R.array.animal_list;
	}
}
