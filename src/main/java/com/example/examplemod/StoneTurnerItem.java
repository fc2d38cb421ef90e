/*
 * A plain Item subclass that only passes its properties to the base.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class StoneTurnerItem extends Item {

    public StoneTurnerItem(Properties pProperties) {
        super(pProperties);
    }
}
