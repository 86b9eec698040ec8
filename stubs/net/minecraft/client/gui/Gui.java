package net.minecraft.client.gui;

import com.rennotix.mixin.GuiRenderHeartsAccessor;
import net.minecraft.world.entity.player.Player;

// Stand-in for Minecraft's HUD; implements the mod's @Invoker by hand, as Mixin would, recording renderHearts.
public class Gui implements GuiRenderHeartsAccessor {

	@Override
	public void rennotix$renderHearts(GuiGraphics guiGraphics, Player player, int x, int y, int rowSpacing,
		int regenBlinkIndex, float maxHealth, int health, int displayHealth, int absorption, boolean highlighted) {
		guiGraphics.draws.add(String.format("hearts %d,%d spacing=%d blink=%d max=%s health=%d display=%d absorption=%d %b",
			x, y, rowSpacing, regenBlinkIndex, maxHealth, health, displayHealth, absorption, highlighted));
	}
}
