/*
 * A bare Item subclass whose properties are all its constructor handles.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class ThornyRoseItem extends Item {

    public ThornyRoseItem(Properties pProperties) {
        super(pProperties);
    }
}
