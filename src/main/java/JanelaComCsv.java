/*
 * Shows the plotted pattern as tab-separated text in a window. The text has a header, the
 * reflector's exported string, then one row per angle giving angle, copol and xpol, with the two
 * Dados columns swapped when the polarization is "y".
 */
import java.awt.TextArea;
import java.text.DecimalFormat;

import javax.swing.JFrame;

//*************************************************************************
//Esta é uma classe para criar uma Janela com o CSV dos dados exibidos graficamente
public class JanelaComCsv extends JFrame {

	 private static final long serialVersionUID = 1L;
	 public TextArea textArea1;
	 String texto;
	 DecimalFormat df = new DecimalFormat("#.####");
	 public JanelaComCsv(double Dados[][], SingleReflector Reflector, String Polarizacao){
        // The point count, start angle and step are read from theta_cut entries 3, 1 and 2. The
        // count is truncated to int, so 181.0 gives 181 rows.
        int totalpts = (int) Reflector.theta_cut[3];
        double minang = Reflector.theta_cut[1];
        double incrang = Reflector.theta_cut[2];
        double incr1 =minang;

		textArea1 = new TextArea();
		//tamanho da janela
        setSize(600,480);
        setTitle("WebPRAC - Output Table");
		getContentPane().add(textArea1);
		texto="WebPRAC - Output Table\n";
		texto+="=======================================================\n";
		texto+="You can use this feature to plot in other software like\n";
		texto+="Microsoft Excel or Matlab using the points below.\n";
		texto+="=======================================================\n";
		
		texto += "Reflector String: "+ Reflector.exportString()+"\n\n";
		
		texto+="Angle\tCopol\tXpol\n";
		if (Polarizacao.equals("y")) {
			for (int i=0;i<totalpts;i++) {
				// Each angle is recomputed from the row index instead of being accumulated, so
				// with start -90 and step 1, row 10 is exactly -80.
				incr1 = (minang+(incrang*i));
				texto+=df.format(incr1)+"\t"+df.format(Dados[i][1])+"\t"+
            	df.format(Dados[i][0])+"\n";
			}
		} else {
			for (int i=0;i<totalpts;i++) {
				incr1 = (minang+(incrang*i));
				texto+=df.format(incr1)+"\t"+df.format(Dados[i][0])+"\t"+
            	df.format(Dados[i][1])+"\n";
			}
		}
		textArea1.setText(texto);
	}
}
