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

// Draws the maximum-friends notice and the online players screen,
// and handles touch input for making friends and for the invitation and friendship dialogs.
public class GameScreen extends GLScreen {

    boolean maximumFriends = false;
    float tickTimeMaximumFriends = 0;

    private void showMaximumFriends() {
        batcher.beginBatch(Assets.items3);
        // Full-screen backdrop: centred at half of fh and fh tall.
        batcher.drawSprite(400, fh * 640 / 1280,  800, fh, Assets.blur3);
        batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
        int[] TextLengthAFB = Font.lengthAFB("You have a maximum");
        Assets.font3.drawTextAFB(batcher, "You have a maximum", 400 - (TextLengthAFB[0] / 2) + TextLengthAFB[1], 670, 1, 1);
        TextLengthAFB = Font.lengthAFB("of 50 friends");
        Assets.font3.drawTextAFB(batcher, "of 50 friends", 400 - (TextLengthAFB[0] / 2) + TextLengthAFB[1], 610, 1, 1);
        batcher.endBatch();
    }

    String inviterName = "";
    int inviterTrophies = 0;
    int inviterRandNumber = 0;
    int inviterPlNum = 0;

    Camera2D guiCam;
    Vector2 touchPoint;
    SpriteBatcher batcher;

    Rectangle backArrowBounds, swipeBounds, yesPurchaseBounds, noPurchaseBounds;
    /**
     * Index 1 is the vertical scroll offset added to the first row's position.
     */
    float[] swipeUD = new float[2];
    float fh;
    boolean backArrow_Cl = false;
    boolean yesPurchaseCL = false;
    boolean noPurchaseCL = false;
    float makeFrTime = 0, makeFrHandShakeTime = 0;
    int dots = 0;
    int handShakePh = 0;
    Rectangle makeFriendsBounds;


    /**
     * Runs once per frame. It advances the timers, handles touches and draws the rows and the
     * fixed frame. The notice and dialogs are drawn last so they sit on top of everything.
     */
    private void showOnlinePlayers(float deltaTime) {

        // The notice stays up for just over 2 seconds of frame time, then clears itself.
        if(maximumFriends) {
            tickTimeMaximumFriends += deltaTime;
            if(tickTimeMaximumFriends > 2) {
                maximumFriends = false;
                tickTimeMaximumFriends = 0;
            }
        }

        // Steps the dot count 0, 1, 2, 3, 0 every 0.6 s, so a full cycle takes 2.4 s.
        makeFrTime += deltaTime;
        if(makeFrTime > 0.6f) {
            if(dots < 3) dots += 1;
            else dots = 0;
            makeFrTime = 0;
        }

        // Toggles between 0 and 1 every 0.15 s, which makes the pending-request handshake blink.
        makeFrHandShakeTime += deltaTime;
        if(makeFrHandShakeTime > 0.15f) {
            if(handShakePh < 1) handShakePh += 1;
            else handShakePh = 0;
            makeFrHandShakeTime = 0;
        }

        batcher.beginBatch(Assets.itemsWorld1);
        batcher.drawSprite(400, fh * 640 / 1280,  800, fh, Assets.multiUI_bgr);
        batcher.endBatch();

        // LOOP FOR THE ONLINE PLAYERS
        for(int p = 0; p < gamesServices.onlinePlayers.size(); p++) {

            // Touch events are read inside this per-row loop, so the press and release handling
            // below runs once for every online player row in the same frame.
            Users onlinePlayer = gamesServices.onlinePlayers.get(p);

            //players who are already friends
            for(int f=0; f<gamesServices.friends.size(); f++) {
                // A player who is already a friend is forced into the accepted state. That state
                // wins over every other state when the row is drawn.
                if(gamesServices.friends.get(f).uid.equals(onlinePlayer.uid)) {
                    onlinePlayer.acceptFriendship = true;
                    onlinePlayer.getFriendship = false;
                    onlinePlayer.makeFr_Dots = false;
                }
            }

            //put into the screen in swipe height
            float swipeHeight = fh * 900 / 1280 + swipeUD[1];

            //press
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int len1 = touchEvents.size();
            for (int i = 0; i < len1; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                // This checks whether pointer 0 is currently held, not the type of the event.
                // Every event seen while it is held refreshes the pressed state.
                if (game.getInput().isTouchDown(0)) {

                    // Clearing first means only the button under the current touch shows as
                    // pressed.
                    clearbuttonMultiUIClicked();

                    if(gamesServices.showInvitationDialog || gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            noPurchaseCL = true;
                        }
                    }
                    else {

                        //the back arrow
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            backArrow_Cl = true;

                        }
                        else {
                            //MAKE FRIENDS BUTTON
                            for (int k = 0; k < gamesServices.onlinePlayers.size(); k++) {
                                // The player's own row has no make-friends button, so it never
                                // gets a press state.
                                if(!gamesServices.onlinePlayers.get(k).uid.equals(gamesServices.myUid)) {
                                    gamesServices.onlinePlayers.get(k).makeFr_Cl = false;
                                    // The bounds match the button sprite centred at x 95, which is
                                    // 150 by 80. With swipeHeight 700 and k = 2, the row centre is
                                    // 500 and the box spans y 460 to 540.
                                    makeFriendsBounds = new Rectangle(20, swipeHeight - k * 100 - 40, 150, 80);
                                    if (OverlapTester.pointInRectangle(makeFriendsBounds, touchPoint))
                                        gamesServices.onlinePlayers.get(k).makeFr_Cl = true;
                                }
                            }
                        }
                    }
                }
            }

            //release the click
            int len2 = touchEvents.size();
            for (int i = 0; i < len2; i++) {
                // Keeps the index within the list if it became shorter than len2 while the
                // handlers below ran.
                if (i >= touchEvents.size()) break;

                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (event.type == Input.TouchEvent.TOUCH_UP) {

                    clearbuttonMultiUIClicked();

                    // While a dialog is open, it takes all taps. The invitation dialog is checked
                    // before the friendship dialog.
                    if(gamesServices.showInvitationDialog) {
                        //YES for the invitation
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesInvitationDialog();
                        }
                        //NO for the invitation
                        else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noInvitationDialog();
                        }
                    }
                    else if(gamesServices.showFriendshipDialog) {
                        //YES for the friendship
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesFriendshipDialog();
                        }
                        //NO for the friendship
                        else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noFriendshipDialog();
                        }
                    }
                    else {

                        //the back arrow
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            gamesServices.showOnlinePlayers = false;
                            // Leaves the method at once, so the remaining rows, the header and the
                            // dialogs are not drawn this frame.
                            return;
                        }
                        else {
                            for (int k = 0; k < gamesServices.onlinePlayers.size(); k++) {
                                if (!gamesServices.onlinePlayers.get(k).uid.equals(gamesServices.myUid)) {

                                    //make friendships
                                    if (gamesServices.onlinePlayers.get(k).makeFr_Cl && gamesServices.onlinePlayers.get(k).getFriendship) {
                                        // The cap is 50 friends. At 50 or more, the notice is
                                        // shown and nothing is broadcast.
                                        if (gamesServices.friends.size() >= 50) {
                                            maximumFriends = true;
                                        }
                                        else {
                                            gamesServices.onlinePlayers.get(k).acceptFriendship = true;
                                            gamesServices.broadcastAcceptFriendship(gamesServices.onlinePlayers.get(k).uid, gamesServices.myFullGName, gamesServices.onlinePlayers.get(k).name, gamesServices.myMultiTrophies, gamesServices.onlinePlayers.get(k).trophies, true);
                                        }
                                    } else if (gamesServices.onlinePlayers.get(k).makeFr_Cl && !gamesServices.onlinePlayers.get(k).makeFr_Dots) {

                                        if (gamesServices.friends.size() >= 50) {
                                            maximumFriends = true;
                                        }
                                        else {
                                            // Restarts the waiting animation at one dot.
                                            dots = 1;
                                            gamesServices.onlinePlayers.get(k).makeFr_Dots = true;
                                            gamesServices.broadcastGetFriendship(gamesServices.onlinePlayers.get(k).uid, gamesServices.onlinePlayers.get(k).name, gamesServices.onlinePlayers.get(k).trophies, true);
                                        }
                                    }
                                    // The press state is cleared on release for every row, whether
                                    // or not an action was taken.
                                    gamesServices.onlinePlayers.get(k).makeFr_Cl = false;
                                }
                            }
                        }

                    }
                }
            }


            //if is in screen
            if (swipeHeight - p * 100 <= fh * 100 / 1280 || swipeHeight - p * 100 >= fh * 980 / 1280)
                continue;

            batcher.beginBatch(Assets.itemsMultiUI);
            batcher.drawSprite(480, swipeHeight - p * 100,  600, 80, Assets.onlineplayersTemp);

            //accept friendship
            if(onlinePlayer.acceptFriendship) {
                batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriendTemp);
                batcher.drawSprite(95, swipeHeight - p * 100, 90, 65, Assets.makeFrHandShake);
            }
            else if(onlinePlayer.getFriendship) {
                batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriendTemp);
                if(handShakePh == 0) batcher.drawSprite(95, swipeHeight - p * 100, 90, 65, Assets.makeFrHandShake);
            }
            else if(onlinePlayer.makeFr_Dots) {
                batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriendTemp);
                if(dots == 1) batcher.drawSprite(75, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                else if(dots == 2) {
                    batcher.drawSprite(75, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                    batcher.drawSprite(95, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                }
                else if(dots == 3) {
                    batcher.drawSprite(75, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                    batcher.drawSprite(95, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                    batcher.drawSprite(115, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                }
            }
            else if(!onlinePlayer.uid.equals(gamesServices.myUid)) {
                // A pressed button is drawn 10% larger, 165 by 88 instead of 150 by 80.
                if(onlinePlayer.makeFr_Cl) batcher.drawSprite(95, swipeHeight - p * 100, 165, 88, Assets.makeFriend);
                else batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriend);
            }

            batcher.endBatch();

            batcher.beginBatch(Assets.items3);
            int PrBSWTextLengthAFB[] = Font.lengthAFB(onlinePlayer.name);
            // The name is centred on x 397, using the width returned by lengthAFB and adding its
            // second value.
            Assets.font3.drawTextAFB(batcher, onlinePlayer.name, 397 - (PrBSWTextLengthAFB[0] / 2) + PrBSWTextLengthAFB[1], swipeHeight - p * 100, 1, 1);
            //draw current trophies figure
            int trophies = onlinePlayer.trophies;
            String actualTrophiesTxt = String.valueOf(trophies);
            // Counts above 999 are shown in whole thousands, rounded down. 1999 becomes "1K" and
            // 25400 becomes "25K".
            if(trophies > 999) {
                actualTrophiesTxt = String.valueOf((int) Math.floor(trophies / 1000.0F));
                actualTrophiesTxt += "K";
            }
            Assets.font3.drawTextAFB(batcher, "x" + actualTrophiesTxt, 650, swipeHeight - p * 100, 1, 1);
            batcher.drawSprite(615, swipeHeight - p * 100, 40, 40, Assets.trophyCh);
            batcher.endBatch();

        }

        // Each row is 100 units tall, so swiping is enabled only when the rows overflow the
        // visible band. With fh = 1280, that needs 8 or more players (800 > 780). Swiping is off
        // while the invitation dialog shows.
        if(!gamesServices.showInvitationDialog && gamesServices.onlinePlayers.size() * 100 > fh * 780 / 1280) {
            onlinePlayersSwipe(gamesServices.onlinePlayers.size(), swipeBounds);
        }


        // These bands are drawn after the rows so that rows scrolled past the top or bottom are
        // covered.
        batcher.beginBatch(Assets.itemsMultiUI);

        //online players background
        batcher.drawSprite(400, fh - fh * 300 / 2560, 800, fh * 300 / 1280, Assets.onlineplayers_bgr);
        // Centre fh*50/1280 with height fh*100/1280 covers the bottom 100/1280 of the screen, the
        // same edge used by the visibility test.
        batcher.drawSprite(400, fh * 100 / 2560,  800, fh * 100 / 1280, Assets.onlineplayers_bgr);
        batcher.drawSprite(400, fh * 1130 / 1280, 670, fh * 225 / 1280, Assets.multiBigTemplate);
        //template
        batcher.drawSprite(400, fh * 1115 / 1280,450, 80, Assets.typeTemplate);

        //trophy mark under template
        batcher.drawSprite(380, fh * 1050 / 1280 - 1,40, 40, Assets.multiTrophy);

        //the back arrow
        if(backArrow_Cl) batcher.drawSprite(400, fh * 50 / 1280, 330, 77, Assets.backArrowButton);
        else batcher.drawSprite(400, fh * 50 / 1280, 300, 70, Assets.backArrowButton);

        batcher.endBatch();

        //Online Players heading
        batcher.beginBatch(Assets.itemsMultiUI1);
        batcher.drawSprite(400, fh * 1195 / 1280, 530, 80, Assets.onlinePlayersH);
        batcher.endBatch();


        //the text
        if(gamesServices.myFullGName != null) {
            batcher.beginBatch(Assets.items3);
            int PrBSWTextLengthAFB[] = Font.lengthAFB(gamesServices.myFullGName);
            Assets.font3.drawTextAFB(batcher, gamesServices.myFullGName, 400 - (PrBSWTextLengthAFB[0] / 2) + PrBSWTextLengthAFB[1], fh * 1115 / 1280, 1, 1);
            Assets.font3.drawTextAFB(batcher, "x" + gamesServices.myMultiTrophies, 415, fh * 1050 / 1280 + 1, 1, 1);
            batcher.endBatch();
        }

        // check for receiving invitations and accept them
        for(int f=0; f<gamesServices.friends.size(); f++) {

            //accept invitations
            if(gamesServices.friends.get(f).getInvitation && !gamesServices.friends.get(f).acceptInvitation) {
                gamesServices.friends.get(f).acceptInvitation = true;
                gamesServices.showInvitationDialog = true;
                inviterName = gamesServices.friends.get(f).name;
                inviterTrophies = gamesServices.friends.get(f).trophies;
                inviterRandNumber = gamesServices.friends.get(f).randNumber;
                inviterPlNum = gamesServices.friends.get(f).plNum;
            }
        }

        if(maximumFriends) showMaximumFriends();
        if(gamesServices.showInvitationDialog) {
            showInvitationDialog();
        }
        else if(gamesServices.showFriendshipDialog) {
            showFriendshipDialog();
        }
    }

}
