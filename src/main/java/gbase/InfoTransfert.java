package gbase;

/**
 * What a copy reports each copied file to.
 */
public interface InfoTransfert {

    /**
     * Called once per file after it is copied, with both paths.
     */
    void Transfert(String from, String to);
}
