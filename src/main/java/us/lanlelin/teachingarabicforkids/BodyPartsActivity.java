package us.lanlelin.teachingarabicforkids;

/**
 * The Body parts lesson: eight parts of the body, on the screen of DaysActivity.
 */
public class BodyPartsActivity extends DaysActivity {

	{
		mThumbId = new Integer[] { R.drawable.pack10d1, R.drawable.pack10d2, R.drawable.pack10d3,
				R.drawable.pack10d4, R.drawable.pack10d5, R.drawable.pack10d6, R.drawable.pack10d7,
				R.drawable.pack10d8 };
		mSoundId = new int[] { R.raw.pack10s1, R.raw.pack10s2, R.raw.pack10s3, R.raw.pack10s4,
				R.raw.pack10s5, R.raw.pack10s6, R.raw.pack10s7, R.raw.pack10s8 };
		mListId = R.array.bodypart_list;
	}
}
