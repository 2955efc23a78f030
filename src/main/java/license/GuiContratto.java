package license;

import evrivik.ProfileCommercial;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The contract window, shown when the commercial edition has no valid licence.
 */
public class GuiContratto extends JFrame {

    public GuiContratto() {
        super("Licence");
        // The "<html>" prefix makes Swing render HTML, so "<br>" breaks the line.
        add(new JLabel("<html>No valid licence was found for the commercial edition.<br>"
                + new ProfileCommercial().GetLicenseComment(), JLabel.CENTER));
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(520, 160);
        // Constructing it shows it.
        setVisible(true);
    }
}
