/*
 * Binds a list of chat messages to RecyclerView rows, the view type deciding which of two layouts
 * a row inflates.
 */
package com.ixtevo.fantasygames.spacesnake;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The chat list's adapter: one row per message with its sender's name and text. Sent messages
 * (msgType MSG_TYPE_SENT) use the right-hand layout, all others the received one.
 */
public class ChatAppMsgAdapter extends RecyclerView.Adapter<ChatAppMsgAdapter.ChatAppMsgViewHolder> {

    /**
     * The adapter keeps the caller's list object itself, so changes to that list show once the
     * adapter is notified.
     */
    private final List<ChatMessage> msgList;

    public ChatAppMsgAdapter(List<ChatMessage> msgList) {
        this.msgList = msgList;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a sent message and 0 any other; onCreateViewHolder maps exactly these two
        // values to the two layouts.
        return ChatMessage.MSG_TYPE_SENT.equals(msgList.get(position).getMsgType()) ? 1 : 0;
    }

    @Override
    public ChatAppMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.chat_msg_sent : R.layout.chat_msg_received, parent, false);
        return new ChatAppMsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatAppMsgViewHolder holder, int position) {
        ChatMessage msg = msgList.get(position);
        holder.nameText.setText(msg.getName());
        holder.msgText.setText(msg.getMsgContent());
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    static class ChatAppMsgViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView msgText;

        /**
         * Both text views are looked up once per holder, so each of the two layouts must contain
         * both ids.
         */
        ChatAppMsgViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.chat_msg_name);
            msgText = itemView.findViewById(R.id.chat_msg_text);
        }
    }
}
