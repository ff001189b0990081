import javax.swing.JFrame;

/**
 * Stand-in for the applet host (a browser's Java plug-in or appletviewer), which JDK 17 no
 * longer has: it does the host's part and no more. It creates the real PRAC applet, calls init()
 * then start(), and shows it in a window of about 600 x 350 that exits on close.
 */
public class AppletViewer {

    public static void main(String[] args) {
        PRAC applet = new PRAC();
        applet.init();
        applet.start();

        JFrame frame = new JFrame("WebPRAC");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet);
        frame.setSize(600, 350);
        frame.setVisible(true);
    }
}
