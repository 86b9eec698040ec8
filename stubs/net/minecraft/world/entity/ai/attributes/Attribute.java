package net.minecraft.world.entity.ai.attributes;

// Stand-in for a Minecraft entity attribute.
public class Attribute {
}
