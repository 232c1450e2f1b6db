/*
 * A plain data holder for a chat message, mapped to and from Firebase Realtime Database through
 * its public fields and the no-argument constructor. Because of @IgnoreExtraProperties, stored
 * keys with no matching field are ignored rather than causing an error.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class ChatMessage {

    public static final String MSG_TYPE_SENT = "MSG_TYPE_SENT";
    public static final String MSG_TYPE_RECEIVED = "MSG_TYPE_RECEIVED";


    public String uid;
    public String name;
    public String date;
    public String msgContent;
    public String msgType;
    public long timestamp;
    public String randString;


    public ChatMessage()   {
    //empty constructor needed
        //to receive msgs
    }

    /**
     * The argument order differs from the field order: msgType comes second, and the message text
     * arrives as inputTxt and is stored in msgContent.
     */
    public ChatMessage(String uid, String msgType, String inputTxt, String name,
                       String date, long timestamp, String randString){
        this.uid = uid;
        this.msgType = msgType;
        this.msgContent = inputTxt;
        this.name = name;
        this.date = date;
        this.timestamp = timestamp;
        this.randString = randString;
    }


    public String getDate() {
        return date;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }



    /**
     * The time is kept as text in date. The numeric timestamp field is separate and is not changed
     * here.
     */
    public void setDate(String msgTime) {
        this.date = msgTime;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(String msgType) { this.msgType = msgType; }

    public void setName(String name) {
        this.name = name;
    }




}
