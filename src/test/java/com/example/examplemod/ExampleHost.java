/*
 * The static block builds the mod on MOD_BUS and then posts one RegisterEvent for items and one
 * for creative tabs, so ITEMS and TABS hold what it registers; any class that reads ITEMS, as the
 * tests do, triggers this first. main lists each item's durability and stack size, then the mod's
 * tab and the built-in tab with their icons and contents.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** The example: loads the mod once, as Forge does, and prints its items and the two tabs it fills. */
public class ExampleHost {
    public static final IEventBus MOD_BUS = new EventBus();
    /**
     * LinkedHashMap keeps registration order, which both the printed list and LoadingTest's
     * expected order rely on.
     */
    public static final Map<ResourceLocation, Object> ITEMS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Object> TABS = new LinkedHashMap<>();
    /** The game's tab that the mod adds to; here it has no items of its own. */
    public static final CreativeModeTab BUILT_IN_TAB =
            CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.built_in")).m_257652_();

    static {
        // The mod is built first so that its listeners are on MOD_BUS before the events below are
        // posted; posting earlier would fill nothing.
        new ExampleMod(new FMLJavaModLoadingContext(MOD_BUS));
        MinecraftForge.EVENT_BUS.register(CloudWalkerHandler.class);
        MOD_BUS.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey(), ITEMS));
        MOD_BUS.post(new RegisterEvent(Registries.f_279569_, TABS));
    }

    /** The tab's own items, then those the mod bus's BuildCreativeModeTabContentsEvent adds. */
    public static List<ItemStack> contents(ResourceKey<CreativeModeTab> key, CreativeModeTab tab) {
        List<ItemStack> contents = new ArrayList<>();
        CreativeModeTab.Output output = item -> contents.add(new ItemStack(item));
        tab.buildContents(output);
        MOD_BUS.post(new BuildCreativeModeTabContentsEvent(key, output));
        return contents;
    }

    private static String name(ItemStack stack) {
        // Finds the id by identity with the stack's item; a stack of an unregistered item prints
        // as none.
        return ITEMS.keySet().stream().filter(id -> ITEMS.get(id) == stack.m_41720_()).findFirst().map(String::valueOf).orElse("none");
    }

    public static void main(String[] args) {
        ITEMS.forEach((id, item) -> System.out.printf("%-26s durability %3d, stacks to %d%n",
                id, ((Item) item).getMaxDamage(), ((Item) item).getMaxStackSize()));
        for (var key : List.of(ResourceKey.m_135785_(Registries.f_279569_, ExampleMod.TNT_TAB.getId()), CreativeModeTabs.f_256869_)) {
            // The built-in key pairs with BUILT_IN_TAB, and the other key pairs with the mod's own
            // tab.
            CreativeModeTab tab = key == CreativeModeTabs.f_256869_ ? BUILT_IN_TAB : ExampleMod.TNT_TAB.get();
            System.out.printf("Tab %s \"%s\", icon %s:%n", key.m_135782_(), tab.getDisplayName().getString(), name(tab.getIconItem()));
            contents(key, tab).forEach(stack -> System.out.println("  " + name(stack)));
        }
    }
}
