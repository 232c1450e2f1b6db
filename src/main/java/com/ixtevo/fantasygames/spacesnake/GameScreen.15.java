package com.ixtevo.fantasygames.spacesnake;

import android.opengl.GLU;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import java.text.NumberFormat;

import javax.microedition.khronos.opengles.GL10;

/**
 * Screen overlays use an 800-unit-wide space whose height is fh; every full-screen backdrop is
 * drawn 800 by fh, centred at x 400.
 */
public class GameScreen extends GLScreen {
    boolean checkBoxMarked;
    String coinsAmount;
    NumberFormat defForm;
    float fAdjust;
    int devTemplate;
    /**
     * Only indices 1 to 3 are read, one tilt angle per device in renderDevice3D, so the array
     * needs at least four entries.
     */
    float[] fLR;
    int fLRarrow;
    boolean yesPurchaseCL;
    boolean noPurchaseCL;
    boolean checkBoxCL;
    boolean showPurcaseDialog;
    boolean showBoughtSucces;
    boolean showContinueDialog;
    int configuration;
    boolean anapodiConfiguration;
    int screenstate;
    String purchaseSuccessful;
    String purchaseFailed;
    String youneedtoinstall;
    String googleplayservices;
    String loadingProducts0;
    String loadingProducts1;
    String loadingProducts2;
    String loadingProducts3;
    String failedToLoad1;
    String failedToLoad2;
    String failedToLoad3;
    int dots;
    boolean showNotEnoughDialog;
    boolean moveJoined1;
    boolean moveJoined2;
    boolean moveJoined3;
    boolean moveJoined4;
    int movePhase1;
    int movePhase2;
    int movePhase3;
    int movePhase4;
    int joined1X;
    int joined2X;
    int joined3X;
    int joined4X;
    boolean changeName;
    float fh;
    SpriteBatcher batcher;

    private void presentVideoDialog() {
        // A non-zero video result is drawn instead of any other dialog; the flags below are only
        // checked when showVideoNotReady is 0 or another unlisted value.
        switch (glGame.showVideoNotReady) {
            case 1:
                batcher.beginBatch(Assets.items3);
                // 640*fh/1280 is fh/2, so the backdrop is centred vertically; with fh 1422 it sits
                // at y 711 and spans the whole height.
                batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
                batcher.drawSprite(400, 640, 760f, 180, Assets.greenConstractor);
                String coinsW = defForm.format(2000L);
                String text1 = "You have earned "+coinsW;
                // This line starts at a fixed x of 120 rather than being centred, and the coin
                // sprite at x 670 is placed to follow it.
                Assets.font3.drawTextAFB(batcher, text1, 120, 640, 1, 1);
                batcher.drawSprite(670, 642, 53, 50, Assets.coin3);
                batcher.endBatch();

                break;
            case -1:
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
                batcher.drawSprite(400, 640, 760f, 180f, Assets.purchaseFailed);
                String text2 = "VIDEO is not ready yet";
                String text3 = "Please try again";
                int[] i2 = Font.lengthAFB(text2);
                int[] i3 = Font.lengthAFB(text3);
                // Centring: x is 400 minus half of element 0, plus element 1; with 300 and 4 that
                // gives 400 - 150 + 4 = 254, using integer division.
                Assets.font3.drawTextAFB(batcher, text2, (400-(i2[0]/2))+i2[1], 665, 1, 1);
                Assets.font3.drawTextAFB(batcher, text3, (400-(i3[0]/2))+i3[1], 615, 1, 1);
                batcher.endBatch();
                break;
            case -2:
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
                batcher.drawSprite(400, 640, 760f, 180, Assets.purchaseFailed);
                int[] i5 = Font.lengthAFB(failedToLoad2);
                int[] i6 = Font.lengthAFB(failedToLoad3);
                Assets.font3.drawTextAFB(batcher, failedToLoad2, (400-(i5[0]/2))+i5[1], 665, 1, 1);
                Assets.font3.drawTextAFB(batcher, failedToLoad3, (400-(i6[0]/2))+i6[1], 615, 1, 1);
                batcher.endBatch();

                break;
            default:
                // The else-if chain draws at most one dialog, so when several flags are set the
                // purchase dialog wins, then continue, not-enough, bought and change-name.
                if (showPurcaseDialog) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    int[] i4 = Font.lengthAFB("Confirm purchase");
                    batcher.drawSprite(400, 638, 750f, 200f, Assets.greenGameOverTabela2);
                    if(!yesPurchaseCL){
                        batcher.drawSprite(200f, 590f, 300f, 70f,Assets.invYesTabela2);
                    }
                    else{
                        // The pressed button is 1.06 times its normal 300 by 70 size: 318 by 74.2.
                        batcher.drawSprite(200f, 590f, 317.99997f, 74.2f,Assets.invYesTabela2);
                    }
                    if(!noPurchaseCL){
                        batcher.drawSprite(600f, 590f, 300f, 70f,Assets.invNoTabela2);
                    }
                    else{
                        batcher.drawSprite(600f, 590f, 317.99997f, 74.2f,Assets.invNoTabela2);
                    }
                    Assets.fontMediumCyan2.drawTextAFB(batcher, "Confirm purchase", (400-(i4[0]/2))+i4[1], 680, 1, 1);
                    batcher.endBatch();

                } else if (showContinueDialog) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    batcher.drawSprite(400, 670, 750f, 260f, Assets.greenGameOverTabela2);
                    if(!yesPurchaseCL){
                        batcher.drawSprite(200f, 590f, 300f, 70f,Assets.invYesTabela2);
                    }
                    else{
                        batcher.drawSprite(200f, 590f, 317.99997f, 74.2f,Assets.invYesTabela2);
                    }
                    if(!noPurchaseCL){
                        batcher.drawSprite(600f, 590f, 300f, 70f,Assets.invNoTabela2);
                    }
                    else{
                        batcher.drawSprite(600f, 590f, 317.99997f, 74.2f,Assets.invNoTabela2);
                    }
                    if (checkBoxCL) {
                        // The pressed checkbox uses the same 1.06 scale, 60 becoming 63.6; the
                        // mark is drawn after the box so it lands on top.
                        batcher.drawSprite(720f, 670f, 63.6f, 63.6f, Assets.checkBox);
                        if (checkBoxMarked) {
                            batcher.drawSprite(720f, 670f, 63.6f, 63.6f, Assets.checkMark);
                        }
                    } else {
                        batcher.drawSprite(720f, 670f, 60f, 60f, Assets.checkBox);
                        if (checkBoxMarked) {
                            batcher.drawSprite(720f, 670f, 60f, 60f, Assets.checkMark);
                        }
                    }
                    batcher.endBatch();
                    // These fonts are drawn in a second batch begun with Assets.itemsFont, after
                    // the first batch has ended, so the text lands over the box.
                    batcher.beginBatch(Assets.itemsFont);
                    int[] i7 = Font.lengthAFB("Continue does not unlock levels.");
                    int[] i8 = Font.lengthAFB("Will you proceed?");
                    Assets.fontLargeGreen.drawTextAFB(batcher, "Continue does not unlock levels.", (400-(i7[0]/2))+i7[1], 760, 1, 1);
                    Assets.fontLargeGreen.drawTextAFB(batcher, "Will you proceed?", (400-(i8[0]/2))+i8[1], 720, 1, 1);
                    int [] i9 = Font.lengthSmallAFB("Don't show this message again");
                    Assets.fontGlossyRed.drawTextSmallAFB(batcher, "Don't show this message again", (400-(i9[0]/2))+i9[1], 665, 1, 1);
                    batcher.endBatch();
                    
                } else if (showNotEnoughDialog) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    batcher.drawSprite(400, 640f, 630f, 168f, Assets.redGameOverTabela2);
                    int[] i12 = Font.lengthAFB("NOT ENOUGH COINS");
                    Assets.fontMediumCyan2.drawTextAFB(batcher, "NOT ENOUGH COINS", (400-(i12[0]/2))+i12[1], 640f, 1, 1);
                    batcher.endBatch();

                } else if (showBoughtSucces) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    batcher.drawSprite(400, 640f, 630f, 168f, Assets.greenGameOverTabela2);
                    int[] i1 = Font.lengthAFB(purchaseSuccessful);
                    Assets.fontMediumCyan2.drawTextAFB(batcher, purchaseSuccessful, (400-(i1[0]/2))+i1[1], 640f, 1, 1);
                    batcher.endBatch();
                }
        else if (changeName) {
            batcher.beginBatch(Assets.itemsFont2);
            batcher.drawSprite(400, 640f * fh / 1280f, 800f, fh, Assets.blurF2);
            int[] i10 = Font.lengthAFB("Are you sure you want" );
            int[] i11 = Font.lengthAFB("to change your name?");
            batcher.drawSprite(400, 658, 750f, 240f, Assets.redGameOverTabela2);
                        if(!yesPurchaseCL){
                            batcher.drawSprite(200f, 590f, 300f, 70f,Assets.invYesTabela2);
                        }
                        else{
                            batcher.drawSprite(200f, 590f, 317.99997f, 74.2f,Assets.invYesTabela2);
                        }
                        if(!noPurchaseCL){
                            batcher.drawSprite(600f, 590f, 300f, 70f,Assets.invNoTabela2);
                        }
                        else{
                            batcher.drawSprite(600f, 590f, 317.99997f, 74.2f,Assets.invNoTabela2);
                        }

            Assets.fontMediumCyan2.drawTextAFB(batcher, "Are you sure you want", (400-(i10[0]/2))+i10[1], 730, 1, 1);
            Assets.fontMediumCyan2.drawTextAFB(batcher, "to change your name?", (400-(i11[0]/2))+i11[1], 675, 1, 1);
            batcher.endBatch();

        }
      }
    }

    private void presentWatchVideo(float y, boolean wasFreeLevel) {
    	if (wasFreeLevel) {
    		// The free-level template is 1.075 times the normal 550 by 80: 591.25 by 86.
    		batcher.drawSprite(400, y, 591.25f, 86, Assets.videoTemplate);
    	}
    	else {
    		batcher.drawSprite(400, y, 550, 80, Assets.videoTemplate);
    	}
    }

    private void renderDevice3D() {
      GL10 gl = glGraphics.getGL();
      gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
      // Only depth is cleared, so whatever was already drawn in colour stays behind the devices.
      gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);
      gl.glMatrixMode(GL10.GL_PROJECTION);
      gl.glLoadIdentity();
      
      // 0.625 is 800/1280, the portrait aspect; the near plane at 0.1 and far plane at 10 enclose
      // every device placed between z -3 and -4.6.
      GLU.gluPerspective(gl, 67, 0.625f, 0.1f, 10);
      gl.glMatrixMode(GL10.GL_MODELVIEW);
      gl.glLoadIdentity();
      //prepare the GPU for both texture and vertex arrays!
      gl.glEnable(GL10.GL_DEPTH_TEST);
      gl.glEnable(GL10.GL_TEXTURE_2D);
      // Depth test and texturing are switched on here and off again at the end, so later 2D
      // drawing runs without them.
      Assets.deviceTexture.bind();
      Assets.device3D.bind();

      // Each device reloads the identity first so its translation and rotations do not add onto
      // the previous device's.
      gl.glLoadIdentity();
      gl.glTranslatef(0, 1.42f, -3f);
      gl.glRotatef(50.0f, 1.0f, 0.0f, 0.0f);
      // 36 vertices as GL_TRIANGLES make 12 triangles per device.
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);
      // first template device, tilted when selected
      gl.glLoadIdentity();
      gl.glTranslatef(-1.1f, -1.38f, -4.4f);
      if(devTemplate==1){
    	  // Arrow values 0 and 2 tilt around z, 1 and 3 around x; any other value leaves the
    	  // device untilted.
    	  if(fLRarrow==0 || fLRarrow==2){
    		  gl.glRotatef(fLR[1], 0.0f, 0.0f, 1.0f);
    	  }
    	  else if(fLRarrow==1 || fLRarrow==3){
    		  gl.glRotatef(fLR[1], 1.0f, 0.0f, 0.0f);
    	  }
      }
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);
      
      gl.glLoadIdentity();
      gl.glTranslatef(0, -1.38f, -4.4f);
      if(devTemplate==2){
    	  if(fLRarrow==0 || fLRarrow==2){
    		  gl.glRotatef(fLR[2], 0.0f, 0.0f, 1.0f);
    	  }
    	  else if(fLRarrow==1 || fLRarrow==3){
    		  gl.glRotatef(fLR[2], 1.0f, 0.0f, 0.0f);
    	  }
      }
      // Specified last, this fixed 70 degree tilt acts on the vertices before the selection tilt
      // above it.
      gl.glRotatef(70.0f, 1.0f, 0.0f, 0.0f);
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);
      
      gl.glLoadIdentity();
      gl.glTranslatef(1.16f, -1.45f, -4.6f);
      // fAdjust goes either before or after the arrow tilt, so configuration 1 applies it in the
      // already tilted frame and configuration 2 applies it before the tilt acts on the vertices.
      if(configuration==1){
    	  gl.glRotatef(fAdjust, 1.0f, 0.0f, 0.0f);
      }
      if(fLRarrow==0 || fLRarrow==2){
    	  // With anapodiConfiguration set, only the z-axis tilt is mirrored; the x-axis tilt keeps
    	  // its sign.
    	  if(anapodiConfiguration==false){
    		  gl.glRotatef(fLR[3], 0.0f, 0.0f, 1.0f);
    	  }
    	  else{
    		  gl.glRotatef(-fLR[3], 0.0f, 0.0f, 1.0f);
    	  }
      }
      else if(fLRarrow==1 || fLRarrow==3){
    	  gl.glRotatef(fLR[3], 1.0f, 0.0f, 0.0f);
      }
      if(configuration==2){
    	  gl.glRotatef(fAdjust, 1.0f, 0.0f, 0.0f);
      }
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);     
      
      Assets.device3D.unbind();
      gl.glDisable(GL10.GL_TEXTURE_2D);
      gl.glDisable(GL10.GL_DEPTH_TEST);
    }

    private void resetBACKMultiRC(){
    	// Reverses resetMultiRC by taking the same 2000 back; both do nothing once resetMultiPR
    	// has cleared contRPr, so they must run before it.
    	if(gamesServices.contRPr){
    		innAppBill.coinsAmount = innAppBill.coinsAmount - 2000;
            innAppBill.saveCoinsData();
            // The displayed text is reformatted after saving so it matches the stored balance.
            coinsAmount = defForm.format(innAppBill.coinsAmount);	
        }

    }
    private void resetMultiPR(){
    	gamesServices.contRPr = false;
    }
    private void resetMultiRC(){
    	if(gamesServices.contRPr){
    		innAppBill.coinsAmount = innAppBill.coinsAmount + 2000;
            innAppBill.saveCoinsData();
            coinsAmount = defForm.format(innAppBill.coinsAmount);	
        }
    }
    private void resetWaitRoomX(){
    	moveJoined1 = true;
    	moveJoined2 = true;
    	moveJoined3 = true;
    	moveJoined4 = true;
    	
    	movePhase1 = 3;
    	movePhase2 = 3;
    	movePhase3 = 3;
    	movePhase4 = 3;
    	

    	// All four joined slots start at x 1100, beyond the 800-unit width, so they begin off
    	// screen to the right.
    	joined1X = 1100;
    	joined2X = 1100;
    	joined3X = 1100;
    	joined4X = 1100;
    }
private void showChatrooms(float showChatDist, int posSq) {
	batcher.beginBatch(Assets.itemsKeyboard);
    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.multi_ui_bgr);
    batcher.endBatch();	
}
private void showCheckout() {
   batcher.beginBatch(Assets.items3);
   batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
   // The backdrop and the single batch are drawn for every screenstate, and only one of these
   // independent checks can match a given value.
   if(screenstate==8){
       batcher.drawSprite(400, 640f, 630f, 168f, Assets.purchaseSuccesful);
       int[] i1 = Font.lengthAFB(purchaseSuccessful);
       Assets.font3.drawTextAFB(batcher, purchaseSuccessful, (400-(i1[0]/2))+i1[1], 640, 1, 1);
   }
   if(screenstate==9){
       batcher.drawSprite(400, 640f, 630f, 168f, Assets.purchaseFailed);
       int[] i1 = Font.lengthAFB(purchaseFailed);
       Assets.font3.drawTextAFB(batcher, purchaseFailed, (400-(i1[0]/2))+i1[1], 640, 1, 1);
   }
   if(screenstate==10){
       // States 10 and 13 use a taller box because they show two or three lines of text.
       batcher.drawSprite(400, 640f, 770f, 195f, Assets.purchaseFailed);
       int[] i1 = Font.lengthAFB(youneedtoinstall);
       Assets.font3.drawTextAFB(batcher, youneedtoinstall, (400-(i1[0]/2))+i1[1], 670, 1, 1);
       int[] i2 = Font.lengthAFB(googleplayservices);
       Assets.font3.drawTextAFB(batcher, googleplayservices, (400-(i2[0]/2))+i2[1], 610, 1, 1);
   }
   if(screenstate==12){
       batcher.drawSprite(400, 640f, 630f, 168f, Assets.purchaseSuccesful);
       // The width is always measured from loadingProducts0, so the text keeps the same start x
       // while the dots change; dots outside 0 to 3 show no text.
       int[] i1 = Font.lengthAFB(loadingProducts0);
       if(dots==0){
       		Assets.font3.drawTextAFB(batcher, loadingProducts0, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
       else if(dots==1){
   			Assets.font3.drawTextAFB(batcher, loadingProducts1, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
       else if(dots==2){
   			Assets.font3.drawTextAFB(batcher, loadingProducts2, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
       else if(dots==3){
   			Assets.font3.drawTextAFB(batcher, loadingProducts3, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
   }
   if(screenstate==13){
       batcher.drawSprite(400, 640f, 730f, 195f, Assets.purchaseFailed);
       int[] i1 = Font.lengthAFB(failedToLoad1);
       int[] i2 = Font.lengthAFB(failedToLoad2);
       int[] i3 = Font.lengthAFB(failedToLoad3);
       Assets.font3.drawTextAFB(batcher, failedToLoad1, (400-(i1[0]/2))+i1[1], 690, 1, 1);
       Assets.font3.drawTextAFB(batcher, failedToLoad2, (400-(i2[0]/2))+i2[1], 640, 1, 1);
       Assets.font3.drawTextAFB(batcher, failedToLoad3, (400-(i3[0]/2))+i3[1], 590, 1, 1);
   }
   batcher.endBatch();	
}

}
