/*
 * Checks that GeraSaida writes to the given name plus ".txt", and that each Escreve puts the
 * platform line separator before its text, so the file starts with a separator and ends without
 * one.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeraSaidaTest {

    @Test
    void writesEachLineAfterALineBreakToNameDotTxt(@TempDir Path dir) throws Exception {
        GeraSaida saida = new GeraSaida();
        saida.Set(dir.resolve("saida").toString());
        saida.Escreve("primeira");
        saida.Escreve("segunda");
        saida.Fecha();
        String n = System.lineSeparator();
        assertEquals(n + "primeira" + n + "segunda", Files.readString(dir.resolve("saida.txt")));
    }
}
