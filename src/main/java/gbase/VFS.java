/*
 * Wraps file system work in result objects instead of exceptions: each call catches its I/O error
 * and returns a fault naming VFS and the method, so callers test noFault(). The copy calls report
 * each file they copy to the given InfoTransfert.
 */
package gbase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * File system calls of the base library.
 */
public class VFS {
    private final String ClassName = "VFS";
    public final VFSExtends Extends = new VFSExtends();

    public static class VFSExtends {

        /**
         * The folder the program runs from: the one holding the jar, or the classes folder.
         */
        public String GetExecutionPath() {
            try {
                File f = new File(VFS.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                // A jar location is a file, so its folder is used, while a classes folder is used
                // as is; a trailing slash is added, e.g. /opt/app/app.jar gives /opt/app/. Any
                // failure, such as a null code source, falls back to "./".
                return (f.isFile() ? f.getParentFile() : f).getPath() + "/";
            } catch (Exception ex) {
                return "./";
            }
        }
    }

    public InfoRet FolderMakeIfNotExist(MAC mac, String path) {
        try {
            // Also succeeds when the folder already exists, so repeated calls are harmless.
            Files.createDirectories(Path.of(path));
            return new InfoRet();
        } catch (IOException ex) {
            return new InfoRet(this.ClassName, "FolderMakeIfNotExist", ex.toString(), false);
        }
    }

    /**
     * A source that is not a file is read from the program's own resources.
     */
    public InfoRet FileCopyIfNotExist(MAC mac, InfoTransfert r, String from, String to) {
        // An existing target counts as success and is neither overwritten nor reported.
        if (new File(to).exists()) {
            return new InfoRet();
        }
        // A regular file is read from disk; anything else is looked up as a class resource, which
        // yields null when absent.
        try (InputStream in = new File(from).isFile() ? Files.newInputStream(Path.of(from)) : VFS.class.getResourceAsStream(from)) {
            if (in == null) {
                return new InfoRet(this.ClassName, "FileCopyIfNotExist", "not found: " + from, false);
            }
            Files.copy(in, Path.of(to));
            r.Transfert(from, to);
            return new InfoRet();
        } catch (IOException ex) {
            return new InfoRet(this.ClassName, "FileCopyIfNotExist", ex.toString(), false);
        }
    }

    public ArrayString TreeCopy(MAC mac, InfoTransfert r, String from, String to) {
        ArrayString copied = new ArrayString();
        Path source = Path.of(from);
        // Files.walk visits a folder before its contents, so each target folder exists before
        // files are copied into it.
        try (Stream<Path> tree = Files.walk(source)) {
            for (Path p : (Iterable<Path>) tree::iterator) {
                // Maps the path below the source onto the target, e.g. from t/src/ the file
                // t/src/d/f becomes t/dst/d/f, and the source root maps to the target root.
                Path target = Path.of(to).resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    // An existing target file throws here, which ends the whole copy with a fault;
                    // files already copied stay on disk.
                    Files.copy(p, target);
                    r.Transfert(p.toString(), target.toString());
                    copied.Add(target.toString());
                }
            }
            return copied;
        } catch (IOException ex) {
            return new ArrayString(this.ClassName, "TreeCopy", ex.toString(), false);
        }
    }

    public InfoRetLong TreeSpace(MAC mac, InfoTransfert r, String path) {
        try (Stream<Path> tree = Files.walk(Path.of(path))) {
            // Sums the byte lengths of regular files only, e.g. files of 3 and 5 bytes give 8.
            return new InfoRetLong(tree.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum());
        } catch (IOException ex) {
            return new InfoRetLong(this.ClassName, "TreeSpace", ex.toString(), false);
        }
    }
}
