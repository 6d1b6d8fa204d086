/*
 * Shows the seven day pictures in a ViewPager and keeps it in step with a spinner, previous and
 * next arrows, and an autoplay timer, each of which can play the matching sound from a SoundPool
 * while isplay is set. onCreate builds all state: sound keys 1..7 from mSoundId, a volume ratio
 * taken once from the music stream, and the listeners. The labelHidden flag is shared by the
 * spinner, the pager listener, the hide button and the autoplay runnable. Banner and interstitial
 * ads load at start, and the interstitial reloads after each close. onDestroy releases the pool
 * and cancels any pending autoplay step.
 */
package us.lanlelin.teachingarabicforkids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

/**
 * Shows seven day cards in a pager. Page index i (0..6) pairs with names[i], mThumbId[i] and the
 * sound stored under key i+1.
 */
public class DaysActivity extends Activity{

	/**
	 * SOUND_1 is the mSoundMap key of the first card's sample, because keys start at 1 rather than
	 * 0.
	 */
	public static final int SOUND_1 = 1;
	public static final int SOUND_2 = 2;
	public static final int SOUND_3 = 3;
	public static final int SOUND_4 = 4;
	public static final int SOUND_5 = 5;
	public static final int SOUND_6 = 6;
	public static final int SOUND_7 = 7;
	/**
	 * Set from the pager before each arrow move, and used as the autoplay cursor.
	 */
	int currentPosition = 0;
	/**
	 * Counts next-arrow taps through 0 to 4 before wrapping.
	 */
	int statebtn=0;
	SoundPool mSoundPool ;
	/**
	 * Maps 1-based card keys to the sample ids returned by SoundPool.load.
	 */
	HashMap<Integer, Integer> mSoundMap ;
	private String[] names;
	Spinner spinner;
	Button btnHide,btnplay,btnstp,btnplus,btnminus;
	ImageView imgnext, imgprev, imageView;
	TextView txtSetNumber;
	/**
	 * Holds the last valid page index (length minus one), not the count; it is set in onCreate.
	 */
	static int TOTAL_IMAGES;
	ViewPager viewalpha;
	ImagePagerAdapter adapter ;
	/**
	 * Ratio from 0 to 1 used for both left and right channels.
	 */
	float volume;
	/**
	 * Holds the latest autoplay runnable so removeCallbacks can cancel the pending step.
	 */
	Runnable Update;
	Handler handler;
	private AudioManager myAudioManager;
	
	private AdView mAdView;
	  private InterstitialAd mInterstitial;

	// A lesson that extends this screen sets its own pictures, sounds and list of names here.
	Integer[]  mThumbId = { R.drawable.pack6d1, R.drawable.pack6d2,
			R.drawable.pack6d3, R.drawable.pack6d4, R.drawable.pack6d5, R.drawable.pack6d6,
			R.drawable.pack6d7};
	int[] mSoundId = { R.raw.pack6s1, R.raw.pack6s2, R.raw.pack6s3, R.raw.pack6s4, R.raw.pack6s5,
			R.raw.pack6s6, R.raw.pack6s7 };
	int mListId = R.array.day_list;
	boolean labelHidden=false,isplay=true;

	@SuppressLint("UseSparseArrays") protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lettersactivity_layout);
		
	    mAdView = (AdView) findViewById(R.id.adView); 
        final AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("E9068F8EB95FBD0E962E28F0ACC954A1")
        .build();
		  mAdView.loadAd(adRequest);
		  
		  mInterstitial = new InterstitialAd(this);         
		    mInterstitial.setAdUnitId(getResources().getString(R.string.intrestrial_id));
		    
		    mInterstitial.loadAd(new AdRequest.Builder().addTestDevice("E9068F8EB95FBD0E962E28F0ACC954A1").build());

			    
		    mInterstitial.setAdListener(new AdListener() {
			    @Override
			    public void onAdClosed()
			    {
			    	requestNewInterstitial();
			    }
			});	

		  myAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		spinner = (Spinner) findViewById(R.id.spinner1);
		btnHide = (Button) findViewById(R.id.btnHide);
		btnplay = (Button) findViewById(R.id.btnPlay);
		btnstp = (Button) findViewById(R.id.btnPause);
		btnplus = (Button) findViewById(R.id.btnPlus);
		btnminus = (Button) findViewById(R.id.btnMinus);
		txtSetNumber = (TextView) findViewById(R.id.txtNumberset);
		// Each page index 0..6 is read from names, so the array needs at least seven entries.
		names = getResources().getStringArray(mListId);
		
		if(!labelHidden)
		{
			txtSetNumber.setText(names[0]);
		}
		
		imgprev = (ImageView) findViewById(R.id.imageView1_prevbtn);
		imgnext = (ImageView) findViewById(R.id.imageView2_nextbtn);
		viewalpha = (ViewPager) findViewById(R.id.view_pageralpha);
		adapter = new ImagePagerAdapter();
		viewalpha.setAdapter(adapter);
		
		btnplus.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				myAudioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			}													
		});
		
		
		btnminus.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				myAudioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			}
		});
		

		// Up to two streams can play at once on the music stream; load returns a sample id at once
		// and finishes loading later.
		mSoundPool = new SoundPool(2,AudioManager.STREAM_MUSIC,100);
		mSoundMap = new HashMap<Integer, Integer>();
		handler = new Handler();		
		if(mSoundPool!=null ){
		    for (int i = 0; i < mSoundId.length; i++) {
			    // Page index p uses key p+1; for example, page 0 maps to key 1.
			    mSoundMap.put(i + 1, mSoundPool.load(this, mSoundId[i], 1));
		    }
		}		
		AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Example: a current level of 5 with a maximum of 15 gives a volume of 0.333.
		volume = streamVolumeCurrent/ streamVolumeMax;
		
		if (isplay) {
			if(mSoundPool!=null ){
				// A sample can't play before it has loaded, so the first card's sound waits for its load.
				mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
						// A status of 0 means the load succeeded; the other samples load silently.
						if (status == 0 && sampleId == mSoundMap.get(SOUND_1)) {
							soundPool.play(sampleId, volume, volume, 1, 0, 1.0f);
						}
					}
				});
				isplay = true; 
				Log.e("isplay", "true");
			}
			
		}
		else
		{

			mSoundPool.stop(mSoundMap.get(SOUND_1));
			isplay = false; 
		}
		// Seven thumbnails give 6.
		TOTAL_IMAGES = mThumbId.length-1;

		// The spinner lists names in the same order as the pages, so spinner position p is page p.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, names);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {

				if(!labelHidden)
				{
					txtSetNumber.setText(names[position]);
				}
				viewalpha.setCurrentItem(position);
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

		viewalpha.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {	
				if (isplay) {
					if(mSoundPool!=null ){
						// The page index is shifted by one to find its sound key.
						mSoundPool.play(mSoundMap.get(position+1), volume, volume, 1, 0, 1.0f);
					}

				}
				else
				{
					mSoundPool.stop(DaysActivity.this.mSoundMap.get(position+1));
					isplay = false; 
				}

			}

			// Keeps the label on the page being dragged. While the label is hidden it
			// is not updated.
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if(!labelHidden)
				{
					txtSetNumber.setText(names[position]);
				}
			}

			public void onPageScrollStateChanged(int state) {
			}
		});

		imgprev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				currentPosition = viewalpha.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo--;
				
				// Going back from page 0 wraps to the last page, index 6.
				if(positionToMoveTo < 0) {
					positionToMoveTo = TOTAL_IMAGES;
				}
				
			
				if (isplay) {
					if(mSoundPool!=null ){
						mSoundPool.play(mSoundMap.get(positionToMoveTo+1), volume, volume, 1, 0, 1.0f);
					}
					
				}
				else
				{
					mSoundPool.stop(DaysActivity.this.mSoundMap.get(positionToMoveTo+1));
					isplay = false; 
				}
				
				viewalpha.setCurrentItem(positionToMoveTo);
			}
		});

		imgnext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Every fifth tap shows the interstitial if it is loaded
				if(statebtn==0)
				{
					statebtn=1;
				}
				else
					if(statebtn==1)
					{
						statebtn=2;
					}
					else
						if(statebtn==2)
						{
							statebtn=3;
						}
						else
							if(statebtn==3)
							{
								statebtn=4;
							}
							else
							{
								statebtn=0;
								if(mInterstitial.isLoaded()){
								
						 			mInterstitial.show();
						        }
							}
				currentPosition = viewalpha.getCurrentItem();
				int positionToMoveTo = currentPosition;
				// Advancing from page 6 gives 7, which equals TOTAL_IMAGES + 1, so the move wraps
				// to page 0.
				if (++positionToMoveTo == TOTAL_IMAGES + 1) {
					positionToMoveTo = 0;
				}

				if (isplay) {
					if(mSoundPool!=null ){
						mSoundPool.play(mSoundMap.get(positionToMoveTo+1), volume, volume, 1, 0, 1.0f);
					}
					
				}
				else
				{
					mSoundPool.stop(DaysActivity.this.mSoundMap.get(positionToMoveTo+1));
					isplay = false; 
				} 
				viewalpha.setCurrentItem(positionToMoveTo);
				adapter.notifyDataSetChanged();

			}
		});
		
		btnHide.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if(!labelHidden)
				{
					labelHidden = true;
					// GONE also frees the label's layout space.
					txtSetNumber.setVisibility(View.GONE);
				}
				else{
					
					labelHidden=false;
					txtSetNumber.setVisibility(View.VISIBLE);
					// The text was not updated while the label was hidden, so it is refreshed from
					// the current page.
					txtSetNumber.setText(names[viewalpha.getCurrentItem()]);
				    
				}
				
			}
		});
		
		
		btnplay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Cancels any earlier chain before playauto starts a new one; otherwise a second
				// tap would leave two chains advancing the pager.
				handler.removeCallbacks(Update);
				playauto();
				// The arrows are hidden while autoplay runs; the pause button brings them back.
				imgnext.setVisibility(View.INVISIBLE);
				imgprev.setVisibility(View.INVISIBLE);


			}
		});
		
		btnstp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				
				// Each run reschedules itself, so removing the pending post ends the chain.
				handler.removeCallbacks(Update);
				imgnext.setVisibility(View.VISIBLE);
				imgprev.setVisibility(View.VISIBLE);

			}
		});


	}


	
	public void onDestroy() {
		super.onDestroy();
		// The pending autoplay step is also removed so it can't run against the released pool
		// after destroy.
		mSoundPool.release();
		handler.removeCallbacks(Update);
	}

	
	// Advances the pager every two seconds, rescheduling itself on each run
	public void playauto()
	{
		// A new runnable is created on each call and stored in Update, so Update always names the
		// one most recently posted.
		Update = new Runnable() {
			public void run() {
				// The next step is scheduled before this step's work, which keeps the chain going
				// until it is removed.
				playauto();
				if (mSoundPool != null) {
					
					// This plays and shows the card at currentPosition and then advances it, so
					// autoplay resumes from the page last recorded by an arrow tap.
					mSoundPool.play(mSoundMap.get(currentPosition+1), volume, volume, 1, 0, 1.0f);
					viewalpha.setCurrentItem(currentPosition);
					if(!labelHidden)
					{
						txtSetNumber.setText(names[currentPosition]);
					}
				    

				}
				currentPosition++;
				// Wraps after the last card; for example, 6 becomes 7 and resets to 0.
				if (currentPosition == TOTAL_IMAGES + 1) {
					currentPosition = 0;
				}
			}
		};
		
		
				handler.postDelayed(Update, 2000);

	}
	
	/**
	 * Runs after each close, so a fresh interstitial is loading for the next fifth tap.
	 */
	private void requestNewInterstitial() {
    	
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("E9068F8EB95FBD0E962E28F0ACC954A1")
        .build();
     
         	mInterstitial.loadAd(adRequest);
        
    }
	
	private class ImagePagerAdapter extends PagerAdapter {


		public int getCount() {
			// One page for each thumbnail.
			return mThumbId.length;
		}


		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is its ImageView itself.
			return view == object;
		}


		public Object instantiateItem(ViewGroup container, int position) {
			// The field keeps only the most recently created page view.
			DaysActivity.this.imageView = new ImageView(DaysActivity.this);						 
			DaysActivity.this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);		
			DaysActivity.this.imageView.setImageResource(mThumbId[position]);					
			// The view returned here is the one destroyItem later removes.
			container.addView(imageView, 0);
			return DaysActivity.this.imageView;
		}


		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((ImageView) object);
		}

	}


}
