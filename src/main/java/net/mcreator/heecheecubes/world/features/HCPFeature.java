/*
 * World-generation feature that stamps the "hcp" structure template at the context's origin,
 * unrotated and unmirrored. It takes no configuration, so the result depends only on the level,
 * the origin and the random source in the context.
 */
package net.mcreator.heecheecubes.world.features;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class HCPFeature extends Feature<NoneFeatureConfiguration> {
	public static Feature<?> feature() {
		return new HCPFeature();
	}

	public HCPFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Places the "hcp" template with its corner at the origin that world generation picks.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// The template is fetched by id from the level's server-side template lookup. The origin
		// is passed for both position arguments, so placing at (10, 70, -5) records hcp at 10 70
		// -5.
		StructureTemplate template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("heecheecubes", "hcp"));
		return template.m_230328_(context.m_159774_(), context.m_159777_(), context.m_159777_(),
				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), context.m_225041_(), 2);
	}
}
