/*
 * Draws a white disc with a black outline and a label taken from LorlaTia_2.arraySt at index
 * number. paintComponent lets JPanel paint its background first, then calls drawCircle. The
 * diameter is twice a positive radius; otherwise it is the smaller panel side.
 */
package LorlaTia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/*
 * DRAW CIRCLE
 */
class CirclePanel extends JPanel{
	/*
	 * FIELDS
	 */
	// variables
	private int number;
	private int radius;
	
	/*
	 * CONSTRUCTORS
	 */
	public CirclePanel(int number){
		this(number, 0);
		setPreferredSize(new Dimension(20, 20));
	}
	
	public CirclePanel(int number, int radius){
		this.number = number;
		this.radius = radius;
		setPreferredSize(new Dimension(20, 20));
	}
	
	/*
	 * METHODS - PRIVATE
	 */
	private void drawCircle(Graphics g){
		int diameter;
		// A radius of 0, which the one-argument constructor sets, fits the circle to the shorter
		// side; for example, a 20x30 panel gives a diameter of 20.
		if(radius > 0)
			diameter = 2*radius;
		else
			diameter = Math.min(getSize().width, getSize().height);
		// The fill comes first so that the label and outline are drawn on top of it.
		g.setColor(Color.white);
		g.fillOval(0, 0, diameter, diameter);
		g.setColor(Color.black);
		g.drawString(LorlaTia_2.arraySt[number], 5, 15);
		g.drawOval(0, 0, diameter, diameter);
	}
	
	/*
	 * METHODS - OVERRIDE
	 */
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		drawCircle(g);
	}
}
