/*
 * Checks what loading the mod leaves behind: each registered item with its durability and stack
 * size, in registration order; the mod's creative tab with its icon, translated title and all
 * items in that order; the built-in tab getting the same items while another key gets none; and
 * three tooltips with their translated lines and colours.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest {
    /**
     * The registered items in registration order, copied once, which both tab tests expect
     * exactly.
     */
    static final List<Object> ALL = List.copyOf(ExampleHost.ITEMS.values());

    static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void registersAllSixteenItemsWithTheirDurabilityOrStackSize() {
        // Each entry prints as id durability/stack size, so 5/1 is an item with 5 durability that
        // stacks to 1.
        String registered = ExampleHost.ITEMS.entrySet().stream().map(e -> e.getKey() + " "
                + ((Item) e.getValue()).getMaxDamage() + "/" + ((Item) e.getValue()).getMaxStackSize()).collect(Collectors.joining(", "));
        assertEquals("krarcane:tnt_dupe 0/64, krarcane:echo_staff 0/64, krarcane:life_stealer 2/1, krarcane:cloud_walker 5/1, "
                + "krarcane:life_sensor 1/1, krarcane:thorny_rose 0/1, krarcane:magnetic_mitt 0/64, krarcane:stone_turner 0/64, "
                + "krarcane:magic_wand 150/1, krarcane:time_weaver 26/1, krarcane:gravity_grabber 35/1, krarcane:pocket_wormhole 6/1, "
                + "krarcane:fire_circle 6/1, krarcane:time_stop_watch 3/1, krarcane:gravity_well 8/1, krarcane:gravity_staff 0/64", registered);
    }

    @Test
    void modTabHasGravityWellIconTranslatedTitleAndEveryItemInOrder() {
        var tab = ExampleMod.TNT_TAB.get();
        assertSame(ExampleMod.GRAVITY_WELL.get(), tab.getIconItem().m_41720_());
        assertEquals("Krarcane", tab.getDisplayName().getString());
        // contents() adds the tab's own items and then the event's, and together they must equal
        // ALL in order, so no item may appear twice.
        assertEquals(ALL, items(ExampleHost.contents(ResourceKey.m_135785_(Registries.f_279569_, ExampleMod.TNT_TAB.getId()), tab)));
    }

    @Test
    void builtInTabGetsTheSameItemsAndAnotherTabNone() {
        assertEquals(ALL, items(ExampleHost.contents(CreativeModeTabs.f_256869_, ExampleHost.BUILT_IN_TAB)));
        var other = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("other"));
        // Since BUILT_IN_TAB adds nothing itself, the empty list shows that the mod adds nothing
        // under another key.
        assertEquals(List.of(), ExampleHost.contents(other, ExampleHost.BUILT_IN_TAB));
    }

    static String tooltip(RegistryObject<Item> item) {
        List<Component> lines = new ArrayList<>();
        // The item builds its lines with a null level and a null flag.
        item.get().m_7373_(new ItemStack(item.get()), null, lines, null);
        // Each line becomes its colour and its English text, for example GRAY followed by the
        // first line.
        return lines.stream().map(line -> ((MutableComponent) line).getColour() + " " + line.getString()).collect(Collectors.joining("\n"));
    }

    @Test
    void eachTooltipGivesItsTwoTranslatedLinesInTheirColours() {
        assertEquals("GRAY Draws a ring of fire around you.\nRED Sets creatures close by alight.",
                tooltip(ExampleMod.FIRE_CIRCLE));
        assertEquals("GRAY Holds a creature in front of you.\nBLUE Right-click a creature, then again to throw it.",
                tooltip(ExampleMod.GRAVITY_GRABBER));
        assertEquals("GRAY Takes you back to a marked place.\nYELLOW Right-click to mark, again to return.",
                tooltip(ExampleMod.TIME_WEAVER));
    }
}
