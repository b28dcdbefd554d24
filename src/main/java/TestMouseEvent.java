/*
 * Shows a window of three circles that can be dragged with the mouse. Pressing picks the topmost
 * circle under the pointer as baggage, each drag moves it by the pointer's change since the
 * previous event and repaints, and releasing or leaving the window drops it.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

public class TestMouseEvent extends Frame implements MouseListener,
		MouseMotionListener
{
	private static final long serialVersionUID = 1L;

	public static void main(String args[])
	{
		TestMouseEvent f = new TestMouseEvent();
		f.setSize(600, 400);
		f.setVisible(true);
		f.addWindowListener(f.new Control());
	}

	class Control extends WindowAdapter
	{
		public void windowClosing(WindowEvent e)
		{
			System.exit(0);
		}
	}

	Vector<Circle> circles = new Vector<Circle>();
	Circle baggage = null;

	int x0, y0; // 開始位置

	public TestMouseEvent()
	{
		super("Mouse関連イベントのテスト");
		addMouseListener(this);
		addMouseMotionListener(this);
		circles.addElement(new Circle(100, 100, 30, Color.red));
		circles.addElement(new Circle(50, 150, 50, Color.blue));
		circles.addElement(new Circle(200, 100, 20, Color.green));

	}

	Circle search(int x, int y)
	{
		// Scans from the last element because later circles are painted over earlier ones, so the
		// topmost hit wins.
		for (int i = circles.size() - 1; 0 <= i; i--)
		{
			Circle c = circles.elementAt(i);
			if (c.contains(x, y))
				return c;
		}
		return null;
	}

	public void paint(Graphics g)
	{
		int n = circles.size();
		for (int i = 0; i < n; i++)
		{
			circles.elementAt(i).paint(g);
		}
	}

	public void mouseDragged(MouseEvent e)
	{
		if (baggage == null)
			return;
		int x = e.getX(), y = e.getY();
		// Moves by the offset since the last event, e.g. a press at (100,100) then a drag to
		// (105,98) gives move(5,-2).
		baggage.move(x - x0, y - y0);
		x0 = x;
		y0 = y;
		this.repaint();
	}

	public void mouseMoved(MouseEvent e)
	{
	}

	public void mouseClicked(MouseEvent e)
	{

	}

	public void mouseExited(MouseEvent e)
	{
		// Leaving the window ends the drag, so later drags do nothing until a new press.
		baggage = null;
	}

	public void mouseEntered(MouseEvent e)
	{

	}

	public void mousePressed(MouseEvent e)
	{
		x0 = e.getX();
		y0 = e.getY();
		baggage = search(x0, y0);
	}

	public void mouseReleased(MouseEvent e)
	{
		if (baggage == null)
			return;
		baggage = null;
		this.repaint();
	}

}
