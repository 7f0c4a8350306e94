import java.util.LinkedList;

/***
 * 
 * Schlange fuer beliebige Objekte: das zuerst angestellte Objekt steht vorne
 * 
 */
public class Queue {

    private LinkedList<Object> inhalt = new LinkedList<Object>();

    public void enqueue(Object objekt) {
        inhalt.addLast(objekt);
    }

    /***
     * 
     * return das vorderste Objekt, null wenn die Queue leer ist
     */
    public Object front() {
        return inhalt.peekFirst();
    }

    public void dequeue() {
        inhalt.pollFirst();
    }

    public boolean isEmpty() {
        return inhalt.isEmpty();
    }
}
