package net.minecraft.client.gui.screens;

// Stand-in for an open Minecraft screen.
public class Screen {
}
