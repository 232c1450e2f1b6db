package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Sound;
import com.ixtevo.fantasygames.framework.gl.Animation;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.Texture;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import com.ixtevo.fantasygames.framework.gl.Vertices3;

// Static handles to the textures, animations, fonts, sounds and 3D meshes the game uses.
public class Assets {

    /**
     * Every field here is public, static and not final, so each starts as null and stays null
     * until something assigns it. Any code can replace a handle, and all readers then see the new
     * object; the class holds one shared set per class loader.
     */
    public static TextureRegion adjust, andSymbol, arcadeFlush, arcadeOff, arcadeOn, arcadeStar;

    public static TextureRegion buyCoinsF2, exclam, lowerCase_C;
    public static TextureRegion littleWheelKampi, blurF, blurF2;
    public static TextureRegion dot, dotR, koma, diesi, dollar;
    public static TextureRegion enter_S, enter_L, enter_C, backSpace_S, backSpace_L, backSpace_C;
    public static TextureRegion doubleQuotes, doubleDot, klaketaVideoF,
            inviteFriend, inviteFriendsShade;

    /**
     * Five numbered chatroom regions, chatroom1 through chatroom5; there is no chatroom0.
     */
    public static TextureRegion chatroom1, chatroom2, chatroom3, chatroom4, chatroom5;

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
     * The edge regions come in numbered variants 2, 3 and 4 per body, with the plain-named region
     * declared further down in this list. edge13 and edge2 have no body name and no matching
     * animation field.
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
    public static TextureRegion chatrooms, coin, callistoR, bar,
            blackMask, jupiterR,
            changeName, callisto, logo1, logo2, logo3, logo4, logo5, logoRed,
            deleteFriendsAndChatmessages, backButton,
            backButtonGameOver, getCoins, buyCoins,
            ixtevoWebsite, controlsGameOver,
            jupiter, earth4, earth, cage, cageBack,
            fullSnakePart, fullSnakePart2, callisto3, characters8;

    /**
     * explodeScore0 to explodeScore7 give eight regions, so an index into them must stay within
     * 0..7.
     */
    public static TextureRegion border_AR, border_AR_w, controlsVideo, dateTemplate, deleteChatMessages,
            enterDateOfBirth, explodeScore0, explodeScore1, explodeScore2, explodeScore3,
            explodeScore4, explodeScore5, explodeScore6, explodeScore7, googlePlayBadge,
            greenConstractor, handC, handDiamond, ixtevoGamesBgr, legalDoc;

    public static TextureRegion blur3, blur5;
    public static TextureRegion highTabela;

    public static TextureRegion controlsBGR;
    /**
     * Texture and TextureRegion fields are declared separately; assigning a region does not assign
     * the texture field listed near it.
     */
    public static Texture itemsDeleteData;
    public static TextureRegion deleteTournamentData, deleteDataMain, deleteAllMyData;
    public static Texture itemsShopBgr, itemsControls;
    public static Font font, font3, font5, fontGlossyRed, countDownFont;
    public static Texture itemsNeutralAge, itemsTempIxtevo;
    public static Texture itemsIxtevoGames;
    public static Texture itemsTournament, itemsFont, itemsFont2;
    public static Font bigFontRed, fontSmallRed2, fontGlossyGreen, fontMediumCyan2,
            fontLargeGreen, fontGlossyRed2;
    public static Font fontSmallCheckout;
    public static Texture itemsKeyboard;
    public static Texture itemsMultiUI, itemsMultiUI1;
    public static Texture deviceTexture;
    public static Texture cubeTourTexture;
    /**
     * device3D and cubeTour3D are Vertices3 meshes, kept apart from the Texture fields
     * deviceTexture and cubeTourTexture.
     */
    public static Vertices3 device3D, cubeTour3D;
    public static Texture itemsLogos;
    public static Texture items, items2, items3, items4, items5, items6, items7, items8,
            itemsChat, itemsLogosLab, itemsWorld1;

    public static Texture itemsFlag, itemsGameOver;

    /**
     * Four flag regions, numbered from 0: flag0 to flag3.
     */
    public static TextureRegion flag0, flag1, flag2, flag3;

    public static TextureRegion blackhole, mars, mars2, marsR, jupiter2, jupiter3, logoYellow;

    public static Sound lifelossSound, linksSound, clickSound, addPartSound, glossa, eatDot, eatPlanet;

    public static Animation earthAnim, earthAnim1;
    public static Animation bangAnim;

    public static Animation earth11Anim1, jupiterAnim, jupiterAnim1, jupiterAnim10,
            marsAnim, marsAnim1;
    /**
     * Edge animations follow the same naming as the edge regions: 15 bodies, each with a plain, 2,
     * 3 and 4 variant, giving 60 Animation fields across these declarations.
     */
    public static Animation edgeEarthAnim, edgeEarth2Anim, edgeEarth3Anim, edgeEarth4Anim,
            edgeQuasarAnim, edgeQuasar3Anim, edgeQuasar2Anim, edgeQuasar4Anim,
            edgeMercuryAnim, edgeMercury3Anim, edgeMercury4Anim, edgeMercury2Anim;
    public static Animation edgeSunAnim, edgeSun3Anim, edgeSun2Anim, edgeSun4Anim,
            edgeSuperNovaAnim, edgeSuperNova3Anim, edgeSuperNova2Anim, edgeSuperNova4Anim;
    public static Animation edgePlutoAnim, edgePluto3Anim, edgePluto2Anim, edgePluto4Anim,
            edgeJupiterAnim, edgeJupiter3Anim, edgeJupiter2Anim, edgeJupiter4Anim;
    public static Animation edgeBlackHoleAnim, edgeBlackHole3Anim, edgeBlackHole2Anim,
            edgeBlackHole4Anim, edgeMarsAnim, edgeMars3Anim, edgeMars2Anim, edgeMars4Anim;
    public static Animation edgeNeptuneAnim, edgeNeptune3Anim, edgeNeptune2Anim, edgeNeptune4Anim;
    public static Animation edgeSaturn2Anim, edgeSaturn3Anim, edgeSaturn4Anim, edgeSaturnAnim;
    public static Animation edgeCallisto2Anim, edgeCallisto3Anim, edgeCallisto4Anim, edgeCallistoAnim;
    public static Animation edgeUranus2Anim, edgeUranus3Anim, edgeUranus4Anim, edgeUranusAnim;
    public static Animation edgeMoon2Anim, edgeMoon3Anim, edgeMoon4Anim, edgeMoonAnim;
    public static Animation edgeVenus2Anim, edgeVenus3Anim, edgeVenus4Anim, edgeVenusAnim;

    /**
     * The cage tongue animations have no matching cage tongue region fields; cage and cageBack are
     * the only cage regions.
     */
    public static Animation blackHoleAnim,
            blackHoleAnim1, callistoAnim, callistoAnim1, cageTongueNAnim,
            cageTongueLRAnim;

    /**
     * Letter regions: 26 uppercase (ltr_A to ltr_Z), 26 lowercase (ltr_a to ltr_z) and ltr_ABC_S,
     * 53 in all. Lowercase names differ from uppercase only by case, so ltr_C and ltr_c are
     * distinct fields, and both are distinct from lowerCase_C.
     */
    public static TextureRegion ltr_A, ltr_B, ltr_C, ltr_D, ltr_E, ltr_F, ltr_G, ltr_H, ltr_I, ltr_J, ltr_K, ltr_L,
            ltr_M, ltr_N, ltr_O, ltr_P, ltr_Q, ltr_R, ltr_S, ltr_T, ltr_U, ltr_V, ltr_W, ltr_X,
            ltr_Y, ltr_Z, ltr_a, ltr_b, ltr_c, ltr_d, ltr_e, ltr_f, ltr_g, ltr_h, ltr_i, ltr_j,
            ltr_k, ltr_l, ltr_m, ltr_n, ltr_o, ltr_p, ltr_q, ltr_r, ltr_s, ltr_t, ltr_u,
            ltr_v, ltr_w, ltr_x, ltr_y, ltr_z, ltr_ABC_S;

}
