/*
 * Tells whether the process runs as root, by checking for Unix user id 0.
 */
package localutils.osusers;

import com.sun.security.auth.module.UnixSystem;

public class OsUsers {

    public boolean isRoot() {
        return new UnixSystem().getUid() == 0;
    }
}
