package localutils.tmp;

import gbase.InfoRetString;
import gbase.MAC;

import java.io.IOException;
import java.nio.file.Files;

public class Tmp {

    /**
     * A new, empty folder on each call; the path ends with a separator.
     */
    public InfoRetString MakeTmpPath(MAC mac) {
        try {
            // The trailing "/" lets callers append names directly, e.g. path + "a/b/".
            return new InfoRetString(Files.createTempDirectory("evrivik").toString() + "/");
        } catch (IOException ex) {
            return new InfoRetString("Tmp", "MakeTmpPath", ex.toString(), false);
        }
    }
}
