package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

// Stand-in for Minecraft's pose stack: 2D translation and scale only.
public class PoseStack {

	private final Deque<float[]> stack = new ArrayDeque<>();

	/** x and y offset, x and y scale. */
	public float[] last() {
		if (stack.isEmpty()) stack.push(new float[] {0, 0, 1, 1});
		return stack.peek();
	}

	public void m_85836_() { stack.push(last().clone()); }

	public void m_85849_() { stack.pop(); }

	public void m_252880_(float x, float y, float z) {
		last()[0] += x * last()[2];
		last()[1] += y * last()[3];
	}

	public void m_85841_(float x, float y, float z) {
		last()[2] *= x;
		last()[3] *= y;
	}
}
