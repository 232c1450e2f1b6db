/*
 * Names the level grids Fields leaves out; together the two classes name field1 to field60, each
 * once.
 */
package com.ixtevo.fantasygames.spacesnake;

/**
 * The other level grids World.generateLevel reads; they share the plain layout of Fields.
 */
public class Fields2 {
	/**
	 * Every name holds the same array object as Fields.PLAIN, so a cell written through any of
	 * them changes for all sixty levels.
	 */
	public static final int[][] field3 = Fields.PLAIN, field4 = Fields.PLAIN, field5 = Fields.PLAIN, field7 = Fields.PLAIN, field9 = Fields.PLAIN, field10 = Fields.PLAIN,
			field19 = Fields.PLAIN, field24 = Fields.PLAIN, field25 = Fields.PLAIN, field26 = Fields.PLAIN, field27 = Fields.PLAIN, field28 = Fields.PLAIN,
			field29 = Fields.PLAIN, field30 = Fields.PLAIN, field31 = Fields.PLAIN, field38 = Fields.PLAIN, field40 = Fields.PLAIN, field41 = Fields.PLAIN,
			field42 = Fields.PLAIN, field45 = Fields.PLAIN, field46 = Fields.PLAIN, field47 = Fields.PLAIN, field48 = Fields.PLAIN, field51 = Fields.PLAIN,
			field52 = Fields.PLAIN, field53 = Fields.PLAIN, field54 = Fields.PLAIN, field55 = Fields.PLAIN, field56 = Fields.PLAIN, field58 = Fields.PLAIN,
			field59 = Fields.PLAIN, field60 = Fields.PLAIN;
}
