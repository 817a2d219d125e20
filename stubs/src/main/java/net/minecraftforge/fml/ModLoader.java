// Stand-in for Forge's ModLoader.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		String text = new String(toml.openStream().readAllBytes());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text.substring(text.indexOf("[[mods]]")));
		modId.find();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> paths = Files.walk(root)) {
			for (Path path : paths.filter(p -> p.toString().endsWith(".class")).toList()) {
				String name = root.relativize(path).toString().replace(".class", "").replace('/', '.');
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> cls : classes)
			if (cls.isAnnotationPresent(Mod.class) && cls.getAnnotation(Mod.class).value().equals(modId.group(1)))
				cls.getConstructor().newInstance();
		System.out.println("[host] loaded mod " + modId.group(1));
		for (Class<?> cls : classes) {
			Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
			// The dist is fixed to CLIENT here, while Forge matches the dist the game runs as.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)
					&& (subscriber.modid().isEmpty() || subscriber.modid().equals(modId.group(1))))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
		}
		// Only these four registries get a RegisterEvent here, while Forge posts one for each
		// registry.
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.FEATURES));
		modBus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterColorHandlersEvent.Block(Minecraft.m_91087_().blockColors));
	}
}
