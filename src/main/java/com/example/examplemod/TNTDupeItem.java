/*
 * Item type that adds nothing beyond the base Item's behaviour.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class TNTDupeItem extends Item {

    public TNTDupeItem(Properties pProperties) {
        super(pProperties);
    }
}
