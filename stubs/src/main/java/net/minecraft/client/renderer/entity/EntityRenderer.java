// Stand-in for Minecraft EntityRenderer: draws an entity (no-op); holds shadow settings and the texture lookup.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	/** Shadow radius (plumbing). */
	public float shadowRadius() {
		return f_114477_;
	}
}
