package net.minecraft.resources;

// Stand-in for Minecraft's Identifier: a namespaced id.
public record Identifier(String namespace, String path)
{
	public static Identifier fromNamespaceAndPath(String namespace, String path)
	{
		return new Identifier(namespace, path);
	}

	public String toString()
	{
		return namespace + ":" + path;
	}
}
