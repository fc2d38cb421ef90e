/*
 * Checks the fire circle on both sides. On the server, one use sends two particle rings of 36
 * points at radius 4, plays one sound, burns and pushes the near mob, spares the user and the
 * farther mob, costs one durability and starts a 40-tick cooldown. On a client level it returns
 * SUCCESS with no sound, damage or cooldown.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

class FireCircleTest {
    @Test
    void rightClickRingsFireSetsCloseCreaturesAlightAndCoolsDown() {
        TestWorld world = new TestWorld(ExampleMod.FIRE_CIRCLE);
        // At distance 3 and at about 4.24 (the hypot of 3 and 3), the two mobs fall on either side
        // of the reach.
        LivingEntity near = world.mob(3, 0, 0), corner = world.mob(3, 0, 3);

        assertEquals(InteractionResult.CONSUME, world.use());

        assertEquals(72, world.overworld.particles.size());
        for (var type : List.of(ParticleTypes.f_123744_, ParticleTypes.f_123762_)) {
            var ring = world.overworld.particles.stream().filter(p -> p.type() == type).toList();
            assertEquals(36, ring.size());
            ring.forEach(p -> assertEquals(4, Math.hypot(p.x(), p.z()), 1e-9));
        }
        assertEquals(List.of(SoundEvents.f_11874_), world.overworld.sounds);
        assertEquals(100, near.getRemainingFireTicks());
        // The near mob, lying along +x from the player, gains 0.6 along x and 0.2 upward.
        assertEquals(0.6, near.getDeltaMovement().f_82479_, 1e-9);
        assertEquals(0.2, near.getDeltaMovement().f_82480_, 1e-9);
        assertEquals(0, corner.getRemainingFireTicks());
        assertEquals(0, world.player.getRemainingFireTicks());
        assertEquals(1, world.stack.m_41773_());
        // The cooldown lasts 40 ticks: it is still set after 39 and cleared on the 40th.
        world.tick(39);
        assertTrue(world.player.m_36335_().m_41519_(world.item));
        world.tick(1);
        assertFalse(world.player.m_36335_().m_41519_(world.item));
    }

    @Test
    void onTheClientOnlyTheResultComesBack() {
        TestWorld world = new TestWorld(ExampleMod.FIRE_CIRCLE);
        Level client = new Level(TestWorld.dimension("overworld"), true);
        Player player = new Player(client);
        player.m_150109_().items[0] = world.stack;

        assertEquals(InteractionResult.SUCCESS, world.item.m_7203_(client, player, InteractionHand.MAIN_HAND).getResult());
        assertEquals(List.of(), client.sounds);
        assertEquals(0, world.stack.m_41773_());
        assertFalse(player.m_36335_().m_41519_(world.item));
    }
}
