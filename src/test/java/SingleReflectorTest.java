/*
 * Runs SingleReflector.evaluate on a semicolon-separated string and checks the resulting cut. The
 * string is a title and fourteen numbers, in FormTest's text-field order. For both feed
 * polarizations the copol peak must sit at 0 degrees, at 52.36 dBi. The theta count is truncated
 * to whole rows.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SingleReflectorTest {

    static final String DEFAULTS = "No title;400.0;200.0;0.0;0.0;0.0;11.25;0.3;90.0;-4.0;0.02;400.0;10.0;45.0;40.0";

    @Test
    void evaluatePeaksAtBoresightInTheColumnOfTheCopol() {
        // plano 1 runs the x-polarized feed, with the copol in column 0; plano 0 the y one, column 1
        for (int plano = 0; plano <= 1; plano++) {
            SingleReflector reflector = new SingleReflector();
            double[][] cut = reflector.evaluate(DEFAULTS, 0, plano);
            assertEquals(400, cut.length);
            int copol = plano == 1 ? 0 : 1;
            int peak = 0;
            for (int i = 0; i < cut.length; i++) {
                if (cut[i][copol] > cut[peak][copol]) peak = i;
            }
            assertEquals(200, peak); // -4 + 200 * 0.02 = 0 degrees
            assertEquals(52.36, cut[peak][copol], 0.005);
            // The peak must equal the larger of the stored copol and xpol maxima.
            assertEquals(Math.max(reflector.comaxg, reflector.xmaxg), cut[peak][copol], 1e-12);
        }
    }

    @Test
    void aFractionalCountOfThetaValuesIsTruncated() {
        // A theta count of 400.5 yields 400 rows.
        double[][] cut = new SingleReflector().evaluate(DEFAULTS.replace(";400.0;10.0", ";400.5;10.0"), 0, 1);
        assertEquals(400, cut.length);
    }
}
