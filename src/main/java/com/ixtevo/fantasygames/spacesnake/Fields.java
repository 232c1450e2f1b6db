package com.ixtevo.fantasygames.spacesnake;

/**
 * Level grids that World.generateLevel reads as field[row][col], 22 rows of 16, row 0 at the top:
 * 0 a dot, 1 a wall, any other value empty. No level design survives, so every level shares one
 * plain layout: a wall row at the top and at the bottom, dots everywhere between. The sides stay
 * open because the snake and the planets wrap around them, but for a wall cell at each end of the
 * second and the last but one row, which gives the corners that WorldRenderer draws.
 */
public class Fields {
	static final int[][] PLAIN = {
		{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
		{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1},
		{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
	};

	public static final int[][] field1 = PLAIN, field2 = PLAIN, field6 = PLAIN, field8 = PLAIN, field11 = PLAIN, field12 = PLAIN,
			field13 = PLAIN, field14 = PLAIN, field15 = PLAIN, field16 = PLAIN, field17 = PLAIN, field18 = PLAIN,
			field20 = PLAIN, field21 = PLAIN, field22 = PLAIN, field23 = PLAIN, field32 = PLAIN, field33 = PLAIN,
			field34 = PLAIN, field35 = PLAIN, field36 = PLAIN, field37 = PLAIN, field39 = PLAIN, field43 = PLAIN,
			field44 = PLAIN, field49 = PLAIN, field50 = PLAIN, field57 = PLAIN;
}
