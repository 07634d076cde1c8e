package LorlaTia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ArrowFactoryTest {
	/*
	 * FIELDS
	 */
	// heads of arrows from (0,0): right, left, up, down and the four diagonals
	private static final int[][] HEADS = {{100, 0}, {-100, 0}, {0, -100}, {0, 100},
										  {100, -100}, {-100, -100}, {-100, 100}, {100, 100}};
	private ArrowFactory factory = new ArrowFactory();
	
	/*
	 * METHODS - PRIVATE
	 */
	// Checks that both wings lie at the same distance from the tip, within rounding, on either side of the shaft.
	private static void assertWings(int[] head, Point tip, Point wing1, Point wing2){
		// A tolerance of 1 allows for rounding the wing points to whole pixels.
		assertEquals(tip.distance(wing1), tip.distance(wing2), 1);
		// The sign of the cross product of the heading and a wing says which side of the shaft it
		// lies on; opposite sides give a negative product.
		long side1 = (long) head[0] * wing1.y - (long) head[1] * wing1.x;
		long side2 = (long) head[0] * wing2.y - (long) head[1] * wing2.x;
		assertTrue("wings on either side of the shaft", side1 * side2 < 0);
	}
	
	// Checks that a point lies within a pixel of where a shift along the shaft and to its left puts it.
	private static void assertShifted(int[] from, int[] head, double along, double left, int x, int y){
		double length = Math.hypot(head[0], head[1]);
		double ux = head[0] / length;
		double uy = head[1] / length;
		// On screen, where y grows downward, the left of a heading (ux, uy) is (uy, -ux).
		assertEquals(from[0] + along * ux + left * uy, x, 1);
		assertEquals(from[1] + along * uy - left * ux, y, 1);
	}
	
	/*
	 * TESTS
	 */
	@Test
	public void defaultPolyArrowGivesTheDocumentedOutline(){
		Polygon p = factory.createPolyArrow(0, 0, 100, 0);
		assertEquals(7, p.npoints);
		// The tail corners sit at y ±10, the wing bases at x 86, the wings at ±14 and the tip at
		// index 3; later tests rely on this order.
		assertArrayEquals(new int[] {0, 86, 86, 100, 86, 86, 0}, p.xpoints);
		assertArrayEquals(new int[] {-10, -10, -14, 0, 14, 10, 10}, p.ypoints);
	}
	
	@Test
	public void arrowsPointToTheHeadInEveryDirection(){
		for(int[] head : HEADS){
			Polygon p = factory.createPolyArrow(0, 0, head[0], head[1]);
			assertEquals(head[0], p.xpoints[3]);
			assertEquals(head[1], p.ypoints[3]);
			assertWings(head, new Point(head[0], head[1]),
					new Point(p.xpoints[2], p.ypoints[2]), new Point(p.xpoints[4], p.ypoints[4]));
			
			Point[] line = factory.createLineArrow(0, 0, head[0], head[1]);
			assertEquals(new Point(head[0], head[1]), line[1]);
			assertWings(head, line[1], line[2], line[3]);
		}
	}
	
	@Test
	public void buffersMoveTheEndsAlongAndBesideTheShaft(){
		int[] tail = {0, 0};
		for(int[] head : HEADS){
			Polygon p = factory.createPolyArrow(0, 0, head[0], head[1], 10, 45, 20, 10, 20, 5);
			// The tip is pulled back 20 along the shaft and moved 5 to its left.
			assertShifted(head, head, -20, 5, p.xpoints[3], p.ypoints[3]);
			// The two tail corners sit either side of the shifted tail.
			assertShifted(tail, head, 10, 5, (p.xpoints[0] + p.xpoints[6]) / 2, (p.ypoints[0] + p.ypoints[6]) / 2);
			
			Point[] line = factory.createLineArrow(0, 0, head[0], head[1], 30, 10, 10, 20);
			// Line arrows move the tail forward 10 and the head back 20, with no sideways shift.
			assertShifted(tail, head, 10, 0, line[0].x, line[0].y);
			assertShifted(head, head, -20, 0, line[1].x, line[1].y);
		}
	}
	
	@Test
	public void polyArrowBetweenCoincidentPointsCollapsesToThatPoint(){
		// With zero length there is no heading, so every point must land on the shared point.
		Polygon p = factory.createPolyArrow(5, 7, 5, 7);
		for(int i = 0; i < p.npoints; i++)
			assertEquals(new Point(5, 7), new Point(p.xpoints[i], p.ypoints[i]));
	}
	
	@Test
	public void lineArrowPointsComeInDrawingOrderAndPolyArrowIsDrawnAsOutline(){
		// Points come as tail, tip and the two wing ends, 8 back and 4 either side.
		assertArrayEquals(new Point[] {new Point(0, 0), new Point(100, 0), new Point(92, -4), new Point(92, 4)},
				factory.createLineArrow(0, 0, 100, 0));
		
		BufferedImage image = new BufferedImage(140, 60, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 140, 60);
		g.setColor(Color.black);
		factory.drawPolyArrow(g, factory.createPolyArrow(10, 30, 130, 30));
		g.dispose();
		assertEquals(Color.black.getRGB(), image.getRGB(130, 30));
		// Mid-shaft lies inside the outline, so white there shows the shape is not filled.
		assertEquals("outline only", Color.white.getRGB(), image.getRGB(60, 30));
	}
}
