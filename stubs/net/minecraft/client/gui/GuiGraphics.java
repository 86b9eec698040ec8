package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's GUI renderer: records each draw, text with its place and scale.
public class GuiGraphics {

	public final List<String> draws = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() { return pose; }

	public void m_280137_(Font font, String text, int x, int y, int color) {
		float[] p = pose.last();
		draws.add("text " + text + " at " + (p[0] + x * p[2]) + "," + (p[1] + y * p[3]) + " scale " + p[2]);
	}
}
