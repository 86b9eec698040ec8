/*
 * Drives Main.frame with health, max health, absorption and optionally a cursor, which also opens
 * a screen, then checks the draws recorded in graphics and the returned leftHeight.
 */
package com.rennotix.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Frames as the start renders them; each frame sets the screen.
class GuiMixinTest {

	static final String BAR = "hearts 122,201 spacing=11 blink=-1 max=20.0 health=5 display=5 absorption=0 false";
	final GuiGraphics graphics = new GuiGraphics();

	@BeforeEach
	void resetCursor() {
		// The client is a static singleton and frame moves the cursor only when a screen is given,
		// so positions would leak between tests.
		Minecraft.m_91087_().f_91067_.x = Minecraft.m_91087_().f_91067_.y = 0;
	}

	@Test
	void virtualHealthBar() {
		// At 10/40 the stub lays out two rows, leftHeight 59; expected is one 20-max bar at 5 and
		// 49.
		assertEquals(49, Main.frame(graphics, "10", "40", "0"));
		assertEquals(List.of(BAR), graphics.draws);
	}

	@Test
	void absorptionRowWithPercent() {
		Main.frame(graphics, "10", "40", "20");
		assertEquals(List.of(BAR, "hearts 122,201 spacing=11 blink=-1 max=0.0 health=0 display=0 absorption=20 false",
			"text +50% at 162.0,203.0 scale 0.5"), graphics.draws);
	}

	@Test
	void hoverTooltip() {
		Main.frame(graphics, "10", "40", "0", "300", "410");
		assertEquals(List.of(BAR, "text 10/40 at 162.0,180.0 scale 1.0"), graphics.draws);
	}

	@Test
	void zeroMaxHealthKeepsForgesBar() {
		// Max 0 becomes health 10, so Forge's 10/10 bar with 30 absorption is expected unchanged.
		assertEquals(59, Main.frame(graphics, "10", "0", "30"));
		assertEquals(List.of("hearts 122,201 spacing=10 blink=-1 max=10.0 health=10 display=10 absorption=30 false"),
			graphics.draws);
	}

	@Test
	void smallHealthShowsOneUnit() {
		Main.frame(graphics, "0.1", "1000", "0");
		assertEquals(List.of(BAR.replace('5', '1')), graphics.draws);
	}

	@Test
	void noTooltipWithoutScreenOrOffBar() {
		Main.frame(graphics, "10", "40", "0", "300", "300");
		Minecraft.m_91087_().f_91067_.y = 410; // on the bar, but no screen
		Main.frame(graphics, "10", "40", "0");
		assertEquals(List.of(BAR, BAR), graphics.draws);
	}
}
