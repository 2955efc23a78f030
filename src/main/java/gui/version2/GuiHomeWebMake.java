/*
 * Opens the main window for the edition License reports, the commercial profile or else Profile.
 * The window is titled with name and version and shows the licence comment. Closing it ends the
 * program.
 */
package gui.version2;

import evrivik.Profile;
import evrivik.ProfileCommercial;

import gbase.ProfileInterface;

import javax.swing.JFrame;
import javax.swing.JLabel;

import license.License;

/**
 * The program's main window.
 */
public class GuiHomeWebMake extends JFrame {

    public void ShowGui() {
        ProfileInterface P = new License().IsCommercialVersion() ? new ProfileCommercial() : new Profile();
        setTitle(P.GetHumanAppName() + " " + P.Version());
        add(new JLabel(P.GetLicenseComment(), JLabel.CENTER));
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(520, 160);
        setVisible(true);
    }
}
