/*
 * Item type with no overridden behaviour that forwards its properties.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class PocketWormholeItem extends Item {

    public PocketWormholeItem(Properties pProperties) {
        super(pProperties);
    }
}
