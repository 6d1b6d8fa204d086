/*
 * Gives DaysActivity the Numbers lesson's ten pictures, ten sounds and names list. They are
 * assigned while the object is constructed.
 */
package us.lanlelin.teachingarabicforkids;

/**
 * The Numbers lesson: one to ten, on the screen of DaysActivity.
 */
public class NumbersActivity extends DaysActivity {

	{
		// Picture n and sound n below stand for the same number; the pager gets ten cards.
		mThumbId = new Integer[] { R.drawable.pack2d1, R.drawable.pack2d2, R.drawable.pack2d3,
				R.drawable.pack2d4, R.drawable.pack2d5, R.drawable.pack2d6, R.drawable.pack2d7,
				R.drawable.pack2d8, R.drawable.pack2d9, R.drawable.pack2d10 };
		mSoundId = new int[] { R.raw.pack2s1, R.raw.pack2s2, R.raw.pack2s3, R.raw.pack2s4,
				R.raw.pack2s5, R.raw.pack2s6, R.raw.pack2s7, R.raw.pack2s8, R.raw.pack2s9,
				R.raw.pack2s10 };
		mListId = R.array.number_list;
	}
}
