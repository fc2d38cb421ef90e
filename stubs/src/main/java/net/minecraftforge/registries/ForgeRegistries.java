// Stand-in: the item registry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    /**
     * Gives only a key, not the game's registry.
     */
    public static final IForgeRegistry<Item> ITEMS = () -> ResourceKey.createRegistryKey(new ResourceLocation("item"));
}
