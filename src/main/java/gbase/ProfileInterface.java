/*
 * The names, licence text, version and category an edition supplies to windows and launchers.
 */
package gbase;

public interface ProfileInterface {

    String GetHumanAppName();

    String GetAppName();

    String GetLicenseComment();

    String GetLicense();

    String Version();

    String GetCategory();
}
