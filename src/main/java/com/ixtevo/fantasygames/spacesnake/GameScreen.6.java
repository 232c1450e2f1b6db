package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {
   
   //Controls
   boolean controlsTouch;
   int sensitivity1;
   int sensitivity2;
   int devTemplate;
   boolean devAdjust;
   float[] fLR;
   int fLRarrow;
   
   boolean controlsBackCL;
   boolean controlsHandCL;
   boolean controlsTiltCL;
   boolean controlsAdjustCL;
   boolean controlsUprightCL;
   boolean controlsFlatCL;
   boolean controlsLeftArrowHCL;
   boolean tiltTemp1CL;
   boolean tiltTemp2CL;
   boolean tiltTemp3CL;
   boolean handTempCL;
   boolean controlsRightArrowHCL;
   boolean controlsLeftArrowTCL;
   boolean controlsRightArrowTCL;
   
   float rotHand;
   float fh;
   Camera2D guiCam;
   SpriteBatcher batcher;
   
   /**
    * Draws the controls screen in two batches around renderDevice3D(). The first batch goes down
    * before that call and the second after it, so the masks, the hand and its diamond are drawn
    * later. Vertical positions are written for a 1280-high layout and scaled by fh, while x uses a
    * fixed 800-wide layout.
    */
   private void presentControls(GL10 gl) {
      // First Draw the 2d Elements ------------------------------
      rotHand+=10;
      
      batcher.beginBatch(Assets.itemsControls);
      
      // Centring at fh/2 with height fh fills the full height; for example, fh=960 gives y=480.
      batcher.drawSprite(400,640*fh/1280,800,fh,Assets.controlsBGR);
      
      // Only one sensitivity row is shown. Without touch it is the tilt row at y=65 with
      // sensitivity2; with touch it is the hand row at y=825 with sensitivity1.
      if(!controlsTouch) {
         batcher.drawSprite(220,65*fh/1280,300,60,Assets.sensitivityC);
         // A set ...CL flag draws its item about 7.5% larger, for example 80 to 86 or 300 to
         // 322.5. Templates grow by 2.5%, for example 220 to 225.5.
         if(controlsLeftArrowTCL == true) {
            batcher.drawSprite(430,65*fh/1280,86,86,Assets.arrowsButton);
            // The negative width reuses the right-arrow image for the left button.
            batcher.drawSprite(430,65*fh/1280,-86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(430,65*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(430,65*fh/1280,-80,80,Assets.rightArrowC);
         }
         if(controlsRightArrowTCL == true) {
            batcher.drawSprite(670,65*fh/1280,86,86,Assets.arrowsButton);
            batcher.drawSprite(670,65*fh/1280,86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(670,65*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(670,65*fh/1280,80,80,Assets.rightArrowC);
         }
         // The bars form a staircase. Level 1 draws one bar, level 2 adds a two-high column at
         // 550, and level 3 adds a three-high column at 600. Any other value draws no bars.
         if(sensitivity2 == 1) {
            batcher.drawSprite(500,fh*65/1280+16,50,16,Assets.bar);
         } else if(sensitivity2 == 2) {
            batcher.drawSprite(500,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,65*fh/1280,50,16,Assets.bar);
         } else if(sensitivity2 == 3) {
            batcher.drawSprite(500,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,65*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(600,65*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*65/1280-16,50,16,Assets.bar);
         }
      }
      // devTemplate 1, 2 or 3 picks the tilt template at x 150, 400 or 650. A value of 0 picks the
      // hand template, which is drawn further down.
      if(devTemplate == 1) {
         if(controlsFlatCL == true || tiltTemp1CL == true) {
            batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.template);
         } else {
            batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.template);
         }
      } else if(devTemplate == 2) {
         if(controlsUprightCL == true || tiltTemp2CL == true) {
            batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.template);
         } else {
            batcher.drawSprite(400, 370*fh/1280, 220, 320*fh/1280, Assets.template);
         }
      } else if(devTemplate == 3) {
         if(controlsAdjustCL == true || tiltTemp3CL == true) {
            batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.template);
         } else {
            batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.template);
         }
      }
      if(controlsUprightCL == true) {
         batcher.drawSprite(400,160*fh/1280,205,75.25f,Assets.upright);
      } else {
         batcher.drawSprite(400,160*fh/1280,200,70,Assets.upright);
      }
      if(devAdjust == true) {
         if(controlsAdjustCL == true) {
            batcher.drawSprite(650,160*fh/1280,205,75.25f,Assets.adjust);
         } else {
            batcher.drawSprite(650,160*fh/1280,200,70,Assets.adjust);
         }
      } else {
         if(controlsAdjustCL == true) {
            batcher.drawSprite(650,160*fh/1280,205,75.25f,Assets.set);
         } else {
            batcher.drawSprite(650,160*fh/1280,200,70,Assets.set);
         }
      }
      
      if(controlsFlatCL == true) {
         batcher.drawSprite(150,160*fh/1280,205,75.25f,Assets.flat);
      } else {
         batcher.drawSprite(150,160*fh/1280,200,70,Assets.flat);
      }
      
      // fLRarrow 0 draws the right arrow with negative width, 2 the plain right arrow, 1 the up
      // arrow and 3 the up arrow with negative height. Template 3 only gets an arrow when
      // devAdjust is set.
      if(devTemplate == 1) {
         if(fLRarrow == 0) {
            batcher.drawSprite(150,fh*370/1280-130,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2) {
            batcher.drawSprite(150,fh*370/1280-130,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1) {
            batcher.drawSprite(150,fh*370/1280-130,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3) {
            batcher.drawSprite(150,fh*370/1280-130,80,-80,Assets.upArrow1C);
         } 
      } else if(devTemplate == 2){
         if(fLRarrow == 0) {
            batcher.drawSprite(400,fh*370/1280-130,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2) {
            batcher.drawSprite(400,fh*370/1280-130,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1) {
            batcher.drawSprite(400,fh*370/1280-130,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3) {
            batcher.drawSprite(400,fh*370/1280-130,80,-80,Assets.upArrow1C);
         }
      } else if(devTemplate == 3 && devAdjust == true) {
         if(fLRarrow == 0) {
            batcher.drawSprite(650,fh*370/1280-130,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2) {
            batcher.drawSprite(650,fh*370/1280-130,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1) {
            batcher.drawSprite(650,fh*370/1280-130,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3) {
            batcher.drawSprite(650,fh*370/1280-130,80,-80,Assets.upArrow1C);
         }
      }
      if(controlsTiltCL == true) {
         batcher.drawSprite(400,585*fh/1280,322.5f,86,Assets.tiltTabela);
      } else {
         batcher.drawSprite(400,585*fh/1280,300,80,Assets.tiltTabela);
      }
      if(controlsTouch) {
         batcher.drawSprite(215,825*fh/1280,300,60,Assets.sensitivityC);
         if(controlsLeftArrowHCL == true) {
            batcher.drawSprite(430,825*fh/1280,86,86,Assets.arrowsButton);
            batcher.drawSprite(430,825*fh/1280,-86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(430,825*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(430,825*fh/1280,-80,80,Assets.rightArrowC);
         }
         if(controlsRightArrowHCL == true) {
            batcher.drawSprite(670,825*fh/1280,86,86,Assets.arrowsButton);
            batcher.drawSprite(670,825*fh/1280,86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(670,825*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(670,825*fh/1280,80,80,Assets.rightArrowC);
         }
         if(sensitivity1 == 1) {
            batcher.drawSprite(500,fh*825/1280+16,50,16,Assets.bar);
         } else if(sensitivity1 == 2) {
            batcher.drawSprite(500,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,825*fh/1280,50,16,Assets.bar);
         } else if(sensitivity1 == 3) {
            batcher.drawSprite(500,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,825*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(600,825*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*825/1280-16,50,16,Assets.bar);
         }
      }
      
      if(controlsHandCL == true) {
         batcher.drawSprite(400,1220*fh/1280,322.5f,86,Assets.handTabela);
      } else {
         batcher.drawSprite(400,1220*fh/1280,300,80,Assets.handTabela);
      }
      
      // Close button
      if(controlsBackCL == true) {
         // The pressed close button is larger and shifted by 4 on both axes. For example, with
         // fh=1280 its centre moves from (760,1240) to (756,1236).
         batcher.drawSprite(756,-44+fh,86,86, Assets.xCloseC);
      } else {
         batcher.drawSprite(760,-40+fh,80,80, Assets.xCloseC);
      }
      
      if(devTemplate == 0) {
         if(controlsHandCL == true || handTempCL == true) {
            batcher.drawSprite(400,1025*fh/1280,461.25f,297.25f*fh/1280,Assets.templateHand);
         } else {
            batcher.drawSprite(400,1025*fh/1280,450,290*fh/1280,Assets.templateHand);
         }
      }
      
      batcher.endBatch();
      renderDevice3D();
      // Texture state and the 2D camera are set again here, so the second batch does not depend on
      // the GL state left after renderDevice3D().
      gl.glEnable(GL10.GL_TEXTURE_2D);
      guiCam.setViewportAndMatrices();
      // alpha blending for the overlay sprites
      gl.glEnable(GL10.GL_BLEND);
      gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
      batcher.beginBatch(Assets.itemsControls);
      // With the hand template, the hand and diamond slide by fLR[0]. Arrows 0 and 2 move them
      // horizontally by 1.1 times fLR[0], and arrows 1 and 3 move them vertically by 1.0 times it.
      // For example, fLR[0]=50 moves the hand's x from 400 to 345. fLR must hold at least one
      // element here, and any other fLRarrow value draws neither the hand nor the arrow.
      if(devTemplate == 0) {
         if(fLRarrow == 0) {
            batcher.drawSprite(420-fLR[0]*1.1f,fh*1025/1280+40,300,300,rotHand,Assets.handDiamond);
         } else if(fLRarrow == 2){
            batcher.drawSprite(420-fLR[0]*1.1f,fh*1025/1280+40,300,300,rotHand,Assets.handDiamond);
         } else if(fLRarrow == 1){
            batcher.drawSprite(420,fh*1025/1280+40-fLR[0]*1.0f,300,300,rotHand,Assets.handDiamond);
         } else if(fLRarrow == 3){
            batcher.drawSprite(420,fh*1025/1280+40-fLR[0]*1.0f,300,300,rotHand,Assets.handDiamond);
         }
         // The hand sits 20 to the left of and 30 below the diamond's centre.
         if(fLRarrow == 0) {
            batcher.drawSprite(400-fLR[0]*1.1f,fh*1025/1280+10,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2){
            batcher.drawSprite(400-fLR[0]*1.1f,fh*1025/1280+10,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1){
            batcher.drawSprite(400,fh*1025/1280+10-fLR[0]*1.0f,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3){
            batcher.drawSprite(400,fh*1025/1280+10-fLR[0]*1.0f,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,80,-80,Assets.upArrow1C);
         }
      } else {
         // With a tilt template the hand stays still, and the hand template is covered by
         // templateHandMask.
         batcher.drawSprite(400,1025*fh/1280,180,180,Assets.handC);
         if(controlsHandCL == true || handTempCL == true) {
            batcher.drawSprite(400,1025*fh/1280,461.25f,297.25f*fh/1280,Assets.templateHandMask);
         } else {
            batcher.drawSprite(400,1025*fh/1280,450,290*fh/1280,Assets.templateHandMask);
         }
      }
      // With touch control, all three tilt templates are masked. Otherwise only the two templates
      // not selected are masked, and devTemplate 0 masks none.
      if(controlsTouch) {
         if(tiltTemp1CL == true) {
            batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
         } else {
            batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
         }
         if(tiltTemp2CL == true) {
            batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
         } else {
            batcher.drawSprite(400, 370*fh/1280, 220,  320*fh/1280, Assets.templateMask);
         }
         if(tiltTemp3CL == true) {
            batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
         } else {
            batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
         }
      } else {
         if(devTemplate == 1) {
            if(tiltTemp2CL == true) {
               batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(400, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            if(tiltTemp3CL == true) {
               batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
         } else if(devTemplate == 2) {
            if(tiltTemp1CL == true) {
               batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            if(tiltTemp3CL == true) {
               batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
         } else if(devTemplate == 3) {
            if(tiltTemp1CL == true) {
               batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            if(tiltTemp2CL == true) {
               batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(400, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            
         }
      }
      batcher.endBatch();
   }
}
