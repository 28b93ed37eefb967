package net.minecraft.network.chat;

import java.util.Arrays;

// Stand-in for Minecraft's Component: a text or a translation key.
public record Component(String text, Object... args)
{
	public static Component literal(String text)
	{
		return new Component(text);
	}

	public static Component translatable(String key, Object... args)
	{
		return new Component(key, args);
	}

	public String getString()
	{
		return text;
	}

	public String toString()
	{
		return args.length == 0 ? text : text + Arrays.toString(args);
	}
}
