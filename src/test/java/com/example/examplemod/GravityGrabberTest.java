/*
 * Checks the gravity grabber, each test with a fresh TestWorld and a mob at (0, 0, 6). A lock
 * turns the target's gravity off and records the target in the held stack's tag. Ticks then hold
 * the target until the Timer ends, the target is lost or the player throws it.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

class GravityGrabberTest {
    final TestWorld world = new TestWorld(ExampleMod.GRAVITY_GRABBER);
    final LivingEntity target = world.mob(0, 0, 6);

    /**
     * The item writes to the player's held stack even when it is given a copy, as the first test
     * shows.
     */
    InteractionResult lock(ItemStack stack, LivingEntity on) {
        return world.item.m_6880_(stack, world.player, on, InteractionHand.MAIN_HAND);
    }

    boolean grabbing() {
        return world.stack.m_41784_().m_128471_("IsGrabbing");
    }

    @Test
    void lockTakesGravityAndIsRefusedOnCooldownWhileHoldingOrOnAHoldingPlayer() {
        // In creative mode the game passes a copy of the held stack.
        assertEquals(InteractionResult.CONSUME, lock(new ItemStack(world.item), target));
        assertTrue(target.isNoGravity());
        assertEquals(target.m_20148_(), world.stack.m_41783_().m_128342_("TargetUUID"));
        assertEquals(InteractionResult.PASS, lock(world.stack, world.mob(1, 0, 1)));

        ServerPlayer other = new ServerPlayer(world.overworld);
        other.m_150109_().items[0] = world.stack;
        world.player.m_150109_().items[0] = new ItemStack(world.item);
        // Locking on a player who holds a grabbing stack fails, even though this player's own
        // stack is fresh.
        assertEquals(InteractionResult.FAIL, lock(new ItemStack(world.item), other));
        world.player.m_36335_().m_41524_(world.item, 10);
        assertEquals(InteractionResult.FAIL, lock(new ItemStack(world.item), world.mob(2, 0, 2)));
    }

    @Test
    void holdPutsTargetAlongTheLookOrShortOfAWallThenLetsGoGently() {
        lock(world.stack, target);
        world.tick(1);
        // One tick in, the target sits at z 4 and height 1.62 along the look of the player at the
        // origin.
        assertEquals(4, target.m_20189_(), 1e-9);
        assertEquals(1.62, target.m_20186_(), 1e-9);
        world.overworld.m_46597_(new BlockPos(0, 1, 2), new Block().m_49966_());
        world.tick(1);
        // With a block filling z 2 to 3, the target stops short at about z 1.2.
        assertEquals(1.2, target.m_20189_(), 2e-3);
        assertEquals(98, world.stack.m_41783_().m_128451_("Timer"));

        // The Timer starts at 100 and drops by one each tick: after 100 ticks it is 0 with the
        // hold still on, and the 101st tick releases the target for one durability and a cooldown.
        world.tick(98);
        assertTrue(grabbing());
        world.tick(1);
        assertFalse(grabbing() || target.isNoGravity());
        assertEquals(1, world.stack.m_41773_());
        assertTrue(world.player.m_36335_().m_41519_(world.item));
    }

    @Test
    void lockIsDroppedFreeWhenTargetIsGoneDeadOrTwelveAway() {
        // One stack serves all three losses, so each drop must leave it free to lock again,
        // undamaged and off cooldown.
        for (Consumer<LivingEntity> loss : List.<Consumer<LivingEntity>>of(world.overworld::removeEntity,
                t -> t.m_21153_(0), t -> t.m_6021_(0, 0, 12))) {
            LivingEntity lost = world.mob(0, 0, 6);
            lock(world.stack, lost);
            loss.accept(lost);
            world.tick(1);
            assertFalse(grabbing());
            assertEquals(0, world.stack.m_41773_());
            assertFalse(world.player.m_36335_().m_41519_(world.item));
        }
    }

    @Test
    void manualReleaseWaitsTillTimerIsBelow98ThenThrowsAlongTheLook() {
        lock(world.stack, target);
        world.tick(2);
        // At Timer 98 a right-click passes; at 97 it throws the target 0.8 along z for two
        // durability.
        assertEquals(InteractionResult.PASS, world.use());
        world.tick(1);
        assertEquals(InteractionResult.SUCCESS, world.use());
        assertEquals(0.8, target.getDeltaMovement().f_82481_, 1e-9);
        assertEquals(2, world.stack.m_41773_());
        assertTrue(world.player.m_36335_().m_41519_(world.item));
    }

    @Test
    void droppedGrabberHoldsTargetAboveItUntilTheTimerEnds() {
        lock(world.stack, target);
        world.player.m_150109_().items[0] = ItemStack.EMPTY;
        world.overworld.addFreshEntity(new ItemEntity(world.overworld, 5, 0, 5, world.stack));
        world.tick(1);
        // The grounded stack at (5, 0, 5) holds the target at x 5, 1.5 above it.
        assertEquals(1.5, target.m_20186_(), 1e-9);
        assertEquals(5, target.m_20185_(), 1e-9);
        world.tick(100);
        assertFalse(grabbing() || target.isNoGravity());
    }
}
