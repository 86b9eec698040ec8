package net.minecraft.client;

// Stand-in for Minecraft's mouse: the cursor in window pixels.
public class MouseHandler {

	public double x, y;

	public double m_91589_() { return x; }

	public double m_91594_() { return y; }
}
