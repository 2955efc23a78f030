/*
 * One file for a package tree: its path inside the tree, its text and whether it is executable.
 */
package servicepackages;

/**
 * One file to add to a package tree.
 */
public class InfoAdditionalPackage {
    public String path;
    public String content;
    public boolean executable;

    public InfoAdditionalPackage(String path, String content, boolean executable) {
        this.path = path;
        this.content = content;
        this.executable = executable;
    }

    /**
     * Stores the flag as the text "true" or "false".
     */
    public InfoAdditionalPackage(String path, boolean value, boolean executable) {
        this(path, value + "", executable);
    }
}
