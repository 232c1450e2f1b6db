package com.ixtevo.fantasygames.spacesnake;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

//GameScreen class begins
public class GameScreen extends GLScreen 
{
	int dots = 0;
	float tickTime = 0f;

	int joined1X;
	int joined2X;
	int joined3X;
	int joined4X;
	/**
	 * Phases run 3, 2, 1. Phase -1 marks the last slot as finished, which starts the exit slide.
	 */
	int movePhase1 = 0;
	int movePhase2 = 0;
	int movePhase3 = 0;
	int movePhase4 = 0;
	boolean moveJoined1 = false;
	boolean moveJoined2 = false;
	boolean moveJoined3 = false;
	boolean moveJoined4 = false;
	/**
	 * Vertical layout is authored for a height of 1280 and scaled by fh. With fh = 960, a y of 900
	 * lands at 675.
	 */
	float fh;
	boolean backArrow_Cl = false;

	SpriteBatcher batcher;
	

	//--------------------Show Wait Room UI-------------------
	private void showWaitRoomUI(float deltaTime) {
		batcher.beginBatch(Assets.itemsWorld1);
		batcher.drawSprite(400, 640 * fh / 1280, 800, fh, Assets.multiUI_bgr);
		batcher.endBatch();

		if(gamesServices.startWaitRoomCountT){
			gamesServices.waitRoomTickTime += deltaTime;
			// Counts down from 10. The room is left only when the value goes below zero: at
			// waitRoomTickTime 10.5 it still shows 0, and at 11.0 it becomes -1 and the room is
			// left.
			int wrTimer = 10 - (int) Math.floor(gamesServices.waitRoomTickTime);
			if(wrTimer < 0){
				if(gamesServices.invitationRooms.size() > 0 ){
					for(int k = 0; k < gamesServices.invitationRooms.size(); k++){
						if(gamesServices.invitationRooms.get(k).randNumber == gamesServices.myRandRoomNumb){
							for(int l = 0; l < gamesServices.friends.size(); l++){
								if(gamesServices.friends.get(l).uid.equals(gamesServices.invitationRooms.get(k).inviterName)){
									gamesServices.friends.get(l).getInvitation = false;
								}
							}
							// A two-player room has no third or fourth name, so null is sent for
							// those.
							if(gamesServices.invitationRooms.get(k).plNum == 2){
								gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(k).inviterName, gamesServices.invitationRooms.get(k).name2, 
										null, null, gamesServices.invitationRooms.get(k).randNumber, gamesServices.invitationRooms.get(k).plNum, true);
							}
							else{
								gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(k).inviterName, gamesServices.invitationRooms.get(k).name2, 
										gamesServices.invitationRooms.get(k).name3, gamesServices.invitationRooms.get(k).name4, gamesServices.invitationRooms.get(k).randNumber, 
										gamesServices.invitationRooms.get(k).plNum, true);
							}
							gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(k));
						}
					}
				}
				// Auto-match modes are checked before friends modes, so friendsMultiMode decides
				// which exit call runs for the same player count.
				if(gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom2();
				}
				else if(gamesServices.multiPlayerMode == 4){
					gamesServices.exitFriendsWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2){
					gamesServices.exitFriendsWaitRoom2();
				}
				gamesServices.showWaitRoom = false;
				gamesServices.showMatchRoom = false;
				gamesServices.showMatchRoom1 = false;
				gamesServices.showMatchRoom2 = false;
				resetWaitRoomX();
				gamesServices.startMultiplayer = false;
				gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
				gamesServices.leaveRoom();
				// Returns so that nothing else is drawn after the room has been left.
				return;
			}
			else{
				batcher.beginBatch(Assets.itemsWorld1);
				String number = String.valueOf(wrTimer);
				int len =  number.length();
				int n = 0;
				// Only 10 has two digits here, and it is shifted left by 32 to stay centered.
				if(len == 2){
					n = 32;
				}
				Assets.bigFontRed.drawRedDigits(batcher, String.valueOf(wrTimer), (400 - n) , (1200 * fh / 1280), 65);
				batcher.endBatch();
			}
		}

		if(gamesServices.showMatchRoom){
			if(gamesServices.showMatchRoom2){
				if(gamesServices.multiPlayerMode == 2){
					// In two-player mode, slot 2 is always animated once the match room starts.
					moveJoined2 = true;
				}
				// Each card moves per frame, not per deltaTime. Phase 3 moves left 100 until x <=
				// 300, phase 2 bounces right 20 until x >= 440, and phase 1 settles left 10 until
				// x <= 400.
				if(moveJoined1){
					if(movePhase1 == 3){
						joined1X -= 100;
						if(joined1X <= 300){
							movePhase1 --;
						}
					}
					else if(movePhase1 == 2){
						joined1X += 20;
						if(joined1X >= 440){
							movePhase1 --;
						}
					}
					else if(movePhase1 == 1){
						joined1X -= 10;
						if(joined1X <= 400){
							moveJoined1 = false;
						}
					}
				}
				if(moveJoined2){
					if(movePhase2 == 3){
						joined2X -= 100;
						if(joined2X <= 300){
							movePhase2 --;
						}
					}
					else if(movePhase2 == 2){
						joined2X += 20;
						if(joined2X >= 440){
							movePhase2 --;
						}
					}
					else if(movePhase2 == 1){
						joined2X -= 10;
						if(joined2X <= 400){
							moveJoined2 = false;
						}
						// In two-player mode, the first phase-1 frame of slot 2 ends the
						// animation. It marks the end with -1 and snaps every card to 400.
						if(gamesServices.multiPlayerMode == 2){
							movePhase2 = -1;
							gamesServices.showMatchRoom2 = false;
							joined1X = 400;
							joined2X = 400;
							joined3X = 400;
							joined4X = 400;
						}
					}
				}
				if(gamesServices.multiPlayerMode == 4){
					if(moveJoined3){
						if(movePhase3 == 3){
							joined3X -= 100;
							if(joined3X <= 300){
								movePhase3 --;
							}
						}
						else if(movePhase3 == 2){
							joined3X += 20;
							if(joined3X >= 440){
								movePhase3 --;
							}
						}
						else if(movePhase3 == 1){
							joined3X -= 10;
							if(joined3X <= 400){
								moveJoined3 = false;
							}
						}
					}
					if(movePhase4 == 3){
						joined4X -= 100;
						if(joined4X <= 300){
							movePhase4 --;
						}
					}
					else if(movePhase4 == 2){
						joined4X += 20;
						if(joined4X >= 440){
							movePhase4 --;
						}
					}
					else if(movePhase4 == 1){
						joined4X -= 10;
						if(joined4X <= 400){
							moveJoined4 = false;
							// A phase of -1 marks the four-player slide-in as finished, and all
							// cards restart from 400.
							movePhase4 = -1;
							gamesServices.showMatchRoom2 = false;
							joined1X = 400;
							joined2X = 400;
							joined3X = 400;
							joined4X = 400;
						}
					}
				}
			}
			// Once the last slot is finished, every card slides right 20 per frame. Starting from
			// 400, joined1X reaches 1100 after 35 frames.
			if((gamesServices.multiPlayerMode == 4 && movePhase4 == -1) || (gamesServices.multiPlayerMode == 2 && movePhase2 == -1)){
				joined1X += 20;
				joined2X += 20;
				joined3X += 20;
				joined4X += 20;
			}
			batcher.beginBatch(Assets.itemsMultiUI);
			batcher.drawSprite(joined1X, (900 * fh / 1280), 600, 200, Assets.playerJoined);
			// The number badge sits 30 right of and 22 above the card's center.
			batcher.drawSprite(joined1X + 30,  (900 * fh / 1280) + 22, 40, 45, Assets.joinedNumb1);
			batcher.drawSprite(joined2X, (700 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined2X + 30,  (700 * fh / 1280) + 22, 40, 45, Assets.joinedNumb2);
			if(gamesServices.multiPlayerMode == 4){
				batcher.drawSprite(joined3X, (500 * fh / 1280), 600, 200, Assets.playerJoined);
				batcher.drawSprite(joined3X + 30,  (500 * fh / 1280) + 22, 40, 45, Assets.joinedNumb3);
				batcher.drawSprite(joined4X, (300 * fh / 1280), 600, 200, Assets.playerJoined);
				batcher.drawSprite(joined4X + 30,  (300 * fh / 1280) + 22, 40, 45, Assets.joinedNumb4);
			}

			if(backArrow_Cl){
				// The pressed back arrow is drawn about 10% larger than the normal 300x70.
				batcher.drawSprite(400, 50 * fh / 1280, 330, 77, Assets.backArrowButton);

			}
			else{
				batcher.drawSprite(400, 50 * fh / 1280, 300, 70, Assets.backArrowButton);
			}
			batcher.endBatch();
			// When card 1 has left the screen, the wait room is swapped for match room 1, and the
			// player count and card positions are reset.
			if(joined1X >= 1100){
				gamesServices.showWaitRoom = false;
				gamesServices.joinedPlayers1 = 0;
				gamesServices.showMatchRoom1 = true;
				gamesServices.showMatchRoom = false;
				resetWaitRoomX();
				if(gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom2();
				}
				else if(gamesServices.multiPlayerMode == 4){
					gamesServices.exitFriendsWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2){
					gamesServices.exitFriendsWaitRoom2();
				}
			}
			// Returns so that the waiting rows below are never drawn over the match room.
			return;
		}

		batcher.beginBatch(Assets.itemsMultiUI);
		if(moveJoined1){
			if(movePhase1 == 3){
				joined1X -= 100;
				if(joined1X <= 300){
					movePhase1 --;
				}
			}
			else if(movePhase1 == 2){
				joined1X += 20;
				if(joined1X >= 440){
					movePhase1 --;
				}
			}
			else if(movePhase1 == 1){
				joined1X -= 10;
				if(joined1X <= 400){
					moveJoined1 = false;
				}
			}
		}
		if(backArrow_Cl){
			batcher.drawSprite(400, 50 * fh / 1280, 330, 77, Assets.backArrowButton);

		}
		else{
			batcher.drawSprite(400, 50 * fh / 1280, 300, 70, Assets.backArrowButton);
		}
		batcher.drawSprite(joined1X, (900 * fh / 1280), 600, 200, Assets.playerJoined);
		batcher.drawSprite(joined1X + 30,  (900 * fh / 1280) + 22, 40, 45, Assets.joinedNumb1);
		// Card 2 appears only after a second player has joined. Cards 3 and 4 appear only in
		// four-player mode.
		if(gamesServices.joinedPlayers1 > 1){
			if(moveJoined2){
				if(movePhase2 == 3){
					joined2X -= 100;
					if(joined2X <= 300){
						movePhase2 --;
					}
				}
				else if(movePhase2 == 2){
					joined2X += 20;
					if(joined2X >= 440){
						movePhase2 --;
					}
				}
				else if(movePhase2 == 1){
					joined2X -= 10;
					if(joined2X <= 400){
						moveJoined2 = false;
					}
				}
			}
			batcher.drawSprite(joined2X, (700 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined2X + 30,  (700 * fh / 1280) + 22, 40, 45, Assets.joinedNumb2);
		}
		if(gamesServices.joinedPlayers1 > 2 && gamesServices.multiPlayerMode == 4){
			if(moveJoined3){
				if(movePhase3 == 3){
					joined3X -= 100;
					if(joined3X <= 300){
						movePhase3 --;
					}
				}
				else if(movePhase3 == 2){
					joined3X += 20;
					if(joined3X >= 440){
						movePhase3 --;
					}
				}
				else if(movePhase3 == 1){
					joined3X -= 10;
					if(joined3X <= 400){
						moveJoined3 = false;
					}
				}
			}
			batcher.drawSprite(joined3X, (500 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined3X + 30,  (500 * fh / 1280) + 22, 40, 45, Assets.joinedNumb3);
		}
		if(gamesServices.joinedPlayers1 > 3 && gamesServices.multiPlayerMode == 4){
			if(moveJoined4){
				if(movePhase4 == 3){
					joined4X -= 100;
					if(joined4X <= 300){
						movePhase4 --;
					}
				}
				else if(movePhase4 == 2){
					joined4X += 20;
					if(joined4X >= 440){
						movePhase4 --;
					}
				}
				else if(movePhase4 == 1){
					joined4X -= 10;
					if(joined4X <= 400){
						moveJoined4 = false;
						movePhase4 = -1;
					}
				}
			}
			batcher.drawSprite(joined4X, (300 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined4X + 30,  (300 * fh / 1280) + 22, 40, 45, Assets.joinedNumb4);
		}
		batcher.endBatch();
		tickTime += deltaTime;
		// Cycles dots through 0, 1, 2, 3 every 0.6 s, so a full cycle takes 2.4 s. Any time past
		// 0.6 is dropped when tickTime resets.
		if(tickTime > 0.6f){
			if(dots < 3){
				dots ++;
			}
			else{
				dots = 0;
			}
			tickTime = 0f;
		}

		if(!gamesServices.showMatchRoom){
			if(gamesServices.joinedPlayers1 < 2){
				batcher.beginBatch(Assets.itemsMultiUI);
				// A "waiting" row is drawn at each card's height for every slot not yet filled.
				// The dots follow the counter above.
				batcher.drawSprite(360, 700 * fh / 1280, 510, 45, Assets.waitingPlayer);
				batcher.drawSprite(640, 700 * fh / 1280, 40, 45, Assets.waitingNumb2);
				if(dots == 1){
					batcher.drawSprite(675, 700 * fh / 1280, 40, 45, Assets.waitingDot);	
				}
				else if(dots == 2){
					batcher.drawSprite(675, 700 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 700 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				else if(dots == 3){
					batcher.drawSprite(675, 700 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 700 * fh / 1280, 40, 45, Assets.waitingDot);
					batcher.drawSprite(715, 700 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				batcher.endBatch();
			}
			if(gamesServices.joinedPlayers1 < 3 && gamesServices.multiPlayerMode == 4){
				batcher.beginBatch(Assets.itemsMultiUI);
				batcher.drawSprite(360, 500 * fh / 1280, 510, 45, Assets.waitingPlayer);
				batcher.drawSprite(640, 500 * fh / 1280, 40, 45, Assets.waitingNumb3);
				if(dots == 1){
					batcher.drawSprite(675, 500 * fh / 1280, 40, 45, Assets.waitingDot);	
				}
				else if(dots == 2){
					batcher.drawSprite(675, 500 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 500 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				else if(dots == 3){
					batcher.drawSprite(675, 500 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 500 * fh / 1280, 40, 45, Assets.waitingDot);
					batcher.drawSprite(715, 500 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				batcher.endBatch();
			}
			if(gamesServices.joinedPlayers1 < 4 && gamesServices.multiPlayerMode == 4){
				batcher.beginBatch(Assets.itemsMultiUI);
				batcher.drawSprite(360, 300 * fh / 1280, 510, 45, Assets.waitingPlayer);
				batcher.drawSprite(640, 300 * fh / 1280, 40, 45, Assets.waitingNumb4);
				if(dots == 1){
					batcher.drawSprite(675, 300 * fh / 1280, 40, 45, Assets.waitingDot);	
				}
				else if(dots == 2){
					batcher.drawSprite(675, 300 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 300 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				else if(dots == 3){
					batcher.drawSprite(675, 300 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 300 * fh / 1280, 40, 45, Assets.waitingDot);
					batcher.drawSprite(715, 300 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				batcher.endBatch();
			}
		}
	}
	//--------------------End Show Wait Room UI-------------------


//GameScreen class ends
}
