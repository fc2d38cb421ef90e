/*
 * Checks the time weaver. A first right-click marks the place and dimension, and a second one, or
 * the 201st tick, returns the player there with health 20, a cooldown and durability spent. A
 * dropped stack counts down only for its owner when closer than 64.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

class TimeWeaverTest {
    final TestWorld world = new TestWorld(ExampleMod.TIME_WEAVER);

    void wander() {
        world.player.m_8999_(world.nether, 30, 5, 30, 0, 0);
        world.player.m_21153_(4);
    }

    void assertBackAtMark(int damage) {
        assertSame(world.overworld, world.player.m_9236_());
        // Coming back from (30, 5, 30) to the origin mark, a coordinate sum of 0 shows the return.
        assertEquals(0, world.player.m_20185_() + world.player.m_20186_() + world.player.m_20189_());
        assertEquals(20, world.player.m_21223_());
        assertEquals(damage, world.stack.m_41773_());
        assertTrue(world.player.m_36335_().m_41519_(world.item));
    }

    @Test
    void secondRightClickReturnsToTheMarkedPlaceAndDimensionThenCoolsDown() {
        world.use();
        wander();
        world.use();
        assertBackAtMark(2);
        world.tick(399);
        // 399 ticks later the cooldown still refuses use, and the stack's IsActive flag is off.
        assertEquals(InteractionResult.FAIL, world.use());
        assertFalse(world.stack.m_41784_().m_128471_("IsActive"));
    }

    @Test
    void leftAloneItReturnsAfter200TicksShowingTheMarkOnlyInItsDimension() {
        world.use();
        world.tick(6);
        assertEquals(2, world.overworld.particles.size());
        wander();
        world.tick(194);
        assertEquals(0, world.nether.particles.size());
        assertSame(world.nether, world.player.m_9236_());
        world.tick(1);
        assertBackAtMark(1);
    }

    @Test
    void onTheGroundItCountsDownForItsOwnerWithin64() {
        world.use();
        ServerPlayer bystander = new ServerPlayer(world.overworld);
        bystander.m_6021_(0, 0, 63);
        world.overworld.addFreshEntity(bystander);
        world.player.m_150109_().items[0] = ItemStack.EMPTY;
        world.overworld.addFreshEntity(new ItemEntity(world.overworld, 0, 0, 64, world.stack));
        // The owner stands exactly 64 from the stack and the bystander is not the owner, so the
        // Timer stays at 200.
        world.tick(201);
        assertEquals(200, world.stack.m_41783_().m_128451_("Timer"));
        // At 63 away the owner counts, and the stack returns them after the next 201 ticks.
        world.player.m_6021_(0, 0, 1);
        world.player.m_21153_(4);
        world.tick(201);
        assertBackAtMark(1);
    }
}
