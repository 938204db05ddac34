// Stand-in for Forge FMLClientSetupEvent: posted on the mod bus for client setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
