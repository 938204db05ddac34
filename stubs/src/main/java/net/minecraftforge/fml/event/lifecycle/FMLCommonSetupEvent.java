// Stand-in for Forge FMLCommonSetupEvent: posted on the mod bus after registries are filled.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
