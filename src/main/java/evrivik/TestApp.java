/*
 * Runs two error checks with a root-enabled MAC, first alone and then with an ArrayTest, and
 * prints each list of failing names under its own heading, or "No errors found" when a list is
 * empty.
 */
package evrivik;

import gbase.ArrayString;
import gbase.MAC;

import testing.ArrayTest;
import testing.Test;

public class TestApp {

    public void Test() {
        MAC mac = new MAC("test");
        // Root is set before the checks run, so both calls see the same root-enabled MAC.
        mac.setRoot(true);
        Test T = new Test();

        ArrayTest bin = new ArrayTest();
        ArrayString err1 = T.TestCheckError(mac);
        ArrayString err2 = T.TestCheckError(mac, bin);

        System.out.println("************* testing base library *************");
        if (err1.IsEmpty()) {
             System.out.println("No errors found");
        } else {
            System.out.println("Error(s) found in: " + err1.toString(", "));
        }

        System.out.println("************* testing application *************");
        if (err2.IsEmpty()) {
             System.out.println("No errors found");
        } else {
            System.out.println("Error(s) found in: " + err2.toString(", "));
        }

        System.out.println("************* end *************");
    }
}
