/*
 * Puts ChatAppMsgAdapter into a RecyclerView inside a Robolectric activity and reads the bound
 * rows back by view id.
 */
package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The chat list binds each message's name and text, sent and received ones in their own rows. */
@RunWith(RobolectricTestRunner.class)
public class ChatAppMsgAdapterTest {

    /**
     * Casts the found view, so the id must name a TextView in the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bindsSentAndReceivedMessagesApart() {
        List<ChatMessage> msgs = new ArrayList<>();
        msgs.add(new ChatMessage("u1", ChatMessage.MSG_TYPE_RECEIVED, "hello", "Ann", " ", 1L, "r1"));
        msgs.add(new ChatMessage("u2", ChatMessage.MSG_TYPE_SENT, "hi Ann", "Me", " ", 2L, "r2"));
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        list.setAdapter(new ChatAppMsgAdapter(msgs));

        // Both rows exist as children in list order: the received message first, then the sent
        // one.
        assertEquals(2, list.getChildCount());
        View received = list.getChildAt(0), sent = list.getChildAt(1);
        assertEquals("Ann", text(received, R.id.chat_msg_name));
        assertEquals("hello", text(received, R.id.chat_msg_text));
        assertEquals("Me", text(sent, R.id.chat_msg_name));
        assertEquals("hi Ann", text(sent, R.id.chat_msg_text));
        TextView sentText = sent.findViewById(R.id.chat_msg_text), receivedText = received.findViewById(R.id.chat_msg_text);
        // Text colour and the gravity of the row's root LinearLayout are the two differences the
        // test requires between the sent and received layouts.
        assertNotEquals(sentText.getCurrentTextColor(), receivedText.getCurrentTextColor());
        assertNotEquals(((android.widget.LinearLayout) sent).getGravity(), ((android.widget.LinearLayout) received).getGravity());
    }
}
