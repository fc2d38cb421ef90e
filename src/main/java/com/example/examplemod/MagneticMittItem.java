/*
 * Plain item type that adds no behaviour to Item.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class MagneticMittItem extends Item {

    public MagneticMittItem(Properties pProperties) {
        super(pProperties);
    }
}
