// Stand-in for Minecraft's Entity: the base type of players.
package net.minecraft.entity;

public class Entity {
}
