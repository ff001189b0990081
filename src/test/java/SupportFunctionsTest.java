import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SupportFunctionsTest {

    @Test
    void jacobiOfOrderZeroIsSqrtTwoAtEveryRadius() {
        double[] factorials = new SingleReflector().Bfactrl;
        for (int i = 1; i <= 16; i++) {
            assertEquals(Math.sqrt(2), SupportFunctions.ModJacobi(0, 0, i, factorials), 1e-12);
        }
    }

    @Test
    void integralCountsEachSampleOnceOverTheUnitDisc() {
        double[][][] kernel = new double[16][64][2];
        for (double[][] row : kernel) {
            // the imaginary parts of a row cancel only when each of its samples is read once
            for (int j = 0; j < 64; j++) row[j] = new double[] {1, j - 31.5};
        }
        assertArrayEquals(new double[] {Math.PI, 0}, SupportFunctions.Integral(kernel), 1e-6);
    }
}
