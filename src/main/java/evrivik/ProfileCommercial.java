/*
 * Describes the commercial edition with its own app name and license text, and takes the human
 * name, access rule, version and category from a new Profile, so both editions share those values.
 */
package evrivik;

import gbase.ProfileInterface;

public class ProfileCommercial implements ProfileInterface {

    @Override
    public String GetHumanAppName() {
        return new Profile().GetHumanAppName();
    }

    @Override
    public String GetAppName() {
        // Packaging uses this name for the package, install folders and the removal list of the
        // free build.
        return "UniversalWebDeveloper";
    }

    public String GetLicenseComment() {
        return "Copyright Marco Bianchi, Exampleland, Exampletown";
    }

    @Override
    public String GetLicense() {
        return "Copyright Marco Bianchi, Exampleland, Exampletown";
    }

    public String MandatoryAccessControl() {
        return new Profile().MandatoryAccessControl();
    }

    @Override
    public String Version() {
        return new Profile().Version();
    }

    public String GetCategory() {
        return new Profile().GetCategory();
    }
}
