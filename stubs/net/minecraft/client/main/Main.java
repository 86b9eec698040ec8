package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.gui.overlay.ForgeGui;

// Stand-in for Minecraft's start: renders one HUD frame as its args (see README) set it up.
public class Main {

	public static void main(String[] args) {
		GuiGraphics graphics = new GuiGraphics();
		int leftHeight = frame(graphics, args);
		graphics.draws.forEach(System.out::println);
		System.out.println("leftHeight=" + leftHeight);
	}

	/** Renders the frame that args describe into graphics; returns leftHeight. */
	public static int frame(GuiGraphics graphics, String... args) {
		Minecraft mc = Minecraft.m_91087_();
		mc.player.health = Float.parseFloat(args[0]);
		mc.player.maxHealth = Float.parseFloat(args[1]);
		mc.player.absorption = Float.parseFloat(args[2]);
		mc.f_91080_ = args.length > 4 ? new Screen() : null;
		if (mc.f_91080_ != null) {
			mc.f_91067_.x = Double.parseDouble(args[3]);
			mc.f_91067_.y = Double.parseDouble(args[4]);
		}
		ForgeGui gui = new ForgeGui();
		gui.renderHealth(mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_(), graphics);
		return gui.leftHeight;
	}
}
