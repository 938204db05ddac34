// Stand-in for Forge NetworkHooks: opens a menu on the server, then its client menu (from the extra data) and its screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import standin.Sides;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider provider) {
		openScreen(player, provider, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int id = containerCounter % 100 + 1;
		containerCounter = id;
		AbstractContainerMenu serverMenu = provider.m_7208_(id, player.m_150109_(), player);
		if (serverMenu == null)
			return;
		player.setContainerMenu(serverMenu);
		// no writer: vanilla openMenu, whose client menu is made with no extra data (null)
		FriendlyByteBuf extraData = extraDataWriter == null ? null : new FriendlyByteBuf(Unpooled.buffer());
		if (extraDataWriter != null)
			extraDataWriter.accept(extraData);
		// Unlike Forge, which sends an open-screen packet to the player's client, this builds the
		// client menu and screen in the same process, and only when the local player's UUID string
		// matches the server player's.
		Sides.client(() -> {
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			if (client == null || !client.m_20149_().equals(player.m_20149_()))
				return;
			MenuType<?> type = serverMenu.m_6772_();
			AbstractContainerMenu clientMenu = type.create(id, client.m_150109_(), extraData);
			client.setContainerMenu(clientMenu);
			MenuScreens.openScreen(type, clientMenu, client.m_150109_(), provider.m_5446_());
		});
	}
}
