package localutils.icon;

import gbase.MAC;
import gbase.ProfileInterface;

import servicepackages.InfoAdditionalPackage;

public class Shortcut {

    /**
     * The desktop launcher of the application, as a file to add to its package.
     */
    public InfoAdditionalPackage PackageShortcut(MAC mac, ProfileInterface P, String command, String iconPath, boolean executable) {
        // Absolute path, but TreeMake places it under the package root; the Categories list ends
        // with ";".
        return new InfoAdditionalPackage("/usr/share/applications/" + P.GetAppName() + ".desktop",
                "[Desktop Entry]\nType=Application\nName=" + P.GetHumanAppName() + "\nExec=" + command
                + "\nIcon=" + iconPath + "\nCategories=" + P.GetCategory() + ";\n", executable);
    }
}
