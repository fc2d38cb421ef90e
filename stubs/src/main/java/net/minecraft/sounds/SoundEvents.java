// Stand-in: the sounds the mod plays.
package net.minecraft.sounds;

/**
 * These sounds carry no id, unlike the game's.
 */
public final class SoundEvents {
    public static final SoundEvent f_11874_ = new SoundEvent();
    public static final SoundEvent f_11736_ = new SoundEvent();
    public static final SoundEvent f_11852_ = new SoundEvent();
    public static final SoundEvent f_11871_ = new SoundEvent();
    public static final SoundEvent f_11757_ = new SoundEvent();
}
