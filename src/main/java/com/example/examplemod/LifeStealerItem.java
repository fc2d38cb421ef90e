/*
 * A bare item type whose properties pass unchanged to Item.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class LifeStealerItem extends Item {

    public LifeStealerItem(Properties pProperties) {
        super(pProperties);
    }
}
