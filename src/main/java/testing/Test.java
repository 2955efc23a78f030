/*
 * Runs named checks and collects the names of those that fail. The one-argument overload builds
 * the base library's own checks on ArrayString, Tmp and VFS and passes them to the two-argument
 * one. Each file check works in a new temporary folder, and copies report to a reporter that does
 * nothing.
 */
package testing;

import gbase.ArrayString;
import gbase.InfoTransfert;
import gbase.MAC;
import gbase.VFS;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import localutils.tmp.Tmp;

public class Test {

    /**
     * Runs each check in bin; returns the names of those that fail or throw.
     */
    public ArrayString TestCheckError(MAC mac, ArrayTest bin) {
        ArrayString err = new ArrayString();
        // Checks run in the order added. A false result or any exception adds the name, so the
        // result is never a fault, only empty when all pass. For example, fails, passes and throws
        // give "fails, throws".
        bin.list.forEach((name, check) -> {
            try {
                if (!check.Run(mac)) {
                    err.Add(name);
                }
            } catch (Exception ex) {
                err.Add(name);
            }
        });
        return err;
    }

    /**
     * The base library's checks, each on a fresh temporary folder.
     */
    public ArrayString TestCheckError(MAC mac) {
        VFS vfs = new VFS();
        Tmp tmp = new Tmp();
        InfoTransfert r = (from, to) -> {
        };
        ArrayTest base = new ArrayTest();
        base.Add("ArrayString", m -> {
            ArrayString a = new ArrayString();
            // Emptiness is read before adding, so both states get tested.
            boolean empty = a.IsEmpty();
            a.Add("a");
            a.Add("b");
            return empty && !a.IsEmpty() && a.toString(", ").equals("a, b");
        });
        base.Add("Tmp.MakeTmpPath", m -> {
            String a = tmp.MakeTmpPath(m).retVar, b = tmp.MakeTmpPath(m).retVar;
            // Two calls must give distinct folders, each ending in a slash and empty.
            return !a.equals(b) && a.endsWith("/") && new File(a).list().length == 0;
        });
        base.Add("VFS.FolderMakeIfNotExist", m -> {
            String t = tmp.MakeTmpPath(m).retVar + "a/b/";
            // Called twice to show that an existing folder still succeeds.
            return vfs.FolderMakeIfNotExist(m, t).noFault() && vfs.FolderMakeIfNotExist(m, t).noFault() && new File(t).isDirectory();
        });
        base.Add("VFS.FileCopyIfNotExist", m -> {
            String t = tmp.MakeTmpPath(m).retVar;
            Files.writeString(Path.of(t + "f"), "x");
            boolean copied = vfs.FileCopyIfNotExist(m, r, t + "f", t + "g").noFault();
            // The source changes after the first copy, so reading "x" back proves the second call
            // skipped the existing target.
            Files.writeString(Path.of(t + "f"), "y");
            return copied && vfs.FileCopyIfNotExist(m, r, t + "f", t + "g").noFault() && Files.readString(Path.of(t + "g")).equals("x");
        });
        base.Add("VFS.TreeCopy", m -> {
            String t = tmp.MakeTmpPath(m).retVar;
            Files.createDirectories(Path.of(t + "src/d"));
            Files.writeString(Path.of(t + "src/d/f"), "x");
            ArrayString list = vfs.TreeCopy(m, r, t + "src/", t + "dst/");
            // Folder d is not listed, so the joined list is the single copied file path.
            return list.toString(",").equals(t + "dst/d/f") && Files.readString(Path.of(t + "dst/d/f")).equals("x");
        });
        base.Add("VFS.TreeSpace", m -> {
            String t = tmp.MakeTmpPath(m).retVar;
            Files.createDirectories(Path.of(t + "d"));
            Files.writeString(Path.of(t + "f"), "abc");
            Files.writeString(Path.of(t + "d/f"), "defgh");
            // 3 bytes plus 5 bytes in a subfolder give 8.
            return vfs.TreeSpace(m, r, t).retVar == 8;
        });
        return this.TestCheckError(mac, base);
    }
}
