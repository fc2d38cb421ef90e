// Stand-in: whether a tooltip shows its advanced lines.
package net.minecraft.world.item;

public interface TooltipFlag {
}
