/*
 * Applet form for a parabolic reflector analysis. Its buttons run the analysis and show the result
 * as a plot or a table, or import parameters from a string. Each run first checks every text field
 * with validaVariaveis, then get_data. get_data converts lengths to centimeters, loads them into
 * the shared Reflector, calls Prepare and then Run for the chosen polarization, and stores the
 * result in saida. The button handler hands saida to a result window. Importing goes the other
 * way: Reflector.parseData fills the reflector, and set_data copies its fields back into the form.
 */
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class PRAC extends JApplet {
    /**
     * One reflector instance lives as long as the applet. Each run overwrites its inputs and each
     * import rewrites them, so values not set by get_data carry over between clicks.
     */
    SingleReflector Reflector = new SingleReflector();
    
    // Variables declaration
    String dimensao;
    String polarizacao;
    /**
     * Result of the last Reflector.Run, replaced on every run and passed to whichever result
     * window is opened.
     */
    double[][] saida;
  
    private Button button1;
    private Button button2;
    private Button button3;
    private Canvas canvas1;
    private Choice combo_dimension;
    private Choice combo_feedpolarization;
    private Choice combo_feedtype;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel status;
    private Label label1;
    private Label label2;
    private JTextField txt_anglefeed;
    private JTextField txt_d;
    private JTextField txt_frequency;
    private JTextField txt_gaussian0;
    private JTextField txt_gaussian1;
    private JTextField txt_h;
    /**
     * Feed position Xf, Yf, Zf, typed in the selected dimension unit and converted to centimeters
     * by get_data.
     */
    private TextField txt_position0;
    private TextField txt_position1;
    private TextField txt_position2;
    private JTextField txt_ratio;
    /**
     * The four theta-cut fields map one to one onto Reflector.theta_cut[0..3]: phi, initial theta,
     * theta increment and number of theta values.
     */
    private JTextField txt_thetacut0;
    private JTextField txt_thetacut1;
    private JTextField txt_thetacut2;
    private JTextField txt_thetacut3;
    // End of variables declaration
   
    @Override
    public void init() {
        // Must run first, because the Choice boxes filled below are created there.
        initComponents();
        // The order of the items matters: set_data selects index 0, so "Centimeters" and
        // "Xf-Polarized" must stay first.
        combo_dimension.add("Centimeters");
        combo_dimension.add("Meters");
        combo_dimension.add("Inches");
        combo_dimension.add("Feet");
              
        // This is the only feed type, and get_data never reads its selection.
        combo_feedtype.add("Cos^q");
        
        combo_feedpolarization.add("Xf-Polarized");
        combo_feedpolarization.add("Yf-Polarized");
     
        }

    
    // Inicia componentes graficos
    private void initComponents() {
        // All components are created before any is positioned or added, because the code below
        // configures them in a different order than they are built.
        jLabel19 = new JLabel();
        label1 = new Label();
        label2 = new Label();
        canvas1 = new Canvas();
        txt_position1 = new TextField();
        txt_position2 = new TextField();
        txt_position0 = new TextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        txt_anglefeed = new JTextField();
        jLabel5 = new JLabel();
        txt_gaussian0 = new JTextField();
        jLabel6 = new JLabel();
        txt_gaussian1 = new JTextField();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        txt_frequency = new JTextField();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        txt_d = new JTextField();
        jLabel11 = new JLabel();
        txt_h = new JTextField();
        jLabel12 = new JLabel();
        txt_ratio = new JTextField();
        jLabel13 = new JLabel();
        txt_thetacut0 = new JTextField();
        jLabel15 = new JLabel();
        txt_thetacut1 = new JTextField();
        txt_thetacut2 = new JTextField();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        txt_thetacut3 = new JTextField();
        jLabel14 = new JLabel();
        combo_dimension = new Choice();
        combo_feedtype = new Choice();
        combo_feedpolarization = new Choice();
        button1 = new Button();
        button2 = new Button();
        button3 = new Button();
        status = new JLabel();

        jLabel19.setText("jLabel19");

        // With a null layout nothing is sized automatically, so every component added below needs
        // its own setBounds call or it stays invisible.
        getContentPane().setLayout(null);

        setName("cmd_run"); // NOI18N

        label1.setText("Feed Type:");
        getContentPane().add(label1);
        label1.setBounds(300, 40, 120, 20);

        label2.setText("Feed Position:");
        getContentPane().add(label2);
        label2.setBounds(380, 190, 110, 20);
        getContentPane().add(canvas1);
        canvas1.setBounds(140, 100, 0, 0);

        txt_position1.setText("0");
        getContentPane().add(txt_position1);
        txt_position1.setBounds(410, 220, 40, 20);

        txt_position2.setText("0");
        getContentPane().add(txt_position2);
        txt_position2.setBounds(510, 220, 40, 20);

        txt_position0.setText("0");
        getContentPane().add(txt_position0);
        txt_position0.setBounds(320, 220, 40, 20);

        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12)); // NOI18N
        jLabel1.setText("Xf:");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(300, 220, 13, 20);

        jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12)); // NOI18N
        jLabel2.setText("Yf:");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(390, 220, 13, 20);

        jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12)); // NOI18N
        jLabel3.setText("Zf:");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(490, 220, 13, 20);

        jLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel4.setText("Feed Pointing Angle:");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(300, 70, 130, 20);

        // Each field starts with a value that passes testaNumero, so Run works without any edits.
        txt_anglefeed.setText("40");
        getContentPane().add(txt_anglefeed);
        txt_anglefeed.setBounds(460, 70, 90, 21);

        jLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel5.setText("Feed Taper (dB):");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(300, 100, 100, 20);

        txt_gaussian0.setText("10");
        getContentPane().add(txt_gaussian0);
        txt_gaussian0.setBounds(460, 100, 90, 21);

        jLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel6.setText("Feed Taper Angle (deg):");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(300, 130, 132, 20);

        txt_gaussian1.setText("45");
        getContentPane().add(txt_gaussian1);
        txt_gaussian1.setBounds(460, 130, 90, 21);

        jLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel7.setText("Feed Polarization:");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(300, 160, 110, 20);

        jLabel8.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel8.setText("Frequency (GHz):");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(20, 40, 100, 20);

        txt_frequency.setText("11.25");
        getContentPane().add(txt_frequency);
        txt_frequency.setBounds(160, 40, 90, 21);

        jLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel9.setText("Dimension Unit:");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(20, 70, 110, 20);

        jLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel10.setText("D:");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(20, 100, 40, 20);

        txt_d.setText("400");
        getContentPane().add(txt_d);
        txt_d.setBounds(160, 100, 90, 21);

        jLabel11.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel11.setText("H:");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(20, 130, 12, 20);

        txt_h.setText("200");
        getContentPane().add(txt_h);
        txt_h.setBounds(160, 130, 90, 21);

        jLabel12.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel12.setText("F/Dp Ratio:");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(20, 160, 61, 20);

        txt_ratio.setText("0.3");
        getContentPane().add(txt_ratio);
        txt_ratio.setBounds(160, 160, 90, 21);

        jLabel13.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel13.setText("phi:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(20, 190, 40, 20);

        txt_thetacut0.setText("90");
        getContentPane().add(txt_thetacut0);
        txt_thetacut0.setBounds(160, 190, 90, 21);

        jLabel15.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel15.setText("Inicial Theta:");
        getContentPane().add(jLabel15);
        jLabel15.setBounds(20, 220, 90, 16);

        // Defaults for the cut: start at -4, step 0.02, and 400 values.
        txt_thetacut1.setText("-4");
        getContentPane().add(txt_thetacut1);
        txt_thetacut1.setBounds(160, 220, 90, 21);

        txt_thetacut2.setText("0.02");
        getContentPane().add(txt_thetacut2);
        txt_thetacut2.setBounds(160, 250, 90, 21);

        jLabel16.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel16.setText("Theta Increments:");
        getContentPane().add(jLabel16);
        jLabel16.setBounds(20, 250, 99, 20);

        jLabel17.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel17.setText("No. of theta values:");
        getContentPane().add(jLabel17);
        jLabel17.setBounds(20, 280, 130, 20);

        txt_thetacut3.setText("400");
        getContentPane().add(txt_thetacut3);
        txt_thetacut3.setBounds(160, 280, 90, 21);

        jLabel14.setFont(new Font("Dialog", Font.BOLD, 12));
        jLabel14.setText("WebPRAC - Parabolic Reflector Analysis Code for Web");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(20, 10, 370, 16);

       
        getContentPane().add(combo_dimension);
        combo_dimension.setBounds(160, 70, 90, 20);

        getContentPane().add(combo_feedtype);
        combo_feedtype.setBounds(460, 40, 90, 20);

        getContentPane().add(combo_feedpolarization);
        combo_feedpolarization.setBounds(460, 160, 90, 20);

        button1.setLabel("Run and Plot");
        // Each button listener only forwards to its private handler, which does validation and the
        // run.
        button1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                button1ActionPerformed(evt);
            }
        });
        getContentPane().add(button1);
        button1.setBounds(260, 270, 90, 30);

        button2.setLabel("Run Table");
        getContentPane().add(button2);
        button2.setBounds(350, 270, 100, 30);
        button2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                button2ActionPerformed(evt);
            }
        });

        button3.setLabel("Import data");
        getContentPane().add(button3);
        button3.setBounds(450, 270, 100, 30);
        button3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                button3ActionPerformed(evt);
            }
        });

        status.setText("Status: idle.");
        getContentPane().add(status);
        status.setBounds(20, 320, 400, 15);
    }
  
    // Run programa principal
    private void get_data(){
        // Runs only after validaVariaveis has returned true, so every parseDouble below gets a
        // string that matched the numeric pattern.
        dimensao = combo_dimension.getSelectedItem();
        polarizacao = combo_feedpolarization.getSelectedItem();
        // Only lengths are converted to centimeters: meters ×100, inches ×2.54, feet ×30.48, and
        // any other selection ("Centimeters") is used as typed. Example: D = 4 in Meters becomes
        // 400.
        if (dimensao.equals("Meters")) {
            Reflector.D = Double.parseDouble(txt_d.getText())*100;
            Reflector.H = Double.parseDouble(txt_h.getText())*100;
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText())*100;    //Posicao em X do Feed                
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText())*100;   //Posicao em Y do Feed               
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText())*100;      //Posicao em Z do Feed  
        }else if (dimensao.equals("Inches")) {
            Reflector.D = Double.parseDouble(txt_d.getText())*2.54;
            Reflector.H = Double.parseDouble(txt_h.getText())*2.54;
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText())*2.54;    //Posicao em X do Feed                
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText())*2.54;   //Posicao em Y do Feed               
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText())*2.54;      //Posicao em Z do Feed              
        }else if (dimensao.equals("Feet")) {
            Reflector.D = Double.parseDouble(txt_d.getText())*30.48;
            Reflector.H = Double.parseDouble(txt_h.getText())*30.48;
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText())*30.48;    //Posicao em X do Feed                
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText())*30.48;   //Posicao em Y do Feed               
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText())*30.48;      //Posicao em Z do Feed   
        }else {
            Reflector.D = Double.parseDouble(txt_d.getText());
            Reflector.H = Double.parseDouble(txt_h.getText());
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText());    //Posicao em X do Feed                
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText());   //Posicao em Y do Feed               
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText());      //Posicao em Z do Feed   
        }
        // Frequency (GHz), ratio and the angle fields are not lengths, so no unit factor applies
        // to them.
        Reflector.frequency = Double.parseDouble(txt_frequency.getText());
        Reflector.ratio = Double.parseDouble(txt_ratio.getText());
      
        // Index 3 holds the count of theta values as a double; button1ActionPerformed casts it to
        // int for the plot window.
        Reflector.theta_cut[0] = Double.parseDouble(txt_thetacut0.getText());
        Reflector.theta_cut[1] = Double.parseDouble(txt_thetacut1.getText());
        Reflector.theta_cut[2] = Double.parseDouble(txt_thetacut2.getText());
        Reflector.theta_cut[3] = Double.parseDouble(txt_thetacut3.getText());
       
        // Index 0 is the feed taper in dB and index 1 is the taper angle in degrees, matching the
        // labels beside the two fields.
        Reflector.gaussian_feed[0] = Double.parseDouble(txt_gaussian0.getText());
        Reflector.gaussian_feed[1] = Double.parseDouble(txt_gaussian1.getText());
       
        Reflector.angle_feed = Double.parseDouble(txt_anglefeed.getText());
       
        // Prepare is called after every input is assigned and before Run. Run gets "y" only for
        // "Yf-Polarized" and "x" for the other choice.
        Reflector.Prepare();
        if (polarizacao.equals("Yf-Polarized")) {
            saida = Reflector.Run("y");
        } else {
            saida = Reflector.Run("x");
        }
    }
    
    // Seta variaveis da janela
     private void set_data(){
        // Reflector keeps lengths in centimeters after get_data, so index 0 ("Centimeters") keeps
        // the restored numbers consistent with the unit shown. Polarization is reset to
        // "Xf-Polarized" whatever was imported.
        combo_dimension.select(0);
        combo_feedpolarization.select(0);
        // String.valueOf on a double gives forms like "400.0", which still pass testaNumero. Very
        // large or small values print in exponent form such as "1.0E-5", which does not pass.
        txt_d.setText(String.valueOf(Reflector.D));
        txt_h.setText(String.valueOf(Reflector.H));
        txt_position0.setText(String.valueOf(Reflector.position_feed[0]));
        txt_position1.setText(String.valueOf(Reflector.position_feed[1]));
        txt_position2.setText(String.valueOf(Reflector.position_feed[2]));
        txt_frequency.setText(String.valueOf(Reflector.frequency));
        txt_ratio.setText(String.valueOf(Reflector.ratio));
       
        txt_thetacut0.setText(String.valueOf(Reflector.theta_cut[0] ));
        txt_thetacut1.setText(String.valueOf(Reflector.theta_cut[1]));
        txt_thetacut2.setText(String.valueOf(Reflector.theta_cut[2]));
        txt_thetacut3.setText(String.valueOf(Reflector.theta_cut[3]));
       
        txt_gaussian0.setText(String.valueOf(Reflector.gaussian_feed[0]));
        txt_gaussian1.setText(String.valueOf(Reflector.gaussian_feed[1]));
       
        txt_anglefeed.setText(String.valueOf(Reflector.angle_feed));      
      }
    
    // Verifica se sao numeros validos
private boolean testaNumero ( String value )
    {
    // matches() must cover the whole string. The pattern allows an optional sign, optional digits,
    // an optional dot and at least one trailing digit. "-4", ".5" and "+0.02" pass; "", "5.",
    // "1e3" and " 4" fail. Every accepted string parses with Double.parseDouble.
    if ( value.matches("[-+]?[0-9]*\\.?[0-9]+$") )
        return true;
    return false;
    }

// Valida as variaveis
    private boolean validaVariaveis(){
        // Checks all fourteen text fields in a fixed order and stops at the first bad one. It
        // shows a dialog, moves focus to that field and returns false, so later fields are not
        // checked until it is corrected.
        if(testaNumero(txt_d.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_d.requestFocus();
        return false;
        }
        if(testaNumero(txt_h.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_h.requestFocus();
        return false;
        }  
        if(testaNumero(txt_frequency.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_frequency.requestFocus();
        return false;
        }                    
        if(testaNumero(txt_anglefeed.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_anglefeed.requestFocus();
        return false;
        }          
        if(testaNumero(txt_position0.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_position0.requestFocus();
        return false;
        }    
        if(testaNumero(txt_position1.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_position1.requestFocus();
        return false;
        }    
        if(testaNumero(txt_position2.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_position2.requestFocus();
        return false;
        }     
        if(testaNumero(txt_ratio.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_ratio.requestFocus();
        return false;
        }   
        if(testaNumero(txt_thetacut0.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_thetacut0.requestFocus();
        return false;
        }         
        if(testaNumero(txt_thetacut1.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_thetacut1.requestFocus();
        return false;
        }          
        if(testaNumero(txt_thetacut2.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_thetacut2.requestFocus();
        return false;
        }          
        if(testaNumero(txt_thetacut3.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_thetacut3.requestFocus();
        return false;
        }
        if(testaNumero(txt_gaussian0.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_gaussian0.requestFocus();
        return false;
        }   
        if(testaNumero(txt_gaussian1.getText())) {
        }else{
        JOptionPane.showMessageDialog(this, "Number not valid!");
        txt_gaussian1.requestFocus();
        return false;
        }        
        return true;
    }
   
    
    // Implementa o botao Roda grafico
    private void button1ActionPerformed(ActionEvent evt) {
        // Nothing is read into Reflector unless every field validates, so a rejected input leaves
        // the previous run's state untouched.
        if(validaVariaveis()){
            button1.setLabel("Running . . .");
            // get_data runs the whole analysis on the event thread before any window is built.
            this.get_data();
            // polarizacao was set by get_data just above, so it matches the polarization the
            // result was computed for.
            if (polarizacao.equals("Yf-Polarized")) {
                // cria e exibe a janela do grafico
                JanelaComGrafico janela = new JanelaComGrafico(saida,(int)Reflector.theta_cut[3],Reflector.theta_cut[1],
                Reflector.theta_cut[2],Reflector.comaxg,Reflector.xmaxg,Reflector.theta_cut[0],"y");            
                janela.setVisible(true);
            } else {
                // cria e exibe a janela do grafico
                JanelaComGrafico janela = new JanelaComGrafico(saida,(int)Reflector.theta_cut[3],Reflector.theta_cut[1],
                Reflector.theta_cut[2],Reflector.comaxg,Reflector.xmaxg,Reflector.theta_cut[0],"x");            
                janela.setVisible(true);
            }
            // The label is restored only on the validation-passing path; a failed validation never
            // changes it.
            button1.setLabel("Run and Plot");
        }
    }
       
    // Implementa o botao Roda Tabela
    private void button2ActionPerformed(ActionEvent evt) {
        // Same flow as the plot button, but the table window receives the whole Reflector rather
        // than just the cut settings.
        if(validaVariaveis()){
            button2.setLabel("Running . . .");
            this.get_data();
            if (polarizacao.equals("Yf-Polarized")) {
                // The polarization tag passed here matches the one get_data used for Run.
                JanelaComCsv janela = new JanelaComCsv(saida,Reflector,"y");
                janela.setVisible(true);
            } else {               
                JanelaComCsv janela = new JanelaComCsv(saida,Reflector,"x");
                janela.setVisible(true);
            }
            button2.setLabel("Run Table");
        }
    }
              
    // Implementa o botao Importa dados
    private void button3ActionPerformed(java.awt.event.ActionEvent evt) {
        // showInputDialog returns null when the dialog is cancelled.
        String string = JOptionPane.showInputDialog("Place a string exported previously on \"Run Table\" option to import a reflector parameters to WebPRAC");
        // Any exception in the block, including from parseData or set_data, is reported as a
        // format error.
        try {
            // On cancel, string is null and length() throws NullPointerException, which the catch
            // below reports as "Wrong string format!".
            if (string.length() == 0) {
               JOptionPane.showMessageDialog(this, "Empty string! Try again!");
            } else {
                // parseData fills Reflector from the string, and set_data then copies those values
                // back into the form. If parseData throws, the form is left as it was.
                Reflector.parseData(string);
                this.set_data();
            }
        } catch (Exception e){
            JOptionPane.showMessageDialog(this, "Wrong string format! Try again!");
        }
    }

}
