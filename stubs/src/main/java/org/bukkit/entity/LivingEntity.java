// Stand-in for the Bukkit API: an entity with potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
    /**
     * Effects stay until replaced, since their durations never count down here as they do on a
     * server.
     */
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();

    public LivingEntity(Location location) { super(location); }
    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
    public boolean addPotionEffect(PotionEffect effect) { return addPotionEffect(effect, false); }

    /** Without force, an effect of a type already active is refused. */
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (hasPotionEffect(effect.getType()) && !force) return false;
        effects.put(effect.getType(), effect);
        return true;
    }
}
