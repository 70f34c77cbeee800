/*
 * Static helpers that read everything they need from the Context or Activity passed in and keep no
 * state between calls. The clipboard helper picks the API the running Android version offers. The
 * store and share helpers choose a store by matching the installer package name. The rest cover
 * the version string, the window pixel format and dp-to-pixel conversion.
 */
package burrows.apps.lib.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;

public class AppUtils {
	
	private static final String tag = AppUtils.class.getSimpleName();
	
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public static void copyToClipboard(Context context, String content) {
		
		int sdk = android.os.Build.VERSION.SDK_INT;
		// Below Honeycomb (API 11) only the android.text ClipboardManager exists, so the text is
		// set directly; newer versions wrap it in a ClipData.
		if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
			// Deprecated
		    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
		        .getSystemService(Context.CLIPBOARD_SERVICE);
		    clipboard.setText(content);
		} else {
			// Preferable
			String desc = context.getPackageName().replace("burrows.apps.", "");
			ClipboardManager clipboard = (ClipboardManager) context
			        .getSystemService(Context.CLIPBOARD_SERVICE); 
			// The clip label is desc, the package name with "burrows.apps." removed, e.g.
			// burrows.apps.notes becomes notes.
			ClipData clip = ClipData.newPlainText(desc, content);
			clipboard.setPrimaryClip(clip);
		}
	}
	
	/**
	 * Builds an intent that opens the paid version of this app in the store that installed it.
	 * @param context
	 * @return
	 */
	public static Intent createStoreIntent(Context context) {
		
		// NEW_TASK lets this intent be started from a non-Activity context such as the application
		// context.
		Intent storeIntent = new Intent(Intent.ACTION_VIEW)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		// Determine installer
		String packageName = context.getPackageManager().getInstallerPackageName(
				context.getPackageName());
		
		// The target is this app's package with ".paid" appended, e.g. burrows.apps.notes becomes
		// burrows.apps.notes.paid.
		String paidPackage = context.getApplicationContext().getPackageName() + ".paid";
		
		// The installer name can be null, e.g. for sideloaded installs, so each branch checks for
		// null before its substring match. A null or unmatched name falls through to the Play
		// Store market URI. If a name contains more than one keyword, the first matching branch
		// wins.
		if(packageName != null && packageName.contains("amazon")) {
			storeIntent.setData(Uri.parse("amzn://apps/android?p=" + paidPackage));
		} else if(packageName != null && packageName.contains("samsung")) {
			storeIntent.setData(Uri.parse("samsungapps://ProductDetail/" + paidPackage));
		} else if(packageName != null && packageName.contains("slideme")) {
			storeIntent.setData(Uri.parse("sam://details?id=" + paidPackage));
		} else {
			// Default - Play Store
			storeIntent.setData(Uri.parse("market://details?id=" + paidPackage));
		}
		
		return storeIntent;
	}
	
	/**
	 * Builds a share intent that links to this app in the store that installed it.
	 * @param context
	 * @return
	 */
	@SuppressLint("InlinedApi")
	@SuppressWarnings("deprecation")
	public static Intent createShareAppIntent(Context context) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND)
				.setType("text/plain");
		
		// Asks the system to drop the share target's activity when this task is later reset from
		// the launcher.
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out the new app I downloaded!");
		
		// Determine installer
		String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
		String appPackage = context.getApplicationContext().getPackageName();
		
		// Uses the same installer test as createStoreIntent, but links to this app's own package
		// rather than the paid one. There is no Samsung branch, so Samsung installs get the Play
		// Store link.
		if(packageName != null && packageName.contains("amazon")) {
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Take a look at: http://www.amazon.com/gp/mas/dl/android?p=" + appPackage);
		} else if(packageName != null && packageName.contains("slideme")) {
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Take a look at: http://slideme.org/app/" + appPackage);
		} else {
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Take a look at: https://play.google.com/store/apps/details?id=" + appPackage);
		}
		return shareIntent;
	}
	
	/**
	 * Returns "versionName.versionCode", or an empty string if the package is not found.
	 * @param context
	 * @return
	 */
	public static String getAppVersion(Context context) {
		// Starts empty so that a missing package yields an empty string; the exception is only
		// printed.
		String appVersion = "";
		try {
			PackageInfo config = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			// E.g. versionName 1.2 and versionCode 7 give "1.2.7".
			appVersion = config.versionName + "." + config.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appVersion;
	}
	
    /**
     * The decor view must already have a background drawable, since getBackground() is
     * dereferenced directly.
     */
    public static void enableTranslucentWindow(Activity activity) {
    	
    	// This finds the background and enables dithering.
    	activity.getWindow().getDecorView().getBackground().setDither(true);
    	
        activity.getWindow().setFormat(PixelFormat.RGBA_8888);
    }
    
    /**
     * Converts Density Independent Pixel (DIP) to actual Pixel (PX) units as
     * seen on given device.
     */
    public static int dpToPx(Context context, int dips) {
    	// applyDimension multiplies by the display density and the cast truncates, e.g. 3 dp at
    	// density 1.5 is 4.5, returned as 4.
    	return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, 
			context.getResources().getDisplayMetrics());
    }
}
