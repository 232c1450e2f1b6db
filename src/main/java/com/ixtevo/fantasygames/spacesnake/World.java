/*
 * Runs the rules of a grid-based snake game: generateLevel turns a 16 by 22 integer field into
 * dots, walls, corner edge markers and two spatial hash grids, and update advances one frame. Each
 * update checks for a cleared level, moves the snake one step per tick once the opening planet
 * teleport has finished, moves and respawns the planets, tests planet bites, and then runs
 * self-collision and the dying sequence. The snake lives in parts, with the head at index 0, body
 * parts after it, then the tail, then corner parts appended by snakeTurn. Sounds are requested
 * through the WorldListener. generateLevel must run before update, since update reads the dots and
 * grids it fills.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.GameObject;
import com.ixtevo.fantasygames.framework.Sound;
import com.ixtevo.fantasygames.framework.SpatialHashGrid;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Vector2;


import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Positions are in world units: field column c maps to x = c + 0.5 and row r to y = 21.5 - r +
 * ikrioma, so row 0 is the top. Direction codes are 1 west (x decreases), 2 north (y increases), 3
 * east and 4 south, for the head, body parts, the pending move and the planets alike.
 */
public class World {
	final String TAG = "SpaceSnakeWorld";

	/**
	 * Seconds per movement tick at the start. update lowers tick by TICK_DECREMENT at most twice,
	 * from 0.035 to 0.030 and then to 0.025, which keeps seirina within the three entries of
	 * soursimoTICK.
	 */
	static final float TICK_INITIAL = 0.035f;
	static final float TICK_DECREMENT = 0.005f;
	static public final float WORLD_WIDTH = 16;
	static public final float WORLD_HEIGHT = WORLD_WIDTH * 1.6f;
	/**
	 * Grid size in cells; generateLevel reads field[row][col] over 22 rows and 16 columns, so each
	 * layout table needs at least that size.
	 */
	static public final int WORLD_W = 16;
	static public final int WORLD_H = 22;
	static public final int WORLD_STATE_RUNNING = 0;
	static public final int WORLD_STATE_NEXT_LEVEL = 1;
	static public final int WORLD_STATE_GAME_OVER = 2;

	int coins;
	/**
	 * Level layout indexed [row][col]: 0 yields a dot and a black mask, 1 a wall, any other value
	 * neither. generateLevel picks it from level and hypoLevel.
	 */
	int field[][];
	Star star;

	public interface WorldListener {
		public void teleportSound();
		public void linksSound();
		public void pulverizeSound();
		public void eatDot();
		public void lifeloss();
		public void wallBang();
		public void yuchouSound();
		public void eatPlanet();
		public void multiINVSound();
		public void multiLifeSound();
		public void soursimo();
		public void addPartSound();
		public void glossa();
	}
	/**
	 * Snake segments in fixed order: head at index 0, body parts, the tail (type 3) at index size
	 * - 1 - corners, then corner parts (types 4 to 7) in the order the turns were made, so the
	 * oldest corner sits right after the tail.
	 */
	public List <SnakePart> parts = new ArrayList <SnakePart>();
	public final List <Cage> cageLinks = new ArrayList <Cage>();
	public List <Star> stars = new ArrayList<Star>();
	public final List <Planet> planets = new ArrayList <Planet>();
	public final List <Dot> dots = new ArrayList <Dot>();
	public final List <Wall> walls = new ArrayList <Wall>();
	public List<Edge> edges = new ArrayList<Edge>();
	/**
	 * Two edge markers per fresh turn, added by snakeTurn; the second follows the head for a few
	 * ticks, and updateSnake then drops both together.
	 */
	public List <Edge> headedges = new ArrayList<Edge>();
	public final List <BlackMask> blackMasks = new ArrayList <BlackMask>();
	List <Wall> runMaterialsBottom = new ArrayList <Wall>();
	List <Wall> runMaterialsTop = new ArrayList <Wall>();

	public float rotCage = 0;
	public boolean rotDir = true;
	/**
	 * Vertical offset of the playfield; the constructor sets it to two thirds of the height left
	 * over above the 22 rows.
	 */
	float ikrioma = 2.4f;
	int levelGAME = 1;
	/**
	 * Accumulates frame time; one snake tick runs each time it exceeds tick, and the leftover is
	 * capped at one tick.
	 */
	float tickTime = 0;
	float speedTime = 0;
	float tick = TICK_INITIAL;
	/**
	 * Distance a part travels per tick. generateLevel sets it per level from about one ninth to
	 * one third of a cell, so crossing a cell takes nine down to three ticks.
	 */
	float step = 0.1f;
	float kampiRot = 0f;
	float tongueDist = 0;
	boolean expandTongue = true;
	boolean stopFullTongue = false;
	float tickTimePlanet = 0;
	/**
	 * Planets advance half the snake's step per tick.
	 */
	float stepPlanet = step/2;
	float breathTime = 0;
	float breathLimit = 0.3f;
	float tongueTime = 0f;
	/**
	 * Pending direction, holding either the player's accepted input or a direction forced by
	 * checkWallCollisions; it is reset to the head's heading at the end of each tick.
	 */
	int move1 = 1;
	boolean snakeTurned = false;
	float tickTimeSoursimo = 0;
	/**
	 * Seconds between soursimo sound triggers, indexed by seirina, which rises with each speed-up.
	 */
	final float soursimoTICK[] = {0.5f, 0.425f, 0.4f};
	public int seirina = 0;
	Sound soursimo[] = {Assets.soursimo1, Assets.soursimo2, Assets.soursimo3};
	float planetResting = 5f;
	float soursimoTIME = 15f;
	/**
	 * Dots eaten since the last growth; once it exceeds meridaDots, one growth step is queued in
	 * eatMerides.
	 */
	int eatDot = 0;
	int meridaDots = 7;
	int specialPartCount = 0;
	int xonepsiIndex = 1;
	int lastSpecialPartCount = 0;
	int kampiNUM = 0;
	float stepTail = 0;
	boolean advanceTail = false;
	/**
	 * Ticks since the last turn while its head edge is following the head; 0 when none is active.
	 */
	int headEdge = 0;
	int specialTL = 0;
	int lastTail = 0;
	boolean planetRemoved = false;
	boolean collBreath = false, collBreath1 = false, renderSPtail = false;
	/**
	 * xonepsiPlanet counts bitten planets still waiting for their pass along the body, eatMerides
	 * counts queued growth steps, and plMerida is the growth gained per planet.
	 */
	int xonepsiPlanet = 0, eatMerides = 0, plMerida = 0;
	boolean renderXonepsi = false, renderXonepsi2 = false, renderTongue = false, renderBang = false, endLevelFlush = true, beginLevelPL_ANIM = false, beginLevelPL_ANIM1 = false;
	boolean endLVL_PL = true, endLVL_PL1 = false, endLVL_Ether = false;
	/**
	 * Planets still in the opening teleport; the snake stays still until this reaches 0.
	 */
	int planetsTeleported = 4;
	/**
	 * eatenPL counts planets whose body pass has ended and that updatePlanet still has to move to
	 * a slot below the field.
	 */
	int eatenPL = 0, eatenPLANETS = 0, eatenPLANETS_G = 0;
	/**
	 * One flag per list index of the four roaming planets, set while that planet rests in its slot
	 * below the field.
	 */
	boolean renderCFonts[] = {false, false, false, false};
	/**
	 * Corner type (4 to 7) recorded when the part in front of the tail passes a bend, and the
	 * ticks counted since; while it is set, growth is held back.
	 */
	int eksodosEdgeSnake = 0, eksodosEdgeSnakeSteps = 0;
	boolean testRun = false;
	/**
	 * The level ends when fewer than this many dots remain.
	 */
	int clearDots = 1;
	boolean updateGraphicks = false;
	boolean unlockLVL = false, playYouchouS = true;
	int level, hypoLevel;
	public final Random rand;
	float fhBorder, fhBorderUp;
	public final Cage cage;
	public Planet endLevelPL, planet0;
	public SnakePart head, tail;
	public final SnakePart fullSnakePart, tongue, cageTongue, bang;
	public SnakePart fullpart;
	/**
	 * Lookup structures for walls and dots near a given object; only generateLevel inserts into
	 * them.
	 */
	SpatialHashGrid wallGrid, dotGrid;
	public final WorldListener listener;
	/**
	 * state holds one of the WORLD_STATE constants. head.state is 2 while playing, 1 once a life
	 * is being lost, 3 when the level is cleared, and 4 after the dying sequence has removed every
	 * part.
	 */
	public int score, state;

	/**
	 * Sizes the layout from the display height DHEIGHT. For DHEIGHT 25.6, fhBorder is 3.6,
	 * fhBorderUp is 1.2 and ikrioma is 2.4, so the 22 rows span y 2.4 to 24.4 and the center
	 * planet starts at y 15.4.
	 */
	public World (final WorldListener listener, int level, int hypoLevel, final float DHEIGHT) {
		this.level = level;
		this.hypoLevel = hypoLevel;
		rand = new Random();

		float rn = 0f;
		fhBorder = DHEIGHT - 22.0f;
		fhBorderUp = fhBorder / 3.0f;
		ikrioma = fhBorder - fhBorderUp;

		// For DHEIGHT 25.6 this gives 27.275, above the top row.
		float w = 2.5f + DHEIGHT - 0.825f;

		cage = new Cage (8f, w, 0, 1);
		cageLinks.add(cage);
		// Adds 26 more links, type 2 for odd i and type 1 for even i. Since rn drops by 0.4 while
		// i rises by 1, the links sit 0.6 apart, starting at w + 2.64.
		for (int i = 1; i < 27; i++) {
			if (i % 2 == 0) {
				cageLinks.add(new Cage(8f, i + w + rn + 1.64f, 1, 1));
			} else {
				cageLinks.add(new Cage(8f, i + w + rn + 1.64f, 2, 1));
			}

			rn -= 0.4f;
		}

		// endLevelPL is not part of planets. planet0 starts in the center and is the one destroyed
		// by the opening teleport in updatePlanet, which leaves the four corner planets at indices
		// 0 to 3.
		endLevelPL = new Planet(8f, DHEIGHT * 12.8f / 25.6f + 5f, 0, 0);
		planet0 = new Planet(8f, ikrioma + 13f, 0, 0);
		Planet planet1 = new Planet(1.5f, ikrioma + 20.5f, 2, 0);
		Planet planet2 = new Planet(14.5f, ikrioma + 20.5f, 2, 0);
		Planet planet3 = new Planet(1.5f, ikrioma + 1.5f, 2, 0);
		Planet planet4 = new Planet(14.5f, ikrioma + 1.5f, 2, 0);
		planets.add(planet0);
		planets.add(planet1);
		planets.add(planet2);
		planets.add(planet3);
		planets.add(planet4);
		// Each corner planet gets a random starting direction, each code with a quarter chance;
		// planet0 keeps the direction it was built with.
		for (int i = 1; i < 5; i++) {
			Planet planet = planets.get(i);
			float rn0 = rand.nextFloat();
			if (rn0 < 0.25f) {
				planet.dir = 1;
			} else if (rn0 >= 0.25f && rn0 < 0.50f) {
				planet.dir = 2;
			} else if (rn0 >= 0.50f && rn0 < 0.75f) {
				planet.dir = 3;
			} else {
				planet.dir = 4;
			}
		}

		// Three-part snake on the row at ikrioma + 11.5: head at x 7.5, with the body and tail to
		// its east.
		head = new SnakePart(7.5f, ikrioma + 11.5f, 1, 1);// start position
		parts.add(head);
		SnakePart part1 = new SnakePart(8.5f, ikrioma + 11.5f, 2, 1);
		parts.add(part1);
		tail = new SnakePart(9.5f, ikrioma + 11.5f, 3, 1);
		parts.add(tail);
		// Display parts placed at the head. updateSnake positions them, but they are never added
		// to parts, so the movement and collision loops do not visit them.
		fullSnakePart = new SnakePart(7.5f, ikrioma + 11.5f, 1, 0);
		fullpart = new SnakePart(7.5f, ikrioma + 11.5f, 1, 0);
		tongue = new SnakePart(7.5f, ikrioma + 11.5f, 1, 0);
		cageTongue = new SnakePart(7.5f, ikrioma + 11.5f, 1, 0);
		bang = new SnakePart(7.5f, ikrioma + 11.5f, 1, 0);

		// Both grids stay empty until generateLevel inserts walls and dots.
		wallGrid = new SpatialHashGrid(WORLD_WIDTH, DHEIGHT, 2);
		dotGrid = new SpatialHashGrid(WORLD_WIDTH, DHEIGHT, 2);
		this.listener = listener;

		score = 0;
		state = WORLD_STATE_RUNNING;
	}

	/**
	 * Restarts play on the same level after a lost life. It resets the snake's counters, timers
	 * and speed, and leaves dots, walls and planets as they are. It then appends a fresh
	 * three-part snake rather than clearing the list, so it expects parts to have been emptied by
	 * the dying sequence in checkGameOver.
	 */
	public void continueGame() {
		state = WORLD_STATE_RUNNING;
		head.state = 2;
		unlockLVL = false;
		tick = 0.035f;
		seirina = 0;
		tickTimeSoursimo = 0;
		snakeTurned = false;
		move1 = 1;
		eatDot = 0;
		specialPartCount = 0;
		xonepsiIndex = 1;
		lastSpecialPartCount = 0;
		kampiNUM = 0;
		stepTail = 0;
		speedTime = 0;
		advanceTail = false;
		collBreath = false;
		collBreath1 = false;
		renderSPtail = false;
		eatMerides = 0;
		renderTongue = false;
		expandTongue = true;
		stopFullTongue = false;
		tongueDist = 0;
		renderBang = false;
		headEdge = 0;
		specialTL = 0;
		lastTail = 0;
		breathTime = 0;
		eksodosEdgeSnake = 0;
		eksodosEdgeSnakeSteps = 0;

		// start position
		head = new SnakePart(7.5f, ikrioma + 11.5f, 1, 1);
		parts.add(head);
		SnakePart body1 = new SnakePart(8.5f, ikrioma + 11.5f, 2, 1);
		parts.add(body1);
		tail = new SnakePart(9.5f, ikrioma + 11.5f, 3, 1);
		parts.add(tail);
	}

	public void generateLevel(boolean testRun) {
		tick = TICK_INITIAL;
		unlockLVL = true;
		score = 0;
		playYouchouS = true;
		// Empties headedges from the back, so that each removal does not shift the entries still
		// to be visited.
		for (int i = headedges.size() - 1; i >= 0; i--) {
			Edge edge = headedges.get(i);
			headedges.remove(edge);
		}

		// In a test run the level ends once fewer than 135 dots remain; otherwise every dot must
		// be eaten.
		if (!testRun) {
			clearDots = 1;
		} else {
			clearDots = 135;
		}
		// Picks the layout and step for each of 15 levels with 4 sublevels, and sets meridaDots,
		// which falls from 13 to 5 as levels rise. A level outside 1 to 15 or a hypoLevel outside
		// 1 to 4 leaves field unchanged; on a new World field is null, and the grid scan below
		// would then throw a NullPointerException.
		if (level == 1) {
			if (hypoLevel == 1) {
				field = Fields.field1;
			} else if (hypoLevel == 2) {
				field = Fields.field2;
			} else if (hypoLevel == 3) {
				field = Fields2.field3;
			} else if (hypoLevel == 4) {
				field = Fields2.field4;
			}
			step = 0.1112f;

			if (hypoLevel == 1) {
				meridaDots = 13;
			} else if (hypoLevel == 2) {
				meridaDots = 12;
			} else if (hypoLevel == 3) {
				meridaDots = 11;
			} else if (hypoLevel == 4) {
				meridaDots = 10;
			}

		} else if (level == 2) {
			if (hypoLevel == 1) {
				field = Fields2.field5;
			} else if (hypoLevel == 2) {
				field = Fields2.field7;
			} else if (hypoLevel == 3) {
				field = Fields.field8;
			} else if (hypoLevel == 4) {
				field = Fields2.field9;
			}
			step = 0.1112f;
			meridaDots = 9;
		} else if (level == 3) {
			if (hypoLevel == 1) {
				field = Fields2.field10;
			} else if (hypoLevel == 2) {
				field = Fields.field11;
			} else if (hypoLevel == 3) {
				field = Fields.field12;
			} else if (hypoLevel == 4) {
				field = Fields.field13;
			}
			step = 0.1250f;
			meridaDots = 9;
		} else if (level == 4) {
			if (hypoLevel == 1) {
				field = Fields.field14;
			} else if (hypoLevel == 2) {
				field = Fields.field15;
			} else if (hypoLevel == 3) {
				field = Fields.field16;
			} else if (hypoLevel == 4) {
				field = Fields.field17;
			}
			step = 0.1429f;
			meridaDots = 8;
		} else if (level == 5) {
			if (hypoLevel == 1) {
				field = Fields.field18;
			} else if (hypoLevel == 2) {
				field = Fields2.field19;
			} else if (hypoLevel == 3) {
				field = Fields.field20;
			} else if (hypoLevel == 4) {
				field = Fields.field21;
			}
			step = 0.1429f;
			meridaDots = 7;
		} else if (level == 6) {
			if (hypoLevel == 1) {
				field = Fields.field22;
			} else if (hypoLevel == 2) {
				field = Fields.field23;
			} else if (hypoLevel == 3) {
				field = Fields2.field24;
			} else if (hypoLevel == 4) {
				field = Fields2.field25;
			}
			step = 0.1667f;
			meridaDots = 7;
		} else if (level == 7) {
			if (hypoLevel == 1) {
				field = Fields2.field26;
			} else if (hypoLevel == 2) {
				field = Fields2.field27;
			} else if (hypoLevel == 3) {
				field = Fields2.field28;
			} else if (hypoLevel == 4) {
				field = Fields2.field29;
			}
			step = 0.1667f;
			meridaDots = 6;
		} else if (level == 8) {
			if (hypoLevel == 1) {
				field = Fields2.field30;
			} else if (hypoLevel == 2) {
				field = Fields2.field31;
			} else if (hypoLevel == 3) {
				field = Fields.field32;
			} else if (hypoLevel == 4) {
				field = Fields.field33;
			}
			step = 0.1667f;
			meridaDots = 6;
		} else if (level == 9) {
			if (hypoLevel == 1) {
				field = Fields.field6;
			} else if (hypoLevel == 2) {
				field = Fields.field34;
			} else if (hypoLevel == 3) {
				field = Fields.field35;
			} else if (hypoLevel == 4) {
				field = Fields.field36;
			}
			step = 0.2f;
			meridaDots = 6;
		} else if (level == 10) {
			if (hypoLevel == 1) {
				field = Fields.field37;
			} else if (hypoLevel == 2) {
				field = Fields2.field38;
			} else if (hypoLevel == 3) {
				field = Fields.field39;
			} else if (hypoLevel == 4) {
				field = Fields2.field40;
			}
			step = 0.2f;
			meridaDots = 6;
		} else if (level == 11) {
			if (hypoLevel == 1) {
				field = Fields2.field41;
			} else if (hypoLevel == 2) {
				field = Fields2.field42;
			} else if (hypoLevel == 3) {
				field = Fields.field43;
			} else if (hypoLevel == 4) {
				field = Fields.field44;
			}
			step = 0.2f;
			meridaDots = 5;
		} else if (level == 12) {
			if (hypoLevel == 1) {
				field = Fields2.field45;
			} else if (hypoLevel == 2) {
				field = Fields2.field46;
			} else if (hypoLevel == 3) {
				field = Fields2.field47;
			} else if (hypoLevel == 4) {
				field = Fields2.field48;
			}
			step = 0.2f;
			meridaDots = 5;
		} else if (level == 13) {
			if (hypoLevel == 1) {
				field = Fields.field49;
			} else if (hypoLevel == 2) {
				field = Fields.field50;
			} else if (hypoLevel == 3) {
				field = Fields2.field51;
			} else if (hypoLevel == 4) {
				field = Fields2.field52;
			}
			step = 0.25f;
			meridaDots = 5;
		} else if (level == 14) {
			if (hypoLevel == 1) {
				field = Fields2.field53;
			} else if (hypoLevel == 2) {
				field = Fields2.field54;
			} else if (hypoLevel == 3) {
				field = Fields2.field55;
			} else if (hypoLevel == 4) {
				field = Fields2.field56;
			}
			step = 0.25f;
			meridaDots = 5;
		} else if (level == 15) {
			if (hypoLevel == 1) {
				field = Fields.field57;
			} else if (hypoLevel == 2) {
				field = Fields2.field58;
			} else if (hypoLevel == 3) {
				field = Fields2.field59;
			} else if (hypoLevel == 4) {
				field = Fields2.field60;
			}

			step = 0.3334f;
			meridaDots = 5;
		}

		// Segments gained per eaten planet: 1 on level 1, 2 on levels 2 to 8, 3 from level 9 on.
		if (level == 1) {
			plMerida = 1;
		} else if (level > 1 && level < 9) {
			plMerida = 2;
		} else {
			plMerida = 3;
		}
		stepPlanet = step / 2f;
		// Running sublevel number from 1 to 60; level 3 with hypoLevel 2 gives 10. It scales every
		// score award and the timings below.
		levelGAME = (level - 1) * 4 + hypoLevel;

		if (!testRun) {
			// Timings shrink as levelGAME rises. At 10, planets rest 4.33 s, the speed-up interval
			// is 13.33 s and a wall bump pauses up to 0.283 s. At 60 these reach 1, 5 and 0.2, the
			// same values a test run uses.
			planetResting = 5f - (float) levelGAME / 15f;
			soursimoTIME = 15f - (float) levelGAME / 6f;
			breathLimit = 0.3f - (float) levelGAME / 600f;
		} else {
			planetResting = 1f;
			soursimoTIME = 5f;
			breathLimit = 0.2f;
			step = 0.3334f;
			stepPlanet = step / 2f;
			meridaDots = 5;
		}

		// Scans column by column. A dot cell also gets a black mask, plus an inner-corner edge for
		// each pair of orthogonal wall neighbours: 1 for left and above, 2 for right and above, 3
		// for right and below, 4 for left and below. The index guards skip neighbours outside the
		// grid. Nothing is cleared first, so items from an earlier call stay.
		for (int col = 0; col < WORLD_W; col++) {
			for (int row = 0; row < WORLD_H; row++) {
				if (field[row][col] == 0) {
					float tempRow = -row + 21.5f;

					Dot dot = new Dot(col + 0.5f, tempRow + ikrioma);
					dots.add(dot);
					dotGrid.insertStaticObject(dot);

					BlackMask blackMask = new BlackMask(col + 0.5f, tempRow + ikrioma);
					blackMasks.add(blackMask);

					if (col > 0 && row > 0) {
						if (field[row][col - 1] == 1 && field[row - 1][col] == 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 1);
							edges.add(edge);
						}
					}
					if (col < WORLD_W - 1 && row > 0) {
						if (field[row][col + 1] == 1 && field[row - 1][col] == 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 2);
							edges.add(edge);
						}
					}
					if (col < WORLD_W - 1 && row < WORLD_H - 1) {
						if (field[row][col + 1] == 1 && field[row + 1][col] == 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 3);
							edges.add(edge);
						}
					}
					if (col > 0 && row < WORLD_H - 1) {
						if (field[row][col - 1] == 1 && field[row + 1][col] == 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 4);
							edges.add(edge);
						}
					}
				}
				// A wall cell gets an outer-corner edge where the two orthogonal neighbours and
				// the diagonal between them all hold values below 1: 5 up-left, 6 up-right, 7
				// down-right, 8 down-left.
				if (field[row][col] == 1) {
					float tempRow = -row + 21.5f;

					Wall wall = new Wall(col + 0.5f, tempRow + ikrioma);
					walls.add(wall);
					wallGrid.insertStaticObject(wall);

					if (col > 0 && row > 0) {
						if (field[row][col - 1] < 1 && field[row - 1][col] < 1 && field[row - 1][col - 1] < 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 5);
							edges.add(edge);
						}
					}
					if (col < WORLD_W - 1 && row > 0) {
						if (field[row][col + 1] < 1 && field[row - 1][col] < 1 && field[row - 1][col + 1] < 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 6);
							edges.add(edge);
						}
					}
					if (col < WORLD_W - 1 && row < WORLD_H - 1) {
						if (field[row][col + 1] < 1 && field[row + 1][col] < 1 && field[row + 1][col + 1] < 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 7);
							edges.add(edge);
						}
					}
					if (col > 0 && row < WORLD_H - 1) {
						if (field[row][col - 1] < 1 && field[row + 1][col] < 1 && field[row + 1][col - 1] < 1) {
							Edge edge = new Edge(col + 0.5f, tempRow + ikrioma, 8);
							edges.add(edge);
						}
					}
				}
			}
		}

	}

	/**
	 * Steps run in a fixed order. The level-end check sees the dot count left by the previous
	 * frame, so clearing the last dot is noticed one frame later. The snake moves only while
	 * head.state is 2 and the opening teleport is over, while planets move whenever head.state is
	 * 2. checkGameOver runs in every state and drives the dying sequence.
	 */
	public void update(float deltaTime, int move) {
		checkLevelEnd();
		if (head.state == 2 && planetsTeleported < 1) {
			updateSnake(deltaTime, move);
		}
		if (head.state == 2) {
			updatePlanet(deltaTime);
			checkPlanetCollisions();
		}
		checkGameOver(deltaTime);
	}

	/**
	 * Planet life cycle by state: 4 roams the field; a bite sets 5; 6 places the planet in a slot
	 * below the field; 7 waits there for planetResting seconds; 8 waits 1.05 s and then respawns
	 * in its corner as 3; 3 waits 1.2 s and becomes 4 again.
	 */
	private void updatePlanet(float deltaTime) {
		int len = planets.size();


		// Opening sequence, which returns before any roaming. Only the center planet at index 0 is
		// handled until it has spent over 1.05 s in state 1; it is then removed, and the corner
		// planets are put in state 3. Each frame, any planet whose stateTime passes 1.2 lowers
		// planetsTeleported and moves to state 4.
		if (planetsTeleported > 0) {
			for (int i = 0; i < len; i++) {
				Planet planet = planets.get(i);
				if (!planetRemoved) {
					if (i != 0) {
						break;
					}
					if (planet.state == 0) {
						listener.pulverizeSound();
					}
					planet.state = 1;
					planet.update(deltaTime);

					if (planet.stateTime > 1.0500001f) {
						listener.teleportSound();
						planets.remove(planet);
						planetRemoved = true;
						// Stepping the index and length back makes the loop continue with the
						// planet that slid into index 0, which takes the planetRemoved branch in
						// the same frame.
						i--;
						len--;
					}
				} else {
					planet.state = 3;
					planet.update(deltaTime);

					if (planet.stateTime > 1.2f) {
						planetsTeleported--;
						planet.state = 4;
					}
				}
			}
			return;
		} else if (eatenPL > 0) {
			len = planets.size();
			for (int i = 0; i < len; i++) {
				Planet planet = planets.get(i);
				if (planet.state == 5) {
					listener.teleportSound();
					planet.state = 6;
					planet.stateTime = 0;
				}
				if (planet.state == 6) {
					// The slot's x is chosen by list index, just below the playfield at ikrioma -
					// 1.2; the same index selects the planet's renderCFonts flag.
					if (i == 0) {
						Vector2 positionEE = planet.position;
						positionEE.x = 0.9f;
						positionEE.y = ikrioma - 1.2f;
					} else if (i == 1) {
						Vector2 positionEE = planet.position;
						positionEE.x = 4.5f;
						positionEE.y = ikrioma - 1.2f;
					} else if (i == 2) {
						Vector2 positionEE = planet.position;
						positionEE.x = 11.5f;
						positionEE.y = ikrioma - 1.2f;
					} else if (i == 3) {
						Vector2 positionEE = planet.position;
						positionEE.x = 15.1f;
						positionEE.y = ikrioma - 1.2f;
					}
				}

				// After 1.2 s in the slot the planet stops (dir 0) and starts resting.
				if (planet.stateTime > 1.2f && planet.state == 6) {
					eatenPL--;
					renderCFonts[i] = true;
					planet.state = 7;
					planet.dir = 0;
					planet.stateTime = 0;
				}
			}
		}

		// The local step shadows the field, so planets advance by stepPlanet. xy is about 0.3 of a
		// step and is the tolerance for spotting cell centers and borders despite float drift; at
		// level 1, stepPlanet is 0.0556 and xy is 0.0167.
		float step = stepPlanet;

		float xy = step / 3.3333f;
		tickTimePlanet += deltaTime;
		// At most one planet tick is taken per frame; the accumulator keeps the remainder.
		if (tickTimePlanet > tick) {
			tickTimePlanet -= tick;

			len = planets.size();
			for (int i = 0; i < len; i++) {
				Planet planet = planets.get(i);
				if (planet.state == 4) {
					// Direction choices happen only strictly inside the field, so a planet
					// crossing a side border keeps going until the wrap below moves it.
					if (planet.position.x > 0.5f && planet.position.x < 15.5f && planet.position.y > (0.5f + ikrioma) && planet.position.y < (21.5f + ikrioma)) {
						planet.dir = checkPlanetWallCollisions(planet);
					}

					if (planet.dir == 1) {
						Vector2 position = planet.position;
						position.x -= step;
					} else if (planet.dir == 2) {
						Vector2 position = planet.position;
						position.y += step;
					} else if (planet.dir == 3) {
						Vector2 position = planet.position;
						position.x += step;
					} else if (planet.dir == 4) {
						Vector2 position = planet.position;
						position.y -= step;
					}

					// wrap around the side borders
					if (planet.position.x <= -0.5f + xy && planet.position.x >= -0.5f - xy) {
						Vector2 positionEE = planet.position;
						positionEE.x = 16.5f;
					} else if (planet.position.x >= 16.5f - xy && planet.position.x <= 16.5f + xy) {
						Vector2 positionEE = planet.position;
						positionEE.x = -0.5f;
					}
				}


				// Rest is over: the planet breaks apart as state 8, and its slot flag clears.
				if (planet.state == 7 && planet.stateTime > planetResting) {
					listener.pulverizeSound();
					planet.state = 8;
					renderCFonts[i] = false;
					planet.stateTime = 0;
				}

				// After 1.05 s the planet reappears at the corner matching its list index (0
				// top-left, 1 top-right, 2 bottom-left, 3 bottom-right), and both eaten counters
				// drop.
				if (planet.stateTime > 1.0500001f && planet.state == 8) {
					listener.teleportSound();
					eatenPLANETS--;
					eatenPLANETS_G--;
					planet.state = 3;
					planet.stateTime = 0;

					if (i == 0) {
						Vector2 positionEE = planet.position;
						positionEE.x = 1.5f;
						positionEE.y = ikrioma + 20.5f;
					} else if (i == 1) {
						Vector2 positionEE = planet.position;
						positionEE.x = 14.5f;
						positionEE.y = ikrioma + 20.5f;
					} else if (i == 2) {
						Vector2 positionEE = planet.position;
						positionEE.x = 1.5f;
						positionEE.y = ikrioma + 1.5f;
					} else if (i == 3) {
						Vector2 positionEE = planet.position;
						positionEE.x = 14.5f;
						positionEE.y = ikrioma + 1.5f;
					}

				}

				// After 1.2 s in state 3 the planet roams again in a random direction, each with a
				// quarter chance.
				if (planet.stateTime > 1.2f && planet.state == 3) {
					planet.state = 4;
					float rn1 = rand.nextFloat();
					if (rn1 < 0.25f) {
						planet.dir = 1;
					} else if (rn1 >= 0.25f && rn1 < 0.50f) {
						planet.dir = 2;
					} else if (rn1 >= 0.50f && rn1 < 0.75f) {
						planet.dir = 3;
					} else {
						planet.dir = 4;
					}
				}

			}
		}
		// Each planet's own update runs once per frame, independent of the tick.
		len = planets.size();
		for (int i = 0; i < len; i++) {
			Planet planet = planets.get(i);
			planet.update(deltaTime);
		}
	}

	/**
	 * Returns the direction a roaming planet takes. It acts only when the planet is within xy of a
	 * cell center, and then snaps it there using the same test and snap as fixSnakePositions. It
	 * notes walls in the cell ahead and the two side cells. With no walls around, the planet keeps
	 * straight about a third of the time and turns either way otherwise. With one side walled it
	 * turns to the open side half the time. With the front walled it must turn to an open side,
	 * chosen at random if both are open; if all three are walled, the direction is kept.
	 */
	private int checkPlanetWallCollisions(Planet planet) {

		float step = stepPlanet;
		float xy = step / 3.3333f;

		if (planet.position.x - 0.5f >= (int) planet.position.x - xy && planet.position.x - 0.5f <= (int) planet.position.x + xy) {
			if (planet.position.y - 0.5f - ikrioma + (float) Math.round(ikrioma) >= (int) planet.position.y - xy
					&& planet.position.y - 0.5f - ikrioma + (float) Math.round(ikrioma) <= (int) planet.position.y + xy) {

				planet.position.x = (int) planet.position.x + 0.5f;
				planet.position.y = (int) planet.position.y + 0.5f + ikrioma - (float) Math.round(ikrioma);
				boolean front = false;
				boolean left = false;
				boolean right = false;

				List<GameObject> colliders = wallGrid.getPotentialColliders(planet);
				int len = colliders.size();
				for (int i = 0; i < len; i++) {
					GameObject collider = colliders.get(i);
					if (OverlapTester.overlapRectangles(planet.bounds, collider.bounds)) {
						// Side labels follow the code's own mapping. Heading west, right is the
						// cell to the south and left is the cell to the north; heading north,
						// right is west; heading east, left is south; heading south, left is west.
						// The decisions below use the same mapping, so every turn goes toward a
						// side without a wall.
						if (planet.dir == 1) {
							if (collider.position.y >= planet.position.y - xy && collider.position.y <= planet.position.y + xy && collider.position.x >= planet.position.x -1 - xy && collider.position.x <= planet.position.x -1 + xy) {
								front = true;
							} else if (collider.position.x >= planet.position.x - xy && collider.position.x <= planet.position.x + xy && collider.position.y >= planet.position.y -1 - xy && collider.position.y <= planet.position.y -1 + xy) {
								right = true;
							} else if (collider.position.x >= planet.position.x - xy && collider.position.x <= planet.position.x + xy && collider.position.y >= planet.position.y +1 - xy && collider.position.y <= planet.position.y +1 + xy) {
								left = true;
							}

						} else if (planet.dir == 2) {
							if (collider.position.x >= planet.position.x - xy && collider.position.x <= planet.position.x + xy && collider.position.y >= planet.position.y +1 - xy && collider.position.y <= planet.position.y +1 + xy) {
								front = true;
							} else if (collider.position.y >= planet.position.y - xy && collider.position.y <= planet.position.y + xy && collider.position.x >= planet.position.x -1 - xy && collider.position.x <= planet.position.x -1 + xy) {
								right = true;
							} else if (collider.position.y >= planet.position.y - xy && collider.position.y <= planet.position.y + xy && collider.position.x >= planet.position.x +1 - xy && collider.position.x <= planet.position.x +1 + xy) {
								left = true;
							}

						} else if (planet.dir == 3) {
							if (collider.position.y >= planet.position.y - xy && collider.position.y <= planet.position.y + xy && collider.position.x >= planet.position.x +1 - xy && collider.position.x <= planet.position.x +1 + xy) {
								front = true;
							} else if (collider.position.x >= planet.position.x - xy && collider.position.x <= planet.position.x + xy && collider.position.y >= planet.position.y -1 - xy && collider.position.y <= planet.position.y -1 + xy) {
								left = true;
							} else if (collider.position.x >= planet.position.x - xy && collider.position.x <= planet.position.x + xy && collider.position.y >= planet.position.y +1 - xy && collider.position.y <= planet.position.y +1 + xy) {
								right = true;
							}
						} else if (planet.dir == 4) {
							if (collider.position.x >= planet.position.x - xy && collider.position.x <= planet.position.x + xy && collider.position.y >= planet.position.y -1 - xy && collider.position.y <= planet.position.y -1 + xy) {
								front = true;
							} else if (collider.position.y >= planet.position.y - xy && collider.position.y <= planet.position.y + xy && collider.position.x >= planet.position.x -1 - xy && collider.position.x <= planet.position.x -1 + xy) {
								left = true;
							} else if (collider.position.y >= planet.position.y - xy && collider.position.y <= planet.position.y + xy && collider.position.x >= planet.position.x +1 - xy && collider.position.x <= planet.position.x +1 + xy) {
								right = true;
							}
						}
					}

				}

				// One random draw serves every choice below.
				float rn = rand.nextFloat();

				if (planet.dir == 1) {
					// West
					if (front == false) {
						if (left == true || right == true) {
							if (left == false) {
								if (rn < 0.5f) {
									planet.dir = 2;
								}
							} else if (right == false) {
								if (rn < 0.5f) {
									planet.dir = 4;
								}
							}
						} else {
							if (rn < 0.33f) {
								planet.dir = 2;
							} else if (rn >= 0.67f) {
								planet.dir = 4;
							}
						}
					} else {
						if (left == false && right == false) {
							if (rn < 0.5f) {
								planet.dir = 2;
							} else {
								planet.dir = 4;
							}
						} else if (left == false) {
							planet.dir = 2;
						} else if (right == false) {
							planet.dir = 4;
						}
					}
				} else if (planet.dir == 2) {
					// North
					if (front == false) {
						if (left == true || right == true) {
							if (left == false) {
								if (rn < 0.5f) {
									planet.dir = 3;
								}
							} else if (right == false) {
								if (rn < 0.5f) {
									planet.dir = 1;
								}
							}
						} else {
							if (rn < 0.33f) {
								planet.dir = 1;
							} else if (rn >= 0.67f) {
								planet.dir = 3;
							}
						}
					} else {
						if (left == false && right == false) {
							if (rn < 0.5f) {
								planet.dir = 1;
							} else {
								planet.dir = 3;
							}
						} else if (left == false) {
							planet.dir = 3;
						} else if (right == false) {
							planet.dir = 1;
						}
					}


				} else if (planet.dir == 3) {
					// East
					if (front == false) {
						if (left == true || right == true) {
							if (left == false) {
								if (rn < 0.5f) {
									planet.dir = 4;
								}
							} else if (right == false) {
								if (rn < 0.5f) {
									planet.dir = 2;
								}
							}
						} else {
							if (rn < 0.33f) {
								planet.dir = 2;
							} else if (rn >= 0.67f) {
								planet.dir = 4;
							}
						}
					} else {
						if (left == false && right == false) {
							if (rn < 0.5f) {
								planet.dir = 2;
							} else {
								planet.dir = 4;
							}
						} else if (left == false) {
							planet.dir = 4;
						} else if (right == false) {
							planet.dir = 2;
						}
					}


				} else if (planet.dir == 4) {
					// South
					if (front == false) {
						if (left == true || right == true) {
							if (left == false) {
								if (rn < 0.5f) {
									planet.dir = 1;
								}
							} else if (right == false) {
								if (rn < 0.5f) {
									planet.dir = 3;
								}
							}
						} else {
							if (rn < 0.33f) {
								planet.dir = 1;
							} else if (rn >= 0.67f) {
								planet.dir = 3;
							}
						}
					} else {
						if (left == false && right == false) {
							if (rn < 0.5f) {
								planet.dir = 1;
							} else {
								planet.dir = 3;
							}
						} else if (left == false) {
							planet.dir = 1;
						} else if (right == false) {
							planet.dir = 3;
						}
					}

				}
			}
		}
		return planet.dir;
	}

	/**
	 * Marks each roaming planet that overlaps the head's planet bounds as eaten (state 5) and
	 * credits it. At levelGAME 10 that is 100 points and one coin, and on level 3 it adds two
	 * growth steps. Raising xonepsiPlanet starts the pass along the body that later releases the
	 * planet to its slot.
	 */
	private void checkPlanetCollisions() {
		int len = planets.size();
		for (int i = 0; i < len; i++) {
			Planet planet = planets.get(i);
			if (planet.state == 4 && OverlapTester.overlapRectangles(planet.bounds, head.boundsHeadPL)) {
				planet.state = 5;
				listener.eatPlanet();
				eatenPLANETS_G++;
				score += 10 * levelGAME;
				coins++;

				xonepsiPlanet++;
				eatMerides += plMerida;
			}
		}
	}

	/**
	 * Per frame, drives the soursimo sound, the tongue timer and the pause after a wall bump. Per
	 * tick, counts corner parts, queues growth, moves each body part from the tail forward along
	 * the recorded corners, checks for walls ahead and turns the head when allowed. It then moves
	 * the head, tongue and head edges, eats a dot, and at intervals shortens the tick.
	 */
	private void updateSnake(float deltaTime, int move) {

		// The sound fires when the timer is at zero, and the timer restarts after
		// soursimoTICK[seirina] seconds, so the rhythm tightens from 0.5 s to 0.4 s as the game
		// speeds up.
		if (tickTimeSoursimo == 0) {
			listener.soursimo();
		}
		tickTimeSoursimo += deltaTime;
		if (tickTimeSoursimo > soursimoTICK[seirina]) {
			tickTimeSoursimo = 0;
		}

		if (!renderTongue) {
			tongueTime += deltaTime;
		}

		if (renderTongue && stopFullTongue) {
			tongue.update(deltaTime);
		}

		// The tongue shows again 1.1 s after it was last hidden.
		if (!renderTongue && tongueTime > 1.1f) {
			tongueTime = 0;
			renderTongue = true;
			listener.glossa();
		}

		// Pause after a wall bump. Player input along the same axis as the escape direction chosen
		// by checkWallCollisions replaces that direction and ends the pause, though the current
		// frame still returns unless its deltaTime alone exceeds breathLimit. Otherwise each frame
		// returns before any movement until breathTime exceeds breathLimit.
		if (collBreath) {
			renderBang = true;
			bang.update(deltaTime);
			if (this.move1 == 1 && (move == 3 || move == 1) || this.move1 == 2 && (move == 4 || move == 2) || this.move1 == 3 && (move == 1 || move == 3) || this.move1 == 4 && (move == 4 || move == 2)) {
				this.move1 = move;
				breathTime = 0;
				collBreath = false;
				renderBang = false;
				bang.stateTime = 0;
			}

			breathTime += deltaTime;
			if (breathTime > breathLimit) {
				breathTime = 0;
				collBreath = false;
				renderBang = false;
				bang.stateTime = 0;
			} else {
				return;
			}
		}

		int len = parts.size();
		// Ticks per cell minus one. Step 0.1112 gives round(7.99) = 8, and step 0.2 gives 4. It
		// times corner effects and head edges.
		int maxHeadXY = Math.round(1f / step - 1f);
		float xy = step / 3.3333f;

		tickTime += deltaTime;
		// collBreath1 marks a tick on which a bump stopped the head after the body had already
		// moved. The next tick skips the body and moves only the head, which puts them back in
		// step.
		if (tickTime > tick) {
			if (!collBreath1) {
				tickTime -= tick;
				// Leftover time is capped at one tick, so a long frame leaves at most one extra
				// tick for the next frame instead of a backlog.
				if (tickTime > tick) {
					tickTime = tick;
				}
				// number of corner parts behind the body
				int specials = 0;
				// specials counts the corner parts after the tail; specialPartCount keeps the
				// count for eatMerida.
				if (len > 3) {
					for (int i = len - 1; i > 2; i--) {
						SnakePart part = parts.get(i);
						if (part.type > 3) {
							specials++;
							specialPartCount = specials;
							lastSpecialPartCount = specials;
						}
					}
				}


				// Growth waits while the tail is still making room for an earlier new part and
				// while eksodosEdgeSnake is counting. eatMerida inserts one part, so len grows by
				// one.
				if (eatMerides > 0 && !advanceTail && eksodosEdgeSnake == 0) {
					eatMerides--;
					eatMerida();
					len++;
				}

				// Whichever corner type from 4 to 7 is stored, it is cleared after more than
				// maxHeadXY ticks, about one cell of travel.
				if (eksodosEdgeSnake > 0) {
					if (eksodosEdgeSnake == 4) {
						eksodosEdgeSnakeSteps++;
						if (eksodosEdgeSnakeSteps > maxHeadXY) {
							eksodosEdgeSnake = 0;
							eksodosEdgeSnakeSteps = 0;
						}
					} else if (eksodosEdgeSnake == 5) {
						eksodosEdgeSnakeSteps++;
						if (eksodosEdgeSnakeSteps > maxHeadXY) {
							eksodosEdgeSnake = 0;
							eksodosEdgeSnakeSteps = 0;
						}
					} else if (eksodosEdgeSnake == 6) {
						eksodosEdgeSnakeSteps++;
						if (eksodosEdgeSnakeSteps > maxHeadXY) {
							eksodosEdgeSnake = 0;
							eksodosEdgeSnakeSteps = 0;
						}
					} else if (eksodosEdgeSnake == 7) {
						eksodosEdgeSnakeSteps++;
						if (eksodosEdgeSnakeSteps > maxHeadXY) {
							eksodosEdgeSnake = 0;
							eksodosEdgeSnakeSteps = 0;
						}
					}
				}

				if (specials > 0) {
					// The rotation grows by 30 times the step per tick while corners exist, which
					// is 3.336 per tick at step 0.1112.
					kampiRot += step * 3 * 10;
				}

				lastTail = 0;

				// Walks from the tail toward index 1; the head moves separately below. specials
				// acts as a cursor into the corner parts: parts.get(len - specials) is the corner
				// ahead of the current part. The cursor shrinks each time the walk passes a
				// corner, so parts nearer the head look at newer corners.
				for (int i = len - 1 - specials; i > 0; i--) {

					SnakePart part = parts.get(i);

					fixSnakePositions(part);

					// Once per tick, on the tail's turn, a pending eaten planet moves
					// fullSnakePart one part along the body, from index 1 toward the tail. Passing
					// the tail ends the pass and hands the planet to updatePlanet through eatenPL.
					if (xonepsiPlanet > 0) {
						if (i == len - 1 - specials) {
							if (xonepsiIndex >= len - specials) {
								xonepsiIndex = 1;
								renderXonepsi = false;
								xonepsiPlanet--;
								eatenPL++;
								eatenPLANETS++;
							} else {
								fullpart = parts.get(xonepsiIndex);
								xonepsiIndex++;
								fullSnakePart.position.x = fullpart.position.x;
								fullSnakePart.position.y = fullpart.position.y;
								renderXonepsi = true;
								renderXonepsi2 = true;
							}
						}
					}

					SnakePart part1 = parts.get(i - 1);

					if (specials > 0) {
						SnakePart part3 = parts.get(len - specials);
						SnakePart part2 = parts.get(i + 1);

						// The part has reached the corner ahead. It snaps onto it and takes the
						// heading stored in the next newer corner, which is the direction the
						// snake left this bend in, or its predecessor's heading if no newer corner
						// remains.
						if (part.position.x <= part3.position.x + xy && part.position.x >= part3.position.x - xy && part.position.y <= part3.position.y + xy && part.position.y >= part3.position.y - xy) {
							part.position.x = part3.position.x;
							part.position.y = part3.position.y;

							// Only the tail removes the corner, because by then every part has
							// passed it; kampiNUM drops with it.
							if (part.type == 3) {
								specialTL = 0;
								renderSPtail = false;
								kampiNUM--;
								parts.remove(part3);
								len--;
								specials--;
								specialPartCount--;
								if (specials > 0) {
									part.dir = parts.get(len - specials).dir;
								} else {
									part.dir = part1.dir;
								}
							} else {
								specials--;
								if (specials > 0) {
									part.dir = parts.get(len - specials).dir;
								} else {
									part.dir = part1.dir;
								}
								// When the part passing the corner is the one just in front of the
								// tail, the corner's type is recorded in eksodosEdgeSnake.
								if (part2.type == 3) {
									if (part3.type == 4) {
										eksodosEdgeSnake = 4;
									} else if (part3.type == 5) {
										eksodosEdgeSnake = 5;
									} else if (part3.type == 6) {
										eksodosEdgeSnake = 6;
									} else if (part3.type == 7) {
										eksodosEdgeSnake = 7;
									}
								}
							}
						} else {
							// Not at the corner yet. A part whose heading differs from its
							// predecessor's is still on the stretch before this corner, so it
							// keeps the corner's stored heading, and the cursor moves on to the
							// next corner for the parts ahead.
							if (part.dir == part1.dir) {
								part.dir = part1.dir;
							} else {
								if (part.type == 3) {
									specialTL++;
									// While the tail nears a bend, specialTL counts its ticks.
									// With maxHeadXY 8, renderSPtail turns on from tick 5 ((9 * 4)
									// / 5 - 2 in integer math) and off at tick 8, when lastTail
									// records the predecessor's heading.
									if (specialTL >= (maxHeadXY + 1)*4/5 - 2) {
										renderSPtail = true;
									}
									if (specialTL == maxHeadXY) {
										lastTail = part1.dir;
										renderSPtail = false;
									}
								}
								part.dir = part3.dir;
								specials--;
							}
						}
					} else {
						part.dir = part1.dir;
					}


					// A newly inserted part needs room, so the tail stays put while stepTail adds
					// up steps until it is within xy of a full cell. At step 0.1112 this takes 9
					// ticks, since 8 steps make only 0.8896 against the limit of 0.9666.
					if (advanceTail && part.type == 3) {
						stepTail += step;
						if (stepTail >= 1.0f - xy) {
							stepTail = 0;
							advanceTail = false;
							listener.addPartSound();
						}
					} else {
						if (part.dir == 1) {
							part.position.x -= step;
						} else if (part.dir == 2) {
							part.position.y += step;
						} else if (part.dir == 3) {
							part.position.x += step;
						} else if (part.dir == 4) {
							part.position.y -= step;
						}
					}


					// Side wrap: a part within xy of x -0.5 lands one step inside the opposite
					// border at 16.5 - step, and the reverse, so the same test does not fire again
					// on the next tick.
					if (part.position.x <= -0.5f + xy && part.position.x >= -0.5f - xy) {
						part.position.x = 16.5f - step;
					} else if (part.position.x >= 16.5f - xy && part.position.x <= 16.5f + xy) {
						part.position.x = -0.5f + step;
					}
				}


				// Accepts the player's move only if it equals the pending direction or is
				// perpendicular to it; a reversal or any other code is ignored.
				if (this.move1 == 1 && (move == 2 || move == 4 || move == 1) || this.move1 == 2 && (move == 1 || move == 3 || move == 2) || this.move1 == 3 && (move == 2 || move == 4 || move == 3) || this.move1 == 4 && (move == 1 || move == 3 || move == 4)) {
					this.move1 = move;
				}


				// Runs after the body has moved but before the head does, so a wall found ahead
				// can stop the head on this tick.
				checkWallCollisions();

				if (collBreath) {
					collBreath1 = true;
					return;
				}
			} else {
				collBreath1 = false;
			}
			// Snaps the head to the cell center when it is within xy of it; turns are only tested
			// from there.
			fixSnakePositions(head);


			// At most one turn per tick: snakeTurn sets snakeTurned, including a turn made in
			// checkWallCollisions, and the flag clears at the end of the tick. A player turn needs
			// a perpendicular pending move, a head strictly inside the field, and checkValidTurn.
			if (!snakeTurned) {
				if (head.dir == 1 && (this.move1 == 2 || this.move1 == 4) || head.dir == 2 && (this.move1 == 1 || this.move1 == 3) || head.dir == 3 && (this.move1 == 2 || this.move1 == 4) || head.dir == 4 && (this.move1 == 1 || this.move1 == 3)) {
					if (head.position.x > 0.5f && head.position.x < WORLD_WIDTH - 0.5f && head.position.y > 0.5f + ikrioma && head.position.y < 21.5f + ikrioma) {
						if (checkValidTurn(this.move1)) {
							snakeTurn(this.move1, head);
						}
					}
				}
			}

			// Tongue cycle, one stage per tick: it extends by tick * 2.857 (0.1 at tick 0.035),
			// snaps to 1 once past 0.9, holds until tongue.stateTime exceeds 0.4, then retracts
			// and hides once below 0.1.
			if (renderTongue) {
				if (stopFullTongue) {
					if (tongue.stateTime > 0.4f) {
						stopFullTongue = false;
						tongue.stateTime = 0;
					}
				} else {
					if (expandTongue) {
						tongueDist += tick * 2.857f;
					} else {
						tongueDist -= tick * 2.857f;
					}

					if (expandTongue && tongueDist > 0.9f) {
						tongueDist = 1;
						expandTongue = false;
						stopFullTongue = true;
					}

					if (tongueDist < 0.1f && !expandTongue) {
						renderTongue = false;
						tongueDist = 0;
						expandTongue = true;
					}
				}
			}

			// The head moves one step, and the tongue is placed tongueDist ahead of it along the
			// heading.
			if (head.dir == 1) {
				head.position.x -= step;
				tongue.position.x = head.position.x - tongueDist;
				tongue.position.y = head.position.y;
			} else if (head.dir == 2) {
				head.position.y += step;
				tongue.position.x = head.position.x;
				tongue.position.y = head.position.y + tongueDist;
			} else if (head.dir == 3) {
				head.position.x += step;
				tongue.position.x = head.position.x + tongueDist;
				tongue.position.y = head.position.y;
			} else if (head.dir == 4) {
				head.position.y -= step;
				tongue.position.x = head.position.x;
				tongue.position.y = head.position.y - tongueDist;
			}

			// The newer edge of a fresh turn follows the head. With maxHeadXY 8 the limit is 9 / 5
			// + 1 = 2, so the edge moves on two ticks and both edges are removed on the third.
			if (headEdge > (maxHeadXY + 1) / 5 + 1) {
				headEdge = 0;
				Edge edge1 = headedges.get(0);
				Edge edge2 = headedges.get(1);
				headedges.remove(edge1);
				headedges.remove(edge2);
			}
			if (headEdge > 0) {
				Edge edge = headedges.get(1);
				if (head.dir == 1) {
					edge.position.x -= step;
				} else if (head.dir == 2) {
					edge.position.y += step;
				} else if (head.dir == 3) {
					edge.position.x += step;
				} else if (head.dir == 4) {
					edge.position.y -= step;
				}
				headEdge++;
			}


			if (head.position.x <= -0.5f + xy && head.position.x >= -0.5f - xy) {
				head.position.x = 16.5f - step;
			} else if (head.position.x >= 16.5f - xy && head.position.x <= 16.5f + xy) {
				head.position.x = -0.5f + step;
			}

			// Resetting the pending move to the current heading drops a queued turn that could not
			// be made on this tick.
			this.move1 = head.dir;
			snakeTurned = false;
			head.update(deltaTime);
			checkDotCollisions();


			// speedTime grows only on ticking frames. Each time it passes soursimoTIME, the tick
			// shortens by 0.005 and seirina rises: from 0.035 to 0.030, then 0.025. After that the
			// tick > 0.026 test stops further speed-ups.
			speedTime += deltaTime;
			if (tick > 0.026f && speedTime > soursimoTIME) {
				speedTime = 0;
				if (tick - TICK_DECREMENT >= 0.024f) {
					tick -= TICK_DECREMENT;
					seirina++;
				} else {
					tick = 0.025f;
					seirina = 2;
				}
			}
		}
	}


	/**
	 * Eats at most one dot per tick: the first dot whose rectangle overlaps the head and whose
	 * center lies within 0.2 of the head's is removed from both the grid and the list. Each dot
	 * scores levelGAME. After meridaDots + 1 dots one growth step is queued, so on level 1,
	 * hypoLevel 1, every 14th dot adds a part.
	 */
	private void checkDotCollisions() {
		int rendererLen = 0;
		float xy = 0.2f;
		List<GameObject> collidersDot = dotGrid.getPotentialColliders(head);
		rendererLen = collidersDot.size();
		for (int o = 0; o < rendererLen; o++) {
			GameObject collider = collidersDot.get(o);
			if (OverlapTester.overlapRectangles(head.bounds, collider.bounds)) {
				if (collider.position.y >= head.position.y - xy && collider.position.y <= head.position.y + xy && collider.position.x >= head.position.x - xy && collider.position.x <= head.position.x + xy) {
					dotGrid.removeObject(collider);
					dots.remove(collider);
					listener.eatDot();
					eatDot++;
					score += levelGAME;

					if (eatDot > meridaDots) {
						eatDot = 0;
						eatMerides++;
					}
					break;
				}
			}
		}
	}


	/**
	 * Allows a turn toward a only when the head is within xy of a cell center and no overlapping
	 * wall sits in the neighbouring cell in that direction. An off-center head always gets false,
	 * so turns happen only at cell centers.
	 */
	private boolean checkValidTurn(int a) {
		float xy10 = step / 3.3333f;
		if (head.position.x - 0.5f >= (int) head.position.x - xy10 && head.position.x - 0.5f <= (int) head.position.x + xy10) {
			if (head.position.y - 0.5f - ikrioma + (float) Math.round(ikrioma) >= (int) head.position.y - xy10 && head.position.y - 0.5f - ikrioma + (float) Math.round(ikrioma) <= (int) head.position.y + xy10) {
				float xy2 = step / 3.3333f;
				List<GameObject> colliders = wallGrid.getPotentialColliders(head);
				int len = colliders.size();
				for (int i = 0; i < len; i++) {
					GameObject collider = colliders.get(i);
					if (OverlapTester.overlapRectangles(head.bounds, collider.bounds)) {
						if (a == 1) {
							// West
							if (collider.position.y >= head.position.y - xy2 && collider.position.y <= head.position.y + xy2 && collider.position.x >= head.position.x - 1.0f - xy2 && collider.position.x <= head.position.x - 1.0f + xy2) {
								return false;
							}
						} else if (a == 2) {
							// North
							if (collider.position.x >= head.position.x - xy2 && collider.position.x <= head.position.x + xy2 && collider.position.y >= head.position.y + 1.0f - xy2 && collider.position.y <= head.position.y + 1.0f + xy2) {
								return false;
							}
						} else if (a == 3) {
							// East
							if (collider.position.y >= head.position.y - xy2 && collider.position.y <= head.position.y + xy2 && collider.position.x >= head.position.x + 1.0f - xy2 && collider.position.x <= head.position.x + 1.0f + xy2) {
								return false;
							}
						} else if (a == 4) {
							// South
							if (collider.position.x >= head.position.x - xy2 && collider.position.x <= head.position.x + xy2 && collider.position.y >= head.position.y - 1.0f - xy2 && collider.position.y <= head.position.y - 1.0f + xy2) {
								return false;
							}
						}
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Appends a corner part at the head's position and turns the head to a. The corner stores the
	 * heading before the turn, and its type is shared by two turns: 4 for west to north and south
	 * to east, 5 for north to east and west to south, 6 for north to west and east to south, 7 for
	 * south to west and east to north. Each ternary treats any other heading as the opposite one,
	 * so a must be perpendicular to the current heading. Two head edges are added, and headEdge
	 * starts their timer.
	 */
	private void snakeTurn(int a, SnakePart headBody) {
		if (a == 1) {
			parts.add(new SnakePart(headBody.position.x, headBody.position.y, headBody.dir == 2 ? 6 : 7, headBody.dir == 2 ? 2 : 4));
			SnakePart tempSP = parts.get(parts.size() - 1);
			if (tempSP.type == 6) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 3));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 2));
				headEdge = 1;
			} else if (tempSP.type == 7) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 4));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 1));
				headEdge = 1;
			}
			headBody.dir = 1;
		} else if (a == 2) {
			parts.add(new SnakePart(headBody.position.x, headBody.position.y, headBody.dir == 1 ? 4 : 7, headBody.dir == 1 ? 1 : 3));
			SnakePart tempSP = parts.get(parts.size() - 1);

			if (tempSP.type == 4) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 1));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 2));
				headEdge = 1;
			} else if (tempSP.type == 7) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 4));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 3));
				headEdge = 1;
			}
			headBody.dir = 2;
		} else if (a == 3) {
			parts.add(new SnakePart(headBody.position.x, headBody.position.y, headBody.dir == 2 ? 5 : 4, headBody.dir == 2 ? 2 : 4));
			SnakePart tempSP = parts.get(parts.size() - 1);
			if (tempSP.type == 5) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 2));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 3));
				headEdge = 1;
			} else if (tempSP.type == 4) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 1));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 4));
				headEdge = 1;
			}
			headBody.dir = 3;
		} else if (a == 4) {
			parts.add(new SnakePart(headBody.position.x, headBody.position.y, headBody.dir == 1 ? 5 : 6, headBody.dir == 1 ? 1 : 3));
			SnakePart tempSP = parts.get(parts.size() - 1);
			if (tempSP.type == 5) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 2));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 1));
				headEdge = 1;
			} else if (tempSP.type == 6) {
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 3));
				headedges.add(new Edge(tempSP.position.x, tempSP.position.y, 4));
				headEdge = 1;
			}
			headBody.dir = 4;
		}

		// kampiNUM counts corners made; updateSnake lowers it when the tail clears one.
		kampiNUM++;
		snakeTurned = true;
	}


	/**
	 * Inserts a body part (type 2) at the tail's position, just in front of the tail at index size
	 * - specialPartCount - 1. It sets advanceTail so the tail pauses until the snake has moved a
	 * cell and the new part fills the gap.
	 */
	private void eatMerida() {
		int len = parts.size();
		SnakePart tempSP = new SnakePart(tail.position.x, tail.position.y, 2, tail.dir);
		parts.add(len - specialPartCount - 1, tempSP);
		advanceTail = true;
	}


	/**
	 * Snaps a part to the exact cell center when it is within xy of one. Centers sit at x = n +
	 * 0.5 and at y = n + 0.5 plus ikrioma - round(ikrioma). With ikrioma 2.4, a part at y 23.905
	 * gives 23.905 - 0.5 - 2.4 + 2 = 23.005, close to (int) 23.905 = 23, so y is set to 23 + 0.5 +
	 * 0.4 = 23.9.
	 */
	private void fixSnakePositions(SnakePart part) {
		float xy = step / 3.3333f;
		if (part.position.x - 0.5f >= (int) part.position.x - xy && part.position.x - 0.5f <= (int) part.position.x + xy) {
			if (part.position.y - 0.5f - ikrioma + (float) Math.round(ikrioma) >= (int) part.position.y - xy && part.position.y - 0.5f - ikrioma + (float) Math.round(ikrioma) <= (int) part.position.y + xy) {
				part.position.x = (int) part.position.x + 0.5f;
				part.position.y = (int) part.position.y + 0.5f + ikrioma - (float) Math.round(ikrioma);
			}
		}
	}


	/**
	 * Looks for walls in the cell ahead of the head and in the two side cells, using the same side
	 * labels as checkPlanetWallCollisions. A wall ahead with one side walled forces the pending
	 * move toward the other side. A wall ahead with both sides open keeps a pending perpendicular
	 * move, or else starts a bump pause (collBreath, wallBang) with a random escape direction.
	 * Unless a bump started, a wall ahead turns the head right away.
	 */
	private void checkWallCollisions() {
		float xy = step / 3.3333f;

		List<GameObject> colliders = wallGrid.getPotentialColliders(head);
		int len = colliders.size();

		boolean front = false;
		boolean left = false;
		boolean right = false;

		for (int i = 0; i < len; i++) {
			GameObject collider = colliders.get(i);
			if (OverlapTester.overlapRectangles(head.bounds, collider.bounds)) {
				if (head.dir == 1) {
					// West
					if (collider.position.y >= head.position.y - xy && collider.position.y <= head.position.y + xy && collider.position.x >= head.position.x -1 - xy && collider.position.x <= head.position.x -1 + xy) {
						front = true;
					} else if (collider.position.x >= head.position.x - xy && collider.position.x <= head.position.x + xy && collider.position.y >= head.position.y -1 - xy && collider.position.y <= head.position.y -1 + xy) {
						right = true;
					} else if (collider.position.x >= head.position.x - xy && collider.position.x <= head.position.x + xy && collider.position.y >= head.position.y +1 - xy && collider.position.y <= head.position.y +1 + xy) {
						left = true;
					}
				} else if (head.dir == 2) {
					// North
					if (collider.position.x >= head.position.x - xy && collider.position.x <= head.position.x + xy && collider.position.y >= head.position.y +1 - xy && collider.position.y <= head.position.y +1 + xy) {
						front = true;
					} else if (collider.position.y >= head.position.y - xy && collider.position.y <= head.position.y + xy && collider.position.x >= head.position.x -1 - xy && collider.position.x <= head.position.x -1 + xy) {
						right = true;
					} else if (collider.position.y >= head.position.y - xy && collider.position.y <= head.position.y + xy && collider.position.x >= head.position.x +1 - xy && collider.position.x <= head.position.x +1 + xy) {
						left = true;
					}
				} else if (head.dir == 3) {
					// East
					if (collider.position.y >= head.position.y - xy && collider.position.y <= head.position.y + xy && collider.position.x >= head.position.x +1 - xy && collider.position.x <= head.position.x +1 + xy) {
						front = true;
					} else if (collider.position.x >= head.position.x - xy && collider.position.x <= head.position.x + xy && collider.position.y >= head.position.y -1 - xy && collider.position.y <= head.position.y -1 + xy) {
						left = true;
					} else if (collider.position.x >= head.position.x - xy && collider.position.x <= head.position.x + xy && collider.position.y >= head.position.y +1 - xy && collider.position.y <= head.position.y +1 + xy) {
						right = true;
					}
				} else if (head.dir == 4) {
					// South
					if (collider.position.x >= head.position.x - xy && collider.position.x <= head.position.x + xy && collider.position.y >= head.position.y -1 - xy && collider.position.y <= head.position.y -1 + xy) {
						front = true;
					} else if (collider.position.y >= head.position.y - xy && collider.position.y <= head.position.y + xy && collider.position.x >= head.position.x -1 - xy && collider.position.x <= head.position.x -1 + xy) {
						left = true;
					} else if (collider.position.y >= head.position.y - xy && collider.position.y <= head.position.y + xy && collider.position.x >= head.position.x +1 - xy && collider.position.x <= head.position.x +1 + xy) {
						right = true;
					}
				}
			}

		}

		if (head.dir == 1) {
			// West
			if (front == true && right == true) {
				this.move1 = 2;
			} else if (front == true && left == true) {
				this.move1 = 4;
			} else if (front == true) {
				if (this.move1 == 2 || this.move1 == 4) {

				} else {
					collBreath = true;
					listener.wallBang();
					float rn0 = rand.nextFloat();
					if (rn0 < 0.5f) {
						this.move1 = 2;
					} else {
						this.move1 = 4;
					}
				}
			}

		} else if (head.dir == 2) {
			// North
			if (front == true && right == true) {
				this.move1 = 3;
			} else if (front == true && left == true) {
				this.move1 = 1;
			} else if (front == true) {
				if (this.move1 == 1 || this.move1 == 3) {

				} else {
					collBreath = true;
					listener.wallBang();
					float rn0 = rand.nextFloat();
					if (rn0 < 0.5f) {
						this.move1 = 1;
					} else {
						this.move1 = 3;
					}
				}
			}
		} else if (head.dir == 3) {
			// East
			if (front == true && right == true) {
				this.move1 = 4;
			} else if (front == true && left == true) {
				this.move1 = 2;
			} else if (front == true) {
				if (this.move1 == 2 || this.move1 == 4) {

				} else {
					collBreath = true;
					listener.wallBang();
					float rn0 = rand.nextFloat();
					if (rn0 < 0.5f) {
						this.move1 = 2;
					} else {
						this.move1 = 4;
					}
				}
			}
		} else if (head.dir == 4) {
			// South
			if (front == true && right == true) {
				this.move1 = 1;
			} else if (front == true && left == true) {
				this.move1 = 3;
			} else if (front == true) {
				if (this.move1 == 1 || this.move1 == 3) {

				} else {
					collBreath = true;
					listener.wallBang();
					float rn0 = rand.nextFloat();
					if (rn0 < 0.5f) {
						this.move1 = 1;
					} else {
						this.move1 = 3;
					}
				}
			}
		}

		if (front == true && !collBreath) {
			snakeTurn(this.move1, head);
		}

	}


	/**
	 * While alive, it updates the parts from index 2 to the tail and tests each against the head.
	 * Index 1, the part right behind the head, is not tested, and corner parts are excluded by
	 * stopping at len minus the corner count. If head.state is 1 afterwards, a life is lost and
	 * every part's stateTime restarts.
	 */
	private void checkGameOver(float deltaTime) {
		int len = parts.size();
		int part2 = 0;
		if (head.state != 1) {
			int rn1 = 0;
			if (len > 3) {
				for (int i = len - 1; i > 2; i--) {
					if (parts.get(i).type > 3) {
						rn1++;
					}
				}
			}
			for (int i = 2; i < len - rn1; i++) {
				SnakePart part = parts.get(i);
				part.update(deltaTime);
				if (OverlapTester.overlapRectangles(part.boundsHead, head.boundsHead)) {
					head.hitHimshelf();
				}
			}
			if (head.state == 1) {
				listener.lifeloss();
				for (int i = 0; i < len; i++) {
					SnakePart part = parts.get(i);
					part.stateTime = 0;
				}
			}
		} else {

			// Dying: the head edges and the planet pass flag are cleared each frame while the
			// parts keep animating. Once head.stateTime passes 0.8, every part is removed in that
			// frame, because index and length both step back on each removal. When the last part
			// goes (len 0, part2 -1), state becomes game over and head.state becomes 4, which
			// leaves parts empty for continueGame.
			renderXonepsi2 = false;
			int len1 = headedges.size();
			for (int k = len1 - 1; k >= 0; k--) {
				Edge edge = headedges.get(k);
				headedges.remove(edge);
			}

			while (part2 < len) {
				SnakePart part = parts.get(part2);
				part.update(deltaTime);

				if (head.stateTime > 0.8f) {
					parts.remove(part);
					len--;
					part2--;
					if (part2 == len - 1) {
						state = WORLD_STATE_GAME_OVER;
						head.state = 4;
					}
				}
				part2++;
			}
		}
	}

	/**
	 * Ends the level when the dot count drops below clearDots; head.state 3 stops both snake and
	 * planet movement in update.
	 */
	private void checkLevelEnd() {
		if (dots.size() < clearDots) {
			state = WORLD_STATE_NEXT_LEVEL;
			head.state = 3;
			endLevelFlush = true;
		}
	}
}
