package net.neoforged.fml.common;

import java.lang.annotation.*;

// Stand-in for FML's @Mod: marks the mod's entry class.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String value();
}
