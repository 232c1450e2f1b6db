/*
 * Pins the edge rules of OverlapTester: two rectangles overlap only when they share some area,
 * while a point on a rectangle's border counts as inside.
 */
package com.ixtevo.fantasygames.framework.math;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OverlapTesterTest {
    @Test
    public void boxesOverlapByAnyPositiveAmountButNotByTouching() {
        // The snake's head (1.1) and the wall one cell (1.0) to its right overlap by 0.05, which
        // is how World finds neighbouring walls; two cells away they don't.
        Rectangle head = new Rectangle(7.5f - 0.55f, 10.5f - 0.55f, 1.1f, 1.1f);
        // head spans x 6.95 to 8.05, reaching 0.05 into the wall at x 8 to 9, and the check holds
        // in both argument orders.
        assertTrue(OverlapTester.overlapRectangles(head, new Rectangle(8f, 10f, 1, 1)));
        assertTrue(OverlapTester.overlapRectangles(new Rectangle(8f, 10f, 1, 1), head));
        assertFalse(OverlapTester.overlapRectangles(head, new Rectangle(9f, 10f, 1, 1)));
        assertFalse(OverlapTester.overlapRectangles(head, new Rectangle(7f, 12f, 1, 1)));
        // These boxes only share the edge x = 1, and that gives no overlap in either order.
        assertFalse(OverlapTester.overlapRectangles(new Rectangle(0, 0, 1, 1), new Rectangle(1, 0, 1, 1)));
        assertFalse(OverlapTester.overlapRectangles(new Rectangle(1, 0, 1, 1), new Rectangle(0, 0, 1, 1)));
    }

    @Test
    public void aPointOnAButtonsBorderHitsIt() {
        Rectangle button = new Rectangle(210, 900, 380, 90);
        // The button spans x 210 to 590 and y 900 to 990, and (210, 990) is its top-left corner.
        assertTrue(OverlapTester.pointInRectangle(button, new Vector2(400, 945)));
        assertTrue(OverlapTester.pointInRectangle(button, new Vector2(210, 990)));
        // Just 0.1 outside an edge misses the button.
        assertFalse(OverlapTester.pointInRectangle(button, new Vector2(209.9f, 945)));
        assertFalse(OverlapTester.pointInRectangle(button, new Vector2(400, 990.1f)));
    }
}
