package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.BannerListener;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.util.List;

public class GameScreen extends GLScreen {
	BannerListener bL;
	
	float fh;
	
	Camera2D guiCam;
	Vector2 touchPoint;
	SpriteBatcher batcher;
	
	//multiplayer UI
	Rectangle yesMultiBounds;
	Rectangle noMultiBounds;

	float[] swipeUD_Chat;
	float lastY;
	
	//multiplayer UI
	boolean yesMultiClicked;
	boolean noMultiClicked;

	Rectangle swipeBounds_Chat;


	/**
	 * Draws the chat terms and handles the accept and decline buttons, scrolling and key release,
	 * all in one frame.
	 */
	private void presentTermsOfChat() {		
		batcher.beginBatch(Assets.itemsWorld1);	
		//background
		batcher.drawSprite(400, 640 * fh/1280,800, fh, Assets.multiUI_bgr);
		
		batcher.endBatch();
		
		batcher.beginBatch(Assets.itemsFont2);
		// Each line is centred on x = 400 by subtracting half of element 0 of lengthAFB and adding
		// element 1. Lines are 50 apart, and paragraph gaps add 20 more. All of them shift up with
		// the scroll offset swipeUD_Chat[1].
		Assets.fontGlossyRed2.drawTextAFB(batcher, "When creating chat messages",400 - Font.lengthAFB("When creating chat messages")[0]/2 + Font.lengthAFB("When creating chat messages")[1], fh * 1195/1280 + swipeUD_Chat[1] - 100, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "you have to respect chat users",400 - Font.lengthAFB("you have to respect chat users")[0]/2 + Font.lengthAFB("you have to respect chat users")[1], fh * 1195/1280 + swipeUD_Chat[1] - 150, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "In particularly",400 - Font.lengthAFB("In particularly")[0]/2 + Font.lengthAFB("In particularly")[1], fh * 1195/1280 + swipeUD_Chat[1] - 220, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "you are not allowed",400 - Font.lengthAFB("you are not allowed")[0]/2 + Font.lengthAFB("you are not allowed")[1], fh * 1195/1280 + swipeUD_Chat[1] - 270, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To use offensive",400 - Font.lengthAFB("- To use offensive")[0]/2 + Font.lengthAFB("- To use offensive")[1], fh * 1195/1280 + swipeUD_Chat[1] - 330, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "or abusive language",400 - Font.lengthAFB("or abusive language")[0]/2 + Font.lengthAFB("or abusive language")[1], fh * 1195/1280 + swipeUD_Chat[1] - 380, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To harass or single out",400 - Font.lengthAFB("- To harass or single out")[0]/2 + Font.lengthAFB("- To harass or single out")[1], fh * 1195/1280 + swipeUD_Chat[1] - 440, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "another person for abuse",400 - Font.lengthAFB("another person for abuse")[0]/2 + Font.lengthAFB("another person for abuse")[1], fh * 1195/1280 + swipeUD_Chat[1] - 490, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To phrasing attack or ridicule",400 - Font.lengthAFB("- To phrasing attack or ridicule")[0]/2 + Font.lengthAFB("- To phrasing attack or ridicule")[1], fh * 1195/1280 + swipeUD_Chat[1] - 550, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "and bullying another person",400 - Font.lengthAFB("and bullying another person")[0]/2 + Font.lengthAFB("and bullying another person")[1], fh * 1195/1280 + swipeUD_Chat[1] - 600, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To make",400 - Font.lengthAFB("- To make")[0]/2 + Font.lengthAFB("- To make")[1], fh * 1195/1280 + swipeUD_Chat[1] - 660, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "racial discriminations",400 - Font.lengthAFB("racial discriminations")[0]/2 + Font.lengthAFB("racial discriminations")[1], fh * 1195/1280 + swipeUD_Chat[1] - 710, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To prompt in illegal actions",400 - Font.lengthAFB("- To prompt in illegal actions")[0]/2 + Font.lengthAFB("- To prompt in illegal actions")[1], fh * 1195/1280 + swipeUD_Chat[1] - 770, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "or mislead other users",400 - Font.lengthAFB("or mislead other users")[0]/2 + Font.lengthAFB("or mislead other users")[1], fh * 1195/1280 + swipeUD_Chat[1] - 820, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "Chat messages that",400 - Font.lengthAFB("Chat messages that")[0]/2 + Font.lengthAFB("Chat messages that")[1], fh * 1195/1280 + swipeUD_Chat[1] - 890, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "do not comply with the above",400 - Font.lengthAFB("do not comply with the above")[0]/2 + Font.lengthAFB("do not comply with the above")[1], fh * 1195/1280 + swipeUD_Chat[1] - 940, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "terms will be removed",400 - Font.lengthAFB("terms will be removed")[0]/2 + Font.lengthAFB("terms will be removed")[1], fh * 1195/1280 + swipeUD_Chat[1] - 990, 1,1);
		
		Assets.fontGlossyRed2.drawTextAFB(batcher, "If you find that a chat user",400 - Font.lengthAFB("If you find that a chat user")[0]/2 + Font.lengthAFB("If you find that a chat user")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1060, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "breaches our terms you can",400 - Font.lengthAFB("breaches our terms you can")[0]/2 + Font.lengthAFB("breaches our terms you can")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1110, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "report for chat abuse and we",400 - Font.lengthAFB("report for chat abuse and we")[0]/2 + Font.lengthAFB("report for chat abuse and we")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1160, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "will take appropriate measures",400 - Font.lengthAFB("will take appropriate measures")[0]/2 + Font.lengthAFB("will take appropriate measures")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1210, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "Alternatively you can contact",400 - Font.lengthAFB("Alternatively you can contact")[0]/2 + Font.lengthAFB("Alternatively you can contact")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1280, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "us by email in",400 - Font.lengthAFB("us by email in")[0]/2 + Font.lengthAFB("us by email in")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1330, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "contact@mail.example",400 - Font.lengthAFB("contact@mail.example")[0]/2 + Font.lengthAFB("contact@mail.example")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1380, 1,1);
		batcher.endBatch();
		
		batcher.beginBatch(Assets.itemsMultiUI);
		
		// Both bands are drawn after the text, so scrolled lines pass under them. The top band's
		// centre sits half its height (130 * fh / 2560) below fh, so its upper edge meets fh.
		batcher.drawSprite(400, fh - 130 * fh / 2560, 800, 130*fh/1280, Assets.onlineplayers_bgr);
		//background
		batcher.drawSprite(400, 270*fh/2560,800, 270, Assets.onlineplayers_bgr);
		
		batcher.endBatch();
		
		batcher.beginBatch(Assets.itemsChat);
		batcher.drawSprite(400, fh * 1210/1280, 620, 70, Assets.termsOfChat);
		batcher.endBatch();

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			// Only the highlight flags change here, while pointer 0 is down. Clearing both first
			// means at most one button shows as pressed. The actions run on touch up below.
			if(game.getInput().isTouchDown(0))	{

				clearbuttonMultiUIClicked();

				if(OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
					yesMultiClicked = true;
				} else {
					if(OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						noMultiClicked = true;
					}
				}
			}
		} 
		
		// The size is checked again on each pass, so a list that shrinks while the handlers run is
		// never indexed past its end.
		int len2 = touchEvents.size();
		for(int i = 0; i < len2; i++) {
	    	if(i < touchEvents.size()) {
			
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				clearbuttonMultiUIClicked();
				if(OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					gamesServices.countChatTerms = 0;
					gamesServices.showTermsOfChat = false;
					gamesServices.termsOfChatAccepted = true;
					// Copy the pending room before resetting chatroomNumRegi; in the other order
					// the room would always read 0.
					gamesServices.showChatroomNum = gamesServices.chatroomNumRegi;
					gamesServices.chatroomNumRegi = 0;
					bL.showEditBox();	
					
					gamesServices.showChatroomOptions = false;
					glGame.transitions += 1;
					bL.initializeChatroom();
					
					// Rooms 1 to 5 and 6 each start one query. Room 7 also broadcasts and checks
					// the own player entry first. Any other number starts no query.
					if(gamesServices.showChatroomNum == 1) {
						gamesServices.queryChatroom1();
					} else if(gamesServices.showChatroomNum == 2) {
						gamesServices.queryChatroom2();
					} else if(gamesServices.showChatroomNum == 3) {
						gamesServices.queryChatroom3();
					} else if(gamesServices.showChatroomNum == 4) {
						gamesServices.queryChatroom4();
					} else if(gamesServices.showChatroomNum == 5) {
						gamesServices.queryChatroom5();
					} else if(gamesServices.showChatroomNum == 6) {
						gamesServices.queryChatroomFriends();
					} else if(gamesServices.showChatroomNum == 7) {
				    	gamesServices.broadcastScore(null, 6,0,0,0,1);
				    	// Only the entry whose playerId equals myUid counts, and the loop stops at
				    	// the first match. rematched wins over continueR.
				    	for(int p = 0; p < gamesServices.pls.size(); p++) {
				    		if(gamesServices.pls.get(p).playerId.equals(gamesServices.myUid)) {
				    			if(gamesServices.pls.get(p).rematched) {
				    				multiAntiRem();
				    			} else {
				    				if(gamesServices.pls.get(p).continueR) {
				    					multiAntiCont();
				    				}
				    			}
				    			break;
							}
				    	}
				    	gamesServices.queryMiniChat();							
				    }
					
					
				} else {
					// Declining clears the pending room and both display flags, and it starts no
					// query.
					if(OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						gamesServices.showTermsOfChat = false; 
						gamesServices.showTermsOfChatInGO = false;
						gamesServices.chatroomNumRegi = 0;
					}
				}
			}
	    	}
		}
		
		
		game.getInput().getTouchEvents();
		float x_touch = game.getInput().getTouchX(0);
		float y_touch = game.getInput().getTouchY(0);

		guiCam.touchToWorld(touchPoint.set(x_touch, y_touch));
		// Bound of the scroll offset, shrinking as fh grows; with fh = 1280 it is 864 * 800 / 1280
		// = 540. The offset in swipeUD_Chat[1] is kept within 0..maxSwipe.
		float maxSwipe = 864 * 800f/fh;
		if (game.getInput().isTouchDown(0) && OverlapTester.pointInRectangle(swipeBounds_Chat, touchPoint)) {

			//scroller
			if(lastY == -1) {
				lastY = y_touch;
			} else {
				
				float prevY = lastY;
				lastY = y_touch;
				float speed = -3;

				// The speed comes from raw touch y, not world y, scaled by -3. A drag from y 500
				// to 490 gives (490 - 500) * -3 = +30.
				swipeUD_Chat[0] = (y_touch - prevY) * speed;
				

				if(swipeUD_Chat[1] + swipeUD_Chat[0] >= 0 && swipeUD_Chat[1] + swipeUD_Chat[0] <= maxSwipe) {
					swipeUD_Chat[1] = swipeUD_Chat[1] + swipeUD_Chat[0];
				} else {
					if(swipeUD_Chat[1] + swipeUD_Chat[0] < 0) {
						swipeUD_Chat[1] = 0;
					} else {
						if(swipeUD_Chat[1] + swipeUD_Chat[0] > maxSwipe) {
							swipeUD_Chat[1] = maxSwipe;
						}
					}
				}				
			}
			
		} else {
			
			lastY = -1;
			
			//if touch released
			if(Math.abs(swipeUD_Chat[0]) >= 100) {
				if(swipeUD_Chat[1] + swipeUD_Chat[0] >= 0 && swipeUD_Chat[1] + swipeUD_Chat[0] <= maxSwipe) {
					swipeUD_Chat[1] = swipeUD_Chat[1] + swipeUD_Chat[0]; 
				} else {
					if(swipeUD_Chat[1] + swipeUD_Chat[0] < 0) {
						swipeUD_Chat[1] = 0;
					} else {
						if(swipeUD_Chat[1] + swipeUD_Chat[0] > maxSwipe) {
							swipeUD_Chat[1] = maxSwipe;
						}
					}
				}
				
				if(swipeUD_Chat[0] > 0) {
					if(swipeUD_Chat[0] >= 100) {
						swipeUD_Chat[0] -= 100;
						
					} else {
						if(swipeUD_Chat[0] < 100) {
							swipeUD_Chat[0] = 0;	
						}
					}
				}
				if(swipeUD_Chat[0] < 0) {
					if(swipeUD_Chat[0] <= -100) {
						swipeUD_Chat[0] += 100;
						
					} else {
						if(swipeUD_Chat[0] > -100) {
							swipeUD_Chat[0] = 0;
							
						}
					}
				}
				
			}
		}
		
		// Any key release closes the terms, but only when showTermsOfChatInGO is set.
		if(gamesServices.showTermsOfChatInGO) { 
			List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
			int len3 = keyEvents.size();
			for(int i = 0; i < len3; i++) {
				Input.KeyEvent event = keyEvents.get(i);
				if(event.type == Input.KeyEvent.KEY_UP) {
					gamesServices.showTermsOfChatInGO = false;
					gamesServices.showTermsOfChat = false;
				}
			}
		}
		
		batcher.beginBatch(Assets.itemsFont2);
		int[] len4 = Font.lengthAFB("Do you accept");
		int[] len5 = Font.lengthAFB("terms of chat use?");
		batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
		 if(!yesMultiClicked) {
			 // A pressed button is drawn 6% larger: 300 x 70 becomes 318 x 74.2.
			 batcher.drawSprite(400 - 200, 120 - 72, 300, 70, Assets.invYesTabela2);
		 } else {
			 batcher.drawSprite(400 - 200, 120 - 72, 317.99997f, 74.2f, Assets.invYesTabela2);
		 }
		 
		 if(!noMultiClicked) {
			 batcher.drawSprite(400 + 200, 120 - 72, 300, 70, Assets.invNoTabela2);
		 } else {
			 batcher.drawSprite(400 + 200, 120 - 72, 317.99997f, 74.2f, Assets.invNoTabela2);
		 }
		 Assets.fontSmallRed2.drawTextAFB(batcher, "Do you accept", 400 - len4[0]/2 + len4[1], 185, 1, 1);
		 Assets.fontSmallRed2.drawTextAFB(batcher, "terms of chat use?", 400 - len5[0]/2 + len5[1], 125, 1, 1);
		 
		batcher.endBatch();	
	
	}
	
}
