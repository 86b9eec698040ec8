package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

// Stand-in for Minecraft's client: its window, font, mouse, open screen and player.
public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();
	private final Window window = new Window();
	public final Font f_91062_ = new Font();
	public final MouseHandler f_91067_ = new MouseHandler();
	public Screen f_91080_;
	/**
	 * Never null, unlike Minecraft's, which is null outside a world.
	 */
	public final Player player = new Player();

	public static Minecraft m_91087_() { return INSTANCE; }

	public Window m_91268_() { return window; }
}
