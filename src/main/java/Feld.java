/***
 * 
 * Klasse fuer ein Feld des Irrgartens, welches die x und y Koordinate enthaelt
 * 
 */
public class Feld {

    private int x, y;

    public Feld(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getx() {
        return x;
    }

    public int gety() {
        return y;
    }
}
