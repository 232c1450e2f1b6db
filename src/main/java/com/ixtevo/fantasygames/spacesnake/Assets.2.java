package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Music;
import com.ixtevo.fantasygames.framework.Sound;
import com.ixtevo.fantasygames.framework.gl.Animation;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.Texture;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;

/**
 * Static holders for the game's textures, regions, animations, fonts and
 * sounds, with a dispose method that releases the loaded textures.
 */
public class Assets {
    /**
     * Every field here is public, static and mutable, and starts out null. This class assigns none
     * of them. If a Texture field is reassigned while it still holds a loaded texture, the earlier
     * texture drops out of reach of dispose(), which only releases what the fields hold at the
     * moment it runs.
     */
    public static Texture items;
    public static Texture itemsNeutralAge;
    public static Texture items2;
    public static Texture items3;
    public static Texture items4;
    public static Texture items5;
    public static Texture items6;
    public static Texture items7;
    public static Texture items8;
    public static Texture itemsFlag;
    public static Texture itemsFont;
    public static Texture itemsFont2;
    public static Texture itemsGameOver;
    public static Texture itemsControls;
    public static Texture itemsLogos;
    public static Texture itemsLogosLab;
    public static Texture itemsTempIxtevo;
    public static Texture itemsIxtevoGames;
    public static Texture itemsShopBgr;
    public static Texture itemsKeyboard;
    public static Texture itemsMultiUI;
    public static Texture itemsWorld1;
    public static Texture itemsMultiUI1;
    public static Texture itemsChat;
    public static Texture itemsTournament;
    public static Texture itemsDeleteData;
    /**
     * cubeTourTexture and deviceTexture do not follow the items* naming, but they are Textures
     * like the rest and dispose() releases them too.
     */
    public static Texture cubeTourTexture;
    public static Texture deviceTexture;
    public static TextureRegion shadowCl;
    public static TextureRegion smallButtonClicked;
    public static TextureRegion startMultiButton;
    public static TextureRegion stopMultiButton;
    public static TextureRegion objPicker;
    public static TextureRegion unlockPicker;
    public static TextureRegion musicIcon;
    public static TextureRegion musicIcon_no;
    public static TextureRegion shopBgr;
    public static TextureRegion shopBgrObjects;
    public static TextureRegion plus;
    public static TextureRegion minus;
    public static TextureRegion rightArrowShop;
    public static TextureRegion noFlagShadowCl;
    public static TextureRegion noFlagPicker;
    public static TextureRegion smallTrophy;
    public static TextureRegion pluton;
    public static TextureRegion xCloseShop;
    public static TextureRegion xCloseTempK;
    public static TextureRegion xCloseIxtevoGames;
    public static TextureRegion shopConstractorL;
    public static TextureRegion shopConstractorLMask;
    public static TextureRegion shop_Main;
    public static TextureRegion mercury;
    public static TextureRegion venus;
    public static TextureRegion moon;
    public static TextureRegion sun;
    public static TextureRegion saturn;
    public static TextureRegion neptune;
    public static TextureRegion quasar;
    public static TextureRegion uranus;
    public static TextureRegion supernova;
    public static TextureRegion mercury2;
    public static TextureRegion venus2;
    public static TextureRegion moon2;
    public static TextureRegion sun3;
    public static TextureRegion sun4;
    public static TextureRegion saturn3;
    public static TextureRegion neptune3;
    public static TextureRegion pluto3;
    public static TextureRegion uranus3;
    public static TextureRegion tempIxtevo;
    public static TextureRegion waitingDot;
    public static TextureRegion waitingNumb4;
    public static TextureRegion waitingNumb3;
    public static TextureRegion waitingNumb2;
    public static TextureRegion playerJoined;
    public static TextureRegion waitingPlayer;
    public static TextureRegion spaceLabShop;
    public static Animation mercuryAnim;
    public static Animation mercuryAnim1;
    public static Animation venusAnim;
    public static Animation venusAnim1;
    public static Animation moonAnim;
    public static Animation moonAnim1;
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
    public static Animation snakeDeathAnim;
    public static Animation quasarAnim1;
    public static Animation torchAnim;
    public static TextureRegion mercuryR;
    public static TextureRegion venusR;
    public static TextureRegion moonR;
    public static TextureRegion plutoR;
    public static TextureRegion sunR;
    public static TextureRegion neptuneR;
    public static TextureRegion uranusR;
    public static TextureRegion saturnR;
    public static TextureRegion realJumper;
    public static TextureRegion spaceLabLogo2;
    public static TextureRegion spaceLabLogo3;
    public static TextureRegion spaceLabLogo4;
    public static TextureRegion spaceLabLogo5;
    public static TextureRegion pauseTag;
    public static TextureRegion torchTag;
    /**
     * The Sound fields are scattered among the regions, and dispose() releases none of them.
     */
    public static Sound teleportSound;
    public static TextureRegion prizesBgr;
    /**
     * This is the only Font held here, and dispose() does not release it.
     */
    public static Font prizesFont;
    public static TextureRegion starSymbol;
    public static TextureRegion superNova4;
    public static TextureRegion symbols123_C;
    public static TextureRegion symbols123_L;
    public static TextureRegion upright;
    public static TextureRegion upperCase_L;
    public static TextureRegion semiColon;
    public static TextureRegion tournamentBgr;
    public static TextureRegion tournamentBttn;
    public static TextureRegion tournamentHeader;
    public static TextureRegion tabelaShop;
    public static TextureRegion singlePlayer;
    public static TextureRegion multiPlayer;
    public static TextureRegion set;
    public static TextureRegion setIcon;
    public static TextureRegion multiTrophy;
    public static TextureRegion newGame;
    public static TextureRegion play;
    public static TextureRegion playS;
    public static TextureRegion onlinePlayers;
    public static TextureRegion onlinePlayersH;
    public static TextureRegion quote;
    public static TextureRegion somethingNothing;
    public static TextureRegion somethingNothingCheck;
    public static TextureRegion somethingNothingFlag;
    public static TextureRegion somethingNothingItems5;
    public static TextureRegion somethingNothingMUI1;
    public static TextureRegion somethingNothingTour;
    public static TextureRegion share;
    public static TextureRegion report;
    public static TextureRegion myTabela;
    public static TextureRegion sensitivityC;
    public static TextureRegion templateHandMask;
    public static TextureRegion templateHand;
    public static TextureRegion soundOn;
    public static TextureRegion soundOff;
    public static TextureRegion soundOnGameOver;
    public static TextureRegion soundOffGameOver;
    public static TextureRegion musicOnGameOver;
    public static TextureRegion musicOffGameOver;
    public static TextureRegion spaceLab;
    public static TextureRegion spaceLab_mm;
    public static TextureRegion tiltTabela;
    public static TextureRegion template;
    public static TextureRegion templateMask;
    public static TextureRegion typeTemplate;
    public static TextureRegion space_L;
    public static TextureRegion space_C;
    public static TextureRegion space_S;
    public static TextureRegion runPauseButton2;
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
    public static TextureRegion runEatCoin;
    public static TextureRegion runEatCoin7;
    public static TextureRegion runEatCoin8;
    public static TextureRegion snakeTail4;
    public static TextureRegion specialTail1;
    public static TextureRegion specialTail2;
    public static TextureRegion rightArrowC;
    public static TextureRegion upArrow1C;
    public static TextureRegion snakeKampi4;
    public static TextureRegion snakeKampi5;
    public static TextureRegion snakeKampi6;
    public static TextureRegion snakeKampi7;
    public static TextureRegion snakeWheelKampi;
    public static TextureRegion rightArrow1C;
    public static TextureRegion xCloseC;
    public static TextureRegion xClose;
    public static TextureRegion shareGameOver;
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
    public static TextureRegion smallThunder;
    public static TextureRegion remove_ads;
    public static TextureRegion remove_ads3;
    public static TextureRegion rate_star;
    public static TextureRegion reportChatAbuse;
    public static Sound pulverizeSound;
    public static Sound soursimo1;
    public static Sound soursimo2;
    public static Sound soursimo3;
    public static Sound yuchouSound;
    public static TextureRegion monthOfBirth;
    public static TextureRegion yearOfBirth;
    public static TextureRegion slashDate;
    public static TextureRegion okAgeBttn;
    public static TextureRegion tipMainM;
    public static TextureRegion musicIconW;
    public static TextureRegion musicIcon_noW;
    public static TextureRegion soundOnW;
    public static TextureRegion soundOffW;
    public static TextureRegion typeYourName;
    public static TextureRegion parenthesi1;
    public static TextureRegion parenthesi2;
    /**
     * multi_ui_bgr and multiUI_bgr are two separate fields that differ only in the underscore and
     * letter case. Assigning one leaves the other as it was.
     */
    public static TextureRegion multi_ui_bgr;
    public static TextureRegion multiUI_bgr;
    public static TextureRegion trophyFc2;
    public static TextureRegion planetMaskG;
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
    public static TextureRegion tourCoin;
    public static TextureRegion spaceLabLogo;
    public static TextureRegion trophyCh;
    public static TextureRegion runTemplate;
    public static TextureRegion tongue;
    public static TextureRegion materialW;
    public static TextureRegion save_restoreLab;
    public static TextureRegion noDataYet;
    public static TextureRegion spaceLabLogo1;
    public static TextureRegion papaki;
    public static TextureRegion tournamentFlush2;
    /**
     * These two sit with the numbered-3 wall animations in naming only. The wallXxx3Anim block
     * further down has no Saturn or SuperNova entry of its own, so these are the ones it uses.
     */
    public static Animation wallSaturn3Anim;
    public static Animation wallSuperNova3Anim;
    public static TextureRegion stack50000;
    public static TextureRegion stack100000;
    public static TextureRegion stack400000;
    public static TextureRegion stack800000;
    public static TextureRegion multiplayerFlags;
    public static TextureRegion noFlagLtr;
    public static TextureRegion rightFlags;
    public static TextureRegion rightFlagsArrow;
    public static TextureRegion slash;
    public static TextureRegion tourMins;
    public static TextureRegion tourHours;
    public static TextureRegion tourDays;
    public static TextureRegion tourSec;
    public static TextureRegion tourRank;
    public static TextureRegion tourNumber;
    public static TextureRegion tourPlayersTemp;
    public static TextureRegion prizesTour;
    public static TextureRegion winnersTour;
    public static TextureRegion playersTour;
    public static TextureRegion onlineplayers_bgr;
    public static TextureRegion winnersBar;
    public static TextureRegion prizeTrophy;
    public static TextureRegion onlineplayersTemp;
    public static TextureRegion playersBgr;
    public static TextureRegion prAssignedBgr;
    public static TextureRegion planetMask;
    public static TextureRegion tournamentFlush3;
    public static TextureRegion myWinnerBar;
    public static TextureRegion tournamentFlush1;
    public static TextureRegion multiBigTemplate;
    public static TextureRegion videoTemplate;
    public static Sound multiLifeSound;
    public static Sound multiINVSound;
    public static Sound tourCoins;
    public static TextureRegion redGameOverTabela;
    public static TextureRegion multiplayerVideo;
    public static TextureRegion typeChatAbuserName;
    public static TextureRegion typeFriendName;
    public static TextureRegion removeFriend;
    public static TextureRegion termsOfChat;
    public static TextureRegion personalHiscores;
    public static TextureRegion welcome;
    public static TextureRegion selectAbuseChatroom;
    public static TextureRegion question;
    public static TextureRegion quasar4;
    public static TextureRegion purchaseSuccesful;
    public static TextureRegion redGameOverTabela2;
    public static TextureRegion purchaseFailed;
    public static TextureRegion xCloseCHECKout;

    /**
     * dispose() releases neither Music field, nor wallBang below.
     */
    public static Music music1;
    public static Music music;
    public static Sound wallBang;

    /**
     * The wall regions come in four sets: unsuffixed, then 2, 3 and 4. Each set lists the same
     * thirteen bodies in the same order, so a body left out of one set stands out against the
     * others.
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
     * These are declared in the order unsuffixed, 2, 4, 3. The order has no effect, because each
     * is an independent static field. The same holds for the Callisto regions and for both
     * matching animation groups.
     */
    public static TextureRegion wallBlackHole;
    public static TextureRegion wallBlackHole2;
    public static TextureRegion wallBlackHole4;
    public static TextureRegion wallBlackHole3;

    public static TextureRegion wallCallisto;
    public static TextureRegion wallCallisto2;
    public static TextureRegion wallCallisto4;
    public static TextureRegion wallCallisto3;


    /**
     * The animation sets follow the four region sets above, body for body and suffix for suffix.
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


    /**
     * The Saturn and SuperNova animations for this set are wallSaturn3Anim and wallSuperNova3Anim,
     * which are declared next to the stack regions higher up.
     */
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


    public static TextureRegion underScore;

    // Releases every loaded texture.
    public static void dispose() {
        // Each call dereferences its field directly. If any texture was never assigned, a
        // NullPointerException stops the method at that line, and every texture listed after it
        // stays unreleased. The list follows the declaration order of the Texture fields, so a
        // Texture field with no matching line here is easy to spot.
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
        // Only the Texture fields are released. The regions, animations, font, sounds and music
        // held in this class are left untouched. No field is set to null afterwards, so any code
        // that draws after this call still reaches the released textures until new ones are
        // assigned.
        deviceTexture.dispose();
    }
}
