// Stand-in for Mojang blaze3d PoseStack: a stack of transform matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Holds only pose matrices; Minecraft's version also keeps normal matrices that scale and rotation
 * update.
 */
public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new Matrix4f());
	}

	public void m_85836_() {
		stack.push(new Matrix4f(stack.peek()));
	}

	public void m_85849_() {
		stack.pop();
	}

	public void m_252880_(float x, float y, float z) {
		stack.peek().translate(x, y, z);
	}

	public void m_85837_(double x, double y, double z) {
		m_252880_((float) x, (float) y, (float) z);
	}

	public void m_85841_(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	public void m_252781_(Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}

	/** The current matrix (plumbing). */
	public Matrix4f top() {
		return stack.peek();
	}

	public void pushPose() {
		m_85836_();
	}

	public void popPose() {
		m_85849_();
	}

	public void translate(double x, double y, double z) {
		m_85837_(x, y, z);
	}

	public void scale(float x, float y, float z) {
		m_85841_(x, y, z);
	}

	public void mulPose(Quaternionf rotation) {
		m_252781_(rotation);
	}
}
