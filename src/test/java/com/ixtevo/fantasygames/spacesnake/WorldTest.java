package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** World's rules on the plain level grid: the snake eats, grows, turns at walls, dies and wins. */
public class WorldTest {
    static final float DT = 0.02f;

    static class Events implements World.WorldListener {
        int dots, planets, bangs, lifelosses;
        public void teleportSound() {}
        public void linksSound() {}
        public void pulverizeSound() {}
        public void eatDot() { dots++; }
        public void lifeloss() { lifelosses++; }
        public void wallBang() { bangs++; }
        public void yuchouSound() {}
        public void eatPlanet() { planets++; }
        public void multiINVSound() {}
        public void multiLifeSound() {}
        public void soursimo() {}
        public void addPartSound() {}
        public void glossa() {}
    }

    final Events events = new Events();

    /** A level after its intro (the snake waits until the corner planets have come), planets gone. */
    World start(int level, int hypoLevel) {
        World world = new World(events, level, hypoLevel, 25.6f);
        world.generateLevel(false);
        run(world, 0, () -> world.planetsTeleported == 0, 10);
        // Roaming planets would be met at random.
        world.planets.clear();
        return world;
    }

    static boolean run(World world, int move, java.util.function.BooleanSupplier until, float maxSeconds) {
        for (float t = 0; t < maxSeconds && !until.getAsBoolean(); t += DT) world.update(DT, move);
        return until.getAsBoolean();
    }

    static int bodyParts(World world) {
        int n = 0;
        for (SnakePart part : world.parts) if (part.type <= 3) n++;
        return n;
    }

    @Test
    public void dotsScoreTheLevelAndEveryTenthAddsAPart() {
        World world = start(3, 2);
        assertEquals(20 * 16 - 4, world.dots.size());
        assertEquals(2 * 16 + 4, world.walls.size());

        assertTrue(run(world, 0, () -> world.dots.size() == 316 - 10, 5));
        // levelGAME (3 - 1) * 4 + 2 = 10 points a dot; meridaDots 9 queues a part on the tenth.
        assertEquals(100, world.score);
        assertEquals(10, events.dots);
        assertTrue(run(world, 0, () -> bodyParts(world) == 4, 2));
        assertEquals(0, world.coins);
        assertEquals(World.WORLD_STATE_RUNNING, world.state);
    }

    @Test
    public void aPlanetScoresGivesACoinAndGrowsTheSnake() {
        World world = start(9, 1);
        Planet planet = new Planet(world.head.position.x, world.head.position.y, 4, 1);
        world.planets.add(planet);

        world.update(DT, 0);
        world.update(DT, 0);
        assertEquals(1, events.planets);
        assertEquals(1, world.coins);
        assertEquals(5, planet.state);
        // levelGAME 33: 10 times that for the planet, 33 a dot.
        assertEquals(330 + 33 * events.dots, world.score);

        // From level 9 on a planet adds three parts.
        assertTrue(run(world, 0, () -> events.dots == 6, 5));
        assertEquals(6, bodyParts(world));
    }

    @Test
    public void aWallAheadStopsTheSnakeAndTurnsItAlongTheWall() {
        World world = start(1, 1);
        float topRow = world.ikrioma + 20.5f;

        assertTrue(run(world, 2, () -> world.head.dir == 2, 2));
        assertTrue(run(world, 2, () -> events.bangs == 1, 10));
        assertEquals(topRow, world.head.position.y, 0.01f);
        // After the pause it turns to one side; a move into the wall is refused from then on.
        assertTrue(run(world, 2, () -> world.head.dir != 2, 2));
        run(world, 2, () -> false, 1);
        assertTrue(world.head.dir == 1 || world.head.dir == 3);
        assertEquals(topRow, world.head.position.y, 0.01f);
        assertEquals(1, events.bangs);

        // At the end of the row a wall ahead and the wall above leave one way, taken without a stop.
        assertTrue(run(world, 0, () -> world.head.dir == 4, 6));
        assertEquals(1, events.bangs);
        assertEquals(World.WORLD_STATE_RUNNING, world.state);
    }

    @Test
    public void runningIntoItselfEndsTheGameAndContinueRestartsTheSnake() {
        World world = start(15, 1);
        // meridaDots 5: a part every six dots; five parts reach round a tight U-turn.
        assertTrue(run(world, 0, () -> bodyParts(world) >= 5, 10));
        assertEquals(0, events.lifelosses);

        assertTrue(run(world, 2, () -> world.head.dir == 2, 2));
        assertTrue(run(world, 3, () -> world.head.dir == 3, 2));
        assertTrue(run(world, 4, () -> world.state == World.WORLD_STATE_GAME_OVER, 5));
        assertEquals(1, events.lifelosses);
        assertEquals(0, world.parts.size());

        world.continueGame();
        assertEquals(World.WORLD_STATE_RUNNING, world.state);
        assertEquals(3, world.parts.size());
        assertTrue(run(world, 0, () -> world.score > 0, 2));
    }

    @Test
    public void eatingTheLastDotEndsTheLevelAndStopsTheSnake() {
        World world = start(1, 1);
        assertTrue(world.unlockLVL);
        float lastX = world.head.position.x - 3;
        for (Dot dot : new java.util.ArrayList<>(world.dots)) {
            if (dot.position.x != lastX || dot.position.y != world.head.position.y) {
                world.dots.remove(dot);
                world.dotGrid.removeObject(dot);
            }
        }

        assertTrue(run(world, 0, () -> world.state == World.WORLD_STATE_NEXT_LEVEL, 5));
        assertEquals(0, world.dots.size());
        assertEquals(1, world.score);
        float x = world.head.position.x;
        run(world, 0, () -> false, 1);
        assertEquals(x, world.head.position.x, 0f);
    }

    @Test
    public void afterTheUniverseIsClearedALevelEndsWithFewerThan135DotsLeft() {
        World world = new World(events, 1, 1, 25.6f);
        world.generateLevel(true);
        for (Dot dot : new java.util.ArrayList<>(world.dots)) {
            if (world.dots.size() > 135 && dot.position.y != world.head.position.y) {
                world.dots.remove(dot);
                world.dotGrid.removeObject(dot);
            }
        }

        assertTrue(run(world, 0, () -> world.state == World.WORLD_STATE_NEXT_LEVEL, 10));
        assertEquals(134, world.dots.size());
    }
}
