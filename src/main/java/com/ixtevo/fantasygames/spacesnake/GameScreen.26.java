package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.BannerListener;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;
import java.util.List;

public class GameScreen extends GLScreen {
	BannerListener	bL;
	MyInterstitialListener	mL;

	boolean yesPurchaseCL, noPurchaseCL, autoMulti_4_Cl, autoMulti_2_Cl, friendsMultiCl, changeNameCl,
			flagsCl, online_Cl, friends_Cl, makeFriendBigCl, chatRoomsOnOff_Cl, deleteDataMainCl,
			chatRooms_Cl, chatRoom1_Cl, chatRoom2_Cl, chatRoom3_Cl, chatRoom4_Cl, chatRoom5_Cl,
			chatRoomFr_Cl, miniChat_Cl, reportChatAbuse_Cl, chatAbuseLeftArrow_Cl,
			chatAbuseRightArrow_Cl, report_Cl, backArrow_Cl, startMulti_Cl,
			qQ1_Cl, wW2_Cl, eE3_Cl, rR4_Cl, tT5_Cl, yY6_Cl, uU7_Cl, iI8_Cl, oO9_Cl, pP0_Cl,
			papaki_Cl, aAdiedi_Cl, sSdollar_Cl, dD__Cl, fFandS_Cl, gGminus_Cl, hHplus_Cl,
			jJparenthesi1_Cl, kKparenthesi2_Cl, lLslash_Cl, koma_Cl, dotUpDown_Cl, zZStar_Cl,
			xXdoubleQuotes_Cl, cCquote_Cl, vVdoubleDot_Cl, bBsemicolon_Cl, nNexclam_Cl, mMquestion_Cl,
			backSpace_Cl, abc123_Cl, space_Cl, enter_Cl, showDeleteDataUI, showDeleteDataDialog;
	int deleteDataMode;
	boolean showFlagsChooser;
	float tickTime, tickTimeEpl, tickTimeEpl1, tickTimeWasnotFound, tickTimeEgps, tickTimeFriendshipReq,
			tickTimeMaximumFriends, tickTimeReportReq, magnifyR;
	boolean mag, rot;
	float rotA, magRepliesTime;
	/**
	 * Keyboard mode: 1 makes the next letter capital, 2 gives small letters, 3 gives digits on the
	 * top row.
	 */
	int cupsLowsSymbols;
	/**
	 * Must always hold the same text as temporaryName; backspace deletes from it using
	 * temporaryName's length.
	 */
	StringBuilder sb;
	String temporaryName;
	boolean typeGName, typeFriendsName, typeChatAbuseName;
	float[] swipeUD;
	boolean showRemovalDialog;
	/**
	 * 0 means no room chosen; otherwise 1..6.
	 */
	int selectChatroomNumber;
	boolean reportChatAbuseRequest, changeName, changeName1, maximumFriends;
	String friendGetName;
	Camera2D guiCam; Vector2 touchPoint;
	
	Rectangle yesPurchaseBounds, noPurchaseBounds, autoMulti_4_PlayersBounds,
			autoMulti_2_PlayersBounds, friendsMultiPlayersBounds, onlinePlayersBounds,
			changeNameBounds, makeFriendBigBounds, flagsBounds, deleteDataMainBounds, friendsButtonBounds, 
			chatRoomsOnOffBounds, chatRoomsBounds, chatRoom1Bounds, chatRoom2Bounds, chatRoom3Bounds, chatRoom4Bounds,
			chatRoom5Bounds, chatRoomFriendsBounds, reportChatAbuseBounds,
			chatAbuseLeftArrowBounds, chatAbuseRightArrowBounds, reportBounds, miniChatBounds, qQ1Bounds, wW2Bounds,
			eE3Bounds, rR4Bounds, tT5Bounds, yY6Bounds, uU7Bounds, iI8Bounds, oO9Bounds, pP0Bounds, papakiBounds,
			aAdiediBounds, sSdollarBounds, dD_Bounds, fFandSBounds, gGminusBounds, hHplusBounds;
	

	/**
	 * Per-frame input and popup handling for the multiplayer menu, its name/friend/chat-abuse
	 * typing keyboard, dialogs, chatroom list, and wait and match rooms. It also handles the
	 * Android back key.
	 */
	private void updateMultiUI(float deltaTime) { 
		// While a chatroom is open (showChatroomNum 1..7), nothing here runs, including the back
		// key.
		if (gamesServices.showChatroomNum > 0) return;
		
		// transitions > transitionsLimit-1 means transitions >= transitionsLimit. The check runs
		// every frame, so showInterstitial is called each frame while all conditions hold.
		if (glGame.interstitialLoaded && !innAppBill.removeAds && gamesServices.myFullGName != null 
			&& glGame.transitions > glGame.transitionsLimit-1 && !typeGName
			&& !typeFriendsName && !typeChatAbuseName && !gamesServices.showWaitRoom && !showFlagsChooser 
			&& !gamesServices.showMatchRoom1 && !gamesServices.showOnlinePlayers
			&& !gamesServices.showFriendsPlayers && !gamesServices.showFriendsMultiplayer 
			&& !gamesServices.showTermsOfChat && !showDeleteDataUI) {
			// The game object must implement MyInterstitialListener, or this cast throws
			// ClassCastException.
			mL = (MyInterstitialListener) game;
			mL.showInterstitial();
		}
		
		// Stays {0,0} when no text is measured, so an empty field always passes the width check
		// below.
		int[] count = {0,0};
		
		// The name keyboard is shown whenever no name exists yet, or after a name change was
		// confirmed (changeName1).
		if (gamesServices.myFullGName != null && changeName1 == false) {
			typeGName = false;
		} else {
			typeGName = true;
			if (temporaryName != null) count = Font.lengthAFB(temporaryName);
		} 
		
		if (typeFriendsName || typeChatAbuseName) {
			if (temporaryName != null) count = Font.lengthAFB(temporaryName);
		}
		
		// An empty field always starts with a capital letter.
		if ((typeGName && temporaryName == null) || (typeFriendsName && temporaryName == null)) {
			cupsLowsSymbols = 1; 
		}
		
		// While any of these panels or dialogs is open, no touch events are read here.
		if (!gamesServices.showOnlinePlayers && !gamesServices.showFriendsPlayers && !gamesServices.showFriendsMultiplayer &&
			!gamesServices.showTermsOfChat && !showFlagsChooser &&  !showDeleteDataUI && !gamesServices.showChatAllowDialog) {

			List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
				
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) { 
				Input.TouchEvent event = touchEvents.get(i); 
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
					
				// Touch-down pass, checked while pointer 0 is held. Every return here leaves
				// updateMultiUI, so in that frame the touch-up pass, the popup timers and the back
				// key are not processed.
				if (game.getInput().isTouchDown(0)) {
					clearbuttonMultiUIClicked();
					if (typeGName || typeFriendsName || typeChatAbuseName) {
						if (OverlapTester.pointInRectangle(qQ1Bounds, touchPoint) ) {
							qQ1_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(wW2Bounds, touchPoint)) {
							wW2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(eE3Bounds, touchPoint)) {
							eE3_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(rR4Bounds, touchPoint)) {
							rR4_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(tT5Bounds, touchPoint)) {
							tT5_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(yY6Bounds, touchPoint)) {
							yY6_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(uU7Bounds, touchPoint)) {
							uU7_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(iI8Bounds, touchPoint)) {
							iI8_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(oO9Bounds, touchPoint)) {
							oO9_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(pP0Bounds, touchPoint)) {
							pP0_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(papakiBounds, touchPoint)) {
							papaki_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(aAdiediBounds, touchPoint)) {
							aAdiedi_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(sSdollarBounds, touchPoint)) {
							sSdollar_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(dD_Bounds, touchPoint)) {
							dD__Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(fFandSBounds, touchPoint)) {
							fFandS_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(gGminusBounds, touchPoint)) {
							gGminus_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(hHplusBounds, touchPoint)) {
							hHplus_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(jJparenthesi1Bounds, touchPoint)) {
							jJparenthesi1_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(kKparenthesi2Bounds, touchPoint)) {
							kKparenthesi2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(lLslashBounds, touchPoint)) {
							lLslash_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(komaBounds, touchPoint)) {
							koma_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(dotUpDownBounds, touchPoint)) {
							dotUpDown_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(zZStarBounds, touchPoint)) {
							zZStar_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(xXdoubleQuotesBounds, touchPoint)) {
							xXdoubleQuotes_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(cCquoteBounds, touchPoint)) {
							cCquote_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(vVdoubleDotBounds, touchPoint)) {
							vVdoubleDot_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(bBsemicolonBounds, touchPoint)) {
							bBsemicolon_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(nNexclamBounds, touchPoint)) {
							nNexclam_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(mMquestionBounds, touchPoint)) {
							mMquestion_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(abc123Bounds, touchPoint)) {
							abc123_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(spaceBounds, touchPoint)) {								
							space_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(backSpaceBounds, touchPoint)) {								
							backSpace_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(enterBounds, touchPoint)) {	
							enter_Cl = true;
							return;
						} else if (typeChatAbuseName) {
							if (OverlapTester.pointInRectangle(chatAbuseLeftArrowBounds, touchPoint)) {	
								chatAbuseLeftArrow_Cl = true;
							} else if (OverlapTester.pointInRectangle(chatAbuseRightArrowBounds, touchPoint)) {	
								chatAbuseRightArrow_Cl = true;
							} else if (OverlapTester.pointInRectangle(reportBounds, touchPoint)) {	
								report_Cl = true;
							}
						}
					} else if (gamesServices.showInvitationDialog) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								yesPurchaseCL = true;
								return;
							} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								noPurchaseCL = true;
								return; 
							}
					} else if (gamesServices.showFriendshipDialog) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								yesPurchaseCL = true;
								return;
							} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								noPurchaseCL = true;
								return;
							}		
					} else if (changeName) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								yesPurchaseCL = true;
							} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								noPurchaseCL = true;
							}	
				
					} else if (gamesServices.showChatroomOptions) {
										
						if (OverlapTester.pointInRectangle(chatRoom1Bounds, touchPoint)) {
							chatRoom1_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom2Bounds, touchPoint)) {
							chatRoom2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom3Bounds, touchPoint)) {
							chatRoom3_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom4Bounds, touchPoint)) {
							chatRoom4_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom5Bounds, touchPoint)) {
							chatRoom5_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoomFriendsBounds, touchPoint)) {
							chatRoomFr_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(reportChatAbuseBounds, touchPoint)) {
							reportChatAbuse_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(backArrowBounds,touchPoint)) {
							backArrow_Cl = true;
							return;
						}
					} else {
						if (OverlapTester.pointInRectangle(friendsMultiPlayersBounds, touchPoint)) {
							friendsMultiCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(autoMulti_4_PlayersBounds, touchPoint)) {
							autoMulti_4_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(autoMulti_2_PlayersBounds, touchPoint)) {
							autoMulti_2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(onlinePlayersBounds, touchPoint)) {
							online_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(friendsButtonBounds, touchPoint)) {
							friends_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(changeNameBounds, touchPoint)) {
							changeNameCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(makeFriendBigBounds, touchPoint)) {
							makeFriendBigCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoomsBounds, touchPoint)) {
							chatRooms_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoomsOnOffBounds, touchPoint)) {
							chatRoomsOnOff_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(flagsBounds, touchPoint)) {
							flagsCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(deleteDataMainBounds, touchPoint)) {
							deleteDataMainCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
							backArrow_Cl  = true;
							return;
						} else if (gamesServices.startMultiplayer && !gamesServices.multiGAMER && 
								   !gamesServices.multiRRR && !gamesServices.multiRematched && !gamesServices.multiRRematched) {
							if (OverlapTester.pointInRectangle(startMultiBounds, touchPoint)) {
								startMulti_Cl = true;
								return;
							} else if (OverlapTester.pointInRectangle(miniChatBounds, touchPoint)) {
								miniChat_Cl = true;
								return;
							} 
						}
					}
				}
			}
				
			// Touch-up pass that performs the button actions. The index is also bounded by the
			// current list size, so it stays valid if the list is shorter than len.
			len = touchEvents.size();
			for (int i = 0; i < len && i < touchEvents.size(); i++) {
				Input.TouchEvent event = touchEvents.get(i);
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				// Every key in this pass plays the click sound even when it appends nothing.
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					clearbuttonMultiUIClicked(); 
					if (typeGName || typeFriendsName || typeChatAbuseName) {
						// character keys only work while the typed text is narrower than the input field
						if (count[0] < 330) {
							if (OverlapTester.pointInRectangle(qQ1Bounds, touchPoint) ) {
								Assets.playSound(Assets.clickSound, 1);
								// cupsLowsSymbols 1 appends the capital and drops to 2, so only
								// the first letter after a reset is upper case. 2 appends the
								// small letter, and 3 appends the digit on this top row.
								if (cupsLowsSymbols == 1) {
									sb.append("Q");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("q");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("1");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(wW2Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("W");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("w");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("2");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(eE3Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("E");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("e");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("3");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(rR4Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("R");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("r");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("4");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(tT5Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("T");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("t");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("5");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(yY6Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("Y");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("y");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("6");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(uU7Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("U");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("u");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("7");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(iI8Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("I");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("i");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("8");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(oO9Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("O");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("o");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("9");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(pP0Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("P");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("p");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("0");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(papakiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								return;
							} else  if (OverlapTester.pointInRectangle(aAdiediBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("A");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("a");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(sSdollarBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("S");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("s");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(dD_Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("D");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("d");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(fFandSBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("F");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("f");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(gGminusBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("G");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("g");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(hHplusBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("H");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("h");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(jJparenthesi1Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("J");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("j");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(kKparenthesi2Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("K");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("k");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(lLslashBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("L");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("l");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(komaBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								return;
							} else  if (OverlapTester.pointInRectangle(dotUpDownBounds, touchPoint)) {
								// Shift toggles between 1 and 2. From 1 it only drops to 2 when
								// there is text, so an empty field stays capital; in digit mode 3
								// it does nothing.
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									if (temporaryName != null && temporaryName.length() > 0) {
										cupsLowsSymbols = 2;
										return;
									}
								} 
								if (cupsLowsSymbols == 2) {
									cupsLowsSymbols = 1;
									return;
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(zZStarBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("Z");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("z");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(xXdoubleQuotesBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("X");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("x");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(cCquoteBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("C");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("c");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(vVdoubleDotBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("V");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("v");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(bBsemicolonBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("B");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("b");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(nNexclamBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("N");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("n");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(mMquestionBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("M");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("m");
									temporaryName = sb.toString();
								}
								return;
							} else  if (OverlapTester.pointInRectangle(abc123Bounds, touchPoint)) {
								// Toggles digit mode: 2 goes to 3, 1 goes to 3 only when there is
								// text, and 3 returns to 2, so the next letter after digits is
								// small.
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 2) {
									cupsLowsSymbols = 3;
									return;
								} 
								if (cupsLowsSymbols == 1) {
									if (temporaryName != null && temporaryName.length() > 0) {
										cupsLowsSymbols = 3;
										return;
									}
								} 
								if (cupsLowsSymbols == 3) {
									cupsLowsSymbols = 2;
									return;
								} 
								return;
							} else if (OverlapTester.pointInRectangle(spaceBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								return;
							} 
						}
						
						if (OverlapTester.pointInRectangle(backSpaceBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (temporaryName != null && temporaryName.length() > 0) {
								// Deleting by temporaryName's length only works because every
								// append assigns sb.toString() to temporaryName, keeping both the
								// same text. An emptied field goes back to a capital first letter.
								sb.delete(temporaryName.length()-1, temporaryName.length());
								temporaryName = sb.toString();
								if (temporaryName.length() == 0) cupsLowsSymbols = 1;
							}
							return;
						} else if (OverlapTester.pointInRectangle(enterBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							// A name needs at least 8 characters. continue, not return, skips the
							// friend check for this event but keeps processing the remaining touch
							// events. typeGName turns false on the next frame because myFullGName
							// is now set and changeName1 is cleared.
							if (typeGName && temporaryName != null && temporaryName.length() > 7) {
								gamesServices.myFullGName = temporaryName;
								gamesServices.myUid = gamesServices.firebaseUser.getUid();
								gamesServices.onlinePlayers();
								gamesServices.changeNameFr();
								changeName1 = false;
								continue;
							}
						
							// The friend list is capped at 50. getFriendFound is reset before the
							// search starts.
							if (typeFriendsName && temporaryName != null && temporaryName.length() > 7) {
								if (gamesServices.friends.size() >= 50) {
									maximumFriends = true;
									typeFriendsName = false;
								} else {
									friendGetName = temporaryName;
									gamesServices.getFriendFound = false;
									gamesServices.searchOnlinePlayers(friendGetName);
									typeFriendsName = false;	
								}
								return;
							}
						} else if (typeChatAbuseName) {
							if (OverlapTester.pointInRectangle(chatAbuseLeftArrowBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// selectChatroomNumber 0 means no room is chosen; rooms are 1..6.
								// Left steps 6..1 then reaches 0, while right wraps from 6 to 1
								// and never reaches 0.
								if (selectChatroomNumber == 0 ) {
									selectChatroomNumber = 6;
								} else {
									selectChatroomNumber--;
								}	
							} else if (OverlapTester.pointInRectangle(chatAbuseRightArrowBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (selectChatroomNumber == 6 ) {
									selectChatroomNumber = 1;
								} else {
									selectChatroomNumber++;
								}	
							} else if (OverlapTester.pointInRectangle(reportBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// A report needs a chosen room and a name of at least 8
								// characters; otherwise the tap only clicks.
								if (selectChatroomNumber != 0) {
									if (temporaryName != null && temporaryName.length() > 7) {
										gamesServices.broadcastReportChatAbuse(gamesServices.myFullGName, temporaryName, selectChatroomNumber); 
										typeChatAbuseName = false;
										reportChatAbuseRequest = true;
									}
								}
							}
						}
					} 
					else if (gamesServices.showInvitationDialog) {
						if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							yesInvitationDialog();
						} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							noInvitationDialog();
						}
					} 
					else if (gamesServices.showFriendshipDialog) {
						if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							yesFriendshipDialog();
						} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							noFriendshipDialog();
						}		
					}
					
					else if (changeName) {
						if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							changeName = false;
							changeName1 = true;
							temporaryName = null;
							sb = new StringBuilder();
						} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							changeName = false;
						}	
					}
					
					else if (gamesServices.showChatroomOptions) {
						if (OverlapTester.pointInRectangle(chatRoom1Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							// Every chatroom entry counts toward countChatTerms. Past 25 entries
							// the terms must be accepted again. chatroomNumRegi remembers the room
							// to open after acceptance: 1..5 rooms, 6 friends, 7 mini chat. The
							// terms check comes before the network check, so the terms dialog
							// shows even offline.
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 1;
								return;
							}
							// screenstate -1 shows the network error for about 2 seconds, after
							// which the timer below sets it back to 0.
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 1;
							gamesServices.showChatroomOptions = false;
							// Every screen change adds to glGame.transitions. Once it reaches
							// transitionsLimit, the interstitial condition at the top of the
							// method can trigger.
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom1();

						} else if (OverlapTester.pointInRectangle(chatRoom2Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);	
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 2;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 2;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom2();
						} else if (OverlapTester.pointInRectangle(chatRoom3Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 3;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 3;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom3();
						} else if (OverlapTester.pointInRectangle(chatRoom4Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 4;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 4;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom4();
						} else if (OverlapTester.pointInRectangle(chatRoom5Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);	
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 5;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 5;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom5();
						} else if (OverlapTester.pointInRectangle(chatRoomFriendsBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);	
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 6;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 6;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();		
							gamesServices.queryChatroomFriends();	
						} else if (OverlapTester.pointInRectangle(reportChatAbuseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							// Opens the abuse-report keyboard with an empty buffer, a capital
							// first letter, and no room chosen.
							typeChatAbuseName = true;
							temporaryName = null;
							sb = new StringBuilder();
							cupsLowsSymbols = 1; 
							selectChatroomNumber = 0;
							return;
						} else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							gamesServices.showChatroomOptions = false;
						}
					} else if (!gamesServices.showGameErrorGPS && gamesServices.screenstate == 0) {
						// Menu buttons only work outside the wait room and match room.
						if (!gamesServices.showWaitRoom && !gamesServices.showMatchRoom1) {
							if (OverlapTester.pointInRectangle(autoMulti_4_PlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								gamesServices.multiPlayerMode = 4;
								gamesServices.startAutoMultiPlayers(4);
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(autoMulti_2_PlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								gamesServices.multiPlayerMode = 2;
								gamesServices.startAutoMultiPlayers(2);
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(friendsMultiPlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								gamesServices.showFriendsMultiplayer = true;
								gamesServices.showFriendsRoom = false;
								swipeUD[0] = 0;
								swipeUD[1] = 0;	
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(onlinePlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								swipeUD[0] = 0;
								swipeUD[1] = 0;	
								gamesServices.showOnlinePlayers = true;
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(friendsButtonBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								swipeUD[0] = 0;
								swipeUD[1] = 0;	
								gamesServices.showFriendsPlayers = true;
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(changeNameBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								changeName = true;
								return;
							} else if (OverlapTester.pointInRectangle(makeFriendBigBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// The friend list is capped at 50; at the cap, a 2-second notice
								// is shown instead of the keyboard.
								if (gamesServices.friends.size() >= 50) {
									maximumFriends = true;
								} else {
									typeFriendsName = true;
									temporaryName = null;
									sb = new StringBuilder();
									cupsLowsSymbols = 1; 
								}
								return;
							} else if (OverlapTester.pointInRectangle(chatRoomsBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								// Without chat permission, the chatrooms button opens the
								// permission dialog instead.
								if (gamesServices.chatAllowed) {
									gamesServices.showChatroomOptions = true;
									glGame.transitions += 1;
									return;
								}
								gamesServices.showChatAllowDialog = true;
							} else if (OverlapTester.pointInRectangle(chatRoomsOnOffBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								gamesServices.showChatAllowDialog = true;
							} else if (OverlapTester.pointInRectangle(flagsBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								showFlagsChooser = true;
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(deleteDataMainBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								showDeleteDataUI = true;
								glGame.transitions += 1;
								return;
							}
						} else if (gamesServices.startMultiplayer && !gamesServices.multiGAMER && 
								   !gamesServices.multiRRR && !gamesServices.multiRematched && !gamesServices.multiRRematched) {
							if (OverlapTester.pointInRectangle(startMultiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// rPLAme ends as " " when my uid is found in pls; otherwise it
								// keeps my uid.
								gamesServices.rematchReplies++;
								gamesServices.continueReplies = 0; 
								gamesServices.broadcastScore(null, 3, lastScore, 0, 0, gamesServices.rematchReplies); 
								gamesServices.rPLAme =  gamesServices.myUid;
								
								gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
								
								for (int p=0; p < gamesServices.pls.size(); p++) {
									if (gamesServices.pls.get(p).playerId.equals(gamesServices.rPLAme)) {
										gamesServices.rPLAme = " ";
									}
								}
								return;
							} else if (OverlapTester.pointInRectangle(miniChatBounds, touchPoint) && !gamesServices.termsOfChatAccepted 
										&& gamesServices.chatAllowed) {
								Assets.playSound(Assets.clickSound, 1); 
								gamesServices.countChatTerms++;
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 7;
							} else if (OverlapTester.pointInRectangle(miniChatBounds, touchPoint) && gamesServices.chatAllowed) {
								Assets.playSound(Assets.clickSound, 1);
								if (++gamesServices.countChatTerms > 25) {
									gamesServices.termsOfChatAccepted = false;
								}
								bL.showEditBox();
								gamesServices.showChatroomNum = 7;
						
								gamesServices.broadcastScore(null, 6, 0, 0, 0, 1); 
								for (int p=0; p < gamesServices.pls.size(); p++) {
									if (gamesServices.pls.get(p).playerId.equals(gamesServices.myUid)) {
										// Only my own entry in pls is checked; the loop stops at
										// the first match.
										if (gamesServices.pls.get(p).rematched) multiAntiRem();
										break;
									}
								}
								
								bL.initializeChatroom();
								gamesServices.queryMiniChat();
								return;
							}
						}
						// Back arrow is tested both in the wait/match room and on the main menu,
						// after the other buttons missed.
						if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (gamesServices.showWaitRoom) {
								if (gamesServices.invitationRooms.size() > 0) {
									// Withdraws every invitation that belongs to my room, clears
									// the invitation flag on the inviting friend, and removes the
									// room from the local list.
									for (int p = 0; p < gamesServices.invitationRooms.size(); p++) {
										if (gamesServices.invitationRooms.get(p).randNumber == gamesServices.myRandRoomNumb) {
											for (int a = 0; a < gamesServices.friends.size(); a++) {
												if (gamesServices.friends.get(a).uid.equals(gamesServices.invitationRooms.get(p).inviterName)) {
													gamesServices.friends.get(a).getInvitation = false;
												}
											}
											// Two-player invitations have no third or fourth name,
											// so nulls are passed for them.
											if(gamesServices.invitationRooms.get(p).plNum == 2) {
												gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																				null,null, gamesServices.invitationRooms.get(p).randNumber, 
																				gamesServices.invitationRooms.get(p).plNum, true);
											} else {
												gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																				gamesServices.invitationRooms.get(p).name3, gamesServices.invitationRooms.get(p).name4, 
																				gamesServices.invitationRooms.get(p).randNumber,
																				gamesServices.invitationRooms.get(p).plNum, true);
											}
											gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(p));
										}
									}
								}
								// The exit call depends on room size and on whether the room was
								// made from friends or by auto-match. Other multiPlayerMode values
								// exit nothing.
								if (gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom4();
								else if (gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom2();
								else if (gamesServices.multiPlayerMode == 4 ) gamesServices.exitFriendsWaitRoom4();
								else if (gamesServices.multiPlayerMode == 2 ) gamesServices.exitFriendsWaitRoom2();
								gamesServices.showWaitRoom = false;
								gamesServices.showMatchRoom = false;
								gamesServices.showMatchRoom1 = false;
								gamesServices.showMatchRoom2 = false;
								resetWaitRoomX();
								// Once the wait-room countdown has started, leaving also
								// broadcasts type 2 with the current score and leaves the room.
								if (gamesServices.startWaitRoomCountT) {
									gamesServices.startMultiplayer = false;
									gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
									gamesServices.leaveRoom();
								}
							} else if (gamesServices.showMatchRoom1) {
								gamesServices.showMatchRoom = false;
								gamesServices.showMatchRoom1 = false;
								gamesServices.showMatchRoom2 = false;
								gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
								gamesServices.startMultiplayer = false;
								gamesServices.leaveRoom();
							} else {
								gamesServices.showMultiUI = false;
							}
							return;
						} 
					}
				}
			}
		}
			
			
			
		// Same wait-room teardown as the back arrow, except that invitations are not withdrawn.
		if (gamesServices.showGameErrorPL1 && gamesServices.showWaitRoom) {
			if (gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode)
			gamesServices.exitAutoWaitRoom4();
			else if (gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom2();
			else if (gamesServices.multiPlayerMode == 4) gamesServices.exitFriendsWaitRoom4();
			else if (gamesServices.multiPlayerMode == 2) gamesServices.exitFriendsWaitRoom2();
			gamesServices.showWaitRoom = false;
			gamesServices.showMatchRoom = false;
			gamesServices.showMatchRoom1 = false;
			gamesServices.showMatchRoom2 = false;
			resetWaitRoomX();
			if (gamesServices.startWaitRoomCountT) {
				gamesServices.startMultiplayer = false;
				gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
				gamesServices.leaveRoom();
			}
		}

		// The match ends once only one player is left. With 4 players, leftPL must exceed 2, so 3
		// have left; with 2 players, leftPL must exceed 0.
		if (gamesServices.showMatchRoom1 && gamesServices.leftPL > gamesServices.multiPlayerMode - 2) {
			gamesServices.startMultiplayer = false;
			gamesServices.leaveRoom();
			gamesServices.showGameErrorPL = true;
			gamesServices.showMatchRoom1 = false;	
		}
		
		// This block runs only while multiRematched is set and neither multiRRematched nor
		// multiRRR is. rotA moves 1.42 and magnifyR moves 0.02 per frame, not per second, so the
		// sweep between -10..10 degrees and 0.7..1.3 scale runs faster at higher frame rates.
		if (gamesServices.multiGAMER && !gamesServices.multiRRematched && !gamesServices.multiRRR && gamesServices.multiRematched) {
			
			if (rot == true) {
				rotA += 1.42f;
				if (rotA >= 10f) rot = false;
			} 
			
			if (rot == false) { 
				rotA -= 1.42f;
				if (rotA <= -10) rot = true;
			} 
			
			if (mag == true) {
				magnifyR += 0.02;
				if (magnifyR >= 1.3f) mag = false;
			} else { 
				magnifyR -= 0.02;
				if (magnifyR <= 0.7f) mag = true;
			}  
			
			magRepliesTime += deltaTime;
			if (magRepliesTime > 2.3f) {
				magRepliesTime = 0;
				mag = true; magnifyR = 1; rot = true; rotA = 0;
				// Advances the rematch state after 2.3 seconds and resets the animation to scale 1
				// and angle 0.
				if (gamesServices.multiRematched) {
					gamesServices.multiRematched = false;
					gamesServices.multiRRematched = true;
				}
				// The two checks run back to back in the same tick, so one expiry turns
				// multiRematched into multiRRematched and at once into multiRRR, leaving
				// multiRematched and multiRRematched both false and updating the score display.
				if (gamesServices.multiRRematched) {
					gamesServices.multiRRR = true;
					gamesServices.multiRRematched = false;
					gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
				}
			}
		}
			
			
		// A reload frame only clears the flag; no popup timer advances in that frame.
		if (glGame.reloading) {
			glGame.reloading = false;
		} else if (gamesServices.showGameErrorPL) {
			// Only one popup timer advances per frame, in this order, and each popup closes a
			// little after 2 seconds. tickTimeEpl is shared with dataDeletedSuccessfullyPopup, and
			// tickTimeEpl1 with dataDeletedErrorPopup.
			tickTimeEpl += deltaTime;
			if (tickTimeEpl > 2) {
				tickTimeEpl = 0;
				gamesServices.showGameErrorPL = false;
			}
		} else if (gamesServices.showGameErrorPL1) {
			tickTimeEpl1 += deltaTime;
			if (tickTimeEpl1 > 2) {
				tickTimeEpl1 = 0;
				gamesServices.showGameErrorPL1 = false;
			}
		} else if (gamesServices.showGameErrorGPS) {
			tickTimeEgps += deltaTime;
			if (tickTimeEgps > 2) {
				tickTimeEgps = 0;
				gamesServices.showGameErrorGPS = false;
			}
		} else if (maximumFriends) {
			tickTimeMaximumFriends += deltaTime;
			if (tickTimeMaximumFriends > 2) {
				maximumFriends = false;
				tickTimeMaximumFriends = 0;
			}
		} else if (gamesServices.friendshipRequest) {
			tickTimeFriendshipReq += deltaTime;
			if (tickTimeFriendshipReq > 2) {
				gamesServices.friendshipRequest = false;
				tickTimeFriendshipReq = 0;
			}
		} else if (gamesServices.friendWasNotFound) {
			tickTimeWasnotFound += deltaTime;
			if (tickTimeWasnotFound > 2) {
				gamesServices.friendWasNotFound = false;
				tickTimeWasnotFound = 0;
			}
		} else if (reportChatAbuseRequest) {
			tickTimeReportReq += deltaTime;
			if (tickTimeReportReq > 2) {
				reportChatAbuseRequest = false;
				tickTimeReportReq = 0;
			}
		} else if (gamesServices.screenstate == -1) {
			tickTime += deltaTime;
			if (tickTime > 2) {
				gamesServices.screenstate = 0;
				tickTime = 0;
			}
		} else if (gamesServices.dataDeletedSuccessfullyPopup) {
			tickTimeEpl += deltaTime;
			if (tickTimeEpl > 2) {
				tickTimeEpl = 0;
				gamesServices.dataDeletedSuccessfullyPopup = false;
				//operation mode 1 is for deleting player profile.
				if (deleteDataMode == 1) {
					showDeleteDataUI = false;
					deleteDataMode = 0;
					gamesServices.showMultiUI = false;
					gamesServices.myFullGName = null;
				}
			}
		} else if (gamesServices.dataDeletedErrorPopup ) {
			tickTimeEpl1 += deltaTime;
			if (tickTimeEpl1 > 2) {
				tickTimeEpl1 = 0;
				gamesServices.dataDeletedErrorPopup = false;
				//operation mode 1 is for deleting player profile.
				if (deleteDataMode == 1) {
					showDeleteDataUI = false;
					deleteDataMode = 0;
					gamesServices.showMultiUI = false;
					gamesServices.myFullGName = null;
				}
			}
		}
		
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		int len = keyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = keyEvents.get(i); 
			// key code 4 is the Android back key
			if (event.type == Input.KeyEvent.KEY_UP &&
			event.keyCode == 4) {
				// The back key resets every popup timer, so a popup shown again later gets its
				// full 2 seconds.
				tickTimeEgps = 0;
				tickTime = 0;
				tickTimeEpl = 0;
				tickTimeEpl1 = 0;
				tickTimeWasnotFound = 0;
				tickTimeFriendshipReq = 0;
				tickTimeReportReq = 0;
				tickTimeMaximumFriends = 0;
				
				
				// Each back key-up closes one layer, in this priority order, with the wait room
				// and match room first.
				if (gamesServices.showWaitRoom)	{
					if (gamesServices.invitationRooms.size() > 0) {
						for (int p = 0; p < gamesServices.invitationRooms.size(); p++) {
							if (gamesServices.invitationRooms.get(p).randNumber == gamesServices.myRandRoomNumb) {
								for (int a = 0; a < gamesServices.friends.size(); a++) {
									if (gamesServices.friends.get(a).uid.equals(gamesServices.invitationRooms.get(p).inviterName)) {
										gamesServices.friends.get(a).getInvitation = false;
									}
								}
								if(gamesServices.invitationRooms.get(p).plNum == 2) {
									gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																	null,null, gamesServices.invitationRooms.get(p).randNumber, 
																	gamesServices.invitationRooms.get(p).plNum, true);
								} else {
									gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																	gamesServices.invitationRooms.get(p).name3, gamesServices.invitationRooms.get(p).name4, 
																	gamesServices.invitationRooms.get(p).randNumber,
																	gamesServices.invitationRooms.get(p).plNum, true);
								}
								gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(p));
							}
						}
					}
					if (gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom4();
					else if (gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom2();
					else if (gamesServices.multiPlayerMode == 4 ) gamesServices.exitFriendsWaitRoom4();
					else if (gamesServices.multiPlayerMode == 2 ) gamesServices.exitFriendsWaitRoom2();
					gamesServices.showWaitRoom = false;
					gamesServices.showMatchRoom = false;
					gamesServices.showMatchRoom1 = false;
					gamesServices.showMatchRoom2 = false;
					resetWaitRoomX();
					if (gamesServices.startWaitRoomCountT) {
						gamesServices.startMultiplayer = false;
						gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
						gamesServices.leaveRoom();
					}
				} else if (gamesServices.showMatchRoom1) {
					// In the match room, back closes the terms dialog first and keeps the room
					// open.
					if (gamesServices.showTermsOfChat) {
						gamesServices.showTermsOfChat = false;
						return;
					}
					gamesServices.showMatchRoom = false;
					gamesServices.showMatchRoom1 = false;
					gamesServices.showMatchRoom2 = false;
					gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
					gamesServices.startMultiplayer = false;
					gamesServices.leaveRoom();
				} else if (gamesServices.showGameErrorGPS) {
					gamesServices.showGameErrorGPS = false;
				} else if (gamesServices.showGameErrorPL) {
					gamesServices.showGameErrorPL = false;
				} else if (gamesServices.showGameErrorPL1) {
					gamesServices.showGameErrorPL1 = false;
				} else if (gamesServices.screenstate == -1) {
					gamesServices.screenstate = 0;
				} else if (maximumFriends) {
					maximumFriends = false;
				} else if (gamesServices.friendWasNotFound) {
					gamesServices.friendWasNotFound = false;
				} else if (gamesServices.friendshipRequest) {
					gamesServices.friendshipRequest = false;
				} else if (reportChatAbuseRequest) {
					reportChatAbuseRequest = false;
				} else if (changeName1) {
					changeName1 = false;
				} else if (typeFriendsName) {
					typeFriendsName = false;
				} else if (changeName) {
					changeName = false;
				} else if (showFlagsChooser) {
					showFlagsChooser = false;
				} else if (showDeleteDataUI &&
						  (gamesServices.dataDeletedSuccessfullyPopup || gamesServices.dataDeletedErrorPopup)) {
					gamesServices.dataDeletedSuccessfullyPopup = false;
					gamesServices.dataDeletedErrorPopup = false;
					//operation mode 1 is for deleting player profile.
					if (deleteDataMode == 1) {
						showDeleteDataUI = false;
						deleteDataMode = 0;
						gamesServices.showMultiUI = false;
						gamesServices.myFullGName = null;
					}
				} else if (showDeleteDataUI ) {
					// With delete data open, the first back closes the confirmation dialog and the
					// second closes the delete UI.
					if (showDeleteDataDialog) {
						showDeleteDataDialog = false;
						deleteDataMode = 0;
					} else {
						showDeleteDataUI = false;
						deleteDataMode = 0;
					}
				} else if (typeChatAbuseName) {
					typeChatAbuseName = false;
				} else if (gamesServices.showInvitationDialog) {
					gamesServices.showInvitationDialog = false;
				} else if (gamesServices.showFriendshipDialog) {
					gamesServices.showFriendshipDialog = false;
				} else if (showRemovalDialog) {
					showRemovalDialog = false;
				} else if (gamesServices.showOnlinePlayers) {
					gamesServices.showOnlinePlayers = false;
				} else if (gamesServices.showFriendsPlayers) {
					gamesServices.showFriendsPlayers = false;
				} else if (gamesServices.showFriendsMultiplayer) {
					gamesServices.showFriendsMultiplayer = false;
				} else if (gamesServices.showTermsOfChat) {
					gamesServices.showTermsOfChat = false;
				} else if (gamesServices.showChatAllowDialog) {
					gamesServices.showChatAllowDialog = false;
				} else if (gamesServices.showChatroomOptions) {
					gamesServices.showChatroomOptions = false;
				} else {
					// Nothing else is open, so back leaves the multiplayer UI.
					gamesServices.showMultiUI = false;
				} 
			} 
		}
		
	}



}
