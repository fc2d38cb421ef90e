// Stand-in: a stack dropped in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level);
        this.stack = stack;
        m_6021_(x, y, z);
    }

    @Override
    public void tick() {
        if (!stack.isEmpty()) {
            // The hook's result is ignored; in the game true skips the rest of the tick.
            stack.m_41720_().onEntityItemUpdate(stack, this);
        }
    }
}
