package io.grpc;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.spacesnake.GameScreen;

/**
 * Code the release build moved out of the game's screens and World.
 */
public class Metadata$1$$ExternalSynthetic$IA0 {
    /**
     * Opens a new GameScreen, as CheckoutScreen does after the same invitation sequence.
     */
    public static void m(Game game) {
        game.setScreen(new GameScreen(game));
    }

    /**
     * a * b / c + d; World passes the screen height, scaled from 25.6 to 12.8 (half of it), plus 5.
     */
    public static float m$2(float a, float b, float c, float d) {
        return a * b / c + d;
    }
}
