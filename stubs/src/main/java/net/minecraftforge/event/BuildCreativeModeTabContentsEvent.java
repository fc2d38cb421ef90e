// Stand-in: posted on the mod bus while a creative tab's contents are built, to add to them.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final CreativeModeTab.Output output;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.Output output) {
        this.tabKey = tabKey;
        this.output = output;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    @Override public void m_246326_(ItemLike item) { output.m_246326_(item); }
}
