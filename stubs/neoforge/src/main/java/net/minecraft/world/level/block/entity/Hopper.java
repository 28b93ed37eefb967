package net.minecraft.world.level.block.entity;

// Stand-in for Minecraft's Hopper.
public interface Hopper
{
	double getLevelX();

	double getLevelY();

	double getLevelZ();
}
