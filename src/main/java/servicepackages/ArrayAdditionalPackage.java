/*
 * Collects the files to place into a package tree, then writes them all under a root folder,
 * stopping at the first I/O error.
 */
package servicepackages;

import gbase.InfoRet;
import gbase.MAC;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

public class ArrayAdditionalPackage {
    public ArrayList<InfoAdditionalPackage> list = new ArrayList<>();

    public void Add(InfoAdditionalPackage file) {
        this.list.add(file);
    }

    /**
     * Writes every file under root, making its folders.
     */
    public InfoRet TreeMake(MAC mac, String root) {
        try {
            for (InfoAdditionalPackage a : this.list) {
                // File joins the child onto root even when the child is absolute, so /usr/share/x
                // lands at root/usr/share/x.
                File f = new File(root, a.path);
                Files.createDirectories(f.getParentFile().toPath());
                Files.writeString(f.toPath(), a.content);
                // Passing false for ownerOnly sets or clears the execute bit for every user, not
                // just the owner.
                f.setExecutable(a.executable, false);
            }
            return new InfoRet();
        } catch (IOException ex) {
            return new InfoRet("ArrayAdditionalPackage", "TreeMake", ex.toString(), false);
        }
    }
}
