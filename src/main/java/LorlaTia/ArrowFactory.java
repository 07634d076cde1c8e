package LorlaTia;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

/**
 * Builds arrow outlines in screen coordinates, where y grows downward, and draws them. Angles
 * passed in are in degrees.
 */
public class ArrowFactory {
	public Polygon createPolyArrow(int x1, int y1, int x2, int y2){
		// Defaults: shaft half-width 10, wings at 45 degrees, wing length 20, no buffers.
		return createPolyArrow(x1, y1, x2, y2, 10, 45, 20, 0, 0);
	}
	public Polygon createPolyArrow(int x1, int y1, int x2, int y2, int width, 
								   double theta, int branchLength, int tailBuffer, int headBuffer){
		return createPolyArrow(x1, y1, x2, y2, width, theta, branchLength, tailBuffer, headBuffer, 0);
	}
	/**
	 * Returns a 7-point outline: tail corner, shaft-to-head corner, wing, tip, wing, shaft-to-head
	 * corner, tail corner. Going from (0,0) to (100,0) with the defaults gives (0,-10) (86,-10)
	 * (86,-14) (100,0) (86,14) (86,10) (0,10).
	 */
	public Polygon createPolyArrow(int x1, int y1, int x2, int y2, int width, 
			  					   double theta, int branchLength, int tailBuffer, int headBuffer, int portBuffer){
		int nPoints = 7;
		int[] xPoints = new int[nPoints];
		int[] yPoints = new int[nPoints];
		// initialize variables
		int dx = (x2-x1);
		int dy = (y2-y1);
		// dy is negated because screen y points down, so this is the usual math angle. atan only
		// covers -90..90, so the branches below choose the signs that point the arrow from the
		// first point to the second. If dx is 0 the ratio is infinite and the angle is +/-90. If
		// both points coincide it is NaN, and the int casts below turn every offset into 0.
		double primeTheta = Math.toDegrees(Math.atan(-dy/(double)dx));
		int tipLength;
		int x3;
		int y3;
		
		//calculate arrowhead component of polygon
		if (dx >= 0 && dy <= 0){
			// Shift ends of line if buffers were declared
			x1 += (int)(cos(primeTheta) * tailBuffer);
			y1 -= (int)(sin(primeTheta) * tailBuffer);
			x2 -= (int)(cos(primeTheta) * headBuffer);
			y2 += (int)(sin(primeTheta) * headBuffer);
			// Shift ends of line if port buffers were declared
			x1 -= (int)(cos(90 - primeTheta) * portBuffer);
			y1 -= (int)(sin(90 - primeTheta) * portBuffer);
			x2 -= (int)(cos(90 - primeTheta) * portBuffer);
			y2 -= (int)(sin(90 - primeTheta) * portBuffer);
			// This is how far back from the tip the wing bases sit along the axis. With the
			// defaults it is (int)(cos 45 * 20) = 14.
			tipLength = (int)(cos(theta) * branchLength);
			x3 = x2 - (int)(cos(primeTheta) * tipLength);
			y3 = y2 + (int)(sin(primeTheta) * tipLength);
			
			// left edge end point
			xPoints[0] = x1 - (int) (cos(90 - primeTheta) * width); 
			yPoints[0] = y1 - (int) (sin(90 - primeTheta) * width);
			// left edge mid point
			xPoints[1] = x3 - (int) (cos(90 - primeTheta) * width);
			yPoints[1] = y3 - (int) (sin(90 - primeTheta) * width);
			// left wing end point
			xPoints[2] = x2 - (int) (cos(primeTheta - theta) * branchLength);
			yPoints[2] = y2 + (int) (sin(primeTheta - theta) * branchLength);
			// point ends of the arrow
			xPoints[3] = x2;
			yPoints[3] = y2;
			// right wing end point
			xPoints[4] = x2 - (int) (sin(90 - (primeTheta + theta)) * branchLength);
			yPoints[4] = y2 + (int) (cos(90 - (primeTheta + theta)) * branchLength);
			// right edge mid point
			xPoints[5] = x3 + (int) (cos(90 - primeTheta) * width); 
			yPoints[5] = y3 + (int) (sin(90 - primeTheta) * width);
			// right edge end point
			xPoints[6] = x1 + (int) (cos(90 - primeTheta) * width); 
			yPoints[6] = y1 + (int) (sin(90 - primeTheta) * width);
		}
		else if (dx <= 0 && dy <= 0){
			// Shift ends of line if buffers were declared
			x1 -= (int)(cos(primeTheta) * tailBuffer);
			y1 += (int)(sin(primeTheta) * tailBuffer);
			x2 += (int)(cos(primeTheta) * headBuffer);
			y2 -= (int)(sin(primeTheta) * headBuffer);
			// Shift ends of line if port buffers were declared
			x1 += (int)(cos(90 - primeTheta) * portBuffer);
			y1 += (int)(sin(90 - primeTheta) * portBuffer);
			x2 += (int)(cos(90 - primeTheta) * portBuffer);
			y2 += (int)(sin(90 - primeTheta) * portBuffer);
			
			tipLength = (int)(cos(theta) * branchLength);
			x3 = x2 + (int)(cos(primeTheta) * tipLength);
			y3 = y2 - (int)(sin(primeTheta) * tipLength);
			
			// left edge end point
			xPoints[0] = x1 - (int) (cos(90 - primeTheta) * width); 
			yPoints[0] = y1 - (int) (sin(90 - primeTheta) * width);
			// left edge mid point
			xPoints[1] = x3 - (int) (cos(90 - primeTheta) * width);
			yPoints[1] = y3 - (int) (sin(90 - primeTheta) * width);
			// left wing end point
			xPoints[2] = x2 + (int) (sin(90 - (primeTheta + theta)) * branchLength);
			yPoints[2] = y2 - (int) (cos(90 - (primeTheta + theta)) * branchLength);
			// point ends of the arrow
			xPoints[3] = x2;
			yPoints[3] = y2;
			// right wing end point
			xPoints[4] = x2 + (int) (cos(primeTheta - theta) * branchLength);
			yPoints[4] = y2 - (int) (sin(primeTheta - theta) * branchLength);
			// right edge mid point
			xPoints[5] = x3 + (int) (cos(90 - primeTheta) * width);
			yPoints[5] = y3 + (int) (sin(90 - primeTheta) * width);
			// right edge end point
			xPoints[6] = x1 + (int) (cos(90 - primeTheta) * width); 
			yPoints[6] = y1 + (int) (sin(90 - primeTheta) * width);
		}
		else if (dx < 0 && dy >= 0){
			// Shift ends of line if buffers were declared
			x1 -= (int)(cos(primeTheta) * tailBuffer);
			y1 += (int)(sin(primeTheta) * tailBuffer);
			x2 += (int)(cos(primeTheta) * headBuffer);
			y2 -= (int)(sin(primeTheta) * headBuffer);
			// Shift ends of line if port buffers were declared
			x1 += (int)(cos(90 - primeTheta) * portBuffer);
			y1 += (int)(sin(90 - primeTheta) * portBuffer);
			x2 += (int)(cos(90 - primeTheta) * portBuffer);
			y2 += (int)(sin(90 - primeTheta) * portBuffer);
			
			tipLength = (int)(cos(theta) * branchLength);
			x3 = x2 + (int)(cos(primeTheta) * tipLength);
			y3 = y2 - (int)(sin(primeTheta) * tipLength);
			
			// left edge end point
			xPoints[0] = x1 - (int) (cos(90 - primeTheta) * width); 
			yPoints[0] = y1 - (int) (sin(90 - primeTheta) * width);
			// left edge mid point
			xPoints[1] = x3 - (int) (cos(90 - primeTheta) * width);
			yPoints[1] = y3 - (int) (sin(90 - primeTheta) * width);
			// left wing end point
			xPoints[2] = x2 + (int) (sin(90 - (primeTheta + theta)) * branchLength);
			yPoints[2] = y2 - (int) (cos(90 - (primeTheta + theta)) * branchLength);
			// point ends of the arrow
			xPoints[3] = x2;
			yPoints[3] = y2;
			// right wing end point
			xPoints[4] = x2 + (int) (cos(primeTheta - theta) * branchLength);
			yPoints[4] = y2 - (int) (sin(primeTheta - theta) * branchLength);
			// right edge mid point
			xPoints[5] = x3 + (int) (cos(90 - primeTheta) * width);
			yPoints[5] = y3 + (int) (sin(90 - primeTheta) * width);
			// right edge end point
			xPoints[6] = x1 + (int) (cos(90 - primeTheta) * width); 
			yPoints[6] = y1 + (int) (sin(90 - primeTheta) * width);
		}
		else {
			// Shift ends of line if buffers were declared
			x1 += (int)(cos(primeTheta) * tailBuffer);
			y1 -= (int)(sin(primeTheta) * tailBuffer);
			x2 -= (int)(cos(primeTheta) * headBuffer);
			y2 += (int)(sin(primeTheta) * headBuffer);
			// Shift ends of line if port buffers were declared
			x1 -= (int)(cos(90 - primeTheta) * portBuffer);
			y1 -= (int)(sin(90 - primeTheta) * portBuffer);
			x2 -= (int)(cos(90 - primeTheta) * portBuffer);
			y2 -= (int)(sin(90 - primeTheta) * portBuffer);
			tipLength = (int)(cos(theta) * branchLength);
			x3 = x2 - (int)(cos(primeTheta) * tipLength);
			y3 = y2 + (int)(sin(primeTheta) * tipLength);
			
			// left edge end point
			xPoints[0] = x1 - (int) (cos(90 - primeTheta) * width); 
			yPoints[0] = y1 - (int) (sin(90 - primeTheta) * width);
			// left edge mid point
			xPoints[1] = x3 - (int) (cos(90 - primeTheta) * width);
			yPoints[1] = y3 - (int) (sin(90 - primeTheta) * width);
			// left wing end point
			xPoints[2] = x2 - (int) (cos(primeTheta - theta) * branchLength);
			yPoints[2] = y2 + (int) (sin(primeTheta - theta) * branchLength);
			// point ends of the arrow
			xPoints[3] = x2;
			yPoints[3] = y2;
			// right wing end point
			xPoints[4] = x2 - (int) (sin(90 - (primeTheta + theta)) * branchLength);
			yPoints[4] = y2 + (int) (cos(90 - (primeTheta + theta)) * branchLength);
			// right edge mid point
			xPoints[5] = x3 + (int) (cos(90 - primeTheta) * width); 
			yPoints[5] = y3 + (int) (sin(90 - primeTheta) * width);
			// right edge end point
			xPoints[6] = x1 + (int) (cos(90 - primeTheta) * width); 
			yPoints[6] = y1 + (int) (sin(90 - primeTheta) * width);
		}
		// create polygon
		return new Polygon(xPoints, yPoints, nPoints);
	}

	public Point[] createLineArrow(int x1, int y1, int x2, int y2){
		// Defaults: wings at 30 degrees, wing length 10, no buffers.
		return createLineArrow(x1, y1, x2, y2, 30, 10, 0, 0);
	}
	/**
	 * Returns the tail, the tip, and the two wing ends, in that order. drawLineArrow depends on
	 * this order.
	 */
	public Point[] createLineArrow(int x1, int y1, int x2, int y2, double theta, int branchLength,
								   int tailBuffer, int headBuffer){	
		
		// initialize variables
		int dx = (x2-x1);
		int dy = (y2-y1);
		double primeTheta = Math.toDegrees(Math.atan(-dy/(double)dx));
		int x3;
		int y3;
		int x4;
		int y4;
		// The branches mirror those in createPolyArrow: the sign of dx decides whether offsets
		// along the axis are added or subtracted.
		if (dx >= 0 && dy <= 0){		
			// Shift ends of line if buffers were declared
			x1 += (int)(cos(primeTheta) * tailBuffer);
			y1 -= (int)(sin(primeTheta) * tailBuffer);
			x2 -= (int)(cos(primeTheta) * headBuffer);
			y2 += (int)(sin(primeTheta) * headBuffer);
			
			// The two wings sit at primeTheta - theta and primeTheta + theta, measured back from
			// the tip.
			x3 = x2 - (int)(cos(primeTheta - theta) * branchLength);
			y3 = y2 + (int)(sin(primeTheta - theta) * branchLength);
			x4 = x2 - (int)(cos(primeTheta + theta) * branchLength);
			y4 = y2 + (int)(sin(primeTheta + theta) * branchLength);
		}
		else if (dx <= 0 && dy <= 0){
			// Shift ends of line if buffers were declared
			x1 -= (int)(cos(primeTheta) * tailBuffer);
			y1 += (int)(sin(primeTheta) * tailBuffer);
			x2 += (int)(cos(primeTheta) * headBuffer);
			y2 -= (int)(sin(primeTheta) * headBuffer);
			
			x3 = x2 + (int)(cos(primeTheta - theta) * branchLength);
			y3 = y2 - (int)(sin(primeTheta - theta) * branchLength);
			x4 = x2 + (int)(cos(primeTheta + theta) * branchLength);
			y4 = y2 - (int)(sin(primeTheta + theta) * branchLength);
		}
		else if (dx < 0 && dy >= 0){
			// Shift ends of line if buffers were declared
			x1 -= (int)(cos(primeTheta) * tailBuffer);
			y1 += (int)(sin(primeTheta) * tailBuffer);
			x2 += (int)(cos(primeTheta) * headBuffer);
			y2 -= (int)(sin(primeTheta) * headBuffer);
			
			x3 = x2 + (int)(cos(primeTheta - theta) * branchLength);
			y3 = y2 - (int)(sin(primeTheta - theta) * branchLength);
			x4 = x2 + (int)(cos(primeTheta + theta) * branchLength);
			y4 = y2 - (int)(sin(primeTheta + theta) * branchLength);
		}
		else {
			// Shift ends of line if buffers were declared
			x1 += (int)(cos(primeTheta) * tailBuffer);
			y1 -= (int)(sin(primeTheta) * tailBuffer);
			x2 -= (int)(cos(primeTheta) * headBuffer);
			y2 += (int)(sin(primeTheta) * headBuffer);
			
			x3 = x2 - (int)(cos(primeTheta - theta) * branchLength);
			y3 = y2 + (int)(sin(primeTheta - theta) * branchLength);
			x4 = x2 - (int)(cos(primeTheta + theta) * branchLength);
			y4 = y2 + (int)(sin(primeTheta + theta) * branchLength);
		}
		// line end points followed by the two wing end points
		Point[] p = new Point[4];
		p[0] = new Point(x1, y1);
		p[1] = new Point(x2, y2);
		p[2] = new Point(x3, y3);
		p[3] = new Point(x4, y4);
		return p;
	}

	public void drawPolyArrow(Graphics g, Polygon p){
		g.drawPolygon(p);
	}
	
	/**
	 * Expects at least 4 points in the order given by createLineArrow. Both wings are drawn from
	 * the tip, p[1].
	 */
	public void drawLineArrow(Graphics g, Point[] p){
		g.drawLine(p[0].x, p[0].y, p[1].x, p[1].y);
		g.drawLine(p[1].x, p[1].y, p[2].x, p[2].y);
		g.drawLine(p[1].x, p[1].y, p[3].x, p[3].y);
	}

	/*
	 * METHODS - PRIVATE
	 */
	private double sin(double theta){
		return Math.sin(theta/180 * Math.PI);
	}
	/**
	 * Takes degrees and converts them to radians for Math.cos.
	 */
	private double cos(double theta){
		return Math.cos(theta/180 * Math.PI);
	}
}
