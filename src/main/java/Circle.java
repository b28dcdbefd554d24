/*
 * Coloured circle by centre and radius that tests points, paints itself filled and moves by
 * offsets.
 */
import java.awt.Color;
import java.awt.Graphics;

class Circle
{
	int x, y, r; // 中心と半径
	Color color;

	Circle(int x, int y, int r, Color color)
	{
		this.x = x;
		this.y = y;
		this.r = r;
		this.color = color;
	}

	boolean contains(int x, int y)
	{
		int dx = x - this.x, dy = y - this.y;
		// Squared distances avoid a square root; points on the edge count.
		return dx * dx + dy * dy <= r * r;
	}

	void paint(Graphics g)
	{
		g.setColor(color);
		g.fillOval(x - r, y - r, 2 * r, 2 * r);
	}

	void move(int dx, int dy)
	{
		x += dx;
		y += dy;
	}
}
