import java.util.LinkedList;

/***
 * 
 * Stapel fuer beliebige Objekte: das zuletzt abgelegte Objekt liegt oben
 * 
 */
public class Stack {

    private LinkedList<Object> inhalt = new LinkedList<Object>();

    public void push(Object objekt) {
        inhalt.addFirst(objekt);
    }

    /***
     * 
     * return das oberste Objekt, null wenn der Stack leer ist
     */
    public Object top() {
        return inhalt.peekFirst();
    }

    public void pop() {
        inhalt.pollFirst();
    }

    public boolean isEmpty() {
        return inhalt.isEmpty();
    }
}
