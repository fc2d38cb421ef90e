/*
 * Item type that only forwards its properties to the base Item.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class MagicWandItem extends Item {

    public MagicWandItem(Properties pProperties) {
        super(pProperties);
    }
}
