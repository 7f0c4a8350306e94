import java.awt.Color;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/***
 * 
 * Klasse welche den Irrgarten als Char Array darstellt
 * 
 */
public class Irrgarten {

    /**
     * Indexed [x][y], where x is the position within a line and y is the line number.
     */
    private char[][] feld;
    private int startx, starty, zielx, ziely;
	private int breite;
	private int hoehe;
	private Graphics g = null;
    
    
    public Irrgarten() {
    	
    }
    
    public Irrgarten(Graphics g) {
    	this.g = g;
    	
    }
    
    public int getStartx() {
		return startx;
	}

	public int getStarty() {
		return starty;
	}

	public int getZielx() {
		return zielx;
	}

	public int getZiely() {
		return ziely;
	}
	
    public void ausDateiLaden(String dateiname) {
        
        File datei = new File(dateiname);
        char c;
        String s, dateiString = "";
        BufferedReader puffer;
        FileReader reader;
       
        
        try {
        	reader = new FileReader(datei);
        	puffer = new BufferedReader(reader);
        	
			// Lines are joined with ',' and split again. A comma inside a line therefore splits it
			// too, and trailing empty lines vanish because split drops trailing empty strings.
			for (s = puffer.readLine(); s != null; s = puffer.readLine()) {
			    dateiString += s + ",";
			}
			
			reader.close();
			
			String zeilen[] = dateiString.split(",");
			
			hoehe = zeilen.length;
			// The width comes from the first line. Shorter lines are filled up with blanks, longer
			// ones are cut. An empty file gives one empty line and a width of 0.
			breite = zeilen[0].length();
			feld = new char[breite][hoehe];
			
			for (int x = 0; x < breite; x++) {
			    for (int y = 0; y < hoehe; y++) {
			        c = x < zeilen[y].length() ? zeilen[y].charAt(x) : ' ';
			        
			        feld[x][y] = c;
			        
			        // Start- und Zielposition merken
			        if (c == 'S') {
			            // If 'S' or 'Z' appears more than once, the last one scanned wins. If
			            // either is missing, its position keeps its previous value, 0,0 in a new
			            // object.
			            startx = x;
			            starty = y;
			        }
			        else if (c == 'Z') {
			            zielx = x;
			            ziely = y;
			        }
			    }
			}
		} catch (FileNotFoundException e) {
			// When the file is missing, the maze stays unloaded and the failure is only printed.
			System.out.println("Datei nicht vorhanden");
		} catch (IOException e) {
			System.err.println(e.toString());
		}
    
        
    }
    
    public void ausgeben(Graphics g) {
    	// The clip matches the 300x300 panel. The cell size is 300 divided by the count, e.g. 300
    	// / 12 columns = 25.0 px.
    	g.setClip(0, 0, 300, 300);
    	double breitex = g.getClipBounds().getWidth() / breite;
    	double breitey = g.getClipBounds().getHeight() / hoehe;

    	for (int x = 0; x < breite; x++) {
			for (int y = 0; y < hoehe; y++) {
				
				// Characters not listed keep the previous colour.
				switch (feld[x][y]) {
				case ' ':
					g.setColor(Color.WHITE);
					break;
				case '#':
					g.setColor(Color.BLACK);
					break;
				case '*':
					g.setColor(Color.GREEN);
					break;
				case 'S':
					g.setColor(Color.GREEN);
					break;
				case 'Z':
					g.setColor(Color.RED);
					break;
				}
				
				// The last two arguments are end positions passed as width and height, so each
				// rectangle overhangs right and down. The column-then-line loop order lets later
				// cells cover that overhang, so the order must stay.
				g.fillRect((int) (x*breitex), (int) (y*breitey), (int) ((x+1)*breitex), (int) ((y+1)*breitey));
			}
	    }
    }
    
    public void ausgeben() {
    	// Only draws when the constructor taking a Graphics was used.
    	if (g != null)
    		ausgeben(g);
    }

    /***
     * 
     * Tiefensuche (rekursiv)
     * 
     * von allen 4 moeglichen Seiten wird geschaut ob dort Platz ist
     * 
     * der Platz ist frei wenn dort ein ' ', der Start oder das Ziel steht
     * 
     * wenn das Ziel gefunden wird, wird ein Stern im Feld gespeichert
     * und true zurück gegeben.
     * 
     * ueber die Rekursion wird der richtige Weg zurueck verfolgt und dort werden die Sterne gespeichert
     * dadurch wird der Weg vom Start bis zum Ziel gespeichert
     * ---------------------------------------------------------------
     * Nimmt Positionen entgegen
     * ---------------------------------------------------------------
     * return true, wenn ein Ziel möglich ist, false wenn kein Ziel erreichbar
     */
    private boolean suche(int x, int y) {
    	// Cells on the current path are marked '*' and reset to ' ' at a dead end, so only the
    	// found path stays marked. If no path exists, 'S' ends up as ' '. Recursion depth grows
    	// with the path length.
    	if (x < breite && x >= 0 && y < hoehe && y>=0) {
    		if (feld[x][y] == 'Z') {
    			feld[x][y] = '*';
    			return true;
    		}
    		
    		if (feld[x][y] == ' ' || feld[x][y] == 'S') {
    			feld[x][y] = '*';
    		}
    		else {
    			return false;
    		}

    		// This neighbour order (right, left, down, up) decides which path is found.
    		if (suche(x + 1, y))
    			return true;
    		if (suche(x - 1, y))
    			return true;
    		if (suche(x, y + 1))
    			return true;
    		if (suche(x, y - 1))
    			return true;

    		feld[x][y] = ' ';
            return false;
    		
    	}
    	else {
    		return false;
    	}
    }

    
    /***
     * 
     *  Breitensuche
     * 
     * benutzt dafuer Queue
     * 
     * vom vordersten Feld der Queue aus wird auf allen 4 moeglichen Seiten geschaut ob dort Platz ist
     * 
     * der Platz ist frei wenn dort ein ' ' oder Ziel steht
     * 
     * ein freies Feld wird in die Queue gestellt und mit einem Stern markiert
     * 
     * wenn keine Felder mehr frei sind wird das vorderste Feld aus der Queue entfernt
     * ---------------------------------------------------------------
     * Nimmt Positionen entgegen
     * ---------------------------------------------------------------
     * return true, wenn das Ziel erreicht wurde, false wenn kein Ziel erreichbar
     */
    private boolean sucheInDieBreite(int x, int y) {
    	Queue q = new Queue();
    	q.enqueue(new Feld(x, y));
    	
    	// x,y hold the front cell read in the previous iteration, so the loop stops once the goal
    	// reaches the front. If start equals goal, the loop does not run at all.
    	while ((x != zielx || y != ziely) && !q.isEmpty()) {
			x = ((Feld)q.front()).getx();
			y = ((Feld)q.front()).gety();
			System.out.println("" + x + "|" + y);
    		
    		// Each iteration queues at most one neighbour, checked down, right, up, left. The
    		// front is dequeued only once none of its neighbours is free. Cells are marked when
    		// queued, so none is queued twice, and 'S' never counts as free.
    		if (y + 1 < hoehe && (feld[x][y+1] == ' ' || feld[x][y+1] == 'Z')) {
    			q.enqueue(new Feld(x, y+1));
    			feld[x][y+1] = '*';
    		}
    		else {
    			 if (x+1 < breite && (feld[x+1][y] == ' ' || feld[x+1][y] == 'Z')) {
    			 	q.enqueue(new Feld(x+1, y));
    				feld[x + 1][y] = '*';
    				
    			}
    			else {
    				if (y-1 >= 0 && (feld[x][y - 1] == ' ' || feld[x][y - 1] == 'Z')) {
    					q.enqueue(new Feld(x, y - 1));
    					feld[x][y-1] = '*';
    					
    				}
    				else {
    					if (x - 1 >= 0 && (feld[x-1][y] == ' ' || feld[x-1][y] == 'Z')) {
    						q.enqueue(new Feld(x-1, y));
    						feld[x - 1][y] = '*';
    						
    					}
    					else {    					
    						q.dequeue();
    						
    					}
    					
    				}
    				
    			}
    			
    		}
      			
    	}
    	
    	// A non-empty queue means the loop ended on the goal.
    	return !q.isEmpty();
    }
    
    /***
     * 
     * Tiefensuche
     * 
     * benutzt dafuer Stack
     * 
     * vom obersten Feld des Stacks aus wird auf allen 4 moeglichen Seiten geschaut ob dort Platz ist
     * 
     * der Platz ist frei wenn dort ein ' ' oder Ziel steht
     * 
     * ein freies Feld wird auf den Stack gelegt und mit einem Stern markiert
     * 
     * wenn keine Felder mehr frei sind wird das oberste Feld vom Stack entfernt
     * 
     * Schleife wird so lange durchlaufen bis das Ziel gefunden wurde, oder der Stack leer ist
     * 
     * notwendig Objekt Feld 
     * was x und y Koordinate enthaelt
     * ----------------------------------------------------------------
     * nimmt position entgegen
     * ----------------------------------------------------------------
     * return true, wenn das Ziel erreicht wurde, false wenn kein Ziel erreichbar
     */
    private boolean sucheInDieTiefe(int x, int y) {
    	Stack s = new Stack();
    	s.push(new Feld(x, y));
    	
    	// Stops when the goal is on top. The stack then holds the path from start to goal, while
    	// every visited cell, dead ends included, keeps its '*'.
    	while ((x != zielx || y != ziely) && !s.isEmpty()) {
			x = ((Feld)s.top()).getx();
			y = ((Feld)s.top()).gety();
			System.out.println("" + x + "|" + y);
    		
    		if (y + 1 < hoehe && (feld[x][y+1] == ' ' || feld[x][y+1] == 'Z')) {
    			s.push(new Feld(x, y+1));
    			feld[x][y+1] = '*';
    		}
    		else {
    			 if (x+1 < breite && (feld[x+1][y] == ' ' || feld[x+1][y] == 'Z')) {
    			 	s.push(new Feld(x+1, y));
    				feld[x + 1][y] = '*';
    				
    			}
    			else {
    				if (y-1 >= 0 && (feld[x][y - 1] == ' ' || feld[x][y - 1] == 'Z')) {
    					s.push(new Feld(x, y - 1));
    					feld[x][y-1] = '*';
    					
    				}
    				else {
    					if (x - 1 >= 0 && (feld[x-1][y] == ' ' || feld[x-1][y] == 'Z')) {
    						s.push(new Feld(x-1, y));
    						feld[x - 1][y] = '*';
    						
    					}
    					else {
    					
    						// At a dead end the search backtracks to the cell below on the stack.
    						s.pop();
    						
    					}
    					
    				}
    				
    			}
    			
    		}
      			
    	}
    	
    	return !s.isEmpty();
    }
    
    public void loesen_Tiefensuche() {
    	// The result is ignored, so success shows only through the marks. The marks stay in the
    	// maze, and later searches treat them as walls.
    	sucheInDieTiefe(startx, starty);

    }

    public void loesen_Breitensuche() {
    	sucheInDieBreite(startx, starty);
    	
    }
    
    
    
    
}
