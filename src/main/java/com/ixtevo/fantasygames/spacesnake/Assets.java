/*
 * Loads the game's atlas images, two box meshes, two music tracks and the sound effects into
 * static fields, and cuts the atlases into named regions, frame animations and fonts by pixel
 * rectangle. load creates 26 atlas textures and everything cut from them. loadDevice adds two
 * textures and the meshes, starts the menu music when music is enabled, loads the sounds and then
 * raises game.loadedGM, game.assets1stLoaded and game.musicLoaded. A failed texture or music
 * creation sets game.loadingErrorApp and returns early, which leaves those flags down. reload and
 * dispose walk the same 28 textures, so both load methods must have finished first.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Sound;
import com.ixtevo.fantasygames.framework.gl.Animation;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.Texture;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import com.ixtevo.fantasygames.framework.gl.Vertices3;
import com.ixtevo.fantasygames.framework.Music;
import com.ixtevo.fantasygames.framework.impl.GLGame;

// Static handles to the textures, animations, fonts, sounds and 3D meshes the game uses.
public class Assets {

    /**
     * The regions declared here are filled by load from the atlas textures further down, and they
     * are null until then. A load that stops on a texture failure leaves them null. adjust comes
     * from itemsControls, andSymbol from the keyboard atlas, and the four arcade regions from
     * itemsFont.
     */
    public static TextureRegion adjust, andSymbol, arcadeFlush, arcadeOff, arcadeOn, arcadeStar;

    /**
     * buyCoinsF2 is a 160x160 cell of itemsFont2 and exclam is a key of the symbol layout on
     * itemsKeyboard. lowerCase_C is the key at (80, 480) in the capital layout, the same spot that
     * upperCase_L takes in the lower-case layout.
     */
    public static TextureRegion buyCoinsF2, exclam, lowerCase_C;
    /**
     * littleWheelKampi is a 12x12 cell at (1005, 1005) of items6. blurF and blurF2 are 50x50 tiles
     * at (925, 970) of itemsFont and at (410, 555) of itemsFont2.
     */
    public static TextureRegion littleWheelKampi, blurF, blurF2;
    /**
     * dotR is a 50x50 tile of the items6 game atlas. dot, koma, diesi and dollar are 80x80 keys of
     * the symbol layout on itemsKeyboard.
     */
    public static TextureRegion dot, dotR, koma, diesi, dollar;
    /**
     * Each keyboard layout has its own enter and backspace key, told apart by suffix: _L comes
     * from the block at y 0 to 240, _C from y 320 to 560 and _S from y 640 to 880. Enter keys are
     * 160 wide at x 640 and backspace keys are 80 wide at x 720, so both end at x 800.
     */
    public static TextureRegion enter_S, enter_L, enter_C, backSpace_S, backSpace_L, backSpace_C;
    /**
     * doubleQuotes and doubleDot are symbol keys and klaketaVideoF is a 65x55 cell of itemsFont.
     * inviteFriend is a 150x80 button on itemsMultiUI and inviteFriendsShade is a 300x80 strip on
     * itemsMultiUI1.
     */
    public static TextureRegion doubleQuotes, doubleDot, klaketaVideoF,
            inviteFriend, inviteFriendsShade;

    /**
     * These are 505x100 strips of itemsChat in two columns at x 5 and 515, with rows 105 apart: 1
     * and 3 at y 5, 2 and 4 at y 110, and 5 at y 215.
     */
    public static TextureRegion chatroom1, chatroom2, chatroom3, chatroom4, chatroom5;

    /**
     * These regions come mostly from itemsMultiUI and itemsMultiUI1. dayOfBirth and blankDate come
     * from itemsNeutralAge, keyboard_bgr from itemsKeyboard, and g_signIn and g_signOut from the
     * main-menu atlas. joinedNumb1 to joinedNumb4 are 40x45 cells at x 755, 795, 835 and 875; the
     * stride equals their width, so neighbouring cells touch.
     */
    public static TextureRegion checkBox, checkMark, friendsButton, makeFriend,
            invite1Friend, invite2moreFr, invite3Friends, invite1moreFr, handTabela,
            joinedNumb1, joinedNumb2, joinedNumb3, joinedNumb4,
            autoMultiPl2Header, friendsMultiPl2Header,
            autoMultiPl4Header, friendsMultiPl4Header, makeFr_Dot, makeFrHandShake,
            chatBubbleButton, chatroomsH, chatroomsOff, chatroomsOn,
            friendsH, friendsOffline, friendsOnline,
            inviteFriendsH, chatBubbleF,
            friendsChatroom, friendPlayersTemp, keyboard_bgr, chatBubble, blankDate,
            dayOfBirth, makeFriendTemp, makeFriendBig,
            g_signIn, g_signOut, autoMulti2Players, autoMulti4Players, friendsMultiPlayers;

    /**
     * Most edge regions come in four variants per body, a plain one plus suffixes 2, 3 and 4. Each
     * uses the same rectangle as the first frame of its matching edge...Anim, so a still draw and
     * an animated draw of one edge start from the same pixels. For example, edgeMoon4 and
     * edgeMoon4Anim both begin at (955, 930) of items6.
     */
    public static TextureRegion link1, link2, invYesTabela2, invNoTabela2, lock,
            maskRC, historyBgr, ggs_controler, ggs_achievements, ggs_leaderboards,
            ggs_multiplayer, ggs_signin, ggs_signout, ggs_cloudsave, flagPicker,
            chatPermission, inviteShade, flagPicked,
            controlsIcon5, arrowsButton, leftFlags, endTabela, edgeEarth2, edgeEarth4,
            edgeEarth3, edgeQuasar4, edgeQuasar3, edgeQuasar2, edgeMercury4, edgeMercury3,
            edgeMercury2, edgeSun4, edgeSun3, edgeSun2, edgeSuperNova4, edgeSuperNova3,
            edgeSuperNova2, edgePluto4, edgePluto3, edgePluto2, edgeJupiter4, edgeJupiter3,
            edgeJupiter2, edgeBlackHole4, edgeBlackHole3, edgeBlackHole2, edgeMars4, edgeMars3,
            edgeMars2, edgeMoon4, edgeMoon3, edgeMoon2, edgeVenus4, edgeVenus3, edgeVenus2,
            edgeNeptune4, edgeNeptune3, edgeNeptune2, edgeSaturn4, edgeSaturn3, edgeSaturn2,
            edgeUranus4, edgeUranus3, edgeUranus2, edgeCallisto4, edgeCallisto3, edgeCallisto2,
            gameOverContinue, gameOverMainMenu, gameOverPlayer1UP, gameOverNewGame, gameOverMultiPlayer,
            continueW, mainMenuW, continueTag1, continueTag2, continueTag3,
            earth2, controlsIcon, cart, controls_mm, checkoutBGR, edgeSun, edgeQuasar,
            edgeMercury, gift, aetherSurferButton, aetherSurferIcon, levelsButton,
            edgeSuperNova, edgePluto, edgeJupiter, edgeBlackHole, edge13,
            edge2, edgeMars, edgeMoon, edgeVenus, edgeNeptune, edgeSaturn, edgeUranus,
            edgeEarth, edgeCallisto, aetherSurferTitle, earthR, blurTK, backButton3,
            aetherSurfer_mm_AD, aetherSurfer_mm, blackBgr, blackHole4,
            highscores, dateArrow, leftArrowShop, coinSmFc, coinSm3,
            coinsDoublerMM, coinsDoubler, lightBlue, lightGreen,
            lightYellow, lightRed, coin5, coin3,
            greenGameOverTabela1, greenGameOverTabela2,
            flagChooser, flagChooser1, backArrowButton, achievmentsGameOver, leaderboardsGameOver,
            flat, credits;
    /**
     * callistoR is the 140x140 version of this body on itemsGameOver. callisto is the 100x100 shop
     * cell on items2, and callisto3 is the 100x100 cell on items7 that also closes callistoAnim1.
     * logo1 to logo5 and logoRed are cut from itemsLogos.
     */
    public static TextureRegion chatrooms, coin, callistoR, bar,
            blackMask, jupiterR,
            changeName, callisto, logo1, logo2, logo3, logo4, logo5, logoRed,
            deleteFriendsAndChatmessages, backButton,
            backButtonGameOver, getCoins, buyCoins,
            ixtevoWebsite, controlsGameOver,
            jupiter, earth4, earth, cage, cageBack,
            fullSnakePart, fullSnakePart2, callisto3, characters8;

    /**
     * explodeScore0 to explodeScore7 are 60x55 cells on one row of itemsFont at y 550. border_AR
     * and border_AR_w are 20x20 cells of itemsFont2 and items5. legalDoc comes from
     * itemsTempIxtevo and ixtevoGamesBgr from itemsIxtevoGames.
     */
    public static TextureRegion border_AR, border_AR_w, controlsVideo, dateTemplate, deleteChatMessages,
            enterDateOfBirth, explodeScore0, explodeScore1, explodeScore2, explodeScore3,
            explodeScore4, explodeScore5, explodeScore6, explodeScore7, googlePlayBadge,
            greenConstractor, handC, handDiamond, ixtevoGamesBgr, legalDoc;

    /**
     * Both are 50x50 tiles: blur3 at (5, 595) of the checkout atlas and blur5 at (860, 965) of
     * items5.
     */
    public static TextureRegion blur3, blur5;
    /**
     * A 320x50 strip at the bottom of the main-menu atlas, spanning y 970 to 1020.
     */
    public static TextureRegion highTabela;

    /**
     * A 20x20 tile of itemsControls at (615, 610).
     */
    public static TextureRegion controlsBGR;
    /**
     * Loaded from atlasdeletedata.png in load and cut into four 650x165 panels stacked at y 5,
     * 175, 345 and 515, a 170-pixel stride.
     */
    public static Texture itemsDeleteData;
    public static TextureRegion deleteTournamentData, deleteDataMain, deleteAllMyData;
    /**
     * itemsShopBgr is loaded from atlasshopbgr.png and itemsControls from atlascontrols.png.
     */
    public static Texture itemsShopBgr, itemsControls;
    /**
     * Each font is built in load from an atlas and five numbers. font and font3 get identical
     * numbers, 0, 0, 12, 40, 60, on items2 and items3. font5 shares the last three numbers but
     * starts at (0, 540) of items5.
     */
    public static Font font, font3, font5, fontGlossyRed, countDownFont;
    /**
     * itemsNeutralAge is loaded from atlasneutralage.png and holds the date-of-birth pieces.
     * itemsTempIxtevo is loaded from atlastempkosmos.png, so its field name and file name differ.
     */
    public static Texture itemsNeutralAge, itemsTempIxtevo;
    /**
     * Loaded from atlaskosmosgames.png. It carries aetherSurferIcon, aetherSurferTitle, a 570x170
     * badge and its own 80x80 close button.
     */
    public static Texture itemsIxtevoGames;
    /**
     * itemsTournament is loaded from atlastournament.png and also carries countDownFont and
     * prizesFont. itemsFont and itemsFont2 come from atlasfont.png and atlasfont2.png and hold
     * fonts next to many game-over and run regions.
     */
    public static Texture itemsTournament, itemsFont, itemsFont2;
    /**
     * bigFontRed is cut from itemsWorld1 with 10, 80, 75 as its last three numbers. The others
     * come from itemsFont2 or itemsFont with 12, 40, 60, except fontGlossyGreen, which uses 12,
     * 32, 50.
     */
    public static Font bigFontRed, fontSmallRed2, fontGlossyGreen, fontMediumCyan2,
            fontLargeGreen, fontGlossyRed2;
    /**
     * Cut from items3 starting at (636, 636) with 12, 32, 48. These are the same last three
     * numbers as fontGlossyRed, which starts at (636, 0) of itemsFont.
     */
    public static Font fontSmallCheckout;
    /**
     * Loaded from atlaskeyboard.png. Keys are cut on an 80-pixel grid with no gap, from x 0 to 800
     * and y 0 to 960, plus two 50x50 tiles at y 970.
     */
    public static Texture itemsKeyboard;
    /**
     * itemsMultiUI holds the name entry, waiting and friends pieces. itemsMultiUI1 holds the
     * 550x140 headers and the invitation buttons.
     */
    public static Texture itemsMultiUI, itemsMultiUI1;
    /**
     * Created by loadDevice from devicetexture.png, not by load. dispose and reload handle it and
     * cubeTourTexture after the atlases from load.
     */
    public static Texture deviceTexture;
    /**
     * Created by loadDevice from cubetour.png.
     */
    public static Texture cubeTourTexture;
    /**
     * Indexed meshes built by loadDevice. device3D is a flat box with positions and texture
     * coordinates; cubeTour3D is a cube that also carries normals. Both have 24 vertices and 36
     * indices and share one index array.
     */
    public static Vertices3 device3D, cubeTour3D;
    /**
     * Loaded from atlaslogos.png and cut into logoRed and logoYellow side by side in the top band,
     * with five 720x120 logos below them.
     */
    public static Texture itemsLogos;
    /**
     * Atlas textures created in load. By file name, items is the main menu, items2 the shop,
     * items3 the checkout, items4 atlassurplus, items5 the world screen, and items6 to items8 the
     * three game atlases. itemsChat, itemsLogosLab and itemsWorld1 load atlaschat, atlaslogoslab
     * and atlasworld1.
     */
    public static Texture items, items2, items3, items4, items5, items6, items7, items8,
            itemsChat, itemsLogosLab, itemsWorld1;

    /**
     * itemsFlag comes from atlasflags.png. Besides the fixed regions cut in load, loadFlags and
     * loadFlagPicked later cut 80x50 cells from it at coordinates held by the game. itemsGameOver
     * comes from atlasgameover.png.
     */
    public static Texture itemsFlag, itemsGameOver;

    /**
     * Filled on demand by loadFlags, one per index 0 to 3. Each stays null until its index has
     * been loaded.
     */
    public static TextureRegion flag0, flag1, flag2, flag3;

    /**
     * blackhole and mars are 100x100 cells on items2, mars2 and jupiter2 are on items6, and
     * jupiter3 is on items7. marsR is the 140x140 game-over version. logoYellow is the 376x120
     * logo beside logoRed.
     */
    public static TextureRegion blackhole, mars, mars2, marsR, jupiter2, jupiter3, logoYellow;

    /**
     * These sounds are created in loadDevice and again by loadSound. If creation stops on an
     * exception, the sounds not yet reached keep their earlier value, which is null on a first
     * load. The helpers at the end of this class skip null, so calls routed through them cope with
     * that case.
     */
    public static Sound lifelossSound, linksSound, clickSound, addPartSound, glossa, eatDot, eatPlanet;

    /**
     * earthAnim plays seven Earth frames of items6 forward. earthAnim1 plays them backward and
     * ends on the earth2 cell.
     */
    public static Animation earthAnim, earthAnim1;
    /**
     * Four 50x50 frames on items6 at 0.025 each.
     */
    public static Animation bangAnim;

    /**
     * Each ...Anim1 here plays its row in reverse and ends on the static 100x100 cell at x 5 of
     * that row. jupiterAnim and jupiterAnim10 play forward only.
     */
    public static Animation earth11Anim1, jupiterAnim, jupiterAnim1, jupiterAnim10,
            marsAnim, marsAnim1;
    /**
     * In load every edge animation gets two frames at 0.2 each. The first frame is the rectangle
     * of the matching edge region and the second is a neighbouring cell. Earth and Mercury come
     * from items6 and Quasar from items8.
     */
    public static Animation edgeEarthAnim, edgeEarth2Anim, edgeEarth3Anim, edgeEarth4Anim,
            edgeQuasarAnim, edgeQuasar3Anim, edgeQuasar2Anim, edgeQuasar4Anim,
            edgeMercuryAnim, edgeMercury3Anim, edgeMercury4Anim, edgeMercury2Anim;
    /**
     * Sun edges come from items7 and SuperNova edges from items8.
     */
    public static Animation edgeSunAnim, edgeSun3Anim, edgeSun2Anim, edgeSun4Anim,
            edgeSuperNovaAnim, edgeSuperNova3Anim, edgeSuperNova2Anim, edgeSuperNova4Anim;
    /**
     * Pluto edges come from items7 and Jupiter edges from items6.
     */
    public static Animation edgePlutoAnim, edgePluto3Anim, edgePluto2Anim, edgePluto4Anim,
            edgeJupiterAnim, edgeJupiter3Anim, edgeJupiter2Anim, edgeJupiter4Anim;
    /**
     * BlackHole edges come from items8 and Mars edges from items6.
     */
    public static Animation edgeBlackHoleAnim, edgeBlackHole3Anim, edgeBlackHole2Anim,
            edgeBlackHole4Anim, edgeMarsAnim, edgeMars3Anim, edgeMars2Anim, edgeMars4Anim;
    /**
     * Cut from items7, like the Saturn, Callisto and Uranus edges declared below.
     */
    public static Animation edgeNeptuneAnim, edgeNeptune3Anim, edgeNeptune2Anim, edgeNeptune4Anim;
    public static Animation edgeSaturn2Anim, edgeSaturn3Anim, edgeSaturn4Anim, edgeSaturnAnim;
    public static Animation edgeCallisto2Anim, edgeCallisto3Anim, edgeCallisto4Anim, edgeCallistoAnim;
    public static Animation edgeUranus2Anim, edgeUranus3Anim, edgeUranus4Anim, edgeUranusAnim;
    /**
     * Moon and Venus edges come from items6.
     */
    public static Animation edgeMoon2Anim, edgeMoon3Anim, edgeMoon4Anim, edgeMoonAnim;
    public static Animation edgeVenus2Anim, edgeVenus3Anim, edgeVenus4Anim, edgeVenusAnim;

    /**
     * blackHoleAnim, blackHoleAnim1 and the callisto animations are 100x100 sequences on items8
     * and items7. The two cage tongue animations come from items4, each with eight frames at 0.1
     * that run out and back.
     */
    public static Animation blackHoleAnim,
            blackHoleAnim1, callistoAnim, callistoAnim1, cageTongueNAnim,
            cageTongueLRAnim;

    /**
     * These are the keys of the lower-case layout (y 0 to 240) and of the capital layout (y 320 to
     * 560) on itemsKeyboard, 80x80 each. ltr_ABC_S is the 200-wide key at (0, 880) in the symbol
     * layout.
     */
    public static TextureRegion ltr_A, ltr_B, ltr_C, ltr_D, ltr_E, ltr_F, ltr_G, ltr_H, ltr_I, ltr_J, ltr_K, ltr_L,
            ltr_M, ltr_N, ltr_O, ltr_P, ltr_Q, ltr_R, ltr_S, ltr_T, ltr_U, ltr_V, ltr_W, ltr_X,
            ltr_Y, ltr_Z, ltr_a, ltr_b, ltr_c, ltr_d, ltr_e, ltr_f, ltr_g, ltr_h, ltr_i, ltr_j,
            ltr_k, ltr_l, ltr_m, ltr_n, ltr_o, ltr_p, ltr_q, ltr_r, ltr_s, ltr_t, ltr_u,
            ltr_v, ltr_w, ltr_x, ltr_y, ltr_z, ltr_ABC_S;

/*
 * Static holders for the game's textures, regions, animations, fonts and
 * sounds, with a dispose method that releases the loaded textures.
 */
    public static TextureRegion shadowCl;
    /**
     * A 50x50 cell of the shop atlas at (545, 165).
     */
    public static TextureRegion smallButtonClicked;
    /**
     * startMultiButton and stopMultiButton are 300x80 buttons of itemsMultiUI at y 230 and 315.
     */
    public static TextureRegion startMultiButton;
    public static TextureRegion stopMultiButton;
    /**
     * objPicker is 140x140 and unlockPicker is 100x100, both cut from the shop atlas.
     */
    public static TextureRegion objPicker;
    public static TextureRegion unlockPicker;
    /**
     * musicIcon and musicIcon_no are 100x100 icons on main-menu row y 110. The W variants come
     * from items5 and the GameOver variants from itemsGameOver.
     */
    public static TextureRegion musicIcon;
    public static TextureRegion musicIcon_no;
    /**
     * shopBgr is a 50x50 tile at (970, 5) of itemsShopBgr. shopBgrObjects is the 658x908 region
     * starting near its top-left corner.
     */
    public static TextureRegion shopBgr;
    public static TextureRegion shopBgrObjects;
    /**
     * plus and minus are symbol keys at x 480 and 400 of row y 720.
     */
    public static TextureRegion plus;
    public static TextureRegion minus;
    public static TextureRegion rightArrowShop;
    /**
     * noFlagShadowCl and noFlagPicker are 175x60 cells side by side at y 895 of itemsFlag.
     */
    public static TextureRegion noFlagShadowCl;
    public static TextureRegion noFlagPicker;
    /**
     * A 60x60 cell of items5 at (795, 960).
     */
    public static TextureRegion smallTrophy;
    /**
     * The 100x100 shop cell at (830, 645) of items2. pluto3 and plutoR are other sizes cut from
     * other atlases.
     */
    public static TextureRegion pluton;
    /**
     * These are three 80x80 close buttons. xCloseShop is on itemsFont; xCloseTempK and
     * xCloseIxtevoGames use the same rectangle, (940, 940), on two different atlases.
     */
    public static TextureRegion xCloseShop;
    public static TextureRegion xCloseTempK;
    public static TextureRegion xCloseIxtevoGames;
    /**
     * shopConstractorL is 152x120 at (5, 5) of itemsFont. shopConstractorLMask is a 5x20 strip at
     * (5, 25) that lies inside it.
     */
    public static TextureRegion shopConstractorL;
    public static TextureRegion shopConstractorLMask;
    /**
     * A 100x100 icon at (530, 5) of the main-menu atlas.
     */
    public static TextureRegion shop_Main;
    /**
     * Shop-size planet cells, 100x100, on items2 rows y 645, 755 and 870.
     */
    public static TextureRegion mercury;
    public static TextureRegion venus;
    public static TextureRegion moon;
    public static TextureRegion sun;
    public static TextureRegion saturn;
    public static TextureRegion neptune;
    public static TextureRegion quasar;
    public static TextureRegion uranus;
    public static TextureRegion supernova;
    /**
     * mercury2, venus2 and moon2 come from items6, while sun3, saturn3, neptune3, pluto3 and
     * uranus3 come from items7. Each of these is the last frame of its matching reversed
     * animation. sun4 sits at (5, 5) of items8, left of the sunAnim10 frames.
     */
    public static TextureRegion mercury2;
    public static TextureRegion venus2;
    public static TextureRegion moon2;
    public static TextureRegion sun3;
    public static TextureRegion sun4;
    public static TextureRegion saturn3;
    public static TextureRegion neptune3;
    public static TextureRegion pluto3;
    public static TextureRegion uranus3;
    /**
     * A 700x600 region at (5, 5) of itemsTempIxtevo.
     */
    public static TextureRegion tempIxtevo;
    /**
     * waitingDot and waitingNumb2 to waitingNumb4 are 40x45 cells that touch each other at x 610
     * to 730 on row y 180 of itemsMultiUI.
     */
    public static TextureRegion waitingDot;
    public static TextureRegion waitingNumb4;
    public static TextureRegion waitingNumb3;
    public static TextureRegion waitingNumb2;
    /**
     * playerJoined is 600x200 and waitingPlayer is 510x45, both on itemsMultiUI.
     */
    public static TextureRegion playerJoined;
    public static TextureRegion waitingPlayer;
    /**
     * A 195x120 cell of itemsFont at (250, 5).
     */
    public static TextureRegion spaceLabShop;
    /**
     * Forward planet animations in load step through x 110 to 740 of one row. The reversed ones
     * walk back from 740 and add the x 5 cell as an eighth frame.
     */
    public static Animation mercuryAnim;
    public static Animation mercuryAnim1;
    public static Animation venusAnim;
    public static Animation venusAnim1;
    public static Animation moonAnim;
    public static Animation moonAnim1;
    /**
     * sunAnim and sunAnim1 are cut from items7, and sunAnim10 from items8.
     */
    public static Animation sunAnim;
    public static Animation sunAnim1;
    public static Animation sunAnim10;
    public static Animation quasarAnim;
    public static Animation plutoAnim;
    public static Animation plutoAnim1;
    public static Animation neptuneAnim;
    public static Animation neptuneAnim1;
    public static Animation uranusAnim;
    public static Animation uranusAnim1;
    public static Animation saturnAnim;
    public static Animation saturnAnim1;
    public static Animation superNovaAnim;
    public static Animation superNovaAnim1;
    /**
     * Four 50x50 frames at 0.2 each, 0.8 in all, from row y 5 of items6.
     */
    public static Animation snakeDeathAnim;
    public static Animation quasarAnim1;
    /**
     * Twelve frames of the main-menu atlas, built in load.
     */
    public static Animation torchAnim;
    /**
     * 140x140 regions of itemsGameOver laid out four per row at x 5, 150, 295 and 440, with rows
     * at y 90, 235 and 380.
     */
    public static TextureRegion mercuryR;
    public static TextureRegion venusR;
    public static TextureRegion moonR;
    public static TextureRegion plutoR;
    public static TextureRegion sunR;
    public static TextureRegion neptuneR;
    public static TextureRegion uranusR;
    public static TextureRegion saturnR;
    /**
     * A 500x80 region of itemsIxtevoGames.
     */
    public static TextureRegion realJumper;
    /**
     * spaceLabLogo to spaceLabLogo5 are 465x85 bands of itemsLogosLab, 90 pixels apart.
     */
    public static TextureRegion spaceLabLogo2;
    public static TextureRegion spaceLabLogo3;
    public static TextureRegion spaceLabLogo4;
    public static TextureRegion spaceLabLogo5;
    /**
     * A 300x355 panel at (490, 665) of items5.
     */
    public static TextureRegion pauseTag;
    /**
     * A 100x100 icon on row y 215 of the main-menu atlas.
     */
    public static TextureRegion torchTag;
    /**
     * Loaded with the other sound effects in loadDevice and in loadSound.
     */
    public static Sound teleportSound;
    /**
     * prizesBgr, playersBgr and historyBgr are 40x40 tiles at x 980, 935 and 890 of
     * itemsTournament.
     */
    public static TextureRegion prizesBgr;
    /**
     * Built from itemsTournament at (5, 895) with 11, 60, 60. countDownFont sits 65 pixels lower,
     * at (5, 960), with 10, 60, 60.
     */
    public static Font prizesFont;
    public static TextureRegion starSymbol;
    /**
     * The cell at (5, 110) of items8, which closes superNovaAnim1.
     */
    public static TextureRegion superNova4;
    /**
     * symbols123_C and symbols123_L are 200x80 keys at x 0 of the bottom rows of the capital and
     * lower-case layouts.
     */
    public static TextureRegion symbols123_C;
    public static TextureRegion symbols123_L;
    /**
     * upright, adjust and flat are 200x70 options stacked at x 820 of itemsControls, at y 485, 560
     * and 635. set sits beside flat at x 615.
     */
    public static TextureRegion upright;
    public static TextureRegion upperCase_L;
    public static TextureRegion semiColon;
    /**
     * tournamentBgr is a 40x40 tile, and tournamentBttn and tournamentHeader are 550x80 strips at
     * y 5 and 345 of itemsTournament.
     */
    public static TextureRegion tournamentBgr;
    public static TextureRegion tournamentBttn;
    public static TextureRegion tournamentHeader;
    /**
     * A 710x80 strip at (5, 875) of itemsFont.
     */
    public static TextureRegion tabelaShop;
    /**
     * singlePlayer is a 440x80 label on items5; multiPlayer is a 430x125 label on itemsWorld1.
     */
    public static TextureRegion singlePlayer;
    public static TextureRegion multiPlayer;
    public static TextureRegion set;
    public static TextureRegion setIcon;
    public static TextureRegion multiTrophy;
    public static TextureRegion newGame;
    /**
     * play on the main-menu atlas and playS on the shop atlas are both 380x90.
     */
    public static TextureRegion play;
    public static TextureRegion playS;
    /**
     * onlinePlayers is 350x80 on itemsMultiUI; onlinePlayersH is 530x80 on itemsMultiUI1.
     */
    public static TextureRegion onlinePlayers;
    public static TextureRegion onlinePlayersH;
    public static TextureRegion quote;
    /**
     * The somethingNothing regions are 2x2 cells near atlas corners, for example (1020, 5) of
     * itemsFont and (0, 0) of items5.
     */
    public static TextureRegion somethingNothing;
    public static TextureRegion somethingNothingCheck;
    public static TextureRegion somethingNothingFlag;
    public static TextureRegion somethingNothingItems5;
    public static TextureRegion somethingNothingMUI1;
    public static TextureRegion somethingNothingTour;
    /**
     * A 100x100 main-menu icon; shareGameOver is the same size on itemsGameOver.
     */
    public static TextureRegion share;
    public static TextureRegion report;
    /**
     * A 50x50 tile at (730, 970) of itemsFont, with endTabela beside it at x 675.
     */
    public static TextureRegion myTabela;
    public static TextureRegion sensitivityC;
    /**
     * templateHandMask at (5, 5) and templateHand at (460, 5) of itemsControls have the same
     * 450x290 size and sit side by side.
     */
    public static TextureRegion templateHandMask;
    public static TextureRegion templateHand;
    /**
     * soundOn and soundOff are 100x100 icons at (5, 110) and (110, 110) of the main-menu atlas.
     */
    public static TextureRegion soundOn;
    public static TextureRegion soundOff;
    public static TextureRegion soundOnGameOver;
    public static TextureRegion soundOffGameOver;
    public static TextureRegion musicOnGameOver;
    public static TextureRegion musicOffGameOver;
    /**
     * spaceLab is 700x431 at (5, 550) of itemsLogosLab. spaceLab_mm is a 220x45 label on the
     * main-menu atlas.
     */
    public static TextureRegion spaceLab;
    public static TextureRegion spaceLab_mm;
    /**
     * tiltTabela and handTabela are 300x80 and sit side by side at y 625 of itemsControls.
     */
    public static TextureRegion tiltTabela;
    /**
     * template and templateMask are both 220x320 and sit side by side, with the mask on the left.
     */
    public static TextureRegion template;
    public static TextureRegion templateMask;
    public static TextureRegion typeTemplate;
    /**
     * The space keys are 240 wide at x 360 of each layout's bottom row, at y 240, 560 and 880.
     */
    public static TextureRegion space_L;
    public static TextureRegion space_C;
    public static TextureRegion space_S;
    /**
     * A 60x60 cell of itemsFont2 at (295, 490).
     */
    public static TextureRegion runPauseButton2;
    /**
     * Snake parts are 50x50 cells of items6. Tails run along row y 5 at x 5 to 170 and heads along
     * the same row at x 225 to 390; the bodies are on row y 60.
     */
    public static TextureRegion snakeHead1;
    public static TextureRegion snakeTail1;
    public static TextureRegion snakeBody;
    public static TextureRegion snakeHead2;
    public static TextureRegion snakeTail2;
    public static TextureRegion snakeBody2;
    public static TextureRegion snakeHead3;
    public static TextureRegion snakeTail3;
    public static TextureRegion snakeHead4;
    public static TextureRegion runCoin;
    /**
     * runWall0 to runWall2 are 50x60 cells in one column at x 475 of itemsFont2, at y 490, 555 and
     * 620.
     */
    public static TextureRegion runWall0;
    public static TextureRegion runWall1;
    public static TextureRegion runWall2;
    public static TextureRegion runArrowWLeft2;
    public static TextureRegion runArrowWUp2;
    public static TextureRegion runCoin2;
    public static TextureRegion runMaterialGOVER;
    public static TextureRegion runMaterial2;
    public static TextureRegion runSmallTrophy;
    public static TextureRegion runSmallTrophy2;
    /**
     * Each runEatCoin cell is 53x50, one per game atlas: items6 at (500, 325), items7 at (955,
     * 225) and items8 at (955, 5).
     */
    public static TextureRegion runEatCoin;
    public static TextureRegion runEatCoin7;
    public static TextureRegion runEatCoin8;
    public static TextureRegion snakeTail4;
    /**
     * These cells sit at x 665 and 720 of items6 row y 5.
     */
    public static TextureRegion specialTail1;
    public static TextureRegion specialTail2;
    /**
     * 80x80 cells of itemsControls: rightArrowC at (855, 795), upArrow1C at (855, 710) and
     * rightArrow1C at (940, 710).
     */
    public static TextureRegion rightArrowC;
    public static TextureRegion upArrow1C;
    /**
     * snakeKampi4 to snakeKampi6 form a column at x 950 of items6, at y 115, 170 and 225.
     * snakeKampi7 sits at (900, 655).
     */
    public static TextureRegion snakeKampi4;
    public static TextureRegion snakeKampi5;
    public static TextureRegion snakeKampi6;
    public static TextureRegion snakeKampi7;
    /**
     * A 50x50 cell at (445, 5) of items6.
     */
    public static TextureRegion snakeWheelKampi;
    public static TextureRegion rightArrow1C;
    /**
     * xCloseC is an 80x80 cell at (915, 5) of itemsControls; xClose is at (395, 110) of items5.
     */
    public static TextureRegion xCloseC;
    public static TextureRegion xClose;
    public static TextureRegion shareGameOver;
    /**
     * There are three star sets: plain ones on the main-menu atlas, W ones on items5 and Shop ones
     * on items2. In each set, 4, 1, 2 and 3 are 16, 12, 8 and 4 pixels wide and placed 20 pixels
     * apart.
     */
    public static TextureRegion star1;
    public static TextureRegion star1W;
    public static TextureRegion star2;
    public static TextureRegion star2W;
    public static TextureRegion star3;
    public static TextureRegion star3W;
    public static TextureRegion star4;
    public static TextureRegion star4W;
    public static TextureRegion star1Shop;
    public static TextureRegion star2Shop;
    public static TextureRegion star3Shop;
    public static TextureRegion star4Shop;
    /**
     * A 130x70 cell of itemsMultiUI.
     */
    public static TextureRegion smallThunder;
    /**
     * remove_ads is a 100x100 main-menu icon; remove_ads3 is a 160x160 checkout cell.
     */
    public static TextureRegion remove_ads;
    public static TextureRegion remove_ads3;
    public static TextureRegion rate_star;
    /**
     * A 505x100 strip at (515, 215) of itemsChat.
     */
    public static TextureRegion reportChatAbuse;
    /**
     * Loaded with the other effects in loadDevice and loadSound.
     */
    public static Sound pulverizeSound;
    public static Sound soursimo1;
    public static Sound soursimo2;
    public static Sound soursimo3;
    public static Sound yuchouSound;
    /**
     * monthOfBirth is 140x50, yearOfBirth is 110x50 and slashDate is 60x60, all on
     * itemsNeutralAge.
     */
    public static TextureRegion monthOfBirth;
    public static TextureRegion yearOfBirth;
    public static TextureRegion slashDate;
    /**
     * A 250x80 button of itemsNeutralAge.
     */
    public static TextureRegion okAgeBttn;
    /**
     * A 150x60 cell of the main-menu atlas.
     */
    public static TextureRegion tipMainM;
    /**
     * The W icons sit on row y 5 of items5 at x 110 to 425.
     */
    public static TextureRegion musicIconW;
    public static TextureRegion musicIcon_noW;
    public static TextureRegion soundOnW;
    public static TextureRegion soundOffW;
    /**
     * A 700x120 region at the top of itemsMultiUI.
     */
    public static TextureRegion typeYourName;
    /**
     * Keys at x 560 and 640 of symbol row y 720.
     */
    public static TextureRegion parenthesi1;
    public static TextureRegion parenthesi2;
    /**
     * multi_ui_bgr is a 50x50 tile of itemsKeyboard at (5, 970). multiUI_bgr, which differs only
     * in case, is a 50x50 tile of itemsWorld1 at (970, 970).
     */
    public static TextureRegion multi_ui_bgr;
    public static TextureRegion multiUI_bgr;
    /**
     * A 34x34 cell of itemsFont2.
     */
    public static TextureRegion trophyFc2;
    /**
     * A 140x140 mask on items2; planetMask is its 100x100 counterpart.
     */
    public static TextureRegion planetMaskG;
    /**
     * The digits share row y 640: numb_1 is at x 0 and numb_0 at x 720, so the keys read 1 to 9
     * and then 0 from left to right.
     */
    public static TextureRegion numb_1;
    public static TextureRegion numb_2;
    public static TextureRegion numb_3;
    public static TextureRegion numb_4;
    public static TextureRegion numb_5;
    public static TextureRegion numb_6;
    public static TextureRegion numb_7;
    public static TextureRegion numb_8;
    public static TextureRegion numb_9;
    public static TextureRegion numb_0;
    public static TextureRegion somethingNothingF2;
    /**
     * A 53x50 cell at (832, 5) of itemsTournament.
     */
    public static TextureRegion tourCoin;
    public static TextureRegion spaceLabLogo;
    /**
     * A 40x40 cell of the checkout atlas.
     */
    public static TextureRegion trophyCh;
    /**
     * A 400x50 strip of itemsFont.
     */
    public static TextureRegion runTemplate;
    /**
     * A 50x50 cell at (335, 60) of items6.
     */
    public static TextureRegion tongue;
    /**
     * A 400x60 strip of items5.
     */
    public static TextureRegion materialW;
    /**
     * A 460x60 strip of the checkout atlas.
     */
    public static TextureRegion save_restoreLab;
    /**
     * A 360x60 cell of itemsTournament.
     */
    public static TextureRegion noDataYet;
    public static TextureRegion spaceLabLogo1;
    /**
     * The first key of symbol row y 720.
     */
    public static TextureRegion papaki;
    /**
     * tournamentFlush1 to tournamentFlush3 are 550x80 strips at y 90, 175 and 260 of
     * itemsTournament, with tournamentBttn above them and tournamentHeader below.
     */
    public static TextureRegion tournamentFlush2;
    /**
     * These two are declared here, apart from the other wall animations; load fills them from
     * items7 and items8.
     */
    public static Animation wallSaturn3Anim;
    public static Animation wallSuperNova3Anim;
    /**
     * 160x160 cells of the checkout atlas: 800000 at (485, 5), 400000 at (650, 5), 100000 at (485,
     * 170) and 50000 at (815, 170).
     */
    public static TextureRegion stack50000;
    public static TextureRegion stack100000;
    public static TextureRegion stack400000;
    public static TextureRegion stack800000;
    /**
     * A 470x65 strip at y 955 of itemsFlag, with rightFlagsArrow beside it at x 480.
     */
    public static TextureRegion multiplayerFlags;
    /**
     * A 165x50 cell of itemsFlag.
     */
    public static TextureRegion noFlagLtr;
    /**
     * A 505x820 region next to leftFlags, which has the same size.
     */
    public static TextureRegion rightFlags;
    public static TextureRegion rightFlagsArrow;
    /**
     * The last key of symbol row y 720.
     */
    public static TextureRegion slash;
    /**
     * The time labels are 50 high. tourDays is 120 wide, tourHours and tourMins are 90 wide along
     * y 970, and tourSec sits at (855, 920).
     */
    public static TextureRegion tourMins;
    public static TextureRegion tourHours;
    public static TextureRegion tourDays;
    public static TextureRegion tourSec;
    /**
     * tourRank is 190x60 and tourNumber is 70x60, both on itemsTournament.
     */
    public static TextureRegion tourRank;
    public static TextureRegion tourNumber;
    /**
     * A 630x80 strip of itemsTournament.
     */
    public static TextureRegion tourPlayersTemp;
    /**
     * prizesTour and playersTour are 230x80 and stacked at x 560; winnersTour is at (640, 810).
     */
    public static TextureRegion prizesTour;
    public static TextureRegion winnersTour;
    public static TextureRegion playersTour;
    /**
     * A 40x40 tile of itemsMultiUI at (980, 980).
     */
    public static TextureRegion onlineplayers_bgr;
    /**
     * winnersBar and myWinnerBar are 40x40 tiles on row y 50 of itemsTournament.
     */
    public static TextureRegion winnersBar;
    /**
     * A 300x380 region of itemsTournament.
     */
    public static TextureRegion prizeTrophy;
    public static TextureRegion onlineplayersTemp;
    public static TextureRegion playersBgr;
    public static TextureRegion prAssignedBgr;
    public static TextureRegion planetMask;
    public static TextureRegion tournamentFlush3;
    public static TextureRegion myWinnerBar;
    public static TextureRegion tournamentFlush1;
    /**
     * A 670x225 region of itemsMultiUI.
     */
    public static TextureRegion multiBigTemplate;
    /**
     * A 550x80 strip of items5.
     */
    public static TextureRegion videoTemplate;
    /**
     * Loaded with the other effects in loadDevice and loadSound.
     */
    public static Sound multiLifeSound;
    public static Sound multiINVSound;
    public static Sound tourCoins;
    /**
     * A 400x100 panel of itemsFont; redGameOverTabela2 is the same size on itemsFont2.
     */
    public static TextureRegion redGameOverTabela;
    /**
     * A 550x120 strip of itemsTournament.
     */
    public static TextureRegion multiplayerVideo;
    /**
     * typeChatAbuserName is a 610x60 strip of itemsChat and typeFriendName a 570x60 strip of
     * itemsMultiUI1.
     */
    public static TextureRegion typeChatAbuserName;
    public static TextureRegion typeFriendName;
    public static TextureRegion removeFriend;
    /**
     * A 620x70 strip of itemsChat.
     */
    public static TextureRegion termsOfChat;
    /**
     * A 100x100 main-menu icon.
     */
    public static TextureRegion personalHiscores;
    /**
     * A 300x80 cell of itemsMultiUI.
     */
    public static TextureRegion welcome;
    public static TextureRegion selectAbuseChatroom;
    public static TextureRegion question;
    public static TextureRegion quasar4;
    /**
     * purchaseSuccesful and purchaseFailed are 380x90 labels of the checkout atlas.
     */
    public static TextureRegion purchaseSuccesful;
    public static TextureRegion redGameOverTabela2;
    public static TextureRegion purchaseFailed;
    /**
     * An 80x80 cell of the checkout atlas.
     */
    public static TextureRegion xCloseCHECKout;

    /**
     * Both tracks are loaded in loadDevice and set to loop. music starts there at volume 0.8 when
     * music is enabled. music1, at 0.85, is started only by reload.
     */
    public static Music music1;
    public static Music music;
    /**
     * Loaded with the other effects in loadDevice and loadSound.
     */
    public static Sound wallBang;

    /**
     * The plain wall tiles, 50x50. Earth, Moon, Mars, Venus, Mercury and Jupiter come from items6;
     * Saturn, Uranus, Neptune, Pluto, Sun and Callisto from items7; SuperNova, Quasar and
     * BlackHole from items8.
     */
    public static TextureRegion wallMercury;
    public static TextureRegion wallVenus;
    public static TextureRegion wallEarth;
    public static TextureRegion wallMars;
    public static TextureRegion wallJupiter;
    public static TextureRegion wallSaturn;
    public static TextureRegion wallUranus;
    public static TextureRegion wallNeptune;
    public static TextureRegion wallPluto;
    public static TextureRegion wallSun;
    public static TextureRegion wallQuasar;
    public static TextureRegion wallSuperNova;
    public static TextureRegion wallMoon;

    /**
     * The 2 variants, each the first frame of the matching wall...2Anim.
     */
    public static TextureRegion wallMercury2;
    public static TextureRegion wallVenus2;
    public static TextureRegion wallEarth2;
    public static TextureRegion wallMars2;
    public static TextureRegion wallJupiter2;
    public static TextureRegion wallSaturn2;
    public static TextureRegion wallUranus2;
    public static TextureRegion wallNeptune2;
    public static TextureRegion wallPluto2;
    public static TextureRegion wallSun2;
    public static TextureRegion wallQuasar2;
    public static TextureRegion wallSuperNova2;
    public static TextureRegion wallMoon2;


    /**
     * The 3 variants, each the first frame of the matching wall...3Anim.
     */
    public static TextureRegion wallMercury3;
    public static TextureRegion wallVenus3;
    public static TextureRegion wallEarth3;
    public static TextureRegion wallMars3;
    public static TextureRegion wallJupiter3;
    public static TextureRegion wallSaturn3;
    public static TextureRegion wallUranus3;
    public static TextureRegion wallNeptune3;
    public static TextureRegion wallPluto3;
    public static TextureRegion wallSun3;
    public static TextureRegion wallQuasar3;
    public static TextureRegion wallSuperNova3;
    public static TextureRegion wallMoon3;


    /**
     * The 4 variants, each the first frame of the matching wall...4Anim.
     */
    public static TextureRegion wallMercury4;
    public static TextureRegion wallVenus4;
    public static TextureRegion wallEarth4;
    public static TextureRegion wallMars4;
    public static TextureRegion wallJupiter4;
    public static TextureRegion wallSaturn4;
    public static TextureRegion wallUranus4;
    public static TextureRegion wallNeptune4;
    public static TextureRegion wallPluto4;
    public static TextureRegion wallSun4;
    public static TextureRegion wallQuasar4;
    public static TextureRegion wallSuperNova4;
    public static TextureRegion wallMoon4;

    /**
     * Cut from items8.
     */
    public static TextureRegion wallBlackHole;
    public static TextureRegion wallBlackHole2;
    public static TextureRegion wallBlackHole4;
    public static TextureRegion wallBlackHole3;

    /**
     * Cut from items7.
     */
    public static TextureRegion wallCallisto;
    public static TextureRegion wallCallisto2;
    public static TextureRegion wallCallisto4;
    public static TextureRegion wallCallisto3;


    /**
     * load gives each wall animation two 50x50 frames at 0.2, so each cycle is 0.4 long. The first
     * frame matches the static wall region of the same name.
     */
    public static Animation wallMercuryAnim;
    public static Animation wallVenusAnim;
    public static Animation wallEarthAnim;
    public static Animation wallMarsAnim;
    public static Animation wallJupiterAnim;
    public static Animation wallSaturnAnim;
    public static Animation wallUranusAnim;
    public static Animation wallNeptuneAnim;
    public static Animation wallPlutoAnim;
    public static Animation wallSunAnim;
    public static Animation wallQuasarAnim;
    public static Animation wallSuperNovaAnim;
    public static Animation wallMoonAnim;

    public static Animation wallMercury2Anim;
    public static Animation wallVenus2Anim;
    public static Animation wallEarth2Anim;
    public static Animation wallMars2Anim;
    public static Animation wallJupiter2Anim;
    public static Animation wallSaturn2Anim;
    public static Animation wallUranus2Anim;
    public static Animation wallNeptune2Anim;
    public static Animation wallPluto2Anim;
    public static Animation wallSun2Anim;
    public static Animation wallQuasar2Anim;
    public static Animation wallSuperNova2Anim;
    public static Animation wallMoon2Anim;


    public static Animation wallMercury3Anim;
    public static Animation wallVenus3Anim;
    public static Animation wallEarth3Anim;
    public static Animation wallMars3Anim;
    public static Animation wallJupiter3Anim;

    public static Animation wallUranus3Anim;
    public static Animation wallNeptune3Anim;
    public static Animation wallPluto3Anim;
    public static Animation wallSun3Anim;
    public static Animation wallQuasar3Anim;

    public static Animation wallMoon3Anim;


    public static Animation wallMercury4Anim;
    public static Animation wallVenus4Anim;
    public static Animation wallEarth4Anim;
    public static Animation wallMars4Anim;
    public static Animation wallJupiter4Anim;
    public static Animation wallSaturn4Anim;
    public static Animation wallUranus4Anim;
    public static Animation wallNeptune4Anim;
    public static Animation wallPluto4Anim;
    public static Animation wallSun4Anim;
    public static Animation wallQuasar4Anim;
    public static Animation wallSuperNova4Anim;
    public static Animation wallMoon4Anim;

    public static Animation wallCallistoAnim;
    public static Animation wallCallisto2Anim;
    public static Animation wallCallisto4Anim;
    public static Animation wallCallisto3Anim;


    public static Animation wallBlackHoleAnim;
    public static Animation wallBlackHole2Anim;
    public static Animation wallBlackHole4Anim;
    public static Animation wallBlackHole3Anim;


    /**
     * The key at (240, 720) of the symbol layout.
     */
    public static TextureRegion underScore;

    // Releases every loaded texture.
    public static void dispose() {
        // Each texture field is dereferenced directly, so dispose expects load and loadDevice to
        // have assigned all 28 textures. The list matches reload: textures from load come first
        // and the two from loadDevice last. Music and Sound objects are not touched here;
        // releaseSound handles a single sound.
        items.dispose();
        itemsNeutralAge.dispose();
        items2.dispose();
        items3.dispose();
        items4.dispose();
        items5.dispose();
        items6.dispose();
        items7.dispose();
        items8.dispose();
        itemsFlag.dispose();
        itemsFont.dispose();
        itemsFont2.dispose();
        itemsGameOver.dispose();
        itemsControls.dispose();
        itemsLogos.dispose();
        itemsLogosLab.dispose();
        itemsTempIxtevo.dispose();
        itemsIxtevoGames.dispose();
        itemsShopBgr.dispose();
        itemsKeyboard.dispose();
        itemsMultiUI.dispose();
        itemsWorld1.dispose();
        itemsMultiUI1.dispose();
        itemsChat.dispose();
        itemsTournament.dispose();
        itemsDeleteData.dispose();
        cubeTourTexture.dispose();
        deviceTexture.dispose();
    }



    /**
     * load works in two phases. It first creates every atlas texture and only then cuts regions,
     * animations and fonts from them, because each region constructor takes one of those textures.
     * Each region is given as atlas, left, top, width, height in pixels; for example, the keyboard
     * keys step by exactly 80 horizontally, so ltr_w begins where ltr_q ends. load does not touch
     * the meshes, music or sounds, which loadDevice creates.
     */
    public static void load(GLGame game) {
        // Only a NullPointerException is caught here. Any other exception from a Texture
        // constructor propagates to the caller with part of the atlas set assigned.
        try {
            // The field names items2 to items8 map in order to atlasshop, atlascheckout,
            // atlassurplus, atlasworld, atlasgame, atlasgame1 and atlasgame2. Keep that mapping in
            // mind when reading the region sections below.
            items = new Texture(game, "atlasmainmenu.png");
            itemsNeutralAge = new Texture(game, "atlasneutralage.png");
            items2 = new Texture(game, "atlasshop.png");
            items3 = new Texture(game, "atlascheckout.png");
            items4 = new Texture(game, "atlassurplus.png");
            items5 = new Texture(game, "atlasworld.png");
            items6 = new Texture(game, "atlasgame.png");
            items7 = new Texture(game, "atlasgame1.png");
            items8 = new Texture(game, "atlasgame2.png");
            itemsFlag = new Texture(game, "atlasflags.png");
            itemsFont = new Texture(game, "atlasfont.png");
            itemsFont2 = new Texture(game, "atlasfont2.png");
            itemsGameOver = new Texture(game, "atlasgameover.png");
            itemsControls = new Texture(game, "atlascontrols.png");
            itemsLogos = new Texture(game, "atlaslogos.png");
            itemsLogosLab = new Texture(game, "atlaslogoslab.png");
            itemsTempIxtevo = new Texture(game, "atlastempkosmos.png");
            itemsIxtevoGames = new Texture(game, "atlaskosmosgames.png");
            itemsShopBgr = new Texture(game, "atlasshopbgr.png");
            itemsWorld1 = new Texture(game, "atlasworld1.png");
            itemsKeyboard = new Texture(game, "atlaskeyboard.png");
            itemsMultiUI = new Texture(game, "atlasmultiui.png");
            itemsMultiUI1 = new Texture(game, "atlasmultiui1.png");
            itemsChat = new Texture(game, "atlaschat.png");
            itemsTournament = new Texture(game, "atlastournament.png");
            itemsDeleteData = new Texture(game, "atlasdeletedata.png");
        } catch (NullPointerException e) {
            // Raising this flag is the only report of failure. Returning here leaves every region,
            // animation and font of this call unset, while textures created before the failing one
            // stay assigned.
            game.loadingErrorApp = true;
            return;
        }

        // logoRed spans x 0 to 344 and logoYellow starts at 344, so the two sit side by side in
        // the top 120-pixel band. The five 720x120 logos below step down by 125, leaving a 5-pixel
        // gap each time: y 125, 250, 375, 500 and 625.
        logoRed = new TextureRegion(itemsLogos, 0, 0, 344, 120);
        logoYellow = new TextureRegion(itemsLogos, 344, 0, 376, 120);
        logo1 = new TextureRegion(itemsLogos, 0, 125, 720, 120);
        logo2 = new TextureRegion(itemsLogos, 0, 250, 720, 120);
        logo3 = new TextureRegion(itemsLogos, 0, 375, 720, 120);
        logo4 = new TextureRegion(itemsLogos, 0, 500, 720, 120);
        logo5 = new TextureRegion(itemsLogos, 0, 625, 720, 120);
        // The six 465x85 lab logos step by 90, covering y 0 to 535. spaceLab begins below them at
        // y 550 and ends at 981.
        spaceLabLogo = new TextureRegion(itemsLogosLab, 0, 0, 465, 85);
        spaceLabLogo1 = new TextureRegion(itemsLogosLab, 0, 90, 465, 85);
        spaceLabLogo2 = new TextureRegion(itemsLogosLab, 0, 180, 465, 85);
        spaceLabLogo3 = new TextureRegion(itemsLogosLab, 0, 270, 465, 85);
        spaceLabLogo4 = new TextureRegion(itemsLogosLab, 0, 360, 465, 85);
        spaceLabLogo5 = new TextureRegion(itemsLogosLab, 0, 450, 465, 85);
        spaceLab = new TextureRegion(itemsLogosLab, 5, 550, 700, 431);

        // A 700x600 panel fills the top. Three 80-high strips follow at y 610, 695 and 780, an
        // 85-pixel stride, and the close button occupies (940, 940) to (1020, 1020).
        tempIxtevo = new TextureRegion(itemsTempIxtevo, 5, 5, 700, 600);
        legalDoc = new TextureRegion(itemsTempIxtevo, 5, 610, 600, 80);
        ixtevoWebsite = new TextureRegion(itemsTempIxtevo, 5, 695, 490, 80);
        credits = new TextureRegion(itemsTempIxtevo, 5, 780, 340, 80);
        blurTK = new TextureRegion(itemsTempIxtevo, 885, 970, 50, 50);
        xCloseTempK = new TextureRegion(itemsTempIxtevo, 940, 940, 80, 80);

        // xCloseIxtevoGames has the same rectangle as xCloseTempK but on a different atlas, so the
        // two cannot be swapped without also swapping textures.
        aetherSurferIcon = new TextureRegion(itemsIxtevoGames, 5, 5, 512, 512);
        aetherSurferTitle = new TextureRegion(itemsIxtevoGames, 5, 525, 650, 105);
        realJumper = new TextureRegion(itemsIxtevoGames, 5, 635, 500, 80);
        googlePlayBadge = new TextureRegion(itemsIxtevoGames, 5, 850, 570, 170);
        xCloseIxtevoGames = new TextureRegion(itemsIxtevoGames, 940, 940, 80, 80);
        ixtevoGamesBgr = new TextureRegion(itemsIxtevoGames, 855, 940, 80, 80);

        // dateTemplate takes the 700x300 top-left block and enterDateOfBirth lies just below it at
        // y 310. The day, month and year labels are 50 high and stacked to the right of x 710.
        enterDateOfBirth = new TextureRegion(itemsNeutralAge, 5, 310, 700, 70);
        dayOfBirth = new TextureRegion(itemsNeutralAge, 710, 5, 90, 50);
        monthOfBirth = new TextureRegion(itemsNeutralAge, 805, 5, 140, 50);
        yearOfBirth = new TextureRegion(itemsNeutralAge, 710, 60, 110, 50);
        dateArrow = new TextureRegion(itemsNeutralAge, 950, 5, 60, 60);
        blankDate = new TextureRegion(itemsNeutralAge, 820, 65, 60, 60);
        slashDate = new TextureRegion(itemsNeutralAge, 885, 65, 60, 60);
        dateTemplate = new TextureRegion(itemsNeutralAge, 5, 5, 700, 300);
        okAgeBttn = new TextureRegion(itemsNeutralAge, 710, 130, 250, 80);

        // Main-menu icons are 100x100 on a 105-pixel stride, with columns at x 5, 110, 215, 320,
        // 425, 530 and 635 and rows at y 5, 110 and 215.
        play = new TextureRegion(items, 5, 445, 380, 90);
        shop_Main = new TextureRegion(items, 530, 5, 100, 100);
        soundOff = new TextureRegion(items, 110, 110, 100, 100);
        soundOn = new TextureRegion(items, 5, 110, 100, 100);
        // The star sizes shrink by 4 pixels from 16 to 4, with left edges 20 apart at x 635, 655,
        // 675 and 695. The same four sizes repeat on items2 and items5.
        star4 = new TextureRegion(items, 635, 10, 16, 16);
        star1 = new TextureRegion(items, 655, 10, 12, 12);
        star2 = new TextureRegion(items, 675, 10, 8, 8);
        star3 = new TextureRegion(items, 695, 10, 4, 4);
        setIcon = new TextureRegion(items, 425, 215, 100, 100);
        share = new TextureRegion(items, 425, 110, 100, 100);
        controlsIcon = new TextureRegion(items, 530, 110, 100, 100);
        gift = new TextureRegion(items, 390, 320, 100, 100);
        personalHiscores = new TextureRegion(items, 635, 110, 100, 100);
        // The twelve frames at 0.20 each give a 2.4-long cycle. Frames alternate between the
        // column at x 810 and the column at x 920. The 810 column runs y 0 to 550 in order, while
        // the 920 column starts at y 330, runs to 550 and then wraps to 0, 110 and 220, so the two
        // columns are offset by three cells.
        torchAnim = new Animation(0.20f,
                new TextureRegion(items, 810, 0, 100, 100),
                new TextureRegion(items, 920, 330, 100, 100),
                new TextureRegion(items, 810, 110, 100, 100),
                new TextureRegion(items, 920, 440, 100, 100),
                new TextureRegion(items, 810, 220, 100, 100),
                new TextureRegion(items, 920, 550, 100, 100),
                new TextureRegion(items, 810, 330, 100, 100),
                new TextureRegion(items, 920, 0, 100, 100),
                new TextureRegion(items, 810, 440, 100, 100),
                new TextureRegion(items, 920, 110, 100, 100),
                new TextureRegion(items, 810, 550, 100, 100),
                new TextureRegion(items, 920, 220, 100, 100)
        );
        // ggs_controler is only 70 high, unlike its 100x100 neighbours on row y 215. g_signIn and
        // g_signOut are 250x80 and sit at y 445 and 530.
        ggs_controler= new TextureRegion(items, 530, 215, 100,70);
        g_signIn = new TextureRegion(items, 390, 445, 250, 80);
        g_signOut = new TextureRegion(items, 390, 530, 250, 80);
        ggs_achievements = new TextureRegion(items, 5, 5, 100, 100);
        ggs_leaderboards = new TextureRegion(items, 110, 5, 100, 100);
        ggs_multiplayer = new TextureRegion(items, 215, 5, 100, 100);
        ggs_cloudsave = new TextureRegion(items, 5, 320, 195, 120);
        ggs_signin= new TextureRegion(items, 320, 5, 100, 100);
        ggs_signout= new TextureRegion(items, 425, 5, 100, 100);
        musicIcon = new TextureRegion(items, 215, 110, 100, 100);
        musicIcon_no = new TextureRegion(items, 320, 110, 100, 100);
        // Row y 215 holds remove_ads, coinsDoublerMM, torchTag, rate_star and setIcon at x 5 to
        // 425, with ggs_controler at x 530.
        remove_ads = new TextureRegion(items, 5, 215, 100, 100);
        coinsDoublerMM = new TextureRegion(items, 110, 215, 100, 100);
        rate_star = new TextureRegion(items, 320, 215, 100, 100);
        torchTag = new TextureRegion(items, 215, 215, 100, 100);
        tipMainM = new TextureRegion(items, 495, 320, 150, 60);
        // Narrow labels stacked in the left column at y 540, 590 and 635. aetherSurfer_mm_AD is a
        // 35x25 tag placed just right of aetherSurfer_mm, at x 120.
        spaceLab_mm = new TextureRegion(items, 5, 540, 220, 45);
        controls_mm = new TextureRegion(items, 5, 590, 195, 40);
        aetherSurfer_mm = new TextureRegion(items, 5, 635, 110, 50);
        aetherSurfer_mm_AD = new TextureRegion(items, 120, 635, 35, 25);
        highTabela = new TextureRegion(items, 5, 970, 320, 50);
        aetherSurferButton = new TextureRegion(items, 285, 320, 100, 100);

        // shopBgr is a 50x50 tile in the top-right corner, separate from the large 658x908 objects
        // panel at the top left.
        shopBgr = new TextureRegion(itemsShopBgr, 970, 5, 50, 50);
        shopBgrObjects = new TextureRegion(itemsShopBgr, 5, 5, 658, 908);

        // The same four star sizes as on the main menu, here with left edges at x 490, 510, 530
        // and 550.
        star4Shop = new TextureRegion(items2, 490, 55, 16, 16);
        star1Shop = new TextureRegion(items2, 510, 55, 12, 12);
        star2Shop = new TextureRegion(items2, 530, 55, 8, 8);
        star3Shop = new TextureRegion(items2, 550, 55, 4, 4);
        // Coins are 53x50. The same size is used for coin3, coin5, runCoin, runCoin2, tourCoin and
        // the runEatCoin cells.
        coin = new TextureRegion(items2, 490, 0, 53, 50);
        playS = new TextureRegion(items2, 600, 5, 380, 90);
        levelsButton = new TextureRegion(items2, 600, 100, 380, 90);
        unlockPicker = new TextureRegion(items2, 170, 920, 100, 100);
        blackBgr = new TextureRegion(items2, 170, 905, 10, 10);
        buyCoins = new TextureRegion(items2, 5, 860, 160, 160);
        // Planets fill row y 755 at x 0, 105 and onward to 840, each 100 wide. moon and callisto
        // sit on row y 870. The row at y 645 runs leftward from pluton at 830 by 105 each time:
        // supernova, quasar, blackhole, then backButton at 410 and planetMask at 305.
        earth = new TextureRegion(items2, 0, 755, 100, 100);
        jupiter = new TextureRegion(items2, 105, 755, 100, 100);
        saturn = new TextureRegion(items2, 210, 755, 100, 100);
        mercury = new TextureRegion(items2, 315, 755, 100, 100);
        venus = new TextureRegion(items2, 420, 755, 100, 100);
        mars = new TextureRegion(items2, 525, 755, 100, 100);
        neptune = new TextureRegion(items2, 630, 755, 100, 100);
        uranus = new TextureRegion(items2, 735, 755, 100, 100);
        sun = new TextureRegion(items2, 840, 755, 100, 100);
        moon = new TextureRegion(items2, 915, 870, 100, 100);
        callisto = new TextureRegion(items2, 810, 870, 100, 100);
        pluton = new TextureRegion(items2, 830, 645, 100, 100);
        supernova = new TextureRegion(items2, 725, 645, 100, 100);
        quasar = new TextureRegion(items2, 620, 645, 100, 100);
        blackhole = new TextureRegion(items2, 515, 645, 100, 100);
        // continueTag1 is 195 wide and the other two tags 520 wide, all 120 high, on rows y 345,
        // 220 and 470.
        continueTag1 = new TextureRegion(items2, 490, 345, 195, 120);
        continueTag2 = new TextureRegion(items2, 490, 220, 520, 120);
        continueTag3 = new TextureRegion(items2, 490, 470, 520, 120);
        smallButtonClicked = new TextureRegion(items2, 545, 165, 50, 50);
        backButton = new TextureRegion(items2, 410, 645, 100, 100);
        planetMask = new TextureRegion(items2, 305, 645, 100, 100);
        // planetMaskG and objPicker are both 140x140 and sit side by side on row y 485, at x 150
        // and 5.
        planetMaskG = new TextureRegion(items2, 150, 485, 140, 140);
        leftArrowShop = new TextureRegion(items2, 115, 665, 80, 80);
        rightArrowShop = new TextureRegion(items2, 30, 665, 80, 80);
        lock = new TextureRegion(items2, 555, 5, 40, 46);
        objPicker = new TextureRegion(items2, 5, 485, 140, 140);
        // font starts at the top-left corner of the shop atlas with 12, 40, 60. font3 repeats
        // those numbers exactly on the checkout atlas.
        font = new Font(items2, 0, 0, 12, 40, 60);

        // Checkout items are 160x160 cells on a 165-pixel stride, with columns at x 485, 650 and
        // 815 and rows at y 5, 170 and 335. The stacks, coinsDoubler and remove_ads3 occupy six of
        // those cells.
        backButton3 = new TextureRegion(items3, 200, 485, 100, 100);
        checkoutBGR = new TextureRegion(items3, 60, 595, 50, 50);
        coin3 = new TextureRegion(items3, 5, 485, 53, 50);
        coinSm3 = new TextureRegion(items3, 65, 485, 42, 40);
        stack50000 = new TextureRegion(items3, 815, 170, 160, 160);
        stack100000 = new TextureRegion(items3, 485, 170, 160, 160);
        stack400000 = new TextureRegion(items3, 650, 5, 160, 160);
        stack800000 = new TextureRegion(items3, 485, 5, 160, 160);
        coinsDoubler = new TextureRegion(items3, 650, 335, 160, 160);
        remove_ads3 = new TextureRegion(items3, 485, 335, 160, 160);
        // The three 380x90 labels are stacked at y 740, 835 and 930, a 95-pixel stride, and the
        // last ends at 1020.
        purchaseSuccesful = new TextureRegion(items3, 5, 835, 380, 90);
        purchaseFailed = new TextureRegion(items3, 5, 740, 380, 90);
        greenConstractor = new TextureRegion(items3, 5, 930, 380, 90);
        blur3 = new TextureRegion(items3, 5, 595, 50, 50);
        xCloseCHECKout = new TextureRegion(items3, 115, 485, 80, 80);
        save_restoreLab = new TextureRegion(items3, 305, 500, 460, 60);
        trophyCh = new TextureRegion(items3, 5, 650, 40, 40);
        // A 2x2 cell at (1022, 1022), whose far edge reaches 1024.
        somethingNothingCheck = new TextureRegion(items3, 1022, 1022, 2, 2);
        font3 = new Font(items3, 0, 0, 12, 40, 60);
        // Shares its last three numbers, 12, 32, 48, with fontGlossyRed.
        fontSmallCheckout = new Font(items3, 636, 636, 12, 32, 48);

        // highscores spans the bottom of items4 from y 935 to 1020. cage and cageBack are both 204
        // wide but 324 and 225 high.
        highscores = new TextureRegion(items4, 0, 935, 570, 85);
        cage = new TextureRegion(items4, 815, 620, 204, 324);
        cageBack = new TextureRegion(items4, 605, 620, 204, 225);
        link1 = new TextureRegion(items4, 415, 490, 50, 50);
        link2 = new TextureRegion(items4, 415, 545, 50, 50);
        // The four 130x160 cells at x 5, 140, 275 and 410 (stride 135) play forward and then
        // backward. Because the end cells are listed twice, a looping play shows 410 for two slots
        // in the middle and 5 for two slots across the wrap. With eight frames at 0.1 each, one
        // round trip lasts 0.8.
        cageTongueNAnim = new Animation(.100f,
                new TextureRegion(items4, 5, 5, 130, 160),
                new TextureRegion(items4, 140, 5, 130, 160),
                new TextureRegion(items4, 275, 5, 130, 160),
                new TextureRegion(items4, 410, 5, 130, 160),
                new TextureRegion(items4, 410, 5, 130, 160),
                new TextureRegion(items4, 275, 5, 130, 160),
                new TextureRegion(items4, 140, 5, 130, 160),
                new TextureRegion(items4, 5, 5, 130, 160)
        );
        // The four 175x160 cells form a 2x2 block at x 545 and 725 and y 5 and 170. The order runs
        // top-left, top-right, bottom-left, bottom-right and then back again, with the same
        // doubled ends as cageTongueNAnim.
        cageTongueLRAnim = new Animation(.100f,
                new TextureRegion(items4, 545, 5, 175, 160),
                new TextureRegion(items4, 725, 5, 175, 160),
                new TextureRegion(items4, 545, 170, 175, 160),
                new TextureRegion(items4, 725, 170, 175, 160),
                new TextureRegion(items4, 725, 170, 175, 160),
                new TextureRegion(items4, 545, 170, 175, 160),
                new TextureRegion(items4, 725, 5, 175, 160),
                new TextureRegion(items4, 545, 5, 175, 160)
        );


        // White-style icons on row y 5 of items5 step by 105 from x 5 to 425. The cart is a
        // 100x100 cell at (860, 860).
        controlsIcon5 = new TextureRegion(items5, 5, 5, 100, 100);
        cart = new TextureRegion(items5, 860, 860, 100, 100);
        soundOnW = new TextureRegion(items5, 110, 5, 100, 100);
        soundOffW = new TextureRegion(items5, 215, 5, 100, 100);
        musicIconW = new TextureRegion(items5, 320, 5, 100, 100);
        musicIcon_noW = new TextureRegion(items5, 425, 5, 100, 100);
        // These labels are 80 high. continueW and mainMenuW are stacked at y 110 and 195 and are
        // 384 wide, like newGame.
        singlePlayer = new TextureRegion(items5, 530, 90, 440, 80);
        xClose = new TextureRegion(items5, 395, 110, 80, 80);
        newGame = new TextureRegion(items5, 560, 365, 384, 80);
        mainMenuW = new TextureRegion(items5, 5, 195, 384, 80);
        continueW = new TextureRegion(items5, 5, 110, 384, 80);
        pauseTag = new TextureRegion(items5, 490, 665, 300, 355);
        // coin5, smallTrophy and blur5 line the bottom edge of items5, ending at y 1015 to 1020.
        coin5 = new TextureRegion(items5, 915, 965, 53, 50);
        smallTrophy = new TextureRegion(items5, 795, 960, 60, 60);
        blur5 = new TextureRegion(items5, 860, 965, 50, 50);
        materialW = new TextureRegion(items5, 500, 175, 400, 60);
        star4W = new TextureRegion(items5, 905, 175, 16, 16);
        star1W = new TextureRegion(items5, 925, 175, 12, 12);
        star2W = new TextureRegion(items5, 945, 175, 8, 8);
        star3W = new TextureRegion(items5, 965, 175, 4, 4);
        // Four 20x20 coloured lights on row y 195, at x 905, 930, 955 and 980, a 25-pixel stride.
        lightYellow = new TextureRegion(items5, 905, 195, 20, 20);
        lightRed = new TextureRegion(items5, 930, 195, 20, 20);
        lightGreen = new TextureRegion(items5, 955, 195, 20, 20);
        lightBlue = new TextureRegion(items5, 980, 195, 20, 20);
        border_AR_w = new TextureRegion(items5, 1000, 985, 20, 20);
        videoTemplate = new TextureRegion(items5, 5, 280, 550, 80);
        // maskRC is a 10x10 cell that ends at (1020, 1020). border_AR_w is a 20x20 cell at (1000,
        // 985).
        maskRC = new TextureRegion(items5, 1010, 1010, 10, 10);
        somethingNothingItems5 = new TextureRegion(items5, 0, 0, 2, 2);
        // Shares 12, 40, 60 with font, but starts at (0, 540) of items5.
        font5 = new Font(items5, 0, 540, 12, 40, 60);

        // The large 550x100 buttons are stacked at y 90, 195, 300 and 405, a 105-pixel stride. The
        // 310x70 options sit at x 560 with y 5, 80 and 155, a 75-pixel stride.
        multiPlayer = new TextureRegion(itemsWorld1, 485, 645, 430, 125);
        autoMulti4Players = new TextureRegion(itemsWorld1, 5, 90, 550, 100);
        autoMulti2Players = new TextureRegion(itemsWorld1, 5, 195, 550, 100);
        friendsMultiPlayers = new TextureRegion(itemsWorld1, 5, 300, 550, 100);
        chatrooms = new TextureRegion(itemsWorld1, 5, 405, 550, 100);
        chatroomsOn = new TextureRegion(itemsWorld1, 905, 5, 115, 70);
        chatroomsOff = new TextureRegion(itemsWorld1, 905, 80, 115, 70);
        flagChooser = new TextureRegion(itemsWorld1, 560, 5, 310, 70);
        flagChooser1 = new TextureRegion(itemsWorld1, 560, 80, 310, 70);
        deleteDataMain = new TextureRegion(itemsWorld1, 560, 155, 310, 70);
        multiUI_bgr = new TextureRegion(itemsWorld1, 970, 970, 50, 50);
        // Uses 10, 80, 75 starting at (5, 945), numbers no other font here shares.
        bigFontRed = new Font(itemsWorld1, 5, 945, 10, 80, 75);

        // Each body has a plain wall tile and variants 2 to 4. Earth's variants run diagonally
        // through the three-column block at x 845, 900 and 955: (845, 710), (900, 765) and (955,
        // 820). Other bodies use that block or the lower rows from y 800 down.
        wallEarth = new TextureRegion(items6, 5, 325, 50, 50);
        wallEarth2 = new TextureRegion(items6, 845, 710, 50, 50);
        wallEarth3 = new TextureRegion(items6, 900, 765, 50, 50);
        wallEarth4 = new TextureRegion(items6, 955, 820, 50, 50);
        wallMoon = new TextureRegion(items6, 170, 325, 50, 50);
        wallMoon2 = new TextureRegion(items6, 955, 490, 50, 50);
        wallMoon3 = new TextureRegion(items6, 845, 600, 50, 50);
        wallMoon4 = new TextureRegion(items6, 845, 930, 50, 50);
        wallMars = new TextureRegion(items6, 560, 325, 50, 50);
        wallMars2 = new TextureRegion(items6, 60, 800, 50, 50);
        wallMars3 = new TextureRegion(items6, 280, 800, 50, 50);
        wallMars4 = new TextureRegion(items6, 500, 800, 50, 50);
        wallVenus = new TextureRegion(items6, 780, 325, 50, 50);
        wallVenus2 = new TextureRegion(items6, 720, 800, 50, 50);
        wallVenus3 = new TextureRegion(items6, 115, 855, 50, 50);
        wallVenus4 = new TextureRegion(items6, 335, 855, 50, 50);
        wallMercury = new TextureRegion(items6, 845, 380, 50, 50);
        wallMercury2 = new TextureRegion(items6, 555, 855, 50, 50);
        wallMercury3 = new TextureRegion(items6, 775, 855, 50, 50);
        wallMercury4 = new TextureRegion(items6, 170, 910, 50, 50);
        wallJupiter = new TextureRegion(items6, 900, 435, 50, 50);
        wallJupiter2 = new TextureRegion(items6, 390, 910, 50, 50);
        wallJupiter3 = new TextureRegion(items6, 610, 910, 50, 50);
        wallJupiter4 = new TextureRegion(items6, 5, 965, 50, 50);
        // dotR at x 60 sits between wallEarth at x 5 and wallEarthAnim's second frame at x 115.
        // This is why that animation steps 110 instead of 55.
        dotR = new TextureRegion(items6, 60, 325, 50, 50);
        edgeEarth = new TextureRegion(items6, 280, 325, 50, 50);
        edgeEarth2 = new TextureRegion(items6, 955, 710, 50, 50);
        edgeEarth3 = new TextureRegion(items6, 845, 820, 50, 50);
        edgeEarth4 = new TextureRegion(items6, 900, 875, 50, 50);
        edgeMoon = new TextureRegion(items6, 390, 325, 50, 50);
        edgeMoon2 = new TextureRegion(items6, 900, 545, 50, 50);
        edgeMoon3 = new TextureRegion(items6, 955, 600, 50, 50);
        edgeMoon4 = new TextureRegion(items6, 955, 930, 50, 50);
        edgeMars = new TextureRegion(items6, 670, 325, 50, 50);
        edgeMars2 = new TextureRegion(items6, 170, 800, 50, 50);
        edgeMars3 = new TextureRegion(items6, 390, 800, 50, 50);
        edgeMars4 = new TextureRegion(items6, 610, 800, 50, 50);
        edgeVenus = new TextureRegion(items6, 890, 325, 50, 50);
        edgeVenus2 = new TextureRegion(items6, 5, 855, 50, 50);
        edgeVenus3 = new TextureRegion(items6, 225, 855, 50, 50);
        edgeVenus4 = new TextureRegion(items6, 445, 855, 50, 50);
        edgeMercury = new TextureRegion(items6, 955, 380, 50, 50);
        edgeMercury2 = new TextureRegion(items6, 665, 855, 50, 50);
        edgeMercury3 = new TextureRegion(items6, 60, 910, 50, 50);
        edgeMercury4 = new TextureRegion(items6, 280, 910, 50, 50);
        edgeJupiter = new TextureRegion(items6, 845, 490, 50, 50);
        edgeJupiter2 = new TextureRegion(items6, 500, 910, 50, 50);
        edgeJupiter3 = new TextureRegion(items6, 720, 910, 50, 50);
        edgeJupiter4 = new TextureRegion(items6, 115, 965, 50, 50);
        // edge2 and edge13 are two 50x50 cells on row y 60 with no animation counterpart in this
        // class.
        edge2 = new TextureRegion(items6, 115, 60, 50, 50);
        edge13 = new TextureRegion(items6, 170, 60, 50, 50);
        // The static 100x100 planets each match the final frame of the reversed animation below.
        // For example, earth2 at (215, 115) is the eighth frame of earthAnim1 and mars2 at (5,
        // 380) ends marsAnim1.
        earth2 = new TextureRegion(items6, 215, 115, 100, 100);
        moon2 = new TextureRegion(items6, 110, 220, 100, 100);
        mars2 = new TextureRegion(items6, 5, 380, 100, 100);
        venus2 = new TextureRegion(items6, 5, 485, 100, 100);
        mercury2 = new TextureRegion(items6, 5, 590, 100, 100);
        jupiter2 = new TextureRegion(items6, 5, 695, 100, 100);
        // Snake cells are 50x50 on rows y 5 and 60 with a 55 stride. Tails are at x 5 to 170,
        // heads at 225 to 390, snakeWheelKampi at 445, blackMask at 610 and the special tails at
        // 665 and 720; the two bodies are on row 60.
        snakeBody = new TextureRegion(items6, 60, 60, 50, 50);
        snakeBody2 = new TextureRegion(items6, 5, 60, 50, 50);
        snakeTail1 = new TextureRegion(items6, 5, 5, 50, 50);
        snakeTail2 = new TextureRegion(items6, 60, 5, 50, 50);
        snakeTail3 = new TextureRegion(items6, 115, 5, 50, 50);
        snakeTail4 = new TextureRegion(items6, 170, 5, 50, 50);
        specialTail1 = new TextureRegion(items6, 665, 5, 50, 50);
        specialTail2 = new TextureRegion(items6, 720, 5, 50, 50);
        snakeHead1 = new TextureRegion(items6, 225, 5, 50, 50);
        snakeHead2 = new TextureRegion(items6, 280, 5, 50, 50);
        snakeHead3 = new TextureRegion(items6, 335, 5, 50, 50);
        snakeHead4 = new TextureRegion(items6, 390, 5, 50, 50);
        // snakeKampi4 to snakeKampi6 form a column at x 950; snakeKampi7 is placed apart at (900,
        // 655).
        snakeKampi4 = new TextureRegion(items6, 950, 115, 50, 50);
        snakeWheelKampi = new TextureRegion(items6, 445, 5, 50, 50);
        // A 12x12 cell ending at (1017, 1017).
        littleWheelKampi = new TextureRegion(items6, 1005, 1005, 12, 12);
        tongue = new TextureRegion(items6, 335, 60, 50, 50);
        blackMask = new TextureRegion(items6, 610, 5, 50, 50);
        snakeKampi5 = new TextureRegion(items6, 950, 170, 50, 50);
        snakeKampi6 = new TextureRegion(items6, 950, 225, 50, 50);
        snakeKampi7 = new TextureRegion(items6, 900, 655, 50, 50);
        // Two 100x100 cells at x 5 and 110 of row y 115, just left of earth2.
        fullSnakePart = new TextureRegion(items6, 5, 115, 100, 100);
        fullSnakePart2 = new TextureRegion(items6, 110, 115, 100, 100);
        // A 53x50 cell between the edgeMoonAnim frames and wallMars on row y 325.
        runEatCoin = new TextureRegion(items6, 500, 325, 53, 50);

        // Each wall animation shows two frames for 0.2 each. The second frame is the next cell of
        // the grid: 55 to the right, or, from x 955, the cell at x 845 one row (55) lower. For
        // example, wallEarth4Anim goes from (955, 820) to (845, 875).
        wallEarthAnim = new Animation(.2f, new TextureRegion(items6, 5, 325, 50, 50), new TextureRegion(items6, 115, 325, 50, 50));
        wallEarth2Anim = new Animation(.2f, new TextureRegion(items6, 845, 710, 50, 50), new TextureRegion(items6, 900, 710, 50, 50));
        wallEarth3Anim = new Animation(.2f, new TextureRegion(items6, 900, 765, 50, 50), new TextureRegion(items6, 955, 765, 50, 50));
        wallEarth4Anim = new Animation(.2f, new TextureRegion(items6, 955, 820, 50, 50), new TextureRegion(items6, 845, 875, 50, 50));
        wallMoonAnim = new Animation(.2f, new TextureRegion(items6, 170, 325, 50, 50), new TextureRegion(items6, 225, 325, 50, 50));
        wallMoon2Anim = new Animation(.2f, new TextureRegion(items6, 955, 490, 50, 50), new TextureRegion(items6, 845, 545, 50, 50));
        wallMoon3Anim = new Animation(.2f, new TextureRegion(items6, 845, 600, 50, 50), new TextureRegion(items6, 900, 600, 50, 50));
        wallMoon4Anim = new Animation(.2f, new TextureRegion(items6, 845, 930, 50, 50), new TextureRegion(items6, 900, 930, 50, 50));
        wallMarsAnim = new Animation(.2f, new TextureRegion(items6, 560, 325, 50, 50), new TextureRegion(items6, 615, 325, 50, 50));
        wallMars2Anim = new Animation(.2f, new TextureRegion(items6, 60, 800, 50, 50), new TextureRegion(items6, 115, 800, 50, 50));
        wallMars3Anim = new Animation(.2f, new TextureRegion(items6, 280, 800, 50, 50), new TextureRegion(items6, 335, 800, 50, 50));
        wallMars4Anim = new Animation(.2f, new TextureRegion(items6, 500, 800, 50, 50), new TextureRegion(items6, 555, 800, 50, 50));
        wallVenusAnim = new Animation(.2f, new TextureRegion(items6, 780, 325, 50, 50), new TextureRegion(items6, 835, 325, 50, 50));
        wallVenus2Anim = new Animation(.2f, new TextureRegion(items6, 720, 800, 50, 50), new TextureRegion(items6, 775, 800, 50, 50));
        wallVenus3Anim = new Animation(.2f, new TextureRegion(items6, 115, 855, 50, 50), new TextureRegion(items6, 170, 855, 50, 50));
        wallVenus4Anim = new Animation(.2f, new TextureRegion(items6, 335, 855, 50, 50), new TextureRegion(items6, 390, 855, 50, 50));
        wallMercuryAnim = new Animation(.2f, new TextureRegion(items6, 845, 380, 50, 50), new TextureRegion(items6, 900, 380, 50, 50));
        wallMercury2Anim = new Animation(.2f, new TextureRegion(items6, 555, 855, 50, 50), new TextureRegion(items6, 610, 855, 50, 50));
        // In the lower block the wrap runs from x 775 back to x 5 on the next row, so
        // wallMercury3Anim moves from (775, 855) to (5, 910).
        wallMercury3Anim = new Animation(.2f, new TextureRegion(items6, 775, 855, 50, 50), new TextureRegion(items6, 5, 910, 50, 50));
        wallMercury4Anim = new Animation(.2f, new TextureRegion(items6, 170, 910, 50, 50), new TextureRegion(items6, 225, 910, 50, 50));
        wallJupiterAnim = new Animation(.2f, new TextureRegion(items6, 900, 435, 50, 50), new TextureRegion(items6, 955, 435, 50, 50));
        wallJupiter2Anim = new Animation(.2f, new TextureRegion(items6, 390, 910, 50, 50), new TextureRegion(items6, 445, 910, 50, 50));
        wallJupiter3Anim = new Animation(.2f, new TextureRegion(items6, 610, 910, 50, 50), new TextureRegion(items6, 665, 910, 50, 50));
        wallJupiter4Anim = new Animation(.2f, new TextureRegion(items6, 5, 965, 50, 50), new TextureRegion(items6, 60, 965, 50, 50));
        // The edge animations follow the same two-frame, 0.2 rule as the walls. Their first frame
        // equals the edge region, for example edgeEarth at (280, 325).
        edgeEarthAnim = new Animation(0.2f, new TextureRegion(items6, 280, 325, 50, 50), new TextureRegion(items6, 335, 325, 50, 50));
        edgeEarth2Anim = new Animation(0.2f, new TextureRegion(items6, 955, 710, 50, 50), new TextureRegion(items6, 845, 765, 50, 50));
        edgeEarth3Anim = new Animation(0.2f, new TextureRegion(items6, 845, 820, 50, 50), new TextureRegion(items6, 900, 820, 50, 50));
        edgeEarth4Anim = new Animation(0.2f, new TextureRegion(items6, 900, 875, 50, 50), new TextureRegion(items6, 955, 875, 50, 50));
        edgeMoonAnim = new Animation(0.2f, new TextureRegion(items6, 390, 325, 50, 50), new TextureRegion(items6, 445, 325, 50, 50));
        edgeMoon2Anim = new Animation(0.2f, new TextureRegion(items6, 900, 545, 50, 50), new TextureRegion(items6, 955, 545, 50, 50));
        edgeMoon3Anim = new Animation(0.2f, new TextureRegion(items6, 955, 600, 50, 50), new TextureRegion(items6, 845, 655, 50, 50));
        // The second frame here, (5, 800), comes from the start of the lower block rather than
        // from the cell below (955, 930).
        edgeMoon4Anim = new Animation(0.2f, new TextureRegion(items6, 955, 930, 50, 50), new TextureRegion(items6, 5, 800, 50, 50));
        edgeMarsAnim = new Animation(0.2f, new TextureRegion(items6, 670, 325, 50, 50), new TextureRegion(items6, 725, 325, 50, 50));
        edgeMars2Anim = new Animation(0.2f, new TextureRegion(items6, 170, 800, 50, 50), new TextureRegion(items6, 225, 800, 50, 50));
        edgeMars3Anim = new Animation(0.2f, new TextureRegion(items6, 390, 800, 50, 50), new TextureRegion(items6, 445, 800, 50, 50));
        edgeMars4Anim = new Animation(0.2f, new TextureRegion(items6, 610, 800, 50, 50), new TextureRegion(items6, 665, 800, 50, 50));
        edgeVenusAnim = new Animation(0.2f, new TextureRegion(items6, 890, 325, 50, 50), new TextureRegion(items6, 945, 325, 50, 50));
        edgeVenus2Anim = new Animation(0.2f, new TextureRegion(items6, 5, 855, 50, 50), new TextureRegion(items6, 60, 855, 50, 50));
        edgeVenus3Anim = new Animation(0.2f, new TextureRegion(items6, 225, 855, 50, 50), new TextureRegion(items6, 280, 855, 50, 50));
        edgeVenus4Anim = new Animation(0.2f, new TextureRegion(items6, 445, 855, 50, 50), new TextureRegion(items6, 500, 855, 50, 50));
        edgeMercuryAnim = new Animation(0.2f, new TextureRegion(items6, 955, 380, 50, 50), new TextureRegion(items6, 845, 435, 50, 50));
        edgeMercury2Anim = new Animation(0.2f, new TextureRegion(items6, 665, 855, 50, 50), new TextureRegion(items6, 720, 855, 50, 50));
        edgeMercury3Anim = new Animation(0.2f, new TextureRegion(items6, 60, 910, 50, 50), new TextureRegion(items6, 115, 910, 50, 50));
        edgeMercury4Anim = new Animation(0.2f, new TextureRegion(items6, 280, 910, 50, 50), new TextureRegion(items6, 335, 910, 50, 50));
        edgeJupiterAnim = new Animation(0.2f, new TextureRegion(items6, 845, 490, 50, 50), new TextureRegion(items6, 900, 490, 50, 50));
        edgeJupiter2Anim = new Animation(0.2f, new TextureRegion(items6, 500, 910, 50, 50), new TextureRegion(items6, 555, 910, 50, 50));
        edgeJupiter3Anim = new Animation(0.2f, new TextureRegion(items6, 720, 910, 50, 50), new TextureRegion(items6, 775, 910, 50, 50));
        edgeJupiter4Anim = new Animation(0.2f, new TextureRegion(items6, 115, 965, 50, 50), new TextureRegion(items6, 170, 965, 50, 50));

        // Four frames at 0.025 give a 0.1 cycle. The cells sit at x 775 to 940 on row y 60, just
        // below the snakeDeathAnim cells.
        bangAnim = new Animation(.025f,
                new TextureRegion(items6, 775, 60, 50, 50),
                new TextureRegion(items6, 830, 60, 50, 50),
                new TextureRegion(items6, 885, 60, 50, 50),
                new TextureRegion(items6, 940, 60, 50, 50)
        );
        // Seven frames at 0.15 give a 1.05 cycle. The cells run x 320 to 845 on row y 115 and then
        // continue at (5, 220).
        earthAnim = new Animation(.15f,
                new TextureRegion(items6, 320, 115, 100, 100),
                new TextureRegion(items6, 425, 115, 100, 100),
                new TextureRegion(items6, 530, 115, 100, 100),
                new TextureRegion(items6, 635, 115, 100, 100),
                new TextureRegion(items6, 740, 115, 100, 100),
                new TextureRegion(items6, 845, 115, 100, 100),
                new TextureRegion(items6, 5, 220, 100, 100)
        );
        // Plays the earthAnim cells in reverse order and appends (215, 115), the earth2 rectangle,
        // so the eight-frame, 1.2-long sequence ends on the static Earth region.
        earthAnim1 = new Animation(.15f,
                new TextureRegion(items6, 5, 220, 100, 100),
                new TextureRegion(items6, 845, 115, 100, 100),
                new TextureRegion(items6, 740, 115, 100, 100),
                new TextureRegion(items6, 635, 115, 100, 100),
                new TextureRegion(items6, 530, 115, 100, 100),
                new TextureRegion(items6, 425, 115, 100, 100),
                new TextureRegion(items6, 320, 115, 100, 100),
                new TextureRegion(items6, 215, 115, 100, 100)
        );
        // The forward cells run x 215 to 845 on row y 220. This is the row that earthAnim borrowed
        // its last cell from at x 5.
        moonAnim = new Animation(.15f,
                new TextureRegion(items6, 215, 220, 100, 100),
                new TextureRegion(items6, 320, 220, 100, 100),
                new TextureRegion(items6, 425, 220, 100, 100),
                new TextureRegion(items6, 530, 220, 100, 100),
                new TextureRegion(items6, 635, 220, 100, 100),
                new TextureRegion(items6, 740, 220, 100, 100),
                new TextureRegion(items6, 845, 220, 100, 100)
        );
        // Reversed, ending on (110, 220), which is the moon2 rectangle.
        moonAnim1 = new Animation(.15f,
                new TextureRegion(items6, 845, 220, 100, 100),
                new TextureRegion(items6, 740, 220, 100, 100),
                new TextureRegion(items6, 635, 220, 100, 100),
                new TextureRegion(items6, 530, 220, 100, 100),
                new TextureRegion(items6, 425, 220, 100, 100),
                new TextureRegion(items6, 320, 220, 100, 100),
                new TextureRegion(items6, 215, 220, 100, 100),
                new TextureRegion(items6, 110, 220, 100, 100)
        );
        // Seven forward cells at x 110 to 740 of row y 380. Row y 380 starts with mars2 at x 5.
        marsAnim = new Animation(.15f,
                new TextureRegion(items6, 110, 380, 100, 100),
                new TextureRegion(items6, 215, 380, 100, 100),
                new TextureRegion(items6, 320, 380, 100, 100),
                new TextureRegion(items6, 425, 380, 100, 100),
                new TextureRegion(items6, 530, 380, 100, 100),
                new TextureRegion(items6, 635, 380, 100, 100),
                new TextureRegion(items6, 740, 380, 100, 100)
        );
        // Reversed, ending on the mars2 cell at (5, 380).
        marsAnim1 = new Animation(.15f,
                new TextureRegion(items6, 740, 380, 100, 100),
                new TextureRegion(items6, 635, 380, 100, 100),
                new TextureRegion(items6, 530, 380, 100, 100),
                new TextureRegion(items6, 425, 380, 100, 100),
                new TextureRegion(items6, 320, 380, 100, 100),
                new TextureRegion(items6, 215, 380, 100, 100),
                new TextureRegion(items6, 110, 380, 100, 100),
                new TextureRegion(items6, 5, 380, 100, 100)
        );
        // Same layout as Mars, on row y 485, which venus2 opens.
        venusAnim = new Animation(.15f,
                new TextureRegion(items6, 110, 485, 100, 100),
                new TextureRegion(items6, 215, 485, 100, 100),
                new TextureRegion(items6, 320, 485, 100, 100),
                new TextureRegion(items6, 425, 485, 100, 100),
                new TextureRegion(items6, 530, 485, 100, 100),
                new TextureRegion(items6, 635, 485, 100, 100),
                new TextureRegion(items6, 740, 485, 100, 100)
        );
        // Reversed, ending on the venus2 cell at (5, 485).
        venusAnim1 = new Animation(.15f,
                new TextureRegion(items6, 740, 485, 100, 100),
                new TextureRegion(items6, 635, 485, 100, 100),
                new TextureRegion(items6, 530, 485, 100, 100),
                new TextureRegion(items6, 425, 485, 100, 100),
                new TextureRegion(items6, 320, 485, 100, 100),
                new TextureRegion(items6, 215, 485, 100, 100),
                new TextureRegion(items6, 110, 485, 100, 100),
                new TextureRegion(items6, 5, 485, 100, 100)
        );
        // Same layout on row y 590, which mercury2 opens.
        mercuryAnim = new Animation(.15f,
                new TextureRegion(items6, 110, 590, 100, 100),
                new TextureRegion(items6, 215, 590, 100, 100),
                new TextureRegion(items6, 320, 590, 100, 100),
                new TextureRegion(items6, 425, 590, 100, 100),
                new TextureRegion(items6, 530, 590, 100, 100),
                new TextureRegion(items6, 635, 590, 100, 100),
                new TextureRegion(items6, 740, 590, 100, 100)
        );
        // Reversed, ending on the mercury2 cell at (5, 590).
        mercuryAnim1 = new Animation(.15f,
                new TextureRegion(items6, 740, 590, 100, 100),
                new TextureRegion(items6, 635, 590, 100, 100),
                new TextureRegion(items6, 530, 590, 100, 100),
                new TextureRegion(items6, 425, 590, 100, 100),
                new TextureRegion(items6, 320, 590, 100, 100),
                new TextureRegion(items6, 215, 590, 100, 100),
                new TextureRegion(items6, 110, 590, 100, 100),
                new TextureRegion(items6, 5, 590, 100, 100)
        );
        // Same layout on row y 695, which jupiter2 opens.
        jupiterAnim = new Animation(.15f,
                new TextureRegion(items6, 110, 695, 100, 100),
                new TextureRegion(items6, 215, 695, 100, 100),
                new TextureRegion(items6, 320, 695, 100, 100),
                new TextureRegion(items6, 425, 695, 100, 100),
                new TextureRegion(items6, 530, 695, 100, 100),
                new TextureRegion(items6, 635, 695, 100, 100),
                new TextureRegion(items6, 740, 695, 100, 100)
        );
        // Reversed, ending on the jupiter2 cell at (5, 695).
        jupiterAnim1 = new Animation(.15f,
                new TextureRegion(items6, 740, 695, 100, 100),
                new TextureRegion(items6, 635, 695, 100, 100),
                new TextureRegion(items6, 530, 695, 100, 100),
                new TextureRegion(items6, 425, 695, 100, 100),
                new TextureRegion(items6, 320, 695, 100, 100),
                new TextureRegion(items6, 215, 695, 100, 100),
                new TextureRegion(items6, 110, 695, 100, 100),
                new TextureRegion(items6, 5, 695, 100, 100)
        );
        // Four frames at 0.2 give 0.8 in all. The cells run x 775 to 940 on row y 5, directly
        // above the bangAnim cells.
        snakeDeathAnim = new Animation(.2f,
                new TextureRegion(items6, 775, 5, 50, 50),
                new TextureRegion(items6, 830, 5, 50, 50),
                new TextureRegion(items6, 885, 5, 50, 50),
                new TextureRegion(items6, 940, 5, 50, 50));

        // On items7 the static 100x100 bodies form a column at x 5 from y 5 to 635, stepping 105.
        // Each row to its right holds that body's frames.
        runEatCoin7 = new TextureRegion(items7, 955, 225, 53, 50);
        jupiter3 = new TextureRegion(items7, 5, 5, 100, 100);
        callisto3 = new TextureRegion(items7, 5, 110, 100, 100);
        saturn3 = new TextureRegion(items7, 5, 215, 100, 100);
        uranus3 = new TextureRegion(items7, 5, 320, 100, 100);
        neptune3 = new TextureRegion(items7, 5, 425, 100, 100);
        pluto3 = new TextureRegion(items7, 5, 530, 100, 100);
        sun3 = new TextureRegion(items7, 5, 635, 100, 100);

        // The wall tiles on items7 follow the same layout as on items6: plain tiles in the block
        // at x 845 to 955, and variants 2 to 4 in the rows from y 740 down.
        wallCallisto = new TextureRegion(items7, 845, 5, 50, 50);
        wallCallisto2 = new TextureRegion(items7, 900, 445, 50, 50);
        wallCallisto3 = new TextureRegion(items7, 955, 500, 50, 50);
        wallCallisto4 = new TextureRegion(items7, 845, 610, 50, 50);
        wallSaturn = new TextureRegion(items7, 900, 60, 50, 50);
        wallSaturn2 = new TextureRegion(items7, 900, 665, 50, 50);
        wallSaturn3 = new TextureRegion(items7, 115, 740, 50, 50);
        wallSaturn4 = new TextureRegion(items7, 335, 740, 50, 50);
        wallUranus = new TextureRegion(items7, 955, 115, 50, 50);
        wallUranus2 = new TextureRegion(items7, 555, 740, 50, 50);
        wallUranus3 = new TextureRegion(items7, 775, 740, 50, 50);
        wallUranus4 = new TextureRegion(items7, 5, 795, 50, 50);
        wallNeptune = new TextureRegion(items7, 845, 225, 50, 50);
        wallNeptune2 = new TextureRegion(items7, 225, 795, 50, 50);
        wallNeptune3 = new TextureRegion(items7, 445, 795, 50, 50);
        wallNeptune4 = new TextureRegion(items7, 665, 795, 50, 50);
        wallPluto = new TextureRegion(items7, 955, 280, 50, 50);
        wallPluto2 = new TextureRegion(items7, 885, 795, 50, 50);
        wallPluto3 = new TextureRegion(items7, 115, 850, 50, 50);
        wallPluto4 = new TextureRegion(items7, 335, 850, 50, 50);
        wallSun = new TextureRegion(items7, 845, 390, 50, 50);
        wallSun2 = new TextureRegion(items7, 555, 850, 50, 50);
        wallSun3 = new TextureRegion(items7, 775, 850, 50, 50);
        wallSun4 = new TextureRegion(items7, 5, 905, 50, 50);
        // The edge tiles sit next to the walls of the same body, for example wallCallisto at (845,
        // 5) and edgeCallisto at (955, 5).
        edgeCallisto = new TextureRegion(items7, 955, 5, 50, 50);
        edgeCallisto2 = new TextureRegion(items7, 845, 500, 50, 50);
        edgeCallisto3 = new TextureRegion(items7, 900, 555, 50, 50);
        edgeCallisto4 = new TextureRegion(items7, 955, 610, 50, 50);
        edgeSaturn = new TextureRegion(items7, 845, 115, 50, 50);
        edgeSaturn2 = new TextureRegion(items7, 5, 740, 50, 50);
        edgeSaturn3 = new TextureRegion(items7, 225, 740, 50, 50);
        edgeSaturn4 = new TextureRegion(items7, 445, 740, 50, 50);
        edgeUranus = new TextureRegion(items7, 900, 170, 50, 50);
        edgeUranus2 = new TextureRegion(items7, 665, 740, 50, 50);
        edgeUranus3 = new TextureRegion(items7, 885, 740, 50, 50);
        edgeUranus4 = new TextureRegion(items7, 115, 795, 50, 50);
        edgeNeptune = new TextureRegion(items7, 845, 280, 50, 50);
        edgeNeptune2 = new TextureRegion(items7, 335, 795, 50, 50);
        edgeNeptune3 = new TextureRegion(items7, 555, 795, 50, 50);
        edgeNeptune4 = new TextureRegion(items7, 775, 795, 50, 50);
        edgePluto = new TextureRegion(items7, 900, 335, 50, 50);
        edgePluto2 = new TextureRegion(items7, 5, 850, 50, 50);
        edgePluto3 = new TextureRegion(items7, 225, 850, 50, 50);
        edgePluto4 = new TextureRegion(items7, 445, 850, 50, 50);
        edgeSun = new TextureRegion(items7, 955, 390, 50, 50);
        edgeSun2 = new TextureRegion(items7, 665, 850, 50, 50);
        edgeSun3 = new TextureRegion(items7, 885, 850, 50, 50);
        edgeSun4 = new TextureRegion(items7, 115, 905, 50, 50);

        // The same two-frame, 0.2 rule as on items6. In the lower rows of items7 the columns run
        // from x 5 to 940 in steps of 55, so wallPluto2Anim goes from 885 to 940 on row y 795.
        wallCallistoAnim = new Animation(.2f, new TextureRegion(items7, 845, 5, 50, 50), new TextureRegion(items7, 900, 5, 50, 50));
        wallCallisto2Anim = new Animation(.2f, new TextureRegion(items7, 900, 445, 50, 50), new TextureRegion(items7, 955, 445, 50, 50));
        wallCallisto3Anim = new Animation(.2f, new TextureRegion(items7, 955, 500, 50, 50), new TextureRegion(items7, 845, 555, 50, 50));
        wallCallisto4Anim = new Animation(.2f, new TextureRegion(items7, 845, 610, 50, 50), new TextureRegion(items7, 900, 610, 50, 50));
        wallSaturnAnim = new Animation(.2f, new TextureRegion(items7, 900, 60, 50, 50), new TextureRegion(items7, 955, 60, 50, 50));
        wallSaturn2Anim = new Animation(.2f, new TextureRegion(items7, 900, 665, 50, 50), new TextureRegion(items7, 955, 665, 50, 50));
        wallSaturn3Anim = new Animation(.2f, new TextureRegion(items7, 115, 740, 50, 50), new TextureRegion(items7, 170, 740, 50, 50));
        wallSaturn4Anim = new Animation(.2f, new TextureRegion(items7, 335, 740, 50, 50), new TextureRegion(items7, 390, 740, 50, 50));
        wallUranusAnim = new Animation(.2f, new TextureRegion(items7, 955, 115, 50, 50), new TextureRegion(items7, 845, 170, 50, 50));
        wallUranus2Anim = new Animation(.2f, new TextureRegion(items7, 555, 740, 50, 50), new TextureRegion(items7, 610, 740, 50, 50));
        wallUranus3Anim = new Animation(.2f, new TextureRegion(items7, 775, 740, 50, 50), new TextureRegion(items7, 830, 740, 50, 50));
        wallUranus4Anim = new Animation(.2f, new TextureRegion(items7, 5, 795, 50, 50), new TextureRegion(items7, 60, 795, 50, 50));
        wallNeptuneAnim = new Animation(.2f, new TextureRegion(items7, 845, 225, 50, 50), new TextureRegion(items7, 900, 225, 50, 50));
        wallNeptune2Anim = new Animation(.2f, new TextureRegion(items7, 225, 795, 50, 50), new TextureRegion(items7, 280, 795, 50, 50));
        wallNeptune3Anim = new Animation(.2f, new TextureRegion(items7, 445, 795, 50, 50), new TextureRegion(items7, 500, 795, 50, 50));
        wallNeptune4Anim = new Animation(.2f, new TextureRegion(items7, 665, 795, 50, 50), new TextureRegion(items7, 720, 795, 50, 50));
        wallPlutoAnim = new Animation(.2f, new TextureRegion(items7, 955, 280, 50, 50), new TextureRegion(items7, 845, 335, 50, 50));
        wallPluto2Anim = new Animation(.2f, new TextureRegion(items7, 885, 795, 50, 50), new TextureRegion(items7, 940, 795, 50, 50));
        wallPluto3Anim = new Animation(.2f, new TextureRegion(items7, 115, 850, 50, 50), new TextureRegion(items7, 170, 850, 50, 50));
        wallPluto4Anim = new Animation(.2f, new TextureRegion(items7, 335, 850, 50, 50), new TextureRegion(items7, 390, 850, 50, 50));
        wallSunAnim = new Animation(.2f, new TextureRegion(items7, 845, 390, 50, 50), new TextureRegion(items7, 900, 390, 50, 50));
        wallSun2Anim = new Animation(.2f, new TextureRegion(items7, 555, 850, 50, 50), new TextureRegion(items7, 610, 850, 50, 50));
        wallSun3Anim = new Animation(.2f, new TextureRegion(items7, 775, 850, 50, 50), new TextureRegion(items7, 830, 850, 50, 50));
        wallSun4Anim = new Animation(.2f, new TextureRegion(items7, 5, 905, 50, 50), new TextureRegion(items7, 60, 905, 50, 50));
        // Each first frame repeats the edge region of the same name, for example (955, 5) for
        // edgeCallisto.
        edgeCallistoAnim = new Animation(.2f, new TextureRegion(items7, 955, 5, 50, 50), new TextureRegion(items7, 845, 60, 50, 50));
        edgeCallisto2Anim = new Animation(.2f, new TextureRegion(items7, 845, 500, 50, 50), new TextureRegion(items7, 900, 500, 50, 50));
        edgeCallisto3Anim = new Animation(.2f, new TextureRegion(items7, 900, 555, 50, 50), new TextureRegion(items7, 955, 555, 50, 50));
        edgeCallisto4Anim = new Animation(.2f, new TextureRegion(items7, 955, 610, 50, 50), new TextureRegion(items7, 845, 665, 50, 50));
        edgeSaturnAnim = new Animation(.2f, new TextureRegion(items7, 845, 115, 50, 50), new TextureRegion(items7, 900, 115, 50, 50));
        edgeSaturn2Anim = new Animation(.2f, new TextureRegion(items7, 5, 740, 50, 50), new TextureRegion(items7, 60, 740, 50, 50));
        edgeSaturn3Anim = new Animation(.2f, new TextureRegion(items7, 225, 740, 50, 50), new TextureRegion(items7, 280, 740, 50, 50));
        edgeSaturn4Anim = new Animation(.2f, new TextureRegion(items7, 445, 740, 50, 50), new TextureRegion(items7, 500, 740, 50, 50));
        edgeUranusAnim = new Animation(.2f, new TextureRegion(items7, 900, 170, 50, 50), new TextureRegion(items7, 955, 170, 50, 50));
        edgeUranus2Anim = new Animation(.2f, new TextureRegion(items7, 665, 740, 50, 50), new TextureRegion(items7, 720, 740, 50, 50));
        edgeUranus3Anim = new Animation(.2f, new TextureRegion(items7, 885, 740, 50, 50), new TextureRegion(items7, 940, 740, 50, 50));
        edgeUranus4Anim = new Animation(.2f, new TextureRegion(items7, 115, 795, 50, 50), new TextureRegion(items7, 170, 795, 50, 50));
        edgeNeptuneAnim = new Animation(.2f, new TextureRegion(items7, 845, 280, 50, 50), new TextureRegion(items7, 900, 280, 50, 50));
        edgeNeptune2Anim = new Animation(.2f, new TextureRegion(items7, 335, 795, 50, 50), new TextureRegion(items7, 390, 795, 50, 50));
        edgeNeptune3Anim = new Animation(.2f, new TextureRegion(items7, 555, 795, 50, 50), new TextureRegion(items7, 610, 795, 50, 50));
        edgeNeptune4Anim = new Animation(.2f, new TextureRegion(items7, 775, 795, 50, 50), new TextureRegion(items7, 830, 795, 50, 50));
        edgePlutoAnim = new Animation(.2f, new TextureRegion(items7, 900, 335, 50, 50), new TextureRegion(items7, 955, 335, 50, 50));
        edgePluto2Anim = new Animation(.2f, new TextureRegion(items7, 5, 850, 50, 50), new TextureRegion(items7, 60, 850, 50, 50));
        edgePluto3Anim = new Animation(.2f, new TextureRegion(items7, 225, 850, 50, 50), new TextureRegion(items7, 280, 850, 50, 50));
        edgePluto4Anim = new Animation(.2f, new TextureRegion(items7, 445, 850, 50, 50), new TextureRegion(items7, 500, 850, 50, 50));
        edgeSunAnim = new Animation(.2f, new TextureRegion(items7, 955, 390, 50, 50), new TextureRegion(items7, 845, 445, 50, 50));
        edgeSun2Anim = new Animation(.2f, new TextureRegion(items7, 665, 850, 50, 50), new TextureRegion(items7, 720, 850, 50, 50));
        edgeSun3Anim = new Animation(.2f, new TextureRegion(items7, 885, 850, 50, 50), new TextureRegion(items7, 940, 850, 50, 50));
        edgeSun4Anim = new Animation(.2f, new TextureRegion(items7, 115, 905, 50, 50), new TextureRegion(items7, 170, 905, 50, 50));

        // Plays forward only, across row y 5 from x 110 to 740. Its row opens with jupiter3 at (5,
        // 5), and no reversed sequence for this row is built here.
        jupiterAnim10 = new Animation(.15f,
                new TextureRegion(items7, 110, 5, 100, 100),
                new TextureRegion(items7, 215, 5, 100, 100),
                new TextureRegion(items7, 320, 5, 100, 100),
                new TextureRegion(items7, 425, 5, 100, 100),
                new TextureRegion(items7, 530, 5, 100, 100),
                new TextureRegion(items7, 635, 5, 100, 100),
                new TextureRegion(items7, 740, 5, 100, 100)
        );
        // Forward over row y 110. callistoAnim1 below walks the same cells back and ends on
        // callisto3.
        callistoAnim = new Animation(.15f,
                new TextureRegion(items7, 110, 110, 100, 100),
                new TextureRegion(items7, 215, 110, 100, 100),
                new TextureRegion(items7, 320, 110, 100, 100),
                new TextureRegion(items7, 425, 110, 100, 100),
                new TextureRegion(items7, 530, 110, 100, 100),
                new TextureRegion(items7, 635, 110, 100, 100),
                new TextureRegion(items7, 740, 110, 100, 100)
        );
        // Reversed, ending on the callisto3 cell at (5, 110).
        callistoAnim1 = new Animation(.15f,
                new TextureRegion(items7, 740, 110, 100, 100),
                new TextureRegion(items7, 635, 110, 100, 100),
                new TextureRegion(items7, 530, 110, 100, 100),
                new TextureRegion(items7, 425, 110, 100, 100),
                new TextureRegion(items7, 320, 110, 100, 100),
                new TextureRegion(items7, 215, 110, 100, 100),
                new TextureRegion(items7, 110, 110, 100, 100),
                new TextureRegion(items7, 5, 110, 100, 100)
        );
        // Forward over row y 215, which saturn3 opens.
        saturnAnim = new Animation(.15f,
                new TextureRegion(items7, 110, 215, 100, 100),
                new TextureRegion(items7, 215, 215, 100, 100),
                new TextureRegion(items7, 320, 215, 100, 100),
                new TextureRegion(items7, 425, 215, 100, 100),
                new TextureRegion(items7, 530, 215, 100, 100),
                new TextureRegion(items7, 635, 215, 100, 100),
                new TextureRegion(items7, 740, 215, 100, 100)
        );
        // Reversed, ending on the saturn3 cell.
        saturnAnim1 = new Animation(.15f,
                new TextureRegion(items7, 740, 215, 100, 100),
                new TextureRegion(items7, 635, 215, 100, 100),
                new TextureRegion(items7, 530, 215, 100, 100),
                new TextureRegion(items7, 425, 215, 100, 100),
                new TextureRegion(items7, 320, 215, 100, 100),
                new TextureRegion(items7, 215, 215, 100, 100),
                new TextureRegion(items7, 110, 215, 100, 100),
                new TextureRegion(items7, 5, 215, 100, 100)
        );
        // Forward over row y 320, which uranus3 opens.
        uranusAnim = new Animation(.15f,
                new TextureRegion(items7, 110, 320, 100, 100),
                new TextureRegion(items7, 215, 320, 100, 100),
                new TextureRegion(items7, 320, 320, 100, 100),
                new TextureRegion(items7, 425, 320, 100, 100),
                new TextureRegion(items7, 530, 320, 100, 100),
                new TextureRegion(items7, 635, 320, 100, 100),
                new TextureRegion(items7, 740, 320, 100, 100)
        );
        // Reversed, ending on the uranus3 cell.
        uranusAnim1 = new Animation(.15f,
                new TextureRegion(items7, 740, 320, 100, 100),
                new TextureRegion(items7, 635, 320, 100, 100),
                new TextureRegion(items7, 530, 320, 100, 100),
                new TextureRegion(items7, 425, 320, 100, 100),
                new TextureRegion(items7, 320, 320, 100, 100),
                new TextureRegion(items7, 215, 320, 100, 100),
                new TextureRegion(items7, 110, 320, 100, 100),
                new TextureRegion(items7, 5, 320, 100, 100)
        );
        // Forward over row y 425, which neptune3 opens.
        neptuneAnim = new Animation(.15f,
                new TextureRegion(items7, 110, 425, 100, 100),
                new TextureRegion(items7, 215, 425, 100, 100),
                new TextureRegion(items7, 320, 425, 100, 100),
                new TextureRegion(items7, 425, 425, 100, 100),
                new TextureRegion(items7, 530, 425, 100, 100),
                new TextureRegion(items7, 635, 425, 100, 100),
                new TextureRegion(items7, 740, 425, 100, 100)
        );
        // Reversed, ending on the neptune3 cell.
        neptuneAnim1 = new Animation(.15f,
                new TextureRegion(items7, 740, 425, 100, 100),
                new TextureRegion(items7, 635, 425, 100, 100),
                new TextureRegion(items7, 530, 425, 100, 100),
                new TextureRegion(items7, 425, 425, 100, 100),
                new TextureRegion(items7, 320, 425, 100, 100),
                new TextureRegion(items7, 215, 425, 100, 100),
                new TextureRegion(items7, 110, 425, 100, 100),
                new TextureRegion(items7, 5, 425, 100, 100)
        );
        // Forward over row y 530, which pluto3 opens.
        plutoAnim = new Animation(.15f,
                new TextureRegion(items7, 110, 530, 100, 100),
                new TextureRegion(items7, 215, 530, 100, 100),
                new TextureRegion(items7, 320, 530, 100, 100),
                new TextureRegion(items7, 425, 530, 100, 100),
                new TextureRegion(items7, 530, 530, 100, 100),
                new TextureRegion(items7, 635, 530, 100, 100),
                new TextureRegion(items7, 740, 530, 100, 100)
        );
        // Reversed, ending on the pluto3 cell.
        plutoAnim1 = new Animation(.15f,
                new TextureRegion(items7, 740, 530, 100, 100),
                new TextureRegion(items7, 635, 530, 100, 100),
                new TextureRegion(items7, 530, 530, 100, 100),
                new TextureRegion(items7, 425, 530, 100, 100),
                new TextureRegion(items7, 320, 530, 100, 100),
                new TextureRegion(items7, 215, 530, 100, 100),
                new TextureRegion(items7, 110, 530, 100, 100),
                new TextureRegion(items7, 5, 530, 100, 100)
        );
        // Forward over row y 635, which sun3 opens.
        sunAnim = new Animation(.15f,
                new TextureRegion(items7, 110, 635, 100, 100),
                new TextureRegion(items7, 215, 635, 100, 100),
                new TextureRegion(items7, 320, 635, 100, 100),
                new TextureRegion(items7, 425, 635, 100, 100),
                new TextureRegion(items7, 530, 635, 100, 100),
                new TextureRegion(items7, 635, 635, 100, 100),
                new TextureRegion(items7, 740, 635, 100, 100)
        );
        // Reversed, ending on the sun3 cell at (5, 635).
        sunAnim1 = new Animation(.15f,
                new TextureRegion(items7, 740, 635, 100, 100),
                new TextureRegion(items7, 635, 635, 100, 100),
                new TextureRegion(items7, 530, 635, 100, 100),
                new TextureRegion(items7, 425, 635, 100, 100),
                new TextureRegion(items7, 320, 635, 100, 100),
                new TextureRegion(items7, 215, 635, 100, 100),
                new TextureRegion(items7, 110, 635, 100, 100),
                new TextureRegion(items7, 5, 635, 100, 100)
        );

        // On items8 the static bodies form a column at x 5 from y 5 to 425, stepping 105.
        // runEatCoin8 is placed at the top right.
        runEatCoin8 = new TextureRegion(items8, 955, 5, 53, 50);
        sun4 = new TextureRegion(items8, 5, 5, 100, 100);
        superNova4 = new TextureRegion(items8, 5, 110, 100, 100);
        quasar4 = new TextureRegion(items8, 5, 215, 100, 100);
        blackHole4 = new TextureRegion(items8, 5, 320, 100, 100);
        earth4 = new TextureRegion(items8, 5, 425, 100, 100);

        // Same two-block layout as the other game atlases. The plain tiles are in the x 845 to 955
        // block and the variants are in rows y 530 to 640.
        wallSuperNova = new TextureRegion(items8, 845, 5, 50, 50);
        wallSuperNova2 = new TextureRegion(items8, 5, 530, 50, 50);
        wallSuperNova3 = new TextureRegion(items8, 225, 530, 50, 50);
        wallSuperNova4 = new TextureRegion(items8, 445, 530, 50, 50);
        wallQuasar = new TextureRegion(items8, 955, 60, 50, 50);
        wallQuasar2 = new TextureRegion(items8, 665, 530, 50, 50);
        wallQuasar3 = new TextureRegion(items8, 60, 585, 50, 50);
        wallQuasar4 = new TextureRegion(items8, 280, 585, 50, 50);
        wallBlackHole = new TextureRegion(items8, 845, 170, 50, 50);
        wallBlackHole2 = new TextureRegion(items8, 500, 585, 50, 50);
        wallBlackHole3 = new TextureRegion(items8, 720, 585, 50, 50);
        wallBlackHole4 = new TextureRegion(items8, 115, 640, 50, 50);
        edgeSuperNova = new TextureRegion(items8, 845, 60, 50, 50);
        edgeSuperNova2 = new TextureRegion(items8, 115, 530, 50, 50);
        edgeSuperNova3 = new TextureRegion(items8, 335, 530, 50, 50);
        edgeSuperNova4 = new TextureRegion(items8, 555, 530, 50, 50);
        edgeQuasar = new TextureRegion(items8, 900, 115, 50, 50);
        edgeQuasar2 = new TextureRegion(items8, 775, 530, 50, 50);
        edgeQuasar3 = new TextureRegion(items8, 170, 585, 50, 50);
        edgeQuasar4 = new TextureRegion(items8, 390, 585, 50, 50);
        edgeBlackHole = new TextureRegion(items8, 955, 170, 50, 50);
        edgeBlackHole2 = new TextureRegion(items8, 610, 585, 50, 50);
        edgeBlackHole3 = new TextureRegion(items8, 5, 640, 50, 50);
        edgeBlackHole4 = new TextureRegion(items8, 225, 640, 50, 50);

        // The same two-frame, 0.2 rule. wallQuasarAnim wraps from (955, 60) to (845, 115).
        wallSuperNovaAnim = new Animation(.2f, new TextureRegion(items8, 845, 5, 50, 50), new TextureRegion(items8, 900, 5, 50, 50));
        wallSuperNova2Anim = new Animation(.2f, new TextureRegion(items8, 5, 530, 50, 50), new TextureRegion(items8, 60, 530, 50, 50));
        wallSuperNova3Anim = new Animation(.2f, new TextureRegion(items8, 225, 530, 50, 50), new TextureRegion(items8, 280, 530, 50, 50));
        wallSuperNova4Anim = new Animation(.2f, new TextureRegion(items8, 445, 530, 50, 50), new TextureRegion(items8, 500, 530, 50, 50));
        wallQuasarAnim = new Animation(.2f, new TextureRegion(items8, 955, 60, 50, 50), new TextureRegion(items8, 845, 115, 50, 50));
        wallQuasar2Anim = new Animation(.2f, new TextureRegion(items8, 665, 530, 50, 50), new TextureRegion(items8, 720, 530, 50, 50));
        wallQuasar3Anim = new Animation(.2f, new TextureRegion(items8, 60, 585, 50, 50), new TextureRegion(items8, 115, 585, 50, 50));
        wallQuasar4Anim = new Animation(.2f, new TextureRegion(items8, 280, 585, 50, 50), new TextureRegion(items8, 335, 585, 50, 50));
        wallBlackHoleAnim = new Animation(.2f, new TextureRegion(items8, 845, 170, 50, 50), new TextureRegion(items8, 900, 170, 50, 50));
        wallBlackHole2Anim = new Animation(.2f, new TextureRegion(items8, 500, 585, 50, 50), new TextureRegion(items8, 555, 585, 50, 50));
        wallBlackHole3Anim = new Animation(.2f, new TextureRegion(items8, 720, 585, 50, 50), new TextureRegion(items8, 775, 585, 50, 50));
        wallBlackHole4Anim = new Animation(.2f, new TextureRegion(items8, 115, 640, 50, 50), new TextureRegion(items8, 170, 640, 50, 50));
        // Each edge animation starts on the edge region of the same name, for example (845, 60)
        // for edgeSuperNova.
        edgeSuperNovaAnim = new Animation(0.2f, new TextureRegion(items8, 845, 60, 50, 50), new TextureRegion(items8, 900, 60, 50, 50));
        edgeSuperNova2Anim = new Animation(0.2f, new TextureRegion(items8, 115, 530, 50, 50), new TextureRegion(items8, 170, 530, 50, 50));
        edgeSuperNova3Anim = new Animation(0.2f, new TextureRegion(items8, 335, 530, 50, 50), new TextureRegion(items8, 390, 530, 50, 50));
        edgeSuperNova4Anim = new Animation(0.2f, new TextureRegion(items8, 555, 530, 50, 50), new TextureRegion(items8, 610, 530, 50, 50));
        edgeQuasarAnim = new Animation(0.2f, new TextureRegion(items8, 900, 115, 50, 50), new TextureRegion(items8, 955, 115, 50, 50));
        edgeQuasar2Anim = new Animation(0.2f, new TextureRegion(items8, 775, 530, 50, 50), new TextureRegion(items8, 5, 585, 50, 50));
        edgeQuasar3Anim = new Animation(0.2f, new TextureRegion(items8, 170, 585, 50, 50), new TextureRegion(items8, 225, 585, 50, 50));
        edgeQuasar4Anim = new Animation(0.2f, new TextureRegion(items8, 390, 585, 50, 50), new TextureRegion(items8, 445, 585, 50, 50));
        edgeBlackHoleAnim = new Animation(0.2f, new TextureRegion(items8, 955, 170, 50, 50), new TextureRegion(items8, 845, 225, 50, 50));
        edgeBlackHole2Anim = new Animation(0.2f, new TextureRegion(items8, 610, 585, 50, 50), new TextureRegion(items8, 665, 585, 50, 50));
        edgeBlackHole3Anim = new Animation(0.2f, new TextureRegion(items8, 5, 640, 50, 50), new TextureRegion(items8, 60, 640, 50, 50));
        edgeBlackHole4Anim = new Animation(0.2f, new TextureRegion(items8, 225, 640, 50, 50), new TextureRegion(items8, 280, 640, 50, 50));

        // Forward only, over row y 5, which sun4 opens at x 5.
        sunAnim10 = new Animation(.15f,
                new TextureRegion(items8, 110, 5, 100, 100),
                new TextureRegion(items8, 215, 5, 100, 100),
                new TextureRegion(items8, 320, 5, 100, 100),
                new TextureRegion(items8, 425, 5, 100, 100),
                new TextureRegion(items8, 530, 5, 100, 100),
                new TextureRegion(items8, 635, 5, 100, 100),
                new TextureRegion(items8, 740, 5, 100, 100)
        );
        // Forward over row y 110, which superNova4 opens.
        superNovaAnim = new Animation(.15f,
                new TextureRegion(items8, 110, 110, 100, 100),
                new TextureRegion(items8, 215, 110, 100, 100),
                new TextureRegion(items8, 320, 110, 100, 100),
                new TextureRegion(items8, 425, 110, 100, 100),
                new TextureRegion(items8, 530, 110, 100, 100),
                new TextureRegion(items8, 635, 110, 100, 100),
                new TextureRegion(items8, 740, 110, 100, 100)
        );
        // Reversed, ending on the superNova4 cell.
        superNovaAnim1 = new Animation(.15f,
                new TextureRegion(items8, 740, 110, 100, 100),
                new TextureRegion(items8, 635, 110, 100, 100),
                new TextureRegion(items8, 530, 110, 100, 100),
                new TextureRegion(items8, 425, 110, 100, 100),
                new TextureRegion(items8, 320, 110, 100, 100),
                new TextureRegion(items8, 215, 110, 100, 100),
                new TextureRegion(items8, 110, 110, 100, 100),
                new TextureRegion(items8, 5, 110, 100, 100)
        );
        // Forward over row y 215, which quasar4 opens.
        quasarAnim = new Animation(.15f,
                new TextureRegion(items8, 110, 215, 100, 100),
                new TextureRegion(items8, 215, 215, 100, 100),
                new TextureRegion(items8, 320, 215, 100, 100),
                new TextureRegion(items8, 425, 215, 100, 100),
                new TextureRegion(items8, 530, 215, 100, 100),
                new TextureRegion(items8, 635, 215, 100, 100),
                new TextureRegion(items8, 740, 215, 100, 100)
        );
        // Reversed, ending on the quasar4 cell.
        quasarAnim1 = new Animation(.15f,
                new TextureRegion(items8, 740, 215, 100, 100),
                new TextureRegion(items8, 635, 215, 100, 100),
                new TextureRegion(items8, 530, 215, 100, 100),
                new TextureRegion(items8, 425, 215, 100, 100),
                new TextureRegion(items8, 320, 215, 100, 100),
                new TextureRegion(items8, 215, 215, 100, 100),
                new TextureRegion(items8, 110, 215, 100, 100),
                new TextureRegion(items8, 5, 215, 100, 100)
        );
        // Forward over row y 320, which blackHole4 opens.
        blackHoleAnim = new Animation(.15f,
                new TextureRegion(items8, 110, 320, 100, 100),
                new TextureRegion(items8, 215, 320, 100, 100),
                new TextureRegion(items8, 320, 320, 100, 100),
                new TextureRegion(items8, 425, 320, 100, 100),
                new TextureRegion(items8, 530, 320, 100, 100),
                new TextureRegion(items8, 635, 320, 100, 100),
                new TextureRegion(items8, 740, 320, 100, 100)
        );
        // Reversed, ending on the blackHole4 cell.
        blackHoleAnim1 = new Animation(.15f,
                new TextureRegion(items8, 740, 320, 100, 100),
                new TextureRegion(items8, 635, 320, 100, 100),
                new TextureRegion(items8, 530, 320, 100, 100),
                new TextureRegion(items8, 425, 320, 100, 100),
                new TextureRegion(items8, 320, 320, 100, 100),
                new TextureRegion(items8, 215, 320, 100, 100),
                new TextureRegion(items8, 110, 320, 100, 100),
                new TextureRegion(items8, 5, 320, 100, 100)
        );
        // Only a reversed sequence is built for row y 425 of items8. It ends on the earth4 cell at
        // (5, 425); the forward Earth frames are earthAnim on items6.
        earth11Anim1 = new Animation(.15f,
                new TextureRegion(items8, 740, 425, 100, 100),
                new TextureRegion(items8, 635, 425, 100, 100),
                new TextureRegion(items8, 530, 425, 100, 100),
                new TextureRegion(items8, 425, 425, 100, 100),
                new TextureRegion(items8, 320, 425, 100, 100),
                new TextureRegion(items8, 215, 425, 100, 100),
                new TextureRegion(items8, 110, 425, 100, 100),
                new TextureRegion(items8, 5, 425, 100, 100)
        );

        // The game-over labels are 80 high. gameOverContinue is 600 wide and most others are 384
        // wide; gameOverPlayer1UP is 440 wide.
        gameOverPlayer1UP = new TextureRegion(itemsGameOver, 580, 940, 440, 80);
        gameOverMultiPlayer = new TextureRegion(itemsGameOver, 630, 5, 384, 80);
        gameOverContinue = new TextureRegion(itemsGameOver, 5, 5, 600, 80);
        gameOverNewGame = new TextureRegion(itemsGameOver, 630, 260, 384, 80);
        gameOverMainMenu = new TextureRegion(itemsGameOver, 630, 175, 384, 80);
        // The 100x100 buttons sit on rows y 345, 500 and 605, starting at x 630 or 785, with
        // musicOffGameOver placed apart at (465, 865).
        backButtonGameOver = new TextureRegion(itemsGameOver, 785, 345, 100, 100);
        achievmentsGameOver = new TextureRegion(itemsGameOver, 890, 345, 100, 100);
        leaderboardsGameOver = new TextureRegion(itemsGameOver, 630, 500, 100, 100);
        controlsGameOver = new TextureRegion(itemsGameOver, 735, 500, 100, 100);
        shareGameOver = new TextureRegion(itemsGameOver, 840, 500, 100, 100);
        soundOnGameOver = new TextureRegion(itemsGameOver, 630, 605, 100, 100);
        soundOffGameOver = new TextureRegion(itemsGameOver, 735, 605, 100, 100);
        musicOnGameOver = new TextureRegion(itemsGameOver, 840, 605, 100, 100);
        musicOffGameOver = new TextureRegion(itemsGameOver, 465, 865, 100, 100);
        // The 140x140 bodies are laid out four per row with a 145 stride: x 5, 150, 295 and 440,
        // and rows y 90, 235 and 380.
        earthR = new TextureRegion(itemsGameOver, 5, 90, 140, 140);
        moonR = new TextureRegion(itemsGameOver, 150, 90, 140, 140);
        marsR = new TextureRegion(itemsGameOver, 295, 90, 140, 140);
        venusR = new TextureRegion(itemsGameOver, 440, 90, 140, 140);
        mercuryR = new TextureRegion(itemsGameOver, 5, 235, 140, 140);
        jupiterR = new TextureRegion(itemsGameOver, 150, 235, 140, 140);
        callistoR = new TextureRegion(itemsGameOver, 295, 235, 140, 140);
        saturnR = new TextureRegion(itemsGameOver, 440, 235, 140, 140);
        uranusR = new TextureRegion(itemsGameOver, 5, 380, 140, 140);
        neptuneR = new TextureRegion(itemsGameOver, 150, 380, 140, 140);
        plutoR = new TextureRegion(itemsGameOver, 295, 380, 140, 140);
        sunR = new TextureRegion(itemsGameOver, 440, 380, 140, 140);

        // Assorted run and chat pieces of itemsFont. arcadeOn and arcadeOff are 65x85 and sit side
        // by side at x 450 and 520.
        chatBubbleF = new TextureRegion(itemsFont, 450, 95, 80, 65);
        chatBubbleButton = new TextureRegion(itemsFont, 450, 165, 100, 80);
        klaketaVideoF = new TextureRegion(itemsFont, 785, 965, 65, 55);
        spaceLabShop = new TextureRegion(itemsFont, 250, 5, 195, 120);
        runSmallTrophy = new TextureRegion(itemsFont, 550, 960, 60, 60);
        arcadeOn = new TextureRegion(itemsFont, 450, 5, 65, 85);
        arcadeOff = new TextureRegion(itemsFont, 520, 5, 65, 85);
        runCoin = new TextureRegion(itemsFont, 615, 960, 53, 50);
        runMaterialGOVER = new TextureRegion(itemsFont, 5, 965, 336, 55);
        runTemplate = new TextureRegion(itemsFont, 5, 610, 400, 50);
        // fontLargeGreen uses 12, 40, 60, fontGlossyGreen 12, 32, 50 and fontGlossyRed 12, 32, 48.
        fontLargeGreen = new Font(itemsFont, 540, 390, 12, 40, 60);
        fontGlossyGreen = new Font(itemsFont, 0, 130, 12, 32, 50);
        fontGlossyRed = new Font(itemsFont, 636, 0, 12, 32, 48);
        // The two 400x100 panels are stacked at y 665 and 770.
        redGameOverTabela = new TextureRegion(itemsFont, 5, 770, 400, 100);
        greenGameOverTabela1 = new TextureRegion(itemsFont, 5, 665, 400, 100);
        myTabela = new TextureRegion(itemsFont, 730, 970, 50, 50);
        endTabela = new TextureRegion(itemsFont, 675, 970, 50, 50);
        blurF = new TextureRegion(itemsFont, 925, 970, 50, 50);
        shopConstractorL = new TextureRegion(itemsFont, 5, 5, 152, 120);
        tabelaShop = new TextureRegion(itemsFont, 5, 875, 710, 80);
        xCloseShop= new TextureRegion(itemsFont, 165, 5, 80, 80);
        shopConstractorLMask = new TextureRegion(itemsFont, 5, 25, 5, 20);
        arcadeFlush= new TextureRegion(itemsFont, 870, 970, 50, 50);
        arcadeStar= new TextureRegion(itemsFont, 990, 960, 30, 30);

        // The eight 60x55 cells lie on row y 550. The first six step by 65 from x 5 to 330, and
        // the last two start at 385 and 435.
        explodeScore0 = new TextureRegion(itemsFont, 5, 550, 60, 55);
        explodeScore1 = new TextureRegion(itemsFont, 70, 550, 60, 55);
        explodeScore2 = new TextureRegion(itemsFont, 135, 550, 60, 55);
        explodeScore3 = new TextureRegion(itemsFont, 200, 550, 60, 55);
        explodeScore4 = new TextureRegion(itemsFont, 265, 550, 60, 55);
        explodeScore5 = new TextureRegion(itemsFont, 330, 550, 60, 55);
        explodeScore6 = new TextureRegion(itemsFont, 385, 550, 60, 55);
        explodeScore7 = new TextureRegion(itemsFont, 435, 550, 60, 55);

        // A 2x2 cell at (1020, 5).
        somethingNothing = new TextureRegion(itemsFont, 1020, 5, 2, 2);

        // buyCoinsF2 is 160x160; coinSmFc is 42x40, the same size as coinSm3 on the checkout
        // atlas.
        buyCoinsF2 = new TextureRegion(itemsFont2, 310, 650, 160, 160);
        coinSmFc = new TextureRegion(itemsFont2, 480, 980, 42, 40);
        runSmallTrophy2 = new TextureRegion(itemsFont2, 170, 490, 60, 60);
        runCoin2 = new TextureRegion(itemsFont2, 235, 490, 53, 50);
        // The two arrows are 50x50 and sit at x 5 and 60 of row y 490.
        runArrowWLeft2 = new TextureRegion(itemsFont2, 5, 490, 50, 50);
        runArrowWUp2 = new TextureRegion(itemsFont2, 60, 490, 50, 50);
        runMaterial2 = new TextureRegion(itemsFont2, 5, 555, 400, 60);
        runWall0 = new TextureRegion(itemsFont2, 475, 490, 50, 60);
        runWall1 = new TextureRegion(itemsFont2, 475, 555, 50, 60);
        runWall2 = new TextureRegion(itemsFont2, 475, 620, 50, 60);
        runPauseButton2 = new TextureRegion(itemsFont2, 295, 490, 60, 60);
        // All three fonts use 12, 40, 60, starting at (490, 0), (540, 485) and (0, 0).
        fontSmallRed2 = new Font(itemsFont2, 490, 0, 12, 40, 60);
        fontGlossyRed2 = new Font(itemsFont2, 540, 485, 12, 40, 60);
        fontMediumCyan2 = new Font(itemsFont2, 0, 0, 12, 40, 60);
        // These are the same 400x100 size as the panels on itemsFont, stacked at y 815 and 920.
        redGameOverTabela2 = new TextureRegion(itemsFont2, 5, 920, 400, 100);
        greenGameOverTabela2 = new TextureRegion(itemsFont2, 5, 815, 400, 100);
        // invYesTabela2 and invNoTabela2 are 300x70 and stacked at y 665 and 740.
        invYesTabela2 = new TextureRegion(itemsFont2, 5, 665, 300, 70);
        invNoTabela2 = new TextureRegion(itemsFont2, 5, 740, 300, 70);
        // checkBox and checkMark are 60x60 and stacked at x 410.
        checkBox = new TextureRegion(itemsFont2, 410, 960, 60, 60);
        checkMark = new TextureRegion(itemsFont2, 410, 895, 60, 60);
        blurF2 = new TextureRegion(itemsFont2, 410, 555, 50, 50);
        border_AR = new TextureRegion(itemsFont2, 1000, 1000, 20, 20);
        trophyFc2 = new TextureRegion(itemsFont2, 960, 980, 34, 34);
        somethingNothingF2 = new TextureRegion(itemsFont2, 1020, 5, 2, 2);

        // controlsBGR is a 20x20 tile. bar is 50x16 and lies to its right on the same top edge, y
        // 610.
        controlsBGR = new TextureRegion(itemsControls, 615, 610, 20, 20);
        upright = new TextureRegion(itemsControls, 820, 485, 200, 70);
        adjust = new TextureRegion(itemsControls, 820, 560, 200, 70);
        flat = new TextureRegion(itemsControls, 820, 635, 200, 70);
        set = new TextureRegion(itemsControls, 615, 635, 200, 70);
        sensitivityC = new TextureRegion(itemsControls, 5, 710, 300, 60);
        handTabela = new TextureRegion(itemsControls, 5, 625, 300, 80);
        tiltTabela = new TextureRegion(itemsControls, 310, 625, 300, 80);
        rightArrowC = new TextureRegion(itemsControls, 855, 795, 80, 80);
        rightArrow1C = new TextureRegion(itemsControls, 940, 710, 80, 80);
        upArrow1C = new TextureRegion(itemsControls, 855, 710, 80, 80);
        bar = new TextureRegion(itemsControls, 640, 610, 50, 16);
        // Each image has a mask of equal size directly to its left: template and templateMask at
        // 220x320, templateHand and templateHandMask at 450x290.
        template = new TextureRegion(itemsControls, 230, 300, 220, 320);
        templateMask = new TextureRegion(itemsControls, 5, 300, 220, 320);
        templateHand = new TextureRegion(itemsControls, 460, 5, 450, 290);
        templateHandMask = new TextureRegion(itemsControls, 5, 5, 450, 290);
        // handC is 180x180, handDiamond is 300x300 and controlsVideo is 510x80, all on
        // itemsControls.
        handC = new TextureRegion(itemsControls, 760, 300, 180, 180);
        xCloseC = new TextureRegion(itemsControls, 915, 5, 80, 80);
        arrowsButton = new TextureRegion(itemsControls, 915, 90, 80, 80);
        handDiamond = new TextureRegion(itemsControls, 455, 300, 300, 300);
        controlsVideo = new TextureRegion(itemsControls, 5, 940, 510, 80);

        // leftFlags and rightFlags are equal 505x820 halves side by side at the top. The 80x50
        // flag cells used by loadFlags are cut later from game coordinates.
        multiplayerFlags = new TextureRegion(itemsFlag, 5, 955, 470, 65);
        leftFlags = new TextureRegion(itemsFlag, 5, 5, 505, 820);
        rightFlags = new TextureRegion(itemsFlag, 515, 5, 505, 820);
        rightFlagsArrow = new TextureRegion(itemsFlag, 480, 955, 110, 65);
        // shadowCl and flagPicker are 90x60 and sit side by side at y 960.
        shadowCl = new TextureRegion(itemsFlag, 595, 960, 90, 60);
        flagPicker = new TextureRegion(itemsFlag, 690, 960, 90, 60);
        noFlagShadowCl= new TextureRegion(itemsFlag, 5, 895, 175, 60);
        noFlagPicker= new TextureRegion(itemsFlag, 185, 895, 175, 60);
        noFlagLtr = new TextureRegion(itemsFlag, 855, 775, 165, 50);
        somethingNothingFlag= new TextureRegion(itemsFlag, 1020, 1020, 2, 2);

        // Top letter row of the lower-case layout: q to p from x 0 to 720, each 80 wide with no
        // gap.
        ltr_q = new TextureRegion(itemsKeyboard, 0, 0, 80, 80);
        ltr_w = new TextureRegion(itemsKeyboard, 80, 0, 80, 80);
        ltr_e = new TextureRegion(itemsKeyboard, 160, 0, 80, 80);
        ltr_r = new TextureRegion(itemsKeyboard, 240, 0, 80, 80);
        ltr_t = new TextureRegion(itemsKeyboard, 320, 0, 80, 80);
        ltr_y = new TextureRegion(itemsKeyboard, 400, 0, 80, 80);
        ltr_u = new TextureRegion(itemsKeyboard, 480, 0, 80, 80);
        ltr_i = new TextureRegion(itemsKeyboard, 560, 0, 80, 80);
        ltr_o = new TextureRegion(itemsKeyboard, 640, 0, 80, 80);
        ltr_p = new TextureRegion(itemsKeyboard, 720, 0, 80, 80);

        // The second row is indented one key, starting at x 80.
        ltr_a = new TextureRegion(itemsKeyboard, 80, 80, 80, 80);
        ltr_a = new TextureRegion(itemsKeyboard, 80, 80, 80, 80);
        ltr_s = new TextureRegion(itemsKeyboard, 160, 80, 80, 80);
        ltr_d = new TextureRegion(itemsKeyboard, 240, 80, 80, 80);
        ltr_f = new TextureRegion(itemsKeyboard, 320, 80, 80, 80);
        ltr_g = new TextureRegion(itemsKeyboard, 400, 80, 80, 80);
        ltr_h = new TextureRegion(itemsKeyboard, 480, 80, 80, 80);
        ltr_j = new TextureRegion(itemsKeyboard, 560, 80, 80, 80);
        ltr_k = new TextureRegion(itemsKeyboard, 640, 80, 80, 80);
        ltr_l = new TextureRegion(itemsKeyboard, 720, 80, 80, 80);

        // The third row starts with upperCase_L at x 80, followed by z to m, and ends with
        // backSpace_L at x 720.
        upperCase_L = new TextureRegion(itemsKeyboard, 80, 160, 80, 80);
        ltr_z = new TextureRegion(itemsKeyboard, 160, 160, 80, 80);
        ltr_x = new TextureRegion(itemsKeyboard, 240, 160, 80, 80);
        ltr_c = new TextureRegion(itemsKeyboard, 320, 160, 80, 80);
        ltr_v = new TextureRegion(itemsKeyboard, 400, 160, 80, 80);
        ltr_b = new TextureRegion(itemsKeyboard, 480, 160, 80, 80);
        ltr_n = new TextureRegion(itemsKeyboard, 560, 160, 80, 80);
        ltr_m = new TextureRegion(itemsKeyboard, 640, 160, 80, 80);
        backSpace_L = new TextureRegion(itemsKeyboard, 720, 160, 80, 80);

        // The bottom row has three wide keys: 200 at x 0, 240 at x 360 and 160 at x 640. Cells x
        // 200 to 360 and 600 to 640 are not cut here.
        symbols123_L = new TextureRegion(itemsKeyboard, 0, 240, 200, 80);
        space_L = new TextureRegion(itemsKeyboard, 360, 240, 240, 80);
        enter_L = new TextureRegion(itemsKeyboard, 640, 240, 160, 80);

        // The capital layout repeats the lower-case grid 320 pixels lower.
        ltr_Q = new TextureRegion(itemsKeyboard, 0, 320, 80, 80);
        ltr_W = new TextureRegion(itemsKeyboard, 80, 320, 80, 80);
        ltr_E = new TextureRegion(itemsKeyboard, 160, 320, 80, 80);
        ltr_R = new TextureRegion(itemsKeyboard, 240, 320, 80, 80);
        ltr_T = new TextureRegion(itemsKeyboard, 320, 320, 80, 80);
        ltr_Y = new TextureRegion(itemsKeyboard, 400, 320, 80, 80);
        ltr_U = new TextureRegion(itemsKeyboard, 480, 320, 80, 80);
        ltr_I = new TextureRegion(itemsKeyboard, 560, 320, 80, 80);
        ltr_O = new TextureRegion(itemsKeyboard, 640, 320, 80, 80);
        ltr_P = new TextureRegion(itemsKeyboard, 720, 320, 80, 80);

        ltr_A = new TextureRegion(itemsKeyboard, 80, 400, 80, 80);
        ltr_S = new TextureRegion(itemsKeyboard, 160, 400, 80, 80);
        ltr_D = new TextureRegion(itemsKeyboard, 240, 400, 80, 80);
        ltr_F = new TextureRegion(itemsKeyboard, 320, 400, 80, 80);
        ltr_G = new TextureRegion(itemsKeyboard, 400, 400, 80, 80);
        ltr_H = new TextureRegion(itemsKeyboard, 480, 400, 80, 80);
        ltr_J = new TextureRegion(itemsKeyboard, 560, 400, 80, 80);
        ltr_K = new TextureRegion(itemsKeyboard, 640, 400, 80, 80);
        ltr_L = new TextureRegion(itemsKeyboard, 720, 400, 80, 80);

        // lowerCase_C takes the x 80 slot that upperCase_L takes in the lower-case layout.
        lowerCase_C = new TextureRegion(itemsKeyboard, 80, 480, 80, 80);
        ltr_Z = new TextureRegion(itemsKeyboard, 160, 480, 80, 80);
        ltr_X = new TextureRegion(itemsKeyboard, 240, 480, 80, 80);
        ltr_C = new TextureRegion(itemsKeyboard, 320, 480, 80, 80);
        ltr_V = new TextureRegion(itemsKeyboard, 400, 480, 80, 80);
        ltr_B = new TextureRegion(itemsKeyboard, 480, 480, 80, 80);
        ltr_N = new TextureRegion(itemsKeyboard, 560, 480, 80, 80);
        ltr_M = new TextureRegion(itemsKeyboard, 640, 480, 80, 80);
        backSpace_C = new TextureRegion(itemsKeyboard, 720, 480, 80, 80);

        // Bottom row of the capital layout, with the same three key widths as y 240.
        symbols123_C = new TextureRegion(itemsKeyboard, 0, 560, 200, 80);
        space_C = new TextureRegion(itemsKeyboard, 360, 560, 240, 80);
        enter_C = new TextureRegion(itemsKeyboard, 640, 560, 160, 80);

        // The first row of the symbol layout at y 640 holds the digits.
        numb_1 = new TextureRegion(itemsKeyboard, 0, 640, 80, 80);
        numb_2 = new TextureRegion(itemsKeyboard, 80, 640, 80, 80);
        numb_3 = new TextureRegion(itemsKeyboard, 160, 640, 80, 80);
        numb_4 = new TextureRegion(itemsKeyboard, 240, 640, 80, 80);
        numb_5 = new TextureRegion(itemsKeyboard, 320, 640, 80, 80);
        numb_6 = new TextureRegion(itemsKeyboard, 400, 640, 80, 80);
        numb_7 = new TextureRegion(itemsKeyboard, 480, 640, 80, 80);
        numb_8 = new TextureRegion(itemsKeyboard, 560, 640, 80, 80);
        numb_9 = new TextureRegion(itemsKeyboard, 640, 640, 80, 80);
        numb_0 = new TextureRegion(itemsKeyboard, 720, 640, 80, 80);

        // Second symbol row at y 720, ten keys from papaki to slash.
        papaki = new TextureRegion(itemsKeyboard, 0, 720, 80, 80);
        diesi = new TextureRegion(itemsKeyboard, 80, 720, 80, 80);
        dollar = new TextureRegion(itemsKeyboard, 160, 720, 80, 80);
        underScore = new TextureRegion(itemsKeyboard, 240, 720, 80, 80);
        andSymbol = new TextureRegion(itemsKeyboard, 320, 720, 80, 80);
        minus = new TextureRegion(itemsKeyboard, 400, 720, 80, 80);
        plus = new TextureRegion(itemsKeyboard, 480, 720, 80, 80);
        parenthesi1 = new TextureRegion(itemsKeyboard, 560, 720, 80, 80);
        parenthesi2 = new TextureRegion(itemsKeyboard, 640, 720, 80, 80);
        slash = new TextureRegion(itemsKeyboard, 720, 720, 80, 80);

        // Third symbol row at y 800, ending with backSpace_S at x 720.
        koma = new TextureRegion(itemsKeyboard, 0, 800, 80, 80);
        dot = new TextureRegion(itemsKeyboard, 80, 800, 80, 80);
        starSymbol = new TextureRegion(itemsKeyboard, 160, 800, 80, 80);
        doubleQuotes = new TextureRegion(itemsKeyboard, 240, 800, 80, 80);
        quote = new TextureRegion(itemsKeyboard, 320, 800, 80, 80);
        doubleDot = new TextureRegion(itemsKeyboard, 400, 800, 80, 80);
        semiColon = new TextureRegion(itemsKeyboard, 480, 800, 80, 80);
        exclam = new TextureRegion(itemsKeyboard, 560, 800, 80, 80);
        question = new TextureRegion(itemsKeyboard, 640, 800, 80, 80);
        backSpace_S = new TextureRegion(itemsKeyboard, 720, 800, 80, 80);

        // ltr_ABC_S fills the 200-wide slot that the symbols123 keys use in the other two layouts.
        ltr_ABC_S = new TextureRegion(itemsKeyboard, 0, 880, 200, 80);
        space_S = new TextureRegion(itemsKeyboard, 360, 880, 240, 80);
        enter_S = new TextureRegion(itemsKeyboard, 640, 880, 160, 80);
        // Two 50x50 tiles below the keyboard grid, at y 970.
        multi_ui_bgr = new TextureRegion(itemsKeyboard, 5, 970, 50, 50);
        keyboard_bgr = new TextureRegion(itemsKeyboard, 60, 970, 50, 50);

        // typeYourName is 700x120 at the top left, and characters8 is a 535x40 strip at y 735.
        typeYourName= new TextureRegion(itemsMultiUI, 5, 5, 700, 120);
        characters8= new TextureRegion(itemsMultiUI, 5, 735, 535, 40);
        typeTemplate= new TextureRegion(itemsMultiUI, 5, 130, 450, 80);
        multiBigTemplate= new TextureRegion(itemsMultiUI, 315, 420, 670, 225);
        welcome= new TextureRegion(itemsMultiUI, 710, 5, 300, 80);
        // multiTrophy and the four joinedNumb cells share row y 85 and sit 40 apart, from x 710 to
        // 875.
        multiTrophy= new TextureRegion(itemsMultiUI, 710, 85, 40, 40);
        playerJoined= new TextureRegion(itemsMultiUI, 5, 215, 600, 200);
        joinedNumb1= new TextureRegion(itemsMultiUI, 755, 85, 40, 45);
        joinedNumb2= new TextureRegion(itemsMultiUI, 795, 85, 40, 45);
        joinedNumb3= new TextureRegion(itemsMultiUI, 835, 85, 40, 45);
        joinedNumb4= new TextureRegion(itemsMultiUI, 875, 85, 40, 45);
        waitingPlayer= new TextureRegion(itemsMultiUI, 460, 130, 510, 45);
        // waitingNumb2 to waitingNumb4 and waitingDot continue that 40 stride on row y 180, from x
        // 610 to 730.
        waitingNumb2= new TextureRegion(itemsMultiUI, 610, 180, 40, 45);
        waitingNumb3= new TextureRegion(itemsMultiUI, 650, 180, 40, 45);
        waitingNumb4= new TextureRegion(itemsMultiUI, 690, 180, 40, 45);
        waitingDot = new TextureRegion(itemsMultiUI, 730, 180, 40, 45);
        startMultiButton= new TextureRegion(itemsMultiUI, 610, 230, 300, 80);
        stopMultiButton= new TextureRegion(itemsMultiUI, 610, 315, 300, 80);
        backArrowButton= new TextureRegion(itemsMultiUI, 5, 420, 300, 70);
        changeName= new TextureRegion(itemsMultiUI, 5, 650, 350, 80);
        makeFriendBig= new TextureRegion(itemsMultiUI, 5, 850, 350, 80);
        onlinePlayers= new TextureRegion(itemsMultiUI, 5, 935, 350, 80);
        onlineplayersTemp= new TextureRegion(itemsMultiUI, 360, 935, 600, 80);
        // makeFriend, inviteFriend, removeFriend, makeFriendTemp and inviteShade are all 150x80
        // buttons.
        makeFriend= new TextureRegion(itemsMultiUI, 5, 495, 150, 80);
        inviteFriend= new TextureRegion(itemsMultiUI, 710, 735, 150, 80);
        removeFriend= new TextureRegion(itemsMultiUI, 555, 735, 150, 80);
        makeFriendTemp= new TextureRegion(itemsMultiUI, 160, 495, 150, 80);
        inviteShade= new TextureRegion(itemsMultiUI, 360, 650, 150, 80);
        makeFr_Dot= new TextureRegion(itemsMultiUI, 1010, 965, 10, 10);
        makeFrHandShake= new TextureRegion(itemsMultiUI, 5, 580, 90, 65);
        friendsButton= new TextureRegion(itemsMultiUI, 555, 650, 350, 80);
        friendPlayersTemp= new TextureRegion(itemsMultiUI, 520, 850, 500, 80);
        // friendsOnline and friendsOffline are 70x35 and stacked at y 580 and 615.
        friendsOnline= new TextureRegion(itemsMultiUI, 160, 580, 70, 35);
        friendsOffline= new TextureRegion(itemsMultiUI, 160, 615, 70, 35);
        onlineplayers_bgr= new TextureRegion(itemsMultiUI, 980, 980, 40, 40);
        smallThunder= new TextureRegion(itemsMultiUI, 865, 735, 130, 70);

        // The four 550x140 headers are stacked at y 5, 150, 295 and 440, a 145 stride.
        friendsMultiPl4Header= new TextureRegion(itemsMultiUI1, 5, 5, 550, 140);
        friendsMultiPl2Header= new TextureRegion(itemsMultiUI1, 5, 150, 550, 140);
        autoMultiPl4Header= new TextureRegion(itemsMultiUI1, 5, 295, 550, 140);
        autoMultiPl2Header= new TextureRegion(itemsMultiUI1, 5, 440, 550, 140);
        // The invite buttons are 300x80 on rows y 855 and 940, at x 5, 310 and 615, a 305 stride.
        invite3Friends = new TextureRegion(itemsMultiUI1, 5, 940, 300, 80);
        invite1Friend = new TextureRegion(itemsMultiUI1, 310, 940, 300, 80);
        inviteFriendsShade = new TextureRegion(itemsMultiUI1, 615, 940, 300, 80);
        invite2moreFr= new TextureRegion(itemsMultiUI1, 5, 855, 300, 80);
        invite1moreFr= new TextureRegion(itemsMultiUI1, 310, 855, 300, 80);
        typeFriendName = new TextureRegion(itemsMultiUI1, 5, 790, 570, 60);
        inviteFriendsH= new TextureRegion(itemsMultiUI1, 5, 585, 430, 80);
        onlinePlayersH= new TextureRegion(itemsMultiUI1, 5, 670, 530, 80);
        friendsH= new TextureRegion(itemsMultiUI1, 560, 5, 240, 80);
        chatroomsH= new TextureRegion(itemsMultiUI1, 560, 85, 350, 80);
        chatBubble= new TextureRegion(itemsMultiUI1, 940, 955, 80, 65);
        somethingNothingMUI1 = new TextureRegion(itemsMultiUI1, 1021, 1021, 2, 2);

        // The chatroom strips fill two 505-wide columns. friendsChatroom below them is wider, at
        // 540.
        chatroom1 = new TextureRegion(itemsChat, 5, 5, 505, 100);
        chatroom2 = new TextureRegion(itemsChat, 5, 110, 505, 100);
        chatroom3 = new TextureRegion(itemsChat, 515, 5, 505, 100);
        chatroom4 = new TextureRegion(itemsChat, 515, 110, 505, 100);
        chatroom5 = new TextureRegion(itemsChat, 5, 215, 505, 100);
        friendsChatroom = new TextureRegion(itemsChat, 5, 320, 540, 100);
        // termsOfChat, typeChatAbuserName and chatPermission are wide single-line strips between
        // 550 and 620 wide.
        termsOfChat = new TextureRegion(itemsChat, 5, 425, 620, 70);
        reportChatAbuse = new TextureRegion(itemsChat, 515, 215, 505, 100);
        typeChatAbuserName = new TextureRegion(itemsChat, 5, 500, 610, 60);
        selectAbuseChatroom = new TextureRegion(itemsChat, 5, 565, 505, 100);
        report = new TextureRegion(itemsChat, 550, 320, 300, 80);
        chatPermission = new TextureRegion(itemsChat, 5, 670, 550, 70);

        // Five 550x80 strips stacked at y 5 to 345, an 85 stride.
        tournamentBttn = new TextureRegion(itemsTournament, 5, 5, 550, 80);
        tournamentFlush1 = new TextureRegion(itemsTournament, 5, 90, 550, 80);
        tournamentFlush2 = new TextureRegion(itemsTournament, 5, 175, 550, 80);
        tournamentFlush3 = new TextureRegion(itemsTournament, 5, 260, 550, 80);
        tournamentHeader = new TextureRegion(itemsTournament, 5, 345, 550, 80);
        tournamentBgr = new TextureRegion(itemsTournament, 980, 980, 40, 40);
        // The time labels are 50 high, with tourDays wider at 120 than hours, minutes and seconds
        // at 90.
        tourDays = new TextureRegion(itemsTournament, 610, 970, 120, 50);
        tourHours = new TextureRegion(itemsTournament, 735, 970, 90, 50);
        tourMins = new TextureRegion(itemsTournament, 830, 970, 90, 50);
        tourSec = new TextureRegion(itemsTournament, 855, 920, 90, 50);
        tourNumber = new TextureRegion(itemsTournament, 950, 910, 70, 60);
        multiplayerVideo = new TextureRegion(itemsTournament, 5, 430, 550, 120);
        prizesTour = new TextureRegion(itemsTournament, 560, 5, 230, 80);
        playersTour = new TextureRegion(itemsTournament, 560, 90, 230, 80);
        winnersTour = new TextureRegion(itemsTournament, 640, 810, 230, 80);
        // The 40x40 tiles sit in columns at x 890, 935 and 980 on rows y 5 and 50, a 45 stride.
        prizesBgr = new TextureRegion(itemsTournament, 980, 5, 40, 40);
        playersBgr = new TextureRegion(itemsTournament, 935, 5, 40, 40);
        historyBgr = new TextureRegion(itemsTournament, 890, 5, 40, 40);
        tourCoin = new TextureRegion(itemsTournament, 832, 5, 53, 50);
        tourPlayersTemp = new TextureRegion(itemsTournament, 5, 810, 630, 80);
        myWinnerBar = new TextureRegion(itemsTournament, 890, 50, 40, 40);
        winnersBar = new TextureRegion(itemsTournament, 935, 50, 40, 40);
        prAssignedBgr = new TextureRegion(itemsTournament, 980, 50, 40, 40);
        // prizeTrophy is 300x380, the largest region of this atlas apart from the 630-wide strips.
        prizeTrophy = new TextureRegion(itemsTournament, 560, 175, 300, 380);
        tourRank = new TextureRegion(itemsTournament, 5, 640, 190, 60);
        getCoins = new TextureRegion(itemsTournament, 5, 555, 470, 80);
        noDataYet = new TextureRegion(itemsTournament, 200, 640, 360, 60);
        somethingNothingTour = new TextureRegion(itemsTournament, 1022, 1022, 2, 2);

        // countDownFont uses 10, 60, 60 at (5, 960), and prizesFont uses 11, 60, 60 at (5, 895).
        countDownFont = new Font(itemsTournament, 5, 960, 10, 60, 60);
        prizesFont = new Font(itemsTournament, 5, 895, 11, 60, 60);

        // Four 650x165 panels at y 5, 175, 345 and 515, a 170-pixel stride.
        deleteAllMyData = new TextureRegion(itemsDeleteData, 5, 5, 650, 165);
        deleteFriendsAndChatmessages = new TextureRegion(itemsDeleteData, 5, 175, 650, 165);
        deleteChatMessages  = new TextureRegion(itemsDeleteData, 5, 345, 650, 165);
        deleteTournamentData = new TextureRegion(itemsDeleteData, 5, 515, 650, 165);
    }

	// 3D vertices

	public static void loadDevice(GLGame game) {
		// loadDevice creates the two mesh textures, builds device3D and cubeTour3D, loads and
		// configures both music tracks, loads the sounds and then raises three game flags. Its
		// steps run in a fixed order, and a failure stops the method at the first failing group.
		try {
			deviceTexture = new Texture(game, "devicetexture.png");
			cubeTourTexture = new Texture(game, "cubetour.png");
		} catch (NullPointerException e) {
			// Returning here skips the meshes, music and sounds. The three loaded flags at the end
			// therefore stay unset.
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

		// Each mesh has six faces of four vertices, so the device vertex array holds 24 x 5 = 120
		// floats. For a face starting at vertex b, the indices b, b+1, b+3 and b+1, b+2, b+3 form
		// two triangles that share the b+1 to b+3 diagonal; for the front face these are 0, 1, 3
		// and 1, 2, 3. Six faces times six indices give 36.
		short[] indices = { 0, 1, 3, 1, 2, 3, 4, 5, 7, 5, 6, 7, 8, 9, 11, 9, 10, 11, 12, 13, 15, 13, 14, 15, 16, 17, 19, 17, 18, 19,
		        20, 21, 23, 21, 22, 23 };

		// The device box spans x from -0.22 to 0.22, y from -0.02 to 0.02 and z from -0.39 to
		// 0.39, so it is 0.44 by 0.04 by 0.78. The counts 24 and 36 match the arrays. The last
		// argument is the only one that differs from cubeTour3D, matching the three normal floats
		// that only verticesTour carries.
		device3D = new Vertices3(game.getGLGraphics(), 24, 36, false, true, false);

		// The top face samples u 0 to 0.5 and the bottom face u 0.5 to 1, both over v 0 to 0.9511.
		// Front and back share one thin strip at v 0.9512 to 0.9755, and right and left share the
		// strip at v 0.9756 to 1.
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

		// The tour cube is 0.4 on each side. Each of its 24 vertices has 8 floats, so the vertex
		// array holds 192, and each face's normal is its axis unit vector, such as (0, 0, 1) for
		// the front. Front and back sample the u 0 to 0.5, v 0 to 0.5 quarter of the texture,
		// right and left the u 0.5 to 1 quarter, and top and bottom the u 0 to 0.5, v 0.5 to 1
		// quarter.
		cubeTour3D = new Vertices3(game.getGLGraphics(), 24, 36, false, true, true);

		cubeTour3D.setVertices(verticesTour, 0, verticesTour.length);
		// The device index array is reused because both meshes list four vertices per face in the
		// same order.
		cubeTour3D.setIndices(indices, 0, indices.length);

		try {
			// A failure here returns before music1 and the sounds are created, so the loaded flags
			// stay down as well.
			music = game.getAudio().newMusic("sound/music.mp3");
		} catch (NullPointerException e) {
			game.loadingErrorApp = true;
			return;
		}
		// The menu track loops at volume 0.8. It starts only when Settings.musicEnabled is true,
		// and then receives game.musicPaused, the same flag that reload later clears after
		// resuming.
		music.setLooping(true);
		music.setVolume(0.8f);
		if (Settings.musicEnabled)
			music.play(game.musicPaused);

		try {
			// music1 is created and configured to loop at 0.85 but is not started here; reload
			// starts it when the game screen is active.
			music1 = game.getAudio().newMusic("sound/music1.mp3");
		} catch (NullPointerException e) {
			game.loadingErrorApp = true;
			return;
		}
		music1.setLooping(true);
		music1.setVolume(0.85f);

		// Unlike the earlier groups, a failure here calls game.onLoadingReloadSound() and carries
		// on, so the flags below are still raised. Sounds assigned before the failing one keep
		// their new values and the rest keep their old ones.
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
			game.onLoadingReloadSound();
		}

		// These flags are reached only when every texture and both music tracks were created
		// without a caught exception.
		game.loadedGM = true;
		game.assets1stLoaded = true;
		game.musicLoaded = true;
	}

	public static void loadFlagPicked(GLGame game) {
		// The region is rebuilt on each call as an 80x50 cell of itemsFlag at the game's cordx and
		// cordy. itemsFlag must already exist, and the previous region is replaced.
		flagPicked = new TextureRegion(itemsFlag, game.cordx, game.cordy, 80f, 50f);
	}

	public static void loadFlags(GLGame game, int index) {

		// index selects which flag field to fill, using arrCordinates[index][0] as x and
		// arrCordinates[index][1] as y. For example, index 2 cuts flag2 from those two values. An
		// index outside 0 to 3 changes nothing.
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
		// This repeats the sound group of loadDevice, with tourCoins loaded before soursimo3. A
		// failure here sets game.loadingErrorApp instead of calling onLoadingReloadSound and
		// leaves every other asset and flag as it was.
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
			game.loadingErrorApp = true;
		}
	}

	public static void pauseSound(Sound sound) {
		// Both conditions must hold. With sound disabled or a null sound nothing is paused, and no
		// exception is raised for a sound that was never loaded.
		if (Settings.soundEnabled && sound != null)
			sound.pause();
	}

	public static void playSound(Sound sound, float value) {
		// value is passed straight to Sound.play. A null sound, such as one left unassigned by a
		// failed sound load, is ignored, as is every sound while Settings.soundEnabled is false.
		if (Settings.soundEnabled && sound != null)
			sound.play(value);
	}

	public static void releaseSound(Sound sound) {
		// Unlike the other helpers, this ignores Settings.soundEnabled, so a sound is released
		// even while sound is off. The static field still holds the same reference after the call.
		if (sound != null)
			sound.release();
	}

	public static void reload(GLGame game) {
		// Every texture from load and loadDevice is reloaded in place, in the same list as
		// dispose. The regions, animations, fonts and meshes are not rebuilt here, and both load
		// methods must have run first.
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

		// The track to resume depends on the screen. game_screen true with controlsFROMmainMenu
		// false resumes music1, while any other combination, such as controls opened from the main
		// menu, resumes music. The paused flag for the chosen track is passed to play and then
		// cleared, so a later reload starts it fresh.
		if (Settings.musicEnabled) {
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
		// This follows the same guard as pauseSound: it does nothing for a null sound or while
		// Settings.soundEnabled is false.
		if (Settings.soundEnabled && sound != null)
			sound.resume();
	}
}
