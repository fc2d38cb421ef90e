// Stand-in: a count of one item kind, with its damage and tag.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;

    private ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public ItemStack(ItemLike item) { this(item.m_5456_(), 1); }

    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public Item m_41720_() { return item; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = damage; }
    public int m_41776_() { return item == null ? 0 : item.getMaxDamage(); }

    /** Adds the damage to a damageable stack; at its most the stack breaks: the consumer runs, one item goes, damage resets. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41776_() > 0 && (damage += amount) >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }
}
