// Stand-in for Mojang blaze3d VertexConsumer: a vertex sink; nothing is drawn here.
package com.mojang.blaze3d.vertex;

/**
 * No methods here, unlike Brigadier's interface.
 */
public interface VertexConsumer {
}
