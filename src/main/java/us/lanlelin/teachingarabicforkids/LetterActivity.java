/*
 * Sets the three fields DaysActivity reads in an instance initializer. They therefore hold the
 * Letters lesson's 28 pictures, 28 sounds and names list from construction onward, before any
 * lifecycle call.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Letters lesson: the 28 letters of the alphabet, on the screen of DaysActivity.
 */
public class LetterActivity extends DaysActivity {

	{
		// Entry n of this array and of the sounds below belong to the same letter. The lesson test
		// expects both the pager and the spinner to show 28 cards.
		mThumbId = new Integer[] { R.drawable.pack1d1, R.drawable.pack1d2, R.drawable.pack1d3,
				R.drawable.pack1d4, R.drawable.pack1d5, R.drawable.pack1d6, R.drawable.pack1d7,
				R.drawable.pack1d8, R.drawable.pack1d9, R.drawable.pack1d10, R.drawable.pack1d11,
				R.drawable.pack1d12, R.drawable.pack1d13, R.drawable.pack1d14, R.drawable.pack1d15,
				R.drawable.pack1d16, R.drawable.pack1d17, R.drawable.pack1d18, R.drawable.pack1d19,
				R.drawable.pack1d20, R.drawable.pack1d21, R.drawable.pack1d22, R.drawable.pack1d23,
				R.drawable.pack1d24, R.drawable.pack1d25, R.drawable.pack1d26, R.drawable.pack1d27,
				R.drawable.pack1d28 };
		// The first sound here plays once its sample has loaded when the lesson opens.
		mSoundId = new int[] { R.raw.pack1s1, R.raw.pack1s2, R.raw.pack1s3, R.raw.pack1s4,
				R.raw.pack1s5, R.raw.pack1s6, R.raw.pack1s7, R.raw.pack1s8, R.raw.pack1s9,
				R.raw.pack1s10, R.raw.pack1s11, R.raw.pack1s12, R.raw.pack1s13, R.raw.pack1s14,
				R.raw.pack1s15, R.raw.pack1s16, R.raw.pack1s17, R.raw.pack1s18, R.raw.pack1s19,
				R.raw.pack1s20, R.raw.pack1s21, R.raw.pack1s22, R.raw.pack1s23, R.raw.pack1s24,
				R.raw.pack1s25, R.raw.pack1s26, R.raw.pack1s27, R.raw.pack1s28 };
		// Its first name is the label shown on opening.
		mListId = R.array.letter_list;
	}
}
