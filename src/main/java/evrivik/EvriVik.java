/*
 * Starts the program in one of three ways, chosen by the command-line arguments. With exactly one
 * argument ending in "make-deb", it builds a commercial and then a free Debian package and reports
 * only the free one. With exactly one argument equal to "test" (ignoring case), it runs the
 * self-tests. With any other argument count, it checks the license and opens either the main
 * window or the contract window. A single argument matching neither does nothing. Nimbus is set
 * first, when installed, so every window opened afterwards uses it.
 */
package evrivik;

import gbase.InfoRetString;
import gbase.MAC;

import gui.version2.GuiHomeWebMake;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import license.GuiContratto;
import license.License;

import packageapp.PackageMakeDebian;

public class EvriVik {

    public static void main(String[] args) {
        try {
            for (UIManager.LookAndFeelInfo installedLookAndFeel : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(installedLookAndFeel.getName())) {
                    UIManager.setLookAndFeel(installedLookAndFeel.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and startup continues with the default
            // look.
            Logger.getLogger(GuiHomeWebMake.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(GuiHomeWebMake.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(GuiHomeWebMake.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(GuiHomeWebMake.class.getName()).log(Level.SEVERE, null, ex);
        }

        InfoRetString job;
        MAC mac = new MAC("main");

        if (args.length == 1) {
            if (args[0].endsWith("make-deb")) {
                PackageMakeDebian makecomm = new PackageMakeDebian();
                // The commercial build's result is discarded, so a failure there is not reported.
                makecomm.Make(mac, true);

                PackageMakeDebian make = new PackageMakeDebian();
                job = make.Make(mac, false);
                if (job.noFault()) {
                    // On success retVar holds the full path of the written .deb file.
                    System.out.println("Debian package is well written on: " + job.retVar);
                    System.out.println("To install it execute the command: apt-get install " + job.retVar);
                } else {
                    System.out.println("Error to build package");
                }
            }
            else if(args[0].compareToIgnoreCase("test")==0)
            {
                TestApp T =new TestApp();
                T.Test();
            }
        } else {
            //controlla licenza
            License LC = new License();
            // A free edition always passes this check. A commercial edition must also get a true
            // retVar from IsLicenseValid, or the contract window is shown instead of the main
            // window.
            if ((LC.IsCommercialVersion() == true && LC.IsLicenseValid().retVar == true) || LC.IsCommercialVersion() == false) {
                //esegue applicazione interattiva
                GuiHomeWebMake g = new GuiHomeWebMake();
                g.ShowGui();
            } else {
                //licenza non valida
                new GuiContratto();
            }
        }
    }
}
