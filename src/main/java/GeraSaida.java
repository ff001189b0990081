/*
 * Writes text lines to a file: Set opens the file named by its argument with ".txt" appended,
 * Escreve adds lines and Fecha closes it, so Set must be called first.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

class GeraSaida {

    public void GeraSaida() throws IOException {}

    String arquivo_nome;
    BufferedWriter saida; // arquivo de saída

    public void Set(String arquivo) throws IOException {

            arquivo_nome = arquivo;

            // Arquivo de saída
            saida = new BufferedWriter(new FileWriter((arquivo_nome)+".txt"));
    }

    /**
     * A line break is written before each text, so the file starts with an empty line and ends
     * without a newline.
     */
    public void Escreve(String text) throws IOException {
            saida.newLine();
            saida.write(text);
    }

    public void Fecha() throws IOException {
            saida.close();
    }


}
