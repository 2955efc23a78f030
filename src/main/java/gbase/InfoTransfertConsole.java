/*
 * Reports each copied file by printing its source and target on one line.
 */
package gbase;

public class InfoTransfertConsole implements InfoTransfert {

    @Override
    public void Transfert(String from, String to) {
        System.out.println(from + " -> " + to);
    }
}
