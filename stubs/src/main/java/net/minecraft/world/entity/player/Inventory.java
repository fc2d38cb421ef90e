// Stand-in: a player's 36 slots, the selected one in the main hand, and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.EMPTY;
    public int selected;
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    /** Whether this very stack is in a slot. */
    public boolean m_36063_(ItemStack stack) { return stack == offhand || Arrays.asList(items).contains(stack); }

    void tick() {
        for (int slot = 0; slot < items.length; slot++) {
            tick(items[slot], slot, slot == selected);
        }
        tick(offhand, 0, false);
    }

    private void tick(ItemStack stack, int slot, boolean isSelected) {
        if (!stack.isEmpty()) {
            stack.m_41720_().m_6883_(stack, player.m_9236_(), player, slot, isSelected);
        }
    }
}
