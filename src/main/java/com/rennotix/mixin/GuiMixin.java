package com.rennotix.mixin;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Renders the health bar on a fixed virtual scale: health is shown as a fraction of the real max
 * health over 20 units (10 hearts). Absorption is drawn as one row of absorption hearts with a
 * "+X%" label on top, and while a screen is open, hovering the bar shows the exact current/max
 * health above it.
 */
@Mixin(ForgeGui.class)
public class GuiMixin {

	private static final float VIRTUAL_MAX_HEALTH = 20.0f;
	private static final int VIRTUAL_HEALTH_UNITS = 20;
	private static final int HEARTS_PER_ROW = 10;
	private static final int HEART_ROW_WIDTH = 81;
	private static final int HEART_ROW_HEIGHT = 9;
	private static final int HOVER_TOOLTIP_PADDING = 2;
	private static final int TOOLTIP_TEXT_GAP = 2;
	private static final float ABSORPTION_TEXT_SCALE = 0.5f;

	/**
	 * Replaces the one renderHearts call in renderHealth; require = 1 makes loading fail if that
	 * call is not found. The vanilla bar is drawn only through the accessor calls below.
	 */
	@Redirect(method = "renderHealth(IILnet/minecraft/client/gui/GuiGraphics;)V",
	at = @At(value = "INVOKE", target = "Lnet/minecraftforge/client/gui/overlay/ForgeGui;renderHearts(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/world/entity/player/Player;IIIIFIIIZ)V"),
	require = 1)
	private void rennotix$renderVirtualHearts(ForgeGui gui, GuiGraphics guiGraphics, Player player, int x, int y,
		int rowSpacing, int regenBlinkIndex, float maxHealth, int health, int displayHealth, int absorption, boolean highlighted) {
		// Real max health, read from the attribute.
		float realMaxHealth = (float) player.m_21133_(Attributes.f_22276_);
		GuiRenderHeartsAccessor accessor = (GuiRenderHeartsAccessor) gui;
		// Falls back to the unchanged call so later divisions by realMaxHealth never see zero.
		if (realMaxHealth <= 0) {
			accessor.rennotix$renderHearts(guiGraphics, player, x, y, rowSpacing, regenBlinkIndex, maxHealth, health, displayHealth, absorption, highlighted);
			return;
		}

		// Map current and displayed health onto the virtual scale.
		int virtualHealth = toVirtualUnits(player.m_21223_(), realMaxHealth);
		int virtualDisplayHealth = toVirtualUnits(displayHealth, realMaxHealth);

		// Row count and spacing of the virtual bar versus the real one.
		int virtualRows = Mth.m_14167_(VIRTUAL_MAX_HEALTH / 2.0f / HEARTS_PER_ROW);
		// With 20 virtual units: virtualRows = ceil(1.0) = 1, so spacing = max(10 + 1, 3) = 11.
		int newRowSpacing = Math.max(HEARTS_PER_ROW - (virtualRows - 2), 3);

		int realRows = Mth.m_14167_((maxHealth + absorption) / 2.0f / HEARTS_PER_ROW);
		int realBump = realRows * rowSpacing;
		if (rowSpacing != 10) realBump += 10 - rowSpacing;
		// Example: 1 * 11 + (10 - 11) = 10. A real bar with maxHealth 40, no absorption and
		// spacing 10 gives 20, so leftHeight shrinks by 10.
		int virtualBump = virtualRows * newRowSpacing;
		if (newRowSpacing != 10) virtualBump += 10 - newRowSpacing;

		// Adjust leftHeight so the bars above stack on the virtual bar instead of the real one.
		gui.leftHeight += virtualBump - realBump;

		// Log only on the first call.
		if (!rennotix$loggedOnce) {
			// Set before logging. The flag is static, so only the first call across all instances
			// logs.
			rennotix$loggedOnce = true;
			LOGGER.info(
				"[rennotix] redirect fired: player={} realHealth={} realMaxHealth={} | "
				+ "original args (maxHealth={}, health={}, displayHealth={}, absorption={}) -> "
				+ "virtual (maxHealth={}, health={}, displayHealth={})",
				player.m_7755_().getString(), player.m_21223_(), realMaxHealth,
				maxHealth, health, displayHealth, absorption,
				VIRTUAL_MAX_HEALTH, virtualHealth, virtualDisplayHealth
			);
		}

		// Main bar on the virtual scale, without absorption hearts.
		accessor.rennotix$renderHearts(guiGraphics, player, x, y, newRowSpacing, regenBlinkIndex,
			VIRTUAL_MAX_HEALTH, virtualHealth, virtualDisplayHealth, 0, highlighted);

		// Absorption: a row of absorption hearts with a +X% label on top.
		if (absorption > 0) {
			rennotix$renderAbsorptionHearts(accessor, guiGraphics, player, x, y, newRowSpacing, absorption, realMaxHealth);
		}

		// Current/max tooltip above the bar when hovered.
		rennotix$renderHoverTooltip(guiGraphics, player, x, y, virtualBump, realMaxHealth);
	}

	/**
	 * Draws a full row over the bar's origin whatever the absorption amount; only the label
	 * reflects it.
	 */
	private static void rennotix$renderAbsorptionHearts(GuiRenderHeartsAccessor accessor, GuiGraphics guiGraphics,
		Player player, int x, int y, int rowSpacing, int absorption, float realMaxHealth) {
		// No regen blink and no health hearts; only a full row of absorption hearts.
		accessor.rennotix$renderHearts(guiGraphics, player, x, y, rowSpacing, -1, 0.0f, 0, 0, VIRTUAL_HEALTH_UNITS, false);

		Minecraft mc = Minecraft.m_91087_();
		// Example: absorption 8 on max health 40 gives ceil(20.0) = "+20%".
		int percent = Mth.m_14167_(absorption / realMaxHealth * 100.0f);
		String text = "+" + percent + "%";
		int centerX = x + HEART_ROW_WIDTH / 2;

		int scaledLineHeight = Math.round(HEART_ROW_HEIGHT * ABSORPTION_TEXT_SCALE);
		// Scaled height round(4.5) = 5, so the text starts 2 px below y.
		int textTop = y + (HEART_ROW_HEIGHT - scaledLineHeight) / 2;

		PoseStack pose = guiGraphics.m_280168_();
		pose.m_85836_();
		// Translate before scaling so the label is positioned in unscaled coordinates and drawn at
		// 0,0 in scaled space; the pop restores the pose.
		pose.m_252880_(centerX, textTop, 0.0f);
		pose.m_85841_(ABSORPTION_TEXT_SCALE, ABSORPTION_TEXT_SCALE, 1.0f);
		guiGraphics.m_280137_(mc.f_91062_, text, 0, 0, 0xFFFFFF);
		pose.m_85849_();
	}

	private static void rennotix$renderHoverTooltip(GuiGraphics guiGraphics, Player player,
		int x, int y, int armorBump, float realMaxHealth) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91080_ == null) return;

		Window window = mc.m_91268_();
		// Cursor position in GUI-scaled coordinates.
		double mouseX = mc.f_91067_.m_91589_() * window.m_85445_() / window.m_85443_();
		double mouseY = mc.f_91067_.m_91594_() * window.m_85446_() / window.m_85444_();
		// Hit box reaches 2 px past each edge; right and bottom bounds are exclusive.
		boolean hovering = mouseX >= x - HOVER_TOOLTIP_PADDING && mouseX < x + HEART_ROW_WIDTH + HOVER_TOOLTIP_PADDING
			&& mouseY >= y - HOVER_TOOLTIP_PADDING && mouseY < y + HEART_ROW_HEIGHT + HOVER_TOOLTIP_PADDING;
		if (!hovering) return;

		// Both values are rounded, e.g. 13.6 of 40 shows "14/40".
		String text = Math.round(player.m_21223_()) + "/" + Math.round(realMaxHealth);
		int centerX = x + HEART_ROW_WIDTH / 2;
		// Place the text just above the heart rows.
		int textY = y - armorBump - HEART_ROW_HEIGHT - TOOLTIP_TEXT_GAP;
		guiGraphics.m_280137_(mc.f_91062_, text, centerX, textY, 0xFFFFFF);
	}

	/** Maps real health to 0..20 virtual units; any positive health shows at least one unit. */
	private static int toVirtualUnits(float rawHealth, float realMaxHealth) {
		// Clamping keeps health above max at 20 units.
		float fraction = Mth.m_14036_(rawHealth / realMaxHealth, 0.0f, 1.0f);
		int units = Math.round(fraction * VIRTUAL_HEALTH_UNITS);
		// Example: 0.3 of 40 rounds to 0 units, so it is raised to 1.
		if (units <= 0 && rawHealth > 0.0f) {
			units = 1;
		}
		return units;
	}

	private static final Logger LOGGER = LogUtils.getLogger();
	private static boolean rennotix$loggedOnce = false;
}
