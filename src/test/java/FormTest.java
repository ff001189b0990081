/*
 * Drives the PRAC applet (after init) and PRAC_IDE through their button listeners and reads their
 * private fields by reflection, then checks the windows and dialogs that result. A test opens a
 * form with open, types into its fields with set, and fires a button. It uses press when the
 * listener finishes by itself, or pressForDialog when the listener will block on a modal dialog,
 * which answer then finds and dismisses from the test thread. Results are read from the plot
 * window, the table window, or fields such as saida and Reflector. Windows are global through
 * Window.getWindows, so closeWindows runs after each test and at the top of each loop pass, so
 * that showing counts only the windows the current run opened.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.XYDataset;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Drives PRAC_IDE and PRAC (after init) through their own buttons, as a user would. */
class FormTest {

    /** The text fields, in the order of SingleReflector.exportString after the title. */
    static final String[] TEXT_FIELDS = {"txt_d", "txt_h", "txt_position0", "txt_position1",
        "txt_position2", "txt_frequency", "txt_ratio", "txt_thetacut0", "txt_thetacut1",
        "txt_thetacut2", "txt_thetacut3", "txt_gaussian0", "txt_gaussian1", "txt_anglefeed"};

    /**
     * The form under test; set, text, choice, reflector and press all read it, so a test assigns
     * it before calling them, and reassigning it moves every later call to the new form.
     */
    Container form;

    /**
     * Disposes only plot and table windows, on the event thread; option dialogs are left for
     * answer to close.
     */
    @AfterEach
    void closeWindows() throws Exception {
        EventQueue.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JanelaComGrafico || w instanceof JanelaComCsv) w.dispose();
            }
        });
    }

    /**
     * Builds the form on the event thread and hands it out through a one-element array, because
     * the lambda cannot assign a local; PRAC needs init() before its fields exist, while PRAC_IDE
     * is used as constructed.
     */
    static Container open(String kind) throws Exception {
        Container[] made = new Container[1];
        EventQueue.invokeAndWait(() -> {
            if (kind.equals("PRAC")) {
                PRAC applet = new PRAC();
                applet.init();
                made[0] = applet;
            } else {
                made[0] = new PRAC_IDE();
            }
        });
        return made[0];
    }

    /**
     * getDeclaredField searches only the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException here.
     */
    static Object get(Object form, String name) throws Exception {
        Field f = form.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(form);
    }

    /**
     * A field may be an AWT TextComponent or a Swing JTextComponent; anything else fails the cast
     * with ClassCastException.
     */
    void set(String name, String text) throws Exception {
        Object field = get(form, name);
        if (field instanceof TextComponent) ((TextComponent) field).setText(text);
        else ((JTextComponent) field).setText(text);
    }

    String text(String name) throws Exception {
        Object field = get(form, name);
        return field instanceof TextComponent ? ((TextComponent) field).getText() : ((JTextComponent) field).getText();
    }

    Choice choice(String name) throws Exception {
        return (Choice) get(form, name);
    }

    SingleReflector reflector() throws Exception {
        return (SingleReflector) get(form, "Reflector");
    }

    /** Fires the button's own listeners on the event thread and waits for them. */
    void press(String name) throws Exception {
        EventQueue.invokeAndWait(() -> fire(name));
    }

    /** Fires the button on the event thread without waiting: it is to open a modal dialog. */
    void pressForDialog(String name) {
        // invokeLater returns at once, leaving the test thread free to reach answer; with
        // invokeAndWait the call would not return until the modal dialog closed, and nothing would
        // close it.
        EventQueue.invokeLater(() -> fire(name));
    }

    /**
     * Calls each registered listener directly with an ACTION_PERFORMED event whose command is the
     * button label, without going through the native button; checked exceptions are rethrown
     * unchecked because the Runnable cannot throw them.
     */
    private void fire(String name) {
        try {
            Button b = (Button) get(form, name);
            for (ActionListener l : b.getActionListeners()) {
                l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the open option dialog, types input when given, presses OK, returns its message. */
    static String answer(String input) throws Exception {
        // Polls up to 200 times, 50 ms apart (about 10 seconds), for a showing JDialog that holds
        // a JOptionPane.
        for (int tries = 0; tries < 200; tries++) {
            String[] message = new String[1];
            EventQueue.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (!(w instanceof JDialog) || !w.isShowing()) continue;
                    JOptionPane pane = find(w, JOptionPane.class);
                    if (pane == null) continue;
                    message[0] = String.valueOf(pane.getMessage());
                    // Input is only typed when given, and then the pane must hold a text field;
                    // otherwise find returns null and setText throws.
                    if (input != null) find(pane, JTextField.class).setText(input);
                    // The first JButton in component order is taken as the OK button.
                    find(pane, JButton.class).doClick();
                    return;
                }
            });
            if (message[0] != null) {
                // This empty task runs only after the event thread is free again, so the listener
                // has finished, or reached its next modal dialog, before the caller reads results.
                EventQueue.invokeAndWait(() -> { });
                return message[0];
            }
            Thread.sleep(50);
        }
        // fail always throws; its generic return type only lets it stand as the String result.
        return fail("no dialog opened");
    }

    /**
     * Depth-first search in component order, returning the first match at any depth, or null when
     * none is found.
     */
    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Disposed windows can still be listed by getWindows, so isShowing keeps only the live ones.
     */
    static <T extends Window> List<T> showing(Class<T> type) {
        return Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing())
            .map(type::cast).collect(Collectors.toList());
    }

    /**
     * button2 is pressed synchronously, so its table window must already be showing, and be the
     * only one, when press returns.
     */
    JanelaComCsv runTable() throws Exception {
        press("button2");
        List<JanelaComCsv> tables = showing(JanelaComCsv.class);
        assertEquals(1, tables.size());
        return tables.get(0);
    }

    /**
     * Returns the text after the prefix on the first matching line of the table.
     */
    static String exported(JanelaComCsv table) {
        for (String line : table.textArea1.getText().split("\n")) {
            if (line.startsWith("Reflector String: ")) return line.substring("Reflector String: ".length());
        }
        return fail("no Reflector String line");
    }

    @ParameterizedTest
    @ValueSource(strings = {"PRAC_IDE", "PRAC"})
    void runAndPlotShowsTheNormalizedCutWithTheGainInTheTitle(String kind) throws Exception {
        form = open(kind);
        // Both feed polarizations must give the same title and gain.
        for (String polarization : new String[] {"Xf-Polarized", "Yf-Polarized"}) {
            // Clears the previous pass's plot so that exactly one plot window is counted.
            closeWindows();
            choice("combo_feedpolarization").select(polarization);
            press("button1");
            List<JanelaComGrafico> plots = showing(JanelaComGrafico.class);
            assertEquals(1, plots.size());
            assertEquals("WebPRAC - Output Plot (right click for options)", plots.get(0).getTitle());
            // The chart panel is expected as the first component of the plot's content pane.
            JFreeChart chart = ((ChartPanel) plots.get(0).getContentPane().getComponent(0)).getChart();
            assertEquals("WebPRAC - Output Plot - Theta-Cut Pattern (phi = 90)\n"
                + "COPOL Gain 0 dB = 52.36 dBi     XPOL = -21.55 dB", chart.getTitle().getText());
            XYDataset data = chart.getXYPlot().getDataset();
            assertEquals("Copol", data.getSeriesKey(0));
            assertEquals(400, data.getItemCount(0));
            // The copol curve is normalized so its maximum is 0 dB, and neither series goes below
            // -50 dB.
            double peak = -999;
            for (int i = 0; i < 400; i++) {
                assertTrue(data.getYValue(0, i) >= -50 && data.getYValue(1, i) >= -50);
                peak = Math.max(peak, data.getYValue(0, i));
            }
            assertEquals(0, peak, 1e-12);
            // The button label must be back to its idle text after the run.
            assertEquals("Run and Plot", ((Button) get(form, "button1")).getLabel());
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"PRAC_IDE", "PRAC"})
    void runTableListsTheReflectorStringAndOneRowPerTheta(String kind) throws Exception {
        form = open(kind);
        DecimalFormat df = new DecimalFormat("#.####");
        for (String polarization : new String[] {"Xf-Polarized", "Yf-Polarized"}) {
            closeWindows();
            choice("combo_feedpolarization").select(polarization);
            String text = runTable().textArea1.getText();
            // The exported reflector string must sit on its own line and match the form's
            // reflector exactly.
            assertTrue(text.contains("\nReflector String: " + reflector().exportString() + "\n"), text);
            // 17 is the length of the header "Angle\tCopol\tXpol\n", so the rows start right after
            // it.
            String[] rows = text.substring(text.indexOf("Angle\tCopol\tXpol\n") + 17).split("\n");
            assertEquals(400, rows.length);
            double[][] saida = (double[][]) get(form, "saida");
            // For Yf-Polarized the copol is column 1 of saida and the xpol column 0; for
            // Xf-Polarized the other way round.
            int copol = polarization.equals("Yf-Polarized") ? 1 : 0;
            for (int i = 0; i < 400; i++) {
                // Row i is at theta -4 + 0.02 i, e.g. row 200 is at 0 and row 399 at 3.98;
                // "#.####" drops trailing zeros, so -4.00 prints as "-4".
                assertEquals(df.format(-4 + 0.02 * i) + "\t" + df.format(saida[i][copol]) + "\t"
                    + df.format(saida[i][1 - copol]), rows[i]);
            }
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"PRAC_IDE", "PRAC"})
    void lengthsInOtherUnitsRunInCentimeters(String kind) throws Exception {
        form = open(kind);
        String[] units = {"Meters", "Inches", "Feet"};
        // Centimeters per unit, in the order of units.
        double[] factors = {100, 2.54, 30.48};
        set("txt_thetacut3", "5");
        for (int u = 0; u < units.length; u++) {
            closeWindows();
            choice("combo_dimension").select(units[u]);
            set("txt_d", "4");
            set("txt_h", "2");
            set("txt_position0", "0.1");
            set("txt_position1", "0.2");
            set("txt_position2", "0.3");
            open(kind); // a second form, built after these were typed, must not take over them
            // fields[0] is the title, so d, h and the three positions start at fields[1]; e.g.
            // with Inches, d = 4 must export as 10.16.
            String[] fields = exported(runTable()).split(";");
            double[] expected = {4, 2, 0.1, 0.2, 0.3};
            for (int i = 0; i < expected.length; i++) {
                assertEquals(expected[i] * factors[u], Double.parseDouble(fields[i + 1]), 1e-9, units[u]);
            }
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"PRAC_IDE", "PRAC"})
    void importFillsTheFormFromAnExportedString(String kind) throws Exception {
        form = open(kind);
        // Values in TEXT_FIELDS order.
        String[] values = {"4", "2.5", "0.01", "0.02", "0.03", "12", "0.35", "0", "-2", "0.05", "40",
            "12", "40", "45"};
        // With Meters chosen the export is in centimeters, so d = 4 comes out as 400.0.
        choice("combo_dimension").select("Meters");
        for (int i = 0; i < TEXT_FIELDS.length; i++) set(TEXT_FIELDS[i], values[i]);
        String reflectorString = exported(runTable());
        String[] exported = reflectorString.split(";");

        // A fresh form set to Feet checks that import also resets the unit.
        form = open(kind);
        choice("combo_dimension").select("Feet");
        pressForDialog("button3");
        answer(reflectorString);
        for (int i = 0; i < TEXT_FIELDS.length; i++) {
            // Each field receives its exported value verbatim.
            assertEquals(exported[i + 1], text(TEXT_FIELDS[i]), TEXT_FIELDS[i]);
        }
        // After import the unit reads Centimeters and txt_d holds 400.0, the 4 m typed above.
        assertEquals("Centimeters", choice("combo_dimension").getSelectedItem());
        assertEquals("400.0", text("txt_d"));

        choice("combo_dimension").select("Feet");
        set("txt_d", "123");
        // An empty string, and a string with too few fields.
        String[][] cases = {{"", "Empty string! Try again!"}, {"a;1;2", "Wrong string format! Try again!"}};
        for (String[] c : cases) {
            pressForDialog("button3");
            // The first answer types the bad string; the second dismisses the error dialog and
            // returns its message.
            answer(c[0]);
            assertEquals(c[1], answer(null));
            // A rejected import leaves both the fields and the unit as they were.
            assertEquals("123", text("txt_d"));
            assertEquals("Feet", choice("combo_dimension").getSelectedItem());
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"PRAC_IDE", "PRAC"})
    void aFieldThatIsNotANumberStopsBothRuns(String kind) throws Exception {
        form = open(kind);
        set("txt_d", "abc");
        String[][] buttons = {{"button1", "Run and Plot"}, {"button2", "Run Table"}};
        for (String[] b : buttons) {
            pressForDialog(b[0]);
            // Both buttons reject the non-numeric txt_d with the same message.
            assertEquals("Number not valid!", answer(null));
            // The label is restored even though the run stopped.
            assertEquals(b[1], ((Button) get(form, b[0])).getLabel());
        }
        // Neither rejected run may leave a plot or table window open.
        assertTrue(showing(JanelaComGrafico.class).isEmpty());
        assertTrue(showing(JanelaComCsv.class).isEmpty());
    }
}
