/*
 * A plain data record holding an id, four name fields, an inviter name, an action string, a trophy
 * count, five flags and two ints. It is mapped to and from Firebase Realtime Database through its
 * public fields, and stored keys with no matching field are ignored.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Friends {

    public String uid;
    public String name;
    public String name2;
    public String name3;
    public String name4;
    public String inviterName;
    public String action;
    public int trophies;
    public boolean removeFr_Cl;
    public boolean inviteFr_Dots;
    public boolean getInvitation;
    public boolean acceptInvitation;
    public boolean playerIsOnline;
    public int randNumber;
    public int plNum;

    public Friends() {
        //empty constructor needed
    }

    /**
     * The constructor copies every argument into the field of the same name. A record built with
     * the no-argument constructor starts with all booleans false, ints 0 and strings null until
     * the database fills them.
     */
    public Friends (String uid, String name, String name2, String name3, String name4, String inviterName, String action, int trophies,
                    boolean removeFr_Cl, boolean inviteFr_Dots, boolean getInvitation, boolean acceptInvitation,
                    boolean playerIsOnline, int randNumber, int plNum){

        this.action = action;
        this.uid = uid;
        this.name = name;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.inviterName = inviterName;
        this.trophies = trophies;
        this.removeFr_Cl = removeFr_Cl;
        this.inviteFr_Dots = inviteFr_Dots;
        this.getInvitation = getInvitation;
        this.acceptInvitation = acceptInvitation;

        this.playerIsOnline = playerIsOnline;
        this.randNumber = randNumber;
        this.plNum = plNum;


    }




}
