// Stand-in for Factions: relations, from the closest to the farthest.
package com.massivecraft.factions.struct;

public enum Relation {
    MEMBER, ALLY, TRUCE, NEUTRAL, ENEMY;

    public boolean isAtLeast(Relation relation) { return ordinal() <= relation.ordinal(); }
}
