package burrows.apps.rootchecker.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import burrows.apps.rootchecker.Screens;
import burrows.apps.rootchecker.model.ResultItem;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShellUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void detailBecomesTheLabelUnlessItIsNotFound() {
        final ResultItem found = ShellUtil.createItemWithExtra("SU", "/sbin/su", "SU (v2.82)");
        assertEquals("SU (v2.82)", found.label);
        assertEquals("/sbin/su", found.value);
        assertEquals("SU (v2.82)", found.detail);
        assertEquals("SU", ShellUtil.createItemWithExtra("SU", "N/A", "N/A").label);
        assertEquals("SU", ShellUtil.createItemWithExtra("SU", "N/A", null).label);
    }

    @Test
    public void existingPathsAreJoinedByLinesOrNull() throws Exception {
        final String first = folder.newFile("su").getPath();
        final String second = folder.newFile("busybox").getPath();
        final String missing = new File(folder.getRoot(), "missing").getPath();

        assertEquals(first + "\n" + second, ShellUtil.findExistingPaths(new String[]{first, missing, second}));
        assertNull(ShellUtil.findExistingPaths(new String[]{missing}));
    }

    @Test
    public void pathEnvironmentIsSplitIntoOneEntryALine() {
        assertEquals(Arrays.asList(System.getenv("PATH").split(":")),
                Arrays.asList(ShellUtil.getPathEnv().split("\n")));
    }

    @Test
    public void versionTextsNameTheToolAndItsVersionOrNotFound() throws Exception {
        assertTrue(ShellUtil.getBusyboxVersion().matches("BUSYBOX \\((N/A|v\\S+)\\)"));
        assertTrue(ShellUtil.getSuVersion().matches("SU \\((N/A|v\\S+)\\)"));

        final String[] packages = {"com.koushikdutta.superuser", "eu.chainfire.supersu"};
        assertEquals("SUPERUSER (N/A)", ShellUtil.getSuperuserVersion(RuntimeEnvironment.getApplication(), packages));
        Screens.install("com.koushikdutta.superuser", "1.0");
        Screens.install("eu.chainfire.supersu", "2.82");
        assertEquals("SUPERUSER (v1.0,2.82)",
                ShellUtil.getSuperuserVersion(RuntimeEnvironment.getApplication(), packages));
    }

    @Test
    public void commandOutputIsTrimmed() throws Exception {
        assertEquals("one\ntwo", ShellUtil.runCommand(new String[]{"sh", "-c", "echo ' one'; echo 'two '"}));
        assertEquals("", ShellUtil.runCommand(new String[]{"sh", "-c", "echo oops >&2"}));
    }
}
