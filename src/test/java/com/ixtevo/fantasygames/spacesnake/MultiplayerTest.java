package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Matches, invitations and tournaments: two or four launcher Activities in one process, each signed in
 * as another player, meet through the shared database.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {

    @Before
    public void emptyServer() {
        FirebaseDatabase.resetForTests();
    }

    @After
    public void devicePlayer() {
        FirebaseDatabase.resetForTests();
        System.clearProperty("playgames.player.id");
        System.clearProperty("playgames.player.name");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A launcher signed in as player i, with the name the multiplayer keyboard asks for. */
    static MainActivity player(int i) {
        System.setProperty("playgames.player.id", "player" + i);
        System.setProperty("playgames.player.name", "Player" + i);
        GameDriver d = GameDriver.start();
        MainMenuScreen mm = GameServicesTest.mainMenu(d);
        if (d.game.checkUserAge) GameServicesTest.answerAge(d, mm, 2000, 1, 1);
        d.game.onSignInButtonClicked();
        idle();
        assertEquals("player" + i, d.game.myUid);
        d.game.myFullGName = "Player Number " + i;
        d.game.onlinePlayers();
        idle();
        return d.game;
    }

    static MainActivity[] autoRoom(int n) {
        MainActivity[] p = new MainActivity[n];
        for (int i = 0; i < n; i++) {
            p[i] = player(i);
            p[i].multiPlayerMode = n;
            p[i].startAutoMultiPlayers(n);
            idle();
        }
        return p;
    }

    static ScPlFl entry(GameServices g, String uid) {
        for (ScPlFl p : g.pls) if (p.playerId.equals(uid)) return p;
        return null;
    }

    // The match room's Start button (and the game-over Multiplayer button): action 3 with the reply count.
    static void rematch(GameServices g) {
        g.rematchReplies++;
        g.continueReplies = 0;
        g.broadcastScore(null, 3, 0, 0, 0, g.rematchReplies);
        g.updatePeerScoresDisplay(g.multiPlayerMode);
    }

    static void continueMatch(GameServices g) {
        g.continueReplies++;
        g.rematchReplies = 0;
        g.broadcastScore(null, 4, 0, 0, 0, g.continueReplies);
        g.updatePeerScoresDisplay(g.multiPlayerMode);
    }

    // Own death, as the running game reports it (G29: action 1 with the trophies and the level).
    static void die(GameServices g, int score) {
        g.broadcastScore(null, 1, score, 0, g.myMultiTrophies, g.multiLevelGAME);
        for (ScPlFl p : g.pls) {
            p.rematched = false;
            p.continueR = false;
        }
        g.updatePeerScoresDisplay(g.multiPlayerMode);
    }

    static void leave(GameServices g) {
        g.startMultiplayer = false;
        g.broadcastScore(null, 2, g.gameScore, 0, 0, 0);
        g.leaveRoom();
    }

    @Test
    public void autoMatchForTwoThroughTheScreens() {
        GameDriver[] d = new GameDriver[2];
        for (int i = 0; i < 2; i++) {
            d[i] = signedIn(i);
            GameServicesTest.tap(d[i], ((MainMenuScreen) d[i].screen()).multiplayerBounds);
            GameDriver di = d[i];
            assertTrue(di.runUntil(() -> di.game.showMultiUI && di.screen() instanceof GameScreen, 300));
            GameServicesTest.tap(di, ((GameScreen) di.screen()).autoMulti_2_PlayersBounds);
        }
        assertTrue(runBoth(d, g -> g.showMatchRoom1));
        assertEquals(2, d[0].game.plGGs.size());
        for (GameDriver di : d) GameServicesTest.tap(di, ((GameScreen) di.screen()).startMultiBounds);
        // all pressed start: the round begins for both
        assertTrue(runBoth(d, g -> g.paixnidiSTATE1 && !g.showMultiUI));
        assertTrue(runBoth(d, g -> entry(g, other(g)).score == entry(peer(d, g), other(g)).score));
    }

    interface Check {
        boolean ok(GameServices g);
    }

    static boolean runBoth(GameDriver[] d, Check c) {
        for (int i = 0; i < 900; i++) {
            boolean all = true;
            for (GameDriver di : d) all &= c.ok(di.game);
            if (all) return true;
            for (GameDriver di : d) di.frame();
        }
        return false;
    }

    static String other(GameServices g) {
        return g.myUid.equals("player0") ? "player1" : "player0";
    }

    static GameServices peer(GameDriver[] d, GameServices g) {
        return d[0].game == g ? d[1].game : d[0].game;
    }

    @Test
    public void autoMatchForFourWaitsCountsAndStartsWhenAllPressedStart() {
        MainActivity[] p = new MainActivity[4];
        for (int i = 0; i < 4; i++) {
            p[i] = player(i);
            p[i].multiPlayerMode = 4;
            p[i].startAutoMultiPlayers(4);
            idle();
            if (i == 0) {
                assertTrue(p[0].showWaitRoom);
                assertFalse(p[0].startWaitRoomCountT);
            }
            if (i == 1) {
                assertEquals(2, p[0].joinedPlayers1);
                assertTrue(p[0].startWaitRoomCountT && p[1].startWaitRoomCountT);
                assertFalse(p[0].showMatchRoom);
            }
        }
        for (MainActivity g : p) {
            assertTrue(g.showMatchRoom && g.showMatchRoom2);
            assertFalse(g.startWaitRoomCountT);
            assertEquals(4, g.pNUM);
            assertEquals(p[0].myRandRoomNumb, g.myRandRoomNumb);
            assertEquals("player0", g.pls.get(0).playerId);
            assertEquals("Player Num", entry(g, g.myUid).playerName);
        }
        for (int i = 0; i < 3; i++) rematch(p[i]);
        idle();
        assertFalse(p[3].multiRematched);
        rematch(p[3]);
        idle();
        for (MainActivity g : p) {
            assertTrue(g.multiRematched && g.multiGAMER);
            assertEquals(1, g.multi1stRC);
        }
        // the match room's animation promotes it; the first round then leaves the multiplayer UI
        p[0].multiRematched = false;
        p[0].multiRRR = true;
        p[0].updatePeerScoresDisplay(4);
        assertFalse(p[0].showMultiUI);
    }

    @Test
    public void roundScoresRankingAndCreditsForFour() {
        MainActivity[] p = autoRoom(4);
        int[] scores = {10, 40, 30, 20};
        for (int i = 0; i < 4; i++) p[i].broadcastScore(null, 0, scores[i], 0, 0, 1);
        idle();
        assertEquals(40, entry(p[0], "player1").score);
        assertEquals("player1", p[0].plGGs.get(0).playerId);
        assertEquals("player0", p[0].plGGs.get(3).playerId);
        for (int i = 0; i < 3; i++) die(p[i], scores[i]);
        idle();
        assertTrue(entry(p[3], "player0").exploded);
        assertTrue(p[3].playLifeSound >= 3);
        assertFalse(p[0].credited);
        die(p[3], scores[3]);
        idle();
        int[] places = {1, 5, 3, 2};
        for (int i = 0; i < 4; i++) {
            assertTrue(p[i].credited);
            assertEquals(places[i], p[i].creditMyS);
            assertTrue(p[i].plGGs.get(0).credited);
        }
        // credited once: the game-over screen takes it, and later messages do not give it again
        p[2].credited = false;
        p[0].broadcastScore(null, 6, 0, 0, 0, 1);
        leave(p[1]);
        idle();
        assertFalse(p[2].credited);
        assertTrue(entry(p[2], "player0").chat);
    }

    @Test
    public void twoPlayersRematchAndContinueAgreement() {
        MainActivity[] p = autoRoom(2);
        die(p[0], 5);
        die(p[1], 9);
        idle();
        assertEquals(1, p[0].creditMyS);
        assertEquals(3, p[1].creditMyS);
        // continue (2000 coins held by the screen while own continueR is set)
        continueMatch(p[0]);
        assertTrue(entry(p[0], "player0").continueR);
        rematch(p[1]);
        idle();
        assertFalse(p[0].multiContinue || p[0].multiRematched || p[1].multiContinue || p[1].multiRematched);
        // the rematch press leaves own continueR to the screen, which refunds the 2000 and clears it
        rematch(p[0]);
        assertTrue(entry(p[0], "player0").continueR);
        idle();
        assertFalse(entry(p[1], "player0").continueR);
        for (MainActivity g : p) {
            assertTrue(g.multiRematched);
            assertEquals(1, g.multi1stRC);
        }
        // player1's device starts the next round first and he dies before player0's device resets
        p[1].resetGameVars(1);
        assertEquals(0, entry(p[1], "player0").score);
        p[1].broadcastScore(null, 0, 20, 0, 0, 1);
        die(p[1], 20);
        idle();
        p[0].resetGameVars(1);
        assertEquals(0, entry(p[0], "player0").state);
        assertEquals(1, entry(p[0], "player1").state);
        die(p[0], 30);
        idle();
        assertEquals(3, p[0].creditMyS);
        assertEquals(1, p[1].creditMyS);
        // then both continue
        continueMatch(p[1]);
        idle();
        // a second press withdraws (the screen refunds when own continueR is clear)
        continueMatch(p[1]);
        assertFalse(entry(p[1], "player1").continueR);
        idle();
        continueMatch(p[0]);
        idle();
        assertFalse(p[0].multiContinue);
        continueMatch(p[1]);
        idle();
        for (MainActivity g : p) {
            assertTrue(g.multiContinue);
            assertEquals(2, g.multi1stRC);
            g.contRPr = true;
            g.resetGameVars(2);
            // agreed: the held 2000 coins are not refunded when one leaves later
            assertFalse(g.contRPr);
            assertEquals(30, entry(g, "player0").score);
            assertFalse(g.allFinished);
        }
    }

    @Test
    public void leavingTheWaitRoomIsAnnounced() {
        MainActivity a = player(0), b = player(1);
        a.multiPlayerMode = b.multiPlayerMode = 4;
        a.startAutoMultiPlayers(4);
        idle();
        b.startAutoMultiPlayers(4);
        idle();
        assertTrue(b.startWaitRoomCountT);
        // back in the wait room after the countdown began (G26)
        b.exitAutoWaitRoom4();
        leave(b);
        idle();
        assertTrue(a.showGameErrorPL1);
        // the abandoned room takes nobody else
        MainActivity c = player(2);
        c.multiPlayerMode = 4;
        c.startAutoMultiPlayers(4);
        idle();
        assertTrue(c.myRandRoomNumb != a.myRandRoomNumb);
        assertEquals(1, c.joinedPlayers1);
    }

    @Test
    public void leavingTheMatchRoomAndTheRoundAndTheGameOver() {
        MainActivity[] p = autoRoom(4);
        // match room: one leaves, shown as left
        leave(p[3]);
        idle();
        assertEquals(1, p[0].leftPL);
        assertEquals(2, entry(p[0], "player3").state);
        for (int i = 0; i < 3; i++) rematch(p[i]);
        idle();
        assertTrue(p[0].multiRematched);
        // the match room's animation takes the agreement (G26)
        for (int i = 0; i < 3; i++) p[i].multiRematched = false;
        // during the round another leaves; the rest are ranked among themselves
        p[2].broadcastScore(null, 0, 99, 0, 0, 1);
        leave(p[2]);
        die(p[0], 10);
        idle();
        assertFalse(p[1].credited);
        die(p[1], 20);
        idle();
        assertEquals(3, p[0].creditMyS);
        assertEquals(5, p[1].creditMyS);
        assertFalse(entry(p[0], "player2").credited);
        assertEquals("player2", p[0].plGGs.get(2).playerId);
        assertEquals(2, p[0].leftPL);
        // game over (the round's start had reset the reply counts, G28): one asks for a rematch,
        // the other leaves, and the match is over for the last
        p[0].rematchReplies = 0;
        rematch(p[0]);
        leave(p[1]);
        idle();
        assertFalse(p[0].multiRematched);
        assertTrue(p[0].leftPL > p[0].multiPlayerMode - 2);
    }

    static Friends room(GameServices g, String invitee, int number) {
        Friends r = new Friends(g.myUid, null, invitee, null, null, g.myUid, null, 0, false, false, false, false, false, number, 2);
        g.invitationRooms.add(r);
        return r;
    }

    static void befriend(GameServices g, GameServices friend) {
        g.friends.add(new Friends(friend.myUid, friend.myFullGName, null, null, null, null, null, 0, false, false, false, false, true, 0, 0));
    }

    @Test
    public void friendsMatchInvitationAcceptDeclineAndWithdraw() {
        MainActivity a = player(0), b = player(1), c = player(2);
        befriend(b, a);
        befriend(c, a);
        b.listenInvitations();
        c.listenInvitations();
        // A invites B (G16), B accepts in the multiplayer UI (G29 yesInvitationDialog)
        room(a, "player1", 77);
        a.broadcastGetInvitation("player1", null, null, true, 77, 2);
        a.multiPlayerMode = 2;
        a.startFriendsMultiPlayers(2, 77);
        idle();
        assertTrue(b.acceptInvitation && b.validInvName);
        assertEquals("Player Number 0", b.inviterName);
        assertTrue(b.friends.get(0).getInvitation);
        assertEquals(77, b.friends.get(0).randNumber);
        assertEquals(2, b.friends.get(0).plNum);
        b.multiPlayerMode = b.friends.get(0).plNum;
        b.startFriendsMultiPlayers(2, 77);
        idle();
        assertTrue(a.showMatchRoom && b.showMatchRoom && b.friendsMultiMode);
        assertFalse(b.acceptInvitation || b.friends.get(0).getInvitation);
        assertTrue(a.invitationRooms.isEmpty() && b.invitationRooms.isEmpty());
        leave(a);
        leave(b);
        idle();

        // C declines (G3 noInvitationDialog): the inviter's wait room hears it
        room(a, "player2", 78);
        a.broadcastGetInvitation("player2", null, null, true, 78, 2);
        a.startFriendsMultiPlayers(2, 78);
        idle();
        Friends got = c.invitationRooms.get(0);
        c.broadcastRemoveInvitation(got.inviterName, got.name2, null, null, got.randNumber, got.plNum, true);
        idle();
        assertTrue(a.showGameErrorPL1);
        assertTrue(c.invitationRooms.isEmpty());
        leave(a);

        // A invites again and withdraws (back in the wait room, G26)
        Friends again = room(a, "player2", 79);
        a.broadcastGetInvitation("player2", null, null, true, 79, 2);
        idle();
        assertTrue(c.acceptInvitation);
        a.broadcastRemoveInvitation(again.inviterName, again.name2, null, null, 79, 2, true);
        idle();
        assertFalse(c.acceptInvitation || c.friends.get(0).getInvitation);
        assertTrue(c.invitationRooms.isEmpty());
    }

    @Test
    public void invitationOfferedOnTheMainMenuJoinsTheRoom() {
        MainActivity a = player(0);
        GameDriver b = signedIn(1);
        b.game.listenInvitations();
        room(a, "player1", 91);
        a.broadcastGetInvitation("player1", null, null, true, 91, 2);
        a.multiPlayerMode = 2;
        a.startFriendsMultiPlayers(2, 91);
        b.frames(2);
        assertTrue(b.game.acceptInvitation);
        assertEquals("Player Number 0", b.game.inviterName);
        GameServicesTest.tap(b, ((MainMenuScreen) b.screen()).yesMultiBounds);
        assertTrue(b.runUntil(() -> b.screen() instanceof GameScreen && a.showMatchRoom && b.game.showMatchRoom, 120));
        assertEquals(91, b.game.myRandRoomNumb);
    }

    @Test
    public void miniChatReachesTheMatchRoomOnly() {
        MainActivity[] p = autoRoom(2);
        MainActivity c = player(2);
        c.multiPlayerMode = 2;
        c.startAutoMultiPlayers(2);
        idle();
        for (MainActivity g : new MainActivity[] {p[0], p[1], c}) {
            g.showChatroomNum = 7;
            g.initializeChatroom();
            idle();
            g.queryMiniChat();
        }
        idle();
        p[0].broadcastChatMessage(7, "hello room", " ", System.currentTimeMillis(), "abcdefghijklmnopqr");
        idle();
        assertEquals("hello room", p[1].multiChatMessages.get(p[1].multiChatMessages.size() - 1).msgContent);
        assertTrue(c.multiChatMessages.isEmpty());
    }

    static GameDriver signedIn(int i) {
        System.setProperty("playgames.player.id", "player" + i);
        GameDriver d = GameDriver.start();
        MainMenuScreen mm = GameServicesTest.mainMenu(d);
        if (d.game.checkUserAge) GameServicesTest.answerAge(d, mm, 2000, 1, 1);
        GameServicesTest.signIn(d);
        d.game.myFullGName = "Player Number " + i;
        d.game.onlinePlayers();
        return d;
    }

    @Test
    public void tournamentScreenShowsNumberWinnersAndPaysThePrizeOnce() {
        Map<String, Object> server = new HashMap<>();
        server.put("tournament/number", 2);
        server.put("tournament/endTime", System.currentTimeMillis() + 86400000L);
        server.put("tournamentWinners/1/player0", new TournamentPlayers("player0", "Player Number 0", null, 9, true, false, 1));
        server.put("tournamentWinners/1/playerX", new TournamentPlayers("playerX", "Someone Else", null, 12, true, false, 1));
        FirebaseDatabase.getInstance().getReference().updateChildren(server);
        GameDriver d = signedIn(0);
        MainActivity a = d.game;
        int coins = a.coinsAmount;
        a.setScreen(new Tournament(a));
        assertTrue(d.runUntil(() -> ((Tournament) d.screen()).prizeAssigned, 60));
        assertEquals(2, a.tournamentNr);
        assertEquals(2, a.lastTournamentNr);
        assertTrue(a.tourEndTimeLoaded && !a.tournamentExpired);
        assertEquals("playerX", a.tournamentWinners.get(0).uid);
        GameServicesTest.tap(d, ((Tournament) d.screen()).getCoinsBounds);
        assertTrue(d.runUntil(() -> a.tournamentWinners.get(1).prizeClaimed, 400));
        assertEquals(coins + 765000, a.coinsAmount);
        // claimed once: the winners read again show it claimed, and no prize is offered
        a.winnersChecked = false;
        a.setScreen(new Tournament(a));
        d.frames(30);
        assertTrue(a.tournamentWinners.get(1).prizeClaimed);
        assertFalse(((Tournament) d.screen()).prizeAssigned);
    }

    @Test
    public void trophiesOfMatchesCountForTheTournamentUntilItEnds() {
        MainActivity a = player(0);
        Map<String, Object> server = new HashMap<>();
        server.put("tournament/number", 3);
        server.put("tournament/endTime", System.currentTimeMillis() + 86400000L);
        server.put("tournamentPlayers/playerX", new TournamentPlayers("playerX", "Someone Else", null, 5, false, false, 3));
        server.put("tournamentPlayers/playerY", new TournamentPlayers("playerY", "Last Tournament", null, 50, false, false, 2));
        FirebaseDatabase.getInstance().getReference().updateChildren(server);
        a.tournamentNrEndTime();
        idle();
        assertEquals(1, a.tournamentPlayers.size());
        // a won match adds to myMultiTrophies (G24), then updateTrophies
        a.myMultiTrophies += 7;
        a.updateTrophies();
        idle();
        assertEquals("player0", a.tournamentPlayers.get(0).uid);
        assertEquals(7, a.tournamentPlayers.get(0).trophies);
        assertEquals("playerX", a.tournamentPlayers.get(1).uid);
        // after the end, trophies no longer count
        FirebaseDatabase.getInstance().getReference("tournament/endTime").setValue(System.currentTimeMillis() - 1000);
        a.myMultiTrophies += 2;
        a.updateTrophies();
        idle();
        assertEquals(7, a.tournamentPlayers.get(0).trophies);
    }
}
