// Stand-in: an item kind, doing nothing by itself.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxDamage, maxStackSize;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
        maxStackSize = properties.maxStackSize;
    }

    public int getMaxDamage() { return maxDamage; }
    public int getMaxStackSize() { return maxStackSize; }
    @Override public Item m_5456_() { return this; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Always passes, while in the game a food item that can be eaten starts being eaten.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) { }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }

    public static class Properties {
        private int maxDamage;
        private int maxStackSize = 64;

        /** A damageable item does not stack. */
        public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
        /**
         * No check here; the game throws when a damageable item is given a stack size.
         */
        public Properties m_41487_(int stackSize) { maxStackSize = stackSize; return this; }
    }
}
