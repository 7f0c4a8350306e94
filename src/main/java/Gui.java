/*
 * Gives the user a fixed-size Swing window to load a maze file and solve it by depth-first or
 * breadth-first search. The Laden button creates an Irrgarten tied to the drawing panel's
 * Graphics, reads the chosen file into it and repaints. The two search buttons run the matching
 * solver on that same shared object and then repaint. paint draws the maze after the frame's own
 * painting, so the maze shows again on every repaint.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

/***
 *
 *
 * Hauptklasse welche die GUI fuer alles bereit stellt
 */
public class Gui extends JFrame {

  private Irrgarten irrgarten;
  private JButton jbLaden = new JButton();
  private JButton jbTiefensuche = new JButton();
  private JFileChooser jfco = new JFileChooser();
  private JPanel jPanel1 = new JPanel(true);
  private JButton jbBreitensuche = new JButton();

  public Gui(String title) {
    super(title);
    setDefaultCloseOperation(EXIT_ON_CLOSE);

    int frameWidth = 322;
    int frameHeight = 370;
    setSize(frameWidth, frameHeight);

    // Centres the frame on the screen; on a 1920x1080 screen x = (1920-322)/2 = 799 and y =
    // (1080-370)/2 = 355.
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    int x = (d.width - getSize().width) / 2;
    int y = (d.height - getSize().height) / 2;
    setLocation(x, y);

    Container cp = getContentPane();
    // With no layout manager, each component is placed only by its setBounds values.
    cp.setLayout(null);

    // Laden Button
    jbLaden.setBounds(0, 0, 83, 25);
    jbLaden.setText("Laden");
    jbLaden.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent evt) {

        jbLaden_ActionPerformed(evt);

      }

    });
    cp.add(jbLaden);

    // Tiefensuche Button
    jbTiefensuche.setBounds(80, 0, 115, 25);
    jbTiefensuche.setText("Tiefensuche");
    jbTiefensuche.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent evt) {

        jbTiefensuche_ActionPerformed(evt);

      }

    });
    cp.add(jbTiefensuche);

    // Panel mit dem gezeichnet werden kann
    jPanel1.setBounds(8, 32, 300, 300);
    cp.add(jPanel1);

    // Breitensuche Button
    jbBreitensuche.setBounds(192, 0, 115, 25);
    jbBreitensuche.setText("Breitensuche");
    jbBreitensuche.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent evt) {

        jbBreitensuche_ActionPerformed(evt);

      }

    });
    cp.add(jbBreitensuche);

    setResizable(false);
    setVisible(true);

  }

  /***
   *
   * beim Starten und wenn das Fenster verschoben wurde wird hier neu gezeichnet
   */
  @Override
  public void paint(Graphics g) {
    // The frame and its children are painted first, so the maze drawn afterwards is not covered by
    // the panel's background.
    super.paint(g);
    if (irrgarten != null) {
      irrgarten.ausgeben();
    }

  }

  public void jbLaden_ActionPerformed(ActionEvent evt) {
    // The panel's Graphics is fetched once here and kept by the Irrgarten for each later redraw; a
    // cancelled dialog still leaves this new, unloaded maze in place.
    irrgarten = new Irrgarten(jPanel1.getGraphics());
    String dateiname = jfcoOpenFilename();

    if (dateiname != null) {
      irrgarten.ausDateiLaden(dateiname);
      repaint();

    }
  }

  /***
   *
   * startet Tiefensuche
   */
  public void jbTiefensuche_ActionPerformed(ActionEvent evt) {
    // Nothing is solved until Laden has been used at least once.
    if (irrgarten == null) {
      return;
    }
    irrgarten.loesen_Tiefensuche();

    repaint();
  }

  /***
   * 
   * @return String mit Dateiname
   */
  public String jfcoOpenFilename() {
    jfco.setDialogTitle("\u00d6ffne Datei");
    jfco.setCurrentDirectory(new File(System.getProperty("user.dir")));

    // Any result other than approval, such as cancelling or closing the dialog, returns null.
    if (jfco.showOpenDialog(Gui.this) == JFileChooser.APPROVE_OPTION) {
      return jfco.getSelectedFile().getPath();
    }

    return null;
  }

  public void jbBreitensuche_ActionPerformed(ActionEvent evt) {
    if (irrgarten == null) {
      return;
    }
    irrgarten.loesen_Breitensuche();

    repaint();
  }

  /***
   *
   * Hier wird die GUI gestartet
   */
  public static void main(String[] args) {
    new Gui("Gui");
  }

}
