package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

// Stand-in for Minecraft's CreativeModeTabs.
public class CreativeModeTabs
{
	/**
	 * These are plain identifiers here, while Minecraft's CreativeModeTabs constants are resource
	 * keys.
	 */
	public static final Identifier COMBAT = new Identifier("minecraft", "combat");
	public static final Identifier TOOLS_AND_UTILITIES = new Identifier("minecraft", "tools_and_utilities");
}
