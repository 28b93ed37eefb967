package net.minecraft.core.component;

// Stand-in for Minecraft's DataComponents: the custom name, the one the mod reads.
public class DataComponents
{
	public static final Object CUSTOM_NAME = "custom_name";
}
