package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Music;
import com.ixtevo.fantasygames.framework.Sound;
import com.ixtevo.fantasygames.framework.gl.Texture;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import com.ixtevo.fantasygames.framework.gl.Vertices3;
import com.ixtevo.fantasygames.framework.impl.GLGame;

public class Assets {

	public static Texture items, itemsFont, itemsFont2, itemsControls, itemsLogos, itemsLogosLab, itemsTempIxtevo, itemsFlag,
	        itemsWorld1, itemsNeutralAge, itemsChat, itemsIxtevoGames, itemsKeyboard, itemsMultiUI, itemsMultiUI1, itemsDeleteData,
	        items2, items3, items4, items5, items6, items7, items8, itemsGameOver, itemsTournament, itemsShopBgr;
	public static TextureRegion play, flagPicked, flag0, flag1, flag2, flag3;
	public static Music music, music1;
	public static Sound pulverizeSound, teleportSound, soursimo1, soursimo2, tourCoins, soursimo3, wallBang, lifelossSound,
	        clickSound, eatDot, eatPlanet, glossa, addPartSound, linksSound, multiINVSound, yuchouSound, multiLifeSound;

	// 3D vertices
	public static Texture deviceTexture;
	public static Vertices3 device3D;

	public static Texture cubeTourTexture;
	public static Vertices3 cubeTour3D;

	public static void loadDevice(GLGame game) {
		// On failure nothing after this point is built, so the meshes, music and sounds stay null.
		try {
			deviceTexture = new Texture(game, "devicetexture.png");
			cubeTourTexture = new Texture(game, "cubetour.png");
		} catch (NullPointerException e) {
			game.loadingErrorApp = true;
			return;
		}

		// Each vertex: x, y, z, u, v
		float[] vertices = { -0.22f, -0.02f, 0.39f, 0f, 0.9755f, 0.22f, -0.02f, 0.39f, 0.5f, 0.9755f, 0.22f,
		        0.02f, 0.39f, 0.5f, 0.9512f, -0.22f, 0.02f, 0.39f, 0f, 0.9512f, // Front
		        0.22f, -0.02f, 0.39f, 0f, 1f, 0.22f, -0.02f, -0.39f, 0.9511f, 1f, 0.22f, 0.02f, -0.39f,
		        0.9511f, 0.9756f, 0.22f, 0.02f, 0.39f, 0f, 0.9756f, // Right
		        0.22f, -0.02f, -0.39f, 0.5f, 0.9755f, -0.22f, -0.02f, -0.39f, 0f, 0.9755f, -0.22f, 0.02f,
		        -0.39f, 0f, 0.9512f, 0.22f, 0.02f, -0.39f, 0.5f, 0.9512f, // Back
		        -0.22f, -0.02f, -0.39f, 0.9511f, 1f, -0.22f, -0.02f, 0.39f, 0f, 1f, -0.22f, 0.02f, 0.39f, 0f,
		        0.9756f, -0.22f, 0.02f, -0.39f, 0.9511f, 0.9756f, // Left
		        -0.22f, 0.02f, 0.39f, 0f, 0.9511f, 0.22f, 0.02f, 0.39f, 0.5f, 0.9511f, 0.22f, 0.02f,
		        -0.39f, 0.5f, 0f, -0.22f, 0.02f, -0.39f, 0f, 0f, // Top
		        -0.22f, -0.02f, 0.39f, 1f, 0.9511f, 0.22f, -0.02f, 0.39f, 0.5f, 0.9511f,
		        0.22f, -0.02f, -0.39f, 0.5f, 0f, -0.22f, -0.02f, -0.39f, 1f, 0f }; // Bottom

		// Each face's 4 vertices become two triangles, (0,1,3) and (1,2,3), offset by 4 per face:
		// 6 faces give 24 vertices and 36 indices.
		short[] indices = { 0, 1, 3, 1, 2, 3, 4, 5, 7, 5, 6, 7, 8, 9, 11, 9, 10, 11, 12, 13, 15, 13, 14, 15, 16, 17, 19, 17, 18, 19,
		        20, 21, 23, 21, 22, 23 };

		// Sized for 24 vertices and 36 indices. The flags must match the 5-float layout above;
		// cubeTour3D differs only in the last flag, and its data also carries normals.
		device3D = new Vertices3(game.getGLGraphics(), 24, 36, false, true, false);

		// 24 vertices × 5 floats = 120 values; the box spans 0.44 × 0.04 × 0.78 around the origin.
		device3D.setVertices(vertices, 0, vertices.length);
		device3D.setIndices(indices, 0, indices.length);

		// Each vertex: x, y, z, u, v, nx, ny, nz
		float[] verticesTour = {
		        // Front vertices
		        -0.2f, -0.2f, 0.2f, 0f, 0.5f, 0f, 0f, 1f, 0.2f, -0.2f, 0.2f, 0.5f, 0.5f, 0f, 0f, 1f, 0.2f, 0.2f, 0.2f, 0.5f, 0f, 0f, 0f, 1f, -0.2f, 0.2f, 0.2f, 0f, 0f, 0f, 0f, 1f,
		        // Right vertices
		        0.2f, -0.2f, 0.2f, 0.5f, 0.5f, 1f, 0f, 0f, 0.2f, -0.2f, -0.2f, 1f, 0.5f, 1f, 0f, 0f, 0.2f, 0.2f, -0.2f, 1f, 0f, 1f, 0f, 0f, 0.2f, 0.2f, 0.2f, 0.5f, 0f, 1f, 0f, 0f,
		        // Back vertices
		        0.2f, -0.2f, -0.2f, 0.5f, 0.5f, 0f, 0f, -1f, -0.2f, -0.2f, -0.2f, 0f, 0.5f, 0f, 0f, -1f, -0.2f, 0.2f, -0.2f, 0f, 0f, 0f, 0f, -1f, 0.2f, 0.2f, -0.2f, 0.5f, 0f, 0f,
		        0f, -1f,
		        // Left vertices
		        -0.2f, -0.2f, -0.2f, 1f, 0.5f, -1f, 0f, 0f, -0.2f, -0.2f, 0.2f, 0.5f, 0.5f, -1f, 0f, 0f, -0.2f, 0.2f, 0.2f, 0.5f, 0f, -1f, 0f, 0f, -0.2f, 0.2f, -0.2f, 1f, 0f, -1f,
		        0f, 0f,

		        // Top vertices
		        -0.2f, 0.2f, 0.2f, 0f, 1f, 0f, 1f, 0f, 0.2f, 0.2f, 0.2f, 0.5f, 1f, 0f, 1f, 0f, 0.2f, 0.2f, -0.2f, 0.5f, 0.5f, 0f, 1f, 0f, -0.2f, 0.2f, -0.2f, 0f, 0.5f, 0f, 1f, 0f,
		        // Bottom vertices
		        -0.2f, -0.2f, 0.2f, 0.5f, 1f, 0f, -1f, 0f, 0.2f, -0.2f, 0.2f, 0f, 1f, 0f, -1f, 0f, 0.2f, -0.2f, -0.2f, 0f, 0.5f, 0f, -1f, 0f, -0.2f, -0.2f, -0.2f, 0.5f, 0.5f, 0f,
		        -1f, 0f };

		cubeTour3D = new Vertices3(game.getGLGraphics(), 24, 36, false, true, true);

		// 24 vertices × 8 floats = 192 values; a cube 0.4 on each side, centred on the origin.
		cubeTour3D.setVertices(verticesTour, 0, verticesTour.length);
		// Reusing the device indices works only because both meshes list 4 vertices per face in
		// the same face order; changing either layout needs its own index array.
		cubeTour3D.setIndices(indices, 0, indices.length);

		try {
			music = game.getAudio().newMusic("sound/music.mp3");
		} catch (NullPointerException e) {
			game.loadingErrorApp = true;
			return;
		}
		music.setLooping(true);
		music.setVolume(0.8f);
		// Only the menu track starts here; music1 is prepared but left stopped.
		if (Settings.musicEnabled)
			music.play(game.musicPaused);

		try {
			music1 = game.getAudio().newMusic("sound/music1.mp3");
		} catch (NullPointerException e) {
			game.loadingErrorApp = true;
			return;
		}
		music1.setLooping(true);
		music1.setVolume(0.85f);

		try {
			pulverizeSound = game.getAudio().newSound("sound/pulverize.ogg");
			teleportSound = game.getAudio().newSound("sound/teleport.ogg");
			soursimo1 = game.getAudio().newSound("sound/soursimo.ogg");
			soursimo2 = game.getAudio().newSound("sound/soursimo2.ogg");
			soursimo3 = game.getAudio().newSound("sound/soursimo3.ogg");
			tourCoins = game.getAudio().newSound("sound/tourcoins.ogg");
			wallBang = game.getAudio().newSound("sound/wallbang.ogg");
			lifelossSound = game.getAudio().newSound("sound/lifeloss.ogg");
			clickSound = game.getAudio().newSound("sound/clicksound2.ogg");
			eatDot = game.getAudio().newSound("sound/eatdot.ogg");
			eatPlanet = game.getAudio().newSound("sound/eatplanet.ogg");
			glossa = game.getAudio().newSound("sound/glossa.ogg");
			addPartSound = game.getAudio().newSound("sound/addsnakepart.ogg");
			linksSound = game.getAudio().newSound("sound/links.ogg");
			multiINVSound = game.getAudio().newSound("sound/multiinvspeech.ogg");
			yuchouSound = game.getAudio().newSound("sound/yuchou.ogg");
			multiLifeSound = game.getAudio().newSound("sound/multilifeloss.ogg");
		} catch (NullPointerException e) {
			// A failed sound load does not abort here, unlike the texture and music failures
			// above; the loaded flags below are still set.
			game.onLoadingReloadSound();
		}

		// Reached only if the textures and both music tracks loaded; the earlier failures return
		// before these flags are set.
		game.loadedGM = true;
		game.assets1stLoaded = true;
		game.musicLoaded = true;
	}

	public static void loadFlagPicked(GLGame game) {
		// Cuts an 80 × 50 region from itemsFlag at the game's current coordinates, so itemsFlag
		// must be assigned first.
		flagPicked = new TextureRegion(itemsFlag, game.cordx, game.cordy, 80f, 50f);
	}

	public static void loadFlags(GLGame game, int index) {

		// Only indexes 0 to 3 are handled; any other value leaves every flag region unchanged.
		if (index == 0)
			flag0 = new TextureRegion(itemsFlag, game.arrCordinates[0][0], game.arrCordinates[0][1], 80f, 50f);
		else if (index == 1)
			flag1 = new TextureRegion(itemsFlag, game.arrCordinates[1][0], game.arrCordinates[1][1], 80f, 50f);
		else if (index == 2)
			flag2 = new TextureRegion(itemsFlag, game.arrCordinates[2][0], game.arrCordinates[2][1], 80f, 50f);
		else if (index == 3)
			flag3 = new TextureRegion(itemsFlag, game.arrCordinates[3][0], game.arrCordinates[3][1], 80f, 50f);
	}

	public static void loadSound(GLGame game) {
		try {
			pulverizeSound = game.getAudio().newSound("sound/pulverize.ogg");
			teleportSound = game.getAudio().newSound("sound/teleport.ogg");
			soursimo1 = game.getAudio().newSound("sound/soursimo.ogg");
			soursimo2 = game.getAudio().newSound("sound/soursimo2.ogg");
			tourCoins = game.getAudio().newSound("sound/tourcoins.ogg");
			soursimo3 = game.getAudio().newSound("sound/soursimo3.ogg");
			wallBang = game.getAudio().newSound("sound/wallbang.ogg");
			lifelossSound = game.getAudio().newSound("sound/lifeloss.ogg");
			clickSound = game.getAudio().newSound("sound/clicksound2.ogg");
			eatDot = game.getAudio().newSound("sound/eatdot.ogg");
			eatPlanet = game.getAudio().newSound("sound/eatplanet.ogg");
			glossa = game.getAudio().newSound("sound/glossa.ogg");
			addPartSound = game.getAudio().newSound("sound/addsnakepart.ogg");
			linksSound = game.getAudio().newSound("sound/links.ogg");
			multiINVSound = game.getAudio().newSound("sound/multiinvspeech.ogg");
			yuchouSound = game.getAudio().newSound("sound/yuchou.ogg");
			multiLifeSound = game.getAudio().newSound("sound/multilifeloss.ogg");
		} catch (NullPointerException e) {
			// Unlike the first load, a failure here only sets the error flag, and sounds loaded
			// before the failure keep their new values.
			game.loadingErrorApp = true;
		}
	}

	/**
	 * Skipped when sound is off or the sound failed to load.
	 */
	public static void pauseSound(Sound sound) {
		if (Settings.soundEnabled && sound != null)
			sound.pause();
	}

	public static void playSound(Sound sound, float value) {
		if (Settings.soundEnabled && sound != null)
			sound.play(value);
	}

	/**
	 * Runs whatever the sound setting, so sounds are released even while muted.
	 */
	public static void releaseSound(Sound sound) {
		if (sound != null)
			sound.release();
	}

	/**
	 * Every texture field must already be assigned, or this throws; a texture added to the fields
	 * above must also be reloaded here.
	 */
	public static void reload(GLGame game) {
		items.reload();
		itemsNeutralAge.reload();
		items2.reload();
		items3.reload();
		items4.reload();
		items5.reload();
		items6.reload();
		items7.reload();
		items8.reload();

		itemsFlag.reload();
		itemsFont.reload();
		itemsFont2.reload();
		itemsGameOver.reload();
		itemsControls.reload();
		itemsLogos.reload();
		itemsLogosLab.reload();
		itemsTempIxtevo.reload();
		itemsIxtevoGames.reload();
		itemsShopBgr.reload();

		itemsKeyboard.reload();
		itemsMultiUI.reload();
		itemsWorld1.reload();
		itemsMultiUI1.reload();
		itemsChat.reload();

		itemsTournament.reload();
		itemsDeleteData.reload();

		cubeTourTexture.reload();
		deviceTexture.reload();

		if (Settings.musicEnabled) {
			// The game screen resumes music1 unless the controls were opened from the main menu;
			// the matching paused flag is then cleared.
			if (game.game_screen && !game.controlsFROMmainMenu) {
				music1.play(game.music1Paused);
				game.music1Paused = false;
			} else {
				music.play(game.musicPaused);
				game.musicPaused = false;
			}
		}
	}

	public static void resumeSound(Sound sound) {
		if (Settings.soundEnabled && sound != null)
			sound.resume();
	}

}
