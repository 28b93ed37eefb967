package launcher;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

// Stand-in for NeoForge's mod launcher: as the system class loader it defines the game, host and
// mod, through Mixin's transformer.
public class MixinClassLoader extends ClassLoader
{
	private static IMixinTransformer transformer;
	private static IConsumer<MixinEnvironment.Phase> phases;

	public MixinClassLoader(ClassLoader parent)
	{
		super(parent);
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		if (!name.matches("(net\\.minecraft|net\\.neoforged\\.(neoforge|fml)|com\\.zalrovia)\\..*"))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name))
		{
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null)
				return loaded;
			// Mixin boots on the first such class, with the configs named by -Dlauncher.mixins.
			if (transformer == null)
			{
				MixinBootstrap.init();
				Mixins.addConfigurations(System.getProperty("launcher.mixins").split(","));
				MixinExtrasBootstrap.init();
				phases.accept(MixinEnvironment.Phase.DEFAULT);
			}
			byte[] bytes = transformer.transformClassBytes(name, name, readClass(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	static byte[] readClass(String name) throws ClassNotFoundException
	{
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class"))
		{
			return in.readAllBytes();
		}
		catch (IOException | NullPointerException e)
		{
			throw new ClassNotFoundException(name, e);
		}
	}

	// Mixin's service: class bytes and global properties.
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService
	{
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

		record Key(String name) implements IPropertyKey
		{
		}

		public void offer(IMixinInternal internal)
		{
			if (internal instanceof IMixinTransformerFactory factory)
				transformer = factory.createTransformer();
			super.offer(internal);
		}

		public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer)
		{
			super.wire(phase, phaseConsumer);
			phases = phaseConsumer;
		}

		public String getName()
		{
			return "launcher";
		}

		public boolean isValid()
		{
			return true;
		}

		public IClassProvider getClassProvider()
		{
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider()
		{
			return this;
		}

		public ITransformerProvider getTransformerProvider()
		{
			return null;
		}

		public IClassTracker getClassTracker()
		{
			return null;
		}

		public IMixinAuditTrail getAuditTrail()
		{
			return null;
		}

		public Collection<String> getPlatformAgents()
		{
			return List.of();
		}

		public IContainerHandle getPrimaryContainer()
		{
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name)
		{
			return getSystemResourceAsStream(name);
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException
		{
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException
		{
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException
		{
			ClassNode node = new ClassNode();
			// The runTransformers flag is ignored in this stub, so the node is always read from
			// the untransformed bytes on the class path, even though the interface lets a caller
			// ask for the transformed class.
			new ClassReader(readClass(name.replace('/', '.'))).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name)
		{
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key)
		{
			return getProperty(key, null);
		}

		public void setProperty(IPropertyKey key, Object value)
		{
			PROPERTIES.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue)
		{
			return (T)PROPERTIES.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue)
		{
			return Objects.toString(getProperty(key), defaultValue);
		}
	}
}
