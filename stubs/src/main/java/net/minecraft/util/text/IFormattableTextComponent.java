// Stand-in for Minecraft's IFormattableTextComponent: a chat text that takes formatting and appended texts.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_240699_a_(TextFormatting format);

    IFormattableTextComponent func_240701_a_(TextFormatting... formats);

    IFormattableTextComponent func_230529_a_(ITextComponent sibling);
}
