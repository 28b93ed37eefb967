package net.minecraft.sounds;

// Stand-in for Minecraft's SoundEvents.
public class SoundEvents
{
	/**
	 * These constants are plain id strings in this stub, while in Minecraft they are sound event
	 * objects.
	 */
	public static final String BARREL_CLOSE = "block.barrel.close";
	public static final String CHEST_LOCKED = "block.chest.locked";
}
