/*
 * Relays a press on a raid manager page to the server and carries out the matching action. buffer
 * sends the button number and block position as four ints, the decoding constructor restores them
 * in the same order, and handler queues handleButtonAction on the main thread. Button 0 opens the
 * RaidManagerGUI page, and buttons 1 to 5 call A21PProcedure through A25PProcedure one for one.
 * Button 6 stores "Desert Maze - Act 5-5" and act 25 in the world's map variables before opening
 * the challenges page.
 */
package net.welnevan.craft_defense.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.procedures.A21PProcedure;
import net.welnevan.craft_defense.procedures.A22PProcedure;
import net.welnevan.craft_defense.procedures.A23PProcedure;
import net.welnevan.craft_defense.procedures.A24PProcedure;
import net.welnevan.craft_defense.procedures.A25PProcedure;
import net.welnevan.craft_defense.world.inventory.ChallengesGUIMenu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaidManagerGUI7ButtonMessage {
	/**
	 * Set once in a constructor: the button pressed and the x, y, z position of the page's block.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read in the same order buffer writes, or x, y and z would land in the wrong fields.
	 */
	public RaidManagerGUI7ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * Used by the sender; any int is accepted, and values outside 0 to 6 are ignored on arrival.
	 */
	public RaidManagerGUI7ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Each message is 16 bytes: four ints of four bytes.
	 */
	public static void buffer(RaidManagerGUI7ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Handing the action to the main thread keeps world reads and writes off the network thread
	 * that decoded the packet.
	 */
	public static void handler(RaidManagerGUI7ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet counts as handled at once; the queued action finishes some time later.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server from the packet and on the client from the screen's own call.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// At most one branch fires since each checks a different value; for example button 2 runs
		// only A22PProcedure.
		if (buttonID == 0) {
			openMenu(entity, x, y, z, "RaidManagerGUI", RaidManagerGUIMenu::new);
		}
		if (buttonID == 1) {
			A21PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			A22PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			A23PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			A24PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			A25PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			// hard mode plays the world's last act; the challenge page then queues the player
			CraftDefenseModVariables.MapVariables.get(world).map = "Desert Maze - Act 5-5";
			// Synced after the map name is set, then again after act.
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// Act 25 goes with the name "Desert Maze - Act 5-5" set just above.
			CraftDefenseModVariables.MapVariables.get(world).act = 25;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// Placed after both stores, so the challenges menu starts with the new map and act.
			openMenu(entity, x, y, z, "ChallengesGUI", ChallengesGUIMenu::new);
		}
	}

	/**
	 * Opens another page at the same position; only the server player gets it, the client
	 * follows through NetworkHooks.
	 */
	private static void openMenu(Player entity, int x, int y, int z, String title, MenuFactory factory) {
		// Menus open only for a ServerPlayer; any other player type opens nothing.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A new unpooled buffer built from the same position goes to the menu
					// constructor on each call.
					return factory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Lets constructor references with an (id, inventory, buffer) signature, such as
	 * ChallengesGUIMenu::new, be passed to openMenu.
	 */
	private interface MenuFactory {
		AbstractContainerMenu create(int id, Inventory inventory, FriendlyByteBuf buf);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Wires this message's encoder, decoder and handler into the mod's network setup during
		// common setup.
		CraftDefenseMod.addNetworkMessage(RaidManagerGUI7ButtonMessage.class, RaidManagerGUI7ButtonMessage::buffer, RaidManagerGUI7ButtonMessage::new, RaidManagerGUI7ButtonMessage::handler);
	}
}
