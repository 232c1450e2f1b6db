/*
 * Runs the chatroom UI of one or two GameDrivers against a Firebase database emptied before each
 * test, and reads what the RecyclerView, the title and the text box show. Players come from the
 * OnlineTest and MultiplayerTest helpers, and taps go through GameServicesTest.tap on GameScreen's
 * world bounds. The playgames.player.id property is cleared after each test so a player id set by
 * one test does not carry over.
 */
package com.ixtevo.fantasygames.spacesnake;

import static com.ixtevo.fantasygames.spacesnake.GameServicesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.ixtevo.fantasygames.framework.math.Rectangle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The chatroom's Android views over the game: the message list, the send button and Enter, back, the rooms. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewsTest {

    @Before
    public void emptyDatabase() {
        // Room contents and message counts are then only what each test itself writes.
        FirebaseDatabase.resetForTests();
    }

    @After
    public void devicePlayer() {
        System.clearProperty("playgames.player.id");
    }

    static RecyclerView list(GameDriver d) {
        return d.game.findViewById(R.id.messageRecyclerView);
    }

    /** The texts the list shows, each with its sender's name. */
    static List<String> shown(GameDriver d) {
        // Each entry reads "name: text", the form the assertions compare.
        List<String> shown = new ArrayList<>();
        RecyclerView list = list(d);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.chat_msg_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.chat_msg_text)).getText());
        }
        return shown;
    }

    static String title(GameDriver d) {
        return ((TextView) d.game.findViewById(R.id.chatroom)).getText().toString();
    }

    @Test
    public void sendingShowsTheMessageAtTheEndOfTheListAndBackClosesTheChat() {
        // A signed-in player with id g-ann and the name Annabelle, built by OnlineTest.
        GameDriver ann = OnlineTest.player("g-ann", "Annabelle", 0);
        OnlineTest.enterChatroom1(ann);
        ann.frame();
        assertEquals(View.VISIBLE, list(ann).getVisibility());
        EditText box = ann.game.findViewById(R.id.editText);

        // Thirty sends make a long list, so the checks below can show that the newest message
        // stays in view.
        for (int i = 1; i <= 30; i++) OnlineTest.send(ann, "message " + i);
        // Enter sends on key down; key up then finds the box empty
        box.setText("by enter");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // an empty box sends nothing
        box.setText("");
        // Clicking send with an empty box must add nothing; the totals below stay at 31.
        ann.game.findViewById(R.id.chat_send_msg).performClick();
        ann.frame();

        List<String> shown = shown(ann);
        // Thirty from send plus one from Enter; neither Enter's key up nor the empty click added
        // one.
        assertEquals(31, shown.size());
        assertEquals("Annabelle: by enter", shown.get(30));
        // The database room holds the same 31 entries as the list.
        assertEquals(31, ((java.util.Map<?, ?>) OnlineTest.stored("chatrooms/1")).size());
        // the newest message is in view
        RecyclerView list = list(ann);
        View last = list.getChildAt(30);
        // A height above zero shows the row was laid out, and the two scroll checks place it fully
        // inside the list's visible part.
        assertTrue(last.getHeight() > 0);
        assertTrue(last.getBottom() - list.getScrollY() <= list.getHeight());
        assertTrue(last.getTop() - list.getScrollY() >= 0);

        // Back leaves the room for the room options: no room shown, the options up, the list
        // hidden.
        ann.back();
        assertEquals(0, ann.game.showChatroomNum);
        assertTrue(ann.game.showChatroomOptions);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void eachRoomShowsItsTitleAndItsOwnMessages() {
        // One message per room is pushed under chatrooms/n before Ann arrives, so each room opens
        // with exactly one message.
        for (int room = 1; room <= 5; room++)
            GameServices.db().child("chatrooms/" + room).push().setValue(new ChatMessage("g-bob", ChatMessage.MSG_TYPE_SENT,
                    "in room " + room, "Bobbybobby", " ", room, "bobbobbobbobbobbo" + room));
        GameDriver ann = OnlineTest.player("g-ann", "Annabelle", 0);
        OnlineTest.enterChatroom1(ann);
        ann.frame();
        GameScreen gs = OnlineTest.multiUI(ann);
        Rectangle[] rooms = {gs.chatRoom1Bounds, gs.chatRoom2Bounds, gs.chatRoom3Bounds, gs.chatRoom4Bounds, gs.chatRoom5Bounds};
        for (int room = 1; room <= 5; room++) {
            // Room 1 is already open; each later room is reached by going back to the options and
            // tapping that room's bounds.
            if (room > 1) {
                ann.back();
                tap(ann, rooms[room - 1]);
                ann.frame();
            }
            assertEquals("CHATROOM " + room, title(ann));
            // Only this room's message shows, so switching rooms replaces the list.
            assertEquals(List.of("Bobbybobby: in room " + room), shown(ann));
        }
    }

    @Test
    public void theMiniChatOfAMatchRoomClosesByArrowAndBackKeyAndTellsTheMatch() {
        // both players allowed chat and accepted its terms before
        RuntimeEnvironment.getApplication().getSharedPreferences("gameservices", Context.MODE_PRIVATE).edit()
                .putBoolean("chatAllowed", true).putBoolean("termsOfChatAccepted", true).commit();
        GameDriver[] d = new GameDriver[2];
        // Each player signs in, opens multiplayer, waits for the multiplayer UI on GameScreen and
        // asks for an automatic two-player match.
        for (int i = 0; i < 2; i++) {
            d[i] = MultiplayerTest.signedIn(i);
            tap(d[i], ((MainMenuScreen) d[i].screen()).multiplayerBounds);
            GameDriver di = d[i];
            assertTrue(di.runUntil(() -> di.game.showMultiUI && di.screen() instanceof GameScreen, 300));
            tap(di, ((GameScreen) di.screen()).autoMulti_2_PlayersBounds);
        }
        // runBoth runs both phones until each one shows the match room.
        assertTrue(MultiplayerTest.runBoth(d, g -> g.showMatchRoom1));
        GameDriver ann = d[0];
        GameScreen gs = OnlineTest.multiUI(ann);
        // Ann's entry as Bob's game sees it under player0; its chat flag follows whether Ann has
        // the chat open.
        ScPlFl annAtBob = MultiplayerTest.entry(d[1].game, "player0");
        // The arrow is tried first, then the back key, and the chat is reopened before each.
        for (boolean byKey : new boolean[] {false, true}) {
            tap(ann, gs.miniChatBounds);
            // Bob's frame lets his game pick up Ann's changed chat flag.
            d[1].frame();
            assertEquals(7, ann.game.showChatroomNum);
            assertEquals("MINI MULTI CHAT", title(ann));
            assertTrue(annAtBob.chat);
            if (byKey) ann.back();
            else ann.game.findViewById(R.id.chat_back_arrow).performClick();
            d[1].frame();
            assertEquals(0, ann.game.showChatroomNum);
            // Unlike leaving a public room, closing the mini chat shows no room options and
            // returns to the same GameScreen in the match room.
            assertFalse(ann.game.showChatroomOptions);
            assertEquals(View.GONE, list(ann).getVisibility());
            assertTrue(ann.game.showMatchRoom1 && ann.screen() == gs);
            assertFalse(annAtBob.chat);
        }
    }
}
