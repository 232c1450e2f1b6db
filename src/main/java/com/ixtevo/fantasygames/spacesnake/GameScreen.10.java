package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {
    SpriteBatcher batcher;
    World world;
    String scoreString;
    String coinsAmount;
    boolean xPauseCL;
    boolean pauseContinueCL;
    boolean pauseNewGameCL;
    boolean pauseMainMenuCL;
    boolean soundPauseCL;
    boolean musicPauseCL;
    boolean controlsPauseCL;
    float fh2;
    float fh;
    boolean autoMulti_4_Cl;
    boolean autoMulti_2_Cl;
    boolean friendsMultiCl;
    boolean changeNameCl;
    boolean flagsCl;
    boolean online_Cl;
    boolean friends_Cl;
    boolean makeFriendBigCl;
    boolean chatRoomsOnOff_Cl;
    boolean deleteDataMainCl;
    boolean chatRooms_Cl;
    boolean chatRoom1_Cl;
    boolean chatRoom2_Cl;
    boolean chatRoom3_Cl;
    boolean chatRoom4_Cl;
    boolean chatRoom5_Cl;
    boolean chatRoomFr_Cl;
    boolean reportChatAbuse_Cl;
    boolean backArrow_Cl;
    boolean showDeleteDataUI;
    boolean showFlagsChooser;
    boolean showControls;
    boolean typeGName;
    boolean typeFriendsName;
    boolean typeChatAbuseName;
    boolean reportChatAbuseRequest;
    int cupsLowsSymbols;
    boolean changeName;

    String inviterName;
    int inviterTrophies;
    int inviterRandNumber;
    int inviterPlNum;
    boolean flagPickedLoaded;
    boolean maximumFriends;

    /**
     * Only one overlay is drawn per frame, chosen by the first matching flag in this chain.
     * Reordering the branches changes which screen wins when several flags are set together.
     */
    private void presentMultiUI(float deltaTime)
    {
        if(typeGName || typeFriendsName || typeChatAbuseName) {
            showKeyboard(deltaTime, cupsLowsSymbols);
        }
        else if (gamesServices.showWaitRoom) {
            showWaitRoomUI(deltaTime);
        }
        else if (showFlagsChooser){
            presentFlagsChooserUI();
        }
        else if (showDeleteDataUI){
            presentDeleteDataUI(deltaTime);
        }
        else if (gamesServices.showChatroomNum > 0){
            // Zero selects no chatroom and lets the chain fall through.
            showChatrooms(deltaTime, gamesServices.showChatroomNum);
        }
        else if (gamesServices.showMatchRoom1) {
            showMatchRoomUI(deltaTime);
        }
        else if (gamesServices.showOnlinePlayers) {
            showOnlinePlayers(deltaTime);
        }
        else if (gamesServices.showFriendsPlayers) {
            showFriendsPlayers(deltaTime);
        }
        else if (gamesServices.showFriendsMultiplayer) {
            showFriendsMultiplayer(deltaTime);
        }
        else if (gamesServices.showTermsOfChat) {
            presentTermsOfChat();
        }
        else if (gamesServices.showChatAllowDialog) {
            presentChatAllowDialog();
        }
        else {
            batcher.beginBatch(Assets.itemsWorld1);
            // Y positions are laid out for a 1280-high layout and scaled to the actual height fh,
            // while X stays on an 800-wide grid. For example, fh = 1600 puts 640 at 800, the
            // vertical centre.
            batcher.drawSprite(400, (640f*fh)/1280f, 800, fh, Assets.multiUI_bgr);
            if(!gamesServices.showChatroomOptions){
                // A pressed button is drawn about 10% larger, 550x100 becoming 605x110.
                if(autoMulti_2_Cl) batcher.drawSprite(400, (775f*fh)/1280f, 605, 110, Assets.autoMulti2Players);
                else batcher.drawSprite(400, (775f*fh)/1280f, 550, 100, Assets.autoMulti2Players);
                if(autoMulti_4_Cl) batcher.drawSprite(400, (910f*fh)/1280f, 605, 110, Assets.autoMulti4Players);
                else batcher.drawSprite(400, (910f*fh)/1280f, 550, 100, Assets.autoMulti4Players);
                if(friendsMultiCl) batcher.drawSprite(400, (640f*fh)/1280f, 605, 110, Assets.friendsMultiPlayers);
                else batcher.drawSprite(400, (640f*fh)/1280f, 550, 100, Assets.friendsMultiPlayers);
                if(chatRooms_Cl) batcher.drawSprite(350, (390f*fh)/1280f, 572, 110, Assets.chatrooms);
                else batcher.drawSprite(350, (390f*fh)/1280f, 550, 100, Assets.chatrooms);
                if(chatRoomsOnOff_Cl) batcher.drawSprite(700, (390f*fh)/1280f, 126.5f, 77, gamesServices.chatAllowed?Assets.chatroomsOn:Assets.chatroomsOff);
                else batcher.drawSprite(700, (390f*fh)/1280f, 115, 70, gamesServices.chatAllowed?Assets.chatroomsOn:Assets.chatroomsOff);
                if(gamesServices.cordx == 940 && gamesServices.cordy == 970) {
                    if (flagsCl) batcher.drawSprite(200, (155f*fh)/1280f, 341, 77, Assets.flagChooser);
                    else batcher.drawSprite(200, (155f*fh)/1280f, 310, 70, Assets.flagChooser);
                }
                else{
                    if (flagsCl) batcher.drawSprite(200, (155f*fh)/1280f, 341, 77, Assets.flagChooser1);
                    else batcher.drawSprite(200, (155f*fh)/1280f, 310, 70, Assets.flagChooser1);
                }
                if(deleteDataMainCl) batcher.drawSprite(600, (155f*fh)/1280f, 341, 77, Assets.deleteDataMain);
                else batcher.drawSprite(600, (155f*fh)/1280f, 310, 70, Assets.deleteDataMain);
            }
            batcher.endBatch();

            if(!gamesServices.showChatroomOptions && (gamesServices.cordx != 940 || gamesServices.cordy != 970)) {
                // Each atlas needs its own begin/end pair, so sprites must stay inside the batch
                // of the texture they come from.
                batcher.beginBatch(Assets.itemsFlag);
                // The picked flag is loaded lazily, at most once per screen instance, on the first
                // frame that needs it. Nothing here resets the guard.
                if(!flagPickedLoaded){
                    flagPickedLoaded = true;
                    Assets.loadFlagPicked(glGame);
                }
                if (flagsCl)
                    batcher.drawSprite(275, (155f * fh) / 1280f, 88, 55, Assets.flagPicked);
                else batcher.drawSprite(275, (155f * fh) / 1280f, 80, 50, Assets.flagPicked);
                batcher.endBatch();
            }

            batcher.beginBatch(Assets.itemsMultiUI);
            // Unlike the other sprites, this template's height scales with fh as well as its
            // position.
            batcher.drawSprite(400, (1130f*fh)/1280f, 670, (225*fh)/1280f, Assets.multiBigTemplate);
            batcher.drawSprite(400, (1115f*fh)/1280f, 450, 80, Assets.typeTemplate);
            batcher.drawSprite(380, (1050f * fh) / 1280f, 40, 40, Assets.multiTrophy);
            if(backArrow_Cl) batcher.drawSprite(400, (50f * fh) / 1280f, 330, 77, Assets.backArrowButton);
            else batcher.drawSprite(400, (50f * fh) / 1280f, 300, 70, Assets.backArrowButton);

            if(!gamesServices.showChatroomOptions) {
                batcher.drawSprite(400, (1195f * fh) / 1280f, 300, 80, Assets.welcome);

                if (online_Cl) batcher.drawSprite(200, (515f * fh) / 1280f, 385, 88, Assets.onlinePlayers);
                else
                    batcher.drawSprite(200, (515f * fh) / 1280f, 350, 80, Assets.onlinePlayers);

                if (friends_Cl)
                    batcher.drawSprite(600, (515f * fh) / 1280f, 385, 88, Assets.friendsButton);
                else
                    batcher.drawSprite(600, (515f * fh) / 1280f, 350, 80, Assets.friendsButton);

                if (changeNameCl)
                    batcher.drawSprite(200, (265f * fh) / 1280f, 385, 88, Assets.changeName);
                else
                    batcher.drawSprite(200, (265f * fh) / 1280f, 350, 80, Assets.changeName);

                if (makeFriendBigCl)
                    batcher.drawSprite(600, (265f * fh) / 1280f, 385, 88, Assets.makeFriendBig);
                else
                    batcher.drawSprite(600, (265f * fh) / 1280f, 350, 80, Assets.makeFriendBig);
            }
            batcher.endBatch();

            // showChatroomOptions swaps the main buttons for the chatroom list and the welcome
            // header for chatroomsH.
            if(gamesServices.showChatroomOptions) {
                batcher.beginBatch(Assets.itemsChat);
                if (chatRoom1_Cl) {
                    batcher.drawSprite(400, 915f * fh / 1280f, 555.5f, 110, Assets.chatroom1);
                } else {
                    batcher.drawSprite(400, 915f * fh / 1280f, 505, 100, Assets.chatroom1);
                }
                if (chatRoom2_Cl) {
                    batcher.drawSprite(400, 790f * fh / 1280f, 555.5f, 110, Assets.chatroom2);
                } else {
                    batcher.drawSprite(400, 790f * fh / 1280f, 505, 100, Assets.chatroom2);
                }
                if (chatRoom3_Cl) {
                    batcher.drawSprite(400, 665f * fh / 1280f, 555.5f, 110, Assets.chatroom3);
                } else {
                    batcher.drawSprite(400, 665f * fh / 1280f, 505, 100, Assets.chatroom3);
                }
                if (chatRoom4_Cl) {
                    batcher.drawSprite(400, 540f * fh / 1280f, 555.5f, 110, Assets.chatroom4);
                } else {
                    batcher.drawSprite(400, 540f * fh / 1280f, 505, 100, Assets.chatroom4);
                }
                if (chatRoom5_Cl) {
                    batcher.drawSprite(400, 415f * fh / 1280f, 555.5f, 110, Assets.chatroom5);
                } else {
                    batcher.drawSprite(400, 415f * fh / 1280f, 505, 100, Assets.chatroom5);
                }
                if (chatRoomFr_Cl) {
                    batcher.drawSprite(400, 290f * fh / 1280f, 594, 110, Assets.friendsChatroom);
                } else {
                    batcher.drawSprite(400, 290f * fh / 1280f, 540, 100, Assets.friendsChatroom);
                }
                if (reportChatAbuse_Cl) {
                    batcher.drawSprite(400, 165f * fh / 1280f, 555.5f, 110, Assets.reportChatAbuse);
                } else {
                    batcher.drawSprite(400, 165f * fh / 1280f, 505, 100, Assets.reportChatAbuse);
                }
                batcher.endBatch();

                batcher.beginBatch(Assets.itemsMultiUI1);
                batcher.drawSprite(400, (1195f * fh) / 1280f, 350, 80, Assets.chatroomsH);
                batcher.endBatch();
            }

            // The name and trophy count are drawn only once myFullGName is set.
            if(gamesServices.myFullGName != null) {
                batcher.beginBatch(Assets.items3);
                // Centres the name on x = 400 using the measured width in l_b[0], shifted by
                // l_b[1].
                int[] l_b = Font.lengthAFB(gamesServices.myFullGName);
                Assets.font3.drawTextAFB(batcher, gamesServices.myFullGName, 400 - l_b[0] / 2 + l_b[1], (1115f * fh) / 1280f, 1, 1);
                Assets.font3.drawTextAFB(batcher, "x" + gamesServices.myMultiTrophies, 415, (1050f * fh) / 1280f, 1, 1);
                batcher.endBatch();
            }
            // Only the GPS error resets the wait room before showing the dialog. The other
            // conditions show the same dialog without a reset, and the friend limit message
            // appears only when none of them apply.
            if(gamesServices.showGameErrorGPS){
                resetWaitRoomX();
                presentPostReady(deltaTime);
            }
            else if (gamesServices.screenstate == -1 || gamesServices.showGameErrorPL || gamesServices.showGameErrorPL1
                    || changeName || gamesServices.friendWasNotFound || gamesServices.friendshipRequest || reportChatAbuseRequest) presentPostReady(deltaTime);
            else if(maximumFriends) showMaximumFriends();

            // Take over any new game invitation from a friend
            for(int i=0; i<gamesServices.friends.size(); i++){
                // Setting acceptInvitation marks the invitation as taken, so the dialog is not
                // retriggered on every frame. If several friends invite at once, the last one in
                // the list supplies the inviter fields.
                if(gamesServices.friends.get(i).getInvitation && !gamesServices.friends.get(i).acceptInvitation) {
                    gamesServices.friends.get(i).acceptInvitation = true;
                    gamesServices.showInvitationDialog = true;
                    inviterName = gamesServices.friends.get(i).name;
                    inviterTrophies = gamesServices.friends.get(i).trophies;
                    inviterRandNumber = gamesServices.friends.get(i).randNumber;
                    inviterPlNum = gamesServices.friends.get(i).plNum;
                }
            }
            // An invitation takes precedence over a pending friendship dialog.
            if(gamesServices.showInvitationDialog) {
                showInvitationDialog();
            }
            else if(gamesServices.showFriendshipDialog){
                showFriendshipDialog();
            }
        }
    }

    private void presentPaused(GL10 gl, float deltaTime) {
        if(showControls) {
            presentControls(gl);
        }
        else {
            float ofset;

            batcher.beginBatch(Assets.items5);
            // World units are converted to pixels at 50 px per unit, and (fh2 - fhBorderUp) is the
            // top edge of the playfield.
            batcher.drawSprite(200, (fh2 - world.fhBorderUp) * 50 + 30, 400, 60, Assets.materialW);
            batcher.drawSprite(600, (fh2 - world.fhBorderUp) * 50 + 30, 400, 60, Assets.materialW);
            // This equals fhBorderUp*50 - 60, the gap between the top bar and the screen top. For
            // example, fh2 = 25.6 and fhBorderUp = 2 give a bar spanning 1180..1240 and ofset =
            // 40, so the border fills 1240..1280.
            ofset = fh2 * 50 - (fh2 - world.fhBorderUp) * 50 - 60;
            batcher.drawSprite(400, (fh2 - world.fhBorderUp) * 50 + ofset / 2 + 60, 800, fh2 * 50 - (fh2 - world.fhBorderUp) * 50 - 60, Assets.border_AR_w);
            batcher.drawSprite(200, world.ikrioma * 50 - 30, 400, 60, Assets.materialW);
            batcher.drawSprite(600, world.ikrioma * 50 - 30, 400, 60, Assets.materialW);
            batcher.drawSprite(200, world.ikrioma * 50 - 90, 400, 60, Assets.materialW);
            batcher.drawSprite(600, world.ikrioma * 50 - 90, 400, 60, Assets.materialW);
            // The two 60-px bars above cover ikrioma*50-120 up to ikrioma*50, and this border
            // fills the area from 0 up to them. For example, ikrioma = 4 gives bars spanning
            // 80..200 and a border of height 80 centred at 40.
            batcher.drawSprite(400, (world.ikrioma * 50 - 120) / 2, 800, world.ikrioma * 50 - 120, Assets.border_AR_w);
            // The coin count is placed 70 px right of half of glGame.fontWidth.
            int glWidth = glGame.fontWidth / 2;
            // The score width is estimated at 22 px per character and the text is right-aligned to
            // x = 710. For example, "120" gives len = 66, so the text starts at 644 and the trophy
            // sits at 579.
            int len = scoreString.length() * 22;
            Assets.font5.drawTextAFB(batcher, scoreString, 710 - len, (fh2 - world.fhBorderUp) * 50 + 25, 1, 1);
            batcher.drawSprite(30, (fh2 - world.fhBorderUp) * 50 + 30, 53, 50, Assets.coin5);
                batcher.drawSprite(710 - len - 65, (fh2 - world.fhBorderUp) * 50 + 30, 60, 60, Assets.smallTrophy);
                Assets.font5.drawTextAFB(batcher, coinsAmount, glWidth + 70, (fh2 - world.fhBorderUp) * 50 + 25, 1, 1);
                // The blur is drawn between the HUD and the pause panel within the same batch, so
                // moving it changes which of them it covers.
                batcher.drawSprite(400, (640f * fh) / 1280f, 800, fh, Assets.blur5);

            if (!showControls) {
                // The pause panel and its buttons are offset by ikrioma*50, so they move together
                // with the bottom border.
                batcher.drawSprite(400, 335 + world.ikrioma * 50, 550, 650, Assets.pauseTag);
                if (xPauseCL)
                    batcher.drawSprite(625, 608 + world.ikrioma * 50, 88, 88, Assets.xClose);
                else
                    batcher.drawSprite(625, 608 + world.ikrioma * 50, 80, 80, Assets.xClose);

                if (controlsPauseCL)
                    batcher.drawSprite(195, 80 + world.ikrioma * 50, 110, 110, Assets.controlsIcon5);
                else
                    batcher.drawSprite(195, 80 + world.ikrioma * 50, 100, 100, Assets.controlsIcon5);

                if (soundPauseCL)
                    batcher.drawSprite(400, 80 + world.ikrioma * 50, 110, 110, Settings.soundEnabled ? Assets.soundOnW : Assets.soundOffW);
                else
                    batcher.drawSprite(400, 80 + world.ikrioma * 50, 100, 100, Settings.soundEnabled ? Assets.soundOnW : Assets.soundOffW);

                if (musicPauseCL)
                    batcher.drawSprite(605, 80 + world.ikrioma * 50, 110, 110, Settings.musicEnabled ? Assets.musicIconW : Assets.musicIcon_noW);
                else
                    batcher.drawSprite(605, 80 + world.ikrioma * 50, 100, 100, Settings.musicEnabled ? Assets.musicIconW : Assets.musicIcon_noW);

                if (pauseContinueCL)
                    batcher.drawSprite(400, 495 + world.ikrioma * 50, 384 * 1.1f, 80 * 1.1f, Assets.continueW);
                else batcher.drawSprite(400, 495 + world.ikrioma * 50, 384, 80, Assets.continueW);

                if (pauseNewGameCL)
                    batcher.drawSprite(400, 360 + world.ikrioma * 50, 384 * 1.1f, 80 * 1.1f, Assets.newGame);
                else batcher.drawSprite(400, 360 + world.ikrioma * 50, 384, 80, Assets.newGame);

                if (pauseMainMenuCL)
                    batcher.drawSprite(400, 225 + world.ikrioma * 50, 384 * 1.1f, 80 * 1.1f, Assets.mainMenuW);
                else
                    batcher.drawSprite(400, 225 + world.ikrioma * 50, 384, 80, Assets.mainMenuW);
            }
            batcher.endBatch();
        }
    }
}
