// Stand-in for Minecraft GuiGraphics: draws nothing, but keeps every text it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** A text drawn at screen position x, y (pose applied). */
	public record DrawnText(String text, int x, int y, int color) {
	}

	/** An image drawn at screen rectangle x, y, width, height (pose applied). */
	public record DrawnImage(ResourceLocation texture, int x, int y, int width, int height) {
	}

	private final PoseStack pose = new PoseStack();
	private final List<DrawnText> texts = new ArrayList<>();
	private final List<DrawnImage> images = new ArrayList<>();
	private final List<String> tooltips = new ArrayList<>();

	/** Texts drawn so far, in order (plumbing). */
	public List<DrawnText> texts() {
		return texts;
	}

	/** Images drawn so far, in order (plumbing). */
	public List<DrawnImage> images() {
		return images;
	}

	/** Tooltips shown so far (plumbing). */
	public List<String> tooltips() {
		return tooltips;
	}

	private int record(Font font, String text, int x, int y, int color) {
		String s = text == null ? "" : text;
		Vector3f p = pose.top().transformPosition(new Vector3f(x, y, 0));
		texts.add(new DrawnText(s, Math.round(p.x), Math.round(p.y), color));
		return x + (font == null ? s.length() * 6 : font.m_92895_(s));
	}

	private static String str(Component c) {
		return c == null ? "" : c.getString();
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		return record(font, text, x, y, color);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return record(font, text, x, y, color);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return record(font, str(text), x, y, color);
	}

	public void m_280653_(Font font, Component text, int x, int y, int color) {
		String s = str(text);
		record(font, s, x - (font == null ? s.length() * 6 : font.m_92895_(s)) / 2, y, color);
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		tooltips.add(str(text));
	}

	/**
	 * Only the texture and transformed rectangle are kept; u, v and texture size are ignored.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		Vector3f p = pose.top().transformPosition(new Vector3f(x, y, 0));
		Vector3f q = pose.top().transformPosition(new Vector3f(x + width, y + height, 0));
		images.add(new DrawnImage(texture, Math.round(p.x), Math.round(p.y), Math.round(q.x - p.x), Math.round(q.y - p.y)));
	}

	/**
	 * Fills are not recorded here; Minecraft paints this rectangle.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
	}

}
