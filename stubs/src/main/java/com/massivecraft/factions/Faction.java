// Stand-in for Factions: a faction and the relations it sets towards others.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;

import com.massivecraft.factions.struct.Relation;

public class Faction {
    private final Map<Faction, Relation> relationWishes = new HashMap<>();

    public Relation getRelationWish(Faction other) { return relationWishes.getOrDefault(other, Relation.NEUTRAL); }
    public void setRelationWish(Faction other, Relation relation) { relationWishes.put(other, relation); }
}
