package net.minecraft.world;

// Stand-in for Minecraft's LockCode.
public record LockCode(String key)
{
	public static final LockCode NO_LOCK = new LockCode("");
}
