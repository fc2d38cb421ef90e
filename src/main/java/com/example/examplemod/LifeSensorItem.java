/*
 * Item type with nothing of its own but the Item constructor.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class LifeSensorItem extends Item {

    public LifeSensorItem(Properties pProperties) {
        super(pProperties);
    }
}
