/*
 * Implements a recall item: the first use records the user's position, health and dimension in the
 * stack's tag and starts a 200-step countdown, and a second use or the countdown reaching zero
 * sends the player back. The countdown runs through processTimeWeaver, which is called on the
 * server both while the stack is in a player's inventory and while it lies on the ground near its
 * owner. teleportBack clears the active flag, so the countdown stops. It also restores position
 * and health, sets a 400 cooldown and wears the item. The tag is the only state shared between
 * these calls.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TimeWeaverItem extends Item {
    public TimeWeaverItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        CompoundTag tag = itemstack.m_41784_();

        // While on cooldown the stack is returned without touching the tag, so a recall cannot be
        // re-armed during the 400 cooldown that teleportBack sets.
        if (player.m_36335_().m_41519_(this)) return InteractionResultHolder.m_19100_(itemstack);

        // A second use while active ends the recall early; it is counted as manual and costs 2
        // durability instead of 1.
        if (!tag.m_128471_("IsActive")) {
            tag.m_128379_("IsActive", true);
            tag.m_128362_("OwnerUUID", player.m_20148_());
            tag.m_128347_("SavedX", player.m_20185_());
            tag.m_128347_("SavedY", player.m_20186_());
            tag.m_128347_("SavedZ", player.m_20189_());
            tag.m_128350_("SavedHP", player.m_21223_());
            tag.m_128359_("SavedDimension", level.m_46472_().m_135782_().toString());
            tag.m_128405_("Timer", 200);

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
            return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
        } else {
            teleportBack(player, level, itemstack, tag, true);
            return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
        }
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level level, Entity entity, int slot, boolean isSelected) {
        // Counting runs only on the server and only for players, so the timer is not decremented
        // twice by client and server.
        if (!level.f_46443_ && entity instanceof Player player) {
            processTimeWeaver(itemstack, level, player);
        }
    }

    // Позволяет работать на полу
    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        Level level = entity.m_9236_();
        if (!level.f_46443_ && stack.m_41782_() && stack.m_41783_().m_128441_("OwnerUUID")) {
            // When the player who activated it is not within 64 blocks, the timer stops while the
            // item lies on the ground.
            Entity owner = ((ServerLevel) level).m_8791_(stack.m_41783_().m_128342_("OwnerUUID"));
            // The owner is found by the UUID stored on activation, not by whoever is nearest, so
            // only the activating player can be recalled.
            if (owner instanceof Player player && owner.m_20270_(entity) < 64.0F) {
                processTimeWeaver(stack, level, player);
            }
        }
        return super.onEntityItemUpdate(stack, entity);
    }

    private void processTimeWeaver(ItemStack itemstack, Level level, Player player) {
        CompoundTag tag = itemstack.m_41783_();
        if (tag != null && tag.m_128471_("IsActive")) {
            int timer = tag.m_128451_("Timer");

            // Particles mark the saved spot every fifth step: from 200 down to 0 that is 41
            // bursts. They are skipped when the current level differs from the saved one.
            if (timer % 5 == 0 && tag.m_128441_("SavedDimension")) {
                String savedDim = tag.m_128461_("SavedDimension");
                if (level.m_46472_().m_135782_().toString().equals(savedDim)) {
                    ((ServerLevel) level).m_8767_(ParticleTypes.f_175830_,
                            tag.m_128459_("SavedX"), tag.m_128459_("SavedY") + 1.1D, tag.m_128459_("SavedZ"),
                            10, 0.2D, 0.4D, 0.2D, 0.02D);
                }
            }

            // The timer reaches 0 after 200 calls, and the call after that triggers the automatic
            // recall.
            if (timer > 0) tag.m_128405_("Timer", timer - 1);
            else teleportBack(player, level, itemstack, tag, false);
        }
    }

    private void teleportBack(Player player, Level level, ItemStack itemstack, CompoundTag tag, boolean isManual) {
        // Guards against double recall, for example a manual use racing the countdown.
        if (!tag.m_128471_("IsActive")) return;

        if (!level.f_46443_ && player.m_20194_() != null) {
            MinecraftServer server = player.m_20194_();
            ServerLevel targetLevel = (ServerLevel) level;

            // If the saved dimension name no longer resolves to a loaded level, the player is
            // moved within the current level instead.
            if (tag.m_128441_("SavedDimension")) {
                ResourceLocation dimRL = new ResourceLocation(tag.m_128461_("SavedDimension"));
                ResourceKey<Level> targetDim = ResourceKey.m_135785_(Registries.f_256858_, dimRL);
                ServerLevel serverLevel = server.m_129880_(targetDim);
                if (serverLevel != null) targetLevel = serverLevel;
            }

            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_8999_(targetLevel, tag.m_128459_("SavedX"), tag.m_128459_("SavedY"), tag.m_128459_("SavedZ"), player.m_146908_(), player.m_146909_());
            }
            // Health is restored even when the player is not a ServerPlayer and was not moved.
            player.m_21153_(tag.m_128457_("SavedHP"));
        }

        tag.m_128379_("IsActive", false);
        player.m_36335_().m_41524_(this, 400);

        int damageAmount = isManual ? 2 : 1;
        // Normal durability loss needs the stack to be in the player's inventory. A stack on the
        // ground is worn by hand: with max damage 10, damage 9 plus a manual 2 gives 11, which is
        // at least 10, so one item is removed.
        if (player.m_150109_().m_36063_(itemstack)) {
            itemstack.m_41622_(damageAmount, player, p -> p.m_21190_(player.m_7655_()));
        } else {
            itemstack.m_41721_(itemstack.m_41773_() + damageAmount);
            if (itemstack.m_41773_() >= itemstack.m_41776_()) itemstack.m_41774_(1);
        }

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11757_, SoundSource.PLAYERS, 1.0F, 1.2F);
    }

    /**
     * Adds two translated tooltip lines, a grey description and a yellow note, whatever the
     * stack's state.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237115_("item.krarcane.time_weaver.desc").m_130940_(ChatFormatting.GRAY));
        tooltipComponents.add(Component.m_237115_("item.krarcane.time_weaver.manual").m_130940_(ChatFormatting.YELLOW));
    }
}
