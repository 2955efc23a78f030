/*
 * Supplies the fixed names, license text, version and category of the free edition;
 * ProfileCommercial reuses several of these, and the packager reads them to fill package metadata.
 */
package evrivik;

import gbase.ProfileInterface;

public class Profile implements ProfileInterface {

    @Override
    public String GetHumanAppName() {
        return "Site of Site IDE";
    }

    @Override
    public String GetAppName() {
        return "OpenUniversalWebDeveloper";
    }

    public String GetLicenseComment() {
        return "GNU GPL version 3";
    }

    @Override
    public String GetLicense() {
        return "GNU GPL version 3";
    }

    public String MandatoryAccessControl() {
        return "ALLOW *";
    }

    @Override
    public String Version() {
        return "2.9.0";
    }

    public String GetCategory() {
        return "Development";
    }
}
