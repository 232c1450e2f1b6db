package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

public class GameScreen extends GLScreen {	

	int screenstate;
	String 
	loadingMulti0, loadingMulti1, loadingMulti2, loadingMulti3,
	failedToLoad2, failedToLoad3, 
	errorMulti0, errorMulti1, 
	errorMultiGPS0, errorMultiGPS1, 
	errorMultiFIN0,
	signInErr, achievErr, leaderErr, errLoadingWeb2;
	int dots = 0;
	
	String friendGetName;
	boolean reportChatAbuseRequest;
	
	float fh;
	SpriteBatcher batcher;
	
	// Draws the pop-up messages for the multiplayer, sign-in, friend and data-deletion states,
	// then the video dialog.
	private void presentPostReady(float deltaTime) {
		// Only the first set flag or state in this chain is drawn each frame, so the order of the
		// tests sets which popup wins when several are set at once.
		if (gamesServices.showGameErrorPL) {
	    	batcher.beginBatch(Assets.items3);
	    	// The blur is centered at fh/2 with height fh, so it always spans the full height;
	    	// with fh = 1280 it is centered at 640 and covers 0 to 1280. The width of 800 spans
	    	// the layout width, whose center is x = 400.
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB(errorMulti0);
	    	// Centering rule used for every line here: start x is 400 minus half the measured
	    	// width, plus the second value from lengthAFB. A width of 300 with a second value of 0
	    	// starts the text at 250.
	    	Assets.font3.drawTextAFB(batcher, errorMulti0, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	// Two-line popups put their lines at 670 and 610, 30 above and below the frame center
	    	// at 640; one-line popups use 640.
	    	int len1[] = Font.lengthAFB(errorMulti1);
	    	Assets.font3.drawTextAFB(batcher, errorMulti1, 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		} 
		else if (gamesServices.showGameErrorPL1) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB("A player has left");
	    	Assets.font3.drawTextAFB(batcher, "A player has left", 400 - len0[0]/2 + len0[1], 640, 1, 1);

			batcher.endBatch();
		} 
		else if (gamesServices.showGameErrorFIN) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.greenConstractor);
	    	int len0[] = Font.lengthAFB(errorMultiFIN0);
	    	Assets.font3.drawTextAFB(batcher, errorMultiFIN0, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB(errorMultiGPS1);
	    	Assets.font3.drawTextAFB(batcher, errorMultiGPS1, 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.showGameErrorGPS) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB(errorMultiGPS0);
	    	Assets.font3.drawTextAFB(batcher, errorMultiGPS0, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB(errorMultiGPS1);
	    	Assets.font3.drawTextAFB(batcher, errorMultiGPS1, 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == 5) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 680, 168, Assets.purchaseSuccesful);
	    	// Every dots variant is placed with the width of loadingMulti0, so the text's start x
	    	// stays fixed while dots change. This line is centered on 390, not 400.
	    	int len0[] = Font.lengthAFB(loadingMulti0);
	    	
	    	// A dots value outside 0 to 3 draws the frame with no text.
	    	if (dots == 0) Assets.font3.drawTextAFB(batcher, loadingMulti0, 390 - len0[0]/2 + len0[1], 640, 1, 1);
	    	else if (dots == 1) Assets.font3.drawTextAFB(batcher, loadingMulti1, 390 - len0[0]/2 + len0[1], 640, 1, 1);
	    	else if (dots == 2) Assets.font3.drawTextAFB(batcher, loadingMulti2, 390 - len0[0]/2 + len0[1], 640, 1, 1);
	    	else if (dots == 3) Assets.font3.drawTextAFB(batcher, loadingMulti3, 390 - len0[0]/2 + len0[1], 640, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -1) {
	    	// States -1 to -4 use a taller, wider 760 by 180 frame, with lines at 665 and 615.
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	int len1[] = Font.lengthAFB(failedToLoad2);
	    	Assets.font3.drawTextAFB(batcher, failedToLoad2, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(failedToLoad3);
	    	Assets.font3.drawTextAFB(batcher, failedToLoad3, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -2) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	// States -2, -3 and -4 share errLoadingWeb2 as the second line; only the first line
	    	// differs.
	    	int len1[] = Font.lengthAFB(signInErr);
	    	Assets.font3.drawTextAFB(batcher, signInErr, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(errLoadingWeb2);
	    	Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -3) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	int len1[] = Font.lengthAFB(achievErr);
	    	Assets.font3.drawTextAFB(batcher, achievErr, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(errLoadingWeb2);
	    	Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -4) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	int len1[] = Font.lengthAFB(leaderErr);
	    	Assets.font3.drawTextAFB(batcher, leaderErr, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(errLoadingWeb2);
	    	Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.showGameErrorResult) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 740, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB("Sign in error. You may");
	    	Assets.font3.drawTextAFB(batcher, "Sign in error. You may", 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("need to restart your device");
	    	Assets.font3.drawTextAFB(batcher, "need to restart your device", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.friendWasNotFound) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	// The name is measured and drawn as given, so a long name widens the line and can run
	    	// past the 630-wide frame.
	    	int len0[] = Font.lengthAFB(friendGetName);
	    	Assets.font3.drawTextAFB(batcher, friendGetName, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("was not found");
	    	Assets.font3.drawTextAFB(batcher, "was not found", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.friendshipRequest) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
	    	int len0[] = Font.lengthAFB("A friendship request");
	    	Assets.font3.drawTextAFB(batcher, "A friendship request", 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("has been sent");
	    	Assets.font3.drawTextAFB(batcher, "has been sent", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (reportChatAbuseRequest) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.greenConstractor);
	    	int len0[] = Font.lengthAFB("A report for chat abuse");
	    	Assets.font3.drawTextAFB(batcher, "A report for chat abuse", 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("has been sent");
	    	Assets.font3.drawTextAFB(batcher, "has been sent", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.dataDeletedErrorPopup) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB("Data deleted Error");
	    	Assets.font3.drawTextAFB(batcher, "Data deleted Error", 400 - len0[0]/2 + len0[1], 640, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.dataDeletedSuccessfullyPopup) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
	    	int len0[] = Font.lengthAFB("Data deleted successfully");
	    	Assets.font3.drawTextAFB(batcher, "Data deleted successfully", 400 - len0[0]/2 + len0[1], 640, 1, 1);
			batcher.endBatch();
		}
		
		
		// Called after the chain whatever branch ran, so the video dialog is drawn after, and
		// over, any popup.
		presentVideoDialog();

	}
}
