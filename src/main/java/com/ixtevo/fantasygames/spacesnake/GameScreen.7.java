package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Input.TouchEvent;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.util.List;

public class GameScreen extends GLScreen {

	Rectangle flagBounds;
	boolean yesPurchaseCL;
	boolean noPurchaseCL;
	boolean leftFlagsArrowCl;
	boolean rightFlagsArrowCl;
	boolean flagCl;
	boolean deleteAllDataCl;
	boolean deleteFriendsAndChatmessagesCl;
	boolean deleteChatmessagesCl;
	boolean deleteTournamentDataCl;
	boolean backArrow_Cl;
	boolean showDeleteDataUI;
	boolean showDeleteDataDialog;
	int deleteDataMode;
	boolean showFlagsChooser;
	boolean showFlagsLeft;
	int flIndx;
	int flX;
	int flY;
	boolean hidePicker;
	boolean flagPickedLoaded;
	float fh;
	Camera2D guiCam;
	Vector2 touchPoint;
	SpriteBatcher batcher;
	Rectangle yesPurchaseBounds;
	Rectangle noPurchaseBounds;
	Rectangle leftFlagsArrowBounds;
	Rectangle rightFlagsArrowBounds;
	Rectangle deleteAllDataBounds;
	Rectangle deleteFriendsAndChatmessagesBounds;
	Rectangle deleteChatmessagesBounds;
	Rectangle deleteTournamentsDataBounds;
	Rectangle backArrowBounds;

	// Handles touch input and drawing for the delete-data screen.
	private void presentDeleteDataUI(float deltaTime) {
		List<TouchEvent> events = game.getInput().getTouchEvents();
		int len = events.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			// This tests whether pointer 0 is down, not the type of this event, so every queued
			// event is hit-tested again while the finger stays down.
			if(game.getInput().isTouchDown(0)){
				clearbuttonMultiUIClicked();
				// While the dialog is open only Yes and No respond, so the list buttons behind it
				// can't be pressed.
				if(showDeleteDataDialog){
					if(OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)){
						yesPurchaseCL = true;
					}
					else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)){
						noPurchaseCL = true;
					}
				}
				else if(OverlapTester.pointInRectangle(backArrowBounds, touchPoint)){
					backArrow_Cl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteAllDataBounds, touchPoint)){
					deleteAllDataCl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteFriendsAndChatmessagesBounds, touchPoint)){
					deleteFriendsAndChatmessagesCl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteChatmessagesBounds, touchPoint)){
					deleteChatmessagesCl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteTournamentsDataBounds, touchPoint)){
					deleteTournamentDataCl = true;
				}
			}
		}

		len = events.size();
		for (int i = 0; i < len; i++) {
			// Rechecks the list size on every pass so the loop stops if the event list gets
			// shorter while this loop is running.
			if (i >= events.size()) break;
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			// touch released
			if(event.type == 1){
				clearbuttonMultiUIClicked();
				if(showDeleteDataDialog){
					if(OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)){
						Assets.playSound(Assets.clickSound, 1);
						showDeleteDataDialog = false;
						if(deleteDataMode == 1){
							gamesServices.queryChatroom1();
							gamesServices.queryChatroom2();
							gamesServices.queryChatroom3();
							gamesServices.queryChatroom4();
							gamesServices.queryChatroom5();
							gamesServices.queryChatroomFriends();
							gamesServices.queryDeleteChatmessages1();
							gamesServices.queryDeleteChatmessages2();
							gamesServices.queryDeleteChatmessages3();
							gamesServices.queryDeleteChatmessages4();
							gamesServices.queryDeleteChatmessages5();
							gamesServices.queryDeleteFriendsChatmessages1();
							for(int a=0; a<gamesServices.friends.size(); a++){
								Friends friend = gamesServices.friends.get(a);
								gamesServices.queryDeleteFriendsChatmessages2(friend.uid,true);
							}
							// Runs after the loop, which reads each uid from
							// gamesServices.friends.
							gamesServices.removeAllFriends();
							gamesServices.queryDeleteTournamentsPlayersData();
							gamesServices.queryDeleteTournamentsWinnersData();
						}
						else if(deleteDataMode == 2){
							gamesServices.queryChatroom1();
							gamesServices.queryChatroom2();
							gamesServices.queryChatroom3();
							gamesServices.queryChatroom4();
							gamesServices.queryChatroom5();
							gamesServices.queryChatroomFriends();
							gamesServices.queryDeleteChatmessages1();
							gamesServices.queryDeleteChatmessages2();
							gamesServices.queryDeleteChatmessages3();
							gamesServices.queryDeleteChatmessages4();
							gamesServices.queryDeleteChatmessages5();
							gamesServices.queryDeleteFriendsChatmessages1();
							for(int a=0; a<gamesServices.friends.size(); a++){
								Friends friend = gamesServices.friends.get(a);
								gamesServices.queryDeleteFriendsChatmessages2(friend.uid,true);
							}
							gamesServices.removeAllFriends();
							deleteDataMode = 0;
						}
						else if(deleteDataMode == 3){
							gamesServices.queryChatroom1();
							gamesServices.queryChatroom2();
							gamesServices.queryChatroom3();
							gamesServices.queryChatroom4();
							gamesServices.queryChatroom5();
							gamesServices.queryChatroomFriends();
							gamesServices.queryDeleteChatmessages1();
							gamesServices.queryDeleteChatmessages2();
							gamesServices.queryDeleteChatmessages3();
							gamesServices.queryDeleteChatmessages4();
							gamesServices.queryDeleteChatmessages5();
							gamesServices.queryDeleteFriendsChatmessages1();
							for(int a=0; a<gamesServices.friends.size(); a++){
								Friends friend = gamesServices.friends.get(a);
								gamesServices.queryDeleteFriendsChatmessages2(friend.uid,true);
							}
							deleteDataMode = 0;
						}
						else if(deleteDataMode == 4){
							gamesServices.queryDeleteTournamentsPlayersData();
							gamesServices.queryDeleteTournamentsWinnersData();
							deleteDataMode = 0;
						}
					}
					else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)){
						Assets.playSound(Assets.clickSound, 1);
						showDeleteDataDialog = false;
						deleteDataMode = 0;
					}
				}
				else if(OverlapTester.pointInRectangle(backArrowBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					showDeleteDataUI = false;
					deleteDataMode = 0;
				}
				else if(OverlapTester.pointInRectangle(deleteAllDataBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					// With no connection the dialog never opens. Setting screenstate to -1 ends
					// this frame before drawing and makes the check at the end of the method show
					// the popup on the next frame.
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					// Modes 1 to 4 are all data, friends with chats, chats only, and tournaments.
					// The mode set here picks the branch that runs when Yes is released.
					deleteDataMode = 1;
				}
				else if(OverlapTester.pointInRectangle(deleteFriendsAndChatmessagesBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					deleteDataMode = 2;
				}
				else if(OverlapTester.pointInRectangle(deleteChatmessagesBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					deleteDataMode = 3;
				}
				else if(OverlapTester.pointInRectangle(deleteTournamentsDataBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					deleteDataMode = 4;
				}
			}
		}

		batcher.beginBatch(Assets.itemsWorld1);
		// Y positions are laid out for a 1280-tall screen and scaled by fh. With fh = 1600 the
		// centre 640 becomes 800, so the background fills the full height.
		batcher.drawSprite(400, 640f*fh/1280f, 800, fh, Assets.multiUI_bgr);
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsMultiUI);
		if (backArrow_Cl)
			batcher.drawSprite(400, 50f*fh/1280f, 330, 77, Assets.backArrowButton);
		else
			batcher.drawSprite(400, 50f*fh/1280f, 300, 70, Assets.backArrowButton);
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsDeleteData);
		if (deleteAllDataCl)
			batcher.drawSprite(400, 1000f*fh/1280f, 715, 181.5f, Assets.deleteAllMyData);
		else
			batcher.drawSprite(400, 1000f*fh/1280f, 650, 165, Assets.deleteAllMyData);
		if (deleteFriendsAndChatmessagesCl)
			batcher.drawSprite(400, 780f*fh/1280f, 715, 181.5f, Assets.deleteFriendsAndChatmessages);
		else
			batcher.drawSprite(400, 780f*fh/1280f, 650, 165, Assets.deleteFriendsAndChatmessages);
		if (deleteChatmessagesCl)
			batcher.drawSprite(400, 560f*fh/1280f, 715, 181.5f, Assets.deleteChatMessages);
		else
			batcher.drawSprite(400, 560f*fh/1280f, 650, 165, Assets.deleteChatMessages);
		if (deleteTournamentDataCl)
			batcher.drawSprite(400, 340f*fh/1280f, 715, 181.5f, Assets.deleteTournamentData);
		else
			batcher.drawSprite(400, 340f*fh/1280f, 650, 165, Assets.deleteTournamentData);
		batcher.endBatch();

		//Dialog
		if(showDeleteDataDialog){
			batcher.beginBatch(Assets.itemsFont2);
			batcher.drawSprite(400, 640f*fh/1280f, 800, fh, Assets.blurF2);
			int[] widthAndOffset1 = Font.lengthAFB("Are you sure you want");
			int[] widthAndOffset2 = Font.lengthAFB("to delete mentioned data?");
			// The dialog uses fixed coordinates that are not scaled by fh.
			batcher.drawSprite(400, 660, 750, 240, Assets.redGameOverTabela2);
			if(!yesPurchaseCL)batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2);
			else batcher.drawSprite(200, 590, 317.99997f, 74.2f, Assets.invYesTabela2);
			if(!noPurchaseCL)batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2);
			else batcher.drawSprite(600, 590, 317.99997f, 74.2f, Assets.invNoTabela2);
			// Centres the line on x = 400 by using the measured width, then shifts it by the
			// offset that Font.lengthAFB returns.
			Assets.fontMediumCyan2.drawTextAFB(batcher, "Are you sure you want", 400 - widthAndOffset1[0]/2 + widthAndOffset1[1], 730, 1, 1);
			Assets.fontMediumCyan2.drawTextAFB(batcher, "to delete mentioned data?", 400 - widthAndOffset2[0]/2 + widthAndOffset2[1], 675, 1, 1);
			batcher.endBatch();
		}
		// Drawn last so the popup covers this screen.
		if(gamesServices.dataDeletedSuccessfullyPopup || gamesServices.dataDeletedErrorPopup ||
				gamesServices.screenstate == -1){
			presentPostReady(deltaTime);
		}
	}

	// Handles touch input and drawing for the flags chooser screen.
	private void presentFlagsChooserUI() {
		List<TouchEvent> events = game.getInput().getTouchEvents();
		int len = events.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			if(game.getInput().isTouchDown(0)){
				clearbuttonMultiUIClicked();
				if(OverlapTester.pointInRectangle(leftFlagsArrowBounds, touchPoint)){
					leftFlagsArrowCl = true;
				}
				else if(OverlapTester.pointInRectangle(rightFlagsArrowBounds, touchPoint)){
					rightFlagsArrowCl = true;
				}
				else if(OverlapTester.pointInRectangle(backArrowBounds, touchPoint)){
					backArrow_Cl = true;
				}
				// grid of 15 rows by 6 flags, starting at the top edge of the flags image
				for(int b=14; b>=0; b--){
					for(int c=0; c<6; c++){
						// The top edge is the sheet's centre (670 scaled) plus half its 820
						// height; row b spans 55 units below top - b*55. With fh = 1280 the top is
						// 1080, so row 0 covers y 1025 to 1080 and column 0 covers x 145 to 230.
						flagBounds = new Rectangle(145+(c*85), (fh*670f/1280f + 410f) - (b*55) - 55, 85, 55);
						if(OverlapTester.pointInRectangle(flagBounds, touchPoint)){
							// Indices run 0..89 row by row, so row 14, column 4 gives 88.
							flIndx = (b*6)+c;
							flX = c;
							flY = b;
							flagCl = true;
						}
					}
				}
			}
		}

		len = events.size();
		for (int i = 0; i < len; i++) {
			if (i >= events.size()) break;
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			// touch released
			if (event.type == 1) {
				clearbuttonMultiUIClicked();
				if (OverlapTester.pointInRectangle(leftFlagsArrowBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					showFlagsLeft = true;
					// Hides the picker after a page switch, because the last chosen cell may
					// belong to the other page.
					hidePicker = true;
				} else if (OverlapTester.pointInRectangle(rightFlagsArrowBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					showFlagsLeft = false;
					hidePicker = true;
				} else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					showFlagsChooser = false;
				}
				else if(flagCl){
					Assets.playSound(Assets.clickSound, 1);
					flagPickedLoaded = false;
					flagCl = false;
					hidePicker = false;
					if(showFlagsLeft){
						// Maps the chosen cell to a pixel origin in the flag sheet: the left page
						// starts at x 5 and the right at x 515, with 85x55 steps. For example,
						// column 2, row 3 on the right page gives 685, 170.
						gamesServices.cordx = 5+(flX*85);
						gamesServices.cordy = 5+(flY*55);
					}
					else{
						if(flIndx < 88){
							gamesServices.cordx = 515+(flX*85);
							gamesServices.cordy = 5+(flY*55);
						}
						else{
							gamesServices.cordx = 940;
							gamesServices.cordy = 970;
						}
					}
				}
			}
		}

		batcher.beginBatch(Assets.itemsWorld1);
		batcher.drawSprite(400, 640f*fh/1280f, 800, fh, Assets.multiUI_bgr);
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsFlag);
		batcher.drawSprite(400, 1160f*fh/1280f, 470, 65, Assets.multiplayerFlags);
		if(showFlagsLeft){
			batcher.drawSprite(400, 670f*fh/1280f, 505, 820, Assets.leftFlags);
		}
		else if(!showFlagsLeft){
			batcher.drawSprite(400, 670f*fh/1280f, 505, 820, Assets.rightFlags);
		}
		if(leftFlagsArrowCl){
			// A negative width draws the right-arrow texture mirrored, so it serves as the left
			// arrow.
			batcher.drawSprite(330, fh*670f/1280f - 470f, -121, 71.5f, Assets.rightFlagsArrow);
		}else{
			batcher.drawSprite(330, fh*670f/1280f - 470f, -110, 65, Assets.rightFlagsArrow);
		}
		if(rightFlagsArrowCl){
			batcher.drawSprite(470, fh*670f/1280f - 470f, 121, 71.5f, Assets.rightFlagsArrow);
		}else{
			batcher.drawSprite(470, fh*670f/1280f - 470f, 110, 65, Assets.rightFlagsArrow);
		}
		// A value of -1 in flIndx means no cell has been hit yet.
		if(flagCl && flIndx > -1){
			if(!showFlagsLeft && (flIndx == 88 || flIndx == 89)){
				// 570 is the centre of columns 4 and 5 together (485 to 655), which is why this
				// marker is 175 wide.
				batcher.drawSprite(570, (fh*670f/1280f + 410f) - (flY*55) - 25, 175, 60, Assets.noFlagShadowCl);
			}
			else{
				// Adding 43 and subtracting 25 centres the 90x60 marker on an 85x55 cell.
				batcher.drawSprite(145+(flX*85)+43, (fh*670f/1280f + 410f) - (flY*55) - 25, 90, 60, Assets.shadowCl);
			}
		}
		if(!flagCl && !hidePicker){
			if(!showFlagsLeft && (flIndx == 88 || flIndx == 89)){
				batcher.drawSprite(570, (fh*670f/1280f + 410f) - (flY*55) - 25, 175, 60, Assets.noFlagPicker);
			}
			else{
				batcher.drawSprite(145+(flX*85)+43, (fh*670f/1280f + 410f) - (flY*55) - 25, 90, 60, Assets.flagPicker);
			}
		}
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsMultiUI);
		if (backArrow_Cl)
			batcher.drawSprite(400, 50f*fh/1280f, 330, 77, Assets.backArrowButton);
		else
			batcher.drawSprite(400, 50f*fh/1280f, 300, 70, Assets.backArrowButton);
		batcher.endBatch();
	}

}
