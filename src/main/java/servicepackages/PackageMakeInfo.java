/*
 * Holds the inputs of a package build; Check reports the first missing required field or a package
 * name that breaks the pattern.
 */
package servicepackages;

import gbase.ArrayString;
import gbase.InfoRet;

/**
 * What a Debian package is made of.
 */
public class PackageMakeInfo {
    public String Architecture, Description, Homepage, InstalledSize, Maintainer, Package, Priority, Section, Version;
    public ArrayString Depends, Remove, Suggests;
    public String debPath, license, postinstall, postremove, preinstall, treePath;

    public InfoRet Check() {
        String[][] required = {{"Package", Package}, {"Version", Version}, {"Architecture", Architecture},
            {"Maintainer", Maintainer}, {"Description", Description}, {"InstalledSize", InstalledSize},
            {"debPath", debPath}, {"treePath", treePath}};
        for (String[] field : required) {
            // Fields are tested in listed order and only the first empty one is named, e.g. with
            // only Package set the fault names Version.
            if (field[1] == null || field[1].isEmpty()) {
                return new InfoRet("PackageMakeInfo", "Check", field[0] + " is empty", false);
            }
        }
        // The name must start with a lower-case letter or digit, then have at least one more
        // letter, digit, plus, dot or hyphen, e.g. "ab" passes while "a" and "Ab" fail.
        if (!Package.matches("[a-z0-9][a-z0-9+.-]+")) {
            return new InfoRet("PackageMakeInfo", "Check", "Package is not a Debian name: " + Package, false);
        }
        return new InfoRet();
    }
}
