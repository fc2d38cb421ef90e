/*
 * Declares an item that adds no behaviour beyond what Item gives.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class GravityWellItem extends Item {

    public GravityWellItem(Properties pProperties) {
        super(pProperties);
    }
}
