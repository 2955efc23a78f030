package gbase;

/**
 * The result of a call: a success, or a fault whose message names the class and method.
 */
public class InfoRet {
    public boolean noFault = true;
    public String message = "";

    public InfoRet() {
    }

    /**
     * Prefixes the message as "Class.method: " even when noFault is true.
     */
    public InfoRet(String className, String method, String message, boolean noFault) {
        this.message = className + "." + method + ": " + message;
        this.noFault = noFault;
    }

    /**
     * Always a fault; nesting gives "PackageApp.Make: ArrayAdditionalPackage.TreeMake: ...".
     */
    public InfoRet(String className, String method, InfoRet cause) {
        this(className, method, cause.message, false);
    }

    public boolean noFault() {
        return this.noFault;
    }
}
