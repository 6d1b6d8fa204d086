/*
 * Builds the home screen. It loads a banner ad, preloads an interstitial ad, fills a grid with ten
 * icon-and-label items and maps each grid position to a lesson activity. A custom action bar view
 * adds a button that opens HelpActivity. The back key is intercepted to show an exit dialog: one
 * button shows the preloaded interstitial and closes the screen, the other opens the app's store
 * page. onStart and onStop report the screen's visible span to EasyTracker.
 */
package us.lanlelin.teachingarabicforkids;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.educationApp.model.CustomGridViewAdapter;
import com.educationApp.model.Item;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends SherlockActivity {

	/**
	 * Renders gridArray with rowgridview_layout once it is filled in onCreate.
	 */
	CustomGridViewAdapter customGridAdapter;
	/**
	 * The add order of entries defines the grid positions that onItemClick compares against, so
	 * adding, removing or reordering an entry must be mirrored in that chain of branches.
	 */
	ArrayList<Item> gridArray = new ArrayList<Item>();
	GridView gridView;
	private ActionBar mActionBar;
	private View mCustomView;
	private LayoutInflater mInflater;
	LinearLayout linearback;
	private AdView mAdView;
	/**
	 * Loaded in onCreate and shown only from the exit dialog, so an ad that has not finished
	 * loading by then is skipped.
	 */
	private InterstitialAd mInterstitial;
	private EasyTracker easyTracker = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitymain_layout);

		easyTracker = EasyTracker.getInstance(this);

		// Ads
		mAdView = (AdView) findViewById(R.id.adView);
		// The banner and interstitial requests are built separately, and each registers the same
		// test device so that device receives test ads.
		mAdView.loadAd(new AdRequest.Builder()
				.addTestDevice("E9068F8EB95FBD0E962E28F0ACC954A1").build());

		mInterstitial = new InterstitialAd(this);
		// The ad unit id comes from a string resource and is set before loadAd is called on the
		// same object.
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.intrestrial_id));
		mInterstitial.loadAd(new AdRequest.Builder()
				.addTestDevice("E9068F8EB95FBD0E962E28F0ACC954A1").build());

		// decode the grid icons
		Bitmap Ar = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_letter);
		// Each bitmap is decoded once here and handed to exactly one Item below.
		Bitmap Num = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_number);
		Bitmap clr = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_color);
		Bitmap shp = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_shape);
		Bitmap mnth = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_month);
		Bitmap days = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_day);
		Bitmap fruit = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_fruit);
		Bitmap vegetables = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_vegetables);
		Bitmap animals = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_animal);
		Bitmap bodyParts = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_body);

		// Add items

		gridArray.add(new Item(Ar, "\u062d\u0631\u0648\u0641 \u0623\u0644\u0647\u0650\u062c\u0627\u0621"));
		// Positions follow add order: the letter icon is at 0, this number icon at 1, and so on
		// through the body icon at 9.
		gridArray.add(new Item(Num, "الأرقام"));
		gridArray.add(new Item(clr, "\u0627\u0644\u0623\u0644\u0648\u0627\u0646"));
		gridArray.add(new Item(shp, "\u0627\u0644\u0623\u0634\u0643\u0627\u0644"));
		gridArray.add(new Item(mnth, "\u0623\u0634\u0647\u0631 \u0627\u0644\u0633\u0646\u0629"));
		gridArray.add(new Item(days, "\u0623\u064a\u0627\u0645 \u0627\u0644\u0623\u0633\u0628\u0648\u0639"));
		gridArray.add(new Item(fruit, "الفواكه"));
		gridArray.add(new Item(vegetables, "الخُضر"));
		gridArray.add(new Item(animals, "الحيوانات"));
		gridArray.add(new Item(bodyParts, "\u0623\u0639\u0636\u0627\u0621 \u0627\u0644\u062c\u0633\u0645"));

		gridView = (GridView) findViewById(R.id.gridView);
		customGridAdapter = new CustomGridViewAdapter(this,
				R.layout.rowgridview_layout, gridArray);
		gridView.setAdapter(customGridAdapter);
		// The click position is checked against 0 through 9 in turn. Any other position matches no
		// branch, so nothing starts.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 0) {

					Intent i = new Intent(getApplicationContext(),
							LetterActivity.class);
					// CLEAR_TOP closes any activities above an existing instance of the target in
					// the task before bringing it forward, so returning to a lesson does not stack
					// extra screens on top of it.
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 1) {
					Intent i = new Intent(getApplicationContext(),
							NumbersActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 2) {
					Intent i = new Intent(getApplicationContext(),
							ColorsActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 3) {
					Intent i = new Intent(getApplicationContext(),
							ShapesActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 4) {
					Intent i = new Intent(getApplicationContext(),
							MonthsActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 5) {
					Intent i = new Intent(getApplicationContext(),
							DaysActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 6) {
					Intent i = new Intent(getApplicationContext(),
							FruitsActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 7) {
					Intent i = new Intent(getApplicationContext(),
							VegetablesActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 8) {
					Intent i = new Intent(getApplicationContext(),
							AnimalsActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else if (position == 9) {
					Intent i = new Intent(getApplicationContext(),
							BodyPartsActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			}
		});
		// Sets up the custom action bar after the content view and grid are in place.
		initActionBar();
	}

	@SuppressLint("InflateParams")
	private void initActionBar() {

		mActionBar = getSupportActionBar();
		// The home icon and title are hidden so that the custom view alone fills the bar.
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);

		mInflater = LayoutInflater.from(this);
		// Inflated with a null root, so no parent layout params are applied at inflation;
		// setCustomView attaches the view afterwards.
		mCustomView = mInflater.inflate(R.layout.customactionbar_layout, null);
		Button btnSetting = (Button) mCustomView.findViewById(R.id.btnSetting);
		btnSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(), HelpActivity.class);
				startActivity(i);

			}
		});

		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);

	}

	@SuppressLint("InlinedApi")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted. Instead of the default back behaviour, it raises a
		// confirmation dialog, and the screen closes only through the dialog's positive button.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {

			AlertDialog.Builder alert = new AlertDialog.Builder(
					new ContextThemeWrapper(this,
							android.R.style.Theme_WithActionBar));
			alert.setTitle(R.string.app_name);
			alert.setIcon(R.drawable.appicon);
			alert.setMessage("هل أنت متأكد أنك تريد الخروج؟");
			alert.setPositiveButton("نعم  أريد الخروج",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// The interstitial is shown only if it reports loaded. finish is
							// called in both cases, so the screen closes whether or not an ad
							// appears.
							if (mInterstitial.isLoaded()) {
								mInterstitial.show();
							}
							finish();

						}
					});

			alert.setNegativeButton("\u064a\u0631\u062c\u0649 \u062a\u0642\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0640\u0640\u0640\u0640 5 \u0646\u062c\u0648\u0645 :)",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String appPackageName = getPackageName();
							try {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
												+ appPackageName)));
							} catch (ActivityNotFoundException anfe) {
								// Reached when no activity can handle the market URI, for example
								// when no store app is installed; the same id is then opened as a
								// web page.
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});

			alert.show();
			// Returning true marks the key as handled, so the system does not also apply its
			// default back action.
			return true;

		} else {

			// All other keys keep the default handling.
			return super.onKeyDown(keyCode, event);

		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// activityStart here and activityStop in onStop must stay paired so the tracker records
		// when this screen becomes visible and when it is hidden.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
