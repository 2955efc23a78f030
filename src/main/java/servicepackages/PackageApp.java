package servicepackages;

import gbase.InfoRet;
import gbase.MAC;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.stream.Stream;

/**
 * Builds a Debian package with dpkg-deb from a tree described by a PackageMakeInfo.
 */
public class PackageApp {
    private final String ClassName = "PackageApp";
    public String appName;

    public PackageApp(String appName) {
        this.appName = appName;
    }

    public InfoRet Make(MAC mac, PackageMakeInfo info) {
        // Installed-Size is in KiB, rounded up from the byte count, e.g. 1500 gives
        // (1500+1023)/1024 = 2 and 1024 gives 1. Conflicts and Replaces both come from Remove,
        // lower-cased.
        String[][] fields = {{"Package", info.Package}, {"Version", info.Version}, {"Architecture", info.Architecture},
            {"Maintainer", info.Maintainer}, {"Installed-Size", (Long.parseLong(info.InstalledSize) + 1023) / 1024 + ""},
            {"Depends", info.Depends.toString(", ")}, {"Suggests", info.Suggests.toString(", ")},
            {"Conflicts", info.Remove.toString(", ").toLowerCase()}, {"Replaces", info.Remove.toString(", ").toLowerCase()},
            {"Section", info.Section}, {"Priority", info.Priority}, {"Homepage", info.Homepage}, {"Description", info.Description}};
        String control = "";
        for (String[] field : fields) {
            // A null or empty value drops the whole line, so an empty Suggests list writes no
            // Suggests field.
            if (field[1] != null && !field[1].isEmpty()) {
                control += field[0] + ": " + field[1] + "\n";
            }
        }
        ArrayAdditionalPackage files = new ArrayAdditionalPackage();
        files.Add(new InfoAdditionalPackage("DEBIAN/control", control, false));
        files.Add(new InfoAdditionalPackage("usr/share/doc/" + info.Package + "/copyright", info.license, false));
        String[][] scripts = {{"preinst", info.preinstall}, {"postinst", info.postinstall}, {"postrm", info.postremove}};
        for (String[] script : scripts) {
            // Only scripts with text are added, and each is marked executable.
            if (!script[1].isEmpty()) {
                files.Add(new InfoAdditionalPackage("DEBIAN/" + script[0], script[1], true));
            }
        }
        InfoRet job = files.TreeMake(mac, info.treePath);
        if (!job.noFault()) {
            return new InfoRet(this.ClassName, "Make", job);
        }
        // debPath is prepended as is and needs its trailing separator, e.g. /dev/shm/make-deb/
        // gives /dev/shm/make-deb/name_2.9.0_all.deb.
        String deb = info.debPath + info.Package + "_" + info.Version + "_" + info.Architecture + ".deb";
        try (Stream<Path> tree = Files.walk(Path.of(info.treePath))) {
            for (Path p : (Iterable<Path>) tree.filter(Files::isDirectory)::iterator) {
                // Gives every folder, DEBIAN included, mode 755 whatever the umask, since dpkg-deb
                // checks the control folder's mode.
                Files.setPosixFilePermissions(p, PosixFilePermissions.fromString("rwxr-xr-x"));
            }
            Files.createDirectories(Path.of(info.debPath));
            // --root-owner-group records root as owner of every entry. Merging stderr into stdout
            // lets one read drain all output before waitFor, so a full pipe cannot stall the
            // build.
            Process dpkg = new ProcessBuilder("dpkg-deb", "--root-owner-group", "--build", info.treePath, deb).redirectErrorStream(true).start();
            String out = new String(dpkg.getInputStream().readAllBytes());
            if (dpkg.waitFor() != 0) {
                // A non-zero exit returns dpkg-deb's own output as the fault text.
                return new InfoRet(this.ClassName, "Make", this.appName + ": " + out, false);
            }
            return new InfoRet();
        } catch (Exception ex) {
            return new InfoRet(this.ClassName, "Make", this.appName + ": " + ex, false);
        }
    }
}
