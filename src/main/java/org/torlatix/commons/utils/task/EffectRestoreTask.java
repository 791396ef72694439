/*
 * Reapplies a saved potion effect to an online player unless they already hold that type at the
 * same amplifier with at least as long a duration.
 */
package org.torlatix.commons.utils.task;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

@Getter
@AllArgsConstructor
public class EffectRestoreTask implements Runnable {

    private final Player player;
    private final PotionEffect before;

    @Override
    public void run() {
        if (!player.isOnline()) { return; }

        if (player.hasPotionEffect(before.getType())) {
            PotionEffect effect = player.getActivePotionEffects().stream()
                    .filter(potionEffect -> potionEffect.getType() == before.getType())
                    .findFirst()
                    .orElse(null);

            if (effect == null) { return; }

            if (effect.getAmplifier() == before.getAmplifier()) {
                // Same amplifier: restore only if the saved effect lasts longer, e.g. saved 200
                // ticks over a current 100.
                if (before.getDuration() > effect.getDuration()) {
                    // The true flag forces replacing the existing effect of that type.
                    player.addPotionEffect(before, true);
                }
            } else {
                // A differing amplifier, higher or lower, is overwritten by the saved effect.
                player.addPotionEffect(before, true);
            }
        } else {
            player.addPotionEffect(before);
        }
    }

}
