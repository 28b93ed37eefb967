package net.minecraft.world;

// Stand-in for Minecraft's LockCode: the name a container is locked to.
public record LockCode(String key)
{
	public static final LockCode NO_LOCK = new LockCode("");
}
