/*
 * A plain holder bundling one player's score, names, id, coordinates, state and match flags. Its
 * sixteen constructor arguments are copied into fields in declaration order.
 */
package com.ixtevo.fantasygames.spacesnake;

public class ScPlFl {
    public int score;
    public String playerName;
    public String playerName2;
    public String playerFullName;
    public String playerId;
    public int cordx;
    public int cordy;
    public int state;
    /**
     * This field and seeVideo, trophies and chat have package access only, unlike the public
     * fields around them.
     */
    int multiLevel;

    public boolean exploded;
    public boolean credited;
    public boolean rematched;
    public boolean continueR;

    boolean	seeVideo;
    int	trophies;
    boolean	chat;

    /**
     * The arguments are positional, and several neighbours share a type (three Strings, then the
     * cordx/cordy ints and four booleans), so swapped arguments still compile.
     */
    public ScPlFl(int score, String playerName, String playerName2, String	playerFullName, String playerId, int cordx, int cordy, int state, int multiLevel, boolean exploded, boolean	credited, boolean rematched, boolean continueR, boolean	seeVideo, int trophies, boolean	chat) {
        this.score = score;
        this.playerName = playerName;
        this.playerName2 = playerName2;
        this.playerFullName = playerFullName;
        this.playerId = playerId;
        this.cordx = cordx;
        this.cordy = cordy;
        this.state = state;
        this.multiLevel = multiLevel;
        this.exploded = exploded;
        this.credited = credited;
        this.rematched = rematched;
        this.continueR = continueR;
        this.seeVideo = seeVideo;
        this.trophies = trophies;
        this.chat = chat;
    }
}
