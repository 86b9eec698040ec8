package net.minecraft.util;

// Stand-in for Minecraft's math helpers.
public class Mth {

	public static int m_14167_(float value) { return (int) Math.ceil(value); }

	public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
}
