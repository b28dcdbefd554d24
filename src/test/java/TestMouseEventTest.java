/*
 * Drives a window by dispatching synthetic mouse and window events, then checks its circle
 * centres, painted pixels and exit status.
 */
import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;

import org.junit.Test;

public class TestMouseEventTest
{
	static TestMouseEvent started()
	{
		// Assumes main shows one frame; the first visible frame found is taken as the program's
		// window.
		TestMouseEvent.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f.isVisible())
				return (TestMouseEvent) f;
		throw new AssertionError("no window");
	}

	static void mouse(TestMouseEvent f, int id, int x, int y)
	{
		f.dispatchEvent(new MouseEvent(f, id, 0, 0, x, y, 1, false));
	}

	static String centres(TestMouseEvent f)
	{
		String s = "";
		for (Circle c : f.circles)
			s += c.x + "," + c.y + " ";
		// Gives "x,y" pairs in list order; trim drops the trailing space.
		return s.trim();
	}

	@Test
	public void startPaintsTheThreeCircles()
	{
		TestMouseEvent f = started();
		assertEquals(new Dimension(600, 400), f.getSize());
		BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		f.paint(image.getGraphics());
		f.dispose();
		assertEquals(Color.red.getRGB(), image.getRGB(100, 128));
		assertEquals(Color.black.getRGB(), image.getRGB(100, 132));
		assertEquals(Color.blue.getRGB(), image.getRGB(50, 150));
		assertEquals(Color.green.getRGB(), image.getRGB(200, 100));
	}

	@Test
	public void dragMovesTheCircleOnTopUntilReleaseOrExit()
	{
		TestMouseEvent f = new TestMouseEvent();
		// red and blue overlap at (85, 115): blue, painted last, is taken
		mouse(f, MOUSE_PRESSED, 85, 115);
		mouse(f, MOUSE_DRAGGED, 85, 125);
		mouse(f, MOUSE_RELEASED, 85, 125);
		// Pressing at (85, 115) and dragging to (85, 125) moves only the second circle by (0, 10).
		assertEquals("100,100 50,160 200,100", centres(f));
		mouse(f, MOUSE_PRESSED, 100, 100);
		mouse(f, MOUSE_DRAGGED, 110, 105);
		mouse(f, MOUSE_DRAGGED, 130, 120);
		// Successive drags add up: (110, 105) then (130, 120) moves the first circle from (100,
		// 100) by (30, 20).
		assertEquals("130,120 50,160 200,100", centres(f));
		mouse(f, MOUSE_RELEASED, 130, 120);
		// None of the following events may move anything: a drag after release, a press away from
		// the circles, or a drag after the mouse leaves.
		mouse(f, MOUSE_DRAGGED, 150, 150);
		mouse(f, MOUSE_PRESSED, 130, 120);
		mouse(f, MOUSE_PRESSED, 400, 300);
		mouse(f, MOUSE_DRAGGED, 450, 350);
		mouse(f, MOUSE_PRESSED, 130, 120);
		mouse(f, MOUSE_EXITED, 130, 120);
		mouse(f, MOUSE_DRAGGED, 150, 150);
		assertEquals("130,120 50,160 200,100", centres(f));
		f.dispose();
	}

	@Test
	public void closingTheWindowExitsWithStatusZero()
	{
		TestMouseEvent f = started();
		// Permits everything except exit, which becomes an exception carrying the status so the
		// test sees it without the JVM stopping.
		System.setSecurityManager(new SecurityManager()
		{
			public void checkPermission(Permission p)
			{
			}

			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}
		});
		try
		{
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			fail("the program did not end");
		}
		catch (SecurityException e)
		{
			assertEquals("exit 0", e.getMessage());
		}
		finally
		{
			System.setSecurityManager(null);
			f.dispose();
		}
	}
}
