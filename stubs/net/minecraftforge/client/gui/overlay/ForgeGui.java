package net.minecraftforge.client.gui.overlay;

import com.rennotix.mixin.GuiMixin;
import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import org.spongepowered.asm.mixin.injection.Redirect;

// Stand-in for Forge's HUD: Forge 47's health bar layout, with GuiMixin's @Redirect applied by hand.
public class ForgeGui extends Gui {

	public int leftHeight = 39;

	public void renderHealth(int width, int height, GuiGraphics guiGraphics) {
		Player player = Minecraft.m_91087_().player;
		int health = Mth.m_14167_(player.m_21223_());
		float maxHealth = Math.max((float) player.m_21133_(Attributes.f_22276_), health);
		int absorption = Mth.m_14167_(player.absorption);
		int rows = Mth.m_14167_((maxHealth + absorption) / 2.0f / 10.0f);
		int rowHeight = Math.max(10 - (rows - 2), 3);
		int left = width / 2 - 91;
		int top = height - leftHeight;
		leftHeight += rows * rowHeight;
		if (rowHeight != 10) leftHeight += 10 - rowHeight;

		// The renderHearts call, redirected.
		for (Method redirect : GuiMixin.class.getDeclaredMethods()) {
			if (!redirect.isAnnotationPresent(Redirect.class)) continue;
			try {
				redirect.setAccessible(true);
				// Blink -1, highlight false and display equal to health are fixed here; Forge
				// derives them from regeneration, blink timing and lagging displayed health.
				redirect.invoke(new GuiMixin(), this, guiGraphics, player, left, top, rowHeight, -1, maxHealth, health, health, absorption, false);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
