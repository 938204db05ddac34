// Stand-in for Forge IConfigSpec: marker for a config specification.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
