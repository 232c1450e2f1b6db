package com.ixtevo.fantasygames.spacesnake;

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
    Rectangle invite1FriendsBounds;
    Rectangle invite3FriendsBounds;
    Rectangle inviteFriendsBounds;
    boolean yesPurchaseCL;
    boolean noPurchaseCL;
    boolean invite3Friends_Cl;
    boolean invite1Friends_Cl;
    boolean backArrow_Cl;
    float tickTimeMaximumFriends;
    int dots;
    float[] swipeUD;
    float makeFrTime;
    float makeFrHandShakeTime;
    int handShakePh;
    boolean showNoFriendsYet;
    boolean maximumFriends;
    String inviterName;
    int inviterTrophies;
    int inviterRandNumber;
    int inviterPlNum;
    float fh;
    float fh2;
    Camera2D guiCam;
    Vector2 touchPoint;
    SpriteBatcher batcher;
    Rectangle yesPurchaseBounds;
    Rectangle noPurchaseBounds;
    Rectangle backArrowBounds;
    Rectangle swipeBounds1;

    /**
     * Runs once per frame for the friends multiplayer screen. It advances the animation timers by
     * deltaTime, draws the list, handles touches and draws the dialogs on top.
     */
    private void showFriendsMultiplayer(float deltaTime) {
        // Hide the "maximum friends" notice after two seconds
        if (maximumFriends && (tickTimeMaximumFriends += deltaTime) > 2.0F) {
            maximumFriends = false;
            tickTimeMaximumFriends = 0.0F;
        }
        // Animated waiting dots (0..3)
        if ((makeFrTime += deltaTime) > 0.6F) {
            // The dots step through 0, 1, 2, 3 every 0.6 s, a full cycle of 2.4 s. Resetting to 0
            // drops the time past the limit.
            if (this.dots < 3) {
                this.dots = this.dots + 1;
            } else {
                this.dots = 0;
            }
            makeFrTime = 0.0F;
        }
        // Blinking invitation icon phase (0..1)
        if ((makeFrHandShakeTime += deltaTime) > 0.15F) {
            // The phase flips every 0.15 s, and the invitation icon is drawn only in phase 0, so
            // it blinks with a 0.3 s period.
            if (this.handShakePh < 1) {
                this.handShakePh = this.handShakePh + 1;
            } else {
                this.handShakePh = 0;
            }
            makeFrHandShakeTime = 0.0F;
        }
        this.batcher.beginBatch(Assets.itemsWorld1);
        // Layout is designed for a height of 1280 and scaled by fh / 1280. This background is
        // centred at fh / 2 with height fh, so it fills the screen.
        this.batcher.drawSprite(400.0F, 640.0F * this.fh / 1280.0F, 800.0F, this.fh, Assets.multiUI_bgr);
        this.batcher.endBatch();
        float screenH = this.fh;
        // Example: with fh = 1280 and no scroll, the invite row is at y 900 and this player's own
        // row is at y 800.
        float inviteRowY = screenH * 900.0F / 1280.0F + swipeUD[1];
        float myRowY = inviteRowY - 100.0F;
        if ((myRowY > 100.0F * screenH / 1280.0F || inviteRowY < screenH * 980.0F / 1280.0F)
                && this.gamesServices.friends.size() > 0) {
            this.batcher.beginBatch(Assets.itemsMultiUI1);
            // The mode buttons appear only before the first invite. The mode not chosen is drawn
            // shaded, and a pressed button grows from 300x80 to 330x88.
            if (this.gamesServices.invitedPlayers.size() == 0) {
                if (invite3Friends_Cl) {
                    this.batcher.drawSprite(200.0F, inviteRowY, 330.0F, 88.0F, Assets.invite3Friends);
                    if (!this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(200.0F, inviteRowY, 330.0F, 88.0F, Assets.inviteFriendsShade);
                    }
                } else {
                    this.batcher.drawSprite(200.0F, inviteRowY, 300.0F, 80.0F, Assets.invite3Friends);
                    if (!this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(200.0F, inviteRowY, 300.0F, 80.0F, Assets.inviteFriendsShade);
                    }
                }
                if (invite1Friends_Cl) {
                    this.batcher.drawSprite(600.0F, inviteRowY, 330.0F, 88.0F, Assets.invite1Friend);
                    if (this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(600.0F, inviteRowY, 330.0F, 88.0F, Assets.inviteFriendsShade);
                    }
                } else {
                    this.batcher.drawSprite(600.0F, inviteRowY, 300.0F, 80.0F, Assets.invite1Friend);
                    if (this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(600.0F, inviteRowY, 300.0F, 80.0F, Assets.inviteFriendsShade);
                    }
                }
            }
            // In four-player mode this tells the player how many more friends to invite: 1 invited
            // shows "2 more" and 2 invited shows "1 more".
            if (this.gamesServices.invitedPlayers.size() > 0) {
                if (this.gamesServices.invite3FriendsBCl) {
                    if (this.gamesServices.invitedPlayers.size() == 1) {
                        this.batcher.drawSprite(400.0F, inviteRowY, 300.0F, 80.0F, Assets.invite2moreFr);
                    }
                    if (this.gamesServices.invitedPlayers.size() == 2) {
                        this.batcher.drawSprite(400.0F, inviteRowY, 300.0F, 80.0F, Assets.invite1moreFr);
                    }
                }
            }
            this.batcher.drawSprite(900.0F, inviteRowY, 2.0F, 2.0F, Assets.somethingNothingMUI1);
            this.batcher.endBatch();
            this.batcher.beginBatch(Assets.itemsMultiUI);
            this.batcher.drawSprite(440.0F, myRowY, 500.0F, 80.0F, Assets.friendPlayersTemp);
            this.batcher.drawSprite(745.0F, myRowY, 70.0F, 35.0F, Assets.friendsOnline);
            this.batcher.endBatch();
            this.batcher.beginBatch(Assets.items3);
            // Own name, cut to at most 20 characters and 300 units of text width
            char[] nameChars = this.gamesServices.myFullGName.toCharArray();
            int maxChars = this.gamesServices.myFullGName.length() > 20 ? 20 : this.gamesServices.myFullGName.length();
            StringBuilder builder = new StringBuilder();
            StringBuilder probeBuilder = new StringBuilder();
            // probeBuilder is one character ahead of builder. The loop stops before adding the
            // character that would make the text 300 or wider, so the result is the longest prefix
            // of at most 20 characters that is narrower than 300.
            for (int j = 0; j < maxChars; j++) {
                char c = nameChars[j];
                if (Font.lengthAFB(String.valueOf(builder))[0] < 300) {
                    probeBuilder.append(c);
                    if (Font.lengthAFB(String.valueOf(probeBuilder))[0] >= 300) {
                        break;
                    }
                    builder.append(c);
                }
            }
            String shownName = builder.toString();
            int[] textSize = Font.lengthAFB(shownName);
            // This centres the text on x = 360, shifted by the second value from Font.lengthAFB.
            // Example: width 200 with a shift of 0 starts the text at 260.
            Assets.font3.drawTextAFB(this.batcher, shownName, 360 - textSize[0] / 2 + textSize[1], myRowY, 1.0F, 1.0F);
            int myMultiTrophies = this.gamesServices.myMultiTrophies;
            String trophiesText = String.valueOf(myMultiTrophies);
            // Above 999 the count is shown in whole thousands, rounded down: 1500 shows as "1K"
            // and 999 stays "999". The header below always shows the full number.
            String shownTrophies = myMultiTrophies > 999
                    ? String.valueOf((int) Math.floor(myMultiTrophies / 1000.0F)) + "K" : trophiesText;
            Assets.font3.drawTextAFB(this.batcher, "x" + shownTrophies, 575.0F, myRowY, 1.0F, 1.0F);
            this.batcher.drawSprite(540.0F, myRowY, 40.0F, 40.0F, Assets.trophyCh);
            this.batcher.endBatch();
        }
        // With no friends, only the back arrow and the friendship dialog respond. The first pass
        // marks a button as pressed while pointer 0 is down. The second pass acts on events of
        // type 1, the release.
        if (this.gamesServices.friends.size() == 0) {
            showNoFriendsYet = true;
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int size = touchEvents.size();
            for (int i = 0; i < size; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (game.getInput().isTouchDown(0)) {
                    // This clears every pressed flag before the hit test, so at most one button is
                    // drawn enlarged.
                    clearbuttonMultiUIClicked();
                    if (this.gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            noPurchaseCL = true;
                        }
                    } else if (showNoFriendsYet && OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                        backArrow_Cl = true;
                    }
                }
            }
            int upSize = touchEvents.size();
            // The second bound guards against the event list getting shorter while the handlers
            // run.
            for (int i = 0; i < upSize && i < touchEvents.size(); i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (event.type == 1) {
                    clearbuttonMultiUIClicked();
                    if (this.gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            yesFriendshipDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            noFriendshipDialog();
                        }
                    } else if (showNoFriendsYet && OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                        this.gamesServices.showFriendsMultiplayer = false;
                        // The early return skips the rest of this frame's drawing once the screen
                        // is closed.
                        return;
                    }
                }
            }
        }
        // The whole touch list is scanned again for every friend in this loop, so with n friends
        // each event is handled n times. Every handler must therefore give the same result when
        // repeated: the inviteFr_Dots guard and the clearing of removeFr_Cl further down make sure
        // a friend is added to invitedPlayers only once.
        for (int i = 0; i < this.gamesServices.friends.size(); i++) {
            showNoFriendsYet = false;
            Friends friends = this.gamesServices.friends.get(i);
            // Friend i is drawn at friendsBaseY - 100 * i, so rows are 100 units apart and move
            // with the scroll offset. Example: fh = 1280 and swipeUD[1] = 0 give 1100 for friend 0
            // and 1000 for friend 1, which are both above the visible band until the list is
            // scrolled.
            float friendsBaseY = this.fh * 900.0F / 1280.0F + 200.0F + swipeUD[1];
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int size = touchEvents.size();
            for (int j = 0; j < size; j++) {
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (game.getInput().isTouchDown(0)) {
                    clearbuttonMultiUIClicked();
                    if (!this.gamesServices.showInvitationDialog && !this.gamesServices.showFriendshipDialog) {
                        float inviteBoundsY;
                        // These bounds are rebuilt from the current scroll position on each press.
                        // Left edges 50 and 450 with width 300 match the sprites centred at x =
                        // 200 and x = 600, and height 80 is centred on inviteRowY.
                        invite3FriendsBounds = new Rectangle(50.0F, inviteBoundsY = inviteRowY - 40.0F, 300.0F, 80.0F);
                        invite1FriendsBounds = new Rectangle(450.0F, inviteBoundsY, 300.0F, 80.0F);
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            backArrow_Cl = true;
                        }
                        if (!this.gamesServices.showFriendsRoom) {
                            if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite3FriendsBounds, touchPoint)) {
                                invite3Friends_Cl = true;
                            } else if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite1FriendsBounds, touchPoint)) {
                                invite1Friends_Cl = true;
                            } else {
                                for (int k = 0; k < this.gamesServices.friends.size(); k++) {
                                    this.gamesServices.friends.get(k).removeFr_Cl = false;
                                    // Each row's invite button covers x 20..170, matching the
                                    // 150-wide sprite at x = 95. Only online friends can be
                                    // pressed.
                                    inviteFriendsBounds = new Rectangle(20.0F, friendsBaseY - k * 100 - 40.0F, 150.0F, 80.0F);
                                    if (this.gamesServices.friends.get(k).playerIsOnline
                                            && OverlapTester.pointInRectangle(inviteFriendsBounds, touchPoint)) {
                                        this.gamesServices.friends.get(k).removeFr_Cl = true;
                                    }
                                }
                            }
                        }
                    } else if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                        yesPurchaseCL = true;
                    } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                        noPurchaseCL = true;
                    }
                }
            }
            int upSize = touchEvents.size();
            for (int j = 0; j < upSize && j < touchEvents.size(); j++) {
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (event.type == 1) {
                    clearbuttonMultiUIClicked();
                    // Open dialogs take every release, and the invitation dialog is checked before
                    // the friendship dialog.
                    if (this.gamesServices.showInvitationDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            yesInvitationDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            noInvitationDialog();
                        }
                    } else if (this.gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            yesFriendshipDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            noFriendshipDialog();
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            this.gamesServices.showFriendsMultiplayer = false;
                        }
                        if (!this.gamesServices.showFriendsRoom) {
                            if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite3FriendsBounds, touchPoint)) {
                                // invite3FriendsBCl true means a four-player game with 3 invitees;
                                // false means a two-player game with 1.
                                this.gamesServices.invite3FriendsBCl = true;
                            } else if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite1FriendsBounds, touchPoint)) {
                                this.gamesServices.invite3FriendsBCl = false;
                            } else {
                                for (int k = 0; k < this.gamesServices.friends.size(); k++) {
                                    // A row pressed on touch-down is acted on at release. If that
                                    // friend has sent an invitation, the dialog opens with the
                                    // inviter's details. Otherwise the friend is invited, and only
                                    // if not already waiting.
                                    if (this.gamesServices.friends.get(k).removeFr_Cl
                                            && this.gamesServices.friends.get(k).getInvitation) {
                                        // Friend has invited us: open the invitation dialog
                                        this.gamesServices.showInvitationDialog = true;
                                        inviterName = this.gamesServices.friends.get(k).name;
                                        inviterTrophies = this.gamesServices.friends.get(k).trophies;
                                        inviterRandNumber = this.gamesServices.friends.get(k).randNumber;
                                        inviterPlNum = this.gamesServices.friends.get(k).plNum;
                                    } else if (this.gamesServices.friends.get(k).removeFr_Cl
                                            && !this.gamesServices.friends.get(k).inviteFr_Dots) {
                                        this.gamesServices.friends.get(k).inviteFr_Dots = true;
                                        this.gamesServices.invitedPlayers.add(this.gamesServices.friends.get(k).uid);
                                        // Enough players invited: create the room and start the match
                                        if (this.gamesServices.invitedPlayers.size() == 3
                                                && this.gamesServices.invite3FriendsBCl
                                                || this.gamesServices.invitedPlayers.size() == 1
                                                && !this.gamesServices.invite3FriendsBCl) {
                                            // Math.random() is below 1, so the room number is in
                                            // 0..999999999 and fits an int. Nothing here checks
                                            // that it differs from other rooms.
                                            int roomNumber = (int) (Math.random() * 1E09);
                                            if (!this.gamesServices.invite3FriendsBCl) {
                                                Friends room = new Friends(this.gamesServices.myUid, null,
                                                        this.gamesServices.invitedPlayers.get(0), null, null,
                                                        this.gamesServices.myUid, null, 0, false,
                                                        false, false, false, false, roomNumber,
                                                        this.gamesServices.invitedPlayers.size() + 1);
                                                this.gamesServices.invitationRooms.add(room);
                                                this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(0),
                                                        null, null, true, roomNumber,
                                                        this.gamesServices.invitedPlayers.size() + 1);
                                            } else {
                                                Friends room = new Friends(this.gamesServices.myUid, null,
                                                        this.gamesServices.invitedPlayers.get(0),
                                                        this.gamesServices.invitedPlayers.get(1),
                                                        this.gamesServices.invitedPlayers.get(2),
                                                        this.gamesServices.myUid, null, 0, false,
                                                        false, false, false, false, roomNumber,
                                                        this.gamesServices.invitedPlayers.size() + 1);
                                                this.gamesServices.invitationRooms.add(room);
                                                // Each invitee receives its own uid first and the
                                                // other two invitees after it. Index 0 gets (0, 1,
                                                // 2), index 1 gets (1, 0, 2) and index 2 gets (2, 0,
                                                // 1).
                                                for (int m = 0; m < this.gamesServices.invitedPlayers.size(); m++) {
                                                    if (m == 0) {
                                                        this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(0),
                                                                this.gamesServices.invitedPlayers.get(1),
                                                                this.gamesServices.invitedPlayers.get(2), true, roomNumber,
                                                                this.gamesServices.invitedPlayers.size() + 1);
                                                    } else if (m == 1) {
                                                        this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(1),
                                                                this.gamesServices.invitedPlayers.get(0),
                                                                this.gamesServices.invitedPlayers.get(2), true, roomNumber,
                                                                this.gamesServices.invitedPlayers.size() + 1);
                                                    } else if (m == 2) {
                                                        this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(2),
                                                                this.gamesServices.invitedPlayers.get(0),
                                                                this.gamesServices.invitedPlayers.get(1), true, roomNumber,
                                                                this.gamesServices.invitedPlayers.size() + 1);
                                                    }
                                                }
                                            }
                                            if (this.gamesServices.invite3FriendsBCl) {
                                                this.gamesServices.multiPlayerMode = 4;
                                                this.gamesServices.startFriendsMultiPlayers(4, roomNumber);
                                            } else {
                                                this.gamesServices.multiPlayerMode = 2;
                                                this.gamesServices.startFriendsMultiPlayers(2, roomNumber);
                                            }
                                            // After the room starts, the waiting dots and the
                                            // invite list are reset and the screen closes, so the
                                            // next visit starts with no invites.
                                            this.gamesServices.showFriendsRoom = true;
                                            for (int m = 0; m < this.gamesServices.friends.size(); m++) {
                                                this.gamesServices.friends.get(m).inviteFr_Dots = false;
                                            }
                                            this.gamesServices.invitedPlayers.clear();
                                            this.gamesServices.showFriendsMultiplayer = false;
                                        }
                                    }
                                    // Clearing the pressed flag after each release stops the later
                                    // scans in the same frame from acting on this row again.
                                    this.gamesServices.friends.get(k).removeFr_Cl = false;
                                }
                            }
                        }
                    }
                }
            }
            float friendRowY = friendsBaseY - i * 100;
            float fh2 = this.fh;
            // Draw only rows inside the visible list area
            if (friendRowY > 100.0F * fh2 / 1280.0F && friendRowY < fh2 * 980.0F / 1280.0F) {
                this.batcher.beginBatch(Assets.itemsMultiUI);
                this.batcher.drawSprite(440.0F, friendRowY, 500.0F, 80.0F, Assets.friendPlayersTemp);
                if (friends.playerIsOnline) {
                    this.batcher.drawSprite(745.0F, friendRowY, 70.0F, 35.0F, Assets.friendsOnline);
                } else {
                    this.batcher.drawSprite(745.0F, friendRowY, 70.0F, 35.0F, Assets.friendsOffline);
                }
                // The row icon is chosen in this order: pending invitation, waiting dots, pressed,
                // then the normal invite button.
                if (friends.getInvitation) {
                    this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.makeFriendTemp);
                    if (this.handShakePh == 0) {
                        this.batcher.drawSprite(95.0F, friendRowY, 130.0F, 70.0F, Assets.smallThunder);
                    }
                } else if (friends.inviteFr_Dots) {
                    this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.makeFriendTemp);
                    // When dots is 0, no dot is drawn.
                    if (this.dots == 1) {
                        this.batcher.drawSprite(75.0F, friendRowY - 20.0F, 10.0F, 10.0F, Assets.makeFr_Dot);
                    } else if (this.dots == 2) {
                        float dotsY = friendRowY - 20.0F;
                        this.batcher.drawSprite(75.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                        this.batcher.drawSprite(95.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                    } else if (this.dots == 3) {
                        float dotsY = friendRowY - 20.0F;
                        this.batcher.drawSprite(75.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                        this.batcher.drawSprite(95.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                        this.batcher.drawSprite(115.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                    }
                } else if (friends.removeFr_Cl) {
                    this.batcher.drawSprite(95.0F, friendRowY, 165.0F, 88.0F, Assets.inviteFriend);
                    if (!friends.playerIsOnline) {
                        this.batcher.drawSprite(95.0F, friendRowY, 165.0F, 88.0F, Assets.inviteShade);
                    }
                } else {
                    this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.inviteFriend);
                    if (!friends.playerIsOnline) {
                        this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.inviteShade);
                    }
                }
                this.batcher.endBatch();
                this.batcher.beginBatch(Assets.items3);
                // Friend name, cut to at most 20 characters and 300 units of text width
                char[] nameChars = friends.name.toCharArray();
                int maxChars = friends.name.length() > 20 ? 20 : friends.name.length();
                StringBuilder builder = new StringBuilder();
                StringBuilder probeBuilder = new StringBuilder();
                for (int j = 0; j < maxChars; j++) {
                    char c = nameChars[j];
                    if (Font.lengthAFB(String.valueOf(builder))[0] < 300) {
                        probeBuilder.append(c);
                        if (Font.lengthAFB(String.valueOf(probeBuilder))[0] >= 300) {
                            break;
                        }
                        builder.append(c);
                    }
                }
                // The cut name is written back into friends.name, so the shorter name is what is
                // stored and shown from now on.
                int[] textSize = Font.lengthAFB(friends.name = builder.toString());
                Assets.font3.drawTextAFB(this.batcher, friends.name, 360 - textSize[0] / 2 + textSize[1], friendRowY, 1.0F, 1.0F);
                int trophies = friends.trophies;
                String trophiesText = String.valueOf(trophies);
                if (trophies > 999) {
                    trophiesText = String.valueOf((int) Math.floor(trophies / 1000.0F)) + "K";
                }
                Assets.font3.drawTextAFB(this.batcher, "x" + trophiesText, 575.0F, friendRowY, 1.0F, 1.0F);
                this.batcher.drawSprite(540.0F, friendRowY, 40.0F, 40.0F, Assets.trophyCh);
                this.batcher.endBatch();
            }
        }
        // Scrolling is turned on only when the rows, counted as friends + 2 at 100 units each, are
        // taller than the list area of fh * 780 / 1280. With fh = 1280, 5 friends need 700 and do
        // not scroll, while 6 friends need 800 and do.
        if (!showNoFriendsYet) {
            if (!this.gamesServices.showInvitationDialog && !this.gamesServices.showFriendsRoom
                    && (this.gamesServices.friends.size() + 2) * 100 > this.fh * 780.0F / 1280.0F) {
                onlinePlayersSwipe(this.gamesServices.friends.size() + 2, swipeBounds1);
            }
        }
        this.batcher.beginBatch(Assets.itemsMultiUI);
        float topH = this.fh;
        // The top bar ends at fh * 980 / 1280 and the bottom bar starts at fh * 100 / 1280, which
        // are the same limits used for drawing the rows. Drawn after the list, the bars cover any
        // row that crosses those limits. The 2560 divisor is half the bar's height, so each bar
        // sits flush with the screen edge.
        this.batcher.drawSprite(400.0F, topH - topH * 300.0F / 2560.0F, 800.0F,
                topH * 300.0F / 1280.0F, Assets.onlineplayers_bgr);
        float bottomH = this.fh;
        this.batcher.drawSprite(400.0F, bottomH * 100.0F / 2560.0F, 800.0F, bottomH * 100.0F / 1280.0F, Assets.onlineplayers_bgr);
        float headerH = this.fh;
        this.batcher.drawSprite(400.0F, 1130.0F * headerH / 1280.0F, 670.0F, headerH * 225.0F / 1280.0F, Assets.multiBigTemplate);
        this.batcher.drawSprite(400.0F, this.fh * 1115.0F / 1280.0F, 450.0F, 80.0F, Assets.typeTemplate);
        this.batcher.drawSprite(380.0F, this.fh * 1050.0F / 1280.0F - 1.0F, 40.0F,
                40.0F, Assets.multiTrophy);
        if (backArrow_Cl) {
            this.batcher.drawSprite(400.0F, this.fh * 50.0F / 1280.0F, 330.0F, 77.0F, Assets.backArrowButton);
        } else {
            this.batcher.drawSprite(400.0F, this.fh * 50.0F / 1280.0F, 300.0F, 70.0F, Assets.backArrowButton);
        }
        this.batcher.endBatch();
        this.batcher.beginBatch(Assets.itemsMultiUI1);
        this.batcher.drawSprite(400.0F, this.fh * 1195.0F / 1280.0F, 430.0F, 80.0F, Assets.inviteFriendsH);
        this.batcher.endBatch();
        // The header is skipped while this player's name is still null.
        if (this.gamesServices.myFullGName != null) {
            this.batcher.beginBatch(Assets.items3);
            int[] textSize = Font.lengthAFB(this.gamesServices.myFullGName);
            Assets.font3.drawTextAFB(this.batcher, this.gamesServices.myFullGName, 400 - textSize[0] / 2 + textSize[1],
                    this.fh * 1115.0F / 1280.0F, 1.0F, 1.0F);
            Assets.font3.drawTextAFB(this.batcher, "x" + this.gamesServices.myMultiTrophies, 415.0F,
                    this.fh * 1050.0F / 1280.0F + 1.0F, 1.0F, 1.0F);
            this.batcher.endBatch();
        }
        // Overlays are drawn last so they appear on top. The invitation dialog takes precedence
        // over the friendship dialog.
        if (maximumFriends) {
            showMaximumFriends();
        }
        if (this.gamesServices.showInvitationDialog) {
            showInvitationDialog();
        } else if (this.gamesServices.showFriendshipDialog) {
            showFriendshipDialog();
        }
    }
}
