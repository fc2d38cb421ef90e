// Stand-in: a creature with health, 20 at first, and empty hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(Level level) { super(level); }

    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.EMPTY; }
    /** Shows clients the stack in that hand breaking; the stand-in has no clients. */
    public void m_21190_(InteractionHand hand) { }
    /** No item is held in use here, so this is the main hand. */
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = health; }
    @Override public boolean m_6084_() { return health > 0; }
}
