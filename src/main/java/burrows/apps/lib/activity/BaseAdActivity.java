package burrows.apps.lib.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.ShareActionProvider;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import burrows.apps.lib.R;
import burrows.apps.lib.analytics.AdRequests;
import burrows.apps.lib.analytics.Analytics;
import burrows.apps.lib.analytics.AppUtils;
import burrows.apps.lib.analytics.FinishOnCancelListener;
import burrows.apps.lib.model.Payload;

import com.google.android.a.a.i;
import com.google.android.a.a.m;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.Calendar;

/**
 * Abstract class that displays banner and interstitial ads. If the package
 * name contains paid a license check is performed first and the ads are only
 * loaded when the check does not grant access. The Subclass must implement
 * getAdUnitId(), getLicenseKey(), and getSalt().
 */
public abstract class BaseAdActivity extends ActionBarActivity {

	private static final String TAG = BaseAdActivity.class.getSimpleName();

	public abstract String getAdUnitId();

	public abstract String getLicenseKey();

	public abstract byte[] getSalt();

	public InterstitialAd interstitialAd;
	public boolean interstitialEnabled, interstitialShown, taskFinished;

	/**
	 * Created with the activity, so the callback and its reload runnable exist before any license
	 * check starts.
	 */
	final m licenseCallback = new LicenseCallback(this);

	Handler handler;

	i licenseChecker;

	private AdView bannerAd;

	private final AdListener bannerListener = new BannerAdListener(this);
	private final AdListener interstitialListener = new InterstitialAdListener(this);

	private String installerPackage;

	String adUnitId;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.enableTranslucentWindow(this);

		// Flat ActionBar
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setElevation(0);
		}

		// The license callback posts ad reloads to this handler, so it must exist before loadAds
		// runs below.
		handler = new Handler();

		try {
			final PackageManager manager = getPackageManager();
			// A null installer leaves the donate item visible and keeps the help page actions.
			installerPackage = manager.getInstallerPackageName(getPackageName());
		} catch (final Exception ex) {
			installerPackage = null;
			Analytics.sendLog("AbstractMainActivity:onCreate:getInstallerPackageName", "152");
		}

		// This runs last because it needs the handler and installer set first. loadBanner reads
		// the first child of the content view, so a layout must be in place by then.
		loadAds(getAdUnitId(), createAppInfo());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);

		final MenuItem shareItem = menu.findItem(R.id.share);
		final ShareActionProvider shareProvider = (ShareActionProvider) MenuItemCompat
				.getActionProvider(shareItem);
		if (shareProvider != null) {
			shareProvider.setShareHistoryFileName(ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
			shareProvider.setShareIntent(AppUtils.createShareAppIntent(this));
		}

		// Hide the donate button for the paid version or if installed from
		// Amazon or SlideMe
		if (getPackageName().contains("paid") || installerPackage != null
				&& (installerPackage.contains("amazon") || installerPackage.contains("slideme"))) {
			final MenuItem paidItem = menu.findItem(R.id.donate);
			paidItem.setVisible(false);
		}

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled;

		final int id = item.getItemId();
		if (id == R.id.feedback) {
			Analytics.sendEvent("Button", "Click", "HelpActivity - FeedBack");

			// Dots, "paid" and "debug" are stripped from the package name so every build shares
			// one page. For example, "com.app.paid" becomes "comapp".
			final String url =
					"http://blog.studio.example/p/"
							+ getPackageName().replaceAll("\\.", "").replaceAll("paid", "")
									.replaceAll("debug", "") + ".html";
			HelpActivity.launch(this, url);
			handled = true;
		} else if (id == R.id.donate) {
			Analytics.sendEvent("Button", "Click", "View Paid Version");

			startActivity(AppUtils.createStoreIntent(this));
			handled = true;
		} else if (id == R.id.about) {
			Analytics.sendEvent("Button", "Click", "About");

			final AlertDialog.Builder builder = new AlertDialog.Builder(this);

			final TextView contents = new TextView(this);
			contents.setTextColor(Color.BLACK);
			contents.setLinkTextColor(Color.BLUE);
			contents.setText(Html.fromHtml(getString(R.string.text_version) + " "
					+ AppUtils.getAppVersion(this) + "<br/><br/>\u00A9 " + getString(R.string.app_name) + " "
					+ Calendar.getInstance().get(Calendar.YEAR) + "<br/><br/>A trademark of "
					+ "<a href=\"http://www.studio.example\">Example Studio</a>\u2122"));
			contents.setMovementMethod(LinkMovementMethod.getInstance());
			int padding = AppUtils.dpToPx(this, 10);
			contents.setPadding(padding, padding, padding, padding);

			final AlertDialog dialog =
					builder.setView(contents)
							.setInverseBackgroundForced(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
							.setTitle(getString(R.string.menu_about)).create();
			dialog.show();
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onPause() {
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Make sure that the device has Google Play Services installed otherwise
		// prompt the user.
		final int hasGooglePlay = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		// Only the listed codes show a dialog. Any other value, including 0, gives no prompt.
		// Cancelling the dialog finishes the activity through the listener.
		switch (hasGooglePlay) {
		case 2: // service version update required
		case 1: // service missing
		case 3: // service disabled
		case 9: // service invalid
			// Update ui to display the dialog
			final Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(hasGooglePlay, this);
			errorDialog.setOnCancelListener(new FinishOnCancelListener(this));
			errorDialog.show();
			break;
		}

		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onDestroy() {
		// The field is cleared so later configuration or lifecycle calls skip the destroyed view.
		if (bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
		}

		if (getPackageName().contains("paid")) {
			// The checker is set from the background task, so it can still be null if the task has
			// not reached that point.
			if (licenseChecker != null) {
				licenseChecker.a();
			}
		}

		super.onDestroy();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (bannerAd != null) {
			// The old banner is removed and destroyed before loadBanner adds a new one, which keeps
			// a single banner in the layout, sized for the new configuration.
			final ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
			final ViewGroup layout = (ViewGroup) root.getChildAt(0);
			layout.removeView(bannerAd);
			bannerAd.destroy();

			loadBanner(adUnitId);
		}
	}

	/**
	 * Creates simple object that only contain the information needed to perform
	 * a license check.
	 * 
	 * @return an instance of the app information. Cannot be null.
	 */
	public final Payload createAppInfo() {
		final Payload payload = new Payload();
		payload.key = getPackageName();
		payload.value = getLicenseKey();
		payload.data = getSalt();
		return payload;
	}

	final void loadInterstitial(final String adUnitId) {
		try {
			// Every interstitial load also creates and inserts a fresh banner.
			loadBanner(adUnitId);
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(adUnitId);
			interstitialAd.setAdListener(interstitialListener);
			// Any failure while building or loading the ads is swallowed, and the activity carries
			// on without ads.
			interstitialAd.loadAd(AdRequests.buildAdRequest());
		} catch (Exception ignored) {
		}
	}

	private void loadBanner(final String adUnitId) {
		bannerAd = new AdView(this);
		// Give the ad the app's primary color to make it seem part of the app
		bannerAd.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		bannerAd.setAdUnitId(adUnitId);
		bannerAd.setAdListener(bannerListener);
		bannerAd.loadAd(AdRequests.buildAdRequest());

		// Add ad view to the root layout
		final ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
		final ViewGroup layout = (ViewGroup) root.getChildAt(0);
		layout.addView(bannerAd, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	/**
	 * Loads the ads, or for paid versions performs a license check first.
	 */
	public final void loadAds(final String adUnitId, final Payload appInfo) {
		// Kept so the reload runnable and configuration changes can load ads again with the same
		// unit id.
		this.adUnitId = adUnitId;
		if (getPackageName().contains("paid")) {
			// For paid packages, ads load only if the license callback later posts the reload.
			// Otherwise none appear.
			new LicenseTask(this, this, appInfo).execute();
		} else {
			loadInterstitial(adUnitId);
		}
	}

}
