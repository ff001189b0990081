/*
 * Checks Math5's Bessel functions against reference values, and its complex helpers, which store a
 * number as {real, imaginary}.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Math5Test {

    @Test
    void besselFunctionsMatchKnownValuesOnBothBranches() {
        assertEquals(0.7651976866, Math5.bessJ0(1), 1e-8);
        assertEquals(-0.2459357645, Math5.bessJ0(10), 1e-8);
        assertEquals(0.4400505857, Math5.bessJ1(1), 1e-8);
        // J1 is odd, so J1(-10) is -J1(10).
        assertEquals(-0.0434727462, Math5.bessJ1(-10), 1e-8);
        assertEquals(-0.2340615282, Math5.bessJ(5, 10), 1e-8);
        assertEquals(2.497577302e-4, Math5.bessJ(5, 1), 1e-11);
        // J5 is odd in its argument, so J5(-1) is -J5(1).
        assertEquals(-2.497577302e-4, Math5.bessJ(5, -1), 1e-11);
    }

    @Test
    void complexHelpersReadRealAtZeroAndImaginaryAtOne() {
        Math5 m = new Math5();
        assertArrayEquals(new double[] {3, 4}, m.RtoC(3, 4));
        // With flag -1, polar gives the angle in degrees; with flag 1, in radians.
        double[] polar = m.polar(m.RtoC(3, 4), -1);
        assertArrayEquals(new double[] {5, Math.toDegrees(Math.atan2(4, 3))}, polar, 1e-7);
        assertArrayEquals(new double[] {3, 4}, m.retan(polar, -1), 1e-7);
        assertArrayEquals(new double[] {3, 4}, m.retan(m.polar(m.RtoC(3, 4), 1), 1), 1e-8);
        // In radians the angle lies in [0, 2π): (0, -2) gives 1.5π rather than -π/2, and (3, -4)
        // gets 2π added to atan2.
        assertArrayEquals(new double[] {2, 1.5 * Math5.pi}, m.polar(m.RtoC(0, -2), 1), 1e-12);
        assertArrayEquals(new double[] {5, Math.atan2(-4, 3) + 2 * Math.PI}, m.polar(m.RtoC(3, -4), 1), 1e-8);
        assertArrayEquals(new double[] {Math.sqrt(2), 1.25 * Math.PI}, m.polar(m.RtoC(-1, -1), 1), 1e-8);
        // dc divides: (1+2i)/(3+4i) = (1+2i)(3-4i)/25 = (11+2i)/25 = 0.44+0.08i.
        assertArrayEquals(new double[] {0.44, 0.08}, m.dc(m.RtoC(1, 2), m.RtoC(3, 4)), 1e-12);
        assertArrayEquals(new double[] {1, -2}, m.cj(m.RtoC(1, 2)), 0);
        // e^(ln 2 + iπ/2) = 2i, and below e^(ln 2 + iπ) = -2.
        assertArrayEquals(new double[] {0, 2}, m.expc(new double[2], m.RtoC(Math.log(2), Math5.pi / 2)), 1e-9);
        assertArrayEquals(new double[] {-2, 0}, m.expcr(m.RtoC(Math.log(2), Math5.pi)), 1e-9);
        // j^3 = -j and j^0 = 1.
        assertArrayEquals(new double[] {0, -1}, m.j_to_the_n(3, null), 1e-12);
        assertArrayEquals(new double[] {1, 0}, m.j_to_the_n(0, null), 0);
    }
}
