// Stand-in for the Minecraft server v1_8_R3: a player entity, with its latency in milliseconds.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    public int ping;
}
