package testing;

import gbase.MAC;

import java.util.LinkedHashMap;

/**
 * A list of named checks; a check passes when it returns true.
 */
public class ArrayTest {
    public LinkedHashMap<String, Check> list = new LinkedHashMap<>();

    public interface Check {

        boolean Run(MAC mac) throws Exception;
    }

    public void Add(String name, Check check) {
        // Reusing a name replaces the check but keeps its first position.
        this.list.put(name, check);
    }
}
