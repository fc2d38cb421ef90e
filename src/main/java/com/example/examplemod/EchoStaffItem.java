/*
 * Item type with no behaviour of its own beyond the base Item.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class EchoStaffItem extends Item {

    public EchoStaffItem(Properties pProperties) {
        super(pProperties);
    }
}
