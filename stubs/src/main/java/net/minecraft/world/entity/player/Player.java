// Stand-in: a player, whose tick posts Forge's PlayerTickEvent around its own.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(level); }

    public ItemCooldowns m_36335_() { return cooldowns; }
    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items[inventory.selected] : inventory.offhand;
    }

    /**
     * Calls no super tick, so unlike the game's player nothing moves here.
     */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        cooldowns.tick();
        inventory.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
