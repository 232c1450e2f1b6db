package com.ixtevo.fantasygames.spacesnake;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;

public class GameScreen extends GLScreen {

	boolean multiClicked;
	boolean tournamentClicked;
	boolean player1UpClicked;
	boolean hypoLevel1Clicked, hypoLevel2Clicked, hypoLevel3Clicked, hypoLevel4Clicked;
	boolean backClicked;
	boolean soundClicked, musicClicked, controlsClicked, achievementsClicked, leaderboardsClicked, shopClicked;
	boolean leftArrowClicked, rightArrowClicked, multiGameClicked, multiMaiMenuClicked, multiContinueClicked, newGameClicked,
			mainMenuClicked, continueClicked;
	boolean shareClicked, pauseClicked, xPauseCL;
	boolean pauseContinueCL, pauseNewGameCL, pauseMainMenuCL, soundPauseCL, musicPauseCL, controlsPauseCL;
	boolean controlsBackCL, controlsHandCL, controlsTiltCL, controlsAdjustCL, controlsVideoCL, tiltTemp1CL, tiltTemp2CL,
			tiltTemp3CL, handTempCL;
	boolean controlsUprightCL, controlsFlatCL;
	boolean controlsLeftArrowHCL, controlsRightArrowHCL, controlsLeftArrowTCL, controlsRightArrowTCL;
	boolean xCloseFlags_CL, xCloseL_CL;
	boolean yesPurchaseCL, noPurchaseCL, yesMultiClicked, noMultiClicked, checkBoxCL, buyCoinsCL, unLLCL, spaceLabCL;
	boolean coins1Clicked, coins2Clicked, coins3Clicked, coins4Clicked, coins5Clicked, coins6Clicked, xCloseCCL;
	boolean autoMulti_4_Cl, autoMulti_2_Cl, friendsMultiCl, changeNameCl, flagsCl, leftFlagsArrowCl, rightFlagsArrowCl;
	boolean online_Cl, friends_Cl, onlineFr_Cl, videoClicked, videoMultiClicked, player1UPClicked;
	boolean makeFriendBigCl;
	boolean deleteDataMainCl, deleteAllDataCl, deleteFriendsAndChatmessagesCl, deleteChatmessagesCl, deleteTournamentDataCl;
	boolean invite3Friends_Cl, invite1Friends_Cl, chatRoomsOnOff_Cl, chatRooms_Cl, chatRoom1_Cl, chatRoom2_Cl, chatRoom3_Cl,
			chatRoom4_Cl, chatRoom5_Cl, chatRoomFr_Cl, miniChat_Cl, miniChat2_Cl, reportChatAbuse_Cl, chatAbuseLeftArrow_Cl,
			chatAbuseRightArrow_Cl, report_Cl;
	boolean qQ1_Cl, wW2_Cl, eE3_Cl, rR4_Cl, tT5_Cl, yY6_Cl, uU7_Cl, iI8_Cl, oO9_Cl,
			pP0_Cl, papaki_Cl, aAdiedi_Cl, sSdollar_Cl, dD__Cl, fFandS_Cl, gGminus_Cl, hHplus_Cl,
			jJparenthesi1_Cl, kKparenthesi2_Cl, lLslash_Cl;
	boolean koma_Cl, dotUpDown_Cl, zZStar_Cl, xXdoubleQuotes_Cl, cCquote_Cl, vVdoubleDot_Cl, bBsemicolon_Cl, nNexclam_Cl,
			mMquestion_Cl;
	boolean backSpace_Cl, abc123_Cl, space_Cl, enter_Cl;
	boolean startMulti_Cl, backArrow_Cl;
	float configEpiX, configEpiY, configEpiZ;
	int configuration;
	boolean anapodiConfiguration;
	int levelGAME;
	int planetAr;
	World world;

	/**
	 * Steps 0 to 1 to 2, then back to 0. Values of 2 or more wrap to 0, and values below 0 just
	 * step up by one.
	 */
	private int calcRSeries(int old) {
		if (old < 2)
			return old + 1;
		else
			return 0;
	}

	private void clearbuttonClicked() {
        // Both clear methods reset the purchase and multi yes/no flags. miniChat2_Cl is reset only
        // here.
        yesMultiClicked = noMultiClicked = multiClicked = false;
		miniChat2_Cl = tournamentClicked = player1UpClicked = false;
		hypoLevel1Clicked = hypoLevel2Clicked = hypoLevel3Clicked = hypoLevel4Clicked = false;
		backClicked = false;
		soundClicked = musicClicked = controlsClicked = achievementsClicked = leaderboardsClicked = shopClicked = false;
		leftArrowClicked = rightArrowClicked = player1UPClicked = multiGameClicked = multiMaiMenuClicked = multiContinueClicked = newGameClicked = mainMenuClicked = continueClicked = shareClicked = false;
		pauseClicked = xPauseCL = false;
		pauseContinueCL = pauseNewGameCL = pauseMainMenuCL = soundPauseCL = musicPauseCL = controlsPauseCL = false;
		controlsBackCL = controlsHandCL = controlsTiltCL = controlsAdjustCL = controlsVideoCL = tiltTemp1CL = tiltTemp2CL = tiltTemp3CL = handTempCL = false;
		controlsUprightCL = controlsFlatCL = false;
		controlsLeftArrowHCL = videoClicked = videoMultiClicked = controlsRightArrowHCL = controlsLeftArrowTCL = controlsRightArrowTCL = xCloseFlags_CL = xCloseL_CL = yesPurchaseCL = noPurchaseCL = buyCoinsCL = unLLCL = spaceLabCL = false;
		coins1Clicked = coins2Clicked = coins3Clicked = checkBoxCL = coins4Clicked = coins5Clicked = coins6Clicked = xCloseCCL = false;
	}

	private void clearbuttonMultiUIClicked() {
		autoMulti_4_Cl = autoMulti_2_Cl = friendsMultiCl = changeNameCl = makeFriendBigCl = leftFlagsArrowCl = rightFlagsArrowCl = flagsCl = deleteDataMainCl = deleteAllDataCl = deleteFriendsAndChatmessagesCl = deleteChatmessagesCl = deleteTournamentDataCl = invite3Friends_Cl = invite1Friends_Cl = chatRoomsOnOff_Cl = chatRooms_Cl = chatRoom1_Cl = chatRoom2_Cl = chatRoom3_Cl = chatRoom4_Cl = chatRoom5_Cl = chatRoomFr_Cl = miniChat_Cl = reportChatAbuse_Cl = chatAbuseLeftArrow_Cl = chatAbuseRightArrow_Cl = report_Cl = online_Cl = friends_Cl = onlineFr_Cl = yesPurchaseCL = noPurchaseCL = yesMultiClicked = noMultiClicked = false;
		qQ1_Cl = wW2_Cl = eE3_Cl = rR4_Cl = tT5_Cl = yY6_Cl = uU7_Cl = iI8_Cl = oO9_Cl = pP0_Cl = papaki_Cl = aAdiedi_Cl = sSdollar_Cl = dD__Cl = fFandS_Cl = gGminus_Cl = hHplus_Cl = jJparenthesi1_Cl = kKparenthesi2_Cl = false;
		lLslash_Cl = koma_Cl = dotUpDown_Cl = zZStar_Cl = xXdoubleQuotes_Cl = cCquote_Cl = vVdoubleDot_Cl = bBsemicolon_Cl = nNexclam_Cl = mMquestion_Cl = backSpace_Cl = abc123_Cl = space_Cl = enter_Cl = startMulti_Cl = backArrow_Cl = false;
	}

	private void devTemplate3() {
		configEpiX = game.getInput().getAccelX();
		configEpiY = game.getInput().getAccelY();
		configEpiZ = game.getInput().getAccelZ();

		// Configuration 1 when Y does not exceed the size of Z, otherwise 2.
		if (configEpiY <= Math.abs(configEpiZ))
			configuration = 1;
		else
			configuration = 2;

		// Only configuration 1 with a Z value that is not positive sets the flag.
		if (configuration == 1 && configEpiZ <= 0)
			anapodiConfiguration = true;
		else
			anapodiConfiguration = false;
	}

	private void findLevel() {

		// Searches downward from the first level of the current planet for the highest unlocked
		// one.
		for (int l = (planetAr - 1) * 4; 0 <= l; l--) {
			if (innAppBill.unlockedLevel[l - 1] == 1) {
				levelGAME = l;
				// Four sublevels per planet. Level 7 gives planet 2, sublevel 3, and level 8 gives
				// planet 2, sublevel 4 after the zero remainder is mapped to 4.
				planetAr = (int) Math.floor((levelGAME - 1) / 4) + 1;
				world.level = planetAr;
				world.hypoLevel = levelGAME % 4;
				if (world.hypoLevel == 0)
					world.hypoLevel = 4;

				innAppBill.pickerPOS[planetAr - 1] = world.hypoLevel;
				// Setting l to 0 ends the search after the first unlocked level found from the
				// top.
				l = 0;
			}
		}
	}

	private void gCheckout() {
		// 7 is kept unless the purchase query state below picks another screen. Inventory states
		// other than 1 to 3 leave it.
		screenstate = 7;

		if (innAppBill.querySuccess) {
			if (innAppBill.screenstate == 0) {
				showCheckoutScreen = true;
				// Opening checkout starts all three rows at -140.
				y1 = -140;
				y2 = -140;
				y3 = -140;
			}
		} else {
			if (innAppBill.queryInventorySTATE == 3) {
				screenstate = 10;
			} else if (innAppBill.queryInventorySTATE == 2) {
				screenstate = 13;
			} else if (innAppBill.queryInventorySTATE == 1) {
				if (gamesServices.haveNetworkConnection()) {
					screenstate = 12;
					innAppBill.querySkuDetails();
				} else {
					screenstate = 13;
				}
			}
		}
	}

	private void makeSky() {
		int starTemp;
		float randScaled, randX, randY;
		// 25 by 15 gives 375 stars spread over a 16 by 25.6 area.
		for (int i = 0; i < 25; i++) {
			for (int k = 0; k < 15; k++) {
				randX = rand.nextFloat() * 16;
				randY = rand.nextFloat() * 25.6f;
				// nextInt(29) yields 0 to 28. Size 0 has 1 chance in 29, size 1 has 3, size 2 has
				// 6 and size 3 has 19, so most stars are the last size.
				starTemp = rand.nextInt(29);
				if (starTemp == 0) {
					randScaled = 0;
				} else if (1 <= starTemp && starTemp <= 3) {
					randScaled = 1;
				} else if (4 <= starTemp && starTemp <= 9) {
					randScaled = 2;
				} else if (10 <= starTemp && starTemp <= 29) {
					randScaled = 3;
				} else
					randScaled = starTemp;
				world.stars.add(new Star(randX, randY, (int) randScaled));
			}
		}
	}

	private void moveControls() {
		if (!devAdjust)
			if (game.getInput().getAccelZ() >= 0) {
				// Y acceleration over 9.8 maps to degrees: 4.9 gives 45. Face down, the same 4.9
				// gives 135, so the range spans 0 to 180.
				fAdjust = game.getInput().getAccelY() * 90 / 9.8f;
			} else {
				fAdjust = 90 - game.getInput().getAccelY() * 90 / 9.8f + 90;
			}
		else {
			// cycle the selected template's offset between -40 and 40
			if (devTemplate > -1)
				if (fLRarrow == 0) {
					if (fLR[devTemplate] < 40)
						fLR[devTemplate]++;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 2;
					}
				} else if (fLRarrow == 2) {
					if (fLR[devTemplate] > -40)
						fLR[devTemplate]--;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 1;
					}
				} else if (fLRarrow == 1) {
					if (fLR[devTemplate] > -40)
						fLR[devTemplate]--;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 3;
					}
				} else if (fLRarrow == 3) {
					if (fLR[devTemplate] < 40)
						fLR[devTemplate]++;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 0;
					}
				}
		}

		// Higher sensitivity settings give smaller values. Any setting outside 1 to 3 keeps the
		// previous value.
		if (sensitivity1 == 1) {
			moveFinger = 70;
		} else if (sensitivity1 == 2) {
			moveFinger = 50;
		} else if (sensitivity1 == 3) {
			moveFinger = 30;
		}

		if (sensitivity2 == 1) {
			tiltDevice = 2.5f;
		} else if (sensitivity2 == 2) {
			tiltDevice = 2.0f;
		} else if (sensitivity2 == 3) {
			tiltDevice = 1.5f;
		}
	}

	private void multiAntiCont() {
		gamesServices.continueReplies = 0;
		gamesServices.broadcastScore(null, 4, lastScore, 0, 0, 0);
		gamesServices.cPLAme = gamesServices.myUid;
		gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);

		for (int i = 0; i < gamesServices.pls.size(); i++) {
			// cPLAme is blanked on the first match, so only one entry for the local player can be
			// credited.
			if (gamesServices.pls.get(i).playerId.equals(gamesServices.cPLAme)) {
				gamesServices.cPLAme = " ";
				if (!gamesServices.pls.get(i).continueR) {
					// A player whose entry lacks continueR gets 2000 coins back. They are saved
					// before the display string is reformatted.
					innAppBill.coinsAmount += 2000;
					innAppBill.saveCoinsData();
					coinsAmount = defForm.format(innAppBill.coinsAmount);

					gamesServices.contRPr = false;
				}
			}
		}

	}

	private void multiAntiRem() {
		gamesServices.rematchReplies = 0;
		gamesServices.broadcastScore(null, 3, lastScore, 0, 0, 0);
		gamesServices.rPLAme = gamesServices.myUid;
		gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);

		for (int i = 0; i < gamesServices.pls.size(); i++) {
			if (gamesServices.pls.get(i).playerId.equals(gamesServices.rPLAme))
				gamesServices.rPLAme = " ";
		}
	}

	private void noFriendshipDialog() {
		gamesServices.showFriendshipDialog = false;
	}

	private void noInvitationDialog() {
		gamesServices.showInvitationDialog = false;

		for (int i = 0; i < gamesServices.invitationRooms.size(); i++) {
			if (gamesServices.invitationRooms.get(i).randNumber == inviterRandNumber) {
				for (int k = 0; k < gamesServices.friends.size(); k++) {
					// The inviter's friend entry stops showing a pending invitation.
					if (gamesServices.friends.get(k).uid.equals(gamesServices.invitationRooms.get(i).inviterName)) {
						gamesServices.friends.get(k).getInvitation = false;
					}
				}

				// Two-player rooms send null for the third and fourth names.
				if (gamesServices.invitationRooms.get(i).plNum == 2) {
					gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(i).inviterName,
							gamesServices.invitationRooms.get(i).name2, null, null,
							gamesServices.invitationRooms.get(i).randNumber,
							gamesServices.invitationRooms.get(i).plNum, true);
				} else {
					gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(i).inviterName,
							gamesServices.invitationRooms.get(i).name2, gamesServices.invitationRooms.get(i).name3,
							gamesServices.invitationRooms.get(i).name4,
							gamesServices.invitationRooms.get(i).randNumber,
							gamesServices.invitationRooms.get(i).plNum, true);
				}

				gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(i));
			}
		}
	}

	private void onlinePlayersSwipe(int i, Rectangle r) {
		game.getInput().getTouchEvents();
		float x = game.getInput().getTouchX(0);
		float y = game.getInput().getTouchY(0);

		// Highest scroll offset is 100 per entry minus the visible height scaled from 1280. For
		// example, i = 10 and fh = 1280 give 1000 - 760 = 240.
		int max = i * 100 - Math.round(fh * 760 / 1280f);

		guiCam.touchToWorld(touchPoint.set(x, y));
		if (game.getInput().isTouchDown(0) && OverlapTester.pointInRectangle(r, touchPoint)) {
			if (swipelastY == -1) {
				swipelastY = y;
			} else {
				float lastY = swipelastY;

				swipelastY = y;

				// drag distance, scaled up by the number of entries
				float delta = (y - lastY) * -3;
				swipeUD[0] = i * delta / 100 + delta;

				// Keep the offset in [0, max] so the list never scrolls past either end.
				if (swipeUD[1] + swipeUD[0] >= 0 && swipeUD[1] + swipeUD[0] <= max) {
					swipeUD[1] += swipeUD[0];
				} else if (swipeUD[1] + swipeUD[0] < 0)
					swipeUD[1] = 0;
				else if (swipeUD[1] + swipeUD[0] > max)
					swipeUD[1] = max;
			}

		} else {
			// -1 marks that no drag is in progress, so the next touch only records its start.
			swipelastY = -1;
			// After release, a step of 100 or more keeps scrolling while it decays by 100 each
			// call toward zero, e.g. 250, then 150, then 50, where it stops.
			if (Math.abs(swipeUD[0]) >= 100) {
				if (swipeUD[1] + swipeUD[0] >= 0 && swipeUD[1] + swipeUD[0] <= max) {
					swipeUD[1] += swipeUD[0];
				} else if (swipeUD[1] + swipeUD[0] < 0)
					swipeUD[1] = 0;
				else if (swipeUD[1] + swipeUD[0] > max)
					swipeUD[1] = max;

				if (swipeUD[0] > 0 && swipeUD[0] >= 100)
					swipeUD[0] = swipeUD[0] - 100;
				else if (swipeUD[0] > 0 && swipeUD[0] < 100)
					swipeUD[0] = 0;
				if (swipeUD[0] < 0 && swipeUD[0] <= -100)
					swipeUD[0] = swipeUD[0] + 100;
				else if (swipeUD[0] < 0 && swipeUD[0] > -100)
					swipeUD[0] = 0;
			}
		}
	}

}
