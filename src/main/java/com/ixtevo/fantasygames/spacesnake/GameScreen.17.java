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

/**
 * Screen logic for the friends list: each frame it draws the rows, banners and any yes/no dialog,
 * and turns touches into dialog actions or a friend removal.
 */
public class GameScreen extends GLScreen {

    Camera2D guiCam;

    SpriteBatcher batcher;
    float fh;
    Vector2 touchPoint;

    Rectangle backArrowBounds;
    boolean backArrow_Cl;

    Rectangle removeFriendsBounds;

    Rectangle swipeBounds;
    float[] swipeUD;

    Rectangle yesPurchaseBounds;
    Rectangle noPurchaseBounds;

    boolean yesPurchaseCL;
    boolean noPurchaseCL;

    boolean showRemovalDialog;
    boolean showNoFriendsYet;
    String removeFrName;
    String removeFrUid;
    boolean maximumFriends;
    float tickTimeMaximumFriends;

    int inviterRandNumber;
    String inviterName;
    int inviterTrophies;
    int inviterPlNum;

    /**
     * Runs once per frame with dt in seconds. Drawing order sets the layers: background, then
     * friend rows, then banners over them, then dialogs on top of everything.
     */
    private void showFriendsPlayers(float dt) {

        // The maximum-friends notice stays up for just over 2 seconds of summed dt. The counter is
        // reset so the next notice starts from zero.
        if (maximumFriends) {
            tickTimeMaximumFriends += dt;
            if (tickTimeMaximumFriends > 2) {
                maximumFriends = false;
                tickTimeMaximumFriends = 0;
            }
        }

        //------------------------------------------------ 7. Online Players Background------------------------------
        batcher.beginBatch(Assets.itemsWorld1);
        batcher.drawSprite(400, 640*fh/1280, 800, fh, Assets.multiUI_bgr);
        batcher.endBatch();

        // With an empty list, only the friendship dialog and the back arrow respond. The friend
        // loop below then runs zero times.
        if (gamesServices.friends.size() == 0) {
            showNoFriendsYet = true;

            //----------------- InputTouchEvents -------------------------------------------------------------
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int len = touchEvents.size();

            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputDown --------------------------------------------------------------
                if (game.getInput().isTouchDown(0)) {

                    clearbuttonMultiUIClicked();

                    if (gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                            // Returning leaves the whole method, so nothing after the background
                            // is drawn on this frame.
                            return;
                        }
                        if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            noPurchaseCL = true;
                            return;
                        }
                    } else {
                        if (showNoFriendsYet) {
                            if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                                backArrow_Cl = true;
                            }
                        }
                    }
                }
            }

            //----------------- InputTouchEvents len -------------------------------------------------------------
            len = touchEvents.size();

            for (int i = 0; i < len; i++) {
                // Keeps the index in range if the event list has become shorter than the length
                // read above.
                if (i >= touchEvents.size()) break;
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputUp --------------------------------------------------------------
                if (event.type == 1) {

                    clearbuttonMultiUIClicked();

                    if (gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesFriendshipDialog();
                        } else {
                            if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                noFriendshipDialog();
                            }
                        }
                    } else {
                        if (showNoFriendsYet) {
                            if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                                gamesServices.showFriendsPlayers = false;
                                return;
                            }
                        }
                    }
                }
            }
        }

        // The touch handling sits inside this per-friend loop, so each event is handled once per
        // friend on every frame. Friend list sizes are re-read with size() because removeFriend
        // may change the list mid-loop.
        for (int i = 0; i < gamesServices.friends.size(); i++) {
            // Any friend at all switches off the empty-list mode, which also re-enables swiping
            // below.
            showNoFriendsYet = false;

            Friends fr = gamesServices.friends.get(i);
            // Centre y of the first row: the top of the list plus the scroll offset. Row i sits
            // 100 units lower. Example: fh=1280 and swipeUD[1]=0 put row 0 at 900 and row 3 at
            // 600.
            float y2 = fh * 900 / 1280.0f + swipeUD[1];

            //----------------- InputTouchEvents -------------------------------------------------------------
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int len = touchEvents.size();

            for (int j = 0; j < len; j++) {
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputDown --------------------------------------------------------------
                if (game.getInput().isTouchDown(0)) {

                    clearbuttonMultiUIClicked();

                    // While any dialog is up, presses only highlight its yes/no buttons and never
                    // reach the list or the back arrow.
                    if (!showRemovalDialog && !gamesServices.showInvitationDialog && !gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            backArrow_Cl = true;
                        } else {

                            for (int ios = 0; ios < gamesServices.friends.size(); ios++) {
                                gamesServices.friends.get(ios).removeFr_Cl = false;

                                // The hit box matches the delete sprite drawn at centre x 95 with
                                // size 150x80. Example: left edge 95-75=20, bottom edge row y-40.
                                removeFriendsBounds = new Rectangle(20, y2 - ios * 100 - 40, 150, 80);

                                if (OverlapTester.pointInRectangle(removeFriendsBounds, touchPoint)) {
                                    gamesServices.friends.get(ios).removeFr_Cl = true;
                                }
                            }
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                        } else {
                            if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                                noPurchaseCL = true;
                            }
                        }
                    }
                }
            }

            //----------------- InputTouchEvents len -------------------------------------------------------------
            len = touchEvents.size();

            for (int j = 0; j < len; j++) {
                if (j >= touchEvents.size()) break;
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputUp --------------------------------------------------------------
                if (event.type == 1) {

                    clearbuttonMultiUIClicked();

                    // This priority (invitation, then friendship, then removal) matches the order
                    // in which the dialogs are drawn at the end, so the dialog that is acted on is
                    // the one on screen.
                    if (gamesServices.showInvitationDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesInvitationDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noInvitationDialog();
                        }
                    } else if (gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesFriendshipDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noFriendshipDialog();
                        }
                    } else if (showRemovalDialog) {

                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // removeFrUid was captured when the removal dialog opened, so the
                            // friend removed is the one named in the dialog.
                            gamesServices.removeFriend(removeFrUid);
                            showRemovalDialog = false;
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showRemovalDialog = false;
                        }
                    } else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        gamesServices.showFriendsPlayers = false;
                    } else {
                        for (int ios = 0; ios < gamesServices.friends.size(); ios++) {

                            // The dialog opens for the row marked on press. The loop does not stop
                            // at the first match, so if several rows are marked, the last one sets
                            // the name and uid.
                            if (gamesServices.friends.get(ios).removeFr_Cl) {
                                gamesServices.friends.get(ios).removeFr_Cl = false;
                                removeFrName = gamesServices.friends.get(ios).name;
                                removeFrUid = gamesServices.friends.get(ios).uid;
                                showRemovalDialog = true;
                            }
                        }
                    }
                }
            }


            //--------------------------------------------------------- 10. Friends Column -----------------------------------

            if (y2 - i * 100 > 100 * fh / 1280.0f && y2 - i * 100 < fh * 980 / 1280.0f) {

                // Only rows strictly between the bottom banner (100) and the top banner (980),
                // scaled by fh/1280, are drawn. Rows outside that band are skipped.
                batcher.beginBatch(Assets.itemsMultiUI);

                //--------------------------------------------------------- Friend Row Template ---------------------------------
                batcher.drawSprite(440, y2 - i * 100, 500, 80, Assets.friendPlayersTemp);


                //--------------------------------------------------------- Online/Offline Signal ---------------------------------
                if (fr.playerIsOnline) {
                    batcher.drawSprite(745, y2 - i * 100, 70, 35, Assets.friendsOnline);
                } else {
                    batcher.drawSprite(745, y2 - i * 100, 70, 35, Assets.friendsOffline);
                }

                //--------------------------------------------------------- Delete Button ---------------------------------
                if (fr.removeFr_Cl) {
                    // A pressed delete button is drawn 10% larger as feedback.
                    batcher.drawSprite(95, y2 - i * 100, 150 * 1.1f, 80 * 1.1f, Assets.removeFriend);
                } else {
                    batcher.drawSprite(95, y2 - i * 100, 150, 80, Assets.removeFriend);
                }
                batcher.endBatch();

                //--------------------------------------------------------- Names and Trophies---------------------------

                batcher.beginBatch(Assets.items3);

                char[] help_3_ag = fr.name.toCharArray();
                String name1 = "";
                String help_1 = "";


                int nameFrLen = fr.name.length();
                if (nameFrLen > 20) nameFrLen = 20;


                // keep the name at most 20 characters and narrower than 300 units
                for (int ass = 0; ass < nameFrLen; ass++) {

                    // help_1 always holds the longest prefix measured under 300 wide. name1 tries
                    // one more character, and the loop stops as soon as it reaches 300.
                    if (Font.lengthAFB(String.valueOf(help_1))[0] < 300) {
                        name1 += help_3_ag[ass];
                        if (Font.lengthAFB(String.valueOf(name1))[0] < 300) {
                            help_1 += help_3_ag[ass];
                        } else {
                            break;
                        }
                    }
                }

                // This overwrites the stored name with the shortened form. The removal and
                // invitation dialogs later read this same field.
                fr.name = String.valueOf(help_1);

                int[] size_name = Font.lengthAFB(fr.name);

                // Centres the name on x=360 using the measured width.
                Assets.font3.drawTextAFB(batcher, fr.name, (int) 360 - size_name[0] / 2 + size_name[1], y2 - i * 100, 1, 1);


                int tropF = fr.trophies;
                String helpTrofe = String.valueOf(tropF);
                // From 1000 up, the count is shown in whole thousands, rounded down. Example: 1999
                // becomes "1K" and 25400 becomes "25K".
                if (tropF > 999) {
                    helpTrofe = String.valueOf((int) (Math.floor(tropF / 1000.0f))) + "K";
                }

                Assets.font3.drawTextAFB(batcher, "x" + helpTrofe, 575, y2 - i * 100, 1, 1);


                batcher.drawSprite(540, (float) (y2 - i * 100), 40, 40, Assets.trophyCh);

                batcher.endBatch();

            }
        }


        //swipe vertical
        if (!showRemovalDialog && !gamesServices.showInvitationDialog && !showNoFriendsYet) {
            // Scrolling only turns on when the rows are taller than the 780-unit visible band.
            // Example: at fh=1280, 8 friends (800) scroll and 7 (700) do not.
            if (gamesServices.friends.size() * 100 > fh * 780 / 1280.0f) {
                onlinePlayersSwipe(gamesServices.friends.size(), swipeBounds);
            }
        }


        //--------------------------------------------------------- 6. Online Players Banners ---------------------------

        batcher.beginBatch(Assets.itemsMultiUI);

        //--------------------------------------------------------- Top Banner ---------------------------
        batcher.drawSprite(400, (float) (fh * (2560 - 300) / 2560.0), 800, fh*300.0f/1280.0f, Assets.onlineplayers_bgr);

        //--------------------------------------------------------- Bottom Banner ---------------------------
        batcher.drawSprite(400, fh * 100.0f / 2560.0f, 800, fh*100.0f/1280.0f, Assets.onlineplayers_bgr);

        //--------------------------------------------------------- Player Info Template ---------------------------
        batcher.drawSprite(400, 1130*fh/1280.0f, 670, fh*225/1280.0f, Assets.multiBigTemplate);
        batcher.drawSprite(400, fh*1115 /1280.0f, 450, 80, Assets.typeTemplate);
        batcher.drawSprite(380, fh*1050 /1280.0f, 40, 40, Assets.multiTrophy);


        //--------------------------------------------------------- Exit Button -----------------------------------

        if (backArrow_Cl) {
            batcher.drawSprite(400, fh*50/1280.0f, 330, 77, Assets.backArrowButton);
        } else {
            batcher.drawSprite(400, fh*50/1280.0f, 300, 70, Assets.backArrowButton);
        }

        batcher.endBatch();


        //--------------------------------------------------------- 8. Friends Header ---------------------------
        batcher.beginBatch(Assets.itemsMultiUI1);
        batcher.drawSprite(400, fh*1195/1280.0f, 240, 80, Assets.friendsH);
        batcher.endBatch();

        //--------------------------------------------------------- MultiPlayer Trophies ------------------------------
        if (gamesServices.myFullGName != null) {


            batcher.beginBatch(Assets.items3);
            int[] size = Font.lengthAFB(gamesServices.myFullGName);
            Assets.font3.drawTextAFB(batcher, gamesServices.myFullGName, 400 - size[0] / 2 + size[1], fh*1115/1280.0f, 1, 1);


            Assets.font3.drawTextAFB(batcher, "x" + gamesServices.myMultiTrophies, 415, fh*1050/1280.0f, 1, 1);
            batcher.endBatch();
        }


        // acceptInvitation marks an invitation as already shown, so each one opens the dialog only
        // once. If several arrive together, the last friend in the list fills the inviter fields.
        for (int ios = 0; ios < gamesServices.friends.size(); ios++) {
            if (gamesServices.friends.get(ios).getInvitation) {
                if (!gamesServices.friends.get(ios).acceptInvitation) {

                    gamesServices.friends.get(ios).acceptInvitation = true;

                    gamesServices.showInvitationDialog = true;

                    inviterName = gamesServices.friends.get(ios).name;
                    inviterTrophies = gamesServices.friends.get(ios).trophies;
                    inviterRandNumber = gamesServices.friends.get(ios).randNumber;
                    inviterPlNum = gamesServices.friends.get(ios).plNum;

                }
            }
        }

        if (maximumFriends)
            showMaximumFriends();

        // Only one dialog is drawn at a time, in the same priority used by the release handling.
        if (gamesServices.showInvitationDialog) {
            showInvitationDialog();
        } else if (gamesServices.showFriendshipDialog) {
            showFriendshipDialog();
        } else if (showRemovalDialog) {

            batcher.beginBatch(Assets.itemsFont2);

            batcher.drawSprite(400, 640*fh/1280.0f, 800, fh, Assets.blurF2);

            String helpT = "Do you want to remove";
            String helpD = removeFrName;
            String helpF = "from your friends";

            int[] size2 = Font.lengthAFB(helpT);
            int[] size3 = Font.lengthAFB(helpD);
            int[] size4 = Font.lengthAFB(helpF);

            // This box is taller than the friendship dialog's (290 vs 240) to fit three lines of
            // text.
            batcher.drawSprite(400, 685, 750, 290, Assets.redGameOverTabela2);

            if (!yesPurchaseCL) {
                batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2); //yes button
            } else {
                batcher.drawSprite(200, 590, 300 * 1.06f, 70 * 1.06f, Assets.invYesTabela2); //yes button
            }

            if (!noPurchaseCL) {
                batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2); //no button
            } else {
                batcher.drawSprite(600, 590, 300 * 1.06f, 70 * 1.06f, Assets.invNoTabela2); //no button
            }

            Assets.fontGlossyRed2.drawTextAFB(batcher, helpT, (int) 400 - size2[0] / 2 + size2[1], 785, 1, 1);
            Assets.fontGlossyRed2.drawTextAFB(batcher, helpD, (int) 400 - size3[0] / 2 + size3[1], 730, 1, 1);
            Assets.fontGlossyRed2.drawTextAFB(batcher, helpF, (int) 400 - size4[0] / 2 + size4[1], 675, 1, 1);

            batcher.endBatch();

        }
    }

    private void showFriendshipDialog() {
        batcher.beginBatch(Assets.itemsFont2);

        batcher.drawSprite(400, 640*fh/1280.0f, 800, fh, Assets.blurF2);

        String helpT = "Accept friendship";
        String helpD = "from " + gamesServices.friendshipSeekerName;
        int[] size2 = Font.lengthAFB(helpT);
        int[] size3 = Font.lengthAFB(helpD);

        batcher.drawSprite(400, 660, 750, 240, Assets.redGameOverTabela2);

        if (!yesPurchaseCL) {
            batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2); //yes button
        } else {
            batcher.drawSprite(200, 590, 300 * 1.06f, 70 * 1.06f, Assets.invYesTabela2); //yes button
        }

        if (!noPurchaseCL) {
            batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2); //no button
        } else {
            batcher.drawSprite(600, 590, 300 * 1.06f, 70 * 1.06f, Assets.invNoTabela2); //no button
        }

        Assets.fontMediumCyan2.drawTextAFB(batcher, helpT, (int) 400 - size2[0] / 2 + size2[1], 730, 1, 1);
        // The "from" line is centred at 345 rather than 400, leaving room on its right for the
        // trophy icon and count, which are placed from its measured width.
        Assets.fontMediumCyan2.drawTextAFB(batcher, helpD, 345 - size3[0] / 2 + size3[1], 675, 1, 1);


        Assets.fontMediumCyan2.drawTextAFB(batcher, "x" + gamesServices.friendshipSeekerTrophies, (int) +400 + size3[0] / 2 + 20, 675, 1, 1);


        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI);
        // The icon sits just left of the count text at 400 + half the width + 20, so they stay
        // together whatever the name length.
        batcher.drawSprite((int) +400 + size3[0] / 2 - 12, 677, 40, 40, Assets.multiTrophy);          //trophies icon

        batcher.endBatch();
    }


    private void showInvitationDialog() {
        batcher.beginBatch(Assets.itemsFont2);

        batcher.drawSprite(400, 640*fh/1280.0f, 800, fh, Assets.blurF2);

        String helpT = "Accept Multiplayer Invitation";
        String helpD = "from " + inviterName;
        String helpF = "Friends Multi " + inviterPlNum + " Players";

        int[] size2 = Font.lengthAFB(helpT);
        int[] size3 = Font.lengthAFB(helpD);
        int[] size4 = Font.lengthAFB(helpF);

        batcher.drawSprite(400, 685, 750, 290, Assets.redGameOverTabela2);

        if (!yesPurchaseCL) {
            batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2); //yes button
        } else {
            batcher.drawSprite(200, 590, 300 * 1.06f, 70 * 1.06f, Assets.invYesTabela2); //yes button
        }

        if (!noPurchaseCL) {
            batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2); //no button
        } else {
            batcher.drawSprite(600, 590, 300 * 1.06f, 70 * 1.06f, Assets.invNoTabela2); //no button
        }

        Assets.fontMediumCyan2.drawTextAFB(batcher, helpT, (int) 400 - size2[0] / 2 + size2[1], 785, 1, 1);
        Assets.fontMediumCyan2.drawTextAFB(batcher, helpD, 345 - size3[0] / 2 + size3[1], 730, 1, 1);
        Assets.fontMediumCyan2.drawTextAFB(batcher, helpF, (int) 400 - size4[0] / 2 + size4[1], 675, 1, 1);


        Assets.fontMediumCyan2.drawTextAFB(batcher, "x" + inviterTrophies, (int) +400 + size3[0] / 2 + 20, 730, 1, 1);

        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI);
        batcher.drawSprite((int) +400 + size3[0] / 2 - 12, 732, 40, 40, Assets.multiTrophy);          //trophies icon

        batcher.endBatch();
    }
}
