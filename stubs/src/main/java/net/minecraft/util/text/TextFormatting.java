// Stand-in for Minecraft's TextFormatting: the colours and styles that the mod asks for.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GRAY, GOLD, BOLD, YELLOW, GREEN, RED, GRAY, AQUA
}
