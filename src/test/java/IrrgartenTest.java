/*
 * Tests loading, drawing and both searches of Irrgarten together. Each test writes maze text to a
 * temporary file, loads it, and may run a search. It then calls ausgeben and checks pixel colours
 * in the image and the coordinates captured from System.out.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/***
 * 
 * Tests fuer Laden, Tiefensuche und Breitensuche, verbunden wie in der Gui
 * 
 */
public class IrrgartenTest {

    // 5 Spalten zu 60 px, 4 Zeilen zu 75 px; unter S liegt eine Sackgasse, rechts das Ziel
    private static final String SACKGASSE = "#####\n#S Z#\n# ###\n#####\n";
    // das Ziel ist eingemauert
    private static final String ZUGEMAUERT = "#####\n#S ##\n# #Z#\n#####\n";

    @TempDir
    Path ordner;

    /**
     * 300 by 300 pixels holds the 5 columns of 60 px and 4 rows of 75 px; a new ARGB image starts
     * all 0, which the missing-file test relies on.
     */
    private BufferedImage bild = new BufferedImage(300, 300, BufferedImage.TYPE_INT_ARGB);
    /**
     * Irrgarten draws into this image's graphics, so colours are read back from bild.
     */
    private Irrgarten irrgarten = new Irrgarten(bild.getGraphics());
    private ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
    /**
     * Kept so ausgabeZurueck can restore the real console after each test.
     */
    private PrintStream systemOut = System.out;

    @BeforeEach
    void ausgabeFangen() {
        // Autoflush puts each printed line into the buffer at once.
        System.setOut(new PrintStream(ausgabe, true));
    }

    @AfterEach
    void ausgabeZurueck() {
        System.setOut(systemOut);
    }

    private void laden(String inhalt) throws Exception {
        Path datei = ordner.resolve("irrgarten.txt");
        Files.writeString(datei, inhalt);
        irrgarten.ausDateiLaden(datei.toString());
    }

    private Color farbe(int x, int y) {
        // Samples the centre of a cell, e.g. cell (3,1) is read at pixel (210,112).
        return new Color(bild.getRGB(x * 60 + 30, y * 75 + 37));
    }

    private String gedruckt() {
        // Dropping carriage returns lets the expected strings use only \n on any platform.
        return ausgabe.toString().replace("\r", "");
    }

    @Test
    void ladenZeichnetDenIrrgarten() throws Exception {
        laden(SACKGASSE);
        irrgarten.ausgeben();

        assertEquals(1, irrgarten.getStartx());
        assertEquals(1, irrgarten.getStarty());
        assertEquals(3, irrgarten.getZielx());
        assertEquals(1, irrgarten.getZiely());
        assertEquals(Color.BLACK, farbe(0, 0));
        assertEquals(Color.WHITE, farbe(2, 1));
        assertEquals(Color.GREEN, farbe(1, 1));
        assertEquals(Color.RED, farbe(3, 1));

        // kuerzere Zeilen werden mit Leerzeichen aufgefuellt
        laden("#####\n#S\n#  Z#\n#####\n");
        irrgarten.ausgeben();
        assertEquals(3, irrgarten.getZielx());
        assertEquals(2, irrgarten.getZiely());
        // After padding, cell (3,1) of the second maze is a blank field and so white.
        assertEquals(Color.WHITE, farbe(3, 1));
    }

    @Test
    void fehlendeDateiZeichnetNichts() {
        irrgarten.ausDateiLaden(ordner.resolve("fehlt.txt").toString());
        irrgarten.ausgeben();

        assertEquals("Datei nicht vorhanden\n", gedruckt());
        // Every pixel still 0 means nothing was drawn.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                assertEquals(0, bild.getRGB(x, y));
            }
        }
    }

    @Test
    void tiefensucheGehtAusDerSackgasseZurueckZumZiel() throws Exception {
        laden(SACKGASSE);
        irrgarten.loesen_Tiefensuche();
        irrgarten.ausgeben();

        // Expected trace: start 1|1, into the dead end 1|2, back to 1|1, then right over 2|1 to
        // the goal 3|1.
        assertEquals("1|1\n1|2\n1|1\n2|1\n3|1\n", gedruckt());
        assertEquals(Color.GREEN, farbe(3, 1));
    }

    @Test
    void breitensucheLaesstDasVordersteFeldStehenBisAlleNachbarnAngestelltSind() throws Exception {
        laden(SACKGASSE);
        irrgarten.loesen_Breitensuche();
        irrgarten.ausgeben();

        // The expected output lists 1|1 three times and 2|1 twice before the goal 3|1.
        assertEquals("1|1\n1|1\n1|1\n1|2\n2|1\n2|1\n3|1\n", gedruckt());
        assertEquals(Color.GREEN, farbe(3, 1));
    }

    /**
     * The timeout makes a search that never stops fail instead of hanging the build.
     */
    @Test
    @Timeout(10)
    void ohneWegEndenBeideSuchenUndDasZielBleibtRot() throws Exception {
        laden(ZUGEMAUERT);
        irrgarten.loesen_Tiefensuche();
        irrgarten.ausgeben();
        assertEquals(Color.RED, farbe(3, 2));

        // Reloading gives the breadth-first search a freshly loaded maze instead of the state left
        // by the depth-first search.
        laden(ZUGEMAUERT);
        irrgarten.loesen_Breitensuche();
        irrgarten.ausgeben();
        assertEquals(Color.RED, farbe(3, 2));
    }
}
