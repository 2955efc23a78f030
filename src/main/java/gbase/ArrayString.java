package gbase;

import java.util.ArrayList;

/**
 * A list of strings that is also a result, so a call can return the list or a fault.
 */
public class ArrayString extends InfoRet {
    public ArrayList<String> list = new ArrayList<>();

    public ArrayString() {
    }

    public ArrayString(String className, String method, String message, boolean noFault) {
        super(className, method, message, noFault);
    }

    public void Add(String value) {
        this.list.add(value);
    }

    public boolean IsEmpty() {
        return this.list.isEmpty();
    }

    /**
     * Joins in insertion order; an empty list, as in a fault result, gives an empty string.
     */
    public String toString(String separator) {
        return String.join(separator, this.list);
    }
}
