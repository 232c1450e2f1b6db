package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.text.NumberFormat;

public class GameScreen extends GLScreen {
  World world;
  boolean controlsTouch;
  boolean devAdjust;
  boolean showControls;
  boolean showPurcaseDialog;
  boolean showNotEnoughDialog;
  boolean unLLCL;
  boolean xCloseL_CL;
  boolean buyCoinsCL;
  boolean yesPurchaseCL;
  boolean noPurchaseCL;
  boolean controlsBackCL;
  boolean controlsHandCL;
  boolean controlsTiltCL;
  boolean controlsAdjustCL;
  boolean controlsRightArrowTCL;
  boolean controlsLeftArrowTCL;
  boolean controlsLeftArrowHCL;
  boolean controlsRightArrowHCL;
  boolean controlsUprightCL;
  boolean controlsFlatCL;
  boolean tiltTemp1CL;
  boolean tiltTemp2CL;
  boolean tiltTemp3CL;
  boolean handTempCL;
  boolean spaceLabCL;
  boolean showBoughtSucces;
  boolean showCheckoutScreen;
  int sensitivity1;
  int sensitivity2;
  int screenstate;
  int devTemplate;
  int fLRarrow;
  int levelGAME;
  int y1;
  int y2;
  int y3;
  int showLevelsShop;
  int unlockL_Bill;
  int planetAr;
  int dots;
  String coinsAmount;
  NumberFormat defForm;
  Vector2 touchPoint;
  Rectangle uprightBounds;
  Rectangle flatBounds;
  Rectangle tiltBounds;
  Rectangle adjustBounds;
  Rectangle leftArrowTBounds;
  Rectangle rightArrowTBounds;
  Rectangle leftArrowHBounds;
  Rectangle rightArrowHBounds;
  Rectangle devHandBounds;
  Rectangle devXCloseBounds;
  Rectangle unLLBounds;
  Rectangle xCloseL_Bounds;
  Rectangle buyCoinsBounds;
  Rectangle yesPurchaseBounds;
  Rectangle noPurchaseBounds;
  Rectangle tiltTemp1Bounds;
  Rectangle tiltTemp2Bounds;
  Rectangle tiltTemp3Bounds;
  Rectangle handTempBounds;
  Rectangle spaceLabLBounds;

  float tickTime;
  float configEpiX;
  float configEpiY;
  float configEpiZ;
  float[] fLR;
  int configuration;
  private void touchDownShowControls() {
    if (OverlapTester.pointInRectangle(devXCloseBounds, touchPoint)) {
      controlsBackCL = true;
    } else if (OverlapTester.pointInRectangle(devHandBounds, touchPoint)) {
      controlsHandCL = true;
    } else if (OverlapTester.pointInRectangle(tiltBounds, touchPoint)) {
      controlsTiltCL = true;
    } else if (OverlapTester.pointInRectangle(adjustBounds, touchPoint)) {
      controlsAdjustCL = true;
    } else if (OverlapTester.pointInRectangle(uprightBounds, touchPoint)) {
      controlsUprightCL = true;
    } else if (OverlapTester.pointInRectangle(flatBounds, touchPoint)) {
      controlsFlatCL = true;
    } else if (OverlapTester.pointInRectangle(tiltTemp1Bounds, touchPoint)) {
      tiltTemp1CL = true;
    } else if (OverlapTester.pointInRectangle(tiltTemp2Bounds, touchPoint)) {
      tiltTemp2CL = true;
    } else if (OverlapTester.pointInRectangle(tiltTemp3Bounds, touchPoint)) {
      tiltTemp3CL = true;
    } else if (OverlapTester.pointInRectangle(handTempBounds, touchPoint)) {
      handTempCL = true;
    }

    // This is checked apart from the chain above, so one touch can flag both a button and an
    // arrow. Only the arrow set for the current control mode is tested.
    if (controlsTouch) {
      if (OverlapTester.pointInRectangle(leftArrowHBounds, touchPoint)) {controlsLeftArrowHCL = true;}
      else if (OverlapTester.pointInRectangle(rightArrowHBounds, touchPoint)) {controlsRightArrowHCL = true;}
    } else {
      if (OverlapTester.pointInRectangle(leftArrowTBounds, touchPoint)) {controlsLeftArrowTCL = true;}
      else if (OverlapTester.pointInRectangle(rightArrowTBounds, touchPoint)) {controlsRightArrowTCL = true;}
    }
  }

  private void touchDownShowLevelsShop() {
    // An open purchase dialog takes the touch before the shop buttons do.
    if (!showPurcaseDialog && showLevelsShop > 0) {
      if (OverlapTester.pointInRectangle(unLLBounds, touchPoint)) {unLLCL = true;}
      else if (OverlapTester.pointInRectangle(xCloseL_Bounds, touchPoint)) {xCloseL_CL = true;}
      else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint)) {buyCoinsCL = true;}
      else if (gamesServices.userAgeApproved) {
        if (OverlapTester.pointInRectangle(spaceLabLBounds, touchPoint)) {spaceLabCL = true;};
      }
    } else if (showPurcaseDialog == true) {
      if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {yesPurchaseCL = true;}
      else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {noPurchaseCL = true;}
    }
  }

  private void touchShowControls() {
    if (OverlapTester.pointInRectangle(devXCloseBounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      // Leaving while template 3 is still being adjusted applies it first, before devAdjust is
      // forced true.
      if (devTemplate == 3) {if (devAdjust == false) {devTemplate3();}}
      devAdjust = true;
      showControls = false;
      // This only returns to the main menu when the controls were opened from there. It swaps
      // music1 back to the menu music.
      if (glGame.controlsFROMmainMenu == true) {
        glGame.controlsFROMmainMenu = false;
        if (Settings.musicEnabled == true) {
          Assets.music1.pause();
          glGame.music1Paused = true;
          Assets.music.play(glGame.musicPaused);
          glGame.musicPaused = false;
        }
        game.setScreen(new MainMenuScreen(game));
      }
      return;
    } else if (OverlapTester.pointInRectangle(devHandBounds, touchPoint) || OverlapTester.pointInRectangle(handTempBounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = true;
      devAdjust = true;
      // This clears the tilt state in fLR[1..3] and the arrow, so nothing carries over between
      // control modes. fLR[0] is left as is.
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      devTemplate = 0;
      return;
    } else if (OverlapTester.pointInRectangle(tiltBounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devAdjust = true;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      // cycle through templates 1..3
      if (devTemplate < 3) {
        devTemplate++;
      } else {
        devTemplate = 1;
      }
      // Template 1 expects gravity of 9.8 on Z (flat). Template 2 expects it on Y (upright).
      // Template 3 keeps the current config and enters adjust mode.
      if (devTemplate == 1) {
        configEpiX = 0;
        configEpiY = 0;
        configEpiZ = 9.8f;
        configuration = 1;
      } else if (devTemplate == 2) {
        configEpiX = 0;
        configEpiY = 9.8f;
        configEpiZ = 0;
        configuration = 2;
      }
      if (devTemplate == 3) {
        devAdjust = false;
      }
    }
    // The tilt branch above does not return, so this second chain is still tested for the same
    // touch point.
    if (OverlapTester.pointInRectangle(adjustBounds, touchPoint) || OverlapTester
        .pointInRectangle(tiltTemp3Bounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devTemplate = 3;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      // The first press opens adjust mode by clearing devAdjust. The second press sets it again
      // and applies devTemplate3().
      if (devAdjust == true) {
        devAdjust = false;
      } else {
        devAdjust = true;
        devTemplate3();
      }
    } else if (OverlapTester.pointInRectangle(uprightBounds, touchPoint) || OverlapTester
        .pointInRectangle(tiltTemp2Bounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devAdjust = true;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      devTemplate = 2;
      configEpiX = 0;
      configEpiY = 9.8f;
      configEpiZ = 0;
      configuration = 2;
    } else if (OverlapTester.pointInRectangle(flatBounds, touchPoint) || OverlapTester
        .pointInRectangle(tiltTemp1Bounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devAdjust = true;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      devTemplate = 1;
      configEpiX = 0;
      configEpiY = 0;
      configEpiZ = 9.8f;
      configuration = 1;
    }
    else if (controlsTouch == true) {
      if (OverlapTester.pointInRectangle(leftArrowHBounds, touchPoint)) {
        // Sensitivity stays in 1..3. The click only sounds when the value actually changes.
        if (sensitivity1 > 1) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity1--;
        }
        return;
      } else if (OverlapTester.pointInRectangle(rightArrowHBounds, touchPoint)) {
        if (sensitivity1 < 3) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity1++;
        }
        return;
      }
    } else {
      if (OverlapTester.pointInRectangle(leftArrowTBounds, touchPoint)) {
        if (sensitivity2 > 1) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity2--;
        }
        return;
      } else if (OverlapTester.pointInRectangle(rightArrowTBounds, touchPoint)) {
        if (sensitivity2 < 3) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity2++;
        }
        return;
      }
    }
  }

  private void touchShowLevelsShop(int levelAny) {
    // Shop buttons respond only with no dialog showing and both screen states idle.
    if (showPurcaseDialog == false && showNotEnoughDialog == false && showBoughtSucces == false
        && this.screenstate == 0 && innAppBill.screenstate == 0) {
      // levelAny is 1-based, so it indexes unlockedLevel at levelAny-1. The value 0 marks a locked
      // level and 1 an unlocked one.
      if (OverlapTester.pointInRectangle(unLLBounds, touchPoint) && innAppBill.unlockedLevel[levelAny - 1] == 0) {
        Assets.playSound(Assets.clickSound, 1);
        // The price grows with the level. Level 5 costs 5 * 4000 = 20000 coins.
        int bill = levelAny * 4000;
        if (bill > innAppBill.coinsAmount) { // not enough coins
          showNotEnoughDialog = true;
        } else {
          showPurcaseDialog = true;
          this.unlockL_Bill = bill;
          return;
        }
      } else if (OverlapTester.pointInRectangle(xCloseL_Bounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        showLevelsShop = 0;
        return;
      } else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        gCheckout();
        return;
      } else if (gamesServices.userAgeApproved && OverlapTester.pointInRectangle(spaceLabLBounds, touchPoint)
          && innAppBill.unlockedLevel[levelAny - 1] == 1) {
        Assets.playSound(Assets.clickSound, 1);
        if (Settings.musicEnabled == true) {
          Assets.music1.pause();
          glGame.music1Paused = true;
          Assets.music.play(glGame.musicPaused);
          glGame.musicPaused = false;
        }
        Game game1 = game;
        game1.setScreen(new SaveLoadScreen(game));
        return;
      }
    } else if (showNotEnoughDialog == false && showBoughtSucces == false) {
      if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        innAppBill.unlockedLevel[levelAny - 1] = 1;
        // This deducts the bill stored when the dialog opened, not one recomputed from levelAny.
        innAppBill.coinsAmount = innAppBill.coinsAmount - this.unlockL_Bill;
        coinsAmount = defForm.format(innAppBill.coinsAmount);
        // Four levels per planet, using integer division: level 6 gives planet (5/4)+1 = 2, and
        // level 8 gives planet (7/4)+1 = 2.
        planetAr = (int) (Math.floor(((levelAny - 1) / 4)) + 1);
        world.level = planetAr;
        // hypoLevel is the 1..4 slot within the planet. A remainder of 0 means the fourth slot, so
        // level 8 gives 8%4 = 0, which becomes 4.
        world.hypoLevel = levelAny % 4;
        if (world.hypoLevel == 0) {world.hypoLevel = 4;}
        innAppBill.pickerPOS[planetAr - 1] = world.hypoLevel;
        this.levelGAME = levelAny;
        gamesServices.multiLevelGAME = levelAny;
        showPurcaseDialog = false;
        showBoughtSucces = true;
        return;
      } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        showPurcaseDialog = false;
        return;
      }
    }
  }

  private void updateCheckout(float deltaTime) {
    if (screenstate == 10) {
      // The reloading flag is consumed once, and that frame's time is not counted toward the
      // timeout.
      if (glGame.reloading == true) {
        glGame.reloading = false;
      } else {
        tickTime += deltaTime;
        // After more than 2 seconds, both this state and innAppBill's state return to 0.
        if (tickTime > 2) {
          tickTime = 0;
          screenstate = 0;
          innAppBill.screenstate = 0;
        }
      }
    }

    if (screenstate == 12) {
      this.tickTime = tickTime + deltaTime;
      if (tickTime > .6f) {
        // dots cycles 0..3, stepping every 0.6 seconds while the query is pending.
        if (dots < 3) {
          dots++;
        } else {
          dots = 0;
        }
        tickTime = 0;
      }
      // On query success the checkout screen opens, and y1..y3 restart at -140.
      if (innAppBill.querySuccess) {
        tickTime = 0;
        showCheckoutScreen = true;
        screenstate = 0;
        y1 = -140;
        y2 = -140;
        y3 = -140;
      }
    }

    // This has the same 2 second timeout as state 10, but it leaves innAppBill.screenstate
    // unchanged.
    if (screenstate == 13) {
      if (glGame.reloading == true) {
        glGame.reloading = false;
      } else {
        tickTime += deltaTime;
        if (tickTime > 2) {
          screenstate = 0;
          tickTime = 0;
        }
      }
    }
  }

}
