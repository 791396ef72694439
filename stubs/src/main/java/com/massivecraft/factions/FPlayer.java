// Stand-in for Factions: a player's faction membership; relations come from the factions.
package com.massivecraft.factions;

import com.massivecraft.factions.struct.Relation;

public class FPlayer {
    private Faction faction;

    public Faction getFaction() { return faction; }
    public void setFaction(Faction faction) { this.faction = faction; }
    public boolean hasFaction() { return faction != null; }

    /** The same faction is MEMBER; either without one is NEUTRAL; else what this player's faction set. */
    public Relation getRelationTo(FPlayer other) {
        if (!hasFaction() || !other.hasFaction()) return Relation.NEUTRAL;
        // Reads one side's wish; Factions uses the less friendly of both.
        return faction == other.faction ? Relation.MEMBER : faction.getRelationWish(other.faction);
    }
}
