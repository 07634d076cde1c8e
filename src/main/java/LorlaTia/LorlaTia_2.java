package LorlaTia;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;

/*
 * MAIN WINDOW: one circle per label, each joined to the next by an arrow
 */
public class LorlaTia_2 extends JPanel{
	/*
	 * FIELDS
	 */
	// circle labels, by number
	static String[] arraySt;
	private ArrowFactory arrowFactory = new ArrowFactory();
	
	/*
	 * CONSTRUCTORS
	 */
	public LorlaTia_2(){
		super(new FlowLayout(FlowLayout.CENTER, 40, 20));
		for(int i = 0; i < arraySt.length; i++)
			add(new CirclePanel(i));
	}
	
	/*
	 * METHODS - OVERRIDE
	 */
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		// Starts at 1 so each circle is joined to the one before it; with fewer than two circles
		// no arrow is drawn.
		for(int i = 1; i < getComponentCount(); i++){
			// A circle fills the smaller side of its panel from the top left corner.
			Rectangle tail = getComponent(i - 1).getBounds();
			Rectangle head = getComponent(i).getBounds();
			int tailRadius = Math.min(tail.width, tail.height) / 2;
			int headRadius = Math.min(head.width, head.height) / 2;
			// Passing the two radii as end buffers makes the line start and stop on the circle
			// outlines rather than at the centres.
			arrowFactory.drawLineArrow(g, arrowFactory.createLineArrow(
					tail.x + tailRadius, tail.y + tailRadius, head.x + headRadius, head.y + headRadius,
					30, 10, tailRadius, headRadius));
		}
	}
	
	/*
	 * MAIN
	 */
	public static void main(String[] args){
		// Must be set before the panel is built, because the constructor reads its length.
		arraySt = args;
		JFrame frame = new JFrame("LorlaTia");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new LorlaTia_2());
		frame.pack();
		frame.setVisible(true);
	}
}
