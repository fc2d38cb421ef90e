/*
 * Item type with no behaviour beyond the Item it extends.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class TimeStopItem extends Item {

    public TimeStopItem(Properties pProperties) {
        super(pProperties);
    }
}
