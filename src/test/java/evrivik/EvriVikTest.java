/*
 * Exercises the program end to end: package building through the make-deb command, the
 * required-field check, the test command's two summaries, failure naming in the check runner, and
 * the home window on a start without arguments. Some tests need dpkg-deb and a display.
 */
package evrivik;

import static org.junit.Assert.*;

import gbase.MAC;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import servicepackages.PackageMakeInfo;

import testing.ArrayTest;

public class EvriVikTest {

    private String Run(String... command) throws Exception {
        // Returns only what the command writes to standard output; its error output is not read.
        return new String(new ProcessBuilder(command).start().getInputStream().readAllBytes());
    }

    @Test
    public void makeDebBuildsBothEditions() throws Exception {
        EvriVik.main(new String[]{"make-deb"});
        String free = "/dev/shm/make-deb/openuniversalwebdeveloper_2.9.0_all.deb";
        assertTrue(new File("/dev/shm/make-deb/universalwebdeveloper_2.9.0_all.deb").isFile());
        // dpkg-deb -f prints each requested field as a "Field: value" line in the order asked;
        // Conflicts names the other edition, lower-cased.
        assertEquals("Package: openuniversalwebdeveloper\nVersion: 2.9.0\nConflicts: universalwebdeveloper\n",
                Run("dpkg-deb", "-f", free, "Package", "Version", "Conflicts"));
        String list = Run("dpkg-deb", "-c", free);
        for (String path : new String[]{"./usr/java/OpenUniversalWebDeveloper/", "./usr/share/applications/OpenUniversalWebDeveloper.desktop",
            "./usr/share/OpenUniversalWebDeveloper/iconsiteofsiteide.png", "./etc/universalwebdev/becommercial"}) {
            // The appended newline makes each path match only at the end of a listing line, so a
            // folder needs its trailing slash.
            assertTrue(path, list.contains(path + "\n"));
        }
    }

    @Test
    public void checkRefusesEmptyRequiredField() {
        PackageMakeInfo info = new PackageMakeInfo();
        info.Package = "openuniversalwebdeveloper";
        assertFalse(info.Check().noFault());
        // Version is the first empty required field after Package, so it is the one named.
        assertTrue(info.Check().message.contains("Version"));
    }

    @Test
    public void testPrintsBothSummaries() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out));
        try {
            EvriVik.main(new String[]{"test"});
        } finally {
            // Restored in finally so later tests print normally even if main throws.
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains("base library *************\nNo errors found\n"));
        assertTrue(out.toString().contains("application *************\nNo errors found\n"));
    }

    @Test
    public void failingAndThrowingChecksAreNamed() {
        ArrayTest bin = new ArrayTest();
        bin.Add("fails", mac -> false);
        bin.Add("passes", mac -> true);
        bin.Add("throws", mac -> {
            throw new Exception();
        });
        // Passing checks are left out, and the order follows insertion.
        assertEquals("fails, throws", new testing.Test().TestCheckError(new MAC("test"), bin).toString(", "));
    }

    @Test
    public void startShowsHomeWindow() {
        EvriVik.main(new String[0]);
        boolean shown = false;
        for (Frame f : Frame.getFrames()) {
            shown |= f.isShowing() && f.getTitle().equals("Site of Site IDE 2.9.0");
            // Every frame is disposed after inspection so no window outlives the test.
            f.dispose();
        }
        assertTrue(shown);
    }
}
