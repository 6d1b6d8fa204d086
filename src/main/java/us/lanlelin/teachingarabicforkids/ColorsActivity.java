/*
 * Gives DaysActivity's fields the Colours lesson's content at construction, before any lifecycle
 * call reads them.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Colours lesson: eight colours, on the screen of DaysActivity.
 */
public class ColorsActivity extends DaysActivity {

	{
		// Entry n here and entry n of the sounds below belong to the same colour.
		mThumbId = new Integer[] { R.drawable.pack3d1, R.drawable.pack3d2, R.drawable.pack3d3,
				R.drawable.pack3d4, R.drawable.pack3d5, R.drawable.pack3d6, R.drawable.pack3d7,
				R.drawable.pack3d8 };
		mSoundId = new int[] { R.raw.pack3s1, R.raw.pack3s2, R.raw.pack3s3, R.raw.pack3s4,
				R.raw.pack3s5, R.raw.pack3s6, R.raw.pack3s7, R.raw.pack3s8 };
		mListId = R.array.color_list;
	}
}
