// Stand-in: the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting { GRAY, RED, BLUE, YELLOW }
