/*
 * Shows a web page in a full-screen WebView and offers action-bar items for a bug report and the
 * store listing. launch() captures the calling window into the static screenshot before starting
 * this activity with the URL as intent data. The feedback item later hands that bitmap to
 * BugReportConnection. The installer read in onCreate and Play Services availability decide
 * whether the menu is inflated.
 */
package burrows.apps.lib.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import burrows.apps.lib.R;
import burrows.apps.lib.analytics.Analytics;
import burrows.apps.lib.analytics.AppUtils;
import burrows.apps.lib.analytics.ViewCapture;

import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Displays a website in an embedded webview, such as the feedback page.
 */
public class HelpActivity extends ActionBarActivity {

	static final String TAG = ActionBarActivity.class.getSimpleName();

	public static void launch(final Activity activity, final String url) {
		// The capture runs before startActivity, so it shows the caller's screen rather than this
		// activity's page.
		screenshot =
				ViewCapture.captureViewBitmap(activity.getWindow().getDecorView().getRootView(),
						Bitmap.Config.ARGB_8888);

		final Intent intent = new Intent(activity, HelpActivity.class);
		intent.setData(Uri.parse(url));
		activity.startActivity(intent);
	}

	/**
	 * Written by launch and read by BugReportConnection when the feedback service connects; it may
	 * be null, which that reader checks.
	 */
	static Bitmap screenshot;

	private String installerPackage;

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressLint ("SetJavaScriptEnabled")
	@TargetApi (Build.VERSION_CODES.LOLLIPOP)
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final WebView webView = new WebView(this);
		setContentView(webView);

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(getString(R.string.menu_help));
		actionBar.setSubtitle(getString(R.string.text_version)+" "+AppUtils.getAppVersion(this));
		actionBar.setElevation(0);

		// If reading the installer fails it stays null, which onCreateOptionsMenu treats as
		// neither Amazon nor SlideMe, so the items are still inflated.
		try {
			final PackageManager manager = getPackageManager();
			installerPackage = manager.getInstallerPackageName(getPackageName());
		} catch (final Exception ex) {
			installerPackage = null;
		}

		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		// The URL is the intent data set by launch.
		webView.loadUrl(getIntent().getDataString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Analytics.sendScreenView(getClass().getSimpleName());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {

		// Don't add the menu items below if google play services are not
		// installed (required framework); 0 means available
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == 0) {

			// Only add the actionbar actions when not installed from Amazon or SlideMe.
			if ((installerPackage == null)
					|| !(installerPackage.contains("amazon") || installerPackage.contains("slideme"))) {
				getMenuInflater().inflate(R.menu.help_actionbar, menu);
			}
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
		if (id == android.R.id.home) {
			onBackPressed();
			handled = true;
		} else if (id == R.id.actionbar_feedback) {
			final Intent intent = new Intent("android.intent.action.BUG_REPORT");
			intent.setComponent(new ComponentName("com.google.android.gms",
					"com.google.android.gms.feedback.LegacyBugReportService"));
			// resolveService guards the bind, so on a device without that explicit Play Services
			// component nothing happens, and the item still counts as handled.
			if (getPackageManager().resolveService(intent, 0) != null) {
				// The connection unbinds itself after sending, so no reference is kept here.
				bindService(intent, new BugReportConnection(this), BIND_AUTO_CREATE);
			}
			handled = true;
		} else if (id == R.id.actionbar_play_store) {
			// Open the play store
			final String marketUrl = "market://details?id=" + getPackageName();
			final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
			// The check skips devices with no app for market links, where startActivity would
			// throw ActivityNotFoundException.
			if (rateIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(rateIntent);
			}
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

}
