/*
 * Holds a tournament player's record for the Firebase Realtime Database, with public fields and a
 * no-argument constructor so stored data can be mapped onto it.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class TournamentPlayers {

    public String action;
    public String uid;
    public String name;
    public int trophies;
    public boolean prizeAssigned;
    public boolean prizeClaimed;
    public int tournamentNumber;

    public TournamentPlayers() {
        // Default constructor required for Firebase deserialization
    }

    /**
     * The parameters come in the order uid, name, action, which differs from the field order, so
     * callers must follow the parameters.
     */
    public TournamentPlayers(String uid, String name, String action, int trophies, boolean prizeAssigned, boolean prizeClaimed, int tournamentNumber) {
        this.action = action;
        this.uid = uid;
        this.name = name;
        this.trophies = trophies;
        this.prizeAssigned = prizeAssigned;
        this.prizeClaimed = prizeClaimed;
        this.tournamentNumber = tournamentNumber;
    }
}
