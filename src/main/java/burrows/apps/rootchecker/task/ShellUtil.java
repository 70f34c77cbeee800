package burrows.apps.rootchecker.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import burrows.apps.rootchecker.model.ResultItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Utility class for creating result items, retrieving program/system versions and running (shell) commands.
 */
public final class ShellUtil {

    // Constants
    private static final String TAG = ShellUtil.class.getSimpleName();

    /**
     * The command we want to run {sh, -c, busybox}
     */
    private static final String[] BUSYBOX_COMMAND = {"sh", "-c", "busybox"};

    /**
     * The command we want to run {su, -v}
     */
    private static final String[] SU_COMMAND = {"su", "-v"};

    // Constructor
    private ShellUtil() {
        // Default Constructor
    }

    /**
     * Method for creating a ResultItem with the supplied parameters.
     *
     * @param label String label
     * @param value String value
     *
     * @return Item the new ResultItem
     */
    public static ResultItem createItem(String label, String value) {
        ResultItem item = new ResultItem();
        item.label = label;
        item.value = value;
        return item;
    }

    /**
     * Method for creating a ResultItem with extra detail supplied.
     *
     * @param labelPrefix String label
     * @param value String value
     * @param detail String detail
     *
     * @return Item the new ResultItem
     */
    public static ResultItem createItemWithExtra(String labelPrefix, String value, String detail) {
        ResultItem item = createItem(labelPrefix, value);
        // Only the exact "N/A" or null keeps the title as label. Strings like "SU (N/A)" do not
        // match, so they become the label.
        if (detail != null && !detail.equals("N/A")) {
            // Update displayed label
            item.label = detail;
        }
        // Set detail
        item.detail = detail;
        return item;
    }

    /**
     * Retrieves the version name for a superuser package installed on the device.
     *
     * @param context App context
     * @param packageNames String[] of package names
     *
     * @return String
     *
     * @see PackageManager
     * @see PackageInfo
     */
    private static String getVersionNames(Context context, String[] packageNames) {
        // Versions are joined with commas, e.g. "1.0,2.1". The result is null when no package
        // resolves.
        String result = null;
        for (String packageName : packageNames) {
            String version = null;

            try {
                // Any exception, not just a missing package, skips that package.
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                version = info.versionName;
            } catch (Exception ignore) {
            }

            if (version != null) {
                if (result == null) {
                    result = version.trim();
                } else {
                    result = result + "," + version.trim();
                }
            }
        }
        return result;
    }

    /**
     * Iterates all paths to check for existence.
     *
     * @param paths List of paths.
     *
     * @return String paths with a new line separating them.
     */
    public static String findExistingPaths(String[] paths) {
        // Returns null, not an empty string, when no path exists. Otherwise paths are
        // newline-joined, e.g. "/sbin/su\n/system/bin/su".
        String existingPaths = null;
        for (String path : paths) {
            if (new File(path).exists()) {
                if (existingPaths == null) {
                    existingPaths = path;
                } else {
                    existingPaths = existingPaths + "\n" + path;
                }
            }
        }
        return existingPaths;
    }

    /**
     * Retrieves the version of busybox installed on the device.
     *
     * @return String
     */
    public static String getBusyboxVersion() {
        String busyboxVersion;
        try {
            // The first word left after removing "BusyBox" becomes the version. For example,
            // "BusyBox v1.0 ..." yields "BUSYBOX (v1.0)".
            busyboxVersion = ShellUtil.runCommand(BUSYBOX_COMMAND).replace("BusyBox", "").trim();
        } catch (IOException ignore) {
            busyboxVersion = null;
        } catch (InterruptedException ignore) {
            busyboxVersion = null;
        }
        // Failure and empty output both give "BUSYBOX (N/A)", so this never returns null or empty.
        if (TextUtils.isEmpty(busyboxVersion)) {
            return "BUSYBOX (N/A)";
        } else {
            String version = busyboxVersion.split("\\s+")[0].trim();
            return "BUSYBOX" + " (" + version + ")";
        }
    }

    /**
     * Retrieves PATH from the Android system.
     *
     * @return String
     */
    public static String getPathEnv() {
        String environment = System.getenv("PATH");
        if (TextUtils.isEmpty(environment)) {
            return "N/A";
        }

        // Example: "/sbin:/system/bin" becomes "/sbin\n/system/bin", one entry a line, then is
        // trimmed.
        environment = environment.replace(":", "\n");
        environment = environment.trim();

        return environment;
    }

    /**
     * Retrieves the source dirs for a superuser package installed on the device.
     *
     * @param context App context
     * @param packageNames String[] of package names
     *
     * @return String
     *
     * @see PackageManager
     * @see PackageInfo
     */
    public static String getSourceDirs(Context context, String[] packageNames) {
        String result = null;
        for (String packageName : packageNames) {
            String sourceDir = null;
            // Only NameNotFoundException is caught here, unlike getVersionNames, which catches any
            // exception.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                sourceDir = info.applicationInfo.sourceDir;
            } catch (PackageManager.NameNotFoundException ignore) {
            }
            if (sourceDir != null) {
                if (result == null) {
                    result = sourceDir.trim();
                } else {
                    result = result + "\n" + sourceDir.trim();
                }
            }
        }
        return result;
    }

    /**
     * Retrieves the version of superuser installed on the device.
     *
     * @param context App context
     * @param paths Superuser package names
     *
     * @return String
     *
     * @see PackageManager
     * @see PackageInfo
     */
    public static String getSuperuserVersion(Context context, String[] paths) {
        String versionNames = getVersionNames(context, paths);
        if (TextUtils.isEmpty(versionNames)) {
            return "SUPERUSER (N/A)";
        } else {
            // Only the first version gets the "v", e.g. "SUPERUSER (v1.0,2.1)".
            return "SUPERUSER" + " (v" + versionNames.trim() + ")";
        }
    }

    /**
     * Retrieves the version of su installed on the device.
     *
     * @return String
     */
    public static String getSuVersion() {
        String suVersion;
        try {
            suVersion = ShellUtil.runCommand(SU_COMMAND);
        } catch (IOException ignore) {
            suVersion = null;
        } catch (InterruptedException ignore) {
            suVersion = null;
        }
        if (TextUtils.isEmpty(suVersion)) {
            return "SU (N/A)";
        } else {
            // Only the first whitespace-separated word of the su output is kept.
            String version = suVersion.split("\\s+")[0].trim();
            return "SU" + " (v" + version + ")";
        }
    }

    /**
     * Runs a shell command.
     *
     * @param command String[] command to run.
     *
     * @return String command results.
     *
     * @throws IOException Signals that an I/O exception has occurred.
     * @throws InterruptedException Thrown when a thread is waiting, sleeping, or otherwise occupied and the thread is interrupted either before or during the activity.
     *
     * @see BufferedReader
     * @see Process
     * @see Runtime
     */
    public static String runCommand(String[] command) throws IOException, InterruptedException {
        String log;

        StringBuilder sBuffer = new StringBuilder();
        // Output is read in 4096-char chunks until read returns -1 (end of stream) or 0.
        char[] buffer = new char[4096];
        // exec throws IOException when the program cannot be started. Only standard output is
        // collected, and standard error is never read.
        Process p = Runtime.getRuntime().exec(command);
        InputStreamReader reader = new InputStreamReader(p.getInputStream(), Charset.defaultCharset());
        BufferedReader bReader = new BufferedReader(reader);

        while (true) {
            int read = bReader.read(buffer);
            if (read <= 0) {
                break;
            }
            sBuffer.append(buffer, 0, read);
        }

        bReader.close();
        reader.close();
        // Waits only after stdout has ended. The exit code is ignored, so a failing command still
        // returns its output.
        p.waitFor();
        p.destroy();

        log = sBuffer.toString();
        // Returns an empty string, never null, when the command prints nothing.
        log = log.trim();

        return log;
    }
}
