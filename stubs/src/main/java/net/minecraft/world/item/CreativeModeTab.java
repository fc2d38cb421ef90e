// Stand-in: a tab of the creative inventory.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component displayName;
    private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
    private DisplayItemsGenerator displayItems = (parameters, output) -> { };

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return displayName; }
    /**
     * Calls the supplier each time, while the game keeps the first stack it makes.
     */
    public ItemStack getIconItem() { return icon.get(); }
    public void buildContents(Output output) { displayItems.accept(new ItemDisplayParameters(), output); }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /**
     * Holds nothing here, unlike the game's parameters.
     */
    public record ItemDisplayParameters() { }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257941_(Component displayName) { tab.displayName = displayName; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { tab.displayItems = displayItems; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
