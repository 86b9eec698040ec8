package com.mojang.blaze3d.platform;

// Stand-in for Minecraft's window: 854x480 pixels at GUI scale 2.
public class Window {

	public int m_85443_() { return 854; }

	public int m_85444_() { return 480; }

	public int m_85445_() { return m_85443_() / 2; }

	public int m_85446_() { return m_85444_() / 2; }
}
