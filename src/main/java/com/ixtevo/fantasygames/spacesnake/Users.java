/*
 * Holds a user's record for the Firebase Realtime Database: identity, names, trophy count and
 * friendship flags. Keys in stored data with no matching field are ignored.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Users {

    public String action;
    public String uid;
    public String name;
    public String name2;
    public int trophies;
    public boolean makeFr_Cl;
    public boolean makeFr_Dots;
    public boolean getFriendship;
    public boolean acceptFriendship;
    public int randNumber;

    public Users() {
        // Default constructor required for Firebase deserialization
    }

    /**
     * The parameter order (uid, name, name2, action, ...) differs from the field order, so
     * positional calls must follow the parameters.
     */
    public Users(String uid, String name, String name2, String action, int trophies, boolean makeFr_Cl, boolean makeFr_Dots, boolean getFriendship, boolean acceptFriendship, int randNumber) {
        this.action = action;
        this.uid = uid;
        this.name = name;
        this.name2 = name2;
        this.trophies = trophies;
        this.makeFr_Cl = makeFr_Cl;
        this.makeFr_Dots = makeFr_Dots;
        this.getFriendship = getFriendship;
        this.acceptFriendship = acceptFriendship;
        this.randNumber = randNumber;
    }
}
