/*
 * Carries a string result, or a fault; the cause constructor wraps another result's message under
 * this class and method, always marks it a fault and leaves retVar null.
 */
package gbase;

public class InfoRetString extends InfoRet {
    public String retVar;

    public InfoRetString(String retVar) {
        this.retVar = retVar;
    }

    public InfoRetString(String className, String method, String message, boolean noFault) {
        super(className, method, message, noFault);
    }

    public InfoRetString(String className, String method, InfoRet cause) {
        super(className, method, cause);
    }
}
