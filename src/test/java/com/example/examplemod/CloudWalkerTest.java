/*
 * Drives the cloud walker through one 100-tick run in a TestWorld. The right-click costs one
 * durability, and each tick lowers the player's CloudWalkerTimer and puts the handler's block
 * under their feet, leaving a solid block there as it is.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class CloudWalkerTest {
    @Test
    void rightClickPutsCloudsUnderfootForOneHundredTicksEachGoneFiveSecondsLater() throws InterruptedException {
        TestWorld world = new TestWorld(ExampleMod.CLOUD_WALKER);
        BlockPos underfoot = new BlockPos(0, -1, 0), solid = new BlockPos(10, -1, 0);
        world.overworld.m_46597_(solid, new Block().m_49966_());

        assertEquals(InteractionResult.CONSUME, world.use());
        assertEquals(1, world.stack.m_41773_());
        world.tick(1);
        assertTrue(world.overworld.m_8055_(underfoot).m_60713_(Blocks.f_50147_));
        assertEquals(99, world.player.getPersistentData().m_128451_("CloudWalkerTimer"));

        world.player.m_6021_(10.5, 0, 0.5);
        world.tick(1);
        assertFalse(world.overworld.m_8055_(solid).m_60713_(Blocks.f_50147_));
        assertEquals(98, world.player.getPersistentData().m_128451_("CloudWalkerTimer"));

        // After 100 ticks the timer is spent, so the tick at (20.5, 0, 0.5) places nothing.
        world.tick(98);
        world.player.m_6021_(20.5, 0, 0.5);
        world.tick(1);
        assertTrue(world.overworld.m_8055_(new BlockPos(20, -1, 0)).m_60795_());

        // Removal goes by real time, not ticks: the first block stays until a tick runs after the
        // wait.
        Thread.sleep(5500);
        assertTrue(world.overworld.m_8055_(underfoot).m_60713_(Blocks.f_50147_));
        world.tick(1);
        assertTrue(world.overworld.m_8055_(underfoot).m_60795_());
    }
}
