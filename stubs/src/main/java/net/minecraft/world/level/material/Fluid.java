// Stand-in for Minecraft Fluid: a fluid kind; only the empty fluid exists here.
package net.minecraft.world.level.material;

public class Fluid {

}
