// Stand-in for Minecraft's StringTextComponent: a text and the texts appended to it; formatting is dropped, as in a server log.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class StringTextComponent implements IFormattableTextComponent {
    private final String text;
    private final List<ITextComponent> siblings = new ArrayList<>();

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public IFormattableTextComponent func_240699_a_(TextFormatting format) {
        return this;
    }

    @Override
    public IFormattableTextComponent func_240701_a_(TextFormatting... formats) {
        return this;
    }

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        this.siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(this.text);
        this.siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
