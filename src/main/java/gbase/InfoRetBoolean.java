/*
 * Carries a boolean result; the inherited fault fields keep their success defaults.
 */
package gbase;

public class InfoRetBoolean extends InfoRet {
    public boolean retVar;

    public InfoRetBoolean(boolean retVar) {
        this.retVar = retVar;
    }
}
