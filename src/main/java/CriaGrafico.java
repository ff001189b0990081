import java.awt.Dimension;
import java.text.DecimalFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.DefaultXYDataset;
import org.jfree.data.xy.XYDataset;

//=======================================
//Classe para geração do gráfico em PMR
//=======================================
public class CriaGrafico {

    //Parâmetros: Ponteiro para os dados, número de pontos, angulo inicial, incremento
    //	     ang, copol máxima e xpol máxima respectivamente, angulo phi e polarização
    public static ChartPanel getGrafico(double Dados[][],int totalpts,double minang,
                    double incrang,double comaxg, double xmaxg, double tcut, String Polarizacao)
    {
       //*****************************************************************
	//Cria o gráfico com o título e no formato correto
       //*****************************************************************
       DecimalFormat df = new  DecimalFormat("#.##");
	// For "y" polarization the title's copol gain is xmaxg instead of comaxg; XPOL is always the
	// gap between the two maxima, e.g. comaxg 30 and xmaxg 5 give "XPOL = -25 dB".
	double xpol=0;
	double cpol=0;
	if (Polarizacao.equals("y")) {
		cpol=xmaxg;
		xpol= Math.abs(comaxg-xmaxg);
	} else {
	 	xpol= Math.abs(comaxg-xmaxg);
		cpol=comaxg;
	}
	// "#.##" keeps at most two decimals and drops trailing zeros, so 3.0 prints as "3" and 12.5 as
	// "12.5".
	String str_phi = df.format(tcut);
	String str_xp = df.format(xpol);
		String str_co = df.format(cpol);

	// DecimalFormat follows the default locale, which may use a comma as the decimal separator;
	// these replacements keep the title in point notation.
	str_phi = str_phi.replace(',','.');
	str_xp = str_xp.replace(',','.');
	str_co = str_co.replace(',','.');
        // The chart uses the normalized dB dataset, while the title shows the absolute gain and
        // the XPOL gap.
        JFreeChart chart =
            ChartFactory.createXYLineChart(
                //Título do gráfico
            "WebPRAC - Output Plot - Theta-Cut Pattern (phi = " + str_phi + ")\n" +
	  	     "COPOL Gain 0 dB = " + str_co + " dBi     XPOL = -" + str_xp + " dB",
                //Título do eixo X
            "Degrees",
                //Título do eixo Y
            "dB",
                //Conjunto de dados a ser exibido
            createDataset(Dados,totalpts,minang,incrang,Polarizacao) ,
                //Orientação do gráfico
            PlotOrientation.VERTICAL,
                //Escrever legenda?
            true,
                //usar tooltips?
            true,
                //gerar URLs?
            false
        );
	  //*****************************************************************
	  //Acha o menor nível (arredondado para baixo) da segunda coluna
        //*****************************************************************

	 int i;
       int indice_rango=0;
	 for (i=0; i<totalpts; i++) {
	    if (indice_rango>Dados[i][1] &&  Dados[i][1] !=-70)
	       	indice_rango=(int) Math.floor(Dados[i][1]);
	 }

	  //*****************************************************************
	  //Adiciona o gráfico ao painel (ChartPanel)
       //*****************************************************************

	  ChartPanel chartPanel = new ChartPanel(chart,true,false,false,true,true);
        // Preferred size only; the window that holds the panel can still resize it.
        chartPanel.setPreferredSize(new Dimension(500, 500));
	  // Drag-to-zoom works on the X axis only; false turns off the filled zoom rectangle.
	  chartPanel.setMouseZoomable(true, false);
	  return chartPanel;
    }

    //**********************************************************************
    //Função para tratar e formatar os dados fornecidos e gerar o conj. dados
    //**********************************************************************
    private static XYDataset createDataset( double Dados[][], int totalpts, double minang,
                                            double incrang, String Polarizacao)
    {
       //Abaixo cria os 2 eixos de dados (1 para PMRX e outro para PMRY)
	  double[] x_pmrx = new double[totalpts];
	  double[] y_pmrx = new double[totalpts];
	  double[] y_pmry = new double[totalpts];
       //Abaixo acha o valor máximo de PMRX e PMRY
       double max_pmrx = 0,max_pmry = 0;
       // Row 0 seeds both maxima, so all-negative dB data still yields a true maximum. With
       // totalpts 0 the maxima stay 0 and both series are empty.
       int ii;
       for (ii=0; ii<totalpts; ii++) {
		 if (ii==0) {
		    max_pmrx=Dados[ii][0];
		    max_pmry=Dados[ii][1];
		 } else {
		    if (Dados[ii][0]>max_pmrx) max_pmrx=Dados[ii][0];
		    if (Dados[ii][1]>max_pmry) max_pmry=Dados[ii][1];
	    }
	}

	int i;
	//Formata os dados antes de adicioná-los
	if (Polarizacao.equals("y")) {
		// For "y", column 1 is the copol, so both columns are shifted by its peak and the copol
		// peak sits at 0 dB. Example: peak 25 and level -30 give -55, which is clamped to -50.
		for (i=0; i<totalpts; i++) {
			//angulo
	   		x_pmrx[i]=minang+i*incrang;
	   		y_pmrx[i]=Dados[i][0]-max_pmry;
	   		y_pmry[i]=Dados[i][1]-max_pmry;
	   		//limita os níveis muito baixos a -50
	   		if (y_pmrx[i]< -50) y_pmrx[i]=-50;
	   		if (y_pmry[i]< -50) y_pmry[i]=-50;
		}
	} else {
		for (i=0; i<totalpts; i++) {
  		 	// Angle of point i, e.g. minang -90, incrang 0.5, i 10 gives -85.
  		 	x_pmrx[i]=minang+i*incrang;
	  		// Otherwise column 0 is the copol, and both columns are shifted by its peak.
	  		y_pmrx[i]=Dados[i][0]-max_pmrx;
	  		y_pmry[i]=Dados[i][1]-max_pmrx;
	  		if (y_pmrx[i]<-50) y_pmrx[i]=-50;
	  		if (y_pmry[i]<-50) y_pmry[i]=-50;
		}
	}
       //Junta o conjunto x-copol e x-xpol em um double
	 double[][] data_pmrx = new double[][] {x_pmrx, y_pmrx};
	 double[][] data_pmry = new double[][] {x_pmrx, y_pmry};
	 //correção da série Copol e Xpol
	 if (Polarizacao.equals("y")) {
	    data_pmrx = new double[][] {x_pmrx, y_pmry};
	    data_pmry = new double[][] {x_pmrx, y_pmrx};
       }
       //Objeto para armazenar o conjunto de dados a ser plotado pelo jFreeChart
       DefaultXYDataset dataset = new DefaultXYDataset();
       //Aqui é feita a adição dos dados á "série" já formatada no conjunto
	  dataset.addSeries("Copol", data_pmrx);
	  dataset.addSeries("Xpol", data_pmry);
       //devolve o conjunto de dados;
       return dataset;
    }

}
