package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.ixtevo.fantasygames.framework.math.Rectangle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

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
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A launcher signed in as player i, with the name the multiplayer keyboard asks for. */
    static MainActivity player(int i) {
        System.setProperty("playgames.player.id", "player" + i);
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

    /** Launcher i, signed in, in the game screen's multiplayer UI. */
    static GameDriver lobby(int i) {
        GameDriver d = signedIn(i);
        GameServicesTest.tap(d, ((MainMenuScreen) d.screen()).multiplayerBounds);
        assertTrue(d.runUntil(() -> d.game.showMultiUI && d.screen() instanceof GameScreen, 300));
        return d;
    }

    static GameScreen gs(GameDriver d) {
        return (GameScreen) d.screen();
    }

    static void tapAll(GameDriver[] d, Function<GameScreen, Rectangle> button) {
        for (GameDriver di : d) GameServicesTest.tap(di, button.apply(gs(di)));
    }

    /** Frames for every launcher in turn until all pass the check. */
    static boolean runAll(GameDriver[] d, Predicate<GameDriver> c) {
        for (int i = 0; i < 900; i++) {
            boolean all = true;
            for (GameDriver di : d) all &= c.test(di);
            if (all) return true;
            for (GameDriver di : d) di.frame();
        }
        return false;
    }

    interface Check {
        boolean ok(GameServices g);
    }

    static boolean runBoth(GameDriver[] d, Check c) {
        return runAll(d, di -> c.ok(di.game));
    }

    /** n launchers tap auto match for n and meet in the match room. */
    static GameDriver[] matchRoom(int n) {
        GameDriver[] d = new GameDriver[n];
        for (int i = 0; i < n; i++) d[i] = lobby(i);
        tapAll(d, s -> n == 4 ? s.autoMulti_4_PlayersBounds : s.autoMulti_2_PlayersBounds);
        assertTrue(runAll(d, di -> di.game.showMatchRoom1));
        return d;
    }

    /** All press Start; the round runs on every screen. */
    static void startRound(GameDriver[] d) {
        tapAll(d, s -> s.startMultiBounds);
        assertTrue(runAll(d, di -> gs(di).state == 1 && !di.game.showMultiUI));
    }

    /** Each snake scores its points, which every screen sees, then runs into itself: game over for all. */
    static void playRound(GameDriver[] d, int... scores) {
        // eating that many dots takes minutes: the points are given to the world at once
        for (int i = 0; i < d.length; i++) gs(d[i]).world.score = scores[i];
        assertTrue(runAll(d, di -> {
            for (GameDriver o : d) if (entry(di.game, o.game.myUid).score != gs(o).world.score) return false;
            return true;
        }));
        for (GameDriver di : d) {
            gs(di).world.head.hitHimshelf();
            assertTrue(di.runUntil(() -> gs(di).state == 4, 120));
            // his death shows on every screen
            assertTrue(runAll(d, o -> entry(o.game, di.game.myUid).state == 1));
        }
        assertTrue(runAll(d, di -> di.game.allFinished));
        for (GameDriver di : d) di.waitSeconds(1);
    }

    @Test
    public void autoMatchForFourThroughTheScreens() {
        GameDriver[] d = new GameDriver[4];
        for (int i = 0; i < 4; i++) d[i] = lobby(i);
        GameServicesTest.tap(d[0], gs(d[0]).autoMulti_4_PlayersBounds);
        assertTrue(d[0].game.showWaitRoom && !d[0].game.startWaitRoomCountT);
        GameServicesTest.tap(d[1], gs(d[1]).autoMulti_4_PlayersBounds);
        // two in: both show the count and the countdown runs
        GameDriver[] two = {d[0], d[1]};
        assertTrue(runAll(two, di -> di.game.joinedPlayers1 == 2 && di.game.waitRoomTickTime > 1));
        GameServicesTest.tap(d[2], gs(d[2]).autoMulti_4_PlayersBounds);
        GameServicesTest.tap(d[3], gs(d[3]).autoMulti_4_PlayersBounds);
        assertTrue(runAll(d, di -> di.game.showMatchRoom1 && !di.game.showWaitRoom));
        for (GameDriver di : d) {
            assertEquals(4, di.game.plGGs.size());
            assertEquals(d[0].game.myRandRoomNumb, di.game.myRandRoomNumb);
        }
        // three press start: the match waits for the fourth
        for (int i = 0; i < 3; i++) GameServicesTest.tap(d[i], gs(d[i]).startMultiBounds);
        d[0].waitSeconds(3);
        assertTrue(d[0].game.showMultiUI && gs(d[0]).state == 0);
        assertTrue(entry(d[3].game, "player2").rematched);
        GameServicesTest.tap(d[3], gs(d[3]).startMultiBounds);
        assertTrue(runAll(d, di -> gs(di).state == 1 && !di.game.showMultiUI));
    }

    @Test
    public void aRoundOfFourShowsEveryScoreAndCreditsThePlacesOnce() {
        GameDriver[] d = matchRoom(4);
        startRound(d);
        int[] coins = new int[4], trophies = new int[4];
        for (int i = 0; i < 4; i++) {
            coins[i] = d[i].game.coinsAmount;
            trophies[i] = d[i].game.myMultiTrophies;
        }
        playRound(d, 10, 40, 30, 20);
        int[] places = {1, 5, 3, 2}, won = {0, 3, 2, 1};
        for (int i = 0; i < 4; i++) {
            GameServices g = d[i].game;
            assertEquals("player1", g.plGGs.get(0).playerId);
            assertEquals("player0", g.plGGs.get(3).playerId);
            assertEquals(places[i], g.creditMyS);
            assertEquals(coins[i] + places[i] * gs(d[i]).levelGAME, d[i].game.coinsAmount);
            assertEquals(trophies[i] + won[i], g.myMultiTrophies);
        }
        // once: a later message (one opens the mini chat) credits nothing more
        d[0].game.broadcastScore(null, 6, 0, 0, 0, 1);
        assertTrue(runAll(d, di -> entry(di.game, "player0").chat));
        for (int i = 0; i < 4; i++) assertEquals(coins[i] + places[i] * gs(d[i]).levelGAME, d[i].game.coinsAmount);
    }

    @Test
    public void rematchThroughTheGameOverScreenStartsTheNextRoundForAll() {
        GameDriver[] d = matchRoom(2);
        startRound(d);
        playRound(d, 10, 20);
        GameScreen[] over = {gs(d[0]), gs(d[1])};
        tapAll(d, s -> s.multiGameBounds);
        // through the loading screen back to a new game screen, which runs the next round
        assertTrue(runAll(d, di -> di.screen() instanceof GameScreen && gs(di) != over[0] && gs(di) != over[1] && gs(di).state == 1));
        for (GameDriver di : d) {
            assertEquals(0, entry(di.game, "player1").score);
            assertFalse(di.game.allFinished);
        }
        playRound(d, 50, 5);
        assertEquals(3, d[0].game.creditMyS);
    }

    @Test
    public void continueForCoinsWhenAllAgreeAndRefundWhenTheOtherLeaves() {
        SinglePlayerTest.prefs().edit().putInt(SinglePlayerTest.PACK + "coinsAmount", 5000).commit();
        GameDriver[] d = matchRoom(2);
        startRound(d);
        playRound(d, 10, 20);
        int[] coins = {d[0].game.coinsAmount, d[1].game.coinsAmount};
        for (GameDriver di : d) {
            GameServicesTest.tap(di, gs(di).multiContinueGameBounds);
            assertTrue(gs(di).showContinueDialog);
            GameServicesTest.tap(di, gs(di).yesPurchaseBounds);
        }
        // agreed: the round goes on with the scores kept, and the 2000 coins stay paid
        assertTrue(runAll(d, di -> gs(di).state == 1));
        for (int i = 0; i < 2; i++) {
            assertEquals(coins[i] - 2000, d[i].game.coinsAmount);
            assertEquals(20, entry(d[i].game, "player1").score);
        }
        playRound(d, 30, 25);
        coins[0] = d[0].game.coinsAmount;
        GameServicesTest.tap(d[0], gs(d[0]).multiContinueGameBounds);
        GameServicesTest.tap(d[0], gs(d[0]).yesPurchaseBounds);
        assertEquals(coins[0] - 2000, d[0].game.coinsAmount);
        // the other leaves instead: the continue is refunded and the match is over
        GameServicesTest.tap(d[1], gs(d[1]).multiMainMenuBounds);
        assertTrue(d[1].runUntil(() -> d[1].screen() instanceof MainMenuScreen, 120));
        assertTrue(d[0].runUntil(() -> !d[0].game.startMultiplayer, 300));
        assertEquals(coins[0], d[0].game.coinsAmount);
        assertTrue(d[0].game.showGameErrorPL);
    }

    @Test
    public void leavingTheMatchRoomIsShownAndTheLastOneIsTold() {
        GameDriver[] d = matchRoom(4);
        for (int i = 3; i > 0; i--) {
            GameServicesTest.tap(d[i], gs(d[i]).backArrowBounds);
            String left = "player" + i;
            assertTrue(d[0].runUntil(() -> entry(d[0].game, left).state == 2, 30));
        }
        assertEquals(2, entry(d[1].game, "player3").state);
        assertEquals("player3", d[2].game.plGGs.get(3).playerId);
        // all others have left: the match room closes with its message
        assertTrue(d[0].runUntil(() -> !d[0].game.startMultiplayer && d[0].game.showGameErrorPL, 30));
        assertFalse(d[0].game.showMatchRoom1);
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
        GameDriver[] d = {lobby(0), lobby(1), lobby(2)};
        tapAll(d, s -> s.autoMulti_4_PlayersBounds);
        assertTrue(runAll(d, di -> di.game.joinedPlayers1 == 3 && di.game.startWaitRoomCountT));
        // one leaves by the wait room's back arrow during the countdown
        GameServicesTest.tap(d[2], gs(d[2]).backArrowBounds);
        assertFalse(d[2].game.showWaitRoom || d[2].game.showGameErrorPL1);
        // the abandoned room takes nobody else
        GameDriver e = lobby(3);
        GameServicesTest.tap(e, gs(e).autoMulti_4_PlayersBounds);
        assertTrue(e.game.showWaitRoom && e.game.myRandRoomNumb != d[0].game.myRandRoomNumb);
        assertEquals(1, e.game.joinedPlayers1);
        // the others are told, and their wait room closes
        assertTrue(runAll(new GameDriver[] {d[0], d[1]}, di -> di.game.showGameErrorPL1 && !di.game.showWaitRoom));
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
        // the other leaves; the last one's request stands agreed, and his screen ends the match
        p[0].rematchReplies = 0;
        rematch(p[0]);
        assertFalse(p[0].multiRematched);
        leave(p[1]);
        idle();
        assertTrue(p[0].multiRematched);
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
    public void theFirstFriendsRowOnTheFriendsMultiplayerScreenInvitesHim() {
        MainActivity a = player(1);
        a.listenInvitations();
        GameDriver b = lobby(0);
        befriend(b.game, a);
        befriend(b.game, player(2));
        GameServicesTest.tap(b, gs(b).friendsMultiPlayersBounds);
        assertTrue(b.game.showFriendsMultiplayer);
        // below the invite row and the player's own row, its invite button at x 95
        b.tapWorld(95, gs(b).fh * 900 / 1280f - 200);
        idle();
        assertTrue(a.acceptInvitation);
        assertEquals("Player Number 0", a.inviterName);
    }

    @Test
    public void invitationOfferedOnTheMainMenuJoinsTheRoom() {
        MainActivity a = player(0);
        GameDriver b = signedIn(1);
        befriend(b.game, a);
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
        // once he has left the joined room, its prompt does not come back
        GameServicesTest.tap(b, gs(b).backArrowBounds);
        b.frames(30);
        assertFalse(b.game.showMatchRoom || b.game.showInvitationDialog);
    }

    @Test
    public void yesToAnInvitationAtGameOverOpensTheFriendsRoom() {
        MainActivity a = player(0);
        GameDriver b = signedIn(1);
        b.game.listenInvitations();
        GameScreen screen = SinglePlayerTest.gameScreen(b);
        SinglePlayerTest.startLevel(b, screen);
        screen.world.head.hitHimshelf();
        assertTrue(b.runUntil(() -> screen.state == 4, 120));
        room(a, "player1", 92);
        a.broadcastGetInvitation("player1", null, null, true, 92, 2);
        a.multiPlayerMode = 2;
        a.startFriendsMultiPlayers(2, 92);
        assertTrue(b.runUntil(() -> b.game.acceptInvitation, 30));
        GameServicesTest.tap(b, screen.yesMultiBounds);
        assertTrue(b.runUntil(() -> b.screen() instanceof GameScreen && b.screen() != screen && b.game.showMatchRoom, 120));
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
        // the back key leaves the tournament for the game screen it was opened from
        d.back();
        assertTrue(d.runUntil(() -> d.screen() instanceof GameScreen, 10));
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
