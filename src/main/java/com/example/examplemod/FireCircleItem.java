/*
 * Item whose use, on the server only, draws a ring of particles of radius 4 around the player and
 * sets each living entity within 4 blocks on fire for 5 seconds. It also knocks those entities
 * outward, plays a sound, spends one durability and starts a 40-tick cooldown. The client side
 * makes no changes and only returns the sided result, so both sides agree on the use. The tooltip
 * adds two translated lines.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class FireCircleItem extends Item {

    public FireCircleItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);
        
        if (!pLevel.f_46443_) {
            ServerLevel serverLevel = (ServerLevel) pLevel;
           
            // --- 视觉效果：火焰旋转 ---
            double radius = 4.0; // 范围4格
            // This gives 36 points, one every 10 degrees. For example, i = 90 gives cos 0 and sin
            // 1, placing the point at (x, z + 4).
            for (int i = 0; i < 360; i += 10) {
                double radians = Math.toRadians(i);
                double x = pPlayer.m_20185_() + radius * Math.cos(radians);
                double z = pPlayer.m_20189_() + radius * Math.sin(radians);
                
                // 喷火
                serverLevel.m_8767_(ParticleTypes.f_123744_, x, pPlayer.m_20186_() + 0.5, z, 2, 0.1, 0.1, 0.1, 0.05);
                serverLevel.m_8767_(ParticleTypes.f_123762_, x, pPlayer.m_20186_() + 0.1, z, 1, 0, 0, 0, 0.02);
            }
           
            // --- 逻辑：点燃范围内实体 ---
            // 获取范围内所有实体，下面只处理活体
            AABB area = pPlayer.m_20191_().m_82400_(radius);
            // The player is excluded from the search. The box is the player's bounding box grown
            // by 4 on every axis, so it also reaches 4 blocks up and down.
            List<Entity> entities = pLevel.m_45933_(pPlayer, area);
            
            for (Entity entity : entities) {
                if (entity instanceof LivingEntity livingEntity) {
                    // 包围盒是方形的，还需要判断几何距离
                    double distance = pPlayer.m_20270_(entity);
                    // The distance is measured in 3D between positions. An entity 3 blocks across
                    // and 3 up is about 4.24 away, so it is skipped even though it lies inside the
                    // box.
                    if (distance <= radius) {
                        // 点燃：设置燃烧时间为 5秒
                        livingEntity.m_20254_(5);
                       
                        // 稍微把他们推开一点点，模拟爆炸感
                        double dx = entity.m_20185_() - pPlayer.m_20185_();
                        double dz = entity.m_20189_() - pPlayer.m_20189_();
                        // The push scales with the horizontal offset and replaces the current
                        // velocity. An entity 3 blocks east gets 0.6 east plus a fixed 0.2 upward,
                        // while one standing exactly on the player's spot gets only the lift.
                        entity.m_20334_(dx * 0.2, 0.2, dz * 0.2);
                    }
                }
            }
           
            // 播放音效
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                    SoundEvents.f_11874_, SoundSource.PLAYERS, 1.0f, 1.0f);
           
            // --- 代价：消耗耐久并进入冷却 ---
            stack.m_41622_(1, pPlayer, p -> p.m_21190_(pUsedHand));
            // The cooldown is keyed by this item type, so every FireCircle stack the player holds
            // is locked, not only this one.
            pPlayer.m_36335_().m_41524_(this, 40); // 2秒冷却
        }
       
        // The same holder is returned on both sides. On the server the stack has already been
        // damaged in place.
        return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("item.krarcane.fire_circle.desc").m_130940_(ChatFormatting.GRAY));
        pTooltipComponents.add(Component.m_237115_("item.krarcane.fire_circle.usage").m_130940_(ChatFormatting.RED));
    }
}
