/*
 * Builds the main panel for three labels, lays it out at its preferred size and paints it
 * off-screen, then checks for one circle per label in order, a dark label inside the first circle
 * and a dark arrow midway between the first two centres.
 */
package LorlaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.Test;

public class LorlaTia_2Test {
	/*
	 * METHODS - PRIVATE
	 */
	private static boolean dark(BufferedImage image, int x, int y){
		int rgb = image.getRGB(x, y);
		// Dark means red, green and blue sum to under 300, an average below 100 per channel.
		return ((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff) < 3 * 100;
	}
	
	/*
	 * TESTS
	 */
	@Test
	public void paintsLabelledCirclesJoinedByArrows() throws Exception {
		LorlaTia_2.arraySt = new String[] {"A", "B", "C"};
		LorlaTia_2 panel = new LorlaTia_2();
		panel.setSize(panel.getPreferredSize());
		// Without this layout pass every circle's bounds would stay empty and the pixel checks
		// would read the wrong places.
		panel.doLayout();
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = image.createGraphics();
		panel.paint(g);
		g.dispose();
		
		assertEquals(3, panel.getComponentCount());
		Field number = CirclePanel.class.getDeclaredField("number");
		number.setAccessible(true);
		for(int i = 0; i < 3; i++){
			Component circle = panel.getComponent(i);
			assertTrue(circle instanceof CirclePanel);
			assertEquals(i, number.getInt(circle));
		}
		
		Rectangle first = panel.getComponent(0).getBounds();
		Rectangle second = panel.getComponent(1).getBounds();
		int radius = first.width / 2;
		int cx = first.x + radius;
		int cy = first.y + radius;
		boolean label = false;
		// Only points at least 3 pixels inside the outline count, so the outline cannot pass as
		// the label.
		for(int x = cx - radius + 3; x < cx + radius - 3; x++)
			for(int y = cy - radius + 3; y < cy + radius - 3; y++)
				label |= (x - cx) * (x - cx) + (y - cy) * (y - cy) < (radius - 3) * (radius - 3) && dark(image, x, y);
		assertTrue("label inside the first circle", label);
		assertTrue("arrow between the first two circles", dark(image, (cx + second.x + radius) / 2, cy));
	}
}
