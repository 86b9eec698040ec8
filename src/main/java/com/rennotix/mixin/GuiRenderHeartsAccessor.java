/*
 * Exposes Gui's own heart renderer through a Mixin invoker, so GuiMixin can cast ForgeGui to this
 * interface and draw hearts with virtual-scale arguments.
 */
package com.rennotix.mixin;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Gui.class)
public interface GuiRenderHeartsAccessor {

	/**
	 * The parameter list must match renderHearts' signature exactly, as given in GuiMixin's
	 * redirect descriptor.
	 */
	@Invoker("renderHearts")
	void rennotix$renderHearts(GuiGraphics guiGraphics, Player player, int x, int y, int rowSpacing,
		int regenBlinkIndex, float maxHealth, int health, int displayHealth, int absorption, boolean highlighted);
}
