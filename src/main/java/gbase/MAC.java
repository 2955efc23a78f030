package gbase;

/**
 * The caller's context, handed to every base call.
 */
public class MAC {
    public String name;
    public boolean root;

    /**
     * root stays false until setRoot is called; the constructor sets only name.
     */
    public MAC(String name) {
        this.name = name;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }
}
