package com.example.examplemod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * On right-click, the server sets the player's CloudWalkerTimer to 100 ticks, during which
 * CloudWalkerHandler puts clouds under the player's feet, and uses 1 durability.
 */
public class CloudWalkerItem extends Item {

    public CloudWalkerItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            pPlayer.getPersistentData().m_128405_("CloudWalkerTimer", 100);
            stack.m_41622_(1, pPlayer, p -> p.m_21190_(pUsedHand));
        }

        return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());
    }
}
