// Stand-in for Minecraft's Material.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76278_ = new Material(true);
	public static final Material AIR = new Material(false);
	public final boolean solidBlocking;

	public Material(boolean solidBlocking) {
		this.solidBlocking = solidBlocking;
	}
}
