/*
 * Paints a CirclePanel into an off-screen image and checks pixels on either side of the circle's
 * rightmost point, once for a given radius and once for a radius fitted to the panel.
 */
package LorlaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class CirclePanelTest {
	/*
	 * METHODS - PRIVATE
	 */
	private static BufferedImage paint(CirclePanel circle, int width, int height){
		// The panel is never laid out in a window, so the size set here is the only size paint
		// sees.
		circle.setSize(width, height);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.createGraphics();
		circle.paint(g);
		g.dispose();
		return image;
	}
	
	/*
	 * TESTS
	 */
	@Test
	public void circleHasItsRadiusOrFitsTheSmallerSide(){
		LorlaTia_2.arraySt = new String[] {"A"};
		CirclePanel fixed = new CirclePanel(0, 10);
		BufferedImage image = paint(fixed, 60, 60);
		int background = fixed.getBackground().getRGB();
		// The outline's right edge lies at x = diameter, level with the centre.
		assertNotEquals(background, image.getRGB(20, 10));
		assertEquals(background, image.getRGB(25, 10));
		
		// With no radius given, the 60 by 40 panel's smaller side, 40, is the diameter, so the
		// edge lies at x = 40, level with the centre at y = 20.
		CirclePanel fitted = new CirclePanel(0);
		image = paint(fitted, 60, 40);
		assertNotEquals(background, image.getRGB(40, 20));
		assertEquals(background, image.getRGB(45, 20));
	}
}
