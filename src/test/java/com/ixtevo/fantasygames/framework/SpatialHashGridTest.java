/*
 * Fills a 16 by 25 world with unit walls and checks what the grid returns for a box placed on each
 * cell. The second test checks that removing objects from the grid while looping over a list it
 * returned leaves that list whole.
 */
package com.ixtevo.fantasygames.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;

public class SpatialHashGridTest {
    @Test
    public void findsTheEightNeighbouringCellsOnceEachWhereverTheHeadStands() {
        // World's grid: 16 wide, cells of 2, walls of 1.0 centred in unit cells.
        SpatialHashGrid grid = new SpatialHashGrid(16, 25.6f, 2);
        // The walls are kept in an array by cell so that each expected neighbour can be looked up
        // for the contains checks.
        GameObject[][] walls = new GameObject[16][25];
        for (int x = 0; x < 16; x++)
            for (int y = 0; y < 25; y++)
                grid.insertStaticObject(walls[x][y] = new GameObject(x + 0.5f, y + 0.5f, 1, 1));

        for (int hx = 0; hx < 16; hx++) {
            for (int hy = 0; hy < 25; hy++) {
                // A 1.1 square centred in a unit cell reaches 0.05 into each neighbouring cell, so
                // all of the up to nine walls around it must come back.
                List<GameObject> found = grid.getPotentialColliders(
                        new DynamicGameObject(hx + 0.5f, hy + 0.5f, 1.1f, 1.1f));
                // A set smaller than the list would mean a wall was reported twice, as can happen
                // when the box spans several grid cells.
                assertEquals(found.size(), new HashSet<>(found).size());
                for (int x = hx - 1; x <= hx + 1; x++)
                    for (int y = hy - 1; y <= hy + 1; y++)
                        if (x >= 0 && x < 16 && y >= 0 && y < 25)
                            assertTrue(hx + "," + hy + " misses " + x + "," + y, found.contains(walls[x][y]));
                // A wall four columns on (wrapping modulo 16) is never in a grid cell the box
                // touches. For example, hx 5 spans 4.95..6.05, which is cells 2..3, while the wall
                // at 9 lies in cell 4.
                assertFalse(found.contains(walls[(hx + 4) % 16][hy]));
            }
        }
    }

    @Test
    public void removingWhileLoopingOverTheResultIsSafe() {
        // World removes an eaten dot from the grid while it loops over the list the grid gave it.
        SpatialHashGrid grid = new SpatialHashGrid(16, 25.6f, 2);
        grid.insertStaticObject(new GameObject(3.5f, 4.5f, 1, 1));
        grid.insertStaticObject(new GameObject(4.5f, 4.5f, 1, 1));
        // The head spans 3.45..4.55, so it overlaps both the wall at 3..4 and the wall at 4..5.
        GameObject head = new GameObject(4f, 4.5f, 1.1f, 1.1f);
        List<GameObject> found = grid.getPotentialColliders(head);
        for (int i = 0; i < found.size(); i++)
            grid.removeObject(found.get(i));
        // Both entries are still in the list, so removal from the grid does not change the list
        // handed out earlier.
        assertEquals(2, found.size());
        assertTrue(grid.getPotentialColliders(head).isEmpty());
    }
}
