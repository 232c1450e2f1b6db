/*
 * Drives the multiplayer side end to end: each test opens one or more launcher Activities through
 * GameDriver, each signed in under its own player id through a system property, and checks both
 * the game's fields and what lands in the shared Firebase database. The static helpers build these
 * sessions, press keys on the game's own keyboard, and read a database path back synchronously, so
 * a test can assert on stored data right after an action. Every session writes to the same
 * database, but one session sees another's writes only after its own frames are run, which is why
 * the tests call frame() on the receiving side before asserting. The database is reset before each
 * test and the player id is cleared after it, so no test depends on another.
 */
package com.ixtevo.fantasygames.spacesnake;

import static com.ixtevo.fantasygames.spacesnake.GameServicesTest.mainMenu;
import static com.ixtevo.fantasygames.spacesnake.GameServicesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixtevo.fantasygames.framework.math.Rectangle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Profile, friends, online players, chatrooms and data deletion; another player is a second launcher Activity. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    @Before
    public void emptyDatabase() {
        // Paths that a test asserts to be null can only have been removed by that test, never left
        // over from an earlier one.
        FirebaseDatabase.resetForTests();
    }

    @After
    public void devicePlayer() {
        // Clears the id that openMultiplayer sets, so it cannot carry into a later test that does
        // not set one.
        System.clearProperty("playgames.player.id");
    }

    // The launcher, signed in as that player, with the multiplayer UI open.
    static GameDriver openMultiplayer(String playerId) {
        // The id has to be in place before approvedMainMenu builds the launcher. A second call
        // with another id gives a second player sharing the same database.
        System.setProperty("playgames.player.id", playerId);
        GameDriver d = GameServicesTest.approvedMainMenu();
        tap(d, mainMenu(d).multiplayerBounds);
        // The bound of 30 is passed to runUntil. Checking screenstate 0 makes every caller start
        // from the same multiplayer page.
        assertTrue(d.runUntil(() -> d.game.showMultiUI, 30));
        assertEquals(0, d.game.screenstate);
        return d;
    }

    // A player whose profile the database holds already.
    static GameDriver player(String playerId, String name, int trophies) {
        // Writing the profile before sign-in means the game finds an existing record and asks for
        // no name, which the myFullGName check confirms.
        Map<String, Object> profile = GameServices.playerRecord(playerId, name, trophies);
        GameServices.db().child("users").child(playerId).setValue(profile);
        GameDriver d = openMultiplayer(playerId);
        assertEquals(name, d.game.myFullGName);
        return d;
    }

    static GameScreen multiUI(GameDriver d) {
        return (GameScreen) d.screen();
    }

    /**
     * Taps each key in turn and then Enter. A name is judged only at Enter, so a name that is too
     * short leaves myFullGName null, as the first test shows.
     */
    static void type(GameDriver d, Rectangle... keys) {
        for (Rectangle key : keys) tap(d, key);
        tap(d, multiUI(d).enterBounds);
    }

    /**
     * The anonymous listener cannot assign a local variable, so it fills a one-slot array instead.
     */
    static Object stored(String path) {
        Object[] value = new Object[1];
        GameServices.db().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper delivers the single-value callback before the method returns. A
        // missing path or a cancelled read leaves null, and whole numbers come back as Long, hence
        // 90L below.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /**
     * Friend lists are compared by uid alone, in list order.
     */
    static List<String> uids(List<Friends> friends) {
        List<String> uids = new ArrayList<>();
        for (Friends f : friends) uids.add(f.uid);
        return uids;
    }

    @Test
    public void firstVisitAsksForANameThenTheProfileIsKept() {
        // No record exists for g-ann, so the name prompt opens and no name is set yet.
        GameDriver d = openMultiplayer("g-ann");
        GameScreen gs = multiUI(d);
        assertNull(d.game.myFullGName);
        // seven letters are not enough
        type(d, gs.qQ1Bounds, gs.wW2Bounds, gs.eE3Bounds, gs.rR4Bounds, gs.tT5Bounds, gs.yY6Bounds, gs.uU7Bounds);
        assertNull(d.game.myFullGName);
        // The eighth letter makes the name long enough. The two frames let the profile, with
        // online true, reach the database.
        type(d, gs.iI8Bounds);
        d.frames(2);
        assertEquals("Qwertyui", d.game.myFullGName);
        assertEquals("Qwertyui", stored("users/g-ann/name"));
        assertEquals(true, stored("users/g-ann/online"));

        // These values have to be written out on stop, because the second session reads them back
        // from the database.
        d.game.cordx = 90;
        d.game.cordy = 60;
        d.game.myMultiTrophies = 7;
        // Stopping marks the player offline and saves cordx, which comes back as the Long 90.
        d.controller.pause().stop();
        assertEquals(false, stored("users/g-ann/online"));
        assertEquals(90L, stored("users/g-ann/cordx"));
        // With the game's local gameservices preferences cleared, the second launch can only
        // restore name, trophies and position from the database.
        d.game.getSharedPreferences("gameservices", 0).edit().clear().commit();

        GameDriver again = openMultiplayer("g-ann");
        assertEquals("Qwertyui", again.game.myFullGName);
        assertEquals(7, again.game.myMultiTrophies);
        assertEquals(90, again.game.cordx);
        assertEquals(60, again.game.cordy);
        assertEquals(true, stored("users/g-ann/online"));
    }

    @Test
    public void friendshipAskedAcceptedRenamedAndRemoved() {
        GameDriver ann = player("g-ann", "Annabelle", 12);
        GameDriver bob = player("g-bob", "Bobbybobby", 30);
        GameScreen bs = multiUI(bob);
        // Both players are listed, in no fixed order, so Ann's row index is looked up first.
        tap(bob, bs.onlinePlayersBounds);
        assertEquals(2, bob.game.onlinePlayers.size());
        int row = bob.game.onlinePlayers.get(0).uid.equals("g-ann") ? 0 : 1;
        assertEquals("Annabelle", bob.game.onlinePlayers.get(row).name);
        assertEquals(12, bob.game.onlinePlayers.get(row).trophies);
        // Rows are 100 world units apart, below the first row at fh*900/1280. With fh 1280, row 0
        // is at y 900 and row 1 at y 800.
        bob.tapWorld(95, bs.fh * 900 / 1280 - row * 100);
        assertTrue(bob.game.onlinePlayers.get(row).makeFr_Dots);

        // Ann's next frame picks up Bob's request. Accepting it puts each player in the other's
        // list and leaves nothing under friendRequests.
        ann.frame();
        assertTrue(ann.game.showFriendshipDialog);
        assertEquals("Bobbybobby", ann.game.friendshipSeekerName);
        assertEquals(30, ann.game.friendshipSeekerTrophies);
        tap(ann, multiUI(ann).yesPurchaseBounds);
        bob.frames(2);
        assertFalse(ann.game.showFriendshipDialog);
        assertEquals(List.of("g-bob"), uids(ann.game.friends));
        assertEquals(List.of("g-ann"), uids(bob.game.friends));
        assertTrue(bob.game.friends.get(0).playerIsOnline);
        assertNull(stored("friendRequests"));

        // a new name on the game's keyboard reaches the friend's list
        GameScreen as = multiUI(ann);
        // Changing the name asks for confirmation first; after yes, the keyboard takes the new
        // name and Enter sends it.
        tap(ann, as.changeNameBounds);
        tap(ann, as.yesPurchaseBounds);
        type(ann, as.aAdiediBounds, as.nNexclamBounds, as.nNexclamBounds, as.aAdiediBounds, as.bBsemicolonBounds,
                as.eE3Bounds, as.lLslashBounds, as.lLslashBounds, as.aAdiediBounds);
        // One frame on Bob's side is enough for the new name to replace the old one in his friend
        // row and in his friends node.
        bob.frame();
        assertEquals("Annabella", ann.game.myFullGName);
        assertEquals("Annabella", bob.game.friends.get(0).name);
        assertEquals("Annabella", stored("friends/g-bob/g-ann/name"));

        // Stopping Ann's session shows her offline in Bob's list after one of his frames, and
        // resuming shows her online again.
        ann.controller.pause().stop();
        bob.frame();
        assertFalse(bob.game.friends.get(0).playerIsOnline);
        ann.controller.start().resume();
        bob.frame();
        assertTrue(bob.game.friends.get(0).playerIsOnline);

        // Bob goes back to the friends list, taps the only row, which is at the top row's height,
        // and confirms. The removal empties Ann's list as well.
        tap(bob, bs.backArrowBounds);
        tap(bob, bs.friendsButtonBounds);
        bob.tapWorld(95, bs.fh * 900 / 1280);
        tap(bob, bs.yesPurchaseBounds);
        ann.frame();
        assertTrue(bob.game.friends.isEmpty());
        assertTrue(ann.game.friends.isEmpty());
    }

    @Test
    public void searchSendsARequestOrSaysNotFound() {
        GameDriver ann = player("g-ann", "Annabelle", 0);
        GameDriver bob = player("g-bob", "Asdfghjk", 0);
        GameScreen as = multiUI(ann);
        tap(ann, as.makeFriendBigBounds);
        // Eight q's match no player's name, so the search reports not found. The 2.5-second wait
        // lets that state pass before the next search.
        type(ann, as.qQ1Bounds, as.qQ1Bounds, as.qQ1Bounds, as.qQ1Bounds, as.qQ1Bounds, as.qQ1Bounds, as.qQ1Bounds, as.qQ1Bounds);
        ann.frame();
        assertTrue(ann.game.friendWasNotFound);
        ann.waitSeconds(2.5f);

        tap(ann, as.makeFriendBigBounds);
        // Typing Bob's exact name sends him a request, which opens the dialog on his side.
        type(ann, as.aAdiediBounds, as.sSdollarBounds, as.dD_Bounds, as.fFandSBounds, as.gGminusBounds, as.hHplusBounds,
                as.jJparenthesi1Bounds, as.kKparenthesi2Bounds);
        bob.frame();
        assertTrue(ann.game.friendshipRequest);
        assertTrue(bob.game.showFriendshipDialog);
        assertEquals("g-ann", bob.game.friendshipSeekerUid);

        // declined: the next request shows, Ann's does not come back, and her row still offers it
        tap(bob, multiUI(bob).noPurchaseBounds);
        assertFalse(bob.game.showFriendshipDialog);
        // A second request, from g-cat, shows once Ann's is declined. After it is declined and
        // removed, no dialog remains.
        GameServices.db().child("friendRequests/g-bob/g-cat").setValue(GameServices.playerRecord("g-cat", "Catherine", 0));
        bob.frames(2);
        assertEquals("g-cat", bob.game.friendshipSeekerUid);
        tap(bob, multiUI(bob).noPurchaseBounds);
        GameServices.db().child("friendRequests/g-bob/g-cat").removeValue();
        bob.frames(2);
        assertFalse(bob.game.showFriendshipDialog);
        // Declining made no friends, and Ann's row in Bob's online list still has getFriendship
        // set.
        assertTrue(((GameServices) bob.game).findOnlinePlayer("g-ann").getFriendship);
        assertTrue(bob.game.friends.isEmpty());
    }

    @Test
    public void whoMayBeAskedAndTheFiftyFriendCap() {
        GameDriver ann = player("g-ann", "Annabelle", 0);
        GameServices gs = ann.game;
        // not oneself
        gs.broadcastGetFriendship("g-ann", "Annabelle", 0, true);
        // A request to another player is stored under the target's node, keyed by the sender.
        gs.broadcastGetFriendship("g-eve", "Evelynnnn", 0, true);
        ann.frame();
        assertNull(stored("friendRequests/g-ann"));
        assertEquals("Annabelle", stored("friendRequests/g-eve/g-ann/name"));

        // asking someone who asked first makes friends at once
        GameServices.db().child("friendRequests/g-ann/g-bob").setValue(GameServices.playerRecord("g-bob", "Bobbybobby", 3));
        ann.frame();
        // The dialog raised by Bob's incoming request is switched off by hand, so that the
        // broadcast below is what makes the two players friends.
        gs.showFriendshipDialog = false;
        gs.broadcastGetFriendship("g-bob", "Bobbybobby", 3, true);
        ann.frames(2);
        assertEquals(List.of("g-bob"), uids(gs.friends));
        // not a friend
        gs.broadcastGetFriendship("g-bob", "Bobbybobby", 3, true);
        ann.frame();
        assertNull(stored("friendRequests/g-bob"));

        // the other side's list is full: no friendship, and the request is gone
        Map<String, Object> full = new HashMap<>();
        // MAX_FRIENDS records, f0, f1 and so on, fill g-cat's list exactly to the cap.
        for (int i = 0; i < GameServices.MAX_FRIENDS; i++) full.put("f" + i, GameServices.playerRecord("f" + i, "Friendname", 0));
        GameServices.db().child("friends/g-cat").setValue(full);
        GameServices.db().child("friendRequests/g-ann/g-cat").setValue(GameServices.playerRecord("g-cat", "Catherine", 0));
        ann.frame();
        // Accepting g-cat's request fails against her full list, yet the request is still deleted.
        gs.broadcastAcceptFriendship2("g-cat", "Catherine", 0);
        ann.frames(2);
        assertEquals(List.of("g-bob"), uids(gs.friends));
        assertNull(stored("friendRequests/g-ann/g-cat"));

        // my own list is full: nobody more may be asked
        GameServices.db().child("friends/g-ann").setValue(full);
        ann.frame();
        // Ann's list now holds exactly MAX_FRIENDS entries, the full map having replaced her one
        // friend.
        assertEquals(GameServices.MAX_FRIENDS, gs.friends.size());
        gs.broadcastGetFriendship("g-dan", "Danielsson", 0, true);
        ann.frame();
        assertNull(stored("friendRequests/g-dan"));
    }

    /**
     * Room 1 is the one whose entry sets showChatroomNum to 1.
     */
    static void enterChatroom1(GameDriver d) {
        enterChatroom(d, multiUI(d).chatRoom1Bounds);
        assertEquals(1, d.game.showChatroomNum);
    }

    // Chat permission, the room, then the terms of chat.
    static void enterChatroom(GameDriver d, Rectangle room) {
        GameScreen gs = multiUI(d);
        // The first tap asks for chat permission. After yes, a second tap opens the list of rooms,
        // and each room asks for the terms of chat to be accepted.
        tap(d, gs.chatRoomsBounds);
        assertTrue(d.game.showChatAllowDialog);
        tap(d, gs.yesMultiBounds);
        tap(d, gs.chatRoomsBounds);
        tap(d, room);
        assertTrue(d.game.showTermsOfChat);
        tap(d, gs.yesMultiBounds);
    }

    /**
     * Fills the Android chat field and presses send, then runs one frame on the sender only.
     */
    static void send(GameDriver d, String text) {
        ((EditText) d.game.findViewById(R.id.editText)).setText(text);
        d.game.findViewById(R.id.chat_send_msg).performClick();
        d.frame();
    }

    /**
     * substring(9) drops the nine-character MSG_TYPE_ prefix, so MSG_TYPE_SENT with content hello
     * becomes SENT hello.
     */
    static List<String> texts(List<ChatMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : messages) texts.add(m.msgType.substring(9) + " " + m.msgContent);
        return texts;
    }

    @Test
    public void chatroomMessagesReachTheOthersInOrder() {
        GameDriver ann = player("g-ann", "Annabelle", 0);
        GameDriver bob = player("g-bob", "Bobbybobby", 0);
        enterChatroom1(ann);
        enterChatroom1(bob);
        // Each player's list keeps the order in which the messages were sent, and each player's
        // own messages are marked SENT on their side.
        send(ann, "hello");
        send(bob, "hi ann");
        send(ann, "how are you");
        ann.frame();
        assertEquals(List.of("SENT hello", "RECEIVED hi ann", "SENT how are you"), texts(ann.game.chat1Messages));
        assertEquals(List.of("RECEIVED hello", "SENT hi ann", "RECEIVED how are you"), texts(bob.game.chat1Messages));

        // After leaving the room, Bob's list stays at three messages while Ann sends bye, so
        // messages are not gathered while he is outside the room.
        bob.game.findViewById(R.id.chat_back_arrow).performClick();
        bob.frame();
        assertEquals(0, bob.game.showChatroomNum);
        assertTrue(bob.game.showChatroomOptions);
        send(ann, "bye");
        bob.frame();
        assertEquals(3, bob.game.chat1Messages.size());

        // the terms of chat come back after 25 entries
        bob.game.countChatTerms = 25;
        // With countChatTerms at 25, entering the room asks for the terms again.
        tap(bob, multiUI(bob).chatRoom1Bounds);
        assertTrue(bob.game.showTermsOfChat);
        tap(bob, multiUI(bob).yesMultiBounds);
        // Entering again loads what was missed, so bye comes in as the fourth message.
        assertEquals(List.of("RECEIVED hello", "SENT hi ann", "RECEIVED how are you", "RECEIVED bye"), texts(bob.game.chat1Messages));

        // an abuse report on the game's keyboard, for room 2
        bob.game.findViewById(R.id.chat_back_arrow).performClick();
        bob.frame();
        GameScreen bs = multiUI(bob);
        tap(bob, bs.reportChatAbuseBounds);
        tap(bob, bs.chatAbuseRightArrowBounds);
        tap(bob, bs.chatAbuseRightArrowBounds);
        // The reported name is typed key by key, with no Enter, and is sent when report is tapped.
        for (Rectangle key : new Rectangle[] {bs.aAdiediBounds, bs.sSdollarBounds, bs.dD_Bounds, bs.fFandSBounds,
                bs.gGminusBounds, bs.hHplusBounds, bs.jJparenthesi1Bounds, bs.kKparenthesi2Bounds}) tap(bob, key);
        tap(bob, bs.reportBounds);
        // Reports are pushed under abuse with generated keys, so the only entry is taken without
        // knowing its key. The room number comes back as a Long.
        Map<?, ?> reports = (Map<?, ?>) stored("abuse");
        Map<?, ?> report = (Map<?, ?>) reports.values().iterator().next();
        assertEquals("Bobbybobby", report.get("reporter"));
        assertEquals("Asdfghjk", report.get("reported"));
        assertEquals(2L, report.get("room"));
    }

    @Test
    public void friendsRoomReachesFriendsOnly() {
        // Both sides of the friendship are written in one update before either player signs in, so
        // each session starts with the other as a friend.
        Map<String, Object> friendship = new HashMap<>();
        friendship.put("friends/g-ann/g-bob", GameServices.playerRecord("g-bob", "Bobbybobby", 0));
        friendship.put("friends/g-bob/g-ann", GameServices.playerRecord("g-ann", "Annabelle", 0));
        GameServices.db().updateChildren(friendship);
        GameDriver ann = player("g-ann", "Annabelle", 0);
        GameDriver bob = player("g-bob", "Bobbybobby", 0);
        enterChatroom(ann, multiUI(ann).chatRoomFriendsBounds);
        enterChatroom(bob, multiUI(bob).chatRoomFriendsBounds);
        // The friends room shows as showChatroomNum 6.
        assertEquals(6, bob.game.showChatroomNum);
        send(ann, "hello friends");
        bob.frame();
        assertEquals(List.of("SENT hello friends"), texts(ann.game.chatFriendsMessages));
        assertEquals(List.of("RECEIVED hello friends"), texts(bob.game.chatFriendsMessages));
        // Ann's message is stored under a node for each of the two friends.
        assertEquals(List.of("g-ann", "g-bob"), new ArrayList<>(((Map<String, ?>) stored("friendsChat")).keySet()));
    }

    @Test
    public void ownMessageIsNotShownTwice() {
        GameDriver ann = player("g-ann", "Annabelle", 0);
        GameServices gs = ann.game;
        // Opens room 2 and starts its query directly, without tapping through the dialogs.
        gs.showChatroomNum = 2;
        ann.game.initializeChatroom();
        gs.queryChatroom2();
        ann.frame();
        // the own message is on screen before it is sent; another player's message got in first
        gs.chat2Messages.add(new ChatMessage("g-ann", ChatMessage.MSG_TYPE_SENT, "mine", "Annabelle", " ", 2, "mineeeeeeeeeeeeeee"));
        GameServices.db().child("chatrooms/2").push().setValue(
                new ChatMessage("g-bob", ChatMessage.MSG_TYPE_SENT, "his", "Bobbybobby", " ", 1, "hisssssssssssssssss"));
        // The listener meets Bob's earlier message first and then Ann's own. Her copy already in
        // the list is kept and moved after his, not added a second time.
        gs.broadcastChatMessage(2, "mine", " ", 2, "mineeeeeeeeeeeeeee");
        ann.frame();
        assertEquals(List.of("RECEIVED his", "SENT mine"), texts(gs.chat2Messages));
        // A second own message with no other message in between is also kept only once.
        gs.chat2Messages.add(new ChatMessage("g-ann", ChatMessage.MSG_TYPE_SENT, "again", "Annabelle", " ", 3, "againnnnnnnnnnnnnn"));
        gs.broadcastChatMessage(2, "again", " ", 3, "againnnnnnnnnnnnnn");
        ann.frame();
        assertEquals(List.of("RECEIVED his", "SENT mine", "SENT again"), texts(gs.chat2Messages));
    }

    // Ann's data in every node, with Bob's beside it.
    static void seed() {
        Map<String, Object> data = new HashMap<>();
        data.put("friends/g-ann/g-bob", GameServices.playerRecord("g-bob", "Bobbybobby", 0));
        data.put("friends/g-bob/g-ann", GameServices.playerRecord("g-ann", "Annabelle", 0));
        // Each message has its own key under its room, so deleting one player's messages can leave
        // the other's in place.
        data.put("chatrooms/1/k1", new ChatMessage("g-ann", "MSG_TYPE_SENT", "a1", "Annabelle", " ", 1, "a1a1a1a1a1a1a1a1a1"));
        data.put("chatrooms/1/k2", new ChatMessage("g-bob", "MSG_TYPE_SENT", "b1", "Bobbybobby", " ", 2, "b1b1b1b1b1b1b1b1b1"));
        data.put("chatrooms/5/k3", new ChatMessage("g-ann", "MSG_TYPE_SENT", "a5", "Annabelle", " ", 3, "a5a5a5a5a5a5a5a5a5"));
        data.put("friendsChat/g-ann/k4", new ChatMessage("g-bob", "MSG_TYPE_SENT", "bf", "Bobbybobby", " ", 4, "bfbfbfbfbfbfbfbfbf"));
        data.put("friendsChat/g-bob/k5", new ChatMessage("g-ann", "MSG_TYPE_SENT", "af", "Annabelle", " ", 5, "afafafafafafafafaf"));
        data.put("friendsChat/g-bob/k4", new ChatMessage("g-bob", "MSG_TYPE_SENT", "bf", "Bobbybobby", " ", 4, "bfbfbfbfbfbfbfbfbf"));
        data.put("tournamentPlayers/g-ann", GameServices.playerRecord("g-ann", "Annabelle", 4));
        data.put("tournamentPlayers/g-bob", GameServices.playerRecord("g-bob", "Bobbybobby", 4));
        data.put("tournamentWinners/2/g-ann", GameServices.playerRecord("g-ann", "Annabelle", 4));
        data.put("tournamentWinners/2/g-bob", GameServices.playerRecord("g-bob", "Bobbybobby", 4));
        GameServices.db().updateChildren(data);
    }

    /**
     * These are the paths holding Ann's data, in the order the masks below index them.
     * friends/g-bob/g-ann is her entry in Bob's list, and friendsChat/g-bob/k5 is her message in
     * Bob's node.
     */
    static final String[] ANNS = {"friends/g-ann", "friends/g-bob/g-ann", "chatrooms/1/k1", "chatrooms/5/k3",
            "friendsChat/g-ann", "friendsChat/g-bob/k5", "tournamentPlayers/g-ann", "tournamentWinners/2/g-ann", "users/g-ann"};
    /**
     * Bob's data, which sits beside Ann's and which no delete mode may touch.
     */
    static final String[] BOBS = {"chatrooms/1/k2", "friendsChat/g-bob/k4", "tournamentPlayers/g-bob", "tournamentWinners/2/g-bob"};

    @Test
    public void deletingDataRemovesWhatItNames() {
        GameDriver ann = player("g-ann", "Annabelle", 0);
        GameScreen gs = multiUI(ann);
        // by mode: which of ANNS go
        Rectangle[] buttons = {gs.deleteChatmessagesBounds, gs.deleteTournamentsDataBounds,
                gs.deleteFriendsAndChatmessagesBounds, gs.deleteAllDataBounds};
        // Character i of gone[mode] is 1 when ANNS[i] must be removed. For chat messages,
        // 001111000 removes both chatroom messages and both friendsChat paths, but keeps the
        // friends, tournament and users paths.
        String[] gone = {"001111000", "000000110", "111111000", "111111111"};
        tap(ann, gs.deleteDataMainBounds);
        for (int mode = 0; mode < buttons.length; mode++) {
            // Reseeding before each mode restores what the previous mode removed, and the frame
            // lets Ann's one friend load again.
            seed();
            ann.frame();
            assertEquals(1, ann.game.friends.size());
            tap(ann, buttons[mode]);
            tap(ann, gs.yesPurchaseBounds);
            ann.frames(2);
            assertTrue(ann.game.dataDeletedSuccessfullyPopup);
            for (int i = 0; i < ANNS.length; i++) {
                // The assertion message names the mode and the path, so a failure shows which pair
                // differed.
                assertEquals(mode + " " + ANNS[i], gone[mode].charAt(i) == '1', stored(ANNS[i]) == null);
            }
            for (String path : BOBS) assertTrue(path, stored(path) != null);
            // The success popup clears within 2.5 seconds, before the next mode starts.
            ann.waitSeconds(2.5f);
            assertFalse(ann.game.dataDeletedSuccessfullyPopup);
        }
        // The last mode deletes everything, so the profile is gone and the multiplayer UI has
        // closed.
        assertNull(ann.game.myFullGName);
        assertFalse(ann.game.showMultiUI);
    }
}
