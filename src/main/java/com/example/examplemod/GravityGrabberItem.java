/*
 * Gravity gun that locks onto a living entity when used on it and holds it in front of the player
 * for up to 100 ticks. Using it again throws the entity along the look direction for 2 durability;
 * letting the timer run out drops it for 1. All state lives in the stack's NBT: m_6880_ writes
 * IsGrabbing, TargetUUID and Timer, and m_6883_ counts them down each inventory tick.
 * onEntityItemUpdate counts down while the stack lies on the ground, and releaseEntity clears
 * them. The target is looked up by UUID in the current server level each time, and its no-gravity
 * flag is cleared on release whenever it can still be found.
 */
package com.example.examplemod;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class GravityGrabberItem extends Item {

    public GravityGrabberItem(Properties pProperties) {
        super(pProperties);
    }

    // === 右键实体锁定 ===
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // 1. 物品本身冷却检查
        if (player.m_36335_().m_41519_(this)) return InteractionResult.FAIL;
       
        // m_41784_ creates the tag if it is missing, so myNbt is never null. It reads the held
        // stack rather than the stack argument.
        CompoundTag myNbt = player.m_21120_(hand).m_41784_();
        // 双重保险：如果自己的物品已经在锁定，就无法再次锁定
        if (myNbt.m_128471_("IsGrabbing")) return InteractionResult.PASS;
       
        // 2. 交叉检测：如果这个生物是另一个玩家，且对方主手正拿着重力枪并处于锁定状态
        // 就拦截一下，防止双方拿枪互锁导致的混乱
        if (target instanceof Player targetPlayer) {
            // Only the other player's main hand is checked; a grabber held in their off hand does
            // not block the grab.
            ItemStack targetStack = targetPlayer.m_21120_(InteractionHand.MAIN_HAND);
            if (targetStack.m_41720_() instanceof GravityGrabberItem && targetStack.m_41782_()
                && targetStack.m_41783_().m_128471_("IsGrabbing")) {
                return InteractionResult.FAIL; // 对方已在锁定，禁止锁定他
            }
        }


       
        // State is written only on the server. The client still gets a sided success from the
        // return below.
        if (!player.m_9236_().f_46443_) {
            myNbt.m_128379_("IsGrabbing", true);
            myNbt.m_128362_("TargetUUID", target.m_20148_());
            // m_6883_ lowers this by one per tick, so the hold lasts 100 ticks unless it is
            // released sooner.
            myNbt.m_128405_("Timer", 100); // 5秒
           
            // 取消目标的重力
            target.m_20242_(true);
            // 标记需要同步速度
            target.f_19864_ = true;
           
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0f, 2.0f);
        }
        return InteractionResult.m_19078_(player.m_9236_().m_5776_());
    }


    // === 释放逻辑 ===
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);
        CompoundTag nbt = stack.m_41784_();


        if (nbt.m_128471_("IsGrabbing") && !pLevel.f_46443_) {
            // A release is refused while Timer is 98 or more, which is about the first three
            // inventory ticks after grabbing. A use right after the grab therefore does nothing
            // instead of throwing the target at once.
            if (nbt.m_128451_("Timer") >= 98) return InteractionResultHolder.m_19098_(stack);
            releaseEntity(pPlayer, pLevel, stack, nbt, true); // 手动释放，触发反弹
            return InteractionResultHolder.m_19090_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }


    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (level.f_46443_) return;
       
        if (entity instanceof Player player) {
            CompoundTag nbt = stack.m_41783_();
            if (nbt != null && nbt.m_128471_("IsGrabbing")) {
                UUID targetUUID = nbt.m_128342_("TargetUUID");
                // The lookup searches only this server level, so a target that has moved to
                // another dimension comes back null and ends the hold.
                Entity target = ((ServerLevel) level).m_8791_(targetUUID);


                // The hold ends if the target is gone, dead, or 12 or more blocks away. Unlike
                // releaseEntity, this path costs no durability, starts no cooldown and plays no
                // sound.
                if (target == null || !target.m_6084_() || player.m_20270_(target) >= 12.0f) {
                    // 失败释放时，确保恢复重力
                    if (target != null) target.m_20242_(false);
                    nbt.m_128379_("IsGrabbing", false);
                    return;
                }


                // === 同步生物位置 ===
                // 使用 RayTrace 防止挤墙
                Vec3 eyePos = player.m_146892_();
                Vec3 lookDir = player.m_20154_();
                double distance = 4.0;
               
                // The ray runs from the eyes 4.5 blocks along the look vector. It stops at block
                // colliders and ignores fluids, and the extra 0.5 over the hold distance catches a
                // wall just beyond it.
                BlockHitResult raytrace = level.m_45547_(new ClipContext(eyePos, eyePos.m_82549_(lookDir.m_82490_(distance + 0.5)),
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));


                Vec3 desiredPos;
                if (raytrace.m_6662_() != HitResult.Type.MISS) {
                    // On a hit, the target goes 0.8 back from the hit point toward the player. A
                    // wall 3 blocks ahead puts it 2.2 blocks out instead of 4.
                    desiredPos = raytrace.m_82450_().m_82546_(lookDir.m_82490_(0.8));
                } else {
                    desiredPos = eyePos.m_82549_(lookDir.m_82490_(distance));
                }


                // 地面防穿模检测 (射线向下)
                BlockHitResult floorCheck = level.m_45547_(new ClipContext(desiredPos, desiredPos.m_82492_(0, 5, 0),
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, target));
               
                // The downward ray can only hit at or below desiredPos, so max() changes Y only
                // when the floor is less than 0.1 below. For example, a desired Y of 64.05 over a
                // floor at 64.0 becomes 64.1. X and Z are never corrected.
                double finalY = desiredPos.f_82480_;
                if (floorCheck.m_6662_() != HitResult.Type.MISS) {
                    double floorY = floorCheck.m_82450_().f_82480_;
                    finalY = Math.max(desiredPos.f_82480_, floorY + 0.1);
                }


                // 直接设置速度和位置 (Velocity Lock + Position Lock)
                target.m_20256_(Vec3.f_82478_);
                target.m_6021_(desiredPos.f_82479_, finalY, desiredPos.f_82481_);
                target.f_19789_ = 0;


                // 计时器倒数
                int timer = nbt.m_128451_("Timer");
                // With Timer set to 100, the decrement runs 100 times and the next tick, at 0,
                // calls releaseEntity. The target is dropped without a throw and costs 1
                // durability.
                if (timer > 0) {
                    nbt.m_128405_("Timer", timer - 1);
                    // 视觉效果：绿色粒子
                    if (timer % 4 == 0) {
                       
                        ((ServerLevel) level).m_8767_(ParticleTypes.f_123760_, target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(), 3, 0.1, 0.1, 0.1, 0.05);
                    }
                } else {
                    // 计时自然结束，不反弹，和平放下
                    releaseEntity(player, level, stack, nbt, false);
                }
            }
        }
    }


    // 掉落物处理：把目标牵引到掉落物上方，计时结束后放开
    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entityItem) {
        Level level = entityItem.m_9236_();
        // While the stack is an item entity, the target is pulled to 1.5 above it and the timer
        // keeps counting. Ending the hold here costs no durability and sets no cooldown.
        if (!level.f_46443_ && stack.m_41782_()) {
            CompoundTag nbt = stack.m_41783_();
            if (nbt.m_128471_("IsGrabbing")) {
                UUID targetUUID = nbt.m_128342_("TargetUUID");
                Entity target = ((ServerLevel) level).m_8791_(targetUUID);


                // The strict 12-block limit matches the ">= 12.0f" release test in m_6883_, so
                // both paths agree on the same boundary.
                if (target != null && target.m_6084_() && entityItem.m_20270_(target) < 12.0f) {
                    // 牵引头顶
                    Vec3 targetPos = entityItem.m_20182_().m_82520_(0, 1.5, 0);
                    target.m_20256_(Vec3.f_82478_);
                    target.m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
                    target.f_19789_ = 0;

                    int timer = nbt.m_128451_("Timer");
                    if (timer > 0) {
                        nbt.m_128405_("Timer", timer - 1);
                    } else {
                        nbt.m_128379_("IsGrabbing", false);
                        target.m_20242_(false);
                    }
                } else {
                    if (target != null) target.m_20242_(false);
                    nbt.m_128379_("IsGrabbing", false);
                }
            }
        }
        return super.onEntityItemUpdate(stack, entityItem);
    }


    // === 核心释放逻辑 ===
    private void releaseEntity(Player player, Level level, ItemStack stack, CompoundTag nbt, boolean isManual) {
        // IsGrabbing is cleared first, so the hold stops even when the target can no longer be
        // found.
        nbt.m_128379_("IsGrabbing", false);
        UUID targetUUID = nbt.m_128342_("TargetUUID");
        Entity target = ((ServerLevel) level).m_8791_(targetUUID);


        if (target != null) {
            target.m_20242_(false); // 恢复重力


            if (isManual) {
                // === 手动释放：反弹效果 ===
                // 给它一个较大的速度
                target.m_20256_(player.m_20154_().m_82490_(0.8));
                target.f_19864_ = true; // 同步速度
                // 消耗 2 点耐久
                stack.m_41622_(2, player, p -> p.m_21190_(player.m_7655_()));
            } else {
                // === 自然释放：轻轻放下 ===
                // 不给速度，重力会处理一切
                // 消耗 1 点耐久
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }
        }


        // The cooldown and sound apply even when the target was not found, so a lost target still
        // costs the 5-second wait but no durability.
        player.m_36335_().m_41524_(this, 100); // 5秒冷却
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 0.5f);
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Two translated lines are added: the description in gray and the usage text in blue.
        pTooltipComponents.add(Component.m_237115_("item.krarcane.gravity_grabber.desc").m_130940_(ChatFormatting.GRAY));
        pTooltipComponents.add(Component.m_237115_("item.krarcane.gravity_grabber.usage").m_130940_(ChatFormatting.BLUE));
    }
}
