package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's attributes: MAX_HEALTH only.
public class Attributes {

	public static final Attribute f_22276_ = new Attribute();
}
