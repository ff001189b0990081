/*
 * Builds the input form of a parabolic reflector analysis tool and runs one computation per button
 * press. get_data reads the form's fields and choices, converts lengths to centimeters and copies
 * every value into the shared SingleReflector. It then calls Prepare, then Run with "x" or "y",
 * and keeps the returned matrix in saida. The plot and table buttons first check every numeric
 * field with validaVariaveis, then call get_data and give saida to a new window. The import button
 * works the other way: Reflector.parseData fills the reflector from a pasted string, and set_data
 * copies its values back into the fields.
 */
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Swing panel holding the whole form. main places one instance in a frame, and every run or import
 * writes into the same Reflector object held here.
 */
public class PRAC_IDE extends JPanel {

    /**
     * Single reflector shared by get_data, set_data and the handlers. get_data assigns its inputs
     * before each Prepare/Run pair, and button3ActionPerformed changes it through parseData.
     */
    SingleReflector Reflector = new SingleReflector(); // criar reflector aqui

    /**
     * Text of the selected unit and polarization items, captured by get_data. The handlers read
     * polarizacao only after calling get_data, to pick "x" or "y" for the result window.
     */
    String dimensao, polarizacao;
    /**
     * Matrix returned by the latest Reflector.Run. It is replaced on every run and passed on to
     * the plot or table window.
     */
    double[][] saida;

    /** Creates new form */
    public PRAC_IDE() {
        // Must run first: it creates the Choice objects that the add calls below fill, and those
        // calls would otherwise hit null fields.
        initComponents();

        // Adicionando opção em Dimensao...ok
        combo_dimension.add("Centimeters");
        // Items are added in this order, so Centimeters is index 0. That is the unit get_data
        // leaves unscaled and the one set_data selects after an import.
        combo_dimension.add("Meters");
        combo_dimension.add("Inches");
        combo_dimension.add("Feet");

        // Adicionando opção em FeedType
        combo_feedtype.add("Cos^q");

        // adicionando opção em FeedPolarization
        combo_feedpolarization.add("Xf-Polarized");
        // Xf-Polarized, added first, is index 0, which set_data selects after an import. Any
        // selection other than Yf-Polarized makes get_data run with "x".
        combo_feedpolarization.add("Yf-Polarized");
    }

    /** Puts the form on screen in its own window. */
    public static void main(String[] args) {
        // Entry point: wraps a fresh form in a frame that ends the program on close. pack sizes
        // the frame from the GroupLayout preferred sizes set in initComponents.
        JFrame frame = new JFrame("WebPRAC");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new PRAC_IDE());
        frame.pack();
        frame.setVisible(true);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
      private void initComponents() {
        // Inner panel with no layout manager. Every component is placed by an explicit setBounds
        // pixel rectangle, and the panel is then put into the outer GroupLayout.
        JPanel panel = new JPanel();
        setFont(new Font("Arial", Font.PLAIN, 11));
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

        panel.setLayout(null);

        setName("cmd_run");

        label1.setText("Feed Type:");
        panel.add(label1);
        label1.setBounds(300, 40, 120, 20);

        label2.setText("Feed Position:");
        panel.add(label2);
        label2.setBounds(380, 190, 110, 20);
        panel.add(canvas1);
        canvas1.setBounds(140, 100, 0, 0);

        txt_position1.setText("0");
        panel.add(txt_position1);
        txt_position1.setBounds(410, 220, 40, 20);

        txt_position2.setText("0");
        panel.add(txt_position2);
        txt_position2.setBounds(510, 220, 40, 20);

        txt_position0.setText("0");
        panel.add(txt_position0);
        txt_position0.setBounds(320, 220, 40, 20);

        jLabel1.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel1.setText("Xf:");
        panel.add(jLabel1);
        jLabel1.setBounds(300, 220, 13, 20);

        jLabel2.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel2.setText("Yf:");
        panel.add(jLabel2);
        jLabel2.setBounds(390, 220, 13, 20);

        jLabel3.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel3.setText("Zf:");
        panel.add(jLabel3);
        jLabel3.setBounds(490, 220, 13, 20);

        jLabel4.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel4.setText("Feed Pointing Angle:");
        panel.add(jLabel4);
        jLabel4.setBounds(300, 70, 130, 20);

        txt_anglefeed.setText("40");
        panel.add(txt_anglefeed);
        txt_anglefeed.setBounds(460, 70, 90, 21);

        jLabel5.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel5.setText("Feed Taper (dB):");
        panel.add(jLabel5);
        jLabel5.setBounds(300, 100, 100, 20);

        txt_gaussian0.setText("10");
        panel.add(txt_gaussian0);
        txt_gaussian0.setBounds(460, 100, 90, 21);

        jLabel6.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel6.setText("Feed Taper Angle (deg):");
        panel.add(jLabel6);
        jLabel6.setBounds(300, 130, 132, 20);

        txt_gaussian1.setText("45");
        panel.add(txt_gaussian1);
        txt_gaussian1.setBounds(460, 130, 90, 21);

        jLabel7.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel7.setText("Feed Polarization:");
        panel.add(jLabel7);
        jLabel7.setBounds(300, 160, 110, 20);

        jLabel8.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel8.setText("Frequency (GHz):");
        panel.add(jLabel8);
        jLabel8.setBounds(20, 40, 100, 20);

        txt_frequency.setText("11.25");
        panel.add(txt_frequency);
        txt_frequency.setBounds(160, 40, 90, 21);

        jLabel9.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel9.setText("Dimension Unit:");
        panel.add(jLabel9);
        jLabel9.setBounds(20, 70, 110, 20);

        jLabel10.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel10.setText("D:");
        panel.add(jLabel10);
        jLabel10.setBounds(20, 100, 40, 20);

        // D of 400 and H of 200 are read in whatever unit is selected at run time. With the
        // default Centimeters they reach the reflector unchanged; with Meters they become 40000
        // and 20000.
        txt_d.setText("400");
        panel.add(txt_d);
        txt_d.setBounds(160, 100, 90, 21);

        jLabel11.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel11.setText("H:");
        panel.add(jLabel11);
        jLabel11.setBounds(20, 130, 12, 20);

        txt_h.setText("200");
        panel.add(txt_h);
        txt_h.setBounds(160, 130, 90, 21);

        jLabel12.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel12.setText("F/Dp Ratio:");
        panel.add(jLabel12);
        jLabel12.setBounds(20, 160, 61, 20);

        txt_ratio.setText("0.3");
        panel.add(txt_ratio);
        txt_ratio.setBounds(160, 160, 90, 21);

        jLabel13.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel13.setText("phi:");
        panel.add(jLabel13);
        jLabel13.setBounds(20, 190, 40, 20);

        txt_thetacut0.setText("90");
        panel.add(txt_thetacut0);
        txt_thetacut0.setBounds(160, 190, 90, 21);

        jLabel15.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel15.setText("Inicial Theta:");
        panel.add(jLabel15);
        jLabel15.setBounds(20, 220, 90, 16);

        // This field and the two below fill theta_cut[1], [2] and [3] in get_data: initial theta,
        // increment and number of values. The count is truncated to int when the plot window is
        // built.
        txt_thetacut1.setText("-4");
        panel.add(txt_thetacut1);
        txt_thetacut1.setBounds(160, 220, 90, 21);

        txt_thetacut2.setText("0.02");
        panel.add(txt_thetacut2);
        txt_thetacut2.setBounds(160, 250, 90, 21);

        jLabel16.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel16.setText("Theta Increments:");
        panel.add(jLabel16);
        jLabel16.setBounds(20, 250, 99, 20);

        jLabel17.setFont(new Font("Arial", Font.PLAIN, 12));
        jLabel17.setText("No. of theta values:");
        panel.add(jLabel17);
        jLabel17.setBounds(20, 280, 130, 20);

        txt_thetacut3.setText("400");
        panel.add(txt_thetacut3);
        txt_thetacut3.setBounds(160, 280, 90, 21);

        jLabel14.setFont(new Font("Arial", Font.BOLD, 12));
        jLabel14.setText("WebPRAC - Parabolic Reflector Analysis Code for Web");
        panel.add(jLabel14);
        jLabel14.setBounds(20, 10, 370, 16);

        panel.add(combo_dimension);
        combo_dimension.setBounds(160, 70, 90, 20);

        panel.add(combo_feedtype);
        combo_feedtype.setBounds(460, 40, 90, 20);

        panel.add(combo_feedpolarization);
        combo_feedpolarization.setBounds(460, 160, 90, 20);

        button1.setLabel("Run and Plot");
        // Each button only forwards its event to a private handler, where all validation and
        // computation happen.
        button1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                button1ActionPerformed(evt);
            }
        });
        panel.add(button1);
        button1.setBounds(260, 270, 90, 30);

        button2.setLabel("Run Table");
        panel.add(button2);
        button2.setBounds(350, 270, 100, 30);
        button2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                button2ActionPerformed(evt);
            }
        });

        button3.setLabel("Import data");
        panel.add(button3);
        button3.setBounds(450, 270, 100, 30);
        button3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                button3ActionPerformed(evt);
            }
        });

        status.setText("Status: idle.");
        panel.add(status);
        status.setBounds(20, 320, 400, 15);

        // The outer GroupLayout fixes the inner panel at 590 by 350 pixels, with a 10-pixel gap
        // above it. The 560-pixel horizontal gap sits in parallel with the panel, so the 590 width
        // decides the form's width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(560, 560, 560))
            .addComponent(panel, GroupLayout.PREFERRED_SIZE, 590, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(panel, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE))
        );
    }
    
    /**
     * Copies the form into Reflector and runs it. D, H and the three feed coordinates are
     * converted to centimeters; frequency, ratio, theta cut, taper and pointing angle are copied
     * as typed. Callers must validate first, since Double.parseDouble throws NumberFormatException
     * on text it cannot parse.
     */
    private void get_data(){
        // Corrigindo unidades de medida
        dimensao = combo_dimension.getSelectedItem();
        polarizacao = combo_feedpolarization.getSelectedItem();

        // Scale factors to centimeters are 1 m = 100 cm, 1 in = 2.54 cm and 1 ft = 30.48 cm. For
        // example, D = 4 with Meters gives 400, and D = 12 with Inches gives 30.48.
        if(dimensao.equals("Meters")){
            Reflector.D = Double.parseDouble(txt_d.getText())*100;
            Reflector.H = Double.parseDouble(txt_h.getText())*100;
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText())*100;
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText())*100;
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText())*100;
        }
        else if(dimensao.equals("Inches")){
            Reflector.D = Double.parseDouble(txt_d.getText())*2.54;
            Reflector.H = Double.parseDouble(txt_h.getText())*2.54;
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText())*2.54;
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText())*2.54;
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText())*2.54;
        }
        else if(dimensao.equals("Feet")){
            Reflector.D = Double.parseDouble(txt_d.getText())*30.48;
            Reflector.H = Double.parseDouble(txt_h.getText())*30.48;
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText())*30.48;
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText())*30.48;
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText())*30.48;
            // 1 foot = 30.48 cm
        }
        else{
            // Centimeters (index 0) and any other unmatched item land here, with no scaling.
            Reflector.D = Double.parseDouble(txt_d.getText());
            Reflector.H = Double.parseDouble(txt_h.getText());
            Reflector.position_feed[0] = Double.parseDouble(txt_position0.getText());
            Reflector.position_feed[1] = Double.parseDouble(txt_position1.getText());
            Reflector.position_feed[2] = Double.parseDouble(txt_position2.getText());
        }

        // Adicionando parametros requisitados
        Reflector.frequency = Double.parseDouble(txt_frequency.getText());

        // These inputs get no unit conversion, so they keep the same value whatever unit is
        // selected.
        Reflector.ratio = Double.parseDouble(txt_ratio.getText());

        // theta_cut holds, in order, phi, initial theta, theta increment and number of theta
        // values, matching the form's labels.
        Reflector.theta_cut[0] = Double.parseDouble(txt_thetacut0.getText());
        Reflector.theta_cut[1] = Double.parseDouble(txt_thetacut1.getText());
        Reflector.theta_cut[2] = Double.parseDouble(txt_thetacut2.getText());
        Reflector.theta_cut[3] = Double.parseDouble(txt_thetacut3.getText());

        Reflector.gaussian_feed[0] = Double.parseDouble(txt_gaussian0.getText());
        Reflector.gaussian_feed[1] = Double.parseDouble(txt_gaussian1.getText());

        Reflector.angle_feed = Double.parseDouble(txt_anglefeed.getText());

        // Prepare comes after every assignment, so it sees this run's values. The polarization
        // text then picks the argument of Run.
        Reflector.Prepare();
        if(polarizacao.equals("Yf-Polarized"))
            saida = Reflector.Run("y");
        else
            saida = Reflector.Run("x"); // polarizaçao
    }

    /**
     * Shows the reflector's values in the form. The unit choice goes back to Centimeters because
     * get_data stores lengths in centimeters, so a later get_data reads them back unscaled.
     * Polarization goes back to Xf-Polarized, since none of the values read here carry it.
     * String.valueOf writes 400 as "400.0", which testaNumero accepts.
     */
    private void set_data(){
        combo_dimension.select(0);
        combo_feedpolarization.select(0);

        // Adicionando parametros requisitados
        txt_d.setText(String.valueOf(Reflector.D));
        txt_h.setText(String.valueOf(Reflector.H));
        txt_position0.setText(String.valueOf(Reflector.position_feed[0]));
        txt_position1.setText(String.valueOf(Reflector.position_feed[1]));
        txt_position2.setText(String.valueOf(Reflector.position_feed[2]));

        txt_frequency.setText(String.valueOf(Reflector.frequency));

        txt_ratio.setText(String.valueOf(Reflector.ratio));

        txt_thetacut0.setText(String.valueOf(Reflector.theta_cut[0]));
        txt_thetacut1.setText(String.valueOf(Reflector.theta_cut[1]));
        txt_thetacut2.setText(String.valueOf(Reflector.theta_cut[2]));
        txt_thetacut3.setText(String.valueOf(Reflector.theta_cut[3]));

        txt_gaussian0.setText(String.valueOf(Reflector.gaussian_feed[0]));
        txt_gaussian1.setText(String.valueOf(Reflector.gaussian_feed[1]));

        txt_anglefeed.setText(String.valueOf(Reflector.angle_feed));
    }
    
    
    /**
     * Accepts an optional sign, optional digits, an optional point and at least one final digit;
     * matches() requires the whole string to fit. So "11.25", "-4", "+0.3" and ".5" pass, while
     * "", "5.", "1e3", " 40" and "1,5" fail. Every accepted string also parses with
     * Double.parseDouble.
     */
    private boolean testaNumero(String valor){
        if (valor.matches("[-+]?[0-9]*\\.?[0-9]+$"))
            return true;
        else
            return false;
    }
    
    /**
     * Checks, in a fixed order, the same fourteen fields that get_data parses. It stops at the
     * first field that fails testaNumero, shows one generic message and moves focus there. It
     * returns true only when every field passes.
     */
    private boolean validaVariaveis(){
         if(!testaNumero(txt_d.getText())){
             JOptionPane.showMessageDialog(this, "Number not valid!");
             txt_d.requestFocus();
             return false;
         }
        if(!testaNumero(txt_h.getText())){
         JOptionPane.showMessageDialog(this, "Number not valid!");
         txt_h.requestFocus();
         return false;
        }
        if(!testaNumero(txt_frequency.getText())){
         JOptionPane.showMessageDialog(this, "Number not valid!");
         txt_frequency.requestFocus();
         return false;
        }

        if(!testaNumero(txt_anglefeed.getText())){
            JOptionPane.showMessageDialog(this, "Number not valid!");
            txt_anglefeed.requestFocus();
            return false;
        }
        if(!testaNumero(txt_position0.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_position0.requestFocus();
          return false;
        }
        if(!testaNumero(txt_position1.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_position1.requestFocus();
          return false;
        }
        if(!testaNumero(txt_position2.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_position2.requestFocus();
          return false;
        }
        if(!testaNumero(txt_ratio.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_ratio.requestFocus();
          return false;
        }
        if(!testaNumero(txt_thetacut0.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_thetacut0.requestFocus();
          return false;
        }
        if(!testaNumero(txt_thetacut1.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_thetacut1.requestFocus();
          return false;
        }
        if(!testaNumero(txt_thetacut2.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_thetacut2.requestFocus();
          return false;
        }
        if(!testaNumero(txt_thetacut3.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_thetacut3.requestFocus();
          return false;
        }
        if(!testaNumero(txt_gaussian0.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_gaussian0.requestFocus();
          return false;
        }
        if(!testaNumero(txt_gaussian1.getText())){
          JOptionPane.showMessageDialog(this, "Number not valid!");
          txt_gaussian1.requestFocus();
          return false;
        }
        return true;
    }
    
    
   /**
    * Validates, runs get_data, then opens a plot window with the run's matrix and the theta-cut
    * settings. The two polarization branches differ only in the last argument, and nothing runs if
    * validation fails.
    */
   private void button1ActionPerformed(java.awt.event.ActionEvent evt) {
       if(validaVariaveis()){
           button1.setLabel("Running . . .");
           get_data(); // pegando dados
           if(polarizacao.equals("Yf-Polarized")){
               // theta_cut[3] is cast to int, which truncates, so a count typed as 400.7 passes
               // 400. comaxg and xmaxg are read only after get_data has called Prepare and Run.
               JanelaComGrafico janela = new JanelaComGrafico(saida,(int) Reflector.theta_cut[3],Reflector.theta_cut[1],Reflector.theta_cut[2],Reflector.comaxg,Reflector.xmaxg,Reflector.theta_cut[0],"y");
               janela.setVisible(true);
           }
           else{// polarizacao
               JanelaComGrafico janela = new JanelaComGrafico(saida,(int) Reflector.theta_cut[3],Reflector.theta_cut[1],Reflector.theta_cut[2],Reflector.comaxg,Reflector.xmaxg,Reflector.theta_cut[0],"x");
               janela.setVisible(true);
           }
           button1.setLabel("Run and Plot");
       }
        
   }

   /**
    * Same validate-and-run sequence as the plot button, but it hands the matrix and the Reflector
    * reference to a table window. The import prompt asks for a string exported from this option.
    */
   private void button2ActionPerformed(java.awt.event.ActionEvent evt) {
       if(validaVariaveis()){
           button2.setLabel("Running . . .");
           get_data(); // pegando dados

           // Nova Janela
           if(polarizacao.equals("Yf-Polarized")){
               JanelaComCsv janela = new JanelaComCsv(saida,Reflector,"y");
               janela.setVisible(true);
           }
           else{// polarizacao
               JanelaComCsv janela = new JanelaComCsv(saida,Reflector,"x");
               janela.setVisible(true);
           }
           button2.setLabel("Run Table");
       }
   }

    /**
     * Imports parameters from a pasted string: Reflector.parseData fills the reflector, then
     * set_data shows the values in the form. No run happens here; a run button must be pressed
     * afterwards.
     */
    private void button3ActionPerformed(java.awt.event.ActionEvent evt) {
        String str = JOptionPane.showInputDialog("Place a string exported previously on \"Run Table\" option to import a reflector parameters to WebPRAC");
        try{
            // Cancelling the dialog returns null, so str.length() throws NullPointerException,
            // which the catch below reports as a wrong format. An empty entry gets its own
            // message.
            if(str.length() == 0)
                JOptionPane.showMessageDialog(this, "Empty string! Try again!");
            else{
                // set_data runs only if parseData returns without throwing. Any exception from
                // either call leads to the wrong-format message.
                Reflector.parseData(str);
                set_data();
            }
        }
        catch(Exception e){
            JOptionPane.showMessageDialog(this, "Wrong string format! Try again!");
        }
        
        
    }

    /**
     * Component fields created in initComponents. The txt_ fields hold the numeric inputs that
     * validaVariaveis checks and get_data parses.
     */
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
     * The three feed position fields are AWT TextField while the other inputs are Swing
     * JTextField; their getText and setText are used the same way for validation and parsing.
     */
    private TextField txt_position0;
    private TextField txt_position1;
    private TextField txt_position2;

    private JTextField txt_ratio;
    private JTextField txt_thetacut0;
    private JTextField txt_thetacut1;
    private JTextField txt_thetacut2;
    private JTextField txt_thetacut3;
}
