package com.ixtevo.fantasygames.spacesnake;

import android.app.Activity;

import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The online layer under InnAppBill and GLGame: Play Games sign-in, achievements, leaderboards,
 * saved games, the age gate, and the Firebase profile, friends, chat and multiplayer state the
 * screens read and write every frame.
 */
public abstract class GameServices extends Activity {

    // 2a. Screen state shown by the screens' cards
    public int screenstate = 0;

    // 3.1 Sign-in & Play Games UI
    public FirebaseUser firebaseUser = null;
    public int signInMode = 0;
    public boolean showMultiUI = false;
    public boolean showGameErrorResult = false;
    public boolean showGameErrorGPS = false;

    // 3.2 Achievements, leaderboards, scores
    public boolean achieveLeaderCheckPR = false;

    // 3.3 Cloud save
    public boolean saveloadscreen = false;
    public boolean dontLeaveS_R = false;

    // 3.4 Firebase user & profile
    public String myUid = null;
    public String myFullGName = null;
    public String myGName = null;
    public int myMultiTrophies = 0;
    public int cordx = 940;
    public int cordy = 970;

    // 3.5 Friends & friendship requests
    public List<Friends> friends = new ArrayList<>();
    public boolean showFriendshipDialog = false;
    public String friendshipSeekerUid;
    public String friendshipSeekerName;
    public int friendshipSeekerTrophies;
    public boolean friendshipRequest = false;
    public boolean showFriendsPlayers = false;

    // 3.6 Online players & friend search
    public List<Users> onlinePlayers = new ArrayList<>();
    public boolean showOnlinePlayers = false;
    public boolean getFriendFound = false;
    public boolean friendWasNotFound = false;

    // 3.7 Chatrooms, mini chat, abuse reports, terms of chat
    public int showChatroomNum = 0;
    public boolean showChatroomOptions = false;
    public List<ChatMessage> chat1Messages = new ArrayList<>();
    public List<ChatMessage> chat2Messages = new ArrayList<>();
    public List<ChatMessage> chat3Messages = new ArrayList<>();
    public List<ChatMessage> chat4Messages = new ArrayList<>();
    public List<ChatMessage> chat5Messages = new ArrayList<>();
    public List<ChatMessage> chatFriendsMessages = new ArrayList<>();
    public List<ChatMessage> multiChatMessages = new ArrayList<>();
    public int chatroomNumRegi = 0;
    public boolean termsOfChatAccepted = false;
    public int countChatTerms = 0;
    public boolean showTermsOfChat = false;
    public boolean showTermsOfChatInGO = false;
    public boolean chatAllowed = false;
    public boolean showChatAllowDialog = false;

    // 3.8 Age check
    public boolean checkUserAge = true;
    public boolean userAgeApproved = false;

    // 3.9 Multiplayer: rooms, rounds, rematch/continue, leaving, invitations
    public boolean startMultiplayer = false;
    public int multiPlayerMode = 2;
    public boolean friendsMultiMode = false;
    public boolean showWaitRoom = false;
    public int joinedPlayers1 = 0;
    public boolean startWaitRoomCountT = false;
    public float waitRoomTickTime = 0;
    public boolean showMatchRoom = false;
    public boolean showMatchRoom2 = false;
    public boolean showMatchRoom1 = false;
    public boolean showGameErrorPL1 = false;
    public int myRandRoomNumb;
    public boolean showFriendsMultiplayer = false;
    public boolean showFriendsRoom = false;
    public List<String> invitedPlayers = new ArrayList<>();
    public boolean invite3FriendsBCl = false;
    public List<ScPlFl> pls = new ArrayList<>();
    public List<ScPlFl> plGGs = new ArrayList<>();
    public int pNUM = 0;
    public int[][] arrCordinates = new int[4][2];
    public boolean updatedFlags = false;
    public boolean updatedScoreFlags = false;
    public int flag0cordx, flag0cordy, flag1cordx, flag1cordy, flag2cordx, flag2cordy, flag3cordx, flag3cordy;
    public boolean multiGAMER = false;
    public boolean multiRematched = false;
    public boolean multiRRematched = false;
    public boolean multiRRR = false;
    public boolean multiContinue = false;
    public boolean multiCContinue = false;
    public boolean multiCCC = false;
    public int multi1stRC = -1;
    public boolean paixnidiSTATE1 = false;
    public boolean showWaitMulti = false;
    public int multiLevelGAME = 1;
    public int maxMultiLVL = 1;
    public boolean universeCleared = false;
    public int gameScore = 0;
    public int leftPL = 0;
    public int matchPL = 0;
    public int[] flPLA = {-2, -2, -2, -2};
    public int playLifeSound = 0;
    public String[] finishedPlayers = {" ", " ", " ", " "};
    public int finishedPL = 0;
    public boolean credited = false;
    public int creditMyS = 1;
    public boolean allFinished = false;
    public int rematchReplies = 0;
    public int continueReplies = 0;
    public String rPLAme;
    public String cPLAme;
    public boolean contRPr = false;
    public boolean shareGameOver = false;
    public boolean shareGameOver1 = false;
    public boolean startStopedMulti = false;
    public boolean showGameErrorPL = false;
    public boolean showGameErrorFIN = false;
    public List<Friends> invitationRooms = new ArrayList<>();
    public boolean showInvitationDialog = false;
    public boolean acceptInvitation = false;
    public boolean validInvName = false;
    public String inviterName;
    public boolean joinInv = false;
    public boolean lightsInvitation = false;

    // 3.10 Tournaments
    public int tournamentNr;
    public boolean tourNrLoaded = false;
    public long endTime;
    public boolean tourEndTimeLoaded = false;
    public boolean tournamentExpired = false;
    public int lastTournamentNr = 0;
    public List<TournamentPlayers> tournamentPlayers = new ArrayList<>();
    public List<TournamentPlayers> tournamentWinners = new ArrayList<>();
    public boolean winnersLoaded = false;
    public boolean winnersChecked = false;
    public int myWinnersTrophies = 0;

    // 3.11 Data deletion
    public boolean dataDeletedSuccessfullyPopup = false;
    public boolean dataDeletedErrorPopup = false;

    // 3.13 Misc
    public boolean showInterAd = false;
    public boolean multiRewVideoPR = false;

    // 3.1 Sign-in & Play Games UI: methods
    public boolean isSignedIn() {
        return false;
    }

    public void onSignInButtonClicked() {
    }

    public void onSignOutButtonClicked() {
    }

    public void executeGoogleServices() {
    }

    // 3.2 Achievements, leaderboards, scores: methods
    public void onShowAchievementsRequested() {
    }

    public void onShowLeaderboardsRequested() {
    }

    public void onEnteredScore(int score) {
    }

    public void onEnteredAchieve(boolean[] flags, boolean multi) {
    }

    // 3.2 trophies (GS3)
    public void updateTrophies() {
    }

    // 3.3 Cloud save: methods
    public void onShowCloudLoadRequested() {
    }

    public abstract String savePER();

    public abstract void saveANDrestore(String savePER);

    // 3.4 Firebase user & profile: methods
    public void onlinePlayers() {
    }

    public void changeNameFr() {
    }

    // 3.5 Friends & friendship requests: methods
    public void broadcastAcceptFriendship2(String uid, String name, int trophies) {
    }

    public void removeFriend(String uid) {
    }

    public void removeAllFriends() {
    }

    // 3.6 Online players & friend search: methods
    public void searchOnlinePlayers(String name) {
    }

    public void broadcastGetFriendship(String uid, String name, int trophies, boolean b) {
    }

    public void broadcastAcceptFriendship(String uid, String myName, String hisName, int myTrophies, int hisTrophies, boolean b) {
    }

    // 3.7 Chatrooms, mini chat, abuse reports, terms of chat: methods
    public void queryChatroom1() {
    }

    public void queryChatroom2() {
    }

    public void queryChatroom3() {
    }

    public void queryChatroom4() {
    }

    public void queryChatroom5() {
    }

    public void queryChatroomFriends() {
    }

    public void queryMiniChat() {
    }

    public void broadcastChatMessage(int room, String text, String date, long timeMs, String msgId) {
    }

    public void removeChatroomListener() {
    }

    public void broadcastReportChatAbuse(String reporter, String reported, int room) {
    }

    public void loadTermsOfChatAccepted() {
    }

    public void saveTermsOfChatAccepted() {
    }

    public abstract void updateChatMessageAdapter(List<ChatMessage> tempMessage);

    public abstract void chatMessageReveived(List<ChatMessage> tempMessage);

    // 3.9 Multiplayer: methods (GS3)
    public void startAutoMultiPlayers(int n) {
    }

    public void startFriendsMultiPlayers(int n, int room) {
    }

    public void exitAutoWaitRoom4() {
    }

    public void exitAutoWaitRoom2() {
    }

    public void exitFriendsWaitRoom4() {
    }

    public void exitFriendsWaitRoom2() {
    }

    public void leaveRoom() {
    }

    // 2b. broadcastScore (GS3)
    public void broadcastScore(String name, int action, int myScore, int myCordx, int myCordy, int multiLVL) {
    }

    public void updatePeerScoresDisplay(int mode) {
    }

    public void resetGameVars(int mode) {
    }

    public void broadcastGetInvitation(String to, String other1, String other2, boolean b, int room, int plNum) {
    }

    public void broadcastRemoveInvitation(String inviter, String uid2, String uid3, String uid4, int room, int plNum, boolean b) {
    }

    // 3.10 Tournaments: methods (GS3)
    public void tournamentNrEndTime() {
    }

    public void queryTournamentWinners() {
    }

    public void prizeClaimedWinners() {
    }

    // 3.11 Data deletion: methods (GS2)
    public void queryDeleteChatmessages1() {
    }

    public void queryDeleteChatmessages2() {
    }

    public void queryDeleteChatmessages3() {
    }

    public void queryDeleteChatmessages4() {
    }

    public void queryDeleteChatmessages5() {
    }

    public void queryDeleteFriendsChatmessages1() {
    }

    public void queryDeleteFriendsChatmessages2(String friendUid, boolean b) {
    }

    public void queryDeleteTournamentsPlayersData() {
    }

    public void queryDeleteTournamentsWinnersData() {
    }

    // 3.12 Network check
    public boolean haveNetworkConnection() {
        return true;
    }
}
