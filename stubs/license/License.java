// Stand-in for the vendor's licence check, which cannot be had: it reads the edition that the
// Debian package installs and never finds a valid licence.
package license;

import gbase.InfoRetBoolean;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class License {

    public boolean IsCommercialVersion() {
        try {
            return Files.readString(Path.of("/etc/universalwebdev/becommercial")).trim().equals("true");
        } catch (IOException ex) {
            return false;
        }
    }

    public InfoRetBoolean IsLicenseValid() {
        return new InfoRetBoolean(false);
    }
}
