/*
 * Each instance builds its own server, so tests share no level or entity state. use() right-clicks
 * in the main hand, and tick() advances the server, which runs queued tasks before ticking each
 * level.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

/** A server with two levels and a player at the overworld's origin holding a loaded item. */
class TestWorld {
    /**
     * Reading ExampleHost.ITEMS runs ExampleHost's static block first, so the mod is loaded before
     * any registered.get().
     */
    static final Object LOADED = ExampleHost.ITEMS;

    final MinecraftServer server = new MinecraftServer();
    /**
     * Each ServerLevel adds itself to the server's levels, so tick() reaches both.
     */
    final ServerLevel overworld = new ServerLevel(server, dimension("overworld"));
    final ServerLevel nether = new ServerLevel(server, dimension("the_nether"));
    final ServerPlayer player = new ServerPlayer(overworld);
    final Item item;
    final ItemStack stack;

    TestWorld(RegistryObject<Item> registered) {
        item = registered.get();
        stack = new ItemStack(item);
        player.m_150109_().items[0] = stack;
        // Adding the player makes it tick with the overworld.
        overworld.addFreshEntity(player);
    }

    static ResourceKey<Level> dimension(String name) {
        // Keys are interned, so the same name gives the same key and level lookups by key match.
        return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(name));
    }

    LivingEntity mob(double x, double y, double z) {
        LivingEntity mob = new LivingEntity(overworld);
        mob.m_6021_(x, y, z);
        overworld.addFreshEntity(mob);
        return mob;
    }

    InteractionResult use() {
        return item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).getResult();
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tick();
        }
    }
}
