package org.torlatix.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.struct.Relation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;
import org.torlatix.commons.CommonsPlugin;
import org.torlatix.commons.ServerTest;

class UtilsTest extends ServerTest {

    @Test
    void formatsPrefixedTextAndLogs() {
        // {0} and {1} are filled with Bob and 90, and the &7 colour code becomes §7, all after the
        // plugin's prefix.
        assertEquals(CommonsPlugin.getPrefix() + "Bob§7's ping: 90ms", CommonsPlugin.prefix("{0}&7's ping: {1}ms", "Bob", 90));
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() {}
            public void close() {}
        };
        // LogUtil must write through the logger named Commons; the handler is removed in finally
        // so no later test keeps collecting into this list.
        Logger logger = Logger.getLogger("Commons");
        logger.addHandler(handler);
        try {
            LogUtil.info("loaded {0} boards", 3);
        } finally {
            logger.removeHandler(handler);
        }
        // getMessage gives the text as logged, so LogUtil fills in {0} itself before logging
        // rather than passing 3 as a parameter.
        assertEquals(Arrays.asList("loaded 3 boards"), logged);
    }

    @Test
    void cooldownsRunOutAndFormat() {
        // One Cooldown comes from the cooldown package and the other from this package; both must
        // behave alike.
        org.torlatix.commons.cooldown.Cooldown first = new org.torlatix.commons.cooldown.Cooldown(65);
        Cooldown second = new Cooldown(65);
        assertFalse(first.isOver() || second.isOver());
        // 65 seconds reads as 1 minute 5 seconds, or 4 seconds if a second passed before
        // formatting, so the pattern accepts either.
        assertTrue(first.getFormattedTime().matches("1 minute [45] seconds"));
        assertTrue(second.getFormattedTime().matches("1 minute [45] seconds"));
        first.stop();
        second.stop();
        assertTrue(first.isOver() && second.isOver());
        assertEquals("0 seconds", second.getFormattedTime());
    }

    @Test
    void formatsMoney() {
        assertEquals("2.5Mill", FormatUtils.formatMoneySymbol(2500000));
        // insertCommas groups digits in threes from the right, and text that is not a number comes
        // back unchanged.
        assertEquals("1,234,567", FormatUtils.insertCommas("1234567"));
        assertEquals("abc", FormatUtils.insertCommas("abc"));
    }

    @Test
    void findsTheKindOfAnItem() {
        assertEquals(MaterialList.SWORD, MaterialList.fromItem(new ItemStack(Material.DIAMOND_SWORD)));
        assertEquals(MaterialList.HELMET, MaterialList.fromItem(new ItemStack(Material.IRON_HELMET)));
        // An item of no listed kind gives null rather than a default kind.
        assertNull(MaterialList.fromItem(new ItemStack(Material.PAPER)));
        // TOOLS must hold every spade and pickaxe that MaterialUtil lists.
        assertTrue(MaterialList.TOOLS.getMaterials().containsAll(Arrays.asList(MaterialUtil.getSpades())));
        assertTrue(MaterialList.TOOLS.getMaterials().containsAll(Arrays.asList(MaterialUtil.getPickaxes())));
    }

    @Test
    void givesAndRemovesExperience() {
        Player alice = server.join("Alice", 40);
        // Giving with true sends Alice a message naming the amount; 50 given minus 20 removed
        // leaves 30 points, which must show as level 3 and fall short of 40.
        ExpUtils.giveExperience(alice, 50, true);
        assertTrue(alice.getMessages().get(0).contains("+ 50 EXP"));
        ExpUtils.removeExperience(alice, 20, false);
        assertEquals(30, ExpUtils.getExperience(alice));
        assertEquals(3, alice.getLevel());
        assertFalse(ExpUtils.hasExperience(alice, 40));
    }

    @Test
    void readsFactionRelations() {
        Player a = server.join("A", 1), b = server.join("B", 1), c = server.join("C", 1), d = server.join("D", 1);
        Faction fa = new Faction(), fb = new Faction(), fc = new Faction(), fd = new Faction();
        fa.setRelationWish(fb, Relation.ALLY);
        fb.setRelationWish(fa, Relation.ALLY);
        fc.setRelationWish(fd, Relation.TRUCE);
        fd.setRelationWish(fc, Relation.TRUCE);
        FPlayers fp = FPlayers.getInstance();
        fp.getByPlayer(a).setFaction(fa);
        fp.getByPlayer(b).setFaction(fb);
        fp.getByPlayer(c).setFaction(fc);
        fp.getByPlayer(d).setFaction(fd);
        // Both factions wish ALLY of each other, and a truce check also accepts allies; C and D's
        // mutual truce is not an alliance.
        assertTrue(FactionUtil.isAlly(a, b) && FactionUtil.isTruce(a, b));
        assertTrue(FactionUtil.isTruce(c, d));
        assertFalse(FactionUtil.isAlly(c, d));
        assertTrue(FactionUtil.hasFaction(a));
        // E's faction player is created on first lookup and has no faction.
        assertFalse(FactionUtil.hasFaction(server.join("E", 1)));
    }

    @Test
    void pushesAwayFromTheOther() {
        Player from = server.join("A", 1), pushed = server.join("B", 1);
        from.teleport(new Location(Bukkit.getWorlds().get(0), 1, 64, 1));
        pushed.teleport(new Location(Bukkit.getWorlds().get(0), 4, 64, 5));
        // The push follows the direction from A to B, (3, 0, 4), whose length is 5; scaled to
        // length 2 that is (1.2, 0, 1.6).
        EntityUtil.pushAwayEntity(from, pushed, 2);
        Vector velocity = pushed.getVelocity();
        assertEquals(1.2, velocity.getX(), 1e-9);
        assertEquals(0, velocity.getY(), 1e-9);
        assertEquals(1.6, velocity.getZ(), 1e-9);
    }
}
