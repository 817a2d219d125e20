/*
 * Registers three world-generation features under "heecheecubes", each obtained by calling its
 * class's static feature() factory when the register fires.
 */
package net.mcreator.heecheecubes.init;

import net.mcreator.heecheecubes.world.features.HCPFeature;
import net.mcreator.heecheecubes.world.features.HeeCheeCubeFeature;
import net.mcreator.heecheecubes.world.features.HeeCheeCubev2Feature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class HeecheecubesModFeatures {
	/**
	 * The wildcard type lets features with different configuration types share one register.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"heecheecubes");
	/**
	 * The method reference acts as the supplier, so feature() runs during registration, not when
	 * this class loads.
	 */
	public static final RegistryObject<Feature<?>> HEE_CHEE_CUBE = REGISTRY.register("hee_chee_cube",
			HeeCheeCubeFeature::feature);
	public static final RegistryObject<Feature<?>> HEE_CHEE_CUBEV_2 = REGISTRY.register("hee_chee_cubev_2",
			HeeCheeCubev2Feature::feature);
	public static final RegistryObject<Feature<?>> HCP = REGISTRY.register("hcp", HCPFeature::feature);
}
