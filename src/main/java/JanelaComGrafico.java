/*
 * Opens a 600x480 window holding the chart from CriaGrafico.getGrafico, passing every argument
 * through unchanged; inicial becomes the phi value shown in the chart title.
 */
import javax.swing.JFrame;

public class JanelaComGrafico extends JFrame {

	 private static final long serialVersionUID = 1L;
	 public JanelaComGrafico(double Dados[][], int totalpts, double minang, double incrang, double comaxg, double xmaxg, double inicial, String Polarizacao){
		//tamanho da janela
        setSize(600,480);
        setTitle("WebPRAC - Output Plot (right click for options)");
		getContentPane().add(CriaGrafico.getGrafico(Dados, totalpts, minang, incrang, comaxg, xmaxg, inicial, Polarizacao));
	}
}
