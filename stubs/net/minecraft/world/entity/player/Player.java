package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Stand-in for Minecraft's player: health, max health and absorption.
public class Player {

	public float health, maxHealth, absorption;

	/**
	 * Other attributes give 0 here; Minecraft gives their real values.
	 */
	public double m_21133_(Attribute attribute) { return attribute == Attributes.f_22276_ ? maxHealth : 0; }

	public float m_21223_() { return health; }

	public Component m_7755_() { return () -> "Player"; }
}
