/*
 * Carries a long result, or a fault built from class, method and text with the number left zero.
 */
package gbase;

public class InfoRetLong extends InfoRet {
    public long retVar;

    public InfoRetLong(long retVar) {
        this.retVar = retVar;
    }

    public InfoRetLong(String className, String method, String message, boolean noFault) {
        super(className, method, message, noFault);
    }
}
