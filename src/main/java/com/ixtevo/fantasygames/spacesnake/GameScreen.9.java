package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import java.text.NumberFormat;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {
	
	String coinsAmount;
	NumberFormat defForm;
	boolean xCloseL_CL, buyCoinsCL, unLLCL, spaceLabCL;
	int levelGAME;
	float fh;
	float fh2;
	Camera2D guiCam;
	SpriteBatcher batcher;
	World world;
	WorldRenderer renderer;
	String scoreString;
    
	private void presentLevelEnd(GL10 gl) {
    	if(!world.endLevelFlush)
    		renderer.renderCage(0f);
    	if(!world.endLevelFlush && !world.endLVL_Ether)
    		renderer.renderELV_PLAnets();
    	// The GUI camera is set after the world renders, so the following sprites use GUI
    	// coordinates.
    	guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		if(world.endLevelFlush) {
	        batcher.beginBatch(Assets.itemsFont2);

	        // upper strip: material rows and border above the lifted border line
	        batcher.drawSprite(200f, (fh2 - world.fhBorderUp) * 50f + 30f, 400f, 60f, Assets.runMaterial2);
	        batcher.drawSprite(600f, (fh2 - world.fhBorderUp) * 50f + 30f, 400f, 60f, Assets.runMaterial2);

	        // The height simplifies to fhBorderUp*50 - 60, filling from the top of the material
	        // row to fh2*50. With fh2=20 and fhBorderUp=4, the row spans 800 to 860 and the border
	        // spans 860 to 1000.
	        batcher.drawSprite(400f, (fh2 - world.fhBorderUp) * 50f + (fh2 * 50f - (fh2 - world.fhBorderUp) * 50f - 60f)/2f + 60f, 800f, fh2 * 50f - (fh2 - world.fhBorderUp) * 50f - 60f, Assets.border_AR);

	        // lower strip: two material rows and border below
	        batcher.drawSprite(200f, world.ikrioma * 50f - 30f, 400f, 60f, Assets.runMaterial2);
	        batcher.drawSprite(600f, world.ikrioma * 50f - 30f, 400f, 60f, Assets.runMaterial2);

	        batcher.drawSprite(200f, world.ikrioma * 50f - 90f, 400f, 60f, Assets.runMaterial2);
	        batcher.drawSprite(600f, world.ikrioma * 50f - 90f, 400f, 60f, Assets.runMaterial2);
	        
	        // The border fills y=0 up to the bottom of the two rows, which span ikrioma*50-120 to
	        // ikrioma*50.
	        batcher.drawSprite(400f, (world.ikrioma * 50f - 120f)/2f, 800f, world.ikrioma * 50f - 120f, Assets.border_AR);

	        int score;
	        if(!gamesServices.startMultiplayer) {
		        score = innAppBill.coinsDoubler ? 2*levelGAME : levelGAME;
		        String t = "x" + String.valueOf(score);
		        
		        int[] vlu = Font.lengthAFB(t);
		        // The four slot centres are 135, 315, 485 and 665, using integer halves. Text is
		        // centred by its measured width plus offset, at the lower row's y.
		        for(int i = 0; i < 4; i++) 
		            if (world.renderCFonts[i]) 
		            	if(i == 0) 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 270/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);
		            	else if(i == 1) 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 630/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);
		            	else if(i == 2) 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 970/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);
		            	else 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 1330/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);		            	
	        }

	        String raktas = scoreString;
	        // The width is estimated at 22 per character to right-align the score at x=710. For
	        // "1234", lng=88, the text starts at 622 and the trophy sits at 557.
	        int lng = raktas.length() * 22;
	        int half = glGame.fontWidth/2;
	        Assets.fontMediumCyan2.drawTextAFB(batcher, raktas, 710 - lng, (fh2 - world.fhBorderUp) * 50f + 25f, 1f, 1f);
	        batcher.drawSprite((float)30f, (fh2 - world.fhBorderUp) * 50f + 30f, 53f, 50f, Assets.runCoin2);
	        batcher.drawSprite(710 - lng - 65, (fh2 - world.fhBorderUp) * 50f + 30f, 60f, 60f, Assets.runSmallTrophy2);

	        Assets.fontMediumCyan2.drawTextAFB(batcher, coinsAmount, half + 70, (fh2 - world.fhBorderUp) * 50f + 25f, 1f, 1f);
	        
	        batcher.endBatch();      
		}
    }

	private void presentLevelsShop(int index) {
        batcher.beginBatch(Assets.itemsFont);
		// The centre 640*fh/1280 equals fh/2, so the blur covers the full height.
		batcher.drawSprite(400f, 640f*fh/1280f, 800f, fh, Assets.blurF);

        batcher.drawSprite(400f, 355f, 760f, 610f, Assets.shopConstractorL);
        
        if(xCloseL_CL) batcher.drawSprite(730f, 610f, 88f, 88f, Assets.xCloseShop);
        else batcher.drawSprite(730f, 610f, 80f, 80f, Assets.xCloseShop);
        
        // A value of 0 means locked, and the index is 1-based. The price is 4000 per level, so
        // level 3 costs 12000.
        if(innAppBill.unlockedLevel[index - 1] == 0) {
	        String raktas = "UNLOCK LEVEL " + String.valueOf(index);
	        String vertė = defForm.format(4000*index);
	        int[] vlu = Font.lengthAFB(vertė);
        	// The pressed state enlarges the plate about 1.04 by 1.06, text 1.06 and coin 1.06.
        	// The buttons below grow by 1.1.
        	if(unLLCL) {
	            batcher.drawSprite(400f, 410f, 738.39996f, 84.799995f, Assets.tabelaShop);
		        Assets.fontLargeGreen.drawTextAFB(batcher, raktas, 95f, 406f, 1f, 1.06f);
		        Assets.fontLargeGreen.drawTextAFB(batcher, vertė, 665 - vlu[0] + vlu[1], 406f, 1f, 1.06f);
		        batcher.drawSprite(705f, 410f, 56.179996f, 52.999996f, Assets.runCoin);
	        }
	        else {
	            batcher.drawSprite(400f, 410f, 710f, 80f, Assets.tabelaShop);
		        Assets.fontLargeGreen.drawTextAFB(batcher, raktas, 95f, 406f, 1f, 1f);
		        Assets.fontLargeGreen.drawTextAFB(batcher, vertė, 665 - vlu[0] + vlu[1], 406f, 1f, 1f);
		        batcher.drawSprite(705f, 410f, 53f, 50f, Assets.runCoin);
	        }
        }
        if(gamesServices.userAgeApproved){
	        if(innAppBill.unlockedLevel[index - 1] == 1) {
	        	if(spaceLabCL) batcher.drawSprite(180f, 190f, 214.5f, 132f, Assets.spaceLabShop);
	            else batcher.drawSprite(180f, 190f, 195f, 120f, Assets.spaceLabShop);
	        }
        }
       batcher.endBatch();

       batcher.beginBatch(Assets.itemsFont2);
       if(buyCoinsCL) batcher.drawSprite(640f, 190f, 176f, 176f, Assets.buyCoinsF2);
       else batcher.drawSprite(640f, 190f, 160f, 160f, Assets.buyCoinsF2);
       
       Assets.fontGlossyRed2.drawTextAFB(batcher, "Not enough coins?", 380f, 300f, 1f, 1f);
       Assets.fontMediumCyan2.drawTextAFB(batcher, "Get coins", 548f, 90f, 1f, 1f);
	   if(gamesServices.userAgeApproved){
	       if(innAppBill.unlockedLevel[index - 1] == 1) {
	        	if(spaceLabCL) Assets.fontMediumCyan2.drawTextAFB(batcher, "SpaceLab", 94f, 105f, 1f, 1.06f);
	            else Assets.fontMediumCyan2.drawTextAFB(batcher, "SpaceLab", 94f, 105f, 1f, 1f);
	        }
       }
       batcher.endBatch();

       // Each batch binds one texture, and later batches overdraw earlier ones. The order is
       // black, picker, planet, then mask and lock.
       batcher.beginBatch(Assets.items2);
       batcher.drawSprite(400f, 550f, 140f, 140f, Assets.blackBgr);
       if(innAppBill.unlockedLevel[index - 1] == 1) batcher.drawSprite(400f, 550f, 140f, 140f, Assets.unlockPicker);
       batcher.endBatch();

       // one planet picture per four levels
       TextureRegion[] bonusLVLS = {Assets.earthR, Assets.moonR, Assets.marsR, Assets.venusR, Assets.mercuryR, Assets.jupiterR, Assets.callistoR, Assets.saturnR, Assets.uranusR, Assets.neptuneR, Assets.plutoR, Assets.sunR, Assets.supernova, Assets.quasar, Assets.blackhole};
       // Levels 1 to 48 use the first twelve pictures, drawn from itemsGameOver. The last three
       // are drawn from items2, so the batch texture must match.
       if(index < 49) {
          batcher.beginBatch(Assets.itemsGameOver);
          // Integer division already truncates, so the floor has no effect. Levels 1 to 4 map to
          // entry 0, and level 49 maps to entry 12. Index must be 1 to 60, since 61 would read
          // past the 15 entries.
          batcher.drawSprite(400f, 550f, 140f, 140f, bonusLVLS[(int) Math.floor((index - 1)/4)]);
          batcher.endBatch();
       }
       else {
           batcher.beginBatch(Assets.items2);
           batcher.drawSprite(400f, 550f, 140f, 140f, bonusLVLS[(int) Math.floor((index - 1)/4)]);
           batcher.endBatch();
       }
       
       if(innAppBill.unlockedLevel[index - 1] == 0) {
          batcher.beginBatch(Assets.items2);
          batcher.drawSprite(400f, 550f, 140f, 140f, Assets.planetMask);
          batcher.drawSprite(360f, 587f, 40f, 46f, Assets.lock);
          batcher.endBatch();       
       }
	}
    
}
