// Stand-in for Minecraft CubeListBuilder: collects the boxes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	/** One box: origin, size, texture offset, mirror flag, growth. */
	public record Cube(float x, float y, float z, float width, float height, float depth, int u, int v, boolean mirror, CubeDeformation deformation) {
	}

	private final List<Cube> cubes = new ArrayList<>();
	private int u;
	private int v;
	private boolean mirror;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new Cube(x, y, z, width, height, depth, u, v, mirror, deformation));
		return this;
	}

	/** The boxes collected (plumbing). */
	public List<Cube> cubes() {
		return cubes;
	}
}
