/*
 * Plain item type that only hands its properties to the Item constructor.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class GravityStaffItem extends Item {

    public GravityStaffItem(Properties pProperties) {
        super(pProperties);
    }
}
