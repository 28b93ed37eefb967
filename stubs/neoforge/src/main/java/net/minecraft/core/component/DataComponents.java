package net.minecraft.core.component;

// Stand-in for Minecraft's DataComponents.
public class DataComponents
{
	public static final Object CUSTOM_NAME = "custom_name";
}
